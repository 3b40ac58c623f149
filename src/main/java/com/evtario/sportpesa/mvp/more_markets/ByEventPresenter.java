/*
 * Loads an event's markets page by page, and the help text of one market, pushing results to
 * ByEventView through its view state. getMarketsBySection pages through the offer repository 20
 * items at a time using pageMin, splits each market's selections into rows, and sets or adds them
 * on the view. getHelpText fetches help content in the stored language and opens a dialog. Both
 * subscriptions go into compositeSubscription.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;

import d.b_2;
import d.h_2;
import d.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** ByEventPresenter has all the business logic for the ByEventView screen. */
public class ByEventPresenter extends BaseRecyclerMvpPresenter<ByEventView> {

    /**
     * Used by treatSelectionNames: X marks the draw selection, 1 and 2 the first and second team,
     * and BY the text a line break is put before.
     */
    private static final String X = "X";
    private static final String ONE = "1";
    private static final String DRAW = "DRAW";
    private static final String TWO = "2";
    private static final String BY = "by ";

    /**
     * Only markets whose id is in this list get their selection names rewritten; the check is a
     * contains on the boxed id.
     */
    private static final List<Integer> MARKETS_ID_WITH_SPECIAL_NAMES = Arrays.asList(208, 386, 51, 53, 51, 53, 366, 367, 368, 369, 222, 439, 339);

    @Inject OfferRepository offerRepository;
    @Inject WebRepository webRepository;

    @Inject
    Preferences pref;
    /**
     * Set through setMatch and read for team names when a listed market is renamed; a null match
     * there is not caught by treatSelectionNames.
     */
    private Match match;

    public ByEventPresenter() {
        SportpesaApplication.getComponent().inject(this);
    }

    public void setMatch(Match match) {this.match = match;}

