package com.evtario.sportpesa.di.modules;

import android.content.Context;

import b.a.b_2;
import b.a.c_2;

/**
 * Each get() calls the module again and keeps no instance of its own.
 */
public final class AppModule_ProvideContextFactory implements b_2<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    return c_2.a(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; kept static for callers that build providers.
   */
  public static b_2<Context> create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }
}
