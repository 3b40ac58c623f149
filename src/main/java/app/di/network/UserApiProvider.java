/*
 * Creates the UserAPI Retrofit service on each call to get, pointing the injected Retrofit builder
 * at the configured user service URL and giving it the injected OkHttpClient.
 */
package app.di.network;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.UserAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserApiProvider implements Provider {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilder;
  public final Provider<OkHttpClient> okHttpClient;
  public final Provider<AppConfigResponse> appConfig;

  public UserApiProvider(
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
    // There is no blank check or web URL fallback here, unlike the QuareVik providers. Retrofit's
    // baseUrl throws if getUserService returns null or a URL it cannot parse.
    UserAPI api =
        builder.baseUrl(config.getUserService()).client(client).build().create(UserAPI.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
