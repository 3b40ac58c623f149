/*
 * Supplies a new CacheStore on each get call, built from the Context that the injected provider
 * returns; the CoreModule is checked for null only after that Context is fetched, and is otherwise
 * unused.
 */
package app.di.core;

import android.content.Context;

import app.storage.cache.CacheStore;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextStorageProvider implements Provider<CacheStore> {
  public final CoreModule module;
  public final Provider<Context> contextProvider;

  public ContextStorageProvider(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheStore get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    return new CacheStore(context);
  }
}
