/*
 * Each AuthView call is turned into a command, handed to mViewCommands.beforeApply, sent to the
 * attached views, and then handed to afterApply, in that fixed order. Twelve methods spell these
 * steps out inline. showErrorMessage and setProgressVisible hand the command, mViewCommands and
 * mViews to ViewStateCalls.apply instead. Each nested command class passes a tag string and a
 * strategy class to ViewCommand and keeps its arguments in public final fields. Its apply() casts
 * the view to AuthView and repeats the original call with those stored values.
 */
package app.login.view;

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
 * Forwards each AuthView call to every view in mViews. It also wraps the call in a command object, so
 * apply() can replay the same call on a view later.
 */
public class AuthViewPresenter extends MvpViewState<AuthView> implements AuthView {
    @Override
    public void showResetPassword(String username, int sportId) {
        // The arguments are captured here, so a later replay through apply() passes these exact
        // values.
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(username, sportId);

        // The command goes to mViewCommands before the empty-views check, so mViewCommands gets it even when the views below are
        // skipped.
        mViewCommands.beforeApply(command);
        // When no view is attached, no view is called and the second mViewCommands call never runs.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Every view in mViews gets the same arguments. An empty mViews calls nothing.
        for (AuthView authView : mViews) {
            authView.showResetPassword(username, sportId);
        }
        // This is reached only after at least one view has been called, so afterApply always
        // follows the view calls.
        mViewCommands.afterApply(command);
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to its enclosing
     * AuthViewPresenter and can only be created through one. The same holds for every command
     * class here.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        /**
         * Public and final, so the stored argument cannot change between recording and replay.
         */
        public final String username;
        public final int sportId;

        public ShowResetPasswordCommand(String username, int sportId) {
            // The tag string and class go to ViewCommand. The commands in this file differ only in
            // these two and in their fields.
            super("showResetPassword", SingleStateStrategy.class);
            this.username = username;
            this.sportId = sportId;
        }

        /**
         * The cast assumes an AuthView; any other MvpView throws ClassCastException.
         */
        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showResetPassword(username, sportId);
        }
    }

    /**
     * Follows the same order as showResetPassword: mViewCommands, then the empty-views check, then the views, then mViewCommands
     * again.
     */
    @Override
    public void showGenericError(int sportId) {
        // The command for this call is ShowRequestUnknownErrorCommand, not a class named after
        // showGenericError. Its apply() calls showGenericError back.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(sportId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showGenericError(sportId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The only call here whose command uses ReplaceOnAddStrategy instead of SingleStateStrategy or AddToEndStrategy.
     */
    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            // True and false both go through this path, so a hide is recorded with the same
            // command type as a show.
            authView.showLoading(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean state) {
        // The boolean is passed on unchanged, and both values produce a recorded
        // ShowUserDormantDialogCommand.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(state);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showUserDormant(state);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // There are no arguments, so every ShowSelfExcludedErrCommand carries the same data. A new
        // instance is still created on each call.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean shouldShow, String extras, String candyName) {
        // The command's fields are named flag, user and onClickString. They hold shouldShow,
        // extras and candyName in that order, and apply() passes them back in the same order.
        OnTokenExpiredCommand command =
                new OnTokenExpiredCommand(shouldShow, extras, candyName);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showTokenExpired(shouldShow, extras, candyName);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // This follows the same steps as showLoading, but its command passes
        // AddToEndStrategy.class.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // The command class and its tag use the spelling Temporaly. Its apply() calls
        // showTemporaryShutdown.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AuthView authView : mViews) {
            authView.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int sportId) {
        // ShowRequestErrorCommand stores only sportId, so a replay repeats the call with that id.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(sportId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showRequestError(sportId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String tag) {
        // Any String, null included, is forwarded to the views and stored in the command as is.
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(tag);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showLiveChatError(tag);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // There is no argument, so replaying ShowUserBlockedErrCommand repeats the bare call.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String error, int sportId) {
        // ShowRequestTextErrorCommand stores error and sportId, and apply() passes them back in
        // the same order.
        ShowRequestTextErrorCommand command =
                new ShowRequestTextErrorCommand(error, sportId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView authView : mViews) {
            authView.showErrorWithMessage(error, sportId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Has no fields. Replay calls showTemporaryShutdown with no arguments.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * This command and the reset-password, shutdown and live-chat commands pass SingleStateStrategy.class. The
     * remaining commands pass AddToEndStrategy.class.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean state;

        public ShowUserDormantDialogCommand(boolean state) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showUserDormant(state);
        }
    }

    /**
     * Its apply() calls showLiveChatError with the stored tag, whatever the class name suggests.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String tag;

        public HandleErrForLiveChatButtonCommand(String tag) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showLiveChatError(tag);
        }
    }

    /**
     * Like ShowSelfExcludedErrCommand, it has no fields and passes AddToEndStrategy.class.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showSelfExcluded();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean flag;
        public final String user;
        public final String onClickString;

        /**
         * The parameter order matches showTokenExpired: the boolean first, then the two strings as
         * given.
         */
        public OnTokenExpiredCommand(boolean flag, String user, String onClickString) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = flag;
            this.user = user;
            this.onClickString = onClickString;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showTokenExpired(flag, user, onClickString);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showSkeletonView(show);
        }
    }

    /**
     * Its tag is loadingCommand. It is the only command here built with ReplaceOnAddStrategy.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showLoading(show);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int sportId;

        public ShowRequestErrorCommand(int sportId) {
            super("showRequestError", AddToEndStrategy.class);
            this.sportId = sportId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showRequestError(sportId);
        }
    }

    /**
     * Built only by showGenericError. The sportId it stores goes back into showGenericError on
     * replay.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int sportId;

        public ShowRequestUnknownErrorCommand(int sportId) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.sportId = sportId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showGenericError(sportId);
        }
    }

    /**
     * Built only by showErrorWithMessage. It keeps the message text and the sportId together for
     * replay.
     */
    public class ShowRequestTextErrorCommand extends ViewCommand {
        public final String error;
        public final int sportId;

        public ShowRequestTextErrorCommand(String error, int sportId) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
            this.sportId = sportId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showErrorWithMessage(error, sportId);
        }
    }

    /**
     * The command type comes from app.ui.mvp, and the record, check and loop steps are left to
     * ViewStateCalls.apply. It receives mViewCommands and mViews as they are at this call.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Delegates in the same way as showErrorMessage, using ProgressVisibleCommand.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
