/*
 * Fetches an AlviZaAPI from its provider and passes it to the AlviZaHolder constructor, so each
 * holder gets whatever instance that provider returns at call time.
 */
package app.di.network;

import alviZa.AlviZaHolder;

import com.evtario.sportpesa.data.network.api.AlviZaAPI;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Wraps the injected AlviZaAPI in a new AlviZaHolder on every get call.
 */
public final class AlviZaRepoProvider implements Provider<AlviZaHolder> {
  public final NetworkModule module;
  public final Provider<AlviZaAPI> alviZaApiProvider;

  public AlviZaRepoProvider(NetworkModule module,
      Provider<AlviZaAPI> alviZaApiProvider) {
    this.module = module;
    this.alviZaApiProvider = alviZaApiProvider;
  }

  @Override
  public AlviZaHolder get() {
    AlviZaAPI api = alviZaApiProvider.get();
    // Runs after the API lookup, so a null module throws NullPointerException only once the API
    // provider has already run.
    Objects.requireNonNull(module);
    return new AlviZaHolder(api);
  }
}
