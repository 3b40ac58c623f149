/*
 * Fills the presenter's offerRepository and pref fields from two providers, either both at once
 * through injectMembers or one at a time through the static helpers. create only wraps the
 * providers in a new injector.
 */
package com.evtario.sportpesa.mvp.home.upcoming;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class UpcomingPresenter_MembersInjector
    implements MembersInjector<UpcomingPresenter> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  public UpcomingPresenter_MembersInjector(Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<UpcomingPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider) {
    return new UpcomingPresenter_MembersInjector(offerRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(UpcomingPresenter instance) {
    // A null instance fails with a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's fields have no access modifier, so this class can assign them directly only
    // because it sits in the same package.
    instance.offerRepository = offerRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  public static void injectOfferRepository(UpcomingPresenter instance,
      Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }

  public static void injectPref(UpcomingPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
