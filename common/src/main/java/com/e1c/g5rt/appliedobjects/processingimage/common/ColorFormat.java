package com.e1c.g5rt.appliedobjects.processingimage.common;

/**
 * The pixel formats of an image.
 */
public enum ColorFormat {
    /** Red, green and blue, no alpha. */
    Rgb,
    /** Red, green, blue and alpha. */
    Rgba
}
