package com.evtario.sportpesa.di.modules;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.analytics.FabricAnalytics;

/**
 * Each get() calls provideFabricAnalytics again, which builds a new FabricAnalyticsProvider; any
 * sharing must come from the caller.
 */
public final class AppModule_ProvideFabricAnalyticsFactory implements b_2<FabricAnalytics> {
  private final AppModule module;

  public AppModule_ProvideFabricAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final FabricAnalytics get() {
    return c_2.a(
        module.provideFabricAnalytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<FabricAnalytics> create(AppModule module) {
    return new AppModule_ProvideFabricAnalyticsFactory(module);
  }
}
