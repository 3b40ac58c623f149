package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Calls provideAdapterFactory on every get(). This class keeps no instance, so caching is left to
 * whatever wraps it.
 */
public final class RetrofitModule_ProvideAdapterFactoryFactory implements b_2<RxJavaCallAdapterFactory> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideAdapterFactoryFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public RxJavaCallAdapterFactory get() {
        return c_2.a(module.provideAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<RxJavaCallAdapterFactory> create(RetrofitModule module) {
        return new RetrofitModule_ProvideAdapterFactoryFactory(module);
    }
}
