/*
 * Lazily creates and caches the single AppComponent, giving it the Context passed on the first
 * call.
 */
package app.di;

import android.content.Context;

import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;
import app.di.factory.ServiceModule;
import app.di2.AppModule;

public abstract class ComponentHolder {

    public static AppComponent component;

    public static AppComponent getInstance(Context context) {
        if (component == null) {
            AppComponentBuilder builder = new AppComponentBuilder(null);
            // The context is used only when building; later calls ignore their argument and return
            // the cached component.
            builder.retrofitModule = new AppModule(context);
            // These checks always pass here because the builder constructor leaves every field
            // null.
            if (builder.serviceModule == null) {
                builder.serviceModule = new ServiceModule();
            }
            if (builder.networkModule == null) {
                builder.networkModule = new NetworkModule();
            }
            if (builder.appModule == null) {
                builder.appModule = new ApiModule();
            }
            component = new AppComponentImpl(builder, null);
        }
        return component;
    }

}
