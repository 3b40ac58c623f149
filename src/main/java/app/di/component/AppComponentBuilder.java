/*
 * Carries the three modules AppComponentHolder fills in before passing them to AppComponentImpl;
 * the constructor keeps nothing from its marker.
 */
package app.di.component;

import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;

public final class AppComponentBuilder {
    public AppModule appModule;
    public NetworkModule retrofitModule;
    public ApiModule networkModule;

    public AppComponentBuilder(AccessMarker marker) {
    }
}
