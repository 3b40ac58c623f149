/*
 * Records every call made on the deposit-limit view as a Moxy ViewCommand, so the state can repeat
 * those calls on views that attach later, and forwards each call at once to the views already
 * attached. Each method builds a command holding its arguments, and that command's strategy
 * decides how mViewCommands keeps it; for the Moxy strategies used here it is either appended or
 * kept alone after the queue is cleared. Each nested command's apply(view) is the replay path, so
 * a new view method needs both a method here and a matching command. The last two methods hand
 * their command to ViewStateCalls.apply instead of repeating the steps inline.
 */
package app.depositlimit;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Implements DepositLimitView by wrapping each call in a command. Every method keeps the same
 * order: first the command goes to mViewCommands. Then, unless no view is attached, each view in the loop gets
 * the call. Only after that comes the second mViewCommands call with the same command.
 */
public class DepositLimitViewState extends MvpViewState<DepositLimitView> implements DepositLimitView {
  /**
   * Each call appends a new command under AddToEndStrategy, so opening and then closing the dialog
   * leaves both entries queued and replays them in that order.
   */
  @Override public void closeWithoutSavingDialog(boolean show) {

    CloseWithoutSavingDialogCommand closeWithoutSavingDialogCommand = new CloseWithoutSavingDialogCommand(show);
    // This runs before the empty-views check, so the command is passed on even when no view is called.
    this.mViewCommands.beforeApply(closeWithoutSavingDialogCommand);

    // When no view is attached, the method returns here. No view is called and the closing mViewCommands call is
    // skipped for this command.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Views get the same arguments the command stores, so a direct call and the command's apply(view)
    // give the same result.
    for (DepositLimitView view : this.mViews) {
      view.closeWithoutSavingDialog(show);
    }

    this.mViewCommands.afterApply(closeWithoutSavingDialogCommand);

  }

  /**
   * Declared by AppView or one of its supertypes, not by DepositLimitView. Its command uses
   * SingleStateStrategy, which clears every queued command before adding itself, so after this
   * call a newly attached view is replayed only the reset-password call.
   */
  @Override public void showResetPassword(String token, int forcePasswordReset) {

    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(token, forcePasswordReset);
    this.mViewCommands.beforeApply(showResetPasswordCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showResetPassword(token, forcePasswordReset);
    }

    this.mViewCommands.afterApply(showResetPasswordCommand);

  }

