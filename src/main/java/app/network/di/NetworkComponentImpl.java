/*
 * Builds the networking object graph. First it assembles the Gson and Retrofit plumbing. Next it
 * builds an OkHttp client from several interceptors, a hostname verifier and an SSL socket
 * factory. Then it adds one Retrofit API provider and one repository or holder provider per
 * backend feature. Every binding is wrapped in Dagger's DoubleCheck, so the constructor creates
 * nothing itself: each object is built on its first get() and the same instance is returned after
 * that. The constructor assigns fields in dependency order, and at its end alias fields are
 * pointed at existing providers so both names share one instance.
 */
package app.network.di;

import android.content.Context;

import app.auth.service.AuthService;
import app.di.factory.AuthServiceFactory;
import app.di.factory.AuthUserApiFactory;
import app.analytics.AnalyticsTracker;
import app.preferences.PreferenceSource;
import app.network.balance.BalanceRepository;
import app.network.config2.AppConfigRepository;
import app.di2.AnalyticsTrackerFactory;
import app.di2.AppModuleContextFactory;
import app.di2.AppPreferencesFactory;
import app.di2.SharedInstanceFactory;
import app.di.balance.AppConfigApiFactory;
import app.di.balance.AppConfigRepositoryFactory;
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
import app.registration.util.SessionManager;
import app.storage.cache.CacheStore;
import velrimex.VelrimexHolder;
import renroLio.RenroLioHolder;
import alviZa.AlviZaHolder;
import esports.ESportsHolder;
import favorites.FavoritesRepository;
import globalSearch.GlobalSearchHolder;
import jp2020.Jp2020Repository;
import cymeRia.CymeRiaHolder;
import liveUser.LiveUserRepository;
import ln.LnHolder;
import offer.OfferRepository;
import quareVik.QuareVikAuthManagerHolder;
import quareVik.QuareVikRepository;
import web.WebRepository;
import app.di.core.ContextStorageProvider;
import app.di.network.RenroLioApiProvider;
import app.di.network.RenroLioRepoProvider;
import app.di.network.AlviZaApiProvider;
import app.di.network.AlviZaRepoProvider;
import app.di.network.VelrimexApiProvider;
import app.di.network.VelrimexRepoProvider;
import app.di.network.ESportsApiProvider;
import app.di.network.ESportsRepoProvider;
import app.di.network.GlobalSearchApiProvider;
import app.di.network.GlobalSearchRepoProvider;
import app.di.network.Jp2020ApiProvider;
import app.di.network.Jp2020RepoProvider;
import app.di.network.CymeRiaApiProvider;
import app.di.network.CymeRiaRepoProvider;
import app.di.network.LiveUserApiProvider;
import app.di.network.LiveUserRepoProvider;
import app.di.network.LuckyNumbersApiProvider;
import app.di.network.LuckyNumbersRepoProvider;
import app.di.network.OfferApiProvider;
import app.di.network.OfferDataSourceProvider;
import app.di.network.UserApiProvider;
import app.di.network.UserRepoProvider;
import app.di.network.QuareVikApiProvider;
import app.di.network.QuareVikAuthManagerApiProvider;
import app.di.network.QuareVikAuthManagerDataSourceProvider;
import app.di.network.QuareVikRepoProvider;
import app.di.network.WebApiProvider;
import app.di.network.WebRepoProvider;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.data.network.api.RenroLioAPI;
import com.evtario.sportpesa.data.network.api.AlviZaAPI;
import com.evtario.sportpesa.data.network.api.VelrimexAPI;
import com.evtario.sportpesa.data.network.api.ESportsAPI;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.network.api.CymeRiaAPI;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.QuareVikAPI;
import com.evtario.sportpesa.data.network.api.QuareVikAuthManagerAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;

import dagger.internal.DoubleCheck;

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

/**
 * Each binding is exposed as a public Provider field; callers read the field and call get() to
 * obtain the single instance held by that provider.
 */
