/*
 * Records every MainView call as a Moxy ViewCommand so a presenter can call its views whether or
 * not any are attached. Each view method builds a command holding its arguments and passes it to
 * mViewCommands.beforeApply, where the command's strategy updates the queue kept for replay. It
 * then calls the same method on each attached view and finally afterApply. With no view attached a
 * method returns right after beforeApply, leaving the command queued for a view attached later.
 * Each nested command's apply(...) repeats the original MainView call with its stored arguments,
 * while showEmpty and showErrorMessage hand their commands to ViewStateCalls.apply.
 */
package app.jackpot.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;

/**
 * Each view call is wrapped in a command whose strategy is notified before and after
 * the command reaches the attached views.
 */
public class MainViewState extends MvpViewState<MainView> implements MainView {
    @Override
    public void showTemporaryShutdown() {
        // In Moxy, SingleStateStrategy clears every queued command before adding this one, so
        // after a shutdown a newly attached view is replayed only the shutdown until further
        // commands are queued.
        TemporalShutdownCommand command = new TemporalShutdownCommand();
        // The command goes to the opening notification before the empty-views check, so it is registered
        // even when no view gets called.
        this.mViewCommands.beforeApply(command);

        // Returning here skips both the loop and afterApply; the check covers a null as well as an
        // empty mViews, and the command keeps whatever place beforeApply gave it in the queue.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            // Views are called in the iteration order of mViews; if one throws, the exception
            // leaves the method, so the remaining views and afterApply are skipped.
            v.showTemporaryShutdown();
        }

