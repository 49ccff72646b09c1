// Stand-in for the platform's run-time constructor.
package com.e1c.g5rt.xbsl.api;

/**
 * A constructor at run time.
 */
public interface IMetaConstructor {

    /**
     * @return the action number that the call is dispatched by
     */
    int getNumber();
}
