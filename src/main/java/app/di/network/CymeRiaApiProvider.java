/*
 * Produces a Retrofit-generated CymeRiaAPI: each get call fetches a builder, an OkHttpClient and
 * the app config, sets the config's CymeRia service value as base URL, attaches the client and
 * builds a new Retrofit instance before creating the interface.
 */
package app.di.network;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.CymeRiaAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds CymeRiaAPI at the config's live offer service URL; there is no web URL fallback.
 */
public final class CymeRiaApiProvider implements Provider<CymeRiaAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public CymeRiaApiProvider(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CymeRiaAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = appConfigProvider.get();
    Objects.requireNonNull(module);
    // Retrofit throws if this URL is null, malformed or has a path not ending in '/', and nothing
    // substitutes the web URL, so a bad config value fails the whole get call.
    CymeRiaAPI api = builder.baseUrl(response.getCymeRiaService()).client(client).build()
        .create(CymeRiaAPI.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
