/*
 * Supplies PrisatiaFragment with its Preferences through a Dagger MembersInjector, taking a value
 * from the provider on each injection.
 */
package com.evtario.sportpesa.ui.prisatia;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

/**
 * Sets PrisatiaFragment.pref by direct field assignment, so that field must stay non-private.
 */
public final class PrisatiaFragment_MembersInjector implements MembersInjector<PrisatiaFragment> {
    /**
     * Whether separate injections share one Preferences instance depends on the scope behind this
     * provider.
     */
    private final Provider<Preferences> prefProvider;

    public PrisatiaFragment_MembersInjector(Provider<Preferences> prefProvider) {
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<PrisatiaFragment> create(Provider<Preferences> prefProvider) {
        return new PrisatiaFragment_MembersInjector(prefProvider);
    }

    @Override
    public final void injectMembers(PrisatiaFragment instance) {
        // Null targets are rejected here with NullPointerException, unlike in injectPref below,
        // which has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.pref = this.prefProvider.get();
        }
    }

    public static void injectPref(PrisatiaFragment instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }
}
