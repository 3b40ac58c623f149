package app.auth.registration2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

import java.util.Iterator;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Implements RegistrationView by wrapping each call in a command object. Every method follows one
 * pattern: build the command, pass it to b's first call, forward the call to each view in c only
 * when i() returns false, then pass the command to b's second call. While i() is true, no view is
 * called from here and b's second call is skipped.
 */
public class RegistrationViewDispatcher extends f.d.a.l.a<RegistrationView> implements RegistrationView {
    public void showEmailError(int errorCode) {
        EmailErrorCommand command = new EmailErrorCommand(errorCode);
        this.b.a(command).a(this.b.a_3, command);
        // b's first call always receives the command; forwarding and b's second call happen only
        // when i() is false.
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showEmailError(errorCode);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Takes no argument, so every PhoneErrorCommand carries the same content.
     */
    public void showPhoneError() {
        PhoneErrorCommand command = new PhoneErrorCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showPhoneError();
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    public void showCountryOfResidenceError() {
        CountryOfResidenceErrorCommand command = new CountryOfResidenceErrorCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showCountryOfResidenceError();
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * The arguments keep the same order in the command and in the view call.
     */
    public void showResetPassword(String message, int stringAfterPassword) {
        ResetPasswordCommand command = new ResetPasswordCommand(message, stringAfterPassword);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showResetPassword(message, stringAfterPassword);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Dispatched through RequestUnknownErrorCommand, whose tag is shared with
     * UnknownErrorWithFieldCommand.
     */
    public void showGenericError(int errorMessage) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorMessage);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showGenericError(errorMessage);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Both true and false go through the single LoadingCommand type, tagged "loadingCommand".
     */
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showLoading(show);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * show is forwarded as given; false is dispatched the same way as true.
     */
    public void showUserDormant(boolean show) {
        UserDormantDialogCommand command = new UserDormantDialogCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showUserDormant(show);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    public void showSelfExcluded() {
        SelfExcludedErrorCommand command = new SelfExcludedErrorCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showSelfExcluded();
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * All three arguments travel together, and there is no null check on title or message.
     */
    public void showTokenExpired(boolean isExpired, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(isExpired, title, message);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showTokenExpired(isExpired, title, message);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showSkeletonView(show);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    public void showTemporaryShutdown() {
        TemporarilyShutdownCommand command = new TemporarilyShutdownCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showTemporaryShutdown();
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * When called from RegistrationStep1Subscriber, errorMessage is already the index mapped from
     * the return code.
     */
    public void showRequestError(int errorMessage) {
        RequestErrorCommand command = new RequestErrorCommand(errorMessage);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showRequestError(errorMessage);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    public void showUserError(int errorMessage) {
        UserErrorCommand command = new UserErrorCommand(errorMessage);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showUserError(errorMessage);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    public void showPasswordError(int errorMessage) {
        PasswordErrorCommand command = new PasswordErrorCommand(errorMessage);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showPasswordError(errorMessage);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Takes a String, unlike the int-based error methods; RegistrationPresenter passes its simple
     * class name.
     */
    public void showLiveChatError( String errorMessage) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errorMessage);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showLiveChatError(errorMessage);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    public void showUserBlocked() {
        UserBlockedErrorCommand command = new UserBlockedErrorCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showUserBlocked();
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * message and errorMessage become the command's errorMessage and field, in that order.
     */
    public void showErrorWithMessage( String message, int errorMessage) {
        UnknownErrorWithFieldCommand command = new UnknownErrorWithFieldCommand(message, errorMessage);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().showErrorWithMessage(message, errorMessage);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * When called from RegistrationStep1Subscriber, params is the presenter's registrationParams
     * object.
     */
    public void onRegaFirstStepSuccess( RegistrationIoMParams params) {
        RegaFirstStepSuccessCommand command = new RegaFirstStepSuccessCommand(params);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            Iterator<RegistrationView> it = c.iterator();
            while (it.hasNext()) {
                it.next().onRegaFirstStepSuccess(params);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * The tag "showPwdError" differs from the method name; a() calls showPasswordError with the
     * stored code.
     */
    public class PasswordErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final int errorMessage;

        public PasswordErrorCommand(int errorMessage) {
            super("showPwdError", f.d.a.l.d.b.class);
            this.errorMessage = errorMessage;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showPasswordError(this.errorMessage);
        }
    }

    /**
     * Carries no data; the tag is "showPhoneError".
     */
    public class PhoneErrorCommand extends f.d.a.l.b<RegistrationView> {
        public PhoneErrorCommand() {
            super("showPhoneError", f.d.a.l.d.b.class);
        }

        public void a(RegistrationView mvpView) {
            mvpView.showPhoneError();
        }
    }

    public class CountryOfResidenceErrorCommand extends f.d.a.l.b<RegistrationView> {
        public CountryOfResidenceErrorCommand() {
            super("showCountryOfResidenceErr", f.d.a.l.d.b.class);
        }

        public void a(RegistrationView mvpView) {
            mvpView.showCountryOfResidenceError();
        }
    }

    /**
     * The tag "showUsrError" differs from the method name; a() calls showUserError with the stored
     * code.
     */
    public class UserErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final int errorMessage;

        public UserErrorCommand(int errorMessage) {
            super("showUsrError", f.d.a.l.d.b.class);
            this.errorMessage = errorMessage;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showUserError(this.errorMessage);
        }
    }

    /**
     * One of four commands built with f.d.a.l.d.d_2 instead of f.d.a.l.d.b.
     */
    public class LiveChatErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final String errorMessage;

        public LiveChatErrorCommand( String errorMessage) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = errorMessage;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showLiveChatError(this.errorMessage);
        }
    }

    public class EmailErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final int errorMessage;

        public EmailErrorCommand(int errorMessage) {
            super("showEmailError", f.d.a.l.d.b.class);
            this.errorMessage = errorMessage;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showEmailError(this.errorMessage);
        }
    }

    /**
     * Holds a reference to the params object passed in, not a copy.
     */
    public class RegaFirstStepSuccessCommand extends f.d.a.l.b<RegistrationView> {
        public final RegistrationIoMParams params;

        public RegaFirstStepSuccessCommand( RegistrationIoMParams params) {
            super("onRegaFirstStepSuccess", f.d.a.l.d.b.class);
            this.params = params;
        }

        public void a(RegistrationView mvpView) {
            mvpView.onRegaFirstStepSuccess(this.params);
        }
    }

    /**
     * Built with f.d.a.l.d.d_2; a() passes message before stringAfterPassword.
     */
    public class ResetPasswordCommand extends f.d.a.l.b<RegistrationView> {
        public final int stringAfterPassword;
        public final String message;

        public ResetPasswordCommand( String message, int stringAfterPassword) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.message = message;
            this.stringAfterPassword = stringAfterPassword;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showResetPassword(this.message, this.stringAfterPassword);
        }
    }

    public class SelfExcludedErrorCommand extends f.d.a.l.b<RegistrationView> {
        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        public void a(RegistrationView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    /**
     * The tag "onTokenExpired" differs from showTokenExpired; a() passes all three fields in
     * order.
     */
    public class TokenExpiredCommand extends f.d.a.l.b<RegistrationView> {
        public final boolean isExpired;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean isExpired, String title, String message) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isExpired = isExpired;
            this.title = title;
            this.message = message;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showTokenExpired(this.isExpired, this.title, this.message);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final int errorMessage;

        public RequestErrorCommand(int errorMessage) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorMessage = errorMessage;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showRequestError(this.errorMessage);
        }
    }

    /**
     * Shares the tag "showRequestUnknownError" with RequestUnknownErrorCommand, but a() calls
     * showErrorWithMessage.
     */
    public class UnknownErrorWithFieldCommand extends f.d.a.l.b<RegistrationView> {
        public final String errorMessage;
        public final int field;

        public UnknownErrorWithFieldCommand( String errorMessage, int field) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorMessage = errorMessage;
            this.field = field;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showErrorWithMessage(this.errorMessage, this.field);
        }
    }

    /**
     * a() calls showGenericError, although the tag reads "showRequestUnknownError".
     */
    public class RequestUnknownErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final int errorMessage;

        public RequestUnknownErrorCommand(int errorMessage) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorMessage = errorMessage;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showGenericError(this.errorMessage);
        }
    }

    /**
     * The only command here built with ReplaceOnAddStrategy rather than an f.d.a.l.d class.
     */
    public class LoadingCommand extends f.d.a.l.b<RegistrationView> {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showLoading(this.show);
        }
    }

    /**
     * isShown holds the show argument of showSkeletonView.
     */
    public class SkeletonViewCommand extends f.d.a.l.b<RegistrationView> {
        public final boolean isShown;

        public SkeletonViewCommand(boolean isShown) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.isShown = isShown;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showSkeletonView(this.isShown);
        }
    }

    /**
     * Built with f.d.a.l.d.d_2; the tag differs from the method name.
     */
    public class TemporarilyShutdownCommand extends f.d.a.l.b<RegistrationView> {
        public TemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        public void a(RegistrationView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    public class UserBlockedErrorCommand extends f.d.a.l.b<RegistrationView> {
        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        public void a(RegistrationView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    /**
     * Built with f.d.a.l.d.d_2; shouldShow holds the show argument of showUserDormant.
     */
    public class UserDormantDialogCommand extends f.d.a.l.b<RegistrationView> {
        public final boolean shouldShow;

        public UserDormantDialogCommand(boolean shouldShow) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.shouldShow = shouldShow;
        }

        public void a(RegistrationView mvpView) {
            mvpView.showUserDormant(this.shouldShow);
        }
    }
}
