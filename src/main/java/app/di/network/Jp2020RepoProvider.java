/*
 * Builds a Jp2020Repository around the Jp2020API returned by the injected provider, creating a new
 * repository on every get call.
 */
package app.di.network;

import jp2020.Jp2020Repository;

import com.evtario.sportpesa.data.network.api.Jp2020API;

import java.util.Objects;

import javax.inject.Provider;

public final class Jp2020RepoProvider implements Provider<Jp2020Repository> {
  public final NetworkModule module;
  public final Provider<Jp2020API> jp2020ApiProvider;

  public Jp2020RepoProvider(NetworkModule module, Provider<Jp2020API> jp2020ApiProvider) {
    this.module = module;
    this.jp2020ApiProvider = jp2020ApiProvider;
  }

  @Override
  public Jp2020Repository get() {
    Jp2020API api = jp2020ApiProvider.get();
    // A null module throws here, after the API provider has already run.
    Objects.requireNonNull(module);
    return new Jp2020Repository(api);
  }
}
