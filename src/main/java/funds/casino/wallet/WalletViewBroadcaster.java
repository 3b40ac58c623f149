/*
 * Keeps a command history for WalletView screens and relays each call to the views attached at
 * that moment. Every interface method wraps its arguments in a matching inner ViewCommand and
 * hands it to mViewCommands, which queues it according to the command's strategy class. It then
 * invokes the same method on each view in mViews. The queue lets a view that attaches later catch
 * up: the inherited MvpViewState replays queued commands through each command's apply, which casts
 * the view to WalletView and repeats the original call with the stored fields.
 */
package funds.casino.wallet;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import java.math.BigDecimal;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * View state for a {@link WalletView}: each call is recorded as a command
 * with its strategy and then forwarded to all attached views.
 */
public class WalletViewBroadcaster extends MvpViewState<WalletView>
	implements WalletView {

  /**
   * Every method below keeps the same order: build the command, pass it to mViewCommands with the command list, return
   * if no view is attached, call each view in mViews, then pass the same command to mViewCommands again.
   */
  @Override
  public void showResetPassword(String userName, int code) {
	// ResetPasswordCommand uses SingleStateStrategy, so handing it to mViewCommands clears
	// whatever was queued, and a view attached afterwards replays only this reset prompt.
	ResetPasswordCommand cmd = new ResetPasswordCommand(userName, code);
	// The command reaches mViewCommands before the empty-views check, so it is handed over even when no view
	// gets called.
	this.mViewCommands.beforeApply(cmd);

	// When no view is attached, no view receives the call and the second mViewCommands step at the end is
	// skipped.
	if (mViews == null || mViews.isEmpty()) return;

	// If a view throws, the loop stops there, so later views are not called and the closing mViewCommands
	// step does not run.
	for (WalletView v : this.mViews) {
	  v.showResetPassword(userName, code);
	}

	// This runs only after every view in mViews has been called, with the same command object and
	// the command list as the first step.
	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showSkeletonView(boolean visible) {
	// SkeletonViewCommand is appended rather than replacing earlier ones. Calling
	// showSkeletonView(true) and then showSkeletonView(false) with no view attached queues both,
	// so a view attached later replays them in that order and ends hidden.
	SkeletonViewCommand cmd = new SkeletonViewCommand(visible);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showSkeletonView(visible);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showKeWithholdingTaxes(double amount) {
	WithholdingTaxesCommand cmd = new WithholdingTaxesCommand(amount);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showKeWithholdingTaxes(amount);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showAmountExceedsLimit(double amount, String currency) {
	AmountExceedsErrorCommand cmd = new AmountExceedsErrorCommand(amount,
		currency);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showAmountExceedsLimit(amount, currency);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showError(String msg) {
	// Errors accumulate under AddToEndStrategy. Three showError calls made while no view is
	// attached leave three ShowErrorCommands queued, and a newly attached view receives all three
	// messages in call order.
	ShowErrorCommand cmd = new ShowErrorCommand(msg);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showError(msg);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showTaxesConfirmPage(WalletDebitInfoResponse walletDebitInfoResponse,
	  String maxLimit) {
	// The command stores the response object reference as given. If that object is changed after
	// this call, a view that replays the command later sees the changed object.
	TaxesConfirmCommand cmd = new TaxesConfirmCommand(walletDebitInfoResponse,
		maxLimit);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showTaxesConfirmPage(walletDebitInfoResponse, maxLimit);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void configureView(BigDecimal realBalance, String currency) {
	// Every balance update is kept in the queue. A late view replays each configureView call in
	// turn and ends on the most recent BigDecimal and currency.
	ConfigureViewCommand cmd = new ConfigureViewCommand(realBalance, currency);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.configureView(realBalance, currency);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void onTransferSuccess(String txnId, String refNo, String date) {
	// Transfer results are appended too, so a view attached after several transfers replays each
	// success with its own id, reference and date string.
	SuccessfulTransferCommand cmd = new SuccessfulTransferCommand(txnId,
		refNo, date);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.onTransferSuccess(txnId, refNo, date);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showUserBlocked() {
	UserBlockedCommand cmd = new UserBlockedCommand();
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showUserBlocked();
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showRequestError(int code) {
	RequestErrorCommand cmd = new RequestErrorCommand(code);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showRequestError(code);
	}

	this.mViewCommands.afterApply(cmd);

  }

  @Override
  public void showTokenExpired(boolean loggedOut, String title, String message) {
	// The loggedOut flag is stored in the command's forced field, and replay passes it back in the
	// first position, so an attached view and a replaying view both receive the same flag.
	TokenExpiredCommand cmd = new TokenExpiredCommand(loggedOut, title, message);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showTokenExpired(loggedOut, title, message);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showTemporaryShutdown() {
	// TemporaryShutdownCommand uses SingleStateStrategy. This call discards every queued command,
	// including earlier errors and balance updates, and a later view replays only the shutdown
	// call.
	TemporaryShutdownCommand cmd = new TemporaryShutdownCommand();
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showTemporaryShutdown();
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showUserDormant(boolean autoLogout) {
	// A dormant-user call also clears the queue. After two showError calls followed by
	// showUserDormant(true), only the DormantCommand remains for replay.
	DormantCommand cmd = new DormantCommand(autoLogout);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showUserDormant(autoLogout);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showSelfExcluded() {
	SelfExcludedCommand cmd = new SelfExcludedCommand();
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showSelfExcluded();
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showLoading(boolean loading) {
	// How repeated loading calls combine in the queue depends on ReplaceOnAddStrategy from
	// app.ui.mvp, not on the Moxy strategies used by the other commands here.
	LoadingCommand cmd = new LoadingCommand(loading);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showLoading(loading);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showLiveChatError(String err) {
	// LiveChatErrorCommand is built with SingleStateStrategy, so a live chat error wipes the queue
	// and becomes the only command a later view replays.
	LiveChatErrorCommand cmd = new LiveChatErrorCommand(err);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showLiveChatError(err);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showGenericError(int code) {
	// The command class is named RequestUnknownErrorCommand, but its apply calls showGenericError,
	// so replay goes back through the same view method this call uses.
	RequestUnknownErrorCommand cmd = new RequestUnknownErrorCommand(code);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showGenericError(code);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showErrorWithMessage(String err, int code) {
	// ErrorWithCodeCommand reuses the tag of RequestUnknownErrorCommand. AddToEndStrategy appends
	// without looking at tags, so commands of both kinds stay in the queue side by side.
	ErrorWithCodeCommand cmd = new ErrorWithCodeCommand(err, code);
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showErrorWithMessage(err, code);
	}

	this.mViewCommands.afterApply(cmd);
  }

  @Override
  public void showDebitInfoErr() {
	DebitInfoErrorCommand cmd = new DebitInfoErrorCommand();
	this.mViewCommands.beforeApply(cmd);

	if (mViews == null || mViews.isEmpty()) return;

	for (WalletView v : this.mViews) {
	  v.showDebitInfoErr();
	}

	this.mViewCommands.afterApply(cmd);
  }

  /**
   * This is the only command here built with ReplaceOnAddStrategy; the others use AddToEndStrategy or
   * SingleStateStrategy.
   */
  public class LoadingCommand extends ViewCommand {

	public final boolean loading;

	public LoadingCommand(boolean loading) {
	  // The first super argument is the command's tag. The second is the strategy class that
	  // mViewCommands uses to place the command in the queue.
	  super("loadingCommand", ReplaceOnAddStrategy.class);
	  this.loading = loading;
	}

	/**
	 * Replay calls apply. The cast holds because the views this state manages are typed as
	 * WalletView through MvpViewState<WalletView>.
	 */
	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showLoading(loading);
	}
  }

  public class ResetPasswordCommand extends ViewCommand {

	public final String userName;
	public final int code;

	public ResetPasswordCommand(String userName, int code) {
	  // A command passes only its tag and strategy to ViewCommand. All call arguments live in the
	  // subclass's final fields, so the replayed call uses exactly the values given at queue time.
	  super("showResetPassword", SingleStateStrategy.class);
	  this.userName = userName;
	  this.code = code;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showResetPassword(userName, code);
	}
  }

  public class SkeletonViewCommand extends ViewCommand {

	public final boolean visible;

	public SkeletonViewCommand(boolean visible) {
	  super("showSkeletonView", AddToEndStrategy.class);
	  this.visible = visible;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showSkeletonView(visible);
	}
  }

  public class WithholdingTaxesCommand extends ViewCommand {

	public final double amount;

	public WithholdingTaxesCommand(double amount) {
	  super("showKeWithholdingTaxes", AddToEndStrategy.class);
	  this.amount = amount;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showKeWithholdingTaxes(amount);
	}
  }

  public class AmountExceedsErrorCommand extends ViewCommand {

	public final double amount;
	public final String currency;

	public AmountExceedsErrorCommand(double amount, String currency) {
	  super("showAmountExceedsErr", AddToEndStrategy.class);
	  this.amount = amount;
	  this.currency = currency;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showAmountExceedsLimit(amount, currency);
	}
  }

  public class ShowErrorCommand extends ViewCommand {

	public final String error;

	public ShowErrorCommand(String error) {
	  super("showError", AddToEndStrategy.class);
	  this.error = error;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showError(error);
	}
  }

  public class TaxesConfirmCommand extends ViewCommand {

	public final WalletDebitInfoResponse res;
	public final String maxLimit;

	public TaxesConfirmCommand(WalletDebitInfoResponse res, String maxLimit) {
	  super("showTaxesConfirmPage", AddToEndStrategy.class);
	  this.res = res;
	  this.maxLimit = maxLimit;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showTaxesConfirmPage(res, maxLimit);
	}
  }

  public class ConfigureViewCommand extends ViewCommand {

	/**
	 * realBal keeps the BigDecimal reference as passed, so its scale and precision reach the view
	 * unchanged on replay.
	 */
	public final BigDecimal realBal;
	public final String currency;

	public ConfigureViewCommand(BigDecimal realBal, String currency) {
	  super("configureView", AddToEndStrategy.class);
	  this.realBal = realBal;
	  this.currency = currency;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).configureView(realBal, currency);
	}
  }

  public class SuccessfulTransferCommand extends ViewCommand {

	public final String txnId;
	public final String refNo;
	public final String dateTime;

	public SuccessfulTransferCommand(String txnId, String refNo, String dateTime) {
	  super("showSuccessfullyTransfer", AddToEndStrategy.class);
	  this.txnId = txnId;
	  this.refNo = refNo;
	  this.dateTime = dateTime;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).onTransferSuccess(txnId, refNo, dateTime);
	}
  }

  /**
   * This command carries no arguments, yet each call still creates a new instance before it
   * reaches mViewCommands.
   */
  public class UserBlockedCommand extends ViewCommand {

	public UserBlockedCommand() {
	  super("showUserBlockedErr", AddToEndStrategy.class);
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showUserBlocked();
	}
  }

  public class RequestErrorCommand extends ViewCommand {

	public final int error;

	public RequestErrorCommand(int error) {
	  super("showRequestError", AddToEndStrategy.class);
	  this.error = error;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showRequestError(error);
	}
  }

  public class TokenExpiredCommand extends ViewCommand {

	/**
	 * forced receives the loggedOut argument of showTokenExpired and is passed back as the first
	 * argument on replay.
	 */
	public final boolean forced;
	public final String title;
	public final String message;

	public TokenExpiredCommand(boolean forced, String title, String message) {
	  super("onTokenExpired", AddToEndStrategy.class);
	  this.forced = forced;
	  this.title = title;
	  this.message = message;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showTokenExpired(forced, title, message);
	}
  }

  public class TemporaryShutdownCommand extends ViewCommand {

	public TemporaryShutdownCommand() {
	  super("showTemporalyShutdownActivity", SingleStateStrategy.class);
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showTemporaryShutdown();
	}
  }

  public class DormantCommand extends ViewCommand {

	public final boolean dormant;

	public DormantCommand(boolean dormant) {
	  super("showUserDormantDialog", SingleStateStrategy.class);
	  // The autoLogout argument is stored under the name dormant and handed back in the same
	  // position when the command is replayed.
	  this.dormant = dormant;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showUserDormant(dormant);
	}
  }

  public class SelfExcludedCommand extends ViewCommand {

	public SelfExcludedCommand() {
	  super("showSelfExcludedErr", AddToEndStrategy.class);
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showSelfExcluded();
	}
  }

  public class LiveChatErrorCommand extends ViewCommand {

	public final String err;

	public LiveChatErrorCommand(String err) {
	  super("handleErrForLiveChatButton", SingleStateStrategy.class);
	  this.err = err;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showLiveChatError(err);
	}
  }

  public class RequestUnknownErrorCommand extends ViewCommand {

	public final int code;

	public RequestUnknownErrorCommand(int code) {
	  super("showRequestUnknownError", AddToEndStrategy.class);
	  this.code = code;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showGenericError(code);
	}
  }

  public class ErrorWithCodeCommand extends ViewCommand {

	public final String err;
	public final int code;

	public ErrorWithCodeCommand(String err, int code) {
	  super("showRequestUnknownError", AddToEndStrategy.class);
	  this.err = err;
	  this.code = code;
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showErrorWithMessage(err, code);
	}
  }

  public class DebitInfoErrorCommand extends ViewCommand {

	public DebitInfoErrorCommand() {
	  super("showDebitInfoErr", AddToEndStrategy.class);
	}

	@Override
	public void apply(MvpView mvpView) {
	  ((WalletView) mvpView).showDebitInfoErr();
	}
  }

  @Override
  public void showErrorMessage(int messageResId) {
    // ErrorMessageCommand and ProgressVisibleCommand come from app.ui.mvp, so their strategies are
    // set there. The queue-then-forward-then-afterApply order is the same as in the methods above.
    ErrorMessageCommand command = new ErrorMessageCommand(messageResId);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WalletView view : mViews) {
      view.showErrorMessage(messageResId);
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // With no view attached, setProgressVisible only queues the command. A view that attaches
    // later receives the flag through replay, not through this call.
    ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (WalletView view : mViews) {
      view.setProgressVisible(visible);
    }
    mViewCommands.afterApply(command);
  }
}
