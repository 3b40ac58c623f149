/*
 * Supplies the converter factory. get() first asks gsonProvider for the f instance, then passes it
 * to RetrofitModule.provideConverterFactory.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.a.f;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
    private final RetrofitModule module;
    private final Provider<f> gsonProvider;

    public RetrofitModule_ProvideConverterFactoryFactory(RetrofitModule module, Provider<f> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The f dependency is resolved again on every call. Whether the same instance comes back
     * depends on the provider given to the constructor, and a null module result throws
     * NullPointerException.
     */
    @Override
    public Converter.Factory get() {
        return Preconditions.checkNotNull(module.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Converter.Factory> create(RetrofitModule module, Provider<f> gsonProvider) {
        return new RetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
    }
}
