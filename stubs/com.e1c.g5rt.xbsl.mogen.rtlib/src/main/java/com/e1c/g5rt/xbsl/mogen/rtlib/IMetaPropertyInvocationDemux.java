// Stand-in for the platform's property dispatch.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Reads and assigns a property by its action number.
 */
public interface IMetaPropertyInvocationDemux {

    /**
     * @param number the action number
     * @param target the object read
     * @param process the calling process, or null
     * @return the value
     */
    Object getPropertyN(int number, Object target, IBslProcess process);

    /**
     * @param number the action number
     * @param target the object assigned to
     * @param value the new value
     * @param process the calling process, or null
     */
    void setPropertyN(int number, Object target, Object value, IBslProcess process);
}
