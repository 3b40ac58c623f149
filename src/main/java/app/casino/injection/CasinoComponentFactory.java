/*
 * Builds one DaggerCasinoComponent on the first call, with every builder module filled in. It
 * caches the result in two static fields that point at the same object, and later calls return
 * that cached component.
 */
package app.casino.injection;

import android.content.Context;

import app.di.factory.ServiceModule;
import app.di.casino.CasinoModule;
import app.di.casino.ContextModule;
import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;

/**
 * Lazily creates the shared casino component.
 */

public abstract class CasinoComponentFactory {

    public static CasinoComponent instance;

    /** The same component, under the name some presenters read. */
    public static CasinoComponent component;

    /**
     * Only the first call's context reaches AppModule; later calls return the cached component, so
     * a context passed later has no effect.
     */
    public static CasinoComponent createComponent(Context context){
        if (instance == null) {
            CasinoComponentBuilder builder = new CasinoComponentBuilder(null);
            builder.appModule = new AppModule(context);
            // The builder constructor sets nothing, so these fields are still null here and each
            // default module gets created.
            if (builder.casinoModule == null) {
                builder.casinoModule = new ContextModule();
            }
            if (builder.networkModule == null) {
                builder.networkModule = new NetworkModule();
            }
            if (builder.cacheModule == null) {
                builder.cacheModule = new ServiceModule();
            }
            if (builder.storageModule == null) {
                builder.storageModule = new ApiModule();
            }
            if (builder.sessionModule == null) {
                builder.sessionModule = new CasinoModule();
            }
            instance = new DaggerCasinoComponent(builder, null);
            // Assigned after instance so that both names refer to the same component.
            component = instance;
        }
        return instance;
    }
}
