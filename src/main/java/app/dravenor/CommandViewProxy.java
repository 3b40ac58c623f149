/*
 * Implements DraveNorView as a Moxy view state, so a presenter can call view methods whether or
 * not a view is attached. Each view method wraps its arguments in a matching inner ViewCommand and
 * hands it to the inherited mViewCommands. It then calls the same method on every view in the
 * inherited mViews and passes the command to afterApply. Every command fixes a tag and a strategy
 * class in its constructor, and its apply() repeats the original call, which lets a recorded call
 * be replayed on a view that attaches later. showErrorMessage and setProgressVisible instead pass
 * shared command classes from app.ui.mvp to ViewStateCalls.apply.
 */
package app.dravenor;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * View state for {@link DraveNorView}: each call is recorded as a command and then
 * forwarded to every attached view.
 */
public class CommandViewProxy extends MvpViewState<DraveNorView> implements DraveNorView {


  /**
   * Holds all three arguments so apply() can repeat showTokenExpired with the same values. Its tag
   * "onTokenExpired" differs from the view method name.
   */
  public class TokenExpiredCommand extends ViewCommand {
    /**
     * The three fields are final, so a recorded call cannot be altered after it is built, and a
     * replay sees exactly the values first passed in.
     */
    public final boolean forceLogout;

    public final String title;

    public final String message;

    public TokenExpiredCommand(boolean forceLogout, String title, String message) {
      // AddToEndStrategy appends each token-expired command to the recorded queue rather than
      // replacing an earlier one, so two calls leave two commands to replay in order.
      super("onTokenExpired", AddToEndStrategy.class);
      this.forceLogout = forceLogout;
      this.title = title;
      this.message = message;
    }

