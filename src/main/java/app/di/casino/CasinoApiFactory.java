/*
 * Creates the CasinoAPI Retrofit service for injection; each get() takes a builder, HTTP client
 * and app config from its providers and builds a new service.
 */
package app.di.casino;

import app.config.AppConfig;
import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CasinoApiFactory implements Provider {
  public final CasinoModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AppConfigResponse> appConfigProvider;

  public CasinoApiFactory(CasinoModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    // All three providers are read on every call, so each built service uses whatever config the
    // provider returns at that moment.
    Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    AppConfigResponse appConfig = appConfigProvider.get();
    String casinoUrl;
    // Casino builds use the casino web URL and other builds use the gateway URL; for example, a
    // non-casino build with a blank gateway URL is served from appConfig.getWebUrl().
    if (AppConfig.isCasino()) {
      casinoUrl = appConfig.getCasinoWebUrl();
    } else {
      casinoUrl = appConfig.getCasinoGatewayUrl();
    }
    // Fall back to the general web URL when no casino URL is configured
    CasinoAPI casinoApi = (CasinoAPI) AppUtils.buildRetrofitService(retrofitBuilder,
        !NullSafe.isNotBlank(casinoUrl) ? appConfig.getWebUrl() : casinoUrl,
        okHttpClient, CasinoAPI.class);
    // A null service throws NullPointerException with this message here rather than being handed
    // to code that injects CasinoAPI.
    Objects.requireNonNull(casinoApi, "Cannot return null from a non-@Nullable @Provides method");
    return casinoApi;
  }
}
