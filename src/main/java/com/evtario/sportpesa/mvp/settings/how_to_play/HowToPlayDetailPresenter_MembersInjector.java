/*
 * Sets the pref field of a HowToPlayDetailPresenter from a Provider, calling get once per
 * injection.
 */
package com.evtario.sportpesa.mvp.settings.how_to_play;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HowToPlayDetailPresenter_MembersInjector implements a_2<HowToPlayDetailPresenter> {
    private final Provider<Preferences> prefProvider;

    public HowToPlayDetailPresenter_MembersInjector(Provider<Preferences> prefProvider) {
        this.prefProvider = prefProvider;
    }

    public static a_2<HowToPlayDetailPresenter> create(Provider<Preferences> prefProvider) {
        return new HowToPlayDetailPresenter_MembersInjector(prefProvider);
    }

    @Override
    public void injectMembers(HowToPlayDetailPresenter instance) {
        // A null instance is rejected with an explicit NullPointerException before get is called,
        // so the provider is never touched in that case.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.pref = this.prefProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this has no null check, so a null instance ends in a plain
     * NullPointerException without the descriptive message.
     */
    public static void injectPref(HowToPlayDetailPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }
}
