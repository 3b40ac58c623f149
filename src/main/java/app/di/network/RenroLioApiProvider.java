package app.di.network;

import app.storage.cache.CacheStore;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.data.network.api.RenroLioAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds RenroLioAPI from the config held in stored preferences, not from an injected
 * AppConfigResponse.
 */
public final class RenroLioApiProvider implements Provider<RenroLioAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<CacheStore> localStorageProvider;

  public RenroLioApiProvider(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<CacheStore> localStorageProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public RenroLioAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    // The CacheStore is used as AppPreferences to read its stored app config.
    AppPreferences preferences = localStorageProvider.get();
    Objects.requireNonNull(module);
    // A null stored app config throws NullPointerException here.
    String sharableService = preferences.getCountryConfig().getSharableService();
    // Falls back to the web URL when no sharable service is configured
    RenroLioAPI api = (RenroLioAPI) AppUtils.buildRetrofitService(builder,
        !NullSafe.isNotEmpty(sharableService) ? preferences.getCountryConfig().getWebUrl() : sharableService, client,
        RenroLioAPI.class);
    // Any null from AppUtils.buildRetrofitService becomes a NullPointerException carrying this message.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
