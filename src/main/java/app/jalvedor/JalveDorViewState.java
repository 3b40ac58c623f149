/*
 * Records each JalveDorView call as a Moxy ViewCommand so it can be replayed to views that attach
 * later, and passes the call on to the views attached now. Every method with a nested command
 * follows one order: build the command from the arguments, give it to mViewCommands.beforeApply,
 * return if mViews is null or empty, call the same method on each view, then call
 * mViewCommands.afterApply. Each command fixes its tag and strategy class in its constructor, and
 * in apply it casts the target to JalveDorView and repeats the call with its stored fields.
 * showErrorMessage and setProgressVisible instead pass the inherited mViewCommands and mViews,
 * with a command from app.ui.mvp, to ViewStateCalls.apply.
 */
package app.jalvedor;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.math.BigDecimal;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// Each call queues its command with the command's strategy, then forwards it to every attached view.
public class JalveDorViewState extends MvpViewState<JalveDorView> implements JalveDorView {

  /**
   * Keeps the argument in a final field so apply(view) can replay the same value on a view later. The
   * tag and strategy class go to the superclass.
   */
  public class SetAcceptOddsChangeCommand extends ViewCommand {

    public final boolean enabled;

    public SetAcceptOddsChangeCommand(boolean enabled) {
      // Most commands here pass AddToEndStrategy. showResetPassword, showUserDormant,
      // showTemporaryShutdown and showLiveChatError pass SingleStateStrategy, and showLoading passes
      // ReplaceOnAddStrategy.
      super("setAcceptOddsChange", AddToEndStrategy.class);
      this.enabled = enabled;
    }

