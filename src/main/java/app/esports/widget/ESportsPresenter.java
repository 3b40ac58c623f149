/*
 * Requests eSports widget parameters as soon as the presenter is built and hands them to the view.
 * With a session token it calls getESportsToken with the auth token and user id; otherwise it
 * calls getParameters. Both requests run on the io scheduler, report on the Android main thread
 * and toggle loading through four small Action0 classes. Both subscribers end in handleParameters,
 * which takes the widget URL from the cached app config.
 */
package app.esports.widget;

import android.annotation.SuppressLint;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.network.api.ESportsAPI;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;

import app.ui.mvp.BasePresenter;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.storage.cache.CacheStore;
import esports.ESportsHolder;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;

import javax.inject.Inject;

@SuppressLint("UseSparseArrays")
public class ESportsPresenter extends BasePresenter<ESportsView> {
    @Inject
    public CacheStore userSession;
    @Inject
    public ESportsHolder eSportsRepository;

    public ESportsPresenter() {
        // The cast throws ClassCastException if ClientLocator.instance is another component type.
        // The two providers fill the @Inject fields by hand here.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        userSession = component.cacheStoreProvider.get();
        eSportsRepository = component.eSportsHolderProvider.get();
        // The branch is chosen once, in the constructor, so a later login or logout does not send
        // the other request.
        if (userSession.hasToken()) {
            // These lookups are made but their results are not used
            if (NullSafe.isNotBlank(userSession.getLang())) {
                userSession.getLang();
            }
            AppConfig.getCountryCode().toUpperCase();
            ESportsHolder repository = eSportsRepository;
            String authToken = userSession.getAuthToken();
            String userId = userSession.getUserId();
            userSession.getCurrency2();
            // On success the order is showLoading(true) on subscribe, configureESportsWidget from
            // onNext, then showLoading(false) from doOnTerminate. On error, loading is hidden
            // before handleError runs.
            repository.api.getESportsToken("v1", authToken, userId, new TokenLocaleChannel(22, "oddin"))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingOnSubscribe(this))
                    .doOnTerminate(new HideLoadingOnFailure(this))
                    .subscribe(new ESportsParametersSubscriber(this));
        } else {
            ESportsAPI api = eSportsRepository.api;
            String apiKey = AppConfig.getAppKey();
            api.getParameters("v1", "oddin", "YOUR_ESPORTS_API_KEY")
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingOnStart(this))
                    .doOnTerminate(new HideLoadingOnSuccess(this))
                    .subscribe(new ESportsParametersWithSymbolSubscriber(this));
        }
    }

    /**
     * Static so both subscribers can call it. Nothing reaches the view when the app config is null
     * or its widget URL is blank, and a blank or null language becomes "en".
     */
    public static void handleParameters(ESportsPresenter presenter, ESportsParameters eSportsParameters) {
        AppConfigResponse appConfigResponse = presenter.userSession.getAppConfig();
        if (appConfigResponse != null && NullSafe.isNotBlank(appConfigResponse.getESportsWidgetUrl())) {
            String lang = presenter.userSession.getLang();
            presenter.view.configureESportsWidget(
                    appConfigResponse.getESportsWidgetUrl(),
                    eSportsParameters,
                    presenter.userSession.hasToken(),
                    NullSafe.isNotBlank(lang) ? lang : "en"
            );
        }
    }
}
