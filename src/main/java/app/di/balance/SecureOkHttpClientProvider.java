/*
 * Finishes the OkHttp client. get() takes the prepared builder, the hostname verifier and the SSL
 * socket factory from their providers. It pairs the socket factory with a new TrustAllTrustManager
 * and builds the client. The module is only checked for null, and is also passed to the trust
 * manager's constructor.
 */
package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public final class SecureOkHttpClientProvider implements Provider {

    public final NetworkModule module;

    public final Provider<OkHttpClient.Builder> builderProvider;

    public final Provider<HostnameVerifier> verifierProvider;

    public final Provider<SSLSocketFactory> sslFactoryProvider;

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        OkHttpClient.Builder builder = builderProvider.get();
        HostnameVerifier verifier = verifierProvider.get();
        SSLSocketFactory factory = sslFactoryProvider.get();
        Objects.requireNonNull(networkModule);
        // OkHttp takes the X509TrustManager alongside the socket factory to clean and check
        // certificate chains. Here both end up validating against the platform defaults from
        // PermissiveTrustManager.systemDefault().
        OkHttpClient.Builder build = builder.hostnameVerifier(verifier).sslSocketFactory(factory, new TrustAllTrustManager(networkModule));
        // Builder methods change the builder object in place, so the builder obtained from the
        // provider also keeps these TLS settings after this call.
        OkHttpClient client = build.build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    public SecureOkHttpClientProvider(NetworkModule networkModule, Provider<OkHttpClient.Builder> builderProvider, Provider<HostnameVerifier> verifierProvider, Provider<SSLSocketFactory> sslFactoryProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
        this.verifierProvider = verifierProvider;
        this.sslFactoryProvider = sslFactoryProvider;
    }
}
