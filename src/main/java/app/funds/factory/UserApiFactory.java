/*
 * Provides the FundsUserAPI Retrofit service. Each get pulls a builder, an OkHttp client and the
 * app config, sets the user service URL and the client on the builder, and creates the service
 * directly without the AppUtils helper.
 */
package app.funds.factory;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserApiFactory implements Provider {
  public final FundsApiModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> configProvider;

  public UserApiFactory(FundsApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<AppConfigResponse> configProvider) {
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
    // Unlike the other API factories, there is no fallback to the web URL. Retrofit rejects a null
    // or unparsable user service URL with an exception here.
    FundsUserAPI api = builder.baseUrl(config.getUserService()).client(client).build().create(FundsUserAPI.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
