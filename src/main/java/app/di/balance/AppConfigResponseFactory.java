/*
 * Supplies the stored country configuration. get() takes the PreferenceSource, casts it to
 * AppPreferences and returns getCountryConfig(). Any other PreferenceSource fails with
 * ClassCastException, and a missing config fails with NullPointerException, so a config must be
 * stored before this is asked.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import java.util.Objects;

import javax.inject.Provider;

import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;

public final class AppConfigResponseFactory implements Provider {
    public final ApiModule module;
    public final Provider<PreferenceSource> provider;
    @Override public Object get() {
        PreferenceSource asmApp = this.provider.get();
        Objects.requireNonNull(this.module);
        AppConfigResponse countryConfig = ((AppPreferences) asmApp).getCountryConfig();
        Objects.requireNonNull(countryConfig, "Cannot return null from a non-@Nullable @Provides method");
        return countryConfig;
    }
    public AppConfigResponseFactory(ApiModule apiModule, Provider<PreferenceSource> provider) {
        this.module = apiModule;
        this.provider = provider;
    }
}
