/*
 * Supplies the final OkHttpClient. get() resolves the builder, hostname verifier and socket
 * factory providers, then RetrofitModule.provideOkHttpClient sets the verifier and socket factory
 * on the builder and builds it. If pairing the socket factory with the platform trust manager
 * fails, the error is logged and the client is built without that factory.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final RetrofitModule module;
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private final Provider<HostnameVerifier> hostnameVerifierProvider;
    private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<HostnameVerifier> hostnameVerifierProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {
        this.module = module;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.hostnameVerifierProvider = hostnameVerifierProvider;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    }

    /**
     * Providers resolve left to right, so the builder comes first. provideOkHttpClient mutates the
     * builder in place, so a builder shared between calls would carry these settings into every
     * later build.
     */
    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(module.provideOkHttpClient(okHttpClientBuilderProvider.get(), hostnameVerifierProvider.get(), sslSocketFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(RetrofitModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<HostnameVerifier> hostnameVerifierProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {
        return new RetrofitModule_ProvideOkHttpClientFactory(module, okHttpClientBuilderProvider, hostnameVerifierProvider, sslSocketFactoryProvider);
    }
}
