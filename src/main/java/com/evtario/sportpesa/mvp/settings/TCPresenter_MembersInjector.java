/*
 * Dagger injector for TCPresenter's one field; it holds a Preferences provider and assigns the
 * value it returns to pref.
 */
package com.evtario.sportpesa.mvp.settings;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class TCPresenter_MembersInjector implements MembersInjector<TCPresenter> {
  private final Provider<Preferences> prefProvider;
  
  public TCPresenter_MembersInjector(Provider<Preferences> prefProvider) {
    this.prefProvider = prefProvider;
  }
  
  public static MembersInjector<TCPresenter> create(Provider<Preferences> prefProvider) {
    return new TCPresenter_MembersInjector(prefProvider);
  }
  
  @Override
  public final void injectMembers(TCPresenter instance) {
    // Throws before touching the provider when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
  }
  
  /**
   * Static variant that sets pref with no null check on instance.
   */
  public static void injectPref(TCPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
