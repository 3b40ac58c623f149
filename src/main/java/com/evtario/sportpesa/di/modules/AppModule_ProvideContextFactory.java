/*
 * Adapts AppModule.provideContext to a Factory<Context>. Each get() asks the module for its stored
 * Context, and Preconditions.checkNotNull throws a NullPointerException with the given message if
 * the module holds null.
 */
package com.evtario.sportpesa.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }
}
