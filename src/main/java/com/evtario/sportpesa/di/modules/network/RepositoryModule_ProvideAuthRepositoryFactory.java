package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

/**
 * Wraps provideAuthRepository, feeding it a UserAPI rather than a separate auth API. Every get()
 * builds a new repository.
 */
public final class RepositoryModule_ProvideAuthRepositoryFactory implements b_2<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<UserAPI> apiProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      RepositoryModule module, Provider<UserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final AuthRepository get() {
    return c_2.a(
        module.provideAuthRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<AuthRepository> create(
      RepositoryModule module, Provider<UserAPI> apiProvider) {
    // Typed as b_2, so callers don't depend on this class.
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }
}
