package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.google.a.f;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Each get() pulls a fresh value from gsonProvider and passes it to provideConverterFactory.
 * Nothing is cached here, so repeated calls build new factories.
 */
public final class RetrofitModule_ProvideConverterFactoryFactory implements b_2<Converter.Factory> {
    private final RetrofitModule module;
    private final Provider<f> gsonProvider;

    public RetrofitModule_ProvideConverterFactoryFactory(RetrofitModule module, Provider<f> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter.Factory get() {
        return c_2.a(module.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<Converter.Factory> create(RetrofitModule module, Provider<f> gsonProvider) {
        return new RetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
    }
}
