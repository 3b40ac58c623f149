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

import f.g.c.r;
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
 * Builds every funds binding once, in dependency order. Each field then holds a scoped provider,
 * so the component hands out one shared instance per binding.
 */
public final class DaggerFundsComponent implements FundsComponent {
    public Provider<FundsUserRepository> fundsApiInteractorProvider;
    public Provider<AnalyticsTracker> appSettingsProvider;
    public Provider<OkHttpClient.Builder> builderProvider;
    public Provider<Converter.Factory> converterProvider;
    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public Provider<SessionManager> preferencesProvider;
    public Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider;
    public Provider<Interceptor> provideAttachmentInterceptorProvider;
    public Provider<SSLSocketFactory> provideSSLProvider;
    public Provider<HostnameVerifier> provideHostnameVerifierProvider;
    public Provider<OkHttpClient> providerClientProvider;
    public Provider<ClientTypeHeader> clientTypeHeaderProvider;
    public Provider<UserBalanceAndChipsListener> provideBalanceInterfaceProvider;
    public Provider<BalanceUpdateInterceptor> provideNetworkInterceptorProvider;
    public Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterProvider;
    public Provider<Retrofit.Builder> providerBuilderProvider;
    public Provider<CashInAPI> cashInAPIProvider;
    public Provider<UserBalanceAPI> userBalanceApiProvider;
    public Provider<AppConfigResponse> appConfigResponseProvider;
    public Provider<BalanceRepository> protideBalanceRepositoryProvider;
    public Provider<r> provideGsonProvider;
    public Provider<PreferenceSource> providePreferenceSourceProvider;
    public Provider<CashOutAPI> cashOutAPIProvider;
    public Provider<CashOutRepository> cashOutRepositoryProvider;
    public Provider<FundsUserAPI> userRepositoryProvider;
    public Provider<CasinoRepository> casinoRepositoryProvider;
    public Provider<CashInApiHolder> cashInRepositoryProvider;
    public Provider<FundsCasinoAPI> casinoApiProvider;
    public Provider<Context> contextProvider;

