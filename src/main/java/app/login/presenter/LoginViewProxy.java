/*
 * Stands between the login presenter and its views. Each LoginView call is wrapped in a
 * ViewCommand that holds its arguments, recorded in mViewCommands, and then forwarded to every
 * attached view. The nested command classes carry the tag and strategy that decide how a recorded
 * call is kept, and their apply methods replay the same call on a view. Most methods build the
 * command inline, but showErrorMessage and setProgressVisible hand theirs to ViewStateCalls.apply
 * instead. Calls made with no view attached are still recorded, which lets Moxy replay kept
 * commands to a view that attaches afterwards.
 */
package app.login.presenter;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Forwards view calls to the attached views and lets each command's strategy
 * keep the stored command state up to date before and after applying it.
 */
public class LoginViewProxy extends MvpViewState<LoginView> implements LoginView {

  @Override
  public void showLoading(boolean loading) {
    LoadingCommand command = new LoadingCommand(loading);
    // This before-step runs on every call, even when no view is attached below.
    mViewCommands.beforeApply(command);
    // When no view is attached, no entry of mViews receives the call and the after-step at the end is
    // skipped, so only the step above has run.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    // Every entry of mViews receives the same arguments, in iteration order.
    for (LoginView cmd : this.mViews) {
      cmd.showLoading(loading);
    }
    // This after-step runs only once every entry of mViews has been called. Each method below keeps
    // this same order of before-step, check, forwarding and after-step.
    mViewCommands.afterApply(command);
  }


