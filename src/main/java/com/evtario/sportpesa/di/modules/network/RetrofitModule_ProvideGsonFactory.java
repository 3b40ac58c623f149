/*
 * Supplies the f instance by calling RetrofitModule.provideGson, which builds a new one on every
 * get().
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.a.f;

public final class RetrofitModule_ProvideGsonFactory implements Factory<f> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
        this.module = module;
    }

    /**
     * A null result triggers NullPointerException with the message shown.
     */
    @Override
    public f get() {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<f> create(RetrofitModule module) {
        return new RetrofitModule_ProvideGsonFactory(module);
    }
}
