/*
 * Sets MorePresenter's Preferences field from a provider, as a Dagger members injector.
 * injectMembers rejects a null instance first, while the static injectPref makes the same
 * assignment without that check.
 */
package com.evtario.sportpesa.mvp.more;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class MorePresenter_MembersInjector implements MembersInjector<MorePresenter> {
  private final Provider<Preferences> prefProvider;

  public MorePresenter_MembersInjector(Provider<Preferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<MorePresenter> create(Provider<Preferences> prefProvider) {
    return new MorePresenter_MembersInjector(prefProvider);
  }

  @Override
  public final void injectMembers(MorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a fresh get() call, so whether presenters share one Preferences depends
    // on the provider.
    instance.pref = prefProvider.get();
  }

  public static void injectPref(MorePresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
