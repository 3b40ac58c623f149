package app.auth.registration;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.di.registry.f_2;
import f.d.a.l.c_2;

/**
 * Every view method here follows one order: build a command holding the arguments, pass it to
 * viewCommands with a_3, return early when i() is true, call the same method on each element of c,
 * then make the second viewCommands call. Keep this order when adding a method.
 */
public class IdentificationViewBroadcaster
    extends f.d.a.l.a<IdentificationView> implements IdentificationView {
  @Override public void showResetPassword(java.lang.String identifier, int attemptCount) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(identifier, attemptCount);
    c_2<IdentificationView> viewCommands = b;
    // The command reaches viewCommands before the i() check, so it is handed over even when the
    // loop below never runs.
    viewCommands.a(command).a(viewCommands.a_3, command);
    // An early return skips both the loop and the trailing viewCommands call, so only the first
    // call sees the command.
    if (i()) return;
    for (IdentificationView view : c) {
      view.showResetPassword(identifier, attemptCount);
    }
    // Reached only after every element of c has handled the call; an exception thrown by any view
    // skips it.
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * isActive arrives at IdentificationView as its parameter named direct.
   */
  @Override public void onIdentificationNumberStepSuccess(java.lang.String identificationNumber,
      boolean isActive) {
    IdentificationStepSuccessCommand command = new IdentificationStepSuccessCommand(identificationNumber, isActive);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.onIdentificationNumberStepSuccess(identificationNumber, isActive);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * Wrapped in ShowRequestUnknownErrorCommand, whose tag is also used by the command built in
   * showErrorWithMessage.
   */
  @Override public void showGenericError(int errorCode) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showGenericError(errorCode);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * The only method whose command uses ReplaceOnAddStrategy; every other command here uses
   * f.d.a.l.d.b or f.d.a.l.d.d_2.
   */
  @Override public void showLoading(boolean loading) {
    LoadingCommand command = new LoadingCommand(loading);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showLoading(loading);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showUserDormant(boolean forceLogout) {
    ShowDormantDialogCommand command = new ShowDormantDialogCommand(forceLogout);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showUserDormant(forceLogout);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showSelfExcluded() {
    ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showSelfExcluded();
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * Used only by this broadcaster; AccountStatusViewBroadcaster has no matching method.
   */
  @Override public void showIdNumberError(int errorCode) {
    ShowIdNumberErrorCommand command = new ShowIdNumberErrorCommand(errorCode);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showIdNumberError(errorCode);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * msisdn and errMsg are kept exactly as passed, so a null reaches every view unchanged.
   */
  @Override public void showTokenExpired(boolean stillLocked, String msisdn, String errMsg) {
    TokenExpiredCommand command = new TokenExpiredCommand(stillLocked, msisdn, errMsg);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showTokenExpired(stillLocked, msisdn, errMsg);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showSkeletonView(boolean visible) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showSkeletonView(visible);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }
  /**
   * The tag of ShowTemporaryShutdownCommand is spelled differently from this method name; callers
   * matching on the tag must use that spelling.
   */
  @Override public void showTemporaryShutdown() {
    ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showTemporaryShutdown();
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showRequestError(int errorCode) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showRequestError(errorCode);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showLiveChatError(String msgRes) {
    HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(msgRes);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showLiveChatError(msgRes);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  @Override public void showUserBlocked() {
    ShowUserBlockedCommand command = new ShowUserBlockedCommand();
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showUserBlocked();
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * t and errorCode go to the view unchanged; the tag matches the one used by showGenericError.
   */
  @Override public void showErrorWithMessage(String t, int errorCode) {
    ShowRequestUnknownErrorDetailCommand command = new ShowRequestUnknownErrorDetailCommand(t, errorCode);
    c_2<IdentificationView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) return;
    for (IdentificationView view : c) {
      view.showErrorWithMessage(t, errorCode);
    }
    viewCommands.a(command).b(viewCommands.a_3, command);
  }

  /**
   * Each nested command keeps its arguments in final fields and passes them to the matching view
   * method in a(). The cast there throws ClassCastException for any argument that is not an
   * IdentificationView.
   */
  public class HandleLiveChatErrorCommand extends f.d.a.l.b {
    public final String msgRes;

    public HandleLiveChatErrorCommand(String msgRes) {
      // The tag string and strategy class given to super are the only settings that differ between
      // commands.
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.msgRes = msgRes;
    }

    @Override public void a(f_2 mvpView) {
      ((IdentificationView) mvpView).showLiveChatError(msgRes);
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
      ((IdentificationView) mvpView).showResetPassword(identifier, attemptCount);
    }
  }

  public class ShowTemporaryShutdownCommand extends f.d.a.l.b  {

    public ShowTemporaryShutdownCommand() {
      // This tag string is the same as in AccountStatusViewBroadcaster; change both together.
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f_2 mvpView) {
      ((IdentificationView) mvpView).showTemporaryShutdown();
    }
  }


  public class ShowUserBlockedCommand extends f.d.a.l.b {

    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showUserBlocked();
    }
  }

  public class ShowSelfExcludedCommand extends f.d.a.l.b {

    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showSelfExcluded();
    }
  }

  public class ShowDormantDialogCommand extends f.d.a.l.b {
    public final boolean forceLogout;

    public ShowDormantDialogCommand(boolean forceLogout) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.forceLogout = forceLogout;
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showUserDormant(forceLogout);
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
      ((IdentificationView) v).showTokenExpired(stillLocked, msisdn, errMsg);
    }
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.visible = visible;
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showSkeletonView(visible);
    }
  }

  public class LoadingCommand extends f.d.a.l.b {
    public final boolean loading;

    public LoadingCommand(boolean loading) {
      // Differs from every other command in this file by using ReplaceOnAddStrategy.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showLoading(loading);
    }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {
    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showRequestError(errorCode);
    }
  }

  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      // Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorDetailCommand,
      // although each calls a different view method.
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showGenericError(errorCode);
    }
  }

  public class ShowRequestUnknownErrorDetailCommand extends f.d.a.l.b {
    public final String t;

    public final int errorCode;

    public ShowRequestUnknownErrorDetailCommand(String t, int errorCode) {
      // Same tag as ShowRequestUnknownErrorCommand; only the class and the view method called tell
      // the two apart.
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.t = t;
      this.errorCode = errorCode;
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showErrorWithMessage(t, errorCode);
    }
  }

  public class IdentificationStepSuccessCommand extends f.d.a.l.b {
    public final String identificationNumber;

    public final boolean isActive;

    public IdentificationStepSuccessCommand(String identificationNumber, boolean isActive) {
      // Both values are passed to the view in a() exactly as received.
      super("onIdentificationNumberStepSuccess", f.d.a.l.d.b.class);
      this.identificationNumber = identificationNumber;
      this.isActive = isActive;
    }

    public void a(f_2 v) {
      ((IdentificationView) v).onIdentificationNumberStepSuccess(identificationNumber,isActive);
    }
  }

  public class ShowIdNumberErrorCommand extends f.d.a.l.b {
    public final int errorCode;

    public ShowIdNumberErrorCommand(int errorCode) {
      super("showIdNumberError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    public void a(f_2 v) {
      ((IdentificationView) v).showIdNumberError(errorCode);
    }
  }
}
