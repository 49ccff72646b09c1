package com.e1c.g5rt.appliedobjects.processingimage.common;

/**
 * The encodings in which an image is read and written.
 */
public enum ImageFormat {
    /** PNG. */
    Png,
    /** JPEG. */
    Jpeg,
    /** BMP. */
    Bmp,
    /** GIF. */
    Gif
}
