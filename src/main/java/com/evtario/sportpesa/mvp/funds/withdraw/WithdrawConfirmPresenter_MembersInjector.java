/*
 * Fills WithdrawConfirmPresenter's pref and authRepository fields from Dagger providers.
 * injectMembers sets both after rejecting a null instance, and the static injectPref and
 * injectAuthRepository each set one field. Every assignment takes a value from its provider's
 * get() at the moment of the call.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class WithdrawConfirmPresenter_MembersInjector implements MembersInjector<WithdrawConfirmPresenter> {
  private final Provider<Preferences> prefProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public WithdrawConfirmPresenter_MembersInjector(Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<WithdrawConfirmPresenter> create(Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new WithdrawConfirmPresenter_MembersInjector(prefProvider, authRepositoryProvider);
  }

  @Override
  public final void injectMembers(WithdrawConfirmPresenter instance) {
    // A null instance throws NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before confirmWithdraw runs, since it reads pref for the username
    // and token and calls authRepository.
    instance.pref = prefProvider.get();
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectPref(WithdrawConfirmPresenter instance,
      Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  /**
   * Replaces only authRepository, leaving pref as it was.
   */
  public static void injectAuthRepository(WithdrawConfirmPresenter instance,
      Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }
}
