package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

/**
 * Each get() passes the current OfferAPI to provideOfferRepository. That OfferAPI may itself be
 * built anew by ApiModule_ProvideOfferAPIFactory.
 */
public final class RepositoryModule_ProvideOfferRepositoryFactory
    implements b_2<OfferRepository> {
  private final RepositoryModule module;

  private final Provider<OfferAPI> apiProvider;

  public RepositoryModule_ProvideOfferRepositoryFactory(
      RepositoryModule module, Provider<OfferAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final OfferRepository get() {
    return c_2.a(
        module.provideOfferRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returned as b_2, matching the other factories.
   */
  public static b_2<OfferRepository> create(
      RepositoryModule module, Provider<OfferAPI> apiProvider) {
    return new RepositoryModule_ProvideOfferRepositoryFactory(module, apiProvider);
  }
}
