// Stand-in for the platform's base type Number.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of a number.
 */
public final class NumberG5Type extends G5TypeSpec {

    /** Instance. */
    public static final NumberG5Type INSTANCE = new NumberG5Type();

    private NumberG5Type() {
    }
}
