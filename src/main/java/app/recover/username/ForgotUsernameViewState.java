/*
 * Records every ForgotUsernameView call as a Moxy ViewCommand, so a view that is detached and
 * later reattached gets the calls replayed. Each interface method builds its command and hands it
 * to mViewCommands through beforeApply, which queues it according to the command's strategy. If
 * views are attached, the method then calls the same method on each view and finishes with
 * afterApply. The nested command classes carry the call arguments and a tag, and their apply
 * methods repeat the call on a view during replay. Two methods instead delegate to ViewStateCalls
 * with commands defined elsewhere.
 */
package app.recover.username;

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
 * Implements ForgotUsernameView by wrapping each call in a command object and forwarding it to the
 * views in mViews.
 */
public class ForgotUsernameViewState extends MvpViewState<ForgotUsernameView> implements ForgotUsernameView {

    /**
     * This is the only command using ReplaceOnAddStrategy. The others use AddToEndStrategy or
     * SingleStateStrategy.
     */
    public class LoadingCommand extends ViewCommand {
        /**
         * The value replayed to a view: true comes from ShowLoadingAction, false from
         * HideLoadingAction.
         */
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // The tag and strategy class go to ViewCommand; changing the strategy changes how
            // loading commands are kept for a reattached view.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        /**
         * Every command stores its arguments so that apply() can make the same call on whichever view
         * it is given.
         */
        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showLoading(this.loading);
        }
    }

    /**
     * Queued with AddToEndStrategy, which appends and removes nothing, so two blank-date submits
     * made while no view is attached replay as two birth-date errors, in order.
     */
    public class ShowDoBErrorCommand extends ViewCommand {
        /**
         * Holds the string id the presenter passes, StringIds.field_required when the birth date
         * is blank.
         */
        public final int errorCode;

        public ShowDoBErrorCommand(int errorCode) {
            super("showDoBError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showDoBError(this.errorCode);
        }
    }

    /**
     * Under SingleStateStrategy its beforeApply step empties the queue first, so a live chat error
     * drops every earlier queued command, including pending loading or error commands.
     */
    public class ShowLiveChatErrorCommand extends ViewCommand {
        public final String message;

        public ShowLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showLiveChatError(this.message);
        }
    }

    /**
     * Carries the three values UsernameRecoverySubscriber sends on HTTP 429: two string ids and
     * the minutes parsed from the error body.
     */
    public class ShowManyAttendsErrorCommand extends ViewCommand {
        public final int titleRes;
        public final int messageRes;
        /**
         * Passed through unchanged; no range check is made here, so whatever the parsed body holds
         * reaches the view.
         */
        public final int minutes;

        public ShowManyAttendsErrorCommand(int titleRes, int messageRes, int minutes) {
            super("showManyAttendsError", AddToEndStrategy.class);
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.minutes = minutes;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showManyAttendsError(this.titleRes, this.messageRes, this.minutes);
        }
    }

    /**
     * Used both by the presenter's phone check, with title id 0 and phone_format_err, and by the
     * subscriber on HTTP 404.
     */
    public class ShowErrorCommand extends ViewCommand {
        public final int titleRes;
        public final int messageRes;

        public ShowErrorCommand(int titleRes, int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.titleRes = titleRes;
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showError(this.titleRes, this.messageRes);
        }
    }

    /**
     * Replays showRequestError with the index the subscriber derives from a non-zero return code.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showRequestError(this.errorCode);
        }
    }

    /**
     * Its apply calls showGenericError, and showGenericError is the method that creates it.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showGenericError(this.errorCode);
        }
    }

    /**
     * It shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, so the tag
     * alone does not tell them apart. Its apply calls showErrorWithMessage.
     */
    public class ShowRequestUnknownErrorMessageCommand extends ViewCommand {
        /**
         * Both values are stored so apply can pass them to showErrorWithMessage in the same order
         * they arrived.
         */
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorMessageCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * It uses SingleStateStrategy, as do the live chat, temporary shutdown and user dormant commands.
     * The rest use AddToEndStrategy.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        /**
         * Example: showResetPassword("abc", 3) with no view attached leaves only this command
         * queued; a view that attaches later receives showResetPassword("abc", 3) and nothing
         * queued before it.
         */
        public final String username;
        public final int code;

        public ShowResetPasswordCommand(String username, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showResetPassword(this.username, this.code);
        }
    }

    /**
     * Has no fields, so every replayed instance makes the same argument-free call.
     */
    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showSelfExcluded();
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            // Both true and false calls stay queued in call order under AddToEndStrategy, so the
            // last one replayed decides what a reattached view shows.
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * The tag is spelled "showTemporalyShutdownActivity" while apply calls showTemporaryShutdown.
     * Keep the string unchanged.
     */
    public class ShowTemporarilyShutdownCommand extends ViewCommand {
        public ShowTemporarilyShutdownCommand() {
            // SingleStateStrategy clears the queue, so this command replaces any queued errors or
            // loading state.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            // Like ShowSelfExcludedCommand it carries no data and is appended rather than
            // replacing, so repeated calls replay repeatedly.
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showUserBlocked();
        }
    }

    public class ShowUserDormantCommand extends ViewCommand {
        public final boolean visible;

        public ShowUserDormantCommand(boolean visible) {
            // Although it takes a visible flag, a call with false still clears the queue through
            // SingleStateStrategy and is then the only queued command.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showUserDormant(this.visible);
        }
    }

    public class OnSuccessCommand extends ViewCommand {
        public OnSuccessCommand() {
            // Appended with AddToEndStrategy, so a success reached while no view is attached is
            // delivered when a view attaches.
            super("onSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).onSuccess();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean flag;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean flag, String title, String message) {
            // The flag, title and message are stored as given and passed to showTokenExpired in
            // the same order.
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = flag;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showTokenExpired(this.flag, this.title, this.message);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        // The command is passed to mViewCommands before the empty-views check, so this step runs even when no
        // view is called.
        this.mViewCommands.beforeApply(loadingCommand);
        // Only when a view is attached do the views in mViews get the call, followed by the second
        // mViewCommands step with the same command and the command list. Every method below keeps this order.
        if (mViews != null && !mViews.isEmpty()) {
            // Each attached view gets the same call; with two views attached, both see
            // showLoading(loading) before afterApply runs once for the call.
            for (ForgotUsernameView showLoading : this.mViews) {
                showLoading.showLoading(loading);
            }
            this.mViewCommands.afterApply(loadingCommand);
        }
    }

    @Override
    public void showGenericError(int errorCode) {
        // Every generic error is kept under AddToEndStrategy, so a view that attaches after three
        // failures replays three errors.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorCode);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showGenericError : this.mViews) {
                showGenericError.showGenericError(errorCode);
            }
            this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        // The index is forwarded untouched; the mapping from return code to index happens in
        // UsernameRecoverySubscriber before this call.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showRequestError : this.mViews) {
                showRequestError.showRequestError(errorCode);
            }
            this.mViewCommands.afterApply(showRequestErrorCommand);
        }
    }

    @Override
    public void showResetPassword(String username, int code) {
        // Because of SingleStateStrategy, this call also discards a queued loading command, so a
        // reattached view replays only the reset password step.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(username, code);
        this.mViewCommands.beforeApply(showResetPasswordCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showResetPassword : this.mViews) {
                showResetPassword.showResetPassword(username, code);
            }
            this.mViewCommands.afterApply(showResetPasswordCommand);
        }
    }

    @Override
    public void showError(int titleRes, int messageRes) {
        // Reached from the presenter's phone check and from the subscriber on HTTP 404 with the
        // information_not_correct ids.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(titleRes, messageRes);
        this.mViewCommands.beforeApply(showErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showError : this.mViews) {
                showError.showError(titleRes, messageRes);
            }
            this.mViewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        // The message is stored and passed on as given, null included, both now and on replay.
        ShowLiveChatErrorCommand showLiveChatErrorCommand = new ShowLiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(showLiveChatErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showLiveChatError : this.mViews) {
                showLiveChatError.showLiveChatError(message);
            }
            this.mViewCommands.afterApply(showLiveChatErrorCommand);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // Shares its tag with the generic error command; both use AddToEndStrategy, so their
        // relative order in the queue is kept.
        ShowRequestUnknownErrorMessageCommand showRequestUnknownErrorMessageCommand = new ShowRequestUnknownErrorMessageCommand(message, errorCode);
        this.mViewCommands.beforeApply(showRequestUnknownErrorMessageCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showErrorWithMessage : this.mViews) {
                showErrorWithMessage.showErrorWithMessage(message, errorCode);
            }
            this.mViewCommands.afterApply(showRequestUnknownErrorMessageCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(showSkeletonViewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showSkeletonView : this.mViews) {
                showSkeletonView.showSkeletonView(visible);
            }
            this.mViewCommands.afterApply(showSkeletonViewCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
        this.mViewCommands.beforeApply(showSelfExcludedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showSelfExcluded : this.mViews) {
                showSelfExcluded.showSelfExcluded();
            }
            this.mViewCommands.afterApply(showSelfExcludedCommand);
        }
    }

    @Override
    public void showUserDormant(boolean visible) {
        // The flag is forwarded to the views as given, and the command it builds still clears the
        // queue whatever the flag is.
        ShowUserDormantCommand showUserDormantCommand = new ShowUserDormantCommand(visible);
        this.mViewCommands.beforeApply(showUserDormantCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showUserDormant : this.mViews) {
                showUserDormant.showUserDormant(visible);
            }
            this.mViewCommands.afterApply(showUserDormantCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
        this.mViewCommands.beforeApply(showUserBlockedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showUserBlocked : this.mViews) {
                showUserBlocked.showUserBlocked();
            }
            this.mViewCommands.afterApply(showUserBlockedCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // The command class, its tag and this method all have different names; only the method
        // name is what views receive.
        ShowTemporarilyShutdownCommand showTemporarilyShutdownCommand = new ShowTemporarilyShutdownCommand();
        this.mViewCommands.beforeApply(showTemporarilyShutdownCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showTemporaryShutdown : this.mViews) {
                showTemporaryShutdown.showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(showTemporarilyShutdownCommand);
        }
    }

    @Override
    public void onSuccess() {
        // Reached from UsernameRecoverySubscriber when the response return code is 0, after the
        // analytics event is logged.
        OnSuccessCommand onSuccessCommand = new OnSuccessCommand();
        this.mViewCommands.beforeApply(onSuccessCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView onSuccess : this.mViews) {
                onSuccess.onSuccess();
            }
            this.mViewCommands.afterApply(onSuccessCommand);
        }
    }

    @Override
    public void showManyAttendsError(int titleRes, int messageRes, int minutes) {
        // Reached on HTTP 429; with no view attached, the command waits in the queue holding all
        // three values.
        ShowManyAttendsErrorCommand showManyAttendsErrorCommand = new ShowManyAttendsErrorCommand(titleRes, messageRes, minutes);
        this.mViewCommands.beforeApply(showManyAttendsErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showManyAttendsError : this.mViews) {
                showManyAttendsError.showManyAttendsError(titleRes, messageRes, minutes);
            }
            this.mViewCommands.afterApply(showManyAttendsErrorCommand);
        }
    }

    @Override
    public void showTokenExpired(boolean flag, String title, String message) {
        // The command built here has the tag onTokenExpired, though it replays showTokenExpired.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(flag, title, message);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showTokenExpired : this.mViews) {
                showTokenExpired.showTokenExpired(flag, title, message);
            }
            this.mViewCommands.afterApply(onTokenExpiredCommand);
        }
    }

    @Override
    public void showDoBError(int errorCode) {
        // Reached from the presenter when the birth date is blank.
        ShowDoBErrorCommand showDoBErrorCommand = new ShowDoBErrorCommand(errorCode);
        this.mViewCommands.beforeApply(showDoBErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showDoBError : this.mViews) {
                showDoBError.showDoBError(errorCode);
            }
            this.mViewCommands.afterApply(showDoBErrorCommand);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the methods above, the before and after steps are left to ViewStateCalls.apply,
        // which receives the command list, the views and the command together.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation as showErrorMessage, with a ProgressVisibleCommand carrying the flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
