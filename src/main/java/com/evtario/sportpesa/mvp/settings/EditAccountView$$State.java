/*
 * Records each EditAccountView call as a command object and also forwards it to every attached
 * view. Each public method builds the matching inner command from its arguments and passes it to
 * mViewCommands.a. It then stops if mViews is null or empty; otherwise it calls the same method on
 * each view in mViews and finally passes the same command to mViewCommands.b. Each inner command
 * keeps its arguments in public final fields and replays them through apply, so a view given a
 * command later receives the same call with the same values.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.data.models.settings.UserProfile;

/**
 * There are seventeen overriding methods here, and each is paired with its own inner command class
 * named after it.
 */
public class EditAccountView$$State extends a_2<EditAccountView> implements EditAccountView {

	@Override
	public void setProfile(UserProfile userProfile, String username) {
		// The arguments are captured into the command before any view is checked, so the values
		// are kept even when nothing is attached.
		SetProfileCommand command = new SetProfileCommand(userProfile, username);
		// This call comes before the view check, so every call reaches mViewCommands.a, whether or
		// not any view is attached.
		mViewCommands.a(command);

		// A null list is handled the same as an empty one: the method ends here, and
		// mViewCommands.b never receives this command.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Views are called in mViews iteration order. An exception thrown by one view ends the
		// loop, and mViewCommands.b is then skipped.
		for(EditAccountView v : mViews) {
			v.setProfile(userProfile, username);
		}

		// Receives the very same command object that was given to a, and only after every view in
		// the loop has been called.
		mViewCommands.b(command);
	}

