/*
 * Moxy view state behind PrisatiaPresenter's getViewState() calls, created by
 * PrisatiaPresenter$$ViewStateProvider. Every interface method, whether declared in PrisatiaView
 * or in BaseMvpView, turns its arguments into a matching nested ViewCommand. It records that
 * command in mViewCommands before looking at the views, forwards the call to each attached view,
 * and calls afterApply only when some view was reached. Recording first is what lets a view that
 * attaches later receive calls made while none was attached, through each stored command's apply.
 */
package com.evtario.sportpesa.mvp.prisatia;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;

/**
 * Stands in for every attached PrisatiaView. Each method wraps its arguments in a command, hands
 * it to mViewCommands, then forwards the call to each attached view.
 */
public class PrisatiaView$$State extends MvpViewState<PrisatiaView> implements PrisatiaView {
  /**
   * PrisatiaPresenter calls this only with a non-null summary. The command keeps that same
   * JackpotSummary reference, so applying it later shows the object as it is at that time.
   */
  @Override
  public void setJackpotSummary(JackpotSummary response, String currency) {
    SetJackpotSummaryCommand setJackpotSummaryCommand = new SetJackpotSummaryCommand(response, currency);
    // The command is recorded even when no view is attached. How long it stays in mViewCommands
    // depends on the strategy class given to its constructor.
    mViewCommands.beforeApply(setJackpotSummaryCommand);

    // Returning here skips afterApply for this command; every method below uses the same
    // null-or-empty guard.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Each attached view gets the call directly, in mViews iteration order; the command object is
    // not used for this.
    for(PrisatiaView view : mViews) {
      view.setJackpotSummary(response, currency);
    }

    // Reached only when at least one view received the call.
    mViewCommands.afterApply(setJackpotSummaryCommand);
  }

  /**
   * PrisatiaPresenter.getJackpotSummary sends true and then false around its request, and each
   * call becomes its own command object.
   */
  @Override
  public void showProgressBarIndicator(boolean show) {
    ShowProgressBarIndicatorCommand showProgressBarIndicatorCommand = new ShowProgressBarIndicatorCommand(show);
    mViewCommands.beforeApply(showProgressBarIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.showProgressBarIndicator(show);
    }

    mViewCommands.afterApply(showProgressBarIndicatorCommand);
  }

  /**
   * Called from PrisatiaPresenter's constructor, when no view may be attached yet. In that case
   * the early return leaves only the recorded command to carry both flags.
   */
  @Override
  public void setIsMegaJackpotActive(boolean isJackpotActive, boolean isMegaJackpotActive) {
    SetIsMegaJackpotActiveCommand setIsMegaJackpotActiveCommand = new SetIsMegaJackpotActiveCommand(isJackpotActive, isMegaJackpotActive);
    mViewCommands.beforeApply(setIsMegaJackpotActiveCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.setIsMegaJackpotActive(isJackpotActive, isMegaJackpotActive);
    }

    mViewCommands.afterApply(setIsMegaJackpotActiveCommand);
  }

  /**
   * The String and int overloads each get their own command class, and this one uses
   * ShowRequestUnknownErrorCommand.
   */
  @Override
  public void showRequestUnknownError(String message) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.beforeApply(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.showRequestUnknownError(message);
    }

    mViewCommands.afterApply(showRequestUnknownErrorCommand);
  }

  /**
   * This is the int overload. Its command class has a 1 suffix because a nested class name cannot
   * repeat.
   */
  @Override
  public void showRequestUnknownError(int errorRes) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
    mViewCommands.beforeApply(showRequestUnknownError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.showRequestUnknownError(errorRes);
    }

    mViewCommands.afterApply(showRequestUnknownError1Command);
  }

  /**
   * This method and the four after it come through BaseMvpView and follow the same record, forward
   * and afterApply pattern.
   */
  @Override
  public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
    mViewCommands.beforeApply(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.showRequestError(messageIndex);
    }

    mViewCommands.afterApply(showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
    mViewCommands.beforeApply(showRequestResponseMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.showRequestResponseMessage(errorRes);
    }

    mViewCommands.afterApply(showRequestResponseMessageCommand);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.beforeApply(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.afterApply(showNotFoundViewCommand);
  }

  /**
   * Both arguments go into one command, so applying it later restores them together.
   */
  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    mViewCommands.beforeApply(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PrisatiaView view : mViews) {
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.afterApply(onTokenExpiredCommand);
  }

  /**
   * Replays setJackpotSummary. Its public final fields are fixed at construction and can be read
   * from outside the command.
   */
  public class SetJackpotSummaryCommand extends ViewCommand<PrisatiaView> {
    public final JackpotSummary response;

    public final String currency;

    SetJackpotSummaryCommand(JackpotSummary response, String currency) {
      // The tag is the view method's name. The strategy class passed with it decides how
      // mViewCommands treats the command when it is recorded and applied.
      super("setJackpotSummary", com.arellomobile.mvp.b.a.b_2.class);
      this.response = response;
      this.currency = currency;
    }

    /**
     * Runs when the stored command is applied to a view, passing the saved arguments unchanged.
     */
    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.setJackpotSummary(response, currency);
    }
  }

  /**
   * Each command class below repeats this shape: constructor arguments copied to public final
   * fields, a tag naming the view method, the same strategy class, and an apply that calls that
   * method.
   */
  public class ShowProgressBarIndicatorCommand extends ViewCommand<PrisatiaView> {
    public final boolean show;

    ShowProgressBarIndicatorCommand(boolean show) {
      super("showProgressBarIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.showProgressBarIndicator(show);
    }
  }

  public class SetIsMegaJackpotActiveCommand extends ViewCommand<PrisatiaView> {
    public final boolean isJackpotActive;

    public final boolean isMegaJackpotActive;

    SetIsMegaJackpotActiveCommand(boolean isJackpotActive, boolean isMegaJackpotActive) {
      super("setIsMegaJackpotActive", com.arellomobile.mvp.b.a.b_2.class);
      this.isJackpotActive = isJackpotActive;
      this.isMegaJackpotActive = isMegaJackpotActive;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.setIsMegaJackpotActive(isJackpotActive, isMegaJackpotActive);
    }
  }

  /**
   * Holds the String overload's argument in the field named error.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand<PrisatiaView> {
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.error = error;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.showRequestUnknownError(error);
    }
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<PrisatiaView> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      // Uses the same tag as ShowRequestUnknownErrorCommand, so commands from both overloads share
      // one name in mViewCommands.
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.showRequestUnknownError(errorRes);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<PrisatiaView> {
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.showRequestError(messageIndex);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<PrisatiaView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.showRequestResponseMessage(errorRes);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<PrisatiaView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<PrisatiaView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  /**
   * Carries the account-blocked flag and the message together to apply.
   */
  public class OnTokenExpiredCommand extends ViewCommand<PrisatiaView> {
    public final boolean isAccountBlocked;

    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(PrisatiaView mvpView) {
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }
  }
}
