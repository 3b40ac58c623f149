/*
 * Sits between the presenter and its attached LanguageContract views. Each contract method builds
 * a command that captures its arguments, hands it to the inherited mViewCommands queue with
 * beforeApply, forwards the same call to every view in mViews and then calls afterApply. Each
 * command names a strategy class, which the queue uses to decide which commands it keeps, and its
 * apply method repeats the call on a view attached later. showEmpty, showItems and
 * showErrorMessage take a shorter path through ViewStateCalls.apply, using command classes from
 * app.ui.mvp.
 */
package app.ui.status;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ItemsCommand;
import app.ui.mvp.ErrorMessageCommand;

// Records each view call as a command so it can be replayed to views attached later.
public class LanguageView extends MvpViewState<LanguageContract> implements LanguageContract {

  /**
   * Non-static inner class: every command keeps a reference to its LanguageView for as long as the
   * queue holds it. It stores the argument so apply() can repeat the same call on any view.
   */
  public class ShowLoadingItemIndicatorCommand extends ViewCommand {
    public final boolean show;

    public ShowLoadingItemIndicatorCommand(boolean show) {
      // The first argument is the command's tag, a label that need not match the method it
      // replays; here the tag is showLoadingItemIndicator while apply calls updateListSkeleton.
      super("showLoadingItemIndicator", AddToEndStrategy.class);
      this.show = show;
    }

