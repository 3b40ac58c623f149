/*
 * Binds each repository interface to its implementation: every method takes one network API and
 * wraps it in the matching Impl class, so each repository is built from a single API. All nine
 * methods carry @Singleton, which under javax.inject marks one shared instance per scoped
 * container. The methods themselves keep no state and return a new object on each call. The
 * RepositoryModule_Provide…Factory classes call these methods, passing in the API their Provider
 * yields.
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
import com.evtario.sportpesa.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.data.repository.app_config.AppConfigRepositoryImpl;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.auth.AuthRepositoryImpl;
import com.evtario.sportpesa.data.repository.deposit.DepositRepository;
import com.evtario.sportpesa.data.repository.deposit.DepositRepositoryImpl;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;
import com.evtario.sportpesa.data.repository.download.DownloadRepositoryImpl;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepositoryImpl;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepositoryImpl;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepositoryImpl;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepositoryImpl;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.data.repository.web.WebRepositoryImpl;

import javax.inject.Singleton;

/**
 * Has no fields, so one instance can back every repository factory that receives it.
 */
public class RepositoryModule {

    @Singleton
    AppConfigRepository provideAppConfigRepository(AppConfigAPI appConfigApi) {
        return new AppConfigRepositoryImpl(appConfigApi);
    }

    @Singleton
    DownloadRepository provideDownloadRepository(DownloadAPI downloadAPI) {
        return new DownloadRepositoryImpl(downloadAPI);
    }

    /**
     * Built from UserAPI, the type ApiModule_ProvideUserAPIFactory supplies; no separate auth API
     * is involved.
     */
    @Singleton
    AuthRepository provideAuthRepository(UserAPI userAPI) {
        return new AuthRepositoryImpl(userAPI);
    }

    /**
     * Sits in the live_offer package yet takes CymeRiaAPI, not OfferAPI.
     */
    @Singleton
    CymeRiaRepository provideCymeRiaRepository(CymeRiaAPI cymeRiaAPI) {
        return new CymeRiaRepositoryImpl(cymeRiaAPI);
    }

    @Singleton
    LiveUserRepository provideLiveUserRepository(LiveUserAPI liveUserAPI) {
        return new LiveUserRepositoryImpl(liveUserAPI);
    }

    /**
     * Takes the OfferAPI that ApiModule_ProvideOfferAPIFactory builds from Retrofit, OkHttpClient
     * and Preferences.
     */
    @Singleton
    OfferRepository provideOfferRepository(OfferAPI offerAPI) {
        return new OfferRepositoryImpl(offerAPI);
    }

    /**
     * Takes the WebAPI that ApiModule_ProvideWebAPIFactory builds from the same three inputs as
     * the other APIs.
     */
    @Singleton
    WebRepository provideWebRepository(WebAPI webAPI) {
        return new WebRepositoryImpl(webAPI);
    }

    @Singleton
    DepositRepository provideDepositRepository(DepositAPI depositAPI) {
        return new DepositRepositoryImpl(depositAPI);
    }

    /**
     * The parameter is named api, unlike the others. Injection matches by type, so the name does
     * not affect which API arrives.
     */
    @Singleton
    GlobalSearchRepository provideGlobalSearchRepository(GlobalSearchAPI api) {
        return new GlobalSearchRepositoryImpl(api);
    }
}
