/*
 * Reaches each member through two parallel views: the compile-time meta objects give names in both
 * languages, parameter types and defaults, and the runtime meta objects make the call by its
 * action number. run picks a constructor for the input, then parses each call with CALL, converts
 * its values with arguments and convert, and dispatches through invoke. Property reads are
 * printed, and an ImageSize value is read through the ImageSize meta objects. Last, GetImage is
 * called once and its bytes go to the output file.
 */
import com.e1c.g5rt.appliedobjects.processingimage.common.ColorFormat;
import com.e1c.g5rt.appliedobjects.processingimage.common.ColorFormatType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeType;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageType;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ImageSizeBslImpl;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ImageSizeRtMetaObject;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ProcessingImageBslImpl;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ProcessingImageRtMetaObject;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.api.ProcessingImageCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Does the platform's part for this module: creates a ProcessingImage from a file's bytes (or, for
 * "-", from standard input as a ReadableStream), makes each call given in English or Russian, such
 * as Rotate(90) or УстановитьРазмер(200,100), prints what a property gives, and writes GetImage's
 * bytes to the output file.
 */
public final class ProcessImage {

    /** A member's name, or a property's and its ImageSize member's, then the arguments if any. */
    private static final Pattern CALL = Pattern.compile("([\\p{L}\\d_.]+)\\s*(?:\\((.*)\\))?");

    private ProcessImage() {
    }

    /**
     * @param args the input file or "-", the output file, then the calls
     */
    public static void main(final String[] args) {
        // Both file names are required; a usage error exits with status 2, apart from status 1 for
        // a failed run.
        if (args.length < 2) {
            System.err.println("Usage: ProcessImage <input file or -> <output file> [Call(arguments) | Property]...");
            System.exit(2);
        }
        // A bad call, unknown member or I/O error is reported as the simple class name and message
        // with status 1; any failure before the last step leaves the output file unwritten.
        try {
            run(args);
        } catch (final RuntimeException | IOException e) {
            System.err.println(e.getClass().getSimpleName() + ": " + e.getMessage());
            System.exit(1);
        }
    }

    private static void run(final String[] args) throws IOException {
        // An index found in a compile-time list is reused in the runtime list of the same kind, so
        // both must list their members in the same order.
        final ICompileTimeMetaObject imageCt =
                ProcessingImageCtEnvironmentPart.INSTANCE.getMetaObject(ProcessingImageType.INSTANCE);
        final ICompileTimeMetaObject sizeCt =
                ProcessingImageCtEnvironmentPart.INSTANCE.getMetaObject(ImageSizeType.INSTANCE);
        final ProcessingImageRtMetaObject imageRt = new ProcessingImageRtMetaObject(ProcessingImageBslImpl.INSTANCE);
        final ImageSizeRtMetaObject sizeRt = new ImageSizeRtMetaObject(ImageSizeBslImpl.INSTANCE);

        // "-" must go to a constructor taking a ReadableStream; any other argument is a path read
        // whole as bytes.
        final boolean standardInput = "-".equals(args[0]);
        final IG5Type inputType = standardInput ? ReadableStreamType.INSTANCE : BytesG5Type.INSTANCE;
        // Takes the first constructor whose first parameter accepts the input type; the
        // environment-part test shows index 0 takes a stream and index 1 bytes. If none did, get
        // would throw IndexOutOfBoundsException, which main reports.
        int ctor = 0;
        while (!imageCt.getMetaConstructors().get(ctor).getParameterTypes().get(0).contains(inputType)) {
            ctor++;
        }
        // The call uses the runtime number stored at the found index, not the index itself.
        final Object image = imageRt.create(ProcessingImageType.INSTANCE, imageRt.getMetaConstructors().get(ctor).getNumber(),
                new Object[]{standardInput ? System.in : Files.readAllBytes(Path.of(args[0]))}, null);

        // Calls run in the order given, each on the image the previous one left; with none, the
        // loaded image is written back in its own format.
        for (final String text : Arrays.asList(args).subList(2, args.length)) {
            // "SetSize(200, 100)" gives group 1 "SetSize" and group 2 "200, 100";
            // "OriginalSize.Width" has no group 2. Text that does not match in full, such as a
            // trailing character after the parentheses, is rejected.
            final Matcher call = CALL.matcher(text.strip());
            if (!call.matches()) {
                throw new IllegalArgumentException("Not a call: " + text);
            }
            // The limit of 2 splits "OriginalSize.Width" into the property and its ImageSize
            // member, and any further dots stay in the second part.
            final String[] path = call.group(1).split("\\.", 2);
            // Empty or blank parentheses mean no arguments. Values are split at every comma and
            // stripped later, so no value can itself hold a comma.
            final List<String> values = call.group(2) == null || call.group(2).isBlank()
                    ? List.of() : Arrays.asList(call.group(2).split(","));
            // The member runs first: a method changes the image, and a property yields the value
            // printed below.
            final Object result = invoke(imageCt, imageRt, image, path[0], values);
            // Only property reads are printed; method results are not.
            final int property = find(imageCt.getPermanentMetaProperties(), ICompileTimeMetaProperty::getName, path[0]);
            if (property >= 0) {
                // An ImageSize is read through its own meta object: ToString, unless a member follows.
                System.out.println(text + " = "
                        + (imageCt.getPermanentMetaProperties().get(property).getTypes().contains(ImageSizeType.INSTANCE)
                        ? invoke(sizeCt, sizeRt, result, path.length > 1 ? path[1] : "ToString", List.of())
                        : result));
            }
        }
        // Runs after all calls, so the encoding is the one SetFormat last chose, else the loaded
        // one.
        Files.write(Path.of(args[1]), (byte[]) invoke(imageCt, imageRt, image, "GetImage", List.of()));
    }

