/*
 * Holds one shared expiry value, null until a caller sets it.
 */
package f.h.d.auth;

public abstract class TimeCache {
    public static Long cachedExpiry = null;
}
