/*
 * Stands between the presenter and any attached FingerprintView, recording each call as a command
 * in mViewCommands and forwarding it to the views present now. Commands kept by their strategy are
 * replayed through apply(view) to a view that attaches later. Each method has its own command
 * class naming a strategy: in Moxy, SingleStateStrategy clears the queue before adding, while
 * AddToEndSingleStrategy drops an earlier command of the same class and appends. Most methods come
 * from AppView rather than the five FingerprintView declares, and two delegate to ViewStateCalls
 * instead.
 */
package app.auth.fingerprint;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Proxy class for FingerprintView interface
 */

public class FingerprintViewProxy extends MvpViewState<FingerprintView> implements FingerprintView {

    /**
     * Every method below keeps the same order. First it builds the command and hands it to mViewCommands with
     * the command list. Then it calls each FingerprintView in mViews only when a view is attached, and finally makes the
     * second call to mViewCommands. Keep this order when adding a method.
     */
    @Override
    public void showResetPassword(String email, int messageId) {
        // email is stored in the command's login field and messageId in requestCode; apply hands
        // them back in that order, so a replayed call gets the same two values.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email,messageId);
        mViewCommands.beforeApply(command);
        // When no view is attached, no view in mViews is called now and the second call to mViewCommands is skipped. The
        // command has still been handed to mViewCommands above.
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showResetPassword(email,messageId);
            }
            // Reached only after every view in mViews has received the call.
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Command fields are final and captured at call time, so a later apply(view) passes the original
     * arguments. Each constructor passes a tag string and a class to the base. Keep both as they
     * are, since tags here do not always match the method names.
     */
    public class ShowResetPasswordCommand extends ViewCommand {

        public final String login;
        public final int requestCode;

        public ShowResetPasswordCommand(String login, int requestCode) {
            // Under SingleStateStrategy a queued reset-password command wipes every earlier
            // command, and any later command with the same strategy wipes it.
            super("showResetPassword", SingleStateStrategy.class);
            this.login = login;
            this.requestCode = requestCode;
        }

