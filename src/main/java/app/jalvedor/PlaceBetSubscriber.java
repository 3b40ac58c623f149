/*
 * Receives the result of placing a pre-match bet and updates the presenter, its view and the
 * stored session selections. In onNext, return code 0 is success: it logs analytics, turns the
 * pre-match slip item into a rebet item, hides the pre-match multi-bet bonus item, clears the
 * stored pre-match amount and selections, and queues a spinner entry built from the response. Any
 * other code, and an HTTP error body parsed in onError, go through handleBetResponse, which picks
 * odds-change, per-match or general messages by return code. updateJalveDorTypes then rebuilds the
 * pre-match slip item from the stored selections.
 */
package app.jalvedor;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.ke.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.registration.util.NullSafe;
import retrofit2.HttpException;
import retrofit2.Response;

public class PlaceBetSubscriber extends rx.Subscriber {

    public final JalveDorPresenter presenter;
    /**
     * List captured when the request was made; only its size is read, for analytics, while every
     * slip loop works on presenter.jalveDorItems instead.
     */
    public final List jalveDorItems;
    /**
     * The slip item whose bet was placed; its type code picks where messages appear, and its
     * stake, matches and possible win feed the spinner entry.
     */
    public final JalveDorType jalveDorType;

    public PlaceBetSubscriber(JalveDorPresenter presenter, List jalveDorItems, JalveDorType jalveDorType) {
        this.presenter = presenter;
        this.jalveDorItems = jalveDorItems;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Clears the slip first. An HTTP error body is parsed as a PlaceBetResponse and goes through
     * the same handling as a non-zero return code. If reading or parsing throws, the exception is
     * logged, the error goes to the presenter's general handling and a null spinner entry is queued.
     */
    @Override
    public void onError(Throwable e) {
        // The slip is cleared before the error is parsed, so it is cleared on every error path,
        // including one that throws while reading the body.
        presenter.view.clearJalveDor();

        try {
            if (e instanceof HttpException) {
                Response<?> response = ((HttpException) e).response();
                // If the HTTP response or its error body is missing, or the body is not a
                // PlaceBetResponse, the throw lands in the catch below.
                PlaceBetResponse placeBetResponse = presenter.jsonSerializer.fromJson(response.errorBody().string(), PlaceBetResponse.class);
                handleBetResponse(placeBetResponse);
            } else {
                presenter.handleError(e);
            }
            // A null spinner entry is queued once the error has been handled, as onNext does for a
            // non-zero return code.
            JalveDorPresenter.addSpinnerQueue(presenter, null);
        } catch (Exception ex) {
            com.evtario.sportpesa.utils.TLog.e(ex.toString());
            presenter.handleError(e);
            JalveDorPresenter.addSpinnerQueue(presenter, null);
        }
    }

    @Override
    public void onNext(Object o) {
        // A null response is ignored: no spinner entry is queued and the view is not refreshed.
        PlaceBetResponse response = (PlaceBetResponse) o;

        if (response != null) {

            // Return code 0 means the bet was accepted; every other code is treated as a
            // rejection.
            if (response.getReturnCode() == 0) {
                presenter.singleInFlight = true;

                Bundle bundle = new Bundle();
                // The bet size logged is the item count of the list captured at construction, not
                // of the presenter's current list.
                bundle.putInt("Jalvedor_Size", jalveDorItems.size());
                bundle.putString("Bet_amount", presenter.ordinaryBetStake.toString());
                presenter.analytics.logEventWithParams("Ordinary_Bet", bundle);

                JalveDorPresenter.removeHelpItem(presenter);
                presenter.ordinaryBetStake.toString();
                String.valueOf(jalveDorItems.size());
                jalveDorType.getTotalOdds().toString();
                presenter.sendXtremePushEvent();
                JalveDorType jalveDorTypeRebet;

                // Only the first slip item with type code 1 (pre-match) becomes a rebet item, with
                // item type 2. It copies the stored selections and amount, so this loop must run
                // before those are cleared below; otherwise the rebet would carry an empty amount
                // and no selections.
                for (int i = 0; i < presenter.jalveDorItems.size(); i++) {
                    jalveDorTypeRebet = (JalveDorType) presenter.jalveDorItems.get(i);

                    if (jalveDorTypeRebet.getJalveDorType() == 1) {
                        jalveDorTypeRebet.setSuccessMsg(response.getMsgText());
                        jalveDorTypeRebet.setItemType(2);
                        jalveDorTypeRebet.setSelectedOddsRebet(presenter.sessionStore.getSelOddsPrem());
                        jalveDorTypeRebet.setBetMoneySumRebet(presenter.sessionStore.getPrematchAmount());

                        JalveDorMultiBonus jalveDorMultiBonus;

                        // Looks for the first item with item type 5 whose bonus is a pre-match one
                        // and hides it; a live bonus item is left shown.
                        for (int j = 0; j < presenter.jalveDorItems.size(); j++) {
                            JalveDorType multiBonusItem = (JalveDorType) presenter.jalveDorItems.get(j);

                            if (multiBonusItem.getItemType() == 5) {
                                jalveDorMultiBonus = multiBonusItem.jalveDorMultiBonus;

                                if (jalveDorMultiBonus != null
                                        && jalveDorTypeRebet.getJalveDorType() == 1
                                        && jalveDorMultiBonus.isPreMatch) {
                                    multiBonusItem.jalveDorMultiBonus.showMultiBetBonusItem(false);
                                    break;
                                }
                            }
                        }

                        // Stops after the first pre-match item, so a second one would stay
                        // unchanged.
                        break;
                    }
                }

                // The stored pre-match amount is reset to zero and the stored selections are
                // removed under the prefs lock, so the next slip starts empty.
                presenter.sessionStore.setPrematchAmount(BigDecimal.ZERO);
                synchronized (presenter.sessionStore.prefs) {
                    presenter.sessionStore.prefs.edit().remove("sel_odds_prem").apply();
                }

                // Only the first match carrying a non-blank loaded bet code is marked used, even
                // when several matches came from shared codes.
                for (Match match : (List<Match>) (List) jalveDorType.getMatches()) {
                    if (NullSafe.isNotBlank(match.loadedBetCode)) {
                        presenter.markShareableUsed(match.loadedBetCode);
                        break;
                    }
                }

                // The spinner entry takes the multiplier, short bet id and total coefficient from
                // the response, the coefficient going through double into BigDecimal, and the
                // stake, possible win, title and type code from the placed item. The multi flag
                // comes from the match count.
                JalveDorPresenter.addSpinnerQueue(presenter, new BSpinPreMatchLiveQueue(
                        response.getMultiplier(),
                        jalveDorType.getBetMoneySum(),
                        BigDecimal.valueOf(response.getTotalCoeff().doubleValue()),
                        jalveDorType.getPossibleWin(),
                        jalveDorType.getTitleRes(),
                        presenter.isMultiBet(jalveDorType.getMatches().size()),
                        response.getShortBetId(), jalveDorType.getJalveDorType()));
                // Refreshes the slip list after the item and bonus changes above.
                presenter.view.showJalveDorLoader();
            } else {
                // A null spinner entry is queued before handling, so rejected bets queue one entry
                // like HTTP errors do.
                JalveDorPresenter.addSpinnerQueue(presenter, null);
                handleBetResponse(response);
            }
        }
    }

    /**
     * Three groups of return codes: 409 or 1010 for odds conflicts, 67 or 58 for a problem with a
     * single match, and everything else, which shows the server's message text.
     */
    public final void handleBetResponse(PlaceBetResponse response) {
        String betSlipsErr;

        // With isChanged set, the new odds from the response are written into the stored
        // selections and an odds-changed error is shown; without it, only the server's message is
        // shown.
        if (response.getReturnCode() == 409 ||
                response.getReturnCode() == 1010) {

            AcceptOddsChanges acceptOddsChanges = null;
            if (response.isChanged()) {

                // Values are stored as Object and cast to Match; a null map skips the comparison
                // but is still written back below.
                Map<Long, Object> selectionMap = presenter.sessionStore.getSelOddsPrem();

                for (SimpleBet simpleBet : response.getModifiedOdds()) {

                    if (selectionMap != null) {

                        for (Object value : selectionMap.values()) {
                            Match match = (Match) value;

                            // only the first chosen selection of each match is compared
                            Iterator<Selection> iterator = match.getChosenOddsSelections().iterator();
                            // A selection is updated only when its id equals the modified odd id
                            // and the coefficient differs. For example, stored selection 7 at 2.10
                            // and modified odd 7 at 2.30 leaves old odd 2.10 and odds 2.30, and
                            // sets acceptOddsChanges. If nothing differs, acceptOddsChanges stays
                            // null.
                            if (iterator.hasNext()) {
                                Selection selection = iterator.next();

                                if (selection != null
                                        && !simpleBet.getCoef().equals(selection.getOdds())
                                        && selection.getId() == simpleBet.getOdd()) {

                                    acceptOddsChanges = JalveDorPresenter.createAcceptOddsChanges(presenter);
                                    selection.setOldOdd(selection.getOdds());
                                    selection.setOdds(simpleBet.getCoef());
                                }
                            }
                        }
                    }
                }

                // Writes the map back so the changed odds persist before the slip item is rebuilt
                // from it.
                presenter.sessionStore.setSelOddsPrem(selectionMap);

                updateJalveDorTypes(selectionMap);
                // In this branch msgPlace is passed as the message, together with the fixed
                // odds-changed string resource and the accept action built above.
                betSlipsErr = response.getMsgPlace();
                // The slip is made visible again, with the response's warning flag.
                presenter.view.setJalveDorVisible(true, response.isWarning());
                presenter.view.showPlaceBetError(jalveDorType.getJalveDorType(),
                        response.isWarning(),
                        betSlipsErr,
                        R.string.the_odds_have_changed,
                        acceptOddsChanges);
            } else {
                // A 409 or 1010 without changed odds shows only the server's message text.
                betSlipsErr = response.getMsgText();
                JalveDorPresenter.showJalveDorMessage(presenter, jalveDorType.getJalveDorType(),
                        response.isWarning(), response.getMsgPlace(), betSlipsErr);
            }
        }
        else if (response.getReturnCode() == 67
                || response.getReturnCode() == 58) {
            // Every stored match whose SMS id equals the response's game id gets the message text,
            // as a warning when the response flags one and as an error otherwise.
            Map<Long, Object> selectionMap = presenter.sessionStore.getSelOddsPrem();

            if (selectionMap != null) {
                for (Object o : selectionMap.values()) {
                    Match match = (Match) o;

                    if (match != null && match.getSmsId() == response.getGameId()) {
                        if (response.isWarning()) {
                            match.setWarningMsg(response.getMsgText());
                        } else {
                            match.setErrorMsg(response.getMsgText());
                        }
                    }
                }
            }

            betSlipsErr = response.getMsgText();
            JalveDorPresenter.showJalveDorMessage(presenter, jalveDorType.getJalveDorType(),
                    response.isWarning(), response.getMsgPlace(), betSlipsErr);

            // The updated map is saved and the pre-match slip item rebuilt so the per-match
            // message can be shown on it.
            presenter.sessionStore.setSelOddsPrem(selectionMap);

            updateJalveDorTypes(selectionMap);
        } else {
            // Any other non-zero code shows the server's message text without touching the
            // selections.
            betSlipsErr = response.getMsgText();
            JalveDorPresenter.showJalveDorMessage(presenter, jalveDorType.getJalveDorType(),
                    response.isWarning(), response.getMsgPlace(), betSlipsErr);
        }
    }

    /**
     * Replaces the first slip item with type code 1 by a new item built from the map's values,
     * with multi or single label by count, the current ordinary stake and the configured minimum
     * multi-bet odd. A null or empty map leaves that item unchanged, but the loader is still
     * refreshed.
     */
    public final void updateJalveDorTypes(Map<Long, Object> selectionMap) {
        for (int i = 0; i < presenter.jalveDorItems.size(); i++) {
            JalveDorType jalveDorTypeAux = (JalveDorType) presenter.jalveDorItems.get(i);
            if (jalveDorTypeAux.getJalveDorType() == 1) {
                if (selectionMap != null && selectionMap.size() > 0) {
                    List list = new ArrayList(selectionMap.values());

                    if (NullSafe.isNotEmpty(list)) {
                        JalveDorType jalveDorType = new JalveDorType(list
                                , 1
                                , presenter.isMultiBet(list.size()) ?
                                R.string.label_multi_bet
                                : R.string.label_single_bet
                                , 1
                                , presenter.ordinaryBetStake
                                , ""
                                , 0.0
                                , null
                                , presenter.appConfig.getMinOddMultibet());

                        // Possible win is computed from the new item's total odds, the ordinary
                        // stake and the multi flag for that selection count.
                        jalveDorType.setPossibleWin(presenter.betCalculator.formatPreMatchWinUk(jalveDorType.getTotalOdds(), presenter.ordinaryBetStake, presenter.isMultiBet(list.size())));

                        presenter.jalveDorItems.set(i, jalveDorType);
                    }
                }
                // Only the first pre-match item is considered, whether or not it was replaced.
                break;
            }
        }

        presenter.view.showJalveDorLoader();
    }
}
