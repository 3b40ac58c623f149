/*
 * Builds the app's provider graph once, in dependency order: Gson and Retrofit pieces, OkHttp
 * interceptors, a secure OkHttp client, then context, preferences, app config, the auth API and
 * AuthService. Each provider is wrapped in DoubleCheck, so its first get() creates the object and
 * later calls return that same instance. Later providers take earlier fields as constructor
 * arguments. A field must therefore be assigned before any line passes it on, or the factory
 * receives null. Network pieces read networkModule, while the auth API and service read
 * serviceModule.
 */
package app.di;

import android.content.Context;
import dagger.internal.DoubleCheck;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;

import com.google.gson.Gson;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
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
import app.di.factory.AuthServiceFactory;
import app.di.factory.AuthUserApiFactory;
import app.di2.AnalyticsTrackerFactory;
import app.di2.AppModuleContextFactory;
import app.di2.AppPreferencesFactory;
import app.di2.SharedInstanceFactory;
import app.preferences.PreferenceSource;
import app.registration.util.SessionManager;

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

public final class AppComponentImpl implements AppComponent {
  /**
   * Shared by the converter factory and BalanceDataFactory, so both use one Gson instance.
   */
  public Provider<Gson> gsonProvider;

  public Provider<Converter.Factory> converterFactoryProvider;

  public Provider<RxJavaCallAdapterFactory> rxJavaAdapterFactoryProvider;

  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Declared as SessionManager but filled by ClientConfigProvider, and passed into the OkHttp
   * builder.
   */
  public Provider<SessionManager> appInfoProvider;

  public Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider;

  public Provider<Interceptor> interceptorProvider;

  public Provider<ClientTypeHeader> sessionInterceptorProvider;

  public Provider<UserBalanceAndChipsListener> userBalanceListenerProvider;

  /**
   * Holds the interceptor built from the balance listener and Gson, and is added to the OkHttp
   * builder.
   */
  public Provider<BalanceUpdateInterceptor> authInterceptorProvider;

  /**
   * This is the OkHttp builder; okHttpClientProvider holds the finished client made from it.
   */
  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public Provider<HostnameVerifier> hostnameVerifierProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Context> contextProvider;

  public Provider<PreferenceSource> preferencesProvider;

  public Provider<AppConfigResponse> appConfigProvider;

  public Provider<AuthUserAPI> authUserApiProvider;

  public Provider<AuthService> authServiceProvider;

  /**
   * Holds a PushConnector, supplied by SharedInstanceFactory.
   */
  public Provider<PushConnector> sessionProvider;

