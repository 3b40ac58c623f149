/*
 * Returns a new RxJavaCallAdapterFactory on every get() call, which lets Retrofit interfaces
 * return RxJava types. create() gives synchronous execution, so each call runs on the subscribing
 * thread unless a scheduler is applied.
 */
package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RxJavaCallAdapterProvider implements Provider {
    public final NetworkModule module;
    @Override public Object get() {
        Objects.requireNonNull(this.module);
        RxJavaCallAdapterFactory create = RxJavaCallAdapterFactory.create();
        Objects.requireNonNull(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }
    public RxJavaCallAdapterProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
