/*
 * Creates the Retrofit-backed AuthUserAPI, pointing it at the user-service URL from app config and
 * using the secure OkHttp client.
 */
package app.di.factory;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthUserApiFactory implements Provider {
  public final ServiceModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AppConfigResponse> appConfigProvider;

  public AuthUserApiFactory(ServiceModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    ServiceModule module = this.module;
    // All three providers are resolved before the module null check, so their objects are built
    // even when the module is null.
    Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    AppConfigResponse appConfig = appConfigProvider.get();
    Objects.requireNonNull(module);
    // Retrofit rejects a null or malformed base URL at this point, so a bad app-config value fails
    // here. create returns a proxy implementing AuthUserAPI.
    AuthUserAPI authUserApi = retrofitBuilder.baseUrl(appConfig.getUserService()).client(okHttpClient).build().create(AuthUserAPI.class);
    // The message matches the text that Dagger-generated provides methods use for a null result.
    Objects.requireNonNull(authUserApi, "Cannot return null from a non-@Nullable @Provides method");
    return authUserApi;
  }
}
