// Stand-in for the platform's language process.
package com.e1c.g5rt.xbsl.api;

/**
 * The process of the language that makes a call; a caller may pass null.
 */
public interface IBslProcess {
}
