package com.evtario.sportpesa.utils;

import java.util.List;

/**
 * <p>
 * Utility class for Variables.
 * </p>
 *
 */
public class PrimitiveTypeUtils {

    public static final String EMPTY_STR = "";

    /**
     * Calculate length of a string.
     *
     * @param string the string.
     * @return the length of the string (0 if null).
     */
    public static int length(String string) {
        return string != null ? string.length() : 0;
    }

    /**
     * Determine whether string value is not null and not empty.
     *
     * @param str the test string.
     * @return true if the string is not null and not empty.
     */
    public static boolean isStringOk(String str) {
        // Whitespace-only strings count as not ok, as well as null and "".
        return str != null && str.trim().length() > 0;
    }

    /**
     * Replace null string with an empty string or not.
     *
     * @param str the string.
     * @return string or empty string if null.
     */
    public static String replaceNull(String str) {
        // Whitespace-only input is also replaced, so "  " becomes "", not just null.
        return isStringOk(str) ? str : EMPTY_STR;
    }

    /**
     * Determine whether int value is not null and >0
     *
     * @param val the val.
     * @return true if the int is not null and >0
     */
    public static boolean isIntOk(Integer val) {
        // Zero and negative values are rejected as well as null.
        return val != null && val > 0;
    }


    /**
     * Gets ok int.
     *
     * @param possiblyNull the possibly null
     * @return the ok int
     */
    public static int getOkInt(Integer possiblyNull) {
        // Null and a real 0 give the same result, so callers cannot tell them apart.
        return possiblyNull != null ? possiblyNull : 0;
    }


    /**
     * Handle Null Double values. Return double value
     * or 0 instead of nullPointException.
     *
     * @param val the val
     * @return the ok double
     */
    public static double getOkDouble(Double val) {
        // Null maps to 0.0, the same as a stored zero.
        return val != null ? val : 0;
    }

    /**
     * Handle Null Boolean. Returns true and false
     *
     * @param val the val
     * @return the ok boolean
     */
    public static boolean getOkBoolean(Boolean val) {
        // Null maps to false.
        return val != null && val;
    }

    public static float getOkFloat(Float val) {
        return val != null ? val : 0;
    }

    /**
     * Handle Null Long values. Return long value
     * or 0 instead of nullPointException.
     *
     * @param val the val
     * @return the ok long
     */
    public static long getOkLong(Long val) {
        return val != null ? val : 0;
    }


    /**
     * Determine whether list is not null and not empty.
     *
     * @param list the list.
     * @return true if the list is not null and not empty.
     */
    public static boolean isListOk(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Determine whether the object is not null.
     *
     * @param object generic object
     * @return true if the object is not null
     */
    public static boolean okObj(Object object) {
        return object != null;
    }


}
