/*
 * Stands in for LoginView on the presenter side. Each view method wraps its arguments in a
 * ViewCommand subclass whose apply repeats that call on a given view. The method then hands the
 * command to mViewCommands.a and forwards the call directly to every view in mViews. When mViews
 * is null or empty, the method returns right after mViewCommands.a, so no view is called and
 * mViewCommands.b is not reached. Every command passes its method name as the tag and the same
 * strategy class b_2.
 */
package com.evtario.sportpesa.mvp.auth;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

    /**
     * Captures errorRes at construction, so apply can repeat showUsrError with the same int on
     * whichever view it is given.
     */
    public class ShowUsrErrorCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        ShowUsrErrorCommand(int errorRes) {
            super("showUsrError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(LoginView mvpView) {
            mvpView.showUsrError(errorRes);
        }
    }

    public void showUsrError(int usrEmptyError) {
        ShowUsrErrorCommand command = new ShowUsrErrorCommand(usrEmptyError);
        // The command goes to mViewCommands.a before the view check, so this step happens whether
        // or not any view is attached.
        this.mViewCommands.a(command);

        // With no views to call, the method returns here, and mViewCommands.b is not called for
        // this command.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.showUsrError(usrEmptyError);
        }

        // Reached only after every view in mViews has received the call.
        this.mViewCommands.b(command);
    }

    /**
     * Same shape as ShowUsrErrorCommand but repeats showPwdError. Because login runs both
     * validators, this command can follow a username error command in the same pass.
     */
    public class ShowPwdErrorCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        ShowPwdErrorCommand(int errorRes) {
            super("showPwdError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(LoginView mvpView) {
            mvpView.showPwdError(errorRes);
        }
    }

    public void showPwdError(int pwdEmptyError) {
        ShowPwdErrorCommand command = new ShowPwdErrorCommand(pwdEmptyError);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.showPwdError(pwdEmptyError);
        }

        this.mViewCommands.b(command);
    }

    /**
     * Carries the username string exactly as given, with no check here. The presenter constructor
     * sends it only when the remembered name passes isStringOk.
     */
    public class SetRememberedUsernameCommand extends ViewCommand<LoginView> {
        public final String rememberedUsername;

        SetRememberedUsernameCommand(String rememberedUsername) {
            super("setRememberedUsername", com.arellomobile.mvp.b.a.b_2.class);
            this.rememberedUsername = rememberedUsername;
        }

        public void apply(LoginView mvpView) {
            mvpView.setRememberedUsername(rememberedUsername);
        }
    }

    public void setRememberedUsername(String username) {
        SetRememberedUsernameCommand command = new SetRememberedUsernameCommand(username);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.setRememberedUsername(username);
        }

        this.mViewCommands.b(command);
    }

    /**
     * Has no payload, so every instance repeats the same call. The presenter sends it only after
     * all login data has been stored.
     */
    public class OnAuthorizedSuccessCommand extends ViewCommand<LoginView> {
        OnAuthorizedSuccessCommand() {
            super("onAuthorizedSuccess", com.arellomobile.mvp.b.a.b_2.class);
        }

        public void apply(LoginView mvpView) {
            mvpView.onAuthorizedSuccess();
        }
    }

    public void onAuthorizedSuccess() {
        OnAuthorizedSuccessCommand command = new OnAuthorizedSuccessCommand();
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.onAuthorizedSuccess();
        }

        this.mViewCommands.b(command);
    }

    /**
     * Payload-free like OnAuthorizedSuccessCommand. The presenter constructor sends it right after
     * the remembered username.
     */
    public class ClearPasswordCommand extends ViewCommand<LoginView> {
        ClearPasswordCommand() {
            super("clearPassword", com.arellomobile.mvp.b.a.b_2.class);
        }

        public void apply(LoginView mvpView) {
            mvpView.clearPassword();
        }
    }

    public void clearPassword() {
        ClearPasswordCommand command = new ClearPasswordCommand();
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.clearPassword();
        }

        this.mViewCommands.b(command);
    }

    /**
     * Text variant of the unknown-error command. It shares the tag "showRequestUnknownError" with
     * ShowRequestUnknownError1Command, which carries an int instead.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<LoginView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        public void apply(LoginView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.showRequestUnknownError(error);
        }

        this.mViewCommands.b(command);
    }

    /**
     * Repeats the int overload of showRequestUnknownError. Only the class name differs from the
     * String variant; the tag is the same.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<LoginView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(LoginView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    /**
     * Overload chosen by argument type: an int call builds ShowRequestUnknownError1Command, and a
     * String call builds ShowRequestUnknownErrorCommand.
     */
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.showRequestUnknownError(errorRes);
        }

        this.mViewCommands.b(command);
    }

    /**
     * The field is named messageIndex rather than errorRes, but it is stored and passed to the
     * view in the same way as the other int payloads.
     */
    public class ShowRequestErrorCommand extends ViewCommand<LoginView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        public void apply(LoginView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.showRequestError(messageIndex);
        }

        this.mViewCommands.b(command);
    }

    /**
     * Despite the errorRes field name, apply passes the value to showRequestResponseMessage, not
     * to an error method.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(LoginView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        this.mViewCommands.b(command);
    }

    /**
     * Stores the flag, so a true command and a later false command are separate objects with
     * opposite values. The login request triggers both, one through each lambda.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<LoginView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(LoginView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.showLoadingIndicator(show);
        }

        this.mViewCommands.b(command);
    }

    /**
     * Boolean payload like ShowLoadingIndicatorCommand; apply repeats showNotFoundView with the
     * stored flag.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<LoginView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(LoginView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.showNotFoundView(show);
        }

        this.mViewCommands.b(command);
    }

    /**
     * The only command with two fields. apply passes them in the order isAccountBlocked, errMsg,
     * matching the constructor.
     */
    public class OnTokenExpiredCommand extends ViewCommand<LoginView> {
        public final boolean isAccountBlocked;

        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        public void apply(LoginView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    /**
     * Both arguments go into one command, so a repeat delivers them together as a single
     * onTokenExpired call rather than as two separate values.
     */
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.a(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : this.mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        this.mViewCommands.b(command);
    }
}
