/*
 * Stands between UserBalancePresenter and its views. Each UserBalanceView method builds a command
 * holding its arguments, hands it to the inherited mViewCommands through beforeApply, makes the
 * same call on each attached view, and finishes with afterApply. Only setUserBalance is declared
 * by UserBalanceView; the error, loader, not-found and token-expiry methods are inherited through
 * BaseMvpView. Each command's apply makes the stored call on whatever view it is given, so a held
 * command can still reach a view.
 */
package com.evtario.sportpesa.mvp.balance;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.BalanceResponse;

/**
 * UserBalancePresenter calls setUserBalance on this object through getViewState.
 */
public class UserBalanceView$$State extends MvpViewState<UserBalanceView> implements UserBalanceView {

  @Override
  public void setUserBalance(String currency, BalanceResponse userBalance) {
    // Currency and balance travel as one command, so the view receives them as a pair.
    SetUserBalanceCommand command = new SetUserBalanceCommand(currency, userBalance);
    // Recorded before the view check, so the balance command enters the queue even while no view
    // is attached.
    mViewCommands.beforeApply(command);

    // Without attached views nothing is drawn and afterApply is not reached for this command.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Each attached view is updated directly, in list order.
    for (UserBalanceView view : mViews) {
      view.setUserBalance(currency, userBalance);
    }

    // Runs only once every attached view has been updated.
    mViewCommands.afterApply(command);
  }

  /**
   * Holds the currency string and balance response exactly as passed in, with no null checks.
   */
  public class SetUserBalanceCommand extends ViewCommand<UserBalanceView> {
    public final String currency;
    public final BalanceResponse userBalance;

    SetUserBalanceCommand(String currency, BalanceResponse userBalance) {
      super("setUserBalance", com.arellomobile.mvp.b.a.b_2.class);
      this.currency = currency;
      this.userBalance = userBalance;
    }

    @Override
    public void apply(UserBalanceView mvpView) {
      mvpView.setUserBalance(currency, userBalance);
    }
  }
  @Override
  public void showRequestUnknownError(String message) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (UserBalanceView view : mViews) {
      view.showRequestUnknownError(message);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<UserBalanceView> {
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.error = error;
    }

    @Override
    public void apply(UserBalanceView mvpView) {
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

    for (UserBalanceView view : mViews) {
      view.showRequestUnknownError(errorRes);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<UserBalanceView> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      // Shares its tag with the String overload, so the command class is what tells the two apart.
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(UserBalanceView mvpView) {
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

    for (UserBalanceView view : mViews) {
      view.showRequestError(messageIndex);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestErrorCommand extends ViewCommand<UserBalanceView> {
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(UserBalanceView mvpView) {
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

    for (UserBalanceView view : mViews) {
      view.showRequestResponseMessage(errorRes);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<UserBalanceView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(UserBalanceView mvpView) {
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

    for (UserBalanceView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<UserBalanceView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(UserBalanceView mvpView) {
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

    for (UserBalanceView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowNotFoundViewCommand extends ViewCommand<UserBalanceView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(UserBalanceView mvpView) {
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

    for (UserBalanceView view : mViews) {
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.afterApply(command);
  }

  public class OnTokenExpiredCommand extends ViewCommand<UserBalanceView> {
    public final boolean isAccountBlocked;
    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(UserBalanceView mvpView) {
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }
  }
}
