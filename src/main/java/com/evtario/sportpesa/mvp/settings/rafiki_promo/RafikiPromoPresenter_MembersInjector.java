/*
 * Dagger members injector that sets RafikiPromoPresenter's pref and repository fields.
 * injectMembers throws NullPointerException for a null instance, then takes one value from each
 * provider held since construction. injectPref and injectRepository each set a single field from a
 * provider passed with the call, and they do no null check.
 */
package com.evtario.sportpesa.mvp.settings.rafiki_promo;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class RafikiPromoPresenter_MembersInjector implements MembersInjector<RafikiPromoPresenter> {
  private final Provider<Preferences> prefProvider;
  private final Provider<AuthRepository> repositoryProvider;

  public RafikiPromoPresenter_MembersInjector(
      Provider<Preferences> prefProvider, Provider<AuthRepository> repositoryProvider) {
    this.prefProvider = prefProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RafikiPromoPresenter> create(
      Provider<Preferences> prefProvider, Provider<AuthRepository> repositoryProvider) {
    return new RafikiPromoPresenter_MembersInjector(prefProvider, repositoryProvider);
  }

  @Override
  public final void injectMembers(RafikiPromoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on the provider for every injection; whether it returns a shared instance
    // depends on that provider's binding.
    instance.pref = prefProvider.get();
    instance.repository = repositoryProvider.get();
  }

  public static void injectPref(
      RafikiPromoPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectRepository(
      RafikiPromoPresenter instance, Provider<AuthRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
