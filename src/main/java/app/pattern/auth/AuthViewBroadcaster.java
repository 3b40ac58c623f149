package app.pattern.auth;

import androidx.annotation.StringRes;

import app.ui.mvp.ReplaceOnAddStrategy;

public class AuthViewBroadcaster extends f.d.a.l.a<AuthView> implements AuthView {
    public AuthViewBroadcaster() {
    }

    @Override
    public void signIn(String email, String password) {
        SignInCommand cmd = new SignInCommand(email, password);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.signIn(email, password);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showLoading(boolean show) {
        LoadingCommand cmd = new LoadingCommand(show);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showLoading(show);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showAuthError(@StringRes int resId) {
        AuthErrorCommand cmd = new AuthErrorCommand(resId);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showAuthError(resId);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showUserDormant(boolean show) {
        DormantDialogCommand cmd = new DormantDialogCommand(show);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showUserDormant(show);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showRequestError(@StringRes int errMsgId) {
        RequestErrorCommand cmd = new RequestErrorCommand(errMsgId);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showRequestError(errMsgId);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showUserBlocked() {
        UserBlockedErrCommand cmd = new UserBlockedErrCommand();
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showUserBlocked();
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedErrCommand cmd = new SelfExcludedErrCommand();
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showSelfExcluded();
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showTokenExpired(boolean isTokenExpired, String inbox_id, String msg) {
        TokenExpiredCommand cmd = new TokenExpiredCommand(isTokenExpired, inbox_id, msg);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showTokenExpired(isTokenExpired, inbox_id, msg);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showResetPassword(String email, int requestId) {
        ResetPasswordCommand cmd = new ResetPasswordCommand(email, requestId);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showResetPassword(email, requestId);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShutdownCommand cmd = new ShutdownCommand();
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : this.c) {
                v.showTemporaryShutdown();
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand cmd = new SkeletonViewCommand(show);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showSkeletonView(show);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showLoginPage() {
        LoginPageCommand cmd = new LoginPageCommand();
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showLoginPage();
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showPatternError(int remaining) {
        PatternErrorCommand cmd = new PatternErrorCommand(remaining);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showPatternError(remaining);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showGenericError(@StringRes int resId) {
        RequestUnknownErrorCommand cmd = new RequestUnknownErrorCommand(resId);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showGenericError(resId);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showErrorWithMessage(String status, int code) {
        RequestUnknownErrorDetailCommand cmd = new RequestUnknownErrorDetailCommand(status, code);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showErrorWithMessage(status, code);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void showLiveChatError(String msg) {
        LiveChatErrCommand cmd = new LiveChatErrCommand(msg);
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.showLiveChatError(msg);
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    @Override
    public void onPatternEnabled() {
        PatternEnabledCommand cmd = new PatternEnabledCommand();
        f.d.a.l.c_2<AuthView> commandQueue = b;
        (commandQueue.a(cmd)).a(commandQueue.a_3, cmd);
        if (!this.i()) {
            for (AuthView v : c) {
                v.onPatternEnabled();
            }
            (commandQueue.a(cmd)).b(commandQueue.a_3, cmd);
        }
    }

    public class PatternErrorCommand extends f.d.a.l.b {
        public final int remaining;

        public PatternErrorCommand(int remaining) {
            super("showPatternError", f.d.a.l.d.d_2.class);
            this.remaining = remaining;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showPatternError(this.remaining);
        }
    }

    public class PatternEnabledCommand extends f.d.a.l.b {
        public PatternEnabledCommand() {
            super("onPatternEnabled", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).onPatternEnabled();
        }
    }

    public class LiveChatErrCommand extends f.d.a.l.b {
        public final String msg;

        public LiveChatErrCommand(String msg) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.msg = msg;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showLiveChatError(this.msg);
        }
    }

    public class RequestUnknownErrorDetailCommand extends f.d.a.l.b {
        public final String message;
        public final int requestId;

        public RequestUnknownErrorDetailCommand(String message, int requestId) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = message;
            this.requestId = requestId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showErrorWithMessage(this.message, this.requestId);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestUnknownErrorCommand(@StringRes int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showGenericError(this.errorCode);
        }
    }

    public class ShutdownCommand extends f.d.a.l.b {
        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showTemporaryShutdown();
        }
    }

    public class ResetPasswordCommand extends f.d.a.l.b {
        public final String email;
        public final int requestId;

        public ResetPasswordCommand(String email, int requestId) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.requestId = requestId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showResetPassword(this.email, this.requestId);
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean isTokenExpired;
        public final String inboxId;
        public final String errMsg;

        public TokenExpiredCommand(boolean isTokenExpired, String inboxId, String errMsg) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.isTokenExpired = isTokenExpired;
            this.inboxId = inboxId;
            this.errMsg = errMsg;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showTokenExpired(this.isTokenExpired, this.inboxId, this.errMsg);
        }
    }

    public class SelfExcludedErrCommand extends f.d.a.l.b {
        public SelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showSelfExcluded();
        }
    }

    public class UserBlockedErrCommand extends f.d.a.l.b {
        public UserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showUserBlocked();
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int errMsgId;

        public RequestErrorCommand(@StringRes int errMsgId) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.errMsgId = errMsgId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showRequestError(this.errMsgId);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showLoading(this.show);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {
        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showSkeletonView(this.show);
        }
    }

    public class LoginPageCommand extends f.d.a.l.b {
        public LoginPageCommand() {
            super("showLoginPage", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showLoginPage();
        }
    }

    public class DormantDialogCommand extends f.d.a.l.b {
        public final boolean show;

        public DormantDialogCommand(boolean show) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showUserDormant(this.show);
        }
    }

    public class AuthErrorCommand extends f.d.a.l.b {

        public final int errMsgId;

        public AuthErrorCommand(@StringRes int errMsgId) {
            super("showAuthError", f.d.a.l.d.a.class);
            this.errMsgId = errMsgId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showAuthError(this.errMsgId);
        }
    }

    public class SignInCommand extends f.d.a.l.b {
        public final String email;
        public final String password;

        public SignInCommand(String email, String password) {
            super("signIn", f.d.a.l.d.a.class);
            this.email = email;
            this.password = password;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).signIn(this.email, this.password);
        }
    }
}
