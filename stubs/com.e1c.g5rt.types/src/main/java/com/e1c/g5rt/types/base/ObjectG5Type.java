// Stand-in for the platform's base type Object.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of any object.
 */
public final class ObjectG5Type extends G5TypeSpec {

    /** Instance. */
    public static final ObjectG5Type INSTANCE = new ObjectG5Type();

    private ObjectG5Type() {
    }
}
