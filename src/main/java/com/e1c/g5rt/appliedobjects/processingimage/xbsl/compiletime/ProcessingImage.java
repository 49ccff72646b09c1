package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;

import java.awt.image.BufferedImage;

/**
 * The value of the BSL type ProcessingImage: the current image, the format that GetImage writes
 * and the size as loaded. The methods of ProcessingImageBslImpl change it in place.
 */
public final class ProcessingImage {

    /** The size as loaded. */
    final ImageSize originalSize;

    /** The current image, TYPE_INT_RGB or TYPE_INT_ARGB. */
    BufferedImage image;

    /** The format that GetImage writes. */
    ImageFormat format;

    /**
     * Package-private, so only this package creates values.
     */
    ProcessingImage(final BufferedImage image, final ImageFormat format) {
        this.image = image;
        this.format = format;
        // Taken once from the image given here. The field is final, so later resizing, rotating or
        // cropping never changes it.
        this.originalSize = new ImageSize(image.getWidth(), image.getHeight());
    }
}
