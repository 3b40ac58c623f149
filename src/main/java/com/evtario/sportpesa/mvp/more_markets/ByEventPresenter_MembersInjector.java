/*
 * Dagger members injector for ByEventPresenter. It holds one provider per injected field, and
 * injectMembers rejects a null instance before assigning offerRepository, webRepository and pref
 * from them. Each static inject method sets a single field and skips the null check.
 */
package com.evtario.sportpesa.mvp.more_markets;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import javax.inject.Provider;

public final class ByEventPresenter_MembersInjector implements MembersInjector<ByEventPresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again for
   * instances.
   */
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<WebRepository> webRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  public ByEventPresenter_MembersInjector(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider,
      Provider<Preferences> prefProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Builds the same injector as the constructor, for callers that use a factory method.
   */
  public static MembersInjector<ByEventPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider,
      Provider<Preferences> prefProvider) {
    return new ByEventPresenter_MembersInjector(
        offerRepositoryProvider, webRepositoryProvider, prefProvider);
  }

  @Override
  public final void injectMembers(ByEventPresenter instance) {
    // A null instance fails here with a message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.offerRepository = offerRepositoryProvider.get();
    instance.webRepository = webRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  /**
   * Sets only offerRepository, without the null check that injectMembers makes.
   */
  public static void injectOfferRepository(
      ByEventPresenter instance, Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }

  public static void injectWebRepository(
      ByEventPresenter instance, Provider<WebRepository> webRepositoryProvider) {
    instance.webRepository = webRepositoryProvider.get();
  }

  public static void injectPref(
      ByEventPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
