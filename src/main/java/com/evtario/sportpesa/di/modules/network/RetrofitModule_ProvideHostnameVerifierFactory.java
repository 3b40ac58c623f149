/*
 * Supplies the hostname verifier that provideOkHttpClient installs. It calls
 * RetrofitModule.provideHostnameVerifier, which reads the current HttpsURLConnection default.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.HostnameVerifier;

public final class RetrofitModule_ProvideHostnameVerifierFactory implements Factory<HostnameVerifier> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideHostnameVerifierFactory(RetrofitModule module) {
        this.module = module;
    }

    /**
     * Rejects a null verifier with NullPointerException instead of passing null on to the client
     * builder.
     */
    @Override
    public HostnameVerifier get() {
        return Preconditions.checkNotNull(module.provideHostnameVerifier(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HostnameVerifier> create(RetrofitModule module) {
        return new RetrofitModule_ProvideHostnameVerifierFactory(module);
    }
}
