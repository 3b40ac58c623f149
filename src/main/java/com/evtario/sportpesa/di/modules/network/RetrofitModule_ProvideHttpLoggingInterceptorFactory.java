package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() builds a new logging interceptor set to BODY level. The instance is not kept between
 * calls.
 */
public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements b_2<HttpLoggingInterceptor> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideHttpLoggingInterceptorFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return c_2.a(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<HttpLoggingInterceptor> create(RetrofitModule module) {
        return new RetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
    }
}
