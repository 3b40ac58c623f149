/*
 * Loads the details of one DraveNor bet from one of four endpoints and turns the loaded games and
 * bet codes into share entries and display text. The constructor takes its collaborators from the
 * network component and hands the user's currency and the config's tax flag to the view. Each
 * loader runs only while the session has a token, fetches on the io scheduler, delivers on the
 * Android main thread, wraps the request in start and end actions, and passes the result to a
 * subscriber built with this presenter and the bet. The remaining methods read the draveNorGames
 * list or the given strings to build share entries, competitor pairs and labels.
 */
package app.dravenor;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;
import com.evtario.sportpesa.ke.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.util.view.ViewUtils;
import app.analytics.AnalyticsTracker;
import app.ui.mvp.BasePresenter;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.storage.cache.CacheStore;
import alviZa.AlviZaHolder;
import velrimex.VelrimexHolder;
import favorites.FavoritesRepository;
import ln.LnHolder;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;

public class DraveNorDetailsPresenter extends BasePresenter<ShareView> {

    /**
     * The injected fields are also assigned directly in the constructor from the component's
     * providers.
     */
    @Inject
    public CacheStore userSession;
    @Inject
    public FavoritesRepository betRepository;
    @Inject
    public LnHolder lottoRepository;
    @Inject
    public VelrimexHolder bgRepository;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public AlviZaHolder gamesCache;
    @Inject
    public AppConfigResponse appConfig;

    /**
     * Bet last passed to loadBetDetails.
     */
    public DraveNor draveNor;
    public List<JackpotEvent> jackpotEvents;
    /**
     * Games read by fillShareBets to build one share entry each.
     */
    public List<DraveNorGame> draveNorGames;

    /**
     * Fills every collaborator from NetworkComponentImpl's providers, then sends the currency and
     * tax flag to the view before any load runs.
     */
    public DraveNorDetailsPresenter() {
        // dependencies are taken from the application component
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.component;
        userSession = component.cacheStoreProvider.get();
        betRepository = component.favoritesRepositoryProvider.get();
        lottoRepository = component.lnHolderProvider.get();
        bgRepository = component.velrimexHolderProvider.get();
        component.eSportsHolderProvider.get();
        analytics = component.analyticsTrackerProvider.get();
        gamesCache = component.alviZaHolderProvider.get();
        AppConfigResponse response = appConfig = component.appConfigResponseProvider.get();
        // Currency is read only when the app config resolved; with a null config it stays null.
        String currency = response != null ? userSession.getCurrency2() : null;
        // A blank or null currency becomes an empty string, and a missing config turns the tax
        // flag off.
        view.setData(
                !NullSafe.isNotBlank(currency) ? "" : currency,
                appConfig != null ? appConfig.getHasTaxes() : false
        );
    }

    /**
     * Does nothing unless the user is logged in. The response is delivered to BetDetailsSubscriber
     * with the same draveNor.
     */
    public void loadBetDetails(boolean refresh, boolean trackOpen, DraveNor draveNor) {
        // Without a session token nothing happens at all: no request, no analytics event and no
        // view update.
        if (userSession.hasToken()) {
            // trackOpen only decides the analytics event; refresh and trackOpen both go on to the
            // start and end actions.
            if (trackOpen) {
                analytics.logPullToRefresh("Dravenor_details");
            }
            // Only this loader stores the bet in the draveNor field; the other three loaders pass
            // it straight to their subscribers.
            this.draveNor = draveNor;
            // Sends API version, username, token, bet id and jackpot id; the start action runs on
            // subscribe and the end action on completion or error.
            rx.Subscription s = betRepository.api.getBetDetails(
                        ApiVersionDetector.getApiVersion(),
                        userSession.getUsername(),
                        userSession.getToken(),
                        draveNor.getID(),
                        draveNor.getJpId()
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ApplyFilterAction(this, refresh, trackOpen))
                .doOnTerminate(new ClearDraveNorAction(this, refresh, trackOpen))
                .subscribe(new BetDetailsSubscriber(this, draveNor));
            // Kept in subscriptions alongside the presenter's other requests.
            subscriptions.add(s);
        }
    }

    /**
     * Same flow as loadBetDetails but on bgRepository's endpoint, which takes no API version or
     * jackpot id, and the bet is not stored.
     */
    public void loadBetBgDetails(boolean refresh, boolean trackOpen, DraveNor draveNor) {
        if (userSession.hasToken()) {
            if (trackOpen) {
                analytics.logPullToRefresh("Dravenor_details");
            }
            rx.Subscription s = bgRepository.api.getBetBGDetails(
                        userSession.getUsername(),
                        userSession.getToken(),
                        draveNor.getID()
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowRebetButtonsAction(this, refresh, trackOpen))
                .doOnTerminate(new RetryDraveNorAction(this, refresh, trackOpen))
                .subscribe(new VelriMexHistorySubscriber(this, draveNor));
            subscriptions.add(s);
        }
    }

    /**
     * Same parameters as loadBetDetails, including the jackpot id, but a different endpoint and
     * JackpotHistorySubscriber for the result.
     */
    public void loadBetJp2020Details(boolean refresh, boolean trackOpen, DraveNor draveNor) {
        if (userSession.hasToken()) {
            if (trackOpen) {
                analytics.logPullToRefresh("Dravenor_details");
            }
            rx.Subscription s = betRepository.api.getBetJp2020Details(
                        ApiVersionDetector.getApiVersion(),
                        userSession.getUsername(),
                        userSession.getToken(),
                        draveNor.getID(),
                        draveNor.getJpId()
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ReloadDraveNorAction(this, refresh, trackOpen))
                .doOnTerminate(new RefreshDraveNorAction(this, refresh, trackOpen))
                .subscribe(new JackpotHistorySubscriber(this, draveNor));
            subscriptions.add(s);
        }
    }

