/*
 * Records ElroRoView calls and passes them on to the attached views. Each overridden method wraps
 * its arguments in a ViewCommand, hands it to mViewCommands, then repeats the call on each
 * attached view. The command's apply later replays that call on a view that attaches afterwards.
 * Each command pairs a tag with a strategy class that decides how it is kept: AddToEndStrategy
 * appends it, SingleStateStrategy clears what was kept and keeps only itself, and LoadingCommand
 * uses ReplaceOnAddStrategy. showErrorMessage and setProgressVisible hand this work to
 * ViewStateCalls.apply with command classes from app.ui.mvp.
 */
package app.elroro;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Skeleton implementation of the view interface. This is needed for the methods that need to be
 * implemented and dispatched to available views.
 */
public class ElroRoViewState extends MvpViewState<ElroRoView>
        implements ElroRoView {

    // region Core Commands
    @Override
    public void showTemporaryShutdown() {
        // Every command method below keeps this order. mViewCommands.beforeApply(command) runs before the empty-views check,
        // so it runs for every command. mViewCommands.afterApply(command) runs only after each view in mViews has been
        // called.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        mViewCommands.beforeApply(command);
        // On this early return the command has reached mViewCommands.beforeApply(command) but not .b, and no view is
        // called.
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showTemporaryShutdown();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int code) {
        // The code is stored in errorCode, so a view attached later gets showRequestError with the
        // same value. Under AddToEndStrategy two calls, say 401 then 500, stay as two entries and
        // are replayed in that order.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showRequestError(code);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int statusCode) {
        // showErrorWithMessage is recorded as ShowRequestFailureCommand, yet its tag is
        // showRequestUnknownError, the same tag that ShowRequestUnknownErrorCommand uses for
        // showGenericError.
        ShowRequestFailureCommand command = new ShowRequestFailureCommand(message, statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showErrorWithMessage(message, statusCode);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int code) {
        // showGenericError is recorded as ShowRequestUnknownErrorCommand, whose apply calls
        // showGenericError with the stored code.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showGenericError(code);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // No arguments are stored, but each call still appends an entry under AddToEndStrategy, so
        // two calls replay showUserBlocked twice.
        ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showUserBlocked();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showSelfExcluded();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean isSwarm, String title, String message) {
        // The three arguments are kept by position as flag, first and second, and apply passes
        // them back in that order. Swapping title and message here would swap them on replay too.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isSwarm, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showTokenExpired(isSwarm, title, message);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean isVisible) {
        // Calls with true and with false are both appended, so a later view replays each
        // visibility change in order and ends on the last one.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isVisible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showSkeletonView(isVisible);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        // Loading is the only command here using ReplaceOnAddStrategy. The others pass an
        // Moxy strategy class.
        LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showLoading(show);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String title, int resId) {
        // SingleStateStrategy drops whatever mViewCommands held before this command. After
        // showLoading(true) then showResetPassword, a newly attached view is given only
        // showResetPassword.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, resId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showResetPassword(title, resId);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean resend) {
        // This is handled the same way as showResetPassword: the resend flag stays in the queue
        // and earlier recorded commands do not.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(resend);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showUserDormant(resend);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String error) {
        // The error text is kept as message. Under SingleStateStrategy this is the only recorded
        // command after the call.
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(error);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showLiveChatError(error);
        mViewCommands.afterApply(command);
    }

    // endregion

    // region Self Exclusion Commands

    @Override
    public void showElroRoSuccess(SelfExclussion status) {
        // ElroRoSubscriber never passes null here.
        ShowElroRoSuccessCommand command = new ShowElroRoSuccessCommand(status);
        mViewCommands.beforeApply(command);
        // With no view attached, the status still sits in mViewCommands from beforeApply, so a
        // view that attaches later is shown it by replay.
        if (mViews == null || mViews.isEmpty()) return;

        for (ElroRoView view : mViews) view.showElroRoSuccess(status);
        mViewCommands.afterApply(command);
    }
    // endregion

    // region Helper Commands
    public class ShowElroRoSuccessCommand
            extends ViewCommand {

        public final SelfExclussion mStatus;

        public ShowElroRoSuccessCommand(SelfExclussion status) {
            // The tag showFragmentSuccess differs from the method name. apply decides which view
            // method runs, not the tag.
            super("showFragmentSuccess", AddToEndStrategy.class);
            mStatus = status;
        }

        /**
         * A view that is not a ElroRoView throws ClassCastException. The same holds for
         * every command's apply(view) below.
         */
        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showElroRoSuccess(mStatus);
        }
    }

    public class ShowRequestErrorCommand
            extends ViewCommand {

        public final int errorCode;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showRequestError(errorCode);
        }
    }

    public class ShowRequestFailureCommand
            extends ViewCommand {

        public final String message;
        public final int statusCode;

        public ShowRequestFailureCommand(String message, int statusCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.statusCode = statusCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showErrorWithMessage(message, statusCode);
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends ViewCommand {

        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int code) {
            // This tag repeats the one on ShowRequestFailureCommand, so the tag text alone cannot
            // tell the two commands apart.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showGenericError(errorCode);
        }
    }

    public class OnTokenExpiredCommand
            extends ViewCommand {

        /**
         * flag carries isSwarm, first carries the title and second carries the message from
         * showTokenExpired.
         */
        public final boolean flag;
        public final String first;
        public final String second;

        public OnTokenExpiredCommand(boolean flag, String first, String second) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = flag;
            this.first = first;
            this.second = second;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showTokenExpired(flag, first, second);
        }
    }

    public class ShowTemporaryShutdownCommand
            extends ViewCommand {

        public ShowTemporaryShutdownCommand() {
            // This uses SingleStateStrategy, as do the live-chat, reset-password and dormant-user
            // commands. The rest use AddToEndStrategy.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showTemporaryShutdown();
        }
    }

    public class ShowSkeletonViewCommand
            extends ViewCommand {

        public final boolean visible;

        public ShowSkeletonViewCommand(boolean flag) {
            // visible keeps the flag exactly as passed, and apply replays it unchanged.
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showSkeletonView(visible);
        }
    }

    public class ShowUserBlockedErrorCommand
            extends ViewCommand {

        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand
            extends ViewCommand {

        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showSelfExcluded();
        }
    }

    public class HandleLiveChatErrorCommand
            extends ViewCommand {

        public final String message;

        public HandleLiveChatErrorCommand(String error) {
            // This command uses SingleStateStrategy, not AddToEndStrategy, like ShowTemporaryShutdownCommand.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            // The error string from showLiveChatError is stored unchanged for replay.
            message = error;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showLiveChatError(message);
        }
    }

    public class LoadingCommand
            extends ViewCommand {

        public final boolean loading;

        public LoadingCommand(boolean show) {
            // loading is stored as given, so showLoading(true) and showLoading(false) both become
            // a LoadingCommand under the one tag loadingCommand. How they are kept is left to
            // ReplaceOnAddStrategy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showLoading(loading);
        }
    }

    public class ShowResetPasswordCommand
            extends ViewCommand {

        public final String value;
        public final int code;

        public ShowResetPasswordCommand(String title, int resId) {
            // This command uses SingleStateStrategy, not AddToEndStrategy, like ShowTemporaryShutdownCommand.
            super("showResetPassword", SingleStateStrategy.class);
            // value holds the title and code holds the resource id passed to showResetPassword.
            // apply hands them back in that order.
            value = title;
            code = resId;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showResetPassword(value, code);
        }
    }

    public class ShowUserDormantDialogCommand
            extends ViewCommand {

        public final boolean show;

        public ShowUserDormantDialogCommand(boolean resend) {
            // This command uses SingleStateStrategy, not AddToEndStrategy, like ShowTemporaryShutdownCommand.
            super("showUserDormantDialog", SingleStateStrategy.class);
            // show holds the resend argument of showUserDormant and is passed back unchanged.
            show = resend;
        }

        @Override
        public void apply(MvpView view) {
            ((ElroRoView) view).showUserDormant(show);
        }
    }
    // endregion

    @Override
    public void showErrorMessage(int messageResId) {
        // Recording and dispatch here go through ViewStateCalls.apply with ErrorMessageCommand,
        // instead of an inner command class and an inline loop.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // This delegates the same way as showErrorMessage, here with a ProgressVisibleCommand that
        // carries the visible flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
