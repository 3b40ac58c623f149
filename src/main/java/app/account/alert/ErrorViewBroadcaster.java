package app.account.alert;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Forwards every ErrorView call to each item in c. Each method wraps its arguments in a command,
 * passes it to b before forwarding, and passes it again after all items were called.
 */
public class ErrorViewBroadcaster extends f.d.a.l.a<ErrorView> implements ErrorView {

    @Override
    public void showResetPassword(String userName, int customerId) {
        // The command is built first, so both calls on b get the same instance.
        ResetPasswordCommand command = new ResetPasswordCommand(userName, customerId);
        // This runs before the i() check, so the command reaches b even when no item is called.
        b.a(command).a(b.a_3, command);
        // When i() is true the method ends here: no item gets the call and the closing call on b
        // never happens.
        if (i()) return;
        for (ErrorView item : c)
            item.showResetPassword(userName, customerId);
        // Reached only if every item in c returned without throwing. An exception skips it.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int requestCode) {
        // Same three steps as showResetPassword. Only the command type differs, and every method
        // below follows the same order.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(requestCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showGenericError(requestCode);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean bool) {
        LoadingCommand command = new LoadingCommand(bool);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showLoading(bool);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean bool) {
        UserDormantCommand command = new UserDormantCommand(bool);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showUserDormant(bool);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showSelfExcluded();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean bool, String requestCode, String enumValue) {
        TokenExpiredCommand command = new TokenExpiredCommand(bool, requestCode, enumValue);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showTokenExpired(bool, requestCode, enumValue);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean bool) {
        SkeletonViewCommand command = new SkeletonViewCommand(bool);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showSkeletonView(bool);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showTemporaryShutdown();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int requestCode) {
        RequestErrorCommand command = new RequestErrorCommand(requestCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showRequestError(requestCode);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String str) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(str);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showLiveChatError(str);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showUserBlocked();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String string, int requestCode) {
        // This command shares the tag "showRequestUnknownError" and its strategy class with the
        // one built by showGenericError.
        RequestUnknownErrorWithMessageCommand command = new RequestUnknownErrorWithMessageCommand(string, requestCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorView item : c)
            item.showErrorWithMessage(string, requestCode);
        b.a(command).b(b.a_3, command);
    }

    /**
     * Each command is an inner class, so it keeps a reference to its broadcaster. This is the only
     * command here built with ReplaceOnAddStrategy.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean bool;
        public LoadingCommand(boolean bool) {
            // The tag does not depend on bool, so true and false build commands with the same tag.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.bool = bool;
        }

        /**
         * Replays the saved arguments. mvpView must be an ErrorView or the cast throws
         * ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showLoading(bool);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int requestCode;
        public RequestUnknownErrorCommand(int requestCode) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.requestCode = requestCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showGenericError(requestCode);
        }
    }

    public class ResetPasswordCommand extends f.d.a.l.b {
        public final String userName;
        public final int customerId;
        public ResetPasswordCommand(String userName, int customerId) {
            // One of four commands built with f.d.a.l.d.d_2, along with UserDormant, LiveChatError
            // and TemporaryShutdown. The rest pass f.d.a.l.d.b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.userName = userName;
            this.customerId = customerId;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showResetPassword(userName, customerId);
        }
    }

    public class RequestUnknownErrorWithMessageCommand extends f.d.a.l.b {
        public final String string;
        public final int requestCode;
        public RequestUnknownErrorWithMessageCommand(String string, int requestCode) {
            // Same tag and class as RequestUnknownErrorCommand; only the replayed method differs.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.string = string;
            this.requestCode = requestCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showErrorWithMessage(string, requestCode);
        }
    }

    public class UserDormantCommand extends f.d.a.l.b {
        public final boolean bool;
        public UserDormantCommand(boolean bool) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.bool = bool;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showUserDormant(bool);
        }
    }

    public class SelfExcludedCommand extends f.d.a.l.b {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean bool;
        /**
         * This is a String here, while every other command stores requestCode as an int.
         */
        public final String requestCode;
        public final String enumValue;
        public TokenExpiredCommand(boolean bool, String requestCode, String enumValue) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.bool = bool;
            this.requestCode = requestCode;
            this.enumValue = enumValue;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showTokenExpired(bool, requestCode, enumValue);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int requestCode;
        public RequestErrorCommand(int requestCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.requestCode = requestCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showRequestError(requestCode);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {
        public final boolean bool;
        public SkeletonViewCommand(boolean bool) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.bool = bool;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showSkeletonView(bool);
        }
    }

    public class LiveChatErrorCommand extends f.d.a.l.b {
        public final String str;
        public LiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.str = str;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showLiveChatError(str);
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b {
        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showUserBlocked();
        }
    }

    public class TemporaryShutdownCommand extends f.d.a.l.b {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorView) mvpView).showTemporaryShutdown();
        }
    }
}
