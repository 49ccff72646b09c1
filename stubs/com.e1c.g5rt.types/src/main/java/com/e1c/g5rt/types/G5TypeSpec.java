// Stand-in for the platform's type specification.
package com.e1c.g5rt.types;

/**
 * A type known by its single instance, which is its identity.
 */
public abstract class G5TypeSpec implements IG5Type {
}
