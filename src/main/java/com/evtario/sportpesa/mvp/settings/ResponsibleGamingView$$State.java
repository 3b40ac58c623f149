/*
 * Records each ResponsibleGamingView call as a command object and also forwards it to every
 * attached view. Each method stores its arguments in a new inner command and passes it to
 * mViewCommands.a, then returns early when mViews is null or empty. Otherwise it calls each view
 * in turn and then passes the same command to mViewCommands.b. Calling apply on a stored command
 * repeats the original call on a given view.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

public class ResponsibleGamingView$$State extends a_2<ResponsibleGamingView> implements ResponsibleGamingView {

	@Override
	public void setWebURL(String url, String lang) {
		// When the presenter calls this from its constructor, the URL and language are captured
		// here whether or not a view is attached yet.
		SetWebURLCommand command = new SetWebURLCommand(url, lang);
		mViewCommands.a(command);

		// With no view attached, only mViewCommands.a has received the command at this point.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ResponsibleGamingView v : mViews) {
			v.setWebURL(url, lang);
		}

		// Runs only after every view has received setWebURL, and it takes the same command object
		// that was given to a.
		mViewCommands.b(command);
	}

	@Override
	public void showRequestUnknownError(String error) {
		ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ResponsibleGamingView v : mViews) {
			v.showRequestUnknownError(error);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showRequestUnknownError(int errorRes) {
		// The int overload has its own command class, so that a later apply calls the int version
		// rather than the String version.
		ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ResponsibleGamingView v : mViews) {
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

		for(ResponsibleGamingView v : mViews) {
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

		for(ResponsibleGamingView v : mViews) {
			v.showRequestResponseMessage(errorRes);
		}

		mViewCommands.b(command);
	}

	@Override
	public void showLoadingIndicator(boolean show) {
		// Both true and false are recorded, so hiding the indicator leaves a command just as
		// showing it does.
		ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ResponsibleGamingView v : mViews) {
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

		for(ResponsibleGamingView v : mViews) {
			v.showNotFoundView(show);
		}

		mViewCommands.b(command);
	}

	@Override
	public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
		// The two values are captured together and are later replayed as one call.
		OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
		mViewCommands.a(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ResponsibleGamingView v : mViews) {
			v.onTokenExpired(isAccountBlocked, errMsg);
		}

		mViewCommands.b(command);
	}

	public class SetWebURLCommand extends b_2<ResponsibleGamingView> {
		/**
		 * Holds the URL and language exactly as passed in; the presenter only sends a URL that
		 * passed isStringOk.
		 */
		public final String webUrl;
		public final String language;

		SetWebURLCommand(String webUrl, String language) {
			// The name string passed to the superclass is the method name, and it is paired with
			// the same class literal that every command here uses.
			super("setWebURL", com.arellomobile.mvp.b.a.b_2.class);
			this.webUrl = webUrl;
			this.language = language;
		}

		@Override
		public void apply(ResponsibleGamingView mvpView) {
			mvpView.setWebURL(this.webUrl, this.language);
		}
	}

	public class ShowRequestUnknownErrorCommand extends b_2<ResponsibleGamingView> {
		public final String error;

		ShowRequestUnknownErrorCommand(String error) {
			super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
			this.error = error;
		}

		@Override
		public void apply(ResponsibleGamingView mvpView) {
			mvpView.showRequestUnknownError(this.error);
		}
	}

	public class ShowRequestUnknownError1Command extends b_2<ResponsibleGamingView> {
		public final int errorRes;

		ShowRequestUnknownError1Command(int errorRes) {
			// Uses the same name string as the String-overload command, but with a different field
			// and a different apply target.
			super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(ResponsibleGamingView mvpView) {
			mvpView.showRequestUnknownError(this.errorRes);
		}
	}

	public class ShowRequestErrorCommand extends b_2<ResponsibleGamingView> {
		public final int messageIndex;

		ShowRequestErrorCommand(int messageIndex) {
			super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
			this.messageIndex = messageIndex;
		}

		@Override
		public void apply(ResponsibleGamingView mvpView) {
			mvpView.showRequestError(this.messageIndex);
		}
	}

	public class ShowRequestResponseMessageCommand extends b_2<ResponsibleGamingView> {
		public final int errorRes;

		ShowRequestResponseMessageCommand(int errorRes) {
			super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(ResponsibleGamingView mvpView) {
			mvpView.showRequestResponseMessage(this.errorRes);
		}
	}

	public class ShowLoadingIndicatorCommand extends b_2<ResponsibleGamingView> {
		public final boolean show;

		ShowLoadingIndicatorCommand(boolean show) {
			super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
			this.show = show;
		}

		@Override
		public void apply(ResponsibleGamingView mvpView) {
			mvpView.showLoadingIndicator(this.show);
		}
	}

	public class ShowNotFoundViewCommand extends b_2<ResponsibleGamingView> {
		public final boolean show;

		ShowNotFoundViewCommand(boolean show) {
			super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
			this.show = show;
		}

		@Override
		public void apply(ResponsibleGamingView mvpView) {
			mvpView.showNotFoundView(this.show);
		}
	}

	public class OnTokenExpiredCommand extends b_2<ResponsibleGamingView> {
		public final boolean isAccountBlocked;
		public final String errMsg;

		OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
			super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
			this.isAccountBlocked = isAccountBlocked;
			// errMsg is kept as given, including null.
			this.errMsg = errMsg;
		}

		@Override
		public void apply(ResponsibleGamingView mvpView) {
			mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
		}
	}
}
