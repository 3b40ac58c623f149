/*
 * WithdrawMethodsMvpProvider hands out this class as the view state for WithdrawMethodsView. Each
 * call is recorded as a ViewCommand holding its arguments and then passed on to the attached
 * views. Moxy's MvpViewState replays the recorded queue to a view when it attaches, so a view that
 * comes back later sees the same calls again. Each command's strategy class decides what stays
 * queued: AddToEndStrategy appends, and SingleStateStrategy clears the queue before adding. The
 * first super argument is the command's tag.
 */
package brivobex;

import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;

/**
 * Implements WithdrawMethodsView by wrapping each call's arguments in a command. That command goes
 * to mViewCommands before the call is forwarded to every view in mViews.
 */
public class WithdrawMethodsViewProxy
    extends MvpViewState<WithdrawMethodsView>
    implements WithdrawMethodsView {

  /**
   * This command is recorded for setProgressVisible, and apply replays setProgressVisible with the
   * stored flag.
   */
  public class ShowNotFoundCommand extends ViewCommand {
    public final boolean visible;

    public ShowNotFoundCommand(boolean visible) {
      // AddToEndStrategy keeps every call. Calling true and then false queues both commands, and a
      // view that attaches later replays both in order, ending on false.
      super("showNotFoundView", AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).setProgressVisible(visible);
    }
  }



  /**
   * Every view method below follows this shape. The command goes to mViewCommands, the method returns
   * early if no view is attached, each view is called, then mViewCommands gets a second call.
   */
  @Override public void setProgressVisible(boolean visible) {
    ShowNotFoundCommand command =
        new ShowNotFoundCommand(visible);
    this.mViewCommands.beforeApply(command);
    // When no view is attached, no view is called and the second mViewCommands call is skipped.
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.setProgressVisible(visible);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Carries the message and code for showResetPassword. Because SingleStateStrategy empties the
   * queue first, a view attaching afterwards receives only this command and none of the items
   * shown earlier.
   */
  public class ShowResetPasswordCommand extends ViewCommand {
    public final String message;
    public final int code;

    public ShowResetPasswordCommand(String message, int code) {
      super("showResetPassword", SingleStateStrategy.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showResetPassword(message, code);
    }
  }



  /**
   * Beyond the shared shape, this call also drops every earlier recorded item, loading and error
   * command because of the strategy above.
   */
  @Override public void showResetPassword(String message, int code) {
    ShowResetPasswordCommand command =
        new ShowResetPasswordCommand(message, code);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showResetPassword(message, code);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Records a ShowRequestUnknownErrorCommand, which is declared further down, and replay calls
   * showGenericError with the same code.
   */
  @Override public void showGenericError(int errorCode) {
    ShowRequestUnknownErrorCommand command =
        new ShowRequestUnknownErrorCommand(errorCode);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showGenericError(errorCode);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Backs showItems. The list is held by reference, so a view that attaches later receives the
   * same list object that was passed in.
   */
  public class AddObjectCommand extends ViewCommand {
    public final List<?> items;

    public AddObjectCommand(List<?> items) {
      super("addObject", AddToEndStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showItems(items);
    }
  }



  /**
   * Backs showMoreItems, since apply passes the stored list to showMoreItems. The enrich
   * subscriber uses this path for the payment-methods divider, which is queued ahead of the method
   * list.
   */
  public class SetObjectCommand extends ViewCommand {
    public final List<?> items;

    public SetObjectCommand(List<?> items) {
      super("setObject", AddToEndStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showMoreItems(items);
    }
  }



  /**
   * Backs showLoading, which ShowLoadingAction and HideLoadingAction call with true and then false
   * around the payment-methods request.
   */
  public class LoadingCommand extends ViewCommand {
    public final boolean show;

    public LoadingCommand(boolean show) {
      // This is the only command using ReplaceOnAddStrategy. All others use AddToEndStrategy or
      // SingleStateStrategy.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showLoading(show);
    }
  }



  /**
   * A successful enrich pass calls this twice, first with the withdraw methods and then with a
   * one-entry BottomButtons list. Under AddToEndStrategy both stay queued in that order.
   */
  @Override public void showItems(List<?> items) {
    AddObjectCommand command =
        new AddObjectCommand(items);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showItems(items);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * The only shown caller passes a single-entry list holding the payment-methods divider.
   */
  @Override public void showMoreItems(List<?> items) {
    SetObjectCommand command =
        new SetObjectCommand(items);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showMoreItems(items);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * The true and false calls from the loading actions both come through here. How many of them
   * stay queued is decided by ReplaceOnAddStrategy in app.ui.mvp.
   */
  @Override public void showLoading(boolean show) {
    LoadingCommand command =
        new LoadingCommand(show);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showLoading(show);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Backs showUserDormant. SingleStateStrategy clears all earlier queued commands, so this flag
   * becomes the whole replayed state.
   */
  public class ShowUserDormantCommand
      extends ViewCommand {
    public final boolean show;

    public ShowUserDormantCommand(boolean show) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showUserDormant(show);
    }
  }



  /**
   * Same shape as the other view methods, and the call resets the recorded queue to just this
   * dormant command.
   */
  @Override public void showUserDormant(boolean show) {
    ShowUserDormantCommand command =
        new ShowUserDormantCommand(show);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showUserDormant(show);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * This command takes no arguments. Under AddToEndStrategy, two calls queue two commands, and a
   * newly attached view runs showSelfExcluded twice.
   */
  public class ShowSelfExcludedCommand
      extends ViewCommand {
    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showSelfExcluded();
    }
  }



  /**
   * Forwards the self-excluded call to each attached view after recording it.
   */
  @Override public void showSelfExcluded() {
    ShowSelfExcludedCommand command =
        new ShowSelfExcludedCommand();
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showSelfExcluded();
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Holds the show flag, title and message so that replay calls showTokenExpired with all three
   * unchanged.
   */
  public class TokenExpiredCommand
      extends ViewCommand {
    public final boolean show;
    public final String title;
    public final String message;

    public TokenExpiredCommand(boolean show, String title,
        String message) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.show = show;
      this.title = title;
      this.message = message;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showTokenExpired(show, title, message);
    }
  }



  /**
   * Under AddToEndStrategy, every token-expired call stays queued, including the ones that hide
   * the dialog again.
   */
  @Override public void showTokenExpired(boolean show, String title, String message) {
    TokenExpiredCommand command =
        new TokenExpiredCommand(show, title, message);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showTokenExpired(show, title, message);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Backs showSkeletonView with the stored show flag.
   */
  public class ShowSkeletonCommand
      extends ViewCommand {
    public final boolean show;

    public ShowSkeletonCommand(boolean show) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showSkeletonView(show);
    }
  }



  /**
   * Shows or hides the skeleton on every attached view, and the call is queued for later views.
   */
  @Override public void showSkeletonView(boolean show) {
    ShowSkeletonCommand command =
        new ShowSkeletonCommand(show);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showSkeletonView(show);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Backs showTemporaryShutdown. With SingleStateStrategy, the queue afterwards holds only this
   * command, so later views see only the shutdown.
   */
  public class ShowTemporalyShutdownCommand
      extends ViewCommand {
    public ShowTemporalyShutdownCommand() {
      super("showTemporalyShutdownActivity",
          SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showTemporaryShutdown();
    }
  }



  /**
   * Forwards showTemporaryShutdown to each attached view after the queue is reset to this one
   * command.
   */
  @Override public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand command =
        new ShowTemporalyShutdownCommand();
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showTemporaryShutdown();
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Backs showRequestError with the stored error code.
   */
  public class ShowRequestErrorCommand
      extends ViewCommand {
    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showRequestError(errorCode);
    }
  }



  /**
   * Backs showGenericError, which is declared near the top of the class, and replays it with the
   * stored code.
   */
  public class ShowRequestUnknownErrorCommand
      extends ViewCommand {
    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showGenericError(errorCode);
    }
  }



  /**
   * Backs showErrorWithMessage and shares its tag with ShowRequestUnknownErrorCommand. Under
   * AddToEndStrategy, both kinds are still queued separately.
   */
  public class ShowRequestUnknownErrorWithArgsCommand
      extends ViewCommand {
    public final String msgTemp;
    public final int errorCode;

    public ShowRequestUnknownErrorWithArgsCommand(String msgTemp, int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.msgTemp = msgTemp;
      this.errorCode = errorCode;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showErrorWithMessage(msgTemp, errorCode);
    }
  }


  /**
   * Queues the request error code and passes it to every attached view.
   */
  @Override public void showRequestError(int errorCode) {
    ShowRequestErrorCommand command =
        new ShowRequestErrorCommand(errorCode);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showRequestError(errorCode);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Apply calls updateListSkeleton with the stored flag.
   */
  public class ShowLoadingItemCommand
      extends ViewCommand {
    public final boolean show;

    public ShowLoadingItemCommand(boolean show) {
      super("showLoadingItemIndicator", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).updateListSkeleton(show);
    }
  }



  /**
   * Records the list-skeleton toggle, then passes it to the attached views.
   */
  @Override public void updateListSkeleton(boolean show) {
    ShowLoadingItemCommand command =
        new ShowLoadingItemCommand(show);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.updateListSkeleton(show);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Backs showLiveChatError. SingleStateStrategy means that this message replaces everything
   * queued before it.
   */
  public class HandleLiveChatErrCommand
      extends ViewCommand {
    public final String message;

    public HandleLiveChatErrCommand(String message) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showLiveChatError(message);
    }
  }



  /**
   * Forwards the live-chat message to every attached view after resetting the queue to this
   * command.
   */
  @Override public void showLiveChatError(String message) {
    HandleLiveChatErrCommand command =
        new HandleLiveChatErrCommand(message);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showLiveChatError(message);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Apply calls updateListLoading with the stored flag.
   */
  public class ShowRefreshingCommand
      extends ViewCommand {
    public final boolean show;

    public ShowRefreshingCommand(boolean show) {
      super("showRefreshingIndicator", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).updateListLoading(show);
    }
  }



  /**
   * Records the list-loading toggle, then passes it to the attached views.
   */
  @Override public void updateListLoading(boolean show) {
    ShowRefreshingCommand command =
        new ShowRefreshingCommand(show);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.updateListLoading(show);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Takes no arguments. Each call appends another copy, which a later view replays in turn.
   */
  public class ShowUserBlockedCommand
      extends ViewCommand {
    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((WithdrawMethodsView) view).showUserBlocked();
    }
  }



  /**
   * Forwards showUserBlocked to each attached view after recording it.
   */
  @Override public void showUserBlocked() {
    ShowUserBlockedCommand command =
        new ShowUserBlockedCommand();
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showUserBlocked();
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Records msgTemp and errorCode together, so replay calls showErrorWithMessage with the same
   * pair.
   */
  @Override public void showErrorWithMessage(String msgTemp, int errorCode) {
    ShowRequestUnknownErrorWithArgsCommand command =
        new ShowRequestUnknownErrorWithArgsCommand(msgTemp, errorCode);
    this.mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WithdrawMethodsView view : this.mViews) {
      view.showErrorWithMessage(msgTemp, errorCode);
    }
    this.mViewCommands.afterApply(command);
  }

  /**
   * Passes the queue, the view set and a new EmptyCommand to ViewStateCalls.apply instead of using
   * the inline pattern. Recording and forwarding depend on that helper.
   */
  @Override
  public void showEmpty() {
    ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
  }

  /**
   * Goes through ViewStateCalls.apply like showEmpty, with an ErrorMessageCommand carrying the
   * message resource id.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }
}
