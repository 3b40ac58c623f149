/*
 * Dagger members injector for CountriesPresenter that fills offerRepository and pref from two
 * Providers. injectMembers sets both fields, repository first; the static helpers each set one
 * field without a null check. CountriesPresenter reads pref right after its inject call in the
 * constructor, so pref must be set by whichever injection path runs there.
 */
package com.evtario.sportpesa.mvp.home.countries;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class CountriesPresenter_MembersInjector implements MembersInjector<CountriesPresenter> {
    private final Provider<OfferRepository> offerRepositoryProvider;
    private final Provider<Preferences> prefProvider;

    public CountriesPresenter_MembersInjector(Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider) {
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<CountriesPresenter> create(Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider) {
        return new CountriesPresenter_MembersInjector(offerRepositoryProvider, prefProvider);
    }

    @Override
    public void injectMembers(CountriesPresenter instance) {
        // A null instance throws before either Provider is queried, so no field is half-set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get on both Providers; whether objects are shared between
            // presenters depends on their bindings.
            instance.offerRepository = offerRepositoryProvider.get();
            instance.pref = prefProvider.get();
        }
    }

    public static void injectOfferRepository(CountriesPresenter instance, Provider<OfferRepository> offerRepositoryProvider) {
        instance.offerRepository = offerRepositoryProvider.get();
    }

    /**
     * Sets only pref; offerRepository stays as it was, and a null instance fails on the field
     * write.
     */
    public static void injectPref(CountriesPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }
}
