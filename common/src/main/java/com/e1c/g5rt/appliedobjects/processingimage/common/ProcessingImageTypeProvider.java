/*
 * Reports the four type singletons this module adds, so whoever queries the provider learns of
 * ProcessingImage, ImageSize, ImageFormat and ColorFormat together.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Reports the types that the ProcessingImage module adds.
 */
public final class ProcessingImageTypeProvider implements ITypesProvider {

    /** Instance. */
    public static final ProcessingImageTypeProvider INSTANCE = new ProcessingImageTypeProvider();

    /**
     * Built once as an immutable set, so callers cannot add or remove types through it.
     */
    private static final Set<G5TypeSpec> TYPES = ImmutableSet.of(ProcessingImageType.INSTANCE,
            ImageSizeType.INSTANCE, ImageFormatType.INSTANCE, ColorFormatType.INSTANCE);

    private ProcessingImageTypeProvider() {
    }

    @Override
    public Set<G5TypeSpec> getTypes() {
        // Returns the same set on every call.
        return TYPES;
    }
}
