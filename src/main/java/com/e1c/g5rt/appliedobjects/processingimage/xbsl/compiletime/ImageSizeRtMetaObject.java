/*
 * Runtime counterpart of ImageSizeCtMetaObject: it wraps an ImageSizeBslInterface implementation
 * and turns numbered requests into calls on it. The constructor derives its method, property and
 * constructor lists from ImageSizeCtMetaObject.INSTANCE, so both views describe the same members.
 * callMethodN, getPropertyN, setPropertyN and create each switch on the action number and throw
 * IllegalStateException carrying that number for any case they do not handle; setPropertyN handles
 * none.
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

@SuppressWarnings({"Guava", "PMD.ImmutableField"})
public final class ImageSizeRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    /** Permanent methods list. */
    private final List<IMetaMethod> methods;

    /** Permanent properties list. */
    private final List<IMetaProperty> properties;

    /** Constructor list. */
    private final List<IMetaConstructor> ctors;

    /** Implementation */
    private final ImageSizeBslInterface impl;

    /**
     * Constructor.
     *
     * @param inpImpl the implementation
     */
    public ImageSizeRtMetaObject(final ImageSizeBslInterface inpImpl) {
        super();

        // The implementation is held as a raw type, so targets and arguments reach it as plain
        // Object values without a cast here.
        impl = inpImpl;

        // The lists are built from the compile-time singleton rather than declared a second time.
        this.methods = createMethodsList(
                0,
                ImageSizeCtMetaObject.INSTANCE.getPermanentMetaMethods());

        this.properties = createPropertiesList(
                ImageSizeCtMetaObject.INSTANCE);

        this.ctors = createConstructorList(
                ImageSizeCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner() {
        return ImageSizeCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    public Object callMethodN(
            final int actionNumber,
            final Object actionTarget,
            final Object[] actionParams,
            final IBslProcess process) {
        switch (actionNumber) {
            case 0: {
                // Action 0 is ToString; the target is the ImageSize instance and actionParams is
                // not read.
                return this.impl.toString(actionTarget);
            }
            default: {
                throw new IllegalStateException(Integer.toString(actionNumber));
            }
        }
    }

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    public Object getPropertyN(
            final int actionNumber,
            final Object actionTarget,
            final IBslProcess process) {
        switch (actionNumber) {
            case 0: {
                // The int from the implementation is passed through MetaUtils.asNum before it is
                // returned; case 1 does the same for Height.
                return MetaUtils.asNum(this.impl.getWidth(actionTarget));
            }
            case 1: {
                return MetaUtils.asNum(this.impl.getHeight(actionTarget));
            }
            default: {
                throw new IllegalStateException(Integer.toString(actionNumber));
            }
        }
    }

    public void setPropertyN(
            final int actionNumber,
            final Object actionTarget,
            final Object value,
            final IBslProcess process) {
        switch (actionNumber) {
            // With no cases, every property number throws, so neither Width nor Height can be
            // written through this object.
            default: {
                throw new IllegalStateException(Integer.toString(actionNumber));
            }
        }
    }

    public Object create(final IG5Type g5type,
            final int actionNumber,
            final Object[] actionParams,
            final IBslProcess process) {
        switch (actionNumber) {
            case 0: {
                // Both arguments go through PositiveValuesValidator before either is converted.
                // For a script call with 640 and 480, action 0 validates each value, converts them
                // with MetaUtils.asInt and passes 640 as width and 480 as height to
                // constructorDefault.
                PositiveValuesValidator.INSTANCE.validate(actionParams[0]);
                PositiveValuesValidator.INSTANCE.validate(actionParams[1]);
                return this.impl.constructorDefault(
                        MetaUtils.asInt(actionParams[0], 0),
                        MetaUtils.asInt(actionParams[1], 1));
            }
            default: {
                throw new IllegalStateException(Integer.toString(actionNumber));
            }
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }
}
