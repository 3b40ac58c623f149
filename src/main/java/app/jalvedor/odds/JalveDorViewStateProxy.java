/*
 * Lets JalveDorPresenter call the view even while none is attached. Calls are recorded in
 * mViewCommands, and Moxy replays that queue to a view that attaches later. Each inner command's
 * strategy class decides what stays queued: seven use AddToEndSingleStrategy, five use
 * SingleStateStrategy and one uses the app's ReplaceOnAddStrategy. showErrorMessage and
 * setProgressVisible use the shared ViewStateCalls helper with command classes from app.ui.mvp
 * instead. Commands are non-static inner classes, so each holds a reference to the proxy that
 * built it.
 */
package app.jalvedor.odds;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.Map;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Implements JalveDorView by turning each call into a command object. The command holds the call's
 * arguments, and its a method replays the matching JalveDorView method. Each a method casts the
 * view it receives to JalveDorView and throws ClassCastException for any other view type.
 */
public class JalveDorViewStateProxy extends MvpViewState<JalveDorView> implements JalveDorView {

    /**
     * This is the only command here built with ReplaceOnAddStrategy; every other command takes a
     * strategy class from Moxy\'s strategy package.
     */
    public class LoadingCommand extends ViewCommand {
        /**
         * This value is replayed to showLoading: true shows the loading state and false hides it,
         * as the two loading actions pass.
         */
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showLoading(this.show);
        }
    }

    /**
     * Queued form of showTokenExpired. With AddToEndSingleStrategy the queue keeps only the newest
     * one, at its end.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean flag;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean flag, String title, String message) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.flag = flag;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showTokenExpired(this.flag, this.title, this.message);
        }
    }

    /**
     * SingleStateStrategy makes this the only queued command once added, dropping earlier loading,
     * skeleton and error commands. Example: showLoading(true) followed by
     * setAlreadySelectedOdds(m), with no view attached, leaves only the selection to replay.
     */
    public class SetAlreadySelectedOddsCommand extends ViewCommand {
        /**
         * This is the reference the caller passed, null included, so a replay hands the view that
         * same map object.
         */
        public final Map<Long, Object> odds;

        public SetAlreadySelectedOddsCommand(Map<Long, Object> odds) {
            super("setAlreadySelectedOdds", SingleStateStrategy.class);
            this.odds = odds;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).setAlreadySelectedOdds(this.odds);
        }
    }

    /**
     * Backs showGenericError; code holds the messageIndex argument and is returned unchanged on
     * replay.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showGenericError(this.code);
        }
    }

    /**
     * Backs showErrorWithMessage and keeps both the message and the code, so a replay repeats the
     * full error and not only its code.
     */
    public class ShowRequestErrorDetailsCommand extends ViewCommand {
        public final String message;
        public final int code;

        public ShowRequestErrorDetailsCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showErrorWithMessage(this.message, this.code);
        }
    }

    /**
     * Backs showResetPassword; message carries the title argument. Under SingleStateStrategy,
     * queuing it drops every earlier command.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showResetPassword(this.message, this.code);
        }
    }

    /**
     * Backs showRequestError; only the latest request-error index stays in the queue.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showRequestError(this.code);
        }
    }

    /**
     * Carries no arguments, so every instance replays the same showSelfExcluded call, and
     * AddToEndSingleStrategy keeps just one queued.
     */
    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showSelfExcluded();
        }
    }

    /**
     * With AddToEndSingleStrategy, a false after a true replaces the queued true. A view attaching
     * later therefore ends with the skeleton hidden.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showSkeletonView(this.show);
        }
    }

    /**
     * Takes no arguments. As a SingleStateStrategy command it clears the queue, so a view
     * attaching later is replayed only this command and whatever is queued after it.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showTemporaryShutdown();
        }
    }

    /**
     * Takes no arguments, and at most one stays queued; a repeated call moves it to the end of the
     * queue.
     */
    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showUserBlocked();
        }
    }

    /**
     * show holds the isDormantMoreThan150Days flag given to showUserDormant. Queuing it clears
     * every earlier command.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean show;

        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showUserDormant(this.show);
        }
    }

    /**
     * Holds the message for showLiveChatError. It is another SingleStateStrategy command, so it
     * empties the queue when added.
     */
    public class HandleLiveChatErrorCommand extends ViewCommand {
        public final String message;

        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showLiveChatError(this.message);
        }
    }

    /**
     * The order matters. The command goes to the queue first, so it is recorded even when no view
     * gets the direct call. Only when a view is attached is every view in mViews called, followed by a
     * second queue step with the same command instance. Every method below follows this pattern.
     */
    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> odds) {
        // The command is built first, so the queued copy and the direct calls receive the same
        // odds reference.
        SetAlreadySelectedOddsCommand setAlreadySelectedOddsCommand = new SetAlreadySelectedOddsCommand(odds);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(setAlreadySelectedOddsCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.setAlreadySelectedOdds(odds);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(setAlreadySelectedOddsCommand);
        }
    }

    /**
     * Backed by OnTokenExpiredCommand; loggedOut, title and message are forwarded unchanged.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // loggedOut is stored in the command's flag field, which apply() passes back as the first
        // argument.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(loggedOut, title, message);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(onTokenExpiredCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showTokenExpired(loggedOut, title, message);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(onTokenExpiredCommand);
        }
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        // The flag is stored in the command's show field and replayed through showUserDormant.
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(isDormantMoreThan150Days);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showUserDormantDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showUserDormant(isDormantMoreThan150Days);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showUserDormantDialogCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // Queued before dispatch, so a view attaching later sees only the last visibility passed
        // here.
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showSkeletonViewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showSkeletonView(visible);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showSkeletonViewCommand);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        // Each call queues a fresh LoadingCommand carrying that call's flag, whether or not a view
        // is attached.
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(loadingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showLoading(loading);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(loadingCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        // A fresh argument-free command is queued on every call; the strategy keeps only one of
        // them.
        ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showSelfExcludedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showSelfExcluded();
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showSelfExcludedCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        // As with showSelfExcluded, repeated calls leave a single queued command.
        ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showUserBlockedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showUserBlocked();
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showUserBlockedCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // Queuing this clears the commands recorded before it, including any loading or error
        // state.
        ShowTemporaryShutdownCommand showTemporaryShutdownCommand = new ShowTemporaryShutdownCommand();
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showTemporaryShutdownCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showTemporaryShutdown();
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showTemporaryShutdownCommand);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is stored as the command's code and handed back unchanged to
        // showRequestError on replay.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showRequestErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showRequestError(messageIndex);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showRequestErrorCommand);
        }
    }

    @Override
    public void showResetPassword(String title, int errorCode) {
        // The title argument goes into the command's message field, with the error code kept next
        // to it.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(title, errorCode);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showResetPasswordCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showResetPassword(title, errorCode);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showResetPasswordCommand);
        }
    }

    @Override
    public void showGenericError(int messageIndex) {
        // showGenericError queues a ShowRequestUnknownErrorCommand, so its queue entry is named by
        // that command's tag.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(messageIndex);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showRequestUnknownErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showGenericError(messageIndex);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        // message is queued and replayed as given, with no check for null or empty text.
        HandleLiveChatErrorCommand handleLiveChatErrorCommand = new HandleLiveChatErrorCommand(message);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(handleLiveChatErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showLiveChatError(message);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(handleLiveChatErrorCommand);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // Both message and errorCode are stored, so a replay after attaching repeats the same
        // error text and code.
        ShowRequestErrorDetailsCommand showRequestErrorDetailsCommand = new ShowRequestErrorDetailsCommand(message, errorCode);
        ViewCommands<JalveDorView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showRequestErrorDetailsCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JalveDorView jalveDorView : this.mViews) {
                jalveDorView.showErrorWithMessage(message, errorCode);
            }
            commandQueue = this.mViewCommands;
            commandQueue.afterApply(showRequestErrorDetailsCommand);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the methods above, queuing and dispatch happen inside ViewStateCalls.apply, and
        // the strategy comes from ErrorMessageCommand.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // This takes the same shared path as showErrorMessage, with a ProgressVisibleCommand
        // carrying the visibility flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