public final class NetworkComponentImpl implements NetworkComponent {
    /**
     * Passed to both GsonConverterProvider and BalanceDataFactory, so whichever of them calls
     * get() receives the same Gson object.
     */
    public Provider<Gson> gson;
    public Provider<Converter.Factory> converterFactory;
    public Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactory;
    /**
     * One memoized Retrofit.Builder, made from the converter and call adapter factories and handed
     * to every API provider in the constructor.
     */
    public Provider<Retrofit.Builder> retrofitBuilder;
    public Provider<HttpLoggingInterceptor> loggingInterceptor;
    /**
     * Holds a SessionManager provider built by ClientConfigProvider; it is one of the inputs to
     * the OkHttp builder factory.
     */
    public Provider<SessionManager> cacheConfig;
    public Provider<AttachmentDownloadListener> attachmentDownloadListener;
    /**
     * Built by AttachmentInterceptorFactory from the attachment download listener provider, then
     * handed to the OkHttp builder factory.
     */
    public Provider<Interceptor> interceptor;
    public Provider<ClientTypeHeader> headerInterceptor;
    public Provider<UserBalanceAndChipsListener> userBalanceAndChipsListener;
    /**
     * Holds a BalanceUpdateInterceptor made by BalanceDataFactory from the balance-and-chips
     * listener and the shared Gson provider.
     */
    public Provider<BalanceUpdateInterceptor> authInterceptor;
    /**
     * Receives the logging interceptor, the cacheConfig provider, the attachment interceptor, the
     * header provider and the balance interceptor provider.
     */
    public Provider<OkHttpClient.Builder> okHttpClientBuilder;
    public Provider<HostnameVerifier> hostnameVerifier;
    public Provider<SSLSocketFactory> sslSocketFactory;
    /**
     * The client that API providers receive, built by SecureOkHttpClientProvider from the builder,
     * the hostname verifier and the SSL socket factory.
     */
    public Provider<OkHttpClient> okHttpClient;
    public Provider<Context> context;
    /**
     * A PreferenceSource built from the app module and the context provider; it feeds
     * appConfigResponse and the user balance API.
     */
    public Provider<PreferenceSource> sessionStore;
    /**
     * Derived from sessionStore and passed to most API factories; appConfigApi and renroLioApi do
     * not receive it.
     */
    public Provider<AppConfigResponse> appConfigResponse;
    public Provider<OfferAPI> offerApi;
    public Provider<OfferRepository> offerRepository;
    public Provider<UserAPI> userApi;
    public Provider<FavoritesRepository> accountRepository;
    public Provider<UserBalanceAPI> userBalanceApi;
    public Provider<BalanceRepository> balanceRepository;
    public Provider<AuthUserAPI> authUserApi;
    public Provider<AuthService> loginRepository;
    public Provider<LiveUserAPI> liveUserApi;
    public Provider<LiveUserRepository> liveRepository;
    public Provider<Jp2020API> jp2020Api;
    public Provider<Jp2020Repository> jp2020Repository;
    /**
     * Holds an AnalyticsTracker provider from AnalyticsTrackerFactory, whose factory receives only
     * the app module.
     */
    public Provider<AnalyticsTracker> cacheStore;
    /**
     * Holds a CacheStore provider from ContextStorageProvider; it is handed to the RenroLio API
     * factory and aliased twice at the end of the constructor.
     */
    public Provider<CacheStore> locationHelper;
    public Provider<AppConfigAPI> appConfigApi;
    /**
     * Holds an AppConfigRepository provider, built by AppConfigRepositoryFactory from
     * appConfigApi.
     */
    public Provider<AppConfigRepository> preferenceStore;
    public Provider<CymeRiaAPI> cymeRiaApi;
    public Provider<CymeRiaHolder> cymeRiaRepository;
    public Provider<QuareVikAPI> quareVikApi;
    public Provider<QuareVikRepository> quareVikRepository;
    public Provider<AlviZaAPI> alviZaApi;
    public Provider<AlviZaHolder> betSpinnerRepoProvider;
    public Provider<RenroLioAPI> renroLioApi;
    public Provider<RenroLioHolder> jalveDorRepository;
    /**
     * Holds a PushConnector provider from SharedInstanceFactory; it is aliased by no other field
     * and passed to no other factory here.
     */
    public Provider<PushConnector> httpUrlProvider;
    public Provider<WebAPI> webApi;
    public Provider<WebRepository> webRepository;
    public Provider<QuareVikAuthManagerAPI> quareVikAuthManagerApi;
    public Provider<QuareVikAuthManagerHolder> quareVikAuthRepository;
    public Provider<LNAPI> lnApi;
    public Provider<LnHolder> lnRepository;
    public Provider<VelrimexAPI> velrimexApi;
    public Provider<VelrimexHolder> velrimexRepository;
    public Provider<ESportsAPI> eSportsApi;
    public Provider<ESportsHolder> eSportsRepository;
    public Provider<GlobalSearchAPI> globalSearchApi;
    public Provider<GlobalSearchHolder> globalSearchRepository;

