/*
 * Singleton type descriptor for ProcessingImage; the provider reports it and the example looks up
 * meta objects by it.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type ProcessingImage (ОбработкаИзображения).
 */
public final class ProcessingImageType extends G5TypeSpec {

    /** Instance. */
    public static final ProcessingImageType INSTANCE = new ProcessingImageType();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ProcessingImageType() {
    }
}
