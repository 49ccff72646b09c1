package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of the enum ImageFormat (ФорматИзображения).
 */
public final class ImageFormatType extends G5TypeSpec {

    /** Instance. */
    public static final ImageFormatType INSTANCE = new ImageFormatType();

    /**
     * Private, so INSTANCE stays the only instance of this type.
     */
    private ImageFormatType() {
    }
}
