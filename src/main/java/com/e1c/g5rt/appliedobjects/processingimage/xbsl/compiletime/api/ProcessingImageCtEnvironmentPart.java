/*
 * Maps each type of this environment to its compile-time meta object and exposes the type provider
 * that declares those types. A static check at class load ensures that every mapped type is one
 * the provider lists. Lookups for any other type get null from the map.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageTypeProvider;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ImageSizeCtMetaObject;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ProcessingImageCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Окружение с типом ProcessingImage.
 */
public final class ProcessingImageCtEnvironmentPart implements  ICtEnvironmentPart{

	/** Таблица метаобъектов, составляющих окружение */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART =
			ImmutableMap.<G5TypeSpec, ICompileTimeMetaObject>builder()
					.put(ProcessingImageType.INSTANCE, ProcessingImageCtMetaObject.INSTANCE).
					put(ImageSizeType.INSTANCE, ImageSizeCtMetaObject.INSTANCE)
					.build();

	static {
		// This check runs after ENV_PART is built and before INSTANCE is created, because static
		// initializers execute in textual order. A mismatch fails class initialization with
		// IllegalStateException.
		Preconditions.checkState(ProcessingImageTypeProvider.INSTANCE.getTypes().containsAll(ENV_PART.keySet()));
	}

	public static final ICtEnvironmentPart INSTANCE = new ProcessingImageCtEnvironmentPart();

	public ITypesProvider getTypesProvider() {
		return ProcessingImageTypeProvider.INSTANCE;
	}

	public ICompileTimeMetaObject getMetaObject(G5TypeSpec type) {
		return ENV_PART.get(type);
	}
}
