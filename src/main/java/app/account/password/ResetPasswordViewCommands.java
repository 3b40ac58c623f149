package app.account.password;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * View state that records each call as a command and forwards it to the attached views.
 */
public class ResetPasswordViewCommands
        extends f.d.a.l.a<ResetPasswordView>
        implements ResetPasswordView {

    /**
     * Every show method keeps the same order. It builds a command, passes it to b.a(...).a(...),
     * and only then checks i(). When i() is true it returns early: no view is called and the
     * closing b.a(...).b(...) step is skipped. Otherwise each view in c gets the call and the
     * closing step runs, even when c is empty. New methods should keep this order.
     */
    @Override public void showResetPassword(String phone, int code) {
        ShowResetPasswordCommand commandResetPwd = new ShowResetPasswordCommand(phone, code);
        b.a(commandResetPwd).a(b.a_3, commandResetPwd);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showResetPassword(phone, code);
        }

        b.a(commandResetPwd).b(b.a_3, commandResetPwd);
    }

    @Override public void showPasswordError(int params) {
        ShowPasswordErrorCommand commandConfirmPasswordError =
                new ShowPasswordErrorCommand(params);
        b.a(commandConfirmPasswordError).a(b.a_3,
                commandConfirmPasswordError);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showPasswordError(params);
        }

        b.a(commandConfirmPasswordError).b(b.a_3,
                commandConfirmPasswordError);
    }

    @Override public void showOldPasswordError(String message) {
        ShowOldPasswordErrorCommand commandOldPasswordError =
                new ShowOldPasswordErrorCommand(message);
        b.a(commandOldPasswordError).a(b.a_3, commandOldPasswordError);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showOldPasswordError(message);
        }

        b.a(commandOldPasswordError).b(b.a_3, commandOldPasswordError);
    }

    @Override public void showNewPasswordError(String message) {
        ShowNewPasswordErrorCommand commandNewPasswordError =
                new ShowNewPasswordErrorCommand(message);
        b.a(commandNewPasswordError).a(b.a_3, commandNewPasswordError);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showNewPasswordError(message);
        }

        b.a(commandNewPasswordError).b(b.a_3, commandNewPasswordError);
    }

    @Override public void showConfirmPasswordError(int params) {
        ShowConfirmPasswordErrorCommand commandConfirmPasswordError =
                new ShowConfirmPasswordErrorCommand(params);
        b.a(commandConfirmPasswordError).a(b.a_3,
                commandConfirmPasswordError);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showConfirmPasswordError(params);
        }

        b.a(commandConfirmPasswordError).b(b.a_3,
                commandConfirmPasswordError);
    }

    @Override public void showRequestError(int message) {
        ShowRequestErrorCommand commandRequestError =
                new ShowRequestErrorCommand(message);
        b.a(commandRequestError).a(b.a_3, commandRequestError);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showRequestError(message);
        }

        b.a(commandRequestError).b(b.a_3, commandRequestError);
    }

    /**
     * Stored as ShowRequestUnknownErrorCommand, whose a(...) replays showGenericError with the
     * same int.
     */
    @Override public void showGenericError(int failDescription) {
        ShowRequestUnknownErrorCommand commandUnknownError =
                new ShowRequestUnknownErrorCommand(failDescription);
        b.a(commandUnknownError).a(b.a_3, commandUnknownError);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showGenericError(failDescription);
        }

        b.a(commandUnknownError).b(b.a_3, commandUnknownError);
    }

    /**
     * Stored as ShowRequestUnknownErrorMessageCommand, which replays showErrorWithMessage with
     * both the message and the code.
     */
    @Override public void showErrorWithMessage(String message, int code) {
        ShowRequestUnknownErrorMessageCommand commandUnknownErrorMessage =
                new ShowRequestUnknownErrorMessageCommand(message, code);
        b.a(commandUnknownErrorMessage).a(b.a_3, commandUnknownErrorMessage);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showErrorWithMessage(message, code);
        }

        b.a(commandUnknownErrorMessage).b(b.a_3, commandUnknownErrorMessage);
    }


    @Override public void showConfirmMessage(String code) {
        ShowConfirmMessageCommand commandShowConfirmMessage =
                new ShowConfirmMessageCommand(code);
        b.a(commandShowConfirmMessage).a(b.a_3, commandShowConfirmMessage);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showConfirmMessage(code);
        }

        b.a(commandShowConfirmMessage).b(b.a_3, commandShowConfirmMessage);
    }


    /**
     * The flag is stored in LoadingCommand, the only command built with ReplaceOnAddStrategy.
     */
    @Override public void showLoading(boolean show) {
        LoadingCommand commandLoading = new LoadingCommand(show);
        b.a(commandLoading).a(b.a_3, commandLoading);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showLoading(show);
        }

        b.a(commandLoading).b(b.a_3, commandLoading);
    }

    @Override public void showUserDormant(boolean dormant) {
        ShowUserDormantDialogCommand commandUserDormant =
                new ShowUserDormantDialogCommand(dormant);
        b.a(commandUserDormant).a(b.a_3, commandUserDormant);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showUserDormant(dormant);
        }

        b.a(commandUserDormant).b(b.a_3, commandUserDormant);
    }

    @Override public void showSkeletonView(boolean showVisibility) {
        ShowSkeletonViewCommand commandSkeleton = new ShowSkeletonViewCommand(showVisibility);
        b.a(commandSkeleton).a(b.a_3, commandSkeleton);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showSkeletonView(showVisibility);
        }

        b.a(commandSkeleton).b(b.a_3, commandSkeleton);
    }

    @Override public void showTokenExpired(boolean showLoginType, String origin,
            String bonusPoints) {
        OnTokenExpiredCommand commandTokenExpired =
                new OnTokenExpiredCommand(showLoginType, origin, bonusPoints);
        b.a(commandTokenExpired).a(b.a_3, commandTokenExpired);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showTokenExpired(showLoginType, origin, bonusPoints);
        }

        b.a(commandTokenExpired).b(b.a_3, commandTokenExpired);
    }

    @Override public void showUserBlocked() {
        ShowUserBlockedErrorCommand commandUserBlocked =
                new ShowUserBlockedErrorCommand();
        b.a(commandUserBlocked).a(b.a_3, commandUserBlocked);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showUserBlocked();
        }

        b.a(commandUserBlocked).b(b.a_3, commandUserBlocked);
    }


    @Override public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand commandShowSelfExcludedError =
                new ShowSelfExcludedErrorCommand();
        b.a(commandShowSelfExcludedError).a(b.a_3,
                commandShowSelfExcludedError);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showSelfExcluded();
        }

        b.a(commandShowSelfExcludedError).b(b.a_3,
                commandShowSelfExcludedError);
    }


    /**
     * Stored as ShowShutdownActivityCommand, which replays showTemporaryShutdown without
     * arguments.
     */
    @Override public void showTemporaryShutdown() {
        ShowShutdownActivityCommand commandShutdownActivity =
                new ShowShutdownActivityCommand();
        b.a(commandShutdownActivity).a(b.a_3, commandShutdownActivity);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showTemporaryShutdown();
        }

        b.a(commandShutdownActivity).b(b.a_3, commandShutdownActivity);
    }

    /**
     * Stored as HandleLiveChatErrorCommand, which replays showLiveChatError with the same message.
     */
    @Override public void showLiveChatError(String errorMessage) {
        HandleLiveChatErrorCommand commandLiveChatError =
                new HandleLiveChatErrorCommand(errorMessage);
        b.a(commandLiveChatError).a(b.a_3, commandLiveChatError);
        if (i()) return;

        for (ResetPasswordView view : c) {
            view.showLiveChatError(errorMessage);
        }

        b.a(commandLiveChatError).b(b.a_3, commandLiveChatError);
    }

    /**
     * The commands are inner, non-static classes, so each instance holds a reference to this view
     * state. Each one keeps the arguments it was built with, and a(...) calls the matching view
     * method with them. A replay therefore shows the values from the original call.
     */
    public class ShowResetPasswordCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final String phone;
        public final int code;

        public ShowResetPasswordCommand(String phone, int code) {
            // Passes d_2, as do the shutdown, live chat and dormant commands. Loading passes
            // ReplaceOnAddStrategy, and every other command passes f.d.a.l.d.b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.phone = phone;
            this.code = code;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showResetPassword(phone,code);
        }
    }

    public class ShowPasswordErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final int code;

        public ShowPasswordErrorCommand(int code) {
            // The tag string is set here and does not follow the method name; renaming
            // showPasswordError leaves it as showPwdError.
            super("showPwdError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showPasswordError(code);
        }
    }

    public class ShowOldPasswordErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final String message;

        public ShowOldPasswordErrorCommand(String message) {
            super("showOldPasswordError", f.d.a.l.d.b.class);
            this.message = message;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showOldPasswordError(message);
        }
    }

    public class ShowNewPasswordErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final String message;

        public ShowNewPasswordErrorCommand(String message) {
            super("showNewPasswordError", f.d.a.l.d.b.class);
            this.message = message;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showNewPasswordError(message);
        }
    }

    public class ShowConfirmPasswordErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final int code;

        public ShowConfirmPasswordErrorCommand(int code) {
            super("showConfirmPwdError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showConfirmPasswordError(code);
        }
    }

    public class ShowRequestErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final int failDescription;

        public ShowRequestUnknownErrorCommand(int failDescription) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.failDescription = failDescription;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showGenericError(failDescription);
        }
    }

    public class ShowConfirmMessageCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final String message;

        public ShowConfirmMessageCommand(String message) {
            super("showConfirmMsg", f.d.a.l.d.b.class);
            this.message = message;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showConfirmMessage(message);
        }
    }

    public class ShowRequestUnknownErrorMessageCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorMessageCommand(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showErrorWithMessage(message, code);
        }
    }

    public class LoadingCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class ShowSkeletonViewCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final boolean showVisibility;

        public ShowSkeletonViewCommand(boolean showVisibility) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.showVisibility = showVisibility;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showSkeletonView(showVisibility);
        }
    }

    public class OnTokenExpiredCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final boolean showLoginType;
        public final String origin;
        public final String bonusPoints;

        /**
         * All three values replay together; origin and bonusPoints are stored as passed, null
         * included.
         */
        public OnTokenExpiredCommand(boolean showLoginType, String origin, String bonusPoints) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.showLoginType = showLoginType;
            this.origin = origin;
            this.bonusPoints = bonusPoints;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showTokenExpired(showLoginType, origin, bonusPoints);
        }
    }

    public class ShowUserBlockedErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {

        /**
         * Has no arguments, so every replay of this command is identical.
         */
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {

        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    public class ShowShutdownActivityCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public ShowShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    public class HandleLiveChatErrorCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final String message;

        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showLiveChatError(message);
        }
    }

    public class ShowUserDormantDialogCommand
            extends f.d.a.l.b<ResetPasswordView> {
        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean dormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = dormant;
        }

        @Override
        public void a(ResetPasswordView mvpView) {
            mvpView.showUserDormant(dormant);
        }
    }
}
