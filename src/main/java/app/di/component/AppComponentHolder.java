/*
 * Lazily creates and caches one AppComponent: the first getComponent call fills a fresh builder
 * with modules, the app module built from the given context, and constructs AppComponentImpl;
 * later calls return the cached component and ignore their context argument.
 */
package app.di.component;

import android.content.Context;

import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;

public abstract class AppComponentHolder {
    public static AppComponent component;

    public static AppComponent getComponent(Context context) {
        if (component == null) {
            AppComponentBuilder builder = new AppComponentBuilder(null);
            builder.appModule = new AppModule(context);
            if (builder.networkModule == null) {
                builder.networkModule = new ApiModule();
            }
            if (builder.retrofitModule == null) {
                builder.retrofitModule = new NetworkModule();
            }
            component = new AppComponentImpl(builder, null);
        }
        return component;
    }
}
