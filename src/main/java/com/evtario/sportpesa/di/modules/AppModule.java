/*
 * Holds the application Context and builds the Preferences, Context and analytics objects; the
 * AppModule_Provide*Factory classes call these methods from their get().
 */
package com.evtario.sportpesa.di.modules;

import android.content.Context;

import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.analytics.FabricAnalyticsProvider;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;

import javax.inject.Singleton;

public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * Builds preferences from the Context argument rather than the field, so the caller chooses
     * the Context. The matching factory passes whatever its Context provider returns.
     */
    @Singleton
    public Preferences provideLocalPreferences(Context context) {
        return new PreferencesProvider(context);
    }

    @Singleton
    public Context provideContext() {
        return context;
    }

    @Singleton
    public FabricAnalytics provideFabricAnalytics() {
        return new FabricAnalyticsProvider();
    }

}
