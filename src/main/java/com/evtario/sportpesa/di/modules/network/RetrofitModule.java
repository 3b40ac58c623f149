/*
 * Configures the HTTP stack as a set of providers. provideGson feeds provideConverterFactory, and
 * its result joins the RxJava adapter factory in provideRetrofitBuilder. providesDownloadListener
 * feeds provideDownloadInterceptor. That interceptor, the logging interceptor and
 * stethoInterceptor go into provideOkHttpClientBuilder, and provideOkHttpClient finishes that
 * builder with the hostname verifier and socket factory. provideSSLSocketFactory also replaces the
 * process-wide HttpsURLConnection default.
 */
package com.evtario.sportpesa.di.modules.network;

import com.google.a.b.a_2;
import com.google.a.f;
import com.google.a.g;
import com.google.a.h;
import com.google.a.v;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.app_config.ProgressResponseBody;
import com.evtario.sportpesa.data.models.jackpot.JackpotDeserializer;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.repository.download.AttachmentDownloadListener;
import com.evtario.sportpesa.data.repository.download.AttachmentDownloadProvider;
import com.evtario.sportpesa.utils.TLog;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitModule {

    private static final int CONNECTION_TIMEOUT_IN_SEC = 60; // 1 min
    private static final int READ_TIMEOUT_IN_SEC = 60; // 1 min

    /**
     * Retrofit tries adapter and converter factories in the order they were added, so any that
     * callers add later come after these. build() still needs a base URL, which is not set here.
     */
    @Singleton
    Retrofit.Builder provideRetrofitBuilder(
            Converter.Factory converterFactory,
            RxJavaCallAdapterFactory adapterFactory) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(converterFactory);
    }

    @Singleton
    Converter.Factory provideConverterFactory(f gson) {
        return GsonConverterFactory.create(gson);
    }

    @Singleton
    RxJavaCallAdapterFactory provideAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    /**
     * Sets builder fields e and c to true, registers a JackpotDeserializer for JackpotSummary,
     * then builds with builder.a(). Each call produces a new instance.
     */
    @Singleton
    f provideGson() {
        g builder = new g();
        builder.e = true;
        builder.c = true;

        // Register the jackpot deserializer for JackpotSummary.
        JackpotDeserializer deserializer = new JackpotDeserializer();
        a_2.a(true);
        // The deserializer goes into the map keyed by JackpotSummary.class only if it is an h. The
        // v.b entry below is added in every case.
        if (deserializer instanceof h) {
            builder.a.put(JackpotSummary.class, (h) deserializer);
        }
        com.google.a.c.a_2 typeToken = com.google.a.c.a_2.get((Type) JackpotSummary.class);
        builder.b.add(v.b(typeToken, deserializer));
        return builder.a();
    }

    /**
     * Returned unbuilt so that provideOkHttpClient can add TLS settings. Dev builds log bodies and
     * add stethoInterceptor, while other builds keep only progressInterceptor. A write timeout of
     * 0 means OkHttp applies no write limit.
     */
    @Singleton
    OkHttpClient.Builder provideOkHttpClientBuilder(
            HttpLoggingInterceptor loggingInterceptor,
            com.facebook.a.e.a_2 stethoInterceptor,
            Interceptor progressInterceptor) {

        if (SportPesaConfig.isDevBuild()) {
            // The logging interceptor is added before progressInterceptor, so it wraps it and sees
            // the response after its body has been replaced. The network interceptor runs once per
            // network request, including redirects and retries.
            return new OkHttpClient.Builder()
                    .connectTimeout(CONNECTION_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                    .writeTimeout(0, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(stethoInterceptor)
                    .addInterceptor(progressInterceptor);
        }

        return new OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .addInterceptor(progressInterceptor);
    }

    /**
     * newBuilder() keeps the status and headers and swaps only the body for a ProgressResponseBody
     * tied to the captured listener. Both client variants add this interceptor, so every response
     * from that client is wrapped, not only downloads.
     */
    @Singleton
    Interceptor provideDownloadInterceptor(final AttachmentDownloadListener listener) {
        return chain -> {
            // An IOException from proceed propagates unchanged, and no wrapping happens.
            Response originalResponse = chain.proceed(chain.request());

            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), listener))
                    .build();
        };
    }

    @Singleton
    AttachmentDownloadListener providesDownloadListener() {
        return new AttachmentDownloadProvider();
    }

    /**
     * BODY logs headers plus full request and response bodies. provideOkHttpClientBuilder attaches
     * it in dev builds only.
     */
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Singleton
    com.facebook.a.e.a_2 provideStethoInterceptor() {
        return new com.facebook.a.e.a_2();
    }

    /**
     * Mutates the passed builder: the verifier first, then the socket factory paired with the
     * platform trust manager. If defaultTrustManager throws, the error is logged and the client is
     * built without this socket factory.
     */
    @Singleton
    OkHttpClient provideOkHttpClient(
            OkHttpClient.Builder okHttpClientBuilder,
            HostnameVerifier hostnameVerifier,
            SSLSocketFactory sslContext) {
        okHttpClientBuilder.hostnameVerifier(hostnameVerifier);
        try {
            okHttpClientBuilder.sslSocketFactory(sslContext, defaultTrustManager());
        } catch (GeneralSecurityException | IllegalStateException e) {
            TLog.e(e.toString());
        }
        return okHttpClientBuilder.build();
    }

    /**
     * Returns the HttpsURLConnection default verifier as it stands when this runs.
     */
    @Singleton
    HostnameVerifier provideHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Each call makes a new context and installs its factory as the process-wide
     * HttpsURLConnection default, then returns that context's factory. Null key managers mean no
     * client certificate is offered, and a null random source selects the default one.
     */
    @Singleton
    SSLSocketFactory provideSSLSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // Null trust managers select the platform's default certificate checks.
            sslContext.init(null, null, null);
            HttpsURLConnection.
                    setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            TLog.e(e.toString());
        }

        return sslContext.getSocketFactory();
    }

    // Platform trust manager that checks server certificates against the system CAs.
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        // The first X509TrustManager found is used. The IllegalStateException below is the case
        // that provideOkHttpClient catches.
        for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
