/*
 * Builds the UserBalanceAPI Retrofit service against the user-service URL from the stored country
 * configuration. get() takes a builder, a client, a preference source and the AppConfigResponse
 * from their providers. It sets getUserService() as the base URL, attaches the client, builds, and
 * creates the interface. The module is only checked for null.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.preferences.PreferenceSource;

public final class UserBalanceApiFactory implements Provider {
    public final ApiModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<PreferenceSource> authProvider;
    public final Provider<AppConfigResponse> appConfigProvider;
    /**
     * Static shortcut that only passes its arguments to the constructor.
     */
    public static UserBalanceApiFactory create2(ApiModule apiModule, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<PreferenceSource> authProvider, Provider<AppConfigResponse> appConfigProvider) {
        return new UserBalanceApiFactory(apiModule, retrofitBuilderProvider, clientProvider, authProvider, appConfigProvider);
    }
    @Override public Object get() {
        Retrofit.Builder builder = this.retrofitBuilderProvider.get();
        OkHttpClient client = this.clientProvider.get();
        PreferenceSource asmApp = this.authProvider.get();
        // This provider fails when no country configuration is stored, so the balance API cannot
        // be built before one exists.
        AppConfigResponse appConfigResponse = this.appConfigProvider.get();
        Objects.requireNonNull(this.module);
        UserBalanceAPI userBalanceAPI = builder.baseUrl(appConfigResponse.getUserService()).client(client).build().create(UserBalanceAPI.class);
        Objects.requireNonNull(userBalanceAPI, "Cannot return null from a non-@Nullable @Provides method");
        return userBalanceAPI;
    }
    public UserBalanceApiFactory(ApiModule apiModule, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<PreferenceSource> authProvider, Provider<AppConfigResponse> appConfigProvider) {
        this.module = apiModule;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.clientProvider = clientProvider;
        this.authProvider = authProvider;
        this.appConfigProvider = appConfigProvider;
    }
}
