// Stand-in for the platform's base of run-time meta objects.
package com.e1c.g5rt.xbsl.api;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

/**
 * Base of the run-time meta objects, whose members are built from the compile-time ones.
 */
public abstract class MetaObjectBase {

    /**
     * @return the methods
     */
    public abstract List<? extends IMetaMethod> getPermanentMetaMethods();

    /**
     * @return the properties
     */
    public abstract List<? extends IMetaProperty> getPermanentMetaProperties();

    /**
     * @return the constructors
     */
    public abstract List<? extends IMetaConstructor> getMetaConstructors();

    /**
     * @param first the action number of the first method
     * @param ctMethods the compile-time methods
     * @return the run-time methods, the one at position i numbered first + i
     */
    protected static List<IMetaMethod> createMethodsList(final int first,
            final List<? extends ICompileTimeMetaMethod> ctMethods) {
        return numbered(ctMethods.size(), i -> () -> first + i);
    }

    /**
     * @param ct the compile-time meta object
     * @return the run-time properties, numbered by position
     */
    protected static List<IMetaProperty> createPropertiesList(final ICompileTimeMetaObject ct) {
        return numbered(ct.getPermanentMetaProperties().size(), i -> () -> i);
    }

    /**
     * @param ct the compile-time meta object
     * @return the run-time constructors, numbered by position
     */
    protected static List<IMetaConstructor> createConstructorList(final ICompileTimeMetaObject ct) {
        return numbered(ct.getMetaConstructors().size(), i -> () -> i);
    }

    private static <T> List<T> numbered(final int size, final IntFunction<T> member) {
        return IntStream.range(0, size).mapToObj(member).collect(ImmutableList.toImmutableList());
    }
}
