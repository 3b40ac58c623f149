package app.account.balance;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Every BalanceView method here keeps one order. It builds a command and passes it to
 * b.a(command).a before the i() check. It forwards the call to each view in c only when i() is
 * false. Last, it passes the same command to b.a(command).b.
 */
public class BalanceViewImpl
        extends f.d.a.l.a<BalanceView>
        implements BalanceView {

    @Override
    public void showResetPassword(String resetKey, int resetAttempt) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(resetKey, resetAttempt);
        b.a(command).a(b.a_3, command);

        // Returning here skips both the loop and the closing b.a(command).b call. The opening call
        // has already run with this command.
        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showResetPassword(resetKey, resetAttempt);
        }

        // Runs only after every view in c has received the call. Keep it after the loop.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int errorCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showGenericError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean show) {
        // LoadingCommand is the only command here built on ReplaceOnAddStrategy. The others pass
        // an f.d.a.l.d strategy class.
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showLoading(show);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantCommand command = new ShowUserDormantCommand(show);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showUserDormant(show);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showSelfExcluded();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean isLogin, String username, String password) {
        TokenExpiredCommand command = new TokenExpiredCommand(isLogin, username, password);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showTokenExpired(isLogin, username, password);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonCommand command = new ShowSkeletonCommand(show);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showSkeletonView(show);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showTemporaryShutdown();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int hashCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(hashCode);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showRequestError(hashCode);
        }

        b.a(command).b(b.a_3, command);

    }

    @Override
    public void setBalance2(String balance, String currency) {
        // The command keeps balance and currency as given, so the views in c and the command hold
        // the same strings.
        SetBalanceCommand command = new SetBalanceCommand(balance, currency);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.setBalance2(balance, currency);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String liveChatError) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(liveChatError);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showLiveChatError(liveChatError);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showUserBlocked();
        }

        b.a(command).b(b.a_3, command);

    }

    @Override
    public void showErrorWithMessage(String errorMessage, int resetAttempt) {
        // resetAttempt is stored as the command's code and passed back as the second argument of
        // showErrorWithMessage.
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(errorMessage,
                resetAttempt);
        b.a(command).a(b.a_3, command);

        if (i())
            return;

        for (BalanceView mView : c) {
            mView.showErrorWithMessage(errorMessage, resetAttempt);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * This command, HandleLiveChatErrCommand, ShowResetPasswordCommand and
     * ShowTemporaryShutdownCommand pass f.d.a.l.d.d_2. LoadingCommand passes ReplaceOnAddStrategy,
     * and the rest pass f.d.a.l.d.b.
     */
    public class ShowUserDormantCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowUserDormantCommand(boolean show) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        /**
         * Each command repeats its call on the given view with the values captured at
         * construction. The cast needs that view to be a BalanceView.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((BalanceView) mvpView).showUserDormant(show);
        }
    }

    public class HandleLiveChatErrCommand extends f.d.a.l.b {
        public final String errorMessage;

        public HandleLiveChatErrCommand(String errorMessage) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((BalanceView) mvpView).showLiveChatError(errorMessage);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String resetKey;
        public final int resetAttempt;

        public ShowResetPasswordCommand(String resetKey, int resetAttempt) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.resetKey = resetKey;
            this.resetAttempt = resetAttempt;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showResetPassword(resetKey, resetAttempt);
        }
    }

    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedCommand extends f.d.a.l.b {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedCommand extends f.d.a.l.b {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean isLogin;
        public final String username;
        public final String password;

        public TokenExpiredCommand(boolean isLogin, String username, String password) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isLogin = isLogin;
            this.username = username;
            this.password = password;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showTokenExpired(isLogin, username, password);
        }
    }

    public class ShowSkeletonCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowSkeletonCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((BalanceView) mvpView).showSkeletonView(show);
        }
    }


    public class LoadingCommand extends f.d.a.l.b {
        public final boolean toShow;

        public LoadingCommand(boolean toShow) {
            // A new LoadingCommand is built on every showLoading call, true or false.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.toShow = toShow;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showLoading(toShow);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showRequestError(code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showGenericError(code);
        }
    }

    public class ShowRequestErrorWithCodeCommand extends f.d.a.l.b {
        public final String msg;
        public final int code;

        public ShowRequestErrorWithCodeCommand(String msg, int errorCode) {
            // Uses the same tag string as ShowRequestUnknownErrorCommand, although it carries a
            // message as well as a code.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.msg = msg;
            this.code = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).showErrorWithMessage(msg, code);
        }
    }

    /**
     * Captures both strings at construction, so a later setBalance2 call builds a separate
     * command.
     */
    public class SetBalanceCommand extends f.d.a.l.b {
        public final String balance;
        public final String currency;

        public SetBalanceCommand(String balance, String currency) {
            super("setBalance", f.d.a.l.d.b.class);
            this.balance = balance;
            this.currency = currency;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((BalanceView) view).setBalance2(balance, currency);
        }
    }
}
