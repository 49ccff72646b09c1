// Stand-in for the platform's base type Bytes.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of bytes.
 */
public final class BytesG5Type extends G5TypeSpec {

    /** Instance. */
    public static final BytesG5Type INSTANCE = new BytesG5Type();

    private BytesG5Type() {
    }
}
