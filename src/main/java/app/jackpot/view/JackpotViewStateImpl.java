/*
 * Records the calls a jackpot presenter makes on its screen as Moxy commands, so a view that
 * attaches later, or again after being recreated, receives them by replay. Each inner command
 * stores a call's arguments and repeats the call in apply(). Each public method builds one, runs
 * it through the inherited queue mViewCommands and calls the views in mViews directly. Which
 * stored commands survive depends on the strategy class each command names: most append, and a few
 * clear the queue first. The last two methods hand a shared command class to ViewStateCalls.apply
 * instead of writing the steps inline.
 */
package app.jackpot.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * This view state turns each JackpotView call into a command and forwards the call to the views in
 * mViews. Every method follows the same order. It builds the command from the arguments and passes
 * it to mViewCommands.beforeApply(cmd). Then, only when a view is attached, it calls each view in
 * mViews with the same arguments and finishes with mViewCommands.afterApply(cmd). When the empty-views check is
 * true, no view is called and the closing step is skipped. Each command passes a tag and a
 * strategy class to super and replays its stored arguments in apply().
 */
public class JackpotViewStateImpl extends MvpViewState<JackpotView> implements JackpotView {

    /**
     * Stores no arguments. With AddToEndStrategy each checkFreeJackpot call adds one more entry,
     * so a view attaching after three calls sees three replays.
     */
    public class CheckFreeJackpotCommand extends ViewCommand {
        public CheckFreeJackpotCommand() {
            // The tag labels the command in the queue and need not equal the method name, as
            // checkFreeJp shows.
            super("checkFreeJp", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).checkFreeJackpot();
        }
    }

    /**
     * Fields are declared in a different order from the constructor's parameters, and apply()
     * passes them back in the constructor's order.
     */
    public class PrisatiaEnabledCommand extends ViewCommand {
        /**
         * Example: setPrisatiaEnabled(true, false, true) stores jackpotEnabled true,
         * megaJackpotEnabled false and jp2020Enabled true. Replay repeats that exact triple,
         * whatever the app config holds by then.
         */
        public final boolean jackpotEnabled;
        public final boolean jp2020Enabled;
        public final boolean megaJackpotEnabled;

