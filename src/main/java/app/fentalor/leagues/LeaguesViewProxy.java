/*
 * Serves as the Moxy view state for LeaguesView: each call becomes a ViewCommand, which is stored
 * in the command queue according to its strategy and forwarded to the views attached at that
 * moment. When a view attaches later, Moxy replays the queued commands on it, and each command's
 * apply repeats the original call with its stored arguments. The strategy named in each command's
 * constructor decides how much history survives: AddToEndStrategy keeps every call in order, while
 * SingleStateStrategy empties the queue and keeps only its own command. The three list methods at
 * the end pass their commands to ViewStateCalls.apply instead of repeating the loop inline.
 */
package app.fentalor.leagues;

import java.util.Iterator;
import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ItemsCommand;
import app.ui.mvp.ErrorMessageCommand;

/**
 * Each LeaguesView call here is wrapped in a command, which goes through mViewCommands.beforeApply(command)
 * first. Only when a view is attached are the LeaguesView objects in mViews called directly,
 * followed by mViewCommands.afterApply(command) with the same command. Every method below keeps that order.
 */
public class LeaguesViewProxy extends MvpViewState<LeaguesView> implements LeaguesView {

    /**
     * Adds no state of its own; the command queue and the view set come from MvpViewState.
     */
    public LeaguesViewProxy() {
    }

