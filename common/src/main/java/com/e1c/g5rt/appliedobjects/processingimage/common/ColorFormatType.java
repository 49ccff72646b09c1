package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of the enum ColorFormat (ЦветовойФормат).
 */
public final class ColorFormatType extends G5TypeSpec {

    /** Instance. */
    public static final ColorFormatType INSTANCE = new ColorFormatType();

    /**
     * Private, so INSTANCE stays the only instance of this type.
     */
    private ColorFormatType() {
    }
}
