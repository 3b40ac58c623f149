/*
 * Carries the four modules that DaggerFundsComponent reads. FundsComponentHolder fills them, and
 * the constructor does not store its FundsModule argument.
 */
package app.funds.di;

import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.balance.NetworkModule;
import app.funds.factory.FundsApiModule;

public final class FundsComponentBuilder {
    public FundsApiModule repositoryModule;
    public ApiModule apiModule;
    public AppModule contextModule;
    public NetworkModule retrofitModule;

    public FundsComponentBuilder(FundsModule fundsModule) {
    }
}
