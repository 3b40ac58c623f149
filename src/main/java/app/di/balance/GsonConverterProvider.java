package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterProvider implements Provider {
    public final NetworkModule module;
    public final Provider<f.g.c.r> gsonProvider;

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        f.g.c.r gsonInstance = gsonProvider.get();
        Objects.requireNonNull(networkModule);
        // The converter uses the f.g.c.r instance from gsonProvider, so bodies are read with
        // whatever settings GsonProvider chose.
        GsonConverterFactory create = GsonConverterFactory.create(gsonInstance);
        Objects.requireNonNull(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }

    public GsonConverterProvider(NetworkModule networkModule, Provider<f.g.c.r> provider) {
        this.module = networkModule;
        this.gsonProvider = provider;
    }
}
