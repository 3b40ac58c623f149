/*
 * Loads the jackpot summary and turns the user's stored jackpot picks into view updates. The
 * constructor takes its dependencies from the network component and starts the summary request at
 * once. ShowLoadingAction and HideLoadingAction bracket that request, and SummarySubscriber stores
 * its result and fills prizes. refreshView then reads the picks from the session, shows or hides
 * the sticking prize view for the current pick count, and sends the picks to highlightEvents as
 * joined JSON. Until the subscriber has set prizes, refreshView finds no matching prize.
 */
package app.jackpot.jp2020.presenter;
import app.storage.cache.CacheStore;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020HighlightEvent;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Match;

import app.config.AppConfig;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

import com.google.gson.Gson;

import jp2020.Jp2020Repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Suppresses the Android lint hint to use sparse arrays for the Long-keyed HashMaps built in
 * refreshView.
 */
@SuppressLint({"UseSparseArrays"})
public class Jp2020Presenter extends BasePresenter<JackpotSummaryView> {
    // Passed as the second argument of every highlightEvents call made by refreshView.
    public String currencyLabel;
    // Upper bound for offering a next prize: refreshView picks one only while the pick count is
    // below this value.
    public int prizeCount;
    // Set and sorted by SummarySubscriber.onNext. While it is null, refreshView finds no match and
    // hides the sticking prize view.
    public List<JpPrize> prizes;
    // The @Inject fields here are assigned by the constructor from the network component.
    @Inject
    public CacheStore session;
    @Inject
    public Gson highlightMapper;
    /** Reads the widget's JSON messages (the same Gson as highlightMapper). */
    public Gson jsonParser;
    /** The user's active bets on the jackpot, from the widget's stored values. */
    public int activeBetsCount;
    @Inject
    public Jp2020Repository jackpotRepository;

    // The component held by ClientLocator must be a NetworkComponentImpl, or this cast throws
    // ClassCastException before any field is set.
    public Jp2020Presenter() {
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.component;
        this.session = component.preferencesProvider.get();
        this.highlightMapper = component.mapperProvider.get();
        this.jsonParser = this.highlightMapper;
        this.jackpotRepository = component.jp2020RepositoryProvider.get();
        // The request gets a country of residence only on IoM with a stored token; in every other
        // case it gets null.
        String countryOfResidence = null;
        if (AppConfig.isIom() && this.session.hasToken()) {
            countryOfResidence = this.session.prefs.getString("country_of_res", null);
        }
        // Subscribing here starts the request during construction. doOnTerminate fires on both
        // completion and error, so the loading state is cleared either way.
        this.jackpotRepository.fetchJp2020Summary(countryOfResidence).doOnSubscribe(new ShowLoadingAction(this)).doOnTerminate(new HideLoadingAction(this)).subscribe(new SummarySubscriber(this));
    }

    public void refreshView() {
        Pair<Integer, Integer> prizeIndexAndCount;
        Map<Long, Object> selOddsJp2020 = this.session.getSelOddsJp2020();
        // IoM needs at least 10 picks and other builds need 5 before any prize is shown. For
        // example, 7 picks hide the view on IoM but pass elsewhere.
        if (selOddsJp2020 == null || selOddsJp2020.size() < (AppConfig.isIom() ? 10 : 5)) {
            this.view.hideStickingPrizeView();
        } else {
            // find the prize whose title matches the number of selected matches
            int size = selOddsJp2020.size();
            // Linear search in the order SummarySubscriber sorted. The first prize whose title
            // number equals the pick count gives (index, count); a null list or no match gives
            // (-1, -1).
            int prizeIndex = 0;
            while (true) {
                if (this.prizes == null || prizeIndex >= this.prizes.size()) {
                    prizeIndexAndCount = Pair.create(-1, -1);
                    break;
                } else if (this.prizes.get(prizeIndex).getJpTitleInt() == size) {
                    prizeIndexAndCount = Pair.create(Integer.valueOf(prizeIndex), Integer.valueOf(size));
                    break;
                } else {
                    prizeIndex++;
                }
            }
            if (prizeIndexAndCount.first.intValue() >= 0) {
                JpPrize prize = this.prizes.get(prizeIndexAndCount.first.intValue());
                // Only IoM supplies an exchange rate; elsewhere it stays null and is turned into
                // zero for the view.
                Double exchangeRate = AppConfig.isIom() ? this.session.getJp2020Summary().currencyExchangeRate.exchangeRate.rate : null;
                // A next prize is offered only if the match is not the last entry and the pick
                // count is below prizeCount. For example, 12 picks matched at index 1 of 4 prizes
                // with prizeCount 13 give prizes[2], while a match at index 3 gives null.
                JpPrize nextPrize = prizeIndexAndCount.first.intValue() < this.prizes.size() - 1 && prizeIndexAndCount.second.intValue() < this.prizeCount
                        ? this.prizes.get(prizeIndexAndCount.first.intValue() + 1) : null;
                this.view.showStickingPrizeView(prize, nextPrize, NullSafe.orZeroDouble(exchangeRate));
            } else {
                this.view.hideStickingPrizeView();
            }
        }
        // This part runs on every call with at least one pick, whether or not the prize view was
        // shown above.
        if (selOddsJp2020 != null && selOddsJp2020.size() > 0) {
            HashMap highlightsByMatch = new HashMap();
            HashMap selectionNamesByMatch = new HashMap();
            int entryIndex = 0;
            for (Map.Entry<Long, Object> entry : selOddsJp2020.entrySet()) {
                long longValue = entry.getKey().longValue();
                // Values are cast to Match, so a map holding any other value type throws
                // ClassCastException here.
                Match match = (Match) entry.getValue();
                // Each chosen selection adds its name to its match's list, and the match's JSON is
                // rebuilt every time, so the last write holds all names. For example, picks 1 then
                // X give one event listing [1, X]. The list is fetched again by match.getId(), so
                // it is the one built here when that id equals the map key.
                for (Selection selection : match.getChosenOddsSelections()) {
                    if (selectionNamesByMatch.containsKey(longValue)) {
                        ((List) selectionNamesByMatch.get(longValue)).add(selection.getName());
                    } else {
                        selectionNamesByMatch.put(longValue, new ArrayList<>(Collections.singleton(selection.getName())));
                    }
                    highlightsByMatch.put(longValue, this.highlightMapper.toJson(new Jp2020HighlightEvent("sr:match:" + match.getId(), (List) selectionNamesByMatch.get(match.getId()))));
                }
            }
            // Joins the JSON strings with ", " between entries and nothing after the last, in
            // HashMap iteration order. Two matches give {…}, {…} with no surrounding brackets.
            StringBuilder sb = new StringBuilder();
            for (Map.Entry entry2 : (Set<Map.Entry>) highlightsByMatch.entrySet()) {
                sb.append((String) entry2.getValue());
                if (entryIndex != highlightsByMatch.size() - 1) {
                    sb.append(", ");
                }
                entryIndex++;
            }
            this.view.highlightEvents(sb.toString(), this.currencyLabel);
            return;
        }
        // With no picks the view still gets highlightEvents, with an empty string. Picks whose
        // matches have no chosen selections also end in an empty string, from the join above.
        this.view.highlightEvents("", this.currencyLabel);
    }
}
