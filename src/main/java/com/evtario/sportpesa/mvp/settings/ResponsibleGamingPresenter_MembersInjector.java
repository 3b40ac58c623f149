/*
 * Fills ResponsibleGamingPresenter's pref field from a Provider, either through an injector built
 * by create or directly through the static injectPref.
 */
package com.evtario.sportpesa.mvp.settings;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class ResponsibleGamingPresenter_MembersInjector implements a_2<ResponsibleGamingPresenter> {
  private final Provider<Preferences> prefProvider;

  public ResponsibleGamingPresenter_MembersInjector(Provider<Preferences> prefProvider) {  
    this.prefProvider = prefProvider;
  }

  public static a_2<ResponsibleGamingPresenter> create(Provider<Preferences> prefProvider) {  
      return new ResponsibleGamingPresenter_MembersInjector(prefProvider);
  }

  @Override
  public final void injectMembers(ResponsibleGamingPresenter instance) {  
    // A null instance fails immediately with an explicit message instead of at the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so each presenter receives whatever the provider returns
    // at that moment.
    instance.pref = prefProvider.get();
  }

  public static void injectPref(ResponsibleGamingPresenter instance, Provider<Preferences> prefProvider) {  
    // Unlike injectMembers, this path has no explicit null check; a null instance throws a
    // NullPointerException at this assignment.
    instance.pref = prefProvider.get();
  }

}