    /**
     * Loader on lottoRepository's endpoint, sending only username, token and bet id.
     */
    public void loadBetLnDetails(boolean refresh, boolean trackOpen, DraveNor draveNor) {
        if (userSession.hasToken()) {
            if (trackOpen) {
                analytics.logPullToRefresh("Dravenor_details");
            }
            rx.Subscription s = lottoRepository.api.getBetLNDetails(
                        userSession.getUsername(),
                        userSession.getToken(),
                        draveNor.getID()
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowShareButtonsAction(this, refresh, trackOpen))
                .doOnTerminate(new HideShareButtonsAction(this, refresh, trackOpen))
                .subscribe(new LuckyNumbersHistorySubscriber(this, draveNor));
            subscriptions.add(s);
        }
    }

    /**
     * Appends one share entry per loaded game to the caller's list. Nothing is added when
     * draveNorGames is null or empty.
     */
    public final void fillShareBets(java.util.List<DraveNorShareBet> mBetList) {
        // Entries are appended in the same order as draveNorGames.
        if (NullSafe.isNotEmpty(draveNorGames)) {
            for (int j = 0; j < draveNorGames.size(); j++) {
                DraveNorGame draveNorGame = draveNorGames.get(j);

                // The two team names become the last two fields of the share entry.
                Pair<String, String> pair = draveNorGame.getTeam1Team2(draveNorGame);
                String result = null;


                // Compared without case: "winner" gives WON, "loser" gives NOT WON, and any other
                // text leaves result null.
                if (draveNorGame.getResultTxt().equalsIgnoreCase("winner")) {
                    result = "WON";
                } else if (draveNorGame.getResultTxt().equalsIgnoreCase("loser")) {
                    result = "NOT WON";
                }

                String odd = draveNorGame.getOdd();
                // Only the first comma-separated value is shared, so "1.85,2.10" shares "1.85";
                // text without a comma is shared whole.
                String[] odds = odd.split(",");
                String score_result = draveNorGame.getResult();
                // An empty result or the text "None" is shown as "-".
                if (draveNorGame.getResult().equals("") || draveNorGame.getResult().equals("None")) {
                    score_result = "-";
                }
                String market = draveNorGame.getMarketType();
                String pick = draveNorGame.getPick();
                // The timestamp is turned into a Date and reformatted with the ISO UTC formatter
                // for the share text.
                Date dateTime = DateUtils2.toDate(draveNorGame.getTimestamp());
                String dateTxt = DateUtils2.isoUtcFormat.format(dateTime);
                // Argument order is market, result, pick, date, score, odds, first team, second
                // team.
                DraveNorShareBet draveNorShareBet = new DraveNorShareBet(market, result, pick,
                        dateTxt, score_result, odds[0],  pair.first,pair.second);

                mBetList.add(draveNorShareBet);
            }
        }
    }

    /**
     * Always returns exactly two competitors, with missing names as empty strings; "Arsenal –
     * Chelsea" gives "Arsenal " and " Chelsea", spaces kept.
     */
    public final List<Competitor> parseCompetitors(String teamsTerm) {
        // teams are separated by an en dash, or by a hyphen as a fallback
        String[] teams = teamsTerm.split("–");
        // Fewer than two parts means no en dash was found, because split then returns the whole
        // string, so "A-B" falls back to "A" and "B".
        if (teams.length < 2) {
            teams = teamsTerm.split("-");
        }

        List<Competitor> competitors = new ArrayList<>();
        competitors.add(new Competitor(teams.length > 0 ? teams[0] : ""));
        competitors.add(new Competitor(teams.length > 1 ? teams[1] : ""));

        return competitors;
    }

    /**
     * Maps a bet kind code to its localized label; any unknown kind gives an empty string.
     */
    public final String getKindLabel(String kind) {
        switch (kind) {
            case "JP":
                return ViewUtils.getString(R.string.label_kind_bet_jp);

            case "MJP":
                return ViewUtils.getString(R.string.label_kind_bet_mjp);

            case "Mega Jackpot 20":
                // Tanzania and Kenya share one label, South Africa has its own, and all other
                // countries get the general label.
                if (AppConfig.isTanzania() || AppConfig.isKenya()) {
                    return ViewUtils.getString(R.string.label_kind_bet_jp2020_tz);

                } else if (AppConfig.isSouthAfrica()) {
                    return ViewUtils.getString(R.string.label_kind_bet_jp2020_za);
                }

                return ViewUtils.getString(R.string.label_kind_bet_jp2020);

            default:
                return "";
        }
    }

    /**
     * "1" gives the first team, "2" the second, "X" Draw and anything else "-"; with teams "A-B"
     * and pick "2" the result is "B".
     */
    public final String getPickName(String teams, String pick) {
        List<Competitor> competitors = parseCompetitors(teams);

        switch (pick) {
            default:
                return "-";

            case "1":
                return competitors.get(0).getName();

            case "X":
                return "Draw";

            case "2":
                return competitors.get(1).getName();
        }
    }

}
