/*
 * Records and forwards every ResetPasswordStep2View call made by a presenter. Each overridden
 * method wraps its arguments in a matching command and passes it to the inherited mViewCommands
 * through beforeApply. It then calls the same method on each view in mViews and finishes with
 * afterApply. Every command class keeps the arguments in public final fields, and its apply method
 * makes the same view call with them, so a held command can be delivered to a view later. Five
 * methods come from ResetPasswordStep2View; the rest are inherited through BaseMvpView.
 */
package com.evtario.sportpesa.mvp.auth.reset_password;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Implements the view interface so a presenter can call it in place of a real view; mViews and
 * mViewCommands are inherited from MvpViewState.
 */
public class ResetPasswordStep2View$$State extends MvpViewState<ResetPasswordStep2View> implements ResetPasswordStep2View {

  @Override
  public void showCodeConfirmErr(int msg) {
    // The command is created before any check on mViews, so it exists even when no view is
    // attached.
    ShowCodeConfirmErrCommand command = new ShowCodeConfirmErrCommand(msg);
    // Called before delivery, so the command reaches the command queue whether or not any view is
    // attached.
    mViewCommands.beforeApply(command);

    // With a null or empty view list the method stops here: no view method runs and afterApply is
    // skipped, leaving only the beforeApply step.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Live views get the direct call with the original argument; the command's apply is not used
    // on this path.
    for (ResetPasswordStep2View view : mViews) {
      view.showCodeConfirmErr(msg);
    }

    // Reached only after every view in the list has received the call.
    mViewCommands.afterApply(command);
  }

  /**
   * Stored form of a showCodeConfirmErr call; the msg argument is kept as errorRes.
   */
  public class ShowCodeConfirmErrCommand extends ViewCommand<ResetPasswordStep2View> {
    public final int errorRes;

    ShowCodeConfirmErrCommand(int errorRes) {
      // The tag is the view method name; every command in this class passes this same class as the
      // second argument.
      super("showCodeConfirmErr", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      // Makes the same call that the loop in showCodeConfirmErr makes, using the stored value.
      mvpView.showCodeConfirmErr(errorRes);
    }
  }
  @Override
  public void login(String usr, String pwd) {
    LoginCommand command = new LoginCommand(usr, pwd);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.login(usr, pwd);
    }

    mViewCommands.afterApply(command);
  }

  public class LoginCommand extends ViewCommand<ResetPasswordStep2View> {
    /**
     * Both credentials are held as public final fields until apply hands them back to login in the
     * same order.
     */
    public final String usr;
    public final String pwd;

    LoginCommand(String usr, String pwd) {
      super("login", com.arellomobile.mvp.b.a.b_2.class);
      this.usr = usr;
      this.pwd = pwd;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.login(usr, pwd);
    }
  }
  @Override
  public void showUsrError(int msg) {
    ShowUsrErrorCommand command = new ShowUsrErrorCommand(msg);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showUsrError(msg);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowUsrErrorCommand extends ViewCommand<ResetPasswordStep2View> {
    public final int errorRes;

    ShowUsrErrorCommand(int errorRes) {
      super("showUsrError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showUsrError(errorRes);
    }
  }
  @Override
  public void showPwdError(int msg) {
    ShowPwdErrorCommand command = new ShowPwdErrorCommand(msg);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showPwdError(msg);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowPwdErrorCommand extends ViewCommand<ResetPasswordStep2View> {
    public final int errorRes;

    ShowPwdErrorCommand(int errorRes) {
      super("showPwdError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showPwdError(errorRes);
    }
  }
  @Override
  public void showConfirmPwdError(int msg) {
    ShowConfirmPwdErrorCommand command = new ShowConfirmPwdErrorCommand(msg);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showConfirmPwdError(msg);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowConfirmPwdErrorCommand extends ViewCommand<ResetPasswordStep2View> {
    public final int errorRes;

    ShowConfirmPwdErrorCommand(int errorRes) {
      super("showConfirmPwdError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showConfirmPwdError(errorRes);
    }
  }
  @Override
  public void showRequestUnknownError(String message) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showRequestUnknownError(message);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<ResetPasswordStep2View> {
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.error = error;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showRequestUnknownError(error);
    }
  }
  @Override
  public void showRequestUnknownError(int errorRes) {
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showRequestUnknownError(errorRes);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<ResetPasswordStep2View> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      // Same tag as the String overload, so the two overloads differ only by command class and
      // argument type.
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showRequestUnknownError(errorRes);
    }
  }
  @Override
  public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showRequestError(messageIndex);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestErrorCommand extends ViewCommand<ResetPasswordStep2View> {
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showRequestError(messageIndex);
    }
  }
  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showRequestResponseMessage(errorRes);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<ResetPasswordStep2View> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showRequestResponseMessage(errorRes);
    }
  }
  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<ResetPasswordStep2View> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }
  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowNotFoundViewCommand extends ViewCommand<ResetPasswordStep2View> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.showNotFoundView(show);
    }
  }
  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ResetPasswordStep2View view : mViews) {
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.afterApply(command);
  }

  public class OnTokenExpiredCommand extends ViewCommand<ResetPasswordStep2View> {
    public final boolean isAccountBlocked;
    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(ResetPasswordStep2View mvpView) {
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }
  }
}
