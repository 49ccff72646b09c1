/*
 * Describes the ImageSize type to the script compiler: one ToString method with a string result,
 * numeric Width and Height properties, and one constructor taking two numbers. Each description
 * list is built once by a static factory while the single INSTANCE is created, held in a final
 * field, and handed out by the matching getter. ImageSizeRtMetaObject builds its runtime lists
 * from INSTANCE. Its dispatch switches use 0 for ToString and 0 and 1 for Width and Height, the
 * same order in which the entries are added here.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Compile time meta object for the ImageSize type.
 */
@SuppressWarnings("Guava")
public final class ImageSizeCtMetaObject extends CompileMetaObjectBase {

    /** Owner. */
    public static final G5TypeSpec OWNER = ImageSizeType.INSTANCE;

    /** Instance. */
    public static final ImageSizeCtMetaObject INSTANCE = new ImageSizeCtMetaObject();

    /** Permanent methods list. */
    @SuppressWarnings("FieldCanBeLocal")
    private final List<ICompileTimeMetaMethod> methods = createMethodsList();

    /** Permanent properties list. */
    @SuppressWarnings("FieldCanBeLocal")
    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();

    /** Constructors list */
    @SuppressWarnings("FieldCanBeLocal")
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    /**
     * Private so INSTANCE is the only instance. The field initializers run after super() and pass
     * OWNER to every entry. They see a set value only because OWNER is declared above INSTANCE,
     * and static fields initialize in textual order.
     */
    private ImageSizeCtMetaObject() {
        super();
    }

    private static List<ICompileTimeMetaMethod> createMethodsList() {

        final ImmutableList.Builder<ICompileTimeMetaMethod> methodListBuilder =
            ImmutableList.builderWithExpectedSize(1);

        // The string type set matches String toString in ImageSizeBslInterface; each Term pairs
        // the English name with the Russian one.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("ToString", "ВСтроку"),
                ObjectG5Type.INSTANCE,
                G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                Collections.emptySet()));

        // Guava's ImmutableList cannot be changed, so callers of the getter cannot alter the
        // shared description.
        return methodListBuilder.build();
    }

    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    private static List<ICompileTimeMetaProperty> createPropertiesList() {

        final ImmutableList.Builder<ICompileTimeMetaProperty> propertyListBuilder =
            ImmutableList.builderWithExpectedSize(2);

        // Width goes first and Height second, the order of the getPropertyN cases 0 and 1 in
        // ImageSizeRtMetaObject.
        propertyListBuilder.add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("Width", "Ширина"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
                false,
                Collections.emptySet()));

        propertyListBuilder.add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("Height", "Высота"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
                false,
                Collections.emptySet()));

        return propertyListBuilder.build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {

        final ImmutableList.Builder<CompileTimeMetaConstructor> constructorListBuilder =
            ImmutableList.builderWithExpectedSize(1);

        // The arrays line up position by position: position 0 is Width and position 1 is Height,
        // each typed as a number with a null in the value array. At run time
        // ImageSizeRtMetaObject.create validates both arguments with PositiveValuesValidator
        // before converting them to int.
        constructorListBuilder.add(CompileTimeMetaConstructor.ctor(OWNER,
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE})},
                new String[][]{
                        {"Width", "Ширина"},
                        {"Height", "Высота"}},
                new Object[]{null, null},
                new Set[]{Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()));

        return constructorListBuilder.build();
    }

}
