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
        public final boolean loading;

        public LoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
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

    public class ShowDoBErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowDoBErrorCommand(int i) {
            super("showDoBError", AddToEndStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showDoBError(this.errorCode);
        }
    }

    /**
     * The tag is "handleErrForLiveChatButton", not the method name. Keep the string as written.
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

    public class ShowManyAttendsErrorCommand extends ViewCommand {
        public final int titleRes;
        public final int messageRes;
        public final int minutes;

        public ShowManyAttendsErrorCommand(int i, int i2, int i3) {
            super("showManyAttendsError", AddToEndStrategy.class);
            this.titleRes = i;
            this.messageRes = i2;
            this.minutes = i3;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showManyAttendsError(this.titleRes, this.messageRes, this.minutes);
        }
    }

    public class ShowErrorCommand extends ViewCommand {
        public final int titleRes;
        public final int messageRes;

        public ShowErrorCommand(int i, int i2) {
            super("showError", AddToEndStrategy.class);
            this.titleRes = i;
            this.messageRes = i2;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showError(this.titleRes, this.messageRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = i;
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

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = i;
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
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorMessageCommand(String str, int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = str;
            this.errorCode = i;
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
        public final String username;
        public final int code;

        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", SingleStateStrategy.class);
            this.username = str;
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showResetPassword(this.username, this.code);
        }
    }

    /**
     * Takes no arguments, so every call creates an identical command.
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

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = z;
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
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showUserBlocked();
        }
    }

    public class ShowUserDormantCommand extends ViewCommand {
        public final boolean visible;

        public ShowUserDormantCommand(boolean z) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showUserDormant(this.visible);
        }
    }

    public class OnSuccessCommand extends ViewCommand {
        public OnSuccessCommand() {
            super("onSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).onSuccess();
        }
    }

    /**
     * flag, title and message are passed to showTokenExpired in this order.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean flag;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = z;
            this.title = str;
            this.message = str2;
        }

        @Override
        public void apply(MvpView view) {
            ((ForgotUsernameView) view).showTokenExpired(this.flag, this.title, this.message);
        }
    }

    @Override
    public void showLoading(boolean z) {
        LoadingCommand loadingCommand = new LoadingCommand(z);
        // The command is passed to mViewCommands before the empty-views check, so this step runs even when no
        // view is called.
        this.mViewCommands.beforeApply(loadingCommand);
        // Only when a view is attached do the views in mViews get the call, followed by the second
        // mViewCommands step with the same command and the command list. Every method below keeps this order.
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showLoading : this.mViews) {
                showLoading.showLoading(z);
            }
            this.mViewCommands.afterApply(loadingCommand);
        }
    }

    /**
     * Wraps the argument in ShowRequestUnknownErrorCommand, not in a command named after this
     * method.
     */
    @Override
    public void showGenericError(int i) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showGenericError : this.mViews) {
                showGenericError.showGenericError(i);
            }
            this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showRequestError : this.mViews) {
                showRequestError.showRequestError(i);
            }
            this.mViewCommands.afterApply(showRequestErrorCommand);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.mViewCommands.beforeApply(showResetPasswordCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showResetPassword : this.mViews) {
                showResetPassword.showResetPassword(str, i);
            }
            this.mViewCommands.afterApply(showResetPasswordCommand);
        }
    }

    @Override
    public void showError(int i, int i2) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(i, i2);
        this.mViewCommands.beforeApply(showErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showError : this.mViews) {
                showError.showError(i, i2);
            }
            this.mViewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        ShowLiveChatErrorCommand showLiveChatErrorCommand = new ShowLiveChatErrorCommand(str);
        this.mViewCommands.beforeApply(showLiveChatErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showLiveChatError : this.mViews) {
                showLiveChatError.showLiveChatError(str);
            }
            this.mViewCommands.afterApply(showLiveChatErrorCommand);
        }
    }

    /**
     * Uses ShowRequestUnknownErrorMessageCommand, whose tag is the same as
     * ShowRequestUnknownErrorCommand's.
     */
    @Override
    public void showErrorWithMessage(String str, int i) {
        ShowRequestUnknownErrorMessageCommand showRequestUnknownErrorMessageCommand = new ShowRequestUnknownErrorMessageCommand(str, i);
        this.mViewCommands.beforeApply(showRequestUnknownErrorMessageCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showErrorWithMessage : this.mViews) {
                showErrorWithMessage.showErrorWithMessage(str, i);
            }
            this.mViewCommands.afterApply(showRequestUnknownErrorMessageCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        this.mViewCommands.beforeApply(showSkeletonViewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showSkeletonView : this.mViews) {
                showSkeletonView.showSkeletonView(z);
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
    public void showUserDormant(boolean z) {
        ShowUserDormantCommand showUserDormantCommand = new ShowUserDormantCommand(z);
        this.mViewCommands.beforeApply(showUserDormantCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showUserDormant : this.mViews) {
                showUserDormant.showUserDormant(z);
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
        OnSuccessCommand onSuccessCommand = new OnSuccessCommand();
        this.mViewCommands.beforeApply(onSuccessCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView onSuccess : this.mViews) {
                onSuccess.onSuccess();
            }
            this.mViewCommands.afterApply(onSuccessCommand);
        }
    }

    /**
     * The minutes value passes through unchanged. For a 429 it comes from
     * RecoverUsernameError.getMinutes().
     */
    @Override
    public void showManyAttendsError(int i, int i2, int i3) {
        ShowManyAttendsErrorCommand showManyAttendsErrorCommand = new ShowManyAttendsErrorCommand(i, i2, i3);
        this.mViewCommands.beforeApply(showManyAttendsErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showManyAttendsError : this.mViews) {
                showManyAttendsError.showManyAttendsError(i, i2, i3);
            }
            this.mViewCommands.afterApply(showManyAttendsErrorCommand);
        }
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showTokenExpired : this.mViews) {
                showTokenExpired.showTokenExpired(z, str, str2);
            }
            this.mViewCommands.afterApply(onTokenExpiredCommand);
        }
    }

    @Override
    public void showDoBError(int i) {
        ShowDoBErrorCommand showDoBErrorCommand = new ShowDoBErrorCommand(i);
        this.mViewCommands.beforeApply(showDoBErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (ForgotUsernameView showDoBError : this.mViews) {
                showDoBError.showDoBError(i);
            }
            this.mViewCommands.afterApply(showDoBErrorCommand);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
