// Stand-in for the platform's base type String.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of a string.
 */
public final class StringG5Type extends G5TypeSpec {

    /** Instance. */
    public static final StringG5Type INSTANCE = new StringG5Type();

    private StringG5Type() {
    }
}
