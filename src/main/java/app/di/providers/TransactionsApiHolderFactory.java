/*
 * Supplies a TransactionsApiHolder that wraps the transactions API object taken from the injected
 * provider, for the component to cache.
 */
package app.di.providers;

import app.transactions.api.TransactionsApiHolder;

import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class TransactionsApiHolderFactory implements Provider {
    public final TransactionsApiModule module;
    public final Provider<TransactionsUserAPI> transactionsApiProvider;

    public TransactionsApiHolderFactory(TransactionsApiModule module, Provider<TransactionsUserAPI> transactionsApiProvider) {
        this.module = module;
        this.transactionsApiProvider = transactionsApiProvider;
    }

    @Override
    public Object get() {
        TransactionsApiModule module = this.module;
        TransactionsUserAPI api = transactionsApiProvider.get();
        // The module plays no part in the result; this check only makes a null module fail with
        // NullPointerException, and it runs after the API provider has already been called.
        Objects.requireNonNull(module);
        return new TransactionsApiHolder(api);
    }
}
