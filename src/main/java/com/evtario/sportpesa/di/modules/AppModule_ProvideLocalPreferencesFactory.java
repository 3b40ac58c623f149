/*
 * Adapts AppModule.provideLocalPreferences to a Factory, taking the Context it needs from a
 * separate Provider<Context> on every get(). Each get() builds a new PreferencesProvider, and a
 * null result becomes a NullPointerException through Preconditions.checkNotNull.
 */
package com.evtario.sportpesa.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class AppModule_ProvideLocalPreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  /**
   * Resolved inside get() rather than in the constructor, so the Context is fetched only when
   * preferences are actually requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalPreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Preferences get() {
    return Preconditions.checkNotNull(
        module.provideLocalPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preferences> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalPreferencesFactory(module, contextProvider);
  }
}
