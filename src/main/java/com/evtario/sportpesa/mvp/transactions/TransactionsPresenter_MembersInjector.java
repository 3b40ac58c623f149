/*
 * Fills TransactionsPresenter's two injected fields from providers. injectMembers takes one value
 * from each provider per call and writes both pref and authRepository, while the two static
 * helpers each set a single field from the provider they are given. The fields are
 * package-private, so this class in the same package can assign them directly.
 */
package com.evtario.sportpesa.mvp.transactions;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class TransactionsPresenter_MembersInjector implements a_2<TransactionsPresenter> {
    private final Provider<Preferences> prefProvider;
    private final Provider<AuthRepository> authRepositoryProvider;

    public TransactionsPresenter_MembersInjector(Provider<Preferences> provider, Provider<AuthRepository> provider2) {
        this.prefProvider = provider;
        this.authRepositoryProvider = provider2;
    }

    public static a_2<TransactionsPresenter> create(Provider<Preferences> provider, Provider<AuthRepository> provider2) {
        return new TransactionsPresenter_MembersInjector(provider, provider2);
    }

    @Override
    public final void injectMembers(TransactionsPresenter transactionsPresenter) {
        // A null target fails at once with NullPointerException, before either provider is asked
        // for a value.
        if (transactionsPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        transactionsPresenter.pref = this.prefProvider.get();
        transactionsPresenter.authRepository = this.authRepositoryProvider.get();
    }

    public static void injectPref(TransactionsPresenter transactionsPresenter, Provider<Preferences> provider) {
        transactionsPresenter.pref = provider.get();
    }

    public static void injectAuthRepository(TransactionsPresenter transactionsPresenter, Provider<AuthRepository> provider) {
        transactionsPresenter.authRepository = provider.get();
    }
}
