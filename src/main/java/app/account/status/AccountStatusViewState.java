package app.account.status;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Every view method here follows the same steps: build a command with the arguments, pass it to b,
 * call each view in c, then pass it to b again. A new view method needs these steps and its own
 * command class.
 */
public class AccountStatusViewState extends f.d.a.l.a<AccountStatusView> implements AccountStatusView {

    @Override
    public void showRequestError(int code) {
        // The command keeps the arguments so its a(view) can repeat this call on a view later.
        RequestErrorCommand command = new RequestErrorCommand(code);
        // This call runs before the i() check, so b receives the command even when no view is
        // called.
        b.a(command).a(b.a_3, command);
        // When i() is true the method returns here. No view in c is called, and the closing b call
        // below is skipped.
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showRequestError(code);
        }
        // Reached only after every view in c has received the call.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int code) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showGenericError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String errorMessage, int code) {
        RequestErrorWithCodeCommand command = new RequestErrorWithCodeCommand(errorMessage, code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showErrorWithMessage(errorMessage, code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String errorMessage) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errorMessage);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showLiveChatError(errorMessage);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }


    @Override
    public void showLoading(boolean show) {
        // LoadingCommand is the only command here built with ReplaceOnAddStrategy. The others pass
        // an f.d.a.l.d class.
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showLoading(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String username, int type) {
        ResetPasswordCommand command = new ResetPasswordCommand(username, type);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showResetPassword(username, type);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean show) {
        DormantDialogCommand command = new DormantDialogCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showUserDormant(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * userHasUnsavedBets, errMsg and errCode are stored and forwarded unchanged. Nothing here
     * checks them for null.
     */
    @Override
    public void showTokenExpired(boolean userHasUnsavedBets, String errMsg, String errCode) {
        TokenExpiredCommand command = new TokenExpiredCommand(userHasUnsavedBets, errMsg, errCode);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AccountStatusView mvpView : c) {
            mvpView.showTokenExpired(userHasUnsavedBets, errMsg, errCode);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Each command class passes a tag string and a strategy class to the f.d.a.l.b constructor.
     * Its a(view) repeats the matching view call with the stored fields. Several tags differ from
     * the view method names, so search by class rather than by tag.
     */
    public class ResetPasswordCommand extends f.d.a.l.b<AccountStatusView> {
        public final String username;
        public final int type;

        public ResetPasswordCommand(String username, int type) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = username;
            this.type = type;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showResetPassword(username, type);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b<AccountStatusView> {
        public final int code;

        public RequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showRequestError(code);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b<AccountStatusView> {
        public final int code;

        public RequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showGenericError(code);
        }
    }

    public class RequestErrorWithCodeCommand extends f.d.a.l.b<AccountStatusView> {
        public final int code;
        public final String errorMessage;

        public RequestErrorWithCodeCommand(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
            this.errorMessage = message;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showErrorWithMessage(errorMessage, code);
        }
    }

    public class LiveChatErrorCommand extends f.d.a.l.b<AccountStatusView> {
        public final String errorMessage;

        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = message;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showLiveChatError(errorMessage);
        }
    }

    /**
     * Only the show flag is kept. A later LoadingCommand carries nothing from an earlier one.
     */
    public class LoadingCommand extends f.d.a.l.b<AccountStatusView> {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class TemporaryShutdownCommand extends f.d.a.l.b<AccountStatusView> {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b<AccountStatusView> {
        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }
        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    public class DormantDialogCommand extends f.d.a.l.b<AccountStatusView> {
        public final boolean show;

        public DormantDialogCommand(boolean show) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showUserDormant(show);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b<AccountStatusView> {
        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showSkeletonView(show);
        }
    }

    public class SelfExcludedCommand extends f.d.a.l.b<AccountStatusView> {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    /**
     * All three values are final and set once, so replaying this command repeats the original
     * arguments.
     */
    public class TokenExpiredCommand extends f.d.a.l.b<AccountStatusView> {
        public final boolean userHasUnsavedBets;
        public final String errMsg;
        public final String errCode;

        public TokenExpiredCommand(boolean userHasUnsavedBets, String errMsg, String errCode) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.userHasUnsavedBets = userHasUnsavedBets;
            this.errMsg = errMsg;
            this.errCode = errCode;
        }

        @Override
        public void a(AccountStatusView mvpView) {
            mvpView.showTokenExpired(userHasUnsavedBets, errMsg, errCode);
        }
    }
}
