/*
 * Supplies a new WebRepository per get call, wrapping the WebAPI that the injected provider
 * returns.
 */
package app.di.network;

import web.WebRepository;

import com.evtario.sportpesa.data.network.api.WebAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class WebRepoProvider implements Provider<WebRepository> {
  public final NetworkModule module;
  public final Provider<WebAPI> webApiProvider;

  public WebRepoProvider(NetworkModule module, Provider<WebAPI> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public WebRepository get() {
    WebAPI api = webApiProvider.get();
    // Runs after the WebAPI lookup, so that provider is called even when the module is null.
    Objects.requireNonNull(module);
    return new WebRepository(api);
  }
}
