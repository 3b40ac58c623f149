/*
 * Implements RegistrationView as an MVP view state. Each interface method wraps its arguments in a
 * command object, records it in the inherited mViewCommands queue, forwards the call to each view
 * in mViews, and then finishes with afterApply. The commands keep their arguments in final fields
 * and have an apply() that repeats the call, so the queue can replay them onto a view that
 * attaches later. Two methods, showErrorMessage and setProgressVisible, instead pass shared
 * command classes to ViewStateCalls.apply.
 */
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
    public void showResetPassword(String title, int errorCode) {
        // ShowResetPasswordCommand uses SingleStateStrategy, so beforeApply clears every command
        // recorded so far before it stores this one. For example, calling setParams(link, theme)
        // and then showResetPassword(title, 7) with no view attached leaves only the
        // reset-password command queued, and a view that attaches afterwards never receives
        // setParams.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(title, errorCode);
        this.mViewCommands.beforeApply(showResetPasswordCommand);
        // Returning here keeps the command that beforeApply recorded, so it can still reach a view
        // that attaches later through replay; only the direct view calls and afterApply are
        // skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Views get the raw arguments here. The command's apply() repeats the same call with its
        // stored copies.
        for (RegistrationView view : this.mViews) {
            view.showResetPassword(title, errorCode);
        }
        // afterApply gets the same instance that beforeApply recorded, so the strategy can act on
        // that exact queue entry after the views have run.
        this.mViewCommands.afterApply(showResetPasswordCommand);
    }

    @Override
    public void showGenericError(int messageIndex) {
        // showGenericError is recorded as ShowRequestUnknownErrorCommand under the tag
        // showRequestUnknownError; messageIndex is stored in its errorCode field and passed back
        // unchanged on replay.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showGenericError(messageIndex);
        }
        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showLoading(boolean loading) {
        // A new LoadingCommand is built on every call, even when the flag repeats;
        // ReplaceOnAddStrategy, not this method, decides how earlier loading entries in the queue
        // are treated.
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(loadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showLoading(loading);
        }
        this.mViewCommands.afterApply(loadingCommand);
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        // SingleStateStrategy empties the whole queue, whatever strategy the earlier entries used.
        // After showLoading(true) and then showUserDormant(false) with no view attached, only the
        // dormant command remains, so a new view is not put into the loading state.
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(isDormantMoreThan150Days);
        this.mViewCommands.beforeApply(showUserDormantDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showUserDormant(isDormantMoreThan150Days);
        }
        this.mViewCommands.afterApply(showUserDormantDialogCommand);
    }

    @Override
    public void onRegaTCStepSuccess(String username, String password, String referralCode) {
        // Under AddToEndStrategy each call stays queued until a single-state command clears the
        // queue, so the username, password and referral code are replayed to views that attach
        // before then.
        OnRegaTCStepSuccessCommand onRegaTCStepSuccessCommand = new OnRegaTCStepSuccessCommand(username, password, referralCode);
        this.mViewCommands.beforeApply(onRegaTCStepSuccessCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.onRegaTCStepSuccess(username, password, referralCode);
        }
        this.mViewCommands.afterApply(onRegaTCStepSuccessCommand);
    }

    @Override
    public void setParams(String link, String theme) {
        // Repeated calls add to the queue rather than replace each other, so a newly attached view
        // receives every recorded link and theme pair in call order and ends with the latest one.
        SetParamsCommand setParamsCommand = new SetParamsCommand(link, theme);
        this.mViewCommands.beforeApply(setParamsCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.setParams(link, theme);
        }
        this.mViewCommands.afterApply(setParamsCommand);
    }

    @Override
    public void showSelfExcluded() {
        // The command carries no arguments, yet a fresh instance is queued on each call, so two
        // calls replay the self-excluded screen twice.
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
    public void showRafikiError(int resId) {
        // resId travels in the command's errorCode field, and apply() passes it straight back to
        // showRafikiError.
        ShowRafikiErrorCommand showRafikiErrorCommand = new ShowRafikiErrorCommand(resId);
        this.mViewCommands.beforeApply(showRafikiErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showRafikiError(resId);
        }
        this.mViewCommands.afterApply(showRafikiErrorCommand);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // The token-expired command is appended rather than single-state, so it does not wipe
        // earlier entries: a setParams recorded before it is still replayed, ahead of it.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }
        this.mViewCommands.afterApply(onTokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // Both show and hide calls are appended. After showSkeletonView(true) and then
        // showSkeletonView(false), a view that attaches later gets true and then false, and ends
        // with the skeleton hidden.
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(showSkeletonViewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showSkeletonView(visible);
        }
        this.mViewCommands.afterApply(showSkeletonViewCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        // Recording the shutdown command wipes the queue, so a view that attaches afterwards sees
        // only this screen and no earlier error or loading state.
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
    public void showRequestError(int messageIndex) {
        // showRequestError is queued under its own tag, showRequestError, which is separate from
        // the showRequestUnknownError tag that showGenericError and showErrorWithMessage share.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showRequestError(messageIndex);
        }
        this.mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showLiveChatError(String message) {
        // Live-chat errors also use SingleStateStrategy, so the message string becomes the only
        // entry that can be replayed until another command is recorded.
        HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(message);
        this.mViewCommands.beforeApply(handleErrForLiveChatButtonCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showLiveChatError(message);
        }
        this.mViewCommands.afterApply(handleErrForLiveChatButtonCommand);
    }

    @Override
    public void showUserBlocked() {
        // Like showSelfExcluded, this queues a fresh command with no arguments on each call, under
        // AddToEndStrategy.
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
    public void showErrorWithMessage(String message, int errorCode) {
        // message and errorCode are stored as text and code; the constructor takes them in that
        // same order, and apply() passes them back unchanged.
        ShowRequestUnknownErrorWithArgsCommand showRequestUnknownErrorWithArgsCommand = new ShowRequestUnknownErrorWithArgsCommand(message, errorCode);
        this.mViewCommands.beforeApply(showRequestUnknownErrorWithArgsCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : this.mViews) {
            view.showErrorWithMessage(message, errorCode);
        }
        this.mViewCommands.afterApply(showRequestUnknownErrorWithArgsCommand);
    }

    /**
     * These are inner, non-static classes, so each command holds a reference to this proxy. Only
     * this one, ShowUserDormantDialogCommand, ShowTemporarilyShutdownCommand and
     * HandleErrForLiveChatButtonCommand pass SingleStateStrategy. The rest pass AddToEndStrategy, except LoadingCommand.
     */
    public class ShowResetPasswordCommand extends ViewCommand<RegistrationView> {
        /**
         * The public final fields hold the call's arguments as they were when the command was
         * built; apply() reads only these fields and never the proxy's state.
         */
        public final int code;
        public final String text;

        /**
         * The parameter order is (text, code), and apply() passes them back in that order. Keep both
         * in step with showResetPassword.
         */
        public ShowResetPasswordCommand(String str, int i) {
            // The first super argument is the command tag, and the second is the strategy class
            // that the queue consults in beforeApply and afterApply.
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
            // ReplaceOnAddStrategy comes from app.ui.mvp, unlike the library strategies that the
            // other commands use.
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
        public final String username;
        public final String password;
        public final String referralCode;

        public OnRegaTCStepSuccessCommand(String username, String password, String referralCode) {
            super("onRegaTCStepSuccess", AddToEndStrategy.class);
            this.username = username;
            this.password = password;
            this.referralCode = referralCode;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.onRegaTCStepSuccess(this.username, this.password, this.referralCode);
        }
    }

    public class SetParamsCommand extends ViewCommand<RegistrationView> {
        public final String link;
        public final String theme;

        public SetParamsCommand(String link, String theme) {
            super("setParams", AddToEndStrategy.class);
            this.link = link;
            this.theme = theme;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            // Replay passes link before theme, matching both setParams and this command's
            // constructor.
            registrationView.setParams(this.link, this.theme);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<RegistrationView> {
        public ShowSelfExcludedErrCommand() {
            // With no fields, apply() needs only the view, so every instance replays the same way.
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

    public class OnTokenExpiredCommand extends ViewCommand<RegistrationView> {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        /**
         * Argument order must match showTokenExpired(boolean, String, String) exactly, since apply()
         * forwards the fields positionally.
         */
        public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showTokenExpired(this.loggedOut, this.title, this.message);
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
            // Storing the message in errorMessage lets a view that attaches after the error still
            // receive it, as long as no later command clears the queue.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = str;
        }

        @Override
        public void apply(RegistrationView registrationView) {
            registrationView.showLiveChatError(this.errorMessage);
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<RegistrationView> {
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
            // Replays showErrorWithMessage with the text first, matching the (String, int) order
            // of both the constructor and the proxy method.
            registrationView.showErrorWithMessage(this.text, this.code);
        }
    }

    /**
     * Unlike the methods above, this one builds no inner command. ErrorMessageCommand and
     * ViewStateCalls.apply, which receives both the queue and the view set, decide how the call is
     * recorded and delivered.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Uses the same hand-off as showErrorMessage, with the visibility flag wrapped in a
        // ProgressVisibleCommand.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
