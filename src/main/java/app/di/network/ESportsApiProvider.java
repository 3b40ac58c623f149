/*
 * Produces ESportsAPI by passing a Retrofit builder, an OkHttpClient and a base URL chosen from
 * the app config to AppUtils.buildRetrofitService, instead of building Retrofit inline. Each get
 * call fetches all three dependencies, null-checks the module, then picks the URL.
 */
package app.di.network;

import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.ESportsAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds ESportsAPI through AppUtils.buildRetrofitService, using the eSports service URL or the web URL.
 */
public final class ESportsApiProvider implements Provider<ESportsAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public ESportsApiProvider(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ESportsAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = appConfigProvider.get();
    // Fails with NullPointerException before any URL is read, but only after all three providers
    // have been called.
    Objects.requireNonNull(module);
    // When NullSafe.isNotEmpty accepts this value it becomes the base URL; otherwise getWebUrl()
    // from the same AppConfigResponse is passed instead, and the returned object is cast to
    // ESportsAPI.
    String eSportsService = response.getESportsService();
    // Falls back to the web URL when no eSports service is configured
    ESportsAPI api = (ESportsAPI) AppUtils.buildRetrofitService(builder,
        !NullSafe.isNotEmpty(eSportsService) ? response.getWebUrl() : eSportsService, client, ESportsAPI.class);
    // A null from AppUtils.buildRetrofitService throws NullPointerException with this message.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
