/*
 * Acts as the Moxy view state for RegisterActivityView: presenters call it as if it were a view,
 * and it forwards each call to the attached views while also recording a command for that call in
 * mViewCommands. Each nested ViewCommand class holds one call's arguments and a strategy class,
 * and its apply method repeats the call on a given view, which is how the library can bring a
 * newly attached view up to the recorded state. Which earlier commands survive depends on the
 * strategy passed to each command's constructor. The last two methods hand the same work to
 * ViewStateCalls.apply instead of writing it out.
 */
package app.auth.registration2;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Each RegisterActivityView call here does two things. The call goes out to every view in mViews.
 * It is also wrapped in a command object and handed to mViewCommands, and that command's apply(...) can later
 * re-issue the same call on a view. Every method follows the order described on showResetPassword.
 */
public class MatchesView extends MvpViewState<RegisterActivityView> implements RegisterActivityView {
    /**
     * This order is shared by every method below: wrap the arguments in a command, pass it to
     * mViewCommands, stop if no view is attached, otherwise call each view in mViews directly, then pass the
     * command to mViewCommands a second time.
     */
    @Override
    public void showResetPassword(String title, int errorCode) {
        // The command captures title and errorCode now, so a later replay passes the same values
        // the views receive in the loop below.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(title, errorCode);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        // This runs before the empty-views check, so mViewCommands receives the command even when no view is
        // called.
        commandQueue.beforeApply(showResetPasswordCommand);
        // When no view is attached the method returns here and skips the closing call on mViewCommands.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Each attached view gets the call directly, and the recorded command plays no part for
        // these views.
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showResetPassword(title, errorCode);
        }
        // This is reached only after every view in mViews has had the call. Moving it above the
        // loop changes the order mViewCommands sees.
        commandQueue.afterApply(showResetPasswordCommand);
    }

    /**
     * Pairs with ShowRequestUnknownErrorCommand under AddToEndStrategy, so each call appends
     * another entry and repeated errors all stay queued; for example, calls with codes 1, 2 and 3
     * replay in that order.
     */
    @Override
    public void showGenericError(int errorCode) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorCode);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showRequestUnknownErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showGenericError(errorCode);
        }
        commandQueue.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * Records a LoadingCommand carrying the flag; what the queue keeps for it is decided by
     * ReplaceOnAddStrategy, which is imported from app.ui.mvp.
     */
    @Override
    public void showLoading(boolean loading) {
        // LoadingCommand is the only command here built with ReplaceOnAddStrategy; the rest use
        // SingleStateStrategy or AddToEndStrategy.
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(loadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showLoading(loading);
        }
        commandQueue.afterApply(loadingCommand);
    }

    /**
     * Uses ShowUserDormantDialogCommand under SingleStateStrategy, which in Moxy empties the
     * command queue before adding itself, so after this call only the dormant state with the given
     * flag is kept for replay.
     */
    @Override
    public void showUserDormant(boolean visible) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(visible);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showUserDormantDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showUserDormant(visible);
        }
        commandQueue.afterApply(showUserDormantDialogCommand);
    }

    /**
     * There are no arguments to store, and the command is appended with AddToEndStrategy, so every
     * call adds one more replay of showSelfExcluded.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showSelfExcludedErrCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showSelfExcluded();
        }
        commandQueue.afterApply(showSelfExcludedErrCommand);
    }

    /**
     * The message argument is stored in the command's description field and handed back as the
     * third argument on replay, keeping the loggedOut, title, message order.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(loggedOut, title, message);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(onTokenExpiredCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showTokenExpired(loggedOut, title, message);
        }
        commandQueue.afterApply(onTokenExpiredCommand);
    }

    /**
     * Skeleton visibility is appended, not replaced: showing and then hiding leaves two
     * ShowSkeletonViewCommand entries, true then false, which replay in that order, so the last
     * one decides.
     */
    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showSkeletonViewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showSkeletonView(visible);
        }
        commandQueue.afterApply(showSkeletonViewCommand);
    }

    /**
     * This is single-state like showResetPassword, so any commands queued earlier, such as
     * appended errors, are dropped once this command is added.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showTemporalyShutdownActivityCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showTemporaryShutdown();
        }
        commandQueue.afterApply(showTemporalyShutdownActivityCommand);
    }

    /**
     * Stores errorCode in ShowRequestErrorCommand, appended under AddToEndStrategy; the entry
     * keeps its place until a single-state command clears the queue.
     */
    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showRequestErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showRequestError(errorCode);
        }
        commandQueue.afterApply(showRequestErrorCommand);
    }

    /**
     * Example: showRequestError(5) followed by showLiveChatError("x") leaves only this command
     * queued, because SingleStateStrategy clears the queue before adding, while the earlier
     * command had only been appended.
     */
    @Override
    public void showLiveChatError(String message) {
        HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(message);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(handleErrForLiveChatButtonCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showLiveChatError(message);
        }
        commandQueue.afterApply(handleErrForLiveChatButtonCommand);
    }

    /**
     * Same pattern with a no-argument ShowUserBlockedErrCommand, which is appended to the queue on
     * each call.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showUserBlockedErrCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showUserBlocked();
        }
        commandQueue.afterApply(showUserBlockedErrCommand);
    }

    /**
     * Wrapped in ShowRequestUnknownErrorDetailsCommand, whose tag string matches
     * ShowRequestUnknownErrorCommand's; both are appended under AddToEndStrategy, and each replays
     * through its own view method.
     */
    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestUnknownErrorDetailsCommand showRequestUnknownErrorDetailsCommand = new ShowRequestUnknownErrorDetailsCommand(message, errorCode);
        ViewCommands<RegisterActivityView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(showRequestUnknownErrorDetailsCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.mViews) {
            registerActivityView.showErrorWithMessage(message, errorCode);
        }
        commandQueue.afterApply(showRequestUnknownErrorDetailsCommand);
    }

    /**
     * The tag string passed to super differs from the view method's name; apply still calls
     * showUserDormant with the stored visible flag.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {

        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showUserDormant(this.visible);
        }
    }

    /**
     * Stores the message given to showLiveChatError and hands the same reference back on replay;
     * with SingleStateStrategy it becomes the only queued command when added.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {

        public final String message;

        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showLiveChatError(this.message);
        }
    }

    /**
     * Replays showResetPassword with title first and errorCode second, the order the view method
     * expects.
     */
    public class ShowResetPasswordCommand extends ViewCommand {

        public final String title;

        public final int errorCode;

        public ShowResetPasswordCommand(String title, int errorCode) {
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.errorCode = errorCode;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showResetPassword(this.title, this.errorCode);
        }
    }

    /**
     * There is no state to store, and apply re-issues showTemporaryShutdown; SingleStateStrategy
     * makes it the sole queued command once added.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Takes no arguments and replays showUserBlocked. It is built with AddToEndStrategy, not SingleStateStrategy like the
     * commands above it.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showUserBlocked();
        }
    }

    /**
     * Takes no arguments and replays showSelfExcluded, also built with AddToEndStrategy.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showSelfExcluded();
        }
    }

    /**
     * The fields are declared in a different order from the constructor parameters; apply passes
     * loggedOut, title, description, matching showTokenExpired's parameter order.
     */
    public class OnTokenExpiredCommand extends ViewCommand {

        public final String description;

        public final String title;

        public final boolean loggedOut;

        public OnTokenExpiredCommand(boolean loggedOut, String title, String description) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.description = description;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showTokenExpired(this.loggedOut, this.title, this.description);
        }
    }

    /**
     * Replays showSkeletonView with the stored visibility flag, under strategy AddToEndStrategy.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {

        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showSkeletonView(this.visible);
        }
    }

    /**
     * apply replays showLoading with whichever flag, true or false, was captured when the command
     * was built.
     */
    public class LoadingCommand extends ViewCommand {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showLoading(this.loading);
        }
    }

    /**
     * Holds the raw errorCode passed to showRequestError and replays it unchanged, appended after
     * earlier commands.
     */
    public class ShowRequestErrorCommand extends ViewCommand {

        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showRequestError(this.errorCode);
        }
    }

    /**
     * Replays showGenericError, not a method named after the class, with the errorCode stored as
     * given.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {

        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showGenericError(this.errorCode);
        }
    }

    /**
     * Shares the tag string showRequestUnknownError with ShowRequestUnknownErrorCommand, but apply
     * calls showErrorWithMessage with both stored values.
     */
    public class ShowRequestUnknownErrorDetailsCommand extends ViewCommand {

        public final int errorCode;

        public final String message;

        public ShowRequestUnknownErrorDetailsCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }


        @Override
        public void apply(MvpView mvpView) {
            ((RegisterActivityView) mvpView).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * Instead of the inline sequence, this method and setProgressVisible pass mViewCommands,
     * mViews and a new command from app.ui.mvp to ViewStateCalls.apply, which defines how they are
     * handled.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Same delegation, with a ProgressVisibleCommand built from the visible flag.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
