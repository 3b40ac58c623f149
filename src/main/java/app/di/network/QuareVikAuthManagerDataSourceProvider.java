package app.di.network;

import com.evtario.sportpesa.data.network.api.QuareVikAuthManagerAPI;

import javax.inject.Provider;

import quareVik.QuareVikAuthManagerHolder;

public final class QuareVikAuthManagerDataSourceProvider implements Provider {
  public final NetworkModule module;
  public final Provider<QuareVikAuthManagerAPI> authManagerApi;

  public QuareVikAuthManagerDataSourceProvider(
      NetworkModule module, Provider<QuareVikAuthManagerAPI> authManagerApi) {
    this.module = module;
    this.authManagerApi = authManagerApi;
  }

  /**
   * Each call wraps the current QuareVikAuthManagerAPI in a new QuareVikAuthManagerHolder,
   * and nothing here keeps or reuses it.
   */
  @Override
  public Object get() {
    QuareVikAuthManagerAPI api = authManagerApi.get();
    return new QuareVikAuthManagerHolder(api);
  }
}
