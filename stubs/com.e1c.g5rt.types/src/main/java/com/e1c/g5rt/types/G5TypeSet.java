// Stand-in for the platform's set of types.
package com.e1c.g5rt.types;

import com.google.common.collect.ImmutableSet;

/**
 * Sets of the types that a value, a result or a parameter may have.
 */
public final class G5TypeSet {

    private G5TypeSet() {
    }

    /**
     * @param types the types
     * @return the set of the given types
     */
    public static ImmutableSet<IG5Type> typeSet(final IG5Type... types) {
        return ImmutableSet.copyOf(types);
    }
}
