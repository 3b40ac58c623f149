/*
 * Assembles an OkHttpClient.Builder rather than a finished client. get() takes the logging
 * interceptor, session manager, generic interceptor, client-type header and balance interceptor
 * from their providers. It sets the timeouts and adds four interceptors in a fixed order.
 * SecureOkHttpClientProvider takes such a builder, adds the TLS settings and calls build().
 */
package app.di.balance;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.registration.util.SessionManager;

/**
 * Provides the OkHttp builder with timeouts and the app's interceptors.
 */
public final class OkHttpClientProvider implements Provider {
    public final NetworkModule module;
    public final Provider<HttpLoggingInterceptor> loggingProvider;
    public final Provider<SessionManager> authProvider;
    public final Provider<Interceptor> interceptorProvider;
    public final Provider<ClientTypeHeader> casinoProvider;
    public final Provider<BalanceUpdateInterceptor> balanceProvider;

    /**
     * Static shortcut that only passes its arguments to the constructor.
     */
    public static OkHttpClientProvider create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider, Provider<SessionManager> provider, Provider<Interceptor> attachProvider, Provider<ClientTypeHeader> clientTypeProvider, Provider<BalanceUpdateInterceptor> balanceProvider) {
        return new OkHttpClientProvider(module, loggingProvider, provider, attachProvider, clientTypeProvider, balanceProvider);
    }

    @Override
    public Object get() {
        OkHttpClient.Builder builder;
        NetworkModule networkModule = this.module;
        HttpLoggingInterceptor httpLoggingInterceptor = this.loggingProvider.get();
        SessionManager sessionManager = this.authProvider.get();
        Interceptor interceptor = this.interceptorProvider.get();
        ClientTypeHeader clientTypeHeader = this.casinoProvider.get();
        BalanceUpdateInterceptor balanceUpdateInterceptor = this.balanceProvider.get();
        Objects.requireNonNull(networkModule);
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        // Connect and read each wait up to 60 seconds; a write timeout of 0 means OkHttp applies
        // no write timeout.
        builder = newBuilder.connectTimeout(60, TimeUnit.SECONDS);
        builder = builder.readTimeout(60, TimeUnit.SECONDS);
        builder = builder.writeTimeout(0, TimeUnit.SECONDS);
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. Logging therefore sees each request before the other three, and sees the response
        // only after the balance interceptor has read it.
        builder = builder.addInterceptor(httpLoggingInterceptor);
        builder = builder.addInterceptor(interceptor);
        builder = builder.addInterceptor(clientTypeHeader);
        builder = builder.addInterceptor(balanceUpdateInterceptor);
        Objects.requireNonNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }

    public OkHttpClientProvider(NetworkModule networkModule, Provider<HttpLoggingInterceptor> loggingProvider, Provider<SessionManager> authProvider, Provider<Interceptor> interceptorProvider, Provider<ClientTypeHeader> casinoProvider, Provider<BalanceUpdateInterceptor> balanceProvider) {
        this.module = networkModule;
        this.loggingProvider = loggingProvider;
        this.authProvider = authProvider;
        this.interceptorProvider = interceptorProvider;
        this.casinoProvider = casinoProvider;
        this.balanceProvider = balanceProvider;
    }
}
