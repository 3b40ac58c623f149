/*
 * Supplies a new LiveUserRepository per get call, built from the LiveUserAPI the injected provider
 * returns; the module is used only in a null check.
 */
package app.di.network;

import liveUser.LiveUserRepository;

import com.evtario.sportpesa.data.network.api.LiveUserAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class LiveUserRepoProvider implements Provider<LiveUserRepository> {
  public final NetworkModule module;
  public final Provider<LiveUserAPI> liveUserApiProvider;

  public LiveUserRepoProvider(NetworkModule module, Provider<LiveUserAPI> liveUserApiProvider) {
    this.module = module;
    this.liveUserApiProvider = liveUserApiProvider;
  }

  @Override
  public LiveUserRepository get() {
    LiveUserAPI api = liveUserApiProvider.get();
    // Ordered after the API lookup, so the API provider runs even if this check then fails.
    Objects.requireNonNull(module);
    return new LiveUserRepository(api);
  }
}
