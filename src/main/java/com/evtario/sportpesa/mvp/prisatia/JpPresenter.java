/*
 * Loads jackpot matches page by page, hands them to the view, and then builds random picks from
 * them. getPrisatia replaces tempMatches on a first load or a refresh and appends to it on load
 * more. On a first load it also writes the page's size into the stored JackpotSummary.
 * generateLuckyPick works only on tempMatches, so it needs an earlier successful load. Paging
 * state lives in the base-class fields isLoading, noMoreItems and pageMin.
 */
package com.evtario.sportpesa.mvp.prisatia;

import android.annotation.SuppressLint;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;
import d.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class JpPresenter extends BaseRecyclerMvpPresenter<JpView> {

    /**
     * Holds the same Match objects as the loaded responses, so the setters in generateLuckyPick
     * change them in place.
     */
    private List<Match> tempMatches = new ArrayList<>();

    @Inject
    OfferRepository offerRepository;
    @Inject
    Preferences pref;

    public JpPresenter() {
        // Must run before anything reads offerRepository or pref, which stay null until then.
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void getPrisatia(boolean isLoadMore, boolean isRefresh, boolean isMega) {
        if (isRefresh || !isLoadMore) reset();
        // Drops the call while a request is running or after an empty load-more page has set
        // noMoreItems; isLoading is cleared only in the a(Object) and a(Throwable) overrides
        // below.
        if (noMoreItems || isLoading) return;
        isLoading = true;

        // Read from prefs on every load; generateLuckyPick stores false here, so the tooltip stays
        // off after a pick.
        getViewState().setShowTooltip(pref.isShowTooltipJP());
        // The loader is shown while the request runs
        b_2 data = offerRepository
                .getPrisatia(isMega)
                .a(() -> setViewLoaderState(true, isLoadMore, isRefresh))
                .b(() -> setViewLoaderState(false, isLoadMore, isRefresh));

        i subscription = b_2.a(new h_2() {
            @Override
            public void a(Object o) {
                List response = (List) o;
                isLoading = false;
                pageMin += 20;
                // Only an empty load-more page ends paging; an empty first page shows the
                // not-found view instead.
                if (response.isEmpty() && isLoadMore) noMoreItems = true;

                if (PrimitiveTypeUtils.isListOk(response)) {
                    getViewState().showNotFoundView(false);
                    if (isRefresh || !isLoadMore) {
                        getViewState().setObject(response);
                        tempMatches.clear();
                        tempMatches.addAll(response);
                        // Example: 17 matches with isMega false store 17 through setJpJackpotSize;
                        // nothing is written when pref holds no summary.
                        JackpotSummary summary = pref.getJackpotSummary();
                        if (summary != null) {
                            if (isMega) {
                                summary.setJpMegaSize(response.size());
                            } else {
                                summary.setJpJackpotSize(response.size());
                            }
                            pref.setJackpotSummary(summary);
                        }
                    } else {
                        getViewState().addObject(response);
                        tempMatches.addAll(response);
                    }
                    // Passes this response's size only, not the running total held in tempMatches.
                    getViewState().refreshGameCount(getCurrency(), response.size());
                } else {
                    // A load-more page that is not ok leaves the view unchanged.
                    if (!isLoadMore) {
                        getViewState().showNotFoundView(true);
                    }
                }
            }

            @Override
            public void a(Throwable e) {
                isLoading = false;
                setViewLoaderState(false, isLoadMore, isRefresh);
                handleResponseError(e);
            }

            @Override
            public void a() {
                setViewLoaderState(false, isLoadMore, isRefresh);
            }
        }, data);
        compositeSubscription.a(subscription);
    }

    public String getCurrency() {
        if (pref.getCountryConfig() != null)
            return pref.getCountryConfig().getCurrency();
        return "";
    }

    /**
     * Gives every loaded match one random 3-way selection and gives values randomly drawn matches
     * a second, different one. values must not exceed the loaded count, or nextInt(0) throws
     * IllegalArgumentException once tempListWith empties.
     */
    @SuppressLint("UseSparseArrays")
    public void generateLuckyPick(String marketTitle, int values) {
        getViewState().setShowTooltip(false);
        pref.setShowTooltipJP(false);

        List<Match> tempList = new ArrayList<>(tempMatches);
        List<Match> tempListWith = new ArrayList<>(tempMatches);
        List<Match> filteredList = new ArrayList<>();
        // Draws without replacement, so the values matches come from distinct positions: for
        // example, 13 matches and values 3 give 3 different entries.
        for (int i = 0; i < values; i++) {
            int randomPosition = new Random().nextInt(tempListWith.size());
            filteredList.add(tempListWith.get(randomPosition));
            tempListWith.remove(randomPosition);
        }

        Map<Long, Object> matchesMap = new HashMap<>();
        for (int finalI = 0; finalI < tempList.size(); finalI++) { // For each game
            Random random = new Random();
            Match currentMatch = tempList.get(finalI); // Get current game
            // Positions are 1-based, so the first loaded match gets position 1.
            currentMatch.setPosition(finalI + 1); // Set current game position

            List<Selection> selections = currentMatch.get3WayMarket().getSelections();
            List<Selection> restSelections = new ArrayList<>(selections);

            // The first pick is flagged true; the market needs at least one selection, or
            // nextInt(0) throws.
            int oddPosition1 = random.nextInt(selections.size());
            currentMatch.setChosenOddsSelections(selections.get(oddPosition1), true);
            currentMatch.setChosenMarketTitle(marketTitle);

            // Matches are compared by id. Removing the first pick before drawing again makes the
            // second pick differ: with 3 selections and a first index of 1, the second comes from
            // the other 2. A match chosen here therefore needs at least 2 selections.
            for (int i = 0; i < filteredList.size(); i++) {
                boolean firstPosFound = filteredList.get(i).getId() == currentMatch.getId();
                if (firstPosFound) {
                    restSelections.remove(oddPosition1);
                    int oddPosition2 = random.nextInt(restSelections.size());
                    currentMatch.setChosenOddsSelections(restSelections.get(oddPosition2), false);
                }
            }

            // A later match with the same id replaces an earlier one in the map.
            matchesMap.put(currentMatch.getId(), currentMatch);
        }

        getViewState().onLuckyPickGenerated(matchesMap);
        getViewState().refreshGeneratedQuickPicks();
    }
}
