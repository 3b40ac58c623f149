/*
 * Keeps the Moxy view state for the SportsListView screen. Each interface call becomes a
 * ViewCommand that holds its arguments. The command goes through mViewCommands.beforeApply, is
 * forwarded to every attached view, and then goes through afterApply. Views attached later get the
 * queued commands replayed, and each command's apply(view) repeats the original call on that view.
 * The strategy class given in each command's constructor decides what stays queued, so the order
 * of calls decides what a late view sees. Most methods carry the same inline loop; showEmpty,
 * showItems and showErrorMessage hand their command to ViewStateCalls.apply instead.
 */
package app.search.presenter;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ItemsCommand;
import app.ui.mvp.ErrorMessageCommand;

// Passes each call on to the attached views and records it as a command for views attached later.
public class SportsListViewProxy extends MvpViewState<SportsListView> implements SportsListView {
    /**
     * Needs no setup; mViews and mViewCommands are fields inherited from MvpViewState.
     */
    public SportsListViewProxy() {
    }

    /**
     * With AddToEndSingleStrategy, a new call replaces the queued command of the same class: after
     * setProgressVisible(true) then setProgressVisible(false), a late view replays only false.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SportsListViewProxy.ShowNotFoundViewCommand command = new SportsListViewProxy.ShowNotFoundViewCommand(visible);
        // The command passes through this call before any view is reached. It still passes through
        // when no view is attached and nothing is forwarded.
        this.mViewCommands.beforeApply(command);
        // When no view is attached, no view is called and the call after the loop is skipped as well.
        // Only the call above has then seen the command.
        if (mViews != null && !mViews.isEmpty()) {
            // The iterator is raw, which is why each element is cast below instead of being typed
            // by the loop.
            Iterator iterator = this.mViews.iterator();

            // Each element is cast to SportsListView, so an element of another type throws
            // ClassCastException.
            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.setProgressVisible(visible);
            }

            // Runs only after every attached view has been called, so the strategy's after-step
            // sees a command that has already been delivered.
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ShowResetPasswordCommand uses SingleStateStrategy, which clears the queue before adding
     * itself. After setSports(...) then showResetPassword(email, 3), a view attached next replays
     * only showResetPassword, not the sports.
     */
    @Override
    public void showResetPassword(String email, int code) {
        SportsListViewProxy.ShowResetPasswordCommand command = new SportsListViewProxy.ShowResetPasswordCommand(email, code);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showResetPassword(email, code);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * A late view replays showGenericError with the code of the most recent call only, because
     * earlier ShowRequestUnknownErrorCommand entries are dropped.
     */
    @Override
    public void showGenericError(int errorCode) {
        SportsListViewProxy.ShowRequestUnknownErrorCommand command = new SportsListViewProxy.ShowRequestUnknownErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showGenericError(errorCode);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The command keeps the same list object it was given, with no copy. Changes made to the list
     * after this call show up when the command's apply(view) runs later.
     */
    @Override
    public void showMoreItems(List<?> items) {
        SportsListViewProxy.SetObjectCommand command = new SportsListViewProxy.SetObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showMoreItems(items);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        // This is the only command here built with ReplaceOnAddStrategy. The others pass a or SingleStateStrategy
        // as the second constructor argument.
        final SportsListViewProxy.ShowLoadingCommand command = new SportsListViewProxy.ShowLoadingCommand(visible);
        // The queue handling for this command is whatever ReplaceOnAddStrategy does, so its replay
        // behavior cannot be read off the Moxy strategies the other commands use.
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showLoading(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * SingleStateStrategy again: even showUserDormant(false) clears every queued command, so a
     * late view then replays only that one hide call.
     */
    @Override
    public void showUserDormant(boolean visible) {
        SportsListViewProxy.ShowUserDormantDialogCommand command = new SportsListViewProxy.ShowUserDormantDialogCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showUserDormant(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * SetSuggestionsCommand clears the queue too. Calling setSports and then setSuggestions leaves
     * a view attached afterward with suggestions but no sports until setSports is called again.
     */
    @Override
    public void setSuggestions(List<String> suggestions, String query) {
        SportsListViewProxy.SetSuggestionsCommand command = new SportsListViewProxy.SetSuggestionsCommand(suggestions, query);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.setSuggestions(suggestions, query);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Every attached view and the queued command share one map instance, so a view that changes
     * the map also changes what other views and a later replay receive.
     */
    @Override
    public void setSports(Map<String, List<Sport>> sportsByCategory, String categoryName) {
        SportsListViewProxy.SetSportsCommand command = new SportsListViewProxy.SetSportsCommand(sportsByCategory, categoryName);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.setSports(sportsByCategory, categoryName);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * No arguments travel with this command; under AddToEndSingleStrategy, repeated calls leave
     * one ShowSelfExcludedErrorCommand, moved to the end of the queue.
     */
    @Override
    public void showSelfExcluded() {
        SportsListViewProxy.ShowSelfExcludedErrorCommand command = new SportsListViewProxy.ShowSelfExcludedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showSelfExcluded();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The token and redirect URL are kept in public final fields of the queued command. A view
     * attached later receives the same token, not a newer one, until showTokenExpired is called
     * again.
     */
    @Override
    public void showTokenExpired(boolean forced, String token, String redirectUrl) {
        SportsListViewProxy.OnTokenExpiredCommand command = new SportsListViewProxy.OnTokenExpiredCommand(forced, token, redirectUrl);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showTokenExpired(forced, token, redirectUrl);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Only the most recent skeleton flag stays queued, since AddToEndSingleStrategy drops the
     * earlier ShowSkeletonViewCommand.
     */
    @Override
    public void showSkeletonView(boolean visible) {
        SportsListViewProxy.ShowSkeletonViewCommand command = new SportsListViewProxy.ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showSkeletonView(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ShowTemporaryShutdownCommand clears the queue, so after this call a newly attached view
     * replays the shutdown call and nothing queued before it.
     */
    @Override
    public void showTemporaryShutdown() {
        SportsListViewProxy.ShowTemporaryShutdownCommand command = new SportsListViewProxy.ShowTemporaryShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showTemporaryShutdown();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ShowRequestErrorCommand is a different class from the unknown-error and message commands, so
     * a queued request error survives calls to showGenericError and showErrorWithMessage.
     */
    @Override
    public void showRequestError(int errorCode) {
        SportsListViewProxy.ShowRequestErrorCommand command = new SportsListViewProxy.ShowRequestErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showRequestError(errorCode);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * With AddToEndSingleStrategy, calling this with 5 and then 10 leaves one queued command, and
     * a late view replays setMultiPreMatchMaxGames(10) only.
     */
    @Override
    public void setMultiPreMatchMaxGames(int maxGames) {
        SportsListViewProxy.SetMultiPreMatchMaxGamesCommand command = new SportsListViewProxy.SetMultiPreMatchMaxGamesCommand(maxGames);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.setMultiPreMatchMaxGames(maxGames);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ClearSportsListCommand and SetSportsCommand are separate classes, so neither removes the
     * other from the queue. A late view replays setSports then clearSportsList as set then clear,
     * and the reverse order as clear then set.
     */
    @Override
    public void clearSportsList() {
        SportsListViewProxy.ClearSportsListCommand command = new SportsListViewProxy.ClearSportsListCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.clearSportsList();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The method name and the command name differ: updateListSkeleton is queued as
     * ShowLoadingItemIndicatorCommand and replayed through updateListSkeleton.
     */
    @Override
    public void updateListSkeleton(boolean visible) {
        SportsListViewProxy.ShowLoadingItemIndicatorCommand command = new SportsListViewProxy.ShowLoadingItemIndicatorCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.updateListSkeleton(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * HandleLiveChatErrorCommand uses SingleStateStrategy, so recording a live-chat error message
     * drops every other queued command, list content included.
     */
    @Override
    public void showLiveChatError(String message) {
        SportsListViewProxy.HandleLiveChatErrorCommand command = new SportsListViewProxy.HandleLiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showLiveChatError(message);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Queued as ShowRefreshingIndicatorCommand; a late view replays updateListLoading with the
     * last flag given.
     */
    @Override
    public void updateListLoading(boolean visible) {
        SportsListViewProxy.ShowRefreshingIndicatorCommand command = new SportsListViewProxy.ShowRefreshingIndicatorCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.updateListLoading(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Like showSelfExcluded, this queues a no-argument command that a late view replays once,
     * however many earlier calls were made.
     */
    @Override
    public void showUserBlocked() {
        SportsListViewProxy.ShowUserBlockedErrorCommand command = new SportsListViewProxy.ShowUserBlockedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showUserBlocked();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The message and code go in the same order to the command and to each view. Replay uses the
     * values of the latest call, as earlier ShowRequestErrorMessageCommand entries are dropped.
     */
    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        SportsListViewProxy.ShowRequestErrorMessageCommand command = new SportsListViewProxy.ShowRequestErrorMessageCommand(message, errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.showErrorWithMessage(message, errorCode);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The interface names these parameters sortingByPopular and defSportId. The values pass by
     * position, so the first is the interface's boolean and the last its long, whatever the names
     * here.
     */
    @Override
    public void setDefaultMarketsAndAuthenticated(boolean isAuthenticated, Markets defaultMarkets, Markets fallbackMarkets, long timestamp) {
        SportsListViewProxy.SetDefaultMarketsAndAuthenticatedCommand command = new SportsListViewProxy.SetDefaultMarketsAndAuthenticatedCommand(isAuthenticated, defaultMarkets, fallbackMarkets, timestamp);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.setDefaultMarketsAndAuthenticated(isAuthenticated, defaultMarkets, fallbackMarkets, timestamp);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The sports list is held by reference in SetDefaultSportsCommand, so a change to the list
     * after this call shows in a later replay.
     */
    @Override
    public void setDefaultSports(List<Sport> sports) {
        SportsListViewProxy.SetDefaultSportsCommand command = new SportsListViewProxy.SetDefaultSportsCommand(sports);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                SportsListView view = (SportsListView) iterator.next();
                view.setDefaultSports(sports);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Each command below holds the call's arguments in final fields. Its apply(view) casts the view to
     * SportsListView and repeats the original call with those fields. A view of another type
     * throws ClassCastException.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            // The tag string is showUserDormantDialog while replay calls showUserDormant;
            // SingleStateStrategy empties the queue when this command is applied.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showUserDormant(this.visible);
        }
    }

    public class HandleLiveChatErrorCommand extends ViewCommand {
        public final String message;

        public HandleLiveChatErrorCommand(String message) {
            // The tag string here differs from the name showLiveChatError that apply(view) calls.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showLiveChatError(this.message);
        }
    }

    /**
     * Keeps the email and code as public fields for as long as the command stays queued, readable
     * by any code holding the command.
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
            ((SportsListView) view).showResetPassword(this.email, this.code);
        }
    }

    /**
     * Has no fields, so replay repeats showTemporaryShutdown with no arguments.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            // SingleStateStrategy makes this command the only one left queued after it is applied.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showTemporaryShutdown();
        }
    }

    /**
     * Same shape as ShowSelfExcludedErrorCommand: no arguments and AddToEndSingleStrategy, so at
     * most one copy stays queued.
     */
    public class ShowUserBlockedErrorCommand extends ViewCommand {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand extends ViewCommand {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showSelfExcluded();
        }
    }

    /**
     * Holds all three token-expiry arguments; forced is passed back first, matching the parameter
     * order of showTokenExpired.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean forced;
        public final String token;
        public final String redirectUrl;

        public OnTokenExpiredCommand(boolean forced, String token, String redirectUrl) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.forced = forced;
            this.token = token;
            this.redirectUrl = redirectUrl;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showTokenExpired(this.forced, this.token, this.redirectUrl);
        }
    }

    /**
     * Its tag and class name speak of a not-found view, yet apply(view) calls setProgressVisible
     * with the stored flag.
     */
    public class ShowNotFoundViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).setProgressVisible(this.visible);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showSkeletonView(this.visible);
        }
    }

    public class ShowLoadingCommand extends ViewCommand {
        public final boolean visible;

        public ShowLoadingCommand(boolean visible) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showLoading(this.visible);
        }
    }

    /**
     * Keeps the numeric code only; showErrorWithMessage uses a separate command when text comes
     * with it.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showRequestError(this.errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showGenericError(this.errorCode);
        }
    }

    /**
     * The fields are declared code first, but the constructor and replay both take the message
     * first.
     */
    public class ShowRequestErrorMessageCommand extends ViewCommand {
        public final int errorCode;
        public final String message;

        public ShowRequestErrorMessageCommand(String message, int errorCode) {
            // Uses the same tag as ShowRequestUnknownErrorCommand, yet apply(view) calls
            // showErrorWithMessage, so the tag alone does not tell the two apart.
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * Replay calls showMoreItems, not showItems, and the element type is not checked because the
     * list is List<?>.
     */
    public class SetObjectCommand extends ViewCommand {
        public final List<?> items;

        /**
         * The list is held as given, and apply(view) hands that same object to the view.
         */
        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).showMoreItems(this.items);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand {
        public final boolean visible;

        public ShowLoadingItemIndicatorCommand(boolean visible) {
            super("showLoadingItemIndicator", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).updateListSkeleton(this.visible);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand {
        public final boolean visible;

        public ShowRefreshingIndicatorCommand(boolean visible) {
            super("showRefreshingIndicator", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).updateListLoading(this.visible);
        }
    }

    /**
     * Holds the limit as an int with no range check; zero or negative values are stored and
     * replayed as given.
     */
    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand {
        public final int maxGames;

        public SetMultiPreMatchMaxGamesCommand(int maxGames) {
            super("setMultiPreMatchMaxGames", AddToEndSingleStrategy.class);
            this.maxGames = maxGames;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).setMultiPreMatchMaxGames(this.maxGames);
        }
    }

    /**
     * Holds both Markets objects by reference, so a Markets object changed after the call is
     * replayed in its changed form; a null for either is stored and replayed as null.
     */
    public class SetDefaultMarketsAndAuthenticatedCommand extends ViewCommand {
        public final boolean isAuthenticated;
        public final Markets defaultMarkets;
        public final Markets fallbackMarkets;
        public final long timestamp;

        public SetDefaultMarketsAndAuthenticatedCommand(boolean isAuthenticated, Markets defaultMarkets, Markets fallbackMarkets, long timestamp) {
            super("setDefaultMarketsAndAuthenticated", AddToEndSingleStrategy.class);
            this.isAuthenticated = isAuthenticated;
            this.defaultMarkets = defaultMarkets;
            this.fallbackMarkets = fallbackMarkets;
            this.timestamp = timestamp;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).setDefaultMarketsAndAuthenticated(this.isAuthenticated, this.defaultMarkets, this.fallbackMarkets, this.timestamp);
        }
    }

    /**
     * Replayed through setDefaultSports with the same list instance; AddToEndSingleStrategy keeps
     * only the newest one.
     */
    public class SetDefaultSportsCommand extends ViewCommand {
        public final List<Sport> sports;

        public SetDefaultSportsCommand(List<Sport> sports) {
            super("setDefaultSports", AddToEndSingleStrategy.class);
            this.sports = sports;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).setDefaultSports(this.sports);
        }
    }

    /**
     * Has no fields; replay clears the list on a late view at the point where this command sits in
     * the queue.
     */
    public class ClearSportsListCommand extends ViewCommand {
        public ClearSportsListCommand() {
            super("clearSportsList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).clearSportsList();
        }
    }

    public class SetSportsCommand extends ViewCommand {
        public final Map<String, List<Sport>> sportsByCategory;
        public final String categoryName;

        /**
         * Both the map and the category name are stored as given. Replay sees the map's contents
         * as they are when apply(view) runs.
         */
        public SetSportsCommand(Map<String, List<Sport>> sportsByCategory, String categoryName) {
            super("setSports", AddToEndSingleStrategy.class);
            this.sportsByCategory = sportsByCategory;
            this.categoryName = categoryName;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).setSports(this.sportsByCategory, this.categoryName);
        }
    }

    /**
     * Holds the suggestion list together with the query it was produced for, so replay shows both
     * as one pair.
     */
    public class SetSuggestionsCommand extends ViewCommand {
        public final List<String> suggestions;
        public final String query;

        public SetSuggestionsCommand(List<String> suggestions, String query) {
            // This command uses SingleStateStrategy, like the dormant, live-chat, reset-password and shutdown
            // commands. All others pass a, apart from the loading command.
            super("setSuggestions", SingleStateStrategy.class);
            this.suggestions = suggestions;
            this.query = query;
        }

        @Override
        public void apply(MvpView view) {
            ((SportsListView) view).setSuggestions(this.suggestions, this.query);
        }
    }

    /**
     * Here the command queue and view loop are handled by ViewStateCalls.apply, which is given the
     * queue, the view set and a new EmptyCommand.
     */
    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showItems(List<?> items) {
        // Same delegation as showEmpty, with the list and the literal false going into
        // ItemsCommand; showMoreItems uses the inline loop instead.
        ViewStateCalls.apply(mViewCommands, mViews, new ItemsCommand(items, false));
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // messageResId goes into ErrorMessageCommand as passed; the request-error methods above
        // carry codes and text in their own command classes.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
