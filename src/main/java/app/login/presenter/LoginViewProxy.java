package app.login.presenter;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Forwards view calls to the attached views and lets each command's strategy
 * keep the stored command state up to date before and after applying it.
 */
public class LoginViewProxy extends f.d.a.l.a<LoginView> implements LoginView {

  @Override
  public void showLoading(boolean loading) {
    // The command captures the arguments so that its a method can later repeat this exact call on
    // a view.
    LoadingCommand command = new LoadingCommand(loading);
    // This before-step runs on every call, even when i() returns true below.
    b.a(command).a(b.a_3, command);
    // When i() returns true, no entry of c receives the call and the after-step at the end is
    // skipped, so only the step above has run.
    if (i()) {
      return;
    }
    // Every entry of c receives the same arguments, in iteration order.
    for (LoginView cmd : this.c) {
      cmd.showLoading(loading);
    }
    // This after-step runs only once every entry of c has been called. Each method below keeps
    // this same order of before-step, check, forwarding and after-step.
    b.a(command).b(b.a_3, command);
  }


  @Override
  public void showUserDormant(boolean isShow) {
    ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isShow);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showUserDormant(isShow);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showTokenExpired(boolean isRetry, String method, String fullUrl) {
    // The method and fullUrl are kept so that a later replay passes the same request details.
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(isRetry, method, fullUrl);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showTokenExpired(isRetry, method, fullUrl);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showErrorWithMessage(String errorMessage, int code) {
    ShowRequestUnknownErrorTextCommand command = new ShowRequestUnknownErrorTextCommand(
        errorMessage,
        code);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showErrorWithMessage(errorMessage, code);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showUserBlocked();
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showSelfExcluded();
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showTemporaryShutdown();
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showRequestError(int code) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showRequestError(code);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showGenericError(int code) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showGenericError(code);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showResetPassword(String error, int code) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(error, code);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showResetPassword(error, code);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showSkeletonView(show);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showLiveChatError(String errorMessage) {
    HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(errorMessage);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.showLiveChatError(errorMessage);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void navigateToHome() {
    // Goes out as OnAgreeClickCommand with the tag "onAgreeClick", which does not match the method
    // name.
    OnAgreeClickCommand command = new OnAgreeClickCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.navigateToHome();
    }
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void navigateToLogin() {
    // Goes out as OnCancelClickCommand with the tag "onCancelClick", which does not match the
    // method name.
    OnCancelClickCommand command = new OnCancelClickCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (LoginView cmd : this.c) {
      cmd.navigateToLogin();
    }
    b.a(command).b(b.a_3, command);
  }

  /**
   * Passes f.d.a.l.d.d_2, as do HandleLiveChatErrCommand, ShowResetPasswordCommand and
   * ShowTemporalyShutdownCommand. The other commands pass f.d.a.l.d.b, except LoadingCommand.
   */
  public class ShowUserDormantDialogCommand extends f.d.a.l.b {
    public final boolean isShow;

    public ShowUserDormantDialogCommand(boolean isShow) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.isShow = isShow;
    }

    /**
     * Replays the flag captured at construction, not whatever the view currently shows.
     */
    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showUserDormant(isShow);
    }
  }

  public class OnTokenExpiredCommand extends f.d.a.l.b {
    public final boolean isRetry;
    public final String method;
    public final String fullUrl;

    public OnTokenExpiredCommand(boolean isRetry, String method, String fullUrl) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.isRetry = isRetry;
      this.method = method;
      this.fullUrl = fullUrl;
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showTokenExpired(isRetry, method, fullUrl);
    }
  }

  public class HandleLiveChatErrCommand extends f.d.a.l.b {
    public final String errorMessage;

    public HandleLiveChatErrCommand(String errorMessage) {
      // The tag differs from showLiveChatError, the view method this command replays.
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showLiveChatError(errorMessage);
    }
  }

  public class ShowResetPasswordCommand extends f.d.a.l.b {
    public final String error;
    public final int code;

    public ShowResetPasswordCommand(String error, int code) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.error = error;
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showResetPassword(error, code);
    }
  }

  public class ShowTemporalyShutdownCommand extends f.d.a.l.b {

    public ShowTemporalyShutdownCommand() {
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showTemporaryShutdown();
    }
  }

  public class ShowUserBlockedErrCommand extends f.d.a.l.b {

    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showUserBlocked();
    }
  }

  public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showSelfExcluded();
    }
  }

  public class OnCancelClickCommand extends f.d.a.l.b {
    public OnCancelClickCommand() {
      super("onCancelClick", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).navigateToLogin();
    }
  }

  public class OnAgreeClickCommand extends f.d.a.l.b {
    public OnAgreeClickCommand() {
      super("onAgreeClick", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).navigateToHome();
    }
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {
    public final boolean show;

    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showSkeletonView(show);
    }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {

    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", f.d.a.l.d.b.class);

      this.errorCode = errorCode;
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showRequestError(errorCode);
    }
  }

  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showGenericError(errorCode);
    }
  }

  public class ShowRequestUnknownErrorTextCommand extends f.d.a.l.b {
    public final String errorMessage;
    public final int code;

    public ShowRequestUnknownErrorTextCommand(String errorMessage, int code) {
      // Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, but it
      // replays showErrorWithMessage instead of showGenericError.
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.errorMessage = errorMessage;
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showErrorWithMessage(errorMessage, code);
    }
  }

  public class LoadingCommand extends f.d.a.l.b {

    public final boolean loading;

    public LoadingCommand(boolean loading) {
      // This is the only command here built with ReplaceOnAddStrategy, while every other command
      // passes an f.d.a.l.d class.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    @Override
    public void a(f.d.a.f_2 cmd) {
      ((LoginView) cmd).showLoading(loading);
    }
  }
}
