/*
 * Keeps the on-screen state of the WithdrawView2 screen, which its methods show covers both
 * withdraw and deposit flows. Every interface call except setProgressVisible and the int overload
 * of showErrorMessage becomes a ViewCommand, which goes into the Moxy queue and is also sent to
 * the views attached now. Each inner command class stores the call's arguments in final fields and
 * names a tag and a strategy. Its apply method repeats the same call on one view.
 * SingleStateStrategy commands empty the queue before they are added, and AddToEndStrategy
 * commands are appended. For example, showSkeletonView(true) then showErrorText("x") queue two
 * commands, and a following showSuccessMessage("ok") leaves only the success command to replay.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

/**
 * Forwards each view call to the attached views and records it as a command,
 * so it can be replayed according to its strategy.
 */
public class FundsViewBroadcaster
    extends MvpViewState<WithdrawView2>
    implements WithdrawView2 {

  /**
   * Single-state command, so recording it drops every queued command and a newly attached view
   * sees only the shutdown screen. Its tag spells the word differently from showTemporaryShutdown,
   * the method its apply calls.
   */
  public class ShowTemporalyShutdownCommand extends ViewCommand {
    public ShowTemporalyShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showTemporaryShutdown();
    }
  }
  /**
   * Single-state, so the dormant flag replaces the whole queue whether it is true or false. After
   * showUserDormant(false), the hidden state is the only thing a new view replays.
   */
  public class ShowUserDormantCommand extends ViewCommand {
    public final boolean visible;

    public ShowUserDormantCommand(boolean visible) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.visible = visible;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showUserDormant(visible);
    }
  }
  /**
   * Appended, so each blocked error raised while no view is attached keeps its own entry. Two
   * calls replay the blocked screen twice, in call order.
   */
  public class ShowUserBlockedErrorCommand extends ViewCommand {
    public ShowUserBlockedErrorCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showUserBlocked();
    }
  }
  /**
   * Queued like the blocked error: appended after earlier commands, with duplicates kept and
   * replayed in the order they were made.
   */
  public class ShowSelfExcludedErrorCommand extends ViewCommand {
    public ShowSelfExcludedErrorCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showSelfExcluded();
    }
  }
  /**
   * Carries all three showTokenExpired arguments. Because it is appended, an expiry raised while
   * detached is replayed after everything queued before it, not instead of it.
   */
  public class TokenExpiredCommand extends ViewCommand {
    public final boolean enabled;
    public final String title;
    public final String message;

    public TokenExpiredCommand(boolean enabled, String title, String message) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.enabled = enabled;
      this.title = title;
      this.message = message;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showTokenExpired(enabled, title, message);
    }
  }
  /**
   * Appended rather than replacing, so showSkeletonView(true) followed by showSkeletonView(false)
   * while detached replays both calls and ends with the flag at false.
   */
  public class ShowSkeletonViewCommand extends ViewCommand {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.visible = visible;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showSkeletonView(visible);
    }
  }
  /**
   * The only command here that uses ReplaceOnAddStrategy from app.ui.mvp. How loading states stack
   * in the queue depends on that class, not on the Moxy strategies the other commands use.
   */
  public class SetLoadingCommand extends ViewCommand {
    public final boolean loading;

    public SetLoadingCommand(boolean loading) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showLoading(loading);
    }
  }
  /**
   * Single-state, so a live chat error wipes queued errors, lists and dialogs, and becomes the
   * only state a new view receives.
   */
  public class HandleLiveChatErrorCommand extends ViewCommand {
    public final String text;

    public HandleLiveChatErrorCommand(String text) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showLiveChatError(text);
    }
  }
  /**
   * Appended and carries only the numeric code, which is passed unchanged to showRequestError. Any
   * text shown for it comes from the view.
   */
  public class ShowRequestErrorCommand extends ViewCommand {
    public final int code;

    public ShowRequestErrorCommand(int code) {
      super("showRequestError", AddToEndStrategy.class);
      this.code = code;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showRequestError(code);
    }
  }
  /**
   * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand. Under
   * AddToEndStrategy the shared tag does not merge them, so both stay queued in call order.
   */
  public class ShowRequestErrorMessageCommand extends ViewCommand {
    public final String text;
    public final int code;

    public ShowRequestErrorMessageCommand(String text, int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.text = text;
      this.code = code;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showErrorWithMessage(text, code);
    }
  }
  /**
   * Recorded under the same tag as ShowRequestErrorMessageCommand, but replayed through
   * showGenericError with only the code.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int code;

    public ShowRequestUnknownErrorCommand(int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.code = code;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showGenericError(code);
    }
  }
  /**
   * Single-state, so a success message discards queued errors and loading commands, and a new view
   * is shown just the message.
   */
  public class RequestedSuccessfullyCommand extends ViewCommand {
    public final String text;

    public RequestedSuccessfullyCommand(String text) {
      super("onRequestedSuccessfully", SingleStateStrategy.class);
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showSuccessMessage(text);
    }
  }
  /**
   * Tagged "openWithdrawErr", yet its replay is hideProgress(). It is appended after whatever is
   * already queued.
   */
  public class OpenWithdrawErrorCommand extends ViewCommand {
    public OpenWithdrawErrorCommand() {
      super("openWithdrawErr", AddToEndStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).hideProgress();
    }
  }
  /**
   * Single-state command whose replay is showRetry(). Recording it empties the queue first.
   */
  public class UssdSentSuccessCommand extends ViewCommand {
    public UssdSentSuccessCommand() {
      super("onUssdSentSuccess", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showRetry();
    }
  }
  /**
   * Keeps the card response object and text as the references passed in. As a single-state command
   * it becomes the sole queued entry.
   */
  public class CreditDebitCardsSentCommand extends ViewCommand {
    public final CreditDebitCardsResponse response;
    public final String text;

    public CreditDebitCardsSentCommand(CreditDebitCardsResponse response, String text) {
      super("onCreditDebitCardsSentSuccess", SingleStateStrategy.class);
      this.response = response;
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showCardDeposit(response, text);
    }
  }
  /**
   * Single-state, so queuing the loading dialog discards everything recorded before it.
   */
  public class VoucherSentSuccessCommand extends ViewCommand {
    public VoucherSentSuccessCommand() {
      super("onVoucherSentSuccess", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showLoadingDialog();
    }
  }
  /**
   * The constructor argument is called visible but is handed to setSubmitEnabled on replay. The
   * command is appended, so a true followed by a false replays both in that order.
   */
  public class ShowEnterAmountErrorCommand extends ViewCommand {
    public final boolean visible;

    public ShowEnterAmountErrorCommand(boolean visible) {
      super("showEnterAmountErr", AddToEndStrategy.class);
      this.visible = visible;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).setSubmitEnabled(visible);
    }
  }
  /**
   * One of five commands tagged "showErrorMsg". With AddToEndStrategy the tag does not collapse
   * them, so each call adds its own entry.
   */
  public class ShowErrorCodeCommand extends ViewCommand {
    public final int code;

    public ShowErrorCodeCommand(int code) {
      super("showErrorMsg", AddToEndStrategy.class);
      this.code = code;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showErrorCode(code);
    }
  }
  /**
   * errorCode and subCode are replayed in that order as the two int arguments of showMinMaxError.
   * For example, (3, 7) replays as showMinMaxError(3, 7).
   */
  public class ShowErrorCodesCommand extends ViewCommand {
    public final int errorCode;
    public final int subCode;

    public ShowErrorCodesCommand(int errorCode, int subCode) {
      super("showErrorMsg", AddToEndStrategy.class);
      this.errorCode = errorCode;
      this.subCode = subCode;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showMinMaxError(errorCode, subCode);
    }
  }
  /**
   * Code first, detail text second, matching showErrorWithCode's parameter order. The command is
   * appended under "showErrorMsg".
   */
  public class ShowErrorMessageWithCodeCommand extends ViewCommand {
    public final int code;
    public final String detail;

    public ShowErrorMessageWithCodeCommand(int code, String detail) {
      super("showErrorMsg", AddToEndStrategy.class);
      this.code = code;
      this.detail = detail;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showErrorWithCode(code, detail);
    }
  }
  /**
   * Replays showErrorText(text). It is appended under the shared "showErrorMsg" tag.
   */
  public class ShowErrorMessageCommand extends ViewCommand {
    public final String text;

    public ShowErrorMessageCommand(String text) {
      super("showErrorMsg", AddToEndStrategy.class);
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showErrorText(text);
    }
  }
  /**
   * Tagged "openVerifyView", but its replay is showPesalinkData(data). It is single-state, so the
   * Pesalink data is the only thing kept for a new view.
   */
  public class OpenVerifyViewCommand extends ViewCommand {
    public final PesalinkData data;

    public OpenVerifyViewCommand(PesalinkData data) {
      super("openVerifyView", SingleStateStrategy.class);
      this.data = data;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showPesalinkData(data);
    }
  }
  /**
   * Keeps the URL and post body together. Because it is single-state and stays queued, a newly
   * attached view is called with submitAdyenPayment again, with nothing queued ahead of it.
   */
  public class OpenAdyenViewCommand extends ViewCommand {
    public final String url;
    public final AdyenPostBody body;

    public OpenAdyenViewCommand(String url, AdyenPostBody body) {
      super("openAdyenView", SingleStateStrategy.class);
      this.url = url;
      this.body = body;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).submitAdyenPayment(url, body);
    }
  }
  /**
   * Unlike the open-view commands for verify and Adyen, this one is appended, so each call adds
   * another showCardDetails replay. amount is a boxed Double and is passed through unchanged, null
   * included.
   */
  public class OpenFlutterwaveViewCommand extends ViewCommand {
    public final String publicKey;
    public final String email;
    public final String phone;
    public final String name;
    public final String currency;
    public final Double amount;

    public OpenFlutterwaveViewCommand(String publicKey,
                                      String email,
                                      String phone,
                                      String name,
                                      String currency,
                                      Double amount) {
      super("openFlutterwaveView", AddToEndStrategy.class);
      this.publicKey = publicKey;
      this.email = email;
      this.phone = phone;
      this.name = name;
      this.currency = currency;
      this.amount = amount;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showCardDetails(publicKey,
          email,
          phone,
          name,
          currency,
          amount);
    }
  }
  /**
   * Shares "onAmountErr" with AmountErrorRangeCommand. It replays the String overload of
   * showErrorMessage, not the unrecorded int overload.
   */
  public class AmountErrorCommand extends ViewCommand {
    public final String text;

    public AmountErrorCommand(String text) {
      super("onAmountErr", AddToEndStrategy.class);
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showErrorMessage(text);
    }
  }
  /**
   * Both bounds are ints kept in order. showErrorDialog(10, 5000) is stored as min 10 and max 5000
   * and replayed with the same two values.
   */
  public class AmountErrorRangeCommand extends ViewCommand {
    public final int minAmount;
    public final int maxAmount;

    public AmountErrorRangeCommand(int minAmount, int maxAmount) {
      super("onAmountErr", AddToEndStrategy.class);
      this.minAmount = minAmount;
      this.maxAmount = maxAmount;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showErrorDialog(minAmount, maxAmount);
    }
  }
  /**
   * Single-state, so finishing a withdraw leaves onWithdrawCompleted() as the only command to
   * replay.
   */
  public class IoMWithdrawSuccessCommand extends ViewCommand {
    public IoMWithdrawSuccessCommand() {
      super("onIoMWithdrawSuccess", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).onWithdrawCompleted();
    }
  }
  /**
   * Replays setButtonEnabled(enabled). Being single-state, recording the button state also drops
   * every other queued command.
   */
  public class PegbWebViewStatusCommand extends ViewCommand {
    public final boolean enabled;

    public PegbWebViewStatusCommand(boolean enabled) {
      super("onPegbWebViewStatus", SingleStateStrategy.class);
      this.enabled = enabled;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).setButtonEnabled(enabled);
    }
  }
  /**
   * Tagged "fnbEWalletSentSuccess", and its replay is showInfo(text). It is single-state.
   */
  public class FnbEWalletSentCommand extends ViewCommand {
    public final String text;

    public FnbEWalletSentCommand(String text) {
      super("fnbEWalletSentSuccess", SingleStateStrategy.class);
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showInfo(text);
    }
  }
  /**
   * Named for a deposit success, yet its replay is showCardError(reference). It is single-state.
   */
  public class NetellerDepositSuccessCommand extends ViewCommand {
    public final String reference;

    public NetellerDepositSuccessCommand(String reference) {
      super("netellerRequestDepositSuccess", SingleStateStrategy.class);
      this.reference = reference;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showCardError(reference);
    }
  }
  /**
   * Single-state command whose replay is showWithdrawComplete().
   */
  public class AdyenWebViewCommand extends ViewCommand {
    public AdyenWebViewCommand() {
      super("onAdyenWebViewSuccess", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showWithdrawComplete();
    }
  }
  /**
   * Single-state command whose replay is hideKeyboard(). Calling hideKeyboard therefore also
   * clears every queued command, errors included.
   */
  public class TrustlyWebViewCommand extends ViewCommand {
    public TrustlyWebViewCommand() {
      super("onTrustlyWebViewSuccess", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).hideKeyboard();
    }
  }
  /**
   * Replays showMessage(text). As a single-state command it replaces the queue.
   */
  public class TrustlyDepositSuccessCommand extends ViewCommand {
    public final String text;

    public TrustlyDepositSuccessCommand(String text) {
      super("trustlyRequestDepositSuccess", SingleStateStrategy.class);
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showMessage(text);
    }
  }
  /**
   * Replays showDepositError(reference). It is single-state.
   */
  public class MobileMoneyDepositSuccessCommand extends ViewCommand {
    public final String reference;

    public MobileMoneyDepositSuccessCommand(String reference) {
      super("mobileMoneyRequestDepositSuccess", SingleStateStrategy.class);
      this.reference = reference;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showDepositError(reference);
    }
  }
  /**
   * Replays showEmptyState(). Being single-state, an empty state removes any queued
   * pending-withdraw list.
   */
  public class MobileMoneyWebViewCommand extends ViewCommand {
    public MobileMoneyWebViewCommand() {
      super("mobileMoneyWebViewSuccess", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showEmptyState();
    }
  }
  /**
   * Single-state command whose replay is showWithdrawSuccess().
   */
  public class AstropayWebViewCommand extends ViewCommand {
    public AstropayWebViewCommand() {
      super("onAstropayWebViewSuccess", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showWithdrawSuccess();
    }
  }
  /**
   * Replays showBankName(text). It is single-state.
   */
  public class AstropayDepositSuccessCommand extends ViewCommand {
    public final String text;

    public AstropayDepositSuccessCommand(String text) {
      super("astropayRequestDepositSuccess", SingleStateStrategy.class);
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showBankName(text);
    }
  }
  /**
   * Reference then status are passed in that order to showBankDetails. It is single-state.
   */
  public class SkrillDepositSuccessCommand extends ViewCommand {
    public final String reference;
    public final String status;

    public SkrillDepositSuccessCommand(String reference, String status) {
      super("skrillRequestDepositSuccess", SingleStateStrategy.class);
      this.reference = reference;
      this.status = status;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showBankDetails(reference, status);
    }
  }
  /**
   * Replays clearInputs(). As a single-state command, clearing inputs also clears the queue.
   */
  public class SkrillWebViewCommand extends ViewCommand {
    public SkrillWebViewCommand() {
      super("onSkrillWebViewSuccess", SingleStateStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).clearInputs();
    }
  }
  /**
   * Tagged "setIsHakikishaEnabled", but its replay is setLoading(enabled). It is appended, unlike
   * SetLoadingCommand, whose queuing comes from ReplaceOnAddStrategy.
   */
  public class SetHakikishaEnabledCommand extends ViewCommand {
    public final boolean enabled;

    public SetHakikishaEnabledCommand(boolean enabled) {
      super("setIsHakikishaEnabled", AddToEndStrategy.class);
      this.enabled = enabled;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).setLoading(enabled);
    }
  }
  /**
   * Stores the caller's list reference, not a copy. Changes made to that list after the call are
   * what a later replay passes to showPendingWithdraws.
   */
  public class SetPendingWithdrawsCommand extends ViewCommand {
    public final List<PendingWithdraw> pendingWithdraws;

    public SetPendingWithdrawsCommand(List<PendingWithdraw> pendingWithdraws) {
      super("setPendingWithdraws", AddToEndStrategy.class);
      this.pendingWithdraws = pendingWithdraws;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showPendingWithdraws(pendingWithdraws);
    }
  }
  /**
   * Appended, so if a list was queued earlier, replay shows that list first and then the
   * no-pending state.
   */
  public class ShowNoPendingWithdrawCommand extends ViewCommand {
    public ShowNoPendingWithdrawCommand() {
      super("showNoPendingWithdraw", AddToEndStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showNoPendingWithdraws();
    }
  }
  /**
   * Tagged "showMobileMoneyInstructions", but its replay is showNoInternet(). It is appended.
   */
  public class ShowMobileMoneyInstructionsCommand extends ViewCommand {
    public ShowMobileMoneyInstructionsCommand() {
      super("showMobileMoneyInstructions", AddToEndStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showNoInternet();
    }
  }
  /**
   * Named as a generic error and tagged "showErrorMsg", yet its replay is hideSkeleton(). It is
   * appended.
   */
  public class ShowGenericErrorCommand extends ViewCommand {
    public ShowGenericErrorCommand() {
      super("showErrorMsg", AddToEndStrategy.class);
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).hideSkeleton();
    }
  }
  /**
   * Single-state, so the reset-password prompt becomes the only queued state, with its text and
   * code kept for replay.
   */
  public class ShowResetPasswordCommand extends ViewCommand {
    public final String text;
    public final int code;

    public ShowResetPasswordCommand(String text, int code) {
      super("showResetPassword", SingleStateStrategy.class);
      this.text = text;
      this.code = code;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showResetPassword(text, code);
    }
  }
  /**
   * Tagged "showConfirmMsg", and its replay is showToast(text). Being single-state, a toast
   * recorded while detached is the only call a new view gets.
   */
  public class ShowConfirmMsgCommand extends ViewCommand {
    public final String text;

    public ShowConfirmMsgCommand(String text) {
      super("showConfirmMsg", SingleStateStrategy.class);
      this.text = text;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showToast(text);
    }
  }
  /**
   * The four strings keep their positions, phone1 to phone4, and are passed to
   * showTransactionDetails in the same order.
   */
  public class SetProviderPhonesCommand extends ViewCommand {
    public final String phone1;
    public final String phone2;
    public final String phone3;
    public final String phone4;

    public SetProviderPhonesCommand(String phone1, String phone2, String phone3, String phone4) {
      super("setProviderPhones", AddToEndStrategy.class);
      this.phone1 = phone1;
      this.phone2 = phone2;
      this.phone3 = phone3;
      this.phone4 = phone4;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showTransactionDetails(phone1, phone2, phone3, phone4);
    }
  }
  /**
   * Replays showStatusCode(code). It is appended under "showVerifyErrorMsg".
   */
  public class ShowVerifyErrorCommand extends ViewCommand {
    public final int code;

    public ShowVerifyErrorCommand(int code) {
      super("showVerifyErrorMsg", AddToEndStrategy.class);
      this.code = code;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showStatusCode(code);
    }
  }
  /**
   * Holds a value called url that is handed to showCardNumber on replay. It is appended.
   */
  public class SetFaqUrlCommand extends ViewCommand {
    public final String url;

    public SetFaqUrlCommand(String url) {
      super("setFAQUrl", AddToEndStrategy.class);
      this.url = url;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showCardNumber(url);
    }
  }
  /**
   * Appended. It keeps the details object reference for showUserDetails.
   */
  public class ShowUserDetailsHakikishaCommand extends ViewCommand {
    public final UserDetailsPesalinkData details;

    public ShowUserDetailsHakikishaCommand(UserDetailsPesalinkData details) {
      super("showUserDetailsHakikisha", AddToEndStrategy.class);
      this.details = details;
    }
    @Override public void apply(MvpView view) {
      ((WithdrawView2) view).showUserDetails(details);
    }
  }

  /**
   * Every method below follows this order. The command is added through its own strategy before
   * the restore check, so a call made while no view is attached stays queued and reaches no
   * view yet. Otherwise each attached view is called, and the command is then handed back to its
   * strategy for removal. This method is recorded as VoucherSentSuccessCommand, so searching for
   * the method name will not find its command class.
   */
  @Override public void showLoadingDialog() {
    VoucherSentSuccessCommand command = new VoucherSentSuccessCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showLoadingDialog();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Goes through ShowResetPasswordCommand, whose single-state strategy empties the queue before
   * the views are called.
   */
  @Override public void showResetPassword(String text, int code) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(text, code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showResetPassword(text, code);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as ShowNoPendingWithdrawCommand and appended after whatever is queued.
   */
  @Override public void showNoPendingWithdraws() {
    ShowNoPendingWithdrawCommand command = new ShowNoPendingWithdrawCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showNoPendingWithdraws();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as ShowRequestUnknownErrorCommand. A code such as 500 is kept in that command and
   * reaches each view unchanged.
   */
  @Override public void showGenericError(int code) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showGenericError(code);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as AstropayWebViewCommand, which is single-state and so replaces the queue.
   */
  @Override public void showWithdrawSuccess() {
    AstropayWebViewCommand command = new AstropayWebViewCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showWithdrawSuccess();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Because TrustlyWebViewCommand is single-state, hiding the keyboard empties the queue as a side
   * effect.
   */
  @Override public void hideKeyboard() {
    TrustlyWebViewCommand command = new TrustlyWebViewCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.hideKeyboard();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as ShowMobileMoneyInstructionsCommand and appended.
   */
  @Override public void showNoInternet() {
    ShowMobileMoneyInstructionsCommand command = new ShowMobileMoneyInstructionsCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showNoInternet();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * The only method whose queuing is decided by ReplaceOnAddStrategy, through SetLoadingCommand.
   */
  @Override public void showLoading(boolean loading) {
    SetLoadingCommand command = new SetLoadingCommand(loading);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showLoading(loading);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Both bounds are stored in an appended AmountErrorRangeCommand before the views get them.
   */
  @Override public void showErrorDialog(int minAmount, int maxAmount) {
    AmountErrorRangeCommand command = new AmountErrorRangeCommand(minAmount, maxAmount);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showErrorDialog(minAmount, maxAmount);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as TrustlyDepositSuccessCommand, which is single-state.
   */
  @Override public void showMessage(String text) {
    TrustlyDepositSuccessCommand command = new TrustlyDepositSuccessCommand(text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showMessage(text);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * showUserDormant(false) also replaces the queue, so the hidden state is what a new view
   * restores.
   */
  @Override public void showUserDormant(boolean visible) {
    ShowUserDormantCommand command = new ShowUserDormantCommand(visible);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showUserDormant(visible);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as OpenVerifyViewCommand, which is single-state.
   */
  @Override public void showPesalinkData(PesalinkData data) {
    OpenVerifyViewCommand command = new OpenVerifyViewCommand(data);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showPesalinkData(data);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * The flag is recorded in ShowEnterAmountErrorCommand and appended.
   */
  @Override public void setSubmitEnabled(boolean visible) {
    ShowEnterAmountErrorCommand command = new ShowEnterAmountErrorCommand(visible);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.setSubmitEnabled(visible);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as SkrillDepositSuccessCommand, with reference and status kept in that order.
   */
  @Override public void showBankDetails(String reference, String status) {
    SkrillDepositSuccessCommand command = new SkrillDepositSuccessCommand(reference, status);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showBankDetails(reference, status);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as AdyenWebViewCommand, which is single-state.
   */
  @Override public void showWithdrawComplete() {
    AdyenWebViewCommand command = new AdyenWebViewCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showWithdrawComplete();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as SetHakikishaEnabledCommand, which is appended. This is separate from showLoading's
   * command.
   */
  @Override public void setLoading(boolean enabled) {
    SetHakikishaEnabledCommand command = new SetHakikishaEnabledCommand(enabled);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.setLoading(enabled);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as IoMWithdrawSuccessCommand, which clears the queue.
   */
  @Override public void onWithdrawCompleted() {
    IoMWithdrawSuccessCommand command = new IoMWithdrawSuccessCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.onWithdrawCompleted();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * The list is stored by reference in SetPendingWithdrawsCommand and appended.
   */
  @Override public void showPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {
    SetPendingWithdrawsCommand command = new SetPendingWithdrawsCommand(pendingWithdraws);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showPendingWithdraws(pendingWithdraws);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as ShowConfirmMsgCommand, which is single-state.
   */
  @Override public void showToast(String text) {
    ShowConfirmMsgCommand command = new ShowConfirmMsgCommand(text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showToast(text);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as SetFaqUrlCommand and appended.
   */
  @Override public void showCardNumber(String url) {
    SetFaqUrlCommand command = new SetFaqUrlCommand(url);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showCardNumber(url);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as ShowSelfExcludedErrorCommand and appended.
   */
  @Override public void showSelfExcluded() {
    ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showSelfExcluded();
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showTransactionDetails(String phone1, String phone2, String phone3,
      String phone4) {
    // The command and each view receive the phones in the same positional order. Swapping two here
    // would make replayed and live calls differ.
    SetProviderPhonesCommand command =
        new SetProviderPhonesCommand(phone1, phone2, phone3, phone4);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showTransactionDetails(phone1, phone2, phone3, phone4);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded as PegbWebViewStatusCommand, which is single-state.
   */
  @Override public void setButtonEnabled(boolean enabled) {
    PegbWebViewStatusCommand command = new PegbWebViewStatusCommand(enabled);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.setButtonEnabled(enabled);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void submitAdyenPayment(String url, AdyenPostBody body) {
    // Single-state, so a view attached later is called with this payment again.
    OpenAdyenViewCommand command = new OpenAdyenViewCommand(url, body);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.submitAdyenPayment(url, body);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showTokenExpired(boolean enabled, String title, String message) {
    // All three arguments are recorded together in an appended command.
    TokenExpiredCommand command = new TokenExpiredCommand(enabled, title, message);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showTokenExpired(enabled, title, message);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showSkeletonView(boolean visible) {
    // Appended, so several visibility changes made while detached replay in sequence.
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showSkeletonView(visible);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showTemporaryShutdown() {
    // Recorded as ShowTemporalyShutdownCommand, which replaces the queue.
    ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showTemporaryShutdown();
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showRequestError(int code) {
    // Recorded as ShowRequestErrorCommand and appended.
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showRequestError(code);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showSuccessMessage(String text) {
    // Recorded as RequestedSuccessfullyCommand, which is single-state.
    RequestedSuccessfullyCommand command = new RequestedSuccessfullyCommand(text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showSuccessMessage(text);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void hideProgress() {
    // Recorded as OpenWithdrawErrorCommand and appended.
    OpenWithdrawErrorCommand command = new OpenWithdrawErrorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.hideProgress();
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showDepositError(String reference) {
    // Recorded as MobileMoneyDepositSuccessCommand, which is single-state.
    MobileMoneyDepositSuccessCommand command = new MobileMoneyDepositSuccessCommand(reference);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showDepositError(reference);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showBankName(String text) {
    // Recorded as AstropayDepositSuccessCommand, which is single-state.
    AstropayDepositSuccessCommand command = new AstropayDepositSuccessCommand(text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showBankName(text);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showErrorText(String text) {
    // Recorded as ShowErrorMessageCommand under "showErrorMsg" and appended.
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showErrorText(text);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showLiveChatError(String text) {
    // Recorded as HandleLiveChatErrorCommand, which replaces the queue.
    HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showLiveChatError(text);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void hideSkeleton() {
    // Recorded as ShowGenericErrorCommand, which is appended.
    ShowGenericErrorCommand command = new ShowGenericErrorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.hideSkeleton();
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showUserBlocked() {
    // Recorded as ShowUserBlockedErrorCommand and appended.
    ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showUserBlocked();
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showErrorCode(int code) {
    // Recorded as ShowErrorCodeCommand under "showErrorMsg" and appended.
    ShowErrorCodeCommand command = new ShowErrorCodeCommand(code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showErrorCode(code);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void clearInputs() {
    // Recorded as SkrillWebViewCommand, so clearing inputs also clears the queue.
    SkrillWebViewCommand command = new SkrillWebViewCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.clearInputs();
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showCardError(String reference) {
    // Recorded as NetellerDepositSuccessCommand, which is single-state.
    NetellerDepositSuccessCommand command = new NetellerDepositSuccessCommand(reference);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showCardError(reference);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showErrorMessage(String text) {
    // Only this String overload is recorded, as AmountErrorCommand. The int overload below is not.
    AmountErrorCommand command = new AmountErrorCommand(text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showErrorMessage(text);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showUserDetails(UserDetailsPesalinkData data) {
    // Recorded as ShowUserDetailsHakikishaCommand and appended.
    ShowUserDetailsHakikishaCommand command = new ShowUserDetailsHakikishaCommand(data);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showUserDetails(data);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showCardDeposit(CreditDebitCardsResponse response, String text) {
    // Recorded as CreditDebitCardsSentCommand, which is single-state.
    CreditDebitCardsSentCommand command = new CreditDebitCardsSentCommand(response, text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showCardDeposit(response, text);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showEmptyState() {
    // Recorded as MobileMoneyWebViewCommand, which replaces the queue.
    MobileMoneyWebViewCommand command = new MobileMoneyWebViewCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showEmptyState();
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showErrorWithMessage(String text, int code) {
    // Recorded as ShowRequestErrorMessageCommand, with text before code.
    ShowRequestErrorMessageCommand command = new ShowRequestErrorMessageCommand(text, code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showErrorWithMessage(text, code);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showErrorWithCode(int code, String detail) {
    // Recorded as ShowErrorMessageWithCodeCommand, with code before detail.
    ShowErrorMessageWithCodeCommand command = new ShowErrorMessageWithCodeCommand(code, detail);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showErrorWithCode(code, detail);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showStatusCode(int code) {
    // Recorded as ShowVerifyErrorCommand and appended.
    ShowVerifyErrorCommand command = new ShowVerifyErrorCommand(code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showStatusCode(code);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showRetry() {
    // Recorded as UssdSentSuccessCommand, which is single-state.
    UssdSentSuccessCommand command = new UssdSentSuccessCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showRetry();
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showMinMaxError(int errorCode, int subCode) {
    // Recorded as ShowErrorCodesCommand and appended.
    ShowErrorCodesCommand command = new ShowErrorCodesCommand(errorCode, subCode);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showMinMaxError(errorCode, subCode);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showInfo(String text) {
    // Recorded as FnbEWalletSentCommand, which is single-state.
    FnbEWalletSentCommand command = new FnbEWalletSentCommand(text);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showInfo(text);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showCardDetails(String publicKey,
                              String email,
                              String phone,
                              String name,
                              String currency,
                              Double amount) {
    // The six arguments go to the command and to each view in the same order. This keeps a replay
    // identical to the live call.
    OpenFlutterwaveViewCommand command = new OpenFlutterwaveViewCommand(publicKey,
        email,
        phone,
        name,
        currency,
        amount);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (WithdrawView2 view : mViews) {
      view.showCardDetails(publicKey,
          email,
          phone,
          name,
          currency,
          amount);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * AppView's two calls that no command records: they go straight to the attached views.
   */
  @Override public void setProgressVisible(boolean visible) {
    // Nothing is queued, so a view attached after this call never receives it. With an empty view
    // set the loop does nothing.
    for (WithdrawView2 view : mViews) {
      view.setProgressVisible(visible);
    }
  }

  /**
   * The int overload is sent straight to the current views, so a later view does not see the
   * message resource.
   */
  @Override public void showErrorMessage(int messageResId) {
    for (WithdrawView2 view : mViews) {
      view.showErrorMessage(messageResId);
    }
  }
}
