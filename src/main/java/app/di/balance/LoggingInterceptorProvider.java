package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

import app.config.AppConfig;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Creates a new HttpLoggingInterceptor on every get() call, with its level set from
 * AppConfig.isDebug(); the module is only checked for null.
 */
public final class LoggingInterceptorProvider implements Provider {
    public final NetworkModule module;

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Only a debug build logs full headers and bodies; NONE keeps them out of a release
        // build's device log.
        HttpLoggingInterceptor.Level level = AppConfig.isDebug()
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        // setLevel returns the same interceptor object, so both variables refer to one instance.
        HttpLoggingInterceptor loggingInterceptor = httpLoggingInterceptor.setLevel(level);
        Objects.requireNonNull(loggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return loggingInterceptor;
    }

    public LoggingInterceptorProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
