/*
 * Builds the funds component once and keeps it in a static field. The first call wraps its Context
 * in an AppModule and adds default modules. Later calls return the stored component and ignore
 * their Context.
 */
package app.funds.di;

import android.content.Context;

import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;
import app.funds.factory.FundsApiModule;

public abstract class FundsComponentHolder {

    public static FundsComponent component;

    public static FundsComponent getComponent(Context application) {
        if (component == null) {
            FundsComponentBuilder builder = new FundsComponentBuilder(null);
            builder.contextModule = new AppModule(application);
            // The builder is new, so each of these checks finds null and sets the default.
            if (builder.apiModule == null) {
                builder.apiModule = new ApiModule();
            }
            if (builder.retrofitModule == null) {
                builder.retrofitModule = new NetworkModule();
            }
            if (builder.repositoryModule == null) {
                builder.repositoryModule = new FundsApiModule();
            }
            component = new DaggerFundsComponent(builder, null);
        }

        return component;
    }

}
