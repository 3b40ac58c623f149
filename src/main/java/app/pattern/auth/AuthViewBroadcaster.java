/*
 * Sends authentication view calls to every attached AuthView and keeps them in Moxy's command
 * queue so they can be replayed. Each method follows the same steps. It wraps its arguments in a
 * matching inner ViewCommand and passes it to mViewCommands.beforeApply, where the command's
 * strategy updates the saved state. It then calls the same method on each attached view and ends
 * with afterApply. With no view attached, the call is only queued, and a view that attaches later
 * gets it when the saved state is applied to it. Each inner command pairs a tag string and a
 * strategy class with an apply method that repeats the original call on a given view.
 */
package app.pattern.auth;

import androidx.annotation.StringRes;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Extends MvpViewState, which supplies the mViews collection and the mViewCommands queue, and
 * implements AuthView so it can take every view call itself.
 */
public class AuthViewBroadcaster extends MvpViewState<AuthView> implements AuthView {
    public AuthViewBroadcaster() {
    }

    @Override
    public void signIn(String email, String password) {
        // SignInCommand keeps the email and password as fields. Under AddToEndSingleStrategy it
        // stays queued, so a view attaching later is asked to sign in again with the same values.
        SignInCommand cmd = new SignInCommand(email, password);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        // beforeApply comes first so the strategy records the command even when no view is
        // attached. Calling it only inside the view check would lose calls made while the screen
        // is detached.
        commandQueue.beforeApply(cmd);
        // With null or empty mViews nothing is shown yet and afterApply is skipped, so the queued
        // command stays as beforeApply left it.
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.signIn(email, password);
            }
            // afterApply runs once, after every view has received the call, not once per view.
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // LoadingCommand uses the app's own ReplaceOnAddStrategy, not a Moxy strategy, so its
        // queue handling is defined there.
        LoadingCommand cmd = new LoadingCommand(show);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showLoading(show);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showAuthError(@StringRes int resId) {
        // The error arrives as a string resource id, and the same int is stored in the command for
        // replay.
        AuthErrorCommand cmd = new AuthErrorCommand(resId);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showAuthError(resId);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showUserDormant(boolean show) {
        // DormantDialogCommand uses SingleStateStrategy, so recording it clears every command
        // queued before it.
        DormantDialogCommand cmd = new DormantDialogCommand(show);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showUserDormant(show);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showRequestError(@StringRes int errMsgId) {
        // showRequestError comes from AppView. Its command replaces the earlier queued one of its
        // kind instead of stacking repeats.
        RequestErrorCommand cmd = new RequestErrorCommand(errMsgId);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showRequestError(errMsgId);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showUserBlocked() {
        // This command has no arguments. Only the fact that the call happened is queued.
        UserBlockedErrCommand cmd = new UserBlockedErrCommand();
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showUserBlocked();
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showSelfExcluded() {
        // Same step order as the other methods. Only the command class and the view method differ.
        SelfExcludedErrCommand cmd = new SelfExcludedErrCommand();
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showSelfExcluded();
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showTokenExpired(boolean isTokenExpired, String inbox_id, String msg) {
        // The inbox_id argument is stored in the command's inboxId field and passed back unchanged
        // on replay.
        TokenExpiredCommand cmd = new TokenExpiredCommand(isTokenExpired, inbox_id, msg);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showTokenExpired(isTokenExpired, inbox_id, msg);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showResetPassword(String email, int requestId) {
        // SingleStateStrategy: a reset-password request wipes earlier queued commands, so a
        // reattaching view sees only this screen.
        ResetPasswordCommand cmd = new ResetPasswordCommand(email, requestId);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showResetPassword(email, requestId);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // ShutdownCommand also clears the queue when recorded, leaving the shutdown screen as the
        // only state to replay.
        ShutdownCommand cmd = new ShutdownCommand();
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            // this.mViews is the same inherited field that was checked for null one line above.
            for (AuthView v : this.mViews) {
                v.showTemporaryShutdown();
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        // SkeletonViewCommand keeps only its latest show flag in the queue, so a true followed by
        // a false replays as false alone.
        SkeletonViewCommand cmd = new SkeletonViewCommand(show);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showSkeletonView(show);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showLoginPage() {
        // Showing the login page clears every earlier queued command, including a pending sign-in
        // or pattern error.
        LoginPageCommand cmd = new LoginPageCommand();
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showLoginPage();
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showPatternError(int remaining) {
        // The int is passed through unchanged. PatternPresenter passes StringIds values here.
        PatternErrorCommand cmd = new PatternErrorCommand(remaining);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showPatternError(remaining);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showGenericError(@StringRes int resId) {
        // The generic error's command uses the tag string "showRequestUnknownError", the same tag
        // as the detailed error below.
        RequestUnknownErrorCommand cmd = new RequestUnknownErrorCommand(resId);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showGenericError(resId);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showErrorWithMessage(String status, int code) {
        // status and code are stored as the command's message and requestId fields and handed back
        // in that order on replay.
        RequestUnknownErrorDetailCommand cmd = new RequestUnknownErrorDetailCommand(status, code);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showErrorWithMessage(status, code);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void showLiveChatError(String msg) {
        // LiveChatErrCommand is recorded with SingleStateStrategy, so this call also clears the
        // queue before it is added.
        LiveChatErrCommand cmd = new LiveChatErrCommand(msg);
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.showLiveChatError(msg);
            }
            commandQueue.afterApply(cmd);
        }
    }

    @Override
    public void onPatternEnabled() {
        // PatternEnabledCommand stays queued after delivery, so a view that attaches again is told
        // once more that the pattern is enabled.
        PatternEnabledCommand cmd = new PatternEnabledCommand();
        ViewCommands<AuthView> commandQueue = mViewCommands;
        commandQueue.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for (AuthView v : mViews) {
                v.onPatternEnabled();
            }
            commandQueue.afterApply(cmd);
        }
    }

    /**
     * SingleStateStrategy keeps only this command, so a reattaching view gets the last pattern
     * error and nothing recorded before it.
     */
    public class PatternErrorCommand extends ViewCommand {
        public final int remaining;

        public PatternErrorCommand(int remaining) {
            super("showPatternError", SingleStateStrategy.class);
            this.remaining = remaining;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showPatternError(this.remaining);
        }
    }

    /**
     * AddToEndSingleStrategy drops any earlier queued command of its kind and appends this one, so
     * the queue holds at most one.
     */
    public class PatternEnabledCommand extends ViewCommand {
        public PatternEnabledCommand() {
            super("onPatternEnabled", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).onPatternEnabled();
        }
    }

    /**
     * The tag string differs from the view method name. Replay still calls showLiveChatError with
     * the stored message.
     */
    public class LiveChatErrCommand extends ViewCommand {
        public final String msg;

        public LiveChatErrCommand(String msg) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showLiveChatError(this.msg);
        }
    }

    /**
     * Its tag matches RequestUnknownErrorCommand's tag, but apply calls showErrorWithMessage, not
     * showGenericError.
     */
    public class RequestUnknownErrorDetailCommand extends ViewCommand {
        public final String message;
        public final int requestId;

        public RequestUnknownErrorDetailCommand(String message, int requestId) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.requestId = requestId;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showErrorWithMessage(this.message, this.requestId);
        }
    }

    /**
     * The field named errorCode holds a string resource id, which apply passes to
     * showGenericError.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestUnknownErrorCommand(@StringRes int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showGenericError(this.errorCode);
        }
    }

    /**
     * Has no fields. apply only calls showTemporaryShutdown on the given view.
     */
    public class ShutdownCommand extends ViewCommand {
        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showTemporaryShutdown();
        }
    }

    /**
     * Holds the email and request id given to showResetPassword, for replay under
     * SingleStateStrategy.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final String email;
        public final int requestId;

        public ResetPasswordCommand(String email, int requestId) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.requestId = requestId;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showResetPassword(this.email, this.requestId);
        }
    }

    /**
     * Keeps the flag, inbox id and message together so a replay repeats the full call.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean isTokenExpired;
        public final String inboxId;
        public final String errMsg;

        public TokenExpiredCommand(boolean isTokenExpired, String inboxId, String errMsg) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.isTokenExpired = isTokenExpired;
            this.inboxId = inboxId;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showTokenExpired(this.isTokenExpired, this.inboxId, this.errMsg);
        }
    }

    /**
     * Recorded with AddToEndSingleStrategy: a second self-excluded call leaves one queued copy,
     * not two.
     */
    public class SelfExcludedErrCommand extends ViewCommand {
        public SelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showSelfExcluded();
        }
    }

    /**
     * Has no arguments. Repeating the call keeps one queued copy at the end of the queue.
     */
    public class UserBlockedErrCommand extends ViewCommand {
        public UserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showUserBlocked();
        }
    }

    /**
     * The stored errMsgId is a string resource id, passed unchanged to showRequestError.
     */
    public class RequestErrorCommand extends ViewCommand {
        public final int errMsgId;

        public RequestErrorCommand(@StringRes int errMsgId) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errMsgId = errMsgId;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showRequestError(this.errMsgId);
        }
    }

    /**
     * apply repeats showLoading with the stored flag on each view the state is applied to.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showLoading(this.show);
        }
    }

    /**
     * apply forwards the stored show flag to showSkeletonView.
     */
    public class SkeletonViewCommand extends ViewCommand {
        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showSkeletonView(this.show);
        }
    }

    /**
     * Clears the queue when recorded and has no arguments.
     */
    public class LoginPageCommand extends ViewCommand {
        public LoginPageCommand() {
            super("showLoginPage", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showLoginPage();
        }
    }

    /**
     * The show flag lets the same command both open and close the dormant dialog, and each call
     * replaces the whole queue.
     */
    public class DormantDialogCommand extends ViewCommand {
        public final boolean show;

        public DormantDialogCommand(boolean show) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showUserDormant(this.show);
        }
    }

    /**
     * Holds the string resource id given to showAuthError, so a reattaching view shows the most
     * recent auth error.
     */
    public class AuthErrorCommand extends ViewCommand {

        public final int errMsgId;

        public AuthErrorCommand(@StringRes int errMsgId) {
            super("showAuthError", AddToEndSingleStrategy.class);
            this.errMsgId = errMsgId;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showAuthError(this.errMsgId);
        }
    }

    /**
     * apply calls signIn again with the stored strings on whichever view it is given.
     */
    public class SignInCommand extends ViewCommand {
        public final String email;
        public final String password;

        public SignInCommand(String email, String password) {
            super("signIn", AddToEndSingleStrategy.class);
            this.email = email;
            this.password = password;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).signIn(this.email, this.password);
        }
    }

    /**
     * Unlike the methods above, this one hands the queue, the views and a shared
     * ErrorMessageCommand to ViewStateCalls.apply instead of looping here.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Goes through ViewStateCalls.apply with a ProgressVisibleCommand, like showErrorMessage.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
