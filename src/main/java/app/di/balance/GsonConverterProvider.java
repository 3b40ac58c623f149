package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Returns a new Retrofit GsonConverterFactory on every get() call, built around the Gson instance
 * that gsonProvider returns at that moment. The NetworkModule is only checked for null.
 */
public final class GsonConverterProvider implements Provider {
    public final NetworkModule module;
    public final Provider<com.google.gson.Gson> gsonProvider;

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // The Gson instance is fetched before the module check, so the Gson provider runs even
        // when the module turns out to be null.
        com.google.gson.Gson gsonInstance = gsonProvider.get();
        Objects.requireNonNull(networkModule);
        // The converter uses the com.google.gson.Gson instance from gsonProvider, so bodies are read with
        // whatever settings GsonProvider chose.
        GsonConverterFactory create = GsonConverterFactory.create(gsonInstance);
        Objects.requireNonNull(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }

    public GsonConverterProvider(NetworkModule networkModule, Provider<com.google.gson.Gson> provider) {
        this.module = networkModule;
        this.gsonProvider = provider;
    }
}
