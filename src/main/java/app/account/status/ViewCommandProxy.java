/*
 * Relays ChatView calls to every attached view and records each call as a ViewCommand, so Moxy's
 * MvpViewState can replay the recorded commands to a view that attaches later. Each inline-handled
 * method has a matching inner command class that holds the call's arguments, a tag string and a
 * strategy class. The method builds the command, hands it to mViewCommands.beforeApply, forwards
 * the call to each view in mViews, then calls afterApply. The strategy decides what stays in the
 * replay queue: AddToEndStrategy appends, SingleStateStrategy clears earlier entries and keeps
 * only the new one. showEmpty and showErrorMessage instead hand the whole sequence to
 * ViewStateCalls.apply.
 */
package app.account.status;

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
 * Each call lets the command's strategy record it before and after it is passed to the attached views.
 */
public class ViewCommandProxy extends MvpViewState<ChatView> implements ChatView {

    /**
     * Declared as a non-static inner class, like every command here, so each instance holds a
     * reference to the enclosing proxy. Its class name and tag speak of a not-found view, yet
     * apply() calls setProgressVisible, so replaying it toggles progress.
     */
    public class ShowNotFoundViewCommand extends ViewCommand {
        /**
         * Captured once at construction and handed unchanged to every view that receives this
         * command, live or on replay.
         */
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            // AddToEndStrategy appends on each call: with no view attached,
            // setProgressVisible(true) followed by setProgressVisible(false) queues two commands,
            // and a view attaching later receives true and then false, in that order.
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = visible;
        }

        /**
         * The cast assumes every view passed to apply() is a ChatView. Any other view type throws
         * ClassCastException here, and the same holds for every command below.
         */
        @Override
        public void apply(MvpView view) {
            ((ChatView) view).setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // A fresh command object is built on every call, so queued entries never share argument
        // state with one another.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        // The command goes through mViewCommands.beforeApply(command) before the empty-views check, so it is handed over even
        // when no attached view gets the call. Every method below repeats this order.
        mViewCommands.beforeApply(command);

        // When no view is attached the method returns before the loop and before the second mViewCommands.beforeApply(command)
        // call, so only the first of the two steps runs.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // An exception thrown by one view stops the loop, so later views in mViews miss the call and
        // the closing step is never reached.
        for (ChatView view : mViews) {
            view.setProgressVisible(visible);
        }
        // Runs only after every view in mViews has taken the call. Keep it last, because moving it
        // before the loop changes what the strategy sees while views are being updated.
        mViewCommands.afterApply(command);
    }

    /**
     * Stays in the replay queue until another single-state command arrives; commands using
     * AddToEndStrategy are appended after it without removing it.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int code) {
            // Uses SingleStateStrategy rather than AddToEndStrategy. ShowUserDormantCommand,
            // ShowTemporalyShutdownCommand and HandleErrForLiveChatButtonCommand use it too.
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showResetPassword(email, code);
        }
    }

    @Override
    public void showResetPassword(String email, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        mViewCommands.beforeApply(command);

        // SingleStateStrategy has already emptied the queue inside beforeApply, so even when this
        // return is taken the queue holds only this command: after three queued progress calls,
        // showResetPassword("x", 7) leaves one entry, and a later view sees only the
        // reset-password call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showResetPassword(email, code);
        }
        // Under AddToEndStrategy and SingleStateStrategy this step leaves the queue as beforeApply
        // set it, so the command stays available for replay.
        mViewCommands.afterApply(command);
    }

    /**
     * The tag says unknown error, but apply() calls showGenericError with the stored code.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showGenericError(errorCode);
        }
    }

    /**
     * errorCode is passed through as given; zero or negative values get no special handling here.
     */
    @Override
    public void showGenericError(int errorCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showGenericError(errorCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The tag is addObject, while apply() calls showItems. The list reference is stored as passed
     * and is not copied, so a view replayed later gets the list's contents at replay time. A null
     * list is stored and forwarded as null.
     */
    public class AddObjectCommand extends ViewCommand {
        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            super("addObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showItems(items);
        }
    }

    @Override
    public void showItems(List<?> items) {
        AddObjectCommand command = new AddObjectCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showItems(items);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The tag is setObject, while apply() calls showMoreItems. Because AddToEndStrategy keeps
     * every call, a view attaching after one showItems and two showMoreItems calls replays all
     * three list updates in order.
     */
    public class SetObjectCommand extends ViewCommand {
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showMoreItems(items);
        }
    }

    @Override
    public void showMoreItems(List<?> items) {
        SetObjectCommand command = new SetObjectCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }


        for (ChatView view : mViews) {
            view.showMoreItems(items);
        }

        mViewCommands.afterApply(command);
    }


    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean b) {
            // This is the only command here built with ReplaceOnAddStrategy; every other command
            // passes a Moxy strategy class.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            loading = b;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showLoading(loading);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);

        // What the queue holds at this point depends on ReplaceOnAddStrategy from app.ui.mvp, not
        // on a Moxy strategy.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }


        for (ChatView view : mViews) {
            view.showLoading(loading);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A single-state command: a dormant-state call clears any queued list, loading or error
     * commands, and only commands added after it survive for the next view that attaches.
     */
    public class ShowUserDormantCommand extends ViewCommand {
        public final boolean dormant;

        public ShowUserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showUserDormant(dormant);
        }
    }

    @Override
    public void showUserDormant(boolean dormant) {
        ShowUserDormantCommand command = new ShowUserDormantCommand(dormant);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }


        for (ChatView view : mViews) {
            view.showUserDormant(dormant);
        }

        mViewCommands.afterApply(command);
    }
    /**
     * Carries no arguments, so every instance replays the same showSelfExcluded call; repeated
     * calls queue repeated entries under AddToEndStrategy.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showSelfExcluded();
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * All three arguments, the token string included, stay referenced by the queued command until
     * a single-state command clears the queue.
     */
    public class OnTokenExpiredCommand extends ViewCommand {

