/*
 * Supplies the a_2 interceptor by calling RetrofitModule.provideStethoInterceptor on each get().
 * provideOkHttpClientBuilder attaches it only in dev builds.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.facebook.a.e.a_2;

public final class RetrofitModule_ProvideStethoInterceptorFactory implements Factory<a_2> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideStethoInterceptorFactory(RetrofitModule module) {
        this.module = module;
    }

    /**
     * Created in every build, because the builder factory resolves it before the dev check. A null
     * result throws NullPointerException.
     */
    @Override
    public a_2 get() {
        return Preconditions.checkNotNull(module.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<a_2> create(RetrofitModule module) {
        return new RetrofitModule_ProvideStethoInterceptorFactory(module);
    }
}
