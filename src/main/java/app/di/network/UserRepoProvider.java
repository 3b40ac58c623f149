/*
 * Supplies a FavoritesRepository built from the UserAPI returned by the injected provider, a new
 * one on every get call.
 */
package app.di.network;

import favorites.FavoritesRepository;

import com.evtario.sportpesa.data.network.api.UserAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class UserRepoProvider implements Provider<FavoritesRepository> {
  public final NetworkModule module;
  public final Provider<UserAPI> userApiProvider;

  public UserRepoProvider(NetworkModule module, Provider<UserAPI> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public FavoritesRepository get() {
    UserAPI api = userApiProvider.get();
    // Checked after the API lookup, so the UserAPI provider runs even when this throws.
    Objects.requireNonNull(module);
    return new FavoritesRepository(api);
  }
}
