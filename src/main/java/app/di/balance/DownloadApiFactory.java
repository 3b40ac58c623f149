/*
 * Creates the DownloadAPI Retrofit service. The injected OkHttp client is set on the injected
 * builder, the builder is built, and the interface is created. The module is only checked for
 * null.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DownloadApiFactory implements Provider {
    public final ApiModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient> clientProvider;
    @Override public Object get() {
        Retrofit.Builder builder = this.retrofitBuilderProvider.get();
        OkHttpClient client = this.clientProvider.get();
        Objects.requireNonNull(this.module);
        // Retrofit.Builder.client() sets the client on that same builder object and returns it, so
        // the builder obtained from the provider is changed, not copied.
        DownloadAPI downloadAPI = builder.client(client).build().create(DownloadAPI.class);
        Objects.requireNonNull(downloadAPI, "Cannot return null from a non-@Nullable @Provides method");
        return downloadAPI;
    }
    public DownloadApiFactory(ApiModule apiModule, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
        this.module = apiModule;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.clientProvider = clientProvider;
    }
}