    /**
     * The cast throws ClassCastException if the replay target does not implement JalveDorView.
     */
    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).setAcceptOddsChange(enabled);
    }
  }

  @Override
  public void setAcceptOddsChange(boolean accept) {
    // A fresh command per call keeps each call's argument separate. Under Moxy's AddToEndStrategy,
    // calling with true and then false leaves both commands queued, so a view attached afterwards
    // gets setAcceptOddsChange(true) and then setAcceptOddsChange(false), ending on false.
    SetAcceptOddsChangeCommand cmd = new SetAcceptOddsChangeCommand(accept);
    // Queued before the empty-views check, so the command is recorded even when no view is called now.
    mViewCommands.beforeApply(cmd);

    // When no view is attached, no view in mViews is called and the closing call on mViewCommands below is skipped as well.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Views in mViews get the call directly, not through cmd.a. An exception from any view stops the
    // loop and also skips the closing call.
    for (JalveDorView view : mViews) {
      view.setAcceptOddsChange(accept);
    }

    // Paired with the queueing call above; it runs only after every view in mViews has been called.
    mViewCommands.afterApply(cmd);
  }

  /**
   * Moxy's SingleStateStrategy empties the queue before adding this command. After
   * showResetPassword, earlier queued commands such as setCurrency or setDefaultBetAmount are no
   * longer replayed to a newly attached view; only this one is, until later calls queue more.
   */
  public class ShowResetPasswordCommand extends ViewCommand {
    public final String email;
    public final int code;

    public ShowResetPasswordCommand(String email, int code) {
      super("showResetPassword", SingleStateStrategy.class);
      this.email = email;
      this.code = code;
    }

    /**
     * Replays the email and code captured when showResetPassword was called, not any later values.
     */
    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showResetPassword(email, code);
    }
  }

  @Override
  public void showResetPassword(String email, int code) {
    // The command is queued even when no view is attached, so the email and code given here still
    // reach the first view that attaches and has the queue replayed to it.
    ShowResetPasswordCommand cmd = new ShowResetPasswordCommand(email, code);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showResetPassword(email, code);
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * This command backs showGenericError despite its name. Its tag is the same string as
   * ShowRequestUnknownErrorWithCodeCommand's, so the tag alone does not tell which of the two
   * methods a queued command replays.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int code;

    public ShowRequestUnknownErrorCommand(int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showGenericError(code);
    }
  }

  @Override
  public void showGenericError(int code) {
    ShowRequestUnknownErrorCommand cmd = new ShowRequestUnknownErrorCommand(code);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showGenericError(code);
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * The constructor names its parameter enabled, while JalveDorView names it show; the value is
   * stored and replayed unchanged through enableSkipAnimationOption.
   */
  public class EnableSkipAnimationOptionCommand extends ViewCommand {
    public final boolean enabled;

    public EnableSkipAnimationOptionCommand(boolean enabled) {
      super("enableSkipAnimationOption", AddToEndStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).enableSkipAnimationOption(enabled);
    }
  }

  @Override
  public void enableSkipAnimationOption(boolean enabled) {

    EnableSkipAnimationOptionCommand cmd = new EnableSkipAnimationOptionCommand(enabled);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.enableSkipAnimationOption(enabled);
    }

    mViewCommands.afterApply(cmd);
  }

  public class LoadingCommand extends ViewCommand {

    public final boolean enabled;

    public LoadingCommand(boolean enabled) {
      // The only command in this class with ReplaceOnAddStrategy; all the others use an Moxy's strategy package
      // strategy.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.enabled = enabled;
    }

    /**
     * Replays through showLoading, the same method that ShowLoadingAction, HideLoadingAction and
     * their Callback versions call on presenter.view with true and false.
     */
    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showLoading(enabled);
    }
  }

  @Override
  public void showLoading(boolean show) {
    LoadingCommand cmd = new LoadingCommand(show);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showLoading(show);
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * Also SingleStateStrategy, which is fixed per class rather than per value.
   * showUserDormant(false) clears the queue just as showUserDormant(true) does, leaving this
   * command with false as the only one replayed.
   */
  public class ShowUserDormantDialogCommand extends ViewCommand {

    public final boolean enabled;

    public ShowUserDormantDialogCommand(boolean enabled) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showUserDormant(enabled);
    }
  }

  @Override
  public void showUserDormant(boolean show) {
    ShowUserDormantDialogCommand cmd = new ShowUserDormantDialogCommand(
        show);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showUserDormant(show);
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * Holds no arguments, so every instance replays the same call. Under AddToEndStrategy, two
   * showSelfExcluded calls queue two commands, and a view attached later receives showSelfExcluded
   * twice.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showSelfExcluded();
    }
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedErrCommand cmd = new ShowSelfExcludedErrCommand();
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showSelfExcluded();
    }

    mViewCommands.afterApply(cmd);
  }

  public class SetDefaultBetAmountCommand extends ViewCommand {

    /**
     * Stored by reference as passed; a null amount is queued and replayed as null, since this
     * class makes no check on it.
     */
    public final BigDecimal amount;

    public SetDefaultBetAmountCommand(BigDecimal amount) {
      super("setDefaultBetAmount", AddToEndStrategy.class);
      this.amount = amount;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).setDefaultBetAmount(amount);
    }
  }

  @Override
  public void setDefaultBetAmount(BigDecimal amount) {
    SetDefaultBetAmountCommand cmd = new SetDefaultBetAmountCommand(amount);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.setDefaultBetAmount(amount);
    }

    mViewCommands.afterApply(cmd);
  }

  public class OnTokenExpiredCommand extends ViewCommand {

    /**
     * The three fields are public and final, so a queued token-expiry command keeps the same flag,
     * title and message references until it is replayed.
     */
    public final boolean loggedOut;
    public final String title;
    public final String message;

    /**
     * All three values are kept together, so a replay repeats this call's exact flag, title and
     * message.
     */
    public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.loggedOut = loggedOut;
      this.title = title;
      this.message = message;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showTokenExpired(loggedOut, title, message);
    }
  }

  @Override
  public void showTokenExpired(boolean loggedOut, String title, String message) {
    OnTokenExpiredCommand cmd = new OnTokenExpiredCommand(loggedOut, title, message);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showTokenExpired(loggedOut, title, message);
    }

    mViewCommands.afterApply(cmd);
  }

  public class ShowSkeletonViewCommand extends ViewCommand {

    public final boolean enabled;

    /**
     * Queued with AddToEndStrategy like the setters, so showing and then hiding the skeleton
     * leaves both entries for replay rather than only the latest.
     */
    public ShowSkeletonViewCommand(boolean enabled) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showSkeletonView(enabled);
    }
  }

  @Override
  public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand cmd = new ShowSkeletonViewCommand(show);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showSkeletonView(show);
    }

    mViewCommands.afterApply(cmd);
  }

  public class EnableDirectBetModeCommand extends ViewCommand {

    public final boolean enabled;

    /**
     * Queued with AddToEndStrategy, so each direct-bet mode change stays in the queue. It is
     * dropped, for instance, when a later SingleStateStrategy command such as showResetPassword
     * clears the queue.
     */
    public EnableDirectBetModeCommand(boolean enabled) {
      super("enableDirectBetMode", AddToEndStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).enableDirectBetMode(enabled);
    }
  }

  @Override
  public void enableDirectBetMode(boolean enabled) {
    EnableDirectBetModeCommand cmd = new EnableDirectBetModeCommand(enabled);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.enableDirectBetMode(enabled);
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * No arguments and SingleStateStrategy: after showTemporaryShutdown the queue holds only this
   * command. A view attached later gets showTemporaryShutdown alone, without earlier setters or
   * errors, until later calls queue more.
   */
  public class ShowTemporalyShutdownCommand extends ViewCommand {

    public ShowTemporalyShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showTemporaryShutdown();
    }
  }

  @Override
  public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand cmd = new ShowTemporalyShutdownCommand();
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showTemporaryShutdown();
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * Kept apart from ShowRequestUnknownErrorCommand, which also carries an int code. This one
   * replays showRequestError and has its own tag, so the two error kinds stay distinct in the
   * queue.
   */
  public class ShowRequestErrorCommand extends ViewCommand {

    public final int code;

    public ShowRequestErrorCommand(int code) {
      super("showRequestError", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showRequestError(code);
    }
  }

  @Override
  public void showRequestError(int code) {
    ShowRequestErrorCommand cmd = new ShowRequestErrorCommand(code);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showRequestError(code);
    }

    mViewCommands.afterApply(cmd);
  }

  public class ShowBetSpinnerCheckBoxCommand extends ViewCommand {
    public final boolean enabled;

    public ShowBetSpinnerCheckBoxCommand(boolean enabled) {
      super("showBetSpinnerCheckBox", AddToEndStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showBetSpinnerCheckBox(enabled);
    }
  }

  @Override
  public void showBetSpinnerCheckBox(boolean show) {
    ShowBetSpinnerCheckBoxCommand cmd = new ShowBetSpinnerCheckBoxCommand(show);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showBetSpinnerCheckBox(show);
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * SingleStateStrategy again: showLiveChatError clears earlier queued commands. For example,
   * after setCurrency and then showLiveChatError, only the live-chat error text is replayed to a
   * newly attached view.
   */
  public class HandleErrForLiveChatButtonCommand extends ViewCommand {

    public final String text;

    public HandleErrForLiveChatButtonCommand(String text) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showLiveChatError(text);
    }
  }

  @Override
  public void showLiveChatError(String text) {
    HandleErrForLiveChatButtonCommand cmd = new HandleErrForLiveChatButtonCommand(text);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showLiveChatError(text);
    }

    mViewCommands.afterApply(cmd);
  }

  public class SetCurrencyCommand extends ViewCommand {

    public final String currency;

    /**
     * A null currency is stored and replayed as null.
     */
    public SetCurrencyCommand(String currency) {
      super("setCurrency", AddToEndStrategy.class);
      this.currency = currency;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).setCurrency(currency);
    }
  }

  @Override
  public void setCurrency(String currency) {
    SetCurrencyCommand cmd = new SetCurrencyCommand(currency);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.setCurrency(currency);
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * Uses AddToEndStrategy, unlike the shutdown and dormant commands. Showing the blocked error
   * therefore leaves earlier queued commands in place, and this command comes after them on
   * replay.
   */
  public class ShowUserBlockedErrCommand extends ViewCommand {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showUserBlocked();
    }
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedErrCommand cmd = new ShowUserBlockedErrCommand();
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showUserBlocked();
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * Carries text before code, and apply passes them to showErrorWithMessage in that order. The
   * method calls that parameter message, so text and message hold the same value.
   */
  public class ShowRequestUnknownErrorWithCodeCommand extends ViewCommand {

    public final String text;
    public final int code;

    public ShowRequestUnknownErrorWithCodeCommand(String text, int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.text = text;
      this.code = code;
    }

    @Override
    public void apply(MvpView view) {
      ((JalveDorView) view).showErrorWithMessage(text, code);
    }
  }

  @Override
  public void showErrorWithMessage(String message, int code) {
    ShowRequestUnknownErrorWithCodeCommand cmd = new
        ShowRequestUnknownErrorWithCodeCommand(message, code);
    mViewCommands.beforeApply(cmd);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (JalveDorView view : mViews) {
      view.showErrorWithMessage(message, code);
    }

    mViewCommands.afterApply(cmd);
  }

  /**
   * Builds no nested command. ErrorMessageCommand, mViewCommands and mViews go to
   * ViewStateCalls.apply, so any queueing and empty-view handling for this call happens there
   * rather than in the pattern used above.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  /**
   * Same delegation as showErrorMessage, with a ProgressVisibleCommand carrying the visible flag.
   */
  @Override
  public void setProgressVisible(boolean visible) {
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
