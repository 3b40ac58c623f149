/*
 * Loads highlighted matches for one sport in two passes and pushes them into a HighlightsView view
 * state. A call with today false clears the rows and requests highlights with today false. It then
 * fetches the chosen markets for those matches by comma-joined ids, attaches each market list to
 * its match and replaces the rows. Finally it calls itself with today true, which appends a title
 * row and today's matches. totalSize is shared by both passes to decide whether the not-found view
 * is shown. setMarketsList must be called before a request runs, and setTitleSeparators supplies
 * the title row text.
 */
package com.evtario.sportpesa.mvp.home.highlights;

import android.util.Pair;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.mvp.home.EmptyMap;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HighlightsPresenter extends BaseMvpPresenter<HighlightsView> {

    @Inject
    OfferRepository offerRepository;
    @Inject
    Preferences pref;

    /**
     * Running count of matches shown across the non-today pass and the today pass; reset to 0 once
     * a today pass finishes with a non-zero total.
     */
    private int totalSize;
    /**
     * Markets whose ids are sent with every per-game market request; it is read without a null
     * check, so it must be set before a match list arrives.
     */
    private List<Market> marketsList;
    /**
     * Text of the title row placed above today's matches; null if setTitleSeparators was never
     * called.
     */
    private String todayTitle;

    public HighlightsPresenter() {
        // Injection must come first because the next lines read the injected pref field.
        SportpesaApplication.getAppComponent().inject(this);

        getViewState().setIsUserAuthenticated(pref.isAuthenticated());

        JalveDorRestrictions restrictions = pref.getJalveDorRestrictions();
        // Without stored restrictions setMultiPreMatchMaxGames is not called at all.
        if (restrictions != null) {
            getViewState().setMultiPreMatchMaxGames(restrictions.getMaxBetNum());
        }
    }

    public void setMarketsList(List<Market> list) {
        marketsList = list;
    }

    public void setTitleSeparators(String today) {
        todayTitle = today;
    }

    public void getHighlights(boolean today,
                              long sportId,
                              boolean isRefreshing) {
        // A sportId of -1 ends the call before any view change or request.
        if (sportId == -1) return;
        // Only the non-today pass clears the rows, because the today pass it triggers must keep
        // what the first pass showed.
        if (!today) getViewState().clearAllData();

        // The first two lambdas switch the loader state on and off. The markets lambda's result is
        // paired with the match list through Pair::new, giving the matches in first and the
        // per-game market map in second.
        b_2<Pair<List<Match>, Map<Integer, List<Market>>>> request = offerRepository.getHighlights(today, sportId)
                .a(() -> setViewLoaderState(true, false, isRefreshing))
                .b(() -> setViewLoaderState(false, false, isRefreshing))

                // map event ids and market ids
                .a(items -> {
                    StringBuilder ids = new StringBuilder("");
                    StringBuilder mIds = new StringBuilder("");

                    // Joins match ids with commas and no trailing comma; for example, ids 5, 7 and
                    // 9 give "5,7,9".
                    for (int i = 0; i < items.size(); i++) {
                        ids.append(items.get(i).getId());
                        ids.append(i == items.size() - 1 ? "" : ",");
                    }

                    for (int i = 0; i < marketsList.size(); i++) {
                        Market market = marketsList.get(i);
                        String id = market.getId() + "";
                        // A non-zero spec value is appended after a dash; for example, market 10
                        // with spec value 2 and market 11 with spec value 0 give "10-2,11".
                        if (market.getSpecValue() != 0) {
                            id += "-" + market.getSpecValue();
                        }
                        mIds.append(id);
                        mIds.append(i == marketsList.size() - 1 ? "" : ",");
                    }

                    // With no matches the id string is empty. If PrimitiveTypeUtils rejects it, no
                    // market request is made and the fixed map from EmptyMap is paired instead.
                    if (PrimitiveTypeUtils.isStringOk(ids.toString())) {
                        b_2<Map<Integer, List<Market>>> markets = offerRepository
                                .getMarketsForEachGame(ids.toString(), mIds.toString(),
                                        sportId, null, null);
                        // This observer ignores data and completion and only routes a failure of
                        // the market request to handleResponseError.
                        b_2.a(new h_2<Map<Integer, List<Market>>>() {
                            @Override
                            public void a(Map<Integer, List<Market>> data) { }

                            @Override
                            public void a(Throwable t) {
                                handleResponseError(t);
                            }

                            @Override
                            public void a() { }
                        }, markets);
                        return markets;
                    }

                    return b_2.a(EmptyMap.emptyMarketMap);
                }, Pair::new);


        // Data fills the view, completion turns the loader off, and any error goes to
        // handleResponseError.
        b_2.a(new h_2<Pair<List<Match>, Map<Integer, List<Market>>>>() {
            @Override
            public void a(Pair<List<Match>, Map<Integer, List<Market>>> pair) {
                // Each match id is compared with every map key. A match with no matching key keeps
                // the markets it already had, and the work grows as matches times map entries.
                for (Match match : pair.first) {
                    for (Map.Entry<Integer, List<Market>> entry
                            : pair.second.entrySet()) {
                        if (match.getId() == entry.getKey()) {
                            match.setMarkets(entry.getValue());
                        }
                    }
                }

                // Rows are pushed only when PrimitiveTypeUtils accepts the match list; otherwise
                // only the follow-up call and the not-found check below run.
                if (PrimitiveTypeUtils.isListOk(pair.first)) {
                    getViewState().showNotFoundView(false);
                    // The today pass appends a one-item title list built from todayTitle and then
                    // its matches, while the non-today pass replaces all rows.
                    if (today) {
                        getViewState().addObject(Collections
                                .singletonList(new Match(todayTitle)));
                        getViewState().addObject(pair.first);
                    } else
                        getViewState().setObject(pair.first);

                    totalSize += pair.first.size();
                }

                // The follow-up today load runs with the same sportId and isRefreshing, and it
                // keeps the non-today rows already shown.
                if (!today) getHighlights(true, sportId, isRefreshing);

                // After the today pass, a zero total means neither pass showed rows, so the
                // not-found view is shown. For example, 4 non-today rows and 0 today rows give
                // totalSize 4, which is reset to 0 instead.
                if (today && totalSize == 0) {
                    getViewState().showNotFoundView(true);
                } else if (today) {
                    totalSize = 0;
                }
            }

            @Override
            public void a() {
                setViewLoaderState(false, false, isRefreshing);
            }

            @Override
            public void a(Throwable t) {
                handleResponseError(t);
            }
        }, request);
    }
}
