package app.transactions.presenter;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

/**
 * Each method below follows one pattern. It builds a command whose a(...) makes the same call with
 * the same arguments, passes it to b before and after the loop, and calls every view in c. The
 * command lets the call be made again on a view outside this method.
 */
public class TransactionsViewImpl
    extends f.d.a.l.a<TransactionsView>
    implements TransactionsView {
  @Override
  public void setFilterItemPos(int filterItemPos) {
    // The command keeps its own copy of the int, so running it later sends this exact position
    // even if the caller's value changes.
    SetFilterItemPosCommand setFilterItemPosCommand = new SetFilterItemPosCommand(filterItemPos);
    // This runs before the i() check, so b receives the command even when no view is called below.
    b.a(setFilterItemPosCommand)
        .a(b.a_3, setFilterItemPosCommand);
    // When i() is true the method returns here. No view in c is called, and the second b call at
    // the end is skipped.
    if (i()) {
      return;
    }
    // Every view in c gets the call, in c's iteration order. If c is empty, nothing is called, but
    // the b calls around the loop still run.
    for (TransactionsView viewImplementation: c) {
      viewImplementation.setFilterItemPos(filterItemPos);
    }
    // This runs only after every view in c returned normally. An exception thrown by a view skips
    // it.
    b.a(setFilterItemPosCommand)
        .b(b.a_3, setFilterItemPosCommand);
  }

  /**
   * The call is wrapped in ShowNotFoundViewCommand, whose a(...) calls setProgressVisible with the
   * same flag.
   */
  @Override
  public void setProgressVisible(boolean setProgressVisible) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(setProgressVisible);
    b.a(showNotFoundViewCommand)
        .a(b.a_3, showNotFoundViewCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.setProgressVisible(setProgressVisible);
    }
    b.a(showNotFoundViewCommand)
        .b(b.a_3, showNotFoundViewCommand);
  }

  /**
   * The phone number and error code are both stored in the command and are sent together when it
   * runs.
   */
  @Override
  public void showResetPassword(String phoneNo, int errCode) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(phoneNo, errCode);
    b.a(showResetPasswordCommand)
        .a(b.a_3, showResetPasswordCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showResetPassword(phoneNo, errCode);
    }
    b.a(showResetPasswordCommand)
        .b(b.a_3, showResetPasswordCommand);
  }

  /**
   * ShowRequestUnknownErrorCommand uses the same tag string as the command built by
   * showErrorWithMessage.
   */
  @Override
  public void showGenericError(int errorCode) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorCode);
    b.a(showRequestUnknownErrorCommand)
        .a(b.a_3, showRequestUnknownErrorCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showGenericError(errorCode);
    }
    b.a(showRequestUnknownErrorCommand)
        .b(b.a_3, showRequestUnknownErrorCommand);
  }

  @Override
  public void initFilters() {
    InitFiltersCommand initFiltersCommand = new InitFiltersCommand();
    b.a(initFiltersCommand)
        .a(b.a_3, initFiltersCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.initFilters();
    }
    b.a(initFiltersCommand)
        .b(b.a_3, initFiltersCommand);
  }

  /**
   * This is the only call whose command passes ReplaceOnAddStrategy. Every other command here
   * passes a class from f.d.a.l.d.
   */
  @Override
  public void showLoading(boolean loading) {
    LoadingCommand loadingCommand = new LoadingCommand(loading);
    b.a(loadingCommand)
        .a(b.a_3, loadingCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showLoading(loading);
    }
    b.a(loadingCommand)
        .b(b.a_3, loadingCommand);
  }

  @Override
  public void showUserDormant(boolean userDormant) {
    ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(userDormant);
    b.a(showUserDormantDialogCommand)
        .a(b.a_3, showUserDormantDialogCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showUserDormant(userDormant);
    }
    b.a(showUserDormantDialogCommand)
        .b(b.a_3, showUserDormantDialogCommand);
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    b.a(showSelfExcludedErrCommand)
        .a(b.a_3, showSelfExcludedErrCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showSelfExcluded();
    }
    b.a(showSelfExcludedErrCommand)
        .b(b.a_3, showSelfExcludedErrCommand);
  }

  /**
   * All three arguments go into the command unchanged. The version strings are stored as passed,
   * including null.
   */
  @Override
  public void showTokenExpired(boolean hasLoggedInOtherDevice, String currentClientVersion, String minClientVersion) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(hasLoggedInOtherDevice, currentClientVersion, minClientVersion);
    b.a(onTokenExpiredCommand)
        .a(b.a_3, onTokenExpiredCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showTokenExpired(hasLoggedInOtherDevice, currentClientVersion, minClientVersion);
    }
    b.a(onTokenExpiredCommand)
        .b(b.a_3, onTokenExpiredCommand);
  }

  @Override
  public void showSkeletonView(boolean visible) {
    ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
    b.a(showSkeletonViewCommand)
        .a(b.a_3, showSkeletonViewCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showSkeletonView(visible);
    }
    b.a(showSkeletonViewCommand)
        .b(b.a_3, showSkeletonViewCommand);
  }

  @Override
  public void showTemporaryShutdown() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    b.a(showTemporalyShutdownActivityCommand)
        .a(b.a_3, showTemporalyShutdownActivityCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showTemporaryShutdown();
    }
    b.a(showTemporalyShutdownActivityCommand)
        .b(b.a_3, showTemporalyShutdownActivityCommand);
  }

  @Override
  public void showRequestError(int errorCode) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
    b.a(showRequestErrorCommand)
        .a(b.a_3, showRequestErrorCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showRequestError(errorCode);
    }
    b.a(showRequestErrorCommand)
        .b(b.a_3, showRequestErrorCommand);
  }

  /**
   * The command holds a reference to the date object, not a copy, so the view receives the same
   * instance the presenter passed.
   */
  @Override
  public void setToDate(l.a.a.b time) {
    SetToDateCommand setToDateCommand = new SetToDateCommand(time);
    b.a(setToDateCommand)
        .a(b.a_3, setToDateCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.setToDate(time);
    }
    b.a(setToDateCommand)
        .b(b.a_3, setToDateCommand);
  }

  /**
   * The call is wrapped in ShowLoadingItemIndicatorCommand, whose a(...) calls updateListSkeleton
   * with the same flag.
   */
  @Override
  public void updateListSkeleton(boolean refreshingItem) {
    ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(refreshingItem);
    b.a(showLoadingItemIndicatorCommand)
        .a(b.a_3, showLoadingItemIndicatorCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.updateListSkeleton(refreshingItem);
    }
    b.a(showLoadingItemIndicatorCommand)
        .b(b.a_3, showLoadingItemIndicatorCommand);
  }

  /**
   * As with setToDate, the command keeps a reference to the date object passed in.
   */
  @Override
  public void setFromDate(l.a.a.b time) {
    SetFromDateCommand setFromDateCommand = new SetFromDateCommand(time);
    b.a(setFromDateCommand)
        .a(b.a_3, setFromDateCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.setFromDate(time);
    }
    b.a(setFromDateCommand)
        .b(b.a_3, setFromDateCommand);
  }

  /**
   * The list is stored in the command as passed, not copied. Changes made to it after this call
   * show up whenever the command runs again.
   */
  @Override
  public void setTransactions(List<TransactionResponse> transactionResponses) {
    SetTransactionsCommand setTransactionsCommand = new SetTransactionsCommand(transactionResponses);
    b.a(setTransactionsCommand)
        .a(b.a_3, setTransactionsCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.setTransactions(transactionResponses);
    }
    b.a(setTransactionsCommand)
        .b(b.a_3, setTransactionsCommand);
  }

  @Override
  public void showLiveChatError(String unknownError) {
    HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(unknownError);
    b.a(handleErrForLiveChatButtonCommand)
        .a(b.a_3, handleErrForLiveChatButtonCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showLiveChatError(unknownError);
    }
    b.a(handleErrForLiveChatButtonCommand)
        .b(b.a_3, handleErrForLiveChatButtonCommand);
  }

  /**
   * The call is wrapped in ShowRefreshingIndicatorCommand, whose a(...) calls updateListLoading
   * with the same flag.
   */
  @Override
  public void updateListLoading(boolean refreshingList) {
    ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(refreshingList);
    b.a(showRefreshingIndicatorCommand)
        .a(b.a_3, showRefreshingIndicatorCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.updateListLoading(refreshingList);
    }
    b.a(showRefreshingIndicatorCommand)
        .b(b.a_3, showRefreshingIndicatorCommand);
  }

  @Override
  public void setCurrency(String currencyType) {
    SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currencyType);
    b.a(setCurrencyCommand)
        .a(b.a_3, setCurrencyCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.setCurrency(currencyType);
    }
    b.a(setCurrencyCommand)
        .b(b.a_3, setCurrencyCommand);
  }

  @Override
  public void disableCalendarButtons() {
    DisableCalendarButtonsCommand disableCalendarButtonsCommand = new DisableCalendarButtonsCommand();
    b.a(disableCalendarButtonsCommand)
        .a(b.a_3, disableCalendarButtonsCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.disableCalendarButtons();
    }
    b.a(disableCalendarButtonsCommand)
        .b(b.a_3, disableCalendarButtonsCommand);
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    b.a(showUserBlockedErrCommand)
        .a(b.a_3, showUserBlockedErrCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showUserBlocked();
    }
    b.a(showUserBlockedErrCommand)
        .b(b.a_3, showUserBlockedErrCommand);
  }

  /**
   * Both arguments are handed on unchanged, in the same order, to each view and to the command.
   */
  @Override
  public void setUserBalance(BalanceResponse balanace, String phoneNo) {
    SetUserBalanceCommand setUserBalanceCommand = new SetUserBalanceCommand(balanace, phoneNo);
    b.a(setUserBalanceCommand)
        .a(b.a_3, setUserBalanceCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.setUserBalance(balanace, phoneNo);
    }
    b.a(setUserBalanceCommand)
        .b(b.a_3, setUserBalanceCommand);
  }

  @Override
  public void enableCalendarButtons() {
    EnableCalendarButtonsCommand enableCalendarButtonsCommand = new EnableCalendarButtonsCommand();
    b.a(enableCalendarButtonsCommand)
        .a(b.a_3, enableCalendarButtonsCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.enableCalendarButtons();
    }
    b.a(enableCalendarButtonsCommand)
        .b(b.a_3, enableCalendarButtonsCommand);
  }

  /**
   * Its command shares the tag "showRequestUnknownError" with the one built by showGenericError,
   * so anything keyed by tag treats both the same.
   */
  @Override
  public void showErrorWithMessage(String message, int code) {
    ShowRequestUnknownErrorWithTextCommand showRequestUnknownErrorWithTextCommand = new ShowRequestUnknownErrorWithTextCommand(message, code);
    b.a(showRequestUnknownErrorWithTextCommand)
        .a(b.a_3, showRequestUnknownErrorWithTextCommand);
    if (i()) {
      return;
    }
    for (TransactionsView viewImplementation: c) {
      viewImplementation.showErrorWithMessage(message, code);
    }
    b.a(showRequestUnknownErrorWithTextCommand)
        .b(b.a_3, showRequestUnknownErrorWithTextCommand);
  }

  /**
   * The first constructor argument is the tag and the second the strategy class, both passed to
   * f.d.a.l.b.
   */
  public class LoadingCommand extends f.d.a.l.b {
    public final boolean loading;

    public LoadingCommand(boolean loading) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    /**
     * The cast means running this on a view that does not implement TransactionsView throws
     * ClassCastException. The same holds for every command below.
     */
    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showLoading(loading);
    }
  }

  /**
   * This command passes f.d.a.l.d.d_2, as do ShowTemporalyShutdownActivityCommand,
   * ShowResetPasswordCommand and HandleErrForLiveChatButtonCommand. The other commands pass
   * f.d.a.l.d.b.
   */
  public class ShowUserDormantDialogCommand extends f.d.a.l.b {
    public final boolean userDormant;

    public ShowUserDormantDialogCommand(boolean userDormant) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.userDormant = userDormant;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showUserDormant(userDormant);
    }
  }

  /**
   * It has no fields, so every instance makes the same call.
   */
  public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {
    public ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showTemporaryShutdown();
    }
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showSkeletonView(visible);
    }
  }

  public class ShowUserBlockedErrCommand extends f.d.a.l.b {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showUserBlocked();
    }
  }

  public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showSelfExcluded();
    }
  }

  /**
   * Both values are final, so the command always repeats the arguments it was built with.
   */
  public class ShowResetPasswordCommand extends f.d.a.l.b {
    public final String phoneNo;
    public final int errCode;

    public ShowResetPasswordCommand(String phoneNo, int errCode) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.phoneNo = phoneNo;
      this.errCode = errCode;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showResetPassword(phoneNo, errCode);
    }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {
    public final int code;

    public ShowRequestErrorCommand(int code) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showRequestError(code);
    }
  }

  /**
   * Its tag matches ShowRequestUnknownErrorWithTextCommand, although this one calls
   * showGenericError with only a code.
   */
  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
    public final int code;

    public ShowRequestUnknownErrorCommand(int code) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showGenericError(code);
    }
  }

  /**
   * The tag is the same string as in ShowRequestUnknownErrorCommand. If one tag is renamed, the
   * two are no longer grouped under one name.
   */
  public class ShowRequestUnknownErrorWithTextCommand extends f.d.a.l.b {
    public final String message;
    public final int code;

    public ShowRequestUnknownErrorWithTextCommand(String message, int code) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showErrorWithMessage(message, code);
    }
  }

  /**
   * The tag names a loading indicator, but a(...) calls updateListSkeleton.
   */
  public class ShowLoadingItemIndicatorCommand extends f.d.a.l.b  {
    public final boolean visible;

    public ShowLoadingItemIndicatorCommand(boolean visible) {
      super("showLoadingItemIndicator", f.d.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).updateListSkeleton(visible);
    }
  }

  /**
   * The tag names a refreshing indicator, but a(...) calls updateListLoading.
   */
  public class ShowRefreshingIndicatorCommand extends f.d.a.l.b  {
    public final boolean visible;

    public ShowRefreshingIndicatorCommand(boolean visible) {
      super("showRefreshingIndicator", f.d.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).updateListLoading(visible);
    }
  }

  /**
   * The tag names a not-found view, but a(...) calls setProgressVisible.
   */
  public class ShowNotFoundViewCommand extends f.d.a.l.b  {
    public final boolean visible;

    public ShowNotFoundViewCommand(boolean visible) {
      super("showNotFoundView", f.d.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).setProgressVisible(visible);
    }
  }

  public class InitFiltersCommand extends f.d.a.l.b {
    public InitFiltersCommand() {
      super("initFilters", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).initFilters();
    }
  }

  public class SetFilterItemPosCommand extends f.d.a.l.b {
    public final int pos;

    public SetFilterItemPosCommand(int pos) {
      super("setFilterItemPos", f.d.a.l.d.b.class);
      this.pos = pos;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).setFilterItemPos(pos);
    }
  }

  public class SetCurrencyCommand extends f.d.a.l.b {
    public final String currency;

    public SetCurrencyCommand(String currency) {
      super("setCurrency", f.d.a.l.d.b.class);
      this.currency = currency;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).setCurrency(currency);
    }
  }

  /**
   * This holds the caller's list reference. A null list is stored and passed on as null.
   */
  public class SetTransactionsCommand extends f.d.a.l.b {
    public final List<TransactionResponse> transactions;

    public SetTransactionsCommand(List<TransactionResponse> transactions) {
      super("setTransactions", f.d.a.l.d.b.class);
      this.transactions = transactions;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).setTransactions(transactions);
    }
  }

  /**
   * Fields are public and final. The second value is passed to setUserBalance in the same position
   * it was received.
   */
  public class SetUserBalanceCommand extends f.d.a.l.b {
    public final BalanceResponse balanace;
    public final String phoneNo;

    public SetUserBalanceCommand(BalanceResponse balanace, String phoneNo) {
      super("setUserBalance", f.d.a.l.d.b.class);
      this.balanace = balanace;
      this.phoneNo = phoneNo;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).setUserBalance(balanace, phoneNo);
    }
  }

  public class EnableCalendarButtonsCommand extends f.d.a.l.b {
    public EnableCalendarButtonsCommand() {
      super("enableCalendarButtons", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).enableCalendarButtons();
    }
  }

  public class DisableCalendarButtonsCommand extends f.d.a.l.b {
    public DisableCalendarButtonsCommand() {
      super("disableCalendarButtons", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).disableCalendarButtons();
    }
  }

  /**
   * Stores the constructor's time argument under the name toDate. The object itself is not copied.
   */
  public class SetToDateCommand extends f.d.a.l.b {
    public final l.a.a.b toDate;

    public SetToDateCommand(l.a.a.b time) {
      super("setToDate", f.d.a.l.d.b.class);
      toDate = time;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).setToDate(toDate);
    }
  }

  /**
   * Stores the constructor's time argument under the name fromDate. The object itself is not
   * copied.
   */
  public class SetFromDateCommand extends f.d.a.l.b {
    public final l.a.a.b fromDate;

    public SetFromDateCommand(l.a.a.b time) {
      super("setFromDate", f.d.a.l.d.b.class);
      fromDate = time;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).setFromDate(fromDate);
    }
  }

  /**
   * All three values are kept, so running the command repeats the exact arguments given to
   * showTokenExpired.
   */
  public class OnTokenExpiredCommand extends f.d.a.l.b {
    public final boolean hasLoggedInOtherDevice;
    public final String currentClientVersion;
    public final String minClientVersion;

    public OnTokenExpiredCommand(boolean hasLoggedInOtherDevice, String currentClientVersion, String minClientVersion) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.hasLoggedInOtherDevice = hasLoggedInOtherDevice;
      this.currentClientVersion = currentClientVersion;
      this.minClientVersion = minClientVersion;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showTokenExpired(hasLoggedInOtherDevice, currentClientVersion, minClientVersion);
    }
  }

  /**
   * The message string is stored as given, null included, and passed to showLiveChatError.
   */
  public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
    public final String message;

    public HandleErrForLiveChatButtonCommand(String message) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.message = message;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((TransactionsView) mvpView).showLiveChatError(message);
    }
  }
}
