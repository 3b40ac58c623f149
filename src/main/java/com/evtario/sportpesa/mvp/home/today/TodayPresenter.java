/*
 * Loads today's matches for one competition, 20 at a time, and inserts a header Match before each
 * run of matches from the same competition. It then requests the markets in marketsList for those
 * rows and hands the merged result to the view. getTodayMatches drives all of this, using the
 * inherited isLoading, noMoreItems and pageMin to keep one request in flight and to track the next
 * page.
 */
package com.evtario.sportpesa.mvp.home.today;

import android.util.Pair;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.Market;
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

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TodayPresenter extends BaseRecyclerMvpPresenter<TodayView> {

    @Inject
    OfferRepository offerRepository;

    @Inject
    Preferences pref;

    /**
     * Must be set through setMarketsList before a page arrives, since its size and ids are read
     * when the markets request is built.
     */
    private List<Market> marketsList;

    public TodayPresenter() {
        // pref stays null until this inject call fills the fields, so the call must come before
        // the reads below.
        SportpesaApplication.b().inject(this);
        getViewState().setIsUserAuthenticated(pref.isAuthenticated());
        JalveDorRestrictions restrictions = pref.getJalveDorRestrictions();
        if (restrictions != null) {
            getViewState().setMultiPreMatchMaxGames(restrictions.getMaxBetNum());
        }
    }

    public void setMarketsList(List<Market> marketsList) {
        this.marketsList = marketsList;
    }

    public void getTodayMatches(long competition, boolean loadMore, boolean isRefreshing) {
        // A refresh or first load clears the view and calls reset before the guard below, so the
        // guard sees the state after reset.
        if (isRefreshing || !loadMore) {
            getViewState().clearAllData();
            reset();
        }

        // No request is made for competition -1, after paging has ended, or while one is running;
        // isLoading is cleared only when a page arrives.
        if (competition == -1 || noMoreItems || isLoading)
            return;

        isLoading = true;

        // Asks for 20 matches from pageMin + 1 up to the end of today; setViewLoaderState gets
        // true from the first lambda and false from the second.
        b_2<Pair<List<Match>, Map<Integer, List<Market>>>> todayMatches = offerRepository
                .getTodayMatches(competition, pageMin + 1, 20, DateUtils.getEndTimeOfDay())
                .a(() -> setViewLoaderState(true, loadMore, isRefreshing))
                .b(() -> setViewLoaderState(false, loadMore, isRefreshing))
                .a(matches -> {

                    isLoading = false;
                    // Example: with pageMin 0 the request starts at 1, then pageMin becomes 20, so
                    // the next page starts at 21.
                    pageMin += 20;

                    // Only an empty load-more page ends paging.
                    if (matches.isEmpty() && loadMore)
                        noMoreItems = true;


                    /* organize today matches -> group according to competition */

                    int previousCompetitionId = -1;
                    int currentCompetitionId = 0;
                    Integer matchCompetitionId = 0;
                    int matchIndex = 1;
                    int tempMatchIndex = -1;

                    String competitionName = "";
                    String countryName = "";

                    boolean isLastMatchInSection = false;

                    // The list grows while it is walked. An insert at or before i moves the
                    // current match to i + 1, where it is visited again and counted, so matchIndex
                    // restarts at 0 after each insert. Example: competitions [A, A, B] become
                    // [header A (2), A, A, header B (1), B].
                    for (int i = 0; i < matches.size(); i++) {

                        Match match = matches.get(i);
                        currentCompetitionId = match.getCompetitionId();

                        // A header is due on a change of competition, and once more on the last
                        // element so that the final run also gets one.
                        if (previousCompetitionId != currentCompetitionId || (i == matches.size() - 1 && !isLastMatchInSection)) {

                            if (i == matches.size() - 1 && previousCompetitionId == currentCompetitionId) {
                                ++matchIndex;
                                isLastMatchInSection = true;
                            }

                            if (tempMatchIndex != -1) {
                                // The first run's header goes at 0; later ones go at
                                // tempMatchIndex + 1, because the previous insert shifted that
                                // run's first match by one.
                                matches.add(tempMatchIndex != 0 ? tempMatchIndex + 1 : tempMatchIndex, new Match(matchCompetitionId,
                                        competitionName, countryName, matchIndex));
                                matchIndex = 0;
                            } else if (i == matches.size() - 1) {
                                matches.add(i, new Match(match.getCompetitionId(), match.getCompetitionName(),
                                        match.getCountryName(), matchIndex));
                                isLastMatchInSection = true;
                            }

                            matchCompetitionId = match.getCompetitionId();
                            competitionName = match.getCompetitionName();
                            countryName = match.getCountryName();
                            tempMatchIndex = i;
                        } else {
                            ++matchIndex;
                            matchCompetitionId = match.getCompetitionId();
                            competitionName = match.getCompetitionName();
                            countryName = match.getCountryName();

                        }
                        previousCompetitionId = match.getCompetitionId();
                    }

                    StringBuilder stringBuilder = new StringBuilder("");
                    StringBuilder marketIds = new StringBuilder("");

                    // Runs over the grown list, so the inserted header Match objects are included;
                    // ids are joined by commas with none after the last.
                    for (int i = 0; i < matches.size(); i++) {
                        stringBuilder.append(matches.get(i).getId()).append(i == matches.size() - 1 ? "" : ",");
                    }

                    // A market with a non-zero spec value is sent as its id, a dash and that
                    // value; otherwise it is sent as the id alone.
                    for (int i = 0; i < marketsList.size(); ++i) {
                        Market market = marketsList.get(i);
                        String marketId = "";
                        marketId += market.getId();
                        if (market.getSpecValue() != 0)
                            marketId += "-" + market.getSpecValue();
                        marketIds.append(marketId).append(i == marketsList.size() - 1 ? "" : ",");
                    }

                    // If isStringOk rejects the ids, no markets request is made and
                    // EmptyMap.emptyMarketMap is wrapped instead.
                    if (PrimitiveTypeUtils.isStringOk(stringBuilder.toString())) {
                        b_2<Map<Integer, List<Market>>> marketsForEachGame = offerRepository
                                .getMarketsForEachGame(stringBuilder.toString(), marketIds.toString(), competition, null, null);
                        // report errors of the markets request
                        b_2.a(new ErrorOnlyObserver(this), marketsForEachGame);
                        return marketsForEachGame;
                    } else
                        return b_2.a(EmptyMap.emptyMarketMap);

                }, Pair::new);

        b_2.a(new h_2<Pair<List<Match>, Map<Integer, List<Market>>>>() {

                    @Override
                    public final void a() {
                        setViewLoaderState(false, loadMore, isRefreshing);
                    }

                    @Override
                    public final void a(Pair<List<Match>, Map<Integer, List<Market>>> pair) {
                        List<Match> matches = pair.first;

                        // Each match gets the market list whose map key equals its id; a match
                        // with no such key is left as it was.
                        for (Match match : matches) {
                            long matchId = match.getId();

                            for (Map.Entry<Integer, List<Market>> entry : pair.second.entrySet()) {
                                if (matchId == entry.getKey())
                                    match.setMarkets(entry.getValue());
                            }
                        }

                        if (PrimitiveTypeUtils.isListOk(matches)) {
                            getViewState().showNotFoundView(false);
                            if (isRefreshing || !loadMore)
                                getViewState().setObject(matches);
                            else
                                getViewState().addObject(matches);
                        } else {
                            // The not-found view is shown only when loadMore is false.
                            if (!loadMore)
                                getViewState().showNotFoundView(true);
                        }
                    }

                    @Override
                    public final void a(Throwable throwable) {
                        handleResponseError(throwable);
                    }
                }, todayMatches);
    }

}
