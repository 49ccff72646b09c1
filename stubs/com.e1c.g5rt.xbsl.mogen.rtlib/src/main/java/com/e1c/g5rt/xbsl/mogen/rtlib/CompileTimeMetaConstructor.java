// Stand-in for the platform's compile-time constructor.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A constructor as the compiler sees it: its parameters' types and defaults, matched by index.
 */
public class CompileTimeMetaConstructor implements IParameterCollection {

    private final List<Collection<?>> parameterTypes;

    private final List<Object> defaultValues;

    CompileTimeMetaConstructor(final Collection<?>[] types, final Object[] defaults) {
        parameterTypes = ImmutableList.copyOf(types);
        // A list that allows null, since null stands for no default.
        defaultValues = Collections.unmodifiableList(Arrays.asList(defaults.clone()));
    }

    /**
     * @param owner the type that the constructor creates
     * @param types per parameter, the types it accepts
     * @param names per parameter, its English and Russian name
     * @param defaults per parameter, its default value or null
     * @param parameterFlags per parameter, its flags
     * @param flags the constructor's flags
     * @return the constructor
     */
    public static CompileTimeMetaConstructor ctor(final G5TypeSpec owner, final Collection<?>[] types,
            final String[][] names, final Object[] defaults, final Set<?>[] parameterFlags, final Set<?> flags) {
        return new CompileTimeMetaConstructor(types, defaults);
    }

    @Override
    public List<Collection<?>> getParameterTypes() {
        return parameterTypes;
    }

    @Override
    public List<Object> getDefaultValues() {
        return defaultValues;
    }
}
