/*
 * Builds the funds dependency graph. The constructor creates one scoped provider per binding, in
 * an order where each factory receives only providers that are already assigned. Context and
 * preferences lead to the app config, and Gson feeds the converter and the Retrofit.Builder.
 * Several interceptors, a client type header, a hostname verifier and an SSL socket factory
 * combine into one OkHttpClient. The Retrofit.Builder, the client and the app config then feed the
 * balance, casino, user, cash-in and cash-out APIs, and each repository wraps its API. All state
 * lives in the public Provider fields, which are filled once in the constructor.
 */
package app.funds.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import com.google.gson.Gson;
import app.analytics.AnalyticsTracker;
import app.preferences.PreferenceSource;
import app.network.balance.BalanceRepository;
import app.registration.util.SessionManager;
import app.di2.AnalyticsTrackerFactory;
import app.di2.AppModuleContextFactory;
import app.di2.AppPreferencesFactory;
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
import app.di.balance.UserBalanceApiFactory;
import app.di.balance.UserBalanceRepositoryFactory;
import app.funds.casino.CasinoRepository;
import app.funds.cashin.CashInApiHolder;
import app.funds.factory.CasinoApiFactory;
import app.funds.factory.CasinoServiceFactory;
import app.funds.factory.CashInApiFactory;
import app.funds.factory.CashInServiceFactory;
import app.funds.factory.CashOutApiFactory;
import app.funds.factory.CashOutServiceFactory;
import app.funds.factory.FundsUserServiceFactory;
import app.funds.factory.UserApiFactory;
import app.funds.user.FundsUserRepository;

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
 * Implements the empty FundsComponent, and exposes its results only through its public Provider
 * fields.
 */
public final class DaggerFundsComponent implements FundsComponent {
    public Provider<FundsUserRepository> fundsUserRepositoryProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * OkHttpClient.Builder carrying the interceptors and header; providerClientProvider turns it
     * into the finished client.
     */
    public Provider<OkHttpClient.Builder> builderProvider;
    public Provider<Converter.Factory> converterProvider;
    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    /**
     * Holds the SessionManager from ClientConfigProvider, one of the inputs to the
     * OkHttpClient.Builder factory.
     */
    public Provider<SessionManager> preferencesProvider;
    public Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider;
    public Provider<Interceptor> provideAttachmentInterceptorProvider;
    public Provider<SSLSocketFactory> provideSSLProvider;
    public Provider<HostnameVerifier> provideHostnameVerifierProvider;
    /**
     * The single OkHttpClient passed to every API factory below, built from builderProvider, the
     * hostname verifier and the SSL socket factory.
     */
    public Provider<OkHttpClient> providerClientProvider;
    public Provider<ClientTypeHeader> clientTypeHeaderProvider;
    public Provider<UserBalanceAndChipsListener> provideBalanceInterfaceProvider;
    /**
     * Interceptor built from the balance-and-chips listener and Gson, then passed to the
     * OkHttpClient.Builder factory.
     */
    public Provider<BalanceUpdateInterceptor> provideNetworkInterceptorProvider;
    public Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterProvider;
    /**
     * Retrofit.Builder carrying the Gson converter and the RxJava call adapter, shared by all five
     * API factories.
     */
    public Provider<Retrofit.Builder> providerBuilderProvider;
    public Provider<CashInAPI> cashInAPIProvider;
    public Provider<UserBalanceAPI> userBalanceApiProvider;
    /**
     * AppConfigResponse built from preferenceSourceProvider and passed to every API factory.
     */
    public Provider<AppConfigResponse> appConfigResponseProvider;
    public Provider<BalanceRepository> balanceRepositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<PreferenceSource> preferenceSourceProvider;
    public Provider<CashOutAPI> cashOutAPIProvider;
    public Provider<CashOutRepository> cashOutRepositoryProvider;
    public Provider<FundsUserAPI> userRepositoryProvider;
    public Provider<CasinoRepository> casinoRepositoryProvider;
    public Provider<CashInApiHolder> cashInApiHolderProvider;
    public Provider<FundsCasinoAPI> casinoApiProvider;
    public Provider<Context> contextProvider;

