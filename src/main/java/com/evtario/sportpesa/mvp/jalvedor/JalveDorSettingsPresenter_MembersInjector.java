/*
 * Sets the single pref field of a JalveDorSettingsPresenter from a stored provider, calling get()
 * once for each injection.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class JalveDorSettingsPresenter_MembersInjector
    implements a_2<JalveDorSettingsPresenter> {
  private final Provider<Preferences> prefProvider;

  public JalveDorSettingsPresenter_MembersInjector(Provider<Preferences> prefProvider) {  
    this.prefProvider = prefProvider;
  }

  public static a_2<JalveDorSettingsPresenter> create(Provider<Preferences> prefProvider) {  
    return new JalveDorSettingsPresenter_MembersInjector(prefProvider);
  }

  @Override
  public final void injectMembers(JalveDorSettingsPresenter instance) {  
    // A null target is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
  }

  /**
   * Uses the provider passed in, not the one stored by the constructor.
   */
  public static void injectPref(
      JalveDorSettingsPresenter instance, Provider<Preferences> prefProvider) {  
    instance.pref = prefProvider.get();
  }
}
