/*
 * Hands out the static PushConnector.instance rather than creating one, so every caller gets the
 * same object; get throws NullPointerException if the module is null or that static field is
 * unset.
 */
package app.di2;

import app.push.PushConnector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SharedInstanceFactory implements Provider {
    public final AppModule module;

    public SharedInstanceFactory(final AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        PushConnector instance = PushConnector.instance;
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
