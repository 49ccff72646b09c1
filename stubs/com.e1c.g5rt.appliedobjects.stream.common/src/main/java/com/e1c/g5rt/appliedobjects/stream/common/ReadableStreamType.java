// Stand-in for the platform's type ReadableStream.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of a readable stream, whose values are InputStreams.
 */
public final class ReadableStreamType extends G5TypeSpec {

    /** Instance. */
    public static final ReadableStreamType INSTANCE = new ReadableStreamType();

    private ReadableStreamType() {
    }
}
