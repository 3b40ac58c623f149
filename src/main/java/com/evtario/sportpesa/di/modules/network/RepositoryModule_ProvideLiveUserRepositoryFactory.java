/*
 * Supplies LiveUserRepository by passing the LiveUserAPI from apiProvider to RepositoryModule's
 * provideLiveUserRepository. Each get() produces a new LiveUserRepositoryImpl, since the factory
 * keeps none.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLiveUserRepositoryFactory
    implements Factory<LiveUserRepository> {
  private final RepositoryModule module;

  private final Provider<LiveUserAPI> apiProvider;

  public RepositoryModule_ProvideLiveUserRepositoryFactory(
      RepositoryModule module, Provider<LiveUserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final LiveUserRepository get() {
    // The LiveUserAPI is fetched before the repository is built. A null return becomes
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveUserRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveUserRepository> create(
      RepositoryModule module, Provider<LiveUserAPI> apiProvider) {
    return new RepositoryModule_ProvideLiveUserRepositoryFactory(module, apiProvider);
  }
}
