/*
 * Records every LoginView call as a ViewCommand and forwards it to each attached view, so the same
 * call can be replayed later from the stored arguments. Most public methods build one command,
 * hand it to mViewCommands.beforeApply, loop over mViews and then call afterApply. The nested
 * command classes hold the arguments and re-issue the call in apply(view). The strategy class
 * passed to each command's constructor decides how the record treats it: SingleStateStrategy
 * clears earlier commands and AddToEndStrategy appends. The error-message and progress methods at
 * the end hand that whole sequence to ViewStateCalls.apply instead.
 */
package app.login;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import java.util.Iterator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * View state for {@link LoginView}: each call is recorded as a command through its strategy
 * and then forwarded to every attached view.
 */
public class LoginViewCommandDispatcher extends MvpViewState<LoginView> implements LoginView {
    /**
     * Every forwarding method follows the same order. First the new command goes to
     * mViewCommands.beforeApply(command), before the empty-views check, so it is recorded even when no view is attached
     * and no view is called. Only when a view is attached does each view in mViews receive the call.
     * Only after the last view returns is afterApply(...) invoked with that same command.
     */
    @Override
    public void showResetPassword(String text, int code) {
        // The arguments are captured in the command, so a later apply(view) call passes the same text
        // and code.
        ShowResetPasswordCommand viewCommand = new ShowResetPasswordCommand(text, code);
        // ShowResetPasswordCommand uses SingleStateStrategy, so this step drops every command
        // recorded before it and keeps only this one.
        this.mViewCommands.beforeApply(viewCommand);
        // If a view throws inside the loop, the remaining views are skipped and the .afterApply step
        // never runs for this command.
        if (mViews != null && !mViews.isEmpty()) {
            // The Iterator is raw, so each element is cast back to LoginView before the call.
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showResetPassword(text, code);
            }
            // This is reached only when at least one view was called; with no views the command
            // stays recorded but afterApply is skipped.
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showGenericError(int code) {
        // The command class is named for an unknown request error, but its apply(view) calls
        // showGenericError. A replay therefore reaches this same view method.
        ShowRequestUnknownErrorCommand viewCommand = new ShowRequestUnknownErrorCommand(code);
        // ShowRequestUnknownErrorCommand uses AddToEndStrategy, so two calls with codes 500 and
        // then 404 both stay recorded and replay in that order.
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showGenericError(code);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        // LoadingCommand is the only command here built with ReplaceOnAddStrategy. Every other
        // command uses one of the two strategy classes under Moxy\'s strategy package.
        LoadingCommand viewCommand = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showLoading(loading);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showUserDormant(boolean visible) {
        // This method and showSelfExcluded use an enhanced for loop. It walks mViews in the same
        // order as the explicit Iterator used in the other methods.
        ShowUserDormantDialogCommand viewCommand = new ShowUserDormantDialogCommand(visible);
        // SingleStateStrategy clears the record here. After showUserDormant(true), earlier
        // commands such as a recorded onAuthorizedSuccess are gone and only the dormant-dialog
        // command replays.
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            // No cast is needed here because mViews is typed by the view type parameter,
            // LoginView.
            for (LoginView view : this.mViews) {
                view.showUserDormant(visible);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand viewCommand = new ShowSelfExcludedErrCommand();
        // ShowSelfExcludedErrCommand carries no arguments and uses AddToEndStrategy, so calling
        // this twice records two identical commands and a replay calls showSelfExcluded twice.
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LoginView view : this.mViews) {
                view.showSelfExcluded();
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void onAuthorizedSuccess(String accessToken, boolean flag, String refreshToken, boolean newUser) {
        // Both tokens are held in public final fields of the command for as long as the record
        // keeps it. With AddToEndStrategy, every successful authorization adds one more entry.
        OnAuthorizedSuccessCommand viewCommand = new OnAuthorizedSuccessCommand(accessToken, flag, refreshToken, newUser);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).onAuthorizedSuccess(accessToken, flag, refreshToken, newUser);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void setInactivitySecondsConfig(int seconds) {
        // Example: setInactivitySecondsConfig(300) stores 300 in the command, and a later apply(view)
        // calls setInactivitySecondsConfig(300) on that view.
        SetInactivitySecondsConfigCommand viewCommand = new SetInactivitySecondsConfigCommand(seconds);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).setInactivitySecondsConfig(seconds);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showTermsAndPrivacyDialog(String title, String termsUrl, String privacyUrl, String text) {
        // The arguments go into the command in the same order as the method's parameters, and
        // apply(view) reads them back by field, so title, termsUrl, privacyUrl and text reach the
        // view unchanged.
        ShowTermsAndPrivacyDialogCommand viewCommand = new ShowTermsAndPrivacyDialogCommand(title, termsUrl, privacyUrl, text);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showTermsAndPrivacyDialog(title, termsUrl, privacyUrl, text);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showTokenExpired(boolean flag, String title, String message) {
        // OnTokenExpiredCommand takes the flag first, matching showTokenExpired, and then title
        // and message.
        OnTokenExpiredCommand viewCommand = new OnTokenExpiredCommand(flag, title, message);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showTokenExpired(flag, title, message);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // With AddToEndStrategy, showSkeletonView(true) followed by showSkeletonView(false)
        // records both commands. A replay applies true and then false, so the last value the view
        // receives is false.
        ShowSkeletonViewCommand viewCommand = new ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showSkeletonView(visible);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // ShowTemporaryShutdownCommand uses SingleStateStrategy, so this call discards everything
        // recorded before it, including loading and error commands.
        ShowTemporaryShutdownCommand viewCommand = new ShowTemporaryShutdownCommand();
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showRequestError(int code) {
        // Unlike showGenericError, this builds ShowRequestErrorCommand, whose apply(view) calls
        // showRequestError; both commands append with AddToEndStrategy.
        ShowRequestErrorCommand viewCommand = new ShowRequestErrorCommand(code);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showRequestError(code);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showUsrError(int code) {
        // ShowUsrErrorCommand appends with AddToEndStrategy, and the code is stored without
        // checks, so zero or negative values reach the view as given.
        ShowUsrErrorCommand viewCommand = new ShowUsrErrorCommand(code);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showUsrError(code);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showNewLabel() {
        // No arguments are stored, and each call appends one ShowNewLabelCommand, so a replay
        // calls showNewLabel once for every recorded call.
        ShowNewLabelCommand viewCommand = new ShowNewLabelCommand();
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showNewLabel();
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        // HandleErrForLiveChatButtonCommand uses SingleStateStrategy, so a live-chat error clears
        // earlier recorded commands, while the other error commands in this class append instead.
        HandleErrForLiveChatButtonCommand viewCommand = new HandleErrForLiveChatButtonCommand(message);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showLiveChatError(message);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void setRememberedUsernameAndPassword(String username, String password) {
        // The username and password are stored in the command's fields and re-sent on replay; a
        // null in either is passed through as is.
        SetRememberedCredentialsCommand viewCommand = new SetRememberedCredentialsCommand(username, password);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).setRememberedUsernameAndPassword(username, password);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        // Each call appends a new command with no arguments, so two calls leave two entries to
        // replay.
        ShowUserBlockedErrCommand viewCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showUserBlocked();
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showTermsAndConditionsDialog(String title, String body, String text) {
        // The constructor takes title, body and text in the same order as this method. Since all
        // three are Strings, swapping body and text here would also swap them on replay without
        // any compile error.
        ShowTermsAndConditionsDialogCommand viewCommand = new ShowTermsAndConditionsDialogCommand(title, body, text);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showTermsAndConditionsDialog(title, body, text);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        // ShowTextErrorCommand carries both the message and the code, and its apply(view) calls
        // showErrorWithMessage with them in that order.
        ShowTextErrorCommand viewCommand = new ShowTextErrorCommand(message, code);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).showErrorWithMessage(message, code);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void setLoginButtonStates(boolean firstState, boolean secondState, boolean thirdState) {
        // The three booleans keep their positions: setLoginButtonStates(true, false, true) replays
        // as exactly true, false, true.
        SetLoginButtonStatesCommand viewCommand = new SetLoginButtonStatesCommand(firstState, secondState, thirdState);
        this.mViewCommands.beforeApply(viewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((LoginView) it.next()).setLoginButtonStates(firstState, secondState, thirdState);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    /**
     * The commands from here through ShowTemporaryShutdownCommand are built with SingleStateStrategy.
     * From ShowUserBlockedErrCommand onward they use AddToEndStrategy, except LoadingCommand.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        /**
         * This field is held so apply(view) can repeat the same visibility value on replay.
         */
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            // The first argument is the command's tag string; the second is the strategy class
            // that mViewCommands consults for this command in beforeApply and afterApply.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        /**
         * The cast assumes the view passed in implements LoginView. Any other MvpView fails with
         * ClassCastException.
         */
        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showUserDormant(this.visible);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        /**
         * This is the message text to resend; apply(view) routes it to showLiveChatError.
         */
        public final String message;

        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showLiveChatError(this.message);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final int code;
        public final String text;

        /**
         * The parameter order (text, code) matches showResetPassword, so apply(view) can pass the
         * fields straight through.
         */
        public ShowResetPasswordCommand(String text, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showResetPassword(this.text, this.code);
        }
    }

    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            // The tag string differs from the method name, but apply(view) still calls
            // showTemporaryShutdown.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            // AddToEndStrategy appends this command after any already recorded ones instead of
            // replacing them.
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            // The append behaviour is the same as ShowUserBlockedErrCommand's; this command has no
            // state, so every instance replays identically.
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showSelfExcluded();
        }
    }

    /**
     * Holds the three arguments of showTokenExpired so the call can be replayed later.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final String title;
        public final String message;
        public final boolean flag;

        /**
         * The constructor takes flag, title and message in that order, and apply(view) passes the
         * fields back in the same order.
         */
        public OnTokenExpiredCommand(boolean flag, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = flag;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showTokenExpired(this.flag, this.title, this.message);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        /**
         * True and false calls are both recorded; appending does not compare a new value with the
         * last one.
         */
        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showSkeletonView(this.visible);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // ReplaceOnAddStrategy comes from app.ui.mvp, and how earlier loading commands are
            // treated is decided in that class, not here.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showLoading(this.loading);
        }
    }

    /**
     * This pairs with ShowRequestUnknownErrorCommand: it has the same int field and strategy, but
     * its apply(view) calls showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            // Error codes accumulate in call order.
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showRequestError(this.code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showGenericError(this.code);
        }
    }

    public class ShowTextErrorCommand extends ViewCommand {
        public final int code;
        public final String message;

        public ShowTextErrorCommand(String message, int code) {
            // This uses the same tag string as ShowRequestUnknownErrorCommand; the two differ only
            // in class, in fields and in the view method that apply(view) calls.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showErrorWithMessage(this.message, this.code);
        }
    }

    public class SetInactivitySecondsConfigCommand extends ViewCommand {
        public final int seconds;

        public SetInactivitySecondsConfigCommand(int seconds) {
            // seconds is stored without range checks, so 0 or a negative value is replayed exactly
            // as received.
            super("setInactivitySecondsConfig", AddToEndStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).setInactivitySecondsConfig(this.seconds);
        }
    }

    public class ShowTermsAndPrivacyDialogCommand extends ViewCommand {
        /**
         * The fields are declared in a different order from the constructor parameters, but each
         * is assigned by name, so declaration order has no effect.
         */
        public final String privacyUrl;
        public final String text;
        public final String termsUrl;
        public final String title;

        public ShowTermsAndPrivacyDialogCommand(String title, String termsUrl, String privacyUrl, String text) {
            super("showTermsAndConditionsAndPrivacyDialog", AddToEndStrategy.class);
            this.title = title;
            this.termsUrl = termsUrl;
            this.privacyUrl = privacyUrl;
            this.text = text;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showTermsAndPrivacyDialog(this.title, this.termsUrl, this.privacyUrl, this.text);
        }
    }

    public class ShowTermsAndConditionsDialogCommand extends ViewCommand {
        public final String body;
        public final String title;
        public final String text;

        public ShowTermsAndConditionsDialogCommand(String title, String body, String text) {
            super("showTermsAndConditionsDialog", AddToEndStrategy.class);
            this.title = title;
            this.body = body;
            this.text = text;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showTermsAndConditionsDialog(this.title, this.body, this.text);
        }
    }

    public class SetLoginButtonStatesCommand extends ViewCommand {
        /**
         * The three flags are declared second, third, first, but the constructor assigns each by
         * name and apply(view) passes them back as first, second, third.
         */
        public final boolean secondState;
        public final boolean thirdState;
        public final boolean firstState;

        public SetLoginButtonStatesCommand(boolean firstState, boolean secondState, boolean thirdState) {
            super("setLoginButtonStates", AddToEndStrategy.class);
            this.firstState = firstState;
            this.secondState = secondState;
            this.thirdState = thirdState;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).setLoginButtonStates(this.firstState, this.secondState, this.thirdState);
        }
    }

    /**
     * Keeps both tokens and both booleans in public fields that anything holding the command can
     * read.
     */
    public class OnAuthorizedSuccessCommand extends ViewCommand {
        public final String accessToken;
        public final boolean flag;
        public final boolean newUser;
        public final String refreshToken;

        /**
         * This matches onAuthorizedSuccess slot for slot (String, boolean, String, boolean), so
         * apply(view) forwards each field in the same position.
         */
        public OnAuthorizedSuccessCommand(String accessToken, boolean flag, String refreshToken, boolean newUser) {
            super("onAuthorizedSuccess", AddToEndStrategy.class);
            this.accessToken = accessToken;
            this.flag = flag;
            this.refreshToken = refreshToken;
            this.newUser = newUser;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).onAuthorizedSuccess(this.accessToken, this.flag, this.refreshToken, this.newUser);
        }
    }

    public class ShowNewLabelCommand extends ViewCommand {
        /**
         * The command holds no state, so every ShowNewLabelCommand instance is interchangeable on
         * replay.
         */
        public ShowNewLabelCommand() {
            super("showNewLabel", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showNewLabel();
        }
    }

    /**
     * Holds the remembered username and password in public final fields so the call can be
     * replayed.
     */
    public class SetRememberedCredentialsCommand extends ViewCommand {
        public final String password;
        public final String username;

        /**
         * The username comes before the password here and in apply(view), matching
         * setRememberedUsernameAndPassword.
         */
        public SetRememberedCredentialsCommand(String username, String password) {
            super("setRememberedUsernameAndPassword", AddToEndStrategy.class);
            this.username = username;
            this.password = password;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).setRememberedUsernameAndPassword(this.username, this.password);
        }
    }

    public class ShowUsrErrorCommand extends ViewCommand {
        public final int code;

        public ShowUsrErrorCommand(int code) {
            // This command appends with AddToEndStrategy, like the other error-code commands.
            super("showUsrError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((LoginView) view).showUsrError(this.code);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Builds an ErrorMessageCommand and leaves the recording and forwarding to
        // ViewStateCalls.apply, passing the same mViewCommands and mViews that the inline methods
        // above use.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Progress visibility is delegated in the same way: the boolean goes into a
        // ProgressVisibleCommand, and ViewStateCalls.apply decides the order of the record,
        // forward and after steps.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
