/*
 * Fetches the app config through the API, subscribing on the RxJava IO scheduler and delivering
 * the response and any error on the Android main thread.
 */
package app.network.config2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import rx.Observable;

public class AppConfigRepository {
    public AppConfigAPI api;

    public AppConfigRepository(AppConfigAPI api) {
        this.api = api;
    }

    public Observable<AppConfigResponse> fetchAppConfig(){
        return api.getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
