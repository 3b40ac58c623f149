/*
 * Produces LNAPI with Retrofit: get fetches a builder, an OkHttpClient and the app config, uses
 * the config's lucky numbers service URL as base URL, attaches the client and creates the
 * interface from a freshly built Retrofit.
 */
package app.di.network;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.LNAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LuckyNumbersApiProvider implements Provider<LNAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public LuckyNumbersApiProvider(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LNAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = appConfigProvider.get();
    Objects.requireNonNull(module);
    // There is no fallback URL; Retrofit throws if the configured value is null, malformed or has
    // a path not ending in '/'.
    LNAPI lnapi = builder.baseUrl(response.getLuckyNumbersService()).client(client).build().create(LNAPI.class);
    // A null here would fail with this message rather than reach the caller.
    Objects.requireNonNull(lnapi, "Cannot return null from a non-@Nullable @Provides method");
    return lnapi;
  }
}