    // The same providers under the names their callers read.
    public Provider<CacheStore> cacheStoreProvider;
    /**
     * Assigned the same provider object as cacheStoreProvider, so get() on either field returns
     * the same CacheStore instance.
     */
    public Provider<CacheStore> preferencesProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    public Provider<OfferRepository> offerRepositoryProvider;
    public Provider<AuthService> authServiceProvider;
    public Provider<Jp2020Repository> jp2020RepositoryProvider;
    public Provider<WebRepository> webRepositoryProvider;
    public Provider<QuareVikRepository> quareVikRepositoryProvider;
    public Provider<CymeRiaHolder> cymeRiaHolderProvider;
    public Provider<LnHolder> lnHolderProvider;
    public Provider<VelrimexHolder> velrimexHolderProvider;
    public Provider<ESportsHolder> eSportsHolderProvider;
    /**
     * This field and alviZaHolderProvider both receive betSpinnerRepoProvider, so all three names
     * yield one AlviZaHolder.
     */
    public Provider<AlviZaHolder> betSpinnerRepository;
    public Provider<AlviZaHolder> alviZaHolderProvider;
    /**
     * Holds a BalanceRepository despite its name; it is the balanceRepository provider under
     * another field.
     */
    public Provider<BalanceRepository> tokenStore;
    public Provider<Gson> mapperProvider;
    /**
     * This field and appConfigResponseProvider both point at appConfigResponse and share its
     * single instance.
     */
    public Provider<AppConfigResponse> appConfigProvider;
    public Provider<AppConfigResponse> appConfigResponseProvider;

