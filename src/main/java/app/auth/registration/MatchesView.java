/*
 * Records each call made on the registration screen's view and forwards it to the views that are
 * attached. Each show method wraps its arguments in a ViewCommand subclass and registers it with
 * the inherited mViewCommands queue under the strategy chosen in that command's constructor. It
 * then calls the same method on every view in mViews. The commands keep their arguments in public
 * final fields and repeat the call in apply(view), so stored calls can be replayed to a view that
 * attaches later. The last two methods do not build this sequence inline: they pass the queue, the
 * view set and a command class from app.ui.mvp to ViewStateCalls.apply.
 */
package app.auth.registration;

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
 * Every show method here follows one order: build a command, pass it to mViewCommands.beforeApply(command), stop if
 * no view is attached, otherwise call the same method on each view in mViews, then pass the command to
 * mViewCommands.afterApply(command). Each command's apply(view) later repeats that call with the arguments it captured.
 */
public class MatchesView extends MvpViewState< RegisterActivityView > implements RegisterActivityView {

    @Override
    public void showTokenExpired(final boolean clearSession, final String token, final String reason) {
        // The three arguments are stored as arg1, arg2 and arg3 in the order they arrive, so a
        // replayed call receives the same clearSession, token and reason values in the same
        // positions.
        final TokenExpiredCommand command = new TokenExpiredCommand(clearSession, token, reason);
        // This call comes before the empty-views check, so the command reaches mViewCommands even when no view in mViews is
        // called.
        mViewCommands.beforeApply(command);
        // An early return also skips the closing mViewCommands.afterApply(command) call, so only the first call of
        // the pair runs.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showTokenExpired(clearSession, token, reason);
        }
        // Runs only after every view in mViews has returned; an exception from one view skips the
        // remaining views and this call.
        mViewCommands.afterApply(command);

    }

    @Override
    public void showTemporaryShutdown() {
        // ShowTemporalShutdownCommand uses SingleStateStrategy, whose beforeApply in Moxy clears
        // every command stored so far and keeps only this one. For example, after
        // showSkeletonView(true) and showRequestError(x), a call here leaves a later-attached view
        // with just the shutdown call to replay.
        final ShowTemporalShutdownCommand command = new ShowTemporalShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showLiveChatError(final String e) {
        // e is stored as it is, with no null or empty check, so the live views and any later
        // replay receive exactly the value passed in.
        final ShowLiveChatErrorCommand command = new ShowLiveChatErrorCommand(e);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showLiveChatError(e);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showSelfExcluded() {
        // AddToEndStrategy only appends in beforeApply, so repeated calls are not merged. Two
        // self-excluded calls made before a view attaches are both replayed, in order.
        final ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showUserBlocked() {
        // This works like the self-excluded path. Each call appends one more blocked command, and
        // nothing here removes earlier ones.
        final ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showResetPassword(final String msg, final int code) {
        // msg becomes arg1 and code becomes arg2, and apply(view) passes them back in that same
        // order.
        final ShowResetPasswordCommand command = new ShowResetPasswordCommand(msg, code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showResetPassword(msg, code);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showRequestError(final int resId) {
        // resId is stored unchanged and is not checked, so a replay hands the view the same int it
        // received here.
        final ShowRequestErrorCommand command = new ShowRequestErrorCommand(resId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showRequestError(resId);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showGenericError(final int messageId) {
        // The command built here is ShowRequestUnknownErrorCommand, not one named after this
        // method. Its apply(view) calls showGenericError(arg1), so a replay still reaches this
        // same view method.
        final ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showGenericError(messageId);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showUserDormant(boolean fromLr) {
        // fromLr is captured before the SingleStateStrategy clear happens, so the single stored
        // command keeps the flag from the latest dormant call.
        final ShowUserDormantCommand command = new ShowUserDormantCommand(fromLr);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showUserDormant(fromLr);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showSkeletonView(boolean isShown) {
        // Under AddToEndStrategy both the show and the hide calls stay queued. For example,
        // showSkeletonView(true) then showSkeletonView(false) replays true and then false, so a
        // newly attached view ends with the skeleton hidden.
        final ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isShown);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showSkeletonView(isShown);
        }
        mViewCommands.afterApply(command);

    }

    /**
     * Only this method's command uses ReplaceOnAddStrategy; every other command here uses
     * SingleStateStrategy or AddToEndStrategy.
     */
    @Override
    public void showLoading(final boolean show) {
        // The flag goes into LoadingCommand.arg1, so a replay passes the same true or false that
        // was passed here.
        final LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showLoading(show);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showErrorWithMessage(final String errorMessage, final int statusCode) {
        // errorMessage becomes arg1 and statusCode becomes arg2, and the command's apply(view)
        // calls showErrorWithMessage in that order.
        final ShowRequestUnknownErrorWithMessageCommand command = new ShowRequestUnknownErrorWithMessageCommand(errorMessage, statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (final RegisterActivityView view : mViews) {
            view.showErrorWithMessage(errorMessage, statusCode);
        }
        mViewCommands.afterApply(command);

    }

    /**
     * Built with the tag "loadingCommand" and ReplaceOnAddStrategy. arg1 keeps the show flag for
     * apply(view).
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean arg1;

        public LoadingCommand(final boolean arg1) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.arg1 = arg1;
        }

        /**
         * view must be a RegisterActivityView; any other MvpView fails the cast with a
         * ClassCastException.
         */
        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showLoading(arg1);
        }
    }

    public class ShowUserDormantCommand extends ViewCommand {
        public final boolean arg1;

        public ShowUserDormantCommand(final boolean arg1) {
            // The dormant, live chat, reset password and temporary shutdown commands all use
            // SingleStateStrategy.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.arg1 = arg1;
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showUserDormant(arg1);
        }
    }

    /**
     * The captured String is the only state, and apply(view) hands it to showLiveChatError
     * unchanged.
     */
    public class ShowLiveChatErrorCommand extends ViewCommand {
        public final String arg1;

        public ShowLiveChatErrorCommand(final String arg1) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.arg1 = arg1;
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showLiveChatError(arg1);
        }
    }

    /**
     * Two captured values, a String and an int, are replayed together through showResetPassword.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String arg1;
        public final int arg2;

        public ShowResetPasswordCommand(final String arg1, final int arg2) {
            super("showResetPassword", SingleStateStrategy.class);
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showResetPassword(arg1, arg2);
        }
    }

    /**
     * This command has no fields, so every instance replays the identical showTemporaryShutdown()
     * call.
     */
    public class ShowTemporalShutdownCommand extends ViewCommand {
        public ShowTemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showTemporaryShutdown();
        }
    }

    /**
     * The public final fields fix the captured values once the command is queued, and apply(view)
     * passes all three back in constructor order.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean arg1;
        public final String arg2;
        public final String arg3;

        public TokenExpiredCommand(final boolean arg1, final String arg2, final String arg3) {
            // The token, blocked, self-excluded, skeleton and request error commands all use
            // AddToEndStrategy.
            super("onTokenExpired", AddToEndStrategy.class);
            this.arg1 = arg1;
            this.arg2 = arg2;
            this.arg3 = arg3;
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showTokenExpired(arg1, arg2, arg3);
        }
    }

    /**
     * Like the self-excluded command, it has no fields and appends one entry per call under
     * AddToEndStrategy.
     */
    public class ShowUserBlockedErrorCommand extends ViewCommand {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand extends ViewCommand {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showSelfExcluded();
        }
    }

    /**
     * arg1 carries the visibility flag, so each queued instance replays its own true or false.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean arg1;

        public ShowSkeletonViewCommand(final boolean arg1) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.arg1 = arg1;
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showSkeletonView(arg1);
        }
    }

    /**
     * This command and ShowRequestUnknownErrorCommand both hold a single int but call different
     * view methods, showRequestError and showGenericError.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int arg1;

        public ShowRequestErrorCommand(final int arg1) {
            super("showRequestError", AddToEndStrategy.class);
            this.arg1 = arg1;
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showRequestError(arg1);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int arg1;

        public ShowRequestUnknownErrorCommand(final int arg1) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg1 = arg1;
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showGenericError(arg1);
        }
    }

    /**
     * Shares its tag with ShowRequestUnknownErrorCommand, but apply(view) calls showErrorWithMessage
     * with both arguments.
     */
    public class ShowRequestUnknownErrorWithMessageCommand extends ViewCommand {
        public final String arg1;
        public final int arg2;

        public ShowRequestUnknownErrorWithMessageCommand(final String arg1, final int arg2) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(final MvpView view) {
            ((RegisterActivityView) view).showErrorWithMessage(arg1, arg2);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // The before-apply, view loop and after-apply work is left to ViewStateCalls.apply, which
        // is given the inherited queue, the view set and a new ErrorMessageCommand holding
        // messageResId.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // This uses the same delegation as showErrorMessage, with a ProgressVisibleCommand
        // capturing the visible flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
