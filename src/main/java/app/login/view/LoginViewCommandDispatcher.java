package app.login.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import java.util.Iterator;

/**
 * View state for {@link LoginView}: each call is recorded as a command with its strategy
 * and then forwarded to every attached view.
 */
public class LoginViewCommandDispatcher extends f.d.a.l.a<LoginView> implements LoginView {

    /**
     * Each dispatcher method below repeats these steps and differs only in the command type and
     * the view method it forwards to.
     */
    @Override
    public void showResetPassword(String text, int code) {
        // A new command is built on every call, with no null checks. The same instance goes to
        // both calls on this.b, and null arguments are stored and forwarded unchanged.
        ShowResetPassword command = new ShowResetPassword(text, code);
        (this.b).a(command).a(this.b.a_3, command);
        // This check comes after the first call on this.b, so the command is handed over even when
        // the method returns here. Returning also skips the loop and the closing call on this.b.
        if (this.i()) return;
        // Views get the original arguments directly, not through the command's a method. The
        // command is passed only to this.b.
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            // The iterator is raw, so each element is cast here. An element that is not a
            // LoginView throws ClassCastException before the remaining views are reached.
            LoginView view = (LoginView) iterator.next();
            view.showResetPassword(text, code);
        }
        // This runs only after every view in this.c has returned. An exception thrown by any view
        // skips it.
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showErrorMessage(int code) {
        ShowRequestResponseMessage command = new ShowRequestResponseMessage(code);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showErrorMessage(code);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownError command = new ShowRequestUnknownError(code);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showGenericError(code);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showLoading(boolean loading) {
        // Same steps as showResetPassword. Its command is the only one here built with
        // ReplaceOnAddStrategy.
        LoadingCommand command = new LoadingCommand(loading);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showLoading(loading);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean value) {
        ShowUserDormantDialog command = new ShowUserDormantDialog(value);
        (this.b).a(command).a(b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showUserDormant(value);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErr command = new ShowSelfExcludedErr();
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showSelfExcluded();
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void login(String login, String password) {
        // The password is kept in the command's public field as well as being forwarded to each
        // view.
        Login command = new Login(login, password);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.login(login, password);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showPhoneErr(int code) {
        ShowPhoneErr command = new ShowPhoneErr(code);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showPhoneErr(code);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean flag, String token, String reason) {
        // The three values are forwarded and stored in the same order: flag, token, reason.
        OnTokenExpired command = new OnTokenExpired(flag, token, reason);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showTokenExpired(flag, token, reason);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean value) {
        ShowSkeletonView command = new ShowSkeletonView(value);
        (this.b).a(command).a(b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showSkeletonView(value);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivity command = new ShowTemporalyShutdownActivity();
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showTemporaryShutdown();
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestError command = new ShowRequestError(code);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showRequestError(code);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showCodeConfirmErr(int code) {
        ShowCodeConfirmErr command = new ShowCodeConfirmErr(code);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showCodeConfirmErr(code);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showLiveChatError(String error) {
        // The error string is stored and replayed as given, null included.
        HandleErrForLiveChatButton command = new HandleErrForLiveChatButton(error);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showLiveChatError(error);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErr command = new ShowUserBlockedErr();
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showUserBlocked();
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        ShowRequestUnknownErrorDetailed command = new ShowRequestUnknownErrorDetailed(message, code);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showErrorWithMessage(message, code);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void onRegisteredSuccess(String text) {
        OnRegisteredSuccess command = new OnRegisteredSuccess(text);
        (this.b).a(command).a(this.b.a_3, command);
        if (this.i()) return;
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.onRegisteredSuccess(text);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * Every command class below keeps its arguments in final fields and replays them through a.
     * The first super argument is the command's tag string and the second is a strategy class.
     */
    public class ShowUserDormantDialog extends f.d.a.l.b {
        public final boolean value;

        public ShowUserDormantDialog(boolean value) {
            // ShowUserDormantDialog, HandleErrForLiveChatButton, ShowResetPassword and
            // ShowTemporalyShutdownActivity pass f.d.a.l.d.d_2. LoadingCommand passes
            // ReplaceOnAddStrategy, and all the others pass f.d.a.l.d.b.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.value = value;
        }

        /**
         * The cast throws ClassCastException for a view that is not a LoginView. The same holds
         * for every command's a method below.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showUserDormant(this.value);
        }
    }

    public class HandleErrForLiveChatButton extends f.d.a.l.b {
        public final String error;

        public HandleErrForLiveChatButton(String error) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.error = error;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showLiveChatError(this.error);
        }
    }

    public class ShowResetPassword extends f.d.a.l.b {
        public final String text;
        public final int code;

        public ShowResetPassword(String text, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showResetPassword(this.text, this.code);
        }
    }

    public class ShowTemporalyShutdownActivity extends f.d.a.l.b {
        /**
         * It takes no arguments, so every instance replays the identical call. ShowUserBlockedErr
         * and ShowSelfExcludedErr do the same.
         */
        public ShowTemporalyShutdownActivity() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErr extends f.d.a.l.b {
        public ShowUserBlockedErr() {
            // This command uses f.d.a.l.d.b, unlike the four commands above.
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErr extends f.d.a.l.b {
        public ShowSelfExcludedErr() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showSelfExcluded();
        }
    }

    public class OnTokenExpired extends f.d.a.l.b {
        public final boolean flag;
        public final String token;
        public final String reason;

        /**
         * a passes the fields back in constructor order, so reordering parameters here must be
         * matched there.
         */
        public OnTokenExpired(boolean flag, String token, String reason) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.flag = flag;
            this.token = token;
            this.reason = reason;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showTokenExpired(this.flag, this.token, this.reason);
        }
    }

    public class ShowSkeletonView extends f.d.a.l.b {
        public final boolean value;

        public ShowSkeletonView(boolean value) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.value = value;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showSkeletonView(this.value);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command here whose strategy is not an f.d.a.l.d class.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showLoading(loading);
        }
    }

    public class ShowRequestResponseMessage extends f.d.a.l.b {
        public final int code;

        public ShowRequestResponseMessage(int code) {
            super("showRequestResponseMessage", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showErrorMessage(code);
        }
    }

    public class ShowRequestError extends f.d.a.l.b {
        public final int code;

        public ShowRequestError(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showRequestError(code);
        }
    }

    public class ShowRequestUnknownError extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownError(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showGenericError(code);
        }
    }

    public class ShowRequestUnknownErrorDetailed extends f.d.a.l.b {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorDetailed(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showErrorWithMessage(message, code);
        }
    }

    public class OnRegisteredSuccess extends f.d.a.l.b {
        public final String text;

        public OnRegisteredSuccess(String text) {
            super("onRegisteredSuccess", f.d.a.l.d.b.class);
            this.text = text;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).onRegisteredSuccess(text);
        }
    }

    /**
     * The login and password stay readable through public final fields for as long as this command
     * object is held.
     */
    public class Login extends f.d.a.l.b {
        public final String login;
        public final String password;

        /**
         * Neither value is checked, so empty or null strings are replayed exactly as received.
         */
        public Login(String login, String password) {
            super("login", f.d.a.l.d.b.class);
            this.login = login;
            this.password = password;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).login(login, password);
        }
    }

    public class ShowPhoneErr extends f.d.a.l.b {
        public final int code;

        public ShowPhoneErr(int code) {
            super("showPhoneErr", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showPhoneErr(code);
        }
    }

    public class ShowCodeConfirmErr extends f.d.a.l.b {
        public final int code;

        public ShowCodeConfirmErr(int code) {
            super("showCodeConfirmErr", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LoginView) mvpView).showCodeConfirmErr(code);
        }
    }
}
