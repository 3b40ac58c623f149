package app.di.network;

import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.VelrimexAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds VelrimexAPI through AppUtils.buildRetrofitService, with its base URL taken from the injected
 * config.
 */
public final class VelrimexApiProvider implements Provider<VelrimexAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public VelrimexApiProvider(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VelrimexAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    // A null config throws NullPointerException at the first getter call below.
    AppConfigResponse response = appConfigProvider.get();
    Objects.requireNonNull(module);
    // The web URL is used whenever NullSafe.isNotEmpty reports false for this value.
    String velrimexService = response.getVelrimexService();
    // Falls back to the web URL when no velrimex service is configured
    VelrimexAPI api = (VelrimexAPI) AppUtils.buildRetrofitService(builder,
        !NullSafe.isNotEmpty(velrimexService) ? response.getWebUrl() : velrimexService, client, VelrimexAPI.class);
    // A null service from AppUtils.buildRetrofitService fails here with this message.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
