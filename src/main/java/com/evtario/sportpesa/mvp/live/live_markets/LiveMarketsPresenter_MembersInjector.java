/*
 * Fills the six injected fields of LiveMarketsPresenter from Dagger providers. The providers are
 * captured once, by the constructor or by create. injectMembers calls get on each provider and
 * assigns the result to the matching field, so each injection receives whatever that binding
 * supplies at that moment. The static inject methods each set a single field from a given
 * provider.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LiveMarketsPresenter_MembersInjector implements MembersInjector<LiveMarketsPresenter> {
    /**
     * One provider per injected field, kept for the injector's lifetime; none is asked for a value
     * until injection.
     */
    private final Provider<CymeRiaRepository> cymeRiaRepositoryProvider;
    private final Provider<WebRepository> webRepositoryProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<Preferences> prefProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public LiveMarketsPresenter_MembersInjector(
            Provider<CymeRiaRepository> cymeRiaRepositoryProvider,
            Provider<WebRepository> webRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<Preferences> prefProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider) {
        this.cymeRiaRepositoryProvider = cymeRiaRepositoryProvider;
        this.webRepositoryProvider = webRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.prefProvider = prefProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Same as calling the constructor with the providers in the same order, but returns the result
     * typed as a MembersInjector.
     */
    public static MembersInjector<LiveMarketsPresenter> create(
            Provider<CymeRiaRepository> cymeRiaRepositoryProvider,
            Provider<WebRepository> webRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<Preferences> prefProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider) {
        return new LiveMarketsPresenter_MembersInjector(
      cymeRiaRepositoryProvider,
                webRepositoryProvider,
                authRepositoryProvider,
                prefProvider,
                okHttpClientProvider,
                gsonProvider);
    }

    @Override
    public final void injectMembers(LiveMarketsPresenter instance) {
        // A null presenter fails with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injectMembers call, in field declaration order.
        instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
        instance.webRepository = webRepositoryProvider.get();
        instance.authRepository = authRepositoryProvider.get();
        instance.pref = prefProvider.get();
        instance.okHttpClient = okHttpClientProvider.get();
        instance.gson = gsonProvider.get();
    }

    /**
     * Sets only the repository field and leaves the other five as they are; the other static
     * inject methods below work the same way for their own field.
     */
    public static void injectCymeRiaRepository(LiveMarketsPresenter instance,
            Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
        instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
    }

    public static void injectWebRepository(LiveMarketsPresenter instance,
            Provider<WebRepository> webRepositoryProvider) {
        instance.webRepository = webRepositoryProvider.get();
    }

    public static void injectAuthRepository(LiveMarketsPresenter instance,
            Provider<AuthRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }

    public static void injectPref(LiveMarketsPresenter instance,
            Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectOkHttpClient(LiveMarketsPresenter instance,
            Provider<OkHttpClient> okHttpClientProvider) {
        instance.okHttpClient = okHttpClientProvider.get();
    }

    public static void injectGson(LiveMarketsPresenter instance,
            Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
