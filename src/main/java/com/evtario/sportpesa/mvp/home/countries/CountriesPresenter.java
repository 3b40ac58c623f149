/*
 * Loads pages of matches for a sport and category, inserts a header entry before each
 * competition's run of matches, then requests the selected markets for those games and attaches
 * them to each match before handing the list to CountriesView. Paging state (pageMin, isLoading,
 * noMoreItems) is inherited, and reset() is called on refresh or non-new searches. setMarketsList
 * must have been called before a search returns matches, since the market-type string is built
 * from that list. getCountriesAndLeagues instead reads a sport's countries from the stored sports
 * list, without calling offerRepository.
 */
package com.evtario.sportpesa.mvp.home.countries;

import android.util.Pair;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.mvp.home.EmptyMap;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CountriesPresenter extends BaseRecyclerMvpPresenter<CountriesView> {


    @Inject
    OfferRepository offerRepository;

    @Inject
    Preferences pref;

    private List<Market> marketsList ;


    /**
     * Injection must come first: pref is read on the next line. The view state then receives the
     * authentication status and, when restrictions are stored, the maximum number of games.
     */
    public CountriesPresenter() {
        SportpesaApplication.b().inject(this);
        getViewState().setIsUserAuthenticated(pref.isAuthenticated());
        JalveDorRestrictions res = pref.getJalveDorRestrictions();
        // When no restrictions are stored, setMultiPreMatchMaxGames is simply not called.
        if (res != null)
            getViewState().setMultiPreMatchMaxGames(res.getMaxBetNum());
    }

    /**
     * Keeps the caller's list reference; searchMatches iterates it while building the market-type
     * string.
     */
    public void setMarketsList(List<Market> marketsList) {
        this.marketsList = marketsList;
    }

    /**
     * Search matches and load the selected markets for each of them.
     */

    public void searchMatches(long sportId, boolean isNewSearch,
                              boolean isRefresh, long categoryId) {

        // A refresh or a non-new search clears the shown data and calls reset() before the guard
        // below, so the guard checks the state after reset.
        if (isRefresh || !isNewSearch) {
            getViewState().clearAllData();
            reset();
        }

        // No request for sportId -1 or categoryId 0, while a load is running, or once noMoreItems
        // is set.
        if (sportId == -1
                || noMoreItems
                || isLoading
                || categoryId == 0)
            return;

        // Set before the request, so an overlapping call returns at the guard above.
        isLoading = true;

        // Captured so the anonymous h_2 class below can reach the presenter, where this would mean
        // the callback object.
        CountriesPresenter presenter = this;

        // Requests 20 matches starting at pageMin + 1, with the comma-separated field list as the
        // last argument. The first two chained lambdas set the loader state on and off; the third
        // turns the match list into a market lookup, and the final lambda pairs the matches with
        // the resulting market map.
        b_2 matchesSingle = offerRepository.searchMatches(
                sportId,
                pageMin + 1,
                20,
                categoryId,
                null,
                null,
                null,
                "date_string,country_pos,league_pos,league_id,start_date,game_id")
                .a(() -> presenter.setViewLoaderState(true,
                        isNewSearch, isRefresh))
                .b(() -> presenter.setViewLoaderState(false,
                        isNewSearch, isRefresh))
                .a(matches -> {

                    isLoading = false;
                    // Advances the offset by the page size: with pageMin 0 this page started at 1,
                    // and the next starts at 21.
                    pageMin += 20;

                    // Insert a header item before each run of matches of the same competition
                    int prevId = -1;
                    // comp, compName and countryName describe the group whose header is pending;
                    // pos is the index where that group began, -1 before any group.
                    int comp = 0;
                    String compName = "";
                    String countryName = "";
                    boolean lastLeagueGamesCompleted = false;
                    int pos = -1;
                    // size is re-read each pass because headers are inserted into the same list.
                    // Trace for competitions A, A, B: k=2 meets B and inserts header A at 0,
                    // giving HA, A, A, B; k=3 meets B again as the last element and inserts header
                    // B at 3; k=4 skips, ending HA, A, A, HB, B.
                    for (int k = 0; k < matches.size(); k++) {
                        Match m = matches.get(k);
                        // A match in the same competition is skipped, except the last element
                        // while the final group is still open, so that group still gets its
                        // header.
                        if (prevId == m.getCompetitionId() && (k != matches.size() - 1 || lastLeagueGamesCompleted)) {
                            prevId = m.getCompetitionId();
                            comp = m.getCompetitionId();
                            compName = m.getCompetitionName();
                            countryName = m.getCountryName();
                            continue;
                        }

                        // Marks the final group as handled, so when the insertion below shifts
                        // this match to the new last index, the next pass takes the skip branch
                        // instead of inserting again.
                        if (k ==  matches.size() - 1 && (prevId == m.getCompetitionId() || pos == -1))
                            lastLeagueGamesCompleted = true;

                        // A single match has no earlier group, so its own competition supplies the
                        // header, inserted at index 0, giving header then match.
                        if (matches.size() == 1) {
                            comp = m.getCompetitionId();
                            compName = m.getCompetitionName();
                            countryName = m.getCountryName();
                            pos = k;
                        }

                        // pos was recorded just after the previous insertion moved that group's
                        // first match one place right, hence pos + 1; the first group starts at 0
                        // with no insertion before it.
                        if (pos != -1) {
                            if (pos != 0)
                                pos = pos + 1;
                            Match headerMatch = new Match(comp, compName, countryName, true);
                            matches.add(pos, headerMatch);
                        }

                        pos = k;

                        prevId = m.getCompetitionId();
                        comp = m.getCompetitionId();
                        compName = m.getCompetitionName();
                        countryName = m.getCountryName();

                    }

                    // Every entry, header entries included, contributes getId(); ids 7 and 9 give
                    // "7,9".
                    String gameIds = "";
                    String marketTypes = "";
                    for (int i = 0; i < matches.size(); i++) {
                        gameIds += matches.get(i).getId() + (i == matches.size() - 1 ? "" : ",");
                    }

                    // Each market becomes its id, with "-" and the spec value appended when that
                    // value is nonzero: id 10 with spec 2 gives "10-2", id 1 with spec 0 gives
                    // "1".
                    for (int i = 0; i < marketsList.size(); i++) {
                        Market market = marketsList.get(i);
                        String mType = market.getId() + "";
                        if (market.getSpecValue() != 0) {
                            mType += "-" + market.getSpecValue();
                        }
                        marketTypes += (mType + (i == marketsList.size() - 1 ? "" : ","));
                    }
                    // If the joined ids fail isStringOk, EmptyMap.emptyMarketMap is passed to
                    // b_2.a and that result is returned, so the market request is not made.
                    if (!PrimitiveTypeUtils.isStringOk(gameIds))
                        return b_2.a(EmptyMap.emptyMarketMap);

                    b_2 mapsSingle = offerRepository
                            .getMarketsForEachGame(gameIds,
                                    marketTypes, sportId,
                                    null, null);

                    // The same mapsSingle is handed to b_2.a with this callback and also returned
                    // below; only the Throwable overload does anything, sending the error to
                    // handleResponseError.
                    b_2.a(new h_2() {
                        @Override
                        public void a() {

                        }

                        @Override
                        public void a(Object result) {

                        }

                        @Override
                        public void a(Throwable e) {
                            presenter.handleResponseError(e);
                        }
                    }, mapsSingle);

                    return mapsSingle;
                }, (matches, mapMarkets) -> new Pair(matches, mapMarkets));

        // Receives the paired result: the no-argument overload turns the loader off, the Object
        // overload fills and shows the list, and the Throwable overload reports the error.
        b_2.a(new h_2() {
            @Override
            public void a() {
                setViewLoaderState(false, isNewSearch, isRefresh);
            }

            @Override
            public void a(Object o) {
                // first holds the match list with its header entries, second holds the market map
                // keyed by game id.
                Pair result = (Pair) o;
                List<Match> matches = (List<Match>) result.first;

                // For each match, scans every map entry and attaches the list whose key equals the
                // match id; the Integer key is unboxed and widened to long for the comparison.
                for (Match m : matches) {

                    long id = m.getId();
                    Map<Integer, List<Market>> marketMap = (Map<Integer, List<Market>>) result.second;
                    Iterator it = marketMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<Integer, List<Market>> pair = (Map.Entry<Integer, List<Market>>) it.next();
                        if ((id == pair.getKey())) {
                            m.setMarkets(pair.getValue());
                        }
                    }
                }

                // When isListOk accepts the list, the not-found view is hidden; refreshes and
                // non-new searches replace the list with setObject, new searches append with
                // addObject.
                if (PrimitiveTypeUtils.isListOk(matches)) {
                    getViewState().showNotFoundView(false);

                    if (isRefresh || !isNewSearch) {
                        getViewState().setObject(matches);
                    } else {
                        getViewState().addObject(matches);
                    }
                } else if (!isNewSearch) {
                    getViewState().showNotFoundView(true);
                }
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }
        }, matchesSingle);

    }


    /**
     * Only a call with both isRefresh and isNewSearch false reaches the stored sports list; other
     * calls stop after the optional reset and guard.
     */
    public void getCountriesAndLeagues(long sportId, boolean isNewSearch,
                                       boolean isRefresh) {

        if (isRefresh || !isNewSearch) {
            reset();
        }

        if (sportId == -1
                || noMoreItems
                || isLoading)
            return;

        if(!isRefresh && !isNewSearch) {
            if (pref.getSportsList() != null) {
                // Set true here; this method never sets it back to false, so later calls return at
                // the guard unless it is cleared elsewhere.
                isLoading = true;

                for (Sport sport : pref.getSportsList()) {

                    // Takes the first sport whose id matches and whose countries are non-null,
                    // giving the same list to setCountriesList and setObject; if none matches, the
                    // view is not updated.
                    if (sportId == sport.getId() && sport.getCountries() != null) {
                        getViewState().setCountriesList(sport.getCountries());
                        getViewState().setObject(sport.getCountries());
                        setViewLoaderState(false, isNewSearch, isRefresh);
                        break;
                    }
                }
            } else
                return;
        }
    }

}