    /**
     * Each factory receives the provider fields as they stand when it is constructed. A field must
     * therefore be assigned before any line that passes it, or a later factory gets a null
     * provider. The builder must carry all four modules, and fundsModuleParameter is never read.
     */
    public DaggerFundsComponent(FundsComponentBuilder builder, FundsModule fundsModuleParameter) {
        // Every binding is scoped: a factory is wrapped in g.a.a unless it already is one
        Provider contextFactory = new AppModuleContextFactory(builder.contextModule);
        Object marker = g.a.a.c;
        this.contextProvider = contextFactory instanceof g.a.a
                ? contextFactory : new g.a.a(contextFactory);
        // The preference source needs the scoped context, so it has to follow contextProvider.
        Provider preferenceSourceFactory = new AppPreferencesFactory(builder.contextModule, contextProvider);
        this.providePreferenceSourceProvider = preferenceSourceFactory instanceof g.a.a
                ? preferenceSourceFactory : new g.a.a(preferenceSourceFactory);
        Provider gsonFactory = new GsonProvider(builder.retrofitModule);
        this.provideGsonProvider = gsonFactory instanceof g.a.a
                ? gsonFactory : new g.a.a(gsonFactory);
        // The converter and the balance interceptor below share this one Gson provider.
        Provider converterFactory = new GsonConverterProvider(builder.retrofitModule, provideGsonProvider);
        this.converterProvider = converterFactory instanceof g.a.a
                ? converterFactory : new g.a.a(converterFactory);
        Provider callAdapterFactory = new RxJavaCallAdapterProvider(builder.retrofitModule);
        this.rxJavaCallAdapterProvider = callAdapterFactory instanceof g.a.a
                ? callAdapterFactory : new g.a.a(callAdapterFactory);
        // The Retrofit builder combines the converter and the call adapter. The balance API and
        // all four funds APIs share it.
        Provider retrofitBuilderFactory = new RetrofitBuilderProvider(builder.retrofitModule,
                converterProvider, rxJavaCallAdapterProvider);
        this.providerBuilderProvider = retrofitBuilderFactory instanceof g.a.a
                ? retrofitBuilderFactory : new g.a.a(retrofitBuilderFactory);
        Provider loggingInterceptorFactory = new LoggingInterceptorProvider(builder.retrofitModule);
        this.httpLoggingInterceptorProvider = loggingInterceptorFactory instanceof g.a.a
                ? loggingInterceptorFactory : new g.a.a(loggingInterceptorFactory);
        // Despite its name, preferencesProvider holds the ClientConfigProvider binding typed as
        // SessionManager, not the preference source.
        Provider clientConfigFactory = new ClientConfigProvider(builder.retrofitModule);
        this.preferencesProvider = clientConfigFactory instanceof g.a.a
                ? clientConfigFactory : new g.a.a(clientConfigFactory);
        Provider attachmentDownloadFactory = new AttachmentDownloadProviderFactory(builder.retrofitModule);
        this.attachmentDownloadListenerProvider = attachmentDownloadFactory instanceof g.a.a
                ? attachmentDownloadFactory : new g.a.a(attachmentDownloadFactory);
        // Depends on the download listener assigned just above.
        Provider attachmentInterceptorFactory = new AttachmentInterceptorFactory(builder.retrofitModule,
                attachmentDownloadListenerProvider);
        this.provideAttachmentInterceptorProvider = attachmentInterceptorFactory instanceof g.a.a
                ? attachmentInterceptorFactory : new g.a.a(attachmentInterceptorFactory);
        Provider clientTypeHeaderFactory = new AppTypeHeaderProvider(builder.retrofitModule);
        this.clientTypeHeaderProvider = clientTypeHeaderFactory instanceof g.a.a
                ? clientTypeHeaderFactory : new g.a.a(clientTypeHeaderFactory);
        Provider balanceListenerFactory = new UserBalanceAndChipsProviderFactory(builder.retrofitModule);
        this.provideBalanceInterfaceProvider = balanceListenerFactory instanceof g.a.a
                ? balanceListenerFactory : new g.a.a(balanceListenerFactory);
        // Needs both the balance listener and Gson, so it must come after both.
        Provider balanceInterceptorFactory = new BalanceDataFactory(builder.retrofitModule,
                provideBalanceInterfaceProvider, provideGsonProvider);
        this.provideNetworkInterceptorProvider = balanceInterceptorFactory instanceof g.a.a
                ? balanceInterceptorFactory : new g.a.a(balanceInterceptorFactory);
        // The OkHttp builder takes the logging, client-config, attachment, header and balance
        // providers, and all five must be assigned by this point.
        Provider clientBuilderFactory = OkHttpClientProvider.create(builder.retrofitModule,
                httpLoggingInterceptorProvider, preferencesProvider,
                provideAttachmentInterceptorProvider, clientTypeHeaderProvider,
                provideNetworkInterceptorProvider);
        this.builderProvider = clientBuilderFactory instanceof g.a.a
                ? clientBuilderFactory : new g.a.a(clientBuilderFactory);
        Provider hostnameVerifierFactory = new HostnameVerifierProvider(builder.retrofitModule);
        this.provideHostnameVerifierProvider = hostnameVerifierFactory instanceof g.a.a
                ? hostnameVerifierFactory : new g.a.a(hostnameVerifierFactory);
        Provider sslSocketFactoryFactory = new SslSocketFactoryProvider(builder.retrofitModule);
        this.provideSSLProvider = sslSocketFactoryFactory instanceof g.a.a
                ? sslSocketFactoryFactory : new g.a.a(sslSocketFactoryFactory);
        // The final client wraps the builder with the hostname verifier and SSL socket factory.
        // Every API below is built on this same scoped client.
        Provider clientFactory = new SecureOkHttpClientProvider(builder.retrofitModule,
                builderProvider, provideHostnameVerifierProvider, provideSSLProvider);
        this.providerClientProvider = clientFactory instanceof g.a.a
                ? clientFactory : new g.a.a(clientFactory);
        // The app config is read through the preference source and is passed to every API factory
        // that follows.
        Provider appConfigFactory = new AppConfigResponseFactory(builder.apiModule, providePreferenceSourceProvider);
        this.appConfigResponseProvider = appConfigFactory instanceof g.a.a
                ? appConfigFactory : new g.a.a(appConfigFactory);
        // The balance API and its repository come from apiModule, while the funds APIs below come
        // from repositoryModule.
        Provider userBalanceApiFactory = UserBalanceApiFactory.create(builder.apiModule,
                providerBuilderProvider, providerClientProvider,
                providePreferenceSourceProvider, appConfigResponseProvider);
        this.userBalanceApiProvider = userBalanceApiFactory instanceof g.a.a
                ? userBalanceApiFactory : new g.a.a(userBalanceApiFactory);
        Provider balanceRepositoryFactory = new UserBalanceRepositoryFactory(builder.apiModule, userBalanceApiProvider);
        this.protideBalanceRepositoryProvider = balanceRepositoryFactory instanceof g.a.a
                ? balanceRepositoryFactory : new g.a.a(balanceRepositoryFactory);
        // Each funds API receives the same Retrofit builder, client and config providers. The
        // repository built on it must come after.
        Provider casinoApiFactory = new CasinoApiFactory(builder.repositoryModule, providerBuilderProvider,
                providerClientProvider, appConfigResponseProvider);
        this.casinoApiProvider = casinoApiFactory instanceof g.a.a
                ? casinoApiFactory : new g.a.a(casinoApiFactory);
        Provider casinoRepositoryFactory = new CasinoServiceFactory(builder.repositoryModule, casinoApiProvider);
        this.casinoRepositoryProvider = casinoRepositoryFactory instanceof g.a.a
                ? casinoRepositoryFactory : new g.a.a(casinoRepositoryFactory);
        Provider userApiFactory = new UserApiFactory(builder.repositoryModule, providerBuilderProvider,
                providerClientProvider, appConfigResponseProvider);
        // userRepositoryProvider holds the FundsUserAPI. The FundsUserRepository that wraps it is
        // fundsApiInteractorProvider.
        this.userRepositoryProvider = userApiFactory instanceof g.a.a
                ? userApiFactory : new g.a.a(userApiFactory);
        Provider fundsUserFactory = new FundsUserServiceFactory(builder.repositoryModule, userRepositoryProvider);
        this.fundsApiInteractorProvider = fundsUserFactory instanceof g.a.a
                ? fundsUserFactory : new g.a.a(fundsUserFactory);
        Provider cashInApiFactory = new CashInApiFactory(builder.repositoryModule,
                providerBuilderProvider, providerClientProvider, appConfigResponseProvider);
        this.cashInAPIProvider = cashInApiFactory instanceof g.a.a
                ? cashInApiFactory : new g.a.a(cashInApiFactory);
        Provider cashInFactory = new CashInServiceFactory(builder.repositoryModule, cashInAPIProvider);
        // cashInRepositoryProvider yields a CashInApiHolder, not a repository with methods of its
        // own.
        this.cashInRepositoryProvider = cashInFactory instanceof g.a.a
                ? cashInFactory : new g.a.a(cashInFactory);
        Provider cashOutApiFactory = new CashOutApiFactory(builder.repositoryModule,
                providerBuilderProvider, providerClientProvider, appConfigResponseProvider);
        this.cashOutAPIProvider = cashOutApiFactory instanceof g.a.a
                ? cashOutApiFactory : new g.a.a(cashOutApiFactory);
        Provider cashOutFactory = new CashOutServiceFactory(builder.repositoryModule, cashOutAPIProvider);
        this.cashOutRepositoryProvider = cashOutFactory instanceof g.a.a
                ? cashOutFactory : new g.a.a(cashOutFactory);
        // appSettingsProvider holds the AnalyticsTracker, which depends only on the context
        // module.
        Provider analyticsFactory = new AnalyticsTrackerFactory(builder.contextModule);
        this.appSettingsProvider = analyticsFactory instanceof g.a.a
                ? analyticsFactory : new g.a.a(analyticsFactory);
    }

}
