/*
 * Supplies WebRepository by passing the WebAPI from apiProvider to RepositoryModule's
 * provideWebRepository on each get(). That method builds a new WebRepositoryImpl every time, and
 * none is held here.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWebRepositoryFactory implements Factory<WebRepository> {
  private final RepositoryModule module;

  private final Provider<WebAPI> apiProvider;

  public RepositoryModule_ProvideWebRepositoryFactory(
      RepositoryModule module, Provider<WebAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final WebRepository get() {
    // The WebAPI resolves first, then the module builds the repository. A null result surfaces as
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWebRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as Factory.
   */
  public static Factory<WebRepository> create(
      RepositoryModule module, Provider<WebAPI> apiProvider) {
    return new RepositoryModule_ProvideWebRepositoryFactory(module, apiProvider);
  }
}
