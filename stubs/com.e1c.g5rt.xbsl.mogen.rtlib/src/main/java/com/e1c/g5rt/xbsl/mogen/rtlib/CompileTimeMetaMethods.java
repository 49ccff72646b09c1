// Stand-in for the platform's factory of compile-time methods.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

/**
 * Creates the methods as the compiler sees them.
 */
public final class CompileTimeMetaMethods {

    private CompileTimeMetaMethods() {
    }

    /**
     * @param owner the type that has the method
     * @param name the English and Russian name
     * @param overridden the type whose method this one overrides, or null
     * @param returnTypes the types of the result
     * @param flags the method's flags
     * @return the method without parameters
     */
    public static ICompileTimeMetaMethod meth(final G5TypeSpec owner, final Term name, final IG5Type overridden,
            final Collection<?> returnTypes, final Set<?> flags) {
        return meth(owner, name, overridden, returnTypes, new Collection<?>[0], new String[0][], new Object[0],
                new Set<?>[0], flags);
    }

    /**
     * @param owner the type that has the method
     * @param name the English and Russian name
     * @param overridden the type whose method this one overrides, or null
     * @param returnTypes the types of the result
     * @param types per parameter, the types it accepts
     * @param names per parameter, its English and Russian name
     * @param defaults per parameter, its default value or null
     * @param parameterFlags per parameter, its flags
     * @param flags the method's flags
     * @return the method
     */
    public static ICompileTimeMetaMethod meth(final G5TypeSpec owner, final Term name, final IG5Type overridden,
            final Collection<?> returnTypes, final Collection<?>[] types, final String[][] names,
            final Object[] defaults, final Set<?>[] parameterFlags, final Set<?> flags) {
        return new Method(name, types, defaults);
    }

    /** A method keeps its parameters as a constructor does, and its name. */
    private static final class Method extends CompileTimeMetaConstructor implements ICompileTimeMetaMethod {

        private final Term name;

        Method(final Term name, final Collection<?>[] types, final Object[] defaults) {
            super(types, defaults);
            this.name = name;
        }

        @Override
        public Term getName() {
            return name;
        }
    }
}
