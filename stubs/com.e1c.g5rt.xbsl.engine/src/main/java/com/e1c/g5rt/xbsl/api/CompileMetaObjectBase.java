// Stand-in for the platform's base of compile-time meta objects.
package com.e1c.g5rt.xbsl.api;

/**
 * Base of the compile-time meta objects; its constructor calls nothing that a subclass overrides.
 */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {
}
