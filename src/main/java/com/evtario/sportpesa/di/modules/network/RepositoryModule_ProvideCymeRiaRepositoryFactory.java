/*
 * Binds CymeRiaRepository to RepositoryModule's provideCymeRiaRepository, which wraps the
 * CymeRiaAPI obtained from apiProvider in a new CymeRiaRepositoryImpl. The module and the provider
 * are the only state, and both are fixed when the factory is built.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.CymeRiaAPI;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;

import javax.inject.Provider;

/**
 * Calls provideCymeRiaRepository on every get(). Repeated calls yield separate repositories
 * unless kept elsewhere.
 */
public final class RepositoryModule_ProvideCymeRiaRepositoryFactory
    implements Factory<CymeRiaRepository> {
  private final RepositoryModule module;

  private final Provider<CymeRiaAPI> apiProvider;

  public RepositoryModule_ProvideCymeRiaRepositoryFactory(
      RepositoryModule module, Provider<CymeRiaAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final CymeRiaRepository get() {
    // The API is pulled first, then the repository is built. A null return is turned into
    // NullPointerException with the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideCymeRiaRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as Factory.
   */
  public static Factory<CymeRiaRepository> create(
      RepositoryModule module, Provider<CymeRiaAPI> apiProvider) {
    return new RepositoryModule_ProvideCymeRiaRepositoryFactory(module, apiProvider);
  }
}