    /** Calls the method, or reads the property, of that name by its action number. */
    private static <R extends MetaObjectBase & IMetaMethodInvocationDemux & IMetaPropertyInvocationDemux> Object invoke(
            final ICompileTimeMetaObject ct, final R rt, final Object target, final String name, final List<String> values) {
        // Methods are searched before properties, so a property sharing a method's name cannot be
        // read here. The environment-part test shows a name matches in English or Russian.
        final int method = find(ct.getPermanentMetaMethods(), ICompileTimeMetaMethod::getName, name);
        if (method >= 0) {
            return rt.callMethodN(rt.getPermanentMetaMethods().get(method).getNumber(), target,
                    arguments(ct.getPermanentMetaMethods().get(method), values), null);
        }
        final int property = find(ct.getPermanentMetaProperties(), ICompileTimeMetaProperty::getName, name);
        if (property < 0) {
            throw new IllegalArgumentException("Unknown member: " + name);
        }
        return rt.getPropertyN(rt.getPermanentMetaProperties().get(property).getNumber(), target, null);
    }

    /**
     * Returns the first index whose Term matches, or -1 when none does; callers treat -1 as "not
     * this kind of member".
     */
    private static <T> int find(final List<? extends T> members, final Function<T, Term> name, final String value) {
        for (int i = 0; i < members.size(); i++) {
            if (name.apply(members.get(i)).matches(value)) {
                return i;
            }
        }
        return -1;
    }

    /** Converts the values by the declared types; omitted trailing ones take the declared defaults. */
    private static Object[] arguments(final IParameterCollection parameters, final List<String> values) {
        final List<Collection<?>> types = parameters.getParameterTypes();
        if (values.size() > types.size()) {
            throw new IllegalArgumentException("Too many arguments: " + values);
        }
        // Example: SetSize(200,100) takes its third value from the default, which the
        // environment-part test shows is true. A parameter whose default is null cannot be left
        // out.
        final Object[] result = new Object[types.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = i < values.size() ? convert(types.get(i), values.get(i).strip())
                    : parameters.getDefaultValues().get(i);
            if (result[i] == null) {
                throw new IllegalArgumentException("Argument " + (i + 1) + " is missing");
            }
        }
        return result;
    }

    private static Object convert(final Collection<?> types, final String value) {
        // Number is tried first, so "90" becomes BigDecimal 90; malformed text throws
        // NumberFormatException, a subclass of IllegalArgumentException.
        if (types.contains(NumberG5Type.INSTANCE)) {
            return new BigDecimal(value);
        }
        if (types.contains(BooleanG5Type.INSTANCE) && Term.term("True", "Истина").matches(value)) {
            return Boolean.TRUE;
        }
        if (types.contains(BooleanG5Type.INSTANCE) && Term.term("False", "Ложь").matches(value)) {
            return Boolean.FALSE;
        }
        // Enum values match the Java constant names ignoring case, so "jpeg" gives
        // ImageFormat.Jpeg and "RGBA" gives ColorFormat.Rgba. A type that is neither enum gets an
        // empty array and so ends in the error below.
        final Enum<?>[] constants = types.contains(ImageFormatType.INSTANCE) ? ImageFormat.values()
                : types.contains(ColorFormatType.INSTANCE) ? ColorFormat.values() : new Enum<?>[0];
        for (final Enum<?> constant : constants) {
            if (constant.name().equalsIgnoreCase(value)) {
                return constant;
            }
        }
        throw new IllegalArgumentException("Not a valid argument: " + value);
    }
}
