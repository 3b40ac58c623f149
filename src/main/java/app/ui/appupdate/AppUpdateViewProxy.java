/*
 * Stands in for AppUpdateView toward the presenter. Each view method wraps its arguments in a
 * ViewCommand, records it with beforeApply, passes the call to every attached view, then calls
 * afterApply. Commands recorded while no view is attached stay in mViewCommands, so MvpViewState
 * can replay them when a view attaches later. The inner command classes pair a tag and a strategy
 * class with an apply method that repeats the same view call.
 */
package app.ui.appupdate;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

public class AppUpdateViewProxy extends MvpViewState<AppUpdateView> implements AppUpdateView {
  @Override
  public void openMainActivity() {
    OpenMainActivityCommand openMainActivityCommand =
        new OpenMainActivityCommand();
    // Recording must come before the view check. Moving it after the early return would drop
    // commands sent while no view is attached, such as one sent during the presenter's
    // initializer.
    mViewCommands.beforeApply(openMainActivityCommand);
    // With no views attached the method returns before afterApply, and the command stays queued
    // for replay.
    if (mViews == null || mViews.isEmpty()) return;

    // Every attached view receives the same call with the same arguments.
    for (AppUpdateView v : mViews) {
      v.openMainActivity();
    }
    // afterApply lets the command's strategy act on a command already delivered, and it is skipped
    // on the early-return path.
    mViewCommands.afterApply(openMainActivityCommand);
  }

  /**
   * Uses the same record-then-deliver sequence, and text and code are kept in the command so a
   * replay repeats them.
   */
  @Override
  public void showResetPassword(String text, int code) {
    ShowResetPasswordCommand showResetPasswordCommand =
        new ShowResetPasswordCommand(text, code);
    mViewCommands.beforeApply(showResetPasswordCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showResetPassword(text, code);
    }
    mViewCommands.afterApply(showResetPasswordCommand);
  }

