/*
 * Supplies AppConfigRepository by passing the AppConfigAPI from apiProvider to RepositoryModule's
 * provideAppConfigRepository on every get(). That method returns a new AppConfigRepositoryImpl
 * each time, and this class caches none of them.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.data.repository.app_config.AppConfigRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppConfigRepositoryFactory
    implements Factory<AppConfigRepository> {
  private final RepositoryModule module;

  private final Provider<AppConfigAPI> apiProvider;

  public RepositoryModule_ProvideAppConfigRepositoryFactory(
      RepositoryModule module, Provider<AppConfigAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final AppConfigRepository get() {
    // apiProvider.get() runs before the module method. A null repository throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAppConfigRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as Factory.
   */
  public static Factory<AppConfigRepository> create(
      RepositoryModule module, Provider<AppConfigAPI> apiProvider) {
    return new RepositoryModule_ProvideAppConfigRepositoryFactory(module, apiProvider);
  }
}