    /**
     * LeaguesListSubscriber drives this method, sending false when items arrive and true on an
     * empty result. Because the command is appended, a view that attaches later replays every
     * toggle in order and ends on the last value.
     */
    @Override
    public void setProgressVisible(boolean notFound) {
        LeaguesViewProxy.ShowNotFoundCommand command = new ShowNotFoundCommand(notFound);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            // Each element is cast to LeaguesView; any other type in mViews throws
            // ClassCastException and stops the loop.
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.setProgressVisible(notFound);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Example: a non-empty page sends false, then an empty reload with showEmptyState false sends
     * true. Both stay queued, so a view attached afterwards replays false then true and ends with
     * the filter disabled.
     */
    @Override
    public void disableLeagueFilter(boolean disable) {
        DisableLeagueFilterCommand command = new DisableLeagueFilterCommand(disable);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.disableLeagueFilter(disable);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Under SingleStateStrategy this call empties the saved queue before storing itself. A view
     * attached afterwards replays only this command and none of the earlier list, filter or
     * loading commands.
     */
    @Override
    public void showResetPassword(String phone, int type) {
        LeaguesViewProxy.ShowResetPasswordCommand command = new ShowResetPasswordCommand(phone, type);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showResetPassword(phone, type);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Each error is appended, so a view attached later replays every earlier error in order, not
     * just the newest one.
     */
    @Override
    public void showGenericError(int msg) {
        LeaguesViewProxy.ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(msg);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showGenericError(msg);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Every page handed over is kept. A view attached after three successful loads receives
     * showMoreItems three times, in the order the pages arrived.
     */
    @Override
    public void showMoreItems(List<?> sportList) {
        LeaguesViewProxy.SetObjectCommand command = new SetObjectCommand(sportList);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showMoreItems(sportList);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * How earlier loading commands are treated is left to ReplaceOnAddStrategy. The forwarding
     * steps are the same as in every other method here.
     */
    @Override
    public void showLoading(boolean show) {
        LeaguesViewProxy.LoadingCommand command = new LoadingCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showLoading(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Even a false value goes through SingleStateStrategy, so hiding the dialog still wipes every
     * command queued before it.
     */
    @Override
    public void showUserDormant(boolean show) {
        LeaguesViewProxy.ShowDormantDialogCommand command = new ShowDormantDialogCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showUserDormant(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * AllLeaguesSubscriber sends this right before setLeaguesList. Both are appended, so a view
     * attaching late replays the clear before the new list.
     */
    @Override
    public void clearLeaguesFilter() {
        LeaguesViewProxy.ClearLeaguesFilterCommand command = new ClearLeaguesFilterCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.clearLeaguesFilter();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Each call is appended, so calling this twice queues two commands, and a later view receives
     * showSelfExcluded twice.
     */
    @Override
    public void showSelfExcluded() {
        LeaguesViewProxy.ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showSelfExcluded();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * When this arrives before any view is attached, the value waits in the queue and reaches the
     * first view when it attaches. Later changes are appended behind it.
     */
    @Override
    public void setAuthenticated(boolean isAuthenticated) {
        LeaguesViewProxy.SetAuthenticatedCommand command = new SetAuthenticatedCommand(isAuthenticated);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.setAuthenticated(isAuthenticated);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * All three arguments, both strings included, stay referenced by the queued command for as
     * long as the queue keeps it.
     */
    @Override
    public void showTokenExpired(boolean expired, String userId, String accessToken) {
        LeaguesViewProxy.TokenExpiredCommand command = new TokenExpiredCommand(expired, userId, accessToken);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showTokenExpired(expired, userId, accessToken);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Every toggle is kept, so a late view replays, for example, true and then false, and ends
     * with the skeleton hidden.
     */
    @Override
    public void showSkeletonView(boolean show) {
        LeaguesViewProxy.ShowSkeletonCommand command = new ShowSkeletonCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showSkeletonView(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Like the reset-password call, this resets the queue to this one command, so a view attaching
     * afterwards gets the shutdown call and nothing queued before it.
     */
    @Override
    public void showTemporaryShutdown() {
        LeaguesViewProxy.ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showTemporaryShutdown();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The int msg reaches each view unchanged. These commands sit in the queue in arrival order
     * alongside those from showGenericError.
     */
    @Override
    public void showRequestError(int msg) {
        LeaguesViewProxy.ShowRequestErrorCommand command = new ShowRequestErrorCommand(msg);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showRequestError(msg);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The command's name and tag differ from this method's name, but its apply calls
     * updateListSkeleton, so replay reaches this same method.
     */
    @Override
    public void updateListSkeleton(boolean show) {
        LeaguesViewProxy.ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.updateListSkeleton(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The message string lives in the command. Because SingleStateStrategy keeps only this
     * command, a view attaching later sees just this error.
     */
    @Override
    public void showLiveChatError(String message) {
        LeaguesViewProxy.LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showLiveChatError(message);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * A late view replays each flag in order, so one loading cycle of true and then false leaves
     * the indicator off.
     */
    @Override
    public void updateListLoading(boolean show) {
        LeaguesViewProxy.ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.updateListLoading(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The list is stored by reference, with the all-leagues entry first when it comes from
     * AllLeaguesSubscriber. Each reload appends another command, so a late view receives every
     * list in order, and the newest is applied last.
     */
    @Override
    public void setLeaguesList(List<?> leagues) {
        LeaguesViewProxy.SetLeaguesListCommand command = new SetLeaguesListCommand(leagues);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.setLeaguesList(leagues);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Carries no arguments, so every queued copy replays in exactly the same way.
     */
    @Override
    public void showUserBlocked() {
        LeaguesViewProxy.ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showUserBlocked();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The text and the numeric code travel together in one command and reach each view unchanged.
     */
    @Override
    public void showErrorWithMessage(String msg, int code) {
        LeaguesViewProxy.ShowRequestUnknownErrorWithCodeCommand command = new ShowRequestUnknownErrorWithCodeCommand(msg, code);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showErrorWithMessage(msg, code);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * These are inner classes, so each command also holds the proxy that created it. apply(view)
     * replays the stored arguments on a LeaguesView; any other view type throws
     * ClassCastException.
     */
    public class LiveChatErrorCommand extends ViewCommand {

        /**
         * Stored as given, null included, and handed back to showLiveChatError on every replay.
         */
        public final String message;

        public LiveChatErrorCommand(String message) {
            // Uses SingleStateStrategy, as do the reset-password, shutdown and dormant commands.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showLiveChatError(this.message);
        }
    }

    /**
     * Holds the phone string and the int type exactly as showResetPassword received them; once
     * added, its strategy makes it the only queued command.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String phone;
        public final int type;

        public ShowResetPasswordCommand(String phone, int type) {
            super("showResetPassword", SingleStateStrategy.class);
            this.phone = phone;
            this.type = type;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showResetPassword(this.phone, this.type);
        }
    }

    /**
     * Carries no data. Replay calls showTemporaryShutdown whatever the wording of the tag passed
     * to super.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showTemporaryShutdown();
        }
    }

    /**
     * Uses AddToEndStrategy like ShowSelfExcludedCommand; neither holds any state.
     */
    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {

        /**
         * These field names differ from showTokenExpired's parameters: accessDenied holds expired,
         * trace holds userId, and extraData holds accessToken. apply passes them back in the same
         * positions.
         */
        public final boolean accessDenied;
        public final String trace;
        public final String extraData;

        public TokenExpiredCommand(boolean accessDenied, String trace, String extraData) {
            super("onTokenExpired",
                    AddToEndStrategy.class);
            this.accessDenied = accessDenied;
            this.trace = trace;
            this.extraData = extraData;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showTokenExpired(this.accessDenied, this.trace, this.extraData);
        }
    }

    /**
     * Despite its name and tag, this command backs setProgressVisible, and apply calls
     * setProgressVisible with the stored flag.
     */
    public class ShowNotFoundCommand extends ViewCommand {

        public final boolean show;

        public ShowNotFoundCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).setProgressVisible(this.show);
        }
    }

    public class ShowSkeletonCommand extends ViewCommand {

        /**
         * The flag from showSkeletonView, replayed unchanged.
         */
        public final boolean show;

        public ShowSkeletonCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView homeView) {
            ((LeaguesView) homeView).showSkeletonView(this.show);
        }
    }

    public class LoadingCommand extends ViewCommand {
        /**
         * The flag that each receiving view gets through showLoading(boolean).
         */
        public final boolean show;

        public LoadingCommand(boolean show) {
            // The only command in this proxy given ReplaceOnAddStrategy; all others use a class
            // from Moxy\'s strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showLoading(this.show);
        }
    }

    /**
     * Routes to showRequestError. The next class routes to showGenericError instead, though both
     * carry a single int.
     */
    public class ShowRequestErrorCommand extends ViewCommand {

        public final int msg;

        public ShowRequestErrorCommand(int msg) {
            super("showRequestError", AddToEndStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showRequestError(this.msg);
        }
    }

    /**
     * Despite its name, apply calls showGenericError with the stored int.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {

        public final int msg;

        public ShowRequestUnknownErrorCommand(int msg) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showGenericError(this.msg);
        }
    }

    /**
     * A null msg is stored and replayed as is, together with the code.
     */
    public class ShowRequestUnknownErrorWithCodeCommand extends ViewCommand {

        public final String msg;
        public final int code;

        public ShowRequestUnknownErrorWithCodeCommand(String msg, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.msg = msg;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showErrorWithMessage(this.msg, this.code);
        }
    }

    public class SetObjectCommand extends ViewCommand {

        /**
         * Backs showMoreItems under the tag setObject.
         */
        public final List<?> spts;

        public SetObjectCommand(List<?> sptList) {
            super("setObject", AddToEndStrategy.class);
            // The reference is kept as is; later changes to that list show when apply(view) runs.
            this.spts = sptList;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showMoreItems(this.spts);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand {
        /**
         * The flag passed to updateListSkeleton on replay.
         */
        public final boolean load;

        public ShowLoadingItemIndicatorCommand(boolean load) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.load = load;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).updateListSkeleton(this.load);
        }
    }

    /**
     * Backs updateListLoading; the class name mentions refreshing, but apply calls
     * updateListLoading with the stored flag.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand {
        public final boolean load;

        public ShowRefreshingIndicatorCommand(boolean load) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.load = load;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).updateListLoading(this.load);
        }
    }

    public class SetAuthenticatedCommand extends ViewCommand {

        /**
         * Appended on every call, so repeated changes to the login state all replay in order, and
         * the newest value is applied last.
         */
        public final boolean isAuthenticated;

        public SetAuthenticatedCommand(boolean isAuthenticated) {
            super("setAuthenticated", AddToEndStrategy.class);
            this.isAuthenticated = isAuthenticated;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).setAuthenticated(this.isAuthenticated);
        }
    }

    /**
     * Uses SingleStateStrategy, unlike the other commands carrying one boolean.
     */
    public class ShowDormantDialogCommand extends ViewCommand {

        /**
         * The value replayed through showUserDormant, either true or false.
         */
        public final boolean dorm;

        public ShowDormantDialogCommand(boolean dorm) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dorm = dorm;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).showUserDormant(this.dorm);
        }
    }

    public class SetLeaguesListCommand extends ViewCommand {

        /**
         * Stored by reference, like SetObjectCommand's list, so changes made to the list after the
         * call show up on replay.
         */
        public final List<?> leagueList;

        public SetLeaguesListCommand(List<?> leagueList) {
            super("setLeaguesList",
                    AddToEndStrategy.class);
            this.leagueList = leagueList;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).setLeaguesList(this.leagueList);
        }
    }

    public class ClearLeaguesFilterCommand extends ViewCommand {

        /**
         * Has no fields, so every queued copy is identical.
         */
        public ClearLeaguesFilterCommand() {
            super("clearLeaguesFilter",
                    AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).clearLeaguesFilter();
        }
    }

    public class DisableLeagueFilterCommand extends ViewCommand {

        /**
         * true disables the filter and false enables it, matching what LeaguesListSubscriber sends
         * for empty and non-empty results.
         */
        public final boolean disable;

        public DisableLeagueFilterCommand(boolean disable) {
            super("disableLeagueFilter",
                    AddToEndStrategy.class);
            this.disable = disable;
        }

        @Override
        public void apply(MvpView view) {
            ((LeaguesView) view).disableLeagueFilter(this.disable);
        }
    }

    /**
     * Passes the queue, the view set and a new EmptyCommand to ViewStateCalls.apply instead of
     * running the loop inline, so EmptyCommand carries no data.
     */
    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showItems(List<?> items) {
        // Wraps the items in ItemsCommand with a fixed false as its second argument, and passes
        // that command to ViewStateCalls.apply.
        ViewStateCalls.apply(mViewCommands, mViews, new ItemsCommand(items, false));
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // messageResId goes into ErrorMessageCommand unchanged, and that command then goes to
        // ViewStateCalls.apply.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
