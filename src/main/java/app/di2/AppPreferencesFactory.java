/*
 * Builds a new AppPreferences on every get, using the Context from contextProvider; the module is
 * only checked for null, and a null module throws NullPointerException after the Context is
 * fetched.
 */
package app.di2;

import android.content.Context;

import app.preferences.AppPreferences;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppPreferencesFactory implements Provider {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public AppPreferencesFactory(final AppModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Objects.requireNonNull(this.module);
        return new AppPreferences(context);
    }
}