  @Override
  public void showUserDormant(boolean isShow) {
    // The dormant state is recorded under SingleStateStrategy, which in Moxy clears every command
    // kept before it, so a view attaching afterwards gets only this call plus any command added
    // later.
    ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isShow);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showUserDormant(isShow);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showTokenExpired(boolean isRetry, String method, String fullUrl) {
    // AddToEndStrategy keeps each call, so two expiries in a row leave two commands, each replayed
    // with its own isRetry, method and fullUrl.
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(isRetry, method, fullUrl);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showTokenExpired(isRetry, method, fullUrl);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showErrorWithMessage(String errorMessage, int code) {
    // Builds a command holding both the text and the code, so a replay calls showErrorWithMessage
    // again and not showGenericError.
    ShowRequestUnknownErrorTextCommand command = new ShowRequestUnknownErrorTextCommand(
        errorMessage,
        code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showErrorWithMessage(errorMessage, code);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showUserBlocked() {
    // Carries no arguments, and with AddToEndStrategy every call adds one more kept command, so
    // three blocked reports replay as three showUserBlocked calls.
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showUserBlocked();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showSelfExcluded();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showTemporaryShutdown() {
    // Like the dormant dialog, this SingleStateStrategy command clears earlier kept commands,
    // including any queued error or navigation call.
    ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showTemporaryShutdown();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showRequestError(int code) {
    // Forwards the code unchanged; the kept ShowRequestErrorCommand stores it in errorCode and
    // replays it through showRequestError, not showGenericError.
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showRequestError(code);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showGenericError(int code) {
    // Uses a different command class from showRequestError, although both take only an int code;
    // its replay calls showGenericError.
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showGenericError(code);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showResetPassword(String error, int code) {
    // Both error and code are kept so a replay shows the same prompt; under SingleStateStrategy,
    // recording it drops all commands kept before it.
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(error, code);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showResetPassword(error, code);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showSkeletonView(boolean show) {
    // Each toggle is appended rather than replacing the last one, so a show followed by a hide
    // replays both, in that order.
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showSkeletonView(show);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showLiveChatError(String errorMessage) {
    // The message is stored as given, and forwarding and replay pass it on unchanged.
    HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(errorMessage);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.showLiveChatError(errorMessage);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void navigateToHome() {
    // Recorded under the tag "onAgreeClick" with AddToEndStrategy, so the navigation stays among
    // the kept commands and can be replayed to a later view.
    OnAgreeClickCommand command = new OnAgreeClickCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.navigateToHome();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void navigateToLogin() {
    // Follows the same pattern as navigateToHome, recorded under the tag "onCancelClick" and also
    // appended, so a home and a login navigation can both be kept and replay in call order.
    OnCancelClickCommand command = new OnCancelClickCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (LoginView cmd : this.mViews) {
      cmd.navigateToLogin();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Passes SingleStateStrategy, as do HandleLiveChatErrCommand, ShowResetPasswordCommand and
   * ShowTemporalyShutdownCommand. The other commands pass AddToEndStrategy, except LoadingCommand.
   */
  public class ShowUserDormantDialogCommand extends ViewCommand {
    /**
     * Kept so that a replay passes the same flag the original call had.
     */
    public final boolean isShow;

    public ShowUserDormantDialogCommand(boolean isShow) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.isShow = isShow;
    }

    /**
     * Casts to LoginView because the command store hands apply a plain MvpView.
     */
    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showUserDormant(isShow);
    }
  }

  /**
   * Holds the three arguments of showTokenExpired so the call can be replayed later with the same
   * values.
   */
  public class OnTokenExpiredCommand extends ViewCommand {
    public final boolean isRetry;
    public final String method;
    public final String fullUrl;

    public OnTokenExpiredCommand(boolean isRetry, String method, String fullUrl) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.isRetry = isRetry;
      this.method = method;
      this.fullUrl = fullUrl;
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showTokenExpired(isRetry, method, fullUrl);
    }
  }

  /**
   * Tagged "handleErrForLiveChatButton", which differs from the method it replays; the replay
   * calls showLiveChatError with the stored message.
   */
  public class HandleLiveChatErrCommand extends ViewCommand {
    public final String errorMessage;

    public HandleLiveChatErrCommand(String errorMessage) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showLiveChatError(errorMessage);
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand {
    public final String error;
    public final int code;

    public ShowResetPasswordCommand(String error, int code) {
      super("showResetPassword", SingleStateStrategy.class);
      this.error = error;
      this.code = code;
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showResetPassword(error, code);
    }
  }

  /**
   * Has no fields, so every replay is the same showTemporaryShutdown call.
   */
  public class ShowTemporalyShutdownCommand extends ViewCommand {

    public ShowTemporalyShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showTemporaryShutdown();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand {

    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showUserBlocked();
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showSelfExcluded();
    }
  }

  /**
   * Replays navigateToLogin; its tag differs from the method name.
   */
  public class OnCancelClickCommand extends ViewCommand {
    public OnCancelClickCommand() {
      super("onCancelClick", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).navigateToLogin();
    }
  }

  public class OnAgreeClickCommand extends ViewCommand {
    public OnAgreeClickCommand() {
      super("onAgreeClick", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).navigateToHome();
    }
  }

  /**
   * Stores the show flag so a replay repeats the same visibility.
   */
  public class ShowSkeletonViewCommand extends ViewCommand {
    public final boolean show;

    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showSkeletonView(show);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand {

    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", AddToEndStrategy.class);

      this.errorCode = errorCode;
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showRequestError(errorCode);
    }
  }

  /**
   * Replays showGenericError, while ShowRequestErrorCommand, with the same errorCode field,
   * replays showRequestError.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showGenericError(errorCode);
    }
  }

  /**
   * Its tag equals that of ShowRequestUnknownErrorCommand, so the tag alone does not tell these
   * two kept commands apart.
   */
  public class ShowRequestUnknownErrorTextCommand extends ViewCommand {
    public final String errorMessage;
    public final int code;

    public ShowRequestUnknownErrorTextCommand(String errorMessage, int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errorMessage = errorMessage;
      this.code = code;
    }

    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showErrorWithMessage(errorMessage, code);
    }
  }

  public class LoadingCommand extends ViewCommand {

    public final boolean loading;

    public LoadingCommand(boolean loading) {
      // This is the only command here built with ReplaceOnAddStrategy, while every other command
      // passes a Moxy strategy class.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    /**
     * Replays showLoading with the stored flag; how earlier loading commands are kept depends on
     * ReplaceOnAddStrategy.
     */
    @Override
    public void apply(MvpView cmd) {
      ((LoginView) cmd).showLoading(loading);
    }
  }

  /**
   * Skips the inline pattern and passes the command store, the view set and a new
   * ErrorMessageCommand to ViewStateCalls.apply, which decides how the call is recorded and
   * forwarded.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Uses the same delegation, with a ProgressVisibleCommand holding the visible flag.
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
