/*
 * Sets a ChangeLanguagePresenter's pref field from a Preferences provider, either through an
 * instance made by create and used with injectMembers, or through the static injectPref with a
 * provider given per call.
 */
package com.evtario.sportpesa.mvp.settings.language;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class ChangeLanguagePresenter_MembersInjector implements a_2<ChangeLanguagePresenter> {
    private final Provider<Preferences> prefProvider;

    public ChangeLanguagePresenter_MembersInjector(Provider<Preferences> provider) {
        this.prefProvider = provider;
    }

    public static a_2<ChangeLanguagePresenter> create(Provider<Preferences> provider) {
        return new ChangeLanguagePresenter_MembersInjector(provider);
    }

    @Override
    public final void injectMembers(ChangeLanguagePresenter changeLanguagePresenter) {
        // A null presenter throws here before the provider is asked for a value; injectPref has no
        // explicit check of this kind.
        if (changeLanguagePresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        changeLanguagePresenter.pref = this.prefProvider.get();
    }

    public static void injectPref(ChangeLanguagePresenter changeLanguagePresenter, Provider<Preferences> provider) {
        changeLanguagePresenter.pref = provider.get();
    }
}
