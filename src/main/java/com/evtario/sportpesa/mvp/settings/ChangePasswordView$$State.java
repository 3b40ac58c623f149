/*
 * Records each view call as a command object and passes it on to the attached views. Every method
 * wraps its arguments in one of the nested ViewCommand classes and hands that command to
 * mViewCommands.a. It then calls the same method on each view in mViews when that collection is
 * non-null and non-empty, and afterwards hands the same command to mViewCommands.b. When no view
 * is attached, the call reaches no view and only the a step runs. Each command keeps its arguments
 * in final fields, and its apply method repeats the original call with them on whatever view it is
 * given.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Extends MvpViewState for ChangePasswordView and also implements that interface, so callers can
 * use it wherever a ChangePasswordView is expected and each call goes through the command steps
 * below.
 */
public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {
  @Override
  public void showOldPasswordError(String err) {
    ShowOldPasswordErrorCommand $command = new ShowOldPasswordErrorCommand(err);
    // The command goes to mViewCommands.a before any view sees the call; every method of this
    // class repeats the same pattern unchanged.
    this.mViewCommands.a($command);
    // A null or empty mViews skips both the forwarding and the b step below, so with no views the
    // method ends after the a step.
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showOldPasswordError(err);
      }

      // Runs only after the loop has called every attached view, and only when at least one view
      // was present.
      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showPwdError(int errorRes) {
    ShowPwdErrorCommand $command = new ShowPwdErrorCommand(errorRes);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showPwdError(errorRes);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showConfirmPwdError(int errorRes) {
    ShowConfirmPwdErrorCommand $command = new ShowConfirmPwdErrorCommand(errorRes);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showConfirmPwdError(errorRes);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showConfirmMsg(String desc) {
    ShowConfirmMsgCommand $command = new ShowConfirmMsgCommand(desc);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showConfirmMsg(desc);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showRequestUnknownError(int errorRes) {
    // This int overload uses ShowRequestUnknownError1Command, a separate class from the String
    // overload's command, so apply calls the matching overload.
    ShowRequestUnknownError1Command $command = new ShowRequestUnknownError1Command(errorRes);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showRequestUnknownError(errorRes);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showRequestUnknownError(String error) {
    ShowRequestUnknownErrorCommand $command = new ShowRequestUnknownErrorCommand(error);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showRequestUnknownError(error);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showRequestError(int messageIndex) {
    // messageIndex is stored and passed through unchanged; nothing here checks its range.
    ShowRequestErrorCommand $command = new ShowRequestErrorCommand(messageIndex);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showRequestError(messageIndex);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand $command = new ShowRequestResponseMessageCommand(errorRes);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showRequestResponseMessage(errorRes);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand $command = new ShowLoadingIndicatorCommand(show);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showLoadingIndicator(show);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand $command = new ShowNotFoundViewCommand(show);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.showNotFoundView(show);
      }

      this.mViewCommands.b($command);
    }
  }

  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    // Both arguments are stored in one command and forwarded together in the same order, so
    // applying the command matches the original call.
    OnTokenExpiredCommand $command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    this.mViewCommands.a($command);
    if (this.mViews != null && !(this.mViews).isEmpty()) {
      for(ChangePasswordView item : this.mViews) {
        item.onTokenExpired(isAccountBlocked, errMsg);
      }

      this.mViewCommands.b($command);
    }
  }

  /**
   * Like every command below, it stores the call's arguments and its apply method calls the
   * matching view method with them.
   */
  public class ShowConfirmMsgCommand extends ViewCommand<ChangePasswordView> {
    public final String description;

    ShowConfirmMsgCommand(String description) {
      // The first argument is the command's tag, here the view method name, given together with
      // b_2.class.
      super("showConfirmMsg", b_2.class);
      this.description = description;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showConfirmMsg(this.description);
    }
  }

  public class ShowConfirmPwdErrorCommand extends ViewCommand<ChangePasswordView> {
    public final int errorRes;

    ShowConfirmPwdErrorCommand(int errorRes) {
      super("showConfirmPwdError", b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showConfirmPwdError(this.errorRes);
    }
  }

  public class ShowOldPasswordErrorCommand extends ViewCommand<ChangePasswordView> {
    /**
     * Despite its name, this field holds the String message passed to showOldPasswordError, not a
     * resource id.
     */
    public final String errorRes;

    ShowOldPasswordErrorCommand(String errorRes) {
      super("showOldPasswordError", b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showOldPasswordError(this.errorRes);
    }
  }

  public class ShowPwdErrorCommand extends ViewCommand<ChangePasswordView> {
    public final int errorRes;

    ShowPwdErrorCommand(int errorRes) {
      super("showPwdError", b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showPwdError(this.errorRes);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<ChangePasswordView> {
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      // Its tag matches ShowRequestUnknownError1Command's, so both overloads share
      // showRequestUnknownError as their tag.
      super("showRequestUnknownError", b_2.class);
      this.error = error;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showRequestUnknownError(this.error);
    }
  }

  /**
   * Its class name differs from the String-overload command's, but its tag is the same, and apply
   * calls the int overload with errorRes.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<ChangePasswordView> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      super("showRequestUnknownError", b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showRequestUnknownError(this.errorRes);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<ChangePasswordView> {
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", b_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showRequestError(this.messageIndex);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<ChangePasswordView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showRequestResponseMessage(this.errorRes);
    }
  }

  /**
   * The boolean is kept as is; apply passes the same true or false back to showLoadingIndicator.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<ChangePasswordView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showLoadingIndicator(this.show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<ChangePasswordView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.showNotFoundView(this.show);
    }
  }

  /**
   * The only command with two fields; apply passes isAccountBlocked first and errMsg second,
   * matching the view method's parameter order.
   */
  public class OnTokenExpiredCommand extends ViewCommand<ChangePasswordView> {
    public final boolean isAccountBlocked;

    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", b_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(ChangePasswordView viewState) {
      viewState.onTokenExpired(this.isAccountBlocked, this.errMsg);
    }
  }
}
