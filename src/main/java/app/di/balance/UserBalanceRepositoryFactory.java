package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import java.util.Objects;

import javax.inject.Provider;

import app.network.balance.BalanceRepository;

/**
 * Wraps the UserBalanceAPI from the injected provider in a new BalanceRepository on every get()
 * call; the module is only checked for null.
 */
public final class UserBalanceRepositoryFactory implements Provider {
    public final ApiModule module;
    public final Provider<UserBalanceAPI> provider;
    @Override public Object get() {
        UserBalanceAPI userBalanceAPI = this.provider.get();
        Objects.requireNonNull(this.module);
        return new BalanceRepository(userBalanceAPI);
    }
    public UserBalanceRepositoryFactory(ApiModule apiModule, Provider<UserBalanceAPI> provider) {
        this.module = apiModule;
        this.provider = provider;
    }
}
