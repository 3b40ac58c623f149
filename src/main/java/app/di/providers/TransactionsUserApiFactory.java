/*
 * Builds the client-side transactions API through Retrofit, using the base URL from the app
 * configuration and the shared OkHttp client, each taken from its injected provider.
 */
package app.di.providers;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TransactionsUserApiFactory implements Provider {
    public final TransactionsApiModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<AppConfigResponse> appConfigProvider;

    public TransactionsUserApiFactory(TransactionsApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfigResponse> appConfigProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public Object get() {
        TransactionsApiModule module = this.module;
        Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
        OkHttpClient client = okHttpClientProvider.get();
        AppConfigResponse appConfig = appConfigProvider.get();
        Objects.requireNonNull(module);
        // Retrofit's baseUrl throws IllegalArgumentException when the configured user service URL
        // cannot be parsed or its path does not end in a slash, so a bad configuration value fails
        // here rather than at request time.
        TransactionsUserAPI api = retrofitBuilder.baseUrl(appConfig.getUserService()).client(client).build()
                .create(TransactionsUserAPI.class);
        // Turns an unexpected null from create into an immediate NullPointerException with this
        // message.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