    /**
     * The cast means only LanguageContract views may be passed. Any other MvpView throws
     * ClassCastException.
     */
    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).updateListSkeleton(show);
    }
  }

  @Override
  public void updateListSkeleton(boolean show) {
    // A fresh command per call, so calling with true and then false queues two commands under
    // AddToEndStrategy, and a view attached later replays both in that order and ends hidden.
    ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
    // mViewCommands and mViews are inherited from MvpViewState; the local alias only shortens the
    // two queue calls.
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    // This is the first of two queue calls for the command. The afterApply call at the end is its
    // counterpart.
    queue.beforeApply(command);
    // When no view is attached the method returns here. The attached views are not called, and the closing
    // queue call is skipped too.
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      // Live views get the original argument directly rather than through command.apply, so the
      // cast in apply is not used on this path.
      for (LanguageContract view : this.mViews) {
        view.updateListSkeleton(show);
      }
    }
    // Runs only after every view in mViews returned normally. An exception from one view skips the
    // views after it and this call.
    queue.afterApply(command);
  }

  /**
   * Replays updateListLoading under the tag showRefreshingIndicator; every call appends another
   * command, so both a show and a later hide are kept.
   */
  public class ShowRefreshingIndicatorCommand extends ViewCommand {
    public final boolean show;

    public ShowRefreshingIndicatorCommand(boolean show) {
      super("showRefreshingIndicator", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).updateListLoading(show);
    }
  }

  /**
   * Same order as updateListSkeleton: queue, then views, then the closing queue call unless the empty-views check
   * returned early.
   */
  @Override
  public void updateListLoading(boolean show) {
    ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.updateListLoading(show);
      }
    }
    queue.afterApply(command);
  }

  /**
   * Holds the list reference exactly as passed, without copying, so changes the caller makes to
   * that list afterwards also appear when the command is replayed.
   */
  public class SetObjectCommand extends ViewCommand {
    public final List<?> items;

    public SetObjectCommand(List<?> items) {
      super("setObject", AddToEndStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showMoreItems(items);
    }
  }

  @Override
  public void showMoreItems(List<?> items) {
    // A null items list is not checked; it is queued and forwarded to each view unchanged.
    SetObjectCommand command = new SetObjectCommand(items);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showMoreItems(items);
      }
    }
    queue.afterApply(command);
  }

  /**
   * The only command here built with ReplaceOnAddStrategy. The others use AddToEndStrategy or
   * SingleStateStrategy.
   */
  public class LoadingCommand extends ViewCommand {
    public final boolean show;

    public LoadingCommand(boolean show) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showLoading(show);
    }
  }

  @Override
  public void showLoading(boolean show) {
    // Follows the same queue-then-views order as the other methods; only the strategy named by
    // LoadingCommand differs, so how earlier loading commands are handled depends on
    // ReplaceOnAddStrategy.
    LoadingCommand command = new LoadingCommand(show);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showLoading(show);
      }
    }
    queue.afterApply(command);
  }

  /**
   * Built with SingleStateStrategy, as are ShowResetPasswordCommand, LiveChatErrorCommand and
   * ShowTemporaryShutdownCommand. The rest use AddToEndStrategy.
   */
  public class ShowUserDormantCommand extends ViewCommand {
    public final boolean show;

    public ShowUserDormantCommand(boolean show) {
      // With SingleStateStrategy the queue drops the commands it already holds and keeps only this
      // one, so a view attached afterwards sees the dormant state but not earlier list or language
      // updates.
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showUserDormant(show);
    }
  }

  @Override
  public void showUserDormant(boolean show) {
    ShowUserDormantCommand command = new ShowUserDormantCommand(show);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showUserDormant(show);
      }
    }
    queue.afterApply(command);
  }

  public class ShowRequestErrorCommand extends ViewCommand {
    /**
     * Any int is accepted, including zero or a negative value; no range is checked before it is
     * queued and replayed.
     */
    public final int code;

    public ShowRequestErrorCommand(int code) {
      super("showRequestError", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showRequestError(code);
    }
  }

  @Override
  public void showRequestError(int code) {
    // The command is queued before any view is called, so even when no view is attached the error
    // is held for the next one.
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showRequestError(code);
      }
    }
    queue.afterApply(command);
  }

  /**
   * Its apply replays showGenericError, not a method named after the class or after its tag
   * showRequestUnknownError.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int code;

    public ShowRequestUnknownErrorCommand(int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showGenericError(code);
    }
  }

  @Override
  public void showGenericError(int code) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showGenericError(code);
      }
    }
    queue.afterApply(command);
  }

  public class ShowErrorWithMessageCommand extends ViewCommand {
    public final String message;
    public final int code;

    public ShowErrorWithMessageCommand(String message, int code) {
      // Shares the tag showRequestUnknownError with ShowRequestUnknownErrorCommand; the two differ
      // only by class, by their fields and by the method apply calls.
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showErrorWithMessage(message, code);
    }
  }

  @Override
  public void showErrorWithMessage(String message, int code) {
    ShowErrorWithMessageCommand command = new ShowErrorWithMessageCommand(message, code);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showErrorWithMessage(message, code);
      }
    }
    queue.afterApply(command);
  }

  /**
   * Has no fields, so every instance replays the same call; under AddToEndStrategy three calls
   * queue three commands and a late view sees the message three times.
   */
  public class ShowSelfExcludedCommand extends ViewCommand {
    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showSelfExcluded();
    }
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showSelfExcluded();
      }
    }
    queue.afterApply(command);
  }

  /**
   * Same shape as ShowSelfExcludedCommand: no arguments, tag showUserBlockedErr, replayed through
   * showUserBlocked.
   */
  public class ShowUserBlockedCommand extends ViewCommand {
    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showUserBlocked();
    }
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedCommand command = new ShowUserBlockedCommand();
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showUserBlocked();
      }
    }
    queue.afterApply(command);
  }

  public class ShowNotFoundViewCommand extends ViewCommand {
    public final boolean show;

    public ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", AddToEndStrategy.class);
      this.show = show;
    }

    /**
     * Replays setProgressVisible even though the class and tag speak of a not-found view; show is
     * the flag that setProgressVisible received.
     */
    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).setProgressVisible(show);
    }
  }

  @Override
  public void setProgressVisible(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.setProgressVisible(show);
      }
    }
    queue.afterApply(command);
  }

  public class TokenExpiredCommand extends ViewCommand {
    /**
     * The three fields keep the parameter order, so apply passes flag, first and third back
     * exactly as showTokenExpired received them, with null strings kept as null.
     */
    public final boolean flag;
    public final String first;
    public final String third;

    public TokenExpiredCommand(boolean flag, String first, String third) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.flag = flag;
      this.first = first;
      this.third = third;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showTokenExpired(flag, first, third);
    }
  }

  @Override
  public void showTokenExpired(boolean flag, String first, String third) {
    TokenExpiredCommand command = new TokenExpiredCommand(flag, first, third);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showTokenExpired(flag, first, third);
      }
    }
    queue.afterApply(command);
  }

  public class ShowResetPasswordCommand extends ViewCommand {
    public final String message;
    public final int code;

    /**
     * Shares SingleStateStrategy with ShowUserDormantCommand. message and code are replayed as one pair.
     */
    public ShowResetPasswordCommand(String message, int code) {
      super("showResetPassword", SingleStateStrategy.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showResetPassword(message, code);
    }
  }

  @Override
  public void showResetPassword(String message, int code) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, code);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showResetPassword(message, code);
      }
    }
    queue.afterApply(command);
  }

  /**
   * Declared by LanguageContract itself rather than inherited; it takes no arguments and appends a
   * new command on every call.
   */
  public class ShowAlreadySelectedLanguageCommand extends ViewCommand {
    public ShowAlreadySelectedLanguageCommand() {
      super("showAlreadySelectedLanguage", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showAlreadySelectedLanguage();
    }
  }

  @Override
  public void showAlreadySelectedLanguage() {
    ShowAlreadySelectedLanguageCommand command = new ShowAlreadySelectedLanguageCommand();
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showAlreadySelectedLanguage();
      }
    }
    queue.afterApply(command);
  }

  public class SetNewLanguageCommand extends ViewCommand {
    /**
     * flag is the value the contract calls status; it is stored and replayed together with
     * language as one call.
     */
    public final boolean flag;
    public final String language;

    public SetNewLanguageCommand(boolean flag, String language) {
      super("setNewLanguage", AddToEndStrategy.class);
      this.flag = flag;
      this.language = language;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).setNewLanguage(flag, language);
    }
  }

  @Override
  public void setNewLanguage(boolean flag, String language) {
    SetNewLanguageCommand command = new SetNewLanguageCommand(flag, language);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.setNewLanguage(flag, language);
      }
    }
    queue.afterApply(command);
  }

  public class LiveChatErrorCommand extends ViewCommand {
    public final String message;

    public LiveChatErrorCommand(String message) {
      // Tag handleErrForLiveChatButton with SingleStateStrategy, so queueing this error also
      // discards whatever the queue held before it.
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showLiveChatError(message);
    }
  }

  @Override
  public void showLiveChatError(String message) {
    LiveChatErrorCommand command = new LiveChatErrorCommand(message);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showLiveChatError(message);
      }
    }
    queue.afterApply(command);
  }

  /**
   * Declared by LanguageContract; the language string is kept as given, null included, and
   * replayed to updateLanguage.
   */
  public class UpdateLanguageCommand extends ViewCommand {
    public final String language;

    public UpdateLanguageCommand(String language) {
      super("updateLanguage", AddToEndStrategy.class);
      this.language = language;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).updateLanguage(language);
    }
  }

  @Override
  public void updateLanguage(String language) {
    UpdateLanguageCommand command = new UpdateLanguageCommand(language);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.updateLanguage(language);
      }
    }
    queue.afterApply(command);
  }

  /**
   * Separate from ShowLoadingItemIndicatorCommand, which replays updateListSkeleton; this one
   * replays showSkeletonView.
   */
  public class ShowSkeletonViewCommand extends ViewCommand {
    public final boolean show;

    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showSkeletonView(show);
    }
  }

  @Override
  public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showSkeletonView(show);
      }
    }
    queue.afterApply(command);
  }

  public class ShowTemporaryShutdownCommand extends ViewCommand {
    /**
     * Takes no arguments and is built with SingleStateStrategy. Every instance replays the identical
     * call.
     */
    public ShowTemporaryShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((LanguageContract) view).showTemporaryShutdown();
    }
  }

  @Override
  public void showTemporaryShutdown() {
    // Every call queues a fresh instance, and with SingleStateStrategy the newest one replaces
    // whatever the queue held before.
    ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
    ViewCommands<LanguageContract> queue = this.mViewCommands;
    queue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    } else {
      for (LanguageContract view : this.mViews) {
        view.showTemporaryShutdown();
      }
    }
    queue.afterApply(command);
  }

  @Override
  public void showEmpty() {
    // Uses the shared helper instead of the inline queue-and-loop pattern above; EmptyCommand
    // carries no arguments.
    ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
  }

  @Override
  public void showItems(List<?> items) {
    // The items list goes into ItemsCommand along with a false flag; it is not checked for null
    // here.
    ViewStateCalls.apply(mViewCommands, mViews, new ItemsCommand(items, false));
  }

  @Override
  public void showErrorMessage(int messageResId) {
    // messageResId is passed unchanged into ErrorMessageCommand, so the same int reaches every
    // view.
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }
}
