/*
 * Supplies the Retrofit.Builder by passing the converter factory and the RxJava adapter factory
 * from their providers into RetrofitModule.provideRetrofitBuilder. The module sets no base URL,
 * and Retrofit's build() throws IllegalStateException without one.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final RetrofitModule module;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<RxJavaCallAdapterFactory> adapterFactoryProvider;

    public RetrofitModule_ProvideRetrofitBuilderFactory(RetrofitModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
    }

    /**
     * The converter factory is resolved before the adapter factory. The returned builder is
     * mutable, so one instance handed to two callers would let one caller's settings reach the
     * other.
     */
    @Override
    public Retrofit.Builder get() {
        return Preconditions.checkNotNull(module.provideRetrofitBuilder(converterFactoryProvider.get(), adapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit.Builder> create(RetrofitModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {
        return new RetrofitModule_ProvideRetrofitBuilderFactory(module, converterFactoryProvider, adapterFactoryProvider);
    }
}
