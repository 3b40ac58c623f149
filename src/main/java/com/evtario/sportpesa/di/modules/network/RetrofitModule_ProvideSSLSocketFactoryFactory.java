package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import javax.net.ssl.SSLSocketFactory;

/**
 * Each get() runs provideSSLSocketFactory again. That also resets the process-wide
 * HttpsURLConnection default factory as a side effect.
 */
public final class RetrofitModule_ProvideSSLSocketFactoryFactory implements b_2<SSLSocketFactory> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideSSLSocketFactoryFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public SSLSocketFactory get() {
        return c_2.a(module.provideSSLSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<SSLSocketFactory> create(RetrofitModule module) {
        return new RetrofitModule_ProvideSSLSocketFactoryFactory(module);
    }
}
