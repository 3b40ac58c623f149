/*
 * Dagger member injector for LoginPresenter. It holds one Provider per injected field, and
 * injectMembers assigns repository, pref and analytics from one get call on each. The static
 * inject methods each set a single field from the provider they are given.
 */
package com.evtario.sportpesa.mvp.auth;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<AuthRepository> repositoryProvider;

    private final Provider<Preferences> prefProvider;

    private final Provider<FabricAnalytics> analyticsProvider;

    public LoginPresenter_MembersInjector(Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider, Provider<FabricAnalytics> analyticsProvider) {  
        this.repositoryProvider = repositoryProvider;
        this.prefProvider = prefProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<LoginPresenter> create(Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider, Provider<FabricAnalytics> analyticsProvider) {  
        return new LoginPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {  
        // A null target fails with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injectMembers call asks every provider again; whether the same object comes back
        // depends on how that provider is bound.
        instance.repository = repositoryProvider.get();
        instance.pref = prefProvider.get();
        instance.analytics = analyticsProvider.get();
    }

    /**
     * With a null instance, these static setters end in a NullPointerException from the field
     * write rather than the explicit message above.
     */
    public static void injectRepository(LoginPresenter instance, Provider<AuthRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }

    public static void injectPref(LoginPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectAnalytics(LoginPresenter instance, Provider<FabricAnalytics> analyticsProvider) {
        instance.analytics = analyticsProvider.get();
    }
}
