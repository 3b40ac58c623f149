/*
 * Dagger member injector for DraveNorPresenter. It holds providers for Preferences and
 * AuthRepository, and injectMembers fills both fields from them after rejecting a null instance
 * with NullPointerException. injectPref and injectAuthRepository each set one field from the
 * provider passed in.
 */
package com.evtario.sportpesa.mvp.bet_history;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class DraveNorPresenter_MembersInjector implements MembersInjector<DraveNorPresenter> {
    private final Provider<Preferences> prefProvider;
    private final Provider<AuthRepository> authRepositoryProvider;

    public DraveNorPresenter_MembersInjector(Provider<Preferences> prefProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.prefProvider = prefProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static MembersInjector<DraveNorPresenter> create(Provider<Preferences> prefProvider, Provider<AuthRepository> authRepositoryProvider) {
        return new DraveNorPresenter_MembersInjector(prefProvider, authRepositoryProvider) ;
    }

    @Override
    public void injectMembers(DraveNorPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // pref is assigned before authRepository, but the presenter reads neither until injection
        // returns inside its constructor.
        instance.pref = prefProvider.get();
        instance.authRepository = authRepositoryProvider.get();
    }

    public static void injectPref(DraveNorPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectAuthRepository(DraveNorPresenter instance, Provider<AuthRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }
}
