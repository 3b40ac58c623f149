package app.auth.messages;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Every view method here has one shape. It builds a command that holds the arguments and passes it
 * to b.a(...).a(b.a_3, ...). It stops if i() is true. Otherwise it calls the same method on each
 * entry of c, then passes the same command to b.a(...).b(b.a_3, ...).
 */
public class RegistrationViewState extends f.d.a.l.a<RegistrationView2> implements RegistrationView2 {
    @Override
    public void onRegaPhoneStepSuccess(String phone) {
        OnRegaPhoneStepSuccessCommand onRegaPhoneStepSuccessCommand = new OnRegaPhoneStepSuccessCommand(phone);
        // This runs before the i() check, so the command is handed over even when no entry of c is
        // called.
        b.a(onRegaPhoneStepSuccessCommand).a(b.a_3, onRegaPhoneStepSuccessCommand);

        // Returning here skips the closing b call, so only the first of the two calls is made for
        // this command.
        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.onRegaPhoneStepSuccess(phone);
        }

        // Reached only after every entry in c has been called; an exception thrown by one of them
        // skips it.
        b.a(onRegaPhoneStepSuccessCommand).b(b.a_3, onRegaPhoneStepSuccessCommand);
    }

    @Override
    public void showResetPassword(String usr, int cardId) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(usr, cardId);
        b.a(showResetPasswordCommand).a(b.a_3, showResetPasswordCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showResetPassword(usr, cardId);
        }

        b.a(showResetPasswordCommand).b(b.a_3, showResetPasswordCommand);
    }

    @Override
    public void showGenericError(int returnCode) {
        // The command class and its tag say unknown error, but on replay it calls
        // showGenericError.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(returnCode);
        b.a(showRequestUnknownErrorCommand).a(b.a_3, showRequestUnknownErrorCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showGenericError(returnCode);
        }

        b.a(showRequestUnknownErrorCommand).b(b.a_3, showRequestUnknownErrorCommand);
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        // LoadingCommand is the only command built with ReplaceOnAddStrategy, and its tag is
        // "loadingCommand" rather than the method name.
        b.a(loadingCommand).a(b.a_3, loadingCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showLoading(loading);
        }

        b.a(loadingCommand).b(b.a_3, loadingCommand);
    }

    @Override
    public void showUserDormant(boolean showInfoDialog) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(showInfoDialog);
        b.a(showUserDormantDialogCommand).a(b.a_3, showUserDormantDialogCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showUserDormant(showInfoDialog);
        }

        b.a(showUserDormantDialogCommand).b(b.a_3, showUserDormantDialogCommand);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        b.a(showSelfExcludedErrCommand).a(b.a_3, showSelfExcludedErrCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showSelfExcluded();
        }

        b.a(showSelfExcludedErrCommand).b(b.a_3, showSelfExcludedErrCommand);
    }

    @Override
    public void showTokenExpired(boolean navigateToLogin, String displayMessage, String apiMessage) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(navigateToLogin, displayMessage, apiMessage);
        b.a(onTokenExpiredCommand).a(b.a_3, onTokenExpiredCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showTokenExpired(navigateToLogin, displayMessage, apiMessage);
        }

        b.a(onTokenExpiredCommand).b(b.a_3, onTokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(show);
        b.a(showSkeletonViewCommand).a(b.a_3, showSkeletonViewCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showSkeletonView(show);
        }

        b.a(showSkeletonViewCommand).b(b.a_3, showSkeletonViewCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        b.a(showTemporalyShutdownActivityCommand).a(b.a_3, showTemporalyShutdownActivityCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showTemporaryShutdown();
        }

        b.a(showTemporalyShutdownActivityCommand).b(b.a_3, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showRequestError(int returnCode) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(returnCode);
        b.a(showRequestErrorCommand).a(b.a_3, showRequestErrorCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showRequestError(returnCode);
        }

        b.a(showRequestErrorCommand).b(b.a_3, showRequestErrorCommand);
    }

    @Override
    public void showUsrError(int resId) {
        ShowUsrErrorCommand showUsrErrorCommand = new ShowUsrErrorCommand(resId);
        b.a(showUsrErrorCommand).a(b.a_3, showUsrErrorCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showUsrError(resId);
        }

        b.a(showUsrErrorCommand).b(b.a_3, showUsrErrorCommand);
    }

    @Override
    public void showLiveChatError(String tag) {
        HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(tag);
        b.a(handleErrForLiveChatButtonCommand).a(b.a_3, handleErrForLiveChatButtonCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showLiveChatError(tag);
        }

        b.a(handleErrForLiveChatButtonCommand).b(b.a_3, handleErrForLiveChatButtonCommand);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        b.a(showUserBlockedErrCommand).a(b.a_3, showUserBlockedErrCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showUserBlocked();
        }

        b.a(showUserBlockedErrCommand).b(b.a_3, showUserBlockedErrCommand);
    }

    @Override
    public void showErrorWithMessage(String message, int returnCode) {
        ShowRequestUnknownErrorWithCodeCommand showRequestUnknownErrorWithCodeCommand = new ShowRequestUnknownErrorWithCodeCommand(message, returnCode);
        b.a(showRequestUnknownErrorWithCodeCommand).a(b.a_3, showRequestUnknownErrorWithCodeCommand);

        if (i()) return;

        for (RegistrationView2 mViewCommand : c) {
            mViewCommand.showErrorWithMessage(message, returnCode);
        }

        b.a(showRequestUnknownErrorWithCodeCommand).b(b.a_3, showRequestUnknownErrorWithCodeCommand);
    }

    /**
     * Each inner command keeps its arguments in final fields, and its a(...) repeats the original
     * view call with them. The second constructor argument is the strategy class: f.d.a.l.d.b,
     * f.d.a.l.d.d_2 or ReplaceOnAddStrategy.
     */
    @SuppressWarnings("ConstantConditions")
    public class OnRegaPhoneStepSuccessCommand extends f.d.a.l.b {
        public final String phone;

        public OnRegaPhoneStepSuccessCommand(String phone) {
            super("onRegaPhoneStepSuccess", f.d.a.l.d.b.class);
            this.phone = phone;
        }

        /**
         * Throws ClassCastException if mvpView is not a RegistrationView2.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).onRegaPhoneStepSuccess(phone);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            // This tag is also used by ShowRequestUnknownErrorWithCodeCommand.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showGenericError(errorCode);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showLoading(loading);
        }
    }

    /**
     * The field is named visible, but it carries the showInfoDialog argument of showUserDormant
     * unchanged.
     */
    @SuppressWarnings("ConstantConditions")
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            // Built with f.d.a.l.d.d_2, like the shutdown, live chat and reset password commands;
            // the other commands use f.d.a.l.d.b.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showUserDormant(visible);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showSelfExcluded();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean navigateToLogin;
        public final String displayMessage;
        public final String apiMessage;

        public OnTokenExpiredCommand(boolean navigateToLogin, String displayMessage, String apiMessage) {
            // Both messages are stored exactly as given, null included, and replayed unchanged.
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.navigateToLogin = navigateToLogin;
            this.displayMessage = displayMessage;
            this.apiMessage = apiMessage;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showTokenExpired(navigateToLogin, displayMessage, apiMessage);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showSkeletonView(visible);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showTemporaryShutdown();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showRequestError(errorCode);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowUsrErrorCommand extends f.d.a.l.b {
        /**
         * errorCode holds the resId passed to showUsrError, not a return code.
         */
        public final int errorCode;

        public ShowUsrErrorCommand(int errorCode) {
            super("showUsrError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showUsrError(errorCode);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
        public final String tag;

        public HandleErrForLiveChatButtonCommand(String tag) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.tag = tag;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showLiveChatError(tag);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showUserBlocked();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String usr;
        public final int cardId;

        public ShowResetPasswordCommand(String usr, int cardId) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.usr = usr;
            this.cardId = cardId;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showResetPassword(usr, cardId);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowRequestUnknownErrorWithCodeCommand extends f.d.a.l.b {
        public final String message;
        public final int returnCode;

        public ShowRequestUnknownErrorWithCodeCommand(String message, int returnCode) {
            // The tag matches the one in ShowRequestUnknownErrorCommand, so the tag alone does not
            // tell these two commands apart.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.returnCode = returnCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView2) mvpView).showErrorWithMessage(message, returnCode);
        }
    }
}
