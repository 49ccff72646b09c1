/*
 * Dispatches runtime calls for the image processing type to an implementation object by numeric
 * index. The constructor caches the method, property and constructor lists taken from the
 * compile-time meta object, and the getters hand those same lists back. callMethodN, getPropertyN
 * and create each switch on the number they receive, check or convert the raw arguments, and
 * forward to the matching impl method. An index with no case throws IllegalStateException carrying
 * that number.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

/**
 * Метаобъект
 */
public final class ProcessingImageRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
																				 IMetaPropertyInvocationDemux,
																											IMetaConstructorInvocationDemux {
	/** Закэшированный список методов метаобъекта */
	private final List<IMetaMethod> methods;
	/** Закэшированный список свойств метаобъекта */
	private final List<IMetaProperty> properties;
	/** Закэшированный список конструкторов метаобъекта */
	private final List<IMetaConstructor> ctors;
	/** Имплементация методов */
	private final ProcessingImageBslInterface impl;

	public ProcessingImageRtMetaObject(final ProcessingImageBslInterface impl) {
		this.impl = impl;
		// Each list is built once per instance, so later getter calls return these cached lists
		// rather than rebuilding them.
		this.methods = createMethodsList(0, ProcessingImageCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(ProcessingImageCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(ProcessingImageCtMetaObject.INSTANCE);
	}

	public G5TypeSpec owner() {
		return ProcessingImageCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/**
	 * Arguments arrive as an untyped positional array. Where a case has numeric parameters, every
	 * checked value goes through PositiveValuesValidator before any conversion, and MetaUtils
	 * receives the parameter's position along with its value. For example, number 2 validates
	 * params[0] to params[3] and then passes them as four ints to selectArea, while number 3
	 * passes a single double to rotate.
	 */
	public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
		case 0:
			return impl.getImage(receiver);
		case 1:
			return impl.setFormat(receiver,
					params[0]);
		case 2:
			PositiveValuesValidator.INSTANCE.validate(
					params[0]);
			PositiveValuesValidator.INSTANCE.validate(
					params[1]);
			PositiveValuesValidator.INSTANCE.validate(
					params[2]);
			PositiveValuesValidator.INSTANCE.validate(
					params[3]);
			return impl.selectArea(receiver,
					MetaUtils.asInt(params[0], 0),
					MetaUtils.asInt(params[1], 1),
					MetaUtils.asInt(params[2], 2),
					MetaUtils.asInt(params[3], 3));
		case 3:
			PositiveValuesValidator.INSTANCE.validate(
					params[0]);
			return impl.rotate(receiver,
					MetaUtils.asDouble(params[0], 0));
		case 4:
			PositiveValuesValidator.INSTANCE.validate(
					params[0]);
			return impl.scale(receiver,
					MetaUtils.asDouble(params[0], 0));
		case 5:
			PositiveValuesValidator.INSTANCE.validate(
					params[0]);
			PositiveValuesValidator.INSTANCE.validate(
					params[1]);
			// Only the first two arguments are validated and converted. The third is cast
			// directly, so a value that is not a Boolean fails with ClassCastException.
			return impl.setSize(receiver,
					MetaUtils.asInt(params[0], 0),
					MetaUtils.asInt(params[1], 1),
					(Boolean) params[2]);
		case 6:
			PositiveValuesValidator.INSTANCE.validate(
					params[0]);
			return impl.setWidth(receiver,
					MetaUtils.asInt(params[0], 0));
		case 7:
			PositiveValuesValidator.INSTANCE.validate(
					params[0]);
			return impl.setHeight(receiver,
					MetaUtils.asInt(params[0], 0));
		case 8:
			return impl.toGrayScale(receiver);
		case 9:
			return impl.setColorFormat(receiver,
					params[0]);
		case 10:
			return impl.cropCircle(receiver);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	/**
	 * Only property 0 can be read, and getOriginalSize supplies it.
	 */
	public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		switch (number) {
		case 0:
			return impl.getOriginalSize(receiver);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	/**
	 * No property is writable, so every number, including 0, is rejected.
	 */
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}

	/**
	 * The requested type is not consulted: the number alone picks the constructor, and both
	 * constructors receive their single argument unconverted.
	 */
	public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
		case 0:
			return impl.constructorDefault(
					params[0]);
		case 1:
			return impl.constructor(
					params[0]);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
