/*
 * Produces LiveUserAPI through Retrofit: each get call fetches a builder, an OkHttpClient and the
 * app config, then builds a Retrofit instance on the config's live user service URL and creates
 * the interface from it.
 */
package app.di.network;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LiveUserApiProvider implements Provider<LiveUserAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public LiveUserApiProvider(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LiveUserAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = appConfigProvider.get();
    Objects.requireNonNull(module);
    // Unlike the providers that fall back to the web URL, this passes the config value straight to
    // baseUrl, where Retrofit throws on a null or malformed value or a path not ending in '/'.
    LiveUserAPI api = builder.baseUrl(response.getLiveUserService()).client(client).build()
        .create(LiveUserAPI.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
