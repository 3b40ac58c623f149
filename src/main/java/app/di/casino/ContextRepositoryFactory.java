/*
 * Supplies a GameIdStore: each get() takes a Context from the injected provider and builds a new
 * store from it, caching nothing.
 */
package app.di.casino;

import android.content.Context;

import app.casino.storage.GameIdStore;

import javax.inject.Provider;

public final class ContextRepositoryFactory implements Provider {
  public final ContextModule module;

  public final Provider<Context> contextProvider;

  public ContextRepositoryFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new GameIdStore(context);
  }
}
