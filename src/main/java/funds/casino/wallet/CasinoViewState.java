/*
 * Records every call made to the casino view as a command, forwards it to each attached view, and
 * keeps it in the command queue inherited from Moxy's MvpViewState. That queue lets the call be
 * replayed on views that attach later. Each method wraps its arguments in a nested command; the
 * command's tag and strategy class tell the queue how to keep it, and its apply repeats the call
 * on a given view. The methods cover both CasinoView's transfer and error callbacks and the ones
 * it inherits through AppView.
 */
package funds.casino.wallet;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Records casino view commands and forwards them to the attached views.
 */
public class CasinoViewState extends MvpViewState<CasinoView> implements CasinoView {

    /**
     * Every method below keeps one order: build the command, first mViewCommands call, stop if no view is attached,
     * call each view in mViews, second mViewCommands call.
     */
    @Override
    public void showResetPassword(String username, int code) {
        // The command captures username and code so apply can repeat this exact call on a view
        // that attaches later.
        CasinoViewState.ShowResetPasswordCommand command = new CasinoViewState.ShowResetPasswordCommand(username, code);
        // This call must stay before the empty-views check; moving it below the early return would lose
        // commands issued while no view is attached.
        this.mViewCommands.beforeApply(command);
        // nothing attached yet: the command is replayed later
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // The loop calls each attached view in mViews' iteration order, so with two views attached
        // each receives showResetPassword once and the command is still recorded once.
        for (CasinoView view : this.mViews) {
            view.showResetPassword(username, code);
        }

        // Reached only after all views in mViews were called; an exception from any view skips it.
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSuccessfulTransfer(String fromBalance, String toBalance, String taxApplied) {
        // With AddToEndStrategy each successful transfer is appended, so two transfers made while
        // detached are both replayed in order.
        CasinoViewState.ShowSuccessfulTransferCommand command = new CasinoViewState.ShowSuccessfulTransferCommand(fromBalance, toBalance, taxApplied);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showSuccessfulTransfer(fromBalance, toBalance, taxApplied);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int code) {
        // The command class here is ShowRequestUnknownErrorCommand, and its apply calls
        // showGenericError with the same code.
        CasinoViewState.ShowRequestUnknownErrorCommand command = new CasinoViewState.ShowRequestUnknownErrorCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showGenericError(code);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        // Each call builds a fresh LoadingCommand; how showLoading(true) followed by
        // showLoading(false) is kept in the queue is left to ReplaceOnAddStrategy.
        CasinoViewState.LoadingCommand command = new CasinoViewState.LoadingCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showLoading(show);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean enabled) {
        // Under Moxy's SingleStateStrategy the queue is cleared before this command is added, so
        // earlier transfers and errors are no longer replayed.
        CasinoViewState.ShowUserDormantDialogCommand command = new CasinoViewState.ShowUserDormantDialogCommand(enabled);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showUserDormant(enabled);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // The command carries no fields, so a replay only repeats the call itself.
        CasinoViewState.ShowSelfExcludedCommand command = new CasinoViewState.ShowSelfExcludedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showSelfExcluded();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // The loggedOut argument is stored in the command's forceUnvalidated field and passed back
        // as the first argument on replay.
        CasinoViewState.OnTokenExpiredCommand command = new CasinoViewState.OnTokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // The show flag is kept in ShowSkeletonViewCommand's enabled field.
        CasinoViewState.ShowSkeletonViewCommand command = new CasinoViewState.ShowSkeletonViewCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showSkeletonView(show);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // Also SingleStateStrategy, so a shutdown call leaves this command as the only one queued.
        CasinoViewState.ShowTemporaryShutdownCommand command = new CasinoViewState.ShowTemporaryShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showTemporaryShutdown();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int code) {
        // Appended like the other error commands, so two calls with codes 1 and 2 leave both
        // queued and both are replayed in that order.
        CasinoViewState.ShowRequestErrorCommand command = new CasinoViewState.ShowRequestErrorCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showRequestError(code);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // The message is forwarded to the views and stored in ShowErrorCommand.msg unchanged, null
        // included.
        CasinoViewState.ShowErrorCommand command = new CasinoViewState.ShowErrorCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showError(message);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // SingleStateStrategy again, so a live-chat error drops whatever was queued before it.
        CasinoViewState.HandleLiveChatErrorCommand command = new CasinoViewState.HandleLiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showLiveChatError(message);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Fieldless like showSelfExcluded, and queued with AddToEndStrategy.
        CasinoViewState.ShowUserBlockedCommand command = new CasinoViewState.ShowUserBlockedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showUserBlocked();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        // Both message and code are kept so a replay shows the same text with the same code.
        CasinoViewState.ShowRequestUnknownErrorWithCodeCommand command = new CasinoViewState.ShowRequestUnknownErrorWithCodeCommand(message, code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : this.mViews) {
            view.showErrorWithMessage(message, code);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * A non-static inner class, like every command here, so each instance keeps a reference to the
     * enclosing CasinoViewState.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String userName;
        public final int code;

        /**
         * The cast assumes the queue applies commands only to CasinoView instances; any other view
         * throws ClassCastException.
         */
        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showResetPassword(this.userName, this.code);
        }

        public ShowResetPasswordCommand(String userName, int code) {
            // Passes SingleStateStrategy, as do the live-chat, dormant and shutdown commands; the rest
            // pass AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.userName = userName;
            this.code = code;
        }
    }

    /**
     * Its tag, showRequestUnknownError, is the same one ShowRequestUnknownErrorCommand passes,
     * though the two are separate classes with different apply calls.
     */
    public class ShowRequestUnknownErrorWithCodeCommand extends ViewCommand {
        public final String message;
        public final int code;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showErrorWithMessage(this.message, this.code);
        }

        public ShowRequestUnknownErrorWithCodeCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }
    }

    /**
     * Replays showLiveChatError with the captured message under the tag
     * handleErrForLiveChatButton.
     */
    public class HandleLiveChatErrorCommand extends ViewCommand {
        public final String message;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showLiveChatError(this.message);
        }

        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }
    }

    /**
     * Replays showUserBlocked; nothing is captured.
     */
    public class ShowUserBlockedCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showUserBlocked();
        }

        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }
    }

    public class ShowSelfExcludedCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showSelfExcluded();
        }

        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }
    }

    /**
     * Holds the flag given to showUserDormant so a replay passes the same value.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean enabled;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showUserDormant(this.enabled);
        }

        public ShowUserDormantDialogCommand(boolean enabled) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.enabled = enabled;
        }
    }

    /**
     * Keeps all three token-expiry arguments so a view attached later receives the same flag,
     * title and message.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean forceUnvalidated;
        public final String title;
        public final String message;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showTokenExpired(this.forceUnvalidated, this.title, this.message);
        }

        public OnTokenExpiredCommand(boolean forceUnvalidated, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.forceUnvalidated = forceUnvalidated;
            this.title = title;
            this.message = message;
        }
    }

    /**
     * Fieldless; its SingleStateStrategy leaves it alone in the queue right after it is added.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showTemporaryShutdown();
        }

        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }
    }

    /**
     * Field order matches CasinoView.showSuccessfulTransfer, so apply forwards the values exactly
     * as the caller passed them, including any swap the caller made.
     */
    public class ShowSuccessfulTransferCommand extends ViewCommand {
        public final String fromBalance;
        public final String toBalance;
        public final String taxApplied;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showSuccessfulTransfer(this.fromBalance, this.toBalance, this.taxApplied);
        }

        public ShowSuccessfulTransferCommand(String fromBalance, String toBalance, String taxApplied) {
            super("showSuccessfullyTransfer", AddToEndStrategy.class);
            this.fromBalance = fromBalance;
            this.toBalance = toBalance;
            this.taxApplied = taxApplied;
        }
    }

    /**
     * With AddToEndStrategy, calls with true and then false are both replayed, ending with
     * showSkeletonView(false).
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean enabled;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showSkeletonView(this.enabled);
        }

        public ShowSkeletonViewCommand(boolean enabled) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.enabled = enabled;
        }
    }

    /**
     * Replays showRequestError with the stored code.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showRequestError(this.code);
        }

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }
    }

    /**
     * Built by showGenericError; its apply calls showGenericError, not a method named after the
     * class.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showGenericError(this.code);
        }

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }
    }

    /**
     * Replays showError with the stored message.
     */
    public class ShowErrorCommand extends ViewCommand {
        public final String msg;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showError(this.msg);
        }

        public ShowErrorCommand(String msg) {
            super("showError", AddToEndStrategy.class);
            this.msg = msg;
        }
    }

    /**
     * Holds the flag for replaying showLoading.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean show;

        @Override
        public void apply(MvpView view) {
            ((CasinoView) view).showLoading(this.show);
        }

        public LoadingCommand(boolean show) {
            // The only command here built with ReplaceOnAddStrategy rather than a class from
            // Moxy's strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // ErrorMessageCommand and ProgressVisibleCommand come from app.ui.mvp, but these two
        // methods follow the same record, check, forward, record order.
        ErrorMessageCommand command = new ErrorMessageCommand(messageResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (CasinoView view : mViews) {
            view.showErrorMessage(messageResId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The visible flag reaches each attached view's setProgressVisible and is kept in the
        // command for replay.
        ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (CasinoView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }
}
