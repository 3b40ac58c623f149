/*
 * Receives the result of placing a live bet. onNext builds a confirmation message through the
 * presenter's selectedBetTag format, whose arguments depend on country and excise tax, stores it
 * on the first live slip item as a rebet item with the stored live selections and amount, hides
 * the live multi-bet bonus item, clears the stored live amount and selections, and queues a
 * spinner entry. HTTP error bodies go to handleLiveBetResponse. On a selections-changed code it
 * writes the new odds into the stored live selections, rebuilds the live slip item and shows an
 * odds-change error.
 */
package app.jalvedor;

import android.os.Bundle;
import android.util.Pair;

import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SelectionErrors;
import com.evtario.sportpesa.ke.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.config.AppConfig;
import app.registration.util.NullSafe;
import retrofit2.HttpException;
import retrofit2.Response;

public class PlaceLiveBetSubscriber extends rx.Subscriber {

    public final JalveDorPresenter presenter;
    /**
     * Only its size is read here; the slip loops work on presenter.jalveDorItems.
     */
    public final List jalveDorItems;
    public final JalveDorType jalveDorType;

    public PlaceLiveBetSubscriber(JalveDorPresenter presenter, List jalveDorItems, JalveDorType jalveDorType) {
        this.presenter = presenter;
        this.jalveDorItems = jalveDorItems;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Same flow as pre-match: the error body is parsed as a PlaceLiveBetResponse, and a throw
     * while reading it is logged, handed to the presenter's general handling and queues a null
     * spinner entry.
     */
    @Override
    public void onError(Throwable e) {
        presenter.view.clearJalveDor();

        try {
            if (e instanceof HttpException) {
                Response<?> response = ((HttpException) e).response();
                PlaceLiveBetResponse liveBetResponse = presenter.jsonSerializer.fromJson(response.errorBody().string(), PlaceLiveBetResponse.class);
                handleLiveBetResponse(liveBetResponse);
            } else {
                presenter.handleError(e);
            }
            JalveDorPresenter.addSpinnerQueue(presenter, null);
        } catch (Exception ex) {
            com.evtario.sportpesa.utils.TLog.e(ex.toString());
            presenter.handleError(e);
            JalveDorPresenter.addSpinnerQueue(presenter, null);
        }
    }

    @Override
    public void onNext(Object o) {
        // No return code is read here: every non-null response takes the confirmation path below.
        PlaceLiveBetResponse response = (PlaceLiveBetResponse) o;
        
        if (response != null) {
            {
                presenter.liveInFlight = true;
                Bundle bundle = new Bundle();
                bundle.putString("Bet_amount", presenter.liveBetStake.toString());
                presenter.analytics.logEventWithParams("Live_Bet", bundle);

                // With no live restrictions loaded the bonus counts as disabled, and the bonus
                // argument below becomes an empty string.
                boolean isMultiBtnBonusEnabled = (presenter.liveBetRestrictions != null) ?
                        presenter.liveBetRestrictions.isMultiBetBonusEnabled() : false;

                // Three argument lists for the same template. Kenya with positive excise tax
                // passes the short id, competitors, amount, excise tax, payout, bonus and balance.
                // Kenya with zero tax drops the excise tax argument. Elsewhere, max winnings with
                // bonus replaces the payout. The stake argument is amountValue when the tax is
                // non-zero, else stakeValue. String.format ignores surplus arguments but throws
                // when the template has more placeholders than given.
                String formattedMsg = AppConfig.isKenya() ? (presenter.jalveDorRestrictions
                        .getExciseTaxPercentage().compareTo(BigDecimal.ZERO) > 0 ?
                        String.format(presenter.selectedBetTag,
                                response.getShortBetId(),
                                response.getCompetitor1(),
                                response.getCompetitor2(),
                                presenter.currency + (presenter.jalveDorRestrictions
                                        .getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0 ? response.getAmountValue() : response.getStakeValue()),
                                presenter.currency + response.getExciseTax(),
                                presenter.currency + app.util.view.ViewUtils.formatMoney(Double.parseDouble(response.getPayout())),
                                isMultiBtnBonusEnabled ? presenter.currency + response.getMultiBetBonus() : "",
                                presenter.currency + app.util.view.ViewUtils.formatMoney(response.getBalance())) : String.format(presenter.selectedBetTag,
                                    response.getShortBetId(),
                                    response.getCompetitor1(),
                                    response.getCompetitor2(),
                                    presenter.currency + (presenter.jalveDorRestrictions
                                            .getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0 ? response.getAmountValue() : response.getStakeValue()),
                                    presenter.currency + app.util.view.ViewUtils.formatMoney(Double.parseDouble(response.getPayout())),
                                    isMultiBtnBonusEnabled ? presenter.currency + response.getMultiBetBonus() : "",
                                    presenter.currency + app.util.view.ViewUtils.formatMoney(response.getBalance())))
                        : String.format(presenter.selectedBetTag,
                        response.getShortBetId(),
                        response.getCompetitor1(),
                        response.getCompetitor2(),
                        presenter.currency + (presenter.jalveDorRestrictions
                                .getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0 ? response.getAmountValue() : response.getStakeValue()),
                        presenter.currency + response.getMaxWinningsWithMBBValue(),
                        isMultiBtnBonusEnabled ? presenter.currency + response.getMultiBetBonus() : "",
                        presenter.currency + app.util.view.ViewUtils.formatMoney(response.getBalance()));



                JalveDorPresenter.removeHelpItem(presenter);
                presenter.savedLiveStake.toString();
                String.valueOf(jalveDorItems.size());
                jalveDorType.getTotalOdds().toString();
                presenter.sendXtremePushEvent();
                JalveDorType jalveDorTypeRebet;

                // Only the first event with a non-blank loaded bet code is marked used.
                for (LiveEvent event : (List<LiveEvent>) (List) jalveDorType.getMatches()) {
                    if (NullSafe.isNotBlank(event.loadedBetCode)) {
                        presenter.markShareableUsed(event.loadedBetCode);
                        break;
                    }
                }

                // The first slip item with type code 4 (live) becomes a rebet item carrying the
                // formatted message and the stored live selections and amount, which must be
                // copied before they are cleared below.
                for (int i = 0; i < presenter.jalveDorItems.size(); i++) {
                    jalveDorTypeRebet = (JalveDorType) presenter.jalveDorItems.get(i);

                    if (jalveDorTypeRebet.getJalveDorType() == 4) {
                        jalveDorTypeRebet.setSuccessMsg(formattedMsg);
                        jalveDorTypeRebet.setItemType(2);
                        jalveDorTypeRebet.setSelectedOddsRebet(presenter.sessionStore.getSelOddsLive());
                        jalveDorTypeRebet.setBetMoneySumRebet(presenter.sessionStore.getLiveAmount());

                        JalveDorMultiBonus jalveDorMultiBonus;

                        // Hides the first bonus item of item type 5 whose bonus is not pre-match,
                        // leaving a pre-match bonus shown.
                        for (int j = 0; j < presenter.jalveDorItems.size(); j++) {
                            JalveDorType multiBonusItem = (JalveDorType) presenter.jalveDorItems.get(j);

                            if (multiBonusItem.getItemType() == 5) {
                                jalveDorMultiBonus = multiBonusItem.jalveDorMultiBonus;

                                if (jalveDorMultiBonus != null
                                        && jalveDorTypeRebet.getJalveDorType() == 4
                                        && !jalveDorMultiBonus.isPreMatch) {
                                    multiBonusItem.jalveDorMultiBonus.showMultiBetBonusItem(false);
                                    break;
                                }
                            }
                    }

                        break;
                }
                }

                // The stored live amount is reset to zero and the stored live selections are
                // removed under the prefs lock.
                presenter.sessionStore.setLiveAmount(BigDecimal.ZERO);
                synchronized (presenter.sessionStore.prefs) {
                    presenter.sessionStore.prefs.edit().remove("sel_odds_live").apply();
                }
                // Unlike pre-match, the coefficient is the response's odds product turned into a
                // BigDecimal; the other values come from the response and the placed item as
                // before.
                JalveDorPresenter.addSpinnerQueue(presenter, new BSpinPreMatchLiveQueue(
                        response.getMultiplier(),
                        jalveDorType.getBetMoneySum(),
                        new BigDecimal(response.getOddsProduct()),
                        jalveDorType.getPossibleWin(),
                        jalveDorType.getTitleRes(),
                        presenter.isMultiBet(jalveDorType.getMatches().size()),
                        response.getShortBetId(), jalveDorType.getJalveDorType()));
                presenter.view.showJalveDorLoader();
            }
        } else {
            // A null response still queues a null spinner entry, so the queue gets one entry here
            // too.
            JalveDorPresenter.addSpinnerQueue(presenter, null);
        }
    }

    /**
     * onError calls this inside its try, so a throw here, for example from a null error pair or
     * code, is logged there and queues a null spinner entry.
     */
    public final void handleLiveBetResponse(PlaceLiveBetResponse response) {
        // The pair gives a message resource and a colour, passed to the error display on both
        // branches.
        Pair<Integer, Integer> bsError = response.getError();
        int errMsg = bsError.first;
        int errColor = bsError.second;
        String errMsgPlace = response.getMsgPlace();

        boolean isWarning = response.isWarning();

        final String code = response.getCode();
        // Only this code updates the stored selections; any other code shows the error with no
        // accept action.
        if (code.equals("BETS_ERR_SELECTIONS_CHANGES")) {
            final Map selectionMap = presenter.sessionStore.getSelOddsLive();
            List<SelectionErrors> selectionErrorList = response.getSelectionErrors();
            AcceptOddsChanges acceptOddsChanges = null;

            // For each selection error, the first chosen selection of each stored event is matched
            // on event id, market id and selection id. For example, an error for event 10, market
            // 3, selection 8 with old odds 1.80 and new odds 1.95 updates only the event whose
            // market and first selection match. It then sets the market status and both odds and
            // creates the accept action.
            for (SelectionErrors selectionErrors : selectionErrorList) {
                if (selectionMap != null) {
                    for (LiveEvent value : (Collection<LiveEvent>) selectionMap.values()) {
                        // only the first chosen selection of each event is compared
                        Iterator<LiveSelection> iterator = value.getChosenOddsSelections().iterator();
                        if (iterator.hasNext()) {
                            LiveSelection selection = iterator.next();
                            if (selection != null) {
                                if (value.getLM().getEventId() == selectionErrors.getEventId()
                                        && value.getLM().getId() == selectionErrors.getMarketId()
                                        && selection.getId() == selectionErrors.getSelectionId()) {
                                    selection.setMarketStatus(selectionErrors.getMarketStatus());
                                    selection.setOldOdd(selectionErrors.getOldOdds());
                                    selection.setCurrOdds(selectionErrors.getNewOdds());
                                    acceptOddsChanges = JalveDorPresenter.createAcceptOddsChanges(presenter);
                                }
                            }
                        }
                    }
                }
            }

            // The map is written back, even when null, before the live slip item is rebuilt from
            // it.
            presenter.sessionStore.setSelOddsLive(selectionMap);

            JalveDorType jalveDorTypeAux;
            // Same rebuild as the pre-match one, but for the first item with type code 4, using
            // live labels, the live stake and formatLocaleWin. A null or empty map leaves the item
            // unchanged.
            for (int i = 0; i < presenter.jalveDorItems.size(); i++) {
                jalveDorTypeAux = (JalveDorType) presenter.jalveDorItems.get(i);
                if (jalveDorTypeAux.getJalveDorType() == 4) {
                    if (selectionMap != null && selectionMap.size() > 0) {
                        List list = new ArrayList<>(selectionMap.values());

                        if (NullSafe.isNotEmpty(list)) {
                            JalveDorType jalveDorType = new JalveDorType(list
                                    , 4
                                    , presenter.isMultiBet(list.size()) ?
                                    R.string.label_live_multi_bet
                                    : R.string.label_live_single_bet
                                    , 1
                                    , presenter.liveBetStake
                                    , ""
                                    , 0.0
                                    , null
                                    , presenter.appConfig.getMinOddMultibet());

                            jalveDorType.setPossibleWin
                                    (presenter.betCalculator.formatLocaleWin
                                            (jalveDorType.getTotalOdds(),
                                                    presenter.liveBetStake,
                                                    presenter.isMultiBet(list.size())));

                            presenter.jalveDorItems.set(i, jalveDorType);
                        }
                    }
                    break;
                }
            }
            // The slip is refreshed before the error is shown, so the error appears over the
            // updated odds.
            presenter.view.showJalveDorLoader();

            // acceptOddsChanges stays null when no stored selection matched any error.
            JalveDorPresenter.showOddsChangeError(presenter, jalveDorType.getJalveDorType(),
                    isWarning, errMsgPlace, errMsg, errColor, acceptOddsChanges);

        } else {
            JalveDorPresenter.showOddsChangeError(presenter, jalveDorType.getJalveDorType(),
                    isWarning, errMsgPlace, errMsg, errColor, null);
        }
    }
}
