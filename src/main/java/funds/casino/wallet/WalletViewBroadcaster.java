package funds.casino.wallet;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import java.math.BigDecimal;

/**
 * View state for a {@link WalletView}: each call is recorded as a command
 * with its strategy and then forwarded to all attached views.
 */
public class WalletViewBroadcaster extends f.d.a.l.a<WalletView>
	implements WalletView {

  /**
   * Every method below keeps the same order: build the command, pass it to this.b with a_3, return
   * if i() is true, call each view in this.c, then pass the same command to this.b again.
   */
  @Override
  public void showResetPassword(String userName, int code) {
	ResetPasswordCommand cmd = new ResetPasswordCommand(userName, code);
	// The command reaches this.b before i() is checked, so it is handed over even when no view
	// gets called.
	this.b.a(cmd).a(this.b.a_3, cmd);

	// When i() is true, no view receives the call and the second this.b step at the end is
	// skipped.
	if (i()) return;

	// If a view throws, the loop stops there, so later views are not called and the closing this.b
	// step does not run.
	for (WalletView v : this.c) {
	  v.showResetPassword(userName, code);
	}

	// This runs only after every view in this.c has been called, with the same command object and
	// a_3 as the first step.
	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showSkeletonView(boolean visible) {
	SkeletonViewCommand cmd = new SkeletonViewCommand(visible);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showSkeletonView(visible);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showKeWithholdingTaxes(double amount) {
	WithholdingTaxesCommand cmd = new WithholdingTaxesCommand(amount);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showKeWithholdingTaxes(amount);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showAmountExceedsLimit(double amount, String currency) {
	// amount and currency fill the parameters WalletView names maxLimit and totalUserbalance; only
	// their position connects them.
	AmountExceedsErrorCommand cmd = new AmountExceedsErrorCommand(amount,
		currency);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showAmountExceedsLimit(amount, currency);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showError(String msg) {
	ShowErrorCommand cmd = new ShowErrorCommand(msg);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showError(msg);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showTaxesConfirmPage(WalletDebitInfoResponse walletDebitInfoResponse,
	  String maxLimit) {
	TaxesConfirmCommand cmd = new TaxesConfirmCommand(walletDebitInfoResponse,
		maxLimit);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showTaxesConfirmPage(walletDebitInfoResponse, maxLimit);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void configureView(BigDecimal realBalance, String currency) {
	ConfigureViewCommand cmd = new ConfigureViewCommand(realBalance, currency);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.configureView(realBalance, currency);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void onTransferSuccess(String txnId, String refNo, String date) {
	SuccessfulTransferCommand cmd = new SuccessfulTransferCommand(txnId,
		refNo, date);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.onTransferSuccess(txnId, refNo, date);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showUserBlockedErr() {
	UserBlockedCommand cmd = new UserBlockedCommand();
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showUserBlockedErr();
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showRequestError(int code) {
	RequestErrorCommand cmd = new RequestErrorCommand(code);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showRequestError(code);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);

  }

  @Override
  public void showTokenExpired(boolean forced, String currency, String msg) {
	// currency lands in the parameter TokenExpiredCommand names button; replay passes it back in
	// the same position, so only the order links them.
	TokenExpiredCommand cmd = new TokenExpiredCommand(forced, currency, msg);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showTokenExpired(forced, currency, msg);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showTemporalyShutdownActivity() {
	TemporaryShutdownCommand cmd = new TemporaryShutdownCommand();
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showTemporalyShutdownActivity();
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showUserDormantDialog(boolean autoLogout) {
	DormantCommand cmd = new DormantCommand(autoLogout);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showUserDormantDialog(autoLogout);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showSelfExcludedErr() {
	SelfExcludedCommand cmd = new SelfExcludedCommand();
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showSelfExcludedErr();
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void loadingCommand(boolean loading) {
	LoadingCommand cmd = new LoadingCommand(loading);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.loadingCommand(loading);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void handleErrForLiveChatButton(String err) {
	LiveChatErrorCommand cmd = new LiveChatErrorCommand(err);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.handleErrForLiveChatButton(err);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showRequestUnknownError(int code) {
	RequestUnknownErrorCommand cmd = new RequestUnknownErrorCommand(code);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showRequestUnknownError(code);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showErrWithCode(String err, int code) {
	ErrorWithCodeCommand cmd = new ErrorWithCodeCommand(err, code);
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showErrWithCode(err, code);
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  @Override
  public void showDebitInfoErr() {
	DebitInfoErrorCommand cmd = new DebitInfoErrorCommand();
	this.b.a(cmd).a(this.b.a_3, cmd);

	if (i()) return;

	for (WalletView v : this.c) {
	  v.showDebitInfoErr();
	}

	this.b.a(cmd).b(this.b.a_3, cmd);
  }

  /**
   * This is the only command here built with ReplaceOnAddStrategy; the others use f.d.a.l.d.b or
   * f.d.a.l.d.d_2.
   */
  public class LoadingCommand extends f.d.a.l.b {

	public final boolean loading;

	public LoadingCommand(boolean loading) {
	  super("loadingCommand", ReplaceOnAddStrategy.class);
	  this.loading = loading;
	}

	/**
	 * The cast assumes the view passed in implements WalletView; any other view type throws
	 * ClassCastException here.
	 */
	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).loadingCommand(loading);
	}
  }

  /**
   * Commands are non-static inner classes, so each instance keeps a reference to the broadcaster
   * that created it.
   */
  public class ResetPasswordCommand extends f.d.a.l.b {

	public final String userName;
	public final int code;

	public ResetPasswordCommand(String userName, int code) {
	  super("showResetPassword", f.d.a.l.d.d_2.class);
	  this.userName = userName;
	  this.code = code;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showResetPassword(userName, code);
	}
  }

  public class SkeletonViewCommand extends f.d.a.l.b {

	public final boolean visible;

	public SkeletonViewCommand(boolean visible) {
	  super("showSkeletonView", f.d.a.l.d.b.class);
	  this.visible = visible;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showSkeletonView(visible);
	}
  }

  public class WithholdingTaxesCommand extends f.d.a.l.b {

	public final double amount;

	public WithholdingTaxesCommand(double amount) {
	  super("showKeWithholdingTaxes", f.d.a.l.d.b.class);
	  this.amount = amount;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showKeWithholdingTaxes(amount);
	}
  }

  public class AmountExceedsErrorCommand extends f.d.a.l.b {

	public final double amount;
	public final String currency;

	public AmountExceedsErrorCommand(double amount, String currency) {
	  super("showAmountExceedsErr", f.d.a.l.d.b.class);
	  this.amount = amount;
	  this.currency = currency;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showAmountExceedsLimit(amount, currency);
	}
  }

  public class ShowErrorCommand extends f.d.a.l.b {

	public final String error;

	public ShowErrorCommand(String error) {
	  super("showError", f.d.a.l.d.b.class);
	  this.error = error;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showError(error);
	}
  }

  public class TaxesConfirmCommand extends f.d.a.l.b {

	public final WalletDebitInfoResponse res;
	public final String maxLimit;

	/**
	 * The response is kept as the same reference it was given, so if that object changes after the
	 * call, a replay sees the changed state.
	 */
	public TaxesConfirmCommand(WalletDebitInfoResponse res, String maxLimit) {
	  super("showTaxesConfirmPage", f.d.a.l.d.b.class);
	  this.res = res;
	  this.maxLimit = maxLimit;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showTaxesConfirmPage(res, maxLimit);
	}
  }

  public class ConfigureViewCommand extends f.d.a.l.b {

	public final BigDecimal realBal;
	public final String currency;

	/**
	 * BigDecimal is immutable, so the stored balance cannot change between the original call and a
	 * replay.
	 */
	public ConfigureViewCommand(BigDecimal realBal, String currency) {
	  super("configureView", f.d.a.l.d.b.class);
	  this.realBal = realBal;
	  this.currency = currency;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).configureView(realBal, currency);
	}
  }

  public class SuccessfulTransferCommand extends f.d.a.l.b {

	public final String txnId;
	public final String refNo;
	public final String dateTime;

	/**
	 * dateTime is stored and replayed exactly as received; nothing here parses or checks it.
	 */
	public SuccessfulTransferCommand(String txnId, String refNo, String dateTime) {
	  super("showSuccessfullyTransfer", f.d.a.l.d.b.class);
	  this.txnId = txnId;
	  this.refNo = refNo;
	  this.dateTime = dateTime;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).onTransferSuccess(txnId, refNo, dateTime);
	}
  }

  /**
   * This command carries no arguments, yet each call still creates a new instance before it
   * reaches this.b.
   */
  public class UserBlockedCommand extends f.d.a.l.b {

	public UserBlockedCommand() {
	  super("showUserBlockedErr", f.d.a.l.d.b.class);
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showUserBlockedErr();
	}
  }

  public class RequestErrorCommand extends f.d.a.l.b {

	public final int error;

	public RequestErrorCommand(int error) {
	  super("showRequestError", f.d.a.l.d.b.class);
	  this.error = error;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showRequestError(error);
	}
  }

  public class TokenExpiredCommand extends f.d.a.l.b {

	public final boolean forced;
	public final String button;
	public final String msg;

	public TokenExpiredCommand(boolean forced, String button, String msg) {
	  super("onTokenExpired", f.d.a.l.d.b.class);
	  this.forced = forced;
	  this.button = button;
	  this.msg = msg;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showTokenExpired(forced, button, msg);
	}
  }

  public class TemporaryShutdownCommand extends f.d.a.l.b {

	public TemporaryShutdownCommand() {
	  super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showTemporalyShutdownActivity();
	}
  }

  public class DormantCommand extends f.d.a.l.b {

	public final boolean dormant;

	public DormantCommand(boolean dormant) {
	  super("showUserDormantDialog", f.d.a.l.d.d_2.class);
	  this.dormant = dormant;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showUserDormantDialog(dormant);
	}
  }

  public class SelfExcludedCommand extends f.d.a.l.b {

	public SelfExcludedCommand() {
	  super("showSelfExcludedErr", f.d.a.l.d.b.class);
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showSelfExcludedErr();
	}
  }

  public class LiveChatErrorCommand extends f.d.a.l.b {

	public final String err;

	public LiveChatErrorCommand(String err) {
	  super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
	  this.err = err;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).handleErrForLiveChatButton(err);
	}
  }

  public class RequestUnknownErrorCommand extends f.d.a.l.b {

	public final int code;

	public RequestUnknownErrorCommand(int code) {
	  super("showRequestUnknownError", f.d.a.l.d.b.class);
	  this.code = code;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showRequestUnknownError(code);
	}
  }

  public class ErrorWithCodeCommand extends f.d.a.l.b {

	public final String err;
	public final int code;

	public ErrorWithCodeCommand(String err, int code) {
	  super("showRequestUnknownError", f.d.a.l.d.b.class);
	  this.err = err;
	  this.code = code;
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showErrWithCode(err, code);
	}
  }

  public class DebitInfoErrorCommand extends f.d.a.l.b {

	public DebitInfoErrorCommand() {
	  super("showDebitInfoErr", f.d.a.l.d.b.class);
	}

	@Override
	public void a(f.d.a.f_2 mvpView) {
	  ((WalletView) mvpView).showDebitInfoErr();
	}
  }
}
