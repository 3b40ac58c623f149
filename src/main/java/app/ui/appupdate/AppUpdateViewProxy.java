package app.ui.appupdate;

import app.ui.mvp.ReplaceOnAddStrategy;

public class AppUpdateViewProxy extends f.d.a.l.a<AppUpdateView> implements AppUpdateView {
  @Override
  public void openMainActivity() {
    OpenMainActivityCommand openMainActivityCommand =
        new OpenMainActivityCommand();
    b.a(openMainActivityCommand).a(b.a_3, openMainActivityCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.openMainActivity();
    }
    b.a(openMainActivityCommand).b(b.a_3, openMainActivityCommand);
  }

  @Override
  public void showResetPassword(String text, int code) {
    ShowResetPasswordCommand showResetPasswordCommand =
        new ShowResetPasswordCommand(text, code);
    b.a(showResetPasswordCommand).a(b.a_3, showResetPasswordCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showResetPassword(text, code);
    }
    b.a(showResetPasswordCommand).b(b.a_3, showResetPasswordCommand);
  }

  @Override
  public void showGenericError(int errorRes) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
        new ShowRequestUnknownErrorCommand(errorRes);
    b.a(showRequestUnknownErrorCommand).a(b.a_3, showRequestUnknownErrorCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showGenericError(errorRes);
    }
    b.a(showRequestUnknownErrorCommand).b(b.a_3, showRequestUnknownErrorCommand);
  }

  @Override
  public void installNewApk(String filePath) {
    InstallNewApkCommand installNewApkCommand =
        new InstallNewApkCommand(filePath);
    b.a(installNewApkCommand).a(b.a_3, installNewApkCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.installNewApk(filePath);
    }
    b.a(installNewApkCommand).b(b.a_3, installNewApkCommand);
  }

  @Override
  public void showLoading(boolean isLoading) {
    LoadingCommand loadingCommand =
        new LoadingCommand(isLoading);
    b.a(loadingCommand).a(b.a_3, loadingCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showLoading(isLoading);
    }
    b.a(loadingCommand).b(b.a_3, loadingCommand);
  }

  @Override
  public void showUserDormant(boolean show) {
    ShowUserDormantDialogCommand showUserDormantDialogCommand =
        new ShowUserDormantDialogCommand(show);
    b.a(showUserDormantDialogCommand).a(b.a_3, showUserDormantDialogCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showUserDormant(show);
    }
    b.a(showUserDormantDialogCommand).b(b.a_3, showUserDormantDialogCommand);
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand =
        new ShowSelfExcludedErrCommand();
    b.a(showSelfExcludedErrCommand).a(b.a_3, showSelfExcludedErrCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showSelfExcluded();
    }
    b.a(showSelfExcludedErrCommand).b(b.a_3, showSelfExcludedErrCommand);
  }

  @Override
  public void showTokenExpired(boolean flag, String text, String extraText) {
    OnTokenExpiredCommand onTokenExpiredCommand =
        new OnTokenExpiredCommand(flag, text, extraText);
    b.a(onTokenExpiredCommand).a(b.a_3, onTokenExpiredCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showTokenExpired(flag, text, extraText);
    }
    b.a(onTokenExpiredCommand).b(b.a_3, onTokenExpiredCommand);
  }

  @Override
  public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand showSkeletonViewCommand =
        new ShowSkeletonViewCommand(show);
    b.a(showSkeletonViewCommand).a(b.a_3, showSkeletonViewCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showSkeletonView(show);
    }
    b.a(showSkeletonViewCommand).b(b.a_3, showSkeletonViewCommand);
  }

  @Override
  public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand showTemporalyShutdownCommand =
        new ShowTemporalyShutdownCommand();
    b.a(showTemporalyShutdownCommand).a(b.a_3, showTemporalyShutdownCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showTemporaryShutdown();
    }
    b.a(showTemporalyShutdownCommand).b(b.a_3, showTemporalyShutdownCommand);
  }

  @Override
  public void showRequestError(int errorRes) {
    ShowRequestErrorCommand showRequestErrorCommand =
        new ShowRequestErrorCommand(errorRes);
    b.a(showRequestErrorCommand).a(b.a_3, showRequestErrorCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showRequestError(errorRes);
    }
    b.a(showRequestErrorCommand).b(b.a_3, showRequestErrorCommand);
  }

  @Override
  public void showOptionalUpdateDialog() {
    ShowOptionalUpdateDialogCommand showOptionalUpdateDialogCommand =
        new ShowOptionalUpdateDialogCommand();
    b.a(showOptionalUpdateDialogCommand).a(b.a_3, showOptionalUpdateDialogCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showOptionalUpdateDialog();
    }
    b.a(showOptionalUpdateDialogCommand).b(b.a_3, showOptionalUpdateDialogCommand);
  }

  @Override
  public void showForceUpdateDialog() {
    ShowForceUpdateDialogCommand showForceUpdateDialogCommand =
        new ShowForceUpdateDialogCommand();
    b.a(showForceUpdateDialogCommand).a(b.a_3, showForceUpdateDialogCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showForceUpdateDialog();
    }
    b.a(showForceUpdateDialogCommand).b(b.a_3, showForceUpdateDialogCommand);
  }

  @Override
  public void showLiveChatError(String error) {
    HandleLiveChatErrorCommand handleLiveChatErrorCommand =
        new HandleLiveChatErrorCommand(error);
    b.a(handleLiveChatErrorCommand).a(b.a_3, handleLiveChatErrorCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showLiveChatError(error);
    }
    b.a(handleLiveChatErrorCommand).b(b.a_3, handleLiveChatErrorCommand);
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand =
        new ShowUserBlockedErrCommand();
    b.a(showUserBlockedErrCommand).a(b.a_3, showUserBlockedErrCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showUserBlocked();
    }
    b.a(showUserBlockedErrCommand).b(b.a_3, showUserBlockedErrCommand);
  }

  @Override
  public void openLoadingModal() {
    OpenLoadingModalCommand openLoadingModalCommand =
        new OpenLoadingModalCommand();
    b.a(openLoadingModalCommand).a(b.a_3, openLoadingModalCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.openLoadingModal();
    }
    b.a(openLoadingModalCommand).b(b.a_3, openLoadingModalCommand);
  }

  @Override
  public void showErrorWithMessage(String message, int code) {
    ShowRequestUnknownErrorWithTextCommand showRequestUnknownErrorWithTextCommand =
        new ShowRequestUnknownErrorWithTextCommand(message, code);
    b.a(showRequestUnknownErrorWithTextCommand).a(b.a_3, showRequestUnknownErrorWithTextCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.showErrorWithMessage(message, code);
    }
    b.a(showRequestUnknownErrorWithTextCommand).b(b.a_3, showRequestUnknownErrorWithTextCommand);
  }

  @Override
  public void setDownloadProgressPercentage(int progress) {
    SetDownloadProgressPercentageCommand setDownloadProgressPercentageCommand =
        new SetDownloadProgressPercentageCommand(progress);
    b.a(setDownloadProgressPercentageCommand).a(b.a_3, setDownloadProgressPercentageCommand);
    if (i()) return;

    for (AppUpdateView v : c) {
      v.setDownloadProgressPercentage(progress);
    }
    b.a(setDownloadProgressPercentageCommand).b(b.a_3, setDownloadProgressPercentageCommand);
  }

  public class ShowUserDormantDialogCommand extends f.d.a.l.b {
      public final boolean show;
      public ShowUserDormantDialogCommand(boolean show) {
          super("showUserDormantDialog", f.d.a.l.d.d_2.class);
          this.show = show;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showUserDormant(show);
      }
  }

  public class HandleLiveChatErrorCommand extends f.d.a.l.b {
      public final String error;
      public HandleLiveChatErrorCommand(String error) {
          super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
          this.error = error;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showLiveChatError(error);
      }
  }

  public class ShowResetPasswordCommand extends f.d.a.l.b {
      public final String text;
      public final int code;
      public ShowResetPasswordCommand(String text, int code) {
          super("showResetPassword", f.d.a.l.d.d_2.class);
          this.text = text;
          this.code = code;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showResetPassword(text, code);
      }
  }

  public class ShowTemporalyShutdownCommand extends f.d.a.l.b {
      public ShowTemporalyShutdownCommand() {
          super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showTemporaryShutdown();
      }
  }

  public class ShowUserBlockedErrCommand extends f.d.a.l.b {
      public ShowUserBlockedErrCommand() {
          super("showUserBlockedErr", f.d.a.l.d.b.class);
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showUserBlocked();
      }
  }

  public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
      public ShowSelfExcludedErrCommand() {
          super("showSelfExcludedErr", f.d.a.l.d.b.class);
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showSelfExcluded();
      }
  }

  public class OnTokenExpiredCommand extends f.d.a.l.b {
      public final boolean flag;
      public final String text;
      public final String extraText;
      public OnTokenExpiredCommand(boolean flag, String text, String extraText) {
          super("onTokenExpired", f.d.a.l.d.b.class);
          this.flag = flag;
          this.text = text;
          this.extraText = extraText;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showTokenExpired(flag, text, extraText);
      }
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {
      public final boolean show;
      public ShowSkeletonViewCommand(boolean show) {
          super("showSkeletonView", f.d.a.l.d.b.class);
          this.show = show;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showSkeletonView(show);
      }
  }

  public class LoadingCommand extends f.d.a.l.b {
      public final boolean isLoading;
      public LoadingCommand(boolean isLoading) {
          super("loadingCommand", ReplaceOnAddStrategy.class);
          this.isLoading = isLoading;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showLoading(isLoading);
      }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {
      public final int errorRes;
      public ShowRequestErrorCommand(int errorRes) {
          super("showRequestError", f.d.a.l.d.b.class);
          this.errorRes = errorRes;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showRequestError(errorRes);
      }
  }

  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
      public final int errorRes;
      public ShowRequestUnknownErrorCommand(int errorRes) {
          super("showRequestUnknownError", f.d.a.l.d.b.class);
          this.errorRes = errorRes;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showGenericError(errorRes);
      }
  }

  public class ShowRequestUnknownErrorWithTextCommand extends f.d.a.l.b {
      public final String message;
      public final int code;
      public ShowRequestUnknownErrorWithTextCommand(String message, int code) {
          super("showRequestUnknownError", f.d.a.l.d.b.class);
          this.message = message;
          this.code = code;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showErrorWithMessage(message, code);
      }
  }

  public class OpenLoadingModalCommand extends f.d.a.l.b {
      public OpenLoadingModalCommand() {
          super("openLoadingModal", f.d.a.l.d.d_2.class);
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).openLoadingModal();
      }
  }

  public class SetDownloadProgressPercentageCommand extends f.d.a.l.b {
      public final int progress;
      public SetDownloadProgressPercentageCommand(int progress) {
          super("setDownloadProgressPercentage", f.d.a.l.d.d_2.class);
          this.progress = progress;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).setDownloadProgressPercentage(progress);
      }
  }

  public class InstallNewApkCommand extends f.d.a.l.b {
      public final String filePath;
      public InstallNewApkCommand(String filePath) {
          super("installNewApk", f.d.a.l.d.b.class);
          this.filePath = filePath;
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).installNewApk(filePath);
      }
  }

  public class ShowOptionalUpdateDialogCommand extends f.d.a.l.b {
      public ShowOptionalUpdateDialogCommand() {
          super("showOptionalUpdateDialog", f.d.a.l.d.b.class);
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showOptionalUpdateDialog();
      }
  }

  public class ShowForceUpdateDialogCommand extends f.d.a.l.b {
      public ShowForceUpdateDialogCommand() {
          super("showForceUpdateDialog", f.d.a.l.d.b.class);
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).showForceUpdateDialog();
      }
  }

  public class OpenMainActivityCommand extends f.d.a.l.b {
      public OpenMainActivityCommand() {
          super("openMainActivity", f.d.a.l.d.b.class);
      }
      @Override
      public void a(f.d.a.f_2 v) {
        ((AppUpdateView) v).openMainActivity();
      }
  }
}
