/*
 * Dagger members injector that fills EditAccountPresenter's repository and pref fields from their
 * providers. injectMembers rejects a null instance and then sets both fields, each from its
 * provider's get(). The static inject methods set one field each and do not check for null.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountPresenter_MembersInjector implements MembersInjector<EditAccountPresenter> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<Preferences> prefProvider;

  public EditAccountPresenter_MembersInjector(Provider<AuthRepository> repositoryProvider,
      Provider<Preferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<EditAccountPresenter> create(
      Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider) {
    return new EditAccountPresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(EditAccountPresenter instance) {
    // The guard throws a NullPointerException with a message instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  public static void injectRepository(
      EditAccountPresenter instance, Provider<AuthRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectPref(EditAccountPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
