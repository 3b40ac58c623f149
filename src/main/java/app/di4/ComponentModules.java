/*
 * Holds the four module instances the component's factories take; AppComponentHolder fills each
 * field before building the component.
 */
package app.di4;

import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;
import app.di.providers.TransactionsApiModule;
import app.di2.AppModule;

public final class ComponentModules {
    public AppModule appModule;

    public TransactionsApiModule transactionsApiModule;

    public NetworkModule networkModule;

    public ApiModule cacheModule;

    public ComponentModules(ComponentBase rb) {
    }
}
