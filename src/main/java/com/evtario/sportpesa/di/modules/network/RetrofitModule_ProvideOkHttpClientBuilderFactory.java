/*
 * Supplies the OkHttpClient.Builder. It resolves three providers and passes their results to
 * RetrofitModule.provideOkHttpClientBuilder, which picks the dev or the other interceptor set. All
 * three are resolved on every get(), even though non-dev builds attach only the interceptor from
 * downloadInterceptorProvider.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.facebook.a.e.a_2;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final RetrofitModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<a_2> stethoInterceptorProvider;
    /**
     * The module method receives this provider's interceptor as progressInterceptor and adds it in
     * both build variants.
     */
    private final Provider<Interceptor> downloadInterceptorProvider;

    public RetrofitModule_ProvideOkHttpClientBuilderFactory(RetrofitModule module,
                                                            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                            Provider<a_2> stethoInterceptorProvider,
                                                            Provider<Interceptor> downloadInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.stethoInterceptorProvider = stethoInterceptorProvider;
        this.downloadInterceptorProvider = downloadInterceptorProvider;
    }

    /**
     * Arguments are evaluated left to right: logging, then stethoInterceptor, then the download
     * interceptor. The builder is returned unbuilt, so the client factory can add TLS settings
     * before build(), and a null result throws NullPointerException.
     */
    @Override
    public OkHttpClient.Builder get() {
        return Preconditions.checkNotNull(module.provideOkHttpClientBuilder(loggingInterceptorProvider.get(), stethoInterceptorProvider.get(), downloadInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient.Builder> create(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<a_2> stethoInterceptorProvider, Provider<Interceptor> downloadInterceptorProvider) {
        return new RetrofitModule_ProvideOkHttpClientBuilderFactory(module, loggingInterceptorProvider, stethoInterceptorProvider, downloadInterceptorProvider);
    }
}
