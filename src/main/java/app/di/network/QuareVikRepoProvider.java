/*
 * Turns the QuareVikAPI that the injected provider returns into a QuareVikRepository; the module
 * is touched only by a null check, and nothing is cached between calls.
 */
package app.di.network;

import quareVik.QuareVikRepository;

import com.evtario.sportpesa.data.network.api.QuareVikAPI;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Wraps the injected QuareVikAPI in a new QuareVikRepository on every get call.
 */
public final class QuareVikRepoProvider implements Provider<QuareVikRepository> {
  public final NetworkModule module;
  public final Provider<QuareVikAPI> quareVikApiProvider;

  public QuareVikRepoProvider(NetworkModule module, Provider<QuareVikAPI> quareVikApiProvider) {
    this.module = module;
    this.quareVikApiProvider = quareVikApiProvider;
  }

  @Override
  public QuareVikRepository get() {
    QuareVikAPI api = quareVikApiProvider.get();
    // Comes after the API lookup, so the API provider runs even when this check throws.
    Objects.requireNonNull(module);
    return new QuareVikRepository(api);
  }
}
