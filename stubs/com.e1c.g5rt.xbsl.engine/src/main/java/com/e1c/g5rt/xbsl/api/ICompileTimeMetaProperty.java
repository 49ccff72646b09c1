// Stand-in for the platform's compile-time property.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A property as the compiler sees it.
 */
public interface ICompileTimeMetaProperty {

    /**
     * @return the English and Russian name
     */
    Term getName();

    /**
     * @return the types of its value
     */
    Collection<?> getTypes();
}
