/*
 * Turns a search response into an observable of per-game markets for the flatMap in
 * loadSearchResults, which pairs each emitted value with the response. The first prematch entry
 * that has events and a sport has its matches marked with the user's favorite teams. Then, in the
 * multiple layout, a markets request is built from that sport's match ids and its configured
 * markets. Every other path emits MarketsHolder.marketsBySportId instead.
 */
package app.search.presenter;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;

import app.registration.util.NullSafe;
import app.sport.Sport2;
import app.sports.markets.MarketsHolder;

import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public final class BuildSearchResultsFunc implements Func1 {
    public final SearchPresenter presenter;

    public BuildSearchResultsFunc(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override

    public final Object call(Object it) {
        // This runs after observeOn(mainThread) in loadSearchResults, so the favorite flags below
        // are set on the main thread. They change the same Match objects that
        // SearchResultsSubscriber later puts in the list.
        SearchEvent searchEvent = (SearchEvent) it;
        if (searchEvent.getPrematch() != null && !searchEvent.getPrematch().isEmpty()) {
            // only the first prematch sport with events decides which markets are fetched
            for (Map.Entry<String, SearchEvent.PreMatch> entry : searchEvent.getPrematch().entrySet()) {
                SearchEvent.PreMatch preMatch = entry.getValue();
                if (preMatch != null && NullSafe.isNotEmpty(preMatch.events)) {
                    Sport sport = preMatch.sport;
                    // An entry whose sport is null is skipped, and the loop moves on to the next
                    // entry.
                    if (sport != null) {
                        List<Match> mevents = preMatch.events;
                        long sportId = sport.getId();
                        List<Long> myTeams = presenter.preferences.getFavorites();
                        // Favorite flags are written only when the user is logged in and has a
                        // non-empty favorites list; otherwise the matches keep the values they
                        // came with.
                        if (presenter.preferences.isLoggedIn() && NullSafe.isNotEmpty(myTeams)) {
                            for (Match match : mevents) {
                                match.isT1Favorited = myTeams.contains(match.getTeam1ID());
                                match.isT2Favorited = myTeams.contains(match.getTeam2ID());
                            }
                        }

                        if (presenter.preferences.isMultipleLayoutSelected()) {
                            StringBuilder eventIds = new StringBuilder("");
                            StringBuilder marketIds = new StringBuilder("");

                            // Event ids are joined with commas and no trailing comma; for example,
                            // matches 11 and 12 give "11,12".
                            for (int i = 0; i < mevents.size(); i++) {
                                eventIds.append(mevents.get(i).getId());
                                eventIds.append(i == mevents.size() - 1 ? "" : ",");
                            }

                            List<Market> sportMarkets = null;
                            // Soccer uses featuredMarkets when hasFeatureFlag is set, and that
                            // flag holds the login state read when the presenter was built; every
                            // other case uses defaultMarkets. The first Markets entry with this
                            // sportId wins.
                            List<Markets> marketsBySport = presenter.hasFeatureFlag && sportId == Sport2.SOCCER.id
                                    ? presenter.featuredMarkets
                                    : presenter.defaultMarkets;
                            for (Markets markets : marketsBySport) {
                                if (markets.getSportId() == sportId) {
                                    sportMarkets = markets.getMarkets();
                                    break;
                                }
                            }

                            // Without an entry for sportId in the chosen list no fetch is made.
                            if (sportMarkets == null) {
                                return rx.Observable.just(MarketsHolder.marketsBySportId);
                            }
                            for (int i = 0; i < sportMarkets.size(); i++) {
                                Market marketModel = sportMarkets.get(i);
                                String callPart = "" + marketModel.getId();
                                // A non-zero spec value is appended after a dash: market 10 with
                                // spec 0.0 and market 18 with spec 2.5 give "10,18-2.5".
                                if (marketModel.getSpecValue() != 0.0D) {
                                    callPart = callPart + "-" + marketModel.getSpecValue();
                                }

                                marketIds.append(callPart);
                                marketIds.append(i == sportMarkets.size() - 1 ? "" : ",");
                            }

                            // The request passes the API version, both id lists and the sport id,
                            // with null for the last two arguments.
                            if (NullSafe.isNotBlank(eventIds.toString())) {
                                return presenter.bettingService.fetchMarketsForEachGame(ApiVersionDetector.getApiVersion(),
                                        eventIds.toString(), marketIds.toString(), sportId, null, null);
                            }
                        }

                        // Reached when the multiple layout is off or the event id list is blank;
                        // no later entries are tried.
                        return rx.Observable.just(MarketsHolder.marketsBySportId);
                    }
                }
            }
        }

        // Reached when prematch is null or empty, or when no entry has both events and a sport.
        return rx.Observable.just(MarketsHolder.marketsBySportId);
    }
}
