/*
 * Wires the component's dependencies as a chain of providers: each factory receives the providers
 * it needs, and each result is wrapped so its value is built on first get and then reused by all
 * callers. Context and preferences feed the configuration; Gson feeds the converter and the
 * BalanceUpdateInterceptor; converter and call adapter feed the Retrofit builder; interceptors and
 * header settings feed the OkHttp builder, which with the hostname verifier and socket factory
 * gives the client. Builder, client and configuration then give the two network APIs, and from
 * them the API holder and balance repository.
 */
package app.di4;

import android.content.Context;
import dagger.internal.DoubleCheck;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import app.analytics.AnalyticsTracker;
import app.preferences.PreferenceSource;
import app.network.balance.BalanceRepository;
import app.di2.AppModuleContextFactory;
import app.di2.AnalyticsTrackerFactory;
import app.di2.AppPreferencesFactory;
import app.di.balance.AttachmentDownloadProviderFactory;
import app.di.balance.UserBalanceAndChipsProviderFactory;
import app.di.balance.AppConfigResponseFactory;
import app.di.balance.UserBalanceApiFactory;
import app.di.balance.UserBalanceRepositoryFactory;
import app.di.balance.RxJavaCallAdapterProvider;
import app.di.balance.GsonConverterProvider;
import app.di.balance.AttachmentInterceptorFactory;
import app.di.balance.GsonProvider;
import app.di.balance.HostnameVerifierProvider;
import app.di.balance.LoggingInterceptorProvider;
import app.di.balance.OkHttpClientProvider;
import app.di.balance.SecureOkHttpClientProvider;
import app.di.balance.RetrofitBuilderProvider;
import app.di.balance.SslSocketFactoryProvider;
import app.di.balance.ClientConfigProvider;
import app.di.balance.AppTypeHeaderProvider;
import app.di.balance.BalanceDataFactory;
import app.di.balance.ClientTypeHeader;
import app.di.balance.BalanceUpdateInterceptor;
import app.di.providers.TransactionsApiHolderFactory;
import app.di.providers.TransactionsUserApiFactory;
import app.registration.util.SessionManager;
import app.transactions.api.TransactionsApiHolder;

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
 * Fields are public so callers such as presenters read providers directly; they stay null until
 * the constructor's initialization finishes.
 */
public final class AppComponentImpl implements AppComponent{
    public Provider<Context> contextProvider;
    public Provider<PreferenceSource> preferencesProvider;
    public Provider<com.google.gson.Gson> gsonProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<RxJavaCallAdapterFactory> rxCallAdapterFactoryProvider;
    /**
     * Both API factories receive this same cached Retrofit.Builder instance.
     */
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<SessionManager> settingsProvider;
    public Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider;
    public Provider<Interceptor> interceptorProvider;
    public Provider<ClientTypeHeader> requestHeadersProvider;
    public Provider<UserBalanceAndChipsListener> balanceListenerProvider;
    public Provider<BalanceUpdateInterceptor> authInterceptorProvider;
    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public Provider<HostnameVerifier> hostnameVerifierProvider;
    public Provider<SSLSocketFactory> sslSocketFactoryProvider;
    /**
     * Client built from the OkHttp builder plus the hostname verifier and SSL socket factory; both
     * network APIs share this single cached instance.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<AppConfigResponse> appConfigProvider;
    public Provider<TransactionsUserAPI> transactionsUserApiProvider;
    /**
     * Holder that presenters read; its API comes from transactionsUserApiProvider, so asking for
     * it first builds the whole network chain.
     */
    public Provider<TransactionsApiHolder> transactionsApiHolderProvider;
    public Provider<UserBalanceAPI> userBalanceApiProvider;

    public Provider<BalanceRepository> userRepositoryProvider;
    public Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Builds all providers eagerly, but no dependency value is created until some provider's get
     * is called.
     */
    public AppComponentImpl(ComponentModules appModules, ComponentBase base) {
        initialize(appModules);
    }

