package app.account.subscribers;

import app.ui.mvp.ReplaceOnAddStrategy;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements JalveDorView by turning every call into a command object. Each method does the same
 * steps: build the command from the exact arguments, call b.a(command).a(b.a_3, command), return
 * early if i() is true, otherwise forward the call unchanged to each JalveDorView in c, then call
 * b.a(command).b(b.a_3, command). A new JalveDorView method needs a matching command class and a
 * method written the same way.
 */
public class CommandDispatcher extends f.d.a.l.a<JalveDorView> implements JalveDorView {

    @Override
    public void showUserCurrency(String v) {
        // The command is built and handed to b before the i() check. When i() is true it has still
        // been handed over, but nothing in c is called.
        LanguageCommand command = new LanguageCommand(v);
        b.a(command).a(b.a_3, command);
        // This early return also skips the closing b.a(command).b(...) call. A command whose
        // forward step was skipped is therefore never passed to that second call.
        if (i()) return;
        // Every entry in c gets the same argument values in the same order. With no entries the
        // loop does nothing, and the command has still been passed to b.
        for (JalveDorView controller : c)
            controller.showUserCurrency(v);
        // Runs only after the loop finishes without throwing. An exception from one controller
        // stops the rest of the loop and this call.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(String v) {
        // The String overload of showGenericError goes through LoginFragmentCommand. The int
        // overload goes through RequestUnknownErrorCommand. The static argument type at the call
        // site picks the command.
        LoginFragmentCommand command = new LoginFragmentCommand(v);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showGenericError(v);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String username, int code) {
        ResetPasswordCommand command = new ResetPasswordCommand(username, code);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showResetPassword(username, code);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoginPrompt(String password) {
        BtnBalanceCommand command = new BtnBalanceCommand(password);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showLoginPrompt(password);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int errorCode) {
        // Here the int overload is recorded. Its command stores the value as stringId and replays
        // it through showGenericError(int), not the String form.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showGenericError(errorCode);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUnauthenticatedMessage(String message) {
        PatternDialogCommand command = new PatternDialogCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showUnauthenticatedMessage(message);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void hideOddsLoading() {
        LiveMarketsAdapterCommand command = new LiveMarketsAdapterCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.hideOddsLoading();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void hideJalveDorLoading() {
        LoggedMenuCommand command = new LoggedMenuCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.hideJalveDorLoading();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showBalance(String currency, BigDecimal amount) {
        // BigDecimal is immutable, so the stored amount cannot change between now and a replay.
        BalanceCommand command = new BalanceCommand(currency, amount);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showBalance(currency, amount);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean v) {
        LoadingCommand command = new LoadingCommand(v);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showLoading(v);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveBadge() {
        LiveAdapterCommand command = new LiveAdapterCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showLiveBadge();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showJackpotBadge() {
        Jp2020AdapterCommand command = new Jp2020AdapterCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showJackpotBadge();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean visibility) {
        UserDormantDialogCommand command = new UserDormantDialogCommand(visibility);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showUserDormant(visibility);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPrematchMessage(String message) {
        FingerprintDialogCommand command = new FingerprintDialogCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showPrematchMessage(message);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void notifyJackpotAdapter(int v1, int v2) {
        JackpotAdapterCommand command = new JackpotAdapterCommand(v1, v2);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.notifyJackpotAdapter(v1, v2);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setSharableEnabled(boolean enabled) {
        SharableEnabledCommand command = new SharableEnabledCommand(enabled);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.setSharableEnabled(enabled);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPellaDexHint() {
        AppConfigChangedCommand command = new AppConfigChangedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showPellaDexHint();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveRestrictions() {
        JalveDorRestrictionsLoadedCommand command = new JalveDorRestrictionsLoadedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showLiveRestrictions();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedErrorCommand command = new SelfExcludedErrorCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showSelfExcluded();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void updateCdnAndJackpot(String url, String url1, Boolean flag) {
        // The third argument is a boxed Boolean. It is stored and forwarded without unboxing, so a
        // null reaches both the controllers and the command as null.
        ImagesCommand command = new ImagesCommand(url, url1, flag);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.updateCdnAndJackpot(url, url1, flag);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPellaDexBadge() {
        SolsaRixAdapterCommand command = new SolsaRixAdapterCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showPellaDexBadge();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void updateJalveDorSummary(int v1, String v2, boolean v3, boolean v4, boolean v5, String v6, boolean v7) {
        // Seven positional values, five of them booleans. Swapping two booleans still compiles, so
        // keep this order identical to the parameter order of JalveDorDataCommand and
        // updateJalveDorSummary.
        JalveDorDataCommand command = new JalveDorDataCommand(v1, v2, v3, v4, v5, v6, v7);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.updateJalveDorSummary(v1, v2, v3, v4, v5, v6, v7);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean v1, String v2, String v3) {
        // The first argument is a boolean even though the command stores it in a field called
        // username. The order must stay boolean, String, String.
        TokenExpiredCommand command = new TokenExpiredCommand(v1, v2, v3);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showTokenExpired(v1, v2, v3);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean enabled) {
        SkeletonViewCommand command = new SkeletonViewCommand(enabled);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showSkeletonView(enabled);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        TemporarilyShutdownCommand command = new TemporarilyShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showTemporaryShutdown();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int code) {
        RequestErrorCommand command = new RequestErrorCommand(code);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showRequestError(code);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setGlobalSearchEnabled(boolean v) {
        GlobalSearchEnabledCommand command = new GlobalSearchEnabledCommand(v);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.setGlobalSearchEnabled(v);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showProfileComplete() {
        TransferChipsDialogCommand command = new TransferChipsDialogCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showProfileComplete();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showLiveChatError(message);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedErrorCommand command = new UserBlockedErrorCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showUserBlocked();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPrematchBadge() {
        PreMatchAdapterCommand command = new PreMatchAdapterCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showPrematchBadge();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPromoText(String name) {
        ShortcutPageCommand command = new ShortcutPageCommand(name);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showPromoText(name);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String message, int stringId) {
        // The command for this method uses the same tag string as RequestUnknownErrorCommand.
        RequestUnknownErrorDetailedCommand command = new RequestUnknownErrorDetailedCommand(message, stringId);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showErrorWithMessage(message, stringId);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSummaryLabels(String url, String name) {
        AvatarRefreshCommand command = new AvatarRefreshCommand(url, name);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showSummaryLabels(url, name);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showProfileRequired() {
        CompleteUserProfileDialogCommand command = new CompleteUserProfileDialogCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showProfileRequired();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void hideLoading() {
        ChooseLayoutDialogCommand command = new ChooseLayoutDialogCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.hideLoading();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showFavorites(List<Long> v) {
        // The list reference is passed straight to the command and to every controller. If the
        // caller changes the list afterwards, a later replay passes the changed contents.
        FavoritesUpdateCommand command = new FavoritesUpdateCommand(v);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showFavorites(v);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showFreeJackpotDialog() {
        WipeOutSessionCommand command = new WipeOutSessionCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showFreeJackpotDialog();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showAlert(String message) {
        BtnChipsCommand command = new BtnChipsCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (JalveDorView controller : c)
            controller.showAlert(message);
        b.a(command).b(b.a_3, command);
    }

    /**
     * Each command stores the arguments of one JalveDorView call in final fields. Its a(view)
     * replays that exact call. The class name and the tag string do not always match the replayed
     * method, so the body of a(view) is what decides the effect.
     */
    public class UserDormantDialogCommand extends f.d.a.l.b {

        public final boolean visibility;

        public UserDormantDialogCommand(boolean v) {
            // The first super argument is the command's tag string. The second is the class that
            // goes with it. This command uses f.d.a.l.d.d_2, while others use f.d.a.l.d.a.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            visibility = v;
        }

        /**
         * The cast throws ClassCastException if the view passed in does not implement JalveDorView.
         * Every command here has the same requirement.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showUserDormant(visibility);
        }
    }

    public class LiveChatErrorCommand extends f.d.a.l.b {

        public final String message;

        public LiveChatErrorCommand(String v) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            message = v;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showLiveChatError(message);
        }
    }

    public class ResetPasswordCommand extends f.d.a.l.b {

        public final String username;
        public final int code;

        public ResetPasswordCommand(String v1, int v2) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            username = v1;
            code = v2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showResetPassword(username, code);
        }
    }

    public class TemporarilyShutdownCommand extends f.d.a.l.b {

        public TemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showTemporaryShutdown();
        }
    }

    public class UserBlockedErrorCommand extends f.d.a.l.b {

        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showUserBlocked();
        }
    }

    public class SelfExcludedErrorCommand extends f.d.a.l.b {

        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {

        /**
         * The boolean field stays named username as declared. It is passed first to
         * showTokenExpired, matching that method's parameter order.
         */
        public final boolean username;
        public final String userToken;
        public final String expire;

        public TokenExpiredCommand(boolean v1, String v2, String v3) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            username = v1;
            userToken = v2;
            expire = v3;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showTokenExpired(username, userToken, expire);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {

        public final boolean enabled;

        public SkeletonViewCommand(boolean enabled) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.enabled = enabled;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showSkeletonView(enabled);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean enabled;

        public LoadingCommand(boolean enabled) {
            // This is the only command here built with ReplaceOnAddStrategy instead of one of the
            // f.d.a.l.d classes. Changing the class changes how it is handled alongside the other
            // commands.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showLoading(enabled);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int code;

        public RequestErrorCommand(int v) {
            super("showRequestError", f.d.a.l.d.a.class);
            code = v;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showRequestError(code);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {

        public final int stringId;

        public RequestUnknownErrorCommand(int stringId) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.stringId = stringId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showGenericError(stringId);
        }
    }

    public class RequestUnknownErrorDetailedCommand extends f.d.a.l.b {

        public final String message;
        public final int stringId;

        public RequestUnknownErrorDetailedCommand(String message, int stringId) {
            // The tag string is identical to the one in RequestUnknownErrorCommand. Anything that
            // looks only at the tag cannot tell the two apart; only their classes differ.
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = message;
            this.stringId = stringId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showErrorWithMessage(message, stringId);
        }
    }

    public class JalveDorRestrictionsLoadedCommand extends f.d.a.l.b {
        public JalveDorRestrictionsLoadedCommand() {
            super("jalveDorRestrictionsLoaded", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showLiveRestrictions();
        }
    }

    public class SharableEnabledCommand extends f.d.a.l.b {

        public final boolean enabled;

        public SharableEnabledCommand(boolean v) {
            super("setSharableEnabled", f.d.a.l.d.a.class);
            enabled = v;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).setSharableEnabled(enabled);
        }
    }

    public class CompleteUserProfileDialogCommand extends f.d.a.l.b {

        public CompleteUserProfileDialogCommand() {
            // The tag names a profile dialog, but a(view) calls showProfileRequired.
            super("showCompleteUserProfileDialog", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showProfileRequired();
        }
    }

    public class TransferChipsDialogCommand extends f.d.a.l.b {
        public TransferChipsDialogCommand() {
            // The tag names a chips transfer dialog, but a(view) calls showProfileComplete.
            super("showTransferChipsDialog", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showProfileComplete();
        }
    }

    public class ChooseLayoutDialogCommand extends f.d.a.l.b {
        public ChooseLayoutDialogCommand() {
            // The tag names a layout dialog, but a(view) only calls hideLoading.
            super("showChooseLayoutDialog", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).hideLoading();
        }
    }

    public class ShortcutPageCommand extends f.d.a.l.b {
        public final String name;

        public ShortcutPageCommand(String name) {
            super("openShortcutPage", f.d.a.l.d.d_2.class);
            this.name = name;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showPromoText(name);
        }
    }

    public class WipeOutSessionCommand extends f.d.a.l.b {
        public WipeOutSessionCommand() {
            // The tag names a session wipe, but a(view) only calls showFreeJackpotDialog.
            super("wipeOutFromCurrentSession", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showFreeJackpotDialog();
        }
    }

    public class AvatarRefreshCommand extends f.d.a.l.b {
        public final String url;
        public final String userName;

        public AvatarRefreshCommand(String URL, String userName) {
            super("refreshAvatar", f.d.a.l.d.a.class);
            url = URL;
            this.userName = userName;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showSummaryLabels(url, userName);
        }
    }

    public class FavoritesUpdateCommand extends f.d.a.l.b {
        public final List<Long> events;

        /**
         * The list is kept by reference, not copied. Its contents at replay time are whatever the
         * list holds then.
         */
        public FavoritesUpdateCommand(List<Long> events) {
            super("updateFavorites", f.d.a.l.d.a.class);
            this.events = events;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showFavorites(events);
        }
    }

    public class PatternDialogCommand extends f.d.a.l.b {

        public final String message;

        public PatternDialogCommand(String message) {
            super("openPatternDialog", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showUnauthenticatedMessage(message);
        }
    }

    public class FingerprintDialogCommand extends f.d.a.l.b {

        public final String message;

        public FingerprintDialogCommand(String message) {
            super("openFingerprintDialog", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showPrematchMessage(message);
        }
    }

    public class AppConfigChangedCommand extends f.d.a.l.b {
        public AppConfigChangedCommand() {
            super("onAppConfigChanged", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showPellaDexHint();
        }
    }

    public class LanguageCommand extends f.d.a.l.b {
        public final String code;

        public LanguageCommand(String code) {
            // The tag is "setLanguage" and the field is code, but the value is replayed through
            // showUserCurrency.
            super("setLanguage", f.d.a.l.d.a.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showUserCurrency(code);
        }
    }

    public class ImagesCommand extends f.d.a.l.b {
        public final String cdnImage;
        public final String jackpotAvatar;
        /**
         * Boxed on purpose to match updateCdnAndJackpot. It may hold null, and that null is
         * replayed as is.
         */
        public final Boolean cdnEnabled;

        public ImagesCommand(String cdnUrl, String jackpotImageUrl, Boolean enabled) {
            super("setImages", f.d.a.l.d.a.class);
            cdnImage = cdnUrl;
            jackpotAvatar = jackpotImageUrl;
            cdnEnabled = enabled;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).updateCdnAndJackpot(cdnImage, jackpotAvatar, cdnEnabled);
        }
    }

    public class GlobalSearchEnabledCommand extends f.d.a.l.b {
        public final boolean enabled;

        public GlobalSearchEnabledCommand(boolean enabled) {
            super("setGlobalSearchEnabled", f.d.a.l.d.a.class);
            this.enabled = enabled;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).setGlobalSearchEnabled(enabled);
        }
    }

    public class JackpotAdapterCommand extends f.d.a.l.b {

        public final int lastPosition;
        public final int size;

        /**
         * lastPosition and size are stored and replayed in this order. No range check is made
         * here, so negative or out-of-range values reach the view unchanged.
         */
        public JackpotAdapterCommand(int lastPosition, int size) {
            super("notifyJackpotAdapter", f.d.a.l.d.a.class);
            this.lastPosition = lastPosition;
            this.size = size;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).notifyJackpotAdapter(lastPosition, size);
        }
    }

    public class Jp2020AdapterCommand extends f.d.a.l.b {
        public Jp2020AdapterCommand() {
            super("notifyJp2020Adapter", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showJackpotBadge();
        }
    }

    public class SolsaRixAdapterCommand extends f.d.a.l.b {
        public SolsaRixAdapterCommand() {
            super("notifySolsaRixAdapter", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showPellaDexBadge();
        }
    }

    public class LiveMarketsAdapterCommand extends f.d.a.l.b {
        public LiveMarketsAdapterCommand() {
            super("notifyLiveMarketsAdapter", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).hideOddsLoading();
        }
    }

    public class LiveAdapterCommand extends f.d.a.l.b {
        public LiveAdapterCommand() {
            super("notifyLiveAdapter", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showLiveBadge();
        }
    }

    public class PreMatchAdapterCommand extends f.d.a.l.b {
        public PreMatchAdapterCommand() {
            super("notifyPreMatchAdapter", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showPrematchBadge();
        }
    }

    public class JalveDorDataCommand extends f.d.a.l.b {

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
            super("setJalveDorData", f.d.a.l.d.a.class);
            this.events = events;
            this.bankrollFormat = bankrollFormat;
            this.bankrollValidation = bankrollValidation;
            this.bankrollValue = bankrollValue;
            this.eventsValidation = eventsValidation;
            this.userName = userName;
            this.userNameValidation = userNameValidation;
        }

        @Override
        public void a(f.d.a.f_2 view) {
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

    public class BtnChipsCommand extends f.d.a.l.b {

        public final String message;

        public BtnChipsCommand(String v) {
            super("setBtnChips", f.d.a.l.d.a.class);
            message = v;
        }

        @Override
        public void a(f.d.a.f_2 controller) {
            ((JalveDorView) controller).showAlert(message);
        }
    }

    public class BtnBalanceCommand extends f.d.a.l.b {

        public final String password;

        /**
         * The single String is stored as password and replayed through showLoginPrompt. The tag
         * "setBtnBalance" does not reflect this.
         */
        public BtnBalanceCommand(String password) {
            super("setBtnBalance", f.d.a.l.d.a.class);
            this.password = password;
        }

        @Override
        public void a(f.d.a.f_2 controller) {
            ((JalveDorView) controller).showLoginPrompt(password);
        }
    }

    public class BalanceCommand extends f.d.a.l.b {

        public final String currency;
        public final BigDecimal amount;

        public BalanceCommand(String currency, BigDecimal bigDecimal) {
            // Uses f.d.a.l.d.d_2, unlike most of the button and adapter commands, which use
            // f.d.a.l.d.a.
            super("setBalance", f.d.a.l.d.d_2.class);
            this.currency = currency;
            amount = bigDecimal;
        }

        @Override
        public void a(f.d.a.f_2 controller) {
            ((JalveDorView) controller).showBalance(currency, amount);
        }
    }

    public class LoggedMenuCommand extends f.d.a.l.b {
        public LoggedMenuCommand() {
            super("openLoggedMenuFragment", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 controller) {
            ((JalveDorView) controller).hideJalveDorLoading();
        }
    }

    public class LoginFragmentCommand extends f.d.a.l.b {

        public final String message;

        public LoginFragmentCommand(String message) {
            // The tag names a login fragment, but the stored String is replayed through
            // showGenericError(String).
            super("openLoginFragment", f.d.a.l.d.a.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showGenericError(message);
        }
    }
}
