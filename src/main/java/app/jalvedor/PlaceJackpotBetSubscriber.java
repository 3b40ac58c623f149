/*
 * Receives the result of placing a jackpot bet. Return code 0 with jackpot betting enabled logs
 * analytics, marks the jackpot in flight, turns the first jackpot slip item into a rebet item
 * holding the stored mega or jackpot selections, then clears both selection sets and the pending
 * flag. With jackpot betting disabled it shows an error and stops without refreshing the slip.
 * Other codes and HTTP error bodies go through handleJackpotResponse, which picks a message by
 * return code.
 */
package app.jalvedor;

import android.os.Bundle;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;

import java.math.BigDecimal;
import java.util.List;

import app.config.AppConfig;
import app.registration.util.NullSafe;
import retrofit2.HttpException;
import retrofit2.Response;

public class PlaceJackpotBetSubscriber extends rx.Subscriber {

    public final JalveDorPresenter presenter;
    /**
     * Logged to analytics as the jackpot type.
     */
    public final String jackpotType;
    public final JalveDorType jalveDorType;
    /**
     * Picks the mega selections instead of the jackpot ones for the rebet, and error slot 2
     * instead of 3.
     */
    public final boolean multi;

    public PlaceJackpotBetSubscriber(JalveDorPresenter presenter,
                                     String jackpotType,
                                     JalveDorType jalveDorType,
                                     boolean multi) {
        this.presenter = presenter;
        this.jackpotType = jackpotType;
        this.jalveDorType = jalveDorType;
        this.multi = multi;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Unlike the pre-match and live subscribers, no spinner entry is queued on any path. A throw
     * while parsing the error body is logged and handed to the presenter's general handling.
     */
    @Override
    public void onError(Throwable e) {
        presenter.view.clearJalveDor();

        try {
            if (e instanceof HttpException) {
                Response<?> response = ((HttpException) e).response();

                PlaceJackpotBetResponse placeJackpotBetResponse = presenter.jsonSerializer.fromJson(response.errorBody().string(), PlaceJackpotBetResponse.class);
                handleJackpotResponse(placeJackpotBetResponse);
            } else {
                presenter.handleError(e);
            }
        } catch (Exception ex) {
            com.evtario.sportpesa.utils.TLog.e(ex.toString());
            presenter.handleError(e);
        }
    }

    @Override
    public void onNext(Object o) {
        // A null response is ignored and the slip is not refreshed.
        PlaceJackpotBetResponse response = (PlaceJackpotBetResponse) o;
        
        if (response != null) {
            if (response.getReturnCode() == 0) {
                if (presenter.jackpotBetEnabled) {
                    presenter.jackpotInFlight = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("Jackpot_Type", jackpotType);
                    // Combinations is the total odds rounded half up to an int: 2.5 gives 3 and
                    // 2.4 gives 2.
                    bundle.putSerializable("Combinations", jalveDorType.getTotalOdds()
                            .setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
                    presenter.analytics.logEventWithParams("Jackpot_Bet", bundle);

                    if (AppConfig.isTanzania()) {
                        presenter.view.showProfile(null);
                    }

                    JalveDorPresenter.removeHelpItem(presenter);
                    presenter.jackpotBetStake.toString();
                    String.valueOf(jalveDorType.getMatches().size());
                    jalveDorType.getTotalOdds().toString();
                    presenter.sendXtremePushEvent();

                    // Only the first match with a non-blank loaded bet code is marked used.
                    for (Match match : (List<Match>) (List) jalveDorType.getMatches()) {
                        if (NullSafe.isNotBlank(match.loadedBetCode)) {
                            presenter.markShareableUsed(match.loadedBetCode);
                            break;
                        }
                    }

                    JalveDorType jalveDorTypeRebet;
                    // The first slip item with type code 2 or 3 becomes the rebet item; the stored
                    // selections are copied into it before they are cleared below.
                    for (int i = 0; i < presenter.jalveDorItems.size(); i++) {
                        jalveDorTypeRebet = (JalveDorType) presenter.jalveDorItems.get(i);

                        if (jalveDorTypeRebet.getJalveDorType() == 2
                                || jalveDorTypeRebet.getJalveDorType() == 3) {

                            jalveDorTypeRebet.setSuccessMsg(response.getMsgText());
                            jalveDorTypeRebet.setItemType(2);
                            jalveDorTypeRebet.setSelectedOddsRebet(multi ?
                                    presenter.sessionStore.getSelOddsMega() : presenter.sessionStore.getSelOddsJackpot());
                            break;
                        }
                    }
                    // Both selection sets are cleared whichever kind of jackpot was placed, and
                    // the pending flag is set false.
                    presenter.sessionStore.clearSelOddsMega();
                    presenter.sessionStore.clearSelOddsJackpot();
                    presenter.sessionStore.prefs.edit().putBoolean("jackpot_bet_pending", false).apply();

                } else {
                    // Slot 2 for multi and 3 otherwise, with the fixed place "bet"; the return
                    // skips the loader refresh below.
                    presenter.showErrorMessage(multi ? 2 : 3,
                            response.isWarning(), "bet", R.string.jp_err_choose_at_least_one);
                    return;
                }
                presenter.view.showJalveDorLoader();
            } else {
                handleJackpotResponse(response);
            }
        }
    }

    /**
     * 423 shows the inactive-jackpot string and 409 or 29 the already-placed string, each with the
     * response's place; any other code shows the server's own message text.
     */
    public final void handleJackpotResponse(PlaceJackpotBetResponse response) {
        if (response.getReturnCode() == 423) {
            presenter.showErrorMessage(jalveDorType.getJalveDorType(), response.isWarning(), response.getMsgPlace(), R.string.jp_err_inactive);
        }
        else if (response.getReturnCode() == 409
                || response.getReturnCode() == 29) {
            presenter.showErrorMessage(jalveDorType.getJalveDorType(), response.isWarning(), response.getMsgPlace(), R.string.jp_err_bet_already_placed);
        } else {
            JalveDorPresenter.showJalveDorMessage(presenter, jalveDorType.getJalveDorType(),
                    response.isWarning(), response.getMsgPlace(), response.getMsgText());
        }
    }
}