    /**
     * Each command's apply() casts to DraveNorView, so a view of any other type throws
     * ClassCastException.
     */
    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showTokenExpired(forceLogout, title, message);
    }
  }

  /**
   * The value arrives as isOnJalvedor in showLiveChatGenericError and is stored here as mobileView,
   * unchanged.
   */
  public class ErrorGeneralLiveCommand extends ViewCommand {
    public final String mobileView;

    public ErrorGeneralLiveCommand(String mobileView) {
      // SingleStateStrategy clears every previously recorded command when this one is added, so
      // after a live chat error only this command remains to replay.
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.mobileView = mobileView;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showLiveChatError(mobileView);
    }
  }

  /**
   * Every override below follows this order: build the command, pass it to mViewCommands.beforeApply(command), stop if
   * no view is attached, call each view in mViews, then pass the same command to mViewCommands.afterApply(command).
   */
  @Override
  public void showResetPassword(String key, int code) {
    // The arguments are captured in the command first, so the queue and each attached view receive
    // the same key and code.
    CommandViewProxy.ShowResetPasswordCommand command = new CommandViewProxy.ShowResetPasswordCommand(key, code);
    // This runs before the empty-views check, so the command is handed over even when no view is called.
    mViewCommands.beforeApply(command);

    // When no view is attached the method returns here, and the second mViewCommands.beforeApply(command) call below is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showResetPassword(key, code);
    }

    // Reached only after every attached view has run the call, so the strategy's after-delivery
    // step never sees a command that was not delivered.
    mViewCommands.afterApply(command);
  }

  public class ShowResetPasswordCommand extends ViewCommand {
    public final String key;

    public final int code;

    public ShowResetPasswordCommand(String key, int code) {
      // Also SingleStateStrategy: recording a reset-password command discards everything queued
      // before it, including pending loading, filter or error commands.
      super("showResetPassword", SingleStateStrategy.class);
      this.key = key;
      this.code = code;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showResetPassword(key, code);
    }
  }

  @Override
  public void showGenericError(int requestCode) {
    // The generic error is recorded under the tag "showRequestUnknownError", which it shares with
    // the with-message error command.
    CommandViewProxy.ShowRequestUnknownErrorCommand command = new CommandViewProxy.ShowRequestUnknownErrorCommand(requestCode);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showGenericError(requestCode);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showLoading(boolean show) {
    // Showing and hiding go through the same command class and tag "loadingCommand", so the
    // strategy treats show(true) and show(false) as one kind of command.
    CommandViewProxy.LoadingCommand command = new CommandViewProxy.LoadingCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showLoading(show);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showUserDormant(boolean isDormant) {
    // The command's tag is "showUserDormantDialog", and it uses SingleStateStrategy, so a dormant
    // call also clears every earlier recorded command.
    CommandViewProxy.ShowDormantDialogCommand command = new CommandViewProxy.ShowDormantDialogCommand(isDormant);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showUserDormant(isDormant);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowDormantDialogCommand extends ViewCommand {
    public final boolean isDormant;

    public ShowDormantDialogCommand(boolean isDormant) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.isDormant = isDormant;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showUserDormant(isDormant);
    }
  }

  @Override
  public void closeDialog() {
    // CloseDialogCommand carries no arguments; with AddToEndStrategy each close call is queued
    // separately, so replay calls closeDialog once per recorded call.
    CommandViewProxy.CloseDialogCommand command = new CommandViewProxy.CloseDialogCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.closeDialog();
    }

    mViewCommands.afterApply(command);
  }

  public class CloseDialogCommand extends ViewCommand {
    public CloseDialogCommand() {
      super("closeDialog", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).closeDialog();
    }
  }

  @Override
  public void showSelfExcluded() {
    CommandViewProxy.ShowSelfExcludedCommand command = new CommandViewProxy.ShowSelfExcludedCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showSelfExcluded();
    }

    mViewCommands.afterApply(command);
  }

  public class ShowSelfExcludedCommand extends ViewCommand {
    public ShowSelfExcludedCommand() {
      // Tagged "showSelfExcludedErr" and appended to the end of the queue, so repeated
      // self-excluded calls each replay.
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showSelfExcluded();
    }
  }

  @Override
  public void resetFilters() {
    CommandViewProxy.ResetFiltersCommand command = new CommandViewProxy.ResetFiltersCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.resetFilters();
    }

    mViewCommands.afterApply(command);
  }

  public class ResetFiltersCommand extends ViewCommand {
    public ResetFiltersCommand() {
      // Queued at the end like ConfigFiltersCommand, so a configureDialog followed by resetFilters
      // replays in that same order on a newly attached view.
      super("resetFilters", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).resetFilters();
    }
  }

  @Override
  public void showTokenExpired(boolean forceLogout, String title, String message) {
    // forceLogout, title and message go into the command unchanged, and each view receives exactly
    // the same three values.
    CommandViewProxy.TokenExpiredCommand command = new CommandViewProxy.TokenExpiredCommand(forceLogout, title, message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showTokenExpired(forceLogout, title, message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showSkeletonView(boolean show) {
    CommandViewProxy.ShowSkeletonCommand command = new CommandViewProxy.ShowSkeletonCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showSkeletonView(show);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowSkeletonCommand extends ViewCommand {
    public final boolean show;

    public ShowSkeletonCommand(boolean show) {
      // With AddToEndStrategy skeleton toggles accumulate: show(true) then show(false) leaves two
      // commands, replayed in turn so the view ends with false.
      super("showSkeletonView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showSkeletonView(show);
    }
  }

  @Override
  public void showTemporaryShutdown() {
    CommandViewProxy.ShowTemporarilyShutdownCommand command = new CommandViewProxy.ShowTemporarilyShutdownCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showTemporaryShutdown();
    }

    mViewCommands.afterApply(command);
  }

  public class ShowTemporarilyShutdownCommand extends ViewCommand {
    public ShowTemporarilyShutdownCommand() {
      // The tag "showTemporalyShutdownActivity" is kept as written; SingleStateStrategy makes this
      // command replace everything recorded before it.
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showTemporaryShutdown();
    }
  }

  @Override
  public void showRequestError(int errorType) {
    CommandViewProxy.ShowRequestErrorCommand command = new CommandViewProxy.ShowRequestErrorCommand(errorType);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showRequestError(errorType);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestErrorCommand extends ViewCommand {
    public final int errorType;

    public ShowRequestErrorCommand(int errorType) {
      // errorType is stored as the raw int and passed unchanged to showRequestError on replay.
      super("showRequestError", AddToEndStrategy.class);
      this.errorType = errorType;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showRequestError(errorType);
    }
  }

  /**
   * isOnJalvedor is a String passed through unchanged to the command and to each view.
   */
  @Override
  public void showLiveChatError(String isOnJalvedor) {
    CommandViewProxy.ErrorGeneralLiveCommand command = new CommandViewProxy.ErrorGeneralLiveCommand(isOnJalvedor);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showLiveChatError(isOnJalvedor);
    }

    mViewCommands.afterApply(command);
  }

  public class ConfigFiltersCommand extends ViewCommand {
    public final DraveNorFilter draveNorFilter;

    public final List<MainMenuItem> filters;

    public ConfigFiltersCommand(DraveNorFilter draveNorFilter, List<MainMenuItem> filters) {
      // The command keeps the same filter and list objects it was given, so changes made to that
      // list later also appear when the command is replayed.
      super("configureDialog", AddToEndStrategy.class);
      this.draveNorFilter = draveNorFilter;
      this.filters = filters;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).configureDialog(draveNorFilter, filters);
    }
  }

  /**
   * The only command here built with ReplaceOnAddStrategy; all others use AddToEndStrategy or
   * SingleStateStrategy.
   */
  public class LoadingCommand extends ViewCommand {
    public final boolean show;

    public LoadingCommand(boolean show) {
      // ReplaceOnAddStrategy comes from app.ui.mvp, so how loading commands are kept in the queue
      // depends on that class.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showLoading(show);
    }
  }

  /**
   * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, but apply calls
   * showErrorWithMessage instead of showGenericError.
   */
  public class ShowRequestUnknownErrorWithMessageCommand extends ViewCommand {
    public final String message;

    public final int requestCode;

    public ShowRequestUnknownErrorWithMessageCommand(String message, int requestCode) {
      // message and requestCode are both kept so replay calls showErrorWithMessage with the same
      // pair.
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.message = message;
      this.requestCode = requestCode;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showErrorWithMessage(message, requestCode);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int requestCode;

    public ShowRequestUnknownErrorCommand(int requestCode) {
      // Same tag and strategy as the with-message variant, but it keeps only requestCode.
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.requestCode = requestCode;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showGenericError(requestCode);
    }
  }

  public class ShowUserBlockedCommand extends ViewCommand {
    public ShowUserBlockedCommand() {
      // Tagged "showUserBlockedErr"; no state is needed because showUserBlocked takes no
      // arguments.
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((DraveNorView) mvpView).showUserBlocked();
    }
  }

  @Override
  public void configureDialog(DraveNorFilter draveNorFilter, List<MainMenuItem> filters) {
    // The filter and menu item list are passed by reference to both the command and every view.
    CommandViewProxy.ConfigFiltersCommand command = new CommandViewProxy.ConfigFiltersCommand(draveNorFilter, filters);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.configureDialog(draveNorFilter, filters);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showErrorWithMessage(String message, int requestCode) {
    // Uses the with-message command, so this error is recorded under the same tag as
    // showGenericError.
    CommandViewProxy.ShowRequestUnknownErrorWithMessageCommand command = new CommandViewProxy.ShowRequestUnknownErrorWithMessageCommand(message, requestCode);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showErrorWithMessage(message, requestCode);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showUserBlocked() {
    CommandViewProxy.ShowUserBlockedCommand command = new CommandViewProxy.ShowUserBlockedCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DraveNorView mvpView : mViews) {
      mvpView.showUserBlocked();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showErrorMessage(int messageResId) {
    // Unlike the methods above, the record-and-deliver steps are left to ViewStateCalls.apply,
    // which receives the queue, the views and an ErrorMessageCommand.
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Delegates the same way with a ProgressVisibleCommand, so its ordering follows
    // ViewStateCalls.apply rather than the pattern above.
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
