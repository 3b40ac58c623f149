/*
 * Keeps a replayable record of presenter-to-view calls for AccountAlertView and forwards each call
 * to the views attached at that moment. Each method wraps its arguments in a matching ViewCommand
 * and hands it to mViewCommands.beforeApply. It then calls the same method on each view in mViews
 * and finishes with afterApply. The inherited mViewCommands and mViews from Moxy's MvpViewState
 * are the shared state. Each command's apply method later repeats its stored call on a view cast
 * to AccountAlertView, and the strategy class passed to its super constructor decides how the
 * command is kept in the queue.
 */
package app.account.alerts;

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
 * Because the class implements AccountAlertView, each method the interface gains must be
 * overridden here for the class to compile. Every override except the last two pairs with a
 * ViewCommand subclass declared below.
 */
public class AccountAlertViewProxy extends MvpViewState<AccountAlertView> implements AccountAlertView {

    @Override
    public void setRafikiEnabled(boolean show) {
        // A new command object is built on every call, so two calls with identical arguments still
        // produce two distinct command objects.
        SetRafikiEnabledCommand command = new SetRafikiEnabledCommand(show);
        // This step runs before the empty-views check, so it happens even when no view in mViews is called.
        mViewCommands.beforeApply(command);

        // When no view is attached the method returns here: no view is called and the closing mViewCommands step below
        // is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each view in mViews gets the same arguments, in mViews' iteration order. An empty mViews means no view
        // call is made.
        for (AccountAlertView view : mViews) {
            view.setRafikiEnabled(show);
        }
        // Reached only after every view in mViews returned normally; an exception thrown by a view
        // skips this step.
        mViewCommands.afterApply(command);
    }

    /**
     * All three arguments, including any null strings, are stored unchanged in the command and
     * passed in the same order to each view.
     */
    @Override
    public void showTokenExpired(boolean showLocationScreen,
                                 String message,
                                 String promoMessage) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(showLocationScreen, message, promoMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showTokenExpired(showLocationScreen, message, promoMessage);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean toShow) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(toShow);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showSkeletonView(toShow);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The LoadingCommand built here uses ReplaceOnAddStrategy. Unlike the other commands, how
     * repeated loading toggles are kept in mViewCommands therefore depends on that app class
     * rather than on a Moxy built-in strategy.
     */
    @Override
    public void showLoading(boolean isLoading) {
        LoadingCommand command = new LoadingCommand(isLoading);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showLoading(isLoading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showRequestError(errorCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command used here is ShowRequestUnknownErrorCommand, whose field is named code rather
     * than loadError. On replay it calls showGenericError with that stored int, so the value
     * round-trips unchanged.
     */
    @Override
    public void showGenericError(int loadError) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(loadError);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showGenericError(loadError);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(message, code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showErrorWithMessage(message, code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command carries no arguments, so each recorded instance replays the identical
     * showUserBlocked call.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The reason argument is stored in the command's errorMessage field. Its SingleStateStrategy
     * in Moxy clears every command already held in mViewCommands before adding this one, so
     * earlier loading or error commands are not replayed after it.
     */
    @Override
    public void showLiveChatError(String reason) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(reason);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showLiveChatError(reason);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean reasonBonus) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(reasonBonus);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showUserDormant(reasonBonus);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The token argument is stored in the command field named email and type in code. Replay
     * passes them back in the same positions, so the field names do not change behaviour.
     */
    @Override
    public void showResetPassword(String token, int type) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(token, type);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountAlertView view : mViews) {
            view.showResetPassword(token, type);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The argument is kept as a final field so apply(view) repeats the exact call later. As a
     * non-static inner class, each instance also holds a reference to this proxy.
     */
    public class SetRafikiEnabledCommand extends ViewCommand {

        public final boolean show;

        public SetRafikiEnabledCommand(boolean show) {
            // The tag string and the class passed to super are the only per-command settings. The
            // state and error commands above ShowUserBlockedErrCommand all pass AddToEndStrategy.class.
            super("setRafikiEnabled", AddToEndStrategy.class);
            this.show = show;
        }

        /**
         * The cast throws ClassCastException if the given MvpView is not an AccountAlertView.
         */
        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).setRafikiEnabled(show);
        }
    }

    /**
     * With AddToEndStrategy, Moxy appends this command after those already queued and never
     * removes earlier ones. Every expiry call is therefore replayed, in order, to a view that
     * attaches later.
     */
    public class OnTokenExpiredCommand extends ViewCommand {

        public final boolean showLocationScreen;
        public final String message;
        public final String promoMessage;

        public OnTokenExpiredCommand(boolean showLocationScreen,
                                     String message,
                                     String promoMessage) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.showLocationScreen = showLocationScreen;
            this.message = message;
            this.promoMessage = promoMessage;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showTokenExpired(showLocationScreen, message, promoMessage);
        }
    }

    /**
     * Stores the toShow flag. Both a true and a later false call stay queued under
     * AddToEndStrategy, and a newly attached view receives them in that order, ending on the last
     * value.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {

        public final boolean toShow;

        public ShowSkeletonViewCommand(boolean toShow) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.toShow = toShow;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showSkeletonView(toShow);
        }
    }

    public class LoadingCommand extends ViewCommand {

        public final boolean isLoading;

        public LoadingCommand(boolean isLoading) {
            // Unlike every other command here, this one passes ReplaceOnAddStrategy.class instead
            // of a class from Moxy\'s strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showLoading(isLoading);
        }
    }

    /**
     * Holds the int passed to showRequestError and replays it unchanged. Each call adds another
     * entry, so repeated errors are all replayed in order.
     */
    public class ShowRequestErrorCommand extends ViewCommand {

        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showRequestError(errorCode);
        }
    }

