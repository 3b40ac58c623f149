/*
 * Records each JalveDorView call as a Moxy ViewCommand and forwards it to the attached views, so
 * the same calls can later be replayed from the stored commands onto a view. Each interface method
 * builds one inner command that holds its arguments, passes it through mViewCommands.beforeApply,
 * forwards the call to each view in mViews, and then passes it to mViewCommands.afterApply. The
 * last two methods hand that work to ViewStateCalls.apply instead. mViewCommands and mViews are
 * inherited from MvpViewState and shared by every method. Each command's apply(view) casts the
 * view to JalveDorView and repeats its call with the stored values, and the strategy class given
 * to its constructor tells mViewCommands how to keep it beside earlier commands.
 */
package app.account.subscribers;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import java.math.BigDecimal;
import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Implements JalveDorView by turning every call into a command object. Each method does the same
 * steps: build the command from the exact arguments, call mViewCommands.beforeApply(command), return
 * early if no view is attached, otherwise forward the call unchanged to each JalveDorView in mViews, then call
 * mViewCommands.afterApply(command). A new JalveDorView method needs a matching command class and a
 * method written the same way.
 */
public class CommandDispatcher extends MvpViewState<JalveDorView> implements JalveDorView {

    /**
     * Recorded as LanguageCommand, whose single field is named code. The string is stored and
     * forwarded as given, so a null argument reaches every view and any later replay as null.
     */
    @Override
    public void showUserCurrency(String v) {
        // The command is built and handed to mViewCommands before the empty-views check. When no view is attached it has still
        // been handed over, but nothing in mViews is called.
        LanguageCommand command = new LanguageCommand(v);
        mViewCommands.beforeApply(command);
        // This early return also skips the closing mViewCommands.afterApply(command) call. A command whose
        // forward step was skipped is therefore never passed to that second call.
        if (mViews == null || mViews.isEmpty()) return;
        // Every entry in mViews gets the same argument values in the same order. With no entries the
        // loop does nothing, and the command has still been passed to mViewCommands.
        for (JalveDorView controller : mViews)
            controller.showUserCurrency(v);
        // Reached only after every view in mViews has returned normally. If one view's
        // showUserCurrency throws, the views after it are not called and this command never
        // reaches afterApply.
        mViewCommands.afterApply(command);
    }

    /**
     * Java picks the overload from the static argument type. showGenericError("x") comes here and
     * is recorded as LoginFragmentCommand, while showGenericError(7) goes to the int overload and
     * is recorded as RequestUnknownErrorCommand, so the two calls become commands of different
     * classes.
     */
    @Override
    public void showGenericError(String v) {
        LoginFragmentCommand command = new LoginFragmentCommand(v);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showGenericError(v);
        mViewCommands.afterApply(command);
    }

