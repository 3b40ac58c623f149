/*
 * Produces OfferAPI with Retrofit: each get call reads a builder, an OkHttpClient and the app
 * config, sets the config's offer service URL as base URL with that client, builds Retrofit and
 * creates the interface.
 */
package app.di.network;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.OfferAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class OfferApiProvider implements Provider<OfferAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public OfferApiProvider(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OfferAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = appConfigProvider.get();
    Objects.requireNonNull(module);
    // The offer URL goes to baseUrl as is, with no web URL fallback, so Retrofit throws on a null,
    // malformed or non-'/'-terminated value.
    OfferAPI api = builder.baseUrl(response.getOfferService()).client(client).build().create(OfferAPI.class);
    // Guards the non-null result; a null would throw NullPointerException with this message.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
