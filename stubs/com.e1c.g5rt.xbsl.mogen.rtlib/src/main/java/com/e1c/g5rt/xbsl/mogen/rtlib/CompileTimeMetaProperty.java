// Stand-in for the platform's compile-time property.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;
import java.util.Set;

/**
 * A property as the compiler sees it.
 */
public final class CompileTimeMetaProperty implements ICompileTimeMetaProperty {

    private final Term name;

    private final Collection<?> types;

    private CompileTimeMetaProperty(final Term name, final Collection<?> types) {
        this.name = name;
        this.types = types;
    }

    /**
     * @param owner the type that has the property
     * @param name the English and Russian name
     * @param overridden the type whose property this one overrides, or null
     * @param types the types of its value
     * @param writable whether it may be assigned
     * @param flags the property's flags
     * @return the property
     */
    public static CompileTimeMetaProperty prop(final G5TypeSpec owner, final Term name, final IG5Type overridden,
            final Collection<?> types, final boolean writable, final Set<?> flags) {
        return new CompileTimeMetaProperty(name, types);
    }

    @Override
    public Term getName() {
        return name;
    }

    @Override
    public Collection<?> getTypes() {
        return types;
    }
}
