/*
 * Acts as the view state for ErrorView. Callers invoke ErrorView methods on it, and each method
 * records a command and relays the call to the attached ErrorView instances. The nested commands
 * mirror those methods one for one, keep the arguments in final fields, and on apply cast the
 * target to ErrorView and make the same call, so mViewCommands can replay them when a view
 * attaches. The strategy class passed to each command's super constructor controls where that
 * command lands among queued ones. showErrorMessage and setProgressVisible skip the inline pattern
 * and use ViewStateCalls.apply with command classes from app.ui.mvp.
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
 * Forwards every ErrorView call to each item in mViews. Each method wraps its arguments in a command,
 * passes it to mViewCommands before forwarding, and passes it again after all items were called.
 */
public class ErrorViewBroadcaster extends MvpViewState<ErrorView> implements ErrorView {

    @Override
    public void showResetPassword(String userName, int customerId) {
        // The command is built first, so both calls on mViewCommands get the same instance.
        ResetPasswordCommand command = new ResetPasswordCommand(userName, customerId);
        // This runs before the empty-views check, so the command reaches mViewCommands even when no item is called.
        mViewCommands.beforeApply(command);
        // When no view is attached the method ends here: no item gets the call and the closing call on mViewCommands
        // never happens.
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showResetPassword(userName, customerId);
        // Reached only if every item in mViews returned without throwing. An exception skips it.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int requestCode) {
        // AddToEndStrategy appends this command without removing others, so calls with codes 4 and
        // 7 are replayed to a newly attached view as showGenericError(4) then showGenericError(7).
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(requestCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showGenericError(requestCode);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean bool) {
        // LoadingCommand is the one command here built with ReplaceOnAddStrategy; how a second
        // loading call treats the first is decided inside that class.
        LoadingCommand command = new LoadingCommand(bool);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showLoading(bool);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean bool) {
        // SingleStateStrategy clears the queue before adding this command. If the queue held
        // SelfExcludedCommand and RequestErrorCommand(5), a showUserDormant(false) call leaves
        // only UserDormantCommand(false).
        UserDormantCommand command = new UserDormantCommand(bool);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showUserDormant(bool);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // Takes no arguments, but each call creates and queues a new command, so three calls leave
        // three SelfExcludedCommand entries.
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showSelfExcluded();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean bool, String requestCode, String enumValue) {
        // The flag, requestCode and enumValue are passed by position and stored in that order, so
        // swapping the two strings at a call site is not caught.
        TokenExpiredCommand command = new TokenExpiredCommand(bool, requestCode, enumValue);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showTokenExpired(bool, requestCode, enumValue);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean bool) {
        SkeletonViewCommand command = new SkeletonViewCommand(bool);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showSkeletonView(bool);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // Single-state like showUserDormant, so after this call only the shutdown is replayed to a
        // later view.
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showTemporaryShutdown();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int requestCode) {
        RequestErrorCommand command = new RequestErrorCommand(requestCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showRequestError(requestCode);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // A null message is not filtered; it reaches each view now and is replayed later from the
        // command.
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showLiveChatError(message);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showUserBlocked();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String string, int requestCode) {
        RequestUnknownErrorWithMessageCommand command = new RequestUnknownErrorWithMessageCommand(string, requestCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView item : mViews)
            item.showErrorWithMessage(string, requestCode);
        mViewCommands.afterApply(command);
    }

    /**
     * apply hands the stored flag back to showLoading on the view being restored.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean bool;
        public LoadingCommand(boolean bool) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.bool = bool;
        }

        /**
         * Casts without a check; a view that is not an ErrorView throws ClassCastException here.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showLoading(bool);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int requestCode;
        public RequestUnknownErrorCommand(int requestCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.requestCode = requestCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showGenericError(requestCode);
        }
    }

    public class ResetPasswordCommand extends ViewCommand {
        public final String userName;
        public final int customerId;
        public ResetPasswordCommand(String userName, int customerId) {
            // One of four commands built with SingleStateStrategy, along with UserDormant, LiveChatError
            // and TemporaryShutdown. The rest pass AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.userName = userName;
            this.customerId = customerId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showResetPassword(userName, customerId);
        }
    }

    /**
     * Shares the showRequestUnknownError tag with RequestUnknownErrorCommand but replays
     * showErrorWithMessage with the stored text and code.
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
            ((ErrorView) mvpView).showErrorWithMessage(string, requestCode);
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
            ((ErrorView) mvpView).showUserDormant(bool);
        }
    }

    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showSelfExcluded();
        }
    }

    /**
     * requestCode is a String in this command, unlike the int requestCode in RequestErrorCommand
     * and RequestUnknownErrorCommand.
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
            ((ErrorView) mvpView).showTokenExpired(bool, requestCode, enumValue);
        }
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int requestCode;
        public RequestErrorCommand(int requestCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.requestCode = requestCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showRequestError(requestCode);
        }
    }

    /**
     * Appended like the error commands, so a call with true followed by one with false queues both
     * and replays them in that order.
     */
    public class SkeletonViewCommand extends ViewCommand {
        public final boolean bool;
        public SkeletonViewCommand(boolean bool) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.bool = bool;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showSkeletonView(bool);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand {
        public final String message;
        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showLiveChatError(message);
        }
    }

    /**
     * Like SelfExcludedCommand it has no fields; apply only calls showUserBlocked.
     */
    public class UserBlockedCommand extends ViewCommand {
        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showUserBlocked();
        }
    }

    public class TemporaryShutdownCommand extends ViewCommand {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ErrorView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Delegates to ViewStateCalls.apply with mViewCommands, mViews and a new ErrorMessageCommand,
     * rather than running the inline beforeApply, forward and afterApply steps.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Follows the same route as showErrorMessage, with a ProgressVisibleCommand holding the
     * visible flag.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
