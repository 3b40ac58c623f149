/*
 * Records and forwards every MoreView call for the Moxy view-state layer. Each view method wraps
 * its arguments in a ViewCommand and hands it to mViewCommands before dispatch, so the command's
 * strategy can keep it for views that attach later. It then calls the same method on each attached
 * view and finally reports the command as applied. The nested command classes hold the arguments
 * and replay the call through apply. A new MoreView method needs a matching method and command
 * class here, following the same order of steps.
 */
package com.evtario.sportpesa.mvp.more;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class MoreView$$State extends MvpViewState<MoreView> implements MoreView {

  @Override
  public void openMainActivity() {
    OpenMainActivityCommand openMainActivityCommand =
        new OpenMainActivityCommand();
    // Recorded before the views are checked, so the strategy sees the call even when no view is
    // attached yet.
    mViewCommands.beforeApply(openMainActivityCommand);

    // With no attached views the method returns here, so afterApply is not reached for this
    // command.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Attached views receive the call directly, not through the command's apply.
    for (MoreView view : mViews) {
      view.openMainActivity();
    }

    // Reported only after every attached view has run the call.
    mViewCommands.afterApply(openMainActivityCommand);
  }

  /**
   * Replays openMainActivity on a view; there are no arguments to hold.
   */
  public class OpenMainActivityCommand
      extends ViewCommand<MoreView> {
    OpenMainActivityCommand() {
      // The tag names the view method, and the second argument is the state strategy class that
      // every command in this file passes.
      super("openMainActivity", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.openMainActivity();
    }
  }

  @Override
  public void configureView(boolean enabled) {
    ConfigureViewCommand configureViewCommand =
        new ConfigureViewCommand(enabled);
    // Same sequence as openMainActivity: record, return if no views, dispatch, then report
    // applied.
    mViewCommands.beforeApply(configureViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MoreView view : mViews) {
      view.configureView(enabled);
    }

    mViewCommands.afterApply(configureViewCommand);
  }

  public class ConfigureViewCommand
      extends ViewCommand<MoreView> {
    /**
     * Captured at call time, so a replayed configureView passes the same flag the presenter sent.
     */
    public final boolean enabled;

    ConfigureViewCommand(boolean enabled) {
      super("configureView", com.arellomobile.mvp.b.a.b_2.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.configureView(enabled);
    }
  }

  @Override
  public void showRequestUnknownError(String error) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
        new ShowRequestUnknownErrorCommand(error);
    mViewCommands.beforeApply(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MoreView view : mViews) {
      view.showRequestUnknownError(error);
    }

    mViewCommands.afterApply(showRequestUnknownErrorCommand);
  }

  public class ShowRequestUnknownErrorCommand
      extends ViewCommand<MoreView> {
    /**
     * The message is held as given, null included, and passed unchanged on replay.
     */
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.error = error;
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.showRequestUnknownError(error);
    }
  }

  @Override
  public void showRequestUnknownError(int errorRes) {
    // The 1 suffix tells this command apart from the String overload; both carry the tag
    // showRequestUnknownError.
    ShowRequestUnknownError1Command showRequestUnknownError1Command =
        new ShowRequestUnknownError1Command(errorRes);
    mViewCommands.beforeApply(showRequestUnknownError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MoreView view : mViews) {
      view.showRequestUnknownError(errorRes);
    }

    mViewCommands.afterApply(showRequestUnknownError1Command);
  }

  public class ShowRequestUnknownError1Command
      extends ViewCommand<MoreView> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.showRequestUnknownError(errorRes);
    }
  }

  @Override
  public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand showRequestErrorCommand =
        new ShowRequestErrorCommand(messageIndex);
    mViewCommands.beforeApply(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MoreView view : mViews) {
      view.showRequestError(messageIndex);
    }

    mViewCommands.afterApply(showRequestErrorCommand);
  }

  public class ShowRequestErrorCommand
      extends ViewCommand<MoreView> {
    /**
     * Stored as given, with no range check, before views receive it.
     */
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.showRequestError(messageIndex);
    }
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand
        showRequestResponseMessageCommand =
        new ShowRequestResponseMessageCommand(errorRes);
    mViewCommands.beforeApply(showRequestResponseMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MoreView view : mViews) {
      view.showRequestResponseMessage(errorRes);
    }

    mViewCommands.afterApply(showRequestResponseMessageCommand);
  }

  public class ShowRequestResponseMessageCommand
      extends ViewCommand<MoreView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.showRequestResponseMessage(errorRes);
    }
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand =
        new ShowLoadingIndicatorCommand(show);
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MoreView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  public class ShowLoadingIndicatorCommand
      extends ViewCommand<MoreView> {
    /**
     * Hiding and showing the indicator go through the same recording path, each as its own
     * command.
     */
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand =
        new ShowNotFoundViewCommand(show);
    mViewCommands.beforeApply(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MoreView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.afterApply(showNotFoundViewCommand);
  }

  public class ShowNotFoundViewCommand
      extends ViewCommand<MoreView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  /**
   * Both arguments travel in one command, so a replay delivers the blocked flag and the message as
   * a pair.
   */
  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    OnTokenExpiredCommand onTokenExpiredCommand =
        new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    mViewCommands.beforeApply(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MoreView view : mViews) {
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.afterApply(onTokenExpiredCommand);
  }

  public class OnTokenExpiredCommand
      extends ViewCommand<MoreView> {
    /**
     * Declared before isAccountBlocked, but the constructor and apply keep the method's order:
     * flag first, then message.
     */
    public final String errMsg;
    public final boolean isAccountBlocked;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(MoreView mvpView) {
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }
  }
}
