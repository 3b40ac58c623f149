/*
 * Writes RegistrationPresenter's pref field from a Preferences provider, either through an
 * instance made by create or through the static injectPref.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import b.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class RegistrationPresenter_MembersInjector
    implements MembersInjector<RegistrationPresenter> {
  private final Provider<Preferences> prefProvider;

  public RegistrationPresenter_MembersInjector(Provider<Preferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<RegistrationPresenter> create(Provider<Preferences> prefProvider) {
    return new RegistrationPresenter_MembersInjector(prefProvider);
  }

  @Override
  public final void injectMembers(RegistrationPresenter instance) {
    // A null instance fails here with a message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether presenters share one Preferences depends on the
    // provider.
    instance.pref = prefProvider.get();
  }

  /**
   * Skips the null check in injectMembers, so a null instance fails at the field write.
   */
  public static void injectPref(RegistrationPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