  /**
   * Stored as ShowRequestUnknownErrorCommand, whose apply(view) passes the same error code back to
   * showGenericError.
   */
  @Override public void showGenericError(int errorCode) {

    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorCode);
    this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showGenericError(errorCode);
    }

    this.mViewCommands.afterApply(showRequestUnknownErrorCommand);

  }

  /**
   * DepositLimitPresenter's request reaches this through ShowLoadingAction with true when it is
   * subscribed and through HideLoadingAction with false when it terminates.
   */
  @Override public void showLoading(boolean show) {

    LoadingCommand loadingCommand = new LoadingCommand(show);
    this.mViewCommands.beforeApply(loadingCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showLoading(show);
    }

    this.mViewCommands.afterApply(loadingCommand);

  }

  /**
   * Because AddToEndStrategy keeps one entry per call, two calls made before any view attaches
   * make the error show twice once a view attaches.
   */
  @Override public void showEnterAmountErr() {

    ShowEnterAmountErrCommand showEnterAmountErrCommand = new ShowEnterAmountErrCommand();
    this.mViewCommands.beforeApply(showEnterAmountErrCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showEnterAmountErr();
    }

    this.mViewCommands.afterApply(showEnterAmountErrCommand);

  }

  /**
   * Worked case: after setCurrency and setDepositLimitData, a call here clears both from the
   * queue, so a view attached afterwards gets only the dormant dialog until newer commands are
   * added.
   */
  @Override public void showUserDormant(boolean show) {

    ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(show);
    this.mViewCommands.beforeApply(showUserDormantDialogCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showUserDormant(show);
    }

    this.mViewCommands.afterApply(showUserDormantDialogCommand);

  }

  /**
   * Appended like most commands, so it does not clear the queue the way the dormant or
   * reset-password calls do.
   */
  @Override public void showSelfExcluded() {

    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    this.mViewCommands.beforeApply(showSelfExcludedErrCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showSelfExcluded();
    }

    this.mViewCommands.afterApply(showSelfExcludedErrCommand);

  }

  /**
   * The three values are stored as flag, title and message and replayed in the same order, so
   * isBlockScreen lands in flag.
   */
  @Override public void showTokenExpired(boolean isBlockScreen, String title, String description) {

    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isBlockScreen, title, description);
    this.mViewCommands.beforeApply(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showTokenExpired(isBlockScreen, title, description);
    }

    this.mViewCommands.afterApply(onTokenExpiredCommand);

  }

  /**
   * Under AddToEndStrategy a true followed by false stays queued as two entries, and replay
   * applies both in that order, ending with false.
   */
  @Override public void showSkeletonView(boolean show) {

    ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(show);
    this.mViewCommands.beforeApply(showSkeletonViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showSkeletonView(show);
    }

    this.mViewCommands.afterApply(showSkeletonViewCommand);

  }

  /**
   * With no arguments the command only carries its tag; SingleStateStrategy leaves it as the sole
   * queued command after each call.
   */
  @Override public void showTemporaryShutdown() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    this.mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showTemporaryShutdown();
    }

    this.mViewCommands.afterApply(showTemporalyShutdownActivityCommand);

  }

  /**
   * The status code goes unchanged to both the views and ShowRequestErrorCommand.
   */
  @Override public void showRequestError(int statusCode) {

    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(statusCode);
    this.mViewCommands.beforeApply(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showRequestError(statusCode);
    }

    this.mViewCommands.afterApply(showRequestErrorCommand);

  }

  /**
   * The token is stored in HandleErrForLiveChatButtonCommand, and as a SingleStateStrategy command
   * it also drops every command queued before it.
   */
  @Override public void showLiveChatError(String token) {

    HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(token);
    this.mViewCommands.beforeApply(handleErrForLiveChatButtonCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showLiveChatError(token);
    }

    this.mViewCommands.afterApply(handleErrForLiveChatButtonCommand);

  }

  /**
   * DepositLimitPresenter calls this in its constructor with the cached currency; the command
   * stays queued for replay until a SingleStateStrategy command clears the queue.
   */
  @Override public void setCurrency(String currency) {

    SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currency);
    this.mViewCommands.beforeApply(setCurrencyCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.setCurrency(currency);
    }

    this.mViewCommands.afterApply(setCurrencyCommand);

  }

  /**
   * All five values go into one command, so its apply(view) always passes them together and in this
   * order.
   */
  @Override public void setDepositLimitData(double limit, boolean hasSetLimit, boolean isTimeUp, int hoursLeft, int minutesLeft) {

    // DepositLimitSubscriber sends at most one call per response; every call is appended, so
    // replay applies all of them in order with the newest applied last.
    SetDepositLimitDataCommand setDepositLimitDataCommand = new SetDepositLimitDataCommand(limit, hasSetLimit, isTimeUp, hoursLeft, minutesLeft);
    this.mViewCommands.beforeApply(setDepositLimitDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.setDepositLimitData(limit, hasSetLimit, isTimeUp, hoursLeft, minutesLeft);
    }

    this.mViewCommands.afterApply(setDepositLimitDataCommand);

  }

  /**
   * Appended under AddToEndStrategy, like the self-excluded error.
   */
  @Override public void showUserBlocked() {

    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    this.mViewCommands.beforeApply(showUserBlockedErrCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showUserBlocked();
    }

    this.mViewCommands.afterApply(showUserBlockedErrCommand);

  }

  /**
   * Message and status code are stored together and replayed in this order through
   * showErrorWithMessage.
   */
  @Override public void showErrorWithMessage(String errorMessage, int statusCode) {

    ShowRequestUnknownErrorCodeCommand showRequestUnknownErrorCodeCommand = new ShowRequestUnknownErrorCodeCommand(errorMessage, statusCode);
    this.mViewCommands.beforeApply(showRequestUnknownErrorCodeCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.showErrorWithMessage(errorMessage, statusCode);
    }

    this.mViewCommands.afterApply(showRequestUnknownErrorCodeCommand);

  }

  /**
   * IomLimitSubscriber calls this after writing the new amount to presenter.limitAmount, so the
   * presenter already holds it when views react.
   */
  @Override public void depositLimitHasBeenUpdated() {

    DepositLimitHasBeenUpdatedCommand depositLimitHasBeenUpdatedCommand = new DepositLimitHasBeenUpdatedCommand();
    this.mViewCommands.beforeApply(depositLimitHasBeenUpdatedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DepositLimitView view : this.mViews) {
      view.depositLimitHasBeenUpdated();
    }

    this.mViewCommands.afterApply(depositLimitHasBeenUpdatedCommand);

  }

  /**
   * Each nested command keeps its arguments in final fields and passes a tag string plus a
   * strategy class to its super constructor. Its apply(view) repeats the matching DepositLimitView
   * call with the stored values.
   */
  public class ShowUserDormantDialogCommand extends ViewCommand {

    /**
     * Holds the show argument of showUserDormant under the name isDormant.
     */
    public final boolean isDormant;

    public ShowUserDormantDialogCommand(boolean isDormant) {
      // This command and the three after it use SingleStateStrategy. All the others use AddToEndStrategy,
      // except LoadingCommand.
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.isDormant = isDormant;
    }

    /**
     * Replay path: the cast matches the DepositLimitView type this state is declared with, and
     * every nested command repeats this pattern.
     */
    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showUserDormant(this.isDormant);
    }
  }

  /**
   * The class name and tag mention a live chat button, and apply(view) calls showLiveChatError.
   */
  public class HandleErrForLiveChatButtonCommand extends ViewCommand {

    public final String token;

    public HandleErrForLiveChatButtonCommand(String token) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.token = token;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showLiveChatError(this.token);
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand {

    public final String token;

    public final int forcePasswordReset;

    public ShowResetPasswordCommand(String token, int forcePasswordReset) {
      super("showResetPassword", SingleStateStrategy.class);
      this.token = token;
      this.forcePasswordReset = forcePasswordReset;
    }

    /**
     * Replay passes the token and the reset flag in the order showResetPassword declares them.
     */
    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showResetPassword(this.token, this.forcePasswordReset);
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand {

    public ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);

    }

    /**
     * Replay calls showTemporaryShutdown, the method that created this command.
     */
    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showTemporaryShutdown();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand {

    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);

    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showUserBlocked();
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand {

    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);

    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showSelfExcluded();
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand {

    /**
     * Carries the isBlockScreen value given to showTokenExpired.
     */
    public final boolean flag;

    public final String title;

    public final String message;

    public OnTokenExpiredCommand(boolean flag, String title, String message) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.flag = flag;
      this.title = title;
      this.message = message;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showTokenExpired(this.flag, this.title, this.message);
    }
  }

  public class ShowSkeletonViewCommand extends ViewCommand {

    public final boolean show;

    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showSkeletonView(this.show);
    }
  }

  public class LoadingCommand extends ViewCommand {

    public final boolean show;

    public LoadingCommand(boolean show) {
      // This is the one command given ReplaceOnAddStrategy instead of a Moxy strategy class.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.show = show;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showLoading(this.show);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand {

    public final int statusCode;

    public ShowRequestErrorCommand(int statusCode) {
      // AddToEndStrategy keeps every request error as its own entry, so three failures replay as
      // three errors.
      super("showRequestError", AddToEndStrategy.class);
      this.statusCode = statusCode;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showRequestError(this.statusCode);
    }
  }

  /**
   * It shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCodeCommand, although
   * its apply(view) calls showGenericError.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand {

    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showGenericError(this.errorCode);
    }
  }

  public class ShowRequestUnknownErrorCodeCommand extends ViewCommand {

    public final String errorMessage;

    public final int statusCode;

    public ShowRequestUnknownErrorCodeCommand(String errorMessage, int statusCode) {
      // Shares its tag with ShowRequestUnknownErrorCommand, but AddToEndStrategy appends without
      // looking at tags, so neither replaces the other.
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errorMessage = errorMessage;
      this.statusCode = statusCode;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showErrorWithMessage(this.errorMessage, this.statusCode);
    }
  }

  public class DepositLimitHasBeenUpdatedCommand extends ViewCommand {

    public DepositLimitHasBeenUpdatedCommand() {
      // Takes no arguments; each call appends one more entry under AddToEndStrategy.
      super("depositLimitHasBeenUpdated", AddToEndStrategy.class);

    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).depositLimitHasBeenUpdated();
    }
  }

  public class SetDepositLimitDataCommand extends ViewCommand {

    /**
     * The five fields mirror setDepositLimitData's parameters, so replay passes exactly the values
     * DepositLimitSubscriber computed.
     */
    public final double limit;

    public final boolean hasSetLimit;

    public final boolean isTimeUp;

    public final int hoursLeft;

    public final int minutesLeft;

    public SetDepositLimitDataCommand(double limit, boolean hasSetLimit, boolean isTimeUp, int hoursLeft, int minutesLeft) {
      super("setDepositLimitData", AddToEndStrategy.class);
      this.limit = limit;
      this.hasSetLimit = hasSetLimit;
      this.isTimeUp = isTimeUp;
      this.hoursLeft = hoursLeft;
      this.minutesLeft = minutesLeft;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).setDepositLimitData(this.limit, this.hasSetLimit, this.isTimeUp, this.hoursLeft, this.minutesLeft);
    }
  }

  public class ShowEnterAmountErrCommand extends ViewCommand {

    public ShowEnterAmountErrCommand() {
      super("showEnterAmountErr", AddToEndStrategy.class);

    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).showEnterAmountErr();
    }
  }

  public class CloseWithoutSavingDialogCommand extends ViewCommand {

    public final boolean show;

    public CloseWithoutSavingDialogCommand(boolean show) {
      super("closeWithoutSavingDialog", AddToEndStrategy.class);
      this.show = show;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).closeWithoutSavingDialog(this.show);
    }
  }

  public class SetCurrencyCommand extends ViewCommand {

    public final String currency;

    public SetCurrencyCommand(String currency) {
      // Each currency change is appended, so replay sets every currency in turn and ends with the
      // latest.
      super("setCurrency", AddToEndStrategy.class);
      this.currency = currency;
    }

    @Override public void apply(MvpView view) {
      ((DepositLimitView) view).setCurrency(this.currency);
    }
  }

  /**
   * Unlike the methods above, the queue calls and view loop are left to ViewStateCalls.apply,
   * which gets the queue, the views and a new ErrorMessageCommand.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Same delegation, with a ProgressVisibleCommand holding the visibility flag.
    ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
  }
}
