package app.di.network;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.QuareVikAPI;

import java.util.Objects;

import javax.inject.Provider;

import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class QuareVikApiProvider implements Provider {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilder;
  public final Provider<OkHttpClient> okHttpClient;
  public final Provider<AppConfigResponse> appConfig;

  public QuareVikApiProvider(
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
    // This is read once, so the blank check and the URL handed to AppUtils.buildRetrofitService see
    // the same value. The result is cast to QuareVikAPI, so a mismatched return
    // type fails with ClassCastException.
    String quareVikService = config.getQuareVikService();
    // Falls back to the web URL when no dedicated service URL is configured
    QuareVikAPI api =
        (QuareVikAPI)
            AppUtils.buildRetrofitService(
                builder,
                !NullSafe.isNotBlank(quareVikService) ? config.getWebUrl() : quareVikService,
                client,
                QuareVikAPI.class);
    // A null from buildRetrofitService stops here with NullPointerException instead of reaching the classes
    // that inject this API.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
