/*
 * Holds six module references that DaggerCasinoComponent reads; all start null, and
 * CasinoComponentFactory assigns each before building.
 */
package app.casino.injection;

import app.di.factory.ServiceModule;
import app.di.casino.CasinoModule;
import app.di.casino.ContextModule;
import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;

public final class CasinoComponentBuilder {
    public ServiceModule cacheModule;
    public ApiModule storageModule;
    public NetworkModule networkModule;
    public CasinoModule sessionModule;
    public ContextModule casinoModule;
    public AppModule appModule;

    /**
     * The argument is neither stored nor read.
     */
    public CasinoComponentBuilder(CasinoModuleBase casinoModuleBase) {
    }
}
