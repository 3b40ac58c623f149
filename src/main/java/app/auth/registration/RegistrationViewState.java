/*
 * Records and dispatches registration-screen view calls for the Moxy MVP framework. Each public
 * view method wraps its arguments in one of the inner ViewCommand classes and hands that command
 * to the inherited command list mViewCommands, whose strategy decides whether it stays stored. It
 * then calls the same method directly on every view in mViews. When a view attaches later, Moxy
 * replays the stored commands through each command's apply(view), which repeats the original call
 * with the saved arguments. showErrorMessage and setProgressVisible pass their commands to the
 * shared ViewStateCalls.apply helper instead of inlining these steps.
 */
package app.auth.registration;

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
 * Passes each view command through its state strategy and forwards it to all attached views.
 */
public class RegistrationViewState extends MvpViewState<RegistrationView2> implements RegistrationView2 {

    /**
     * Every method in this class keeps the same order: build the command, pass it to
     * mViewCommands.beforeApply(command), stop if no view is attached, otherwise call each view in mViews and end with
     * mViewCommands.afterApply(command). New methods should keep that order, because the first step is the only one
     * that runs when no view is attached.
     */
    @Override
    public void showRegistrationFailed() {
        RegistrationFailedCommand command =
                new RegistrationFailedCommand();

        // Under AddToEndStrategy, which this command uses, beforeApply appends the command to the
        // stored list, so a failure reported while no view is attached is still delivered once one
        // attaches.
        mViewCommands.beforeApply(command);
        // When no view is attached, no view is called and the closing mViewCommands.afterApply(command) step is skipped as
        // well.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Attached views get the call directly rather than through command.apply; the stored
        // command is used only when Moxy replays it to a view.
        for (RegistrationView2 view : mViews) {
            view.showRegistrationFailed();
        }
        // For AddToEndStrategy, afterApply leaves the list unchanged, so the command stays stored
        // after it has been delivered.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String email, int messageID) {
        ResetPasswordCommand command =
                new ResetPasswordCommand(email, messageID);

        // ResetPasswordCommand uses SingleStateStrategy, so beforeApply first clears every stored
        // command and then stores this one. For example, after showRegistrationFailed() and
        // showSkeletonView(true) the list holds two commands, and this call leaves only the
        // reset-password command.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showResetPassword(email, messageID);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int messageID) {
        RequestUnknownErrorCommand command =
                new RequestUnknownErrorCommand(messageID);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showGenericError(messageID);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The only command built with ReplaceOnAddStrategy; every other command names an Moxy's strategy package
        // class.
        LoadingCommand command = new LoadingCommand(isLoading);
        // beforeApply hands the command to ReplaceOnAddStrategy, so whether an earlier loading
        // command stays in the list is decided by that class, not by this method.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showLoading(isLoading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean isEnDomain) {
        UserDormantDialogCommand command = new UserDormantDialogCommand(isEnDomain);

        // UserDormantDialogCommand is single-state too, so a dormant-user notice drops all earlier
        // stored commands, including a pending login or registration result.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showUserDormant(isEnDomain);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedErrorCommand command = new SelfExcludedErrorCommand();

        // This command is appended to the end of the stored list. A later single-state command,
        // such as the one built by showUserDormant, removes it.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void login(String username, String password) {
        LoginCommand command =
                new LoginCommand(username, password);

        // LoginCommand keeps username and password in its fields. Because it uses
        // AddToEndStrategy, the command stays in the stored list after this call, so this view
        // state keeps holding the credentials until a single-state command clears the list.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.login(username, password);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean isDialog, String callBack, String entityName) {
        // Arguments follow the constructor's order (isDialog, callBack, entityName). callBack and
        // entityName are both Strings, so swapping them would still compile but replay each value
        // into the other parameter.
        TokenExpiredCommand command =
                new TokenExpiredCommand(isDialog, callBack, entityName);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showTokenExpired(isDialog, callBack, entityName);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean isVisible) {
        SkeletonViewCommand command =
                new SkeletonViewCommand(isVisible);

        // SkeletonViewCommand uses AddToEndStrategy, so showSkeletonView(true) followed by
        // showSkeletonView(false) leaves both commands stored. A view attaching later replays them
        // in that order and ends with the skeleton hidden.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showSkeletonView(isVisible);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand command =
                new TemporaryShutdownCommand();

        // Like showResetPassword, this clears all stored commands before storing itself, so of the
        // calls made so far, a view attaching afterwards is given only this one.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int messageStringId) {
        RequestErrorCommand command = new RequestErrorCommand(messageStringId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showRequestError(messageStringId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String error) {
        LiveChatErrorCommand command =
                new LiveChatErrorCommand(error);

        // LiveChatErrorCommand is single-state as well, so a live-chat error discards every stored
        // command from other calls, such as an earlier showLoading(true).
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showLiveChatError(error);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedErrorCommand command = new UserBlockedErrorCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String errorMessage, int code) {
        // errorMessage and code go to the constructor as (message, errorRes); apply passes them
        // back in that order to showErrorWithMessage on replay.
        RequestUnknownErrorWithMessageCommand command = new RequestUnknownErrorWithMessageCommand(errorMessage, code);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showErrorWithMessage(errorMessage, code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRegistrationSuccess(final String response) {
        // The response string is stored in the command's userEmail field and handed back unchanged
        // to showRegistrationSuccess on replay.
        RegistrationSuccessCommand command =
                new RegistrationSuccessCommand(response);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView2 view : mViews) {
            view.showRegistrationSuccess(response);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each command stores exactly the arguments of one view call and replays that call on the view
     * given to apply(...), cast to RegistrationView2; a view of any other type causes a
     * ClassCastException.
     */
    public class ResetPasswordCommand extends ViewCommand {

        public final String email;
        /**
         * Holds the messageID argument of showResetPassword. For example, showResetPassword(email,
         * 5) stores code 5, and replay calls showResetPassword(email, 5).
         */
        public final int code;

        /**
         * As a non-static inner class, each command is created through an enclosing
         * RegistrationViewState instance and keeps a reference to it for as long as the command
         * stays stored.
         */
        public ResetPasswordCommand(String email, int code) {
            // The commands built with SingleStateStrategy are ResetPasswordCommand, UserDormantDialogCommand,
            // TemporaryShutdownCommand and LiveChatErrorCommand; all others except LoadingCommand
            // use AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showResetPassword(email, code);
        }
    }

    public class UserDormantDialogCommand extends ViewCommand {

        public final boolean isEnDomain;

        public UserDormantDialogCommand(boolean isEnDomain) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.isEnDomain = isEnDomain;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showUserDormant(isEnDomain);
        }
    }

    public class SelfExcludedErrorCommand extends ViewCommand {

        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showSelfExcluded();
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int errorRes;

        public RequestUnknownErrorCommand(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showGenericError(errorRes);
        }
    }

    public class LoadingCommand extends ViewCommand {

        /**
         * Holds the isLoading argument, so a view that receives this command on replay gets
         * showLoading with the same flag.
         */
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showLoading(loading);
        }
    }

    public class RequestUnknownErrorWithMessageCommand extends ViewCommand {

        public final int errorRes;
        public final String message;

        public RequestUnknownErrorWithMessageCommand(String message, int errorRes) {
            // Shares the showRequestUnknownError tag with RequestUnknownErrorCommand.
            // AddToEndStrategy does not compare tags, so commands of both kinds are kept in call
            // order.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorRes = errorRes;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showErrorWithMessage(message, errorRes);
        }
    }

    public class RegistrationFailedCommand extends ViewCommand {

        public RegistrationFailedCommand() {
            super("onRegisteredFailed", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showRegistrationFailed();
        }
    }

    public class LoginCommand extends ViewCommand {

        public final String username;
        public final String password;

        public LoginCommand(String username, String password) {
            super("login", AddToEndStrategy.class);
            this.username = username;
            this.password = password;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).login(username, password);
        }
    }

    public class TokenExpiredCommand extends ViewCommand {

        public final boolean isDialog;
        /**
         * The fields are declared in a different order from the constructor parameters. Only the
         * constructor's order (isDialog, callBack, entityName) decides which value lands in which
         * field.
         */
        public final String entityName;
        public final String callBack;

        public TokenExpiredCommand(boolean isDialog, String callBack, String entityName) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isDialog = isDialog;
            this.callBack = callBack;
            this.entityName = entityName;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showTokenExpired(isDialog, callBack, entityName);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {

        public final boolean isVisible;

        public SkeletonViewCommand(boolean isVisible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showSkeletonView(isVisible);
        }
    }

    public class TemporaryShutdownCommand extends ViewCommand {

        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showTemporaryShutdown();
        }
    }

    public class RequestErrorCommand extends ViewCommand {

        public final int messageStringRes;

        public RequestErrorCommand(int messageStringRes) {
            super("showRequestError", AddToEndStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showRequestError(messageStringRes);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand {

        public final String error;

        public LiveChatErrorCommand(String error) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showLiveChatError(error);
        }
    }

    public class UserBlockedErrorCommand extends ViewCommand {

        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showUserBlocked();
        }
    }

    public class RegistrationSuccessCommand extends ViewCommand {

        public final String userEmail;

        public RegistrationSuccessCommand(String userEmail) {
            super("onRegisteredSuccess", AddToEndStrategy.class);
            this.userEmail = userEmail;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView2) view).showRegistrationSuccess(userEmail);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Passes mViewCommands, mViews and a new ErrorMessageCommand to ViewStateCalls.apply
        // instead of repeating the inline steps the other methods use. The command class and its
        // strategy live in app.ui.mvp.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Uses the same delegation as showErrorMessage, wrapping the visibility flag in a
        // ProgressVisibleCommand.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
