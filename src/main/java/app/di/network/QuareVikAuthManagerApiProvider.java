package app.di.network;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.QuareVikAuthManagerAPI;

import java.util.Objects;

import javax.inject.Provider;

import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class QuareVikAuthManagerApiProvider implements Provider {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilder;
  public final Provider<OkHttpClient> okHttpClient;
  public final Provider<AppConfigResponse> appConfig;

  public QuareVikAuthManagerApiProvider(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilder,
      Provider<OkHttpClient> okHttpClient,
      Provider<AppConfigResponse> appConfig) {
    this.module = module;
    this.retrofitBuilder = retrofitBuilder;
    this.okHttpClient = okHttpClient;
    this.appConfig = appConfig;
  }

  @Override
  public Object get() {
    Retrofit.Builder builder = retrofitBuilder.get();
    OkHttpClient client = okHttpClient.get();
    AppConfigResponse config = appConfig.get();
    // This uses the same fallback rule as QuareVikApiProvider. When neither dedicated URL has
    // text, both APIs use the web URL as their base.
    String quareVikAuthManagerService = config.getQuareVikAuthManagerService();
    // Falls back to the web URL when no dedicated service URL is configured
    QuareVikAuthManagerAPI api =
        (QuareVikAuthManagerAPI)
            AppUtils.buildRetrofitService(
                builder,
                !NullSafe.isNotBlank(quareVikAuthManagerService)
                    ? config.getWebUrl()
                    : quareVikAuthManagerService,
                client,
                QuareVikAuthManagerAPI.class);
    // The service is cast before this check. A wrong type throws ClassCastException, and a
    // null throws NullPointerException with the message below.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
