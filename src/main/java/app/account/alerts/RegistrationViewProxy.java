package app.account.alerts;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// Each call is recorded through its command's strategy before and after being applied to the attached views.
public class RegistrationViewProxy extends MvpViewState<RegistrationView> implements RegistrationView {

    /**
     * Every override below follows this order: build the command, record it, stop if no view is attached,
     * call each view, then run the after-step.
     */
    @Override
    public void showResetPassword(String str, int i) {
        // The command captures the arguments now, so the same values can be applied to a view
        // again later.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.mViewCommands.beforeApply(showResetPasswordCommand);
        // The command is already recorded at this point, so it is kept even when no view gets the
        // call now.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Views get the raw arguments here. The command's apply() repeats the same call with its
        // stored copies.
        for (RegistrationView view : this.mViews) {
            view.showResetPassword(str, i);
        }
        // Reached only if every view returned normally. An exception from a view skips this step
        // and leaves just the first record.
        this.mViewCommands.afterApply(showResetPasswordCommand);
    }

    @Override
    public void showGenericError(int i) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showGenericError(i);
        }
        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showLoading(boolean z) {
        LoadingCommand loadingCommand = new LoadingCommand(z);
        this.mViewCommands.beforeApply(loadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showLoading(z);
        }
        this.mViewCommands.afterApply(loadingCommand);
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(z);
        this.mViewCommands.beforeApply(showUserDormantDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showUserDormant(z);
        }
        this.mViewCommands.afterApply(showUserDormantDialogCommand);
    }

    @Override
    public void onRegaTCStepSuccess(String str, String str2, String str3) {
        OnRegaTCStepSuccessCommand onRegaTCStepSuccessCommand = new OnRegaTCStepSuccessCommand(str, str2, str3);
        this.mViewCommands.beforeApply(onRegaTCStepSuccessCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.onRegaTCStepSuccess(str, str2, str3);
        }
        this.mViewCommands.afterApply(onRegaTCStepSuccessCommand);
    }

    @Override
    public void setParams(String str, String str2) {
        SetParamsCommand setParamsCommand = new SetParamsCommand(str, str2);
        this.mViewCommands.beforeApply(setParamsCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.setParams(str, str2);
        }
        this.mViewCommands.afterApply(setParamsCommand);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(showSelfExcludedErrCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showSelfExcluded();
        }
        this.mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    @Override
    public void showRafikiError(int i) {
        ShowRafikiErrorCommand showRafikiErrorCommand = new ShowRafikiErrorCommand(i);
        this.mViewCommands.beforeApply(showRafikiErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showRafikiError(i);
        }
        this.mViewCommands.afterApply(showRafikiErrorCommand);
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showTokenExpired(z, str, str2);
        }
        this.mViewCommands.afterApply(onTokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        this.mViewCommands.beforeApply(showSkeletonViewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showSkeletonView(z);
        }
        this.mViewCommands.afterApply(showSkeletonViewCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporarilyShutdownCommand showTemporarilyShutdownCommand = new ShowTemporarilyShutdownCommand();
        this.mViewCommands.beforeApply(showTemporarilyShutdownCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(showTemporarilyShutdownCommand);
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showRequestError(i);
        }
        this.mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showLiveChatError(String str) {
        HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(str);
        this.mViewCommands.beforeApply(handleErrForLiveChatButtonCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showLiveChatError(str);
        }
        this.mViewCommands.afterApply(handleErrForLiveChatButtonCommand);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(showUserBlockedErrCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showUserBlocked();
        }
        this.mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    @Override
    public void showErrorWithMessage(String str, int i) {
        ShowRequestUnknownErrorWithArgsCommand showRequestUnknownErrorWithArgsCommand = new ShowRequestUnknownErrorWithArgsCommand(str, i);
        this.mViewCommands.beforeApply(showRequestUnknownErrorWithArgsCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showErrorWithMessage(str, i);
        }
        this.mViewCommands.afterApply(showRequestUnknownErrorWithArgsCommand);
    }

    /**
     * These are inner, non-static classes, so each command holds a reference to this proxy. Only
     * this one, ShowUserDormantDialogCommand, ShowTemporarilyShutdownCommand and
     * HandleErrForLiveChatButtonCommand pass SingleStateStrategy. The rest pass AddToEndStrategy, except LoadingCommand.
     */
    public class ShowResetPasswordCommand extends ViewCommand<RegistrationView> {
        public final int code;
        public final String text;

        /**
         * The parameter order is (text, code), and apply() passes them back in that order. Keep both
         * in step with showResetPassword.
         */
        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = str;
            this.code = i;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showResetPassword(this.text, this.code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<RegistrationView> {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int i) {
            // This tag is the same string that ShowRequestUnknownErrorWithArgsCommand uses, so
            // anything matching on the tag treats the two commands alike.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showGenericError(this.errorCode);
        }
    }

    public class LoadingCommand extends ViewCommand<RegistrationView> {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            // This is the only command here that passes ReplaceOnAddStrategy. The tag is a fixed
            // string, so renaming showLoading leaves "loadingCommand" unchanged.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showLoading(this.loading);
        }
    }

    public class ShowUserDormantDialogCommand extends ViewCommand<RegistrationView> {
        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = z;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showUserDormant(this.dormant);
        }
    }

    public class OnRegaTCStepSuccessCommand extends ViewCommand<RegistrationView> {
        public final String first;
        public final String second;
        public final String third;

        /**
         * The three strings are stored and replayed in call order. Swapping any two here would
         * reach the view swapped.
         */
        public OnRegaTCStepSuccessCommand(String str, String str2, String str3) {
            super("onRegaTCStepSuccess", AddToEndStrategy.class);
            this.first = str;
            this.second = str2;
            this.third = str3;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.onRegaTCStepSuccess(this.first, this.second, this.third);
        }
    }

    public class SetParamsCommand extends ViewCommand<RegistrationView> {
        public final String first;
        public final String second;

        /**
         * The same values the presenter passes to setParams are replayed unchanged on each later
         * application.
         */
        public SetParamsCommand(String str, String str2) {
            super("setParams", AddToEndStrategy.class);
            this.first = str;
            this.second = str2;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.setParams(this.first, this.second);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<RegistrationView> {
        /**
         * Carries no data, so every application of this command is identical.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showSelfExcluded();
        }
    }

    public class ShowRafikiErrorCommand extends ViewCommand<RegistrationView> {
        public final int errorCode;

        public ShowRafikiErrorCommand(int i) {
            super("showRafikiError", AddToEndStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showRafikiError(this.errorCode);
        }
    }

    /**
     * The tag "onTokenExpired" is independent of the method name showTokenExpired. The flag comes
     * first in both the constructor and the replay.
     */
    public class OnTokenExpiredCommand extends ViewCommand<RegistrationView> {
        public final boolean flag;
        public final String first;
        public final String second;

        /**
         * Argument order must match showTokenExpired(boolean, String, String) exactly, since apply()
         * forwards the fields positionally.
         */
        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = z;
            this.first = str;
            this.second = str2;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showTokenExpired(this.flag, this.first, this.second);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showSkeletonView(this.visible);
        }
    }

    public class ShowTemporarilyShutdownCommand extends ViewCommand<RegistrationView> {
        public ShowTemporarilyShutdownCommand() {
            // The tag is a fixed string apart from the method name, so renaming
            // showTemporaryShutdown does not change it.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showTemporaryShutdown();
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<RegistrationView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showRequestError(this.errorCode);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand<RegistrationView> {
        public final String errorMessage;

        public HandleErrForLiveChatButtonCommand(String str) {
            // The tag "handleErrForLiveChatButton" differs from showLiveChatError. Anything
            // matching on the tag sees only the tag.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = str;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showLiveChatError(this.errorMessage);
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<RegistrationView> {
        /**
         * Carries no data, so repeated applications of this command look the same to the view.
         */
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showUserBlocked();
        }
    }

    public class ShowRequestUnknownErrorWithArgsCommand extends ViewCommand<RegistrationView> {
        public final int code;
        public final String text;

        public ShowRequestUnknownErrorWithArgsCommand(String str, int i) {
            // This tag is shared with ShowRequestUnknownErrorCommand, but apply calls
            // showErrorWithMessage, not showGenericError.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.text = str;
            this.code = i;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showErrorWithMessage(this.text, this.code);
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
