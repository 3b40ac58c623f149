/*
 * Supplies the AppConfigAPI Retrofit service. get() takes a Retrofit builder and an OkHttp client
 * from the two providers and hands them, with AppConfig.appName and the interface class, to
 * AppUtils.buildRetrofitService. The module is only checked for null and takes no part in building
 * the service.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.config.AppConfig;
import app.util.misc.AppUtils;

public final class AppConfigApiFactory implements Provider {
    public final ApiModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient> clientProvider;
    @Override public Object get() {
        Retrofit.Builder builder = this.retrofitBuilderProvider.get();
        OkHttpClient client = this.clientProvider.get();
        Objects.requireNonNull(this.module);
        // The cast assumes AppUtils.buildRetrofitService returns an AppConfigAPI instance for the
        // AppConfigAPI.class it is given.
        AppConfigAPI buildRetrofitService = (AppConfigAPI) AppUtils.buildRetrofitService(builder, AppConfig.appName, client, AppConfigAPI.class);
        // A null service fails here with this message, so consumers never receive null.
        Objects.requireNonNull(buildRetrofitService, "Cannot return null from a non-@Nullable @Provides method");
        return buildRetrofitService;
    }
    public AppConfigApiFactory(ApiModule apiModule, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
        this.module = apiModule;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.clientProvider = clientProvider;
    }
}
