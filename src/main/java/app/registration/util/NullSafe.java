/*
 * Helpers that turn null or blank inputs into defaults, so callers can test or read values without
 * their own null checks. Blank means null or only whitespace after trim, as isNotBlank defines it
 * and orEmpty and hasText reuse it; the primitive getters give zero or false for null.
 */
package app.registration.util;

import java.math.BigDecimal;
import java.util.List;

/**
 * Null-safe helpers for strings, lists and boxed values.
 */
public abstract class NullSafe {

    public static String orEmpty(String value) {
        // Whitespace-only text also becomes "", so "  " gives "" while " a " is returned
        // untouched.
        return isNotBlank(value) ? value : "";
    }

    public static int lengthOf(String value) {
        return value == null ? 0 : value.length();
    }

    public static boolean isNotBlank(String value) {
        return value != null && value.trim().length() > 0;
    }

    public static boolean isNumeric(String value) {
        try {
            // Accepts anything Double.parseDouble takes, such as "1e3", " 2 " or "NaN"; null
            // throws NullPointerException, which is not caught here.
            Double.parseDouble(value);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static final BigDecimal ZERO_DECIMAL = new BigDecimal(0);

    public static BigDecimal orZeroDecimal(BigDecimal number) {
        if (number == null) {
            // A fresh zero on each call rather than ZERO_DECIMAL.
            number = new BigDecimal(0);
        }
        return number;
    }

    public static int orZeroInt(Integer number) {
        return number != null ? number : 0;
    }

    public static double orZeroDouble(Double value) {
        return value != null ? value : 0;
    }

    public static long orZeroLong(Long value) {
        return value != null ? value : 0L;
    }

    public static boolean orFalse(Boolean bool) {
        return bool != null ? bool : false;
    }

    // The same checks under the names some callers use.
    public static final BigDecimal DEFAULT_DECIMAL = ZERO_DECIMAL;

    public static boolean hasText(String value) {
        return isNotBlank(value);
    }

    public static boolean hasItems(List<?> list) {
        return isNotEmpty(list);
    }
}
