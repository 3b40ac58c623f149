/*
 * Gives presenters a RegisterView3 that records each call as a ViewCommand in mViewCommands and
 * forwards it to the attached views. Each nested command stores the call's arguments, a tag and a
 * strategy class. Its apply method repeats the same call on a single view, so a stored command can
 * be run again later. The strategy decides how beforeApply changes the stored commands: most use
 * AddToEndStrategy, four use SingleStateStrategy, and loading uses ReplaceOnAddStrategy. The last
 * two methods delegate to ViewStateCalls.apply instead of repeating the inline steps.
 */
package app.auth.register;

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
 * Implements RegisterView3 by turning each call into a command object and passing it to every view
 * in mViews. Every method here keeps the same order: build the command, call mViewCommands.beforeApply(command), return
 * early if no view is attached, call each view, then call mViewCommands.afterApply(command).
 */
public class RegisterViewMulticaster extends MvpViewState<RegisterView3> implements RegisterView3 {
  @Override public void showPhoneError(int error) {
    ShowPhoneErrCommand command = new ShowPhoneErrCommand(error);
    // This call comes before the empty-views check, so it runs even when no view is reached.
    mViewCommands.beforeApply(command);
    // When no view is attached, no view in mViews is called and the closing call on mViewCommands below is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showPhoneError(error);
    }
    // This runs only after every view in mViews has been called. An exception thrown by a view skips
    // it.
    mViewCommands.afterApply(command);
  }

  /**
   * This call has no arguments, so every replay is identical. Under AddToEndStrategy, repeated
   * calls each append their own command: calling it twice leaves two entries to replay.
   */
  @Override public void requestCodeCalledSuccessfully() {
    RequestCodeSuccessCommand command = new RequestCodeSuccessCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.requestCodeCalledSuccessfully();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * The int is stored in the command unchanged, so a replay shows the same error value that the
   * live views received.
   */
  @Override public void showIdNumberError(int error) {
    ShowIdNumberErrCommand command = new ShowIdNumberErrCommand(error);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showIdNumberError(error);
    }
    mViewCommands.afterApply(command);
  }

  @Override public void showCustomerCareError() {
    ShowCustomerCareErrorCommand command = new ShowCustomerCareErrorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showCustomerCareError();
    }
    mViewCommands.afterApply(command);
  }

  /**
   * The command keeps the string reference exactly as given, including null, and passes it both to
   * current views and to any replay.
   */
  @Override public void showError(String msg) {
    ShowErrorCommand command = new ShowErrorCommand(msg);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showError(msg);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * The tag "showPhoneErr" need not match the method name. It is only the string given to
   * ViewCommand.
   */
  public class ShowPhoneErrCommand extends ViewCommand {
    /**
     * The value is final, so a replay uses the value captured at call time rather than any later
     * one.
     */
    public final int error;

    public ShowPhoneErrCommand(int error) {
      super("showPhoneErr", AddToEndStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showPhoneError(error);
    }
  }

  /**
   * Having no fields, this command makes the same view call every time apply runs.
   */
  public class RequestCodeSuccessCommand extends ViewCommand {
    public RequestCodeSuccessCommand() {
      super("requestCodeCalledSuccessfully", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).requestCodeCalledSuccessfully();
    }
  }

  public class ShowIdNumberErrCommand extends ViewCommand {
    public final int error;

    public ShowIdNumberErrCommand(int error) {
      super("showIdNumberErr", AddToEndStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showIdNumberError(error);
    }
  }

  public class ShowCustomerCareErrorCommand extends ViewCommand {
    public ShowCustomerCareErrorCommand() {
      super("showCustomerCareError", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showCustomerCareError();
    }
  }

  public class ShowErrorCommand extends ViewCommand {
    /**
     * The message is captured once at construction, and each apply hands that same message to the
     * view.
     */
    public final String msg;

    public ShowErrorCommand(String msg) {
      super("showError", AddToEndStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showError(msg);
    }
  }





  /**
   * This method is declared in RegisterView3's parent interfaces rather than in RegisterView3
   * itself. The loop can still call it on each RegisterView3.
   */
  @Override public void showRequestError(int messageId) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageId);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showRequestError(messageId);
    }
    mViewCommands.afterApply(command);
  }

  public class ShowRequestErrorCommand extends ViewCommand {
    public final int messageId;

    public ShowRequestErrorCommand(int messageId) {
      super("showRequestError", AddToEndStrategy.class);
      this.messageId = messageId;
    }

    @Override public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showRequestError(messageId);
    }
  }

  /**
   * The command class name does not follow the method name. ShowRequestUnknownErrorDetailCommand
   * is the one whose apply calls showErrorWithMessage.
   */
  @Override public void showErrorWithMessage(String errorMsg, int messageId) {
    ShowRequestUnknownErrorDetailCommand command = new ShowRequestUnknownErrorDetailCommand(errorMsg, messageId);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showErrorWithMessage(errorMsg, messageId);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Likewise, showGenericError is recorded as ShowRequestUnknownErrorCommand.
   */
  @Override public void showGenericError(int messageId) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageId);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showGenericError(messageId);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * This command uses ReplaceOnAddStrategy from app.ui.mvp, not a library strategy. Its effect on
   * the stored commands comes from that class.
   */
  @Override public void showLoading(boolean added) {
    ShowLoadingCommand command = new ShowLoadingCommand(added);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showLoading(added);
    }
    mViewCommands.afterApply(command);
  }

  public class ShowLoadingCommand extends ViewCommand {
    public final boolean added;

    public ShowLoadingCommand(boolean added) {
      // The tag "loadingCommand" is shared by every loading command, whether added is true or
      // false.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.added = added;
    }

    @Override public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showLoading(added);
    }
  }

  /**
   * All three values are captured in the command, so a replay passes the same bottom-sheet flag,
   * message and message id.
   */
  @Override public void showTokenExpired(boolean showBottomSheet, String message, String messageId) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(showBottomSheet, message, messageId);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showTokenExpired(showBottomSheet, message, messageId);
    }
    mViewCommands.afterApply(command);
  }

  // For token expired error
  public class OnTokenExpiredCommand extends ViewCommand {
    public final boolean showBottomSheet;
    public final String message;
    public final String messageId;

    public OnTokenExpiredCommand(boolean showBottomSheet, String message, String messageId) {
      // The tag matches the method name. The strategy is AddToEndStrategy, as for the other error
      // commands.
      super("onTokenExpired", AddToEndStrategy.class);
      this.showBottomSheet = showBottomSheet;
      this.message = message;
      this.messageId = messageId;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showTokenExpired(showBottomSheet, message, messageId);
    }
  }

  /**
   * Under AddToEndStrategy, true and false calls are stored separately. For example, show(true)
   * followed by show(false) replays as true, then false, in that order.
   */
  @Override public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showSkeletonView(show);
    }
    mViewCommands.afterApply(command);
  }

  public class ShowSkeletonViewCommand extends ViewCommand {
    public final boolean show;

    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showSkeletonView(show);
    }
  }

  /**
   * The constructor takes errorMsg before messageId, the same order as showErrorWithMessage. Its
   * tag, "showRequestUnknownError", is also used by ShowRequestUnknownErrorCommand.
   */
  public class ShowRequestUnknownErrorDetailCommand extends ViewCommand {
    public final int messageId;
    public final String errorMsg;

    public ShowRequestUnknownErrorDetailCommand(String errorMsg, int messageId) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errorMsg = errorMsg;
      this.messageId = messageId;
    }

    @Override public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showErrorWithMessage(errorMsg, messageId);
    }
  }

  /**
   * This command shares its tag with the detail command above. The two differ only in which view
   * method apply calls and in the errorMsg field.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int messageId;

    public ShowRequestUnknownErrorCommand(int messageId) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.messageId = messageId;
    }

    @Override public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showGenericError(messageId);
    }
  }


  /**
   * Under SingleStateStrategy, beforeApply clears the stored commands and keeps only this one. For
   * example, an earlier showPhoneError is no longer replayed after this call.
   */
  @Override public void showResetPassword(String email, int userId) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, userId);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showResetPassword(email, userId);
    }
    mViewCommands.afterApply(command);
  }

  public class ShowResetPasswordCommand extends ViewCommand {
    public final String email;
    public final int userId;

    public ShowResetPasswordCommand(String email, int userId) {
      // The reset password, live chat error, shutdown and dormant commands pass SingleStateStrategy
      // rather than AddToEndStrategy.
      super("showResetPassword", SingleStateStrategy.class);
      this.email = email;
      this.userId = userId;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showResetPassword(email, userId);
    }
  }

  /**
   * RegisterPresenter3 calls this with its own simple class name when registrationParams has a
   * blank user name.
   */
  @Override public void showLiveChatError(String loginRequestError) {
    HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(loginRequestError);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showLiveChatError(loginRequestError);
    }
    mViewCommands.afterApply(command);
  }

  // For live chat error button handling
  public class HandleErrForLiveChatButtonCommand extends ViewCommand {
    public final String loginRequestError;

    public HandleErrForLiveChatButtonCommand(String loginRequestError) {
      // The tag "handleErrForLiveChatButton" differs from the method name showLiveChatError.
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.loginRequestError = loginRequestError;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showLiveChatError(loginRequestError);
    }
  }


  /**
   * This takes no arguments. Because its command uses SingleStateStrategy, it replaces every
   * command stored before it.
   */
  @Override public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showTemporaryShutdown();
    }
    mViewCommands.afterApply(command);
  }

  public class ShowTemporalyShutdownCommand extends ViewCommand {
    public ShowTemporalyShutdownCommand() {
      // The tag "showTemporalyShutdownActivity" is spelled as it stands and does not match the
      // method name.
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showTemporaryShutdown();
    }
  }


  /**
   * Under SingleStateStrategy, the dormant command replaces all stored commands, so only the
   * latest show value remains to replay.
   */
  @Override public void showUserDormant(boolean show) {
    ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showUserDormant(show);
    }
    mViewCommands.afterApply(command);
  }

  public class ShowUserDormantDialogCommand extends ViewCommand {
    public final boolean show;

    public ShowUserDormantDialogCommand(boolean show) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showUserDormant(show);
    }
  }


  /**
   * Unlike the shutdown and dormant commands, this one uses AddToEndStrategy, so earlier stored
   * commands stay in place.
   */
  @Override public void showSelfExcluded() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showSelfExcluded();
    }
    mViewCommands.afterApply(command);
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showSelfExcluded();
    }
  }


  /**
   * This follows the same pattern as showSelfExcluded: no arguments, and AddToEndStrategy appends
   * the command.
   */
  @Override public void showUserBlocked() {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (RegisterView3 view : mViews) {
      view.showUserBlocked();
    }
    mViewCommands.afterApply(command);
  }

  public class ShowUserBlockedErrCommand extends ViewCommand {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((RegisterView3) mvpView).showUserBlocked();
    }
  }

  /**
   * This hands mViewCommands, mViews and a new ErrorMessageCommand to ViewStateCalls.apply. Both
   * the order of steps and the handling of an empty view list come from that helper, not from the
   * inline pattern above.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // This uses the same delegation as showErrorMessage, carrying the visible flag in a
    // ProgressVisibleCommand.
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
