// Stand-in for the platform's compile-time method.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

/**
 * A method as the compiler sees it.
 */
public interface ICompileTimeMetaMethod extends IParameterCollection {

    /**
     * @return the English and Russian name
     */
    Term getName();
}