    /**
     * Gets all markets for a given game
     */
    public void getMarketsBySection(final boolean loadMore, final boolean isByEvent, long eventId, String itemFilter, long sportId) {

        // Requests 20 items from offset pageMin; the first callback turns the loader on for this
        // mode and the second turns it off.
        b_2 markets =
                offerRepository
                        .getMarketsForEachGame(String.valueOf(eventId), itemFilter, sportId, pageMin, 20)
                        .a(() -> setViewLoaderState(true, isByEvent, loadMore))
                        .b(() -> setViewLoaderState(false, isByEvent, loadMore));

        // The handler's three overloads receive the response map, an error, or completion, and
        // completion does nothing.
        i getMarkets = b_2.a(new h_2() {

            @SuppressWarnings("unchecked")
            @Override public final void a(Object response) {
                Map<String, List<Market>> map = (Map<String, List<Market>>) response;
                // Every response, even an empty one, clears isLoading and advances pageMin by 20,
                // so pageMin 0 becomes 20 and the next call starts at offset 20.
                isLoading = false;
                pageMin = pageMin + 20;
                // An empty page sets noMoreItems in by-event mode; outside that mode it shows the
                // not-found view instead.
                if (map.isEmpty() && isByEvent) {
                    noMoreItems = true;
                }
                if (!map.isEmpty()) {
                    getViewState().showNotFoundView(false);
                    // In by-event mode a first load (loadMore false) pushes no rows; rows are
                    // pushed only when loading more or when not in by-event mode.
                    if (loadMore || !isByEvent) {
                        for (Map.Entry<String, List<Market>> entry : map.entrySet()) {
                            if (!entry.getValue().isEmpty()) {
                                // loadMore uses setObject and the other case uses addObject, each
                                // with one map entry's rows; an entry with an empty list shows the
                                // not-found view.
                                if (loadMore) {
                                    getViewState().setObject(separateSelections(entry.getValue()));
                                } else {
                                    getViewState().addObject(separateSelections(entry.getValue()));
                                }
                            } else {
                                getViewState().showNotFoundView(true);
                            }
                        }
                    }
                } else if (!isByEvent) {
                    getViewState().showNotFoundView(true);
                }
            }

            @Override
            public final void a(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public final void a() {

            }
        }, markets);

        compositeSubscription.a(getMarkets);
    }

    /**
     * Get Market's help content in the appropriate language
     */
    public void getHelpText(long sportId, long marketId) {

        // Uses the language stored in preferences; the two callbacks show and hide the progress
        // bar around the request.
        b_2 helpMarket =
                webRepository
                        .getHelpMarket(pref.getLanguage(), sportId, marketId)
                        .a(() -> getViewState().showProgressBarIndicator(true))
                        .b(() -> getViewState().showProgressBarIndicator(false));

        i getHelp = b_2.a(new h_2() {
            @Override public final void a(Object response) {
                HelpResponse helpResponse = (HelpResponse) response;
                getViewState().openHelpDialog(helpResponse.getContent());
            }

            @Override public final void a(Throwable e) {
                handleResponseError(e);
            }

            @Override public final void a() {

            }
        }, helpMarket);

        compositeSubscription.a(getHelp);
    }

    /**
     * Splits each market's selections into groups of getColumnsApp() items.
     */
    private List<Market> separateSelections(List<Market> value) {
        // Each market becomes one row per getColumnsApp() selections: with 5 selections and 2
        // columns, i takes 0, 2 and 4, giving slices [0,2), [2,4) and [4,5).
        List<Market> output = new ArrayList<>();
        for (Market market : value) {
            for (int i = 0; i < market.getSelectionsSize(); i = i + market.getColumnsApp()) {
                Market temp = new Market(market.getId(), market.getSpecValue(), market.getName(), market.getOrder(), market.getColumns(), market.getInColumn(), market.getColumnsApp(), market.getSelections());
                // The end index is capped at the list size, so the last slice can be shorter; for
                // i = 4, 2 + 4 = 6 is not below 5, so the end is 5.
                int temp2 =
                        market.getColumnsApp() + i < market.getSelectionsSize() ? market.getColumnsApp() + i : market.getSelections().size();
                // subList is a view over the market's own list, so the Selection objects renamed
                // next are the same ones the source market holds.
                List<Selection> temp3 = market.getSelections().subList(i, temp2);
                temp3 = treatSelectionNames(market.getId(), temp3);
                temp.setSelections(temp3);
                output.add(temp);
            }
        }
        return output;
    }

    /**
     * Will treat selection names to be displayed properly
     */
    private List<Selection> treatSelectionNames(Integer marketId, List<Selection> selections) {
        // An empty slice throws on get(0), and the catch returns it unchanged; a single-element
        // slice only has its first name treated.
        try {
            if (MARKETS_ID_WITH_SPECIAL_NAMES.contains(marketId)) {
                // A leading 1 becomes the first team's name plus a line break, so "1 & Over"
                // becomes the team name, a newline, then " & Over". Otherwise a line break goes
                // before " [" or before " by ".
                if (selections.get(0).getName().startsWith(ONE)) {
                    selections.get(0).setName(selections.get(0).getName().replaceFirst(ONE, match.getTeam1() + "\n"));
                } else if (selections.get(0).getName().contains("[")) {
                    selections.get(0).setName(selections.get(0).getName().replace(" [", "\n["));
                } else {
                    selections.get(0).setName(selections.get(0).getName().replaceFirst(" " + BY, "\n" + BY));
                }
                // Two selections are read as first and second team; three as first team, draw (X
                // becomes DRAW) and second team.
                if (selections.size() == 2) {
                    if (selections.get(1).getName().startsWith(TWO)) {
                        selections.get(1).setName(selections.get(1).getName().replaceFirst(TWO, match.getTeam2() + "\n"));
                    } else if (selections.get(1).getName().contains("[")) {
                        selections.get(1).setName(selections.get(1).getName().replace(" [", "\n["));
                    } else {
                        selections.get(1).setName(selections.get(1).getName().replaceFirst(" " + BY, "\n" + BY));
                    }
                } else if (selections.size() == 3) {
                    if (selections.get(1).getName().startsWith(X)) {
                        selections.get(1).setName(selections.get(1).getName().replaceFirst(X, DRAW + "\n"));
                    } else if (selections.get(1).getName().contains("[")) {
                        selections.get(1).setName(selections.get(1).getName().replace(" [", "\n["));
                    } else {
                        selections.get(1).setName(selections.get(1).getName().replaceFirst(" " + BY, "\n" + BY));
                    }
                    if (selections.get(2).getName().startsWith(TWO)) {
                        selections.get(2).setName(selections.get(2).getName().replaceFirst(TWO, match.getTeam2() + "\n"));
                    } else if (selections.get(2).getName().contains("[")) {
                        selections.get(2).setName(selections.get(2).getName().replace(" [", "\n["));
                    } else {
                        selections.get(2).setName(selections.get(2).getName().replaceFirst(" " + BY, "\n" + BY));
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Selection does not exist
        }

        return selections;
    }
}
