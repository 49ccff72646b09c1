// Stand-in for the platform's validator of arguments.
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import java.math.BigDecimal;

/**
 * Rejects a number below zero; zero passes.
 */
public final class PositiveValuesValidator {

    /** Instance. */
    public static final PositiveValuesValidator INSTANCE = new PositiveValuesValidator();

    private PositiveValuesValidator() {
    }

    /**
     * @param value an argument
     * @throws IllegalArgumentException when it is a number below zero
     */
    public void validate(final Object value) {
        if (value instanceof BigDecimal && ((BigDecimal) value).signum() < 0) {
            throw new IllegalArgumentException("The value must not be negative: " + value);
        }
    }
}
