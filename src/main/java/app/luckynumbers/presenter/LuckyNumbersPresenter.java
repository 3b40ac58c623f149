/*
 * Loads lucky numbers parameters as soon as the presenter is built and hands them to the view as a
 * widget setup. The constructor picks one of two requests by whether a token is stored, runs it on
 * the io scheduler, observes it on the main thread and wraps it in the show and hide loading
 * actions. Both paths end in a subscriber that passes non-null results to displayWidget, which
 * adds the widget URL, stored language and token flag.
 */
package app.luckynumbers.presenter;

import android.annotation.SuppressLint;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import app.config.AppConfig;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import ln.LnHolder;

import javax.inject.Inject;

@SuppressLint({"UseSparseArrays"})
public class LuckyNumbersPresenter extends BasePresenter<LuckyNumbersView> {
    @Inject
    public CacheStore  preferences;
    @Inject
    public LnHolder repository;

    public LuckyNumbersPresenter() {
        super();
        // The @Inject fields are filled here by hand from ClientLocator.instance, which must be a
        // NetworkComponentImpl or the cast throws; the request below needs them before the
        // constructor returns.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        this.preferences = component.locationHelper.get();
        this.repository = component.lnRepository.get();

        // With a stored token, the token request sends username, token and a TokenLocaleChannel;
        // otherwise getParameters gets only a language and an identifier that stays null unless
        // AppConfig.isIom() is true.
        if (preferences.hasToken()) {
            // Locale is the language followed by the upper-cased country code
            String language = "en";
            String lang = NullSafe.isNotBlank(preferences.getLang()) ? preferences.getLang() : language;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(lang);
            stringBuilder.append("-");
            // For example, a stored lang of fr with country code ke gives fr-KE, and a blank
            // stored lang gives en-KE.
            stringBuilder.append(AppConfig.getCountryCode().toUpperCase());
            lang = stringBuilder.toString();

            repository.lnApi.getLNToken(preferences.getUsername(), preferences.getToken(), new TokenLocaleChannel(lang, 22, preferences.getUserId()))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowTokenLoadingAction(this))
                    .doOnTerminate(new HideTokenLoadingAction(this))
                    .subscribe(new TokenParametersSubscriber(this));
        } else {
            String lang = "en";
            lang = NullSafe.isNotBlank(preferences.getLang()) ? preferences.getLang() : lang;
            String identifier = null;
            if (AppConfig.isIom()) {
                identifier = preferences.getUserId();
            }
            repository.lnApi.getParameters(lang, identifier)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowParamsLoadingAction(this))
                    .doOnTerminate(new HideParamsLoadingAction(this))
                    .subscribe(new ParametersSubscriber(this));
        }
    }

    // Does nothing if the app config is null or its widget URL is blank. hasToken is read again
    // here rather than carried over from the constructor, and a blank stored language is sent as
    // en.
    public static void displayWidget(LuckyNumbersPresenter luckyNumbersPresenter, LuckyNumbersParameters response) {
        AppConfigResponse appConfigResponse = luckyNumbersPresenter.preferences.getAppConfigResponse();
        if (appConfigResponse != null && NullSafe.isNotBlank(appConfigResponse.getLuckyNumbersWidgetUrl())) {
            String lang = luckyNumbersPresenter.preferences.getLang();
            luckyNumbersPresenter.view.showLuckyNumbersWidget(appConfigResponse.getLuckyNumbersWidgetUrl(), response, luckyNumbersPresenter.preferences.hasToken(), !NullSafe.isNotBlank(lang) ? "en" : lang);
        }
    }
}