    /**
     * The apply method routes to showGenericError, not to a method matching the tag
     * showRequestUnknownError.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {

        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showGenericError(code);
        }
    }

    /**
     * Reuses the tag showRequestUnknownError from ShowRequestUnknownErrorCommand. Because both use
     * AddToEndStrategy, which appends without looking at tags, the shared tag does not make one
     * replace the other.
     */
    public class ShowRequestUnknownErrorMessageCommand extends ViewCommand {

        public final String message;
        public final int code;

        public ShowRequestUnknownErrorMessageCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showErrorWithMessage(message, code);
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showUserBlocked();
        }
    }

    /**
     * Like ShowUserBlockedErrCommand it has no fields, so every instance replays the same
     * showSelfExcluded call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showSelfExcluded();
        }
    }

    public class HandleLiveChatErrCommand extends ViewCommand {

        public final String errorMessage;

        public HandleLiveChatErrCommand(String errorMessage) {
            // The live chat, shutdown, dormant and reset password commands pass SingleStateStrategy.class. The
            // others pass AddToEndStrategy.class, except LoadingCommand.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showLiveChatError(errorMessage);
        }
    }

    /**
     * Tagged showTemporalyShutdownActivity. With SingleStateStrategy, queuing it leaves the queue
     * holding only this command until later commands are added after it.
     */
    public class ShowTemporalyShutdownCommand extends ViewCommand {

        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showTemporaryShutdown();
        }
    }

    /**
     * Stores the boolean passed to showUserDormant. Like the other SingleStateStrategy commands,
     * adding it drops earlier commands, including any queued LoadingCommand, from mViewCommands.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {

        public final boolean reasonBonus;

        public ShowUserDormantDialogCommand(boolean reasonBonus) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.reasonBonus = reasonBonus;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showUserDormant(reasonBonus);
        }
    }

    /**
     * SingleStateStrategy means a reset-password request wipes previously recorded commands. A
     * view attaching afterwards sees this call first, followed only by commands recorded after it.
     */
    public class ShowResetPasswordCommand extends ViewCommand {

        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AccountAlertView) view).showResetPassword(email, code);
        }
    }

    /**
     * Unlike the methods above, this one delegates the record-and-forward steps to
     * ViewStateCalls.apply, passing the inherited mViewCommands and mViews. Its
     * ErrorMessageCommand comes from app.ui.mvp rather than being an inner class here.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation as showErrorMessage, with a ProgressVisibleCommand built from the
        // visible flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