	@Override
	public void showNameErr(int err) {
		// The int code is stored unchanged and is not range-checked here, so zero or a negative
		// value is passed through as it is.
		ShowNameErrCommand command = new ShowNameErrCommand(err);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showNameErr(err);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showMiddleNameErr(int err) {
		ShowMiddleNameErrCommand command = new ShowMiddleNameErrCommand(err);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showMiddleNameErr(err);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showLastNameErr(int err) {
		ShowLastNameErrCommand command = new ShowLastNameErrCommand(err);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showLastNameErr(err);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showEmailErr() {
		// There are no arguments to capture, but a new command is still built on each call, so two
		// calls produce two distinct objects.
		ShowEmailErrCommand command = new ShowEmailErrCommand();
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showEmailErr();
		}

		mViewCommands.b(command);
	}

	@Override
	public void showCityErr(int err) {
		ShowCityErrCommand command = new ShowCityErrCommand(err);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showCityErr(err);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showDobErr(boolean isUnder18) {
		// Both true and false are recorded. How each case is shown is left to the view.
		ShowDobErrCommand command = new ShowDobErrCommand(isUnder18);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showDobErr(isUnder18);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showUpdatedSuccess() {
		ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showUpdatedSuccess();
		}

		mViewCommands.b(command);
	}

	@Override
	public void closeWithoutSavingDialog(boolean closeDirectly) {
		// Both flag values produce a command, and the flag is replayed unchanged to any view that
		// receives it.
		CloseWithoutSavingDialogCommand command = new CloseWithoutSavingDialogCommand(closeDirectly);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.closeWithoutSavingDialog(closeDirectly);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showYouDidntChangeAnything() {
		ShowYouDidntChangeAnythingCommand command = new ShowYouDidntChangeAnythingCommand();
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showYouDidntChangeAnything();
		}

		mViewCommands.b(command);
	}

	@Override
	public void showRequestUnknownError(String error) {
		// This is the String overload. It pairs with ShowRequestUnknownErrorCommand, whereas the
		// int overload below uses ShowRequestUnknownError1Command.
		ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showRequestUnknownError(error);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showRequestUnknownError(int errorRes) {
		// A separate command class is needed here so that apply calls showRequestUnknownError(int)
		// rather than the String overload.
		ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showRequestUnknownError(errorRes);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showRequestError(int messageIndex) {
		ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showRequestError(messageIndex);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showRequestResponseMessage(int errorRes) {
		ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showRequestResponseMessage(errorRes);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showLoadingIndicator(boolean show) {
		// A hide (false) is recorded in exactly the same way as a show (true).
		ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showLoadingIndicator(show);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showNotFoundView(boolean show) {
		ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showNotFoundView(show);
		}

		mViewCommands.b(command);
	}

	@Override
	public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
		// The flag and the message are held in one command, so they are always replayed together
		// as a pair.
		OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.onTokenExpired(isAccountBlocked, errMsg);
		}

		mViewCommands.b(command);
	}

	/**
	 * Holds setProfile's two arguments for replay. The fields are set once, in the constructor.
	 */
	public class SetProfileCommand extends b_2<EditAccountView> {
		public final UserProfile profile;
		public final String username;

		SetProfileCommand(UserProfile userProfile, String username) {
			// The first argument is this method's name as a string. Every command in this file
			// passes the same class literal as the second argument.
			super("setProfile", com.arellomobile.mvp.b.a.b_2.class);
			// The reference is stored without a copy, so any later change to that UserProfile
			// object is what apply passes on.
			this.profile = userProfile;
			this.username = username;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.setProfile(this.profile, this.username);
		}
	}

	public class ShowNameErrCommand extends b_2<EditAccountView> {
		public final int err;

		ShowNameErrCommand(int err) {
			super("showNameErr", com.arellomobile.mvp.b.a.b_2.class);
			this.err = err;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showNameErr(this.err);
		}
	}

	public class ShowMiddleNameErrCommand extends b_2<EditAccountView> {
		public final int err;

		ShowMiddleNameErrCommand(int err) {
			super("showMiddleNameErr", com.arellomobile.mvp.b.a.b_2.class);
			this.err = err;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showMiddleNameErr(this.err);
		}
	}

	public class ShowLastNameErrCommand extends b_2<EditAccountView> {
		public final int err;

		ShowLastNameErrCommand(int err) {
			super("showLastNameErr", com.arellomobile.mvp.b.a.b_2.class);
			this.err = err;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showLastNameErr(this.err);
		}
	}

	public class ShowEmailErrCommand extends b_2<EditAccountView> {
		/**
		 * This command has no fields, so apply makes the same argument-free call every time.
		 */
		ShowEmailErrCommand() {
			super("showEmailErr", com.arellomobile.mvp.b.a.b_2.class);
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showEmailErr();
		}
	}

	public class ShowCityErrCommand extends b_2<EditAccountView> {
		public final int err;

		ShowCityErrCommand(int err) {
			super("showCityErr", com.arellomobile.mvp.b.a.b_2.class);
			this.err = err;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showCityErr(this.err);
		}
	}

	public class ShowDobErrCommand extends b_2<EditAccountView> {
		public final boolean isUnder18;

		ShowDobErrCommand(boolean isUnder18) {
			super("showDobErr", com.arellomobile.mvp.b.a.b_2.class);
			this.isUnder18 = isUnder18;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showDobErr(this.isUnder18);
		}
	}

	public class ShowUpdatedSuccessCommand extends b_2<EditAccountView> {
		/**
		 * This command also has no fields, so every instance replays an identical call.
		 */
		ShowUpdatedSuccessCommand() {
			super("showUpdatedSuccess", com.arellomobile.mvp.b.a.b_2.class);
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showUpdatedSuccess();
		}
	}

	public class CloseWithoutSavingDialogCommand extends b_2<EditAccountView> {
		public final boolean closeDirectly;

		CloseWithoutSavingDialogCommand(boolean closeDirectly) {
			super("closeWithoutSavingDialog", com.arellomobile.mvp.b.a.b_2.class);
			this.closeDirectly = closeDirectly;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.closeWithoutSavingDialog(this.closeDirectly);
		}
	}

	public class ShowYouDidntChangeAnythingCommand extends b_2<EditAccountView> {
		ShowYouDidntChangeAnythingCommand() {
			super("showYouDidntChangeAnything", com.arellomobile.mvp.b.a.b_2.class);
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showYouDidntChangeAnything();
		}
	}

	public class ShowRequestUnknownErrorCommand extends b_2<EditAccountView> {
		public final String error;

		ShowRequestUnknownErrorCommand(String error) {
			super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
			this.error = error;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showRequestUnknownError(this.error);
		}
	}

	public class ShowRequestUnknownError1Command extends b_2<EditAccountView> {
		public final int errorRes;

		ShowRequestUnknownError1Command(int errorRes) {
			// Passes the same name string as the String-overload command, although the two classes
			// carry different fields and call different overloads.
			super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showRequestUnknownError(this.errorRes);
		}
	}

	public class ShowRequestErrorCommand extends b_2<EditAccountView> {
		public final int messageIndex;

		ShowRequestErrorCommand(int messageIndex) {
			super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
			this.messageIndex = messageIndex;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showRequestError(this.messageIndex);
		}
	}

	public class ShowRequestResponseMessageCommand extends b_2<EditAccountView> {
		public final int errorRes;

		ShowRequestResponseMessageCommand(int errorRes) {
			super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showRequestResponseMessage(this.errorRes);
		}
	}

	public class ShowLoadingIndicatorCommand extends b_2<EditAccountView> {
		public final boolean show;

		ShowLoadingIndicatorCommand(boolean show) {
			super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
			this.show = show;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showLoadingIndicator(this.show);
		}
	}

	public class ShowNotFoundViewCommand extends b_2<EditAccountView> {
		public final boolean show;

		ShowNotFoundViewCommand(boolean show) {
			super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
			this.show = show;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showNotFoundView(this.show);
		}
	}

	public class OnTokenExpiredCommand extends b_2<EditAccountView> {
		public final boolean isAccountBlocked;
		/**
		 * errMsg is stored as given, so a null message is replayed as null.
		 */
		public final String errMsg;

		OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
			super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
			this.isAccountBlocked = isAccountBlocked;
			this.errMsg = errMsg;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
		}
	}
}
