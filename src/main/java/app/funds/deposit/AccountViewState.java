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

  @Override public void showResetPassword(String s, int i) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(s, i);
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
      view.showResetPassword(s, i);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    // This mirrors the beforeApply step above with the same command and is only reached once the loop
    // completes.
    commandsAfter.afterApply(command);
  }

  @Override public void showGenericError(int i) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(i);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showGenericError(i);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * showLoading is not declared in AccountView and comes from AppView, but it is forwarded in the
   * same order as the other calls.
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

    public final boolean enabled;

    public ShowUserDormantDialogCommand(boolean b) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      enabled = b;
    }

    /**
     * The cast requires the view passed in to implement AccountView. Any other view throws
     * ClassCastException.
     */
    @Override public void apply(MvpView view) {
      ((AccountView) view).showUserDormant(enabled);
    }
  }

  @Override public void showSuccess(String s) {
    ShowSuccessCommand command = new ShowSuccessCommand(s);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showSuccess(s);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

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

  @Override public void showTokenExpired(boolean forced, String s, String s1) {
    // Argument order is kept: forced, s and s1 become isForced, message and title, and apply(...)
    // passes them back in that order.
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(forced, s, s1);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showTokenExpired(forced, s, s1);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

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

  @Override public void showRequestError(int i) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(i);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showRequestError(i);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  @Override public void showErrorMsg(String s) {
    ShowErrorMsgCommand command = new ShowErrorMsgCommand(s);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showErrorMsg(s);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  @Override public void showLiveChatError(String s) {
    HandleErrForLiveChatCommand command = new HandleErrForLiveChatCommand(s);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showLiveChatError(s);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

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

  @Override public void showErrorCode(int i) {
    ShowErrorCodeCommand command = new ShowErrorCodeCommand(i);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showErrorCode(i);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  @Override public void showAttemptsExhausted(String s) {
    OnTotalAttemptsWastedCommand command = new OnTotalAttemptsWastedCommand(s);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showAttemptsExhausted(s);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  @Override public void showErrorWithMessage(String s, int i) {
    // s and i are stored as text and code and replayed in that order.
    ShowRequestUnknownErrorWithCodeCommand command = new ShowRequestUnknownErrorWithCodeCommand(s, i);
    ViewCommands<AccountView> viewCommands = mViewCommands;
    viewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (AccountView view : mViews) {
      view.showErrorWithMessage(s, i);
    }
    ViewCommands<AccountView> commandsAfter = mViewCommands;
    commandsAfter.afterApply(command);
  }

  /**
   * Captures both arguments of showResetPassword so that apply(...) repeats the exact call on any
   * AccountView.
   */
  public class ShowResetPasswordCommand extends ViewCommand {

    public final String text;
    public final int code;

    public ShowResetPasswordCommand(String s, int i) {
      super("showResetPassword", SingleStateStrategy.class);
      text = s;
      code = i;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showResetPassword(text, code);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand {

    public final int code;

    public ShowRequestUnknownErrorCommand(int i) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      code = i;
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

    public final boolean visible;

    public LoadingCommand(boolean b) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      visible = b;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showLoading(visible);
    }
  }

  public class ShowSuccessCommand extends ViewCommand {

    public final String message;

    public ShowSuccessCommand(String s) {
      super("showSuccess", SingleStateStrategy.class);
      message = s;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showSuccess(message);
    }
  }

  /**
   * This command takes no arguments, so every instance replays the same showSelfExcluded call.
   */
  public class ShowSelfExcludedCommand extends ViewCommand {

    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showSelfExcluded();
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand {

    public final boolean isForced;
    public final String message;
    public final String title;

    public OnTokenExpiredCommand(boolean b, String s, String s1) {
      super("onTokenExpired", AddToEndStrategy.class);
      isForced = b;
      message = s;
      title = s1;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showTokenExpired(isForced, message, title);
    }
  }

  public class ShowSkeletonCommand extends ViewCommand {

    public final boolean enabled;

    public ShowSkeletonCommand(boolean b) {
      super("showSkeletonView", AddToEndStrategy.class);
      enabled = b;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showSkeletonView(enabled);
    }
  }

  public class ShowTemporaryShutdownCommand extends ViewCommand {

    public ShowTemporaryShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showTemporaryShutdown();
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand {

    public final int code;

    public ShowRequestErrorCommand(int i) {
      super("showRequestError", AddToEndStrategy.class);
      code = i;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showRequestError(code);
    }
  }

  public class ShowErrorMsgCommand extends ViewCommand {

    public final String message;

    public ShowErrorMsgCommand(String s) {
      super("showErrorMsg", AddToEndStrategy.class);
      message = s;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showErrorMsg(message);
    }
  }

  public class HandleErrForLiveChatCommand extends ViewCommand {

    public final String message;

    public HandleErrForLiveChatCommand(String s) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      message = s;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showLiveChatError(message);
    }
  }

  public class ShowUserBlockedCommand extends ViewCommand {

    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showUserBlocked();
    }
  }

  public class ShowErrorCodeCommand extends ViewCommand {

    public final int code;

    public ShowErrorCodeCommand(int i) {
      super("showErrorMsg", AddToEndStrategy.class);
      code = i;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showErrorCode(code);
    }
  }

  public class OnTotalAttemptsWastedCommand extends ViewCommand {

    public final String message;

    public OnTotalAttemptsWastedCommand(String s) {
      super("onTotalAttemptsWasted", AddToEndStrategy.class);
      message = s;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showAttemptsExhausted(message);
    }
  }

  public class ShowRequestUnknownErrorWithCodeCommand extends ViewCommand {

    public final String text;
    public final int code;

    public ShowRequestUnknownErrorWithCodeCommand(String s, int i) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      text = s;
      code = i;
    }

    @Override public void apply(MvpView view) {
      ((AccountView) view).showErrorWithMessage(text, code);
    }
  }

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
