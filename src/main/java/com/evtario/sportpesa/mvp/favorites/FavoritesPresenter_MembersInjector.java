/*
 * Fills a FavoritesPresenter's authRepository, offerRepository and pref fields from three
 * providers. injectMembers sets all three in that order, and the static helpers set a single field
 * each from its own provider. create is a factory that returns the injector typed as a_2. The
 * presenter reads pref in getFavorites and the repositories when it loads data, so these fields
 * must be filled before any load starts.
 */
package com.evtario.sportpesa.mvp.favorites;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector
    implements a_2<FavoritesPresenter> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  public FavoritesPresenter_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static a_2<FavoritesPresenter> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider) {
    return new FavoritesPresenter_MembersInjector(authRepositoryProvider, offerRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // A null instance fails at once with an explicit message, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider's get returns at this moment.
    instance.authRepository = authRepositoryProvider.get();
    instance.offerRepository = offerRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  /**
   * Each static helper calls get on the provider it is given, so every call may set a different
   * object.
   */
  public static void injectAuthRepository(FavoritesPresenter instance,
      Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectOfferRepository(FavoritesPresenter instance,
      Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }

  public static void injectPref(FavoritesPresenter instance,
      Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
