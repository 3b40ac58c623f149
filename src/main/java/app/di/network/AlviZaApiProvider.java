package app.di.network;

import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.AlviZaAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds AlviZaAPI with its base URL from the injected AppConfigResponse, unlike the bet
 * slip share provider.
 */
public final class AlviZaApiProvider implements Provider<AlviZaAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public AlviZaApiProvider(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AlviZaAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = appConfigProvider.get();
    // All three dependencies are fetched before this check, so their failures surface first.
    Objects.requireNonNull(module);
    // The web URL is chosen whenever NullSafe.isNotEmpty reports false for this value.
    String alviZaUrl = response.getAlviZaUrl();
    // Falls back to the web URL when no bet spinner share URL is configured
    AlviZaAPI api = (AlviZaAPI) AppUtils.buildRetrofitService(builder,
        !NullSafe.isNotEmpty(alviZaUrl) ? response.getWebUrl() : alviZaUrl, client,
        AlviZaAPI.class);
    // A null from AppUtils.buildRetrofitService becomes a NullPointerException carrying this message.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
