package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Hands out the single shared TrustAllHostnameVerifier.INSTANCE on every get() call, so every
 * client gets the same verifier object; the module is only checked for null.
 */
public final class HostnameVerifierProvider implements Provider {
    public final NetworkModule module;

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return TrustAllHostnameVerifier.INSTANCE;
    }

    public HostnameVerifierProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
