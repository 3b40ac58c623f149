/*
 * Builds a new CasinoRepositoryImpl around the FundsCasinoAPI from its provider on every get. The
 * API is fetched on each call, so its provider decides whether it is shared.
 */
package app.funds.factory;

import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import app.funds.casino.CasinoRepositoryImpl;

import javax.inject.Provider;

public final class CasinoServiceFactory implements Provider {
  public final FundsApiModule module;
  public final Provider<FundsCasinoAPI> casinoApiProvider;

  public CasinoServiceFactory(FundsApiModule module, Provider<FundsCasinoAPI> casinoApiProvider) {
    this.module = module;
    this.casinoApiProvider = casinoApiProvider;
  }

  @Override
  public Object get() {
    FundsCasinoAPI api = this.casinoApiProvider.get();
    return new CasinoRepositoryImpl(api);
  }
}
