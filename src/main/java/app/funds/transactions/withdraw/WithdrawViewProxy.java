package app.funds.transactions.withdraw;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Every show method follows one order. It wraps the arguments in a command and passes it to
 * b.a(command).a(b.a_3, command). It returns early when i() is true. Otherwise it calls the same
 * method on each view in c and then passes the command to b.a(command).b(b.a_3, command). The
 * first call always happens, even on the early return. The last call happens only after every view
 * has run. Each command's a(view) repeats the original call with its stored arguments.
 */
public class WithdrawViewProxy extends f.d.a.l.a<WithdrawView> implements WithdrawView {

    @Override
    public void showResetPassword(String email, int errorCode) {
        ResetPasswordCommand command = new ResetPasswordCommand(email, errorCode);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showResetPassword(email, errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * Uses f.d.a.l.d.d_2, as do the cancel message, dormant, shutdown and live chat commands.
     * LoadingCommand uses ReplaceOnAddStrategy, and all other commands use f.d.a.l.d.b.
     */
    public class ResetPasswordCommand extends f.d.a.l.b {
        public final String email;
        public final int errorCode;

        public ResetPasswordCommand(String email, int errorCode) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showResetPassword(email, errorCode);
        }
    }

    @Override
    public void showGenericError(int errorCode) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorCode);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showGenericError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        /**
         * Shares the tag "showRequestUnknownError" with RequestUnknownErrorWithMessageCommand, but
         * replays showGenericError with only the code.
         */
        public RequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showGenericError(errorCode);
        }
    }

    @Override
    public void showCancelWithdrawMessage(boolean success) {
        CancelWithdrawMessageCommand command = new CancelWithdrawMessageCommand(success);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showCancelWithdrawMessage(success);
        }

        b.a(command).b(b.a_3, command);
    }

    public class CancelWithdrawMessageCommand extends f.d.a.l.b {
        public final boolean success;

        public CancelWithdrawMessageCommand(boolean success) {
            super("showCancelWithdrawMessage", f.d.a.l.d.d_2.class);
            this.success = success;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showCancelWithdrawMessage(success);
        }
    }

    @Override
    public void showLoading(boolean showLoading) {
        LoadingCommand command = new LoadingCommand(showLoading);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showLoading(showLoading);
        }

        b.a(command).b(b.a_3, command);
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean showLoading) {
            // This is the only command built with ReplaceOnAddStrategy. Its tag, "loadingCommand",
            // does not follow the method name.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            loading = showLoading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showLoading(loading);
        }
    }

    @Override
    public void showUserDormant(boolean whatsApp) {
        DormantDialogCommand command = new DormantDialogCommand(whatsApp);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showUserDormant(whatsApp);
        }

        b.a(command).b(b.a_3, command);
    }

    public class DormantDialogCommand extends f.d.a.l.b {
        public final boolean dormant;

        /**
         * The whatsApp flag is stored in the field named dormant and passed back unchanged on
         * replay.
         */
        public DormantDialogCommand(boolean whatsApp) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            dormant = whatsApp;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showUserDormant(dormant);
        }
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showSelfExcluded();
        }

        b.a(command).b(b.a_3, command);
    }

    public class SelfExcludedCommand extends f.d.a.l.b {
        /**
         * It takes no arguments, so every replay is identical. The same holds for
         * UserBlockedCommand and TemporarilyShutdownCommand.
         */
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showSelfExcluded();
        }
    }

    @Override
    public void showTokenExpired(boolean finish, String username, String password) {
        TokenExpiredCommand command = new TokenExpiredCommand(finish, username, password);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showTokenExpired(finish, username, password);
        }

        b.a(command).b(b.a_3, command);
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean forced;
        public final String oldToken;
        public final String newToken;

        /**
         * showTokenExpired passes username into oldToken and password into newToken. a(view) hands
         * them back in that same order, with forced first.
         */
        public TokenExpiredCommand(boolean finish, String oldToken, String newToken) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.forced = finish;
            this.oldToken = oldToken;
            this.newToken = newToken;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showTokenExpired(forced, oldToken, newToken);
        }
    }

    @Override
    public void showSkeletonView(boolean loading) {
        SkeletonViewCommand command = new SkeletonViewCommand(loading);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showSkeletonView(loading);
        }

        b.a(command).b(b.a_3, command);
    }

    public class SkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        /**
         * The loading flag is stored as visible, and the same boolean is replayed.
         */
        public SkeletonViewCommand(boolean loading) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            visible = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showSkeletonView(visible);
        }
    }


    @Override
    public void showTemporaryShutdown() {
        TemporarilyShutdownCommand command = new TemporarilyShutdownCommand();

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showTemporaryShutdown();
        }

        b.a(command).b(b.a_3, command);
    }

    public class TemporarilyShutdownCommand extends f.d.a.l.b {
        public TemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showTemporaryShutdown();
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        RequestErrorCommand command = new RequestErrorCommand(errorCode);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showRequestError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showRequestError(errorCode);
        }
    }

    @Override
    public void showLiveChatError(String error) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(error);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showLiveChatError(error);
        }

        b.a(command).b(b.a_3, command);
    }

    public class LiveChatErrorCommand extends f.d.a.l.b {
        public final String message;

        public LiveChatErrorCommand(String error) {
            // The tag "handleErrForLiveChatButton" differs from the method name. The message is
            // replayed exactly as given, including null.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = error;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showLiveChatError(message);
        }
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showUserBlocked();
        }

        b.a(command).b(b.a_3, command);
    }

    public class UserBlockedCommand extends f.d.a.l.b {

        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showUserBlocked();
        }
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        RequestUnknownErrorWithMessageCommand command =
                new RequestUnknownErrorWithMessageCommand(message, code);

        b.a(command).a(b.a_3, command);

        if(i()) {
            return;
        }

        for(WithdrawView view : c) {
            view.showErrorWithMessage(message, code);
        }

        b.a(command).b(b.a_3, command);
    }

    public class RequestUnknownErrorWithMessageCommand extends f.d.a.l.b {
        public final String message;
        public final int errorCode;

        /**
         * Takes both message and code, and replays showErrorWithMessage under the tag shared with
         * RequestUnknownErrorCommand.
         */
        public RequestUnknownErrorWithMessageCommand(String message, int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showErrorWithMessage(message, errorCode);
        }
    }
}
