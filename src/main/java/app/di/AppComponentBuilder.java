/*
 * Carries the modules that AppComponentImpl reads. ComponentHolder fills every field because the
 * constructor ignores its argument and sets nothing.
 */
package app.di;

import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;
import app.di.factory.ServiceModule;
import app.di2.AppModule;

public final class AppComponentBuilder {
    public ServiceModule serviceModule;

    public NetworkModule networkModule;

    public AppModule retrofitModule;

    public ApiModule appModule;

    public AppComponentBuilder(ComponentBase base) {
    }
}
