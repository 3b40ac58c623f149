/*
 * Turns jackpot summary view calls into Moxy view commands, so they reach the views attached now
 * and any attached later. Each JackpotSummaryView method wraps its arguments in one of the inner
 * ViewCommand classes and offers it to mViewCommands, whose strategy decides what stays queued. It
 * then calls the same method on every view in mViews. When a view attaches, the queued commands
 * are replayed through apply(), and each command's apply() calls the same view method that built
 * it, with the stored arguments. The two overloads at the end hand the whole sequence to
 * ViewStateCalls.apply with their own command types.
 */
package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// Queues each view command and forwards it to the attached views.
public class ViewProxy extends MvpViewState<JackpotSummaryView> implements JackpotSummaryView {

    /**
     * Built only by showErrorMessage(String), whose string becomes widgetUrl, and apply() sends
     * that string back to showErrorMessage. AddToEndSingleStrategy drops an earlier queued command
     * of this class before appending, so only the newest string is replayed.
     */
    public class ConfigureWidgetCommand extends ViewCommand {
        public final String widgetUrl;

        public ConfigureWidgetCommand(String widgetUrl) {
            super("configureJp2020Widget", AddToEndSingleStrategy.class);
            this.widgetUrl = widgetUrl;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showErrorMessage(this.widgetUrl);
        }
    }

    /**
     * Built by showContentLoading, and apply() replays that call with the stored flag. Queuing it
     * under SingleStateStrategy clears every other queued command, so a view attached afterwards
     * gets only this command.
     */
    public class HelpDialogCommand extends ViewCommand {
        public final boolean visible;

        public HelpDialogCommand(boolean visible) {
            super("showHelpDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showContentLoading(this.visible);
        }
    }

    /**
     * Takes no arguments; every instance replays the same showEmptyState call.
     */
    public class HideStickingPrizeCommand extends ViewCommand {
        /**
         * Built by showEmptyState. It carries only its tag and class, so one queued copy under
         * AddToEndSingleStrategy replays the call.
         */
        public HideStickingPrizeCommand() {
            super("hideStickingPrizeView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showEmptyState();
        }
    }

    /**
     * The constructor takes text then label, the same order showMessage uses.
     */
    public class HighlightEventsCommand extends ViewCommand {
        public final String label;
        public final String text;

        public HighlightEventsCommand(String text, String label) {
            // Under SingleStateStrategy, queuing a message removes every other queued command,
            // prizes and loading state included, so a view attached afterwards gets only
            // showMessage(text, label).
            super("highlightEvents", SingleStateStrategy.class);
            this.text = text;
            this.label = label;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showMessage(this.text, this.label);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand {
        public final String message;

        public LiveChatErrorCommand(String message) {
            // The tag differs from the view method's name. The command is built by
            // showLiveChatError, and under SingleStateStrategy it replaces everything queued.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showLiveChatError(this.message);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // The only command here that uses ReplaceOnAddStrategy; apply() replays showLoading
            // with the stored flag, true or false.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showLoading(this.loading);
        }
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestErrorCommand(int errorCode) {
            // Built by showRequestError. Only the latest error code stays queued, since
            // AddToEndSingleStrategy drops the earlier command of this class.
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showRequestError(this.errorCode);
        }
    }

    public class RequestErrorMessageCommand extends ViewCommand {
        public final int errorCode;
        public final String message;

        /**
         * Built by showErrorWithMessage, whose type argument is kept as errorCode. Its tag string
         * matches RequestUnknownErrorCommand's, though the two are separate classes.
         */
        public RequestErrorMessageCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        /**
         * Built by showGenericError; apply() replays that call with the stored code.
         */
        public RequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showGenericError(this.errorCode);
        }
    }

