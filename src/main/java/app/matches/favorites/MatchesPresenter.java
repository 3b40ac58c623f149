/*
 * Presenter behind the favourites and team-matches screen. It loads the user's favourite teams,
 * pages through their matches or one team's matches, and fetches betting markets for each page
 * before the view shows them. The match chains request on an io thread and deliver on the main
 * thread. They report loading through small Action0 classes and end in subscribers that read and
 * write this presenter's public fields. Every subscription goes into the presenter's set so
 * onDestroy can dispose of it.
 */
package app.matches.favorites;

import android.util.Pair;

import app.analytics.AnalyticsTracker;
import app.config.AppConfig;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.registration.util.NullSafe;
import app.sport.Sport2;
import app.sports.markets.MarketsHolder;
import app.ui.mvp.ResettablePresenter;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import favorites.FavoritesRepository;
import offer.OfferRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MatchesPresenter extends ResettablePresenter<BettingView> {

    // Market lists loaded from the cache in the constructor
    public List<Markets> soccerMarkets;
    public List<Markets> otherMarkets;
    public List<Markets> topLeagues;

    // Loaded lists
    public ArrayList<Match> matches = new ArrayList<>();
    /**
     * Comma-separated favourite team ids, for example "5,9", built by FavoriteTeamsSubscriber and
     * sent with each favourite-matches request.
     */
    public String favoriteTeamIds;

    @Inject
    public OfferRepository matchRepository;
    @Inject
    public FavoritesRepository matchListService;

    @Inject
    public CacheStore sessionManager;
    @Inject
    public AnalyticsTracker settingsStore;

    public MatchesPresenter() {
        super();
        // Dependencies are read from the global locator, which must already hold a
        // NetworkComponentImpl or the cast throws.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        matchListService = component.accountRepository.get();
        matchRepository = component.offerRepository.get();
        settingsStore = component.cacheStore.get();
        sessionManager = component.locationHelper.get();

        JalveDorRestrictions restrictions = sessionManager.getJalveDorRestrictions();
        if (restrictions != null) {
            view.setMultiPreMatchMaxGames(restrictions.getMaxBetNum());
        }

        soccerMarkets = sessionManager.getAvailableMarkets();
        otherMarkets = sessionManager.getDefaultMarkets();
        topLeagues = sessionManager.getCachedMarkets();
    }

    /**
     * Copies onto each match the market list whose map key equals the match id. Matches with no
     * entry keep their current markets, and so do all matches when the map is null or empty. For a
     * map {10: A} and matches 10 and 11, only match 10 gets A.
     */
    public static void attachMarkets(MatchesPresenter presenter, Pair obj, List matches) {
        for (Object o : matches) {
            Match m = (Match) o;

            if (obj.second != null && ((Map) obj.second).size() > 0) {
                for (Map.Entry<Integer, List<Market>> entry: ((Map<Integer, List<Market>>) obj.second).entrySet()) {
                    if (m.getId() == entry.getKey()) {
                        m.setMarkets(entry.getValue());
                    }
                }
            }
        }
    }

    public final rx.Observable<Map<Integer, List<Market>>> fetchMarkets(List<Match> matches, long sportId,
                                                          boolean multipleSelected) {

        // Favourite flags are set only for a logged-in user with saved favourites; otherwise the
        // matches keep the flags they already have.
        List<Long> favs = sessionManager.getFavorites();
        if (sessionManager.hasToken() && NullSafe.isNotEmpty(favs)) {
            for (Match m : matches) {
                m.isT1Favorited = favs.contains(m.getTeam1ID());
                m.isT2Favorited = favs.contains(m.getTeam2ID());
            }
        }


        // Fetch markets for each game if required
        if (multipleSelected) {
            // For match ids 10 and 11 this yields "10,11"; the separator is left off after the
            // last item.
            StringBuilder gameIdsBuilder = new StringBuilder("");
            StringBuilder marketIdsBuilder = new StringBuilder("");

            for (int i = 0; i < matches.size(); i++) {
                gameIdsBuilder.append(matches.get(i).getId()).append(
                        (i == matches.size() - 1) ? "" : ","
                );
            }

            List<Market> markets = null;
            // The soccer market list is used only for a logged-in user on soccer; every other case
            // looks up otherMarkets.
            boolean isSoccer = sessionManager.hasToken() &&
                    sportId == Sport2.SOCCER.id;

            List<Markets> availableMarkets = isSoccer ? soccerMarkets : otherMarkets;
            for (Markets markets1 : availableMarkets) {
                if (markets1.getSportId() == sportId) {
                    markets = markets1.getMarkets();
                    break;
                }
            }

            // With no market set for this sport, the shared map from MarketsHolder is emitted
            // instead of calling the server.
            if (markets == null) {
                return rx.Observable.just(MarketsHolder.marketsBySportId);
            }

            for (int i = 0; i < markets.size(); i++) {
                Market m = markets.get(i);

                // A market with id 7 and spec value 0 becomes "7"; a nonzero spec value s gives
                // "7-s".
                String marketIdAndSpec = "" + m.getId();
                if (m.getSpecValue() != 0) {
                    marketIdAndSpec = marketIdAndSpec + "-" + m.getSpecValue();
                }

                marketIdsBuilder.append(marketIdAndSpec)
                        .append(i == markets.size() - 1 ? "" : ",");
            }

            // An empty match list leaves the game id string blank, so no request is made and the
            // return below emits the shared map.
            if (NullSafe.isNotBlank(gameIdsBuilder.toString()))
                return matchRepository.fetchMarketsForEachGame(
                        AppConfig.isApiV4() ? "v4" : "v2",
                        gameIdsBuilder.toString(),
                        marketIdsBuilder.toString(),
                        sportId, null, null);
        }

        return rx.Observable.just(MarketsHolder.marketsBySportId);
    }

    /**
     * Fetches the user's favourite teams with the stored username and token;
     * FavoriteTeamsSubscriber then shows them and starts a match request for each sport.
     */
    public void loadFavoriteMatches( boolean showProgress) {

        String version = ApiVersionDetector.getApiVersion();

        rx.Subscription favSub =
                matchListService.fetchFavorites(
                        version, sessionManager.getUsername(), sessionManager.getToken())
                .doOnSubscribe(new RefreshFavoritesAction(this, showProgress))
                .doOnTerminate(new HideProgressAction(this, showProgress))
                .subscribe(new FavoriteTeamsSubscriber(this, showProgress));

        subscriptions.add(favSub);
    }


    /**
     * Loads the first page of 15 matches for one team in one sport. TeamMatchesMapper always
     * fetches per-game markets for them, and TeamMatchesSubscriber shows the result.
     */
    public void loadTeamMatches(long id, long sportId, boolean showProgress,
                                boolean showEmpty) {

        String version = ApiVersionDetector.getApiVersion();

        rx.Subscription teamSub = matchRepository.offerApi.getMatchesByTeamId(
                        version, id, 1, 15, sportId, 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

                .doOnSubscribe(new LoadMatchesAction(this, showProgress))
                .doOnTerminate(new FinishLoadAction(this, showProgress))

                .flatMap(new TeamMatchesMapper(this, sportId), Pair::new)
                .subscribe(new TeamMatchesSubscriber(this, showProgress, showEmpty, sportId));

        subscriptions.add(teamSub);
    }

    /**
     * Requests still running when the screen goes away are unsubscribed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeSubscriptions();
    }
}
