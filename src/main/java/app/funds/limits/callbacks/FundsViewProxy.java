/*
 * Each overridden view method becomes a nested ViewCommand that holds the call's arguments, is
 * queued in mViewCommands, and is then applied live to the attached views. A command's apply()
 * repeats the same call on a single view, which is how queued commands reach views that attach
 * later. The strategy class passed to each command's constructor decides how the command enters
 * the queue: AddToEndStrategy appends it, SingleStateStrategy empties the queue first, and
 * ReplaceOnAddStrategy comes from app.ui.mvp. showErrorMessage and setProgressVisible use command
 * classes from app.ui.mvp instead of nested ones.
 */
package app.funds.limits.callbacks;

import java.util.Iterator;
import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Implements FundsView by wrapping each call in a command object. Every method follows the same
 * order. It builds the command and hands it to commands through beforeApply(...). It returns if the empty-views check
 * is true, calls every view in mViews, and hands the same command over again through afterApply(...).
 */
public class FundsViewProxy extends MvpViewState<FundsView> implements FundsView {
    /**
     * ShowResetPasswordCommand uses SingleStateStrategy, so its beforeApply drops every command
     * queued so far. A view attaching afterwards replays this prompt and whatever is queued after
     * it.
     */
    @Override
    public void showResetPassword(String text, int code) {
        FundsViewProxy.ShowResetPasswordCommand showResetPasswordCommand = new FundsViewProxy.ShowResetPasswordCommand(text, code);
        ViewCommands<FundsView> commands = this.mViewCommands;
        // This hand-off happens before the empty-views check, so it runs on every call, including ones
        // that return early.
        commands.beforeApply(showResetPasswordCommand);
        // When no view is attached, no view is called and the second hand-off below is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each view in mViews is called in iterator order.
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showResetPassword(text, code);
        }

