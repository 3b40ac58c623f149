/*
 * Records and forwards each LiveSportsView call for Moxy's view state. Most overridden methods
 * wrap their arguments in a new command object and pass it to mViewCommands.beforeApply so its
 * strategy can update the recorded queue. They then call the same method on each attached view in
 * mViews and finish with afterApply. The inner command classes keep the arguments in public final
 * fields, and through apply replay them onto a view, which is how a view that attaches later is
 * brought up to date. showItems and showErrorMessage instead delegate to ViewStateCalls.apply with
 * command types from app.ui.mvp.
 */
package app.live.events;

import com.evtario.sportpesa.data.models.Sport;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ItemsCommand;
import app.ui.mvp.ErrorMessageCommand;

// View state: each call is recorded as a command through its strategy, then forwarded to the attached views.
public class LiveSportsViewProxy extends MvpViewState<LiveSportsView> implements LiveSportsView {
    /**
     * A fresh command is built on every call and keeps the same list object it was given, with no
     * copy made here, so the recorded command and the views share one list.
     */
    @Override
    public void setLiveSports(List<Sport> sports) {
        ViewCommand command  = new LiveSportsViewProxy.SetLiveSportsCommand(sports);
        // The command is handed over before any view is touched, so it is recorded even when the empty-views check
        // below returns early.
        mViewCommands.beforeApply(command);
        // When no view is attached, no attached view is called, and the closing mViewCommands.afterApply(command) call below
        // is skipped as well.
        if (mViews == null || mViews.isEmpty()) return;
        // Every view in mViews gets the same arguments, in the iteration order of mViews. With no attached
        // views the loop does nothing, and only the two mViewCommands.beforeApply(command) calls run.
        for (LiveSportsView view : mViews) {
            view.setLiveSports(sports);
        }
        // afterApply runs only once every attached view has returned; if a view throws, the loop
        // stops, later views are not called, afterApply is skipped and the exception leaves
        // setLiveSports, although the command was already recorded.
        mViewCommands.afterApply(command);
    }

    /**
     * Non-static inner class, so each instance also holds its enclosing proxy; apply casts the
     * given MvpView to LiveSportsView, so applying it to a view of another type throws
     * ClassCastException.
     */
    public class SetLiveSportsCommand extends ViewCommand {
        public final List<Sport> sports;

        /**
         * Under Moxy's SingleStateStrategy, beforeApply clears every recorded command and keeps
         * only this one, so after setLiveSports a newly attached view replays just the latest list
         * and none of the earlier queued calls.
         */
        public SetLiveSportsCommand(List<Sport> sports) {
            // The first argument is the command's tag string and the second is its strategy class.
            // Every command here passes a class from Moxy\'s strategy package, except LoadingCommand.
            super("setLiveSports", SingleStateStrategy.class);
            this.sports = sports;
        }

        /**
         * Replays the captured list object itself, so any change made to that list after
         * setLiveSports was called shows up when the command is replayed.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).setLiveSports(this.sports);
        }
    }

    /**
     * The flag is forwarded as given under the tag showNotFoundView with AddToEndStrategy, which
     * appends each call; for example calls with true, false, true are replayed to a new view as
     * three calls in that order, ending on true.
     */
    @Override
    public void setProgressVisible(boolean notFound) {
        ViewCommand command  = new LiveSportsViewProxy.NotFoundViewCommand(notFound);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.setProgressVisible(notFound);
        }
        mViewCommands.afterApply(command);
    }

    public class NotFoundViewCommand extends ViewCommand {
        public final boolean notFound;