    /**
     * Arguments are stored in call order: title, then message resource id.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final int messageResId;
        public final String title;

        public ResetPasswordCommand(String title, int messageResId) {
            // Under SingleStateStrategy, queuing a reset-password prompt empties the queue of all
            // other commands.
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showResetPassword(this.title, this.messageResId);
        }
    }

    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            // Built by showSelfExcluded; it carries no data and replays showSelfExcluded().
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showSelfExcluded();
        }
    }

    public class SetJp2020PrizesCommand extends ViewCommand {
        public final String currencySign;
        public final CurrencyExchangeRate exchangeRate;
        public final List<JpPrize> prizes;
        public final boolean useMainCurrency;

        public SetJp2020PrizesCommand(List<JpPrize> list, String currencySign, CurrencyExchangeRate currencyExchangeRate, boolean useMainCurrency) {
            // Built by showPrizes: the isLoggedIn argument is stored as useMainCurrency. The list
            // and rate are kept by reference, so any change made to that list before a replay is
            // what the view receives.
            super("setJp2020Prizes", AddToEndSingleStrategy.class);
            this.prizes = list;
            this.currencySign = currencySign;
            this.exchangeRate = currencyExchangeRate;
            this.useMainCurrency = useMainCurrency;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showPrizes(this.prizes, this.currencySign, this.exchangeRate, this.useMainCurrency);
        }
    }

    /**
     * The fields take showPrizeDetails' isForMix, amountInCents and currencyLabel in that order,
     * and apply() passes them back in the same order.
     */
    public class SetSelectedOddsCommand extends ViewCommand {
        public final long eventId;
        public final boolean includeAll;
        public final Map<Long, Object> selectedOdds;
        public final String source;

        public SetSelectedOddsCommand(Map<Long, Object> map, boolean includeAll, long eventId, String source) {
            // SingleStateStrategy clears all other queued commands when this one is queued.
            super("setSelectedOdds", SingleStateStrategy.class);
            this.selectedOdds = map;
            this.includeAll = includeAll;
            this.eventId = eventId;
            this.source = source;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showPrizeDetails(this.selectedOdds, this.includeAll, this.eventId, this.source);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonViewCommand(boolean visible) {
            // Built by showSkeletonView; the latest flag is the one a view attached later
            // receives.
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showSkeletonView(this.visible);
        }
    }

    public class StickingPrizeCommand extends ViewCommand {
        public final double exchangeRate;
        public final JpPrize nextPrize;
        public final JpPrize prize;

        public StickingPrizeCommand(JpPrize jpPrize, JpPrize jpPrize2, double exchangeRate) {
            // Built by showPrizeComparison, whose maxExchange becomes exchangeRate; nextPrize is
            // stored as given, including null.
            super("showStickingPrizeView", AddToEndSingleStrategy.class);
            this.prize = jpPrize;
            this.nextPrize = jpPrize2;
            this.exchangeRate = exchangeRate;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showPrizeComparison(this.prize, this.nextPrize, this.exchangeRate);
        }
    }

    public class TemporalShutdownCommand extends ViewCommand {
        public TemporalShutdownCommand() {
            // Carries no data. Under SingleStateStrategy it leaves only itself queued, so a view
            // attached afterwards gets showTemporaryShutdown and nothing else.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showTemporaryShutdown();
        }
    }

