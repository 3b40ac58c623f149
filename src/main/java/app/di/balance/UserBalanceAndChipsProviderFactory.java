/*
 * Returns a new UserBalanceAndChipsProvider on every get() call; the NetworkModule is only checked
 * for null.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class UserBalanceAndChipsProviderFactory implements Provider {
    public final NetworkModule module;
    @Override public Object get() {
        Objects.requireNonNull(this.module);
        return new UserBalanceAndChipsProvider();
    }
    public UserBalanceAndChipsProviderFactory(NetworkModule module) {
        this.module = module;
    }
}
