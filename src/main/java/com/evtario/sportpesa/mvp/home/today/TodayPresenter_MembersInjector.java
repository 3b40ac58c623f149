/*
 * Fills TodayPresenter's offerRepository and pref fields from the two providers, calling each
 * provider's get at the moment of injection.
 */
package com.evtario.sportpesa.mvp.home.today;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class TodayPresenter_MembersInjector implements a_2<TodayPresenter> {
    private final Provider<OfferRepository> offerRepositoryProvider;
    private final Provider<Preferences> prefProvider;

    public TodayPresenter_MembersInjector(Provider<OfferRepository> provider, Provider<Preferences> provider2) {
        offerRepositoryProvider = provider;
        prefProvider = provider2;
    }

    /**
     * Static factory that returns a new injector on each call; no instance is kept.
     */
    public static a_2<TodayPresenter> create(Provider<OfferRepository> provider, Provider<Preferences> provider2) {
        return new TodayPresenter_MembersInjector(provider, provider2);
    }

    @Override
    public final void injectMembers(TodayPresenter todayPresenter) {
        // A null presenter is rejected with a NullPointerException before any provider is asked
        // for a value.
        if (todayPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        todayPresenter.offerRepository = offerRepositoryProvider.get();
        todayPresenter.pref = prefProvider.get();
    }

    /**
     * Sets a single field, so one dependency can be injected without the other.
     */
    public static void injectOfferRepository(TodayPresenter todayPresenter, Provider<OfferRepository> provider) {
        todayPresenter.offerRepository = provider.get();
    }

    public static void injectPref(TodayPresenter todayPresenter, Provider<Preferences> provider) {
        todayPresenter.pref = provider.get();
    }
}
