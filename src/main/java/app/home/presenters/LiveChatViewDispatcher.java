/*
 * Keeps the live chat screen's view calls in a Moxy command queue, so a view that attaches later
 * can be brought to the same state. Every method except the last two follows one order: build a
 * command holding the arguments, hand it to mViewCommands.beforeApply, forward the call to each
 * view in mViews, then call afterApply. The nested ViewCommand classes keep those arguments and
 * repeat the call in apply. The strategy class given to each constructor decides whether a new
 * command is appended or replaces the queue.
 */
package app.home.presenters;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Each LiveChatView call is wrapped in a command and passed to mViewCommands with the command list before and after it
 * reaches the views in mViews.
 */
public class LiveChatViewDispatcher extends MvpViewState<LiveChatView> implements LiveChatView {
  /**
   * Uses AddToEndStrategy, so every call stays queued and a reattached view receives them in call
   * order, ending on the last language.
   */
  @Override
  public void setLanguage(String lang) {
    SetLanguageCommand setLanguageCommand = new SetLanguageCommand(lang);
    // This opening call runs even when no view is attached. The early return then skips only the direct
    // view calls and the closing call.
    mViewCommands.beforeApply(setLanguageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Every view in mViews gets the same argument.
    for (LiveChatView view : mViews) {
      view.setLanguage(lang);
    }

    mViewCommands.afterApply(setLanguageCommand);
  }

  /**
   * The contact URL is passed on unchanged, null included; like setLanguage, each call is appended
   * and replayed.
   */
  @Override
  public void prepareView(String contactUrl) {
    PrepareViewCommand prepareViewCommand = new PrepareViewCommand(contactUrl);
    mViewCommands.beforeApply(prepareViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.prepareView(contactUrl);
    }

    mViewCommands.afterApply(prepareViewCommand);
  }

  /**
   * SingleStateStrategy makes beforeApply clear the queue before adding this command. After a
   * reset-password call, a reattached view replays only this command and loses earlier language or
   * contact URL commands.
   */
  @Override
  public void showResetPassword(String errorTitle, int errorMessage) {
    ShowResetPasswordCommand showResetPasswordCommand =
        new ShowResetPasswordCommand(errorTitle, errorMessage);
    mViewCommands.beforeApply(showResetPasswordCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showResetPassword(errorTitle, errorMessage);
    }

    mViewCommands.afterApply(showResetPasswordCommand);
  }

  /**
   * The command's tag, "showRequestUnknownError", is also used by ShowRequestErrorMessageCommand.
   * AddToEndStrategy appends both regardless of tag, so the shared tag does not merge them.
   */
  @Override
  public void showGenericError(int message) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
        new ShowRequestUnknownErrorCommand(message);
    mViewCommands.beforeApply(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showGenericError(message);
    }

    mViewCommands.afterApply(showRequestUnknownErrorCommand);
  }

  /**
   * How repeated loading commands are kept is decided by ReplaceOnAddStrategy, not by a Moxy
   * strategy.
   */
  @Override
  public void showLoading(boolean loading) {
    // Loading is the only command built with ReplaceOnAddStrategy; every other command uses a
    // class from Moxy\'s strategy package.
    SetLoadingCommand setLoadingCommand = new SetLoadingCommand(loading);
    mViewCommands.beforeApply(setLoadingCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showLoading(loading);
    }

    mViewCommands.afterApply(setLoadingCommand);
  }

  /**
   * visible is passed on as given; under SingleStateStrategy even a call with false clears the
   * queue and leaves itself as the only command to replay.
   */
  @Override
  public void showUserDormant(boolean visible) {
    ShowUserDormantDialogCommand showUserDormantDialogCommand =
        new ShowUserDormantDialogCommand(visible);
    mViewCommands.beforeApply(showUserDormantDialogCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showUserDormant(visible);
    }

    mViewCommands.afterApply(showUserDormantDialogCommand);
  }

  /**
   * The command carries no arguments, so each queued copy replays the identical call.
   */
  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
    mViewCommands.beforeApply(showSelfExcludedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showSelfExcluded();
    }

