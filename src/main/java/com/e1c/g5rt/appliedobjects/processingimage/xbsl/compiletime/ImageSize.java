package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

/**
 * The value of the BSL type ImageSize.
 *
 * @param width the width in pixels
 * @param height the height in pixels
 */
public record ImageSize(int width, int height) {
}
