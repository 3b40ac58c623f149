/*
 * Acts as the Moxy view state for DraveNorView2: each call is wrapped in a ViewCommand, logged in
 * mViewCommands and forwarded to the attached views. When a view attaches later, Moxy replays the
 * queued commands by calling each command's apply on it, so the strategy given to each command's
 * constructor decides what survives for replay. AddToEndStrategy keeps every call,
 * SingleStateStrategy empties the queue and keeps only the newest command, and
 * OneExecutionStateStrategy keeps a command only until afterApply removes it once a view has
 * received it.
 */
package app.dravenor;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import org.joda.time.DateTime;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// View state that records each command and forwards it to the attached views.
public class DraveNorViewDispatcher extends MvpViewState<app.dravenor.DraveNorView2> implements app.dravenor.DraveNorView2 {

  /**
   * Each method below records the command, checks whether any view is attached, forwards to every view in mViews, then records
   * again; new methods should keep that order.
   */
  @Override
  public void setFilter(DraveNorFilter filter, boolean adapterReset) {
    SetFilterCommand command = new SetFilterCommand(filter, adapterReset);
    // The same command instance goes to both mViewCommands.beforeApply(command) calls, so the record made here and the
    // one after the loop refer to one object.
    mViewCommands.beforeApply(command);

    // When no view is attached the command stays recorded, but no view is called and the call after the
    // loop is skipped.
    if (mViews == null || mViews.isEmpty())
      return;

    // Forwarding is synchronous and follows mViews order, so every attached view has handled the
    // call before afterApply runs.
    for (DraveNorView2 view : mViews) {
      view.setFilter(filter, adapterReset);
    }

    // For SetFilterCommand's OneExecutionStateStrategy, this afterApply takes the command back out
    // of the queue, so a view attaching later does not get the filter again; after the early
    // return it stays queued for the next view instead.
    mViewCommands.afterApply(command);
  }

