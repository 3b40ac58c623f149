package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Provider {
    public final NetworkModule module;

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies, so every body is read
        // into memory for the log.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = httpLoggingInterceptor.setLevel(level);
        Objects.requireNonNull(loggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return loggingInterceptor;
    }

    public LoggingInterceptorProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
