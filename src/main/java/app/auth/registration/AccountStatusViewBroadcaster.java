/*
 * Implements AccountStatusView as a Moxy view state that relays each call to every attached view
 * and records it, so views attached later can be brought up to date. Each view method wraps its
 * arguments in a matching nested ViewCommand, hands it to mViewCommands through beforeApply, calls
 * the same method on each element of mViews and then calls afterApply. Each command carries a tag
 * and a strategy class that decide how it sits in the queue, and its apply() replays the stored
 * arguments onto one view. Two methods from the base view contract delegate to the shared
 * ViewStateCalls helper instead.
 */
package app.auth.registration;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Extends MvpViewState for its mViewCommands queue and mViews collection, and implements the view
 * interface so callers can treat it as the view itself.
 */
public class AccountStatusViewBroadcaster
    extends MvpViewState<AccountStatusView> implements AccountStatusView {
  /**
   * Stores identifier and attemptCount in a ShowResetPasswordCommand; under SingleStateStrategy,
   * recording it clears whatever commands were queued before it.
   */
  @Override public void showResetPassword(java.lang.String identifier, int attemptCount) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(identifier, attemptCount);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    // The command is handed to viewCommands before the empty-views check, so this happens even when no
    // view is called.
    viewCommands.beforeApply(command);
    // With no attached view the call ends here: the command is already queued, but afterApply is
    // not run.
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showResetPassword(identifier, attemptCount);
    }
    // Runs only after every element of mViews has handled the call; an exception from a view skips it.
    viewCommands.afterApply(command);
  }


  /**
   * Uses the showRequestUnknownError tag, the same one showErrorWithMessage uses, though the two
   * commands replay through different view methods.
   */
  @Override public void showGenericError(int errorCode) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showGenericError(errorCode);
    }
    viewCommands.afterApply(command);
  }

  /**
   * loading is stored in a LoadingCommand built with the app's ReplaceOnAddStrategy rather than
   * one of Moxy's built-in strategies.
   */
  @Override public void showLoading(boolean loading) {
    LoadingCommand command = new LoadingCommand(loading);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showLoading(loading);
    }
    viewCommands.afterApply(command);
  }

  /**
   * The dormant command is single-state, so recording it drops every earlier queued command,
   * including any loading or error command.
   */
  @Override public void showUserDormant(boolean forceLogout) {
    ShowDormantDialogCommand command = new ShowDormantDialogCommand(forceLogout);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showUserDormant(forceLogout);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Appended under AddToEndStrategy, so repeated calls queue repeated self-excluded commands that
   * all replay on a newly attached view.
   */
  @Override public void showSelfExcluded() {
    ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showSelfExcluded();
    }
    viewCommands.afterApply(command);
  }

  /**
   * All three arguments go to each view untouched, and the same three values are kept in the
   * command for replay; nothing here checks them.
   */
  @Override public void showTokenExpired(boolean stillLocked, String msisdn, String errMsg) {
    TokenExpiredCommand command = new TokenExpiredCommand(stillLocked, msisdn, errMsg);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showTokenExpired(stillLocked, msisdn, errMsg);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Example: showSkeletonView(true) then showSkeletonView(false) leaves both commands queued in
   * that order under AddToEndStrategy, so a late view replays show and then hide.
   */
  @Override public void showSkeletonView(boolean visible) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showSkeletonView(visible);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Takes no arguments; being single-state, its command is the only one queued right after this
   * call, until another is added.
   */
  @Override public void showTemporaryShutdown() {
    ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showTemporaryShutdown();
    }
    viewCommands.afterApply(command);
  }

  /**
   * errorCode is forwarded as given; nothing here maps codes to messages.
   */
  @Override public void showRequestError(int errorCode) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showRequestError(errorCode);
    }
    viewCommands.afterApply(command);
  }

  /**
   * The String is forwarded unchanged, and its command's SingleStateStrategy clears the queue
   * before the command is stored.
   */
  @Override public void showLiveChatError(String msgRes) {
    HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(msgRes);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showLiveChatError(msgRes);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Each call appends one more argument-free blocked command to the queue.
   */
  @Override public void showUserBlocked() {
    ShowUserBlockedCommand command = new ShowUserBlockedCommand();
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showUserBlocked();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Shares the showRequestUnknownError tag with showGenericError but also carries a message and
   * replays through showErrorWithMessage.
   */
  @Override public void showErrorWithMessage(String message, int errorCode) {
    ShowRequestUnknownErrorDetailCommand command = new ShowRequestUnknownErrorDetailCommand(message, errorCode);
    ViewCommands<AccountStatusView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (AccountStatusView view : mViews) {
      view.showErrorWithMessage(message, errorCode);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Each command stores its arguments in final fields and passes them to the view method in apply().
   * The cast there throws ClassCastException when the argument is not an AccountStatusView.
   */
  public class HandleLiveChatErrorCommand extends ViewCommand {
    public final String msgRes;

    public HandleLiveChatErrorCommand(String msgRes) {
      // The first argument is the command's tag and the second the strategy class that places it
      // in the queue.
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.msgRes = msgRes;
    }

    @Override public void apply(MvpView mvpView) {
      ((AccountStatusView) mvpView).showLiveChatError(msgRes);
    }
  }

  /**
   * Like every command here this is an inner, non-static class, so each instance also holds a
   * reference to the broadcaster that created it.
   */
  public class ShowResetPasswordCommand extends ViewCommand {
    public final String identifier;

    public final int attemptCount;

    public ShowResetPasswordCommand(String identifier, int attemptCount) {
      super("showResetPassword", SingleStateStrategy.class);
      this.identifier = identifier;
      this.attemptCount = attemptCount;
    }

    /**
     * Not called by showResetPassword's loop, which calls the views directly; it runs when the
     * queued command is replayed.
     */
    @Override public void apply(MvpView mvpView) {
      ((AccountStatusView) mvpView).showResetPassword(identifier, attemptCount);
    }
  }

  /**
   * Has no fields, so every replay calls the view in exactly the same way.
   */
  public class ShowTemporaryShutdownCommand extends ViewCommand  {

    public ShowTemporaryShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((AccountStatusView) mvpView).showTemporaryShutdown();
    }
  }

  public class ShowUserBlockedCommand extends ViewCommand {

    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showUserBlocked();
    }
  }

  public class ShowSelfExcludedCommand extends ViewCommand {

    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showSelfExcluded();
    }
  }

  public class ShowDormantDialogCommand extends ViewCommand {
    public final boolean forceLogout;

    public ShowDormantDialogCommand(boolean forceLogout) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.forceLogout = forceLogout;
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showUserDormant(forceLogout);
    }
  }

  /**
   * Appended rather than single-state, so it survives later appended commands but is removed by
   * any later single-state command.
   */
  public class TokenExpiredCommand extends ViewCommand {
    public final boolean stillLocked;

    public final String msisdn;

    public final String errMsg;

    public TokenExpiredCommand(boolean stillLocked, String msisdn, String errMsg) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.stillLocked = stillLocked;
      this.msisdn = msisdn;
      this.errMsg = errMsg;
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showTokenExpired(stillLocked, msisdn, errMsg);
    }
  }

  public class ShowSkeletonViewCommand extends ViewCommand {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.visible = visible;
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showSkeletonView(visible);
    }
  }

  public class LoadingCommand extends ViewCommand {
    public final boolean loading;

    public LoadingCommand(boolean loading) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showLoading(loading);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand {
    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showRequestError(errorCode);
    }
  }

  /**
   * apply calls showGenericError with the stored code.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showGenericError(errorCode);
    }
  }

  /**
   * Carries the same tag as ShowRequestUnknownErrorCommand, so the tag alone does not tell the two
   * kinds apart.
   */
  public class ShowRequestUnknownErrorDetailCommand extends ViewCommand {
    public final String message;

    public final int errorCode;

    public ShowRequestUnknownErrorDetailCommand(String message, int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.message = message;
      this.errorCode = errorCode;
    }

    public void apply(MvpView v) {
      ((AccountStatusView) v).showErrorWithMessage(message, errorCode);
    }
  }

  @Override
  public void showErrorMessage(int messageResId) {
    // Passes the queue, the current views and a new ErrorMessageCommand to ViewStateCalls.apply
    // instead of repeating the inline before, loop and after sequence.
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Same delegation as showErrorMessage, with a ProgressVisibleCommand holding visible.
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
