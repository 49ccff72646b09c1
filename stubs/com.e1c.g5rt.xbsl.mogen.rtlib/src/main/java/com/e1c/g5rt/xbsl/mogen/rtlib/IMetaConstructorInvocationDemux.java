// Stand-in for the platform's constructor dispatch.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Creates an object by its constructor's action number.
 */
public interface IMetaConstructorInvocationDemux {

    /**
     * @param type the type created
     * @param number the action number
     * @param params the arguments
     * @param process the calling process, or null
     * @return the new object
     */
    Object create(IG5Type type, int number, Object[] params, IBslProcess process);
}