        // afterApply runs only once every view has returned. If a view throws, the exception
        // leaves this method and afterApply is skipped. For AddToEndStrategy and
        // SingleStateStrategy, afterApply leaves the queue unchanged.
        commands = this.mViewCommands;
        commands.afterApply(showResetPasswordCommand);
    }

    /**
     * Each call appends a new ShowRequestUnknownErrorCommand, so repeated generic errors pile up
     * in the queue. A newly attached view replays each of them in call order.
     */
    @Override
    public void showGenericError(int code) {
        FundsViewProxy.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new FundsViewProxy.ShowRequestUnknownErrorCommand(code);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showRequestUnknownErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showGenericError(code);
        }

        commands = this.mViewCommands;
        commands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * The command keeps the providers reference exactly as passed. WithdrawLimitsSubscriber sets
     * the minimum and maximum amounts on those FundMethod objects before calling this. Any later
     * change to the same list also shows up when the command is replayed.
     */
    @Override
    public void setWithdrawProviders(List<?> providers, boolean single, String message, boolean unverified) {
        FundsViewProxy.SetWithdrawProvidersCommand setWithdrawProvidersCommand = new FundsViewProxy.SetWithdrawProvidersCommand(providers, single, message, unverified);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(setWithdrawProvidersCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.setWithdrawProviders(providers, single, message, unverified);
        }

        commands = this.mViewCommands;
        commands.afterApply(setWithdrawProvidersCommand);
    }

    /**
     * Each toggle builds a LoadingCommand that carries only the flag. How it affects earlier
     * loading commands in the queue is decided by ReplaceOnAddStrategy, not by this method.
     */
    @Override
    public void showLoading(boolean show) {
        FundsViewProxy.LoadingCommand loadingCommand = new FundsViewProxy.LoadingCommand(show);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(loadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showLoading(show);
        }

        commands = this.mViewCommands;
        commands.afterApply(loadingCommand);
    }

    /**
     * This also uses SingleStateStrategy: queuing the dormant prompt empties the queue first, so
     * earlier provider lists or errors are not replayed after it.
     */
    @Override
    public void showUserDormant(boolean dormant) {
        FundsViewProxy.ShowUserDormantCommand showUserDormantCommand = new FundsViewProxy.ShowUserDormantCommand(dormant);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showUserDormantCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showUserDormant(dormant);
        }

        commands = this.mViewCommands;
        commands.afterApply(showUserDormantCommand);
    }

    /**
     * Appended with AddToEndStrategy. The cannotSelect flag reaches the views as given, whether
     * true or false, and each call adds another entry to the queue.
     */
    @Override
    public void setUserCannotSelectAnyPaymentForWithdraw(boolean cannotSelect) {
        FundsViewProxy.SetNoPaymentCommand setNoPaymentCommand = new FundsViewProxy.SetNoPaymentCommand(cannotSelect);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(setNoPaymentCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.setUserCannotSelectAnyPaymentForWithdraw(cannotSelect);
        }

        commands = this.mViewCommands;
        commands.afterApply(setNoPaymentCommand);
    }

    /**
     * No arguments are captured, so every queued copy is identical; each call still appends a new
     * one.
     */
    @Override
    public void showSelfExcluded() {
        FundsViewProxy.ShowExcludedCommand showExcludedCommand = new FundsViewProxy.ShowExcludedCommand();
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showExcludedCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showSelfExcluded();
        }

        commands = this.mViewCommands;
        commands.afterApply(showExcludedCommand);
    }

    /**
     * The arguments keep the order relogin, title, message in both the live call and the replay
     * through TokenExpiredCommand.apply.
     */
    @Override
    public void showTokenExpired(boolean relogin, String title, String message) {
        FundsViewProxy.TokenExpiredCommand tokenExpiredCommand = new FundsViewProxy.TokenExpiredCommand(relogin, title, message);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(tokenExpiredCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showTokenExpired(relogin, title, message);
        }

        commands = this.mViewCommands;
        commands.afterApply(tokenExpiredCommand);
    }

    /**
     * Skeleton toggles are appended, not replaced. A view attaching later replays each true and
     * false in sequence and ends on the last one.
     */
    @Override
    public void showSkeletonView(boolean show) {
        FundsViewProxy.ShowSkeletonCommand showSkeletonCommand = new FundsViewProxy.ShowSkeletonCommand(show);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showSkeletonCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showSkeletonView(show);
        }

        commands = this.mViewCommands;
        commands.afterApply(showSkeletonCommand);
    }

    /**
     * Queuing the shutdown screen with SingleStateStrategy clears the earlier commands, so it is
     * the first thing a later view receives.
     */
    @Override
    public void showTemporaryShutdown() {
        FundsViewProxy.ShowShutdownCommand showShutdownCommand = new FundsViewProxy.ShowShutdownCommand();
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showShutdownCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showTemporaryShutdown();
        }

        commands = this.mViewCommands;
        commands.afterApply(showShutdownCommand);
    }

    /**
     * Uses its own ShowRequestErrorCommand with the tag showRequestError, separate from the
     * command behind showGenericError.
     */
    @Override
    public void showRequestError(int code) {
        FundsViewProxy.ShowRequestErrorCommand showRequestErrorCommand = new FundsViewProxy.ShowRequestErrorCommand(code);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showRequestErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showRequestError(code);
        }

        commands = this.mViewCommands;
        commands.afterApply(showRequestErrorCommand);
    }

    /**
     * The proxy names the last two flags enabled and showHint, but they are passed on by position,
     * so they are what FundsView calls getLimits and isIomMethods. FundsPresenter passes true and
     * false for them.
     */
    @Override
    public void setDepositProviders(List<?> providers, boolean single, boolean enabled, boolean showHint) {
        FundsViewProxy.SetDepositProvidersCommand setDepositProvidersCommand = new FundsViewProxy.SetDepositProvidersCommand(providers, single, enabled, showHint);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(setDepositProvidersCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.setDepositProviders(providers, single, enabled, showHint);
        }

        commands = this.mViewCommands;
        commands.afterApply(setDepositProvidersCommand);
    }

    /**
     * FundsPresenter calls this from its constructor when isSouthAfrica is true. If no view is
     * attached yet, the queued command is what carries the phone number to the view that attaches
     * later.
     */
    @Override
    public void setSupportPhone(String phone) {
        FundsViewProxy.SetSupportPhoneCommand setSupportPhoneCommand = new FundsViewProxy.SetSupportPhoneCommand(phone);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(setSupportPhoneCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.setSupportPhone(phone);
        }

        commands = this.mViewCommands;
        commands.afterApply(setSupportPhoneCommand);
    }

    /**
     * The live-chat error uses SingleStateStrategy, so queuing it discards all earlier commands.
     */
    @Override
    public void showLiveChatError(String message) {
        FundsViewProxy.ShowLiveChatErrCommand showLiveChatErrCommand = new FundsViewProxy.ShowLiveChatErrCommand(message);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showLiveChatErrCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showLiveChatError(message);
        }

        commands = this.mViewCommands;
        commands.afterApply(showLiveChatErrCommand);
    }

    /**
     * Like showSelfExcluded, this appends a command with no arguments on each call.
     */
    @Override
    public void showUserBlocked() {
        FundsViewProxy.ShowBlockedCommand showBlockedCommand = new FundsViewProxy.ShowBlockedCommand();
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showBlockedCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showUserBlocked();
        }

        commands = this.mViewCommands;
        commands.afterApply(showBlockedCommand);
    }

    /**
     * Builds a ShowRequestUnknownErrorCodeCommand, which carries both the message and the code to
     * the views.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        FundsViewProxy.ShowRequestUnknownErrorCodeCommand showRequestUnknownErrorCodeCommand = new FundsViewProxy.ShowRequestUnknownErrorCodeCommand(message, code);
        ViewCommands<FundsView> commands = this.mViewCommands;
        commands.beforeApply(showRequestUnknownErrorCodeCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showErrorWithMessage(message, code);
        }

        commands = this.mViewCommands;
        commands.afterApply(showRequestUnknownErrorCodeCommand);
    }

    public class SetSupportPhoneCommand extends ViewCommand {
        public final String phone;

        public SetSupportPhoneCommand(String phone) {
            // The string given to super need not equal the method apply calls; several commands
            // below use a different one.
            super("setSupportPhone", AddToEndStrategy.class);
            this.phone = phone;
        }

        /**
         * apply() casts its argument to FundsView, so any other view type throws ClassCastException.
         */
        @Override
        public void apply(MvpView view) {
            ((FundsView) view).setSupportPhone(this.phone);
        }
    }

    /**
     * Holds the four setDepositProviders arguments for replay. The fields are final, so the
     * command never changes after it is created, although the list it refers to can.
     */
    public class SetDepositProvidersCommand extends ViewCommand {
        public final List<?> providers;
        public final boolean single;
        public final boolean enabled;
        public final boolean showHint;

        public SetDepositProvidersCommand(List<?> providers, boolean single, boolean enabled, boolean showHint) {
            super("setDepositProviders", AddToEndStrategy.class);
            this.providers = providers;
            this.single = single;
            this.enabled = enabled;
            this.showHint = showHint;
        }

        /**
         * Passes the stored values in the same positions as the live call in setDepositProviders,
         * so replay and live delivery use the same argument order.
         */
        @Override
        public void apply(MvpView view) {
            ((FundsView) view).setDepositProviders(
                    this.providers,
                    this.single,
                    this.enabled,
                    this.showHint
            );
        }
    }

    /**
     * Same shape as SetDepositProvidersCommand, but for withdraw providers, with a String message
     * in third place.
     */
    public class SetWithdrawProvidersCommand extends ViewCommand {
        public final List<?> providers;
        public final boolean single;
        public final String message;
        public final boolean unverified;

        public SetWithdrawProvidersCommand(List<?> providers, boolean single, String message, boolean unverified) {
            super("setWithdrawProviders", AddToEndStrategy.class);
            this.providers = providers;
            this.single = single;
            this.message = message;
            this.unverified = unverified;
        }

        /**
         * Replays the stored withdraw arguments. unverified is the flag WithdrawLimitsSubscriber
         * computes from the South Africa check and the user status.
         */
        @Override
        public void apply(MvpView view) {
            ((FundsView) view).setWithdrawProviders(
                    this.providers,
                    this.single,
                    this.message,
                    this.unverified
            );
        }
    }

    /**
     * Its tag matches the FundsView method name exactly, and apply forwards the flag unchanged.
     */
    public class SetNoPaymentCommand extends ViewCommand {
        public final boolean cannotSelect;

        public SetNoPaymentCommand(boolean cannotSelect) {
            super("setUserCannotSelectAnyPaymentForWithdraw", AddToEndStrategy.class);
            this.cannotSelect = cannotSelect;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).setUserCannotSelectAnyPaymentForWithdraw(this.cannotSelect);
        }
    }

    /**
     * Uses the string "showRequestUnknownError", like ShowRequestUnknownErrorCommand, but apply()
     * calls showErrorWithMessage.
     */
    public class ShowRequestUnknownErrorCodeCommand extends ViewCommand {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCodeCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showErrorWithMessage(this.message, this.code);
        }
    }

    /**
     * apply calls showGenericError with the code only; no message is carried.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showGenericError(this.code);
        }
    }

    /**
     * Replays showRequestError with the stored code.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showRequestError(this.code);
        }
    }

    /**
     * One of four commands built with SingleStateStrategy rather than AddToEndStrategy. The others are
     * ShowLiveChatErrCommand, ShowUserDormantCommand and ShowResetPasswordCommand.
     */
    public class ShowShutdownCommand extends ViewCommand {
        public ShowShutdownCommand() {
            // The string passed here differs from the method name that apply calls.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showTemporaryShutdown();
        }
    }

    /**
     * Stores the skeleton flag, which apply passes straight to showSkeletonView.
     */
    public class ShowSkeletonCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showSkeletonView(this.show);
        }
    }

    /**
     * apply calls showTokenExpired, though the string given to super is "onTokenExpired".
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean relogin;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean relogin, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.relogin = relogin;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showTokenExpired(this.relogin, this.title, this.message);
        }
    }

    /**
     * Carries no arguments; apply calls showSelfExcluded.
     */
    public class ShowExcludedCommand extends ViewCommand {
        public ShowExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showSelfExcluded();
        }
    }

    /**
     * Carries no arguments; apply calls showUserBlocked.
     */
    public class ShowBlockedCommand extends ViewCommand {
        public ShowBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showUserBlocked();
        }
    }

    /**
     * Built with SingleStateStrategy; apply() forwards message to showLiveChatError.
     */
    public class ShowLiveChatErrCommand extends ViewCommand {
        public final String message;

        public ShowLiveChatErrCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showLiveChatError(this.message);
        }
    }

    /**
     * The only command built with ReplaceOnAddStrategy rather than a Moxy strategy class.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean show;

        public LoadingCommand(boolean show) {
            // The tag loadingCommand is not a FundsView method name; apply still calls
            // showLoading.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showLoading(this.show);
        }
    }

    /**
     * Built with SingleStateStrategy; the dormant flag is passed through unchanged.
     */
    public class ShowUserDormantCommand extends ViewCommand {
        public final boolean dormant;

        public ShowUserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showUserDormant(this.dormant);
        }
    }

    /**
     * Built with SingleStateStrategy; text and code are passed through unchanged.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String text;
        public final int code;

        public ShowResetPasswordCommand(String text, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((FundsView) view).showResetPassword(this.text, this.code);
        }
    }

    /**
     * Follows the same order as the other methods, using ErrorMessageCommand. The for-each loop
     * walks mViews with its iterator, just as the explicit loops above do.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ErrorMessageCommand command = new ErrorMessageCommand(messageResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (FundsView view : mViews) {
            view.showErrorMessage(messageResId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ProgressVisibleCommand carries the flag. Views are called only when at least one is
     * attached, and only after the command has been queued.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (FundsView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }
}
