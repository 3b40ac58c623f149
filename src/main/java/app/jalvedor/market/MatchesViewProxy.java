/*
 * Records MatchesView calls as Moxy ViewCommands and pushes them to the attached views, so that a
 * view attaching later can be replayed into the same state. Each public method builds the inner
 * command that stores its arguments, and that command's apply calls the same view method again on
 * replay. The strategy class given to each command's constructor decides how the command joins the
 * stored queue: in Moxy, AddToEndStrategy appends it and SingleStateStrategy first clears
 * everything stored. showEmpty and showErrorMessage hand the same work to ViewStateCalls.apply.
 */
package app.jalvedor.market;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;

/**
 * View state for {@link MatchesView}: every call is stored as a command and forwarded to the attached views.
 */
public class MatchesViewProxy extends MvpViewState<MatchesView> implements MatchesView {

    /**
     * Each method here keeps the same order: build a command, pass it to mViewCommands.beforeApply(command),
     * return if no view is attached, call every view in mViews, then pass the same command to
     * mViewCommands.afterApply(command). The first call sits above the empty-views check, so the command is handed over
     * even when no view is called directly.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        // Replayed later as NotFoundCommand, whose tag is "showNotFoundView"; its apply calls
        // setProgressVisible with the stored flag.
        NotFoundCommand command = new NotFoundCommand(visible);
        // The command is stored even with no view attached: with AddToEndStrategy,
        // setProgressVisible(true) followed by setProgressVisible(false) keeps two
        // NotFoundCommands, and a view attaching later replays both in order, ending with progress
        // hidden.
        mViewCommands.beforeApply(command);

        // Returning here also skips afterApply; for AddToEndStrategy commands Moxy does nothing in
        // afterApply, so the stored queue ends up the same either way.
        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.setProgressVisible(visible);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String title, int textResId) {
        // SingleStateStrategy makes this command clear the stored queue, so a view attaching
        // afterwards replays the reset-password prompt and only the commands added after it.
        ResetPasswordCommand command = new ResetPasswordCommand(title, textResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showResetPassword(title, textResId);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int resId) {
        // The resource id is stored as resId, and each call is appended, so a view attaching later
        // sees every generic error raised since the last queue-clearing command.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(resId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showGenericError(resId);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showItems(List<?> items) {
        // showItems maps to AddObjectCommand, whose SingleStateStrategy drops everything stored
        // before it. For example showItems(A), showMoreItems(B), showMoreItems(C) leaves
        // AddObject(A), SetObject(B), SetObject(C), so a new view rebuilds the list page by page.
        AddObjectCommand command = new AddObjectCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showItems(items);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showMoreItems(List<?> items) {
        // showMoreItems maps to SetObjectCommand under AddToEndStrategy, so each call adds another
        // entry behind the last showItems; the command keeps the caller's list reference, so later
        // changes to that list show up on replay.
        SetObjectCommand command = new SetObjectCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showMoreItems(items);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean isLegacy) {
        // LoadingCommand is the only command here built with ReplaceOnAddStrategy; every other one
        // passes AddToEndStrategy or SingleStateStrategy.
        LoadingCommand command = new LoadingCommand(isLegacy);
        // How this command sits in the stored queue is left to ReplaceOnAddStrategy; the stored
        // isLegacy is passed back unchanged on replay.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showLoading(isLegacy);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean isReactivation) {
        // showUserDormant clears the stored queue through SingleStateStrategy, so a view attaching
        // later replays the dormant dialog with the same isReactivation flag instead of older
        // items or errors.
        UserDormantCommand command = new UserDormantCommand(isReactivation);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showUserDormant(isReactivation);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // SelfExcludedCommand carries no arguments; under AddToEndStrategy each call adds one more
        // entry, so two calls replay the self-excluded message twice.
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showSelfExcluded();

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean isLoggedOut, String title, String body) {
        // All three arguments are kept, so a replay calls showTokenExpired with the same
        // logged-out flag, title and body, stored exactly as given.
        TokenExpiredCommand command = new TokenExpiredCommand(isLoggedOut, title, body);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showTokenExpired(isLoggedOut, title, body);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // Skeleton toggles pile up under AddToEndStrategy, so showSkeletonView(true) followed by
        // showSkeletonView(false) replays as show and then hide.
        SkeletonCommand command = new SkeletonCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showSkeletonView(show);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // The shutdown command clears the stored queue under SingleStateStrategy, so a view
        // attaching afterwards replays the temporary-shutdown screen ahead of any later command.
        TemporalShutdownCommand command = new TemporalShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showTemporaryShutdown();

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int code) {
        // The code is stored in the command's errorCode field and replayed through
        // showRequestError; each call is appended, so earlier request errors replay too.
        RequestErrorCommand command = new RequestErrorCommand(code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showRequestError(code);

        mViewCommands.afterApply(command);
    }

    @Override
    public void setMultiPreMatchMaxGames(int marketCount) {
        // marketCount is stored and replayed as given; repeated calls all stay in the queue, and
        // because replay keeps their order the last value is applied last.
        SetMultiPreMatchMaxGamesCommand command = new SetMultiPreMatchMaxGamesCommand(marketCount);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.setMultiPreMatchMaxGames(marketCount);

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateListSkeleton(boolean show) {
        // updateListSkeleton is recorded as LoadingItemCommand under AddToEndStrategy, so every
        // show and hide is replayed in the order it was made.
        LoadingItemCommand command = new LoadingItemCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.updateListSkeleton(show);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // LiveChatErrCommand uses SingleStateStrategy, so a live-chat error wipes all stored
        // commands, including items from showItems, until they are sent again.
        LiveChatErrCommand command = new LiveChatErrCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showLiveChatError(message);

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateListLoading(boolean show) {
        // updateListLoading is recorded as RefreshingCommand; like the skeleton toggles, each call
        // is appended rather than replacing the one before.
        RefreshingCommand command = new RefreshingCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.updateListLoading(show);

        mViewCommands.afterApply(command);
    }

    @Override
    public void openHelpDialog(String dialogParam) {
        // Opening the help dialog clears the stored queue, so a view attaching afterwards replays
        // the dialog with the same dialogParam but not the list items stored before it.
        OpenHelpDialogCommand command = new OpenHelpDialogCommand(dialogParam);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.openHelpDialog(dialogParam);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // UserBlockedCommand holds no state; because it is appended, it replays once for each call
        // made.
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showUserBlocked();

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String errorMsg, int errorCode) {
        // errorCode is stored in the command's resId field and passed back in the same position on
        // replay, and the message is kept as given.
        RequestUnknownErrorWithTextCommand command = new RequestUnknownErrorWithTextCommand(errorMsg, errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MatchesView view : mViews)
            view.showErrorWithMessage(errorMsg, errorCode);

        mViewCommands.afterApply(command);
    }


    // region Commands

    public class UserDormantCommand extends ViewCommand {

        public final boolean isReactivation;

        /**
         * UserDormant, LiveChatErr, ResetPassword, TemporalShutdown, AddObject and OpenHelpDialog
         * commands pass SingleStateStrategy here. The rest pass AddToEndStrategy, except LoadingCommand.
         */
        public UserDormantCommand(boolean isReactivation) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.isReactivation = isReactivation;
        }

        /**
         * Every apply(...) casts to MatchesView, so replaying onto a view that does not implement it
         * throws ClassCastException.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showUserDormant(isReactivation);
        }
    }

    /**
     * Each command is an inner, non-static class, so every instance keeps a reference to this
     * proxy for as long as it stays in the stored queue.
     */
    public class LiveChatErrCommand extends ViewCommand {

        public final String msg;

        public LiveChatErrCommand(String msg) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showLiveChatError(msg);
        }
    }

    public class ResetPasswordCommand extends ViewCommand {

        public final String title;
        public final int textResId;

        public ResetPasswordCommand(String title, int textResId) {
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.textResId = textResId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showResetPassword(title, textResId);
        }
    }

    public class TemporalShutdownCommand extends ViewCommand {

        public TemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showTemporaryShutdown();
        }
    }

    public class UserBlockedCommand extends ViewCommand {

        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showUserBlocked();
        }
    }

    public class SelfExcludedCommand extends ViewCommand {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {

        public final boolean isLoggedOut;
        public final String title;
        public final String body;

        public TokenExpiredCommand(boolean isLoggedOut, String title, String body) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isLoggedOut = isLoggedOut;
            this.title = title;
            this.body = body;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showTokenExpired(isLoggedOut, title, body);
        }
    }

    public class NotFoundCommand extends ViewCommand {

        public final boolean visible;

        public NotFoundCommand(boolean visible) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).setProgressVisible(visible);
        }
    }

    public class SkeletonCommand extends ViewCommand {

        public final boolean show;

        public SkeletonCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showSkeletonView(show);
        }
    }

    public class LoadingCommand extends ViewCommand {

        public final boolean isLegacy;

        public LoadingCommand(boolean isLegacy) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLegacy = isLegacy;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showLoading(isLegacy);
        }
    }

    public class RequestErrorCommand extends ViewCommand {

        public final int errorCode;

        public RequestErrorCommand(int error) {
            super("showRequestError", AddToEndStrategy.class);
            errorCode = error;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showRequestError(errorCode);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int resId;

        public RequestUnknownErrorCommand(int resId) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showGenericError(resId);
        }
    }

    public class RequestUnknownErrorWithTextCommand extends ViewCommand {

        public final String msg;
        public final int resId;

        public RequestUnknownErrorWithTextCommand(String msg, int resId) {
            // This uses the same tag as RequestUnknownErrorCommand, but AddToEndStrategy does not
            // look at tags, so neither command replaces the other.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.msg = msg;
            this.resId = resId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showErrorWithMessage(msg, resId);
        }
    }

    public class SetObjectCommand extends ViewCommand {

        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showMoreItems(items);
        }
    }

    public class LoadingItemCommand extends ViewCommand {

        public final boolean show;

        public LoadingItemCommand(boolean show) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).updateListSkeleton(show);
        }
    }

    public class RefreshingCommand extends ViewCommand {

        public final boolean show;

        public RefreshingCommand(boolean show) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).updateListLoading(show);
        }
    }

    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand {

        public final int marketCount;

        public SetMultiPreMatchMaxGamesCommand(int marketCount) {
            super("setMultiPreMatchMaxGames", AddToEndStrategy.class);
            this.marketCount = marketCount;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).setMultiPreMatchMaxGames(marketCount);
        }
    }

    public class AddObjectCommand extends ViewCommand {

        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            super("addObject", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).showItems(items);
        }
    }

    public class OpenHelpDialogCommand extends ViewCommand {

        public final String dialogParam;

        public OpenHelpDialogCommand(String dialogParam) {
            super("openHelpDialog", SingleStateStrategy.class);
            this.dialogParam = dialogParam;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MatchesView) mvpView).openHelpDialog(dialogParam);
        }
    }


//endregion

    @Override
    public void showEmpty() {
        // EmptyCommand and ErrorMessageCommand come from app.ui.mvp; how they are queued and sent
        // is left to ViewStateCalls.apply, which gets the same queue and view set as the methods
        // above.
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
