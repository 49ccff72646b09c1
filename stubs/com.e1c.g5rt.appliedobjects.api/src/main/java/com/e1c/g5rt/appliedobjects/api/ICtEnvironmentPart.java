// Stand-in for the platform's part of the compiler's environment.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Types that a module adds to the compiler, with their meta objects.
 */
public interface ICtEnvironmentPart {

    /**
     * @return the provider of the types
     */
    ITypesProvider getTypesProvider();

    /**
     * @param type a type
     * @return its compile-time meta object, or null for a type of another part
     */
    ICompileTimeMetaObject getMetaObject(G5TypeSpec type);
}
