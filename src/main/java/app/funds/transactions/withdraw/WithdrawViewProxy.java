/*
 * Serves as the Moxy view state for WithdrawView. Every view method reaches the attached views and
 * also leaves a ViewCommand in mViewCommands, so a view that attaches later can be brought up to
 * date by replaying the stored commands through apply. Each command keeps the call's arguments, a
 * tag and a strategy class, and the strategy decides how the queue changes when the command
 * arrives. The commands are inner, non-static classes, so each one also holds a reference to this
 * proxy.
 */
package app.funds.transactions.withdraw;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Every show method follows one order. It wraps the arguments in a command and passes it to
 * mViewCommands.beforeApply(command). It returns early when no view is attached. Otherwise it calls the same
 * method on each view in mViews and then passes the command to mViewCommands.afterApply(command). The
 * first call always happens, even on the early return. The last call happens only after every view
 * has run. Each command's apply(view) repeats the original call with its stored arguments.
 */
public class WithdrawViewProxy extends MvpViewState<WithdrawView> implements WithdrawView {

    /**
     * Passes the email and error code unchanged to each view. In Moxy, SingleStateStrategy clears
     * the queue before adding this command, so replay to a later view starts from this call.
     */
    @Override
    public void showResetPassword(String email, int errorCode) {
        ResetPasswordCommand command = new ResetPasswordCommand(email, errorCode);

        mViewCommands.beforeApply(command);

        // When no view is attached, beforeApply has already queued the command, so the call is
        // kept for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the iteration order of mViews, each with the same arguments.
        for(WithdrawView view : mViews) {
            view.showResetPassword(email, errorCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Uses SingleStateStrategy, as do the cancel message, dormant, shutdown and live chat commands.
     * LoadingCommand uses ReplaceOnAddStrategy, and all other commands use AddToEndStrategy.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final String email;
        public final int errorCode;

        public ResetPasswordCommand(String email, int errorCode) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showResetPassword(email, errorCode);
        }
    }

    /**
     * Queued under the tag showRequestUnknownError, which showErrorWithMessage's command shares.
     * With AddToEndStrategy both kinds are appended, so a later view replays every such error in
     * call order.
     */
    @Override
    public void showGenericError(int errorCode) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorCode);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showGenericError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The tag differs from the method name showGenericError, but apply still calls
     * showGenericError with the stored code.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showGenericError(errorCode);
        }
    }

    /**
     * WithdrawCancelSubscriber calls this with true for a response and false for an error. Because
     * SingleStateStrategy empties the queue first, a view that attaches later sees this message
     * and anything queued after it, but nothing queued before it.
     */
    @Override
    public void showCancelWithdrawMessage(boolean success) {
        CancelWithdrawMessageCommand command = new CancelWithdrawMessageCommand(success);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showCancelWithdrawMessage(success);
        }

        mViewCommands.afterApply(command);
    }

    public class CancelWithdrawMessageCommand extends ViewCommand {
        public final boolean success;

        public CancelWithdrawMessageCommand(boolean success) {
            super("showCancelWithdrawMessage", SingleStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showCancelWithdrawMessage(success);
        }
    }

    /**
     * showLoading(true) followed by showLoading(false) builds two LoadingCommands tagged
     * loadingCommand. How the second one treats the first in the queue is decided by
     * ReplaceOnAddStrategy.
     */
    @Override
    public void showLoading(boolean showLoading) {
        LoadingCommand command = new LoadingCommand(showLoading);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showLoading(showLoading);
        }

        mViewCommands.afterApply(command);
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean showLoading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            // The flag is kept exactly as given so that apply can pass it back unchanged.
            loading = showLoading;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showLoading(loading);
        }
    }

    /**
     * The argument is named whatsApp and is stored in the command's dormant field. apply passes
     * that same value back as showUserDormant's argument, so dormant holds the whatsApp flag.
     */
    @Override
    public void showUserDormant(boolean whatsApp) {
        DormantDialogCommand command = new DormantDialogCommand(whatsApp);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showUserDormant(whatsApp);
        }

        mViewCommands.afterApply(command);
    }

    public class DormantDialogCommand extends ViewCommand {
        public final boolean dormant;

        public DormantDialogCommand(boolean whatsApp) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            dormant = whatsApp;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showUserDormant(dormant);
        }
    }

    /**
     * This call takes no arguments, so its command needs only the tag showSelfExcludedErr and
     * AddToEndStrategy. Each call appends one more command, and a later view replays all of them.
     */
    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showSelfExcluded();
        }
    }

    /**
     * The loggedOut flag is kept in the command's forced field, and all three values reach a
     * replay unchanged.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(loggedOut, title, message);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }

        mViewCommands.afterApply(command);
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final boolean forced;
        public final String title;
        public final String message;

        /**
         * showTokenExpired passes title and message in that order. apply(view) hands
         * them back in that same order, with forced first.
         */
        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.forced = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showTokenExpired(forced, title, message);
        }
    }

    /**
     * The loading argument becomes the command's visible field. AddToEndStrategy keeps every call,
     * so showSkeletonView(true) followed by showSkeletonView(false) replays to a later view as
     * true, then false.
     */
    @Override
    public void showSkeletonView(boolean loading) {
        SkeletonViewCommand command = new SkeletonViewCommand(loading);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showSkeletonView(loading);
        }

        mViewCommands.afterApply(command);
    }

    public class SkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonViewCommand(boolean loading) {
            super("showSkeletonView", AddToEndStrategy.class);
            visible = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showSkeletonView(visible);
        }
    }


    /**
     * Tagged showTemporalyShutdownActivity with SingleStateStrategy, so queuing this command drops
     * all earlier commands, and a view attaching afterwards replays the shutdown call first.
     */
    @Override
    public void showTemporaryShutdown() {
        TemporarilyShutdownCommand command = new TemporarilyShutdownCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    public class TemporarilyShutdownCommand extends ViewCommand {
        public TemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showTemporaryShutdown();
        }
    }

    /**
     * Uses its own tag, showRequestError, which is distinct from the showRequestUnknownError tag
     * shared by the generic and message errors.
     */
    @Override
    public void showRequestError(int errorCode) {
        RequestErrorCommand command = new RequestErrorCommand(errorCode);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showRequestError(errorCode);
        }
    }

    /**
     * The error string is stored in the command's message field and passed back as it is, null
     * included.
     */
    @Override
    public void showLiveChatError(String error) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(error);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showLiveChatError(error);
        }

        mViewCommands.afterApply(command);
    }

    public class LiveChatErrorCommand extends ViewCommand {
        public final String message;

        public LiveChatErrorCommand(String error) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = error;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showLiveChatError(message);
        }
    }

    /**
     * Like showSelfExcluded, this has no arguments and appends one command per call under
     * AddToEndStrategy, with the tag showUserBlockedErr.
     */
    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }

    public class UserBlockedCommand extends ViewCommand {

        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showUserBlocked();
        }
    }

    /**
     * The code argument is stored as the command's errorCode, and apply passes message and
     * errorCode back in the same order as the call.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        RequestUnknownErrorWithMessageCommand command =
                new RequestUnknownErrorWithMessageCommand(message, code);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WithdrawView view : mViews) {
            view.showErrorWithMessage(message, code);
        }

        mViewCommands.afterApply(command);
    }

    public class RequestUnknownErrorWithMessageCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public RequestUnknownErrorWithMessageCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showErrorWithMessage(message, errorCode);
        }
    }

    /**
     * Follows the same sequence as the other methods in a shorter form. The tag and strategy come
     * from ErrorMessageCommand rather than being set here.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ErrorMessageCommand command = new ErrorMessageCommand(messageResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showErrorMessage(messageResId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * As with showErrorMessage, the queuing behaviour comes from ProgressVisibleCommand. The
     * visible flag reaches each view unchanged.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }
}
