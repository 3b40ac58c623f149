/*
 * Stands in for WithdrawAmountView on the presenter side. Each view method becomes a ViewCommand
 * that records the call's arguments and is handed to the Moxy command queue; its apply repeats the
 * same call on one view, which lets the queue deliver recorded calls to views that attach later.
 * Every method here follows one order: build the command, call beforeApply, return if no view is
 * attached, call the method on each attached view, then call afterApply. The second ViewCommand
 * constructor argument picks each command's state strategy class.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.funds.PendingWithdraw;

import java.util.List;

/**
 * mViews and mViewCommands are inherited from MvpViewState, and every method below reads both.
 */
public class WithdrawAmountView$$State extends MvpViewState<WithdrawAmountView> implements WithdrawAmountView {
  /**
   * Command for onRequestedSuccessfully. Its strategy class is c_2, while every other command in
   * this class uses a_2, so the queue can handle it differently.
   */
  public class OnRequestedSuccessfullyCommand extends ViewCommand<WithdrawAmountView> {
    public final String description;

    /**
     * Constructors are package-private, so commands are built only by this class or others in the
     * same package.
     */
    OnRequestedSuccessfullyCommand(String description) {
      super("onRequestedSuccessfully", c_2.class);
      this.description = description;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      // Repeats the stored description, so a view that receives the command later gets the same
      // text as the first call.
      mViewCommand.onRequestedSuccessfully(description);
    }
  }

  @Override
  public void onRequestedSuccessfully(String description) {
    OnRequestedSuccessfullyCommand command = new OnRequestedSuccessfullyCommand(description);
    // beforeApply runs before the attached-view check, so the queue records the call even when the
    // method then returns early.
    mViewCommands.beforeApply(command);

    // No attached views, or a null set, ends the call here. No view is invoked and afterApply is
    // skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Calls each attached view directly with the arguments rather than through command.apply; both
    // paths make the same call.
    for(WithdrawAmountView v : mViews) {
      v.onRequestedSuccessfully(description);
    }

    // afterApply comes only after delivery to every attached view, so the queue can act on the
    // command's strategy once the call has been made.
    mViewCommands.afterApply(command);
  }

  /**
   * A no-argument command, so apply needs no stored state.
   */
  public class ShowEnterAmountErrCommand extends ViewCommand<WithdrawAmountView> {
    ShowEnterAmountErrCommand() {
      super("showEnterAmountErr", com.arellomobile.mvp.b.a.a_2.class);
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showEnterAmountErr();
    }
  }

