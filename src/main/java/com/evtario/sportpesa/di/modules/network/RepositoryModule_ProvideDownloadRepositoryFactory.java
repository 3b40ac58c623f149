package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.network.api.DownloadAPI;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;

import javax.inject.Provider;

/**
 * Keeps the provider, not the DownloadAPI, so each get() sees whatever DownloadAPI the provider
 * hands out at that moment.
 */
public final class RepositoryModule_ProvideDownloadRepositoryFactory
    implements b_2<DownloadRepository> {
  private final RepositoryModule module;

  private final Provider<DownloadAPI> apiProvider;

  public RepositoryModule_ProvideDownloadRepositoryFactory(
      RepositoryModule module, Provider<DownloadAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final DownloadRepository get() {
    // The message names the rule that provideDownloadRepository must not return null.
    return c_2.a(
        module.provideDownloadRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<DownloadRepository> create(
      RepositoryModule module, Provider<DownloadAPI> apiProvider) {
    return new RepositoryModule_ProvideDownloadRepositoryFactory(module, apiProvider);
  }
}
