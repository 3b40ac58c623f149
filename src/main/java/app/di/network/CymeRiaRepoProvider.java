/*
 * Supplies a CymeRiaHolder built around the CymeRiaAPI that the injected provider returns; the
 * NetworkModule plays no part beyond a null check.
 */
package app.di.network;

import cymeRia.CymeRiaHolder;

import com.evtario.sportpesa.data.network.api.CymeRiaAPI;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Wraps the injected CymeRiaAPI in a new CymeRiaHolder on every get call.
 */
public final class CymeRiaRepoProvider implements Provider<CymeRiaHolder> {
  public final NetworkModule module;
  public final Provider<CymeRiaAPI> cymeRiaApiProvider;

  public CymeRiaRepoProvider(NetworkModule module, Provider<CymeRiaAPI> cymeRiaApiProvider) {
    this.module = module;
    this.cymeRiaApiProvider = cymeRiaApiProvider;
  }

  @Override
  public CymeRiaHolder get() {
    CymeRiaAPI api = cymeRiaApiProvider.get();
    // The check follows the API lookup, so the API provider runs even when the module is null.
    Objects.requireNonNull(module);
    return new CymeRiaHolder(api);
  }
}
