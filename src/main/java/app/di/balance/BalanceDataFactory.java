/*
 * Supplies a new BalanceUpdateInterceptor on every get() call, built from whatever listener and
 * Gson the two injected providers return then; the raw Provider makes get() return Object.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;

import java.util.Objects;

import javax.inject.Provider;

public final class BalanceDataFactory implements Provider {
    public final NetworkModule module;
    public final Provider<UserBalanceAndChipsListener> listenerProvider;
    public final Provider<com.google.gson.Gson> repositoryProvider;

    public BalanceDataFactory(NetworkModule networkModule, Provider<UserBalanceAndChipsListener> listenerProvider, Provider<com.google.gson.Gson> repositoryProvider) {
        this.module = networkModule;
        this.listenerProvider = listenerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        NetworkModule module = this.module;
        UserBalanceAndChipsListener listener = this.listenerProvider.get();
        com.google.gson.Gson repository = this.repositoryProvider.get();
        // The module is only null-checked, after both providers were called; a null module throws
        // NullPointerException and builds no interceptor.
        Objects.requireNonNull(module);
        return new BalanceUpdateInterceptor(listener, repository);
    }
}
