/*
 * Records each UserView call made on this object as a ViewCommand in the inherited queue
 * mViewCommands and passes it on to each view in mViews, so a view attached later can be brought
 * up to date by replaying the queue. Each public method keeps the same order: build the command,
 * call beforeApply so the command's strategy can add, replace or clear queue entries, call the
 * method on every attached view, then call afterApply. The nested command classes hold the call's
 * arguments and a tag, and their apply method casts the view back to UserView and repeats the
 * call. Which commands survive for replay depends on the strategy each constructor names:
 * AddToEndStrategy keeps every call, AddToEndSingleStrategy keeps only the newest entry with the
 * same tag, and SingleStateStrategy clears the queue and keeps only itself plus later calls.
 */
package app.markets.ui;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.evtario.sportpesa.data.models.Country;

import java.util.List;

// Each call is recorded in the command queue and then forwarded to every attached view.
public class UserViewState extends MvpViewState<UserView> implements UserView {
    /**
     * configureJpPromo uses AddToEndStrategy, so calls pile up: after configureJpPromo(true) and
     * then configureJpPromo(false), a newly attached view receives both calls in that order and
     * ends on the false one.
     */
    @Override
    public void configureJpPromo(boolean active) {
        ConfigureJpPromoCommand commandConfigureJpPromo = new ConfigureJpPromoCommand(active);
        this.mViewCommands.beforeApply(commandConfigureJpPromo);
        // With no view attached the method stops after beforeApply. The command stays queued for
        // replay, and afterApply is skipped because nothing was delivered. The same guard is
        // repeated in every method of this class.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Views are called in the iteration order of mViews. An exception thrown by one view ends
        // the loop before the remaining views are called and before afterApply runs.
        for (UserView view : this.mViews) {
            view.configureJpPromo(active);
        }
        // afterApply runs only after every attached view has handled the call. This is the point
        // at which a strategy can drop a command that should run only once.
        this.mViewCommands.afterApply(commandConfigureJpPromo);
    }