  /**
   * AppConfigSubscriber.onError reaches this with StringIds.err_generic_network. Its command
   * shares the tag "showRequestUnknownError" with the one built by showErrorWithMessage.
   */
  @Override
  public void showGenericError(int errorRes) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
        new ShowRequestUnknownErrorCommand(errorRes);
    mViewCommands.beforeApply(showRequestUnknownErrorCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showGenericError(errorRes);
    }
    mViewCommands.afterApply(showRequestUnknownErrorCommand);
  }

  /**
   * The presenter calls this from the download thread after a successful copy. The path is kept in
   * the command so a view attached later still receives it.
   */
  @Override
  public void installNewApk(String filePath) {
    InstallNewApkCommand installNewApkCommand =
        new InstallNewApkCommand(filePath);
    mViewCommands.beforeApply(installNewApkCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.installNewApk(filePath);
    }
    mViewCommands.afterApply(installNewApkCommand);
  }

  /**
   * The config request's subscribe and terminate actions drive this with true and then false, and
   * its command uses ReplaceOnAddStrategy.
   */
  @Override
  public void showLoading(boolean isLoading) {
    LoadingCommand loadingCommand =
        new LoadingCommand(isLoading);
    mViewCommands.beforeApply(loadingCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showLoading(isLoading);
    }
    mViewCommands.afterApply(loadingCommand);
  }

  /**
   * Its command uses SingleStateStrategy, so recording it clears every command queued before it.
   */
  @Override
  public void showUserDormant(boolean show) {
    ShowUserDormantDialogCommand showUserDormantDialogCommand =
        new ShowUserDormantDialogCommand(show);
    mViewCommands.beforeApply(showUserDormantDialogCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showUserDormant(show);
    }
    mViewCommands.afterApply(showUserDormantDialogCommand);
  }

  /**
   * Takes no arguments, and its command is appended to the queue through AddToEndStrategy.
   */
  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand =
        new ShowSelfExcludedErrCommand();
    mViewCommands.beforeApply(showSelfExcludedErrCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showSelfExcluded();
    }
    mViewCommands.afterApply(showSelfExcludedErrCommand);
  }

  /**
   * All three arguments are stored in the command in the order given.
   */
  @Override
  public void showTokenExpired(boolean flag, String text, String extraText) {
    OnTokenExpiredCommand onTokenExpiredCommand =
        new OnTokenExpiredCommand(flag, text, extraText);
    mViewCommands.beforeApply(onTokenExpiredCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showTokenExpired(flag, text, extraText);
    }
    mViewCommands.afterApply(onTokenExpiredCommand);
  }

  /**
   * Appended with AddToEndStrategy, so each show or hide is kept and replayed in sequence.
   */
  @Override
  public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand showSkeletonViewCommand =
        new ShowSkeletonViewCommand(show);
    mViewCommands.beforeApply(showSkeletonViewCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showSkeletonView(show);
    }
    mViewCommands.afterApply(showSkeletonViewCommand);
  }

  /**
   * Recording this single-state command drops everything queued before it.
   */
  @Override
  public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand showTemporalyShutdownCommand =
        new ShowTemporalyShutdownCommand();
    mViewCommands.beforeApply(showTemporalyShutdownCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showTemporaryShutdown();
    }
    mViewCommands.afterApply(showTemporalyShutdownCommand);
  }

  /**
   * The error resource id is stored so a replay shows the same message.
   */
  @Override
  public void showRequestError(int errorRes) {
    ShowRequestErrorCommand showRequestErrorCommand =
        new ShowRequestErrorCommand(errorRes);
    mViewCommands.beforeApply(showRequestErrorCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showRequestError(errorRes);
    }
    mViewCommands.afterApply(showRequestErrorCommand);
  }

  /**
   * AppConfigSubscriber sends this when the running version is listed as optional, is not the
   * latest, and the prompt preference allows it.
   */
  @Override
  public void showOptionalUpdateDialog() {
    ShowOptionalUpdateDialogCommand showOptionalUpdateDialogCommand =
        new ShowOptionalUpdateDialogCommand();
    mViewCommands.beforeApply(showOptionalUpdateDialogCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showOptionalUpdateDialog();
    }
    mViewCommands.afterApply(showOptionalUpdateDialogCommand);
  }

  /**
   * Sent when version checking is on and the running version is absent from the server's list.
   */
  @Override
  public void showForceUpdateDialog() {
    ShowForceUpdateDialogCommand showForceUpdateDialogCommand =
        new ShowForceUpdateDialogCommand();
    mViewCommands.beforeApply(showForceUpdateDialogCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showForceUpdateDialog();
    }
    mViewCommands.afterApply(showForceUpdateDialogCommand);
  }

  /**
   * The error string is stored in a command whose tag differs from this method's name.
   */
  @Override
  public void showLiveChatError(String error) {
    HandleLiveChatErrorCommand handleLiveChatErrorCommand =
        new HandleLiveChatErrorCommand(error);
    mViewCommands.beforeApply(handleLiveChatErrorCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showLiveChatError(error);
    }
    mViewCommands.afterApply(handleLiveChatErrorCommand);
  }

  /**
   * Appended with AddToEndStrategy, keeping earlier queued commands.
   */
  @Override
  public void showUserBlocked() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand =
        new ShowUserBlockedErrCommand();
    mViewCommands.beforeApply(showUserBlockedErrCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showUserBlocked();
    }
    mViewCommands.afterApply(showUserBlockedErrCommand);
  }

  /**
   * Single-state, so opening the modal clears commands queued before it.
   */
  @Override
  public void openLoadingModal() {
    OpenLoadingModalCommand openLoadingModalCommand =
        new OpenLoadingModalCommand();
    mViewCommands.beforeApply(openLoadingModalCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.openLoadingModal();
    }
    mViewCommands.afterApply(openLoadingModalCommand);
  }

  /**
   * Its command shares a tag with showGenericError's command.
   */
  @Override
  public void showErrorWithMessage(String message, int code) {
    ShowRequestUnknownErrorWithTextCommand showRequestUnknownErrorWithTextCommand =
        new ShowRequestUnknownErrorWithTextCommand(message, code);
    mViewCommands.beforeApply(showRequestUnknownErrorWithTextCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.showErrorWithMessage(message, code);
    }
    mViewCommands.afterApply(showRequestUnknownErrorWithTextCommand);
  }

  /**
   * Single-state recording keeps only the newest value: after 10, 40 and 75 only the 75 command
   * remains, so a reattached view jumps to 75.
   */
  @Override
  public void setDownloadProgressPercentage(int progress) {
    SetDownloadProgressPercentageCommand setDownloadProgressPercentageCommand =
        new SetDownloadProgressPercentageCommand(progress);
    mViewCommands.beforeApply(setDownloadProgressPercentageCommand);
    if (mViews == null || mViews.isEmpty()) return;

    for (AppUpdateView v : mViews) {
      v.setDownloadProgressPercentage(progress);
    }
    mViewCommands.afterApply(setDownloadProgressPercentageCommand);
  }

  /**
   * In each command, the first super argument is the tag and the second is the strategy class that
   * decides how the queue stores it.
   */
  public class ShowUserDormantDialogCommand extends ViewCommand {
      public final boolean show;
      public ShowUserDormantDialogCommand(boolean show) {
          // SingleStateStrategy clears the queue when this command is recorded and leaves it as
          // the only entry.
          super("showUserDormantDialog", SingleStateStrategy.class);
          this.show = show;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showUserDormant(show);
      }
  }

  public class HandleLiveChatErrorCommand extends ViewCommand {
      public final String error;
      public HandleLiveChatErrorCommand(String error) {
          // The tag differs from the view method, and delivery follows apply, not the tag.
          super("handleErrForLiveChatButton", SingleStateStrategy.class);
          this.error = error;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showLiveChatError(error);
      }
  }

  public class ShowResetPasswordCommand extends ViewCommand {
      public final String text;
      public final int code;
      public ShowResetPasswordCommand(String text, int code) {
          // Both arguments are kept in the command for replay.
          super("showResetPassword", SingleStateStrategy.class);
          this.text = text;
          this.code = code;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showResetPassword(text, code);
      }
  }

  public class ShowTemporalyShutdownCommand extends ViewCommand {
      public ShowTemporalyShutdownCommand() {
          // The tag and class name spell the method differently, and apply calls
          // showTemporaryShutdown.
          super("showTemporalyShutdownActivity", SingleStateStrategy.class);
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showTemporaryShutdown();
      }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand {
      public ShowUserBlockedErrCommand() {
          // AddToEndStrategy appends the command and leaves earlier entries in place.
          super("showUserBlockedErr", AddToEndStrategy.class);
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showUserBlocked();
      }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand {
      public ShowSelfExcludedErrCommand() {
          super("showSelfExcludedErr", AddToEndStrategy.class);
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showSelfExcluded();
      }
  }

  public class OnTokenExpiredCommand extends ViewCommand {
      public final boolean flag;
      public final String text;
      public final String extraText;
      public OnTokenExpiredCommand(boolean flag, String text, String extraText) {
          // The three stored values are passed back unchanged in apply.
          super("onTokenExpired", AddToEndStrategy.class);
          this.flag = flag;
          this.text = text;
          this.extraText = extraText;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showTokenExpired(flag, text, extraText);
      }
  }

  public class ShowSkeletonViewCommand extends ViewCommand {
      public final boolean show;
      public ShowSkeletonViewCommand(boolean show) {
          super("showSkeletonView", AddToEndStrategy.class);
          this.show = show;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showSkeletonView(show);
      }
  }

  public class LoadingCommand extends ViewCommand {
      public final boolean isLoading;
      public LoadingCommand(boolean isLoading) {
          // Queued through ReplaceOnAddStrategy, from app.ui.mvp.
          super("loadingCommand", ReplaceOnAddStrategy.class);
          this.isLoading = isLoading;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showLoading(isLoading);
      }
  }

  public class ShowRequestErrorCommand extends ViewCommand {
      public final int errorRes;
      public ShowRequestErrorCommand(int errorRes) {
          super("showRequestError", AddToEndStrategy.class);
          this.errorRes = errorRes;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showRequestError(errorRes);
      }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand {
      public final int errorRes;
      public ShowRequestUnknownErrorCommand(int errorRes) {
          // The same tag is used by ShowRequestUnknownErrorWithTextCommand below.
          super("showRequestUnknownError", AddToEndStrategy.class);
          this.errorRes = errorRes;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showGenericError(errorRes);
      }
  }

  public class ShowRequestUnknownErrorWithTextCommand extends ViewCommand {
      public final String message;
      public final int code;
      public ShowRequestUnknownErrorWithTextCommand(String message, int code) {
          // This tag is shared with ShowRequestUnknownErrorCommand even though apply calls a
          // different view method.
          super("showRequestUnknownError", AddToEndStrategy.class);
          this.message = message;
          this.code = code;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showErrorWithMessage(message, code);
      }
  }

  public class OpenLoadingModalCommand extends ViewCommand {
      public OpenLoadingModalCommand() {
          super("openLoadingModal", SingleStateStrategy.class);
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).openLoadingModal();
      }
  }

  public class SetDownloadProgressPercentageCommand extends ViewCommand {
      public final int progress;
      public SetDownloadProgressPercentageCommand(int progress) {
          // Single-state, so it replaces the whole queue on each progress update.
          super("setDownloadProgressPercentage", SingleStateStrategy.class);
          this.progress = progress;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).setDownloadProgressPercentage(progress);
      }
  }

  public class InstallNewApkCommand extends ViewCommand {
      public final String filePath;
      public InstallNewApkCommand(String filePath) {
          // Appended, so each successful download adds another install command to the queue.
          super("installNewApk", AddToEndStrategy.class);
          this.filePath = filePath;
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).installNewApk(filePath);
      }
  }

  public class ShowOptionalUpdateDialogCommand extends ViewCommand {
      public ShowOptionalUpdateDialogCommand() {
          // Appended rather than single-state, so earlier queued commands survive alongside the
          // dialog.
          super("showOptionalUpdateDialog", AddToEndStrategy.class);
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showOptionalUpdateDialog();
      }
  }

  public class ShowForceUpdateDialogCommand extends ViewCommand {
      public ShowForceUpdateDialogCommand() {
          super("showForceUpdateDialog", AddToEndStrategy.class);
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).showForceUpdateDialog();
      }
  }

  public class OpenMainActivityCommand extends ViewCommand {
      public OpenMainActivityCommand() {
          // Appended to the end, so it replays after any commands queued before it.
          super("openMainActivity", AddToEndStrategy.class);
      }
      @Override
      public void apply(MvpView v) {
        ((AppUpdateView) v).openMainActivity();
      }
  }

  @Override
  public void showErrorMessage(int messageResId) {
    // Passes the queue, the attached views and a new ErrorMessageCommand to ViewStateCalls.apply
    // instead of inlining the sequence.
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Goes through the same helper with a ProgressVisibleCommand carrying the flag.
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
