package app.casino.injection;

import android.content.Context;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;

import app.auth.service.AuthService;
import app.di.factory.AuthServiceFactory;
import app.di.factory.AuthUserApiFactory;
import app.di.casino.CasinoApiFactory;
import app.di.casino.CasinoRepositoryFactory;
import app.di.casino.ContextRepositoryFactory;
import app.casino.session.SessionStore;
import app.casino.storage.GameIdStore;
import app.analytics.AnalyticsTracker;
import app.preferences.PreferenceSource;
import app.di2.AnalyticsTrackerFactory;
import app.di2.AppModuleContextFactory;
import app.di2.AppPreferencesFactory;
import app.di2.SharedInstanceFactory;
import app.di.balance.AppConfigResponseFactory;
import app.di.balance.AppTypeHeaderProvider;
import app.di.balance.AttachmentDownloadProviderFactory;
import app.di.balance.AttachmentInterceptorFactory;
import app.di.balance.BalanceDataFactory;
import app.di.balance.BalanceUpdateInterceptor;
import app.di.balance.ClientConfigProvider;
import app.common.di.module.network.ClientTypeHeader;
import app.di.balance.GsonConverterProvider;
import app.di.balance.GsonProvider;
import app.di.balance.HostnameVerifierProvider;
import app.di.balance.LoggingInterceptorProvider;
import app.di.balance.OkHttpClientProvider;
import app.di.balance.RetrofitBuilderProvider;
import app.di.balance.RxJavaCallAdapterProvider;
import app.di.balance.SecureOkHttpClientProvider;
import app.di.balance.SslSocketFactoryProvider;
import app.di.balance.UserBalanceAndChipsProviderFactory;
import app.common.util.session.SessionManager;

import com.google.gson.Gson;

import app.push.k_2;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Builds the casino dependency graph by hand. Consumers read the public Provider fields directly,
 * so the field names are part of its contract.
 */
public final class DaggerCasinoComponent implements CasinoComponent {
    public Provider<CasinoAPI> casinoApiProvider;
    public Provider<AttachmentDownloadListener> attachmentListenerProvider;
    public Provider<HostnameVerifier> hostnameVerifierProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * Holds the AuthService built by AuthServiceFactory.
     */
    public Provider<AuthService> balanceRepoProvider;
    public Provider<ClientTypeHeader> headerInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<AppConfigResponse> appConfigProvider;
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<Gson> gsonProvider;
    /**
     * Holds the AnalyticsTracker from AnalyticsTrackerFactory.
     */
    public Provider<AnalyticsTracker> appTokenProvider;
    /**
     * Holds the SessionManager from ClientConfigProvider.
     */
    public Provider<SessionManager> cookieStoreProvider;
    public Provider<k_2> cachePolicyProvider;
    public Provider<Interceptor> interceptorProvider;
    public Provider<RxJavaCallAdapterFactory> rxCallAdapterProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<Context> contextProvider;
    public Provider<UserBalanceAndChipsListener> balanceListenerProvider;
    /**
     * Holds the BalanceUpdateInterceptor from BalanceDataFactory.
     */
    public Provider<BalanceUpdateInterceptor> authInterceptorProvider;
    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public Provider<SSLSocketFactory> sslSocketFactoryProvider;
    public Provider<AuthUserAPI> authApiProvider;
    public Provider<PreferenceSource> storeProvider;
    public Provider<SessionStore> sessionProvider;
    public Provider<GameIdStore> gameIdStoreProvider;

