/*
 * Provides the FundsCasinoAPI Retrofit service. On each get it pulls a builder, an OkHttp client
 * and the app config from its providers. It picks a casino URL by app mode, falls back to the web
 * URL, and builds the service through AppUtils.buildRetrofitService.
 */
package app.funds.factory;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import app.config.AppConfig;
import app.util.misc.AppUtils;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CasinoApiFactory implements Provider {
  public final FundsApiModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> configProvider;

  public CasinoApiFactory(FundsApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<AppConfigResponse> configProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    Retrofit.Builder builder = this.retrofitBuilderProvider.get();
    OkHttpClient client = this.clientProvider.get();
    AppConfigResponse config = this.configProvider.get();
    String casinoUrl;
    // In casino mode the casino web URL is chosen, otherwise the gateway URL. If the chosen one is
    // empty, even though the other is set, the web URL is still used.
    if (AppConfig.isCasino()) {
      casinoUrl = config.getCasinoWebUrl();
    } else {
      casinoUrl = config.getCasinoGatewayUrl();
    }
    // Without a casino URL the main web URL is used
    FundsCasinoAPI api = (FundsCasinoAPI) AppUtils.buildRetrofitService(builder,
        TextUtils.isEmpty(casinoUrl) ? config.getWebUrl() : casinoUrl, client, FundsCasinoAPI.class);
    // A null service from AppUtils fails here with a NullPointerException instead of being handed
    // to the caller.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
