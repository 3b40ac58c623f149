/*
 * Provides the module's Context, read at each get call so later changes to module.context are
 * seen; a null context throws NullPointerException with the message instead of being returned.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppModuleContextFactory implements Provider {
    public final AppModule module;

    public AppModuleContextFactory(final AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Context context = this.module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
