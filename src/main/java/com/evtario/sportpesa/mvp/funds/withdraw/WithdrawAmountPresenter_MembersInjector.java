/*
 * Fills WithdrawAmountPresenter's two @Inject fields from Dagger providers, either both at once
 * through injectMembers or one at a time through the static inject methods. Each assignment calls
 * get() on its provider at that moment rather than reusing an earlier value.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class WithdrawAmountPresenter_MembersInjector implements MembersInjector<WithdrawAmountPresenter> {
  private final Provider<Preferences> prefProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public WithdrawAmountPresenter_MembersInjector(Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<WithdrawAmountPresenter> create(Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new WithdrawAmountPresenter_MembersInjector(prefProvider, authRepositoryProvider);
  }

  @Override
  public final void injectMembers(WithdrawAmountPresenter instance) {
    // A null instance fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // pref is set before authRepository. The presenter needs both, since getPendingWithdraw reads
    // each of them.
    instance.pref = prefProvider.get();
    instance.authRepository = authRepositoryProvider.get();
  }

  /**
   * Sets only pref, without the null check that injectMembers performs.
   */
  public static void injectPref(WithdrawAmountPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAuthRepository(WithdrawAmountPresenter instance,
      Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }
}
