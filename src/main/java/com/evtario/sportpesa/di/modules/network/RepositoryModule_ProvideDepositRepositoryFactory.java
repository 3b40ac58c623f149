package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.network.api.DepositAPI;
import com.evtario.sportpesa.data.repository.deposit.DepositRepository;

import javax.inject.Provider;

/**
 * Each get() reads a DepositAPI from apiProvider and passes it to provideDepositRepository. No
 * result is stored in this class.
 */
public final class RepositoryModule_ProvideDepositRepositoryFactory
    implements b_2<DepositRepository> {
  private final RepositoryModule module;

  private final Provider<DepositAPI> apiProvider;

  public RepositoryModule_ProvideDepositRepositoryFactory(
      RepositoryModule module, Provider<DepositAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final DepositRepository get() {
    return c_2.a(
        module.provideDepositRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as b_2.
   */
  public static b_2<DepositRepository> create(
      RepositoryModule module, Provider<DepositAPI> apiProvider) {
    return new RepositoryModule_ProvideDepositRepositoryFactory(module, apiProvider);
  }
}