        public PrisatiaEnabledCommand(boolean jackpotEnabled, boolean megaJackpotEnabled, boolean jp2020Enabled) {
            super("setPrisatiaEnabled", AddToEndStrategy.class);
            this.jackpotEnabled = jackpotEnabled;
            this.megaJackpotEnabled = megaJackpotEnabled;
            this.jp2020Enabled = jp2020Enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).setPrisatiaEnabled(this.jackpotEnabled, this.megaJackpotEnabled, this.jp2020Enabled);
        }
    }

    /**
     * Holds the summary reference it was given, not a copy, so replay shows that object as it is
     * at replay time. It is paired with the currency string captured at call time.
     */
    public class JackpotSummaryCommand extends ViewCommand {
        public final String selectedCurrency;
        public final JackpotSummary summary;

        /**
         * The parameters come in setJackpotSummary's order, summary then currency, even though the
         * fields list the currency first.
         */
        public JackpotSummaryCommand(JackpotSummary jackpotSummary, String selectedCurrency) {
            super("setJackpotSummary", AddToEndStrategy.class);
            this.summary = jackpotSummary;
            this.selectedCurrency = selectedCurrency;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).setJackpotSummary(this.summary, this.selectedCurrency);
        }
    }

    /**
     * This is the only command here that uses ReplaceOnAddStrategy; the others use AddToEndStrategy or
     * SingleStateStrategy.
     */
    public class LoadingCommand extends ViewCommand {
        /**
         * Replay calls showLoading, which JackpotView inherits rather than declares itself.
         */
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showLoading(this.loading);
        }
    }

    /**
     * Uses SingleStateStrategy, as the live chat error, reset password and shutdown commands do.
     */
    public class ShowDormantDialogCommand extends ViewCommand {
        /**
         * Holds the caller's isDormantMoreThan150Days value unchanged.
         */
        public final boolean dormant;

        public ShowDormantDialogCommand(boolean dormant) {
            // SingleStateStrategy empties the queue before adding this command. A view attaching
            // afterwards replays only the dormant dialog plus later calls, not earlier ones such
            // as the summary or the feature flags.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showUserDormant(this.dormant);
        }
    }

    public class ShowLiveChatErrorCommand extends ViewCommand {

        public final String errorMessage;

        public ShowLiveChatErrorCommand(String errorMessage) {
            // The same single-state rule applies: a live chat error removes every queued call, and
            // calls made after it are queued behind it.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showLiveChatError(this.errorMessage);
        }
    }

    /**
     * Each request error is queued and replayed, so a view attaching after two failures is shown
     * both, in call order.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showRequestError(this.errorCode);
        }
    }

    public class ShowRequestErrorWithCodeCommand extends ViewCommand {
        public final int errorCode;
        public final String message;

        public ShowRequestErrorWithCodeCommand(String message, int errorCode) {
            // Shares its tag with ShowRequestUnknownErrorCommand. AddToEndStrategy does not look
            // at tags, so both kinds stay queued side by side.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * Replay goes to showGenericError with the stored code.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showGenericError(this.errorCode);
        }
    }

    /**
     * Stores title and code in the order showResetPassword takes them.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final int errorCode;
        public final String title;

        public ShowResetPasswordCommand(String title, int errorCode) {
            // A reset password prompt clears the queue, so a newly attached view then gets only
            // this prompt plus any calls made after it.
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showResetPassword(this.title, this.errorCode);
        }
    }

    /**
     * Stores no arguments; each call is queued again.
     */
    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showSelfExcluded();
        }
    }

    /**
     * Stores no arguments. The single-state rule means a shutdown leaves only itself queued,
     * dropping any queued errors or progress states.
     */
    public class ShowShutdownCommand extends ViewCommand {
        public ShowShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showTemporaryShutdown();
        }
    }

    /**
     * Example: showSkeletonView(true) then showSkeletonView(false) queues both. A view attaching
     * later runs true and then false and ends hidden, because queued commands replay in order.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * Stores no arguments; each blocked-user call adds one more queued entry.
     */
    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showUserBlocked();
        }
    }

    /**
     * Keeps loggedOut, title and message in that order, and apply() passes them back unchanged.
     */
    public class TokenExpiredCommand extends ViewCommand {

        public final boolean loggedOut;

        public final String message;

        public final String title;

        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            // Appended like the request errors, so every expiry call made before a view attaches
            // is replayed to it.
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

    /**
     * Used by showProgressBar; its tag differs from the method name.
     */
    public class ProgressBarCommand extends ViewCommand {
        public final boolean visible;

        public ProgressBarCommand(boolean visible) {
            // Every true and false call stays queued. Two show-and-hide rounds leave four entries,
            // replayed in order, so the last one decides the final state.
            super("showProgressBarIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showProgressBar(this.visible);
        }
    }

    @Override
    public void showProgressBar(boolean show) {
        ProgressBarCommand showProgressBarCommand = new ProgressBarCommand(show);
        // beforeApply queues the command before the attached-views check, so it is recorded even
        // when no view is there to show it.
        this.mViewCommands.beforeApply(showProgressBarCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showProgressBar(show);
            }
            // afterApply lets the strategy drop the command after it has run; AddToEndStrategy
            // keeps it.
            this.mViewCommands.afterApply(showProgressBarCommand);
        }
    }

    /**
     * Title comes before code, the same order as the command constructor. Through its strategy
     * this call clears what was queued before.
     */
    @Override
    public void showResetPassword(String title, int errorCode) {
        ShowResetPasswordCommand resetPasswordCommand = new ShowResetPasswordCommand(title, errorCode);
        this.mViewCommands.beforeApply(resetPasswordCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showResetPassword(title, errorCode);
            }
            this.mViewCommands.afterApply(resetPasswordCommand);
        }
    }

    /**
     * The parameter is named messageIndex here, but it is stored as the command's errorCode and
     * replayed unchanged.
     */
    @Override
    public void showGenericError(int messageIndex) {
        ShowRequestUnknownErrorCommand requestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(requestUnknownErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showGenericError(messageIndex);
            }
            this.mViewCommands.afterApply(requestUnknownErrorCommand);
        }
    }

    /**
     * ReplaceOnAddStrategy decides how repeated loading calls are kept in the queue; this method
     * only passes the flag on.
     */
    @Override
    public void showLoading(boolean loading) {
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(loadingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showLoading(loading);
            }
            this.mViewCommands.afterApply(loadingCommand);
        }
    }

    /**
     * Passes the dormancy flag on unchanged; the queued dialog command removes every earlier
     * queued call.
     */
    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        ShowDormantDialogCommand showDormantDialogCommand = new ShowDormantDialogCommand(isDormantMoreThan150Days);
        this.mViewCommands.beforeApply(showDormantDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showUserDormant(isDormantMoreThan150Days);
            }
            this.mViewCommands.afterApply(showDormantDialogCommand);
        }
    }

    /**
     * Builds the command from all three flags, false values included, so replay restores the same
     * combination.
     */
    @Override
    public void setPrisatiaEnabled(boolean jackpotEnabled, boolean megaJackpotEnabled, boolean jp2020Enabled) {
        // The flag order must match PrisatiaEnabledCommand's constructor: jackpot, mega jackpot,
        // jp2020.
        PrisatiaEnabledCommand prisatiaEnabledCommand = new PrisatiaEnabledCommand(jackpotEnabled, megaJackpotEnabled, jp2020Enabled);
        this.mViewCommands.beforeApply(prisatiaEnabledCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.setPrisatiaEnabled(jackpotEnabled, megaJackpotEnabled, jp2020Enabled);
            }
            this.mViewCommands.afterApply(prisatiaEnabledCommand);
        }
    }

    /**
     * Queued on each call, so a view attaching later is told once for every earlier call.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
        this.mViewCommands.beforeApply(showSelfExcludedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showSelfExcluded();
            }
            this.mViewCommands.afterApply(showSelfExcludedCommand);
        }
    }

    /**
     * The command keeps both the summary and the currency shown with it, so a recreated view shows
     * the same pair.
     */
    @Override
    public void setJackpotSummary(JackpotSummary jackpotSummary, String currency) {
        JackpotSummaryCommand jackpotSummaryCommand = new JackpotSummaryCommand(jackpotSummary, currency);
        this.mViewCommands.beforeApply(jackpotSummaryCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.setJackpotSummary(jackpotSummary, currency);
            }
            this.mViewCommands.afterApply(jackpotSummaryCommand);
        }
    }

    /**
     * Arguments keep the loggedOut, title, message order in all three places: here, in the command
     * and in the direct view call.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(tokenExpiredCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showTokenExpired(loggedOut, title, message);
            }
            this.mViewCommands.afterApply(tokenExpiredCommand);
        }
    }

    /**
     * Passes the visible flag on; ShowSkeletonViewCommand explains the replay order.
     */
    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(showSkeletonViewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showSkeletonView(visible);
            }
            this.mViewCommands.afterApply(showSkeletonViewCommand);
        }
    }

    /**
     * Stores no arguments; the shutdown command's single-state rule clears the queue.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowShutdownCommand showShutdownCommand = new ShowShutdownCommand();
        this.mViewCommands.beforeApply(showShutdownCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(showShutdownCommand);
        }
    }

    /**
     * messageIndex is stored as errorCode and passed through untouched.
     */
    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showRequestError(messageIndex);
            }
            this.mViewCommands.afterApply(showRequestErrorCommand);
        }
    }

    /**
     * The message string is stored as given, including null, and replayed unchanged.
     */
    @Override
    public void showLiveChatError(String message) {
        ShowLiveChatErrorCommand showLiveChatErrorCommand = new ShowLiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(showLiveChatErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showLiveChatError(message);
            }
            this.mViewCommands.afterApply(showLiveChatErrorCommand);
        }
    }

    /**
     * Each queued call repeats the free jackpot check on the view when it is replayed.
     */
    @Override
    public void checkFreeJackpot() {
        CheckFreeJackpotCommand checkFreeJackpotCommand = new CheckFreeJackpotCommand();
        this.mViewCommands.beforeApply(checkFreeJackpotCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.checkFreeJackpot();
            }
            this.mViewCommands.afterApply(checkFreeJackpotCommand);
        }
    }

    /**
     * Stores no arguments; each call is queued.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
        this.mViewCommands.beforeApply(showUserBlockedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showUserBlocked();
            }
            this.mViewCommands.afterApply(showUserBlockedCommand);
        }
    }

    /**
     * Message comes first and code second. The command shares the unknown-error tag but replays
     * through showErrorWithMessage.
     */
    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestErrorWithCodeCommand requestErrorWithCodeCommand = new ShowRequestErrorWithCodeCommand(message, errorCode);
        this.mViewCommands.beforeApply(requestErrorWithCodeCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showErrorWithMessage(message, errorCode);
            }
            this.mViewCommands.afterApply(requestErrorWithCodeCommand);
        }
    }

    /**
     * No inner class is built here. ErrorMessageCommand comes from the shared mvp package, and
     * ViewStateCalls.apply receives the queue, the views and the command.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Same delegation as showErrorMessage, with a ProgressVisibleCommand carrying the flag.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
