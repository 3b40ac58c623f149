/*
 * Keeps a command queue for the registration view, so calls made while no view is attached can be
 * replayed to one that attaches later. Most public methods wrap their arguments in a nested
 * ViewCommand and hand it to mViewCommands.beforeApply, so that its strategy can record it. They
 * stop if mViews is null or empty; otherwise they call the same method on each attached view and
 * then call afterApply. The strategy class each command passes to super decides what stays queued.
 * showErrorMessage and setProgressVisible instead pass a shared command type to
 * ViewStateCalls.apply.
 */
package app.auth.register;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * View state for RegisterView2. Each view call is built into a command whose apply() makes the same
 * call on the view it is given, and is then forwarded to every view in mViews.
 */
public class RegisterViewState extends MvpViewState<RegisterView2>
        implements RegisterView2 {

    /**
     * Stores the username and code so that a view restored from the queue gets the same
     * showResetPassword call. Queuing a single-state command clears the queue first, so a view
     * attached afterwards sees this dialog and nothing queued before it.
     */
    public class ShowResetPasswordCommand extends ViewCommand {

        public final String username;
        public final int errorCode;

        public ShowResetPasswordCommand(String username, int code) {
            // Uses SingleStateStrategy, as do the dormant, live chat and shutdown commands. Every other
            // command uses AddToEndStrategy, except loading.
            super("showResetPassword", SingleStateStrategy.class);
            this.username = username;
            this.errorCode = code;
        }

        /**
         * Receives the view being restored. The cast holds because this state is typed on
         * RegisterView2.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showResetPassword(username, errorCode);
        }
    }

    /**
     * apply calls showGenericError with the stored code. Because it is appended, each unknown
     * error raised while no view is attached is replayed in order.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {

        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showGenericError(code);
        }
    }

    /**
     * One command type carries both states of the loading indicator; apply passes the stored flag
     * to showLoading.
     */
    public class LoadingCommand extends ViewCommand {

        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showLoading(show);
        }
    }

    /**
     * Has no arguments, but each call still queues a new instance, so two agreement errors raised
     * while detached are replayed as two onAgreementError calls.
     */
    public class OnAgreementErrorCommand extends ViewCommand {

        public OnAgreementErrorCommand() {
            super("onAgreementError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).onAgreementError();
        }
    }

    /**
     * apply calls showUserDormant with the stored flag. Queuing it, even with false, drops every
     * command queued before it.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {

        public final boolean isDormant;

        public ShowUserDormantDialogCommand(boolean isDormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.isDormant = isDormant;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showUserDormant(isDormant);
        }
    }

    /**
     * Each toggle is appended, so replay runs them in order. Example: true then false leaves
     * setRafikiEnabled(false) as the final call a restored view sees.
     */
    public class SetRafikiEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public SetRafikiEnabledCommand(boolean enabled) {
            super("setRafikiEnabled", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).setRafikiEnabled(enabled);
        }
    }

    /**
     * Stores nothing, so any two queued instances replay the same showSelfExcluded call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showSelfExcluded();
        }
    }

    /**
     * The int passed to showIdNumberError is stored unchanged and replayed as given.
     */
    public class ShowIdNumberErrorCommand extends ViewCommand {

        public final int code;

        public ShowIdNumberErrorCommand(int code) {
            super("showIdNumberError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showIdNumberError(code);
        }
    }

    /**
     * Stores the int given to showRafikiError and replays it as given, separately from the enable
     * toggle.
     */
    public class ShowRafikiErrorCommand extends ViewCommand {

        public final int code;

        public ShowRafikiErrorCommand(int code) {
            super("showRafikiError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showRafikiError(code);
        }
    }

    /**
     * Holds the username and password passed to login, so the credentials stay in this command
     * while it is queued and are handed to the view again on replay.
     */
    public class LoginCommand extends ViewCommand {

        public final String user;
        public final String pwd;

        public LoginCommand(String usr, String pwd) {
            super("login", AddToEndStrategy.class);
            this.user = usr;
            this.pwd = pwd;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).login(user, pwd);
        }
    }

    /**
     * apply calls showTokenExpired with the stored flag and credentials, in the order isLoggedIn,
     * usr, pwd.
     */
    public class OnTokenExpiredCommand extends ViewCommand {

        public final boolean isLoggedIn;
        public final String usr;
        public final String pwd;

        public OnTokenExpiredCommand(boolean isLoggedIn, String usr, String pwd) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isLoggedIn = isLoggedIn;
            this.usr = usr;
            this.pwd = pwd;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showTokenExpired(isLoggedIn, usr, pwd);
        }
    }

    /**
     * Its tag is handleErrForLiveChatButton, while apply calls showLiveChatError. Being
     * single-state, it replaces the whole queue with this one message.
     */
    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String message;
        public HandleLiveChatErrCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showLiveChatError(message);
        }
    }

    /**
     * Appended like the error commands. If errors were queued before success, a view attached
     * later replays those errors first and then onRegisteredSuccess.
     */
    public class OnRegisteredSuccessCommand extends ViewCommand {
        public OnRegisteredSuccessCommand() {
            super("onRegisteredSuccess",
                    AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).onRegisteredSuccess();
        }
    }

    /**
     * Keeps the reference passed in, not a copy, so replay hands the view that same
     * RegistrationParams object, including any later changes to it.
     */
    public class OnRegaFirstStepSuccessCommand extends ViewCommand {

        public final RegistrationParams params;

        public OnRegaFirstStepSuccessCommand(RegistrationParams params) {
            super("onRegaFirstStepSuccess", AddToEndStrategy.class);
            this.params = params;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).onRegaFirstStepSuccess(params);
        }
    }

    /**
     * Username, password and confirmation errors are separate command types with separate tags, so
     * each field's error is queued on its own.
     */
    public class ShowUsrErrorCommand extends ViewCommand {

        public final int code;

        public ShowUsrErrorCommand(int code) {
            super("showUsrError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showUsrError(code);
        }
    }

    /**
     * Stores the int passed to showPwdError unchanged.
     */
    public class ShowPwdErrorCommand extends ViewCommand {

        public final int code;

        public ShowPwdErrorCommand(int code) {
            super("showPwdError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showPwdError(code);
        }
    }

    public class ShowConfirmPwdErrorCommand extends ViewCommand {

        public final int code;

        public ShowConfirmPwdErrorCommand(int code) {
            super("showConfirmPwdError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showConfirmPwdError(code);
        }
    }

    /**
     * Keeps the server message and its code together so that replay calls showErrorWithMessage
     * with both.
     */
    public class ShowRequestUnknownErrorWithMsgCommand
            extends ViewCommand {

        public final String message;
        public final int code;

        public ShowRequestUnknownErrorWithMsgCommand(String message, int code) {
            // Reuses the "showRequestUnknownError" tag of ShowRequestUnknownErrorCommand, although
            // apply calls showErrorWithMessage, not showGenericError.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showErrorWithMessage(message, code);
        }
    }

    /**
     * apply calls showRequestError with the stored code.
     */
    public class ShowRequestErrorCommand
            extends ViewCommand {

        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showRequestError(code);
        }
    }

    /**
     * Unlike LoadingCommand, every show or hide is appended. Example: true then false while
     * detached replays both calls in that order.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean show;
        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showSkeletonView(show);
        }
    }

    /**
     * Its tag is showTemporalyShutdownActivity. Queuing it drops all earlier commands, so a login
     * queued before it is not replayed.
     */
    public class ShowTemporalyShutdownCommand extends ViewCommand {
        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Appended, so unlike the dormant dialog it leaves earlier queued commands in place.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView2) mvpView).showUserBlocked();
        }
    }

    @Override
    public void showResetPassword(String mobile, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(mobile, code);
        // Order matters: mViewCommands.beforeApply(command) runs before the empty-views check, so it happens even when no view
        // is called. The matching .mViewCommands call is reached only after the loop over mViews finishes.
        mViewCommands.beforeApply(command);
        // When no view is attached, no view in mViews is called and the .mViewCommands step for this command is skipped.
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showResetPassword(mobile, code);
        }
        // Reached only when a view is attached.
        mViewCommands.afterApply(command);
    }

    /**
     * The views are called directly with the method's arguments, not through command.apply. These
     * are the same values the command keeps for replay.
     */
    @Override
    public void showUsrError(int message) {
        ShowUsrErrorCommand command = new ShowUsrErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showUsrError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showPwdError(int message) {
        ShowPwdErrorCommand command = new ShowPwdErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showPwdError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showConfirmPwdError(int message) {
        ShowConfirmPwdErrorCommand command =
                new ShowConfirmPwdErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showConfirmPwdError(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The argument is the int code stored in ShowRequestErrorCommand.
     */
    @Override
    public void showRequestError(int message) {
        ShowRequestErrorCommand command =
                new ShowRequestErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showRequestError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int errCode) {
        // Text and code travel together in one command, so apply() forwards both.
        ShowRequestUnknownErrorWithMsgCommand command =
                new ShowRequestUnknownErrorWithMsgCommand(message, errCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showErrorWithMessage(message, errCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Builds ShowRequestUnknownErrorCommand, whose tag is the same as the one used by
     * showErrorWithMessage's command.
     */
    @Override
    public void showGenericError(int errCode) {
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(errCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showGenericError(errCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The params reference goes both to the queued command and to each current view.
     */
    @Override
    public void onRegaFirstStepSuccess(RegistrationParams params) {
        OnRegaFirstStepSuccessCommand command =
                new OnRegaFirstStepSuccessCommand(params);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.onRegaFirstStepSuccess(params);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * With no view attached, the loading state is only passed to beforeApply, and no showLoading
     * call happens now.
     */
    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showLoading(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onAgreementError() {
        OnAgreementErrorCommand command =
                new OnAgreementErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.onAgreementError();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The flag is forwarded unchanged. A false value also goes through the single-state command
     * and clears the queue.
     */
    @Override
    public void showUserDormant(boolean isDormant) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormant);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showUserDormant(isDormant);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each attached view receives the same flag; the command keeps it for later replay.
     */
    @Override
    public void setRafikiEnabled(boolean flag) {
        SetRafikiEnabledCommand command = new SetRafikiEnabledCommand(flag);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.setRafikiEnabled(flag);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showIdNumberError(int message) {
        ShowIdNumberErrorCommand command = new ShowIdNumberErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showIdNumberError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRafikiError(int message) {
        ShowRafikiErrorCommand command = new ShowRafikiErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showRafikiError(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * With several views in mViews, each one receives login, so the call is made once per attached
     * view.
     */
    @Override
    public void login(String usr, String pwd) {
        LoginCommand command = new LoginCommand(usr, pwd);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.login(usr, pwd);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The three arguments go into OnTokenExpiredCommand in the same order the views receive them.
     */
    @Override
    public void showTokenExpired(boolean isLoggedIn, String usr, String pwd) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLoggedIn, usr, pwd);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showTokenExpired(isLoggedIn, usr, pwd);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showLiveChatError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * No data is passed; a restored view gets onRegisteredSuccess in its place among the queued
     * commands.
     */
    @Override
    public void onRegisteredSuccess() {
        OnRegisteredSuccessCommand command = new OnRegisteredSuccessCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView2 v : mViews) {
            v.onRegisteredSuccess();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Uses ViewStateCalls.apply with the same queue and view set, with ErrorMessageCommand from
     * app.ui.mvp in place of a command nested in this class.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Delegates in the same way as showErrorMessage, wrapping the flag in a
     * ProgressVisibleCommand.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
