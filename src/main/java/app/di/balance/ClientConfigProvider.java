/*
 * Returns a new SessionManager on every get() call; the NetworkModule is only checked for null.
 */
package app.di.balance;

import java.util.Objects;

import javax.inject.Provider;

import app.registration.util.SessionManager;

public final class ClientConfigProvider implements Provider {
    public final NetworkModule module;

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new SessionManager();
    }

    public ClientConfigProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
