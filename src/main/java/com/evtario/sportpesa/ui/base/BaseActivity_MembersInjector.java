/*
 * Dagger member injector that fills BaseActivity.pref from a Preferences provider, calling get()
 * on each injection. injectMembers rejects a null activity with NullPointerException, while the
 * static injectPref makes the same assignment without that check.
 */
package com.evtario.sportpesa.ui.base;

import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

  private final Provider<Preferences> prefProvider;

  public BaseActivity_MembersInjector(Provider<Preferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Preferences> prefProvider) {
    return new BaseActivity_MembersInjector(prefProvider);
  }

  @Override
  public final void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
  }

  public static void injectPref(BaseActivity instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
