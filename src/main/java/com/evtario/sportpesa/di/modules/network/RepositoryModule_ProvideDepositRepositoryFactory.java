/*
 * Supplies DepositRepository by giving the DepositAPI from apiProvider to RepositoryModule's
 * provideDepositRepository. Every get() returns a new DepositRepositoryImpl, since the factory
 * stores only the module and the provider.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.DepositAPI;
import com.evtario.sportpesa.data.repository.deposit.DepositRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDepositRepositoryFactory
    implements Factory<DepositRepository> {
  private final RepositoryModule module;

  private final Provider<DepositAPI> apiProvider;

  public RepositoryModule_ProvideDepositRepositoryFactory(
      RepositoryModule module, Provider<DepositAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final DepositRepository get() {
    // apiProvider is queried once per call, ahead of the module method. A null repository throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDepositRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as Factory.
   */
  public static Factory<DepositRepository> create(
      RepositoryModule module, Provider<DepositAPI> apiProvider) {
    return new RepositoryModule_ProvideDepositRepositoryFactory(module, apiProvider);
  }
}