    /**
     * Both values travel in one command. showResetPassword("user1", 4) stores username "user1" and
     * code 4, and apply later calls showResetPassword("user1", 4) with the same order.
     */
    @Override
    public void showResetPassword(String username, int code) {
        ResetPasswordCommand command = new ResetPasswordCommand(username, code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showResetPassword(username, code);
        mViewCommands.afterApply(command);
    }

    /**
     * The argument is kept in the public final field password of BtnBalanceCommand for as long as
     * mViewCommands holds that command. Each replay passes it to showLoginPrompt unchanged.
     */
    @Override
    public void showLoginPrompt(String password) {
        BtnBalanceCommand command = new BtnBalanceCommand(password);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showLoginPrompt(password);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int errorCode) {
        // An int such as 7 is stored in the field stringId and replayed as showGenericError(7),
        // which reaches this int overload again rather than the String one.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showGenericError(errorCode);
        mViewCommands.afterApply(command);
    }

    /**
     * Recorded with SingleStateStrategy, which in Moxy clears the commands stored before it and
     * keeps only this one.
     */
    @Override
    public void showUnauthenticatedMessage(String message) {
        PatternDialogCommand command = new PatternDialogCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showUnauthenticatedMessage(message);
        mViewCommands.afterApply(command);
    }

    /**
     * No arguments, so the command carries nothing but its class, and replay calls hideOddsLoading
     * with no values. A new instance is made on every call.
     */
    @Override
    public void hideOddsLoading() {
        LiveMarketsAdapterCommand command = new LiveMarketsAdapterCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.hideOddsLoading();
        mViewCommands.afterApply(command);
    }

    @Override
    public void hideJalveDorLoading() {
        // LoggedMenuCommand uses SingleStateStrategy, so recording hideJalveDorLoading drops
        // earlier stored commands rather than adding to them.
        LoggedMenuCommand command = new LoggedMenuCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.hideJalveDorLoading();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showBalance(String currency, BigDecimal amount) {
        // BigDecimal is immutable. The amount stored here, for example 12.50 with currency "EUR",
        // is exactly what replay passes back, whatever the caller does with its own variables
        // afterwards.
        BalanceCommand command = new BalanceCommand(currency, amount);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showBalance(currency, amount);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean v) {
        // Two quick calls, showLoading(true) then showLoading(false), reach beforeApply and the
        // views in that order, so the views end on false. How the two stored commands relate is
        // decided by ReplaceOnAddStrategy.
        LoadingCommand command = new LoadingCommand(v);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showLoading(v);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveBadge() {
        // Same flow with no arguments. LiveAdapterCommand replays showLiveBadge.
        LiveAdapterCommand command = new LiveAdapterCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showLiveBadge();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showJackpotBadge() {
        // Jp2020AdapterCommand holds no state. Its apply only calls showJackpotBadge.
        Jp2020AdapterCommand command = new Jp2020AdapterCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showJackpotBadge();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean visibility) {
        // The boolean is stored in the field visibility. showUserDormant(false) is recorded and
        // replayed just as true is, so the hidden state is restored as well as the shown one.
        UserDormantDialogCommand command = new UserDormantDialogCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showUserDormant(visibility);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showPrematchMessage(String message) {
        // The message goes into FingerprintDialogCommand and is replayed through
        // showPrematchMessage. Like the other dialog-style commands, it uses SingleStateStrategy.
        FingerprintDialogCommand command = new FingerprintDialogCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showPrematchMessage(message);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showJackpotCounts(int v1, int v2) {
        // For showJackpotCounts(3, 10), v1 = 3 becomes lastPosition and v2 = 10 becomes size.
        // apply hands them back as showJackpotCounts(3, 10), in the same order.
        JackpotAdapterCommand command = new JackpotAdapterCommand(v1, v2);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showJackpotCounts(v1, v2);
        mViewCommands.afterApply(command);
    }

    @Override
    public void setSharableEnabled(boolean enabled) {
        // SharableEnabledCommand keeps the flag from this call. Replay gives a view the recorded
        // value, not a freshly computed one.
        SharableEnabledCommand command = new SharableEnabledCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.setSharableEnabled(enabled);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showPellaDexHint() {
        // AppConfigChangedCommand is stored with SingleStateStrategy and replays showPellaDexHint
        // with no arguments.
        AppConfigChangedCommand command = new AppConfigChangedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showPellaDexHint();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveRestrictions() {
        // JalveDorRestrictionsLoadedCommand carries no data, so replay can only repeat
        // showLiveRestrictions itself.
        JalveDorRestrictionsLoadedCommand command = new JalveDorRestrictionsLoadedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showLiveRestrictions();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // SelfExcludedErrorCommand uses AddToEndSingleStrategy, unlike the dialog-style commands,
        // which use SingleStateStrategy.
        SelfExcludedErrorCommand command = new SelfExcludedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showSelfExcluded();
        mViewCommands.afterApply(command);
    }

    /**
     * flag is a boxed Boolean, so null is a third possible value. It is stored as given in
     * cdnEnabled, and no unboxing happens in this class, so null reaches the views unchanged. url
     * becomes cdnImage and url1 becomes jackpotAvatar.
     */
    @Override
    public void updateCdnAndJackpot(String url, String url1, Boolean flag) {
        ImagesCommand command = new ImagesCommand(url, url1, flag);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.updateCdnAndJackpot(url, url1, flag);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showPellaDexBadge() {
        // SolsaRixAdapterCommand holds no data and replays showPellaDexBadge.
        SolsaRixAdapterCommand command = new SolsaRixAdapterCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showPellaDexBadge();
        mViewCommands.afterApply(command);
    }

    @Override
    public void updateJalveDorSummary(int v1, String v2, boolean v3, boolean v4, boolean v5, String v6, boolean v7) {
        // Seven positional values, five of them booleans. Swapping two booleans still compiles, so
        // keep this order identical to the parameter order of JalveDorDataCommand and
        // updateJalveDorSummary.
        JalveDorDataCommand command = new JalveDorDataCommand(v1, v2, v3, v4, v5, v6, v7);
        // Recording happens before any view is touched. A view that throws on these seven values
        // leaves the command recorded, but afterApply is skipped.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.updateJalveDorSummary(v1, v2, v3, v4, v5, v6, v7);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean v1, String v2, String v3) {
        // The first argument, a boolean, goes into the TokenExpiredCommand field named username,
        // and the two strings go into userToken and expire. apply returns all three in that order.
        TokenExpiredCommand command = new TokenExpiredCommand(v1, v2, v3);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showTokenExpired(v1, v2, v3);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean enabled) {
        // SkeletonViewCommand stores enabled. A call with false is recorded the same way as true.
        SkeletonViewCommand command = new SkeletonViewCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showSkeletonView(enabled);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // TemporarilyShutdownCommand uses SingleStateStrategy, so recording it drops earlier
        // stored commands.
        TemporarilyShutdownCommand command = new TemporarilyShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showTemporaryShutdown();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int code) {
        // Separate from showGenericError(int). The int goes into RequestErrorCommand, tagged
        // "showRequestError", and replays through showRequestError, not showGenericError.
        RequestErrorCommand command = new RequestErrorCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showRequestError(code);
        mViewCommands.afterApply(command);
    }

    @Override
    public void setGlobalSearchEnabled(boolean v) {
        // GlobalSearchEnabledCommand keeps the boolean and replays setGlobalSearchEnabled with it.
        GlobalSearchEnabledCommand command = new GlobalSearchEnabledCommand(v);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.setGlobalSearchEnabled(v);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showProfileComplete() {
        // Recorded as TransferChipsDialogCommand. Its apply calls showProfileComplete with no
        // arguments.
        TransferChipsDialogCommand command = new TransferChipsDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showProfileComplete();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // LiveChatErrorCommand uses SingleStateStrategy, so this message replaces earlier stored
        // commands instead of joining them.
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showLiveChatError(message);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // UserBlockedErrorCommand carries no data and uses AddToEndSingleStrategy.
        UserBlockedErrorCommand command = new UserBlockedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showUserBlocked();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showPrematchBadge() {
        // PreMatchAdapterCommand holds no state and replays showPrematchBadge.
        PreMatchAdapterCommand command = new PreMatchAdapterCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showPrematchBadge();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showPromoText(String name) {
        // The name goes into ShortcutPageCommand, which is stored with SingleStateStrategy and
        // replays showPromoText(name).
        ShortcutPageCommand command = new ShortcutPageCommand(name);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showPromoText(name);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // ShowMessageCommand is the only command here with AddToEndStrategy, which appends without
        // removing earlier entries. showMessage("a") then showMessage("b") are both kept, and a
        // replay shows "a" then "b".
        ShowMessageCommand command = new ShowMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showMessage(message);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int stringId) {
        // RequestUnknownErrorDetailedCommand carries the message and the int together. It shares
        // the tag "showRequestUnknownError" with the command from showGenericError(int), but it is
        // a different class.
        RequestUnknownErrorDetailedCommand command = new RequestUnknownErrorDetailedCommand(message, stringId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showErrorWithMessage(message, stringId);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSummaryLabels(String url, String name) {
        // url and name become the AvatarRefreshCommand fields url and userName, and apply passes
        // them back to showSummaryLabels in that order.
        AvatarRefreshCommand command = new AvatarRefreshCommand(url, name);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showSummaryLabels(url, name);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showProfileRequired() {
        // CompleteUserProfileDialogCommand has no fields. Replay calls showProfileRequired.
        CompleteUserProfileDialogCommand command = new CompleteUserProfileDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showProfileRequired();
        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Recorded as ChooseLayoutDialogCommand with SingleStateStrategy, so a stored hideLoading
        // clears what was stored before it.
        ChooseLayoutDialogCommand command = new ChooseLayoutDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.hideLoading();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showFavorites(List<Long> v) {
        // The list reference is stored without a copy, because the constructor assigns it
        // directly. If the caller later changes that list, a replay passes the changed contents.
        FavoritesUpdateCommand command = new FavoritesUpdateCommand(v);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showFavorites(v);
        mViewCommands.afterApply(command);
    }

    @Override
    public void showFreeJackpotDialog() {
        // WipeOutSessionCommand holds no data and uses SingleStateStrategy.
        WipeOutSessionCommand command = new WipeOutSessionCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showFreeJackpotDialog();
        mViewCommands.afterApply(command);
    }

    @Override
    public void showAlert(String message) {
        // The message is stored in BtnChipsCommand and replayed through showAlert.
        BtnChipsCommand command = new BtnChipsCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (JalveDorView controller : mViews)
            controller.showAlert(message);
        mViewCommands.afterApply(command);
    }

    /**
     * Each command stores the arguments of one JalveDorView call in final fields. Its apply(view)
     * replays that exact call. The class name and the tag string do not always match the replayed
     * method, so the body of apply(view) is what decides the effect.
     */
    public class UserDormantDialogCommand extends ViewCommand {

        /**
         * Set once in the constructor and read only by apply.
         */
        public final boolean visibility;

        public UserDormantDialogCommand(boolean v) {
            // The first super argument is the command's tag string. The second is the class that
            // goes with it. This command uses SingleStateStrategy, while others use AddToEndSingleStrategy.
            super("showUserDormantDialog", SingleStateStrategy.class);
            visibility = v;
        }

        /**
         * The cast throws ClassCastException if the view passed in does not implement JalveDorView.
         * Every command here has the same requirement.
         */
        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showUserDormant(visibility);
        }
    }

    /**
     * The command classes are inner, not static, classes, so each instance holds a reference to
     * the CommandDispatcher that made it. Creating one from outside requires an enclosing
     * instance.
     */
    public class LiveChatErrorCommand extends ViewCommand {

        public final String message;

        public LiveChatErrorCommand(String v) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            message = v;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showLiveChatError(message);
        }
    }

    /**
     * Two fields, filled in the constructor's argument order and read back in that order by apply.
     */
    public class ResetPasswordCommand extends ViewCommand {

        public final String username;
        public final int code;

        public ResetPasswordCommand(String v1, int v2) {
            super("showResetPassword", SingleStateStrategy.class);
            username = v1;
            code = v2;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showResetPassword(username, code);
        }
    }

    /**
     * No fields, so every instance replays the same showTemporaryShutdown call.
     */
    public class TemporarilyShutdownCommand extends ViewCommand {

        public TemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showTemporaryShutdown();
        }
    }

    /**
     * Same shape as SelfExcludedErrorCommand: no fields and AddToEndSingleStrategy.
     */
    public class UserBlockedErrorCommand extends ViewCommand {

        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showUserBlocked();
        }
    }

    public class SelfExcludedErrorCommand extends ViewCommand {

        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showSelfExcluded();
        }
    }

    /**
     * The field names do not follow the values' types. The boolean first argument sits in
     * username, and the strings sit in userToken and expire. apply reads them back positionally.
     */
    public class TokenExpiredCommand extends ViewCommand {

        public final boolean username;
        public final String userToken;
        public final String expire;

        public TokenExpiredCommand(boolean v1, String v2, String v3) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            username = v1;
            userToken = v2;
            expire = v3;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showTokenExpired(username, userToken, expire);
        }
    }

    /**
     * Holds one boolean and replays showSkeletonView with it.
     */
    public class SkeletonViewCommand extends ViewCommand {

        public final boolean enabled;

        public SkeletonViewCommand(boolean enabled) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showSkeletonView(enabled);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean enabled;

        public LoadingCommand(boolean enabled) {
            // This is the only command here built with ReplaceOnAddStrategy instead of one of the
            // Moxy strategy classes. Changing the class changes how it is handled alongside the other
            // commands.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showLoading(enabled);
        }
    }

    /**
     * Holds only the int code and replays showRequestError(code).
     */
    public class RequestErrorCommand extends ViewCommand {
        public final int code;

        public RequestErrorCommand(int v) {
            super("showRequestError", AddToEndSingleStrategy.class);
            code = v;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showRequestError(code);
        }
    }

    /**
     * The int is named stringId here, while the interface method it comes from calls it errorCode.
     * The value itself passes through unchanged.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int stringId;

        public RequestUnknownErrorCommand(int stringId) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showGenericError(stringId);
        }
    }

    /**
     * Shares the tag "showRequestUnknownError" with RequestUnknownErrorCommand, but its apply
     * calls showErrorWithMessage with both stored values rather than showGenericError.
     */
    public class RequestUnknownErrorDetailedCommand extends ViewCommand {

        public final String message;
        public final int stringId;

        public RequestUnknownErrorDetailedCommand(String message, int stringId) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.stringId = stringId;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showErrorWithMessage(message, stringId);
        }
    }

    /**
     * Stateless and stored with SingleStateStrategy, so keeping it clears earlier stored commands.
     */
    public class JalveDorRestrictionsLoadedCommand extends ViewCommand {
        public JalveDorRestrictionsLoadedCommand() {
            super("jalveDorRestrictionsLoaded", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showLiveRestrictions();
        }
    }

    /**
     * Holds the single boolean and replays setSharableEnabled.
     */
    public class SharableEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public SharableEnabledCommand(boolean v) {
            super("setSharableEnabled", AddToEndSingleStrategy.class);
            enabled = v;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).setSharableEnabled(enabled);
        }
    }

    public class CompleteUserProfileDialogCommand extends ViewCommand {

        public CompleteUserProfileDialogCommand() {
            // The tag names a profile dialog, but apply(view) calls showProfileRequired.
            super("showCompleteUserProfileDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showProfileRequired();
        }
    }

    /**
     * No fields, so each replay is the same showProfileComplete call.
     */
    public class TransferChipsDialogCommand extends ViewCommand {
        public TransferChipsDialogCommand() {
            // The tag names a chips transfer dialog, but apply(view) calls showProfileComplete.
            super("showTransferChipsDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showProfileComplete();
        }
    }

    /**
     * Stateless. Every instance replays hideLoading.
     */
    public class ChooseLayoutDialogCommand extends ViewCommand {
        public ChooseLayoutDialogCommand() {
            // The tag names a layout dialog, but apply(view) only calls hideLoading.
            super("showChooseLayoutDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).hideLoading();
        }
    }

    /**
     * Holds the message text. Because of AddToEndStrategy, several instances can be stored at
     * once.
     */
    public class ShowMessageCommand extends ViewCommand {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showMessage(message);
        }
    }

    /**
     * Stores name and replays showPromoText(name). It uses SingleStateStrategy.
     */
    public class ShortcutPageCommand extends ViewCommand {
        public final String name;

        public ShortcutPageCommand(String name) {
            super("openShortcutPage", SingleStateStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showPromoText(name);
        }
    }

    /**
     * Stateless and stored with SingleStateStrategy.
     */
    public class WipeOutSessionCommand extends ViewCommand {
        public WipeOutSessionCommand() {
            // The tag names a session wipe, but apply(view) only calls showFreeJackpotDialog.
            super("wipeOutFromCurrentSession", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showFreeJackpotDialog();
        }
    }

    /**
     * The constructor parameter URL is stored in url, and userName is kept under the same name.
     */
    public class AvatarRefreshCommand extends ViewCommand {
        public final String url;
        public final String userName;

        public AvatarRefreshCommand(String URL, String userName) {
            super("refreshAvatar", AddToEndSingleStrategy.class);
            url = URL;
            this.userName = userName;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showSummaryLabels(url, userName);
        }
    }

    /**
     * events refers to the caller's list object itself, as passed to showFavorites.
     */
    public class FavoritesUpdateCommand extends ViewCommand {
        public final List<Long> events;

        public FavoritesUpdateCommand(List<Long> events) {
            super("updateFavorites", AddToEndSingleStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showFavorites(events);
        }
    }

    /**
     * Holds the message and replays showUnauthenticatedMessage with it.
     */
    public class PatternDialogCommand extends ViewCommand {

        public final String message;

        public PatternDialogCommand(String message) {
            super("openPatternDialog", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showUnauthenticatedMessage(message);
        }
    }

    /**
     * Holds the message and replays showPrematchMessage with it.
     */
    public class FingerprintDialogCommand extends ViewCommand {

        public final String message;

        public FingerprintDialogCommand(String message) {
            super("openFingerprintDialog", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showPrematchMessage(message);
        }
    }

    /**
     * Stateless. Replay calls showPellaDexHint.
     */
    public class AppConfigChangedCommand extends ViewCommand {
        public AppConfigChangedCommand() {
            super("onAppConfigChanged", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showPellaDexHint();
        }
    }

    /**
     * The stored string is named code, and apply passes it to showUserCurrency.
     */
    public class LanguageCommand extends ViewCommand {
        public final String code;

        public LanguageCommand(String code) {
            super("setLanguage", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showUserCurrency(code);
        }
    }

    /**
     * cdnUrl, jackpotImageUrl and enabled map to cdnImage, jackpotAvatar and cdnEnabled, and apply
     * returns them in that same order.
     */
    public class ImagesCommand extends ViewCommand {
        public final String cdnImage;
        public final String jackpotAvatar;
        public final Boolean cdnEnabled;

        public ImagesCommand(String cdnUrl, String jackpotImageUrl, Boolean enabled) {
            super("setImages", AddToEndSingleStrategy.class);
            cdnImage = cdnUrl;
            jackpotAvatar = jackpotImageUrl;
            cdnEnabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).updateCdnAndJackpot(cdnImage, jackpotAvatar, cdnEnabled);
        }
    }

    /**
     * Holds one boolean and replays setGlobalSearchEnabled.
     */
    public class GlobalSearchEnabledCommand extends ViewCommand {
        public final boolean enabled;

        public GlobalSearchEnabledCommand(boolean enabled) {
            super("setGlobalSearchEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).setGlobalSearchEnabled(enabled);
        }
    }

    /**
     * lastPosition is the first value and size the second, matching the order of
     * showJackpotCounts.
     */
    public class JackpotAdapterCommand extends ViewCommand {

        public final int lastPosition;
        public final int size;

        public JackpotAdapterCommand(int lastPosition, int size) {
            super("notifyJackpotAdapter", AddToEndSingleStrategy.class);
            this.lastPosition = lastPosition;
            this.size = size;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showJackpotCounts(lastPosition, size);
        }
    }

    /**
     * Stateless. Replays showJackpotBadge.
     */
    public class Jp2020AdapterCommand extends ViewCommand {
        public Jp2020AdapterCommand() {
            super("notifyJp2020Adapter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showJackpotBadge();
        }
    }

    /**
     * Stateless. Replays showPellaDexBadge.
     */
    public class SolsaRixAdapterCommand extends ViewCommand {
        public SolsaRixAdapterCommand() {
            super("notifySolsaRixAdapter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showPellaDexBadge();
        }
    }

    /**
     * Stateless. Replays hideOddsLoading.
     */
    public class LiveMarketsAdapterCommand extends ViewCommand {
        public LiveMarketsAdapterCommand() {
            super("notifyLiveMarketsAdapter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).hideOddsLoading();
        }
    }

    /**
     * Stateless. Replays showLiveBadge.
     */
    public class LiveAdapterCommand extends ViewCommand {
        public LiveAdapterCommand() {
            super("notifyLiveAdapter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showLiveBadge();
        }
    }

    /**
     * Stateless. Replays showPrematchBadge.
     */
    public class PreMatchAdapterCommand extends ViewCommand {
        public PreMatchAdapterCommand() {
            super("notifyPreMatchAdapter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showPrematchBadge();
        }
    }

    /**
     * Stores all seven summary values so that one replay restores the whole summary in a single
     * updateJalveDorSummary call.
     */
    public class JalveDorDataCommand extends ViewCommand {

        public final int events;
        public final String bankrollFormat;
        public final boolean bankrollValidation;
        public final boolean bankrollValue;
        public final boolean eventsValidation;
        public final String userName;
        public final boolean userNameValidation;

        /**
         * Parameters map one to one onto the seven fields and onto updateJalveDorSummary's v1 to
         * v7. For example, the sixth argument, a String, becomes userName and is passed sixth
         * again.
         */
        public JalveDorDataCommand(int events, String bankrollFormat, boolean bankrollValidation, boolean bankrollValue,
                                  boolean eventsValidation, String userName, boolean userNameValidation) {
            super("setJalveDorData", AddToEndSingleStrategy.class);
            this.events = events;
            this.bankrollFormat = bankrollFormat;
            this.bankrollValidation = bankrollValidation;
            this.bankrollValue = bankrollValue;
            this.eventsValidation = eventsValidation;
            this.userName = userName;
            this.userNameValidation = userNameValidation;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).updateJalveDorSummary(
                    events,
                    bankrollFormat,
                    bankrollValidation,
                    bankrollValue,
                    eventsValidation,
                    userName,
                    userNameValidation);
        }
    }

    /**
     * The parameter of apply is named controller here. It is still cast to JalveDorView, as in the
     * other commands.
     */
    public class BtnChipsCommand extends ViewCommand {

        public final String message;

        public BtnChipsCommand(String v) {
            super("setBtnChips", AddToEndSingleStrategy.class);
            message = v;
        }

        @Override
        public void apply(MvpView controller) {
            ((JalveDorView) controller).showAlert(message);
        }
    }

    /**
     * Holds the string passed to showLoginPrompt, in a field named password.
     */
    public class BtnBalanceCommand extends ViewCommand {

        public final String password;

        public BtnBalanceCommand(String password) {
            super("setBtnBalance", AddToEndSingleStrategy.class);
            this.password = password;
        }

        @Override
        public void apply(MvpView controller) {
            ((JalveDorView) controller).showLoginPrompt(password);
        }
    }

    /**
     * currency and amount are stored together, so a replay never pairs one call's currency with
     * another call's amount.
     */
    public class BalanceCommand extends ViewCommand {

        public final String currency;
        public final BigDecimal amount;

        public BalanceCommand(String currency, BigDecimal bigDecimal) {
            // Uses SingleStateStrategy, unlike most of the button and adapter commands, which use
            // AddToEndSingleStrategy.
            super("setBalance", SingleStateStrategy.class);
            this.currency = currency;
            amount = bigDecimal;
        }

        @Override
        public void apply(MvpView controller) {
            ((JalveDorView) controller).showBalance(currency, amount);
        }
    }

    /**
     * Stateless and stored with SingleStateStrategy. Replays hideJalveDorLoading.
     */
    public class LoggedMenuCommand extends ViewCommand {
        public LoggedMenuCommand() {
            super("openLoggedMenuFragment", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView controller) {
            ((JalveDorView) controller).hideJalveDorLoading();
        }
    }

    /**
     * Holds the String from showGenericError(String). Replay calls that same String overload.
     */
    public class LoginFragmentCommand extends ViewCommand {

        public final String message;

        public LoginFragmentCommand(String message) {
            super("openLoginFragment", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JalveDorView) view).showGenericError(message);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Instead of writing the steps inline like the methods above, this passes the inherited
        // mViewCommands and mViews, plus a new ErrorMessageCommand built from messageResId, to
        // ViewStateCalls.apply.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Passes mViewCommands, mViews and a new ProgressVisibleCommand holding visible to
        // ViewStateCalls.apply. This command class comes from app.ui.mvp, not from the inner
        // classes above.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
