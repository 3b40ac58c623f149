/*
 * Dagger member injector for DraveNorDetailsPresenter. It holds one provider each for Preferences
 * and AuthRepository, and injectMembers assigns each field from its provider's get(). A null
 * instance is rejected with NullPointerException before any field is touched. The two static
 * methods each set a single field.
 */
package com.evtario.sportpesa.mvp.bet_history;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class DraveNorDetailsPresenter_MembersInjector implements MembersInjector<DraveNorDetailsPresenter> {
    private final Provider<Preferences> prefProvider;
    private final Provider<AuthRepository> authRepositoryProvider;

    public DraveNorDetailsPresenter_MembersInjector(Provider<Preferences> prefProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.prefProvider = prefProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static MembersInjector<DraveNorDetailsPresenter> create(Provider<Preferences> prefProvider, Provider<AuthRepository> authRepositoryProvider) {
        return new DraveNorDetailsPresenter_MembersInjector(prefProvider, authRepositoryProvider) ;
    }

    @Override
    public void injectMembers(DraveNorDetailsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter's @Inject fields have package access, which is what lets this class in the
        // same package assign them directly.
        instance.pref = prefProvider.get();
        instance.authRepository = authRepositoryProvider.get();
    }

    public static void injectPref(DraveNorDetailsPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectAuthRepository(DraveNorDetailsPresenter instance, Provider<AuthRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }
}
