/*
 * Dagger injector for SettingsPresenter's three fields. It keeps one provider per field.
 * injectMembers fills repository, pref and analytics, in that order, from whatever each provider
 * returns, and the static inject helpers set a single field from a provider passed in.
 */
package com.evtario.sportpesa.mvp.settings;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * Providers rather than values are stored, so every injection asks the provider again.
   */
  private final Provider<AuthRepository> repositoryProvider;
  private final Provider<Preferences> prefProvider;
  private final Provider<FabricAnalytics> analyticsProvider;
  
  public SettingsPresenter_MembersInjector(Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider, Provider<FabricAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }
  
  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<SettingsPresenter> create(Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider, Provider<FabricAnalytics> analyticsProvider) {
    return new SettingsPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }
  
  @Override
  public final void injectMembers(SettingsPresenter instance) {
    // A null target is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
  }
  
  /**
   * Each static helper writes one field and, unlike injectMembers, does not check instance for
   * null.
   */
  public static void injectRepository(SettingsPresenter instance, Provider<AuthRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
  
  public static void injectPref(SettingsPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
  
  public static void injectAnalytics(SettingsPresenter instance, Provider<FabricAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
