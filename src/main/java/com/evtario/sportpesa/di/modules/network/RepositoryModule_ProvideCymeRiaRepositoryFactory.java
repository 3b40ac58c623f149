package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.network.api.CymeRiaAPI;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;

import javax.inject.Provider;

/**
 * Calls provideCymeRiaRepository on every get(). Repeated calls yield separate repositories
 * unless kept elsewhere.
 */
public final class RepositoryModule_ProvideCymeRiaRepositoryFactory
    implements b_2<CymeRiaRepository> {
  private final RepositoryModule module;

  private final Provider<CymeRiaAPI> apiProvider;

  public RepositoryModule_ProvideCymeRiaRepositoryFactory(
      RepositoryModule module, Provider<CymeRiaAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final CymeRiaRepository get() {
    return c_2.a(
        module.provideCymeRiaRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as b_2.
   */
  public static b_2<CymeRiaRepository> create(
      RepositoryModule module, Provider<CymeRiaAPI> apiProvider) {
    return new RepositoryModule_ProvideCymeRiaRepositoryFactory(module, apiProvider);
  }
}
