/*
 * Supplies AuthRepository by handing the UserAPI from apiProvider to RepositoryModule's
 * provideAuthRepository. Each get() yields a new AuthRepositoryImpl, because nothing is stored
 * here.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<UserAPI> apiProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      RepositoryModule module, Provider<UserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final AuthRepository get() {
    // The UserAPI is fetched once per call, before the repository is built. A null result becomes
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAuthRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthRepository> create(
      RepositoryModule module, Provider<UserAPI> apiProvider) {
    // Typed as Factory, so callers don't depend on this class.
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }
}
