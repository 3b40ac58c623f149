/*
 * Wires a graph of memoized providers for the casino feature's networking, preferences and API
 * objects. The constructor only creates factory objects from the builder's modules and wraps each
 * one in DoubleCheck, which defers a factory's get until its own first get. Factories are created
 * in dependency order because each one receives provider fields that are already assigned. Gson
 * and the Rx adapter feed the Retrofit builder, and five providers feed the OkHttp builder. That
 * builder joins the hostname verifier and SSL factory to give the client. The Retrofit builder,
 * client and app config then feed both the auth and casino APIs, while preferences feed the app
 * config and the casino API feeds the session store.
 */
package app.casino.injection;

import dagger.internal.DoubleCheck;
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
import app.di.balance.ClientTypeHeader;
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
import app.registration.util.SessionManager;

import com.google.gson.Gson;

import app.push.PushConnector;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class DaggerCasinoComponent implements CasinoComponent {
    /**
     * Fields are public and not final, but each factory keeps the provider object it was given, so
     * reassigning a field later does not change what other providers receive.
     */
    public Provider<CasinoAPI> casinoApiProvider;
    public Provider<AttachmentDownloadListener> attachmentListenerProvider;
    public Provider<HostnameVerifier> hostnameVerifierProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<AuthService> balanceRepoProvider;
    public Provider<ClientTypeHeader> headerInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<AppConfigResponse> appConfigProvider;
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<Gson> gsonProvider;
    /**
     * appTokenProvider is built from appModule alone, and no other factory here takes it.
     */
    public Provider<AnalyticsTracker> appTokenProvider;
    public Provider<SessionManager> cookieStoreProvider;
    public Provider<PushConnector> cachePolicyProvider;
    public Provider<Interceptor> interceptorProvider;
    public Provider<RxJavaCallAdapterFactory> rxCallAdapterProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<Context> contextProvider;
    public Provider<UserBalanceAndChipsListener> balanceListenerProvider;
    public Provider<BalanceUpdateInterceptor> authInterceptorProvider;
    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public Provider<SSLSocketFactory> sslSocketFactoryProvider;
    public Provider<AuthUserAPI> authApiProvider;
    public Provider<PreferenceSource> storeProvider;
    public Provider<SessionStore> sessionProvider;
    public Provider<GameIdStore> gameIdStoreProvider;

    /**
     * Reads its modules from builder, so every builder field must be set first, as
     * CasinoComponentFactory does; the second parameter is not read.
     */
    public DaggerCasinoComponent(CasinoComponentBuilder builder, CasinoModuleBase casinoModule) {
        // Each factory is wrapped in a DoubleCheck unless it already is one.
        Provider appTokenDelegate = new AnalyticsTrackerFactory(builder.appModule);
        // Because of the instanceof test, every field ends up holding a DoubleCheck, with exactly one
        // layer around the factory.
        this.appTokenProvider = !(appTokenDelegate instanceof DoubleCheck) ? DoubleCheck.provider(appTokenDelegate) : appTokenDelegate;
        // contextProvider must be assigned before the game-id store and preferences factories
        // below, which capture it.
        Provider contextDelegate = new AppModuleContextFactory(builder.appModule);
        this.contextProvider = !(contextDelegate instanceof DoubleCheck) ? DoubleCheck.provider(contextDelegate) : contextDelegate;
        // gameIdStoreProvider comes from casinoModule, a ContextModule, plus the shared context
        // provider.
        Provider gameIdStoreDelegate = new ContextRepositoryFactory(builder.casinoModule, contextProvider);
        this.gameIdStoreProvider = !(gameIdStoreDelegate instanceof DoubleCheck) ? DoubleCheck.provider(gameIdStoreDelegate) : gameIdStoreDelegate;
        // DoubleCheck makes get return one Gson per component: two get calls on gsonProvider run
        // GsonProvider's get once and return the same object both times. As a result, the
        // converter factory and BalanceDataFactory see the same instance whenever they ask.
        Provider gsonDelegate = new GsonProvider(builder.networkModule);
        this.gsonProvider = !(gsonDelegate instanceof DoubleCheck) ? DoubleCheck.provider(gsonDelegate) : gsonDelegate;
        Provider converterFactoryDelegate = new GsonConverterProvider(builder.networkModule, gsonProvider);
        this.converterFactoryProvider = !(converterFactoryDelegate instanceof DoubleCheck) ? DoubleCheck.provider(converterFactoryDelegate) : converterFactoryDelegate;
        // rxCallAdapterProvider depends only on networkModule and goes with the converter factory
        // into the Retrofit builder.
        Provider rxCallAdapterDelegate = new RxJavaCallAdapterProvider(builder.networkModule);
        this.rxCallAdapterProvider = !(rxCallAdapterDelegate instanceof DoubleCheck) ? DoubleCheck.provider(rxCallAdapterDelegate) : rxCallAdapterDelegate;
        // One memoized Retrofit.Builder provider, later handed to both the auth and casino API
        // factories.
        Provider retrofitBuilderDelegate = new RetrofitBuilderProvider(builder.networkModule, converterFactoryProvider, rxCallAdapterProvider);
        this.retrofitBuilderProvider = !(retrofitBuilderDelegate instanceof DoubleCheck) ? DoubleCheck.provider(retrofitBuilderDelegate) : retrofitBuilderDelegate;
        // loggingInterceptorProvider needs no other provider, only networkModule.
        Provider loggingInterceptorDelegate = new LoggingInterceptorProvider(builder.networkModule);
        this.loggingInterceptorProvider = !(loggingInterceptorDelegate instanceof DoubleCheck) ? DoubleCheck.provider(loggingInterceptorDelegate) : loggingInterceptorDelegate;
        // cookieStoreProvider is one of the five providers passed into the OkHttp builder factory
        // below.
        Provider cookieStoreDelegate = new ClientConfigProvider(builder.networkModule);
        this.cookieStoreProvider = !(cookieStoreDelegate instanceof DoubleCheck) ? DoubleCheck.provider(cookieStoreDelegate) : cookieStoreDelegate;
        // The attachment listener comes first because AttachmentInterceptorFactory takes its
        // provider.
        Provider attachmentListenerDelegate = new AttachmentDownloadProviderFactory(builder.networkModule);
        this.attachmentListenerProvider = !(attachmentListenerDelegate instanceof DoubleCheck) ? DoubleCheck.provider(attachmentListenerDelegate) : attachmentListenerDelegate;
        Provider interceptorDelegate = new AttachmentInterceptorFactory(builder.networkModule, attachmentListenerProvider);
        this.interceptorProvider = !(interceptorDelegate instanceof DoubleCheck) ? DoubleCheck.provider(interceptorDelegate) : interceptorDelegate;
        Provider headerInterceptorDelegate = new AppTypeHeaderProvider(builder.networkModule);
        this.headerInterceptorProvider = !(headerInterceptorDelegate instanceof DoubleCheck) ? DoubleCheck.provider(headerInterceptorDelegate) : headerInterceptorDelegate;
        // balanceListenerProvider and gsonProvider both feed BalanceDataFactory, whose output is
        // stored as authInterceptorProvider.
        Provider balanceListenerDelegate = new UserBalanceAndChipsProviderFactory(builder.networkModule);
        this.balanceListenerProvider = !(balanceListenerDelegate instanceof DoubleCheck) ? DoubleCheck.provider(balanceListenerDelegate) : balanceListenerDelegate;
        Provider authInterceptorDelegate = new BalanceDataFactory(builder.networkModule, balanceListenerProvider, gsonProvider);
        this.authInterceptorProvider = !(authInterceptorDelegate instanceof DoubleCheck) ? DoubleCheck.provider(authInterceptorDelegate) : authInterceptorDelegate;
        // Created through a static create method rather than new, so the instanceof test can
        // matter here: the returned object is wrapped only if it is not already a DoubleCheck.
        Provider okHttpBuilderDelegate = OkHttpClientProvider.create(builder.networkModule, loggingInterceptorProvider, cookieStoreProvider, interceptorProvider, headerInterceptorProvider, authInterceptorProvider);
        this.okHttpBuilderProvider = !(okHttpBuilderDelegate instanceof DoubleCheck) ? DoubleCheck.provider(okHttpBuilderDelegate) : okHttpBuilderDelegate;
        // hostnameVerifierProvider and sslSocketFactoryProvider take only networkModule and must
        // exist before the client factory that follows.
        Provider hostnameVerifierDelegate = new HostnameVerifierProvider(builder.networkModule);
        this.hostnameVerifierProvider = !(hostnameVerifierDelegate instanceof DoubleCheck) ? DoubleCheck.provider(hostnameVerifierDelegate) : hostnameVerifierDelegate;
        Provider sslSocketFactoryDelegate = new SslSocketFactoryProvider(builder.networkModule);
        this.sslSocketFactoryProvider = !(sslSocketFactoryDelegate instanceof DoubleCheck) ? DoubleCheck.provider(sslSocketFactoryDelegate) : sslSocketFactoryDelegate;
        // okHttpClientProvider combines the builder, hostname verifier and SSL factory providers;
        // both API factories below receive this same memoized provider.
        Provider okHttpClientDelegate = new SecureOkHttpClientProvider(builder.networkModule, okHttpBuilderProvider, hostnameVerifierProvider, sslSocketFactoryProvider);
        this.okHttpClientProvider = !(okHttpClientDelegate instanceof DoubleCheck) ? DoubleCheck.provider(okHttpClientDelegate) : okHttpClientDelegate;
        // storeProvider is built from appModule plus contextProvider and, besides storageModule,
        // is the only input to the app config.
        Provider storeDelegate = new AppPreferencesFactory(builder.appModule, contextProvider);
        this.storeProvider = !(storeDelegate instanceof DoubleCheck) ? DoubleCheck.provider(storeDelegate) : storeDelegate;
        Provider appConfigDelegate = new AppConfigResponseFactory(builder.storageModule, storeProvider);
        this.appConfigProvider = !(appConfigDelegate instanceof DoubleCheck) ? DoubleCheck.provider(appConfigDelegate) : appConfigDelegate;
        // authApiProvider and casinoApiProvider receive the same three providers and differ only
        // in module, cacheModule here and sessionModule below, so any OkHttpClient or
        // Retrofit.Builder either one obtains is the same instance.
        Provider authApiDelegate = new AuthUserApiFactory(builder.cacheModule, retrofitBuilderProvider, okHttpClientProvider, appConfigProvider);
        this.authApiProvider = !(authApiDelegate instanceof DoubleCheck) ? DoubleCheck.provider(authApiDelegate) : authApiDelegate;
        // balanceRepoProvider holds the AuthService built from the auth API provider.
        Provider balanceRepoDelegate = new AuthServiceFactory(builder.cacheModule, authApiProvider);
        this.balanceRepoProvider = !(balanceRepoDelegate instanceof DoubleCheck) ? DoubleCheck.provider(balanceRepoDelegate) : balanceRepoDelegate;

        Provider casinoApiDelegate = new CasinoApiFactory(builder.sessionModule, retrofitBuilderProvider, okHttpClientProvider, appConfigProvider);
        this.casinoApiProvider = !(casinoApiDelegate instanceof DoubleCheck) ? DoubleCheck.provider(casinoApiDelegate) : casinoApiDelegate;
        // sessionProvider needs casinoApiProvider, so this pair must stay after the casino API
        // assignment.
        Provider sessionDelegate = new CasinoRepositoryFactory(builder.sessionModule, casinoApiProvider);
        this.sessionProvider = !(sessionDelegate instanceof DoubleCheck) ? DoubleCheck.provider(sessionDelegate) : sessionDelegate;
        // cachePolicyProvider depends only on appModule, so its position in this sequence does not
        // matter.
        Provider cachePolicyDelegate = new SharedInstanceFactory(builder.appModule);
        this.cachePolicyProvider = !(cachePolicyDelegate instanceof DoubleCheck) ? DoubleCheck.provider(cachePolicyDelegate) : cachePolicyDelegate;

    }
}
