/*
 * Wraps the AppConfigAPI from the injected provider in a new AppConfigRepository on every get()
 * call. The module is only null-checked, and each call asks the provider again for the API.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import java.util.Objects;

import javax.inject.Provider;

import app.network.config2.AppConfigRepository;

public final class AppConfigRepositoryFactory implements Provider {
    public final ApiModule module;
    public final Provider<AppConfigAPI> provider;
    @Override public Object get() {
        AppConfigAPI appConfigAPI = this.provider.get();
        Objects.requireNonNull(this.module);
        return new AppConfigRepository(appConfigAPI);
    }
    public AppConfigRepositoryFactory(ApiModule apiModule, Provider<AppConfigAPI> provider) {
        this.module = apiModule;
        this.provider = provider;
    }
}
