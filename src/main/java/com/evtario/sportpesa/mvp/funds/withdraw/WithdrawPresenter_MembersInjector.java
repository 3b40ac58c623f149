/*
 * Fills the two @Inject fields of WithdrawPresenter from their Providers. injectMembers sets both
 * at once, and the static helpers set one field each; create builds the same injector as the
 * constructor.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class WithdrawPresenter_MembersInjector implements MembersInjector<WithdrawPresenter> {
  private final Provider<Preferences> prefProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public WithdrawPresenter_MembersInjector(
      Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<WithdrawPresenter> create(
      Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new WithdrawPresenter_MembersInjector(prefProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    // Rejects a null target with NullPointerException before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both Providers again, so a presenter receives whatever instance each Provider
    // yields at that moment.
    instance.pref = prefProvider.get();
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectPref(
      WithdrawPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAuthRepository(
      WithdrawPresenter instance, Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }
}
