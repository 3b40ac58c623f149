/*
 * Supplies DownloadRepository by passing the DownloadAPI from apiProvider to RepositoryModule's
 * provideDownloadRepository. A new DownloadRepositoryImpl comes back on each get(), and none is
 * kept here.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.DownloadAPI;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDownloadRepositoryFactory
    implements Factory<DownloadRepository> {
  private final RepositoryModule module;

  private final Provider<DownloadAPI> apiProvider;

  public RepositoryModule_ProvideDownloadRepositoryFactory(
      RepositoryModule module, Provider<DownloadAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final DownloadRepository get() {
    // The DownloadAPI is resolved first. If the module returns null, NullPointerException carries
    // the message below to the caller.
    return Preconditions.checkNotNull(
        module.provideDownloadRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadRepository> create(
      RepositoryModule module, Provider<DownloadAPI> apiProvider) {
    return new RepositoryModule_ProvideDownloadRepositoryFactory(module, apiProvider);
  }
}
