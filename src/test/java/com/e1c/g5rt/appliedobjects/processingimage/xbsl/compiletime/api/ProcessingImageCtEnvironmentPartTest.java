/*
 * Checks the compile-time side: the types provider lists the four module types, ProcessingImage
 * and ImageSize resolve to their singleton meta objects while ColorFormat has none, and the member
 * lists sit in the order whose positions the runtime test passes as action numbers. Each method
 * must match both its English name and its lowercased Russian one, and the constructors and the
 * SetSize default are checked where the example and runtime test rely on them.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.processingimage.common.ColorFormatType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageType;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ImageSizeCtMetaObject;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ProcessingImageCtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import java.util.List;
import org.junit.jupiter.api.Test;

class ProcessingImageCtEnvironmentPartTest {

    /**
     * Shared by both tests, since the lookup returns a singleton.
     */
    private static final ICompileTimeMetaObject IMAGE =
            ProcessingImageCtEnvironmentPart.INSTANCE.getMetaObject(ProcessingImageType.INSTANCE);

    @Test
    void reportsTheTypesAndTheirMetaObjects() {
        assertTrue(ProcessingImageCtEnvironmentPart.INSTANCE.getTypesProvider().getTypes().containsAll(List.of(
                ProcessingImageType.INSTANCE, ImageSizeType.INSTANCE, ImageFormatType.INSTANCE, ColorFormatType.INSTANCE)));
        assertSame(ProcessingImageCtMetaObject.INSTANCE, IMAGE);
        assertSame(ImageSizeCtMetaObject.INSTANCE,
                ProcessingImageCtEnvironmentPart.INSTANCE.getMetaObject(ImageSizeType.INSTANCE));
        // An enum type has no meta object here, so the lookup gives null.
        assertNull(ProcessingImageCtEnvironmentPart.INSTANCE.getMetaObject(ColorFormatType.INSTANCE));
    }

    @Test
    void findsEachMemberByBothNamesAtTheNumberTheRuntimeSwitchesOn() {
        final List<? extends ICompileTimeMetaMethod> methods = IMAGE.getPermanentMetaMethods();
        final String[][] names = {{"GetImage", "ПолучитьИзображение"}, {"SetFormat", "УстановитьФормат"},
            {"SelectArea", "ВыбратьОбласть"}, {"Rotate", "Повернуть"}, {"Scale", "Масштабировать"},
            {"SetSize", "УстановитьРазмер"}, {"SetWidth", "УстановитьШирину"}, {"SetHeight", "УстановитьВысоту"},
            {"ToGrayScale", "ВОттенкиСерого"}, {"SetColorFormat", "УстановитьЦветовойФормат"},
            {"CropCircle", "ВырезатьКруг"}};
        // Eleven methods, so index 10, CropCircle, is the last; the runtime test expects 11 to be
        // refused.
        assertEquals(names.length, methods.size());
        for (int i = 0; i < names.length; i++) {
            assertTrue(methods.get(i).getName().matches(names[i][0]));
            // Lowercasing the Russian name shows matching does not depend on its case.
            assertTrue(methods.get(i).getName().matches(names[i][1].toLowerCase()));
        }
        assertTrue(IMAGE.getPermanentMetaProperties().get(0).getName().matches("ОригинальныйРазмер"));
        final ICompileTimeMetaObject size = ImageSizeCtMetaObject.INSTANCE;
        assertTrue(size.getPermanentMetaMethods().get(0).getName().matches("ВСтроку"));
        assertTrue(size.getPermanentMetaProperties().get(1).getName().matches("Height"));
        // Constructor 0 takes a ReadableStream and 1 takes bytes, which is how the example and
        // runtime test pick them.
        assertTrue(IMAGE.getMetaConstructors().get(0).getParameterTypes().get(0).contains(ReadableStreamType.INSTANCE));
        assertTrue(IMAGE.getMetaConstructors().get(1).getParameterTypes().get(0).contains(BytesG5Type.INSTANCE));
        // The third SetSize parameter, keep aspect ratio, defaults to true, so SetSize with two
        // arguments keeps proportions.
        assertEquals(List.of(true), methods.get(5).getDefaultValues().subList(2, 3));
    }
}
