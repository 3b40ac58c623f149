package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.google.a.f;

/**
 * Runs provideGson on every get(), so each call builds and configures a new instance.
 */
public final class RetrofitModule_ProvideGsonFactory implements b_2<f> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public f get() {
        return c_2.a(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<f> create(RetrofitModule module) {
        return new RetrofitModule_ProvideGsonFactory(module);
    }
}
