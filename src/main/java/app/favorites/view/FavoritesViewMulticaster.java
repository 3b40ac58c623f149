/*
 * Moxy view state for FavoritesView. Each method defined here, except showEmpty and
 * showErrorMessage, has its own inner ViewCommand that stores the call's arguments, a tag and a
 * strategy class, and whose apply() makes that same call. Of the eighteen inner command classes,
 * four use SingleStateStrategy, one uses ReplaceOnAddStrategy and thirteen use AddToEndStrategy.
 * showEmpty and showErrorMessage instead hand mViewCommands, mViews and a new EmptyCommand or
 * ErrorMessageCommand to ViewStateCalls.apply. The inner classes are non-static, so every command
 * holds a reference to the multicaster that built it.
 */
package app.favorites.view;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;

/**
 * Fans each FavoritesView call out to every view in mViews and wraps it in a command that can be
 * replayed on a view through apply(). Every method keeps one order: build the command, pass it to mViewCommands,
 * return if no view is attached, otherwise call each view, then pass the same command to mViewCommands a second time.
 * New methods must keep this order; on the early return the second step on mViewCommands never runs.
 */
public class FavoritesViewMulticaster extends MvpViewState<FavoritesView> implements FavoritesView {

    @Override
    public void setFavorites(List<Favorite> list) {
        SetFavoritesCommand command = new SetFavoritesCommand(list);
        // The command reaches mViewCommands before the empty-views check, so mViewCommands gets it even when no view is called
        // here.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in iteration order; an exception from one view stops the rest and skips
        // the second step on mViewCommands.
        for (FavoritesView view : mViews) {
            view.setFavorites(list);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Captures one setFavorites call under the tag "setFavorites", which matches the method name.
     */
    public class SetFavoritesCommand extends ViewCommand<FavoritesView> {


        /**
         * Holds the same list reference the caller passed, so changes made to that list after the
         * call are seen when apply() runs.
         */
        public final List<Favorite> favorites;

        public SetFavoritesCommand(List<Favorite> favorites) {
            // Most commands here pass AddToEndStrategy; those passing SingleStateStrategy and LoadingCommand
            // use other strategy classes.
            super("setFavorites", AddToEndStrategy.class);
            this.favorites = favorites;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            // Replays setFavorites with the stored list on whichever view apply() is given.
            mvpView.setFavorites(favorites);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // setProgressVisible is carried by ShowNotFoundViewCommand, whose apply calls
        // setProgressVisible again.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Recorded with SingleStateStrategy; showTemporaryShutdown, showUserDormant and
     * showLiveChatError are the other methods recorded that way.
     */
    @Override
    public void showResetPassword(String title, int messageResId) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, messageResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showResetPassword(title, messageResId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so its command carries no fields and every instance replays the same
     * call.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * requestId reaches the views and the command unchanged; the tag is "showRequestError".
     */
    @Override
    public void showRequestError(int requestId) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(requestId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showRequestError(requestId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowRequestUnknownErrorCommand, whose apply() calls showGenericError with the
     * stored requestId.
     */
    @Override
    public void showGenericError(int requestId) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(requestId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showGenericError(requestId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowRequestErrorMessageCommand, which keeps both message and requestId for
     * replay.
     */
    @Override
    public void showErrorWithMessage(String message, int requestId) {
        ShowRequestErrorMessageCommand command = new ShowRequestErrorMessageCommand(message, requestId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showErrorWithMessage(message, requestId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showItems(List<?> list) {
        // showItems goes through AddObjectCommand and showMoreItems through SetObjectCommand;
        // their apply() methods keep that same pairing.
        AddObjectCommand command = new AddObjectCommand(list);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showItems(list);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showMoreItems(List<?> list) {
        SetObjectCommand command = new SetObjectCommand(list);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showMoreItems(list);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Takes a single flag; LoadingCommand stores that value and passes it back to showLoading on
     * replay.
     */
    @Override
    public void showLoading(boolean visible) {
        LoadingCommand command = new LoadingCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showLoading(visible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowLoadingItemIndicatorCommand, whose apply() calls updateListSkeleton again.
     */
    @Override
    public void updateListSkeleton(boolean visible) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.updateListSkeleton(visible);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowRefreshingIndicatorCommand; its apply() replays updateListLoading with the
     * same flag.
     */
    @Override
    public void updateListLoading(boolean loading) {
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(loading);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.updateListLoading(loading);
        }
        this.mViewCommands.afterApply(command);
    }


    /**
     * Recorded as ShowUserDormantDialogCommand with SingleStateStrategy; the restore flag is
     * stored for replay.
     */
    @Override
    public void showUserDormant(boolean restore) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(restore);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showUserDormant(restore);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Argument-free, like showSelfExcluded; both are recorded with AddToEndStrategy rather than
     * SingleStateStrategy.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowSkeletonViewCommand stores the flag and replays showSkeletonView with it.
     */
    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showSkeletonView(visible);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // The message is stored in the command and passed to every view unchanged.
        TokenExpiredCommand command = new TokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command's tag is "handleErrForLiveChatButton", not the method name; only conversationId
     * is stored.
     */
    @Override
    public void showLiveChatError(String conversationId) {
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(conversationId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavoritesView view : mViews) {
            view.showLiveChatError(conversationId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Keeps conversationId so a replayed call gets the same id; built with SingleStateStrategy.
     */
    public class HandleLiveChatErrorCommand extends ViewCommand<FavoritesView> {

        public final String conversationId;

        public HandleLiveChatErrorCommand(String conversationId) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.conversationId = conversationId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showLiveChatError(conversationId);
        }
    }

    /**
     * Stores the title string together with the int messageResId; apply() passes both back in the
     * same order.
     */
    public class ShowResetPasswordCommand extends ViewCommand<FavoritesView> {

        public final String title;
        public final int messageResId;

        public ShowResetPasswordCommand(String title, int messageResId) {
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.messageResId = messageResId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showResetPassword(title, messageResId);
        }
    }

    /**
     * Has no fields; its tag "showTemporalyShutdownActivity" is the only value given to the
     * superclass besides the strategy.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand<FavoritesView> {

        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    /**
     * Stores all three arguments of showTokenExpired and uses AddToEndStrategy, unlike
     * ShowResetPasswordCommand.
     */
    public class TokenExpiredCommand extends ViewCommand<FavoritesView> {

        public final boolean loggedOut;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showTokenExpired(loggedOut, title, message);
        }
    }

    /**
     * restore is kept as given; apply() passes it straight back to showUserDormant.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand<FavoritesView> {

        public final boolean restore;

        public ShowUserDormantDialogCommand(boolean restore) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.restore = restore;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showUserDormant(restore);
        }
    }

    /**
     * Carries no data; apply() only calls showUserBlocked.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<FavoritesView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    /**
     * Carries no data; apply() only calls showSelfExcluded.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<FavoritesView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    /**
     * Named after a refreshing indicator, but apply() calls updateListLoading with the stored show
     * flag.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<FavoritesView> {

        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.updateListLoading(show);
        }
    }

    /**
     * Named after a loading-item indicator, but apply() calls updateListSkeleton with the stored
     * show flag.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<FavoritesView> {

        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.updateListSkeleton(show);
        }
    }

    /**
     * Built by showLoading; show holds the visible value that apply() passes back.
     */
    public class LoadingCommand extends ViewCommand<FavoritesView> {

        public final boolean show;

        public LoadingCommand(boolean show) {
            // The only command built with ReplaceOnAddStrategy; the others pass classes from
            // Moxy's strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * Built by showSkeletonView; apply() replays it with the same show value.
     */
    public class ShowSkeletonViewCommand extends ViewCommand<FavoritesView> {

        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showSkeletonView(show);
        }
    }

    /**
     * Stores the wildcard list exactly as showItems received it and passes the same reference
     * back.
     */
    public class AddObjectCommand extends ViewCommand<FavoritesView> {

        public final List<?> list;

        public AddObjectCommand(List<?> list) {
            super("addObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showItems(list);
        }
    }


    /**
     * Built by showMoreItems; the stored list goes back to showMoreItems, not to showItems.
     */
    public class SetObjectCommand extends ViewCommand<FavoritesView> {

        public final List<?> list;

        public SetObjectCommand(List<?> list) {
            super("setObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showMoreItems(list);
        }
    }

    /**
     * Built by showGenericError; apply() calls showGenericError with the same requestId.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<FavoritesView> {

        public final int requestId;

        public ShowRequestUnknownErrorCommand(int requestId) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showGenericError(requestId);
        }
    }

    /**
     * Stores message and requestId and replays them through showErrorWithMessage.
     */
    public class ShowRequestErrorMessageCommand extends ViewCommand<FavoritesView> {

        public final String message;
        public final int requestId;

        public ShowRequestErrorMessageCommand(String message, int requestId) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.requestId = requestId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showErrorWithMessage(message, requestId);
        }
    }

    /**
     * Built by showRequestError; apply() replays it with the stored requestId.
     */
    public class ShowRequestErrorCommand extends ViewCommand<FavoritesView> {

        public final int requestId;

        public ShowRequestErrorCommand(int requestId) {
            super("showRequestError", AddToEndStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showRequestError(requestId);
        }
    }

    /**
     * Built by setProgressVisible.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<FavoritesView> {

        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            // Tag and class name speak of a not-found view, but apply() replays setProgressVisible.
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setProgressVisible(show);
        }
    }

    /**
     * Uses ViewStateCalls.apply with a new EmptyCommand in place of the inline steps the other
     * methods follow.
     */
    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    /**
     * Passes messageResId into a new ErrorMessageCommand and hands it to ViewStateCalls.apply
     * along with mViewCommands and mViews.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
