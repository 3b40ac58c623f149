/*
 * Adapts AppModule.provideFabricAnalytics to a Factory. Each get() calls the module again, and
 * that method constructs a new FabricAnalyticsProvider. Two get() calls therefore return two
 * separate instances unless a caller keeps the first.
 */
package com.evtario.sportpesa.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.analytics.FabricAnalytics;

public final class AppModule_ProvideFabricAnalyticsFactory implements Factory<FabricAnalytics> {
  private final AppModule module;

  public AppModule_ProvideFabricAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final FabricAnalytics get() {
    return Preconditions.checkNotNull(
        module.provideFabricAnalytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FabricAnalytics> create(AppModule module) {
    return new AppModule_ProvideFabricAnalyticsFactory(module);
  }
}
