/*
 * A Dagger members injector for ChangePasswordPresenter that holds providers for AuthRepository
 * and Preferences. injectMembers throws NullPointerException for a null instance and then fills
 * repository and pref from the providers. The static injectRepository and injectPref each set one
 * field and have no null check. create builds the same injector as the constructor.
 */
package com.evtario.sportpesa.mvp.settings;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<Preferences> prefProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<AuthRepository> repositoryProvider,
      Provider<Preferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider) {
    return new ChangePasswordPresenter_MembersInjector(
        repositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether instances are shared depends on the providers'
    // scope.
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  public static void injectRepository(
      ChangePasswordPresenter instance, Provider<AuthRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectPref(
      ChangePasswordPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
