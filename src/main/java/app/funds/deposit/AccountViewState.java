/*
 * Records each AccountView call as a command and forwards it to the views now attached, so Moxy
 * can later bring a newly attached view to the same state. Every public method wraps its arguments
 * in one inner ViewCommand and passes it to mViewCommands around the loop over mViews; the
 * command's apply(...) repeats that call on a view. The strategy class each command hands to its
 * superclass decides how the stored history changes: SingleStateStrategy clears it and keeps the
 * new command, while AddToEndStrategy appends it. Every method shares the inherited fields mViews
 * and mViewCommands.
 */
package app.funds.deposit;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Forwards each AccountView call in one fixed order. First the command goes to mViewCommands's beforeApply step.
 * Then, unless no view is attached, each view in mViews gets the call, and mViewCommands' afterApply step runs last.
 */
public class AccountViewState extends MvpViewState<AccountView> implements AccountView {

  /**
   * Under SingleStateStrategy, beforeApply drops every stored command and keeps this one, so a
   * view attached later replays only showResetPassword(title, errorCode).
   */
  @Override public void showResetPassword(String title, int errorCode) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, errorCode);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    // This runs before the empty-views check, so it happens even when no view is called.
    viewCommands.beforeApply(command);
    // When no view is attached the method stops here: no view in mViews is called and the closing afterApply step
    // is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    // Each view in mViews gets the same arguments as this call. An exception thrown by one view stops
    // the loop and skips the afterApply step below.
    for (AccountView view : mViews) {
      view.showResetPassword(title, errorCode);
    }
    // The field is read again here rather than reusing viewCommands, so afterApply goes to
    // whatever mViewCommands holds once the loop ends.
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    // This mirrors the beforeApply step above with the same command and is only reached once the loop
    // completes.
    commandsAfter.afterApply(command);
  }

  /**
   * Example: calling this twice with messageIndex 3 appends two commands under AddToEndStrategy,
   * and a view attached afterwards receives showGenericError(3) two times.
   */
  @Override public void showGenericError(int messageIndex) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageIndex);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showGenericError(messageIndex);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * LoadingCommand decides through ReplaceOnAddStrategy how earlier loading commands are kept;
   * nothing in this method removes them.
   */
  @Override public void showLoading(boolean show) {
    LoadingCommand command = new LoadingCommand(show);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showLoading(show);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * SingleStateStrategy applies here too, so recording the dormant flag discards every earlier
   * command, including errors and loading.
   */
  @Override public void showUserDormant(boolean dormant) {
    ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(dormant);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showUserDormant(dormant);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * This is an inner, non-static class, so each command keeps a reference to the AccountViewState
   * that created it. apply(...) replays showUserDormant with the stored flag.
   */
  public class ShowUserDormantDialogCommand extends ViewCommand {

    /**
     * Holds the dormant argument; because the field is final, replay uses the value given at
     * construction.
     */
    public final boolean enabled;

    public ShowUserDormantDialogCommand(boolean dormant) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      enabled = dormant;
    }

    /**
     * The cast requires every view passed to apply(...) to implement AccountView, and any other
     * MvpView type throws ClassCastException; the other commands cast the same way.
     */
    @Override public void apply(MvpView view) {
      ((AccountView) view).showUserDormant(enabled);
    }
  }

  /**
   * Example: after showErrorMsg("a") and showRequestError(2) the history holds two commands;
   * showSuccess("b") clears both, and a view that attaches next replays only showSuccess("b").
   */
  @Override public void showSuccess(String message) {
    ShowSuccessCommand command = new ShowSuccessCommand(message);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showSuccess(message);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * The command has no arguments, yet each call appends a fresh one, so three calls mean three
   * replays on the next attach.
   */
  @Override public void showSelfExcluded() {
    ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showSelfExcluded();
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * Appended under AddToEndStrategy, so each expiry notice stays in the history and is replayed in
   * call order.
   */
  @Override public void showTokenExpired(boolean loggedOut, String title, String message) {
    // Argument order is kept: loggedOut, title and message become isForced, title and message, and apply(...)
    // passes them back in that order.
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showTokenExpired(loggedOut, title, message);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * Example: showSkeletonView(true) then showSkeletonView(false) keeps both commands; a fresh view
   * replays true, then false, and ends with the skeleton hidden.
   */
  @Override public void showSkeletonView(boolean show) {
    ShowSkeletonCommand command = new ShowSkeletonCommand(show);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showSkeletonView(show);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * Stored with SingleStateStrategy, so after this call the shutdown command is the only one a
   * reattached view receives.
   */
  @Override public void showTemporaryShutdown() {
    ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showTemporaryShutdown();
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * messageIndex is stored without checks; any int, zero or negative included, reaches each view
   * unchanged, both now and on replay.
   */
  @Override public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showRequestError(messageIndex);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * msg is kept by reference, null included, and apply(...) gives that same reference back to the
   * view.
   */
  @Override public void showErrorMsg(String msg) {
    ShowErrorMsgCommand command = new ShowErrorMsgCommand(msg);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showErrorMsg(msg);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * Unlike the appended error commands, this one uses SingleStateStrategy and so clears the stored
   * history.
   */
  @Override public void showLiveChatError(String message) {
    HandleErrForLiveChatCommand command = new HandleErrForLiveChatCommand(message);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showLiveChatError(message);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * Same shape as showSelfExcluded: no arguments, and one appended command per call.
   */
  @Override public void showUserBlocked() {
    ShowUserBlockedCommand command = new ShowUserBlockedCommand();
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showUserBlocked();
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * ShowErrorCodeCommand uses the same tag string as ShowErrorMsgCommand; both are appended, so
   * neither replaces the other.
   */
  @Override public void showErrorCode(int code) {
    ShowErrorCodeCommand command = new ShowErrorCodeCommand(code);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showErrorCode(code);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * msg is wrapped in OnTotalAttemptsWastedCommand and appended, so showAttemptsExhausted receives
   * it now and on every replay.
   */
  @Override public void showAttemptsExhausted(String msg) {
    OnTotalAttemptsWastedCommand command = new OnTotalAttemptsWastedCommand(msg);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showAttemptsExhausted(msg);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * Its command shares a tag with ShowRequestUnknownErrorCommand but replays showErrorWithMessage,
   * not showGenericError.
   */
  @Override public void showErrorWithMessage(String message, int errorCode) {
    // message and errorCode are stored as text and code and replayed in that order.
    ShowRequestUnknownErrorWithCodeCommand command = new ShowRequestUnknownErrorWithCodeCommand(message, errorCode);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showErrorWithMessage(message, errorCode);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * Captures both arguments of showResetPassword so that apply(...) repeats the exact call on any
   * AccountView.
   */
  public class ShowResetPasswordCommand extends ViewCommand {

    /**
     * Both fields are final, so the replayed prompt always uses the title and errorCode given at
     * construction.
     */
    public final String text;
    public final int code;

    public ShowResetPasswordCommand(String title, int errorCode) {
      super("showResetPassword", SingleStateStrategy.class);
      text = title;
      code = errorCode;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showResetPassword(text, code);
    }
  }

  /**
   * Replays showGenericError with code, which holds the messageIndex argument.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {

    public final int code;

    public ShowRequestUnknownErrorCommand(int messageIndex) {
      // ShowRequestUnknownErrorWithCodeCommand uses this same tag string; with AddToEndStrategy,
      // commands of both kinds are appended side by side.
      super("showRequestUnknownError", AddToEndStrategy.class);
      code = messageIndex;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showGenericError(code);
    }
  }

  /**
   * This is the only command here built with ReplaceOnAddStrategy. The others pass SingleStateStrategy
   * or AddToEndStrategy.
   */
  public class LoadingCommand extends ViewCommand {

    /**
     * visible is the flag that replay passes back to showLoading.
     */
    public final boolean visible;

    public LoadingCommand(boolean show) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      visible = show;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showLoading(visible);
    }
  }

  /**
   * Carries the success message and replays showSuccess with it; its SingleStateStrategy is what
   * clears earlier commands.
   */
  public class ShowSuccessCommand extends ViewCommand {

    public final String message;

    public ShowSuccessCommand(String message) {
      super("showSuccess", SingleStateStrategy.class);
      this.message = message;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showSuccess(message);
    }
  }

  /**
   * Holds no state, so every instance replays an identical showSelfExcluded() call.
   */
  public class ShowSelfExcludedCommand extends ViewCommand {

    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showSelfExcluded();
    }
  }

  /**
   * Stores all three showTokenExpired arguments as final fields, so they cannot change before
   * replay.
   */
  public class OnTokenExpiredCommand extends ViewCommand {

    public final boolean isForced;
    public final String title;
    public final String message;

    public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
      super("onTokenExpired", AddToEndStrategy.class);
      isForced = loggedOut;
      this.title = title;
      this.message = message;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showTokenExpired(isForced, title, message);
    }
  }

  /**
   * enabled holds the show flag, so replay restores whichever skeleton visibility that call asked
   * for.
   */
  public class ShowSkeletonCommand extends ViewCommand {

    public final boolean enabled;

    public ShowSkeletonCommand(boolean show) {
      super("showSkeletonView", AddToEndStrategy.class);
      enabled = show;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showSkeletonView(enabled);
    }
  }

  /**
   * Stateless command for showTemporaryShutdown; its tag string differs from the method's name.
   */
  public class ShowTemporaryShutdownCommand extends ViewCommand {

    public ShowTemporaryShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showTemporaryShutdown();
    }
  }

  /**
   * Replays showRequestError with the stored index; the command is appended, so repeated errors
   * are all kept.
   */
  public class ShowRequestErrorCommand extends ViewCommand {

    public final int code;

    public ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", AddToEndStrategy.class);
      code = messageIndex;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showRequestError(code);
    }
  }

  /**
   * Replays showErrorMsg with the text given at construction.
   */
  public class ShowErrorMsgCommand extends ViewCommand {

    public final String message;

    public ShowErrorMsgCommand(String msg) {
      super("showErrorMsg", AddToEndStrategy.class);
      message = msg;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showErrorMsg(message);
    }
  }

  /**
   * Wraps the message for showLiveChatError and replays it unchanged.
   */
  public class HandleErrForLiveChatCommand extends ViewCommand {

    public final String message;

    public HandleErrForLiveChatCommand(String message) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.message = message;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showLiveChatError(message);
    }
  }

  /**
   * Stateless; each instance replays showUserBlocked().
   */
  public class ShowUserBlockedCommand extends ViewCommand {

    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showUserBlocked();
    }
  }

  /**
   * Replays showErrorCode with the stored int.
   */
  public class ShowErrorCodeCommand extends ViewCommand {

    public final int code;

    public ShowErrorCodeCommand(int code) {
      super("showErrorMsg", AddToEndStrategy.class);
      this.code = code;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showErrorCode(code);
    }
  }

  /**
   * Replays showAttemptsExhausted with the message given to the constructor.
   */
  public class OnTotalAttemptsWastedCommand extends ViewCommand {

    public final String message;

    public OnTotalAttemptsWastedCommand(String msg) {
      super("onTotalAttemptsWasted", AddToEndStrategy.class);
      message = msg;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showAttemptsExhausted(message);
    }
  }

  /**
   * Replays showErrorWithMessage with the stored text and code.
   */
  public class ShowRequestUnknownErrorWithCodeCommand extends ViewCommand {

    public final String text;
    public final int code;

    public ShowRequestUnknownErrorWithCodeCommand(String message, int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      text = message;
      code = errorCode;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showErrorWithMessage(text, code);
    }
  }

  /**
   * Follows the same order of beforeApply, views, then afterApply, but reads mViewCommands
   * directly; ErrorMessageCommand itself decides how the history changes, not this class.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ErrorMessageCommand command = new ErrorMessageCommand(messageResId);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountView view : mViews) {
      view.showErrorMessage(messageResId);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Recorded through ProgressVisibleCommand, separate from LoadingCommand, so showLoading and
   * setProgressVisible each leave their own commands in the history.
   */
  @Override
  public void setProgressVisible(boolean visible) {
    ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountView view : mViews) {
      view.setProgressVisible(visible);
    }
    mViewCommands.afterApply(command);
  }
}
