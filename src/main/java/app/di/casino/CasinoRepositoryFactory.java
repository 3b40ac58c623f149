/*
 * Supplies a CasinoSession: each get() takes a CasinoAPI from the injected provider and wraps it
 * in a new session, so nothing is cached between calls.
 */
package app.di.casino;

import app.casino.session.CasinoSession;

import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;

import javax.inject.Provider;

public final class CasinoRepositoryFactory implements Provider  {
  public final CasinoModule module;

  public final Provider<CasinoAPI> casinoApiProvider;

  public CasinoRepositoryFactory(CasinoModule module, Provider<CasinoAPI> casinoApiProvider) {
    this.module = module;
    this.casinoApiProvider = casinoApiProvider;
  }

  @Override
  public Object get() {
    CasinoAPI casinoApi = casinoApiProvider.get();
    return new CasinoSession(casinoApi);
  }
}
