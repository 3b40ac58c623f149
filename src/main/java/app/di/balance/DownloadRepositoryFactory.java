package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

import java.util.Objects;

import javax.inject.Provider;

import app.network.download.DownloadApiHolder;

/**
 * Wraps the DownloadAPI from the injected provider in a new DownloadApiHolder on every get() call;
 * the module is only checked for null.
 */
public final class DownloadRepositoryFactory implements Provider {
    public final ApiModule module;
    public final Provider<DownloadAPI> provider;
    @Override public Object get() {
        DownloadAPI downloadAPI = this.provider.get();
        Objects.requireNonNull(this.module);
        return new DownloadApiHolder(downloadAPI);
    }
    public DownloadRepositoryFactory(ApiModule apiModule, Provider<DownloadAPI> provider) {
        this.module = apiModule;
        this.provider = provider;
    }
}
