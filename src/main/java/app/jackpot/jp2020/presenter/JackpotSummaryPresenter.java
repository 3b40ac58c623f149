/*
 * Records and forwards each JackpotPrepareView call for this screen. Most overriding methods wrap
 * their arguments in a matching inner ViewCommand, pass it to mViewCommands.beforeApply, call the
 * same method on each attached view in mViews, and then call afterApply. showErrorMessage and
 * setProgressVisible instead hand that work to ViewStateCalls.apply. Each inner command keeps its
 * arguments in final fields and can re-run the call on a given view through apply. The strategy
 * class it passes to super sets how it is stored next to earlier commands.
 * JackpotSummaryPresenterFactory builds instances of this class.
 */
package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// View state: each call is recorded through its strategy, then forwarded to every attached view.
public class JackpotSummaryPresenter extends MvpViewState<JackpotPrepareView> implements JackpotPrepareView{
    /**
     * The command goes to mViewCommands.beforeApply(command) before the empty-views check, so it is recorded even when no view
     * is called. Every method below follows this same order.
     */
    @Override
    public void showLoading(boolean isLoading) {
        // A fresh command per call freezes this call's isLoading value, so a later apply replays
        // exactly what was sent here rather than a newer value.
        LoadingCommand command = new LoadingCommand(isLoading);
        mViewCommands.beforeApply(command);

        // When no view is attached the method returns early, and the closing mViewCommands.afterApply(command) step never
        // runs for this call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every view in mViews gets the same arguments that were stored in the command.
        for (JackpotPrepareView v : mViews) {
            v.showLoading(isLoading);
        }

        // This runs only after all views in mViews have been called. Moving it above the loop changes
        // the order the two mViewCommands.beforeApply(command) steps see.
        mViewCommands.afterApply(command);
    }

    /**
     * Same record-then-forward sequence as showLoading, and the three arguments reach every view
     * unchanged and in the same order.
     */
    @Override
    public void prepareView(String title, String cdnService, List<JpPrize> prizes) {
        // Nothing here checks title, cdnService or prizes for null; they are stored and forwarded
        // as given.
        PrepareViewCommand command = new PrepareViewCommand(title, cdnService, prizes);
        mViewCommands.beforeApply(command);

        // With no view attached the call ends here, and the command recorded above is the only
        // trace of these prizes.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.prepareView(title, cdnService, prizes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This is the only command here built with ReplaceOnAddStrategy. The others pass AddToEndSingleStrategy
     * or SingleStateStrategy.
     */
    public class LoadingCommand extends ViewCommand {
        /**
         * Final, so a recorded command always replays the value it was built with.
         */
        public final boolean isLoading;

        public LoadingCommand(boolean isLoading) {
            // The tag string "loadingCommand" is passed alongside the strategy class and differs
            // from the method name showLoading.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = isLoading;
        }

        /**
         * The cast relies on this view state holding only JackpotPrepareView views, as its
         * MvpViewState<JackpotPrepareView> type declares; every command's apply below makes the
         * same cast.
         */
        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showLoading(isLoading);
        }
    }

    /**
     * Like every command here this is an inner, non-static class, so each instance also keeps a
     * reference to the JackpotSummaryPresenter that built it.
     */
    public class PrepareViewCommand extends ViewCommand {
        public final String title;
        public final String cdnService;
        /**
         * Holds the caller's list itself rather than a copy, so if that list changes after
         * prepareView, a later apply passes the changed contents.
         */
        public final List<JpPrize> prizes;

