package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import javax.net.ssl.HostnameVerifier;

/**
 * Delegates each get() to provideHostnameVerifier. It holds only the module and creates no
 * verifier itself.
 */
public final class RetrofitModule_ProvideHostnameVerifierFactory implements b_2<HostnameVerifier> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideHostnameVerifierFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public HostnameVerifier get() {
        return c_2.a(module.provideHostnameVerifier(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<HostnameVerifier> create(RetrofitModule module) {
        return new RetrofitModule_ProvideHostnameVerifierFactory(module);
    }
}
