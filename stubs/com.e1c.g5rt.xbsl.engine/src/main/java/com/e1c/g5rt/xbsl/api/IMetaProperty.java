// Stand-in for the platform's run-time property.
package com.e1c.g5rt.xbsl.api;

/**
 * A property at run time.
 */
public interface IMetaProperty {

    /**
     * @return the action number that the call is dispatched by
     */
    int getNumber();
}
