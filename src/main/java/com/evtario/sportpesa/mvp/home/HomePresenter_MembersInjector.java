/*
 * Dagger members injector that sets HomePresenter's offerRepository field from a Provider;
 * injectMembers handles a whole presenter, and the static helper sets the single field.
 */
package com.evtario.sportpesa.mvp.home;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<OfferRepository> offerRepositoryProvider;

    public HomePresenter_MembersInjector(Provider<OfferRepository> offerRepositoryProvider) {
        this.offerRepositoryProvider = offerRepositoryProvider;
    }

    public static MembersInjector<HomePresenter> create(Provider<OfferRepository> offerRepositoryProvider) {
        return new HomePresenter_MembersInjector(offerRepositoryProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // A null instance fails here with a descriptive NullPointerException before the Provider
        // is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get is called once per injection, so whether presenters share one repository depends
            // on the Provider's binding.
            instance.offerRepository = offerRepositoryProvider.get();
        }
    }

    /**
     * Has no null check, so a null instance fails on the field write itself.
     */
    public static void injectOfferRepository(HomePresenter instance, Provider<OfferRepository> offerRepositoryProvider) {
        instance.offerRepository = offerRepositoryProvider.get();
    }
}
