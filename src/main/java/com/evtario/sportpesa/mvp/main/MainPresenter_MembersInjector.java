/*
 * Fills MainPresenter's five injected fields from javax.inject Providers. The constructor, or
 * create, stores one provider per field; injectMembers then calls get on each and assigns the
 * result straight to the presenter's field, so those fields must stay visible to this package. The
 * static inject methods set a single field from a given provider.
 */
package com.evtario.sportpesa.mvp.main;

import b.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<CymeRiaRepository> cymeRiaRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LiveUserRepository> liveUserRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  /**
   * Providers are only stored here; no object is obtained until injectMembers or a static inject
   * method calls get.
   */
  public MainPresenter_MembersInjector(Provider<OfferRepository> offerRepositoryProvider,
      Provider<CymeRiaRepository> cymeRiaRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveUserRepository> liveUserRepositoryProvider,
      Provider<Preferences> prefProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.cymeRiaRepositoryProvider = cymeRiaRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.liveUserRepositoryProvider = liveUserRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<CymeRiaRepository> cymeRiaRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveUserRepository> liveUserRepositoryProvider,
      Provider<Preferences> prefProvider) {
    // Returns the injector typed as MembersInjector; it does the same as calling the constructor.
    return new MainPresenter_MembersInjector(offerRepositoryProvider, cymeRiaRepositoryProvider, authRepositoryProvider, liveUserRepositoryProvider, prefProvider);
  }

  @Override
  public final void injectMembers(MainPresenter instance) {
    // A null target fails at once with NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks every provider again, so whether the presenter gets a shared or
    // a new object depends on the provider's scope.
    instance.offerRepository = offerRepositoryProvider.get();
    instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
    instance.authRepository = authRepositoryProvider.get();
    instance.liveUserRepository = liveUserRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  /**
   * These helpers have no null check, so a null instance throws NullPointerException at the
   * assignment, after get has already run.
   */
  public static void injectOfferRepository(MainPresenter instance,
      Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }

  public static void injectCymeRiaRepository(MainPresenter instance,
      Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
    instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
  }

  public static void injectAuthRepository(MainPresenter instance,
      Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectLiveUserRepository(MainPresenter instance,
      Provider<LiveUserRepository> liveUserRepositoryProvider) {
    instance.liveUserRepository = liveUserRepositoryProvider.get();
  }

  public static void injectPref(MainPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
