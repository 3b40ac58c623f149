/*
 * Forwards each AuthView call straight to the views already attached and keeps a record of it so
 * it can be repeated for views that attach later. Most public methods build a command holding
 * their arguments, hand it to mViewCommands.beforeApply, loop over mViews calling the same method
 * directly, then call afterApply. The strategy class given to each command's constructor decides
 * what mViewCommands keeps. In Moxy, AddToEndStrategy appends the command, and SingleStateStrategy
 * clears the stored list and keeps only that one. The last two methods hand this work to
 * ViewStateCalls.apply instead.
 */
package app.auth.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import java.math.BigDecimal;
import java.util.Iterator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Wraps each AuthView call in a command object that keeps its arguments. Calling that command's
 * apply(view) later repeats the same call on the given view.
 */
public class AuthViewImpl extends MvpViewState<AuthView> implements AuthView
{
    @Override
    public void showResetPassword(String text, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(text, code);
        // This runs before the empty-views check, so mViewCommands is handed the command even when the early return
        // skips every view.
        this.mViewCommands.beforeApply(command);
        // When no view is attached, no view in mViews gets the call, and the closing call on mViewCommands below is skipped
        // as well.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Views are called directly with the method's own arguments, not through command.apply, so
        // the command built above only feeds mViewCommands.
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showResetPassword(text, code);
        }
        // Reached only after every view in mViews has received the call.
        this.mViewCommands.afterApply(command);
    }

    /**
     * ShowRequestUnknownErrorCommand uses AddToEndStrategy, so repeated failures pile up: calling
     * this with 401 and then 500 leaves both commands stored, and a view attached afterwards
     * receives both in that order.
     */
    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showGenericError(code);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * How a call with true followed by one with false is stored cannot be read from this class; it
     * depends on LoadingCommand's strategy, defined outside Moxy's own strategy set.
     */
    @Override
    public void showLoading(boolean loading) {
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(loadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showLoading(loading);
        }
        this.mViewCommands.afterApply(loadingCommand);
    }

    /**
     * ShowUserDormantDialogCommand uses SingleStateStrategy, so each call empties what
     * mViewCommands has stored, such as queued errors or a balance, and leaves this command as the
     * only one to replay.
     */
    @Override
    public void showUserDormant(boolean visible) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showUserDormant(visible);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * No arguments are captured, yet AddToEndStrategy still stores a separate command per call, so
     * calling this twice queues two identical commands.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showSelfExcluded();
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Stored with AddToEndStrategy, so an expiry notice does not displace a balance or errors
     * already queued.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showTokenExpired(loggedOut, title, message);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Because AddToEndStrategy keeps every call, showSkeletonView(true) followed by
     * showSkeletonView(false) are both stored, and a later view receives true and then false,
     * ending with false.
     */
    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showSkeletonView(visible);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * SingleStateStrategy clears every stored command when this is called, so a view attaching
     * afterwards is sent only the shutdown call until another command is stored.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Kept apart from showGenericError only by command class; both use AddToEndStrategy and store
     * the int code unchanged.
     */
    @Override
    public void showRequestError(int code) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showRequestError(code);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * The message is captured as passed, null included, and SingleStateStrategy makes this command
     * replace the whole stored list.
     */
    @Override
    public void showLiveChatError(String message) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showLiveChatError(message);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Unlike showUserDormant, this call is appended with AddToEndStrategy, so earlier stored
     * commands stay and are replayed before it.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showUserBlocked();
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * SetBalanceCommand uses SingleStateStrategy: a balance update discards every queued command,
     * errors and skeleton states included, and a later view receives just the newest balance.
     */
    @Override
    public void setBalance(BigDecimal bigDecimal, boolean withdrawAllowed, boolean depositAllowed, boolean transferAllowed, boolean cashOutAllowed, BigDecimal bigDecimal2) {
        SetBalanceCommand command = new SetBalanceCommand(bigDecimal, withdrawAllowed, depositAllowed, transferAllowed, cashOutAllowed, bigDecimal2);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().setBalance(bigDecimal, withdrawAllowed, depositAllowed, transferAllowed, cashOutAllowed, bigDecimal2);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * ShowRequestErrorWithMessageCommand registers under the tag string showRequestUnknownError,
     * the same one ShowRequestUnknownErrorCommand passes, but its apply calls
     * showErrorWithMessage.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        ShowRequestErrorWithMessageCommand command = new ShowRequestErrorWithMessageCommand(message, code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showErrorWithMessage(message, code);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Arguments are copied into final fields when the command is built. apply(view) then repeats the
     * call with those stored values, not current ones. Commands are non-static inner classes, so
     * each keeps a reference to its enclosing AuthViewImpl.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        /**
         * Captured at construction; the value replayed is the one from the most recent
         * showUserDormant call, unless a later SingleStateStrategy command has cleared it.
         */
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        /**
         * The cast to AuthView throws ClassCastException if apply receives an MvpView of another
         * type; the views in mViews are typed AuthView.
         */
        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showUserDormant(this.visible);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String message;

        public HandleErrForLiveChatButtonCommand(String message) {
            // The first argument to super is the command's tag; the second selects the strategy
            // mViewCommands applies when this command arrives.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showLiveChatError(this.message);
        }
    }

    /**
     * The fields are declared code before text, but the constructor and apply both take text
     * first, then code.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final int code;
        public final String text;

        public ShowResetPasswordCommand(String text, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = text;
            this.code = code;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showResetPassword(this.text, this.code);
        }
    }

    /**
     * Carries no state, so every instance replays identically.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showTemporaryShutdown();
        }
    }

    /**
     * No fields; each instance is kept in order alongside the other AddToEndStrategy commands.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showSelfExcluded();
        }
    }

    /**
     * Both strings are stored as given, null included. They reach the view in the order logged
     * out, title, message.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final String title;
        public final boolean loggedOut;
        public final String message;

        public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

    /**
     * Each stored instance keeps its own visible flag, so replay order matters: the last one
     * applied sets the final skeleton state.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * Unlike every other command here, this one is registered with ReplaceOnAddStrategy rather
     * than a strategy class from Moxy\'s strategy package.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showLoading(this.loading);
        }
    }

    /**
     * The code is stored as an int and passed back unchanged; zero or negative values are not
     * checked.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showRequestError(this.code);
        }
    }

    /**
     * apply maps this command to showGenericError, not to a method named after the command.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showGenericError(this.code);
        }
    }

    public class ShowRequestErrorWithMessageCommand extends ViewCommand {
        public final int code;
        public final String message;

        public ShowRequestErrorWithMessageCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showErrorWithMessage(this.message, this.code);
        }
    }

    /**
     * minimumAmount holds the last BigDecimal parameter; both amounts are stored by reference, and
     * since BigDecimal is immutable the replayed values equal those passed.
     */
    public class SetBalanceCommand extends ViewCommand {
        public final boolean cashOutAllowed;
        public final boolean depositAllowed;
        public final BigDecimal minimumAmount;
        public final boolean transferAllowed;
        public final boolean withdrawAllowed;
        public final BigDecimal balance;

        /**
         * Parameters are balance, withdraw, deposit, transfer, cash-out, minimum amount, and
         * apply(view) passes them back in that same order. For example, setBalance(100, true, false,
         * false, true, 5) is replayed with withdraw and cash-out allowed and 5 as the minimum.
         */
        public SetBalanceCommand(BigDecimal bigDecimal, boolean withdrawAllowed, boolean depositAllowed, boolean transferAllowed, boolean cashOutAllowed, BigDecimal bigDecimal2) {
            super("setBalance", SingleStateStrategy.class);
            this.balance = bigDecimal;
            this.withdrawAllowed = withdrawAllowed;
            this.depositAllowed = depositAllowed;
            this.transferAllowed = transferAllowed;
            this.cashOutAllowed = cashOutAllowed;
            this.minimumAmount = bigDecimal2;
        }

        /**
         * Null amounts pass through untouched; nothing here checks them before replay.
         */
        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).setBalance(this.balance, this.withdrawAllowed, this.depositAllowed, this.transferAllowed, this.cashOutAllowed, this.minimumAmount);
        }
    }

    /**
     * Hands the shared command list, the view set and a new ErrorMessageCommand to
     * ViewStateCalls.apply instead of repeating the loop inline; what is stored and sent is
     * decided there.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Uses the same delegation as showErrorMessage, with a ProgressVisibleCommand carrying the
     * flag.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
