/*
 * Supplies GlobalSearchRepository by handing the GlobalSearchAPI from apiProvider to
 * RepositoryModule's provideGlobalSearchRepository on every get(). That method returns a new
 * GlobalSearchRepositoryImpl each time, and this class caches none.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGlobalSearchRepositoryFactory
    implements Factory<GlobalSearchRepository> {
  private final RepositoryModule module;

  private final Provider<GlobalSearchAPI> apiProvider;

  public RepositoryModule_ProvideGlobalSearchRepositoryFactory(
      RepositoryModule module, Provider<GlobalSearchAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final GlobalSearchRepository get() {
    // One apiProvider.get() per call, made before the module runs. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGlobalSearchRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalSearchRepository> create(
      RepositoryModule module, Provider<GlobalSearchAPI> apiProvider) {
    return new RepositoryModule_ProvideGlobalSearchRepositoryFactory(module, apiProvider);
  }
}
