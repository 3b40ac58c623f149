/*
 * Turns each view call for the password-reset ErrorView into a Moxy ViewCommand that is queued in
 * mViewCommands and, while views are attached, run on each of them at once. When a view attaches
 * later, Moxy replays the queued commands through each command's apply(), so it catches up on
 * calls made before it attached. How much history survives depends on each command's strategy:
 * AddToEndStrategy keeps every call in order, while SingleStateStrategy empties the queue before
 * adding itself. setProgressVisible is the one override that hands its command to ViewStateCalls
 * instead of driving the queue and views inline.
 */
package app.auth.resetpassword;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ProgressVisibleCommand;

// Records each view call as a command and forwards it to every attached view
public class ErrorViewMulticaster extends MvpViewState<ErrorView> implements ErrorView {

	/**
	 * Every override below follows one order: build a command holding the arguments, hand it to mViewCommands
	 * before the empty-views check, call each view in mViews, then hand the same command to mViewCommands again. Keep that
	 * order when adding a method.
	 */
	@Override
	public void showCustomerCareErrorStep2() {
		CustomerCareErrorStep2Command command = new CustomerCareErrorStep2Command();
		// This call comes before the empty-views check, so it runs on every invocation, including ones
		// that return without reaching any view.
		mViewCommands.beforeApply(command);
		// When no view is attached, both the loop and the closing mViewCommands call are skipped.
		if (mViews == null || mViews.isEmpty())
			return;
		// Each view in mViews gets the same arguments in mViews' iteration order. An exception from one
		// view stops the remaining views and the closing call.
		for (ErrorView errorView : mViews) {
			errorView.showCustomerCareErrorStep2();
		}
		// This runs only after every view in mViews has returned, and it gets the same command instance
		// as the first call.
		mViewCommands.afterApply(command);
	}

