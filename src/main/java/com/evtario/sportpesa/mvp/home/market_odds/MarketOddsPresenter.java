/*
 * Stores the user's odds selections per betting type in Preferences and shows them on the market
 * odds view. Betting types are ints 1 to 5. The same switch maps them to preferences in
 * setAlreadySelectedOdds, onOddsSelected and saveSelectedOdds, so a new type needs all three
 * changed. onOddsSelected reads the stored map, applies the limit, deselect and type 5 rules, and
 * writes the result back through saveSelectedOdds. setCustomMarkets sends the user's markets
 * through AuthRepository.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.params.custom_market.CustomMarket;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.SportIcons;

import d.b_2;
import d.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MarketOddsPresenter extends BaseMvpPresenter<MarketOddsView> {

    /**
     * Passed as matchBackendId when no match applies. The limit check and the deselect removal are
     * then skipped, and type 5 pruning drops every stored key except -1.
     */
    public static final int NOT_NECESSARY_MATCH_ID = -1;

    @Inject
    AuthRepository authRepository;
    @Inject
    Preferences pref;


    public MarketOddsPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void setAlreadySelectedOdds(int bettingType) {
        Map<Long, Object> selectedOdds = null;
        switch (bettingType) {
            case 1:
                selectedOdds = pref.getSelectedOddsPreMatch();
                break;
            case 2:
                selectedOdds = pref.getSelectedOddsMegaJackpot();
                break;
            case 3:
                selectedOdds = pref.getSelectedOddsJackpot();
                break;
            case 4:
                selectedOdds = pref.getSelectedOddsLive();
                break;
            case 5:
                selectedOdds = pref.getSelectedOddsFentaLor();
                break;
        }
        // A code outside 1 to 5, or a null preference value, means the view is not called.
        if (selectedOdds != null) getViewState().setAlreadySelectedOdds(selectedOdds);
    }

    /**
     * @param odds            new odds selection
     * @param isOddsDeselect  true if new odds selection is for deselecting an already selected odd
     * @param matchBackendId  backendId for match containing selected odds
     * @param bettingTypeCode bettingType
     * @return true if user has reached maximum games
     */
    public boolean onOddsSelected(Map<Long, Object> odds, boolean isOddsDeselect, long matchBackendId, int
            bettingTypeCode) {
        Map<Long, Object> selectedOdds = null;
        // Stays 0 unless type 1 or 4 has restrictions stored. At 0 the limit never fires, since
        // that check only runs on a non-empty map.
        long maxSelections = 0;

        switch (bettingTypeCode) {
            case 1:
                selectedOdds = pref.getSelectedOddsPreMatch();
                JalveDorRestrictions jalveDorRestrictions = pref.getJalveDorRestrictions();
                if (jalveDorRestrictions != null)
                    maxSelections = jalveDorRestrictions.getMaxBetNum();

                break;
            case 2:
                selectedOdds = pref.getSelectedOddsMegaJackpot();
                break;
            case 3:
                selectedOdds = pref.getSelectedOddsJackpot();
                break;
            case 4:
                selectedOdds = pref.getSelectedOddsLive();
                LiveBetRestrictions betRestrictions = pref.getLiveBetRestrictions();
                if (betRestrictions != null)
                    maxSelections = betRestrictions.getMultiMaxGames();
                break;
            case 5:
                selectedOdds = pref.getSelectedOddsFentaLor();
                break;
        }

        // With nothing stored, odds are saved unchanged, skipping the limit, deselect and type 5
        // steps.
        if (selectedOdds == null || selectedOdds.size() <= 0) {
            saveSelectedOdds(bettingTypeCode, odds);
        } else {
            //check for limit reached, applicable when the current match is not already added in
            //jalvedor
            if (matchBackendId != NOT_NECESSARY_MATCH_ID && !selectedOdds.containsKey
                    (matchBackendId) && selectedOdds.size() == maxSelections)
                if (bettingTypeCode == 1 || bettingTypeCode ==
                        4) {
                    return true;
                }

            //remove the match's odds when deselecting
            if (matchBackendId != NOT_NECESSARY_MATCH_ID && isOddsDeselect){
                // putAll runs after this, so any key for this match that odds carries is written
                // back.
                selectedOdds.remove(matchBackendId);
            }

            //remove all other existing matches for jenga bets
            if (bettingTypeCode == 5 && selectedOdds.size() > 0){
                // Iterator.remove keeps the loop valid while entries are dropped. Stored {7: a, 9:
                // b} with match 9 and odds {9: c, 7: d} ends as {9: c} after putAll.
                Iterator<Map.Entry<Long, Object>> iterator = selectedOdds.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Long, Object> preMatchOdd = iterator.next();
                    // The Long key is unboxed, so values are compared, not references.
                    if (preMatchOdd.getKey() != matchBackendId){
                        iterator.remove();
                        //remove all the same game oddSelections from the incoming odds
                        odds.remove(preMatchOdd.getKey());
                    }
                }
            }

            // The map read from preferences is merged in place and then saved.
            selectedOdds.putAll(odds);
            saveSelectedOdds(bettingTypeCode, selectedOdds);
        }

        //clear the betslips for jackpot and mega jackpot
        if (bettingTypeCode == 2) {
            // Each jackpot type clears the other's stored odds. This runs on both save paths but
            // not after the early true return.
            pref.clearJackpotOdds();
        } else if (bettingTypeCode == 3) {
            pref.clearMegaJackpotOdds();
        }

        return false;
    }

    /**
     * Codes outside 1 to 5 store nothing.
     */
    private void saveSelectedOdds(int bettingType, Map<Long, Object> selectedOdds) {
        switch (bettingType) {
            case 1:
                pref.setSelectedOddsPreMatch(selectedOdds);
                break;
            case 2:
                pref.setSelectedOddsMegaJackpot(selectedOdds);
                break;
            case 3:
                pref.setSelectedOddsJackpot(selectedOdds);
                break;
            case 4:
                pref.setSelectedOddsLive(selectedOdds);
                break;
            case 5:
                pref.setSelectedOddsFentaLor(selectedOdds);
                break;
        }
    }

    public void setCustomMarkets(Map<Integer, Market> customMarkets) {
        // Without authentication no request is sent and the view is untouched.
        if (pref.isAuthenticated()) {
            List<CustomMarket> list = new ArrayList<>();
            // The Integer keys are dropped and each Market value becomes one CustomMarket; an
            // empty map sends an empty list.
            for (Map.Entry<Integer, Market> entry : customMarkets.entrySet()) {
                list.add(new CustomMarket(entry.getValue()));
            }

            b_2 request = authRepository.setCustomMarkets(new CustomMarketsParams
                    (SportIcons.SOCCER.getSportId(), list, pref.getUsername(), pref.getAccessToken()))
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));
            // Only the Throwable override acts, handing the error to handleResponseError from
            // BaseMvpPresenter; the other two do nothing.
            b_2.a(new h_2() {
                @Override
                public void a(Throwable e) {
                    handleResponseError(e);
                }

                @Override
                public void a() {
                }

                @Override
                public void a(Object o) {
                }
            }, request);
        }
    }
}
