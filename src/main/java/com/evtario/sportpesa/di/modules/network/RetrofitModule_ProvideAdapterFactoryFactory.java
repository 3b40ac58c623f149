/*
 * Supplies the RxJava call adapter factory by calling RetrofitModule.provideAdapterFactory on each
 * get() and rejecting a null result.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitModule_ProvideAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideAdapterFactoryFactory(RetrofitModule module) {
        this.module = module;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message if the module
     * returns null. Nothing is cached here.
     */
    @Override
    public RxJavaCallAdapterFactory get() {
        return Preconditions.checkNotNull(module.provideAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxJavaCallAdapterFactory> create(RetrofitModule module) {
        return new RetrofitModule_ProvideAdapterFactoryFactory(module);
    }
}