	/**
	 * ResetPasswordCommand's SingleStateStrategy empties the queue before adding it. So if login
	 * and showCodeConfirmErr were queued before this call, a view attaching afterwards is replayed
	 * only showResetPassword, plus whatever later calls add.
	 */
	@Override
	public void showResetPassword(String oldPwd, int newPwd) {
		ResetPasswordCommand command = new ResetPasswordCommand(oldPwd, newPwd);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showResetPassword(oldPwd, newPwd);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * AddToEndStrategy removes nothing, so calling this with three different ints queues three
	 * commands, and a newly attached view shows all three messages in call order.
	 */
	@Override
	public void showErrorMessage(int message) {
		RequestResponseMessageCommand command = new RequestResponseMessageCommand(message);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showErrorMessage(message);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * RequestUnknownErrorCommand carries the same tag as the command built by
	 * showErrorWithMessage, so the tag alone does not tell these two calls apart in the queue.
	 */
	@Override
	public void showGenericError(int errorCode) {
		RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorCode);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showGenericError(errorCode);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * errorText is stored unchecked; a null is queued and later replayed as null to each view.
	 */
	@Override
	public void showRequestErrorText(String errorText) {
		RequestErrorTextCommand command = new RequestErrorTextCommand(errorText);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showRequestErrorText(errorText);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * Hours and minutes are separate command types, and both are appended, so neither replaces the
	 * other. Calling this with 24 and then setCodeExpirationInMinutes with 30 replays both, hours
	 * first, to a view that attaches later.
	 */
	@Override
	public void setCodeExpirationInHours(int hours) {
		CodeExpirationHoursCommand command = new CodeExpirationHoursCommand(hours);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.setCodeExpirationInHours(hours);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * The argument is named token here but stored as PwdErrorStep2Command.code and replayed
	 * unchanged.
	 */
	@Override
	public void showPwdErrorStep2(int token) {
		PwdErrorStep2Command command = new PwdErrorStep2Command(token);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showPwdErrorStep2(token);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void showLoading(boolean loading) {
		// Each call builds a new LoadingCommand, so a true call followed by a false call hands two
		// separate commands to mViewCommands; which of them the queue keeps is up to
		// ReplaceOnAddStrategy.
		LoadingCommand command = new LoadingCommand(loading);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showLoading(loading);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * The dormant flag travels under the name loading. SingleStateStrategy leaves this as the
	 * queue's only entry, so a view attaching afterwards is not replayed any call made before this
	 * one.
	 */
	@Override
	public void showUserDormant(boolean loading) {
		UserDormantDialogCommand command = new UserDormantDialogCommand(loading);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showUserDormant(loading);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void showSelfExcluded() {
		SelfExcludedErrCommand command = new SelfExcludedErrCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showSelfExcluded();
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * uniqueKey and password are held in LoginCommand, and AddToEndStrategy never removes it. A
	 * view attaching later has login replayed with the same two strings, unless a later command's
	 * strategy removes it, as SingleStateStrategy does by emptying the queue.
	 */
	@Override
	public void login(String uniqueKey, String password) {
		LoginCommand command = new LoginCommand(uniqueKey, password);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.login(uniqueKey, password);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * All three values are captured together, so a replay repeats the exact combination; null
	 * strings are neither checked nor replaced.
	 */
	@Override
	public void showTokenExpired(boolean onlyLocalAppSessionExpired, String errCode, String message) {
		TokenExpiredCommand command = new TokenExpiredCommand(onlyLocalAppSessionExpired, errCode, message);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showTokenExpired(onlyLocalAppSessionExpired, errCode, message);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * The show flag is captured per call and every call stays queued. Calling this with true and
	 * then false replays both calls to a later view, ending with false.
	 */
	@Override
	public void showSkeletonView(boolean show) {
		SkeletonViewCommand command = new SkeletonViewCommand(show);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showSkeletonView(show);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setCodeExpirationInMinutes(int mins) {
		CodeExpirationMinutesCommand command = new CodeExpirationMinutesCommand(mins);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.setCodeExpirationInMinutes(mins);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * This also empties the queue first. After a shutdown, a newly attached view is replayed the
	 * shutdown call instead of step-two errors or a login queued before it.
	 */
	@Override
	public void showTemporaryShutdown() {
		TemporarilyShutdownCommand command = new TemporarilyShutdownCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showTemporaryShutdown();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void showRequestError(int codeRes) {
		RequestErrorCodeCommand command = new RequestErrorCodeCommand(codeRes);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showRequestError(codeRes);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * startAgain is appended like any error and does not reset the queue. A view attaching later
	 * is still replayed everything queued before it, followed by startAgain.
	 */
	@Override
	public void startAgain() {
		StartAgainCommand command = new StartAgainCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.startAgain();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void showCodeConfirmErr(int errCode) {
		CodeConfirmErrCommand command = new CodeConfirmErrCommand(errCode);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showCodeConfirmErr(errCode);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * Because this command's strategy clears the queue, calling it drops any queued login, expiry
	 * time or step-two error. Later views see only the live-chat error until further calls add
	 * more.
	 */
	@Override
	public void showLiveChatError(String errorType) {
		LiveChatErrCommand command = new LiveChatErrCommand(errorType);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showLiveChatError(errorType);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * With no arguments, every queued UserBlockedErrCommand replays the same call; calling this
	 * twice makes a later view receive it twice.
	 */
	@Override
	public void showUserBlocked() {
		UserBlockedErrCommand command = new UserBlockedErrCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showUserBlocked();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void showPhoneErrStep2(int errorCode) {
		PhoneErrorStep2Command command = new PhoneErrorStep2Command(errorCode);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showPhoneErrStep2(errorCode);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * msg and extraValue become RequestUnknownErrorDetailCommand's message and errorCode, and
	 * apply() passes them back in the same order.
	 */
	@Override
	public void showErrorWithMessage(String msg, int extraValue) {
		RequestUnknownErrorDetailCommand command = new RequestUnknownErrorDetailCommand(msg, extraValue);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showErrorWithMessage(msg, extraValue);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * As in every inline override, returning early when mViews is empty still leaves this
	 * AddToEndStrategy command queued, so a view that attaches later is replayed it.
	 */
	@Override
	public void showConfirmPwdError(int code) {
		ConfirmPwdErrorCommand command = new ConfirmPwdErrorCommand(code);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty())
			return;
		for (ErrorView errorView : mViews) {
			errorView.showConfirmPwdError(code);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * Each command class passes a tag and a strategy class to super, and in apply() repeats its view
	 * call with the fields captured at construction. The tags do not always match the method
	 * names. These are non-static inner classes, so every instance also keeps a reference to its
	 * multicaster.
	 */
	public class SelfExcludedErrCommand extends ViewCommand {
		public SelfExcludedErrCommand() {
			super("showSelfExcludedErr", AddToEndStrategy.class);
		}

		/**
		 * The cast assumes mvpView is an ErrorView; any other MvpView makes this and every other
		 * apply() here throw ClassCastException.
		 */
		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showSelfExcluded();
		}
	}

	public class UserBlockedErrCommand extends ViewCommand {
		public UserBlockedErrCommand() {
			super("showUserBlockedErr", AddToEndStrategy.class);
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showUserBlocked();
		}
	}

	public class LiveChatErrCommand extends ViewCommand {
		/**
		 * Holds the errorType argument of showLiveChatError, replayed unchanged.
		 */
		public final String text;

		public LiveChatErrCommand(String text) {
			// This uses SingleStateStrategy, as do TemporarilyShutdownCommand, UserDormantDialogCommand
			// and ResetPasswordCommand. Every other command here uses AddToEndStrategy, except
			// LoadingCommand.
			super("handleErrForLiveChatButton", SingleStateStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showLiveChatError(this.text);
		}
	}

	public class CodeConfirmErrCommand extends ViewCommand {
		/**
		 * errCode is replayed unchanged, and AddToEndStrategy keeps one command per call, so three
		 * rejected codes queue three commands.
		 */
		public final int errCode;

		public CodeConfirmErrCommand(int errCode) {
			super("showCodeConfirmErr", AddToEndStrategy.class);
			this.errCode = errCode;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showCodeConfirmErr(this.errCode);
		}
	}

	public class StartAgainCommand extends ViewCommand {
		public StartAgainCommand() {
			super("startAgain", AddToEndStrategy.class);
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).startAgain();
		}
	}

	public class RequestErrorCodeCommand extends ViewCommand {
		/**
		 * Passed back unchanged on replay; nothing in this class checks its range.
		 */
		public final int codeRes;

		public RequestErrorCodeCommand(int codeRes) {
			// Same tag as RequestErrorTextCommand; the two are told apart by class and argument
			// type, not by tag.
			super("showRequestError", AddToEndStrategy.class);
			this.codeRes = codeRes;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showRequestError(this.codeRes);
		}
	}

	public class TemporarilyShutdownCommand extends ViewCommand {
		public TemporarilyShutdownCommand() {
			super("showTemporalyShutdownActivity", SingleStateStrategy.class);
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showTemporaryShutdown();
		}
	}

	public class CodeExpirationMinutesCommand extends ViewCommand {
		public final int mins;

		public CodeExpirationMinutesCommand(int mins) {
			super("setCodeExpirationInMinutes", AddToEndStrategy.class);
			this.mins = mins;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).setCodeExpirationInMinutes(this.mins);
		}
	}

	public class TokenExpiredCommand extends ViewCommand {
		public final boolean onlyLocalAppSessionExpired;
		public final String errCode;
		public final String message;

		public TokenExpiredCommand(boolean onlyLocalAppSessionExpired, String errCode, String message) {
			// Appended, unlike the queue-clearing strategies, so a token-expiry notice does not
			// drop commands queued before it.
			super("onTokenExpired", AddToEndStrategy.class);
			this.onlyLocalAppSessionExpired = onlyLocalAppSessionExpired;
			this.errCode = errCode;
			this.message = message;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showTokenExpired(this.onlyLocalAppSessionExpired, this.errCode, this.message);
		}
	}

	public class UserDormantDialogCommand extends ViewCommand {
		public final boolean loading;

		public UserDormantDialogCommand(boolean loading) {
			super("showUserDormantDialog", SingleStateStrategy.class);
			this.loading = loading;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showUserDormant(this.loading);
		}
	}

	public class SkeletonViewCommand extends ViewCommand {
		public final boolean show;

		public SkeletonViewCommand(boolean show) {
			super("showSkeletonView", AddToEndStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showSkeletonView(this.show);
		}
	}

	public class LoginCommand extends ViewCommand {
		public final String uniqueKey;
		/**
		 * Kept as a field for as long as the command stays queued, because apply() needs it to
		 * replay login.
		 */
		public final String password;

		public LoginCommand(String uniqueKey, String password) {
			super("login", AddToEndStrategy.class);
			this.uniqueKey = uniqueKey;
			this.password = password;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).login(this.uniqueKey, this.password);
		}
	}

	public class CodeExpirationHoursCommand extends ViewCommand {
		public final int hours;

		public CodeExpirationHoursCommand(int hours) {
			super("setCodeExpirationInHours", AddToEndStrategy.class);
			this.hours = hours;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).setCodeExpirationInHours(this.hours);
		}
	}

	public class ResetPasswordCommand extends ViewCommand {
		/**
		 * text receives showResetPassword's oldPwd argument and code receives newPwd; apply()
		 * hands them back in that order.
		 */
		public final String text;
		public final int code;

		public ResetPasswordCommand(String text, int code) {
			super("showResetPassword", SingleStateStrategy.class);
			this.text = text;
			this.code = code;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showResetPassword(this.text, this.code);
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
			((ErrorView) mvpView).showGenericError(this.code);
		}
	}

	public class CustomerCareErrorStep2Command extends ViewCommand {
		public CustomerCareErrorStep2Command() {
			super("showCustomerCareErrorStep2", AddToEndStrategy.class);
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showCustomerCareErrorStep2();
		}
	}

	public class RequestUnknownErrorDetailCommand extends ViewCommand {
		public final String message;
		public final int errorCode;

		public RequestUnknownErrorDetailCommand(String message, int errorCode) {
			super("showRequestUnknownError", AddToEndStrategy.class);
			this.message = message;
			this.errorCode = errorCode;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showErrorWithMessage(this.message, this.errorCode);
		}
	}

	public class RequestResponseMessageCommand extends ViewCommand {
		public final int code;

		public RequestResponseMessageCommand(int code) {
			super("showRequestResponseMessage", AddToEndStrategy.class);
			this.code = code;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showErrorMessage(this.code);
		}
	}

	public class PhoneErrorStep2Command extends ViewCommand {
		public final int code;

		public PhoneErrorStep2Command(int code) {
			// Stores showPhoneErrStep2's errorCode under the name code for replay.
			super("showPhoneErrStep2", AddToEndStrategy.class);
			this.code = code;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showPhoneErrStep2(this.code);
		}
	}

	public class PwdErrorStep2Command extends ViewCommand {
		public final int code;

		public PwdErrorStep2Command(int code) {
			super("showPwdErrorStep2", AddToEndStrategy.class);
			this.code = code;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showPwdErrorStep2(this.code);
		}
	}

	public class LoadingCommand extends ViewCommand {
		/**
		 * Each LoadingCommand fixes one boolean, so a replay re-shows exactly the state captured
		 * when it was created.
		 */
		public final boolean loading;

		public LoadingCommand(boolean loading) {
			// This is the only command here that uses ReplaceOnAddStrategy instead of a class from
			// Moxy's strategy package.
			super("loadingCommand", ReplaceOnAddStrategy.class);
			this.loading = loading;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showLoading(this.loading);
		}
	}

	public class RequestErrorTextCommand extends ViewCommand {
		public final String text;

		public RequestErrorTextCommand(String text) {
			super("showRequestError", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showRequestErrorText(this.text);
		}
	}

	public class ConfirmPwdErrorCommand extends ViewCommand {
		public final int code;

		public ConfirmPwdErrorCommand(int code) {
			// Appended like the other confirmation errors, so two failed confirmations replay as
			// two calls in order.
			super("showConfirmPwdError", AddToEndStrategy.class);
			this.code = code;
		}

		@Override
		public void apply(MvpView mvpView) {
			((ErrorView) mvpView).showConfirmPwdError(this.code);
		}
	}

	/**
	 * ProgressVisibleCommand is created without an outer instance, so, unlike the inner command
	 * classes, it keeps no reference to this multicaster. Whatever queue and view handling it gets
	 * is done inside ViewStateCalls.apply.
	 */
	@Override
	public void setProgressVisible(boolean visible) {
		ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
	}
}