    // every provider is wrapped in a caching provider unless it already is one
    private void initialize(ComponentModules appModules) {
        // Step order is required: each factory receives the fields assigned above it, so moving a
        // line earlier would hand a factory a null provider.
        Provider contextFactory = new AppModuleContextFactory(appModules.appModule);
        // A newly constructed factory is never a DoubleCheck, so this test always wraps; it
        // matters only for values returned by static create calls, whose type is not fixed here.
        this.contextProvider = contextFactory instanceof DoubleCheck ? contextFactory : DoubleCheck.provider(contextFactory);
        // Preferences depend on the cached context, so both share one Context instance.
        Provider preferencesFactory = new AppPreferencesFactory(appModules.appModule, contextProvider);
        this.preferencesProvider = preferencesFactory instanceof DoubleCheck ? preferencesFactory : DoubleCheck.provider(preferencesFactory);

        Provider gsonFactory = new GsonProvider(appModules.networkModule);
        this.gsonProvider = gsonFactory instanceof DoubleCheck ? gsonFactory : DoubleCheck.provider(gsonFactory);
        // The converter is built from the same cached Gson as the BalanceUpdateInterceptor below.
        Provider converterFactory = new GsonConverterProvider(appModules.networkModule, gsonProvider);
        this.converterFactoryProvider = converterFactory instanceof DoubleCheck ? converterFactory : DoubleCheck.provider(converterFactory);

        Provider rxCallAdapterFactory = new RxJavaCallAdapterProvider(appModules.networkModule);
        this.rxCallAdapterFactoryProvider = rxCallAdapterFactory instanceof DoubleCheck ? rxCallAdapterFactory : DoubleCheck.provider(rxCallAdapterFactory);
        // The Retrofit builder needs both the converter and call-adapter providers, so they must
        // be assigned first.
        Provider retrofitBuilderFactory = new RetrofitBuilderProvider(appModules.networkModule, converterFactoryProvider, rxCallAdapterFactoryProvider);
        this.retrofitBuilderProvider = retrofitBuilderFactory instanceof DoubleCheck ? retrofitBuilderFactory : DoubleCheck.provider(retrofitBuilderFactory);

        Provider loggingInterceptorFactory = new LoggingInterceptorProvider(appModules.networkModule);
        this.loggingInterceptorProvider = loggingInterceptorFactory instanceof DoubleCheck ? loggingInterceptorFactory : DoubleCheck.provider(loggingInterceptorFactory);
        // settingsProvider holds a SessionManager from ClientConfigProvider and is later one input
        // of the OkHttp builder.
        Provider settingsFactory = new ClientConfigProvider(appModules.networkModule);
        this.settingsProvider = settingsFactory instanceof DoubleCheck ? settingsFactory : DoubleCheck.provider(settingsFactory);

        Provider attachmentListenerFactory = new AttachmentDownloadProviderFactory(appModules.networkModule);
        this.attachmentDownloadListenerProvider = attachmentListenerFactory instanceof DoubleCheck ? attachmentListenerFactory : DoubleCheck.provider(attachmentListenerFactory);
        // The interceptor receives the attachment download listener provider, so that listener is
        // assigned just before it.
        Provider interceptorFactory = new AttachmentInterceptorFactory(appModules.networkModule, attachmentDownloadListenerProvider);
        this.interceptorProvider = interceptorFactory instanceof DoubleCheck ? interceptorFactory : DoubleCheck.provider(interceptorFactory);
        Provider requestHeadersFactory = new AppTypeHeaderProvider(appModules.networkModule);
        this.requestHeadersProvider = requestHeadersFactory instanceof DoubleCheck ? requestHeadersFactory : DoubleCheck.provider(requestHeadersFactory);

        Provider balanceListenerFactory = new UserBalanceAndChipsProviderFactory(appModules.networkModule);
        this.balanceListenerProvider = balanceListenerFactory instanceof DoubleCheck ? balanceListenerFactory : DoubleCheck.provider(balanceListenerFactory);
        // BalanceDataFactory takes the balance listener and Gson providers and yields the
        // BalanceUpdateInterceptor that the OkHttp builder receives.
        Provider authInterceptorFactory = new BalanceDataFactory(appModules.networkModule, balanceListenerProvider, gsonProvider);
        this.authInterceptorProvider = authInterceptorFactory instanceof DoubleCheck ? authInterceptorFactory : DoubleCheck.provider(authInterceptorFactory);

        // Five providers feed the OkHttp builder: logging interceptor, SessionManager, attachment
        // interceptor, client type header and BalanceUpdateInterceptor; all must be assigned above
        // this line.
        Provider okHttpBuilderFactory = OkHttpClientProvider.create(appModules.networkModule, loggingInterceptorProvider, settingsProvider, interceptorProvider, requestHeadersProvider, authInterceptorProvider);
        this.okHttpBuilderProvider = okHttpBuilderFactory instanceof DoubleCheck ? okHttpBuilderFactory : DoubleCheck.provider(okHttpBuilderFactory);
        Provider hostnameVerifierFactory = new HostnameVerifierProvider(appModules.networkModule);
        this.hostnameVerifierProvider = hostnameVerifierFactory instanceof DoubleCheck ? hostnameVerifierFactory : DoubleCheck.provider(hostnameVerifierFactory);
        Provider sslSocketFactoryFactory = new SslSocketFactoryProvider(appModules.networkModule);
        this.sslSocketFactoryProvider = sslSocketFactoryFactory instanceof DoubleCheck ? sslSocketFactoryFactory : DoubleCheck.provider(sslSocketFactoryFactory);

        // The client provider combines the cached OkHttp builder, hostname verifier and SSL socket
        // factory, so those three must exist before it.
        Provider okHttpClientFactory = new SecureOkHttpClientProvider(appModules.networkModule, okHttpBuilderProvider, hostnameVerifierProvider, sslSocketFactoryProvider);
        this.okHttpClientProvider = okHttpClientFactory instanceof DoubleCheck ? okHttpClientFactory : DoubleCheck.provider(okHttpClientFactory);
        // Configuration is read through the preferences provider using the cache module; both API
        // factories below receive this provider.
        Provider appConfigFactory = new AppConfigResponseFactory(appModules.cacheModule,preferencesProvider);
        this.appConfigProvider = appConfigFactory instanceof DoubleCheck ? appConfigFactory : DoubleCheck.provider(appConfigFactory);
        // The transactions API needs the Retrofit builder, client and configuration providers, and
        // the holder after it needs the API provider, fixing this order.
        Provider transactionsUserApiFactory = new TransactionsUserApiFactory(appModules.transactionsApiModule, retrofitBuilderProvider, okHttpClientProvider, appConfigProvider);
        this.transactionsUserApiProvider = transactionsUserApiFactory instanceof DoubleCheck ? transactionsUserApiFactory : DoubleCheck.provider(transactionsUserApiFactory);
        Provider transactionsApiHolderFactory = new TransactionsApiHolderFactory(appModules.transactionsApiModule, transactionsUserApiProvider);
        this.transactionsApiHolderProvider = transactionsApiHolderFactory instanceof DoubleCheck ? transactionsApiHolderFactory : DoubleCheck.provider(transactionsApiHolderFactory);

        // The balance API also takes the preferences provider and is built through a static
        // create2 call rather than a constructor.
        Provider userBalanceApiFactory = UserBalanceApiFactory.create2(appModules.cacheModule, retrofitBuilderProvider, okHttpClientProvider, preferencesProvider, appConfigProvider);
        this.userBalanceApiProvider = userBalanceApiFactory instanceof DoubleCheck ? userBalanceApiFactory : DoubleCheck.provider(userBalanceApiFactory);
        // The repository depends only on the balance API provider, which is why it follows it.
        Provider userRepositoryFactory = new UserBalanceRepositoryFactory(appModules.cacheModule, userBalanceApiProvider);
        this.userRepositoryProvider = userRepositoryFactory instanceof DoubleCheck ? userRepositoryFactory : DoubleCheck.provider(userRepositoryFactory);
        // The analytics tracker depends only on the app module, so it could sit anywhere after the
        // modules exist.
        Provider analyticsFactory = new AnalyticsTrackerFactory(appModules.appModule);
        this.analyticsProvider = analyticsFactory instanceof DoubleCheck ? analyticsFactory : DoubleCheck.provider(analyticsFactory);
    }
}
