/*
 * Fills the five @Inject fields of a LivePresenter from providers. The constructor, or create,
 * stores one provider per field. injectMembers calls get on each provider and assigns all the
 * results in one pass, while each static inject method sets a single field from the provider it is
 * given. The target fields are package-private in LivePresenter, so this class has to share its
 * package.
 */
package com.evtario.sportpesa.mvp.live;

import com.google.gson.Gson;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LivePresenter_MembersInjector
    implements MembersInjector<LivePresenter> {
  /**
   * One provider per injected field, each fixed at construction.
   */
  private final Provider<CymeRiaRepository> cymeRiaRepositoryProvider;

  private final Provider<LiveUserRepository> liveUserRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public LivePresenter_MembersInjector(
      Provider<CymeRiaRepository> cymeRiaRepositoryProvider,
      Provider<LiveUserRepository> liveUserRepositoryProvider,
      Provider<Preferences> prefProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.cymeRiaRepositoryProvider = cymeRiaRepositoryProvider;
    this.liveUserRepositoryProvider = liveUserRepositoryProvider;
    this.prefProvider = prefProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as MembersInjector.
   */
  public static MembersInjector<LivePresenter> create(
      Provider<CymeRiaRepository> cymeRiaRepositoryProvider,
      Provider<LiveUserRepository> liveUserRepositoryProvider,
      Provider<Preferences> prefProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new LivePresenter_MembersInjector(
        cymeRiaRepositoryProvider,
        liveUserRepositoryProvider,
        prefProvider,
        okHttpClientProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // A null instance fails here with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call; whether it returns a shared object or a new one
    // depends on how that provider was bound.
    instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
    instance.liveUserRepository = liveUserRepositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null, so a null instance throws
   * on the field write.
   */
  public static void injectCymeRiaRepository(
      LivePresenter instance, Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
    instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
  }

  public static void injectLiveUserRepository(
      LivePresenter instance, Provider<LiveUserRepository> liveUserRepositoryProvider) {
    instance.liveUserRepository = liveUserRepositoryProvider.get();
  }

  public static void injectPref(
      LivePresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectOkHttpClient(
      LivePresenter instance, Provider<OkHttpClient> okHttpClientProvider) {
    instance.okHttpClient = okHttpClientProvider.get();
  }

  public static void injectGson(LivePresenter instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