        // afterApply is reached only when at least one view was attached and none threw, giving
        // the strategy its second notification for this command.
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The class and its tag speak of a not-found view, yet apply(...) calls
        // setProgressVisible, so a replay restores the progress flag given here.
        NotFoundViewCommand command = new NotFoundViewCommand(visible);
        // Under AddToEndSingleStrategy Moxy removes an earlier queued command of the same class
        // before adding this one, so setProgressVisible(true) then setProgressVisible(false)
        // leaves only the false command to replay.
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // The loop runs over mViews as it is at this moment; views not in it now get nothing from
        // this call.
        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.setProgressVisible(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String title, int errorCode) {
        // title is passed on unchecked, so a null value reaches the command and every view as
        // is.
        ResetPasswordCommand command = new ResetPasswordCommand(title, errorCode);
        // beforeApply sees the command before any view does, so a strategy that clears the queue
        // has already done so by the time the views react.
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            // Each view gets the same title and errorCode that the command stores, so a later
            // replay through apply(...) repeats this call exactly.
            v.showResetPassword(title, errorCode);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int code) {
        // The method is showGenericError but the command class and tag speak of an unknown request
        // error; the int code is kept in errorCode and replayed unchanged.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(code);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showGenericError(code);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showItems(List<?> items) {
        // showItems always pairs with AddObjectCommand and showMoreItems with SetObjectCommand;
        // their apply(...) methods fix that mapping.
        AddObjectCommand command = new AddObjectCommand(items);
        // Because AddToEndSingleStrategy matches queued commands by class, a new showItems call
        // drops the previous AddObjectCommand but leaves any queued SetObjectCommand from
        // showMoreItems in place.
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showItems(items);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showMoreItems(List<?> items) {
        // A second showMoreItems replaces the queued SetObjectCommand, so a view attached later is
        // replayed only the last batch passed here, not every batch in turn.
        SetObjectCommand command = new SetObjectCommand(items);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showMoreItems(items);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // Only this call builds a command with ReplaceOnAddStrategy; every other one uses a class
        // from Moxy\'s strategy package.
        LoadingCommand command = new LoadingCommand(loading);
        // beforeApply runs on every call, so the strategy sees each loading change even when no
        // view will be called.
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            // The same boolean goes to every view and into LoadingCommand.loading, so the live
            // call and any replay agree.
            v.showLoading(loading);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean show) {
        // SingleStateStrategy clears the queue, so even showUserDormant(false) drops earlier
        // queued commands such as list items or authentication state, leaving this one alone for
        // replay.
        UserDormantDialogCommand command = new UserDormantDialogCommand(show);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showUserDormant(show);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void refreshGameCount(String gameName, int count) {
        // The queued RefreshGameCountCommand is replaced whatever the game name, so
        // refreshGameCount("A", 3) followed by refreshGameCount("B", 5) replays only ("B", 5) to a
        // newly attached view.
        RefreshGameCountCommand command = new RefreshGameCountCommand(gameName, count);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.refreshGameCount(gameName, count);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // The command carries no arguments, so a replay simply calls showSelfExcluded again.
        SelfExcludedErrCommand command = new SelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showSelfExcluded();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onLuckyPickGenerated(Map<Long, Object> combinations) {
        // With SingleStateStrategy this empties the queue first, so a view attached afterwards
        // receives only the lucky-pick result until another command is queued.
        LuckyPickGeneratedCommand command = new LuckyPickGeneratedCommand(combinations);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.onLuckyPickGenerated(combinations);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setAuthenticated(boolean authenticated) {
        // Only the latest flag survives in the queue: setAuthenticated(true) then
        // setAuthenticated(false) leaves a single SetAuthenticatedCommand holding false.
        SetAuthenticatedCommand command = new SetAuthenticatedCommand(authenticated);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.setAuthenticated(authenticated);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // The title and message are kept in the command's public fields and given to every
        // attached view.
        TokenExpiredCommand command = new TokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            // loggedOut, title and message are passed in the same order the command stores them,
            // and null strings are not checked here.
            v.showTokenExpired(loggedOut, title, message);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // Repeated calls keep one SkeletonViewCommand in the queue, holding the most recent show
        // flag.
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showSkeletonView(show);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errorCode) {
        // RequestErrorCommand is its own class, so queuing it does not remove a queued
        // RequestUnknownErrorCommand, and both may be replayed.
        RequestErrorCommand command = new RequestErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showRequestError(errorCode);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void updateListSkeleton(boolean show) {
        // This call and updateListLoading feed different command classes, so the skeleton flag and
        // the refreshing flag are queued independently.
        LoadingItemIndicatorCommand command = new LoadingItemIndicatorCommand(show);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.updateListSkeleton(show);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String errorMessage) {
        // As a SingleStateStrategy command, a live-chat error clears every other queued command,
        // including list items and authentication state, before it is queued.
        LiveChatButtonErrCommand command = new LiveChatButtonErrCommand(errorMessage);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showLiveChatError(errorMessage);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void updateListLoading(boolean refreshing) {
        // Only the last refreshing flag is kept for replay; true then false replays just false.
        RefreshingIndicatorCommand command = new RefreshingIndicatorCommand(refreshing);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.updateListLoading(refreshing);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // No arguments are stored, so replay repeats showUserBlocked with nothing to vary.
        UserBlockedErrCommand command = new UserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showUserBlocked();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void refreshGeneratedQuickPicks() {
        // This also uses SingleStateStrategy, so asking views to refresh quick picks discards all
        // earlier queued commands.
        RefreshGeneratedQuickPicksCommand command = new RefreshGeneratedQuickPicksCommand();
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.refreshGeneratedQuickPicks();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        // This shares the showRequestUnknownError tag with RequestUnknownErrorCommand, but the two
        // are different classes, so queuing one does not remove the other.
        RequestUnknownErrorWithCodeCommand command = new RequestUnknownErrorWithCodeCommand(message, code);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.showErrorWithMessage(message, code);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setFreeJpAvailable(boolean available) {
        // The availability flag is replayed as last set, since the queue keeps one
        // SetFreeJpAvailableCommand.
        SetFreeJpAvailableCommand command = new SetFreeJpAvailableCommand(available);
        this.mViewCommands.beforeApply(command);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        final Iterator<MainView> it = this.mViews.iterator();

        while (it.hasNext()) {
            MainView v = it.next();
            v.setFreeJpAvailable(available);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The command classes are inner, not static, so each instance holds a reference to this
     * MainViewState and can only be created through one, as the methods above do.
     */
    public class TemporalShutdownCommand extends ViewCommand {
        public TemporalShutdownCommand() {
            // The tag string need not match the view method; apply(...) alone decides which MainView
            // method is invoked.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        /**
         * Every apply(...) here casts the same way: the view must be a MainView, and applying the
         * command to any other MvpView throws ClassCastException.
         */
        @Override
        public void apply(MvpView view) {
            ((MainView) view).showTemporaryShutdown();
        }
    }

    public class NotFoundViewCommand extends ViewCommand {
        /**
         * Holds the value given to setProgressVisible despite its name; apply(...) passes it on
         * unchanged.
         */
        public final boolean notFound;

        public NotFoundViewCommand(boolean notFound) {
            super("showNotFoundView", AddToEndSingleStrategy.class);
            this.notFound = notFound;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).setProgressVisible(this.notFound);
        }
    }

    public class ResetPasswordCommand extends ViewCommand {
        public final String title;
        /**
         * The code passed alongside the title; stored as an int, so no null case arises.
         */
        public final int errorCode;

        public ResetPasswordCommand(String title, int errorCode) {
            // Uses SingleStateStrategy, as do the shutdown, dormant-user, quick-pick, lucky-pick and
            // live-chat commands; all others here use AddToEndSingleStrategy or ReplaceOnAddStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showResetPassword(this.title, this.errorCode);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int errorCode;

        public RequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showGenericError(errorCode);
        }
    }

    public class RequestUnknownErrorWithCodeCommand extends ViewCommand {

        /**
         * May be null; it is stored and passed to showErrorWithMessage without checks.
         */
        public final String message;
        public final int errorCode;

        public RequestUnknownErrorWithCodeCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    public class AddObjectCommand extends ViewCommand {
        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            // The tag "addObject" belongs to showItems; the similar-sounding "setObject" belongs
            // to showMoreItems.
            super("addObject", AddToEndSingleStrategy.class);
            // Kept by reference, so changes the caller makes to the list afterwards are seen
            // whenever apply(...) runs.
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showItems(this.items);
        }
    }


    public class SetObjectCommand extends ViewCommand {
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndSingleStrategy.class);
            // Stored by reference, as in AddObjectCommand, so a later change to the list is what a
            // replay delivers.
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showMoreItems(this.items);
        }
    }

    public class LoadingItemIndicatorCommand extends ViewCommand {

        public final boolean show;

        public LoadingItemIndicatorCommand(boolean show) {
            // The tag names an indicator, while apply calls updateListSkeleton.
            super("showLoadingItemIndicator", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).updateListSkeleton(this.show);
        }
    }

    public class RefreshingIndicatorCommand extends ViewCommand {

        /**
         * Shares the field name show with LoadingItemIndicatorCommand, but the two are separate
         * classes and are queued independently.
         */
        public final boolean show;

        public RefreshingIndicatorCommand(boolean show) {
            // The tag names a refreshing indicator, while apply calls updateListLoading.
            super("showRefreshingIndicator", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).updateListLoading(this.show);
        }
    }

    public class LoadingCommand extends ViewCommand {
        /**
         * The flag replayed by apply(...); it is set once in the constructor and cannot change.
         */
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // ReplaceOnAddStrategy comes from app.ui.mvp, so how it treats earlier LoadingCommands
            // in the queue is decided there, not by Moxy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showLoading(this.loading);
        }
    }

    public class SelfExcludedErrCommand extends ViewCommand {
        public SelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showSelfExcluded();
        }
    }

    public class UserDormantDialogCommand extends ViewCommand {
        public final boolean show;

        public UserDormantDialogCommand(boolean show) {
            // SingleStateStrategy here also means a queued dormant dialog is wiped as soon as any
            // other SingleStateStrategy command, such as a live-chat error, is queued.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showUserDormant(this.show);
        }
    }

    public class UserBlockedErrCommand extends ViewCommand {
        public UserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showUserBlocked();
        }
    }

    public class RefreshGeneratedQuickPicksCommand extends ViewCommand {
        public RefreshGeneratedQuickPicksCommand() {
            // Carries no data; its strategy alone is what makes this call clear earlier queued
            // commands.
            super("refreshGeneratedQuickPicks", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).refreshGeneratedQuickPicks();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {

        public final boolean loggedOut;

        public final String title;

        public final String message;

        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            // Under AddToEndSingleStrategy only the latest token-expired call stays queued, with
            // its own title and message.
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

    public class RefreshGameCountCommand extends ViewCommand {
        /**
         * Stored as given; the queue does not keep one entry per game, because removal goes by
         * command class.
         */
        public final String gameName;
        public final int count;

        public RefreshGameCountCommand(String gameName, int count) {
            super("refreshGameCount", AddToEndSingleStrategy.class);
            this.gameName = gameName;
            this.count = count;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).refreshGameCount(this.gameName, this.count);
        }
    }

    public class LuckyPickGeneratedCommand extends ViewCommand {
        /**
         * Keys are Long and values plain Object; nothing here inspects or copies them.
         */
        public final Map<Long, Object> combinations;

        public LuckyPickGeneratedCommand(Map<Long, Object> combinations) {
            super("onLuckyPickGenerated", SingleStateStrategy.class);
            // The map is stored as given; entries changed after construction are what apply(...)
            // passes on.
            this.combinations = combinations;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).onLuckyPickGenerated(this.combinations);
        }
    }

    public class SetAuthenticatedCommand extends ViewCommand {
        public final boolean authenticated;

        public SetAuthenticatedCommand(boolean authenticated) {
            super("setAuthenticated", AddToEndSingleStrategy.class);
            this.authenticated = authenticated;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).setAuthenticated(this.authenticated);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {

        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showSkeletonView(this.show);
        }
    }

    public class RequestErrorCommand extends ViewCommand {
        /**
         * The int passed to showRequestError, kept separately from
         * RequestUnknownErrorCommand.errorCode.
         */
        public final int errorCode;

        public RequestErrorCommand(int errorCode) {
            // A second showRequestError replaces the queued one, so only the latest errorCode is
            // replayed.
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showRequestError(this.errorCode);
        }
    }

    public class LiveChatButtonErrCommand extends ViewCommand {

        /**
         * May be null; it goes to showLiveChatError unchecked.
         */
        public final String errorMessage;

        public LiveChatButtonErrCommand(String errorMessage) {
            // The tag refers to the live chat button, while apply calls showLiveChatError.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).showLiveChatError(this.errorMessage);
        }
    }

    public class SetFreeJpAvailableCommand extends ViewCommand {
        public final boolean available;

        public SetFreeJpAvailableCommand(boolean available) {
            // Like the other AddToEndSingleStrategy commands, a new value replaces the queued one;
            // false after true replays false.
            super("setFreeJpAvailable", AddToEndSingleStrategy.class);
            this.available = available;
        }

        @Override
        public void apply(MvpView view) {
            ((MainView) view).setFreeJpAvailable(this.available);
        }
    }

    /**
     * Hands the queue, the attached views and a new EmptyCommand to ViewStateCalls.apply instead
     * of repeating the beforeApply, loop and afterApply steps inline, so how an empty view set is
     * handled is decided there.
     */
    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // messageResId is wrapped in an ErrorMessageCommand and routed through
        // ViewStateCalls.apply in the same way as showEmpty.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
