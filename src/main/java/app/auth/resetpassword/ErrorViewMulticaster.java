package app.auth.resetpassword;

import app.ui.mvp.ReplaceOnAddStrategy;

// Records each view call as a command and forwards it to every attached view
public class ErrorViewMulticaster extends f.d.a.l.a<ErrorView> implements ErrorView {

	/**
	 * Every override below follows one order: build a command holding the arguments, hand it to b
	 * before the i() check, call each view in c, then hand the same command to b again. Keep that
	 * order when adding a method.
	 */
	@Override
	public void showCustomerCareErrorStep2() {
		CustomerCareErrorStep2Command command = new CustomerCareErrorStep2Command();
		// This call comes before the i() check, so it runs on every invocation, including ones
		// that return without reaching any view.
		b.a(command).a(b.a_3, command);
		// When i() is true, both the loop and the closing b call are skipped.
		if (i())
			return;
		// Each view in c gets the same arguments in c's iteration order. An exception from one
		// view stops the remaining views and the closing call.
		for (ErrorView errorView : c) {
			errorView.showCustomerCareErrorStep2();
		}
		// This runs only after every view in c has returned, and it gets the same command instance
		// as the first call.
		b.a(command).b(b.a_3, command);
	}

	/**
	 * The command stores oldPwd as text and newPwd as code, and replays them in that order. Keep
	 * the constructor and the view call's argument order aligned.
	 */
	@Override
	public void showResetPassword(String oldPwd, int newPwd) {
		ResetPasswordCommand command = new ResetPasswordCommand(oldPwd, newPwd);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showResetPassword(oldPwd, newPwd);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showErrorMessage(int message) {
		RequestResponseMessageCommand command = new RequestResponseMessageCommand(message);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showErrorMessage(message);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showGenericError(int errorCode) {
		RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorCode);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showGenericError(errorCode);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showRequestErrorText(String errorText) {
		RequestErrorTextCommand command = new RequestErrorTextCommand(errorText);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showRequestErrorText(errorText);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void setCodeExpirationInHours(int hours) {
		// Hours and minutes go through separate commands with separate tags, so one does not stand
		// in for the other on replay.
		CodeExpirationHoursCommand command = new CodeExpirationHoursCommand(hours);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.setCodeExpirationInHours(hours);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showPwdErrorStep2(int token) {
		PwdErrorStep2Command command = new PwdErrorStep2Command(token);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showPwdErrorStep2(token);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showLoading(boolean loading) {
		LoadingCommand command = new LoadingCommand(loading);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showLoading(loading);
		}
		b.a(command).b(b.a_3, command);
	}

	/**
	 * The parameter named loading is kept in UserDormantDialogCommand and passed back unchanged on
	 * replay.
	 */
	@Override
	public void showUserDormant(boolean loading) {
		UserDormantDialogCommand command = new UserDormantDialogCommand(loading);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showUserDormant(loading);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showSelfExcluded() {
		SelfExcludedErrCommand command = new SelfExcludedErrCommand();
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showSelfExcluded();
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void login(String uniqueKey, String password) {
		LoginCommand command = new LoginCommand(uniqueKey, password);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.login(uniqueKey, password);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showTokenExpired(boolean onlyLocalAppSessionExpired, String errCode, String message) {
		// All three arguments are kept in the command as given, null strings included, and
		// replayed in the same order.
		TokenExpiredCommand command = new TokenExpiredCommand(onlyLocalAppSessionExpired, errCode, message);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showTokenExpired(onlyLocalAppSessionExpired, errCode, message);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showSkeletonView(boolean show) {
		SkeletonViewCommand command = new SkeletonViewCommand(show);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showSkeletonView(show);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void setCodeExpirationInMinutes(int mins) {
		CodeExpirationMinutesCommand command = new CodeExpirationMinutesCommand(mins);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.setCodeExpirationInMinutes(mins);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showTemporaryShutdown() {
		TemporarilyShutdownCommand command = new TemporarilyShutdownCommand();
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showTemporaryShutdown();
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showRequestError(int codeRes) {
		RequestErrorCodeCommand command = new RequestErrorCodeCommand(codeRes);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showRequestError(codeRes);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void startAgain() {
		StartAgainCommand command = new StartAgainCommand();
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.startAgain();
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showCodeConfirmErr(int errCode) {
		CodeConfirmErrCommand command = new CodeConfirmErrCommand(errCode);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showCodeConfirmErr(errCode);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showLiveChatError(String errorType) {
		LiveChatErrCommand command = new LiveChatErrCommand(errorType);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showLiveChatError(errorType);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showUserBlocked() {
		UserBlockedErrCommand command = new UserBlockedErrCommand();
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showUserBlocked();
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showPhoneErrStep2(int errorCode) {
		PhoneErrorStep2Command command = new PhoneErrorStep2Command(errorCode);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showPhoneErrStep2(errorCode);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showErrorWithMessage(String msg, int extraValue) {
		RequestUnknownErrorDetailCommand command = new RequestUnknownErrorDetailCommand(msg, extraValue);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showErrorWithMessage(msg, extraValue);
		}
		b.a(command).b(b.a_3, command);
	}

	@Override
	public void showConfirmPwdError(int code) {
		ConfirmPwdErrorCommand command = new ConfirmPwdErrorCommand(code);
		b.a(command).a(b.a_3, command);
		if (i())
			return;
		for (ErrorView errorView : c) {
			errorView.showConfirmPwdError(code);
		}
		b.a(command).b(b.a_3, command);
	}

	/**
	 * Each command class passes a tag and a strategy class to super, and in a() repeats its view
	 * call with the fields captured at construction. The tags do not always match the method
	 * names. These are non-static inner classes, so every instance also keeps a reference to its
	 * multicaster.
	 */
	public class SelfExcludedErrCommand extends f.d.a.l.b {
		public SelfExcludedErrCommand() {
			super("showSelfExcludedErr", f.d.a.l.d.b.class);
		}

		/**
		 * The cast throws ClassCastException if the object passed in is not an ErrorView.
		 */
		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showSelfExcluded();
		}
	}

	public class UserBlockedErrCommand extends f.d.a.l.b {
		public UserBlockedErrCommand() {
			super("showUserBlockedErr", f.d.a.l.d.b.class);
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showUserBlocked();
		}
	}

	public class LiveChatErrCommand extends f.d.a.l.b {
		public final String text;

		public LiveChatErrCommand(String text) {
			// This uses f.d.a.l.d.d_2, as do TemporarilyShutdownCommand, UserDormantDialogCommand
			// and ResetPasswordCommand. Every other command here uses f.d.a.l.d.b, except
			// LoadingCommand.
			super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
			this.text = text;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showLiveChatError(this.text);
		}
	}

	public class CodeConfirmErrCommand extends f.d.a.l.b {
		public final int errCode;

		public CodeConfirmErrCommand(int errCode) {
			super("showCodeConfirmErr", f.d.a.l.d.b.class);
			this.errCode = errCode;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showCodeConfirmErr(this.errCode);
		}
	}

	public class StartAgainCommand extends f.d.a.l.b {
		public StartAgainCommand() {
			super("startAgain", f.d.a.l.d.b.class);
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).startAgain();
		}
	}

	/**
	 * This shares the tag "showRequestError" with RequestErrorTextCommand, although the two replay
	 * different view methods.
	 */
	public class RequestErrorCodeCommand extends f.d.a.l.b {
		public final int codeRes;

		public RequestErrorCodeCommand(int codeRes) {
			super("showRequestError", f.d.a.l.d.b.class);
			this.codeRes = codeRes;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showRequestError(this.codeRes);
		}
	}

	public class TemporarilyShutdownCommand extends f.d.a.l.b {
		public TemporarilyShutdownCommand() {
			super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showTemporaryShutdown();
		}
	}

	public class CodeExpirationMinutesCommand extends f.d.a.l.b {
		public final int mins;

		public CodeExpirationMinutesCommand(int mins) {
			super("setCodeExpirationInMinutes", f.d.a.l.d.b.class);
			this.mins = mins;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).setCodeExpirationInMinutes(this.mins);
		}
	}

	public class TokenExpiredCommand extends f.d.a.l.b {
		public final boolean onlyLocalAppSessionExpired;
		public final String errCode;
		public final String message;

		public TokenExpiredCommand(boolean onlyLocalAppSessionExpired, String errCode, String message) {
			super("onTokenExpired", f.d.a.l.d.b.class);
			this.onlyLocalAppSessionExpired = onlyLocalAppSessionExpired;
			this.errCode = errCode;
			this.message = message;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showTokenExpired(this.onlyLocalAppSessionExpired, this.errCode, this.message);
		}
	}

	public class UserDormantDialogCommand extends f.d.a.l.b {
		public final boolean loading;

		public UserDormantDialogCommand(boolean loading) {
			super("showUserDormantDialog", f.d.a.l.d.d_2.class);
			this.loading = loading;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showUserDormant(this.loading);
		}
	}

	public class SkeletonViewCommand extends f.d.a.l.b {
		public final boolean show;

		public SkeletonViewCommand(boolean show) {
			super("showSkeletonView", f.d.a.l.d.b.class);
			this.show = show;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showSkeletonView(this.show);
		}
	}

	public class LoginCommand extends f.d.a.l.b {
		public final String uniqueKey;
		public final String password;

		public LoginCommand(String uniqueKey, String password) {
			super("login", f.d.a.l.d.b.class);
			this.uniqueKey = uniqueKey;
			this.password = password;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).login(this.uniqueKey, this.password);
		}
	}

	public class CodeExpirationHoursCommand extends f.d.a.l.b {
		public final int hours;

		public CodeExpirationHoursCommand(int hours) {
			super("setCodeExpirationInHours", f.d.a.l.d.b.class);
			this.hours = hours;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).setCodeExpirationInHours(this.hours);
		}
	}

	public class ResetPasswordCommand extends f.d.a.l.b {
		public final String text;
		public final int code;

		/**
		 * The text and code fields receive showResetPassword's oldPwd and newPwd respectively.
		 */
		public ResetPasswordCommand(String text, int code) {
			super("showResetPassword", f.d.a.l.d.d_2.class);
			this.text = text;
			this.code = code;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showResetPassword(this.text, this.code);
		}
	}

	/**
	 * This shares the tag "showRequestUnknownError" with RequestUnknownErrorDetailCommand, so
	 * showGenericError and showErrorWithMessage both record under one tag.
	 */
	public class RequestUnknownErrorCommand extends f.d.a.l.b {
		public final int code;

		public RequestUnknownErrorCommand(int code) {
			super("showRequestUnknownError", f.d.a.l.d.b.class);
			this.code = code;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showGenericError(this.code);
		}
	}

	public class CustomerCareErrorStep2Command extends f.d.a.l.b {
		public CustomerCareErrorStep2Command() {
			super("showCustomerCareErrorStep2", f.d.a.l.d.b.class);
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showCustomerCareErrorStep2();
		}
	}

	public class RequestUnknownErrorDetailCommand extends f.d.a.l.b {
		public final String message;
		public final int errorCode;

		public RequestUnknownErrorDetailCommand(String message, int errorCode) {
			super("showRequestUnknownError", f.d.a.l.d.b.class);
			this.message = message;
			this.errorCode = errorCode;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showErrorWithMessage(this.message, this.errorCode);
		}
	}

	public class RequestResponseMessageCommand extends f.d.a.l.b {
		public final int code;

		public RequestResponseMessageCommand(int code) {
			super("showRequestResponseMessage", f.d.a.l.d.b.class);
			this.code = code;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showErrorMessage(this.code);
		}
	}

	public class PhoneErrorStep2Command extends f.d.a.l.b {
		public final int code;

		public PhoneErrorStep2Command(int code) {
			super("showPhoneErrStep2", f.d.a.l.d.b.class);
			this.code = code;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showPhoneErrStep2(this.code);
		}
	}

	public class PwdErrorStep2Command extends f.d.a.l.b {
		public final int code;

		public PwdErrorStep2Command(int code) {
			super("showPwdErrorStep2", f.d.a.l.d.b.class);
			this.code = code;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showPwdErrorStep2(this.code);
		}
	}

	public class LoadingCommand extends f.d.a.l.b {
		public final boolean loading;

		public LoadingCommand(boolean loading) {
			// This is the only command here that uses ReplaceOnAddStrategy instead of a class from
			// f.d.a.l.d.
			super("loadingCommand", ReplaceOnAddStrategy.class);
			this.loading = loading;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showLoading(this.loading);
		}
	}

	public class RequestErrorTextCommand extends f.d.a.l.b {
		public final String text;

		public RequestErrorTextCommand(String text) {
			// The tag matches RequestErrorCodeCommand's even though this one carries a string, not
			// an int.
			super("showRequestError", f.d.a.l.d.b.class);
			this.text = text;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showRequestErrorText(this.text);
		}
	}

	public class ConfirmPwdErrorCommand extends f.d.a.l.b {
		public final int code;

		public ConfirmPwdErrorCommand(int code) {
			super("showConfirmPwdError", f.d.a.l.d.b.class);
			this.code = code;
		}

		@Override
		public void a(f.d.a.f_2 mvpView) {
			((ErrorView) mvpView).showConfirmPwdError(this.code);
		}
	}

}
