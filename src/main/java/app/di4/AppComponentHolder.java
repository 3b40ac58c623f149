/*
 * Lazily creates and keeps one application-wide component, filling in default modules before
 * building the AppComponentImpl.
 */
package app.di4;

import android.content.Context;

import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;
import app.di.providers.TransactionsApiModule;
import app.di2.AppModule;

public abstract class AppComponentHolder {
    public static AppComponent component;

    public static AppComponent getComponent(Context context){
        // Only the first call builds the component, so later calls return it unchanged and their
        // context is ignored.
        if(component == null ) {
            ComponentModules modules = new ComponentModules(null);
            modules.appModule = new AppModule(context);
            // A freshly made ComponentModules starts with null fields, so each of these defaults
            // is created here.
            if(modules.transactionsApiModule == null) {
                modules.transactionsApiModule = new TransactionsApiModule();
            }
            if(modules.networkModule == null) {
                modules.networkModule = new NetworkModule();
            }
            if(modules.cacheModule == null) {
                modules.cacheModule = new ApiModule();
            }

            component = new AppComponentImpl(modules, null);
        }
        return component;
    }
}
