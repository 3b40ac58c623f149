package app.ui.mvp;

import java.util.Iterator;

/**
 * Each AppView method here wraps its arguments in a command and hands it to queue b through
 * a(...).a(...). Unless i() is true, it then calls every attached view in c directly. Finally it
 * passes the same command to a(...).b(...).
 */
public class CommandDispatchingPresenter extends f.d.a.l.a<AppView> implements AppView {
    /**
     * These two methods throw AbstractMethodError, which is an Error rather than an Exception, so
     * catch (Exception) blocks in callers do not stop it.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        // No view command is dispatched for this method.
        throw new AbstractMethodError();
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // No view command is dispatched for this method.
        throw new AbstractMethodError();
    }

    @Override
    public void showResetPassword(String title, int errorCode) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, errorCode);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        // The command reaches the queue before any view sees it. When i() returns true, the method
        // returns here and the b step below is skipped.
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        // With no views in c this loop does nothing, but the b step still runs.
        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showResetPassword(title, errorCode);
        }

        // b is read again, and the same command object goes to the second step.
        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showGenericError(int messageResId) {
        // Follows the same order as showResetPassword: queue, early return on i(), direct view
        // calls, then the b step.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageResId);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showGenericError(messageResId);
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showLoading(boolean loading) {
        // Follows the same steps; what stays queued depends on LoadingCommand's
        // ReplaceOnAddStrategy.
        LoadingCommand command = new LoadingCommand(loading);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showLoading(loading);
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showUserDormant(boolean dormant) {
        // From BasePresenter.handleError, dormant is the result of isDormantMoreThan150Days.
        ShowUserDormantCommand command = new ShowUserDormantCommand(dormant);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showUserDormant(dormant);
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showSelfExcluded();
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // From BasePresenter.handleError, message is always an empty string, and loggedOut is true
        // only for InvalidZaIdException.
        ShowTokenExpiredCommand command = new ShowTokenExpiredCommand(loggedOut, title, message);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showTokenExpired(loggedOut, title, message);
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonCommand command = new ShowSkeletonCommand(visible);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showSkeletonView(visible);
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showTemporaryShutdown();
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        // From BasePresenter.handleError, messageIndex is always positive.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showRequestError(messageIndex);
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showLiveChatError(String message) {
        ShowLiveChatErrorCommand command = new ShowLiveChatErrorCommand(message);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showLiveChatError(message);
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showUserBlocked();
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestUnknownErrorWithMessageCommand command = new ShowRequestUnknownErrorWithMessageCommand(message, errorCode);
        f.d.a.l.c_2<AppView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (this.i()) return;

        Iterator iterator = this.c.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showErrorWithMessage(message, errorCode);
        }

        commandQueue = this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    /**
     * These are inner, non-static classes, so each command holds a reference to this presenter.
     * Each constructor passes a string name and a class to the base. Method a replays the stored
     * arguments onto the given view.
     */
    public class ShowLiveChatErrorCommand extends f.d.a.l.b {
        public final String message;

        public ShowLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        /**
         * a casts the view to AppView, so a view of any other type throws ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showLiveChatError(this.message);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String title;
        public final int errorCode;

        public ShowResetPasswordCommand(String title, int errorCode) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.title = title;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showResetPassword(this.title, this.errorCode);
        }
    }

    public class ShowRequestUnknownErrorWithMessageCommand extends f.d.a.l.b {
        public final String title;
        public final int errorCode;

        public ShowRequestUnknownErrorWithMessageCommand(String title, int errorCode) {
            // Shares the string showRequestUnknownError with ShowRequestUnknownErrorCommand, so
            // the two cannot be told apart by that string.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.title = title;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showErrorWithMessage(this.title, this.errorCode);
        }
    }

    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showTemporaryShutdown();
        }
    }

    public class ShowSelfExcludedCommand extends f.d.a.l.b {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showSelfExcluded();
        }
    }

    public class ShowSkeletonCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonCommand(boolean visible) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showSkeletonView(this.visible);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int messageResId;

        public ShowRequestUnknownErrorCommand(int messageResId) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.messageResId = messageResId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showGenericError(this.messageResId);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int messageIndex;

        public ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showRequestError(this.messageIndex);
        }
    }

    public class ShowUserDormantCommand extends f.d.a.l.b {
        public final boolean dormant;

        public ShowUserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = dormant;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showUserDormant(this.dormant);
        }
    }

    public class ShowUserBlockedCommand extends f.d.a.l.b {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showUserBlocked();
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // With ReplaceOnAddStrategy, adding loading(false) removes the first queued command
            // with the same a, so [loading(true)] becomes [loading(false)].
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showLoading(this.loading);
        }
    }

    public class ShowTokenExpiredCommand extends f.d.a.l.b {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        public ShowTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AppView) view).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

}