  public Provider<AnalyticsTracker> storageProvider;
  // The same providers under the names some callers read.
  public Provider<AppConfigResponse> appConfigResponseProvider;
  /**
   * The same Provider object is assigned here rather than a new one, so both names share one
   * cached instance.
   */
  public Provider<PreferenceSource> preferenceSourceProvider;
  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Every provider is wrapped in the caching DoubleCheck provider unless it already is one.
  @SuppressWarnings("unchecked")
  public AppComponentImpl(AppComponentBuilder builder, ComponentBase base) {
    // Raw Provider types need the unchecked suppression above; the base argument is never read.
    Provider gson = new GsonProvider(builder.networkModule);
    // DoubleCheck.provider caches the first get() result behind double-checked locking, making
    // each binding a per-component singleton.
    gsonProvider = !(gson instanceof DoubleCheck) ? DoubleCheck.provider(gson) : gson;

    Provider converterFactory = new GsonConverterProvider(builder.networkModule, gsonProvider);
    converterFactoryProvider = !(converterFactory instanceof DoubleCheck) ? DoubleCheck.provider(converterFactory) : converterFactory;

    Provider rxJavaAdapterFactory = new RxJavaCallAdapterProvider(builder.networkModule);
    rxJavaAdapterFactoryProvider = !(rxJavaAdapterFactory instanceof DoubleCheck) ? DoubleCheck.provider(rxJavaAdapterFactory) : rxJavaAdapterFactory;

    // The converter and call adapter providers must already be assigned, as they are passed in
    // here.
    Provider retrofitBuilder = new RetrofitBuilderProvider(builder.networkModule,
        converterFactoryProvider,
        rxJavaAdapterFactoryProvider);
    retrofitBuilderProvider = !(retrofitBuilder instanceof DoubleCheck) ? DoubleCheck.provider(retrofitBuilder) : retrofitBuilder;

    Provider loggingInterceptor =
          new LoggingInterceptorProvider(builder.networkModule);
    loggingInterceptorProvider = !(loggingInterceptor instanceof DoubleCheck) ? DoubleCheck.provider(loggingInterceptor) : loggingInterceptor;

    Provider appInfo =
          new ClientConfigProvider(builder.networkModule);
    appInfoProvider = !(appInfo instanceof DoubleCheck) ? DoubleCheck.provider(appInfo) : appInfo;

    Provider attachmentDownloadListener = new AttachmentDownloadProviderFactory(builder.networkModule);
    attachmentDownloadListenerProvider = !(attachmentDownloadListener instanceof DoubleCheck) ? DoubleCheck.provider(attachmentDownloadListener) : attachmentDownloadListener;

    Provider interceptor = new AttachmentInterceptorFactory(builder.networkModule, attachmentDownloadListenerProvider);
    interceptorProvider = !(interceptor instanceof DoubleCheck) ? DoubleCheck.provider(interceptor) : interceptor;

    Provider sessionInterceptor =
        new AppTypeHeaderProvider(builder.networkModule);
    sessionInterceptorProvider = !(sessionInterceptor instanceof DoubleCheck) ? DoubleCheck.provider(sessionInterceptor) : sessionInterceptor;

    Provider userBalanceListener = new UserBalanceAndChipsProviderFactory(builder.networkModule);
    userBalanceListenerProvider = !(userBalanceListener instanceof DoubleCheck) ? DoubleCheck.provider(userBalanceListener) : userBalanceListener;

    Provider authInterceptor =
        new BalanceDataFactory(builder.networkModule, userBalanceListenerProvider, gsonProvider);
    authInterceptorProvider = !(authInterceptor instanceof DoubleCheck) ? DoubleCheck.provider(authInterceptor) : authInterceptor;

    // This is built through a static create method rather than a constructor; the instanceof check
    // still wraps the result only if needed.
    Provider okHttpClientBuilder = OkHttpClientProvider.create(
        builder.networkModule,
        loggingInterceptorProvider,
        appInfoProvider,
        interceptorProvider,
        sessionInterceptorProvider,
        authInterceptorProvider);
    // It takes the logging, client-config, attachment, client-type header and balance interceptor
    // providers in this order.
    okHttpClientBuilderProvider = !(okHttpClientBuilder instanceof DoubleCheck) ? DoubleCheck.provider(okHttpClientBuilder) : okHttpClientBuilder;

    Provider hostnameVerifier = new HostnameVerifierProvider(builder.networkModule);
    hostnameVerifierProvider = !(hostnameVerifier instanceof DoubleCheck) ? DoubleCheck.provider(hostnameVerifier) : hostnameVerifier;

    Provider sslSocketFactory = new SslSocketFactoryProvider(builder.networkModule);
    sslSocketFactoryProvider = !(sslSocketFactory instanceof DoubleCheck) ? DoubleCheck.provider(sslSocketFactory) : sslSocketFactory;

    // Combines the OkHttp builder with the hostname verifier and SSL socket factory into the
    // client the auth API uses.
    Provider okHttpClient = new SecureOkHttpClientProvider(builder.networkModule,
        okHttpClientBuilderProvider, hostnameVerifierProvider, sslSocketFactoryProvider);
    okHttpClientProvider = !(okHttpClient instanceof DoubleCheck) ? DoubleCheck.provider(okHttpClient) : okHttpClient;

    // From here on, context, preferences, the PushConnector provider and analytics come from retrofitModule
    // (the AppModule). App config comes from appModule (the ApiModule).
    Provider context = new AppModuleContextFactory(builder.retrofitModule);
    // Supplies the Context that ComponentHolder stored in the AppModule.
    contextProvider = !(context instanceof DoubleCheck) ? DoubleCheck.provider(context) : context;

    Provider preferences = new AppPreferencesFactory(builder.retrofitModule, contextProvider);
    preferencesProvider = !(preferences instanceof DoubleCheck) ? DoubleCheck.provider(preferences) : preferences;

    // App config is read through preferences, so its value is fixed at the first get() and cached
    // afterwards.
    Provider appConfig =
        new AppConfigResponseFactory(builder.appModule, preferencesProvider);
    appConfigProvider = !(appConfig instanceof DoubleCheck) ? DoubleCheck.provider(appConfig) : appConfig;

    // Depends on the Retrofit builder, the secure client and app config, so all three must be
    // assigned above this line.
    Provider authUserApi = new AuthUserApiFactory(builder.serviceModule, retrofitBuilderProvider,
        okHttpClientProvider, appConfigProvider);
    authUserApiProvider = !(authUserApi instanceof DoubleCheck) ? DoubleCheck.provider(authUserApi) : authUserApi;

    // AuthService wraps the single cached AuthUserAPI.
    Provider authService = new AuthServiceFactory(builder.serviceModule, authUserApiProvider);
    authServiceProvider = !(authService instanceof DoubleCheck) ? DoubleCheck.provider(authService) : authService;

    Provider session = new SharedInstanceFactory(builder.retrofitModule);
    sessionProvider = !(session instanceof DoubleCheck) ? DoubleCheck.provider(session) : session;

    Provider storage = new AnalyticsTrackerFactory(builder.retrofitModule);
    storageProvider = !(storage instanceof DoubleCheck) ? DoubleCheck.provider(storage) : storage;
    // The aliases are assigned last; moving them above the originals would copy null.
    appConfigResponseProvider = appConfigProvider;
    preferenceSourceProvider = preferencesProvider;
    analyticsTrackerProvider = storageProvider;
  }
}