  @Override
  public void setCasinoEnabled(boolean enable) {
    // AddToEndStrategy keeps every call: enabling then disabling before a view attaches queues
    // both, and replay runs them in that order so the view ends disabled.
    SetCasinoEnabledCommand command = new SetCasinoEnabledCommand(enable);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.setCasinoEnabled(enable);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showResetPassword(String phone, int verification) {
    // SingleStateStrategy empties the queue before adding this command, so earlier dates, filter
    // or errors are no longer replayed to a view that attaches afterwards.
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(phone, verification);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showResetPassword(phone, verification);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showGenericError(int reasonForErr) {
    // Each failure is queued under AddToEndStrategy, so three errors raised with no view attached
    // are replayed as three showGenericError calls.
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(reasonForErr);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showGenericError(reasonForErr);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showLoading(boolean loadMore) {
    // Loading is the only command built with ReplaceOnAddStrategy; the others use strategies from
    // Moxy's strategy package.
    ShowLoadingCommand command = new ShowLoadingCommand(loadMore);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showLoading(loadMore);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showUserDormant(boolean error) {
    // Like the reset-password, shutdown and live-chat commands, this clears every queued command,
    // so only it and later commands reach a newly attached view.
    ShowUserDormantCommand command = new ShowUserDormantCommand(error);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showUserDormant(error);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showTooltip() {
    // Kept only while no view has received it, so a tooltip requested with no view attached is
    // shown once on attach and not again on later attaches.
    ShowTooltipCommand command = new ShowTooltipCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showTooltip();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showSelfExcluded() {
    // Queued at the end, so repeated self-exclusion calls each replay.
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showSelfExcluded();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showTokenExpired(boolean loggedOut, String title, String message) {
    // The command keeps loggedOut, title and message, so a replayed token-expiry call gets the
    // same values as the live one.
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showTokenExpired(loggedOut, title, message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showSkeletonView(boolean show) {
    // Calls with true then false both stay queued, and replay in that order leaves a new view with
    // the skeleton hidden.
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showSkeletonView(show);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showTemporaryShutdown() {
    // Clears the queue like the other SingleStateStrategy commands; the shutdown call carries no
    // data.
    ShowTemporalShutdownCommand command = new ShowTemporalShutdownCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showTemporaryShutdown();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showRequestError(int reasonForErr) {
    // Kept with its reason code under AddToEndStrategy, separate from the generic error commands.
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(reasonForErr);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showRequestError(reasonForErr);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void setToDate(DateTime dateTime) {
    // Every date change is appended; a view attaching after several changes receives all of them,
    // with the latest last.
    SetToDateCommand command = new SetToDateCommand(dateTime);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.setToDate(dateTime);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void setFromDate(DateTime dateTime) {
    // Same queueing as setToDate but in its own command; replay keeps the relative order of from
    // and to changes as they were called.
    SetFromDateCommand command = new SetFromDateCommand(dateTime);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.setFromDate(dateTime);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showLiveChatError(String error) {
    // Clears the queue, so after a live-chat error only it and later commands replay.
    HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(error);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showLiveChatError(error);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showUserBlocked() {
    // Appended rather than replacing, so a blocked-user dialog requested twice replays twice.
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showUserBlocked();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showErrorWithMessage(String err, int reasonForErr) {
    // Wrapped in ShowRequestUnknownErrorTextCommand, which keeps the message text alongside the
    // reason code.
    ShowRequestUnknownErrorTextCommand command = new ShowRequestUnknownErrorTextCommand(err, reasonForErr);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.showErrorWithMessage(err, reasonForErr);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void configureTabs() {
    // Like showTooltip, once any attached view has configured its tabs, the command is dropped
    // from the queue.
    ConfigureTabsCommand command = new ConfigureTabsCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
      return;

    for (DraveNorView2 view : mViews) {
      view.configureTabs();
    }

    mViewCommands.afterApply(command);
  }

  public class ShowUserDormantCommand extends ViewCommand {
    public final boolean error;
  
    public ShowUserDormantCommand(boolean error) {
      // The tag string only identifies the command to strategies; SingleStateStrategy clears the
      // queue whatever the tag is.
      super("showUserDormantDialog", SingleStateStrategy.class);
      this.error = error;
    }

    /**
     * Replay casts the view to DraveNorView2, as in every command here; any other view type
     * throws ClassCastException.
     */
    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showUserDormant(error);
    }
  }

  public class HandleLiveChatErrorCommand extends ViewCommand {
    public final String error;
  
    public HandleLiveChatErrorCommand(String error) {
      super("handleErrForLiveChatButton", SingleStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showLiveChatError(error);
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand {
    public final String phone;
    public final int verification;
  
    /**
     * Phone and verification are stored in the command so replay passes the same values to a view
     * that attaches later.
     */
    public ShowResetPasswordCommand(String phone, int verification) {
      super("showResetPassword", SingleStateStrategy.class);
      this.phone = phone;
      this.verification = verification;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showResetPassword(phone, verification);
    }
  }

  public class ShowTemporalShutdownCommand extends ViewCommand {
  
    public ShowTemporalShutdownCommand() {
      super("showTemporalyShutdownActivity", SingleStateStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showTemporaryShutdown();
    }
  }

  /**
   * Uses strategy AddToEndStrategy, unlike the SingleStateStrategy strategy of the dormant, live-chat, reset-password
   * and shutdown commands.
   */
  public class ShowUserBlockedErrCommand extends ViewCommand {
  
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showUserBlocked();
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand {
  
    /**
     * Built with no arguments; each call creates a new instance, so AddToEndStrategy queues them
     * separately.
     */
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showSelfExcluded();
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand {
    public final boolean loggedOut;
    public final String title;
    public final String message;
  
    public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.loggedOut = loggedOut;
      this.title = title;
      this.message = message;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showTokenExpired(loggedOut, title, message);
    }
  }

  public class ShowSkeletonViewCommand extends ViewCommand {
    public final boolean show;
  
    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showSkeletonView(show);
    }
  }

  /**
   * Stores loadMore so replay passes the same flag as the original call.
   */
  public class ShowLoadingCommand extends ViewCommand {
    public final boolean loadMore;
  
    public ShowLoadingCommand(boolean loadMore) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loadMore = loadMore;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showLoading(loadMore);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand {
    public final int reasonForErr;
  
    public ShowRequestErrorCommand(int reasonForErr) {
      super("showRequestError", AddToEndStrategy.class);
      this.reasonForErr = reasonForErr;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showRequestError(reasonForErr);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand {
    public final int reasonForErr;
  
    public ShowRequestUnknownErrorCommand(int reasonForErr) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.reasonForErr = reasonForErr;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showGenericError(reasonForErr);
    }
  }

  /**
   * Shares the tag showRequestUnknownError with ShowRequestUnknownErrorCommand; AddToEndStrategy
   * ignores tags, so both kinds stay queued side by side.
   */
  public class ShowRequestUnknownErrorTextCommand extends ViewCommand {
    public final String err;
    public final int reasonForErr;
  
    public ShowRequestUnknownErrorTextCommand(String err, int reasonForErr) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.err = err;
      this.reasonForErr = reasonForErr;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showErrorWithMessage(err, reasonForErr);
    }
  }

  /**
   * Uses strategy OneExecutionStateStrategy, as do ShowTooltipCommand and SetFilterCommand.
   */
  public class ConfigureTabsCommand extends ViewCommand {
  
    public ConfigureTabsCommand() {
      super("configureTabs", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).configureTabs();
    }
  }

  public class SetCasinoEnabledCommand extends ViewCommand {
    public final boolean enable;
  
    public SetCasinoEnabledCommand(boolean enable) {
      super("setCasinoEnabled", AddToEndStrategy.class);
      this.enable = enable;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).setCasinoEnabled(enable);
    }
  }

  /**
   * Carries no data; its only state is the OneExecutionStateStrategy it registers with.
   */
  public class ShowTooltipCommand extends ViewCommand {
  
    public ShowTooltipCommand() {
      super("showTooltip", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).showTooltip();
    }
  }

  public class SetFilterCommand extends ViewCommand {
    public final DraveNorFilter filter;
    public final boolean adapterReset;
  
    /**
     * Keeps a reference to the filter passed in, so replay hands the view that same object, with
     * any changes made to it in the meantime.
     */
    public SetFilterCommand(DraveNorFilter filter, boolean adapterReset) {
      super("setFilter", OneExecutionStateStrategy.class);
      this.filter = filter;
      this.adapterReset = adapterReset;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).setFilter(filter, adapterReset);
    }
  }

  /**
   * Stores the DateTime as passed; Joda DateTime is immutable, so replay sees the value as it was
   * at the call.
   */
  public class SetToDateCommand extends ViewCommand {
    public final DateTime dateTime;
  
    public SetToDateCommand(DateTime dateTime) {
      super("setToDate", AddToEndStrategy.class);
      this.dateTime = dateTime;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).setToDate(dateTime);
    }
  }

  /**
   * Same immutable DateTime storage as SetToDateCommand.
   */
  public class SetFromDateCommand extends ViewCommand {
    public final DateTime dateTime;
  
    public SetFromDateCommand(DateTime dateTime) {
      super("setFromDate", AddToEndStrategy.class);
      this.dateTime = dateTime;
    }

    @Override
    public void apply(MvpView view) {
      ((DraveNorView2) view).setFromDate(dateTime);
    }
  }
  

  /**
   * Same record, forward, record sequence as the methods above, using ErrorMessageCommand from
   * app.ui.mvp, whose strategy is set in that class.
   */
  @Override
  public void showErrorMessage(int messageResId) {
    ErrorMessageCommand command = new ErrorMessageCommand(messageResId);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (app.dravenor.DraveNorView2 view : mViews) {
      view.showErrorMessage(messageResId);
    }
    mViewCommands.afterApply(command);
  }

  /**
   * Progress visibility goes through ProgressVisibleCommand from app.ui.mvp, so how many
   * visibility changes a new view replays depends on that command's strategy.
   */
  @Override
  public void setProgressVisible(boolean visible) {
    ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (app.dravenor.DraveNorView2 view : mViews) {
      view.setProgressVisible(visible);
    }
    mViewCommands.afterApply(command);
  }
}
