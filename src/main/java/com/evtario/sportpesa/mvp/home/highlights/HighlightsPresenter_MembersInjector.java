/*
 * Sets the presenter's offerRepository and pref fields from two providers, either both through
 * injectMembers or one at a time through the static helpers.
 */
package com.evtario.sportpesa.mvp.home.highlights;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class HighlightsPresenter_MembersInjector
    implements MembersInjector<HighlightsPresenter> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  public HighlightsPresenter_MembersInjector(
      Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<HighlightsPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider) {
    return new HighlightsPresenter_MembersInjector(offerRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(HighlightsPresenter instance) {
    // A null instance fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the instance gets whatever that provider returns
    // at that moment.
    instance.offerRepository = offerRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  /**
   * The static helpers skip the null check and set a single field on the given instance.
   */
  public static void injectOfferRepository(
      HighlightsPresenter instance, Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }

  public static void injectPref(
      HighlightsPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
