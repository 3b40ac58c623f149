/*
 * Loads upcoming matches page by page for one sport and shows them with their betting markets. The
 * constructor pushes the sign-in flag and the bet-count limit from preferences to the view.
 * setMarketsList has to run before a page arrives, because the page handler reads marketsList.
 * searchMatches requests 20 matches, inserts a competition header row before each group, requests
 * the markets of the listed games, pairs the list with the market map, attaches markets to matches
 * and hands the list to the view. pageMin, isLoading and noMoreItems come from the base class and
 * control paging.
 */
package com.evtario.sportpesa.mvp.home.upcoming;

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
import com.evtario.sportpesa.utils.DateUtils;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UpcomingPresenter extends BaseRecyclerMvpPresenter<UpcomingView> {
    @Inject
    OfferRepository offerRepository;
    @Inject
    Preferences pref;

    /**
     * Market ids from this list are sent with every per-game markets request. It must be set
     * before a page arrives, since size() is called on it without a null check.
     */
    private List<Market> marketsList;

    /**
     * The grouping below compares each match only with the one before it. This order (date first,
     * then country and league position and id) keeps matches of one competition and day next to
     * each other.
     */
    public static final String ORDERBY = "date_string,country_pos,league_pos,league_id,start_date,game_id";

    public UpcomingPresenter() {
        // Injection has to come first: pref stays null until the component fills it, and the next
        // line reads it.
        SportpesaApplication.getAppComponent().inject(this);
        getViewState().setIsUserAuthenticated(pref.isAuthenticated());
        JalveDorRestrictions restrictions = pref.getJalveDorRestrictions();
        // setMultiPreMatchMaxGames is called only when restrictions are stored in preferences.
        if (restrictions != null) {
            getViewState().setMultiPreMatchMaxGames(restrictions.getMaxBetNum());
        }
    }

    public void setMarketsList(List<Market> marketsList) {
        this.marketsList = marketsList;
    }

    public void searchMatches(final long sportIdUpcoming, final boolean isLoadMore,
                              boolean isRefreshCalling, Long countryId, Long leagueId,
                              Long dateFilter, String query) {

        // A refresh or a first-page request clears the view and calls reset() before the guard
        // below, so a request that the guard then stops still leaves the view cleared.
        if (isRefreshCalling || !isLoadMore) {
            getViewState().clearAllData();
            reset();
        }

        // A sport id of -1 is rejected, and noMoreItems and isLoading stop extra or overlapping
        // page loads.
        if (sportIdUpcoming == -1 || noMoreItems || isLoading) {
            return;
        }

        // Countries go to the view only on a plain first-page load, taken from the cached sports
        // list for the sport whose id matches.
        if (!isRefreshCalling && !isLoadMore && pref.getSportsList() != null) {
            for (Sport sport : pref.getSportsList()) {
                if (sportIdUpcoming == sport.getId()) {
                    if (sport.getCountries() != null) {
                        // Set list of countries on first call
                        getViewState().setCountriesList(sport.getCountries());
                    }
                }
            }
        }

        // A query that fails isStringOk is sent as null.
        if (!PrimitiveTypeUtils.isStringOk(query)) {
            query = null;
        }

        // Set before the request so that a second call made while this one runs returns at the
        // guard; the page handler below clears it.
        isLoading = true;

        // The offset is pageMin + 1 and the page size is 20. The first lambda passes true and the
        // second passes false to setViewLoaderState.
        b_2<List<Match>> matchesRxObs = offerRepository.searchMatches(sportIdUpcoming, pageMin + 1,
                20, dateFilter, countryId, leagueId, query, ORDERBY)
                .a(() -> setViewLoaderState(true, isLoadMore,
                        isRefreshCalling))
                .b(() -> setViewLoaderState(false, isLoadMore,
                        isRefreshCalling));

        // Each page is turned into a markets request, and Pair::new joins the page with the
        // resulting market map; the handler at the bottom unpacks that pair.
        b_2 matchesObs = matchesRxObs.a(matches -> {

            isLoading = false;
            // The next load-more starts 20 further on.
            pageMin += 20;

            // Insert a competition header row before each group of matches
            Date startDateHelper = new Date();
            Integer competitionID = 0;
            String competitionName = "";
            String countryName = "";
            // This is the index where the pending group's header goes, or -1 while no group is
            // pending.
            int globalListIndex = -1;
            int competitionIdTemp = -1;
            // This counts the matches in the pending group, and the count is stored in its header.
            int innerListIndex = 1;

            if (!matches.isEmpty()) {
                startDateHelper = matches.get(0).getStartDateField();
            }
            // Set once the last item has been counted into its group. When that item comes back
            // after its header is inserted, it takes the else branch and no second header is
            // added.
            boolean chekIndex = false;
            // Trace for A1, A2, B1 on one date: at B1 a header for A with count 2 goes in at index
            // 0, shifting B1 to index 3. The loop meets B1 again as the last item and inserts a
            // header for B with count 1 at index 3. It then ends on the shifted copy, giving [A
            // header, A1, A2, B header, B1]. Inserting at or before i is why a match can be
            // visited twice.
            for (int i = 0; i < matches.size(); i++) {

                Match match = matches.get(i);

                // A group closes when the competition changes, when the formatted start date
                // changes within one competition, or at the last item until chekIndex is set.
                if (competitionIdTemp != match.getCompetitionId()
                        || (competitionIdTemp == match.getCompetitionId() && !DateUtils.formatDate
                        (startDateHelper).equals(DateUtils.formatDate(match.getStartDateField())))
                        || (i == matches.size() - 1 && !chekIndex)) {

                    // A last item that continues the pending group is counted now, since no later
                    // iteration would close that group.
                    if ((i == matches.size() - 1)
                            && (globalListIndex == -1 || competitionIdTemp == match.getCompetitionId())
                            && DateUtils.formatDate(startDateHelper).equals(
                            DateUtils.formatDate(match.getStartDateField()))) {
                        innerListIndex++;
                        chekIndex = true;
                    }

                    // For a one-match page the header goes at index 0 with count 1, replacing the
                    // 2 that the branch above produced.
                    if (matches.size() == 1) {
                        competitionID = match.getCompetitionId();
                        competitionName = match.getCompetitionName();
                        countryName = match.getCountryName();
                        globalListIndex = i;
                        innerListIndex = 1;
                    }

                    if (globalListIndex != -1) {
                        //Add header from temp data and reset values
                        if (globalListIndex != 0) {
                            // After the first group, the header goes one past the stored index,
                            // because the previous header insert shifted this group right by one.
                            globalListIndex++;
                        }
                        matches.add(globalListIndex,
                                new Match(competitionID, competitionName, countryName, innerListIndex));
                        // This resets to 0, not 1, because the current match is counted again when
                        // the shifted list brings it back at i+1.
                        innerListIndex = 0;
                    }

                    //Store values for new tournament
                    competitionID = match.getCompetitionId();
                    competitionName = match.getCompetitionName();
                    countryName = match.getCountryName();
                    globalListIndex = i;
                } else {
                    competitionID = match.getCompetitionId();
                    competitionName = match.getCompetitionName();
                    countryName = match.getCountryName();
                    innerListIndex++;
                }

                competitionIdTemp = match.getCompetitionId();
                startDateHelper = match.getStartDateField();
            }

            // game,market
            StringBuilder gameIds = new StringBuilder("");
            StringBuilder marketIds = new StringBuilder("");

            // These are the ids of every entry in the list after header insertion, comma-separated
            // with no trailing comma.
            for (int i = 0; i < matches.size(); i++) {
                gameIds.append(matches.get(i).getId());
                gameIds.append(i == matches.size() - 1 ? "" : ",");
            }

            // Each market becomes its id, or its id, a dash and its spec value when that value is
            // nonzero; markets 1 and 18 with spec s give "1,18-s".
            for (int i = 0; i < marketsList.size(); i++) {
                Market m = marketsList.get(i);
                String marketId = m.getId() + "";
                if (m.getSpecValue() != 0) {
                    marketId += "-" + m.getSpecValue();
                }
                marketIds.append(marketId);
                marketIds.append(i == marketsList.size() - 1 ? "" : ",");
            }

            // Markets are requested only when at least one id was collected; an empty page uses
            // EmptyMap.emptyMarketMap instead of a request.
            if (PrimitiveTypeUtils.isStringOk(gameIds.toString())) {
                b_2 markets = offerRepository.getMarketsForEachGame(gameIds.toString(),
                        marketIds.toString(), sportIdUpcoming, null, null);
                // Report errors of the markets request
                b_2.a(new h_2() {
                    @Override
                    public void a(Throwable throwable) {
                        UpcomingPresenter.this.handleResponseError(throwable);
                    }

                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(Object value) {
                    }
                }, markets);
                return markets;
            }
            return b_2.a(EmptyMap.emptyMarketMap);
        }, Pair::new);

        // The no-argument callback turns the loader off, the value callback fills the view, and
        // the error callback reports through handleResponseError.
        b_2.a(new h_2() {
            @Override
            public void a() {
                UpcomingPresenter.this.setViewLoaderState(false, isLoadMore, isRefreshCalling);
            }

            @Override
            public void a(Object value) {
                Pair matchesWithMarket = (Pair) value;

                List<Match> matches = (List<Match>) matchesWithMarket.first;
                Map<?, ?> marketsMap = (Map<?, ?>) matchesWithMarket.second;

                for (Match match : matches) {

                    long id = match.getId();

                    for (Map.Entry<?, ?> marketsItem : marketsMap.entrySet()) {
                        // Keys are cast to Integer and compared with the long match id, so a key
                        // of any other type throws ClassCastException.
                        long mId = (Integer) marketsItem.getKey();
                        List groupItems = (List) marketsItem.getValue();

                        // A match with no equal key gets no setMarkets call.
                        if (id == mId) {
                            match.setMarkets(groupItems);
                        }
                    }
                }

                // A non-empty page is appended for a load-more that is not a refresh, and replaces
                // the list otherwise. An empty page shows the not-found view only on a first page;
                // an empty load-more changes nothing.
                if (PrimitiveTypeUtils.isListOk(matches)) {
                    UpcomingPresenter.this.getViewState().showNotFoundView(false);
                    if (!isRefreshCalling && isLoadMore) {
                        UpcomingPresenter.this.getViewState().addObject(matches);
                    } else {
                        UpcomingPresenter.this.getViewState().setObject(matches);
                    }
                } else if (!isLoadMore) {
                    UpcomingPresenter.this.getViewState().showNotFoundView(true);
                }
            }

            @Override
            public void a(Throwable throwable) {
                UpcomingPresenter.this.handleResponseError(throwable);
            }
        }, matchesObs);
    }
}
