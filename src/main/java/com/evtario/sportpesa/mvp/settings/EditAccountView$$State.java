package com.evtario.sportpesa.mvp.settings;

import com.evtario.sportpesa.data.models.settings.UserProfile;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Every view method here follows one pattern: wrap the arguments in a command, pass it to
 * mViewCommands, call each attached view directly, then pass the same command to mViewCommands
 * again. The first mViewCommands call happens whether or not a view is attached.
 */
public class EditAccountView$$State extends MvpViewState<EditAccountView> implements EditAccountView {

	@Override
	public void setProfile(UserProfile userProfile, String username) {
		// The command keeps the UserProfile reference as given, not a copy, so changes made to
		// that object after this call are seen by any later apply.
		SetProfileCommand command = new SetProfileCommand(userProfile, username);
		mViewCommands.beforeApply(command);

		// With no view attached (null or empty list) the method returns after the first
		// mViewCommands call. No view is called and the second mViewCommands call is skipped.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Views are called in the order mViews iterates them, each with the same arguments.
		for(EditAccountView v : mViews) {
			v.setProfile(userProfile, username);
		}

		// Runs only after every attached view has returned; an exception thrown by a view skips
		// it.
		mViewCommands.afterApply(command);
	}

	@Override
	public void showNameErr(int err) {
		ShowNameErrCommand command = new ShowNameErrCommand(err);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showNameErr(err);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showMiddleNameErr(int err) {
		ShowMiddleNameErrCommand command = new ShowMiddleNameErrCommand(err);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showMiddleNameErr(err);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showLastNameErr(int err) {
		ShowLastNameErrCommand command = new ShowLastNameErrCommand(err);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showLastNameErr(err);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showEmailErr() {
		ShowEmailErrCommand command = new ShowEmailErrCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showEmailErr();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showCityErr(int err) {
		ShowCityErrCommand command = new ShowCityErrCommand(err);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showCityErr(err);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showDobErr(boolean isUnder18) {
		// Only a flag travels with this call; the view gets no date and no error code.
		ShowDobErrCommand command = new ShowDobErrCommand(isUnder18);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showDobErr(isUnder18);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showUpdatedSuccess() {
		ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showUpdatedSuccess();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void closeWithoutSavingDialog(boolean closeDirectly) {
		// closeDirectly is forwarded as-is; this class does not decide whether a dialog appears.
		CloseWithoutSavingDialogCommand command = new CloseWithoutSavingDialogCommand(closeDirectly);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.closeWithoutSavingDialog(closeDirectly);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showYouDidntChangeAnything() {
		ShowYouDidntChangeAnythingCommand command = new ShowYouDidntChangeAnythingCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showYouDidntChangeAnything();
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * The two showRequestUnknownError overloads go through separate command classes, so the String
	 * and int variants each keep their own argument type.
	 */
	@Override
	public void showRequestUnknownError(String error) {
		ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showRequestUnknownError(error);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showRequestUnknownError(int errorRes) {
		// Named ShowRequestUnknownError1Command so it does not clash with the command class for
		// the String overload.
		ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showRequestUnknownError(errorRes);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showRequestError(int messageIndex) {
		ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showRequestError(messageIndex);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showRequestResponseMessage(int errorRes) {
		ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showRequestResponseMessage(errorRes);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showLoadingIndicator(boolean show) {
		ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showLoadingIndicator(show);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showNotFoundView(boolean show) {
		ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.showNotFoundView(show);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
		// errMsg may be any String, including null; it is stored and forwarded without checks.
		OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(EditAccountView v : mViews) {
			v.onTokenExpired(isAccountBlocked, errMsg);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Each command class keeps its arguments in final fields, so apply passes on exactly the
	 * values of the original call.
	 */
	public class SetProfileCommand extends ViewCommand<EditAccountView> {
		public final UserProfile profile;
		public final String username;

		SetProfileCommand(UserProfile userProfile, String username) {
			// The first argument is the view method's name. The class passed second is the same
			// for every command in this file.
			super("setProfile", AddToEndStrategy.class);
			this.profile = userProfile;
			this.username = username;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			// apply calls exactly one view method with the stored fields and has no other effect.
			mvpView.setProfile(this.profile, this.username);
		}
	}

	public class ShowNameErrCommand extends ViewCommand<EditAccountView> {
		public final int err;

		ShowNameErrCommand(int err) {
			super("showNameErr", AddToEndStrategy.class);
			this.err = err;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showNameErr(this.err);
		}
	}

	public class ShowMiddleNameErrCommand extends ViewCommand<EditAccountView> {
		public final int err;

		ShowMiddleNameErrCommand(int err) {
			super("showMiddleNameErr", AddToEndStrategy.class);
			this.err = err;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showMiddleNameErr(this.err);
		}
	}

	public class ShowLastNameErrCommand extends ViewCommand<EditAccountView> {
		public final int err;

		ShowLastNameErrCommand(int err) {
			super("showLastNameErr", AddToEndStrategy.class);
			this.err = err;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showLastNameErr(this.err);
		}
	}

	public class ShowEmailErrCommand extends ViewCommand<EditAccountView> {
		/**
		 * Commands without parameters carry only the method name, so every instance applies the
		 * same way.
		 */
		ShowEmailErrCommand() {
			super("showEmailErr", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showEmailErr();
		}
	}

	public class ShowCityErrCommand extends ViewCommand<EditAccountView> {
		public final int err;

		ShowCityErrCommand(int err) {
			super("showCityErr", AddToEndStrategy.class);
			this.err = err;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showCityErr(this.err);
		}
	}

	public class ShowDobErrCommand extends ViewCommand<EditAccountView> {
		public final boolean isUnder18;

		ShowDobErrCommand(boolean isUnder18) {
			super("showDobErr", AddToEndStrategy.class);
			this.isUnder18 = isUnder18;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showDobErr(this.isUnder18);
		}
	}

	public class ShowUpdatedSuccessCommand extends ViewCommand<EditAccountView> {
		ShowUpdatedSuccessCommand() {
			super("showUpdatedSuccess", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showUpdatedSuccess();
		}
	}

	public class CloseWithoutSavingDialogCommand extends ViewCommand<EditAccountView> {
		public final boolean closeDirectly;

		CloseWithoutSavingDialogCommand(boolean closeDirectly) {
			super("closeWithoutSavingDialog", AddToEndStrategy.class);
			this.closeDirectly = closeDirectly;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.closeWithoutSavingDialog(this.closeDirectly);
		}
	}

	public class ShowYouDidntChangeAnythingCommand extends ViewCommand<EditAccountView> {
		ShowYouDidntChangeAnythingCommand() {
			super("showYouDidntChangeAnything", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showYouDidntChangeAnything();
		}
	}

	public class ShowRequestUnknownErrorCommand extends ViewCommand<EditAccountView> {
		public final String error;

		ShowRequestUnknownErrorCommand(String error) {
			super("showRequestUnknownError", AddToEndStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showRequestUnknownError(this.error);
		}
	}

	public class ShowRequestUnknownError1Command extends ViewCommand<EditAccountView> {
		public final int errorRes;

		ShowRequestUnknownError1Command(int errorRes) {
			// Uses the same name string, "showRequestUnknownError", as the String overload's
			// command, so the two cannot be told apart by name alone.
			super("showRequestUnknownError", AddToEndStrategy.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showRequestUnknownError(this.errorRes);
		}
	}

	public class ShowRequestErrorCommand extends ViewCommand<EditAccountView> {
		public final int messageIndex;

		ShowRequestErrorCommand(int messageIndex) {
			super("showRequestError", AddToEndStrategy.class);
			this.messageIndex = messageIndex;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showRequestError(this.messageIndex);
		}
	}

	public class ShowRequestResponseMessageCommand extends ViewCommand<EditAccountView> {
		public final int errorRes;

		ShowRequestResponseMessageCommand(int errorRes) {
			super("showRequestResponseMessage", AddToEndStrategy.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showRequestResponseMessage(this.errorRes);
		}
	}

	public class ShowLoadingIndicatorCommand extends ViewCommand<EditAccountView> {
		public final boolean show;

		ShowLoadingIndicatorCommand(boolean show) {
			super("showLoadingIndicator", AddToEndStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showLoadingIndicator(this.show);
		}
	}

	public class ShowNotFoundViewCommand extends ViewCommand<EditAccountView> {
		public final boolean show;

		ShowNotFoundViewCommand(boolean show) {
			super("showNotFoundView", AddToEndStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.showNotFoundView(this.show);
		}
	}

	public class OnTokenExpiredCommand extends ViewCommand<EditAccountView> {
		public final boolean isAccountBlocked;
		public final String errMsg;

		OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
			super("onTokenExpired", AddToEndStrategy.class);
			this.isAccountBlocked = isAccountBlocked;
			this.errMsg = errMsg;
		}

		@Override
		public void apply(EditAccountView mvpView) {
			mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
		}
	}
}
