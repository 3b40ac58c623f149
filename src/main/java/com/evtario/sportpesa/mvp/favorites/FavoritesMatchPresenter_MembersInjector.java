/*
 * Fills a FavoritesMatchPresenter's pref and offerRepository fields from two providers.
 * injectMembers sets both at once, and the static helpers set one field each. create is a factory
 * that returns the injector typed as a_2.
 */
package com.evtario.sportpesa.mvp.favorites;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class FavoritesMatchPresenter_MembersInjector
    implements a_2<FavoritesMatchPresenter> {
  private final Provider<Preferences> prefProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  public FavoritesMatchPresenter_MembersInjector(
      Provider<Preferences> prefProvider,
      Provider<OfferRepository> offerRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  public static a_2<FavoritesMatchPresenter> create(
      Provider<Preferences> prefProvider,
      Provider<OfferRepository> offerRepositoryProvider) {
    return new FavoritesMatchPresenter_MembersInjector(prefProvider, offerRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoritesMatchPresenter instance) {
    // A null instance fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
    instance.offerRepository = offerRepositoryProvider.get();
  }

  /**
   * The static helpers take a provider rather than a value and call get on it at the moment of
   * injection.
   */
  public static void injectPref(FavoritesMatchPresenter instance,
      Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectOfferRepository(FavoritesMatchPresenter instance,
      Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }
}