    /**
     * Each factory is given the provider fields as they stand when that factory is created, so a
     * field read before its own assignment would pass null. The order below therefore follows
     * dependencies, with modules drawn from componentBuilder's networkModule, appModule,
     * apiModule, dataModule, serviceModule and coreModule.
     */
    public NetworkComponentImpl(ComponentBuilder componentBuilder,
                                ComponentBase componentBase) {
        // Assigned first because the converter factory and the balance interceptor factory both
        // read this field.
        gson = DoubleCheck.provider(
                new GsonProvider(componentBuilder.networkModule));
        // Reads gson, which must already be set; moving this above the previous assignment would
        // hand the factory a null provider.
        converterFactory = DoubleCheck.provider(
                new GsonConverterProvider(componentBuilder.networkModule, gson));
        rxJavaCallAdapterFactory = DoubleCheck.provider(
                new RxJavaCallAdapterProvider(componentBuilder.networkModule));
        // Needs both converterFactory and rxJavaCallAdapterFactory, so it follows them.
        retrofitBuilder = DoubleCheck.provider(
                new RetrofitBuilderProvider(componentBuilder.networkModule, converterFactory,
                        rxJavaCallAdapterFactory));
        loggingInterceptor = DoubleCheck.provider(
                new LoggingInterceptorProvider(componentBuilder.networkModule));
        cacheConfig = DoubleCheck.provider(
                new ClientConfigProvider(componentBuilder.networkModule));
        attachmentDownloadListener = DoubleCheck.provider(
                new AttachmentDownloadProviderFactory(componentBuilder.networkModule));
        // Reads attachmentDownloadListener, which is assigned just above.
        interceptor = DoubleCheck.provider(
                new AttachmentInterceptorFactory(componentBuilder.networkModule,
                        attachmentDownloadListener));
        headerInterceptor = DoubleCheck.provider(
                new AppTypeHeaderProvider(componentBuilder.networkModule));
        userBalanceAndChipsListener = DoubleCheck.provider(
                new UserBalanceAndChipsProviderFactory(componentBuilder.networkModule));
        // Reads both userBalanceAndChipsListener and gson, so it must come after both of them.
        authInterceptor = DoubleCheck.provider(
                new BalanceDataFactory(componentBuilder.networkModule,
                        userBalanceAndChipsListener, gson));
        // Built through the static create() rather than a constructor. All five
        // interceptor-related providers must be assigned before this line.
        okHttpClientBuilder = DoubleCheck.provider(
                OkHttpClientProvider.create(componentBuilder.networkModule,
                        loggingInterceptor, cacheConfig, interceptor, headerInterceptor, authInterceptor));
        hostnameVerifier = DoubleCheck.provider(
                new HostnameVerifierProvider(componentBuilder.networkModule));
        sslSocketFactory = DoubleCheck.provider(
                new SslSocketFactoryProvider(componentBuilder.networkModule));
        // The last step of the HTTP chain. On the first okHttpClient.get() the wrapped factory
        // runs once, and later calls return the cached client without running it again.
        okHttpClient = DoubleCheck.provider(
                new SecureOkHttpClientProvider(componentBuilder.networkModule, okHttpClientBuilder,
                        hostnameVerifier, sslSocketFactory));
        // From here on the providers come from the app module. The chain context, sessionStore,
        // appConfigResponse must be set before any API provider that receives appConfigResponse.
        context = DoubleCheck.provider(
                new AppModuleContextFactory(componentBuilder.appModule));
        sessionStore = DoubleCheck.provider(
                new AppPreferencesFactory(componentBuilder.appModule, context));
        appConfigResponse = DoubleCheck.provider(
                new AppConfigResponseFactory(componentBuilder.apiModule, sessionStore));
        // Each feature follows the same pattern. An API provider receives dataModule,
        // retrofitBuilder, okHttpClient and appConfigResponse, and a repository provider then
        // wraps that API provider. For example, a first offerRepository.get() runs
        // OfferDataSourceProvider once, and a second get() returns the same OfferRepository.
        offerApi = DoubleCheck.provider(
                new OfferApiProvider(componentBuilder.dataModule, retrofitBuilder, okHttpClient,
                        appConfigResponse));
        offerRepository = DoubleCheck.provider(
                new OfferDataSourceProvider(componentBuilder.dataModule, offerApi));
        userApi = DoubleCheck.provider(
                new UserApiProvider(componentBuilder.dataModule, retrofitBuilder, okHttpClient,
                        appConfigResponse));
        // Typed as FavoritesRepository and built by UserRepoProvider from userApi; it is later
        // aliased as favoritesRepositoryProvider.
        accountRepository =
                DoubleCheck.provider(
                        new UserRepoProvider(componentBuilder.dataModule, userApi));
        // Unlike the other API providers, this one also takes sessionStore directly and is created
        // through the static create2().
        userBalanceApi = DoubleCheck.provider(
                UserBalanceApiFactory.create2(componentBuilder.apiModule,
                        retrofitBuilder, okHttpClient, sessionStore, appConfigResponse));
        // Uses the api module rather than the data module; it is later aliased as tokenStore.
        balanceRepository = DoubleCheck.provider(
                new UserBalanceRepositoryFactory(componentBuilder.apiModule, userBalanceApi));
        this.liveUserApi = DoubleCheck.provider(
                new LiveUserApiProvider(componentBuilder.dataModule,
                        retrofitBuilder, okHttpClient, appConfigResponse));
        this.liveRepository = DoubleCheck.provider(new LiveUserRepoProvider(componentBuilder.dataModule,liveUserApi));
        this.jp2020Api = DoubleCheck.provider(
                new Jp2020ApiProvider(componentBuilder.dataModule,
                        retrofitBuilder, okHttpClient, appConfigResponse));
        this.jp2020Repository = DoubleCheck.provider(new Jp2020RepoProvider(componentBuilder.dataModule,jp2020Api));
        // AnalyticsTrackerFactory receives only the app module, so its position in the order
        // depends on no other field.
        this.cacheStore=DoubleCheck.provider(new AnalyticsTrackerFactory(componentBuilder.appModule));
        // Reads context, which was assigned at the start of the app-module chain; renroLioApi
        // below depends on this field.
        this.locationHelper=DoubleCheck.provider(new ContextStorageProvider(componentBuilder.coreModule,context));
        // Unlike the feature APIs, this factory receives only retrofitBuilder and okHttpClient,
        // with no appConfigResponse.
        this.appConfigApi =
                DoubleCheck.provider(new AppConfigApiFactory(componentBuilder.apiModule,
                        retrofitBuilder,
                        okHttpClient));

        // Must follow appConfigApi, the only provider its factory receives besides the api module.
        this.preferenceStore =
                DoubleCheck.provider(new AppConfigRepositoryFactory(componentBuilder.apiModule,
                        appConfigApi));
        // Drawn from the service module but receives the same builder, client and config providers
        // as the data-module APIs.
        this.authUserApi = DoubleCheck.provider(
                new AuthUserApiFactory(componentBuilder.serviceModule,
                        retrofitBuilder, okHttpClient, appConfigResponse));

        // Typed as AuthService and later aliased as authServiceProvider.
        loginRepository =
                DoubleCheck.provider(new AuthServiceFactory(componentBuilder.serviceModule, authUserApi));
        cymeRiaApi =
                DoubleCheck.provider(new CymeRiaApiProvider(componentBuilder.dataModule,
                        retrofitBuilder, okHttpClient, appConfigResponse));
        this.cymeRiaRepository =DoubleCheck.provider(new CymeRiaRepoProvider(componentBuilder.dataModule,cymeRiaApi));
        this.quareVikApi =DoubleCheck.provider(new QuareVikApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient,appConfigResponse));
        this.quareVikRepository =DoubleCheck.provider(new QuareVikRepoProvider(componentBuilder.dataModule,
                quareVikApi));
        this.alviZaApi =DoubleCheck.provider(new AlviZaApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient,appConfigResponse));
        this.betSpinnerRepoProvider =DoubleCheck.provider(new AlviZaRepoProvider(componentBuilder.dataModule,
                alviZaApi));
        // Receives locationHelper in place of appConfigResponse, so the ContextStorageProvider
        // assignment must stay above this line.
        this.renroLioApi =DoubleCheck.provider(new RenroLioApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient,locationHelper));
        this.jalveDorRepository =DoubleCheck.provider(new RenroLioRepoProvider(componentBuilder.dataModule,
                renroLioApi));
        // SharedInstanceFactory receives only the app module.
        this.httpUrlProvider=DoubleCheck.provider(new SharedInstanceFactory(componentBuilder.appModule));
        this.webApi =DoubleCheck.provider(new WebApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient,appConfigResponse));
        this.webRepository =DoubleCheck.provider(new WebRepoProvider(componentBuilder.dataModule,
                webApi));
        this.quareVikAuthManagerApi =DoubleCheck.provider(new QuareVikAuthManagerApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient,appConfigResponse));
        // Wraps quareVikAuthManagerApi through a data source provider rather than a repo provider,
        // following the same API-then-holder pattern.
        this.quareVikAuthRepository =DoubleCheck.provider(new QuareVikAuthManagerDataSourceProvider(componentBuilder.dataModule,
                quareVikAuthManagerApi));

        // The LNAPI binding is built by LuckyNumbersApiProvider and then wrapped by
        // LuckyNumbersRepoProvider.
        this.lnApi =DoubleCheck.provider(new LuckyNumbersApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient,appConfigResponse));
        this.lnRepository =DoubleCheck.provider(new LuckyNumbersRepoProvider(componentBuilder.dataModule,
                lnApi));

        this.velrimexApi =DoubleCheck.provider(new VelrimexApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient,appConfigResponse));
        this.velrimexRepository =DoubleCheck.provider(new VelrimexRepoProvider(componentBuilder.dataModule,
                velrimexApi));

        this.eSportsApi =DoubleCheck.provider(new ESportsApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient, appConfigResponse));
        this.eSportsRepository =DoubleCheck.provider(new ESportsRepoProvider(componentBuilder.dataModule,
                eSportsApi));
        // The last feature pair; every provider the aliases below copy is assigned by this point.
        globalSearchApi =DoubleCheck.provider(new GlobalSearchApiProvider(componentBuilder.dataModule,
                retrofitBuilder, okHttpClient,appConfigResponse));
        globalSearchRepository=DoubleCheck.provider(new GlobalSearchRepoProvider(componentBuilder.dataModule,
                globalSearchApi));
        // The aliases run after all assignments so they copy non-null references. Each alias holds
        // the same DoubleCheck object as its source, so both names return one shared instance.
        cacheStoreProvider = locationHelper;
        preferencesProvider = locationHelper;
        analyticsTrackerProvider = cacheStore;
        favoritesRepositoryProvider = accountRepository;
        offerRepositoryProvider = offerRepository;
        authServiceProvider = loginRepository;
        jp2020RepositoryProvider = jp2020Repository;
        webRepositoryProvider = webRepository;
        quareVikRepositoryProvider = quareVikRepository;
        cymeRiaHolderProvider = cymeRiaRepository;
        lnHolderProvider = lnRepository;
        velrimexHolderProvider = velrimexRepository;
        eSportsHolderProvider = eSportsRepository;
        // Two aliases share one source here, giving AlviZaHolder three field names.
        betSpinnerRepository = betSpinnerRepoProvider;
        alviZaHolderProvider = betSpinnerRepoProvider;
        tokenStore = balanceRepository;
        // Callers reading mapperProvider get the same Gson that the converter and balance
        // interceptor factories receive.
        mapperProvider = gson;
        appConfigProvider = appConfigResponse;
        appConfigResponseProvider = appConfigResponse;
    }
}