    /**
     * This is another AddToEnd command, so the full history of authentication flags is replayed,
     * and the last value recorded is the one applied last.
     */
    @Override
    public void setUserAuthenticated(boolean active) {
        SetAuthenticatedCommand commandSetAuthenticated = new SetAuthenticatedCommand(active);
        this.mViewCommands.beforeApply(commandSetAuthenticated);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.setUserAuthenticated(active);
        }
        this.mViewCommands.afterApply(commandSetAuthenticated);
    }

    /**
     * setProgressVisible is recorded as a ShowNotFoundCommand with the tag showNotFoundView, and
     * that command's apply calls setProgressVisible again. Because it is AddToEnd, the calls true,
     * false, true leave three commands in the queue, replayed in that order.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ShowNotFoundCommand commandShowNotFound = new ShowNotFoundCommand(visible);
        this.mViewCommands.beforeApply(commandShowNotFound);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.setProgressVisible(visible);
        }
        this.mViewCommands.afterApply(commandShowNotFound);
    }

    /**
     * title is stored in the command's message field and passed back as the first argument on
     * replay, so the view gets the same pair it got here. SingleStateStrategy first clears every
     * earlier queued command.
     */
    @Override
    public void showResetPassword(String title, int errorCode) {
        ShowResetPasswordCommand commandShowResetPassword = new ShowResetPasswordCommand(title, errorCode);
        this.mViewCommands.beforeApply(commandShowResetPassword);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showResetPassword(title, errorCode);
        }
        this.mViewCommands.afterApply(commandShowResetPassword);
    }

    /**
     * showGenericError and showErrorWithMessage both use the tag showRequestUnknownError. Under
     * AddToEndStrategy the shared tag removes nothing, so both kinds of error are kept and
     * replayed.
     */
    @Override
    public void showGenericError(int messageIndex) {
        ShowUnknownErrorCommand commandShowUnknownError = new ShowUnknownErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(commandShowUnknownError);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showGenericError(messageIndex);
        }
        this.mViewCommands.afterApply(commandShowUnknownError);
    }

    @Override
    public void openWebView(String url) {
        OpenWebViewCommand commandOpenWebView = new OpenWebViewCommand(url);
        this.mViewCommands.beforeApply(commandOpenWebView);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.openWebView(url);
        }
        this.mViewCommands.afterApply(commandOpenWebView);
    }

    /**
     * goToLogin empties the queue before adding itself. For example, the calls setCountriesList,
     * addObject, goToLogin, setMultiPreMatchMaxGames leave only goToLogin followed by
     * setMultiPreMatchMaxGames for a later view.
     */
    @Override
    public void goToLogin() {
        GoToLoginCommand commandGoToLogin = new GoToLoginCommand();
        this.mViewCommands.beforeApply(commandGoToLogin);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.goToLogin();
        }
        this.mViewCommands.afterApply(commandGoToLogin);
    }

    /**
     * showMoreItems is queued as SetObjectCommand (tag setObject) under AddToEndStrategy, so every
     * page is kept. Three calls give a new view three showMoreItems calls in the same order;
     * addObject, by contrast, keeps only its newest list.
     */
    @Override
    public void showMoreItems(List<?> list) {
        SetObjectCommand commandSetObject = new SetObjectCommand(list);
        this.mViewCommands.beforeApply(commandSetObject);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showMoreItems(list);
        }
        this.mViewCommands.afterApply(commandSetObject);
    }

    /**
     * showEmpty is queued as ClearAllDataCommand behind any list commands already in the queue.
     * AddToEndStrategy does not remove those commands, so a new view replays the lists first and
     * then the clearing call.
     */
    @Override
    public void showEmpty() {
        ClearAllDataCommand commandClearAllData = new ClearAllDataCommand();
        this.mViewCommands.beforeApply(commandClearAllData);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showEmpty();
        }
        this.mViewCommands.afterApply(commandClearAllData);
    }

    /**
     * LoadingCommand names ReplaceOnAddStrategy from app.ui.mvp. How repeated loading calls are
     * kept in the queue is therefore decided by that class, not by the Moxy strategies used
     * elsewhere here.
     */
    @Override
    public void showLoading(boolean loading) {
        LoadingCommand commandLoading = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(commandLoading);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showLoading(loading);
        }
        this.mViewCommands.afterApply(commandLoading);
    }

    /**
     * The dormancy command uses SingleStateStrategy, so queuing it discards every earlier command,
     * including lists and flags set before it.
     */
    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        ShowDormantDialogCommand commandShowDormantDialog = new ShowDormantDialogCommand(isDormantMoreThan150Days);
        this.mViewCommands.beforeApply(commandShowDormantDialog);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showUserDormant(isDormantMoreThan150Days);
        }
        this.mViewCommands.afterApply(commandShowDormantDialog);
    }

    /**
     * addObject is tagged addObject2 under AddToEndSingleStrategy, so a new call removes the
     * previous command with that tag. After addObject(a) and addObject(b), only b is replayed. The
     * command holds the list reference it was given, with no copy made here.
     */
    @Override
    public void addObject(List<?> list) {
        AddObjectCommand commandAddObject = new AddObjectCommand(list);
        this.mViewCommands.beforeApply(commandAddObject);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.addObject(list);
        }
        this.mViewCommands.afterApply(commandAddObject);
    }

    /**
     * This is a plain AddToEnd entry with no arguments, so a view attached later gets
     * showSelfExcluded again on replay.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand commandShowSelfExcluded = new ShowSelfExcludedCommand();
        this.mViewCommands.beforeApply(commandShowSelfExcluded);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showSelfExcluded();
        }
        this.mViewCommands.afterApply(commandShowSelfExcluded);
    }

    /**
     * The command keeps the countries list by reference. Changes made to that list after this call
     * are what a later replay hands to the view.
     */
    @Override
    public void setCountriesList(List<Country> list) {
        SetCountriesCommand commandSetCountries = new SetCountriesCommand(list);
        this.mViewCommands.beforeApply(commandSetCountries);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.setCountriesList(list);
        }
        this.mViewCommands.afterApply(commandSetCountries);
    }

    /**
     * TokenExpiredCommand takes (expired, token, reason), so title is stored in token and message
     * in reason. apply passes them back in that order, so (true, "T", "M") is replayed as
     * showTokenExpired(true, "T", "M").
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        TokenExpiredCommand commandTokenExpired = new TokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(commandTokenExpired);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }
        this.mViewCommands.afterApply(commandTokenExpired);
    }

    /**
     * Skeleton toggles here and list-skeleton toggles from updateListSkeleton are separate
     * AddToEnd commands with their own tags, so each keeps its full on/off history.
     */
    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonCommand commandShowSkeleton = new ShowSkeletonCommand(visible);
        this.mViewCommands.beforeApply(commandShowSkeleton);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showSkeletonView(visible);
        }
        this.mViewCommands.afterApply(commandShowSkeleton);
    }

    /**
     * The shutdown command uses SingleStateStrategy like goToLogin, so it discards everything a
     * later view would otherwise have replayed.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowShutdownCommand commandShowShutdown = new ShowShutdownCommand();
        this.mViewCommands.beforeApply(commandShowShutdown);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(commandShowShutdown);
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand commandShowRequestError = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(commandShowRequestError);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showRequestError(messageIndex);
        }
        this.mViewCommands.afterApply(commandShowRequestError);
    }

    /**
     * The value is recorded and forwarded as given, with no range check here, so 0 or a negative
     * number reaches the view unchanged.
     */
    @Override
    public void setMultiPreMatchMaxGames(int max) {
        SetMaxGamesCommand commandSetMaxGames = new SetMaxGamesCommand(max);
        this.mViewCommands.beforeApply(commandSetMaxGames);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.setMultiPreMatchMaxGames(max);
        }
        this.mViewCommands.afterApply(commandSetMaxGames);
    }

    /**
     * updateListSkeleton is recorded as ShowLoadingItemCommand (tag showLoadingItemIndicator),
     * whose apply calls updateListSkeleton with the stored flag.
     */
    @Override
    public void updateListSkeleton(boolean visible) {
        ShowLoadingItemCommand commandShowLoadingItem = new ShowLoadingItemCommand(visible);
        this.mViewCommands.beforeApply(commandShowLoadingItem);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.updateListSkeleton(visible);
        }
        this.mViewCommands.afterApply(commandShowLoadingItem);
    }

    /**
     * Live-chat errors use SingleStateStrategy under the tag handleErrForLiveChatButton, so
     * queuing one wipes every earlier command.
     */
    @Override
    public void showLiveChatError(String message) {
        HandleLiveChatErrCommand commandHandleLiveChatErr = new HandleLiveChatErrCommand(message);
        this.mViewCommands.beforeApply(commandHandleLiveChatErr);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showLiveChatError(message);
        }
        this.mViewCommands.afterApply(commandHandleLiveChatErr);
    }

    /**
     * updateListLoading is recorded as ShowRefreshingCommand (tag showRefreshingIndicator) and
     * replayed through that command's refreshing field.
     */
    @Override
    public void updateListLoading(boolean loading) {
        ShowRefreshingCommand commandShowRefreshing = new ShowRefreshingCommand(loading);
        this.mViewCommands.beforeApply(commandShowRefreshing);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.updateListLoading(loading);
        }
        this.mViewCommands.afterApply(commandShowRefreshing);
    }

    /**
     * The odds list is held by reference and appended under AddToEndStrategy, so each filter set
     * is replayed in order with the list's contents as they are at replay time.
     */
    @Override
    public void setOddsFilterToAdapter(List<Double> list) {
        SetOddsFilterCommand commandSetOddsFilter = new SetOddsFilterCommand(list);
        this.mViewCommands.beforeApply(commandSetOddsFilter);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.setOddsFilterToAdapter(list);
        }
        this.mViewCommands.afterApply(commandSetOddsFilter);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand commandShowUserBlocked = new ShowUserBlockedCommand();
        this.mViewCommands.beforeApply(commandShowUserBlocked);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showUserBlocked();
        }
        this.mViewCommands.afterApply(commandShowUserBlocked);
    }

    /**
     * The command carries no arguments, yet each call is still queued separately, so three calls
     * replay as three changeBackgroundColor calls.
     */
    @Override
    public void changeBackgroundColor() {
        ChangeBackgroundColorCommand commandChangeBackgroundColor = new ChangeBackgroundColorCommand();
        this.mViewCommands.beforeApply(commandChangeBackgroundColor);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.changeBackgroundColor();
        }
        this.mViewCommands.afterApply(commandChangeBackgroundColor);
    }

    /**
     * message and errorCode go into ShowUnknownErrorDetailCommand with the message first, which is
     * the order its apply uses.
     */
    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowUnknownErrorDetailCommand commandShowUnknownErrorDetail = new ShowUnknownErrorDetailCommand(message, errorCode);
        this.mViewCommands.beforeApply(commandShowUnknownErrorDetail);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showErrorWithMessage(message, errorCode);
        }
        this.mViewCommands.afterApply(commandShowUnknownErrorDetail);
    }

    /**
     * The nested commands are inner classes, not static ones, so each instance keeps a reference
     * to this UserViewState for as long as it sits in the queue.
     */
    public class AddObjectCommand extends ViewCommand {
        public final List<?> items;

        public AddObjectCommand(List<?> list) {
            // AddToEndSingleStrategy matches entries on the tag addObject2. Changing the tag, or
            // reusing it in another command, changes which queued entries a new addObject removes.
            super("addObject2", AddToEndSingleStrategy.class);
            this.items = list;
        }

        /**
         * apply casts to UserView, so replaying a command onto an MvpView that is not a UserView
         * throws ClassCastException. Every command below does the same.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).addObject(this.items);
        }
    }

    public class ChangeBackgroundColorCommand extends ViewCommand {
        public ChangeBackgroundColorCommand() {
            super("changeBackgroundColor", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).changeBackgroundColor();
        }
    }

    public class ClearAllDataCommand extends ViewCommand {
        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showEmpty();
        }
    }

    public class ConfigureJpPromoCommand extends ViewCommand {
        public final boolean enabled;

        public ConfigureJpPromoCommand(boolean enabled) {
            super("configureJpPromo", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).configureJpPromo(this.enabled);
        }
    }

    /**
     * This command keeps no arguments; replay simply calls goToLogin.
     */
    public class GoToLoginCommand extends ViewCommand {
        public GoToLoginCommand() {
            super("goToLogin", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).goToLogin();
        }
    }

    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String error;

        public HandleLiveChatErrCommand(String error) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showLiveChatError(this.error);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showLoading(this.loading);
        }
    }

    /**
     * OpenWebViewCommand clears the queue like the other SingleState commands, so after it only
     * the url to open and any later calls are replayed.
     */
    public class OpenWebViewCommand extends ViewCommand {
        public final String url;

        public OpenWebViewCommand(String url) {
            super("openWebView", SingleStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).openWebView(this.url);
        }
    }

    public class SetAuthenticatedCommand extends ViewCommand {
        public final boolean authenticated;

        public SetAuthenticatedCommand(boolean authenticated) {
            super("setIsUserAuthenticated", AddToEndStrategy.class);
            this.authenticated = authenticated;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).setUserAuthenticated(this.authenticated);
        }
    }

    public class SetCountriesCommand extends ViewCommand {
        public final List<Country> countries;

        public SetCountriesCommand(List<Country> list) {
            super("setCountriesList", AddToEndStrategy.class);
            this.countries = list;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).setCountriesList(this.countries);
        }
    }

    public class SetMaxGamesCommand extends ViewCommand {
        public final int maxGames;

        public SetMaxGamesCommand(int maxGames) {
            super("setMultiPreMatchMaxGames", AddToEndStrategy.class);
            this.maxGames = maxGames;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).setMultiPreMatchMaxGames(this.maxGames);
        }
    }

    /**
     * SetObjectCommand replays showMoreItems; setObject is only its name and queue tag.
     */
    public class SetObjectCommand extends ViewCommand {
        public final List<?> items;

        public SetObjectCommand(List<?> list) {
            super("setObject", AddToEndStrategy.class);
            this.items = list;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showMoreItems(this.items);
        }
    }

    public class SetOddsFilterCommand extends ViewCommand {
        public final List<Double> odds;

        public SetOddsFilterCommand(List<Double> list) {
            super("setOddsFilterToAdapter", AddToEndStrategy.class);
            this.odds = list;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).setOddsFilterToAdapter(this.odds);
        }
    }

    public class ShowDormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public ShowDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showUserDormant(this.visible);
        }
    }

    public class ShowLoadingItemCommand extends ViewCommand {
        public final boolean visible;

        public ShowLoadingItemCommand(boolean visible) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).updateListSkeleton(this.visible);
        }
    }

    /**
     * visible holds the flag that setProgressVisible received.
     */
    public class ShowNotFoundCommand extends ViewCommand {
        public final boolean visible;

        public ShowNotFoundCommand(boolean visible) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).setProgressVisible(this.visible);
        }
    }

    public class ShowRefreshingCommand extends ViewCommand {
        public final boolean refreshing;

        public ShowRefreshingCommand(boolean refreshing) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).updateListLoading(this.refreshing);
        }
    }

    /**
     * code holds the messageIndex passed to showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showRequestError(this.code);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final int code;
        public final String message;

        /**
         * The constructor takes message before code, while the fields are declared in the other
         * order; only the constructor order matters to callers.
         */
        public ShowResetPasswordCommand(String message, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showResetPassword(this.message, this.code);
        }
    }

    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showSelfExcluded();
        }
    }

    public class ShowShutdownCommand extends ViewCommand {
        public ShowShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowSkeletonCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showSkeletonView(this.visible);
        }
    }

    /**
     * code holds the messageIndex passed to showGenericError.
     */
    public class ShowUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showGenericError(this.code);
        }
    }

    public class ShowUnknownErrorDetailCommand extends ViewCommand {
        public final int code;
        public final String message;

        public ShowUnknownErrorDetailCommand(String message, int code) {
            // This command shares the showRequestUnknownError tag with ShowUnknownErrorCommand.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showErrorWithMessage(this.message, this.code);
        }
    }

    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showUserBlocked();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final boolean expired;
        public final String reason;
        public final String token;

        /**
         * This parameter order must line up with showTokenExpired(loggedOut, title, message) as
         * called in apply. Swapping token and reason here would swap title and message on replay.
         */
        public TokenExpiredCommand(boolean expired, String token, String reason) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.expired = expired;
            this.token = token;
            this.reason = reason;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showTokenExpired(this.expired, this.token, this.reason);
        }
    }

    /**
     * This method builds app.ui.mvp.ErrorMessageCommand instead of a nested command, so that class
     * sets its tag, strategy and replay. The guard and the forwarding loop match the methods
     * above.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        app.ui.mvp.ErrorMessageCommand command = new app.ui.mvp.ErrorMessageCommand(messageResId);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showErrorMessage(messageResId);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * This is called either directly or through UserView.showLeagues, which is not overridden
     * here.
     */
    @Override
    public void showItems(List<?> list) {
        ShowItemsCommand command = new ShowItemsCommand(list);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (UserView view : this.mViews) {
            view.showItems(list);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * ShowItemsCommand uses AddToEndStrategy, so every list passed to showItems or showLeagues
     * stays queued and is replayed in order.
     */
    public class ShowItemsCommand extends ViewCommand {
        public final List<?> items;

        public ShowItemsCommand(List<?> list) {
            super("showItems", AddToEndStrategy.class);
            this.items = list;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((UserView) mvpView).showItems(this.items);
        }
    }
}
