package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;
import java.util.Map;

// Queues each view command and forwards it to the attached views.
public class ViewProxy extends f.d.a.l.a<JackpotSummaryView> implements JackpotSummaryView {

    /**
     * Carries the widget URL built by SummarySubscriber, query parameters included.
     */
    public class ConfigureWidgetCommand extends f.d.a.l.b {
        public final String widgetUrl;

        public ConfigureWidgetCommand(String str) {
            super("configureJp2020Widget", f.d.a.l.d.a.class);
            this.widgetUrl = str;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).configureJp2020Widget(this.widgetUrl);
        }
    }

    /**
     * Carries the flag SummarySubscriber read from show_jp2020_dialog before storing false.
     */
    public class HelpDialogCommand extends f.d.a.l.b {
        public final boolean visible;

        public HelpDialogCommand(boolean z) {
            super("showHelpDialog", f.d.a.l.d.d_2.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showHelpDialog(this.visible);
        }
    }

    /**
     * Takes no arguments; every instance replays the same hideStickingPrizeView call.
     */
    public class HideStickingPrizeCommand extends f.d.a.l.b {
        public HideStickingPrizeCommand() {
            super("hideStickingPrizeView", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).hideStickingPrizeView();
        }
    }

    /**
     * The constructor takes text then label, the same order highlightEvents uses.
     */
    public class HighlightEventsCommand extends f.d.a.l.b {
        public final String label;
        public final String text;

        public HighlightEventsCommand(String str, String str2) {
            super("highlightEvents", f.d.a.l.d.d_2.class);
            this.text = str;
            this.label = str2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).highlightEvents(this.text, this.label);
        }
    }

    /**
     * Holds the message for handleErrForLiveChatButton; the tag matches the view method name.
     */
    public class LiveChatErrorCommand extends f.d.a.l.b {
        public final String message;

        public LiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = str;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).handleErrForLiveChatButton(this.message);
        }
    }

    /**
     * The only command here using ReplaceOnAddStrategy, and its tag "loadingCommand" differs from
     * the view method name showLoading.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showLoading(this.loading);
        }
    }

    /**
     * Holds just the error code for showRequestError.
     */
    public class RequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestErrorCommand(int i2) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.errorCode = i2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showRequestError(this.errorCode);
        }
    }

    /**
     * Uses the same tag as RequestUnknownErrorCommand; this one replays the overload taking a
     * message and a code.
     */
    public class RequestErrorMessageCommand extends f.d.a.l.b {
        public final int errorCode;
        public final String message;

        public RequestErrorMessageCommand(String str, int i2) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = str;
            this.errorCode = i2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showRequestUnknownError(this.message, this.errorCode);
        }
    }

    /**
     * Replays the code-only overload of showRequestUnknownError under the shared tag.
     */
    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestUnknownErrorCommand(int i2) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errorCode = i2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showRequestUnknownError(this.errorCode);
        }
    }

    /**
     * Arguments are stored in call order: username, then reset type.
     */
    public class ResetPasswordCommand extends f.d.a.l.b {
        public final int resetType;
        public final String username;

        public ResetPasswordCommand(String str, int i2) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = str;
            this.resetType = i2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showResetPassword(this.username, this.resetType);
        }
    }

    public class SelfExcludedCommand extends f.d.a.l.b {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showSelfExcludedErr();
        }
    }

    /**
     * useMainCurrency receives the fourth argument as given; the presenter passes
     * session.isLoggedIn() there.
     */
    public class SetJp2020PrizesCommand extends f.d.a.l.b {
        public final String currencySign;
        public final CurrencyExchangeRate exchangeRate;
        public final List<JpPrize> prizes;
        public final boolean useMainCurrency;

        public SetJp2020PrizesCommand(List<JpPrize> list, String str, CurrencyExchangeRate currencyExchangeRate, boolean z) {
            super("setJp2020Prizes", f.d.a.l.d.a.class);
            this.prizes = list;
            this.currencySign = str;
            this.exchangeRate = currencyExchangeRate;
            this.useMainCurrency = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).setJp2020Prizes(this.prizes, this.currencySign, this.exchangeRate, this.useMainCurrency);
        }
    }

    /**
     * The fields take setSelectedOdds' isForMix, amountInCents and currencyLabel in that order,
     * and a() passes them back in the same order.
     */
    public class SetSelectedOddsCommand extends f.d.a.l.b {
        public final long eventId;
        public final boolean includeAll;
        public final Map<Long, Object> selectedOdds;
        public final String source;

        public SetSelectedOddsCommand(Map<Long, Object> map, boolean z, long j2, String str) {
            super("setSelectedOdds", f.d.a.l.d.d_2.class);
            this.selectedOdds = map;
            this.includeAll = z;
            this.eventId = j2;
            this.source = str;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).setSelectedOdds(this.selectedOdds, this.includeAll, this.eventId, this.source);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public SkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * exchangeRate is whatever the caller passes; refreshView sends the IoM rate, or zero
     * elsewhere.
     */
    public class StickingPrizeCommand extends f.d.a.l.b {
        public final double exchangeRate;
        public final JpPrize nextPrize;
        public final JpPrize prize;

        public StickingPrizeCommand(JpPrize jpPrize, JpPrize jpPrize2, double d) {
            super("showStickingPrizeView", f.d.a.l.d.a.class);
            this.prize = jpPrize;
            this.nextPrize = jpPrize2;
            this.exchangeRate = d;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showStickingPrizeView(this.prize, this.nextPrize, this.exchangeRate);
        }
    }

    public class TemporalShutdownCommand extends f.d.a.l.b {
        public TemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showTemporalyShutdownActivity();
        }
    }

    /**
     * Stores the three onTokenExpired arguments in call order: flag, token, message.
     */
    public class TokenExpiredCommand extends f.d.a.l.b {
        public final String accessToken;
        public final boolean logoutRequired;
        public final String refreshToken;

        public TokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.logoutRequired = z;
            this.accessToken = str;
            this.refreshToken = str2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).onTokenExpired(this.logoutRequired, this.accessToken, this.refreshToken);
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b {
        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showUserBlockedErr();
        }
    }

    public class UserDormantCommand extends f.d.a.l.b {
        public final boolean visible;

        public UserDormantCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotSummaryView) view).showUserDormantDialog(this.visible);
        }
    }

    /**
     * Every method below has this shape: hand over the command, stop if i() is true, otherwise
     * call each view in this.c directly, then make the second call for the same command.
     */
    @Override
    public void handleErrForLiveChatButton(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        // This runs before the i() check, so it happens even on the early return.
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.handleErrForLiveChatButton(message);
        }
        // Runs only after every view in this.c got the call; skipped on the early return.
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * text may be empty; refreshView sends "" when no odds are selected.
     */
    @Override
    public void highlightEvents(String text, String label) {
        HighlightEventsCommand command = new HighlightEventsCommand(text, label);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.highlightEvents(text, label);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void onTokenExpired(boolean isLocalError, String token, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(isLocalError, token, message);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.onTokenExpired(isLocalError, token, message);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * prizes is the list SummarySubscriber sorted in place.
     */
    @Override
    public void setJp2020Prizes(List<JpPrize> prizes, String currencySign, CurrencyExchangeRate exchangeRate, boolean isLoggedIn) {
        SetJp2020PrizesCommand command = new SetJp2020PrizesCommand(prizes, currencySign, exchangeRate, isLoggedIn);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.setJp2020Prizes(prizes, currencySign, exchangeRate, isLoggedIn);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> selectionMap, boolean isForMix, long amountInCents, String currencyLabel) {
        SetSelectedOddsCommand command = new SetSelectedOddsCommand(selectionMap, isForMix, amountInCents, currencyLabel);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.setSelectedOdds(selectionMap, isForMix, amountInCents, currencyLabel);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * Sent by refreshView when selections are too few or no prize title matches their count.
     */
    @Override
    public void hideStickingPrizeView() {
        HideStickingPrizeCommand command = new HideStickingPrizeCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.hideStickingPrizeView();
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * message is the widget URL built by SummarySubscriber.
     */
    @Override
    public void configureJp2020Widget(String message) {
        ConfigureWidgetCommand command = new ConfigureWidgetCommand(message);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.configureJp2020Widget(message);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(String message, int type) {
        RequestErrorMessageCommand command = new RequestErrorMessageCommand(message, type);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showRequestUnknownError(message, type);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * This overload and the one above use separate command classes under one tag.
     */
    @Override
    public void showRequestUnknownError(int error) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(error);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showRequestUnknownError(error);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * Called by ShowLoadingAction with true and by HideLoadingAction with false.
     */
    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showLoading(loading);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * Called from SummarySubscriber only when the app config is present.
     */
    @Override
    public void showHelpDialog(boolean show) {
        HelpDialogCommand command = new HelpDialogCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showHelpDialog(show);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * refreshView passes zero here outside IoM, since its rate is null there.
     */
    @Override
    public void showStickingPrizeView(JpPrize myOddsPrize, JpPrize nextPrize, double maxExchange) {
        StickingPrizeCommand command = new StickingPrizeCommand(myOddsPrize, nextPrize, maxExchange);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showStickingPrizeView(myOddsPrize, nextPrize, maxExchange);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showRequestError(int error) {
        RequestErrorCommand command = new RequestErrorCommand(error);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showRequestError(error);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showResetPassword(String username, int resetType) {
        ResetPasswordCommand command = new ResetPasswordCommand(username, resetType);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showResetPassword(username, resetType);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showSelfExcludedErr() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showSelfExcludedErr();
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showSkeletonView(show);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        TemporalShutdownCommand command = new TemporalShutdownCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showTemporalyShutdownActivity();
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showUserBlockedErr() {
        UserBlockedCommand command = new UserBlockedCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showUserBlockedErr();
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showUserDormantDialog(boolean shouldEnable) {
        UserDormantCommand command = new UserDormantCommand(shouldEnable);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }
        for (JackpotSummaryView jackpotSummaryView : this.c) {
            jackpotSummaryView.showUserDormantDialog(shouldEnable);
        }
        this.b.a(command).b(this.b.a_3, command);
    }
}
