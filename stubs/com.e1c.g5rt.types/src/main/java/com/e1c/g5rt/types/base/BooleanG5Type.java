// Stand-in for the platform's base type Boolean.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of a boolean.
 */
public final class BooleanG5Type extends G5TypeSpec {

    /** Instance. */
    public static final BooleanG5Type INSTANCE = new BooleanG5Type();

    private BooleanG5Type() {
    }
}
