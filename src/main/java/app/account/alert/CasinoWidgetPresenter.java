/*
 * Drives the casino web widget screen. The constructor takes its dependencies from the Dagger
 * casino component and sends the themed widget URL to the view. verifyUserProfile holds the chips
 * action behind a profile check when AppConfig.isTanzania() is true. openGame packs the selected
 * game, the user and the locale into JSON and hands it to the widget as a JS event.
 */
package app.account.alert;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.gamesmodule.data.params.CasinoWidgetParams;
import com.evtario.sportpesa.gamesmodule.data.params.DetailParams;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.casino.injection.CasinoComponentFactory;
import app.casino.injection.DaggerCasinoComponent;
import app.casino.storage.GameIdStore;
import app.config.AppConfig;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import app.util.misc.AppUtils;

import com.google.gson.Gson;

import javax.inject.Inject;

public class CasinoWidgetPresenter extends BasePresenter<CasinoView> {
    @Inject
    public AnalyticsTracker analytics;

    @Inject
    public GameIdStore session;

    @Inject
    public Gson gson;

    @Inject
    public AuthService profileRepository;

    @Inject
    public AppConfigResponse appConfig;

    public String gameId;
    public String category;

    public CasinoWidgetPresenter() {

        // Dependencies are read straight from the component's providers, so session and appConfig
        // are set before the URL code below uses them.
        DaggerCasinoComponent component = (DaggerCasinoComponent) CasinoComponentFactory.instance;
        analytics = component.appTokenProvider.get();
        session = component.gameIdStoreProvider.get();
        gson = component.gsonProvider.get();
        profileRepository = component.balanceRepoProvider.get();
        appConfig = component.appConfigProvider.get();

        // With a null config, no URL is built and the view gets no loadCasinoWidget call.
        if (appConfig != null) {
            String token = appConfig.getCasinoWidgetUrl();

            // Any theme other than t_light selects the dark query; the theme part starts with '?',
            // so it is joined before '&simple=1'.
            if (session.getTheme().equals("t_light")) {
                token = AppUtils.concatTwoStrings(token, "?theme=light");
            } else {
                token = AppUtils.concatTwoStrings(token, "?theme=dark");
            }

            if (!AppConfig.isCasino()) {
                token = AppUtils.concatTwoStrings(token, "&simple=1");
            }

            view.loadCasinoWidget(token);
        }
    }

    public void verifyUserProfile(boolean chips) {
        // Without a stored token nothing happens: no request, no loading state and no chips call.
        if (!session.hasToken()) {
            return;
        }

        // Here the chips action waits for the profile check; loading shows on subscribe and hides
        // on terminate, and the subscription is kept in subscriptions.
        if (AppConfig.isTanzania()) {
            subscriptions.add(
                    profileRepository.fetchProfile(
                                    ApiVersionDetector.getApiV2V3V4V5(),
                                    session.getUsername(),
                                    session.getToken())
                            .doOnSubscribe(new ShowLoadingAction(this))
                            .doOnTerminate(new HideLoadingAction(this))
                            .subscribe(new ProfileResponseSubscriber(this,chips)));
        } else {
            view.getChips(chips);
        }
    }

    public void openGame(String action, boolean isVirtual) {
        String token = "";
        String username = "";
        String country = "";

        // Logged-out users send an empty token, username and country; a logged-in user without a
        // stored LoginResponse still sends an empty country.
        if (session.hasToken()) {
            token = session.getToken();
            username = session.getUsername();
            LoginResponse user = session.getUser();
            country = user != null ? user.getCountryISO() : "";
        }

        // The stored pref is read only when the field is blank, so once the field is set, it wins
        // over later pref values.
        if (!NullSafe.isNotBlank(this.gameId)) {
            this.gameId = session.prefs.getString("game_id", "");
        }

        if (!NullSafe.isNotBlank(category)) {
            category = session.prefs.getString("category", "");
        }

        String lang = NullSafe.isNotBlank(session.getLang()) ? session.getLang() : "en";
        String currency = session.getCurrency2();
        // Example: with isVirtual true, the category sent is virtual whatever category holds, and
        // Access_to_virtuals is logged below.
        String gameCategory = isVirtual ? "virtual" : category;
        DetailParams detailRequest = new DetailParams(action, username, lang, currency, country, gameId, token, null, gameCategory);
        CasinoWidgetParams casinoWidgetParams = new CasinoWidgetParams(detailRequest);

        // Pass selected game to the casino view as a JS event
        view.runJSEvent(gson.toJson(casinoWidgetParams));
        session.saveGameId(null);

        if (isVirtual) {
            analytics.logEvent("Access_to_virtuals");
        }
    }
}
