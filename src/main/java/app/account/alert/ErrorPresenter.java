/*
 * Implements ErrorScreen as a Moxy view state that both records and forwards calls. Each interface
 * method wraps its arguments in one of the nested ViewCommand classes, registers it with
 * mViewCommands, and passes the call on to the attached ErrorScreen views. Each command keeps its
 * arguments in final fields. Its apply casts the given view to ErrorScreen and repeats the
 * original call, so queued commands can be replayed to a view attached later. The strategy class
 * each command names decides how mViewCommands places it among earlier commands. The last two
 * methods hand their commands to ViewStateCalls.apply instead of repeating the sequence inline.
 */
package app.account.alert;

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
 * Matches ErrorViewBroadcaster method for method but targets ErrorScreen. Each call becomes a
 * command handed to mViewCommands, then goes to every item in mViews, then goes to mViewCommands once more.
 */
public class ErrorPresenter extends MvpViewState<ErrorScreen> implements ErrorScreen {

    @Override
    public void showResetPassword(String userName, int customerId) {
        // The command exists before any forwarding, so the calls on mViewCommands before and after share one
        // instance.
        ResetPasswordCommand command = new ResetPasswordCommand(userName, customerId);
        // This runs ahead of the empty-views check, so mViewCommands receives the command even if the method then
        // returns.
        mViewCommands.beforeApply(command);
        // A true result stops the method: no ErrorScreen in mViews is called and the second call on mViewCommands
        // is skipped.
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showResetPassword(userName, customerId);
        mViewCommands.afterApply(command);
    }

    /**
     * RequestUnknownErrorCommand uses AddToEndStrategy, which appends it to the queue. Two calls
     * with codes 1 then 2 leave both commands queued in that order, so a later view sees
     * showGenericError(1) then showGenericError(2).
     */
    @Override
    public void showGenericError(int requestCode) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(requestCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        // If one ErrorScreen throws, the ones after it are not called and afterApply is skipped,
        // but the command stays where beforeApply put it.
        for (ErrorScreen item : mViews)
            item.showGenericError(requestCode);
        mViewCommands.afterApply(command);
    }

    /**
     * This is the only method in this class whose command uses ReplaceOnAddStrategy, so how
     * repeated loading calls are kept depends on that class rather than on a Moxy strategy.
     */
    @Override
    public void showLoading(boolean bool) {
        LoadingCommand command = new LoadingCommand(bool);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showLoading(bool);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean bool) {
        // UserDormantCommand uses SingleStateStrategy, which empties the queue before adding
        // itself. A queue of RequestErrorCommand(3) and SkeletonViewCommand(true) becomes just
        // UserDormantCommand(true), so a view attached afterwards is shown only the dormant state.
        UserDormantCommand command = new UserDormantCommand(bool);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showUserDormant(bool);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // The method takes no arguments, yet a fresh command is built on every call, so repeated
        // calls queue repeated commands under AddToEndStrategy.
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showSelfExcluded();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean bool, String requestCode, String enumValue) {
        // All three arguments go unchanged into the command and to each view; null strings are
        // neither checked nor replaced.
        TokenExpiredCommand command = new TokenExpiredCommand(bool, requestCode, enumValue);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showTokenExpired(bool, requestCode, enumValue);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean bool) {
        SkeletonViewCommand command = new SkeletonViewCommand(bool);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showSkeletonView(bool);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showTemporaryShutdown();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int requestCode) {
        RequestErrorCommand command = new RequestErrorCommand(requestCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showRequestError(requestCode);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // LiveChatErrorCommand is single-state, so this call also drops every command queued
        // before it, including earlier error and loading commands.
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showLiveChatError(message);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showUserBlocked();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String string, int requestCode) {
        RequestUnknownErrorWithMessageCommand command = new RequestUnknownErrorWithMessageCommand(string, requestCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorScreen item : mViews)
            item.showErrorWithMessage(string, requestCode);
        mViewCommands.afterApply(command);
    }

    /**
     * Holds the flag passed to showLoading; apply calls showLoading with the same value.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean bool;
        public LoadingCommand(boolean bool) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.bool = bool;
        }

        /**
         * The cast assumes the view given to apply is an ErrorScreen; any other MvpView makes it
         * throw ClassCastException.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showLoading(bool);
        }
    }

    /**
     * The tag showRequestUnknownError is also used by RequestUnknownErrorWithMessageCommand,
     * though the two replay different ErrorScreen methods.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int requestCode;
        public RequestUnknownErrorCommand(int requestCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.requestCode = requestCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showGenericError(requestCode);
        }
    }

    public class ResetPasswordCommand extends ViewCommand {
        public final String userName;
        public final int customerId;
        public ResetPasswordCommand(String userName, int customerId) {
            // Built with SingleStateStrategy, as are UserDormant, LiveChatError and TemporaryShutdown.
            // The remaining commands pass AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.userName = userName;
            this.customerId = customerId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showResetPassword(userName, customerId);
        }
    }

    /**
     * Replays showErrorWithMessage with the stored text and code, under the same tag as
     * RequestUnknownErrorCommand.
     */
    public class RequestUnknownErrorWithMessageCommand extends ViewCommand {
        public final String string;
        public final int requestCode;
        public RequestUnknownErrorWithMessageCommand(String string, int requestCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.string = string;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showErrorWithMessage(string, requestCode);
        }
    }

    public class UserDormantCommand extends ViewCommand {
        public final boolean bool;
        public UserDormantCommand(boolean bool) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.bool = bool;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showUserDormant(bool);
        }
    }

    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showSelfExcluded();
        }
    }

    /**
     * Stores the flag and both strings in the order showTokenExpired takes them, and apply passes
     * them back in that same order.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean bool;
        public final String requestCode;
        public final String enumValue;
        public TokenExpiredCommand(boolean bool, String requestCode, String enumValue) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.bool = bool;
            this.requestCode = requestCode;
            this.enumValue = enumValue;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showTokenExpired(bool, requestCode, enumValue);
        }
    }

    /**
     * Kept apart from RequestUnknownErrorCommand: it has its own tag, showRequestError, and
     * replays showRequestError rather than showGenericError.
     */
    public class RequestErrorCommand extends ViewCommand {
        public final int requestCode;
        public RequestErrorCommand(int requestCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.requestCode = requestCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showRequestError(requestCode);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {
        public final boolean bool;
        public SkeletonViewCommand(boolean bool) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.bool = bool;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showSkeletonView(bool);
        }
    }

    /**
     * The stored message is replayed as given, so a view attached later receives the same text,
     * null included.
     */
    public class LiveChatErrorCommand extends ViewCommand {
        public final String message;
        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showLiveChatError(message);
        }
    }

    public class UserBlockedCommand extends ViewCommand {
        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showUserBlocked();
        }
    }

    /**
     * Built with SingleStateStrategy and no fields, so it clears the queue and replays
     * showTemporaryShutdown alone.
     */
    public class TemporaryShutdownCommand extends ViewCommand {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorScreen) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Unlike the methods above, this one takes its command from app.ui.mvp and leaves the
     * recording and forwarding steps to ViewStateCalls.apply, which receives mViewCommands and
     * mViews.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Uses the same delegation as showErrorMessage, with a ProgressVisibleCommand carrying the
     * visible flag.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
