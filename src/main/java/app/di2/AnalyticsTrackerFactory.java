/*
 * Provider that builds a new AnalyticsTracker from the module's Context on every get call, with
 * nothing cached between calls.
 */
package app.di2;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AnalyticsTrackerFactory implements Provider {
    public final AppModule module;

    public AnalyticsTrackerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new AnalyticsTracker(this.module.context);
    }
}
