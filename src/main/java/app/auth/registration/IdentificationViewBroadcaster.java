/*
 * Moxy view state for IdentificationView that relays every view call to all attached views and
 * records it as a ViewCommand for views that attach later. Each nested command stores its call's
 * arguments together with a tag and a strategy class that govern its place in the shared
 * mViewCommands queue, and apply() replays those arguments onto one view. Besides the calls that
 * come through AppView it carries the two identification callbacks, and two base methods delegate
 * to ViewStateCalls rather than using the inline sequence.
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
 * Every view method here follows one order: build a command holding the arguments, pass it to
 * viewCommands with the command list, return early when no view is attached, call the same method on each element of mViews,
 * then make the second viewCommands call. Keep this order when adding a method.
 */
public class IdentificationViewBroadcaster
    extends MvpViewState<IdentificationView> implements IdentificationView {
  /**
   * The reset-password command is single-state, so recording it clears every command queued
   * before, such as a pending ID-number error.
   */
  @Override public void showResetPassword(java.lang.String identifier, int attemptCount) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(identifier, attemptCount);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    // The command reaches viewCommands before the empty-views check, so it is handed over even when the
    // loop below never runs.
    viewCommands.beforeApply(command);
    // With no attached view the call stops here; the command is already queued by beforeApply, and
    // afterApply is not run.
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showResetPassword(identifier, attemptCount);
    }
    // Reached only after every element of mViews has handled the call; an exception thrown by any view
    // skips it.
    viewCommands.afterApply(command);
  }

  /**
   * The boolean, declared as direct in IdentificationView, is passed unchanged both to the views
   * and into the command.
   */
  @Override public void onIdentificationNumberStepSuccess(java.lang.String identificationNumber,
      boolean isActive) {
    IdentificationStepSuccessCommand command = new IdentificationStepSuccessCommand(identificationNumber, isActive);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.onIdentificationNumberStepSuccess(identificationNumber, isActive);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Tagged showRequestUnknownError like showErrorWithMessage, but replayed through
   * showGenericError.
   */
  @Override public void showGenericError(int errorCode) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showGenericError(errorCode);
    }
    viewCommands.afterApply(command);
  }

  /**
   * The only method whose command uses ReplaceOnAddStrategy; every other command here uses
   * AddToEndStrategy or SingleStateStrategy.
   */
  @Override public void showLoading(boolean loading) {
    LoadingCommand command = new LoadingCommand(loading);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showLoading(loading);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Single-state: right after this call the queue holds only the dormant command until something
   * else is added.
   */
  @Override public void showUserDormant(boolean forceLogout) {
    ShowDormantDialogCommand command = new ShowDormantDialogCommand(forceLogout);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showUserDormant(forceLogout);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Appended under AddToEndStrategy, so every call adds its own replayable entry.
   */
  @Override public void showSelfExcluded() {
    ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showSelfExcluded();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Example: showIdNumberError(3) then showIdNumberError(5) queue two commands under
   * AddToEndStrategy, so a view attaching later sees 3 and then 5.
   */
  @Override public void showIdNumberError(int errorCode) {
    ShowIdNumberErrorCommand command = new ShowIdNumberErrorCommand(errorCode);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showIdNumberError(errorCode);
    }
    viewCommands.afterApply(command);
  }

  /**
   * An appended command: later appended commands leave it in place, while a later single-state
   * command such as showResetPassword removes it.
   */
  @Override public void showTokenExpired(boolean stillLocked, String msisdn, String errMsg) {
    TokenExpiredCommand command = new TokenExpiredCommand(stillLocked, msisdn, errMsg);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showTokenExpired(stillLocked, msisdn, errMsg);
    }
    viewCommands.afterApply(command);
  }

  /**
   * visible is stored and appended, so each toggle adds an entry rather than replacing the
   * previous one.
   */
  @Override public void showSkeletonView(boolean visible) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showSkeletonView(visible);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Takes no arguments; its command is single-state, like the reset-password, dormant and
   * live-chat commands.
   */
  @Override public void showTemporaryShutdown() {
    ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showTemporaryShutdown();
    }
    viewCommands.afterApply(command);
  }

  /**
   * errorCode is forwarded without checks, so any int, including 0 or a negative value, reaches
   * the views.
   */
  @Override public void showRequestError(int errorCode) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showRequestError(errorCode);
    }
    viewCommands.afterApply(command);
  }

  /**
   * msgRes goes to the views and into a single-state command exactly as given.
   */
  @Override public void showLiveChatError(String msgRes) {
    HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(msgRes);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showLiveChatError(msgRes);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Each call appends another argument-free blocked command to the queue.
   */
  @Override public void showUserBlocked() {
    ShowUserBlockedCommand command = new ShowUserBlockedCommand();
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showUserBlocked();
    }
    viewCommands.afterApply(command);
  }

  /**
   * message and errorCode go to the view unchanged; the tag matches the one used by showGenericError.
   */
  @Override public void showErrorWithMessage(String message, int errorCode) {
    ShowRequestUnknownErrorDetailCommand command = new ShowRequestUnknownErrorDetailCommand(message, errorCode);
    ViewCommands<IdentificationView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (IdentificationView view : mViews) {
      view.showErrorWithMessage(message, errorCode);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Each nested command keeps its arguments in final fields and passes them to the matching view
   * method in apply(). The cast there throws ClassCastException for any argument that is not an
   * IdentificationView.
   */
  public class HandleLiveChatErrorCommand extends ViewCommand {
    public final String msgRes;

    public HandleLiveChatErrorCommand(String msgRes) {
      // The first super argument is the tag, the second the strategy class Moxy uses to place the
      // command in the queue.
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.msgRes = msgRes;
    }

    /**
     * Reached on replay, not from showLiveChatError's loop, which calls the views directly.
     */
    @Override public void apply(MvpView mvpView) {
      ((IdentificationView) mvpView).showLiveChatError(msgRes);
    }
  }

  /**
   * Like every command here this is an inner class, so each instance keeps a reference to its
   * broadcaster for as long as it stays queued.
   */
  public class ShowResetPasswordCommand extends ViewCommand {
    public final String identifier;

    public final int attemptCount;

    public ShowResetPasswordCommand(String identifier, int attemptCount) {
      super("showResetPassword", SingleStateStrategy.class);
      this.identifier = identifier;
      this.attemptCount = attemptCount;
    }

    @Override public void apply(MvpView mvpView) {
      ((IdentificationView) mvpView).showResetPassword(identifier, attemptCount);
    }
  }

  /**
   * Has no fields, so each replay calls showTemporaryShutdown the same way.
   */
  public class ShowTemporaryShutdownCommand extends ViewCommand  {

    public ShowTemporaryShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((IdentificationView) mvpView).showTemporaryShutdown();
    }
  }


  public class ShowUserBlockedCommand extends ViewCommand {

    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).showUserBlocked();
    }
  }

  public class ShowSelfExcludedCommand extends ViewCommand {

    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).showSelfExcluded();
    }
  }

  public class ShowDormantDialogCommand extends ViewCommand {
    public final boolean forceLogout;

    public ShowDormantDialogCommand(boolean forceLogout) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.forceLogout = forceLogout;
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).showUserDormant(forceLogout);
    }
  }

  /**
   * The three final fields mean a replayed token-expired call always gets the values from the
   * original call.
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
      ((IdentificationView) v).showTokenExpired(stillLocked, msisdn, errMsg);
    }
  }

  public class ShowSkeletonViewCommand extends ViewCommand {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.visible = visible;
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).showSkeletonView(visible);
    }
  }

  public class LoadingCommand extends ViewCommand {
    public final boolean loading;

    public LoadingCommand(boolean loading) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).showLoading(loading);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand {
    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).showRequestError(errorCode);
    }
  }

  /**
   * Replays through showGenericError with the stored code.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).showGenericError(errorCode);
    }
  }

  /**
   * Same tag as ShowRequestUnknownErrorCommand; only the class and its apply target tell them
   * apart.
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
      ((IdentificationView) v).showErrorWithMessage(message, errorCode);
    }
  }

  /**
   * Appended to the end, so each successful-step call adds an entry that a newly attached view
   * replays in order.
   */
  public class IdentificationStepSuccessCommand extends ViewCommand {
    public final String identificationNumber;

    public final boolean isActive;

    public IdentificationStepSuccessCommand(String identificationNumber, boolean isActive) {
      // Both values are passed to the view in apply() exactly as received.
      super("onIdentificationNumberStepSuccess", AddToEndStrategy.class);
      this.identificationNumber = identificationNumber;
      this.isActive = isActive;
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).onIdentificationNumberStepSuccess(identificationNumber,isActive);
    }
  }

  /**
   * Holds the code for showIdNumberError replay; AddToEndStrategy keeps each such error in the
   * order it arrived.
   */
  public class ShowIdNumberErrorCommand extends ViewCommand {
    public final int errorCode;

    public ShowIdNumberErrorCommand(int errorCode) {
      super("showIdNumberError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    public void apply(MvpView v) {
      ((IdentificationView) v).showIdNumberError(errorCode);
    }
  }

  @Override
  public void showErrorMessage(int messageResId) {
    // Hands the queue, the views and a new ErrorMessageCommand to ViewStateCalls.apply rather than
    // following the inline order the class comment describes.
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Same delegation, with a ProgressVisibleCommand carrying visible.
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
