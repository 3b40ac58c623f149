/*
 * Rx subscriber for a bet-builder bet placement. onNext builds a receipt from the presenter's
 * selectedBetTag template, with arguments chosen by market and excise tax. It stores the receipt
 * and rebet data on the type-5 slip entry, then resets the stored stake and selections and reloads
 * the slip. onError clears the slip and, for HTTP errors, parses the body as a
 * PlaceLiveBetResponse for handleLiveBetResponse. That method applies reported odds changes to the
 * stored selections, rebuilds the type-5 entry, and ends in showOddsChangeError.
 */
package app.jalvedor;

import android.os.Bundle;
import android.util.Pair;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SelectionErrors;
import com.evtario.sportpesa.ke.R;

import app.config.AppConfig;
import app.storage.cache.CacheStore;
import app.registration.util.NullSafe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

public class PlaceLiveBetSubscriber2 extends Subscriber {

    public final JalveDorPresenter presenter;
    public final List selections;
    public final JalveDorType jalveDorType;

    public PlaceLiveBetSubscriber2(JalveDorPresenter presenter, List selections, JalveDorType jalveDorType) {
        this.presenter = presenter;
        this.selections = selections;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        presenter.view.clearJalveDor();
        // The slip is cleared before anything is parsed, so it stays cleared even if reading the
        // error body throws. Such exceptions are logged and go to the presenter's general
        // handling.
        try {
            if (e instanceof HttpException) {
                Response<?> response = ((HttpException) e).response();
                String errorBody = response.errorBody().string();
                // A body that parses to null makes handleLiveBetResponse throw, and that lands in
                // the catch below.
                PlaceLiveBetResponse error = presenter.jsonSerializer.fromJson(errorBody, PlaceLiveBetResponse.class);
                handleLiveBetResponse(error);

            } else {
                presenter.handleError(e);
            }
        } catch (Exception ex) {
            com.evtario.sportpesa.utils.TLog.e(ex.toString());
            presenter.handleError(e);
        }
    }

    @Override
    public void onNext(Object object) {
        PlaceLiveBetResponse response = (PlaceLiveBetResponse) object;
        if (response == null) return;
        // Set before analytics and formatting, so it stays true even if a later step throws.
        presenter.pellaDexInFlight = true;

        //Firebase Analytics - Log Custom Placed Bet
        Bundle bundle = new Bundle();
        bundle.putString("Bet_amount", presenter.pellaDexStake.toString());
        presenter.analytics.logEventWithParams("Custom_Bet", bundle);

        String jalveDorHelper;

        if (AppConfig.isKenya()) {
            // isExciseTax needs a positive percentage, while isExciseTaxIncluded accepts any
            // non-zero one. At 0, both are false and the stake value is shown. At a negative
            // percentage, the amount value is shown but no excise argument is added.
            boolean isExciseTax = presenter.jalveDorRestrictions
                    .getExciseTaxPercentage().compareTo(BigDecimal.ZERO) > 0;
            boolean isExciseTaxIncluded = presenter.jalveDorRestrictions
                    .getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0;

            // With excise tax the template gets eight arguments: id, both competitors, stake,
            // excise, gross winning, bonus and balance. Without it, the excise argument is
            // dropped, leaving seven.
            if (isExciseTax) {
                // Excise tax and bonus are joined to the currency as given, with no space and no
                // formatting.
                String xcise = presenter.currency + response.getExciseTax();
                // Payout is a string parsed with Double.parseDouble. A null or non-numeric payout
                // throws out of onNext.
                String grossWinning = presenter.currency + app.util.view.ViewUtils.formatMoney(
                        Double.parseDouble(response.getPayout()));
                String bonus = presenter.currency + response.getMultiBetBonus();
                String balance = presenter.currency + app.util.view.ViewUtils.formatMoney(response.getBalance());

                jalveDorHelper = String.format(presenter.selectedBetTag,
                        response.getShortBetId(),
                        response.getCompetitor1(),
                        response.getCompetitor2(),
                        presenter.currency + (isExciseTaxIncluded ?
                        response.getAmountValue() : response.getStakeValue()),
                        xcise, grossWinning, bonus, balance);
            } else {
                String grossWinning = presenter.currency + app.util.view.ViewUtils.formatMoney(
                        Double.parseDouble(response.getPayout()));
                String bonus = presenter.currency + response.getMultiBetBonus();
                String balance = presenter.currency + app.util.view.ViewUtils.formatMoney(response.getBalance());

                jalveDorHelper =String.format(presenter.selectedBetTag,
                        response.getShortBetId(),
                        response.getCompetitor1(),
                        response.getCompetitor2(),
                        presenter.currency + (isExciseTaxIncluded ?
                        response.getAmountValue() : response.getStakeValue()),
                        grossWinning, bonus, balance);
            }

        } else {
            // Outside Kenya, the excise flag only picks amount or stake. Maximum winnings take the
            // place of gross winning and are not passed through formatMoney.
            boolean isExciseTaxIncluded = presenter.jalveDorRestrictions
                    .getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0;
            String possibleWin = presenter.currency + response.getMaxWinnings();
            String bonus = presenter.currency + response.getMultiBetBonus();
            String balance = presenter.currency + app.util.view.ViewUtils.formatMoney(response.getBalance());

            jalveDorHelper = String.format(presenter.selectedBetTag,
                    response.getShortBetId(),
                    response.getCompetitor1(),
                    response.getCompetitor2(),
                    presenter.currency + (isExciseTaxIncluded ?
                    response.getAmountValue() : response.getStakeValue()),
                    possibleWin, bonus, balance);
        }

        JalveDorPresenter.removeHelpItem(presenter);

        presenter.pellaDexStake.toString();
        String.valueOf(selections.size());
        jalveDorType.getTotalOdds().toString();
        presenter.sendXtremePushEvent();

        // Only the first type-5 entry is updated. Rebet odds and stake are read from sessionStore
        // here, before the lines below reset them, so this loop must stay ahead of those resets.
        for (int i = 0; i < presenter.jalveDorItems.size(); i++) {
            JalveDorType item = (JalveDorType) presenter.jalveDorItems.get(i);

            if (item.getJalveDorType() == 5) {
                item.setSuccessMsg(jalveDorHelper);
                item.setItemType(2);
                item.setSelectedOddsRebet(presenter.sessionStore.getSelOddsJb());
                item.setBetMoneySumRebet(presenter.sessionStore.getFentalorAmount());
                break;
            }
        }

        // clear fentalor from disk
        presenter.sessionStore.setFentalorAmount(BigDecimal.ZERO);
        // The selections key is removed while holding the lock of the shared prefs object. apply
        // writes asynchronously, so the disk write may finish after this method returns.
        CacheStore sessionStore = presenter.sessionStore;
        synchronized (sessionStore.prefs) {
            sessionStore.prefs.edit().remove("sel_odds_jb").apply();
        }

        presenter.view.showJalveDorLoader();

    }

