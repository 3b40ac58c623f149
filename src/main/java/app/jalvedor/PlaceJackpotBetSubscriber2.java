/*
 * Rx subscriber for a jackpot bet placement. On success it checks jp2020BetEnabled, logs an
 * analytics event, and formats a receipt from the presenter's lastBetTag template. It stores that
 * receipt and the rebet odds on the type-6 slip entry, then clears the stored jackpot odds and
 * quick-pick flag and reloads the slip. On error it clears the slip first, then shows the server
 * message for HTTP failures or defers to handleError.
 */
package app.jalvedor;

import android.os.Bundle;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.PlaceJp2020Error;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.ke.R;

import app.config.AppConfig;

import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

public class PlaceJackpotBetSubscriber2 extends Subscriber {

    public final JalveDorPresenter presenter;
    public final JalveDorType jalveDorType;
    public final List selections;

    public PlaceJackpotBetSubscriber2(JalveDorPresenter presenter, JalveDorType jalveDorType, List selections) {
        this.presenter = presenter;
        this.jalveDorType = jalveDorType;
        this.selections = selections;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        presenter.view.clearJalveDor();
        // HTTP errors are shown as a type-6 failure carrying the server message. Parse failures
        // are logged and go to the presenter's general handling.
        try {
            if (e instanceof HttpException) {
                Response<?> response = ((HttpException) e).response();
                // Any exception from reading or parsing the body is caught below, logged and
                // routed to handleError. This includes a body that parses to null, which fails at
                // getMessage.
                String errorBody = response.errorBody().string();
                PlaceJp2020Error error = presenter.jsonSerializer.fromJson(errorBody, PlaceJp2020Error.class);
                JalveDorPresenter.showJalveDorMessage(presenter, 6, false, "bet", error.getMessage());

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
        PlaceJp2020BetResponse response = (PlaceJp2020BetResponse) object;
        if (response == null) return;
        // With jackpot betting disabled, a type-6 error is shown and nothing else changes: no
        // flag, analytics or slip update.
        if (!presenter.jp2020BetEnabled) {
            presenter.showErrorMessage(6,
                    false, "bet", R.string.jp_err_choose_at_least_one);
            return;
        }
        // Set before the receipt is built, so it is already true even if formatting below throws.
        presenter.jp2020InFlight = true;

        // The total odds are truncated to an int and used as the combination count, e.g. 3.0 gives
        // 3. The count feeds both the analytics bundle and the receipt.
        int combinations = jalveDorType.getTotalOdds().intValue();
        // Only the text before the first slash is kept, e.g. "A/B" gives "A". A null bet type
        // becomes an empty string.
        String betType = response.getBetType() != null ?
                response.getBetType().split("/")[0] : "";
        String jalveDorHelper;

        //Firebase Analytics - Log Jackpot 2020 Placed Bet
        Bundle bundle = new Bundle();
        bundle.putString("Jackpot_Type", "Jackpot2020");
        bundle.putSerializable("Combinations", combinations);
        presenter.analytics.logEventWithParams("Jackpot2020_Bet", bundle);

        // The Kenya template takes six arguments, with excise tax between stake and balance, and
        // the stake is printed raw. Elsewhere it takes five, and the stake goes through
        // formatMoney.
        if (AppConfig.isKenya()) {
            jalveDorHelper = String.format(presenter.lastBetTag,
                    betType, combinations, response.getShortBetId(), presenter.currency + " " +
                            response.getBetStake(), presenter.currency + " " + app.util.view.ViewUtils.formatMoney(
                            response.getExciseTaxAmount()), presenter.currency + " " + app.util.view.ViewUtils.formatMoney(
                            response.getBalance()));
        } else {
            jalveDorHelper = String.format(presenter.lastBetTag,
                    betType, combinations, response.getShortBetId(), presenter.currency + " " +
                            app.util.view.ViewUtils.formatMoney(response.getBetStake()), presenter.currency + " " +
                            app.util.view.ViewUtils.formatMoney(response.getBalance()));
        }

        // For two or more combinations, the singular word is pluralised by plain text replacement
        // in both word forms the template may contain.
        if (combinations > 1) {
            jalveDorHelper = jalveDorHelper.replace
                    ("combination", "combinations").replace("muunganiko", "miunganiko");
        }

        JalveDorPresenter.removeHelpItem(presenter);

        presenter.jp2020BetStake.toString();
        String.valueOf(selections.size());
        jalveDorType.getTotalOdds().toString();
        presenter.sendXtremePushEvent();

        // Only the first entry with type code 6 gets the receipt. The rebet odds are read from
        // sessionStore here, before clearSelOddsJp2020 runs below, so this loop must stay ahead of
        // that call.
        for (int i = 0; i < presenter.jalveDorItems.size(); i++) {
            JalveDorType item = (JalveDorType) presenter.jalveDorItems.get(i);

            if (item.getJalveDorType() == 6) {
                item.setSuccessMsg(jalveDorHelper);
                item.setItemType(2);
                item.setSelectedOddsRebet(presenter.sessionStore.getSelOddsJp2020());
                break;
            }
        }
        presenter.sessionStore.clearSelOddsJp2020();
        presenter.sessionStore.setQuickpick(false);
        presenter.view.showJalveDorLoader();

    }
}