    /**
     * Stores the three onTokenExpired arguments in call order: flag, title, message.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final String title;
        public final boolean loggedOut;
        public final String message;

        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            // AddToEndSingleStrategy keeps only the latest token-expired call queued.
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

    public class UserBlockedCommand extends ViewCommand {
        public UserBlockedCommand() {
            // Built by showUserBlocked; it carries no data.
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showUserBlocked();
        }
    }

    public class UserDormantCommand extends ViewCommand {
        public final boolean visible;

        public UserDormantCommand(boolean visible) {
            // Built by showUserDormant, whose shouldEnable becomes visible; SingleStateStrategy
            // makes it the only queued command.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotSummaryView) view).showUserDormant(this.visible);
        }
    }

    /**
     * Every method below has this shape: hand over the command, stop if no view is attached, otherwise
     * call each view in mViews directly, then make the second call for the same command.
     */
    @Override
    public void showLiveChatError(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        // This runs before the empty-views check, so it happens even on the early return.
        this.mViewCommands.beforeApply(command);
        // With no attached view the command stays queued for replay on attach, and no view method
        // is called now.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showLiveChatError(message);
        }
        // Runs only after every view in mViews got the call; skipped on the early return.
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String text, String label) {
        // Both strings go into the command in parameter order, so a replay repeats
        // showMessage(text, label) exactly.
        HighlightEventsCommand command = new HighlightEventsCommand(text, label);
        this.mViewCommands.beforeApply(command);
        // When no view is attached, nothing is shown now; the queued command is replayed once a
        // view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showMessage(text, label);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // The flag and both strings are kept, so a later view gets the same token-expired call.
        TokenExpiredCommand command = new TokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showTokenExpired(loggedOut, title, message);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showPrizes(List<JpPrize> prizes, String currencySign, CurrencyExchangeRate exchangeRate, boolean isLoggedIn) {
        // The command is built from the same four arguments that are passed to each view below.
        SetJp2020PrizesCommand command = new SetJp2020PrizesCommand(prizes, currencySign, exchangeRate, isLoggedIn);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showPrizes(prizes, currencySign, exchangeRate, isLoggedIn);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showPrizeDetails(Map<Long, Object> selectionMap, boolean isForMix, long amountInCents, String currencyLabel) {
        // The four arguments are stored as selectedOdds, includeAll, eventId and source, so
        // amountInCents is held as eventId and currencyLabel as source.
        SetSelectedOddsCommand command = new SetSelectedOddsCommand(selectionMap, isForMix, amountInCents, currencyLabel);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showPrizeDetails(selectionMap, isForMix, amountInCents, currencyLabel);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState() {
        // No arguments, so the fresh command carries nothing but its class and tag.
        HideStickingPrizeCommand command = new HideStickingPrizeCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showEmptyState();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        // The message string is what ConfigureWidgetCommand stores as widgetUrl.
        ConfigureWidgetCommand command = new ConfigureWidgetCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showErrorMessage(message);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int type) {
        // The type argument becomes the command's errorCode.
        RequestErrorMessageCommand command = new RequestErrorMessageCommand(message, type);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showErrorWithMessage(message, type);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int error) {
        // Queued under the same tag string as showErrorWithMessage's command.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(error);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showGenericError(error);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // Each true or false call creates its own command, and ReplaceOnAddStrategy decides how it
        // joins the queue.
        LoadingCommand command = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showLoading(loading);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showContentLoading(boolean show) {
        // Whatever was queued before this call, such as prizes, is gone from the queue afterwards.
        HelpDialogCommand command = new HelpDialogCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showContentLoading(show);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showPrizeComparison(JpPrize myOddsPrize, JpPrize nextPrize, double maxExchange) {
        // maxExchange is stored as the command's exchangeRate.
        StickingPrizeCommand command = new StickingPrizeCommand(myOddsPrize, nextPrize, maxExchange);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showPrizeComparison(myOddsPrize, nextPrize, maxExchange);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int error) {
        // Each attached view gets the code immediately, before afterApply runs.
        RequestErrorCommand command = new RequestErrorCommand(error);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showRequestError(error);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String title, int messageResId) {
        // title and messageResId are stored in parameter order.
        ResetPasswordCommand command = new ResetPasswordCommand(title, messageResId);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showResetPassword(title, messageResId);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // With several views attached, each gets showSelfExcluded in mViews iteration order.
        SelfExcludedCommand command = new SelfExcludedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showSelfExcluded();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // show is kept as the command's visible flag.
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showSkeletonView(show);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // Queuing this leaves it as the only command for later views.
        TemporalShutdownCommand command = new TemporalShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Carries no data, so every replay is the same showUserBlocked() call.
        UserBlockedCommand command = new UserBlockedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showUserBlocked();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean shouldEnable) {
        // shouldEnable is stored as visible and passed to each view unchanged.
        UserDormantCommand command = new UserDormantCommand(shouldEnable);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.mViews) {
            jackpotSummaryView.showUserDormant(shouldEnable);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Hands the queue, the attached views and an ErrorMessageCommand to ViewStateCalls.apply.
        // This int overload shares its name with showErrorMessage(String), which uses
        // ConfigureWidgetCommand instead.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation as the int overload of showErrorMessage, here with a
        // ProgressVisibleCommand carrying the flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
