/*
 * Builds a new FundsUserRepository around the FundsUserAPI from its provider on every get. The API
 * is fetched on each call, so its provider decides whether it is shared.
 */
package app.funds.factory;

import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import app.funds.user.FundsUserRepository;

import javax.inject.Provider;

public final class FundsUserServiceFactory implements Provider {
  public final FundsApiModule module;
  public final Provider<FundsUserAPI> userApiProvider;

  public FundsUserServiceFactory(FundsApiModule module, Provider<FundsUserAPI> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public Object get() {
    FundsUserAPI api = this.userApiProvider.get();
    return new FundsUserRepository(api);
  }
}
