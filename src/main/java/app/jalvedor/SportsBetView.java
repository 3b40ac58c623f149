/*
 * Declares, on top of ListView2, the calls a presenter can make on this view: JalveDor panel
 * state, notices, restrictions and status, place-bet results, jackpot summary, profile, sponsors
 * and messages. It holds no state or logic of its own.
 */
package app.jalvedor;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.AlviZaResponse;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import app.ui.mvp.ListView2;

import java.math.BigDecimal;
import java.util.List;

public interface SportsBetView extends ListView2 {

  /**
   * Parameters come in the order type, show, title, message. showJalveDorChange keeps the first
   * three but puts count before message and adds amount, so the two methods do not match by
   * position.
   */
  void showJalveDorNotice(int type, boolean show, String title, String message);

  void clearJalveDor();

  void setJalveDorEnabled(boolean enabled);

  void showRenroLio(RenroLioGenerateResponse response);

  void showAlviZa(AlviZaResponse response);

  /**
   * optional is a boxed Boolean and so may be passed as null, unlike the primitive firstOption and
   * secondOption; implementations have to handle that third state.
   */
  void showJalveDorRestrictions(String message, boolean visible, JalveDorRestrictions restrictions,
                               JackpotSummary jackpotSummary, Boolean optional, boolean firstOption,
                               boolean secondOption, String label);

  void clearJalveDorInput();

  void showJalveDorChange(int type, boolean show, String title, int count, String message, BigDecimal amount);

  void showJalveDorEmpty();

  void setJalveDorLoading(boolean loading);

  void showJalveDorClosed();

  void showJalveDorConfirmation();

  void showJalveDorLoader();

  void hideJalveDor();

  void showAccountSnackBar(String message);

  void showJalveDorStatus(boolean success, boolean show, String message);

  void setJalveDorVisible(boolean visible, boolean animate);

  void showJalveDorWarning(String title, String message, String action);

  //place bet
  void showPlaceBetError(int code, boolean show, String message, int count, AcceptOddsChanges acceptOddsChanges);

  /**
   * Takes the same leading parameters as showPlaceBetError, with total placed between count and
   * acceptOddsChanges.
   */
  void showPlaceBetSuccess(int code, boolean show, String message, int count, int total,
                           AcceptOddsChanges acceptOddsChanges);

  //jackpot

  void showJackpotSummary(Jp2020Summary summary);

  void showProfile(ProfileResponse profileResponse);

  void showSponsors(boolean show, List<Sponsor> sponsors);

  void showMessage(String content);
}
