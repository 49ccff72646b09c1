// Stand-in for the platform's conversions of the language's values.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import java.math.BigDecimal;

/**
 * Converts between Java numbers and the language's numbers, which are BigDecimal.
 */
public final class MetaUtils {

    private MetaUtils() {
    }

    /**
     * @param value a Java int
     * @return it as a number of the language
     */
    public static BigDecimal asNum(final int value) {
        return BigDecimal.valueOf(value);
    }

    /**
     * @param value an argument
     * @param position the argument's position
     * @return the number as an int, its fraction dropped
     */
    public static int asInt(final Object value, final int position) {
        return number(value, position).intValue();
    }

    /**
     * @param value an argument
     * @param position the argument's position
     * @return the number as a double
     */
    public static double asDouble(final Object value, final int position) {
        return number(value, position).doubleValue();
    }

    private static BigDecimal number(final Object value, final int position) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        throw new IllegalArgumentException("Parameter " + position + " is not a number: " + value);
    }
}
