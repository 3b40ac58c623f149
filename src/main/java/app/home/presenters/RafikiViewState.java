/*
 * Sits between a presenter and its RafikiView screens: each view call becomes a command that
 * stores its arguments, is recorded in mViewCommands, and is then sent straight to every view in
 * mViews. Each nested command class passes a tag and a strategy class to the ViewCommand
 * constructor, and its apply(view) repeats the original call from the stored fields. A command is
 * recorded even when no view is attached, so a view that attaches later can still receive it
 * through apply. The last two methods hand their commands, along with mViewCommands and mViews, to
 * ViewStateCalls.apply instead of using the inline sequence.
 */
package app.home.presenters;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// Records each command under its strategy, then delivers it to the attached views.
public class RafikiViewState extends MvpViewState<RafikiView> implements RafikiView{

    /**
     * Every method in this class keeps the same order. It builds the command, passes it to
     * viewCommands.a(command).a(the command list, command), and returns early if no view is attached. Otherwise it
     * calls each view in mViews and ends with the matching .b(the command list, command). The first call comes
     * before the empty-views check, so it runs even on the early return. The .mViewCommands call runs only after every
     * view in mViews was called. New methods should keep this order.
     */
    @Override
    public void showGenericError(int messageIndex) {
        // The command keeps the error code, so its apply(view) can later call showGenericError with
        // the same value without this method.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageIndex);
        // The same ViewCommands instance receives both beforeApply and afterApply for this
        // command, so the command is recorded and finished in one queue.
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        // In Moxy, beforeApply lets the command's strategy place it in the stored queue; with
        // AddToEndStrategy each generic error is appended, so two errors raised while no view is
        // attached both replay, in order, on the next attach.
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            // Attached views get the original argument directly here, not through command.apply.
            view.showGenericError(messageIndex);
        }
        // AddToEndStrategy leaves the command queued after delivery, so a view that attaches later
        // still receives it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // The flag is stored in the command so apply(view) can restore the same loading state on a
        // view that attaches after this call.
        ShowLoadingCommand command = new ShowLoadingCommand(loading);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        // ShowLoadingCommand is the only command here registered with ReplaceOnAddStrategy. All
        // others use SingleStateStrategy or AddToEndStrategy.
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            // False takes the same path as true, so hiding the indicator is recorded just like
            // showing it.
            view.showLoading(loading);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String title, int messageResId) {
        // SingleStateStrategy empties the queue before storing this command, so a view attaching
        // afterwards replays the reset-password call and nothing recorded before it.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, messageResId);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showResetPassword(title, messageResId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        // With SingleStateStrategy this call also discards earlier recorded commands; the flag is
        // kept as ShowDormantDialogCommand.dormant for replay.
        ShowDormantDialogCommand command = new ShowDormantDialogCommand(isDormantMoreThan150Days);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showUserDormant(isDormantMoreThan150Days);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // No arguments are stored; AddToEndStrategy appends one entry per call, so two calls made
        // while detached replay the self-excluded state twice.
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showSelfExcluded();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // The arguments go into OnTokenExpiredCommand in the same order as they
        // arrive here.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        // Recorded with AddToEndStrategy, so a token-expired notice raised while detached still
        // reaches the next view, after anything queued before it.
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // Every toggle is appended, so showSkeletonView(true) followed by showSkeletonView(false)
        // while detached replays as true then false, leaving the skeleton hidden.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showSkeletonView(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // SingleStateStrategy clears the queue, so after reattach nothing recorded before the
        // shutdown call is replayed, only the shutdown and anything added after it.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showTemporaryShutdown();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        // The index is kept as ShowRequestErrorCommand.errorCode and appended, so each request
        // error replays separately.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showRequestError(messageIndex);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Like showSelfExcluded, each call appends an argument-free command that replays once per
        // call.
        ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showUserBlocked();
        }
        viewCommands.afterApply(command);
    }


    @Override
    public void showConfigView(boolean active) {
        // RafikiView declares this method itself; every other view call in this class is inherited
        // through AppView.
        ShowConfigViewCommand command = new ShowConfigViewCommand(active);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showConfigView(active);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // SingleStateStrategy again: a live-chat error discards earlier recorded commands, and its
        // message is stored as errorMessage.
        ShowLiveChatErrorCommand command = new ShowLiveChatErrorCommand(message);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showLiveChatError(message);
        }
        viewCommands.afterApply(command);
    }


    @Override
    public void showErrorWithMessage(String message, int code) {
        // The constructor takes (message, code) in this same order, so the two arguments reach it
        // unswapped.
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(message, code);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showErrorWithMessage(message, code);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command holds the arguments of one call in final fields, so apply(view) can deliver the
     * same values to any number of views, now or on replay.
     */
    public class ShowResetPasswordCommand extends ViewCommand<RafikiView> {
        public final String title;
        public final int messageResId;

        public ShowResetPasswordCommand(String title, int messageResId) {
            // The first four command classes use strategy SingleStateStrategy. Every other command except
            // ShowLoadingCommand uses AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.messageResId = messageResId;
        }

        @Override
        public void apply(RafikiView view) {
            // Re-issues the original call with the stored title and id; Moxy uses apply when it
            // replays the queue to a newly attached view.
            view.showResetPassword(this.title, this.messageResId);
        }
    }

    /**
     * Its tag is showUserDormantDialog, yet apply(view) calls showUserDormant.
     */
    public class ShowDormantDialogCommand extends ViewCommand<RafikiView> {
        public final boolean dormant;

        public ShowDormantDialogCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(RafikiView view) {
            view.showUserDormant(this.dormant);
        }
    }

    /**
     * Holds no state, so every instance replays identically.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand<RafikiView> {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(RafikiView view) {
            view.showTemporaryShutdown();
        }
    }


    /**
     * The message given to showLiveChatError is kept as errorMessage and passed back unchanged by
     * apply(view).
     */
    public class ShowLiveChatErrorCommand extends ViewCommand<RafikiView> {
        public final String errorMessage;

        public ShowLiveChatErrorCommand(String errorMessage) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(RafikiView view) {
            view.showLiveChatError(this.errorMessage);
        }
    }

    public class ShowUserBlockedErrorCommand extends ViewCommand<RafikiView> {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RafikiView view) {
            view.showUserBlocked();
        }
    }


    public class ShowSelfExcludedErrorCommand extends ViewCommand<RafikiView> {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RafikiView view) {
            view.showSelfExcluded();
        }
    }

    /**
     * The fields are declared as loggedOut, message, title, but the constructor and apply(view) use the
     * order (loggedOut, title, message).
     */
    public class OnTokenExpiredCommand extends ViewCommand<RafikiView> {
        public final boolean loggedOut;
        public final String message;
        public final String title;

        public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            // title and message keep the order given. apply(view) passes them back in that order,
            // so showTokenExpired gets its arguments exactly as given. If you reorder, keep these
            // two assignments paired.
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(RafikiView view) {
            view.showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand<RafikiView> {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RafikiView view) {
            view.showSkeletonView(this.visible);
        }
    }

    /**
     * This is the only command registered with ReplaceOnAddStrategy instead of SingleStateStrategy or AddToEndStrategy.
     */
    public class ShowLoadingCommand extends ViewCommand<RafikiView> {
        public final boolean shown;

        public ShowLoadingCommand(boolean shown) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.shown = shown;
        }

        @Override
        public void apply(RafikiView view) {
            view.showLoading(this.shown);
        }
    }

    /**
     * errorCode here holds the messageIndex given to showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<RafikiView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(RafikiView view) {
            view.showRequestError(this.errorCode);
        }
    }


    /**
     * Backs showGenericError: the tag reads showRequestUnknownError, but apply(view) calls
     * showGenericError with the stored value.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<RafikiView> {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(RafikiView view) {
            view.showGenericError(this.errorCode);
        }
    }

    /**
     * The fields are declared as code, text, but the constructor takes (text, code), and apply(view)
     * delivers (text, code) in showErrorWithMessage's order.
     */
    public class ShowRequestErrorWithCodeCommand extends ViewCommand<RafikiView> {
        public final int code;
        public final String text;

        public ShowRequestErrorWithCodeCommand(String text, int code) {
            // ShowRequestUnknownErrorCommand uses this same tag string, so anything that compares
            // commands by tag treats the two as the same.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(RafikiView view) {
            view.showErrorWithMessage(this.text, this.code);
        }
    }

    /**
     * visible holds the active flag from showConfigView; no other command here uses the tag
     * configView.
     */
    public class ShowConfigViewCommand extends ViewCommand<RafikiView> {
        public final boolean visible;

        public ShowConfigViewCommand(boolean visible) {
            super("configView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RafikiView view) {
            view.showConfigView(this.visible);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the methods above, recording and delivery are left to ViewStateCalls.apply, which
        // gets the queue, the attached views and an ErrorMessageCommand built from the resource
        // id.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation for the progress flag, wrapped in a ProgressVisibleCommand.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