    mViewCommands.afterApply(showSelfExcludedCommand);
  }

  /**
   * The parameter names differ in case from the command fields, but the three values are stored
   * and forwarded in the same order: invalid-id flag, message, tag.
   */
  @Override
  public void showTokenExpired(boolean invalidnationalId, String Message, String Tag) {
    OnTokenExpiredCommand onTokenExpiredCommand =
        new OnTokenExpiredCommand(invalidnationalId, Message, Tag);
    mViewCommands.beforeApply(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showTokenExpired(invalidnationalId, Message, Tag);
    }

    mViewCommands.afterApply(onTokenExpiredCommand);
  }

  /**
   * Each show or hide is appended; a reattached view replays them in order and ends in the state
   * of the last call.
   */
  @Override
  public void showSkeletonView(boolean visible) {
    ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
    mViewCommands.beforeApply(showSkeletonViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showSkeletonView(visible);
    }

    mViewCommands.afterApply(showSkeletonViewCommand);
  }

  /**
   * Another SingleStateStrategy command: it clears the queue, so shutdown is the only recorded
   * call a newly attached view replays.
   */
  @Override
  public void showTemporaryShutdown() {
    ShowTemporarilyShutdownCommand showTemporarilyShutdownCommand =
        new ShowTemporarilyShutdownCommand();
    mViewCommands.beforeApply(showTemporarilyShutdownCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showTemporaryShutdown();
    }

    mViewCommands.afterApply(showTemporarilyShutdownCommand);
  }

  /**
   * The int is stored as ShowRequestErrorCommand.messageId and replayed unchanged.
   */
  @Override
  public void showRequestError(int message) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(message);
    mViewCommands.beforeApply(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showRequestError(message);
    }

    mViewCommands.afterApply(showRequestErrorCommand);
  }

  /**
   * Uses tag "handleErrForLiveChatButton" with SingleStateStrategy, so a live chat error replaces
   * every queued command.
   */
  @Override
  public void showLiveChatError(String message) {
    HandleLiveChatErrorCommand handleLiveChatErrorCommand =
        new HandleLiveChatErrorCommand(message);
    mViewCommands.beforeApply(handleLiveChatErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showLiveChatError(message);
    }

    mViewCommands.afterApply(handleLiveChatErrorCommand);
  }

  /**
   * Appended each time, so two blocked calls replay the blocked screen twice on reattach.
   */
  @Override
  public void showUserBlocked() {
    ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
    mViewCommands.beforeApply(showUserBlockedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showUserBlocked();
    }

    mViewCommands.afterApply(showUserBlockedCommand);
  }

  /**
   * message and errorCode travel in one command, so a replay shows the text with its code.
   */
  @Override
  public void showErrorWithMessage(String message, int errorCode) {
    ShowRequestErrorMessageCommand showRequestErrorMessageCommand =
        new ShowRequestErrorMessageCommand(message, errorCode);
    mViewCommands.beforeApply(showRequestErrorMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveChatView view : mViews) {
      view.showErrorWithMessage(message, errorCode);
    }

    mViewCommands.afterApply(showRequestErrorMessageCommand);
  }

  /**
   * Commands using SingleStateStrategy are user dormant, live chat error, reset password and temporary
   * shutdown. The rest, apart from loading, use AddToEndStrategy.
   */
  public class ShowUserDormantDialogCommand extends ViewCommand<LiveChatView> {
    /**
     * The value given to showUserDormant, which apply passes back to the view.
     */
    public final boolean visible;

    public ShowUserDormantDialogCommand(boolean visible) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showUserDormant(visible);
    }
  }

  /**
   * Like every command here, this is a non-static inner class, so each instance keeps a reference
   * to the enclosing dispatcher while it sits in the queue.
   */
  public class HandleLiveChatErrorCommand extends ViewCommand<LiveChatView> {
    public final String message;

    public HandleLiveChatErrorCommand(String message) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showLiveChatError(message);
    }
  }

  /**
   * Tag "loadingCommand" with ReplaceOnAddStrategy; apply passes the stored flag back to
   * showLoading.
   */
  public class SetLoadingCommand extends ViewCommand<LiveChatView> {
    public final boolean loading;

    public SetLoadingCommand(boolean loading) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showLoading(loading);
    }
  }

  /**
   * Holds the title string and the int message exactly as given to showResetPassword.
   */
  public class ShowResetPasswordCommand extends ViewCommand<LiveChatView> {
    public final String errorTitle;
    public final int errorMessage;

    public ShowResetPasswordCommand(String errorTitle, int errorMessage) {
      super("showResetPassword", SingleStateStrategy.class);
      this.errorTitle = errorTitle;
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showResetPassword(errorTitle, errorMessage);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<LiveChatView> {
    public final int message;

    public ShowRequestUnknownErrorCommand(int message) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showGenericError(message);
    }
  }

  /**
   * apply is what the queue calls for a view that attaches after the call; it repeats setLanguage
   * with the saved value.
   */
  public class SetLanguageCommand extends ViewCommand<LiveChatView> {
    public final String lang;

    public SetLanguageCommand(String lang) {
      super("setLanguage", AddToEndStrategy.class);
      this.lang = lang;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.setLanguage(lang);
    }
  }

  /**
   * invalidNationalId holds the first constructor argument, message the second and tag the third.
   */
  public class OnTokenExpiredCommand extends ViewCommand<LiveChatView> {
    public final boolean invalidNationalId;
    public final String message;
    public final String tag;

    public OnTokenExpiredCommand(boolean invalidnationalId, String Message, String Tag) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.invalidNationalId = invalidnationalId;
      this.message = Message;
      this.tag = Tag;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showTokenExpired(invalidNationalId, message, tag);
    }
  }

  public class ShowSelfExcludedCommand extends ViewCommand<LiveChatView> {
    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showSelfExcluded();
    }
  }

  public class ShowUserBlockedCommand extends ViewCommand<LiveChatView> {
    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showUserBlocked();
    }
  }

  public class ShowTemporarilyShutdownCommand extends ViewCommand<LiveChatView> {
    public ShowTemporarilyShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showTemporaryShutdown();
    }
  }

  public class ShowSkeletonViewCommand extends ViewCommand<LiveChatView> {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showSkeletonView(visible);
    }
  }

  /**
   * messageId is copied from the constructor argument messageID and replayed through
   * showRequestError.
   */
  public class ShowRequestErrorCommand extends ViewCommand<LiveChatView> {
    public final int messageId;

    public ShowRequestErrorCommand(int messageID) {
      super("showRequestError", AddToEndStrategy.class);
      this.messageId = messageID;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showRequestError(messageId);
    }
  }

  /**
   * Shares tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand but replays
   * showErrorWithMessage, not showGenericError.
   */
  public class ShowRequestErrorMessageCommand extends ViewCommand<LiveChatView> {
    public final String message;
    public final int errorCode;

    public ShowRequestErrorMessageCommand(String message, int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.message = message;
      this.errorCode = errorCode;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.showErrorWithMessage(message, errorCode);
    }
  }

  /**
   * contactUrl is held until replay, when apply calls prepareView on the attaching view.
   */
  public class PrepareViewCommand extends ViewCommand<LiveChatView> {
    public final String contactUrl;

    public PrepareViewCommand(String contactUrl) {
      super("prepareView", AddToEndStrategy.class);
      this.contactUrl = contactUrl;
    }

    @Override
    public void apply(LiveChatView mvpView) {
      mvpView.prepareView(contactUrl);
    }
  }

  /**
   * ViewStateCalls.apply does the queueing and forwarding, given the same queue and view set;
   * ErrorMessageCommand comes from app.ui.mvp rather than being nested here.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  /**
   * Same route as showErrorMessage, with ProgressVisibleCommand carrying the flag.
   */
  @Override
  public void setProgressVisible(boolean visible) {
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
