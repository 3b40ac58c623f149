/*
 * Records each call made on the password view as a command object and forwards it to every
 * attached view, so the recorded commands can be replayed to views that attach later. Each show
 * method builds its matching inner command and lets mViewCommands record it under that command's
 * strategy. It then calls the same method on each view in mViews. Commands capture their arguments
 * at call time and replay them through apply. PasswordViewFactory hands out a new instance of this
 * state, and the last two methods delegate to ViewStateCalls.apply instead of using an inner
 * command.
 */
package app.account.password;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * View state that records each call as a command and forwards it to the attached views.
 */
public class ResetPasswordViewCommands
        extends MvpViewState<ResetPasswordView>
        implements ResetPasswordView {

    /**
     * Every show method keeps the same order. It builds a command, passes it to
     * mViewCommands.beforeApply(...), and only then checks whether any view is attached. When no view
     * is attached it returns early: no view is called and the closing mViewCommands.afterApply(...)
     * step is skipped. Otherwise each view in mViews gets the call and the closing step runs. New
     * methods should keep this order.
     */
    @Override public void showResetPassword(String phone, int code) {
        ShowResetPasswordCommand commandResetPwd = new ShowResetPasswordCommand(phone, code);
        // Under SingleStateStrategy, beforeApply clears every command recorded so far and keeps
        // only this one. For example, a stored loading command is dropped once a reset password
        // command arrives.
        mViewCommands.beforeApply(commandResetPwd);
        // Returning here still leaves the command recorded by the line above, so a view that
        // attaches later receives showResetPassword with the same phone and code.
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showResetPassword(phone, code);
        }

        mViewCommands.afterApply(commandResetPwd);
    }

    /**
     * Recorded with AddToEndStrategy, so each call is appended. Calling with 5 and then 7 leaves
     * two commands, and a view that attaches later is replayed 5 and then 7 in that order.
     */
    @Override public void showPasswordError(int params) {
        // Despite the variable name, this builds ShowPasswordErrorCommand, so a replay calls
        // showPasswordError, not showConfirmPasswordError.
        ShowPasswordErrorCommand commandConfirmPasswordError =
                new ShowPasswordErrorCommand(params);
        mViewCommands.beforeApply(commandConfirmPasswordError);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showPasswordError(params);
        }

        mViewCommands.afterApply(commandConfirmPasswordError);
    }

    /**
     * The message is stored in ShowOldPasswordErrorCommand and passed unchanged to each view. A
     * null message is stored and forwarded as null.
     */
    @Override public void showOldPasswordError(String message) {
        ShowOldPasswordErrorCommand commandOldPasswordError =
                new ShowOldPasswordErrorCommand(message);
        mViewCommands.beforeApply(commandOldPasswordError);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showOldPasswordError(message);
        }

        mViewCommands.afterApply(commandOldPasswordError);
    }

    /**
     * Goes through ShowNewPasswordErrorCommand, so old and new password errors are replayed as
     * separate entries in the order they were called.
     */
    @Override public void showNewPasswordError(String message) {
        ShowNewPasswordErrorCommand commandNewPasswordError =
                new ShowNewPasswordErrorCommand(message);
        mViewCommands.beforeApply(commandNewPasswordError);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showNewPasswordError(message);
        }

        mViewCommands.afterApply(commandNewPasswordError);
    }

    /**
     * Takes an int rather than a message string, unlike the old and new password errors. The int
     * is carried into ShowConfirmPasswordErrorCommand and replayed as it is.
     */
    @Override public void showConfirmPasswordError(int params) {
        ShowConfirmPasswordErrorCommand commandConfirmPasswordError =
                new ShowConfirmPasswordErrorCommand(params);
        mViewCommands.beforeApply(commandConfirmPasswordError);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showConfirmPasswordError(params);
        }

        mViewCommands.afterApply(commandConfirmPasswordError);
    }

    /**
     * The int is replayed unchanged. PasswordSubscriber, for one, passes
     * APIError.getIndexOfErrorMessage(1006) - 1 through presenter.view.showRequestError.
     */
    @Override public void showRequestError(int message) {
        ShowRequestErrorCommand commandRequestError =
                new ShowRequestErrorCommand(message);
        mViewCommands.beforeApply(commandRequestError);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showRequestError(message);
        }

        mViewCommands.afterApply(commandRequestError);
    }

    /**
     * Stored as ShowRequestUnknownErrorCommand, whose apply(...) replays showGenericError with the
     * same int.
     */
    @Override public void showGenericError(int failDescription) {
        ShowRequestUnknownErrorCommand commandUnknownError =
                new ShowRequestUnknownErrorCommand(failDescription);
        mViewCommands.beforeApply(commandUnknownError);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showGenericError(failDescription);
        }

        mViewCommands.afterApply(commandUnknownError);
    }

    @Override public void showErrorWithMessage(String message, int code) {
        // Carries both the message and the code, so a replay calls showErrorWithMessage with the
        // pair from this call.
        ShowRequestUnknownErrorMessageCommand commandUnknownErrorMessage =
                new ShowRequestUnknownErrorMessageCommand(message, code);
        mViewCommands.beforeApply(commandUnknownErrorMessage);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showErrorWithMessage(message, code);
        }

        mViewCommands.afterApply(commandUnknownErrorMessage);
    }


    /**
     * The parameter is named code but holds the confirmation text. It is stored in the command's
     * message field and replayed through showConfirmMessage.
     */
    @Override public void showConfirmMessage(String code) {
        ShowConfirmMessageCommand commandShowConfirmMessage =
                new ShowConfirmMessageCommand(code);
        mViewCommands.beforeApply(commandShowConfirmMessage);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showConfirmMessage(code);
        }

        mViewCommands.afterApply(commandShowConfirmMessage);
    }


    @Override public void showLoading(boolean show) {
        // LoadingOnAction and LoadingOffAction call showLoading(true) and showLoading(false) on
        // the presenter's view, and the boolean is captured here in LoadingCommand.
        LoadingCommand commandLoading = new LoadingCommand(show);
        mViewCommands.beforeApply(commandLoading);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showLoading(show);
        }

        mViewCommands.afterApply(commandLoading);
    }

    /**
     * Recorded under SingleStateStrategy, so a dormant dialog command replaces whatever was queued
     * before it, including earlier error and loading commands.
     */
    @Override public void showUserDormant(boolean dormant) {
        ShowUserDormantDialogCommand commandUserDormant =
                new ShowUserDormantDialogCommand(dormant);
        mViewCommands.beforeApply(commandUserDormant);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showUserDormant(dormant);
        }

        mViewCommands.afterApply(commandUserDormant);
    }

    @Override public void showSkeletonView(boolean showVisibility) {
        // Skeleton toggles use AddToEndStrategy, so showSkeletonView(true) followed by
        // showSkeletonView(false) leaves both commands queued. A view that attaches later is shown
        // the skeleton and then has it hidden, ending hidden.
        ShowSkeletonViewCommand commandSkeleton = new ShowSkeletonViewCommand(showVisibility);
        mViewCommands.beforeApply(commandSkeleton);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showSkeletonView(showVisibility);
        }

        mViewCommands.afterApply(commandSkeleton);
    }

    @Override public void showTokenExpired(boolean showLoginType, String origin,
            String bonusPoints) {
        // All three arguments are captured together, so a replay repeats the login type flag with
        // the same origin and bonusPoints strings, including null values.
        OnTokenExpiredCommand commandTokenExpired =
                new OnTokenExpiredCommand(showLoginType, origin, bonusPoints);
        mViewCommands.beforeApply(commandTokenExpired);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showTokenExpired(showLoginType, origin, bonusPoints);
        }

        mViewCommands.afterApply(commandTokenExpired);
    }

    @Override public void showUserBlocked() {
        // Takes no arguments, yet each call still appends a new command under AddToEndStrategy, so
        // two calls replay showUserBlocked twice.
        ShowUserBlockedErrorCommand commandUserBlocked =
                new ShowUserBlockedErrorCommand();
        mViewCommands.beforeApply(commandUserBlocked);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showUserBlocked();
        }

        mViewCommands.afterApply(commandUserBlocked);
    }


    @Override public void showSelfExcluded() {
        // As with showUserBlocked, each call is appended, so the self-excluded screen is replayed
        // once for every call made.
        ShowSelfExcludedErrorCommand commandShowSelfExcludedError =
                new ShowSelfExcludedErrorCommand();
        mViewCommands.beforeApply(commandShowSelfExcludedError);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showSelfExcluded();
        }

        mViewCommands.afterApply(commandShowSelfExcludedError);
    }


    @Override public void showTemporaryShutdown() {
        // SingleStateStrategy means this shutdown command clears all earlier commands, leaving a
        // later view with only showTemporaryShutdown to replay.
        ShowShutdownActivityCommand commandShutdownActivity =
                new ShowShutdownActivityCommand();
        mViewCommands.beforeApply(commandShutdownActivity);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showTemporaryShutdown();
        }

        mViewCommands.afterApply(commandShutdownActivity);
    }

    @Override public void showLiveChatError(String errorMessage) {
        // Also under SingleStateStrategy: the latest live chat error clears everything recorded
        // before it, including older live chat errors.
        HandleLiveChatErrorCommand commandLiveChatError =
                new HandleLiveChatErrorCommand(errorMessage);
        mViewCommands.beforeApply(commandLiveChatError);
        if (mViews == null || mViews.isEmpty()) return;

        for (ResetPasswordView view : mViews) {
            view.showLiveChatError(errorMessage);
        }

        mViewCommands.afterApply(commandLiveChatError);
    }

    /**
     * The commands are inner, non-static classes, so each instance holds a reference to this view
     * state. Each one keeps the arguments it was built with, and apply calls the matching view
     * method with them. A replay therefore shows the values from the original call.
     */
    public class ShowResetPasswordCommand
            extends ViewCommand<ResetPasswordView> {
        /**
         * These fields are set when showResetPassword builds the command and are read again only
         * by apply.
         */
        public final String phone;
        public final int code;

        public ShowResetPasswordCommand(String phone, int code) {
            // Passes SingleStateStrategy, as do the shutdown, live chat and dormant commands. Loading passes
            // ReplaceOnAddStrategy, and every other command passes AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.phone = phone;
            this.code = code;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showResetPassword(phone,code);
        }
    }

    public class ShowPasswordErrorCommand
            extends ViewCommand<ResetPasswordView> {
        public final int code;

        public ShowPasswordErrorCommand(int code) {
            // The tag showPwdError does not follow the view method's name; apply still calls
            // showPasswordError.
            super("showPwdError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showPasswordError(code);
        }
    }

    public class ShowOldPasswordErrorCommand
            extends ViewCommand<ResetPasswordView> {
        public final String message;

        public ShowOldPasswordErrorCommand(String message) {
            super("showOldPasswordError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showOldPasswordError(message);
        }
    }

    public class ShowNewPasswordErrorCommand
            extends ViewCommand<ResetPasswordView> {
        public final String message;

        public ShowNewPasswordErrorCommand(String message) {
            super("showNewPasswordError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showNewPasswordError(message);
        }
    }

    public class ShowConfirmPasswordErrorCommand
            extends ViewCommand<ResetPasswordView> {
        public final int code;

        public ShowConfirmPasswordErrorCommand(int code) {
            // The tag showConfirmPwdError keeps this command apart from ShowPasswordErrorCommand's
            // showPwdError tag.
            super("showConfirmPwdError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showConfirmPasswordError(code);
        }
    }

    public class ShowRequestErrorCommand
            extends ViewCommand<ResetPasswordView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends ViewCommand<ResetPasswordView> {
        public final int failDescription;

        public ShowRequestUnknownErrorCommand(int failDescription) {
            // Shares the showRequestUnknownError tag with ShowRequestUnknownErrorMessageCommand.
            // Only apply tells them apart: this one calls showGenericError and the other calls
            // showErrorWithMessage.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.failDescription = failDescription;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showGenericError(failDescription);
        }
    }

    public class ShowConfirmMessageCommand
            extends ViewCommand<ResetPasswordView> {
        public final String message;

        public ShowConfirmMessageCommand(String message) {
            super("showConfirmMsg", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showConfirmMessage(message);
        }
    }

    public class ShowRequestUnknownErrorMessageCommand
            extends ViewCommand<ResetPasswordView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorMessageCommand(String message, int code) {
            // AddToEndStrategy appends whatever the tag is, so sharing the tag still leaves both
            // kinds of unknown error queued in the order they were called.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showErrorWithMessage(message, code);
        }
    }

    public class LoadingCommand
            extends ViewCommand<ResetPasswordView> {
        public final boolean show;

        public LoadingCommand(boolean show) {
            // ReplaceOnAddStrategy comes from app.ui.mvp, so how earlier loading commands are
            // treated is decided there, not by the library strategies the other commands use.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class ShowSkeletonViewCommand
            extends ViewCommand<ResetPasswordView> {
        public final boolean showVisibility;

        public ShowSkeletonViewCommand(boolean showVisibility) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.showVisibility = showVisibility;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showSkeletonView(showVisibility);
        }
    }

    public class OnTokenExpiredCommand
            extends ViewCommand<ResetPasswordView> {
        public final boolean showLoginType;
        public final String origin;
        public final String bonusPoints;

        public OnTokenExpiredCommand(boolean showLoginType, String origin, String bonusPoints) {
            // The tag onTokenExpired differs from the method name; apply still calls
            // showTokenExpired with all three stored values.
            super("onTokenExpired", AddToEndStrategy.class);
            this.showLoginType = showLoginType;
            this.origin = origin;
            this.bonusPoints = bonusPoints;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showTokenExpired(showLoginType, origin, bonusPoints);
        }
    }

    public class ShowUserBlockedErrorCommand
            extends ViewCommand<ResetPasswordView> {

        public ShowUserBlockedErrorCommand() {
            // The command has no fields, so every instance replays in exactly the same way.
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand
            extends ViewCommand<ResetPasswordView> {

        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    public class ShowShutdownActivityCommand
            extends ViewCommand<ResetPasswordView> {
        public ShowShutdownActivityCommand() {
            // The tag is spelled showTemporalyShutdownActivity. Anything that looks commands up by
            // tag must use this exact string.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    public class HandleLiveChatErrorCommand
            extends ViewCommand<ResetPasswordView> {
        public final String message;

        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showLiveChatError(message);
        }
    }

    public class ShowUserDormantDialogCommand
            extends ViewCommand<ResetPasswordView> {
        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean dormant) {
            // Keeps the dormant flag, so replaying after showUserDormant(false) calls
            // showUserDormant(false) and does not reopen the dialog.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showUserDormant(dormant);
        }
    }

    /**
     * Unlike the methods above, the record and forward steps are not written out here. The command
     * queue, the attached views and an ErrorMessageCommand are passed to ViewStateCalls.apply.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Delegates the same way as showErrorMessage, with a ProgressVisibleCommand carrying the
        // visibility flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
