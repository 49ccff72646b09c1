// Stand-in for the platform's method dispatch.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Calls a method by its action number.
 */
public interface IMetaMethodInvocationDemux {

    /**
     * @param number the action number
     * @param target the object called
     * @param params the arguments
     * @param process the calling process, or null
     * @return the result
     */
    Object callMethodN(int number, Object target, Object[] params, IBslProcess process);
}