        public final boolean expired;
        public final String token;
        public final String reason;

        public OnTokenExpiredCommand(boolean expired, String token, String reason) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.expired = expired;
            this.token = token;
            this.reason = reason;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showTokenExpired(expired, token, reason);
        }
    }

    @Override
    public void showTokenExpired(boolean expired, String token, String reason) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(expired, token, reason);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showTokenExpired(expired, token, reason);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same shape as ShowNotFoundViewCommand, but here the tag and the invoked method both name the
     * skeleton view.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showSkeletonView(visible);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showSkeletonView(visible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * One of the four single-state commands: on arrival it replaces the whole replay history with
     * a single showTemporaryShutdown call.
     */
    public class ShowTemporalyShutdownCommand extends ViewCommand {
        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showTemporaryShutdown();
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries the same int payload as ShowRequestUnknownErrorCommand, but apply() calls
     * showRequestError, not showGenericError, so the two reach different view methods.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The tag names an item indicator, while apply() calls updateListSkeleton.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand {
        public final boolean visible;

        public ShowLoadingItemIndicatorCommand(boolean visible) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).updateListSkeleton(visible);
        }
    }

    @Override
    public void updateListSkeleton(boolean visible) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.updateListSkeleton(visible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * apply() calls showLiveChatError. As a single-state command it replaces everything queued
     * before it, so a view attaching afterwards sees this message plus only what was queued after
     * it.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String message;

        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showLiveChatError(message);
        }
    }

    /**
     * Parameter e is the message text; it is stored in the command and passed to each view
     * unchanged, null included.
     */
    @Override
    public void showLiveChatError(String e) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(e);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showLiveChatError(e);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The tag names a refreshing indicator, while apply() calls updateListLoading.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand {
        public final boolean refreshing;

        public ShowRefreshingIndicatorCommand(boolean refreshing) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).updateListLoading(refreshing);
        }
    }

    @Override
    public void updateListLoading(boolean refreshing) {
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(refreshing);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.updateListLoading(refreshing);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, like ShowSelfExcludedErrCommand, and replays showUserBlocked each time
     * it is applied.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showUserBlocked();
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorWithDetailsCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorWithDetailsCommand(String message, int errorCode) {
            // This tag string is the same one ShowRequestUnknownErrorCommand passes, so the two
            // commands differ by class and by the view method they call, not by tag.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ChatView) view).showErrorWithMessage(message, errorCode);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestUnknownErrorWithDetailsCommand command = new ShowRequestUnknownErrorWithDetailsCommand(message, errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showErrorWithMessage(message, errorCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Uses no inner command class and no inline loop: the queue, the attached views and a fresh
     * EmptyCommand go to ViewStateCalls.apply, whose code decides how the command is recorded and
     * forwarded.
     */
    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    /**
     * Takes the same route as showEmpty; messageResId travels inside the ErrorMessageCommand and
     * is not checked here.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
