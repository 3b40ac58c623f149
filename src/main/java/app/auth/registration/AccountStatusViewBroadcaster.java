package app.auth.registration;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.di.registry.f_2;
import f.d.a.l.c_2;

/**
 * Repeats the commands, tags, strategy classes and call order of IdentificationViewBroadcaster for
 * AccountStatusView, leaving out showIdNumberError and onIdentificationNumberStepSuccess.
 */
public class AccountStatusViewBroadcaster
    extends f.d.a.l.a<AccountStatusView> implements AccountStatusView {
  @Override public void showResetPassword(java.lang.String identifier, int attemptCount) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(identifier, attemptCount);
    c_2<AccountStatusView> viewCommands = b;
    // The command is handed to viewCommands before the i() check, so this happens even when no
    // view is called.
    viewCommands.a(command).a(viewCommands.a_3, command);
    // Returning here skips both the view loop and the trailing viewCommands call.
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showResetPassword(identifier, attemptCount);
    }
    // Runs only after every element of c has handled the call; an exception from a view skips it.
    viewCommands.a(command).b(viewCommands.a_3, command);
  }


  /**
   * Its command shares the tag "showRequestUnknownError" with the one built in
   * showErrorWithMessage.
   */
  @Override public void showGenericError(int errorCode) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showGenericError(errorCode);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * The only method whose command uses ReplaceOnAddStrategy.
   */
  @Override public void showLoading(boolean loading) {
    LoadingCommand command = new LoadingCommand(loading);
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showLoading(loading);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showUserDormant(boolean forceLogout) {
    ShowDormantDialogCommand command = new ShowDormantDialogCommand(forceLogout);
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showUserDormant(forceLogout);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showSelfExcluded() {
    ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showSelfExcluded();
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * msisdn and errMsg are kept as passed; null values reach the views unchanged.
   */
  @Override public void showTokenExpired(boolean stillLocked, String msisdn, String errMsg) {
    TokenExpiredCommand command = new TokenExpiredCommand(stillLocked, msisdn, errMsg);
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showTokenExpired(stillLocked, msisdn, errMsg);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showSkeletonView(boolean visible) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showSkeletonView(visible);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }
  @Override public void showTemporaryShutdown() {
    ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showTemporaryShutdown();
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showRequestError(int errorCode) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showRequestError(errorCode);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showLiveChatError(String msgRes) {
    HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(msgRes);
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showLiveChatError(msgRes);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showUserBlocked() {
    ShowUserBlockedCommand command = new ShowUserBlockedCommand();
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showUserBlocked();
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showErrorWithMessage(String t, int errorCode) {
    ShowRequestUnknownErrorDetailCommand command = new ShowRequestUnknownErrorDetailCommand(t, errorCode);
    c_2<AccountStatusView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (AccountStatusView view : c) {
      view.showErrorWithMessage(t, errorCode);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * Each command stores its arguments in final fields and passes them to the view method in a().
   * The cast there throws ClassCastException when the argument is not an AccountStatusView.
   */
  public class HandleLiveChatErrorCommand extends f.d.a.l.b {
    public final String msgRes;

    public HandleLiveChatErrorCommand(String msgRes) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.msgRes = msgRes;
    }

    @Override public void a(f_2 mvpView) {
      ((AccountStatusView) mvpView).showLiveChatError(msgRes);
    }
  }

  public class ShowResetPasswordCommand extends f.d.a.l.b {
    public final String identifier;

    public final int attemptCount;

    public ShowResetPasswordCommand(String identifier, int attemptCount) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.identifier = identifier;
      this.attemptCount = attemptCount;
    }

    @Override public void a(f_2 mvpView) {
      ((AccountStatusView) mvpView).showResetPassword(identifier, attemptCount);
    }
  }

  public class ShowTemporaryShutdownCommand extends f.d.a.l.b  {

    public ShowTemporaryShutdownCommand() {
      // Same tag string as in IdentificationViewBroadcaster; keep the two in step.
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f_2 mvpView) {
      ((AccountStatusView) mvpView).showTemporaryShutdown();
    }
  }

  public class ShowUserBlockedCommand extends f.d.a.l.b {

    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showUserBlocked();
    }
  }

  public class ShowSelfExcludedCommand extends f.d.a.l.b {

    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showSelfExcluded();
    }
  }

  public class ShowDormantDialogCommand extends f.d.a.l.b {
    public final boolean forceLogout;

    public ShowDormantDialogCommand(boolean forceLogout) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.forceLogout = forceLogout;
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showUserDormant(forceLogout);
    }
  }

  public class TokenExpiredCommand extends f.d.a.l.b {
    public final boolean stillLocked;

    public final String msisdn;

    public final String errMsg;

    public TokenExpiredCommand(boolean stillLocked, String msisdn, String errMsg) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.stillLocked = stillLocked;
      this.msisdn = msisdn;
      this.errMsg = errMsg;
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showTokenExpired(stillLocked, msisdn, errMsg);
    }
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.visible = visible;
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showSkeletonView(visible);
    }
  }

  public class LoadingCommand extends f.d.a.l.b {
    public final boolean loading;

    public LoadingCommand(boolean loading) {
      // Unlike the other commands here, built with ReplaceOnAddStrategy.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showLoading(loading);
    }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {
    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showRequestError(errorCode);
    }
  }

  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      // Same tag as ShowRequestUnknownErrorDetailCommand; the two differ only by class and the
      // view method called.
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showGenericError(errorCode);
    }
  }

  public class ShowRequestUnknownErrorDetailCommand extends f.d.a.l.b {
    public final String t;

    public final int errorCode;

    public ShowRequestUnknownErrorDetailCommand(String t, int errorCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.t = t;
      this.errorCode = errorCode;
    }

    public void a(f_2 v) {
      ((AccountStatusView) v).showErrorWithMessage(t, errorCode);
    }
  }
}
