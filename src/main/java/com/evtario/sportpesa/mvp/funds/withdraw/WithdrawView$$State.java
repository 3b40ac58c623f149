/*
 * Records each WithdrawView call as a command object and forwards it to the attached views. Every
 * public method builds the matching inner command from its arguments and passes it to
 * mViewCommands.a. Then, if mViews holds any view, it calls the same method on each view and
 * passes the command to mViewCommands.b. Each command keeps its arguments in final fields, and its
 * apply method replays that one call on whichever view it is given. Live delivery goes through the
 * direct loop, replay goes through apply, and both reach the same WithdrawView methods with the
 * same values.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.data.models.funds.FundMethod;
import com.evtario.sportpesa.data.models.funds.PendingWithdraw;
import com.evtario.sportpesa.data.models.funds.WithdrawLimits;

import java.util.List;

/**
 * Typed on WithdrawView, so the inherited mViews holds WithdrawView instances and every command
 * applies to that type. The commands are inner, non-static classes, so each one also keeps a
 * reference to this state object.
 */
public class WithdrawView$$State extends a_2<WithdrawView> implements WithdrawView {
  /**
   * Holds the flag for showRefreshingIndicator. Its constructor is package-private, and in this
   * class only the showRefreshingIndicator method builds it.
   */
  public class showRefreshingIndicatorCommand extends b_2<WithdrawView> {
    public final boolean show;

    showRefreshingIndicatorCommand(boolean show) {
      // Each command passes its method name as a tag plus the class com.arellomobile.mvp.b.a.b_2.
      // Every command here passes that same class, so commands differ by tag, type and stored
      // arguments.
      super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.showRefreshingIndicator(show);
    }
  }

  /**
   * Kept apart from showLoadingIndicatorCommand by its own tag and type, even though both carry a
   * single boolean.
   */
  public class showLoadingItemIndicatorCommand extends b_2<WithdrawView> {
    public final boolean show;

    showLoadingItemIndicatorCommand(boolean show) {
      super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.showLoadingItemIndicator(show);
    }
  }

  public class setObjectCommand extends b_2<WithdrawView> {
    /**
     * Typed List<?>, so lists of any element type are accepted. The reference is stored as given,
     * so if the caller later changes that list, apply passes on the changed list.
     */
    public final List<?> list;

    setObjectCommand(List<?> list) {
      super("setObject", com.arellomobile.mvp.b.a.b_2.class);
      this.list = list;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.setObject(list);
    }
  }

  /**
   * Same shape as setObjectCommand but with its own tag and type, so the two list operations stay
   * separate commands.
   */
  public class addObjectCommand extends b_2<WithdrawView> {
    public final List<?> list;

    addObjectCommand(List<?> list) {
      super("addObject", com.arellomobile.mvp.b.a.b_2.class);
      this.list = list;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.addObject(list);
    }
  }

  /**
   * Carries no arguments, so every instance applies the same call.
   */
  public class clearAllDataCommand extends b_2<WithdrawView> {
    clearAllDataCommand() {
      super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.clearAllData();
    }
  }

  public class showRequestUnknownErrorCommand extends b_2<WithdrawView> {
    public final String error;

