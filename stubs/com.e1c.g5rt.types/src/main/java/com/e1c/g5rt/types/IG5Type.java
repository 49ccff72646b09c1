// Stand-in for the platform's type interface.
package com.e1c.g5rt.types;

/**
 * A type of the platform's language.
 */
public interface IG5Type {
}