    /**
     * Expects a parsed error whose getError pair and getCode are non-null; a null in either throws
     * NullPointerException. Only the code BETS_ERR_SELECTIONS_CHANGES runs the update path. Every
     * call ends in showOddsChangeError with the slip type, warning flag, message place, code and
     * subcode.
     */
    public final void handleLiveBetResponse(PlaceLiveBetResponse error) {
        Pair<Integer, Integer> statusState = error.getError();
        int code = statusState.first;
        int subcode = statusState.second;
        String betError = error.getCode();

        boolean isOddsChanged = betError.equals("BETS_ERR_SELECTIONS_CHANGES");

        // Stays null unless at least one stored selection matched a reported change, so
        // showOddsChangeError receives null when nothing was updated.
        AcceptOddsChanges acceptOddsChanges = null;

        // odds changed, update the stored bet builder selections
        if (isOddsChanged) {

            Map jp = presenter.sessionStore.getSelOddsJb();
            // Each reported change is checked against every stored market. A match needs equal
            // event, market and selection ids.
            for (SelectionErrors oddChanges : error.getSelectionErrors()) {
                if (jp != null) {
                    for(PellaDexMarket marketItem: (Collection<PellaDexMarket>) jp.values()) {
                        // only the first selection of each market is checked
                        Iterator<PellaDexSelection> iterator = marketItem.getSelections().iterator();
                        if (iterator.hasNext()) {
                            PellaDexSelection sel = iterator.next();
                            if (sel != null) {
                                if (marketItem.getEventId() == oddChanges.getEventId() &&
                                        marketItem.getId() == oddChanges.getMarketId() &&
                                        sel.getId() == oddChanges.getSelectionId() ) {
                                    // Old and new odds are both stored on the selection. A new
                                    // AcceptOddsChanges is created on every match, so the last one
                                    // created is the one passed on.
                                    sel.setOldOdd(oddChanges.getOldOdds());
                                    sel.setOdds((oddChanges.getNewOdds()));
                                    acceptOddsChanges = JalveDorPresenter.createAcceptOddsChanges(presenter);
                                }
                            }
                        }
                    }
                }

            }
            // The map is written back even when it is null or nothing matched.
            presenter.sessionStore.setSelOddsJb(jp);

            // The first type-5 entry is replaced by a new JalveDorType built from the updated
            // markets and the current pellaDexStake. Its possible win is recomputed from the new
            // total odds. A null or empty map leaves the entry unchanged.
            for (int i = 0; i < presenter.jalveDorItems.size(); i++) {
                JalveDorType item = (JalveDorType) presenter.jalveDorItems.get(i);

                if (item.getJalveDorType() == 5) {

                    if (jp != null && jp.size() > 0) {
                        ArrayList<PellaDexMarket> bbm = new ArrayList(jp.values());
                        if (NullSafe.isNotEmpty(bbm)) {
                            JalveDorType slipType =
                            new JalveDorType(bbm, 5, R.string.label_fentalor, 1,
                                presenter.pellaDexStake, "", 0.0, null, null);
                            slipType.setPossibleWin(
                                    presenter.betCalculator.formatPreMatchWinUk(
                                            slipType.getTotalOdds(), presenter.pellaDexStake, false));
                            presenter.jalveDorItems.set(i, slipType);
                        }
                    }
                    break;
                }
            }

            // The slip reloads only on the odds-change path. Other error codes go straight to
            // showOddsChangeError.
            presenter.view.showJalveDorLoader();
        }

        JalveDorPresenter.showOddsChangeError(presenter, jalveDorType.getJalveDorType(),
            error.isWarning(), error.getMsgPlace(),
            code, subcode, acceptOddsChanges);
    }
}
