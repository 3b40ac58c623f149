/*
 * Wraps the GlobalSearchAPI from the injected provider in a new GlobalSearchHolder each time get
 * runs; holders are not cached here.
 */
package app.di.network;

import globalSearch.GlobalSearchHolder;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class GlobalSearchRepoProvider implements Provider<GlobalSearchHolder> {
  public final NetworkModule module;
  public final Provider<GlobalSearchAPI> globalSearchApiProvider;

  public GlobalSearchRepoProvider(NetworkModule module,
      Provider<GlobalSearchAPI> globalSearchApiProvider) {
    this.module = module;
    this.globalSearchApiProvider = globalSearchApiProvider;
  }

  @Override
  public GlobalSearchHolder get() {
    GlobalSearchAPI api = globalSearchApiProvider.get();
    // Runs after the API lookup, so a null module throws only after the API provider has been
    // called.
    Objects.requireNonNull(module);
    return new GlobalSearchHolder(api);
  }
}
