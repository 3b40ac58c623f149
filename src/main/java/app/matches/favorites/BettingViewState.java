/*
 * Moxy view state for BettingView: each view method wraps its arguments in a ViewCommand, records
 * it in the command queue through beforeApply, forwards the call to every attached view, then
 * calls afterApply. The queue keeps commands even when no view is attached, so a view that
 * attaches later has the stored commands replayed. Replay goes through each command's apply, which
 * casts back to BettingView and repeats the original call. The strategy class and tag passed to
 * each command's constructor decide which earlier commands a new one replaces.
 */
package app.matches.favorites;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

/**
 * Commands are inner, non-static classes, so each one holds a reference to this view state; their
 * public final fields are the arguments captured at call time, which apply passes back unchanged
 * when the queue is replayed to a newly attached view.
 */
public class BettingViewState extends MvpViewState<BettingView> implements BettingView {

    @Override
    public void setProgressVisible(boolean hide) {
        // Queued under the tag showNotFoundView, not a name matching this method;
        // AddToEndSingleStrategy drops the earlier command with that tag, so after
        // setProgressVisible(true) then setProgressVisible(false) only false is replayed.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(hide);
        // Recording comes before the attached-view check so that a call made while mViews is null
        // or empty is still stored and replayed when a view attaches.
        mViewCommands.beforeApply(command);
        // With no view attached the method ends here, so afterApply is not called for this
        // command.
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.setProgressVisible(hide);
        }

