/*
 * Fetches a VelrimexAPI from its provider and passes it to a new VelrimexHolder; the NetworkModule
 * takes part only through a null check.
 */
package app.di.network;

import velrimex.VelrimexHolder;

import com.evtario.sportpesa.data.network.api.VelrimexAPI;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Wraps the injected VelrimexAPI in a new VelrimexHolder on every get call.
 */
public final class VelrimexRepoProvider implements Provider<VelrimexHolder> {
  public final NetworkModule module;
  public final Provider<VelrimexAPI> velrimexApiProvider;

  public VelrimexRepoProvider(NetworkModule module, Provider<VelrimexAPI> velrimexApiProvider) {
    this.module = module;
    this.velrimexApiProvider = velrimexApiProvider;
  }

  @Override
  public VelrimexHolder get() {
    VelrimexAPI api = velrimexApiProvider.get();
    // The check follows the API lookup, so the API provider has already run when a null module
    // throws.
    Objects.requireNonNull(module);
    return new VelrimexHolder(api);
  }
}
