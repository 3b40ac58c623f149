/*
 * Fills a DepositAmountPresenter's pref and depositRepository fields from the two providers given
 * at construction, with one get call per field on each injection. The static inject methods set a
 * single field from a provider passed in, without needing an injector instance.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.deposit.DepositRepository;

import javax.inject.Provider;

public final class DepositAmountPresenter_MembersInjector implements MembersInjector<DepositAmountPresenter> {
    private final Provider<Preferences> prefProvider;
    private final Provider<DepositRepository> depositRepositoryProvider;

    public DepositAmountPresenter_MembersInjector(Provider<Preferences> provider, Provider<DepositRepository> provider2) {
        this.prefProvider = provider;
        this.depositRepositoryProvider = provider2;
    }

    public static MembersInjector<DepositAmountPresenter> create(Provider<Preferences> provider, Provider<DepositRepository> provider2) {
        return new DepositAmountPresenter_MembersInjector(provider, provider2);
    }

    @Override
    public final void injectMembers(DepositAmountPresenter depositAmountPresenter) {
        // A null target fails fast with NullPointerException before either provider is queried.
        if (depositAmountPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // pref is filled before depositRepository; both fields are package-visible, which lets
        // this class assign them directly.
        depositAmountPresenter.pref = this.prefProvider.get();
        depositAmountPresenter.depositRepository = this.depositRepositoryProvider.get();
    }

    /**
     * Calls get on the given provider once per invocation, so each call may assign a different
     * instance if the provider does not return a shared one.
     */
    public static void injectPref(DepositAmountPresenter instance, Provider<Preferences> pref) {
        instance.pref = pref.get();
    }

    public static void injectDepositRepository(DepositAmountPresenter instance, Provider<DepositRepository> depositRepository) {
        instance.depositRepository = depositRepository.get();
    }
}