    /**
     * Order matters: each factory receives provider fields as arguments, so a field must be
     * assigned before any later line passes it on, or that factory gets null.
     */
    public DaggerCasinoComponent(CasinoComponentBuilder builder, CasinoModuleBase casinoModule) {
        // Each factory is wrapped in g.a.a unless it already is one.
        Provider appTokenDelegate = new AnalyticsTrackerFactory(builder.appModule);
        // Because of the instanceof test, every field ends up holding a g.a.a, with exactly one
        // layer around the factory.
        this.appTokenProvider = !(appTokenDelegate instanceof g.a.a) ? new g.a.a(appTokenDelegate) : appTokenDelegate;
        Provider contextDelegate = new AppModuleContextFactory(builder.appModule);
        this.contextProvider = !(contextDelegate instanceof g.a.a) ? new g.a.a(contextDelegate) : contextDelegate;
        // Needs contextProvider, assigned just above.
        Provider gameIdStoreDelegate = new ContextRepositoryFactory(builder.casinoModule, contextProvider);
        this.gameIdStoreProvider = !(gameIdStoreDelegate instanceof g.a.a) ? new g.a.a(gameIdStoreDelegate) : gameIdStoreDelegate;
        Provider gsonDelegate = new GsonProvider(builder.networkModule);
        this.gsonProvider = !(gsonDelegate instanceof g.a.a) ? new g.a.a(gsonDelegate) : gsonDelegate;
        // Reads gsonProvider; authInterceptorDelegate below reads the same provider object.
        Provider converterFactoryDelegate = new GsonConverterProvider(builder.networkModule, gsonProvider);
        this.converterFactoryProvider = !(converterFactoryDelegate instanceof g.a.a) ? new g.a.a(converterFactoryDelegate) : converterFactoryDelegate;
        Provider rxCallAdapterDelegate = new RxJavaCallAdapterProvider(builder.networkModule);
        this.rxCallAdapterProvider = !(rxCallAdapterDelegate instanceof g.a.a) ? new g.a.a(rxCallAdapterDelegate) : rxCallAdapterDelegate;
        // Needs both the converter factory and the RxJava call adapter providers already set.
        Provider retrofitBuilderDelegate = new RetrofitBuilderProvider(builder.networkModule, converterFactoryProvider, rxCallAdapterProvider);
        this.retrofitBuilderProvider = !(retrofitBuilderDelegate instanceof g.a.a) ? new g.a.a(retrofitBuilderDelegate) : retrofitBuilderDelegate;
        Provider loggingInterceptorDelegate = new LoggingInterceptorProvider(builder.networkModule);
        this.loggingInterceptorProvider = !(loggingInterceptorDelegate instanceof g.a.a) ? new g.a.a(loggingInterceptorDelegate) : loggingInterceptorDelegate;
        Provider cookieStoreDelegate = new ClientConfigProvider(builder.networkModule);
        this.cookieStoreProvider = !(cookieStoreDelegate instanceof g.a.a) ? new g.a.a(cookieStoreDelegate) : cookieStoreDelegate;
        Provider attachmentListenerDelegate = new AttachmentDownloadProviderFactory(builder.networkModule);
        this.attachmentListenerProvider = !(attachmentListenerDelegate instanceof g.a.a) ? new g.a.a(attachmentListenerDelegate) : attachmentListenerDelegate;
        // Depends on attachmentListenerProvider, so that provider is assigned first.
        Provider interceptorDelegate = new AttachmentInterceptorFactory(builder.networkModule, attachmentListenerProvider);
        this.interceptorProvider = !(interceptorDelegate instanceof g.a.a) ? new g.a.a(interceptorDelegate) : interceptorDelegate;
        Provider headerInterceptorDelegate = new AppTypeHeaderProvider(builder.networkModule);
        this.headerInterceptorProvider = !(headerInterceptorDelegate instanceof g.a.a) ? new g.a.a(headerInterceptorDelegate) : headerInterceptorDelegate;
        Provider balanceListenerDelegate = new UserBalanceAndChipsProviderFactory(builder.networkModule);
        this.balanceListenerProvider = !(balanceListenerDelegate instanceof g.a.a) ? new g.a.a(balanceListenerDelegate) : balanceListenerDelegate;
        // Takes the balance listener and gson providers, both assigned earlier.
        Provider authInterceptorDelegate = new BalanceDataFactory(builder.networkModule, balanceListenerProvider, gsonProvider);
        this.authInterceptorProvider = !(authInterceptorDelegate instanceof g.a.a) ? new g.a.a(authInterceptorDelegate) : authInterceptorDelegate;
        // Reads five providers: logging, session manager, attachment interceptor, header and
        // balance interceptor. All must be assigned before this call.
        Provider okHttpBuilderDelegate = OkHttpClientProvider.create(builder.networkModule, loggingInterceptorProvider, cookieStoreProvider, interceptorProvider, headerInterceptorProvider, authInterceptorProvider);
        this.okHttpBuilderProvider = !(okHttpBuilderDelegate instanceof g.a.a) ? new g.a.a(okHttpBuilderDelegate) : okHttpBuilderDelegate;
        Provider hostnameVerifierDelegate = new HostnameVerifierProvider(builder.networkModule);
        this.hostnameVerifierProvider = !(hostnameVerifierDelegate instanceof g.a.a) ? new g.a.a(hostnameVerifierDelegate) : hostnameVerifierDelegate;
        Provider sslSocketFactoryDelegate = new SslSocketFactoryProvider(builder.networkModule);
        this.sslSocketFactoryProvider = !(sslSocketFactoryDelegate instanceof g.a.a) ? new g.a.a(sslSocketFactoryDelegate) : sslSocketFactoryDelegate;
        // The client is built from the builder provider plus the hostname verifier and SSL socket
        // factory providers set above.
        Provider okHttpClientDelegate = new SecureOkHttpClientProvider(builder.networkModule, okHttpBuilderProvider, hostnameVerifierProvider, sslSocketFactoryProvider);
        this.okHttpClientProvider = !(okHttpClientDelegate instanceof g.a.a) ? new g.a.a(okHttpClientDelegate) : okHttpClientDelegate;
        // Reads contextProvider, the same object gameIdStoreDelegate received.
        Provider storeDelegate = new AppPreferencesFactory(builder.appModule, contextProvider);
        this.storeProvider = !(storeDelegate instanceof g.a.a) ? new g.a.a(storeDelegate) : storeDelegate;
        // Needs storeProvider, so the preferences store is set up before the app config.
        Provider appConfigDelegate = new AppConfigResponseFactory(builder.storageModule, storeProvider);
        this.appConfigProvider = !(appConfigDelegate instanceof g.a.a) ? new g.a.a(appConfigDelegate) : appConfigDelegate;
        // Uses the retrofit builder, client and config providers created above.
        Provider authApiDelegate = new AuthUserApiFactory(builder.cacheModule, retrofitBuilderProvider, okHttpClientProvider, appConfigProvider);
        this.authApiProvider = !(authApiDelegate instanceof g.a.a) ? new g.a.a(authApiDelegate) : authApiDelegate;
        Provider balanceRepoDelegate = new AuthServiceFactory(builder.cacheModule, authApiProvider);
        this.balanceRepoProvider = !(balanceRepoDelegate instanceof g.a.a) ? new g.a.a(balanceRepoDelegate) : balanceRepoDelegate;

        // Receives the same retrofit builder, client and config provider objects as
        // authApiDelegate, so both APIs share one network stack.
        Provider casinoApiDelegate = new CasinoApiFactory(builder.sessionModule, retrofitBuilderProvider, okHttpClientProvider, appConfigProvider);
        this.casinoApiProvider = !(casinoApiDelegate instanceof g.a.a) ? new g.a.a(casinoApiDelegate) : casinoApiDelegate;
        // Wraps casinoApiProvider, which must be assigned first.
        Provider sessionDelegate = new CasinoRepositoryFactory(builder.sessionModule, casinoApiProvider);
        this.sessionProvider = !(sessionDelegate instanceof g.a.a) ? new g.a.a(sessionDelegate) : sessionDelegate;
        Provider cachePolicyDelegate = new SharedInstanceFactory(builder.appModule);
        this.cachePolicyProvider = !(cachePolicyDelegate instanceof g.a.a) ? new g.a.a(cachePolicyDelegate) : cachePolicyDelegate;

    }
}