        public NotFoundViewCommand(boolean notFound) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.notFound = notFound;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).setProgressVisible(this.notFound);
        }
    }

    /**
     * SingleStateStrategy again wipes the queue, so after this call a new view replays only the
     * reset-password command and no longer receives the last sport list or loading state.
     */
    @Override
    public void showResetPassword(String session, int time) {
        ViewCommand command  = new LiveSportsViewProxy.ResetPasswordCommand(session, time);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showResetPassword(session, time);
        }
        mViewCommands.afterApply(command);
    }

    public class ResetPasswordCommand extends ViewCommand {
        public final String email;
        public final int attempt;

        /**
         * email and attempt receive session and time unchanged and in that order, and apply() passes
         * them back in the same order.
         */
        public ResetPasswordCommand(String email, int attempt) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.attempt = attempt;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showResetPassword(this.email, this.attempt);
        }
    }

    /**
     * Each error code is appended rather than replacing earlier ones, so a view attached later is
     * shown every queued generic error in the order the calls arrived.
     */
    @Override
    public void showGenericError(int generic) {
        ViewCommand command  = new LiveSportsViewProxy.RequestUnknownErrorCommand(generic);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showGenericError(generic);
        }
        mViewCommands.afterApply(command);
    }

    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int unknownCode;

        public RequestUnknownErrorCommand(int unknownCode) {
            // The tag showRequestUnknownError is also used by RequestErrorMessageCommand, so any
            // strategy that matches commands by tag treats the two as the same entry.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.unknownCode = unknownCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showGenericError(this.unknownCode);
        }
    }

    /**
     * Each page passed in is kept as its own queued command; after three calls a newly attached
     * view receives showMoreItems three times, with the same list objects, in call order.
     */
    @Override
    public void showMoreItems(List<?> objects) {
        ViewCommand command  = new LiveSportsViewProxy.SetObjectCommand(objects);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showMoreItems(objects);
        }
        mViewCommands.afterApply(command);
    }

    public class SetObjectCommand extends ViewCommand {
        public final List<?> objects;

        public SetObjectCommand(List<?> objects) {
            super("setObject", AddToEndStrategy.class);
            this.objects = objects;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showMoreItems(this.objects);
        }
    }

    /**
     * Carries no data; because it is appended, its position relative to queued showMoreItems
     * commands is kept, so a replay shows items and empties in the same sequence the presenter
     * produced.
     */
    @Override
    public void showEmpty() {
        ViewCommand command  = new LiveSportsViewProxy.ClearAllDataCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showEmpty();
        }
        mViewCommands.afterApply(command);
    }

    public class ClearAllDataCommand extends ViewCommand {
        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showEmpty();
        }
    }

    /**
     * The loading flag goes through ReplaceOnAddStrategy from app.ui.mvp, so how earlier loading
     * commands in the queue are treated is set by that class, not by Moxy's own strategies.
     */
    @Override
    public void showLoading(boolean loading) {
        ViewCommand command  = new LiveSportsViewProxy.LoadingCommand(loading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command in this class built with ReplaceOnAddStrategy rather than a
            // class from Moxy\'s strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showLoading(this.loading);
        }
    }

    /**
     * Recorded with SingleStateStrategy, so this clears the sport list, queued errors and loading
     * commands from the replay queue; a view attached afterwards only gets showUserDormant with
     * the stored flag.
     */
    @Override
    public void showUserDormant(boolean dormant) {
        ViewCommand command  = new LiveSportsViewProxy.DormantDialogCommand(dormant);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showUserDormant(dormant);
        }
        mViewCommands.afterApply(command);
    }

    public class DormantDialogCommand extends ViewCommand {
        public final boolean dormant;

        public DormantDialogCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showUserDormant(this.dormant);
        }
    }

    /**
     * No arguments are stored, and each call appends another entry, so two calls before a view
     * attaches make it receive showSelfExcluded twice.
     */
    @Override
    public void showSelfExcluded() {
        ViewCommand command  = new LiveSportsViewProxy.SelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    public class SelfExcludedErrCommand extends ViewCommand {
        public SelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showSelfExcluded();
        }
    }

    /**
     * All three arguments are captured together in one command, so a replay passes them back as a
     * single call instead of rebuilding them; repeated calls queue repeated commands.
     */
    @Override
    public void showTokenExpired(boolean goToHome, String message, String subtitle) {
        ViewCommand command  = new LiveSportsViewProxy.TokenExpiredCommand(goToHome, message, subtitle);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showTokenExpired(goToHome, message, subtitle);
        }
        mViewCommands.afterApply(command);
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final boolean forced;
        public final String token;
        public final String refreshToken;

        /**
         * forced, token and refreshToken receive goToHome, message and subtitle in that order, and
         * apply() passes them back unchanged in the same order.
         */
        public TokenExpiredCommand(boolean forced, String token, String refreshToken) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.forced = forced;
            this.token = token;
            this.refreshToken = refreshToken;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showTokenExpired(this.forced, this.token, this.refreshToken);
        }
    }

    /**
     * Each true or false is appended, so a view attaching later steps through every recorded show
     * and hide in order and ends on the last value sent.
     */
    @Override
    public void showSkeletonView(boolean show) {
        ViewCommand command  = new LiveSportsViewProxy.SkeletonViewCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    public class SkeletonViewCommand extends ViewCommand {
        public final boolean skeleton;

        public SkeletonViewCommand(boolean skeleton) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.skeleton = skeleton;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showSkeletonView(this.skeleton);
        }
    }

    /**
     * Another SingleStateStrategy command without arguments: it clears the queue, leaving this
     * call as the only one a later view replays until further calls are recorded.
     */
    @Override
    public void showTemporaryShutdown() {
        ViewCommand command  = new LiveSportsViewProxy.ShutdownActivityCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    public class ShutdownActivityCommand extends ViewCommand {
        public ShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * The error code is passed through unchanged as errorCode and appended, so every code reported
     * before a view attaches is replayed, oldest first.
     */
    @Override
    public void showRequestError(int requestError) {
        ViewCommand command  = new LiveSportsViewProxy.RequestErrorCommand(requestError);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showRequestError(requestError);
        }
        mViewCommands.afterApply(command);
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showRequestError(this.errorCode);
        }
    }

    /**
     * Forwards the flag through LoadingItemIndicatorCommand, whose field indicator holds the same
     * boolean and whose apply calls updateListSkeleton with it.
     */
    @Override
    public void updateListSkeleton(boolean show) {
        ViewCommand command  = new LiveSportsViewProxy.LoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.updateListSkeleton(show);
        }
        mViewCommands.afterApply(command);
    }

    public class LoadingItemIndicatorCommand extends ViewCommand {
        public final boolean indicator;

        public LoadingItemIndicatorCommand(boolean indicator) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.indicator = indicator;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).updateListSkeleton(this.indicator);
        }
    }

    /**
     * The message is stored in the field buttonLabel and replayed unchanged; with
     * SingleStateStrategy it replaces all earlier commands, so it is the only queued call until
     * the next one arrives.
     */
    @Override
    public void showLiveChatError(String message) {
        ViewCommand command  = new LiveSportsViewProxy.LiveChatButtonErrCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showLiveChatError(message);
        }
        mViewCommands.afterApply(command);
    }

    public class LiveChatButtonErrCommand extends ViewCommand {
        public final String buttonLabel;

        public LiveChatButtonErrCommand(String buttonLabel) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.buttonLabel = buttonLabel;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showLiveChatError(this.buttonLabel);
        }
    }

    /**
     * Each flag is stored as refreshing and appended, so alternating true and false calls are all
     * kept and replayed in order to a view that attaches later.
     */
    @Override
    public void updateListLoading(boolean loading) {
        ViewCommand command  = new LiveSportsViewProxy.RefreshingIndicatorCommand(loading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.updateListLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    public class RefreshingIndicatorCommand extends ViewCommand {
        public final boolean refreshing;

        public RefreshingIndicatorCommand(boolean refreshing) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).updateListLoading(this.refreshing);
        }
    }

    /**
     * Appended like showSelfExcluded, with no payload; every call adds one more showUserBlocked
     * replay for views that attach afterwards.
     */
    @Override
    public void showUserBlocked() {
        ViewCommand command  = new LiveSportsViewProxy.UserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    public class UserBlockedErrCommand extends ViewCommand {
        public UserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showUserBlocked();
        }
    }

    /**
     * Both values are appended as one command; the order message then code is kept in the
     * constructor, the fields and apply, matching this method's signature.
     */
    @Override
    public void showErrorWithMessage(String message, int common) {
        ViewCommand command  = new LiveSportsViewProxy.RequestErrorMessageCommand(message, common);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (LiveSportsView view : mViews) {
            view.showErrorWithMessage(message, common);
        }
        mViewCommands.afterApply(command);
    }

    public class RequestErrorMessageCommand extends ViewCommand {
        public final String message;
        public final int code;

        /**
         * message and code are stored as given, and apply() returns them in the same order as
         * showErrorWithMessage takes them.
         */
        public RequestErrorMessageCommand(String message, int code) {
            // Shares the tag showRequestUnknownError with RequestUnknownErrorCommand, although it
            // replays showErrorWithMessage with two arguments instead of showGenericError.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LiveSportsView) mvpView).showErrorWithMessage(this.message, this.code);
        }
    }

    /**
     * Recording and forwarding are handed to ViewStateCalls.apply with the command queue, the
     * attached views and an ItemsCommand built from items with false, so this class defines no
     * inner command for showItems.
     */
    @Override
    public void showItems(List<?> items) {
        ViewStateCalls.apply(mViewCommands, mViews, new ItemsCommand(items, false));
    }

    /**
     * Delegates the same way as showItems, passing an ErrorMessageCommand holding the resource id,
     * so its strategy and replay behaviour live in app.ui.mvp rather than here.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