        public PrepareViewCommand(String title, String cdnService, List<JpPrize> prizes) {
            super("prepareView", AddToEndSingleStrategy.class);
            this.title = title;
            this.cdnService = cdnService;
            this.prizes = prizes;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).prepareView(title, cdnService, prizes);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showRequestError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showRequestError(errorCode);
        }
    }

    @Override
    public void showGenericError(int errorCode) {
        // showGenericError is recorded as ShowRequestUnknownErrorCommand, whose tag
        // "showRequestUnknownError" matches neither this method's name nor showRequestError.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showGenericError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showGenericError(errorCode);
        }
    }

    /**
     * title and message stay in the command fields for as long as the command object is held.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // loggedOut, title and message are stored in one command, so a replay always pairs the
        // same title and message with the same loggedOut flag.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showTokenExpired(loggedOut, title, message);
        }

        mViewCommands.afterApply(command);
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
            // The tag is "onTokenExpired", not the method name showTokenExpired.
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showTokenExpired(loggedOut, title, message);
        }
    }

    @Override
    public void showResetPassword(String title, int messageResId) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, messageResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showResetPassword(title, messageResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final String title;
        public final int messageResId;

        public ShowResetPasswordCommand(String title, int messageResId) {
            // Uses SingleStateStrategy, as do the commands for showUserDormant, showLiveChatError and
            // showTemporaryShutdown.
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showResetPassword(title, messageResId);
        }
    }

    @Override
    public void showSkeletonView(boolean shouldShow) {
        // Both true and false are recorded; each call makes its own command rather than one stored
        // command being toggled.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(shouldShow);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showSkeletonView(shouldShow);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean shouldShow;

        public ShowSkeletonViewCommand(boolean shouldShow) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.shouldShow = shouldShow;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showSkeletonView(shouldShow);
        }
    }

    @Override
    public void showUserDormant(boolean isDormant) {
        // The command class and its tag say DormantDialog while the view method is
        // showUserDormant; isDormant is forwarded as given, true or false.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormant);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showUserDormant(isDormant);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean isDormant;

        public ShowUserDormantDialogCommand(boolean isDormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.isDormant = isDormant;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showUserDormant(isDormant);
        }
    }

    @Override
    public void showLiveChatError(String errorMessage) {
        // The error text passes straight through; the command's class name and its tag
        // "handleErrForLiveChatButton" differ from the method name showLiveChatError.
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(errorMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showLiveChatError(errorMessage);
        }

        mViewCommands.afterApply(command);
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String errorMessage;

        public HandleErrForLiveChatButtonCommand(String errorMessage) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showLiveChatError(errorMessage);
        }
    }

    @Override
    public void showUserBlocked() {
        // The command carries no data, yet a new instance is still built on each call and goes
        // through beforeApply and afterApply like the others.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showUserBlocked();
        }
    }

    @Override
    public void showSelfExcluded() {
        // Same no-argument pattern as showUserBlocked, with its own command class and the tag
        // "showSelfExcludedErr".
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showSelfExcluded();
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // The command class and its tag "showTemporalyShutdownActivity" differ from the method
        // name showTemporaryShutdown; the call itself takes no arguments.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showTemporaryShutdown();
        }
    }

    @Override
    public void showErrorWithMessage(String errorMessage, int errorCode) {
        // Both values are stored, and each view receives them in the order errorMessage,
        // errorCode.
        ShowRequestUnknownErrorWithMessageCommand command = new ShowRequestUnknownErrorWithMessageCommand(errorMessage, errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotPrepareView v : mViews) {
            v.showErrorWithMessage(errorMessage, errorCode);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorWithMessageCommand extends ViewCommand {
        public final String errorMessage;
        public final int errorCode;

        public ShowRequestUnknownErrorWithMessageCommand(String errorMessage, int errorCode) {
            // Uses the same tag string "showRequestUnknownError" as
            // ShowRequestUnknownErrorCommand, so the two commands differ by class and by the extra
            // errorMessage field, not by tag.
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotPrepareView) view).showErrorWithMessage(errorMessage, errorCode);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the methods above, the recording and forwarding are handed to
        // ViewStateCalls.apply with mViewCommands and mViews, using ErrorMessageCommand from
        // app.ui.mvp instead of an inner class.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation as showErrorMessage, with a ProgressVisibleCommand carrying the visible
        // flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
