package com.evtario.sportpesa.config;

import app.config.AppConfig;

/**
 * Build settings: the country comes from AppConfig, the environment is fixed per build.
 */
public final class SportPesaConfig {

    /**
     * Environment of this build: "prod" for release builds, "dev" or "qa" for test builds.
     */
    private static final String ENVIRONMENT = "prod";

    private SportPesaConfig() {
    }

    public static String getCountry() {
        return AppConfig.getCountryCode();
    }

    public static String getEnvironment() {
        return ENVIRONMENT;
    }

    public static boolean isDevBuild() {
        return "dev".equals(ENVIRONMENT);
    }

    public static boolean isProdBuild() {
        return "prod".equals(ENVIRONMENT);
    }

    public static boolean isSouthAfrica() {
        return AppConfig.isSouthAfrica();
    }
}
