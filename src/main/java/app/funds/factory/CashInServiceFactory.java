/*
 * Wraps the CashInAPI from its provider in a new CashInApiHolder on every get. The API is fetched
 * on each call, so its provider decides whether it is shared.
 */
package app.funds.factory;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

import app.funds.cashin.CashInApiHolder;

import javax.inject.Provider;

public final class CashInServiceFactory implements Provider {
  public final FundsApiModule module;
  public final Provider<CashInAPI> cashInApiProvider;

  public CashInServiceFactory(FundsApiModule module, Provider<CashInAPI> cashInApiProvider) {
    this.module = module;
    this.cashInApiProvider = cashInApiProvider;
  }

  @Override
  public Object get() {
    CashInAPI api = this.cashInApiProvider.get();
    return new CashInApiHolder(api);
  }
}
