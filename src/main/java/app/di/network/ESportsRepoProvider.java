/*
 * Supplies a new ESportsHolder on each get call, wrapping the ESportsAPI that the injected
 * provider returns at that moment.
 */
package app.di.network;

import esports.ESportsHolder;

import com.evtario.sportpesa.data.network.api.ESportsAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class ESportsRepoProvider implements Provider<ESportsHolder> {
  public final NetworkModule module;
  public final Provider<ESportsAPI> eSportsApiProvider;

  public ESportsRepoProvider(NetworkModule module, Provider<ESportsAPI> eSportsApiProvider) {
    this.module = module;
    this.eSportsApiProvider = eSportsApiProvider;
  }

  @Override
  public ESportsHolder get() {
    ESportsAPI api = eSportsApiProvider.get();
    // Checked after the API lookup, so the API provider still runs when the module is null.
    Objects.requireNonNull(module);
    return new ESportsHolder(api);
  }
}
