// Stand-in for the platform's compile-time meta object.
package com.e1c.g5rt.xbsl.api;

import java.util.List;

/**
 * The members of a type as the compiler sees them; a member's position is its action number.
 */
public interface ICompileTimeMetaObject {

    /**
     * @return the methods
     */
    List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

    /**
     * @return the properties
     */
    List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

    /**
     * @return the constructors
     */
    List<? extends IParameterCollection> getMetaConstructors();
}
