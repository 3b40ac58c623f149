/*
 * Fills the presenter's three injected fields from Providers. injectMembers reads all three
 * providers, in a fixed order, for one instance. Each static inject method sets a single field
 * from the provider it is given, and create wraps the three providers in a new injector.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class FavoritesSettingsPresenter_MembersInjector implements a_2<FavoritesSettingsPresenter> {
    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<OfferRepository> offerRepositoryProvider;

    private final Provider<Preferences> prefProvider;

    public FavoritesSettingsPresenter_MembersInjector(
            Provider<AuthRepository> authRepositoryProvider,
            Provider<OfferRepository> offerRepositoryProvider,
            Provider<Preferences> prefProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.prefProvider = prefProvider;
    }

    public static a_2<FavoritesSettingsPresenter> create(
            Provider<AuthRepository> authRepositoryProvider,
            Provider<OfferRepository> offerRepositoryProvider,
            Provider<Preferences> prefProvider) {
        return new FavoritesSettingsPresenter_MembersInjector(authRepositoryProvider, offerRepositoryProvider, prefProvider);
    }

    @Override
    public final void injectMembers(FavoritesSettingsPresenter instance) {
        // A null instance fails at once with an explicit message, before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get runs on each provider every time injectMembers is called, so each injection takes
        // whatever the provider returns at that moment.
        instance.authRepository = authRepositoryProvider.get();
        instance.offerRepository = offerRepositoryProvider.get();
        instance.pref = prefProvider.get();
    }

    /**
     * There is no null check here. A null instance throws NullPointerException at the field write,
     * after the provider has already been read.
     */
    public static void injectAuthRepository(FavoritesSettingsPresenter instance, Provider<AuthRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }

    public static void injectOfferRepository(FavoritesSettingsPresenter instance, Provider<OfferRepository> offerRepositoryProvider) {
        instance.offerRepository = offerRepositoryProvider.get();
    }

    public static void injectPref(FavoritesSettingsPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }
}
