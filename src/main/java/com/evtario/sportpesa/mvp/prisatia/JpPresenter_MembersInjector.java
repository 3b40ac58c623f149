/*
 * Assigns JpPresenter's package-private offerRepository and pref fields from Dagger providers,
 * either both at once in injectMembers or one at a time through the static helpers.
 */
package com.evtario.sportpesa.mvp.prisatia;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class JpPresenter_MembersInjector implements MembersInjector<JpPresenter> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  public JpPresenter_MembersInjector(
      Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<JpPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider) {
    return new JpPresenter_MembersInjector(offerRepositoryProvider, prefProvider);
  }

  @Override
  public final void injectMembers(JpPresenter instance) {
    // A null target fails fast with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs at each injection, so whether instances are shared depends on how each provider
    // is bound.
    instance.offerRepository = offerRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  /**
   * These static helpers set one field each and, unlike injectMembers, do not check for a null
   * instance.
   */
  public static void injectOfferRepository(
      JpPresenter instance, Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }

  public static void injectPref(JpPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
