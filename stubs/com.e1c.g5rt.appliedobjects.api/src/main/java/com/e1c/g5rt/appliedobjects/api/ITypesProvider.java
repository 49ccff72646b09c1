// Stand-in for the platform's provider of types.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Set;

/**
 * Reports the types that a module adds.
 */
public interface ITypesProvider {

    /**
     * @return the types
     */
    Set<G5TypeSpec> getTypes();
}
