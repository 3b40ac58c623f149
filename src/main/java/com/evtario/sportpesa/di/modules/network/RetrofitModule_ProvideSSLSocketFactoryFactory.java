/*
 * Supplies the socket factory by calling RetrofitModule.provideSSLSocketFactory. That call also
 * sets the process-wide HttpsURLConnection default factory each time.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class RetrofitModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideSSLSocketFactoryFactory(RetrofitModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException with the message shown if the module returns null.
     */
    @Override
    public SSLSocketFactory get() {
        return Preconditions.checkNotNull(module.provideSSLSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SSLSocketFactory> create(RetrofitModule module) {
        return new RetrofitModule_ProvideSSLSocketFactoryFactory(module);
    }
}
