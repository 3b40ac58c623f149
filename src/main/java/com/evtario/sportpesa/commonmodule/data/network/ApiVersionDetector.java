/*
 * Picks the API version path segment from the AppConfig region flags, with each method covering a
 * different set of versions.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import app.config.AppConfig;

public class ApiVersionDetector {

    /**
     * Throwing makes any call to the constructor fail, so the class is used only through its
     * static methods.
     */
    private ApiVersionDetector() {
        throw new IllegalStateException("ApiVersionDetector class");
    }

    public static String getApiV2V3V4V5() {
        // isSouthAfrica is tested first, so "v4" wins if several flags are true.
        if (AppConfig.isSouthAfrica()) return "v4";
        if (AppConfig.isKenya()) return "v5";
        return AppConfig.isIom() ? "v3" : "v2";
    }

    public static String getApiV3V2() {
        return AppConfig.isIom() ? "v3" : "v2";
    }

    public static String getApiV4V2() {
        return AppConfig.isSouthAfrica() ? "v4" : "v2";
    }

    public static String getApiVersion() {
        if (AppConfig.isSouthAfrica()) return "v4";
        return AppConfig.isIom() ? "v3" : "v2";
    }
}
