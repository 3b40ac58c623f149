package app.auth.register;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * View state for RegisterView2. Each view call is built into a command whose a() makes the same
 * call on the view it is given, and is then forwarded to every view in c.
 */
public class RegisterViewState extends f.d.a.l.a<RegisterView2>
        implements RegisterView2 {

    /**
     * Carries the mobile value from showResetPassword under the name username.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {

        public final String username;
        public final int errorCode;

        public ShowResetPasswordCommand(String username, int code) {
            // Uses f.d.a.l.d.d_2, as do the dormant, live chat and shutdown commands. Every other
            // command uses f.d.a.l.d.b, except loading.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = username;
            this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showResetPassword(username, errorCode);
        }
    }

    /**
     * Built by showGenericError, not by a method named after it.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {

        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showGenericError(code);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {

        public final boolean show;

        public LoadingCommand(boolean show) {
            // This is the only command that uses ReplaceOnAddStrategy. A showLoading(true) and a
            // later showLoading(false) build commands with the same tag.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showLoading(show);
        }
    }

    public class OnAgreementErrorCommand extends f.d.a.l.b {

        public OnAgreementErrorCommand() {
            super("onAgreementError", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).onAgreementError();
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {

        public final boolean isDormant;

        public ShowUserDormantDialogCommand(boolean isDormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.isDormant = isDormant;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showUserDormant(isDormant);
        }
    }

    public class SetRafikiEnabledCommand extends f.d.a.l.b {

        public final boolean enabled;

        public SetRafikiEnabledCommand(boolean enabled) {
            super("setRafikiEnabled", f.d.a.l.d.b.class);
            this.enabled = enabled;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).setRafikiEnabled(enabled);
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showSelfExcluded();
        }
    }

    public class ShowIdNumberErrorCommand extends f.d.a.l.b {

        public final int code;

        public ShowIdNumberErrorCommand(int code) {
            super("showIdNumberError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showIdNumberError(code);
        }
    }

    public class ShowRafikiErrorCommand extends f.d.a.l.b {

        public final int code;

        public ShowRafikiErrorCommand(int code) {
            super("showRafikiError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showRafikiError(code);
        }
    }

    /**
     * Holds the username and password in public final fields for as long as the command object
     * lives.
     */
    public class LoginCommand extends f.d.a.l.b {

        public final String user;
        public final String pwd;

        public LoginCommand(String usr, String pwd) {
            super("login", f.d.a.l.d.b.class);
            this.user = usr;
            this.pwd = pwd;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).login(user, pwd);
        }
    }

    /**
     * Also carries credentials, next to the logged-in flag.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {

        public final boolean isLoggedIn;
        public final String usr;
        public final String pwd;

        public OnTokenExpiredCommand(boolean isLoggedIn, String usr, String pwd) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isLoggedIn = isLoggedIn;
            this.usr = usr;
            this.pwd = pwd;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showTokenExpired(isLoggedIn, usr, pwd);
        }
    }

    public class HandleLiveChatErrCommand extends f.d.a.l.b {
        public final String message;
        public HandleLiveChatErrCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showLiveChatError(message);
        }
    }

    public class OnRegisteredSuccessCommand extends f.d.a.l.b {
        public OnRegisteredSuccessCommand() {
            super("onRegisteredSuccess",
                    f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).onRegisteredSuccess();
        }
    }

    public class OnRegaFirstStepSuccessCommand extends f.d.a.l.b {

        public final RegistrationParams params;

        public OnRegaFirstStepSuccessCommand(RegistrationParams params) {
            super("onRegaFirstStepSuccess", f.d.a.l.d.b.class);
            this.params = params;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).onRegaFirstStepSuccess(params);
        }
    }

    public class ShowUsrErrorCommand extends f.d.a.l.b {

        public final int code;

        public ShowUsrErrorCommand(int code) {
            super("showUsrError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showUsrError(code);
        }
    }

    public class ShowPwdErrorCommand extends f.d.a.l.b {

        public final int code;

        public ShowPwdErrorCommand(int code) {
            super("showPwdError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showPwdError(code);
        }
    }

    public class ShowConfirmPwdErrorCommand extends f.d.a.l.b {

        public final int code;

        public ShowConfirmPwdErrorCommand(int code) {
            super("showConfirmPwdError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showConfirmPwdError(code);
        }
    }

    /**
     * Built by showErrorWithMessage.
     */
    public class ShowRequestUnknownErrorWithMsgCommand
            extends f.d.a.l.b {

        public final String message;
        public final int code;

        public ShowRequestUnknownErrorWithMsgCommand(String message, int code) {
            // Reuses the "showRequestUnknownError" tag of ShowRequestUnknownErrorCommand, although
            // a() calls showErrorWithMessage, not showGenericError.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showErrorWithMessage(message, code);
        }
    }

    public class ShowRequestErrorCommand
            extends f.d.a.l.b {

        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showRequestError(code);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean show;
        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showSkeletonView(show);
        }
    }

    public class ShowTemporalyShutdownCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownCommand() {
            // The tag reads "Temporaly…Activity" and does not match the method name
            // showTemporaryShutdown, so search by the tag text.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView2) mvpView).showUserBlocked();
        }
    }

    @Override
    public void showResetPassword(String mobile, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(mobile, code);
        // Order matters: b.a(command).a runs before the i() check, so it happens even when no view
        // is called. The matching .b call is reached only after the loop over c finishes.
        b.a(command).a(b.a_3, command);
        // When i() is true, no view in c is called and the .b step for this command is skipped.
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showResetPassword(mobile, code);
        }
        // Reached only when i() was false. With an empty c the loop does nothing, but this still
        // runs.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUsrError(int message) {
        // The int named message is an error code. It is stored as ShowUsrErrorCommand.code.
        ShowUsrErrorCommand command = new ShowUsrErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showUsrError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPwdError(int message) {
        // message is an int code, kept as ShowPwdErrorCommand.code.
        ShowPwdErrorCommand command = new ShowPwdErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showPwdError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showConfirmPwdError(int message) {
        // message is an int code for the confirm-password field.
        ShowConfirmPwdErrorCommand command =
                new ShowConfirmPwdErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showConfirmPwdError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int message) {
        // message is an int code, kept as ShowRequestErrorCommand.code.
        ShowRequestErrorCommand command =
                new ShowRequestErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showRequestError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String message, int errCode) {
        // Text and code travel together in one command, so a() forwards both.
        ShowRequestUnknownErrorWithMsgCommand command =
                new ShowRequestUnknownErrorWithMsgCommand(message, errCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showErrorWithMessage(message, errCode);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int errCode) {
        // The command name says "RequestUnknownError", but the view method is showGenericError.
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(errCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showGenericError(errCode);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationParams params) {
        // params is stored by reference in the command. The same object goes to the views.
        OnRegaFirstStepSuccessCommand command =
                new OnRegaFirstStepSuccessCommand(params);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.onRegaFirstStepSuccess(params);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean show) {
        // Same order as the other methods. Only the strategy class of the command differs.
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showLoading(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onAgreementError() {
        OnAgreementErrorCommand command =
                new OnAgreementErrorCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.onAgreementError();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean isDormant) {
        // isDormant is passed unchanged, so false still builds and forwards a command.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormant);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showUserDormant(isDormant);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setRafikiEnabled(boolean flag) {
        // flag is passed through whether it is true or false.
        SetRafikiEnabledCommand command = new SetRafikiEnabledCommand(flag);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.setRafikiEnabled(flag);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showIdNumberError(int message) {
        // message is an int code, kept as ShowIdNumberErrorCommand.code.
        ShowIdNumberErrorCommand command = new ShowIdNumberErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showIdNumberError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRafikiError(int message) {
        // message is an int code, kept as ShowRafikiErrorCommand.code.
        ShowRafikiErrorCommand command = new ShowRafikiErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showRafikiError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void login(String usr, String pwd) {
        // The credentials end up in the command object as well as in each view call.
        LoginCommand command = new LoginCommand(usr, pwd);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.login(usr, pwd);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean isLoggedIn, String usr, String pwd) {
        // Both credentials and the logged-in flag are kept in the command.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLoggedIn, usr, pwd);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showTokenExpired(isLoggedIn, usr, pwd);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String message) {
        // The command is named HandleLiveChatErr, and its tag is "handleErrForLiveChatButton".
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showLiveChatError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        // The command class spells "Temporaly". The view method spells "Temporary".
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onRegisteredSuccess() {
        // Takes no arguments, so every command built here is identical apart from identity.
        OnRegisteredSuccessCommand command = new OnRegisteredSuccessCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView2 v : c) {
            v.onRegisteredSuccess();
        }
        b.a(command).b(b.a_3, command);
    }
}
