/*
 * Fills the two injected fields of a GlobalSearchPresenter from a pair of providers. injectMembers
 * sets both fields in one call, while the static helpers each set a single field from a provider
 * passed in. That lets a caller inject one field without building an injector.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;

import javax.inject.Provider;

public final class GlobalSearchPresenter_MembersInjector implements a_2<GlobalSearchPresenter> {

    private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;
    private final Provider<Preferences> prefProvider;

    public GlobalSearchPresenter_MembersInjector(Provider<GlobalSearchRepository> globalSearchRepositoryProvider, Provider<Preferences> prefProvider) {
        this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
        this.prefProvider = prefProvider;
    }

    public static a_2<GlobalSearchPresenter> create(Provider<GlobalSearchRepository> globalSearchRepositoryProvider, Provider<Preferences> prefProvider) {
        return new GlobalSearchPresenter_MembersInjector(globalSearchRepositoryProvider, prefProvider);
    }

    @Override
    public final void injectMembers(GlobalSearchPresenter instance) {
        // A null presenter fails at once with a NullPointerException, before either provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each field gets its own get() call at injection time, so the presenter holds
            // whatever the providers return at that moment.
            instance.globalSearchRepository = this.globalSearchRepositoryProvider.get();
            instance.pref = this.prefProvider.get();
        }
    }

    /**
     * Sets only the repository field from the given provider; pref is left as it was.
     */
    public static void injectGlobalSearchRepository(GlobalSearchPresenter instance, Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
        instance.globalSearchRepository = globalSearchRepositoryProvider.get();
    }

    public static void injectPref(GlobalSearchPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }
}
