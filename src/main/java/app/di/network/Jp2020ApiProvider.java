package app.di.network;

import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.Jp2020API;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Jp2020API through AppUtils.buildRetrofitService from the config's Jp2020 URL or its web URL.
 */
public final class Jp2020ApiProvider implements Provider<Jp2020API> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public Jp2020ApiProvider(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Jp2020API get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    // A null config throws at the first getter call below.
    AppConfigResponse response = appConfigProvider.get();
    Objects.requireNonNull(module);
    // The web URL is taken whenever NullSafe.isNotEmpty reports false for this value.
    String jp2020Url = response.getJp2020Url();
    // Falls back to the web URL when no jackpot URL is configured
    Jp2020API api = (Jp2020API) AppUtils.buildRetrofitService(builder,
        !NullSafe.isNotEmpty(jp2020Url) ? response.getWebUrl() : jp2020Url, client, Jp2020API.class);
    // A null from AppUtils.buildRetrofitService throws NullPointerException with this message.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