    showRequestUnknownErrorCommand(String error) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.error = error;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.showRequestUnknownError(error);
    }
  }

  /**
   * The int overload of showRequestUnknownError needs a class of its own, since the String
   * overload already uses showRequestUnknownErrorCommand.
   */
  public class showRequestUnknownError1Command extends b_2<WithdrawView> {
    public final int errorRes;

    showRequestUnknownError1Command(int errorRes) {
      // The tag repeats the String overload's tag, so only the command type and its field tell the
      // two apart.
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.showRequestUnknownError(errorRes);
    }
  }

  public class showRequestErrorCommand extends b_2<WithdrawView> {
    /**
     * messageIndex is stored unchanged and passed back as is, with no range check in this class.
     */
    public final int messageIndex;

    showRequestErrorCommand(int messageIndex) {
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.showRequestError(messageIndex);
    }
  }

  public class showRequestResponseMessageCommand extends b_2<WithdrawView> {
    public final int errorRes;

    showRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.showRequestResponseMessage(errorRes);
    }
  }

  public class showLoadingIndicatorCommand extends b_2<WithdrawView> {
    public final boolean show;

    showLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class showNotFoundViewCommand extends b_2<WithdrawView> {
    public final boolean show;

    showNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  public class onTokenExpiredCommand extends b_2<WithdrawView> {
    /**
     * Both values are stored together and apply passes them in the same order, so a replay
     * restores the pair exactly as given.
     */
    public final boolean isAccountBlocked;

    public final String errMsg;

    onTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }
  }

  /**
   * Like clearAllDataCommand, it carries no arguments.
   */
  public class configureTabsCommand extends b_2<WithdrawView> {
    configureTabsCommand() {
      super("configureTabs", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.configureTabs();
    }
  }

  public class setUserOperatorCommand extends b_2<WithdrawView> {
    /**
     * Holds the value that setUserOperator receives as operatorId.
     */
    public final int operator;

    setUserOperatorCommand(int operator) {
      super("setUserOperator", com.arellomobile.mvp.b.a.b_2.class);
      this.operator = operator;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.setUserOperator(operator);
    }
  }

  public class setWithdrawProvidersCommand extends b_2<WithdrawView> {
    public final List<FundMethod> withdrawProviders;

    /**
     * Holds the value that setWithdrawProviders receives as accountState.
     */
    public final String currency;

    setWithdrawProvidersCommand(List<FundMethod> withdrawProviders, String currency) {
      super("setWithdrawProviders", com.arellomobile.mvp.b.a.b_2.class);
      this.withdrawProviders = withdrawProviders;
      this.currency = currency;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.setWithdrawProviders(withdrawProviders,currency);
    }
  }

  public class setWdLimitsCommand extends b_2<WithdrawView> {
    public final WithdrawLimits wdLimits;

    setWdLimitsCommand(WithdrawLimits wdLimits) {
      super("setWdLimits", com.arellomobile.mvp.b.a.b_2.class);
      this.wdLimits = wdLimits;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.setWdLimits(wdLimits);
    }
  }

  public class addPendingWithdrawCommand extends b_2<WithdrawView> {
    /**
     * The list reference is stored as given, like the other list commands.
     */
    public final List<PendingWithdraw> response;

    /**
     * Holds the value that addPendingWithdraw receives as accountState.
     */
    public final String currency;

    addPendingWithdrawCommand(List<PendingWithdraw> response, String currency) {
      super("addPendingWithdraw", com.arellomobile.mvp.b.a.b_2.class);
      this.response = response;
      this.currency = currency;
    }

    @Override
    public void apply(WithdrawView mvpView) {
      mvpView.addPendingWithdraw(response,currency);
    }
  }

  @Override
  public void showRefreshingIndicator(boolean show) {
    showRefreshingIndicatorCommand command = new showRefreshingIndicatorCommand(show);
    // Passed to mViewCommands.a before the view check, so this step runs even when no view is
    // attached.
    mViewCommands.a(command);

    // With mViews null or empty, the method ends here: no view receives the call and
    // mViewCommands.b is not reached for this command.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Each attached view gets the direct method call; the command's apply is not used for live
    // delivery.
    for (WithdrawView mvpView : mViews) {
      mvpView.showRefreshingIndicator(show);
    }

    // Reached only after every view in mViews has been called. An exception from any view's method
    // leaves mViewCommands.b uncalled for this command.
    mViewCommands.b(command);
  }

  /**
   * Follows the same four steps as showRefreshingIndicator.
   */
  @Override
  public void showLoadingItemIndicator(boolean show) {
    showLoadingItemIndicatorCommand command = new showLoadingItemIndicatorCommand(show);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.showLoadingItemIndicator(show);
    }

    mViewCommands.b(command);
  }

  @Override
  public void setObject(List<?> list) {
    // The command and every view receive the same list reference.
    setObjectCommand command = new setObjectCommand(list);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.setObject(list);
    }

    mViewCommands.b(command);
  }

  @Override
  public void addObject(List<?> list) {
    addObjectCommand command = new addObjectCommand(list);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.addObject(list);
    }

    mViewCommands.b(command);
  }

  @Override
  public void clearAllData() {
    // A fresh command object is built on every call, although it holds no data.
    clearAllDataCommand command = new clearAllDataCommand();
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.clearAllData();
    }

    mViewCommands.b(command);
  }

  @Override
  public void showRequestUnknownError(String error) {
    showRequestUnknownErrorCommand command = new showRequestUnknownErrorCommand(error);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.showRequestUnknownError(error);
    }

    mViewCommands.b(command);
  }

  @Override
  public void showRequestUnknownError(int errorRes) {
    // Uses showRequestUnknownError1Command, the class for the int overload, rather than the String
    // overload's command.
    showRequestUnknownError1Command command = new showRequestUnknownError1Command(errorRes);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.showRequestUnknownError(errorRes);
    }

    mViewCommands.b(command);
  }

  @Override
  public void showRequestError(int messageIndex) {
    showRequestErrorCommand command = new showRequestErrorCommand(messageIndex);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.showRequestError(messageIndex);
    }

    mViewCommands.b(command);
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    // errorRes reaches the views through showRequestResponseMessage, not through either
    // showRequestUnknownError overload.
    showRequestResponseMessageCommand command = new showRequestResponseMessageCommand(errorRes);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.showRequestResponseMessage(errorRes);
    }

    mViewCommands.b(command);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    showLoadingIndicatorCommand command = new showLoadingIndicatorCommand(show);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.showLoadingIndicator(show);
    }

    mViewCommands.b(command);
  }

  @Override
  public void showNotFoundView(boolean show) {
    showNotFoundViewCommand command = new showNotFoundViewCommand(show);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.showNotFoundView(show);
    }

    mViewCommands.b(command);
  }

  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    // Both arguments go into one command, so they are recorded and forwarded as a pair.
    onTokenExpiredCommand command = new onTokenExpiredCommand(isAccountBlocked, errMsg);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.b(command);
  }

  @Override
  public void configureTabs() {
    // With no arguments to capture, the command carries only its tag.
    configureTabsCommand command = new configureTabsCommand();
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.configureTabs();
    }

    mViewCommands.b(command);
  }

  @Override
  public void setUserOperator(int operatorId) {
    // operatorId is stored in the command's operator field.
    setUserOperatorCommand command = new setUserOperatorCommand(operatorId);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.setUserOperator(operatorId);
    }

    mViewCommands.b(command);
  }

  @Override
  public void setWithdrawProviders(List<FundMethod> fundMethods, String accountState) {
    // accountState is stored in the command field named currency, while the views still receive it
    // as the second argument.
    setWithdrawProvidersCommand command = new setWithdrawProvidersCommand(fundMethods, accountState);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.setWithdrawProviders(fundMethods,accountState);
    }

    mViewCommands.b(command);
  }

  @Override
  public void setWdLimits(WithdrawLimits limits) {
    // The limits object is stored by reference, and a null is stored and forwarded as is.
    setWdLimitsCommand command = new setWdLimitsCommand(limits);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.setWdLimits(limits);
    }

    mViewCommands.b(command);
  }

  @Override
  public void addPendingWithdraw(List<PendingWithdraw> pendingWithdraw, String accountState) {
    // accountState is stored in the command field named currency, and both values reach each view
    // in the order given.
    addPendingWithdrawCommand command = new addPendingWithdrawCommand(pendingWithdraw, accountState);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (WithdrawView mvpView : mViews) {
      mvpView.addPendingWithdraw(pendingWithdraw,accountState);
    }

    mViewCommands.b(command);
  }
}
