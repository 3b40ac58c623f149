package app.auth.register;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

// View state: each call is recorded as a command, then applied to every attached view.
public class RegistrationPresenter extends f.d.a.l.a<RegistrationView> implements RegistrationView {
    /**
     * Replays showResetPassword with the email and error code captured at the call. Uses the d_2
     * strategy. The temporary-shutdown, dormant-dialog and live-chat commands also use d_2; every
     * other command except loading uses b.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String email;
        public final int errorCode;

        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = str;
            this.errorCode = i;
        }

        /**
         * The cast assumes the command is only applied to RegistrationView instances. Any other
         * f_2 passed in throws ClassCastException, and the same holds for every command below.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showResetPassword(this.email, this.errorCode);
        }
    }

    /**
     * The tag reads showRequestResponseMessage, but the view method it replays is
     * showErrorMessage, so search by the method name to find it.
     */
    public class ShowRequestResponseMessageCommand extends f.d.a.l.b {
        public final int responseCode;

        public ShowRequestResponseMessageCommand(int i) {
            super("showRequestResponseMessage", f.d.a.l.d.b.class);
            this.responseCode = i;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showErrorMessage(this.responseCode);
        }
    }

    /**
     * Replays showGenericError. It shares the tag showRequestUnknownError with
     * ShowRequestUnknownErrorDetailCommand.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showGenericError(this.code);
        }
    }

    /**
     * Holds the message exactly as passed, null included, since nothing here checks it.
     */
    public class ShowCustomerCareErrorCommand extends f.d.a.l.b {
        public final String message;

        public ShowCustomerCareErrorCommand(String str) {
            super("showCustomerCareErr", f.d.a.l.d.b.class);
            this.message = str;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showCustomerCareError(this.message);
        }
    }

    /**
     * This is the only command here registered with ReplaceOnAddStrategy; all the others use a
     * class from f.d.a.l.d.
     */
    public class ShowLoadingCommand extends f.d.a.l.b {
        public final boolean isLoading;

