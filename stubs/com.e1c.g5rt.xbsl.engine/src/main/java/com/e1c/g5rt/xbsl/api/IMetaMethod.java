// Stand-in for the platform's run-time method.
package com.e1c.g5rt.xbsl.api;

/**
 * A method at run time.
 */
public interface IMetaMethod {

    /**
     * @return the action number that the call is dispatched by
     */
    int getNumber();
}
