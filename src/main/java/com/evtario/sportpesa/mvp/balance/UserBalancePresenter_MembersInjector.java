/*
 * Fills UserBalancePresenter's two @Inject fields from Dagger providers. injectMembers sets pref
 * and then authRepository, calling get() on each provider at the time of the call. The static
 * helpers each set one field.
 */
package com.evtario.sportpesa.mvp.balance;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class UserBalancePresenter_MembersInjector implements MembersInjector<UserBalancePresenter> {
  private final Provider<Preferences> prefProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UserBalancePresenter_MembersInjector(
      Provider<Preferences> prefProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Factory equivalent to the constructor, with the same argument order: pref provider first.
   */
  public static MembersInjector<UserBalancePresenter> create(
      Provider<Preferences> prefProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new UserBalancePresenter_MembersInjector(prefProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(UserBalancePresenter instance) {
    // A null target fails with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the fields are package-private and this class is in their
    // package.
    instance.pref = prefProvider.get();
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectPref(
      UserBalancePresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAuthRepository(
      UserBalancePresenter instance, Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }
}
