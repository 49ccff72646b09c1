/*
 * Singleton type descriptor for ImageSize, reported by ProcessingImageTypeProvider.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type ImageSize (РазмерИзображения).
 */
public final class ImageSizeType extends G5TypeSpec {

    /** Instance. */
    public static final ImageSizeType INSTANCE = new ImageSizeType();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ImageSizeType() {
    }
}
