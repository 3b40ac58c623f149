/*
 * Fills the dependency fields of a JalveDorPresenter from five providers that are stored when this
 * object is built. The constructor and the static create factory only keep the providers, and
 * nothing is fetched at that point. injectMembers later calls get() on every provider and assigns
 * each result to its matching field, so each injection asks the providers again. The static inject
 * methods set a single field from a provider that the caller passes in, without needing an
 * instance of this class.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import b.a_2;

import com.google.a.f;
import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;

import javax.inject.Provider;

/**
 * Puts five provider-supplied values directly into JalveDorPresenter fields. Those fields must stay
 * non-private and keep these names and types, or this class stops compiling.
 */
public final class JalveDorPresenter_MembersInjector
    implements a_2<JalveDorPresenter> {
  /**
   * Holds a provider and not a resolved value; get() is called only when injectMembers or
   * injectAuthRepository runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LiveUserRepository> liveUserRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<FabricAnalytics> analyticsProvider;

  private final Provider<f> gsonProvider;

  public JalveDorPresenter_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveUserRepository> liveUserRepositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<FabricAnalytics> analyticsProvider,
      Provider<f> gsonProvider) {  
    this.authRepositoryProvider = authRepositoryProvider;  
    this.liveUserRepositoryProvider = liveUserRepositoryProvider;  
    this.prefProvider = prefProvider;  
    this.analyticsProvider = analyticsProvider;  
    this.gsonProvider = gsonProvider;
  }

  public static a_2<JalveDorPresenter> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveUserRepository> liveUserRepositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<FabricAnalytics> analyticsProvider,
      Provider<f> gsonProvider) {  
    return new JalveDorPresenter_MembersInjector(authRepositoryProvider, liveUserRepositoryProvider, prefProvider, analyticsProvider, gsonProvider);
  }

  @Override
  public final void injectMembers(JalveDorPresenter instance) {  
    // A null target is rejected before any provider is asked for a value, so a bad call fetches
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if a provider's get() throws, the fields above it keep
    // their new values and the ones below keep their old values.
    instance.authRepository = authRepositoryProvider.get();
    instance.liveUserRepository = liveUserRepositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * These static setters ignore the providers held by this object and use only the one passed in.
   * A null instance fails with a NullPointerException on the field write, after get() has already
   * been called.
   */
  public static void injectAuthRepository(
      JalveDorPresenter instance, Provider<AuthRepository> authRepositoryProvider) {  
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectLiveUserRepository(
      JalveDorPresenter instance, Provider<LiveUserRepository> liveUserRepositoryProvider) {  
    instance.liveUserRepository = liveUserRepositoryProvider.get();
  }

  public static void injectPref(
      JalveDorPresenter instance, Provider<Preferences> prefProvider) {  
    instance.pref = prefProvider.get();
  }

  public static void injectAnalytics(
      JalveDorPresenter instance, Provider<FabricAnalytics> analyticsProvider) {  
    instance.analytics = analyticsProvider.get();
  }

  public static void injectGson(
      JalveDorPresenter instance, Provider<f> gsonProvider) {  
    instance.gson = gsonProvider.get();
  }
}
