package app.auth.fingerprint;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Proxy class for FingerprintView interface
 */

public class FingerprintViewProxy extends f.d.a.l.a<FingerprintView> implements FingerprintView {

    /**
     * Every method below keeps the same order. First it builds the command and hands it to b with
     * a_3. Then it calls each FingerprintView in c only when i() is false, and finally makes the
     * second call to b. Keep this order when adding a method.
     */
    @Override
    public void showResetPassword(String email, int messageId) {
        // The command fields take email and messageId as passed. login holds the email and
        // requestCode holds messageId.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email,messageId);
        b.a(command).a(b.a_3, command);
        // When i() is true, no view in c is called now and the second call to b is skipped. The
        // command has still been handed to b above.
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showResetPassword(email,messageId);
            }
            // Reached only after every view in c has received the call.
            b.a(command).b(b.a_3, command);
        }
    }

    /**
     * Command fields are final and captured at call time, so a later a(view) passes the original
     * arguments. Each constructor passes a tag string and a class to the base. Keep both as they
     * are, since tags here do not always match the method names.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {

        public final String login;
        public final int requestCode;

        public ShowResetPasswordCommand(String login, int requestCode) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.login = login;
            this.requestCode = requestCode;
        }

        /**
         * Casts the given view to FingerprintView before calling it. A view of any other type
         * throws ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showResetPassword(login,requestCode);
        }
    }

    @Override
    public void showGenericError(int message) {
        // The message argument is stored in the field named errorCode.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showGenericError(message);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {

        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            // The tag "showRequestUnknownError" is also passed by
            // ShowRequestUnknownErrorMessageCommand, so both commands carry the same tag.
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showGenericError(errorCode);
        }
    }

    @Override
    public void onFingerprintEnabled() {
        OnFingerprintEnabledCommand command = new OnFingerprintEnabledCommand();
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.onFingerprintEnabled();
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class OnFingerprintEnabledCommand extends f.d.a.l.b {

        public OnFingerprintEnabledCommand() {
            super("onFingerprintEnabled", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).onFingerprintEnabled();
        }
    }

    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showLoading(show);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // Only this command passes ReplaceOnAddStrategy. Its tag "loadingCommand" does not
            // match the method name showLoading.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showLoading(loading);
        }
    }

    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showUserDormant(show);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {

        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean dormant) {
            // The tag is "showUserDormantDialog", not the method name showUserDormant.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = dormant;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showUserDormant(dormant);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showSelfExcluded();
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrCommand() {
            // The tag is "showSelfExcludedErr", not the method name showSelfExcluded.
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showSelfExcluded();
        }
    }

    @Override
    public void showTokenExpired(boolean expired, String username, String pass) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(expired,username,pass);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showTokenExpired(expired,username,pass);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean expired;
        public final String username;
        public final String pass;

        public OnTokenExpiredCommand(boolean expired, String username, String pass) {
            // The tag is "onTokenExpired", while the proxied method is showTokenExpired.
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.expired = expired;
            this.username = username;
            this.pass = pass;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showTokenExpired(expired,username,pass);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showSkeletonView(show);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {

        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            // Passes f.d.a.l.d.a, unlike LoadingCommand, although both carry a single boolean.
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showSkeletonView(visible);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showTemporaryShutdown();
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {

        public ShowTemporalyShutdownActivityCommand() {
            // The tag is spelled "showTemporalyShutdownActivity". Editing the spelling changes the
            // tag string.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showTemporaryShutdown();
        }
    }

    @Override
    public void showRequestError(int reason) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(reason);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showRequestError(reason);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {

        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showRequestError(errorCode);
        }
    }

    @Override
    public void signIn(String username, String pass) {
        SignInCommand command = new SignInCommand(username,pass);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.signIn(username,pass);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class SignInCommand extends f.d.a.l.b {

        public final String login;
        public final String password;

        public SignInCommand(String login, String password) {
            // Both login and password stay in this command's final fields for as long as the
            // command is kept.
            super("signIn", f.d.a.l.d.a.class);
            this.login = login;
            this.password = password;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).signIn(login,password);
        }
    }

    @Override
    public void showTooManyAttemptsErr() {
        ShowTooManyAttemptsErrCommand command = new ShowTooManyAttemptsErrCommand();
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showTooManyAttemptsErr();
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowTooManyAttemptsErrCommand extends f.d.a.l.b {

        public ShowTooManyAttemptsErrCommand() {
            super("showTooManyAttemptsErr", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showTooManyAttemptsErr();
        }
    }

    @Override
    public void showAuthError(int errorCode) {
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showAuthError(errorCode);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowAuthErrorCommand extends f.d.a.l.b {

        public final int errorCode;

        public ShowAuthErrorCommand(int errorCode) {
            super("showAuthError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showAuthError(errorCode);
        }
    }

    @Override
    public void showLiveChatError(String errorMessage) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(errorMessage);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showLiveChatError(errorMessage);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {

        public final String error;

        public HandleErrForLiveChatButtonCommand(String error) {
            // The tag is "handleErrForLiveChatButton", while the proxied method is
            // showLiveChatError.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.error = error;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showLiveChatError(error);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showUserBlocked();
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand() {
            // The tag is "showUserBlockedErr", not the method name showUserBlocked.
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showUserBlocked();
        }
    }

    @Override
    public void showFingerPrintError(int errorCode) {
        ShowFingerPrintErrorCommand command = new ShowFingerPrintErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showFingerPrintError(errorCode);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowFingerPrintErrorCommand extends f.d.a.l.b {

        public final int errorCode;

        public ShowFingerPrintErrorCommand(int errorCode) {
            // Passes f.d.a.l.d.d_2, the same class as ShowTooManyAttemptsErrCommand.
            super("showFingerPrintError", f.d.a.l.d.d_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showFingerPrintError(errorCode);
        }
    }

    @Override
    public void showErrorWithMessage(String errorMessage, int errorType) {
        // errorType is stored in the field named errorCode.
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(errorMessage, errorType);
        b.a(command).a(b.a_3, command);
        if (!i()) {
            for (FingerprintView fingerprintView : c) {
                fingerprintView.showErrorWithMessage(errorMessage, errorType);
            }
            b.a(command).b(b.a_3, command);
        }
    }

    public class ShowRequestUnknownErrorMessageCommand extends f.d.a.l.b {

        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorMessageCommand(String message, int errorCode) {
            // Same tag string as ShowRequestUnknownErrorCommand, but this command carries a
            // message as well as a code.
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FingerprintView)view).showErrorWithMessage(message,errorCode);
        }
    }
}
