package app.account.alert;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Matches ErrorViewBroadcaster method for method but targets ErrorScreen. Each call becomes a
 * command handed to b, then goes to every item in c, then goes to b once more.
 */
public class ErrorPresenter extends f.d.a.l.a<ErrorScreen> implements ErrorScreen {

    @Override
    public void showResetPassword(String userName, int customerId) {
        // The command exists before any forwarding, so the calls on b before and after share one
        // instance.
        ResetPasswordCommand command = new ResetPasswordCommand(userName, customerId);
        // This runs ahead of the i() check, so b receives the command even if the method then
        // returns.
        b.a(command).a(b.a_3, command);
        // A true result stops the method: no ErrorScreen in c is called and the second call on b
        // is skipped.
        if (i()) return;
        for (ErrorScreen item : c)
            item.showResetPassword(userName, customerId);
        // Runs only after the loop finishes without an exception from any item.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int requestCode) {
        // Same ordering as showResetPassword. The methods below differ only in which command they
        // build.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(requestCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showGenericError(requestCode);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean bool) {
        LoadingCommand command = new LoadingCommand(bool);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showLoading(bool);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean bool) {
        UserDormantCommand command = new UserDormantCommand(bool);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showUserDormant(bool);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showSelfExcluded();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean bool, String requestCode, String enumValue) {
        TokenExpiredCommand command = new TokenExpiredCommand(bool, requestCode, enumValue);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showTokenExpired(bool, requestCode, enumValue);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean bool) {
        SkeletonViewCommand command = new SkeletonViewCommand(bool);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showSkeletonView(bool);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showTemporaryShutdown();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int requestCode) {
        RequestErrorCommand command = new RequestErrorCommand(requestCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showRequestError(requestCode);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String str) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(str);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showLiveChatError(str);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showUserBlocked();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String string, int requestCode) {
        // Builds a command with the tag "showRequestUnknownError" and the same strategy class that
        // showGenericError's command uses.
        RequestUnknownErrorWithMessageCommand command = new RequestUnknownErrorWithMessageCommand(string, requestCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (ErrorScreen item : c)
            item.showErrorWithMessage(string, requestCode);
        b.a(command).b(b.a_3, command);
    }

    /**
     * Commands are inner classes, so each one holds its ErrorPresenter. Only this command uses
     * ReplaceOnAddStrategy.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean bool;
        public LoadingCommand(boolean bool) {
            // The tag is fixed whatever bool is, so showLoading(true) and showLoading(false)
            // produce commands with the same tag.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.bool = bool;
        }

        /**
         * Re-issues the stored call. Passing a view that is not an ErrorScreen throws
         * ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorScreen) mvpView).showLoading(bool);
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
            ((ErrorScreen) mvpView).showGenericError(requestCode);
        }
    }

    public class ResetPasswordCommand extends f.d.a.l.b {
        public final String userName;
        public final int customerId;
        public ResetPasswordCommand(String userName, int customerId) {
            // Built with f.d.a.l.d.d_2, as are UserDormant, LiveChatError and TemporaryShutdown.
            // The remaining commands pass f.d.a.l.d.b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.userName = userName;
            this.customerId = customerId;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorScreen) mvpView).showResetPassword(userName, customerId);
        }
    }

    public class RequestUnknownErrorWithMessageCommand extends f.d.a.l.b {
        public final String string;
        public final int requestCode;
        public RequestUnknownErrorWithMessageCommand(String string, int requestCode) {
            // This shares its tag and class with RequestUnknownErrorCommand but replays
            // showErrorWithMessage instead.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.string = string;
            this.requestCode = requestCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorScreen) mvpView).showErrorWithMessage(string, requestCode);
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
            ((ErrorScreen) mvpView).showUserDormant(bool);
        }
    }

    public class SelfExcludedCommand extends f.d.a.l.b {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorScreen) mvpView).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean bool;
        /**
         * This is a String, unlike the int requestCode kept by the other commands.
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
            ((ErrorScreen) mvpView).showTokenExpired(bool, requestCode, enumValue);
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
            ((ErrorScreen) mvpView).showRequestError(requestCode);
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
            ((ErrorScreen) mvpView).showSkeletonView(bool);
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
            ((ErrorScreen) mvpView).showLiveChatError(str);
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b {
        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorScreen) mvpView).showUserBlocked();
        }
    }

    public class TemporaryShutdownCommand extends f.d.a.l.b {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ErrorScreen) mvpView).showTemporaryShutdown();
        }
    }
}
