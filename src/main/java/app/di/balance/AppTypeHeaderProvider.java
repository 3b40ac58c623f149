package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

import app.config.AppConfig;

/**
 * Provides the header interceptor naming which client (casino or main app) makes the calls.
 */
public final class AppTypeHeaderProvider implements Provider {
    public final NetworkModule module;
    @Override public Object get() {
        Objects.requireNonNull(this.module);
        // The header value is fixed when the interceptor is built: "casino-android-app" for the
        // casino build, otherwise "android-app".
        return new ClientTypeHeader(AppConfig.isCasino() ? "casino-android-app" : "android-app");
    }
    public AppTypeHeaderProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
