package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;

import javax.inject.Provider;

/**
 * Builds a GlobalSearchRepository per get() from the current GlobalSearchAPI. Only the module and
 * the provider are held.
 */
public final class RepositoryModule_ProvideGlobalSearchRepositoryFactory
    implements b_2<GlobalSearchRepository> {
  private final RepositoryModule module;

  private final Provider<GlobalSearchAPI> apiProvider;

  public RepositoryModule_ProvideGlobalSearchRepositoryFactory(
      RepositoryModule module, Provider<GlobalSearchAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final GlobalSearchRepository get() {
    // The module's parameter is named api, but the value is passed by position, so only the type
    // must agree.
    return c_2.a(
        module.provideGlobalSearchRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<GlobalSearchRepository> create(
      RepositoryModule module, Provider<GlobalSearchAPI> apiProvider) {
    return new RepositoryModule_ProvideGlobalSearchRepositoryFactory(module, apiProvider);
  }
}
