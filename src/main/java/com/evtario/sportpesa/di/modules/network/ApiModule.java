/*
 * Builds the Retrofit service interfaces, each from a Retrofit.Builder and OkHttpClient passed in.
 * For most services the base URL comes from the current country config in Preferences. Every
 * method configures the builder, builds a Retrofit and creates the proxy for one API interface,
 * and the ApiModule_Provide*Factory classes call these methods with values from their providers. A
 * base URL is read once, when its method runs, so a Retrofit built here keeps that URL even if the
 * country config changes later.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.data.network.api.DepositAPI;
import com.evtario.sportpesa.data.network.api.DownloadAPI;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.CymeRiaAPI;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiModule {

    /**
     * baseUrl and client change the builder in place. If one Builder instance is shared between
     * these methods, settings from an earlier call stay on it until they are overwritten.
     */
    @Singleton
    UserAPI provideUserAPI(Retrofit.Builder builder, OkHttpClient okHttpClient,
                                    Preferences preferences) {
        return builder
                .baseUrl(preferences.getCountryConfig().getUserService())
                .client(okHttpClient).build().create(UserAPI.class);
    }

    /**
     * The base URL is fixed rather than taken from Preferences, so this API does not depend on a
     * country config being available.
     */
    @Singleton
    AppConfigAPI provideConfigurationAPI(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        return builder
                .baseUrl("https://cdn.appconfig.example")
                .client(okHttpClient).build().create(AppConfigAPI.class);
    }

    /**
     * No base URL is set here, so build() relies on one already left on the builder. Retrofit
     * throws IllegalStateException from build() when none was ever set.
     */
    @Singleton
    DownloadAPI provideDownloadAPI(Retrofit.Builder builder,
                                           OkHttpClient okHttpClient) {
        return builder
                .client(okHttpClient).build().create(DownloadAPI.class);
    }

    @Singleton
    CymeRiaAPI provideCymeRiaAPI(Retrofit.Builder builder, OkHttpClient okHttpClient,
                       Preferences preferences) {
        return builder
                .baseUrl(preferences.getCountryConfig().getCymeRiaService())
                .client(okHttpClient)
                .build().create(CymeRiaAPI.class);
    }

    @Singleton
    LiveUserAPI provideLiveUserAPI(Retrofit.Builder builder, OkHttpClient okHttpClient,
                       Preferences preferences) {
        return builder
                .baseUrl(preferences.getCountryConfig().getLiveUserService())
                .client(okHttpClient)
                .build().create(LiveUserAPI.class);
    }

    @Singleton
    OfferAPI provideOfferAPI(Retrofit.Builder builder,  OkHttpClient okHttpClient,
                                    Preferences preferences) {
        return builder
                .baseUrl(preferences.getCountryConfig().getOfferService())
                .client(okHttpClient).build().create(OfferAPI.class);
    }

    /**
     * WebAPI, which WebRepositoryImpl calls, is rooted at the country's web URL rather than at a
     * service URL.
     */
    @Singleton
    WebAPI provideWebAPI(Retrofit.Builder builder, OkHttpClient okHttpClient,
                               Preferences preferences) {
        return builder
                .baseUrl(preferences.getCountryConfig().getWebUrl())
                .client(okHttpClient).build().create(WebAPI.class);
    }

    @Singleton
    DepositAPI provideDepositAPI(Retrofit.Builder builder, OkHttpClient okHttpClient,
                         Preferences preferences) {
        return builder
                .baseUrl(preferences.getCountryConfig().getDepositCashInService())
                .client(okHttpClient).build().create(DepositAPI.class);
    }

    @Singleton
    GlobalSearchAPI provideGlobalSearchAPI(Retrofit.Builder builder,
                   OkHttpClient client, Preferences preferences) {
        return builder
                .baseUrl(preferences.getCountryConfig().getSearchService())
                .client(client).build().create(GlobalSearchAPI.class);
    }
}
