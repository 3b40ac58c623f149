/*
 * Keeps a record of calls made to LoginView and fans each call out to the views held in mViews.
 * Every method but one follows the same order: build a command holding its arguments, pass it to
 * mViewCommands.beforeApply, call the same method on each view, then pass it to afterApply. Each
 * nested ViewCommand class pairs a tag string and a strategy class with an apply method that
 * repeats the stored call on a given view. mViews and mViewCommands are inherited from Moxy's
 * MvpViewState and are the only state the methods share. setProgressVisible goes through
 * ViewStateCalls.apply instead.
 */
package app.login.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import java.util.Iterator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * View state for {@link LoginView}: each call is recorded as a command with its strategy
 * and then forwarded to every attached view.
 */
public class LoginViewCommandDispatcher extends MvpViewState<LoginView> implements LoginView {

    @Override
    public void showResetPassword(String text, int code) {
        // A new command is built on every call, with no null checks. The same instance goes to
        // both calls on mViewCommands, and null arguments are stored and forwarded unchanged.
        ShowResetPassword command = new ShowResetPassword(text, code);
        this.mViewCommands.beforeApply(command);
        // This check comes after the first call on mViewCommands, so the command is handed over even when
        // the method returns here. Returning also skips the loop and the closing call on mViewCommands.
        if (mViews == null || mViews.isEmpty()) return;
        // Views get the original arguments directly, not through the command's a method. The
        // command is passed only to mViewCommands.
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            // The raw Iterator yields Object, so each element is cast to LoginView. An element of
            // another type would throw ClassCastException, and the views after it would not be
            // called.
            LoginView view = (LoginView) iterator.next();
            view.showResetPassword(text, code);
        }
        // This runs only after every view in mViews has returned. An exception thrown by any view
        // skips it.
        this.mViewCommands.afterApply(command);
    }

    /**
     * The call is recorded as ShowRequestResponseMessage, whose apply calls showErrorMessage. The
     * command name differs from the method name, but a replay reaches this same method with the
     * same code.
     */
    @Override
    public void showErrorMessage(int code) {
        ShowRequestResponseMessage command = new ShowRequestResponseMessage(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showErrorMessage(code);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * The command recorded here is ShowRequestUnknownError. Its apply leads back to
     * showGenericError.
     */
    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownError command = new ShowRequestUnknownError(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showGenericError(code);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // LoadingCommand is the only command with ReplaceOnAddStrategy. How earlier loading
        // commands are kept in mViewCommands therefore depends on that app class, not on Moxy's
        // own strategies.
        LoadingCommand command = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showLoading(loading);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean value) {
        // Under Moxy's SingleStateStrategy, beforeApply clears every command recorded so far and
        // keeps only this one. A view attached afterwards is replayed just this call, plus
        // anything recorded after it.
        ShowUserDormantDialog command = new ShowUserDormantDialog(value);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showUserDormant(value);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // The command carries no fields, so every recorded copy replays in exactly the same way.
        ShowSelfExcludedErr command = new ShowSelfExcludedErr();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showSelfExcluded();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void login(String login, String password) {
        // Both strings stay in public final fields of the Login command for as long as
        // mViewCommands holds it. With AddToEndStrategy, each call appends another Login entry
        // rather than replacing the last one.
        Login command = new Login(login, password);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.login(login, password);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showPhoneErr(int code) {
        // The int code is passed through unchanged. Neither this method nor ShowPhoneErr checks
        // its range.
        ShowPhoneErr command = new ShowPhoneErr(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showPhoneErr(code);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // The three values are forwarded and stored in the same order: loggedOut, title, message.
        OnTokenExpired command = new OnTokenExpired(loggedOut, title, message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showTokenExpired(loggedOut, title, message);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean value) {
        // Under AddToEndStrategy each call is appended. For example, true, false, true leaves
        // three ShowSkeletonView commands, which a replay applies in that order.
        ShowSkeletonView command = new ShowSkeletonView(value);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showSkeletonView(value);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // ShowTemporalyShutdownActivity also uses SingleStateStrategy. Whichever
        // SingleStateStrategy command was recorded last is the oldest entry left in the queue,
        // followed only by commands recorded after it.
        ShowTemporalyShutdownActivity command = new ShowTemporalyShutdownActivity();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int code) {
        // showErrorMessage, showGenericError and this method all take one int code. They differ
        // only in the command they record, and each command replays to its own method.
        ShowRequestError command = new ShowRequestError(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showRequestError(code);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showCodeConfirmErr(int code) {
        // The code is copied into a final int of the command, so the replayed value is fixed at
        // the moment of this call.
        ShowCodeConfirmErr command = new ShowCodeConfirmErr(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showCodeConfirmErr(code);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String error) {
        // HandleErrForLiveChatButton is a SingleStateStrategy command. Recording a live chat error
        // therefore drops earlier queued entries, such as Login or ShowPhoneErr commands.
        HandleErrForLiveChatButton command = new HandleErrForLiveChatButton(error);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showLiveChatError(error);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // No arguments are involved, so the recorded command and the forwarded call carry nothing
        // but the call itself.
        ShowUserBlockedErr command = new ShowUserBlockedErr();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showUserBlocked();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        // The message and the code go both to the views and into the command. A null message is
        // neither checked nor replaced.
        ShowRequestUnknownErrorDetailed command = new ShowRequestUnknownErrorDetailed(message, code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.showErrorWithMessage(message, code);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onRegisteredSuccess(String text) {
        // The text is stored by reference, so a null text is recorded and forwarded as it is.
        OnRegisteredSuccess command = new OnRegisteredSuccess(text);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            LoginView view = (LoginView) iterator.next();
            view.onRegisteredSuccess(text);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Each nested command keeps its arguments in public final fields set once in the constructor.
     * apply reads those fields to repeat the original call on a view.
     */
    public class ShowUserDormantDialog extends ViewCommand {
        public final boolean value;

        public ShowUserDormantDialog(boolean value) {
            // ShowUserDormantDialog, HandleErrForLiveChatButton, ShowResetPassword and
            // ShowTemporalyShutdownActivity pass SingleStateStrategy. LoadingCommand passes
            // ReplaceOnAddStrategy, and all the others pass AddToEndStrategy.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.value = value;
        }

        /**
         * apply casts its argument to LoginView, so it must only be given views of that type. The
         * value it passes is the one captured at construction, not any newer one.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showUserDormant(this.value);
        }
    }

    public class HandleErrForLiveChatButton extends ViewCommand {
        public final String error;

        public HandleErrForLiveChatButton(String error) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showLiveChatError(this.error);
        }
    }

    /**
     * Holds both arguments of showResetPassword, in the order the method received them.
     */
    public class ShowResetPassword extends ViewCommand {
        public final String text;
        public final int code;

        public ShowResetPassword(String text, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showResetPassword(this.text, this.code);
        }
    }

    /**
     * Holds no data. Only its tag, its SingleStateStrategy and its apply method matter.
     */
    public class ShowTemporalyShutdownActivity extends ViewCommand {
        public ShowTemporalyShutdownActivity() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErr extends ViewCommand {
        public ShowUserBlockedErr() {
            // This command uses AddToEndStrategy, unlike the four commands above.
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErr extends ViewCommand {
        public ShowSelfExcludedErr() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showSelfExcluded();
        }
    }

    public class OnTokenExpired extends ViewCommand {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        public OnTokenExpired(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

    public class ShowSkeletonView extends ViewCommand {
        public final boolean value;

        public ShowSkeletonView(boolean value) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showSkeletonView(this.value);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command here whose strategy is not a Moxy strategy class.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showLoading(loading);
        }
    }

    public class ShowRequestResponseMessage extends ViewCommand {
        public final int code;

        public ShowRequestResponseMessage(int code) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showErrorMessage(code);
        }
    }

    public class ShowRequestError extends ViewCommand {
        public final int code;

        public ShowRequestError(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showRequestError(code);
        }
    }

    /**
     * Replays showGenericError. Its tag string is also used by ShowRequestUnknownErrorDetailed.
     */
    public class ShowRequestUnknownError extends ViewCommand {
        public final int code;

        public ShowRequestUnknownError(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showGenericError(code);
        }
    }

    public class ShowRequestUnknownErrorDetailed extends ViewCommand {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorDetailed(String message, int code) {
            // This tag is the same string that ShowRequestUnknownError passes, so the tag alone
            // does not tell the two apart. apply does, because this one calls showErrorWithMessage
            // with both fields.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showErrorWithMessage(message, code);
        }
    }

    public class OnRegisteredSuccess extends ViewCommand {
        public final String text;

        public OnRegisteredSuccess(String text) {
            super("onRegisteredSuccess", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).onRegisteredSuccess(text);
        }
    }

    /**
     * apply repeats login with the stored strings. When Moxy replays the queue to a newly attached
     * view, login is called again with the same credentials.
     */
    public class Login extends ViewCommand {
        public final String login;
        public final String password;

        public Login(String login, String password) {
            super("login", AddToEndStrategy.class);
            this.login = login;
            this.password = password;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).login(login, password);
        }
    }

    public class ShowPhoneErr extends ViewCommand {
        public final int code;

        public ShowPhoneErr(int code) {
            super("showPhoneErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showPhoneErr(code);
        }
    }

    /**
     * Built like ShowPhoneErr: one int, AddToEndStrategy, and an apply that forwards to the
     * matching error method.
     */
    public class ShowCodeConfirmErr extends ViewCommand {
        public final int code;

        public ShowCodeConfirmErr(int code) {
            super("showCodeConfirmErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LoginView) mvpView).showCodeConfirmErr(code);
        }
    }

    /**
     * Unlike the other methods, recording and forwarding here happen inside ViewStateCalls.apply.
     * That helper is handed the command list, the attached views and a new ProgressVisibleCommand
     * on every call.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
