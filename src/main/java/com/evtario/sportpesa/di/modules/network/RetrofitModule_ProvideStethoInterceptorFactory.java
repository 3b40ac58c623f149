package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.facebook.a.e.a_2;

/**
 * Creates a new interceptor on each get(). The module method takes no dependencies, so no
 * providers are held.
 */
public final class RetrofitModule_ProvideStethoInterceptorFactory implements b_2<a_2> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideStethoInterceptorFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public a_2 get() {
        return c_2.a(module.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<a_2> create(RetrofitModule module) {
        return new RetrofitModule_ProvideStethoInterceptorFactory(module);
    }
}
