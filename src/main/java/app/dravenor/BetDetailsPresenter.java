/*
 * Records each BetDetailsView call as a Moxy ViewCommand and forwards it to the views that are
 * attached at that moment. For every method except showEmpty and showErrorMessage, an inner
 * command class stores the call's arguments in final fields. Its apply casts the MvpView back to
 * BetDetailsView and repeats the same call, which is how mViewCommands can replay the state to a
 * view that attaches later. The strategy class passed to each command's super call tells
 * mViewCommands how to keep it: AddToEndStrategy appends, SingleStateStrategy clears the queue
 * first, and OneExecutionStateStrategy drops the command once it has been applied. showEmpty and
 * showErrorMessage skip the inner classes and go through ViewStateCalls.apply instead.
 */
package app.dravenor;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;

/**
 * Hands every view call to the attached views and keeps it as a command,
 * so that views attached later get the same state.
 */
public class BetDetailsPresenter extends MvpViewState<BetDetailsView> implements
        BetDetailsView{

    /**
     * Every view method below keeps the same order: record the command, check whether any view is attached, call each view
     * in mViews, then call mViewCommands.afterApply(command). Keep that order when adding a method.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        // The command keeps visible so apply can repeat the call on a view attached later. Its
        // tag, showNotFoundView, is only the string handed to ViewCommand and does not have to
        // match the method name.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        // The command goes to mViewCommands.beforeApply(command) before the empty-views check, so it is handed over even when
        // no view gets the call.
        mViewCommands.beforeApply(command);
        // When no view is attached, no view in mViews is called and the closing mViewCommands.afterApply(command) step is skipped
        // as well.
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.setProgressVisible(visible);
        }
        // This runs only after every view in mViews has taken the call. An exception thrown by a view
        // skips it.
        mViewCommands.afterApply(command);
    }

    /**
     * Under AddToEndStrategy each call appends another instance. A view attached later therefore
     * replays every setProgressVisible value in call order, ending on the most recent one.
     */
    public class ShowNotFoundViewCommand extends ViewCommand {
        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).setProgressVisible(visible);
        }
    }

    @Override
    public void showResetPassword(String readableMsg, int statusCode) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(readableMsg,
                statusCode);
        // Because this command uses SingleStateStrategy, beforeApply empties the queue before
        // adding it. A view attached afterwards sees only this reset-password call, with none of
        // the earlier progress, list or error calls.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showResetPassword(readableMsg, statusCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Built with SingleStateStrategy, as are the commands for showUserDormant, showTemporaryShutdown and
     * showLiveChatError. Most others use AddToEndStrategy.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public ShowResetPasswordCommand(String readableMsg, int statusCode) {
            super("showResetPassword", SingleStateStrategy.class);
            this.readableMsg = readableMsg;
            this.statusCode = statusCode;
        }
        public final String readableMsg;
        /**
         * statusCode is kept next to readableMsg so that the replayed call gets both values in the
         * same order as the original.
         */
        public final int statusCode;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showResetPassword(readableMsg, statusCode);
        }
    }

    @Override
    public void showGenericError(int layout) {
        // layout is an int that is passed through unchanged. No check is made on its value here or
        // in the command.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(layout);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showGenericError(layout);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public ShowRequestUnknownErrorCommand(int layout) {
            // This shares the tag showRequestUnknownError with
            // ShowRequestUnknownErrorMessageCommand below. With AddToEndStrategy the tag does not
            // merge them, so both kinds stay queued side by side.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.layout = layout;
        }
        public final int layout;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showGenericError(layout);
        }
    }

    @Override
    public void showItems(List<?> objects) {
        // The names cross over here: showItems is recorded as AddObjectCommand with the tag
        // addObject, while showMoreItems below becomes SetObjectCommand.
        AddObjectCommand command = new AddObjectCommand(objects);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showItems(objects);
        }
        mViewCommands.afterApply(command);
    }

    public class AddObjectCommand extends ViewCommand {
        public AddObjectCommand(List<?> objects) {
            super("addObject", AddToEndStrategy.class);
            // The list reference is stored, not copied. A replay to a later view passes the same
            // list object, including any changes made to it after this call.
            this.objects = objects;
        }
        public final List<?> objects;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showItems(objects);
        }
    }

    @Override
    public void showMoreItems(List<?> list) {
        SetObjectCommand command = new SetObjectCommand(list);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showMoreItems(list);
        }
        mViewCommands.afterApply(command);
    }

    public class SetObjectCommand extends ViewCommand {
        public SetObjectCommand(List<?> list) {
            // Each showMoreItems call appends, so a late view replays every list passed here in
            // order, not just the latest one.
            super("setObject", AddToEndStrategy.class);
            this.list = list;
        }
        public final List<?> list;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showMoreItems(list);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        // How repeated showLoading calls are kept in the queue is decided by ReplaceOnAddStrategy
        // from app.ui.mvp, not by one of Moxy's own strategies.
        LoadingCommand command = new LoadingCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showLoading(visible);
        }
        mViewCommands.afterApply(command);
    }

    public class LoadingCommand extends ViewCommand {
        public LoadingCommand(boolean visible) {
            // The only command here built with ReplaceOnAddStrategy. The rest pass strategy
            // classes from Moxy\'s strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showLoading(visible);
        }
    }

    @Override
    public void showUserDormant(boolean visible) {
        // Like showResetPassword, this command clears every recorded command before queuing
        // itself. That happens even when visible is false, so hiding the dormant state also wipes
        // the earlier history.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showUserDormant(visible);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowUserDormantDialogCommand extends ViewCommand {
        public ShowUserDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showUserDormant(visible);
        }
    }

    @Override
    public void showResetFilterButton(boolean visible) {
        // With OneExecutionStateStrategy, afterApply removes the command once the attached views
        // have run it. When no view is attached, the early return skips afterApply, so the command
        // waits in the queue and is delivered once to the next view.
        ShowResetFilterButtonCommand command = new ShowResetFilterButtonCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showResetFilterButton(visible);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowResetFilterButtonCommand extends ViewCommand {
        public ShowResetFilterButtonCommand(boolean visible) {
            // The only command here that uses OneExecutionStateStrategy.
            super("showResetFilterButton", OneExecutionStateStrategy.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showResetFilterButton(visible);
        }
    }

    @Override
    public void showSelfExcluded() {
        // The command carries no data, but each call still appends a new instance. A late view is
        // shown the self-excluded error once for every recorded call.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showSelfExcluded();
        }
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // loggedOut, title and message are passed to the command and to the views in the same
        // order. Because title and message are both String, swapping them in either place would
        // still compile.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }
        mViewCommands.afterApply(command);
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        /**
         * All three values are kept together so a(viewer) repeats the exact call, including a null
         * title or message.
         */
        public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }
        public final boolean loggedOut;
        public final String title;
        public final String message;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showTokenExpired(loggedOut, title, message);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // This follows the same replay pattern as setProgressVisible: each show or hide of the
        // skeleton is queued and replayed in order.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showSkeletonView(visible);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showSkeletonView(visible);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // Its SingleStateStrategy clears the queue, so after a shutdown call a newly attached view
        // gets only the shutdown state, until further commands are added.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showTemporaryShutdown();
        }
    }

    @Override
    public void showRequestError(int message) {
        // message here is an int, unlike the String values used by showLiveChatError and
        // showErrorWithMessage. apply passes it back unchanged.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showRequestError(message);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public ShowRequestErrorCommand(int message) {
            super("showRequestError", AddToEndStrategy.class);
            this.message = message;
        }
        public final int message;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showRequestError(message);
        }
    }

    @Override
    public void updateListSkeleton(boolean visible) {
        // The command class and its tag refer to a loading item indicator, but the view method is
        // updateListSkeleton, and apply calls updateListSkeleton.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.updateListSkeleton(visible);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand {
        public ShowLoadingItemIndicatorCommand(boolean visible) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).updateListSkeleton(visible);
        }
    }

    @Override
    public void showLiveChatError(String msg) {
        // Because of SingleStateStrategy, a live-chat error replaces all recorded state, whatever
        // msg holds.
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(msg);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showLiveChatError(msg);
        }
        mViewCommands.afterApply(command);
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public HandleErrForLiveChatButtonCommand(String msg) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.msg = msg;
        }
        public final String msg;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showLiveChatError(msg);
        }
    }

    @Override
    public void updateListLoading(boolean visible) {
        // The command is named for a refreshing indicator, but apply calls updateListLoading with
        // the stored visible value.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.updateListLoading(visible);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand {
        public ShowRefreshingIndicatorCommand(boolean visible) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).updateListLoading(visible);
        }
    }

    @Override
    public void setCurrency(String currency) {
        // Every currency value is queued. A late view receives each setCurrency in order, with the
        // last one applied last, unless a SingleStateStrategy command has cleared the queue since.
        SetCurrencyCommand command = new SetCurrencyCommand(currency);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.setCurrency(currency);
        }
        mViewCommands.afterApply(command);
    }

    public class SetCurrencyCommand extends ViewCommand {
        public SetCurrencyCommand(String currency) {
            super("setCurrency", AddToEndStrategy.class);
            this.currency = currency;
        }
        public final String currency;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).setCurrency(currency);
        }
    }

    @Override
    public void disableCalendarButtons() {
        // Disable and enable are separate queued commands with no arguments. On replay they run in
        // call order, so whichever was called last is applied last to a late view.
        DisableCalendarButtonsCommand command = new DisableCalendarButtonsCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.disableCalendarButtons();
        }
        mViewCommands.afterApply(command);
    }

    public class DisableCalendarButtonsCommand extends ViewCommand {
        public DisableCalendarButtonsCommand() {
            super("disableCalendarButtons", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).disableCalendarButtons();
        }
    }

    @Override
    public void showUserBlocked() {
        // Unlike showUserDormant, this command uses AddToEndStrategy and does not clear the
        // commands recorded before it.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showUserBlocked();
        }
    }

    @Override
    public void enableCalendarButtons() {
        // This pairs with disableCalendarButtons above; both stay in the queue after each other
        // rather than one replacing the other.
        EnableCalendarButtonsCommand command = new EnableCalendarButtonsCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.enableCalendarButtons();
        }
        mViewCommands.afterApply(command);
    }

    public class EnableCalendarButtonsCommand extends ViewCommand {
        public EnableCalendarButtonsCommand() {
            super("enableCalendarButtons", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).enableCalendarButtons();
        }
    }

    @Override
    public void showErrorWithMessage(String errorMsg, int statusCode) {
        // Unlike showGenericError, this carries the message text and the status code, and apply
        // passes them back in the same order.
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(errorMsg,
                statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.showErrorWithMessage(errorMsg, statusCode);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorMessageCommand extends ViewCommand {
        public ShowRequestUnknownErrorMessageCommand(String errorMsg, int statusCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorMsg = errorMsg;
            this.statusCode = statusCode;
        }
        public final String errorMsg;
        public final int statusCode;
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).showErrorWithMessage(errorMsg, statusCode);
        }
    }

    @Override
    public void changeLinkText() {
        // The command carries no arguments, so replaying it only repeats the call.
        ChangeLinkTextCommand command = new ChangeLinkTextCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (BetDetailsView view : mViews) {
            view.changeLinkText();
        }
        mViewCommands.afterApply(command);
    }

    public class ChangeLinkTextCommand extends ViewCommand {
        public ChangeLinkTextCommand() {
            super("changeLinkText", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView viewer) {
            ((BetDetailsView) viewer).changeLinkText();
        }
    }

    @Override
    public void showEmpty() {
        // No inner command is built here. The queue and the views are handed to
        // ViewStateCalls.apply together with an EmptyCommand from app.ui.mvp, so the queuing and
        // delivery order are set in that helper.
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // messageResId goes into an ErrorMessageCommand, which takes the same ViewStateCalls route
        // as showEmpty.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
