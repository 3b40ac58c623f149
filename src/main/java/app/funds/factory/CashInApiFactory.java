/*
 * Provides the CashInAPI Retrofit service. On each get it pulls a Retrofit builder, an OkHttp
 * client and the app config from its providers. It then picks the base URL and builds the service
 * through AppUtils.buildRetrofitService.
 */
package app.funds.factory;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

import app.util.misc.AppUtils;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CashInApiFactory implements Provider {
  public final FundsApiModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> configProvider;

  public CashInApiFactory(FundsApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<AppConfigResponse> configProvider) {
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
    // For example, a null or empty cash-in service value makes TextUtils.isEmpty true, so
    // getWebUrl() becomes the base URL; any other value is used as it stands.
    String depositCashInService = config.getDepositCashInService();
    // Without a dedicated cash-in service URL the main web URL is used
    CashInAPI api = (CashInAPI) AppUtils.buildRetrofitService(builder,
        TextUtils.isEmpty(depositCashInService) ? config.getWebUrl() : depositCashInService, client,
        CashInAPI.class);
    // A null service from AppUtils fails here with a NullPointerException instead of being handed
    // to the caller.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