    /**
     * Fills every field in dependency order. Each factory takes provider fields as arguments, so a
     * field must be assigned before any line that passes it; moving a line above its inputs would
     * hand that factory a null provider. The locals are raw Provider, so the compiler does not
     * check that a factory's product matches the field's type argument. Only the builder's modules
     * are read.
     */
    public DaggerFundsComponent(FundsComponentBuilder builder, FundsModule fundsModuleParameter) {
        // Every binding is scoped: a factory is wrapped in dagger.internal.DoubleCheck unless it already is one
        Provider contextFactory = new AppModuleContextFactory(builder.contextModule);
        // Once wrapped, the first get() creates the value and later calls return that same object,
        // so every consumer of contextProvider sees one Context.
        this.contextProvider = contextFactory instanceof dagger.internal.DoubleCheck
                ? contextFactory : dagger.internal.DoubleCheck.provider(contextFactory);
        // Needs contextProvider from the previous step; appConfigResponseProvider and
        // userBalanceApiProvider later read this preference source.
        Provider preferenceSourceFactory = new AppPreferencesFactory(builder.contextModule, contextProvider);
        this.preferenceSourceProvider = preferenceSourceFactory instanceof dagger.internal.DoubleCheck
                ? preferenceSourceFactory : dagger.internal.DoubleCheck.provider(preferenceSourceFactory);
        // One Gson instance, later shared by the converter and the balance interceptor.
        Provider gsonFactory = new GsonProvider(builder.retrofitModule);
        this.gsonProvider = gsonFactory instanceof dagger.internal.DoubleCheck
                ? gsonFactory : dagger.internal.DoubleCheck.provider(gsonFactory);
        // Converter factory built from gsonProvider, one input of the Retrofit.Builder.
        Provider converterFactory = new GsonConverterProvider(builder.retrofitModule, gsonProvider);
        this.converterProvider = converterFactory instanceof dagger.internal.DoubleCheck
                ? converterFactory : dagger.internal.DoubleCheck.provider(converterFactory);
        // RxJava call adapter factory, the Retrofit.Builder's other input besides the converter.
        Provider callAdapterFactory = new RxJavaCallAdapterProvider(builder.retrofitModule);
        this.rxJavaCallAdapterProvider = callAdapterFactory instanceof dagger.internal.DoubleCheck
                ? callAdapterFactory : dagger.internal.DoubleCheck.provider(callAdapterFactory);
        // This factory holds the converter and call adapter providers, so both must be assigned
        // above it.
        Provider retrofitBuilderFactory = new RetrofitBuilderProvider(builder.retrofitModule,
                converterProvider, rxJavaCallAdapterProvider);
        this.providerBuilderProvider = retrofitBuilderFactory instanceof dagger.internal.DoubleCheck
                ? retrofitBuilderFactory : dagger.internal.DoubleCheck.provider(retrofitBuilderFactory);
        // Logging interceptor, the first of the inputs gathered for the OkHttpClient.Builder.
        Provider loggingInterceptorFactory = new LoggingInterceptorProvider(builder.retrofitModule);
        this.httpLoggingInterceptorProvider = loggingInterceptorFactory instanceof dagger.internal.DoubleCheck
                ? loggingInterceptorFactory : dagger.internal.DoubleCheck.provider(loggingInterceptorFactory);
        // The SessionManager binding is built from retrofitModule alone, not from
        // preferenceSourceProvider.
        Provider clientConfigFactory = new ClientConfigProvider(builder.retrofitModule);
        this.preferencesProvider = clientConfigFactory instanceof dagger.internal.DoubleCheck
                ? clientConfigFactory : dagger.internal.DoubleCheck.provider(clientConfigFactory);
        // Attachment download listener, needed by the attachment interceptor on the next step.
        Provider attachmentDownloadFactory = new AttachmentDownloadProviderFactory(builder.retrofitModule);
        this.attachmentDownloadListenerProvider = attachmentDownloadFactory instanceof dagger.internal.DoubleCheck
                ? attachmentDownloadFactory : dagger.internal.DoubleCheck.provider(attachmentDownloadFactory);
        // Interceptor built around the listener above.
        Provider attachmentInterceptorFactory = new AttachmentInterceptorFactory(builder.retrofitModule,
                attachmentDownloadListenerProvider);
        this.provideAttachmentInterceptorProvider = attachmentInterceptorFactory instanceof dagger.internal.DoubleCheck
                ? attachmentInterceptorFactory : dagger.internal.DoubleCheck.provider(attachmentInterceptorFactory);
        // ClientTypeHeader for the OkHttpClient.Builder; it depends on nothing but the module.
        Provider clientTypeHeaderFactory = new AppTypeHeaderProvider(builder.retrofitModule);
        this.clientTypeHeaderProvider = clientTypeHeaderFactory instanceof dagger.internal.DoubleCheck
                ? clientTypeHeaderFactory : dagger.internal.DoubleCheck.provider(clientTypeHeaderFactory);
        // Balance-and-chips listener, the first input of the balance interceptor.
        Provider balanceListenerFactory = new UserBalanceAndChipsProviderFactory(builder.retrofitModule);
        this.provideBalanceInterfaceProvider = balanceListenerFactory instanceof dagger.internal.DoubleCheck
                ? balanceListenerFactory : dagger.internal.DoubleCheck.provider(balanceListenerFactory);
        // BalanceDataFactory combines the listener with gsonProvider into the
        // BalanceUpdateInterceptor, so Gson must already be set.
        Provider balanceInterceptorFactory = new BalanceDataFactory(builder.retrofitModule,
                provideBalanceInterfaceProvider, gsonProvider);
        this.provideNetworkInterceptorProvider = balanceInterceptorFactory instanceof dagger.internal.DoubleCheck
                ? balanceInterceptorFactory : dagger.internal.DoubleCheck.provider(balanceInterceptorFactory);
        // The five providers gathered above go into one OkHttpClient.Builder through
        // OkHttpClientProvider.create, so all of them must be assigned before this call.
        Provider clientBuilderFactory = OkHttpClientProvider.create(builder.retrofitModule,
                httpLoggingInterceptorProvider, preferencesProvider,
                provideAttachmentInterceptorProvider, clientTypeHeaderProvider,
                provideNetworkInterceptorProvider);
        this.builderProvider = clientBuilderFactory instanceof dagger.internal.DoubleCheck
                ? clientBuilderFactory : dagger.internal.DoubleCheck.provider(clientBuilderFactory);
        // The hostname verifier here and the SSL socket factory next are both inputs to the final
        // client.
        Provider hostnameVerifierFactory = new HostnameVerifierProvider(builder.retrofitModule);
        this.provideHostnameVerifierProvider = hostnameVerifierFactory instanceof dagger.internal.DoubleCheck
                ? hostnameVerifierFactory : dagger.internal.DoubleCheck.provider(hostnameVerifierFactory);
        Provider sslSocketFactoryFactory = new SslSocketFactoryProvider(builder.retrofitModule);
        this.provideSSLProvider = sslSocketFactoryFactory instanceof dagger.internal.DoubleCheck
                ? sslSocketFactoryFactory : dagger.internal.DoubleCheck.provider(sslSocketFactoryFactory);
        // Final OkHttpClient from the builder, the verifier and the socket factory. Because it is
        // scoped, every API created below receives the same client object, and with it the same
        // interceptors.
        Provider clientFactory = new SecureOkHttpClientProvider(builder.retrofitModule,
                builderProvider, provideHostnameVerifierProvider, provideSSLProvider);
        this.providerClientProvider = clientFactory instanceof dagger.internal.DoubleCheck
                ? clientFactory : dagger.internal.DoubleCheck.provider(clientFactory);
        // The app config comes from the preference source, not from the network module, so it
        // needs preferenceSourceProvider from the start of the constructor.
        Provider appConfigFactory = new AppConfigResponseFactory(builder.apiModule, preferenceSourceProvider);
        this.appConfigResponseProvider = appConfigFactory instanceof dagger.internal.DoubleCheck
                ? appConfigFactory : dagger.internal.DoubleCheck.provider(appConfigFactory);
        // The balance API also takes preferenceSourceProvider, which none of the four funds API
        // factories do.
        Provider userBalanceApiFactory = UserBalanceApiFactory.create2(builder.apiModule,
                providerBuilderProvider, providerClientProvider,
                preferenceSourceProvider, appConfigResponseProvider);
        this.userBalanceApiProvider = userBalanceApiFactory instanceof dagger.internal.DoubleCheck
                ? userBalanceApiFactory : dagger.internal.DoubleCheck.provider(userBalanceApiFactory);
        // Balance repository wrapping the balance API above.
        Provider balanceRepositoryFactory = new UserBalanceRepositoryFactory(builder.apiModule, userBalanceApiProvider);
        this.balanceRepositoryProvider = balanceRepositoryFactory instanceof dagger.internal.DoubleCheck
                ? balanceRepositoryFactory : dagger.internal.DoubleCheck.provider(balanceRepositoryFactory);
        // The four funds APIs each take the same three inputs: the Retrofit.Builder, the
        // OkHttpClient and the app config. Only the factory, and so the interface, differs.
        Provider casinoApiFactory = new CasinoApiFactory(builder.repositoryModule, providerBuilderProvider,
                providerClientProvider, appConfigResponseProvider);
        this.casinoApiProvider = casinoApiFactory instanceof dagger.internal.DoubleCheck
                ? casinoApiFactory : dagger.internal.DoubleCheck.provider(casinoApiFactory);
        // The casino repository is built on the casino API provider, so it must follow it.
        Provider casinoRepositoryFactory = new CasinoServiceFactory(builder.repositoryModule, casinoApiProvider);
        this.casinoRepositoryProvider = casinoRepositoryFactory instanceof dagger.internal.DoubleCheck
                ? casinoRepositoryFactory : dagger.internal.DoubleCheck.provider(casinoRepositoryFactory);
        Provider userApiFactory = new UserApiFactory(builder.repositoryModule, providerBuilderProvider,
                providerClientProvider, appConfigResponseProvider);
        // userRepositoryProvider holds the FundsUserAPI. The FundsUserRepository that wraps it is
        // fundsUserRepositoryProvider.
        this.userRepositoryProvider = userApiFactory instanceof dagger.internal.DoubleCheck
                ? userApiFactory : dagger.internal.DoubleCheck.provider(userApiFactory);
        // FundsUserServiceFactory takes the API provider, so the repository is built on the one
        // scoped FundsUserAPI.
        Provider fundsUserFactory = new FundsUserServiceFactory(builder.repositoryModule, userRepositoryProvider);
        this.fundsUserRepositoryProvider = fundsUserFactory instanceof dagger.internal.DoubleCheck
                ? fundsUserFactory : dagger.internal.DoubleCheck.provider(fundsUserFactory);
        // Cash-in API from the same three inputs.
        Provider cashInApiFactory = new CashInApiFactory(builder.repositoryModule,
                providerBuilderProvider, providerClientProvider, appConfigResponseProvider);
        this.cashInAPIProvider = cashInApiFactory instanceof dagger.internal.DoubleCheck
                ? cashInApiFactory : dagger.internal.DoubleCheck.provider(cashInApiFactory);
        // The holder is built from cashInAPIProvider.
        Provider cashInFactory = new CashInServiceFactory(builder.repositoryModule, cashInAPIProvider);
        // cashInApiHolderProvider yields a CashInApiHolder, not a repository with methods of its
        // own.
        this.cashInApiHolderProvider = cashInFactory instanceof dagger.internal.DoubleCheck
                ? cashInFactory : dagger.internal.DoubleCheck.provider(cashInFactory);
        // Cash-out API from the same three inputs; its repository follows on the next step.
        Provider cashOutApiFactory = new CashOutApiFactory(builder.repositoryModule,
                providerBuilderProvider, providerClientProvider, appConfigResponseProvider);
        this.cashOutAPIProvider = cashOutApiFactory instanceof dagger.internal.DoubleCheck
                ? cashOutApiFactory : dagger.internal.DoubleCheck.provider(cashOutApiFactory);
        // CashOutServiceFactory yields the CashOutRepository binding from the cash-out API.
        Provider cashOutFactory = new CashOutServiceFactory(builder.repositoryModule, cashOutAPIProvider);
        this.cashOutRepositoryProvider = cashOutFactory instanceof dagger.internal.DoubleCheck
                ? cashOutFactory : dagger.internal.DoubleCheck.provider(cashOutFactory);
        // analyticsTrackerProvider holds the AnalyticsTracker, which depends only on the context
        // module.
        Provider analyticsFactory = new AnalyticsTrackerFactory(builder.contextModule);
        // No other factory takes analyticsTrackerProvider, so no binding depends on this one's
        // position.
        this.analyticsTrackerProvider = analyticsFactory instanceof dagger.internal.DoubleCheck
                ? analyticsFactory : dagger.internal.DoubleCheck.provider(analyticsFactory);
    }

}