        // Reached only after every attached view ran the call; the strategy gets the command back
        // to adjust the stored queue after execution.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String keyStatus, int passwordAttemps) {
        // SingleStateStrategy empties the queue before storing this command, so a view that
        // attaches afterwards receives only showResetPassword until later calls queue more
        // commands.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(keyStatus, passwordAttemps);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showResetPassword(keyStatus, passwordAttemps);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int actionPerformed) {
        // This command and the one built in showErrorMessage(String, int) share the tag
        // showRequestUnknownError; under AddToEndSingleStrategy each removes the other, so only
        // the most recent of the two kinds is replayed.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(actionPerformed);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showGenericError(actionPerformed);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showItems(List<?> items) {
        // showItems is queued as AddObjectCommand and showMoreItems as SetObjectCommand; the tags
        // differ, so each replaces only its own predecessor. Example: showItems(A),
        // showMoreItems(B), showItems(C) leaves the queue as SetObject(B) then AddObject(C), so a
        // reattached view gets showMoreItems(B) before showItems(C).
        AddObjectCommand command = new AddObjectCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showItems(items);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showMoreItems(List<?> items) {
        // Queued under tag setObject; its position relative to the addObject command decides
        // replay order, as traced in showItems.
        SetObjectCommand command = new SetObjectCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showMoreItems(items);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // Unlike the other list-state calls, this uses ReplaceOnAddStrategy from app.ui.mvp, whose
        // queue handling is defined in that class.
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showLoading(loading);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean userDormant) {
        // Uses SingleStateStrategy, so queuing this clears every earlier command; a reattached
        // view replays only showUserDormant with the latest flag until more calls arrive.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(userDormant);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showUserDormant(userDormant);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setFavoritesCount(int count) {
        // Only the latest count is kept for replay, since a new command with tag setFavoritesCount
        // removes the previous one.
        SetFavoritesCountCommand command = new SetFavoritesCountCommand(count);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.setFavoritesCount(count);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean isAuthenticated, List<Markets> SortedMarkets, Markets selectedSportOption, List<Market> marketsFilterList) {
        // The command keeps the three references as passed, not copies, so changes made to those
        // lists or the selected Markets after this call are what a later replay hands to the view.
        SetDefaultMarketsAndAuthenticatedCommand command = new SetDefaultMarketsAndAuthenticatedCommand(isAuthenticated, SortedMarkets, selectedSportOption, marketsFilterList);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.setDefaultMarketsAndAuthenticated(isAuthenticated, SortedMarkets, selectedSportOption, marketsFilterList);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // AddToEndSingleStrategy keeps this command in the queue after views run it, so a view
        // attaching later is shown the self-excluded state again; a second call only replaces the
        // first.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean isUserLoggedOut, String logoutSrc, String msg) {
        // All three arguments are captured, so a replay repeats the same logged-out flag, source
        // and message; a newer call replaces the stored one because the tag onTokenExpired is
        // reused.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isUserLoggedOut, logoutSrc, msg);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showTokenExpired(isUserLoggedOut, logoutSrc, msg);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean loading) {
        // Tag showSkeletonView is separate from the tags used by updateListSkeleton and
        // updateListLoading, so each indicator's last state is stored and replayed on its own.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(loading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showSkeletonView(loading);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // SingleStateStrategy again: queuing the shutdown command discards all earlier commands,
        // so a reattached view sees only this screen state.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int actionPerformed) {
        // Tag showRequestError is distinct from showRequestUnknownError, so a request error and an
        // unknown error can both sit in the queue, replayed in the order they were last issued.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(actionPerformed);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showRequestError(actionPerformed);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setMultiPreMatchMaxGames(int value) {
        // Only the last value is kept for replay under tag setMultiPreMatchMaxGames.
        SetMultiPreMatchMaxGamesCommand command = new SetMultiPreMatchMaxGamesCommand(value);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.setMultiPreMatchMaxGames(value);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateListSkeleton(boolean loading) {
        // Queued as showLoadingItemIndicator; the latest loading flag is replayed to views
        // attached later.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(loading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.updateListSkeleton(loading);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String msg) {
        // SingleStateStrategy clears the queue here too, so after a live-chat error a new view
        // replays only showLiveChatError with this message.
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(msg);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showLiveChatError(msg);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateListLoading(boolean loading) {
        // Queued as showRefreshingIndicator, independent of the skeleton and item-indicator tags.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(loading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.updateListLoading(loading);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Same handling as showSelfExcluded: the argument-free command stays queued under its own
        // tag and is replayed to every view attached later.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int statusCode) {
        // Shares tag showRequestUnknownError with showGenericError's command, so whichever of the
        // two was called last is the only one replayed.
        ShowRequestUnknownErrorWithCodeCommand command = new ShowRequestUnknownErrorWithCodeCommand(message, statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showErrorWithMessage(message, statusCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Replays showUserDormant; SingleStateStrategy makes it the sole queued command when added.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {

        public final boolean userDormant;

        public ShowUserDormantDialogCommand(boolean userDormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.userDormant = userDormant;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showUserDormant(userDormant);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand {

        public final String msg;

        public HandleErrForLiveChatButtonCommand(String msg) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showLiveChatError(msg);
        }
    }

    /**
     * Stores both reset-password arguments for replay; passwordAttemps is an int, so its captured
     * value cannot change after queuing.
     */
    public class ShowResetPasswordCommand extends ViewCommand {

        public final String keyStatus;
        public final int passwordAttemps;

        public ShowResetPasswordCommand(String keyStatus, int passwordAttemps) {
            super("showResetPassword", SingleStateStrategy.class);
            this.keyStatus = keyStatus;
            this.passwordAttemps = passwordAttemps;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showResetPassword(keyStatus, passwordAttemps);
        }
    }

    /**
     * Argument-free command whose tag is showTemporalyShutdownActivity while apply calls
     * showTemporaryShutdown.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showSelfExcluded();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand {

        public final boolean isUserLoggedOut;
        public final String logoutSrc;
        public final String msg;

        public OnTokenExpiredCommand(boolean isUserLoggedOut, String logoutSrc, String msg) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.isUserLoggedOut = isUserLoggedOut;
            this.logoutSrc = logoutSrc;
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showTokenExpired(isUserLoggedOut, logoutSrc, msg);
        }
    }

    /**
     * apply calls setProgressVisible with the stored hide flag.
     */
    public class ShowNotFoundViewCommand extends ViewCommand {

        public final boolean hide;

        public ShowNotFoundViewCommand(boolean hide) {
            super("showNotFoundView", AddToEndSingleStrategy.class);
            this.hide = hide;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).setProgressVisible(hide);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {

        public final boolean loading;

        public ShowSkeletonViewCommand(boolean loading) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showSkeletonView(loading);
        }
    }

    /**
     * The only command class declared here that uses ReplaceOnAddStrategy; apply forwards the
     * loading flag to showLoading.
     */
    public class LoadingCommand extends ViewCommand {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showLoading(loading);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {

        public final int actionPerformed;

        public ShowRequestErrorCommand(int actionPerformed) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.actionPerformed = actionPerformed;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showRequestError(actionPerformed);
        }
    }

    /**
     * Carries the int passed to showGenericError; apply sends it back unchanged.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {

        public final int actionPerformed;

        public ShowRequestUnknownErrorCommand(int actionPerformed) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.actionPerformed = actionPerformed;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showGenericError(actionPerformed);
        }
    }

    /**
     * Separate class from ShowRequestUnknownErrorCommand but built with the same tag and strategy;
     * the strategy compares tags, so the two kinds replace each other.
     */
    public class ShowRequestUnknownErrorWithCodeCommand extends ViewCommand {

        public final String message;
        public final int statusCode;

        public ShowRequestUnknownErrorWithCodeCommand(String message, int statusCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.statusCode = statusCode;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showErrorWithMessage(message, statusCode);
        }
    }

    public class AddObjectCommand extends ViewCommand {

        /**
         * Holds the list reference given to showItems, so the replayed list is that same object
         * with whatever contents it has at replay time.
         */
        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            super("addObject", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showItems(items);
        }
    }

    public class SetObjectCommand extends ViewCommand {

        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).showMoreItems(items);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand {

        public final boolean loading;

        public ShowLoadingItemIndicatorCommand(boolean loading) {
            super("showLoadingItemIndicator", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).updateListSkeleton(loading);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand {

        public final boolean loading;

        public ShowRefreshingIndicatorCommand(boolean loading) {
            super("showRefreshingIndicator", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).updateListLoading(loading);
        }
    }

    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand {

        public final int value;

        public SetMultiPreMatchMaxGamesCommand(int value) {
            super("setMultiPreMatchMaxGames", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).setMultiPreMatchMaxGames(value);
        }
    }

    /**
     * Carries all four setDefaultMarketsAndAuthenticated arguments; apply passes them back in the
     * same order.
     */
    public class SetDefaultMarketsAndAuthenticatedCommand extends ViewCommand {

        public final boolean isAuthenticated;
        public final List<Markets> SortedMarkets;
        public final Markets selectedSportOption;
        public final List<Market> marketsFilterList;

        public SetDefaultMarketsAndAuthenticatedCommand(boolean isAuthenticated, List<Markets> SortedMarkets, Markets selectedSportOption, List<Market> marketsFilterList) {
            super("setDefaultMarketsAndAuthenticated", AddToEndSingleStrategy.class);
            this.isAuthenticated = isAuthenticated;
            this.SortedMarkets = SortedMarkets;
            this.selectedSportOption = selectedSportOption;
            this.marketsFilterList = marketsFilterList;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).setDefaultMarketsAndAuthenticated(isAuthenticated, SortedMarkets, selectedSportOption, marketsFilterList);
        }
    }

    public class SetFavoritesCountCommand extends ViewCommand {

        public final int count;

        public SetFavoritesCountCommand(int count) {
            super("setFavoritesCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(MvpView view) {
            ((BettingView) view).setFavoritesCount(count);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // ErrorMessageCommand comes from app.ui.mvp, so its tag and strategy, and therefore what
        // it replaces in the queue, are set there; the steps around it match every other method.
        app.ui.mvp.ErrorMessageCommand command = new app.ui.mvp.ErrorMessageCommand(messageResId);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BettingView view : this.mViews) {
            view.showErrorMessage(messageResId);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showEmpty() {
        // Queued under tag showEmpty with AddToEndSingleStrategy, so the empty state is replayed
        // to a later view until replaced or cleared.
        ShowEmptyCommand command = new ShowEmptyCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (BettingView view : mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Argument-free; apply only calls showEmpty on the cast view.
     */
    public class ShowEmptyCommand extends ViewCommand {
        public ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((BettingView) mvpView).showEmpty();
        }
    }
}
