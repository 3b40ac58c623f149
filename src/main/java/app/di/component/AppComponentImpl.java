/*
 * Builds the application's object graph as a chain of providers. AppComponentHolder fills an
 * AppComponentBuilder with modules and hands it to the constructor, which creates one factory per
 * binding, passes earlier providers into later factories, and wraps each in Dagger's DoubleCheck.
 * DoubleCheck defers each object to the first get() of its provider and returns that same object
 * afterwards. Data flows from context and preferences, through Gson, Retrofit and OkHttp parts, to
 * the API and repository providers at the end. The constructor order is required: each dependency
 * field must be assigned before a later factory reads it, or that factory receives null.
 */
package app.di.component;

import android.content.Context;
import dagger.internal.DoubleCheck;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

import com.google.gson.Gson;

import app.analytics.AnalyticsTracker;
import app.preferences.PreferenceSource;
import app.registration.util.SessionManager;
import app.network.config2.AppConfigRepository;
import app.network.download.DownloadApiHolder;
import app.di2.AnalyticsTrackerFactory;
import app.di2.AppModuleContextFactory;
import app.di2.AppPreferencesFactory;
import app.di.balance.AppConfigApiFactory;
import app.di.balance.AppConfigRepositoryFactory;
import app.di.balance.AppTypeHeaderProvider;
import app.di.balance.AttachmentDownloadProviderFactory;
import app.di.balance.AttachmentInterceptorFactory;
import app.di.balance.BalanceDataFactory;
import app.di.balance.BalanceUpdateInterceptor;
import app.di.balance.ClientConfigProvider;
import app.di.balance.ClientTypeHeader;
import app.di.balance.DownloadApiFactory;
import app.di.balance.DownloadRepositoryFactory;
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

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class AppComponentImpl implements AppComponent {
    public Provider<Context> contextProvider;
    /**
     * Holds the PreferenceSource made by AppPreferencesFactory from contextProvider.
     */
    public Provider<PreferenceSource> appConfigProvider;
    /**
     * Holds the AnalyticsTracker made by AnalyticsTrackerFactory.
     */
    public Provider<AnalyticsTracker> settingsProvider;
    /**
     * One cached Gson, read by both the converter factory and BalanceDataFactory, so both share
     * the same instance.
     */
    public Provider<Gson> gsonProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<RxJavaCallAdapterFactory> rxAdapterFactoryProvider;
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<SessionManager> sessionProvider;
    public Provider<AttachmentDownloadListener> downloadListenerProvider;
    public Provider<Interceptor> interceptorProvider;
    /**
     * Holds the ClientTypeHeader from AppTypeHeaderProvider, one of the inputs to the
     * OkHttpClient.Builder.
     */
    public Provider<ClientTypeHeader> balanceInterceptorProvider;
    public Provider<UserBalanceAndChipsListener> balanceListenerProvider;
    /**
     * Holds the BalanceUpdateInterceptor made by BalanceDataFactory.
     */
    public Provider<BalanceUpdateInterceptor> authInterceptorProvider;
    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public Provider<HostnameVerifier> hostnameVerifierProvider;
    public Provider<SSLSocketFactory> sslSocketFactoryProvider;
    /**
     * The final OkHttpClient shared by both API factories.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<AppConfigAPI> appConfigApiProvider;
    /**
     * Holds the AppConfigRepository provider.
     */
    public Provider<AppConfigRepository> accountApiProvider;
    public Provider<DownloadAPI> downloadApiProvider;
    public Provider<DownloadApiHolder> downloadRepositoryProvider;
    // The same provider under the name some callers read.
    public Provider<PreferenceSource> preferenceSourceProvider;

    // Every factory is wrapped in a DoubleCheck caching provider unless it already is one.
    public AppComponentImpl(AppComponentBuilder builder, AccessMarker marker) {
        // First link of the chain: AppPreferencesFactory reads contextProvider, so it must be
        // assigned before that factory is made.
        Provider contextFactory = new AppModuleContextFactory(builder.appModule);
        // The check keeps a provider that already caches from being wrapped twice; every binding
        // below goes through the same test.
        if (!(contextFactory instanceof DoubleCheck)) {
            contextFactory = DoubleCheck.provider(contextFactory);
        }
        this.contextProvider = contextFactory;

        // Receives the cached contextProvider, not the raw factory, so the Context it gets is the
        // one DoubleCheck keeps.
        Provider preferencesFactory = new AppPreferencesFactory(builder.appModule, contextProvider);
        if (!(preferencesFactory instanceof DoubleCheck)) {
            preferencesFactory = DoubleCheck.provider(preferencesFactory);
        }
        this.appConfigProvider = preferencesFactory;

        // Needs only the app module and nothing later reads it, so its place in the order is free.
        Provider analyticsFactory = new AnalyticsTrackerFactory(builder.appModule);
        if (!(analyticsFactory instanceof DoubleCheck)) {
            analyticsFactory = DoubleCheck.provider(analyticsFactory);
        }
        this.settingsProvider = analyticsFactory;

        // From here down to the OkHttpClient, factories take builder.retrofitModule, the
        // NetworkModule instance.
        Provider gsonFactory = new GsonProvider(builder.retrofitModule);
        if (!(gsonFactory instanceof DoubleCheck)) {
            gsonFactory = DoubleCheck.provider(gsonFactory);
        }
        this.gsonProvider = gsonFactory;

        // Uses gsonProvider, so this converter and the BalanceDataFactory further down draw the
        // same Gson.
        Provider converterFactory = new GsonConverterProvider(builder.retrofitModule, gsonProvider);
        if (!(converterFactory instanceof DoubleCheck)) {
            converterFactory = DoubleCheck.provider(converterFactory);
        }
        this.converterFactoryProvider = converterFactory;

        Provider rxAdapterFactory = new RxJavaCallAdapterProvider(builder.retrofitModule);
        if (!(rxAdapterFactory instanceof DoubleCheck)) {
            rxAdapterFactory = DoubleCheck.provider(rxAdapterFactory);
        }
        this.rxAdapterFactoryProvider = rxAdapterFactory;

        // Depends on both the converter and RxJava adapter providers, which is why those two are
        // built just above.
        Provider retrofitBuilderFactory = new RetrofitBuilderProvider(builder.retrofitModule, converterFactoryProvider, rxAdapterFactoryProvider);
        if (!(retrofitBuilderFactory instanceof DoubleCheck)) {
            retrofitBuilderFactory = DoubleCheck.provider(retrofitBuilderFactory);
        }
        this.retrofitBuilderProvider = retrofitBuilderFactory;

        Provider loggingInterceptorFactory = new LoggingInterceptorProvider(builder.retrofitModule);
        if (!(loggingInterceptorFactory instanceof DoubleCheck)) {
            loggingInterceptorFactory = DoubleCheck.provider(loggingInterceptorFactory);
        }
        this.loggingInterceptorProvider = loggingInterceptorFactory;

        // The SessionManager binding comes from ClientConfigProvider and later feeds the
        // OkHttpClient.Builder.
        Provider sessionFactory = new ClientConfigProvider(builder.retrofitModule);
        if (!(sessionFactory instanceof DoubleCheck)) {
            sessionFactory = DoubleCheck.provider(sessionFactory);
        }
        this.sessionProvider = sessionFactory;

        Provider downloadListenerFactory = new AttachmentDownloadProviderFactory(builder.retrofitModule);
        if (!(downloadListenerFactory instanceof DoubleCheck)) {
            downloadListenerFactory = DoubleCheck.provider(downloadListenerFactory);
        }
        this.downloadListenerProvider = downloadListenerFactory;

        // Takes downloadListenerProvider, so the attachment download listener has to be wired
        // first.
        Provider interceptorFactory = new AttachmentInterceptorFactory(builder.retrofitModule, downloadListenerProvider);
        if (!(interceptorFactory instanceof DoubleCheck)) {
            interceptorFactory = DoubleCheck.provider(interceptorFactory);
        }
        this.interceptorProvider = interceptorFactory;

        Provider balanceInterceptorFactory = new AppTypeHeaderProvider(builder.retrofitModule);
        if (!(balanceInterceptorFactory instanceof DoubleCheck)) {
            balanceInterceptorFactory = DoubleCheck.provider(balanceInterceptorFactory);
        }
        this.balanceInterceptorProvider = balanceInterceptorFactory;

        Provider balanceListenerFactory = new UserBalanceAndChipsProviderFactory(builder.retrofitModule);
        if (!(balanceListenerFactory instanceof DoubleCheck)) {
            balanceListenerFactory = DoubleCheck.provider(balanceListenerFactory);
        }
        this.balanceListenerProvider = balanceListenerFactory;

        // Takes the balance listener and Gson providers, so both must be set before it; its
        // product is stored in authInterceptorProvider as a BalanceUpdateInterceptor.
        Provider authInterceptorFactory = new BalanceDataFactory(builder.retrofitModule, balanceListenerProvider, gsonProvider);
        if (!(authInterceptorFactory instanceof DoubleCheck)) {
            authInterceptorFactory = DoubleCheck.provider(authInterceptorFactory);
        }
        this.authInterceptorProvider = authInterceptorFactory;

        // Built through a static create() instead of new and fed five providers, logging
        // interceptor, session, attachment interceptor, client type header and balance update
        // interceptor, all of which must already be assigned.
        Provider okHttpBuilderFactory = OkHttpClientProvider.create(
                builder.retrofitModule,
                loggingInterceptorProvider,
                sessionProvider,
                interceptorProvider,
                balanceInterceptorProvider,
                authInterceptorProvider
        );
        if (!(okHttpBuilderFactory instanceof DoubleCheck)) {
            okHttpBuilderFactory = DoubleCheck.provider(okHttpBuilderFactory);
        }
        this.okHttpBuilderProvider = okHttpBuilderFactory;

        Provider hostnameVerifierFactory = new HostnameVerifierProvider(builder.retrofitModule);
        if (!(hostnameVerifierFactory instanceof DoubleCheck)) {
            hostnameVerifierFactory = DoubleCheck.provider(hostnameVerifierFactory);
        }
        this.hostnameVerifierProvider = hostnameVerifierFactory;

        Provider sslSocketFactoryFactory = new SslSocketFactoryProvider(builder.retrofitModule);
        if (!(sslSocketFactoryFactory instanceof DoubleCheck)) {
            sslSocketFactoryFactory = DoubleCheck.provider(sslSocketFactoryFactory);
        }
        this.sslSocketFactoryProvider = sslSocketFactoryFactory;

        // Combines the cached OkHttpClient.Builder with the hostname verifier and SSL socket
        // factory providers; those three must be set before this line.
        Provider okHttpClientFactory = new SecureOkHttpClientProvider(
                builder.retrofitModule,
                okHttpBuilderProvider,
                hostnameVerifierProvider,
                sslSocketFactoryProvider
        );
        if (!(okHttpClientFactory instanceof DoubleCheck)) {
            okHttpClientFactory = DoubleCheck.provider(okHttpClientFactory);
        }
        this.okHttpClientProvider = okHttpClientFactory;

        // Factories from here on take builder.networkModule, the ApiModule. AppConfigApiFactory
        // and DownloadApiFactory receive the same retrofitBuilderProvider and
        // okHttpClientProvider, so get() on them hands both one shared Retrofit.Builder and one
        // shared OkHttpClient.
        Provider appConfigApiFactory = new AppConfigApiFactory(builder.networkModule, retrofitBuilderProvider, okHttpClientProvider);
        if (!(appConfigApiFactory instanceof DoubleCheck)) {
            appConfigApiFactory = DoubleCheck.provider(appConfigApiFactory);
        }
        this.appConfigApiProvider = appConfigApiFactory;

        // The AppConfigRepository is built on the cached AppConfigAPI, so the API provider must
        // exist first.
        Provider appConfigRepositoryFactory = new AppConfigRepositoryFactory(builder.networkModule, appConfigApiProvider);
        if (!(appConfigRepositoryFactory instanceof DoubleCheck)) {
            appConfigRepositoryFactory = DoubleCheck.provider(appConfigRepositoryFactory);
        }
        this.accountApiProvider = appConfigRepositoryFactory;

        Provider downloadApiFactory = new DownloadApiFactory(builder.networkModule, retrofitBuilderProvider, okHttpClientProvider);
        if (!(downloadApiFactory instanceof DoubleCheck)) {
            downloadApiFactory = DoubleCheck.provider(downloadApiFactory);
        }
        this.downloadApiProvider = downloadApiFactory;

        // Last link: the DownloadApiHolder depends on the DownloadAPI provider assigned just
        // above.
        Provider downloadRepositoryFactory = new DownloadRepositoryFactory(builder.networkModule, downloadApiProvider);
        if (!(downloadRepositoryFactory instanceof DoubleCheck)) {
            downloadRepositoryFactory = DoubleCheck.provider(downloadRepositoryFactory);
        }
        this.downloadRepositoryProvider = downloadRepositoryFactory;
        // Set after appConfigProvider, so both fields point at one DoubleCheck and return the same
        // PreferenceSource instance.
        this.preferenceSourceProvider = appConfigProvider;

    }

}
