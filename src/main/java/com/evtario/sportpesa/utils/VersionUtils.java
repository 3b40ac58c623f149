/*
 * Returns a hard-coded version name; the class cannot be instantiated.
 */
package com.evtario.sportpesa.utils;

public class VersionUtils {

    private VersionUtils() {
        throw new IllegalStateException("Version Utility class");
    }

    public static String getVersionName() {
        return "3.1.0.2";
    }
}
