/*
 * Sets DepositPresenter's two @Inject fields from javax.inject Providers. injectMembers fills both
 * fields at once, while the static injectCymeRiaRepository and injectPref each fill one.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;

import javax.inject.Provider;

public final class DepositPresenter_MembersInjector implements a_2<DepositPresenter> {
    private final Provider<CymeRiaRepository> cymeRiaRepositoryProvider;

    private final Provider<Preferences> prefProvider;

    public DepositPresenter_MembersInjector(
            Provider<CymeRiaRepository> cymeRiaRepositoryProvider, Provider<Preferences> prefProvider) {
        this.cymeRiaRepositoryProvider = cymeRiaRepositoryProvider;
        this.prefProvider = prefProvider;
    }

    public static a_2<DepositPresenter> create(
            Provider<CymeRiaRepository> cymeRiaRepositoryProvider, Provider<Preferences> prefProvider) {
        return new DepositPresenter_MembersInjector(cymeRiaRepositoryProvider, prefProvider);
    }

    @Override
    public final void injectMembers(DepositPresenter instance) {
        // A null presenter fails at once with this message, before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
        instance.pref = prefProvider.get();
    }

    /**
     * These static helpers do not check instance for null. A null instance throws
     * NullPointerException at the field write, after the provider's get has already run.
     */
    public static void injectCymeRiaRepository(
            DepositPresenter instance, Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
        instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
    }

    public static void injectPref(DepositPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }
}
