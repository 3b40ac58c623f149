/*
 * Records each call made on the transactions view as a Moxy ViewCommand and passes it on to the
 * attached views. The methods share the state MvpViewState holds: mViewCommands, which keeps the
 * recorded commands, and mViews, the views attached right now. A command stores its call's
 * arguments in final fields and replays them through apply, so a view attached later receives the
 * recorded values. The strategy class given to each command's constructor governs how it is kept
 * beside earlier commands. The last four methods hand their command to ViewStateCalls.apply in
 * place of the inline loop.
 */
package app.transactions.presenter;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import org.joda.time.DateTime;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ItemsCommand;
import app.ui.mvp.ErrorMessageCommand;

/**
 * Each method below follows one pattern. It builds a command whose apply(...) makes the same call with
 * the same arguments, passes it to mViewCommands before and after the loop, and calls every view in mViews. The
 * command lets the call be made again on a view outside this method.
 */
public class TransactionsViewImpl
    extends MvpViewState<TransactionsView>
    implements TransactionsView {
  @Override
  public void setFilterItemPos(int filterItemPos) {
    // filterItemPos is stored as the command's pos field. With AddToEndStrategy each call records
    // another command instead of replacing the last, so calls with 2 then 0 replay to a new view
    // as 2 then 0, and the position it ends on is 0.
    SetFilterItemPosCommand setFilterItemPosCommand = new SetFilterItemPosCommand(filterItemPos);
    // This runs before the empty-views check, so mViewCommands receives the command even when no view is called below.
    mViewCommands.beforeApply(setFilterItemPosCommand);
    // When no view is attached the method returns here. No view in mViews is called, and the second mViewCommands call at
    // the end is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    // Every view in mViews gets the call, in mViews' iteration order.
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.setFilterItemPos(filterItemPos);
    }
    // This runs only after every view in mViews returned normally. An exception thrown by a view skips
    // it.
    mViewCommands.afterApply(setFilterItemPosCommand);
  }

  /**
   * The call is wrapped in ShowNotFoundViewCommand, whose apply calls setProgressVisible with the
   * same flag.
   */
  @Override
  public void setProgressVisible(boolean setProgressVisible) {
    // The flag goes into the command's visible field. Under AddToEndStrategy a true and a later
    // false are both kept, so a replay shows the progress and then hides it.
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(setProgressVisible);
    mViewCommands.beforeApply(showNotFoundViewCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.setProgressVisible(setProgressVisible);
    }
    mViewCommands.afterApply(showNotFoundViewCommand);
  }

  @Override
  public void showResetPassword(String phoneNo, int errCode) {
    // ShowResetPasswordCommand uses SingleStateStrategy, which in Moxy clears the commands
    // recorded so far before adding itself. Earlier calls such as setTransactions or setCurrency
    // are then no longer replayed to a view that attaches afterwards; only this call and the ones
    // made after it are.
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(phoneNo, errCode);
    mViewCommands.beforeApply(showResetPasswordCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showResetPassword(phoneNo, errCode);
    }
    mViewCommands.afterApply(showResetPasswordCommand);
  }

  @Override
  public void showGenericError(int errorCode) {
    // errorCode is stored as the command's code and passed back unchanged by apply; the command
    // class is named ShowRequestUnknownErrorCommand while the call it replays is showGenericError.
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorCode);
    mViewCommands.beforeApply(showRequestUnknownErrorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showGenericError(errorCode);
    }
    mViewCommands.afterApply(showRequestUnknownErrorCommand);
  }

  @Override
  public void initFilters() {
    // InitFiltersCommand holds no data. Under AddToEndStrategy two initFilters calls record two
    // commands, so a view attached later runs initFilters twice, in order with the other recorded
    // calls.
    InitFiltersCommand initFiltersCommand = new InitFiltersCommand();
    mViewCommands.beforeApply(initFiltersCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.initFilters();
    }
    mViewCommands.afterApply(initFiltersCommand);
  }

  /**
   * This is the only call whose command passes ReplaceOnAddStrategy. Every other command here
   * passes a class from Moxy\'s strategy package.
   */
  @Override
  public void showLoading(boolean loading) {
    // The flag is stored as loading and sent with the tag loadingCommand; how earlier loading
    // commands are kept is decided by ReplaceOnAddStrategy, not by this method.
    LoadingCommand loadingCommand = new LoadingCommand(loading);
    mViewCommands.beforeApply(loadingCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showLoading(loading);
    }
    mViewCommands.afterApply(loadingCommand);
  }

  @Override
  public void showUserDormant(boolean userDormant) {
    // userDormant is kept in the command's userDormant field. SingleStateStrategy acts on every
    // call whatever the flag, so showUserDormant(false) also clears the commands recorded before
    // it.
    ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(userDormant);
    mViewCommands.beforeApply(showUserDormantDialogCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showUserDormant(userDormant);
    }
    mViewCommands.afterApply(showUserDormantDialogCommand);
  }

  @Override
  public void showSelfExcluded() {
    // showSelfExcluded records a command with no arguments under AddToEndStrategy, so each call
    // adds one more replay of the same call.
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.beforeApply(showSelfExcludedErrCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showSelfExcluded();
    }
    mViewCommands.afterApply(showSelfExcludedErrCommand);
  }

  @Override
  public void showTokenExpired(boolean hasLoggedInOtherDevice, String currentClientVersion, String minClientVersion) {
    // The three arguments are stored in OnTokenExpiredCommand in the same order and handed back
    // unchanged by apply. No null check is made, so a null version string is recorded and reaches
    // each view as null.
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(hasLoggedInOtherDevice, currentClientVersion, minClientVersion);
    mViewCommands.beforeApply(onTokenExpiredCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showTokenExpired(hasLoggedInOtherDevice, currentClientVersion, minClientVersion);
    }
    mViewCommands.afterApply(onTokenExpiredCommand);
  }

  @Override
  public void showSkeletonView(boolean visible) {
    // Under AddToEndStrategy, showSkeletonView(true) followed by showSkeletonView(false) keeps
    // both commands, so a replay calls the view with true and then false and it ends with false.
    ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
    mViewCommands.beforeApply(showSkeletonViewCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showSkeletonView(visible);
    }
    mViewCommands.afterApply(showSkeletonViewCommand);
  }

  @Override
  public void showTemporaryShutdown() {
    // With SingleStateStrategy, right after this call the recorded commands hold only this one;
    // calls made later are added after it.
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showTemporaryShutdown();
    }
    mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
  }

  @Override
  public void showRequestError(int errorCode) {
    // errorCode becomes the command's code. This command has its own tag, showRequestError,
    // separate from the tag shared by the two unknown-error commands.
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
    mViewCommands.beforeApply(showRequestErrorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showRequestError(errorCode);
    }
    mViewCommands.afterApply(showRequestErrorCommand);
  }

  @Override
  public void setToDate(DateTime time) {
    // The DateTime is stored as toDate. Joda DateTime is immutable, so the value a later view
    // receives is the one passed here; null is stored and passed on as null.
    SetToDateCommand setToDateCommand = new SetToDateCommand(time);
    mViewCommands.beforeApply(setToDateCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.setToDate(time);
    }
    mViewCommands.afterApply(setToDateCommand);
  }

  /**
   * The call is wrapped in ShowLoadingItemIndicatorCommand, whose apply calls updateListSkeleton
   * with the same flag.
   */
  @Override
  public void updateListSkeleton(boolean refreshingItem) {
    // The flag goes into the command's visible field; true and false calls each add a command, so
    // a replay ends on the last flag passed.
    ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(refreshingItem);
    mViewCommands.beforeApply(showLoadingItemIndicatorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.updateListSkeleton(refreshingItem);
    }
    mViewCommands.afterApply(showLoadingItemIndicatorCommand);
  }

  @Override
  public void setFromDate(DateTime time) {
    // setFromDate and setToDate record separate commands under AddToEndStrategy, so a replay sets
    // both bounds in the order the calls were made, e.g. from then to, and repeated calls replay
    // every earlier date before the latest.
    SetFromDateCommand setFromDateCommand = new SetFromDateCommand(time);
    mViewCommands.beforeApply(setFromDateCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.setFromDate(time);
    }
    mViewCommands.afterApply(setFromDateCommand);
  }

  @Override
  public void setTransactions(List<TransactionResponse> transactionResponses) {
    // The command stores the caller's list reference itself; no copy is taken here. If the caller
    // changes that list later, a replay hands the changed list to the view. Each call records
    // another command, so a later view receives every recorded list in turn.
    SetTransactionsCommand setTransactionsCommand = new SetTransactionsCommand(transactionResponses);
    mViewCommands.beforeApply(setTransactionsCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.setTransactions(transactionResponses);
    }
    mViewCommands.afterApply(setTransactionsCommand);
  }

  @Override
  public void showLiveChatError(String unknownError) {
    // unknownError is stored as the command's message. This command uses SingleStateStrategy, so
    // recording it drops the commands recorded before it, as with showResetPassword.
    HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(unknownError);
    mViewCommands.beforeApply(handleErrForLiveChatButtonCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showLiveChatError(unknownError);
    }
    mViewCommands.afterApply(handleErrForLiveChatButtonCommand);
  }

  /**
   * The call is wrapped in ShowRefreshingIndicatorCommand, whose apply calls updateListLoading
   * with the same flag.
   */
  @Override
  public void updateListLoading(boolean refreshingList) {
    // refreshingList is kept as visible; every call adds a command under AddToEndStrategy, so a
    // replay passes each flag in turn.
    ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(refreshingList);
    mViewCommands.beforeApply(showRefreshingIndicatorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.updateListLoading(refreshingList);
    }
    mViewCommands.afterApply(showRefreshingIndicatorCommand);
  }

  @Override
  public void setCurrency(String currencyType) {
    // currencyType is stored as currency and handed back unchanged; repeated calls each add a
    // command, so a replay passes every currency in call order and ends with the latest.
    SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currencyType);
    mViewCommands.beforeApply(setCurrencyCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.setCurrency(currencyType);
    }
    mViewCommands.afterApply(setCurrencyCommand);
  }

  @Override
  public void disableCalendarButtons() {
    // Disable and enable record separate commands under AddToEndStrategy. A call to disable
    // followed by enable replays as disable then enable, so the view ends with the state of the
    // later call.
    DisableCalendarButtonsCommand disableCalendarButtonsCommand = new DisableCalendarButtonsCommand();
    mViewCommands.beforeApply(disableCalendarButtonsCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.disableCalendarButtons();
    }
    mViewCommands.afterApply(disableCalendarButtonsCommand);
  }

  @Override
  public void showUserBlocked() {
    // Like showSelfExcluded, this records a command with no fields, so every recorded instance
    // replays identically.
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.beforeApply(showUserBlockedErrCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showUserBlocked();
    }
    mViewCommands.afterApply(showUserBlockedErrCommand);
  }

  @Override
  public void setUserBalance(BalanceResponse balanace, String phoneNo) {
    // The balance object and the string are stored by reference and passed back to setUserBalance
    // in the same positions; the interface names that second parameter userId.
    SetUserBalanceCommand setUserBalanceCommand = new SetUserBalanceCommand(balanace, phoneNo);
    mViewCommands.beforeApply(setUserBalanceCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.setUserBalance(balanace, phoneNo);
    }
    mViewCommands.afterApply(setUserBalanceCommand);
  }

  @Override
  public void enableCalendarButtons() {
    // enableCalendarButtons mirrors disableCalendarButtons, each with its own tag and command
    // class, so the two never share a command object.
    EnableCalendarButtonsCommand enableCalendarButtonsCommand = new EnableCalendarButtonsCommand();
    mViewCommands.beforeApply(enableCalendarButtonsCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.enableCalendarButtons();
    }
    mViewCommands.afterApply(enableCalendarButtonsCommand);
  }

  @Override
  public void showErrorWithMessage(String message, int code) {
    // ShowRequestUnknownErrorWithTextCommand is built with the same tag, showRequestUnknownError,
    // as the command made by showGenericError; both use AddToEndStrategy and keep their own
    // argument fields.
    ShowRequestUnknownErrorWithTextCommand showRequestUnknownErrorWithTextCommand = new ShowRequestUnknownErrorWithTextCommand(message, code);
    mViewCommands.beforeApply(showRequestUnknownErrorWithTextCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (TransactionsView viewImplementation: mViews) {
      viewImplementation.showErrorWithMessage(message, code);
    }
    mViewCommands.afterApply(showRequestUnknownErrorWithTextCommand);
  }

  /**
   * The first constructor argument is the tag and the second the strategy class, both passed to
   * ViewCommand.
   */
  public class LoadingCommand extends ViewCommand {
    public final boolean loading;

    public LoadingCommand(boolean loading) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    /**
     * Each command's apply casts the MvpView it receives to TransactionsView before calling, so it
     * expects a TransactionsView; any other MvpView makes the cast throw ClassCastException.
     */
    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showLoading(loading);
    }
  }

  /**
   * This command passes SingleStateStrategy, as do ShowTemporalyShutdownActivityCommand,
   * ShowResetPasswordCommand and HandleErrForLiveChatButtonCommand. The other commands pass
   * AddToEndStrategy.
   */
  public class ShowUserDormantDialogCommand extends ViewCommand {
    public final boolean userDormant;

    public ShowUserDormantDialogCommand(boolean userDormant) {
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.userDormant = userDormant;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showUserDormant(userDormant);
    }
  }

  /**
   * Every command here is a non-static inner class, so each instance keeps a reference to the
   * TransactionsViewImpl that created it for as long as the command is held.
   */
  public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
    public ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showTemporaryShutdown();
    }
  }

  public class ShowSkeletonViewCommand extends ViewCommand {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showSkeletonView(visible);
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showUserBlocked();
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showSelfExcluded();
    }
  }

  /**
   * Both phoneNo and errCode are final and set only in the constructor, so the recorded command
   * replays exactly the pair it was built with.
   */
  public class ShowResetPasswordCommand extends ViewCommand {
    public final String phoneNo;
    public final int errCode;

    public ShowResetPasswordCommand(String phoneNo, int errCode) {
      super("showResetPassword", SingleStateStrategy.class);
      this.phoneNo = phoneNo;
      this.errCode = errCode;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showResetPassword(phoneNo, errCode);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand {
    public final int code;

    public ShowRequestErrorCommand(int code) {
      super("showRequestError", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showRequestError(code);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int code;

    public ShowRequestUnknownErrorCommand(int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showGenericError(code);
    }
  }

  public class ShowRequestUnknownErrorWithTextCommand extends ViewCommand {
    public final String message;
    public final int code;

    public ShowRequestUnknownErrorWithTextCommand(String message, int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showErrorWithMessage(message, code);
    }
  }

  /**
   * The tag names a loading indicator, but apply calls updateListSkeleton.
   */
  public class ShowLoadingItemIndicatorCommand extends ViewCommand  {
    public final boolean visible;

    public ShowLoadingItemIndicatorCommand(boolean visible) {
      super("showLoadingItemIndicator", AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).updateListSkeleton(visible);
    }
  }

  /**
   * The tag names a refreshing indicator, but apply calls updateListLoading.
   */
  public class ShowRefreshingIndicatorCommand extends ViewCommand  {
    public final boolean visible;

    public ShowRefreshingIndicatorCommand(boolean visible) {
      super("showRefreshingIndicator", AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).updateListLoading(visible);
    }
  }

  /**
   * The tag names a not-found view, but apply calls setProgressVisible.
   */
  public class ShowNotFoundViewCommand extends ViewCommand  {
    public final boolean visible;

    public ShowNotFoundViewCommand(boolean visible) {
      super("showNotFoundView", AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).setProgressVisible(visible);
    }
  }

  /**
   * InitFiltersCommand and the other no-field commands differ only by tag, strategy and the call
   * made in apply.
   */
  public class InitFiltersCommand extends ViewCommand {
    public InitFiltersCommand() {
      super("initFilters", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).initFilters();
    }
  }

  /**
   * pos is any int; no range check is made here, so a negative or out-of-range position is
   * recorded and replayed as given.
   */
  public class SetFilterItemPosCommand extends ViewCommand {
    public final int pos;

    public SetFilterItemPosCommand(int pos) {
      super("setFilterItemPos", AddToEndStrategy.class);
      this.pos = pos;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).setFilterItemPos(pos);
    }
  }

  /**
   * currency may be null; it is stored and replayed without checks.
   */
  public class SetCurrencyCommand extends ViewCommand {
    public final String currency;

    public SetCurrencyCommand(String currency) {
      super("setCurrency", AddToEndStrategy.class);
      this.currency = currency;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).setCurrency(currency);
    }
  }

  /**
   * transactions may be null or empty; the command stores and replays it without checks.
   */
  public class SetTransactionsCommand extends ViewCommand {
    public final List<TransactionResponse> transactions;

    public SetTransactionsCommand(List<TransactionResponse> transactions) {
      super("setTransactions", AddToEndStrategy.class);
      this.transactions = transactions;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).setTransactions(transactions);
    }
  }

  /**
   * The field balanace follows the constructor parameter's name; apply passes it first and phoneNo
   * second.
   */
  public class SetUserBalanceCommand extends ViewCommand {
    public final BalanceResponse balanace;
    public final String phoneNo;

    public SetUserBalanceCommand(BalanceResponse balanace, String phoneNo) {
      super("setUserBalance", AddToEndStrategy.class);
      this.balanace = balanace;
      this.phoneNo = phoneNo;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).setUserBalance(balanace, phoneNo);
    }
  }

  public class EnableCalendarButtonsCommand extends ViewCommand {
    public EnableCalendarButtonsCommand() {
      super("enableCalendarButtons", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).enableCalendarButtons();
    }
  }

  public class DisableCalendarButtonsCommand extends ViewCommand {
    public DisableCalendarButtonsCommand() {
      super("disableCalendarButtons", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).disableCalendarButtons();
    }
  }

  public class SetToDateCommand extends ViewCommand {
    public final DateTime toDate;

    public SetToDateCommand(DateTime time) {
      super("setToDate", AddToEndStrategy.class);
      toDate = time;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).setToDate(toDate);
    }
  }

  /**
   * fromDate holds the constructor's time argument and is replayed as setFromDate's only argument.
   */
  public class SetFromDateCommand extends ViewCommand {
    public final DateTime fromDate;

    public SetFromDateCommand(DateTime time) {
      super("setFromDate", AddToEndStrategy.class);
      fromDate = time;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).setFromDate(fromDate);
    }
  }

  /**
   * The three fields keep the order of showTokenExpired's parameters, which apply relies on when
   * it passes them back.
   */
  public class OnTokenExpiredCommand extends ViewCommand {
    public final boolean hasLoggedInOtherDevice;
    public final String currentClientVersion;
    public final String minClientVersion;

    public OnTokenExpiredCommand(boolean hasLoggedInOtherDevice, String currentClientVersion, String minClientVersion) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.hasLoggedInOtherDevice = hasLoggedInOtherDevice;
      this.currentClientVersion = currentClientVersion;
      this.minClientVersion = minClientVersion;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showTokenExpired(hasLoggedInOtherDevice, currentClientVersion, minClientVersion);
    }
  }

  /**
   * The field message holds what showLiveChatError received as unknownError.
   */
  public class HandleErrForLiveChatButtonCommand extends ViewCommand {
    public final String message;

    public HandleErrForLiveChatButtonCommand(String message) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(MvpView mvpView) {
      ((TransactionsView) mvpView).showLiveChatError(message);
    }
  }

  /**
   * These four methods pass mViewCommands, mViews and a new command to ViewStateCalls.apply
   * instead of repeating the inline pattern, so any empty-views check and recording for them
   * happens inside that call.
   */
  @Override
  public void showEmpty() {
    ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
  }

  /**
   * showMoreItems and showItems build the same ItemsCommand from the items list and differ only in
   * its second argument: true here, false in showItems.
   */
  @Override
  public void showMoreItems(List<?> items) {
    ViewStateCalls.apply(mViewCommands, mViews, new ItemsCommand(items, true));
  }

  @Override
  public void showItems(List<?> items) {
    ViewStateCalls.apply(mViewCommands, mViews, new ItemsCommand(items, false));
  }

  /**
   * messageResId goes to ErrorMessageCommand unchanged.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }
}
