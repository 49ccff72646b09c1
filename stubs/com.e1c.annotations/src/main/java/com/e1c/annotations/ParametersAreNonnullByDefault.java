// Stand-in for the platform's annotation of the same name.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a package whose parameters are non-null unless annotated otherwise.
 */
@Target(ElementType.PACKAGE)
public @interface ParametersAreNonnullByDefault {
}
