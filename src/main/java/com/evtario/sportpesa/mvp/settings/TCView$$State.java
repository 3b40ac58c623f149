/*
 * Records each TCView call as a command object and relays it to the views currently held in
 * mViews. Each public method follows the same order. It builds the matching inner command from its
 * arguments and passes it to mViewCommands.a. When mViews is non-null and non-empty, it forwards
 * the same call straight to every view there and only then passes the command to mViewCommands.b.
 * Each inner command keeps a method-name tag and the call's arguments in final fields, and its
 * apply repeats the original call on whatever view it is given.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

public class TCView$$State extends a_2<TCView> implements TCView {
    /**
     * The command reaches mViewCommands.a whether or not a view is attached, while mViewCommands.b
     * is reached only inside the non-empty branch below.
     */
    public void setWebURL(String url) {
        SetWebURLCommand command = new SetWebURLCommand(url);
        this.mViewCommands.a(command);
        // A null or empty mViews skips both the direct calls and mViewCommands.b. A view that
        // throws inside the loop stops the remaining views and also skips mViewCommands.b.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TCView view : this.mViews) {
                view.setWebURL(url);
            }
            this.mViewCommands.b(command);
        }
    }

    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TCView view : this.mViews) {
                view.showRequestUnknownError(error);
            }
            this.mViewCommands.b(command);
        }
    }

    /**
     * This int overload gets its own command class, so that command's apply calls the int version
     * rather than the String one.
     */
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TCView view : this.mViews) {
                view.showRequestUnknownError(errorRes);
            }
            this.mViewCommands.b(command);
        }
    }

    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TCView view : this.mViews) {
                view.showRequestError(messageIndex);
            }
            this.mViewCommands.b(command);
        }
    }

    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TCView view : this.mViews) {
                view.showRequestResponseMessage(errorRes);
            }
            this.mViewCommands.b(command);
        }
    }

    /**
     * Example: showLoadingIndicator(true) with two views in mViews builds a command with show =
     * true and passes it to mViewCommands.a. It then calls showLoadingIndicator(true) on both
     * views and passes the command to mViewCommands.b. With mViews empty, only the hand-off to
     * mViewCommands.a happens.
     */
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TCView view : this.mViews) {
                view.showLoadingIndicator(show);
            }
            this.mViewCommands.b(command);
        }
    }

    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TCView view : this.mViews) {
                view.showNotFoundView(show);
            }
            this.mViewCommands.b(command);
        }
    }

    /**
     * Both arguments go into one command, so apply repeats onTokenExpired with the same pairing of
     * blocked flag and message.
     */
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TCView view : this.mViews) {
                view.onTokenExpired(isAccountBlocked, errMsg);
            }
            this.mViewCommands.b(command);
        }
    }

    /**
     * The first argument to super is the method-name tag. Every command in this class passes the
     * same class literal as the second argument.
     */
    public class OnTokenExpiredCommand extends b_2<TCView> {
        public final String errMsg;
        public final boolean isAccountBlocked;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        public void apply(TCView view) {
            view.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends b_2<TCView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(TCView view) {
            view.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends b_2<TCView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(TCView view) {
            view.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends b_2<TCView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(TCView view) {
            view.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends b_2<TCView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        public void apply(TCView view) {
            view.showRequestError(this.messageIndex);
        }
    }

    /**
     * This class carries the same tag string as ShowRequestUnknownErrorCommand, so only the
     * command class, not the tag, tells the int overload from the String one.
     */
    public class ShowRequestUnknownError1Command extends b_2<TCView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(TCView view) {
            view.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends b_2<TCView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        public void apply(TCView view) {
            view.showRequestUnknownError(this.error);
        }
    }

    /**
     * Stores the value setWebURL received as url. apply passes it back unchanged, so a null url is
     * replayed as null.
     */
    public class SetWebURLCommand extends b_2<TCView> {
        public final String webUrl;

        SetWebURLCommand(String webUrl) {
            super("setWebURL", com.arellomobile.mvp.b.a.b_2.class);
            this.webUrl = webUrl;
        }

        public void apply(TCView view) {
            view.setWebURL(this.webUrl);
        }
    }
}
