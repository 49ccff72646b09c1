/*
 * Describes the ProcessingImage type to the script compiler: eleven methods, one OriginalSize
 * property typed as ImageSize, and two constructors, one taking a readable stream and one taking
 * bytes. It follows the same pattern as ImageSizeCtMetaObject: static factories fill Guava
 * immutable lists while the single INSTANCE is created, and the getters return those lists. Every
 * method except GetImage is declared with a ProcessingImage result, matching the TImageProcessing
 * returns in ProcessingImageBslInterface, so one call's result can be the target of the next;
 * GetImage alone yields bytes.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ColorFormatType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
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
 * Compile time meta object for the ProcessingImage type.
 */
@SuppressWarnings("Guava")
public final class ProcessingImageCtMetaObject extends CompileMetaObjectBase {

    /** Owner. */
    public static final G5TypeSpec OWNER = ProcessingImageType.INSTANCE;

    /** Instance. */
    public static final ProcessingImageCtMetaObject INSTANCE = new ProcessingImageCtMetaObject();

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
     * Private so INSTANCE is the only instance. The field initializers that run after super() read
     * OWNER, which is already set because it is declared above INSTANCE and static fields
     * initialize in textual order.
     */
    private ProcessingImageCtMetaObject() {
        super();
    }

    /**
     * Two overloads of CompileTimeMetaMethods.meth are used. A five-argument form serves GetImage,
     * ToGrayScale and CropCircle, which take no parameters. A nine-argument form adds parallel
     * arrays of parameter types, English and Russian names, one value per parameter and one set
     * per parameter, each holding one entry per parameter in the same order.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {

        final ImmutableList.Builder<ICompileTimeMetaMethod> methodListBuilder =
            ImmutableList.builderWithExpectedSize(11);

        // GetImage has no parameters and a bytes result, matching getImage returning TBytes.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("GetImage", "ПолучитьИзображение"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{BytesG5Type.INSTANCE}),
                Collections.emptySet()));

        // SetFormat takes one parameter typed by ImageFormatType, the enum behind TImageFormat.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("SetFormat", "УстановитьФормат"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{ImageFormatType.INSTANCE})},
                new String[][]{
                        {"Format", "Формат"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()));

        // The four numeric parameters follow the order of selectArea: X, Y, Width, Height. X and Y
        // carry the same name in both languages.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("SelectArea", "ВыбратьОбласть"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE})},
                new String[][]{
                        {"X", "X"},
                        {"Y", "Y"},
                        {"Width", "Ширина"},
                        {"Height", "Высота"}},
                new Object[]{null, null, null, null},
                new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet(),
                        Collections.emptySet()},
                Collections.emptySet()));

        // Angle is declared with the same number type as the SelectArea arguments, although the
        // interface takes it as a double rather than an int; Scale's Multiplier below is declared
        // the same way.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("Rotate", "Повернуть"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE})},
                new String[][]{
                        {"Angle", "Угол"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()));

        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("Scale", "Масштабировать"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE})},
                new String[][]{
                        {"Multiplier", "Множитель"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()));

        // SetSize is the only method here whose value array holds something other than null:
        // Boolean.TRUE sits in the third position, the one for KeepAspectRatio, which is declared
        // with the boolean type.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("SetSize", "УстановитьРазмер"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
                        G5TypeSet.typeSet(new IG5Type[]{BooleanG5Type.INSTANCE})},
                new String[][]{
                        {"Width", "Ширина"},
                        {"Height", "Высота"},
                        {"KeepAspectRatio", "СохранятьСоотношениеСторон"}},
                new Object[]{null, null, Boolean.TRUE},
                new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()));

        // SetWidth and SetHeight below each take one number, the same as the matching argument of
        // SetSize.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("SetWidth", "УстановитьШирину"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE})},
                new String[][]{
                        {"Width", "Ширина"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()));

        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("SetHeight", "УстановитьВысоту"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE})},
                new String[][]{
                        {"Height", "Высота"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()));

        // ToGrayScale uses the parameterless overload, as CropCircle does at the end of the list.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("ToGrayScale", "ВОттенкиСерого"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                Collections.emptySet()));

        // The only parameter is typed by ColorFormatType, the enum behind TColorFormat.
        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("SetColorFormat", "УстановитьЦветовойФормат"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{ColorFormatType.INSTANCE})},
                new String[][]{
                        {"ColorFormat", "ЦветовойФормат"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()));

        methodListBuilder.add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("CropCircle", "ВырезатьКруг"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ProcessingImageType.INSTANCE}),
                Collections.emptySet()));

        // Eleven entries were added, the number passed to builderWithExpectedSize.
        return methodListBuilder.build();
    }

    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        // The getters return the lists built once at creation, not new copies.
        return this.methods;
    }

    /**
     * The single OriginalSize property is typed by ImageSizeType, so its value is described by
     * ImageSizeCtMetaObject, whose OWNER is the same ImageSizeType instance.
     */
    private static List<ICompileTimeMetaProperty> createPropertiesList() {

        final ImmutableList.Builder<ICompileTimeMetaProperty> propertyListBuilder =
            ImmutableList.builderWithExpectedSize(1);

        propertyListBuilder.add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("OriginalSize", "ОригинальныйРазмер"),
                null,
                G5TypeSet.typeSet(new IG5Type[]{ImageSizeType.INSTANCE}),
                false,
                Collections.emptySet()));

        return propertyListBuilder.build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * Returns the same ProcessingImageType instance under which every entry in this class is
     * registered.
     */
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    /**
     * Two constructors, told apart by parameter type: Stream, typed by ReadableStreamType, comes
     * first, and Data, typed by bytes, comes second. This is the same order as constructorDefault
     * and constructor in ProcessingImageBslInterface.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {

        final ImmutableList.Builder<CompileTimeMetaConstructor> constructorListBuilder =
            ImmutableList.builderWithExpectedSize(2);

        constructorListBuilder.add(CompileTimeMetaConstructor.ctor(OWNER,
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{ReadableStreamType.INSTANCE})},
                new String[][]{
                        {"Stream", "Поток"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()));

        constructorListBuilder.add(CompileTimeMetaConstructor.ctor(OWNER,
                new Collection[]{
                        G5TypeSet.typeSet(new IG5Type[]{BytesG5Type.INSTANCE})},
                new String[][]{
                        {"Data", "Данные"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()));

        return constructorListBuilder.build();
    }

}
