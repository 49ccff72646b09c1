// Stand-in for the platform's compile-time parameter list.
package com.e1c.g5rt.xbsl.api;

import java.util.Collection;
import java.util.List;

/**
 * The parameters of a constructor or a method, as the compiler sees them.
 */
public interface IParameterCollection {

    /**
     * @return per parameter, the types it accepts
     */
    List<Collection<?>> getParameterTypes();

    /**
     * @return per parameter, its default value, or null where it has none
     */
    List<Object> getDefaultValues();
}
