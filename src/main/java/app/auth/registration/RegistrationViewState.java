package app.auth.registration;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Passes each view command through its state strategy and forwards it to all attached views.
 */
public class RegistrationViewState extends f.d.a.l.a<RegistrationView2> implements RegistrationView2 {

    /**
     * Every method in this class keeps the same order: build the command, pass it to
     * b.a(command).a, stop if i() returns true, otherwise call each view in c and end with
     * b.a(command).b. New methods should keep that order, because the first step is the only one
     * that runs when i() is true.
     */
    @Override
    public void showRegistrationFailed() {
        RegistrationFailedCommand command =
                new RegistrationFailedCommand();

        b.a(command).a(b.a_3, command);
        // When i() is true, no view is called and the closing b.a(command).b step is skipped as
        // well.
        if (i()) {
            return;
        }
        // With c empty, no view is called, yet the closing step below still runs.
        for (RegistrationView2 view : c) {
            view.showRegistrationFailed();
        }
        // Reached only after every view has returned; an exception thrown by a view propagates and
        // skips this step.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String email, int messageID) {
        ResetPasswordCommand command =
                new ResetPasswordCommand(email, messageID);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showResetPassword(email, messageID);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int messageID) {
        // messageID becomes RequestUnknownErrorCommand.errorRes and is replayed through
        // showGenericError.
        RequestUnknownErrorCommand command =
                new RequestUnknownErrorCommand(messageID);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showGenericError(messageID);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The only command built with ReplaceOnAddStrategy; every other command names an f.d.a.l.d
        // class.
        LoadingCommand command = new LoadingCommand(isLoading);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showLoading(isLoading);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean isEnDomain) {
        UserDormantDialogCommand command = new UserDormantDialogCommand(isEnDomain);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showUserDormant(isEnDomain);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedErrorCommand command = new SelfExcludedErrorCommand();

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void login(String username, String password) {
        LoginCommand command =
                new LoginCommand(username, password);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        // RegistrationView2 calls this first parameter email; username is passed through
        // unchanged.
        for (RegistrationView2 view : c) {
            view.login(username, password);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean isDialog, String callBack, String entityName) {
        // The argument order isDialog, callBack, entityName is the same for the command and the
        // view call.
        TokenExpiredCommand command =
                new TokenExpiredCommand(isDialog, callBack, entityName);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showTokenExpired(isDialog, callBack, entityName);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean isVisible) {
        SkeletonViewCommand command =
                new SkeletonViewCommand(isVisible);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showSkeletonView(isVisible);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand command =
                new TemporaryShutdownCommand();

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int messageStringId) {
        RequestErrorCommand command = new RequestErrorCommand(messageStringId);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showRequestError(messageStringId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String error) {
        LiveChatErrorCommand command =
                new LiveChatErrorCommand(error);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showLiveChatError(error);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedErrorCommand command = new UserBlockedErrorCommand();

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String errorMessage, int code) {
        // The constructor takes the message first and the code second, and stores the code in
        // errorRes.
        RequestUnknownErrorWithMessageCommand command = new RequestUnknownErrorWithMessageCommand(errorMessage, code);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showErrorWithMessage(errorMessage, code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRegistrationSuccess(final String response) {
        // The command keeps response in its userEmail field and hands it back unchanged.
        RegistrationSuccessCommand command =
                new RegistrationSuccessCommand(response);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView2 view : c) {
            view.showRegistrationSuccess(response);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Each command stores exactly the arguments of one view call and replays that call on the view
     * given to a(...), cast to RegistrationView2; a view of any other type causes a
     * ClassCastException.
     */
    public class ResetPasswordCommand extends f.d.a.l.b {

        public final String email;
        public final int code;

        /**
         * The messageID passed to showResetPassword is stored here as code.
         */
        public ResetPasswordCommand(String email, int code) {
            // The commands built with d_2 are ResetPasswordCommand, UserDormantDialogCommand,
            // TemporaryShutdownCommand and LiveChatErrorCommand; all others except LoadingCommand
            // use f.d.a.l.d.b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showResetPassword(email, code);
        }
    }

    public class UserDormantDialogCommand extends f.d.a.l.b {

        public final boolean isEnDomain;

        public UserDormantDialogCommand(boolean isEnDomain) {
            // The first argument reads showUserDormantDialog, although the replayed view method is
            // showUserDormant.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.isEnDomain = isEnDomain;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showUserDormant(isEnDomain);
        }
    }

    public class SelfExcludedErrorCommand extends f.d.a.l.b {

        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showSelfExcluded();
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {

        public final int errorRes;

        public RequestUnknownErrorCommand(int errorRes) {
            // This is the same first argument as RequestUnknownErrorWithMessageCommand, so both
            // commands share this tag string.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorRes = errorRes;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showGenericError(errorRes);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showLoading(loading);
        }
    }

    public class RequestUnknownErrorWithMessageCommand extends f.d.a.l.b {

        public final int errorRes;
        public final String message;

        public RequestUnknownErrorWithMessageCommand(String message, int errorRes) {
            // Shares this tag string with RequestUnknownErrorCommand.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.errorRes = errorRes;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showErrorWithMessage(message, errorRes);
        }
    }

    public class RegistrationFailedCommand extends f.d.a.l.b {

        public RegistrationFailedCommand() {
            super("onRegisteredFailed", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showRegistrationFailed();
        }
    }

    public class LoginCommand extends f.d.a.l.b {

        public final String username;
        public final String password;

        public LoginCommand(String username, String password) {
            super("login", f.d.a.l.d.b.class);
            this.username = username;
            this.password = password;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).login(username, password);
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {

        public final boolean isDialog;
        public final String entityName;
        public final String callBack;

        /**
         * The fields are declared in a different order from the parameters; only the names link
         * them.
         */
        public TokenExpiredCommand(boolean isDialog, String callBack, String entityName) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isDialog = isDialog;
            this.callBack = callBack;
            this.entityName = entityName;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showTokenExpired(isDialog, callBack, entityName);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {

        public final boolean isVisible;

        public SkeletonViewCommand(boolean isVisible) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.isVisible = isVisible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showSkeletonView(isVisible);
        }
    }

    public class TemporaryShutdownCommand extends f.d.a.l.b {

        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showTemporaryShutdown();
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {

        public final int messageStringRes;

        public RequestErrorCommand(int messageStringRes) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showRequestError(messageStringRes);
        }
    }

    public class LiveChatErrorCommand extends f.d.a.l.b {

        public final String error;

        public LiveChatErrorCommand(String error) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.error = error;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showLiveChatError(error);
        }
    }

    public class UserBlockedErrorCommand extends f.d.a.l.b {

        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showUserBlocked();
        }
    }

    public class RegistrationSuccessCommand extends f.d.a.l.b {

        public final String userEmail;

        public RegistrationSuccessCommand(String userEmail) {
            super("onRegisteredSuccess", f.d.a.l.d.b.class);
            this.userEmail = userEmail;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView2) view).showRegistrationSuccess(userEmail);
        }
    }
}
