package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Creates a new Retrofit.Builder on every get() call, carrying the RxJava call adapter and the
 * converter factory from the two providers but no base URL or client. Consumers such as
 * UserBalanceApiFactory add those before build().
 */
public final class RetrofitBuilderProvider implements Provider {
    public final NetworkModule module;
    public final Provider<Converter.Factory> converterProvider;
    public final Provider<RxJavaCallAdapterFactory> callAdapterProvider;

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        Converter.Factory factory = converterProvider.get();
        RxJavaCallAdapterFactory callAdapterFactory = callAdapterProvider.get();
        Objects.requireNonNull(networkModule);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit tries call adapters and converters in the order they were added. Any factory a
        // consumer adds later is tried after these two, so this converter is used for every type
        // it can handle.
        Retrofit.Builder addCallAdapterFactory = builder.addCallAdapterFactory(callAdapterFactory);
        Retrofit.Builder addConverterFactory = addCallAdapterFactory.addConverterFactory(factory);
        Objects.requireNonNull(addConverterFactory, "Cannot return null from a non-@Nullable @Provides method");
        return addConverterFactory;
    }

    public RetrofitBuilderProvider(NetworkModule networkModule, Provider<Converter.Factory> converterProvider, Provider<RxJavaCallAdapterFactory> callAdapterProvider) {
        this.module = networkModule;
        this.converterProvider = converterProvider;
        this.callAdapterProvider = callAdapterProvider;
    }
}
