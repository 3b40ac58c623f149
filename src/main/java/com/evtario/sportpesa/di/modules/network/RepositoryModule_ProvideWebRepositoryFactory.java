package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import javax.inject.Provider;

/**
 * Wraps provideWebRepository. The WebAPI is read per call, and no repository is kept here.
 */
public final class RepositoryModule_ProvideWebRepositoryFactory implements b_2<WebRepository> {
  private final RepositoryModule module;

  private final Provider<WebAPI> apiProvider;

  public RepositoryModule_ProvideWebRepositoryFactory(
      RepositoryModule module, Provider<WebAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final WebRepository get() {
    return c_2.a(
        module.provideWebRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as b_2.
   */
  public static b_2<WebRepository> create(
      RepositoryModule module, Provider<WebAPI> apiProvider) {
    return new RepositoryModule_ProvideWebRepositoryFactory(module, apiProvider);
  }
}
