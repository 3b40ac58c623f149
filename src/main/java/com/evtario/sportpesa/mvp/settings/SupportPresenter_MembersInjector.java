/*
 * Dagger injector for SupportPresenter's single field: it keeps a Preferences provider and writes
 * the value it returns into pref.
 */
package com.evtario.sportpesa.mvp.settings;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class SupportPresenter_MembersInjector implements MembersInjector<SupportPresenter> {
  private final Provider<Preferences> prefProvider;
  
  public SupportPresenter_MembersInjector(Provider<Preferences> prefProvider) {
    this.prefProvider = prefProvider;
  }
  
  public static MembersInjector<SupportPresenter> create(Provider<Preferences> prefProvider) {
    return new SupportPresenter_MembersInjector(prefProvider);
  }
  
  @Override
  public final void injectMembers(SupportPresenter instance) {
    // A null target is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
  }
  
  /**
   * Static variant that sets pref from a given provider without the null check.
   */
  public static void injectPref(SupportPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
