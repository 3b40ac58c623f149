/*
 * Supplies OfferRepository by giving the OfferAPI from apiProvider to RepositoryModule's
 * provideOfferRepository. A new OfferRepositoryImpl is returned on every get(), because only the
 * module and the provider are stored.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOfferRepositoryFactory
    implements Factory<OfferRepository> {
  private final RepositoryModule module;

  private final Provider<OfferAPI> apiProvider;

  public RepositoryModule_ProvideOfferRepositoryFactory(
      RepositoryModule module, Provider<OfferAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final OfferRepository get() {
    // apiProvider is asked once per call, before the module method. A null repository throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOfferRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returned as Factory, matching the other factories.
   */
  public static Factory<OfferRepository> create(
      RepositoryModule module, Provider<OfferAPI> apiProvider) {
    return new RepositoryModule_ProvideOfferRepositoryFactory(module, apiProvider);
  }
}
