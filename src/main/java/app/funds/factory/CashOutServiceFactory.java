/*
 * Wraps the CashOutAPI from its provider in a new CashOutRepositoryImpl on every get. The API is
 * fetched on each call, so its provider decides whether it is shared.
 */
package app.funds.factory;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;

import app.funds.cashout.CashOutRepositoryImpl;

import javax.inject.Provider;

public final class CashOutServiceFactory implements Provider {
  public final FundsApiModule module;
  public final Provider<CashOutAPI> cashOutApiProvider;

  public CashOutServiceFactory(FundsApiModule module, Provider<CashOutAPI> cashOutApiProvider) {
    this.module = module;
    this.cashOutApiProvider = cashOutApiProvider;
  }

  @Override
  public Object get() {
    CashOutAPI api = this.cashOutApiProvider.get();
    return new CashOutRepositoryImpl(api);
  }
}
