/*
 * Supplies the logging interceptor from RetrofitModule.provideHttpLoggingInterceptor, creating a
 * new one on each get().
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideHttpLoggingInterceptorFactory(RetrofitModule module) {
        this.module = module;
    }

    /**
     * This is requested in every build whenever the client builder is resolved.
     * provideOkHttpClientBuilder takes it as a parameter and only then decides whether to attach
     * it.
     */
    @Override
    public HttpLoggingInterceptor get() {
        return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpLoggingInterceptor> create(RetrofitModule module) {
        return new RetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
    }
}