        public ShowLoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = z;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showLoading(this.isLoading);
        }
    }

    /**
     * Holds the phone error code unchanged for showPhoneError.
     */
    public class ShowPhoneErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowPhoneErrorCommand(int i) {
            super("showPhoneErr", f.d.a.l.d.b.class);
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showPhoneError(this.code);
        }
    }

    /**
     * No-argument commands carry no state, so every instance replays the identical call.
     */
    public class ShowSelfExcludedErrorCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showSelfExcluded();
        }
    }

    /**
     * The tag spells the name as showTemporalyShutdownActivity; anything matching on the tag must
     * use that exact spelling.
     */
    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrorCommand extends f.d.a.l.b {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showUserBlocked();
        }
    }

    /**
     * Holds the dormant flag passed to showUserDormant, true and false alike.
     */
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean isDormant;

        public ShowUserDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.isDormant = z;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showUserDormant(this.isDormant);
        }
    }

    /**
     * The tag names a live-chat button, while the view method it replays is showLiveChatError.
     */
    public class HandleLiveChatButtonErrorCommand extends f.d.a.l.b {
        public final String errorMessage;

        public HandleLiveChatButtonErrorCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = str;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showLiveChatError(this.errorMessage);
        }
    }

    /**
     * Holds the skeleton visibility flag for showSkeletonView.
     */
    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showSkeletonView(this.visible);
        }
    }

    /**
     * Captures username then password, in the same order login takes them, and passes both
     * unchanged.
     */
    public class LoginCommand extends f.d.a.l.b {
        public final String password;
        public final String username;

        public LoginCommand(String str, String str2) {
            super("login", f.d.a.l.d.b.class);
            this.username = str;
            this.password = str2;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).login(this.username, this.password);
        }
    }

    /**
     * Constructor order is forced, token type, token value, matching showTokenExpired; swapping
     * the two strings would not be caught at compile time.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean forced;
        public final String tokenType;
        public final String tokenValue;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.forced = z;
            this.tokenType = str;
            this.tokenValue = str2;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showTokenExpired(this.forced, this.tokenType, this.tokenValue);
        }
    }

    /**
     * Holds the error code for showRequestError.
     */
    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showRequestError(this.errorCode);
        }
    }

    public class OnRegisteredSuccessCommand extends f.d.a.l.b {
        public OnRegisteredSuccessCommand() {
            super("onRegisteredSuccess", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).onRegisteredSuccess();
        }
    }

    /**
     * Holds the code for showCodeConfirmError.
     */
    public class ShowCodeConfirmErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowCodeConfirmErrorCommand(int i) {
            super("showCodeConfirmErr", f.d.a.l.d.b.class);
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showCodeConfirmError(this.code);
        }
    }

    /**
     * Stores the params and list references themselves, so changes made to either object after the
     * call show up when the command is applied.
     */
    public class OnRegaSecondStepSuccessCommand extends f.d.a.l.b {
        public final List<String> options;
        public final RegistrationParams params;

        public OnRegaSecondStepSuccessCommand(RegistrationParams registrationParams, List<String> list) {
            super("onRegaSecondStepSuccess", f.d.a.l.d.b.class);
            this.params = registrationParams;
            this.options = list;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).onRegaSecondStepSuccess(this.params, this.options);
        }
    }

    /**
     * Uses the same tag as ShowRequestUnknownErrorCommand. The message comes first and the code
     * second, matching showErrorWithMessage.
     */
    public class ShowRequestUnknownErrorDetailCommand extends f.d.a.l.b {
        public final int code;
        public final String message;

        public ShowRequestUnknownErrorDetailCommand(String str, int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = str;
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showErrorWithMessage(this.message, this.code);
        }
    }

    /**
     * Shares the tag showRegistrationError with ShowRegistrationErrorCommand, which carries no
     * message.
     */
    public class ShowRegistrationErrorMessageCommand extends f.d.a.l.b {
        public final String message;

        public ShowRegistrationErrorMessageCommand(String str) {
            super("showRegistrationError", f.d.a.l.d.b.class);
            this.message = str;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showRegistrationErrorMessage(this.message);
        }
    }

    /**
     * Holds the error code for showIdNumberError.
     */
    public class ShowIdNumberErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowIdNumberErrorCommand(int i) {
            super("showIdNumberErr", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showIdNumberError(this.errorCode);
        }
    }

    /**
     * Same tag as ShowRegistrationErrorMessageCommand but with no payload.
     */
    public class ShowRegistrationErrorCommand extends f.d.a.l.b {
        public ShowRegistrationErrorCommand() {
            super("showRegistrationError", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegistrationView) mvpView).showRegistrationError();
        }
    }

    /**
     * Every forwarding method below follows this sequence. The command goes to its strategy first,
     * then each view in this.c is called directly with the same arguments, then the strategy's
     * second step runs.
     */
    @Override
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.b.a(showResetPasswordCommand).a(this.b.a_3, showResetPasswordCommand);
        // When i() is true, no view is called here and the second step is skipped, so only the
        // first step has happened.
        if (!i()) {
            for (RegistrationView showResetPassword : this.c) {
                showResetPassword.showResetPassword(str, i);
            }
            // This runs only after every view has handled the call; moving it above the loop
            // changes the order the strategy sees.
            this.b.a(showResetPasswordCommand).b(this.b.a_3, showResetPasswordCommand);
        }
    }

    /**
     * Forwards through ShowRequestResponseMessageCommand, whose tag does not contain the method
     * name.
     */
    @Override
    public void showErrorMessage(int i) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(i);
        this.b.a(showRequestResponseMessageCommand).a(this.b.a_3, showRequestResponseMessageCommand);
        if (!i()) {
            for (RegistrationView showErrorMessage : this.c) {
                showErrorMessage.showErrorMessage(i);
            }
            this.b.a(showRequestResponseMessageCommand).b(this.b.a_3, showRequestResponseMessageCommand);
        }
    }

    /**
     * Shares its tag with showErrorWithMessage's command.
     */
    @Override
    public void showGenericError(int i) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        this.b.a(showRequestUnknownErrorCommand).a(this.b.a_3, showRequestUnknownErrorCommand);
        if (!i()) {
            for (RegistrationView showGenericError : this.c) {
                showGenericError.showGenericError(i);
            }
            this.b.a(showRequestUnknownErrorCommand).b(this.b.a_3, showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showCustomerCareError(String str) {
        ShowCustomerCareErrorCommand showCustomerCareErrorCommand = new ShowCustomerCareErrorCommand(str);
        this.b.a(showCustomerCareErrorCommand).a(this.b.a_3, showCustomerCareErrorCommand);
        if (!i()) {
            for (RegistrationView showCustomerCareError : this.c) {
                showCustomerCareError.showCustomerCareError(str);
            }
            this.b.a(showCustomerCareErrorCommand).b(this.b.a_3, showCustomerCareErrorCommand);
        }
    }

    /**
     * The one path that goes through ReplaceOnAddStrategy.
     */
    @Override
    public void showLoading(boolean z) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(z);
        this.b.a(showLoadingCommand).a(this.b.a_3, showLoadingCommand);
        if (!i()) {
            for (RegistrationView showLoading : this.c) {
                showLoading.showLoading(z);
            }
            this.b.a(showLoadingCommand).b(this.b.a_3, showLoadingCommand);
        }
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(z);
        this.b.a(showUserDormantDialogCommand).a(this.b.a_3, showUserDormantDialogCommand);
        if (!i()) {
            for (RegistrationView showUserDormant : this.c) {
                showUserDormant.showUserDormant(z);
            }
            this.b.a(showUserDormantDialogCommand).b(this.b.a_3, showUserDormantDialogCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand showSelfExcludedErrorCommand = new ShowSelfExcludedErrorCommand();
        this.b.a(showSelfExcludedErrorCommand).a(this.b.a_3, showSelfExcludedErrorCommand);
        if (!i()) {
            for (RegistrationView showSelfExcluded : this.c) {
                showSelfExcluded.showSelfExcluded();
            }
            this.b.a(showSelfExcludedErrorCommand).b(this.b.a_3, showSelfExcludedErrorCommand);
        }
    }

    /**
     * Both credentials reach the views directly and are also held by the recorded command.
     */
    @Override
    public void login(String str, String str2) {
        LoginCommand loginCommand = new LoginCommand(str, str2);
        this.b.a(loginCommand).a(this.b.a_3, loginCommand);
        if (!i()) {
            for (RegistrationView login : this.c) {
                login.login(str, str2);
            }
            this.b.a(loginCommand).b(this.b.a_3, loginCommand);
        }
    }

    @Override
    public void showPhoneError(int i) {
        ShowPhoneErrorCommand showPhoneErrorCommand = new ShowPhoneErrorCommand(i);
        this.b.a(showPhoneErrorCommand).a(this.b.a_3, showPhoneErrorCommand);
        if (!i()) {
            for (RegistrationView showPhoneError : this.c) {
                showPhoneError.showPhoneError(i);
            }
            this.b.a(showPhoneErrorCommand).b(this.b.a_3, showPhoneErrorCommand);
        }
    }

    /**
     * The three arguments pass through in the same order to the command and to each view.
     */
    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        this.b.a(onTokenExpiredCommand).a(this.b.a_3, onTokenExpiredCommand);
        if (!i()) {
            for (RegistrationView showTokenExpired : this.c) {
                showTokenExpired.showTokenExpired(z, str, str2);
            }
            this.b.a(onTokenExpiredCommand).b(this.b.a_3, onTokenExpiredCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        this.b.a(showSkeletonViewCommand).a(this.b.a_3, showSkeletonViewCommand);
        if (!i()) {
            for (RegistrationView showSkeletonView : this.c) {
                showSkeletonView.showSkeletonView(z);
            }
            this.b.a(showSkeletonViewCommand).b(this.b.a_3, showSkeletonViewCommand);
        }
    }

    @Override
    public void showIdNumberError(int i) {
        ShowIdNumberErrorCommand showIdNumberErrorCommand = new ShowIdNumberErrorCommand(i);
        this.b.a(showIdNumberErrorCommand).a(this.b.a_3, showIdNumberErrorCommand);
        if (!i()) {
            for (RegistrationView showIdNumberError : this.c) {
                showIdNumberError.showIdNumberError(i);
            }
            this.b.a(showIdNumberErrorCommand).b(this.b.a_3, showIdNumberErrorCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand showTemporaryShutdownCommand = new ShowTemporaryShutdownCommand();
        this.b.a(showTemporaryShutdownCommand).a(this.b.a_3, showTemporaryShutdownCommand);
        if (!i()) {
            for (RegistrationView showTemporaryShutdown : this.c) {
                showTemporaryShutdown.showTemporaryShutdown();
            }
            this.b.a(showTemporaryShutdownCommand).b(this.b.a_3, showTemporaryShutdownCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.b.a(showRequestErrorCommand).a(this.b.a_3, showRequestErrorCommand);
        if (!i()) {
            for (RegistrationView showRequestError : this.c) {
                showRequestError.showRequestError(i);
            }
            this.b.a(showRequestErrorCommand).b(this.b.a_3, showRequestErrorCommand);
        }
    }

    @Override
    public void onRegisteredSuccess() {
        OnRegisteredSuccessCommand onRegisteredSuccessCommand = new OnRegisteredSuccessCommand();
        this.b.a(onRegisteredSuccessCommand).a(this.b.a_3, onRegisteredSuccessCommand);
        if (!i()) {
            for (RegistrationView onRegisteredSuccess : this.c) {
                onRegisteredSuccess.onRegisteredSuccess();
            }
            this.b.a(onRegisteredSuccessCommand).b(this.b.a_3, onRegisteredSuccessCommand);
        }
    }

    @Override
    public void showCodeConfirmError(int i) {
        ShowCodeConfirmErrorCommand showCodeConfirmErrorCommand = new ShowCodeConfirmErrorCommand(i);
        this.b.a(showCodeConfirmErrorCommand).a(this.b.a_3, showCodeConfirmErrorCommand);
        if (!i()) {
            for (RegistrationView showCodeConfirmError : this.c) {
                showCodeConfirmError.showCodeConfirmError(i);
            }
            this.b.a(showCodeConfirmErrorCommand).b(this.b.a_3, showCodeConfirmErrorCommand);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        HandleLiveChatButtonErrorCommand handleLiveChatButtonErrorCommand = new HandleLiveChatButtonErrorCommand(str);
        this.b.a(handleLiveChatButtonErrorCommand).a(this.b.a_3, handleLiveChatButtonErrorCommand);
        if (!i()) {
            for (RegistrationView showLiveChatError : this.c) {
                showLiveChatError.showLiveChatError(str);
            }
            this.b.a(handleLiveChatButtonErrorCommand).b(this.b.a_3, handleLiveChatButtonErrorCommand);
        }
    }

    /**
     * The command keeps the caller's params and list objects, not copies made here.
     */
    @Override
    public void onRegaSecondStepSuccess(RegistrationParams registrationParams, List<String> list) {
        OnRegaSecondStepSuccessCommand onRegaSecondStepSuccessCommand = new OnRegaSecondStepSuccessCommand(registrationParams, list);
        this.b.a(onRegaSecondStepSuccessCommand).a(this.b.a_3, onRegaSecondStepSuccessCommand);
        if (!i()) {
            for (RegistrationView onRegaSecondStepSuccess : this.c) {
                onRegaSecondStepSuccess.onRegaSecondStepSuccess(registrationParams, list);
            }
            this.b.a(onRegaSecondStepSuccessCommand).b(this.b.a_3, onRegaSecondStepSuccessCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrorCommand showUserBlockedErrorCommand = new ShowUserBlockedErrorCommand();
        this.b.a(showUserBlockedErrorCommand).a(this.b.a_3, showUserBlockedErrorCommand);
        if (!i()) {
            for (RegistrationView showUserBlocked : this.c) {
                showUserBlocked.showUserBlocked();
            }
            this.b.a(showUserBlockedErrorCommand).b(this.b.a_3, showUserBlockedErrorCommand);
        }
    }

    @Override
    public void showRegistrationError() {
        ShowRegistrationErrorCommand showRegistrationErrorCommand = new ShowRegistrationErrorCommand();
        this.b.a(showRegistrationErrorCommand).a(this.b.a_3, showRegistrationErrorCommand);
        if (!i()) {
            for (RegistrationView showRegistrationError : this.c) {
                showRegistrationError.showRegistrationError();
            }
            this.b.a(showRegistrationErrorCommand).b(this.b.a_3, showRegistrationErrorCommand);
        }
    }

    /**
     * Message first, code second, the same order as in the command constructor.
     */
    @Override
    public void showErrorWithMessage(String str, int i) {
        ShowRequestUnknownErrorDetailCommand showRequestUnknownErrorDetailCommand = new ShowRequestUnknownErrorDetailCommand(str, i);
        this.b.a(showRequestUnknownErrorDetailCommand).a(this.b.a_3, showRequestUnknownErrorDetailCommand);
        if (!i()) {
            for (RegistrationView showErrorWithMessage : this.c) {
                showErrorWithMessage.showErrorWithMessage(str, i);
            }
            this.b.a(showRequestUnknownErrorDetailCommand).b(this.b.a_3, showRequestUnknownErrorDetailCommand);
        }
    }

    @Override
    public void showRegistrationErrorMessage(String str) {
        ShowRegistrationErrorMessageCommand showRegistrationErrorMessageCommand = new ShowRegistrationErrorMessageCommand(str);
        this.b.a(showRegistrationErrorMessageCommand).a(this.b.a_3, showRegistrationErrorMessageCommand);
        if (!i()) {
            for (RegistrationView showRegistrationErrorMessage : this.c) {
                showRegistrationErrorMessage.showRegistrationErrorMessage(str);
            }
            this.b.a(showRegistrationErrorMessageCommand).b(this.b.a_3, showRegistrationErrorMessageCommand);
        }
    }
}
