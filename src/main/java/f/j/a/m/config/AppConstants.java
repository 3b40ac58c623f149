package f.j.a.m.config;

import app.config.AppConfig;

/**
 * Fixed app info strings and flags.
 */
public abstract class AppConstants {
    public static final String[] APP_INFO;
    public static final boolean[] FLAGS;

    static {
        // Touches AppConfig so that its static state is initialised first.
        String appName = AppConfig.appName;
        // final fixes only the array references. Their elements stay writable.
        APP_INFO = new String[]{"com.example.app", "3.11.0.4"};
        FLAGS = new boolean[]{true, true, true, true, true, false};
    }
}