        /**
         * The raw ViewCommand hands apply an MvpView, so the cast holds only while every view
         * attached to this state implements FingerprintView.
         */
        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showResetPassword(login,requestCode);
        }
    }

    /**
     * Recorded as ShowRequestUnknownErrorCommand, whose tag it shares with the command used by
     * showErrorWithMessage.
     */
    @Override
    public void showGenericError(int message) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showGenericError(message);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {

        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            // AddToEndSingleStrategy matches on class, not tag, so this command and
            // ShowRequestUnknownErrorMessageCommand can both sit in the queue at once despite the
            // shared tag.
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showGenericError(errorCode);
        }
    }

    /**
     * Called by the callback once the encrypted secret has been stored; the view learns of
     * enrolment only through this call or its replay.
     */
    @Override
    public void onFingerprintEnabled() {
        OnFingerprintEnabledCommand command = new OnFingerprintEnabledCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.onFingerprintEnabled();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class OnFingerprintEnabledCommand extends ViewCommand {

        public OnFingerprintEnabledCommand() {
            // Confirming enrolment clears any queued fingerprint prompt, so a view attaching
            // afterwards sees only the confirmation until another command arrives.
            super("onFingerprintEnabled", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).onFingerprintEnabled();
        }
    }

    @Override
    public void showLoading(boolean show) {
        // Unlike its neighbours, this uses the app's ReplaceOnAddStrategy, which alone decides how
        // the queue changes.
        LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showLoading(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class LoadingCommand extends ViewCommand {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showLoading(loading);
        }
    }

    @Override
    public void showUserDormant(boolean show) {
        // show is passed through unchanged, so false is queued and replayed just like true.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showUserDormant(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowUserDormantDialogCommand extends ViewCommand {

        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean dormant) {
            // A dormant-user command, true or false, clears the whole queue, including a pending
            // signIn.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showUserDormant(dormant);
        }
    }

    @Override
    public void showSelfExcluded() {
        // Carries no arguments, so a replay repeats the same self-excluded prompt.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showSelfExcluded();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            // Calling showSelfExcluded twice leaves one copy queued, at the end.
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showSelfExcluded();
        }
    }

    @Override
    public void showTokenExpired(boolean expired, String username, String pass) {
        // All three arguments are kept in the command and passed again on replay, so a view
        // attaching later receives the same username and pass.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(expired,username,pass);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showTokenExpired(expired,username,pass);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean expired;
        public final String username;
        public final String pass;

        public OnTokenExpiredCommand(boolean expired, String username, String pass) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.expired = expired;
            this.username = username;
            this.pass = pass;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showTokenExpired(expired,username,pass);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        // visible is kept as given; a later showSkeletonView call replaces the queued one rather
        // than adding a second.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showSkeletonView(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {

        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            // Passes AddToEndSingleStrategy, unlike LoadingCommand, although both carry a single boolean.
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showSkeletonView(visible);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showTemporaryShutdown();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {

        public ShowTemporalyShutdownActivityCommand() {
            // After a shutdown notice the queue holds only this command, so a re-attached view is
            // not shown errors queued before it.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showTemporaryShutdown();
        }
    }

    @Override
    public void showRequestError(int reason) {
        // reason becomes the command's errorCode; calling with 1 then 2 leaves only the command
        // for 2 to replay.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(reason);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showRequestError(reason);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {

        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showRequestError(errorCode);
        }
    }

    @Override
    public void signIn(String username, String pass) {
        // Invoked by the callback with the decrypted password; only the latest sign-in request
        // stays queued, and a view attaching later receives it again.
        SignInCommand command = new SignInCommand(username,pass);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.signIn(username,pass);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class SignInCommand extends ViewCommand {

        public final String login;
        public final String password;

        public SignInCommand(String login, String password) {
            super("signIn", AddToEndSingleStrategy.class);
            this.login = login;
            this.password = password;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).signIn(login,password);
        }
    }

    @Override
    public void showTooManyAttemptsErr() {
        // Sent by the callback on the lockout error code.
        ShowTooManyAttemptsErrCommand command = new ShowTooManyAttemptsErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showTooManyAttemptsErr();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowTooManyAttemptsErrCommand extends ViewCommand {

        public ShowTooManyAttemptsErrCommand() {
            // Clears earlier commands, and the next SingleState command clears it in turn:
            // showTooManyAttemptsErr then showFingerPrintError leaves only the fingerprint prompt
            // queued.
            super("showTooManyAttemptsErr", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showTooManyAttemptsErr();
        }
    }

    @Override
    public void showAuthError(int errorCode) {
        // The callback passes fingerprint_errors or fingerprint_auth_errors here as errorCode.
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(errorCode);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showAuthError(errorCode);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowAuthErrorCommand extends ViewCommand {

        public final int errorCode;

        public ShowAuthErrorCommand(int errorCode) {
            // With no view attached, showAuthError(A), showTooManyAttemptsErr, showAuthError(B)
            // leaves the too-many-attempts command followed by AuthError(B): the SingleState
            // command cleared A, and B is appended after it.
            super("showAuthError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showAuthError(errorCode);
        }
    }

    @Override
    public void showLiveChatError(String errorMessage) {
        // errorMessage is stored as the command's error field and replayed unchanged, null
        // included.
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(errorMessage);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showLiveChatError(errorMessage);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand {

        public final String error;

        public HandleErrForLiveChatButtonCommand(String error) {
            // A live-chat error also discards every command queued before it.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showLiveChatError(error);
        }
    }

    @Override
    public void showUserBlocked() {
        // No arguments; repeated calls collapse to one queued command.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showUserBlocked();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showUserBlocked();
        }
    }

    @Override
    public void showFingerPrintError(int errorCode) {
        // Target of the callback's failed, help and non-lockout error events, so it can arrive
        // many times during one scan, each call replacing the whole queue with itself.
        ShowFingerPrintErrorCommand command = new ShowFingerPrintErrorCommand(errorCode);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showFingerPrintError(errorCode);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowFingerPrintErrorCommand extends ViewCommand {

        public final int errorCode;

        public ShowFingerPrintErrorCommand(int errorCode) {
            // Passes SingleStateStrategy, the same class as ShowTooManyAttemptsErrCommand.
            super("showFingerPrintError", SingleStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showFingerPrintError(errorCode);
        }
    }

    @Override
    public void showErrorWithMessage(String errorMessage, int errorType) {
        // errorType is stored in the field errorCode and passed back second on apply.
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(errorMessage, errorType);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (FingerprintView fingerprintView : mViews) {
                fingerprintView.showErrorWithMessage(errorMessage, errorType);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowRequestUnknownErrorMessageCommand extends ViewCommand {

        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorMessageCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((FingerprintView)view).showErrorWithMessage(message,errorCode);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Delegates queueing and dispatch to ViewStateCalls.apply with ErrorMessageCommand from
        // app.ui.mvp, instead of the inline pattern above, so no command class for it is declared
        // here.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation as showErrorMessage, with ProgressVisibleCommand carrying visible.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