  /**
   * WithdrawAmountPresenter sends this when the amount fails isStringOk, in which case no request
   * goes out.
   */
  @Override
  public void showEnterAmountErr() {
    ShowEnterAmountErrCommand command = new ShowEnterAmountErrCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showEnterAmountErr();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Carries the description of a non-zero BasicResponse from WithdrawAmountPresenter's withdraw
   * request.
   */
  public class ShowErrorMsgCommand extends ViewCommand<WithdrawAmountView> {
    public final String description;

    /**
     * Like every command constructor here, it passes the view method name as the tag and a
     * strategy class to ViewCommand.
     */
    ShowErrorMsgCommand(String description) {
      super("showErrorMsg", com.arellomobile.mvp.b.a.a_2.class);
      this.description = description;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showErrorMsg(description);
    }
  }

  @Override
  public void showErrorMsg(String description) {
    ShowErrorMsgCommand command = new ShowErrorMsgCommand(description);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showErrorMsg(description);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Stores the list reference and currency as passed. The list is not copied, so changes made to
   * it after the call also appear when the command is applied again.
   */
  public class AddPendingWithdrawCommand extends ViewCommand<WithdrawAmountView> {
    public final List<PendingWithdraw> response;

    public final String currency;

    AddPendingWithdrawCommand(List<PendingWithdraw> response, String currency) {
      super("addPendingWithdraw", com.arellomobile.mvp.b.a.a_2.class);
      this.response = response;
      this.currency = currency;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.addPendingWithdraw(response, currency);
    }
  }

  /**
   * WithdrawAmountPresenter calls this with the pending list whether or not the list passed
   * isListOk, together with the user's currency from Preferences.
   */
  @Override
  public void addPendingWithdraw(List<PendingWithdraw> response, String currency) {
    AddPendingWithdrawCommand command = new AddPendingWithdrawCommand(response, currency);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.addPendingWithdraw(response, currency);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Holds the flag for showRefreshingIndicator; WithdrawAmountPresenter sends false after each
   * pending-withdraw load is set up.
   */
  public class ShowRefreshingIndicatorCommand extends ViewCommand<WithdrawAmountView> {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show) {
      super("showRefreshingIndicator", com.arellomobile.mvp.b.a.a_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showRefreshingIndicator(show);
    }
  }

  @Override
  public void showRefreshingIndicator(boolean show) {
    ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showRefreshingIndicator(show);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Flag for showLoadingItemIndicator, kept as a command separate from showLoadingIndicator with
   * its own tag.
   */
  public class ShowLoadingItemIndicatorCommand extends ViewCommand<WithdrawAmountView> {
    public final boolean show;

    ShowLoadingItemIndicatorCommand(boolean show) {
      super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.a_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showLoadingItemIndicator(show);
    }
  }

  @Override
  public void showLoadingItemIndicator(boolean show) {
    ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showLoadingItemIndicator(show);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Stores the list for setObject. WithdrawAmountPresenter sends a one-element list holding a
   * CommonDivider built from a string resource id.
   */
  public class SetObjectCommand extends ViewCommand<WithdrawAmountView> {
    public final List<?> list;

    SetObjectCommand(List<?> list) {
      super("setObject", com.arellomobile.mvp.b.a.a_2.class);
      this.list = list;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.setObject(list);
    }
  }

  @Override
  public void setObject(List<?> list) {
    SetObjectCommand command = new SetObjectCommand(list);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.setObject(list);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Stores the list for addObject, typed List<?> like setObject so that any element type can be
   * passed.
   */
  public class AddObjectCommand extends ViewCommand<WithdrawAmountView> {
    public final List<?> list;

    AddObjectCommand(List<?> list) {
      super("addObject", com.arellomobile.mvp.b.a.a_2.class);
      this.list = list;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.addObject(list);
    }
  }

  @Override
  public void addObject(List<?> list) {
    AddObjectCommand command = new AddObjectCommand(list);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Every attached view gets the same list object; none is copied per view.
    for(WithdrawAmountView v : mViews) {
      v.addObject(list);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * No-argument command for clearAllData.
   */
  public class ClearAllDataCommand extends ViewCommand<WithdrawAmountView> {
    ClearAllDataCommand() {
      super("clearAllData", com.arellomobile.mvp.b.a.a_2.class);
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.clearAllData();
    }
  }

  @Override
  public void clearAllData() {
    ClearAllDataCommand command = new ClearAllDataCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.clearAllData();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Command for the String overload of showRequestUnknownError.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand<WithdrawAmountView> {
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
      this.error = error;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showRequestUnknownError(error);
    }
  }

  /**
   * Java's compile-time overload resolution on the argument type chooses this method over the int
   * overload.
   */
  @Override
  public void showRequestUnknownError(String error) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showRequestUnknownError(error);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Command for the int overload. It shares the tag "showRequestUnknownError" with the String
   * version, so only the class and the stored field tell the two apart.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<WithdrawAmountView> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showRequestUnknownError(errorRes);
    }
  }

  @Override
  public void showRequestUnknownError(int errorRes) {
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showRequestUnknownError(errorRes);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Stores the int messageIndex as given; this class does not check its range.
   */
  public class ShowRequestErrorCommand extends ViewCommand<WithdrawAmountView> {
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showRequestError(messageIndex);
    }
  }

  @Override
  public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showRequestError(messageIndex);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Passes its int errorRes unchanged to showRequestResponseMessage.
   */
  public class ShowRequestResponseMessageCommand extends ViewCommand<WithdrawAmountView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showRequestResponseMessage(errorRes);
    }
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showRequestResponseMessage(errorRes);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Flag for showLoadingIndicator. Both presenters pass lambdas to their requests that send true
   * and false through this method.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<WithdrawAmountView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.a_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showLoadingIndicator(show);
    }
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showLoadingIndicator(show);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Flag for showNotFoundView, stored as given.
   */
  public class ShowNotFoundViewCommand extends ViewCommand<WithdrawAmountView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.showNotFoundView(show);
    }
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.showNotFoundView(show);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Keeps both onTokenExpired arguments, isAccountBlocked and errMsg, and applies them in the same
   * order.
   */
  public class OnTokenExpiredCommand extends ViewCommand<WithdrawAmountView> {
    public final boolean isAccountBlocked;

    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(WithdrawAmountView mViewCommand) {
      mViewCommand.onTokenExpired(isAccountBlocked, errMsg);
    }
  }

  /**
   * Follows the same build, queue, deliver and afterApply order as every other method here.
   */
  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawAmountView v : mViews) {
      v.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.afterApply(command);
  }
}
