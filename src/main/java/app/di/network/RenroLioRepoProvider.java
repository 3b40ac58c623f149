/*
 * Hands the RenroLioAPI from its provider to a new RenroLioHolder; no holder is kept, so two get
 * calls yield two separate holders.
 */
package app.di.network;

import renroLio.RenroLioHolder;

import com.evtario.sportpesa.data.network.api.RenroLioAPI;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Wraps the injected RenroLioAPI in a new RenroLioHolder on each get call.
 */
public final class RenroLioRepoProvider implements Provider<RenroLioHolder> {
  public final NetworkModule module;
  public final Provider<RenroLioAPI> renroLioApiProvider;

  public RenroLioRepoProvider(NetworkModule module,
      Provider<RenroLioAPI> renroLioApiProvider) {
    this.module = module;
    this.renroLioApiProvider = renroLioApiProvider;
  }

  @Override
  public RenroLioHolder get() {
    RenroLioAPI api = renroLioApiProvider.get();
    // A null module throws NullPointerException here, only after the API provider has already been
    // called.
    Objects.requireNonNull(module);
    return new RenroLioHolder(api);
  }
}
