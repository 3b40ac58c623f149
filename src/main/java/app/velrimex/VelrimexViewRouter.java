/*
 * Stands between the presenter and its attached views. Each view call is recorded as a command in
 * Moxy's queue, so it can be replayed to views that attach later, and is also forwarded at once to
 * every attached view. VelrimexPresenterProvider builds a new router on each getViewState call.
 * Each command's strategy decides what stays queued: AddToEndStrategy keeps every call,
 * SingleStateStrategy clears the queue before adding, and LoadingCommand uses the app's
 * ReplaceOnAddStrategy. The last two methods hand their commands to ViewStateCalls.apply instead
 * of dispatching inline.
 */
package app.velrimex;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.Iterator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Each view method wraps its arguments in a command object and runs it through mViewCommands. It then
 * calls the same method directly on every view in mViews.
 */
public class VelrimexViewRouter extends MvpViewState<VelrimexView> implements VelrimexView {
    public VelrimexViewRouter() {
    }

    /**
     * The command goes through the first mViewCommands call before any view is touched, so that step
     * still runs when no view is attached and dispatch stops.
     */
    @Override
    public void showVelrimexWidget(String url, VelrimexParameters parameters, boolean loggedIn,
                                   String language) {
        // The command keeps all four arguments, so a view that attaches after the parameters
        // arrive still gets the same widget setup when the queue is replayed.
        ConfigureVelrimexWidgetCommand command =
                new ConfigureVelrimexWidgetCommand(url, parameters, loggedIn, language);
        // AddToEndStrategy appends the command here, and nothing in this class removes it, so each
        // call adds one more widget entry to replay.
        this.mViewCommands.beforeApply(command);
        // while the state is being restored the command is only queued
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the iteration order of mViews, each with the same arguments.
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            // mViews is walked with a raw Iterator, so each element is cast to VelrimexView before
            // the call.
            VelrimexView view = (VelrimexView) iterator.next();
            view.showVelrimexWidget(url, parameters, loggedIn, language);
        }
        // This is reached only when a view is attached, so both mViewCommands calls run only on a full
        // dispatch.
        this.mViewCommands.afterApply(command);
    }

    /**
     * The remaining methods follow the same order as showVelrimexWidget; only the command type and
     * the view method differ.
     */
    @Override
    public void showResetPassword(String rPassKey, int userId) {
        // The reset key and user ID are stored as key and code. SingleStateStrategy then clears
        // the queue, so a widget command or error commands queued earlier are no longer replayed.
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(rPassKey, userId);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            // Every attached view gets the same key and ID; with two views attached,
            // showResetPassword runs twice, once on each view.
            view.showResetPassword(rPassKey, userId);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Records a ShowRequestUnknownErrorCommand under AddToEndStrategy; calling this three times
     * leaves three commands queued, replayed in call order.
     */
    @Override
    public void showGenericError(int errorCode) {
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showGenericError(errorCode);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Loading changes are the only calls among the inner commands recorded with
     * ReplaceOnAddStrategy, through LoadingCommand.
     */
    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showLoading(show);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * The isLoggedIn flag is stored in the command's visible field and replayed unchanged; under
     * SingleStateStrategy this dialog command becomes the only one queued.
     */
    @Override
    public void showUserDormant(boolean isLoggedIn) {
        ShowUserDormantDialogCommand command =
                new ShowUserDormantDialogCommand(isLoggedIn);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showUserDormant(isLoggedIn);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so the command carries only its tag; a new one is appended to the queue
     * on each call.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command =
                new ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showSelfExcluded();
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * The login flag, token and locale are kept in OnTokenExpiredCommand, so a replay passes the
     * same token to a view that attaches later.
     */
    @Override
    public void showTokenExpired(boolean isLoggedIn, String token, String locale) {
        OnTokenExpiredCommand command =
                new OnTokenExpiredCommand(isLoggedIn, token, locale);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showTokenExpired(isLoggedIn, token, locale);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Calls that show and hide the skeleton are both appended; true then false leaves two commands
     * that replay in that order and end with it hidden.
     */
    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command =
                new ShowSkeletonViewCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showSkeletonView(show);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Its command uses the tag showTemporalyShutdownActivity and SingleStateStrategy, so it
     * becomes the only queued command until another is added.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command =
                new ShowTemporalyShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Stores only the error code, and each call is appended to the queue.
     */
    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command =
                new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showRequestError(errorCode);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * The message is held by HandleErrForLiveChatButtonCommand, whose SingleStateStrategy replaces
     * whatever was queued before.
     */
    @Override
    public void showLiveChatError(String message) {
        HandleErrForLiveChatButtonCommand command =
                new HandleErrForLiveChatButtonCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showLiveChatError(message);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Like showSelfExcluded, this carries no arguments and is appended on each call.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command =
                new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showUserBlocked();
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Records a ShowRequestErrorMessageCommand, whose tag is the same string,
     * showRequestUnknownError, as ShowRequestUnknownErrorCommand's.
     */
    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestErrorMessageCommand command =
                new ShowRequestErrorMessageCommand(message, errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            VelrimexView view = (VelrimexView) iterator.next();
            view.showErrorWithMessage(message, errorCode);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Each command's apply() replays its stored arguments onto the given view, which is cast to
     * VelrimexView.
     */
    public class LoadingCommand extends ViewCommand {
        /**
         * The field is final, so a queued command always replays the flag from its own call.
         */
        public final boolean loading;

        public LoadingCommand(boolean mLoading) {
            // The tag and strategy class go to ViewCommand; the strategy is the app's
            // ReplaceOnAddStrategy rather than one of Moxy's.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            loading = mLoading;
        }

        /**
         * apply runs each time the queue is replayed onto a view, passing the stored flag back to
         * showLoading.
         */
        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showLoading(loading);
        }
    }

    /**
     * Holds the skeleton flag from one showSkeletonView call.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            // This command and the following ones up to ShowTemporalyShutdownCommand use
            // AddToEndStrategy.
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showSkeletonView(show);
        }
    }

    /**
     * Keeps one error code per call to replay through showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showRequestError(errorCode);
        }
    }

    /**
     * Carries both the message and the code; apply passes them to showErrorWithMessage in the same
     * order.
     */
    public class ShowRequestErrorMessageCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public ShowRequestErrorMessageCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showErrorWithMessage(message, errorCode);
        }
    }

    /**
     * Replays through showGenericError, not through a view method named after the command.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showGenericError(errorCode);
        }
    }

    /**
     * Keeps the widget URL, parameters, login flag and language exactly as showVelrimexWidget
     * received them.
     */
    public class ConfigureVelrimexWidgetCommand extends ViewCommand {
        public final String url;
        public final VelrimexParameters parameters;
        public final boolean loggedIn;
        public final String language;

        public ConfigureVelrimexWidgetCommand(String url, VelrimexParameters
                parameters, boolean loggedIn, String language) {
            super("configureVelrimexWidget", AddToEndStrategy.class);
            this.url = url;
            this.parameters = parameters;
            this.loggedIn = loggedIn;
            this.language = language;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showVelrimexWidget(url, parameters, loggedIn, language);
        }
    }

    /**
     * apply passes loggedIn, token and locale back to showTokenExpired in the order they were
     * stored.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean loggedIn;
        public final String token;
        public final String locale;

        public OnTokenExpiredCommand(boolean loggedIn, String token, String locale) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedIn = loggedIn;
            this.token = token;
            this.locale = locale;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showTokenExpired(loggedIn, token, locale);
        }
    }

    /**
     * It has no fields, so every instance replays the same call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showSelfExcluded();
        }
    }

    /**
     * Like ShowSelfExcludedErrCommand, it holds no data and only triggers showUserBlocked.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showUserBlocked();
        }
    }

    /**
     * This command and the three after it use SingleStateStrategy, while the earlier commands use
     * AddToEndStrategy.
     */
    public class ShowTemporalyShutdownCommand extends ViewCommand {
        /**
         * The tag and strategy go to ViewCommand; this command has no fields.
         */
        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showTemporaryShutdown();
        }
    }

    /**
     * key and code receive the reset key and user ID passed to showResetPassword.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String key;
        public final int code;

        public ShowResetPasswordCommand(String key, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.key = key;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showResetPassword(key, code);
        }
    }

    /**
     * Keeps the live-chat error message to replay through showLiveChatError.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String message;

        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showLiveChatError(message);
        }
    }

    /**
     * visible receives the isLoggedIn flag from showUserDormant and is passed back as is.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((VelrimexView) view).showUserDormant(visible);
        }
    }

    /**
     * Unlike the methods above, this takes its command from app.ui.mvp and hands the queue, the
     * views and the command together to ViewStateCalls.apply.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Takes the same route as showErrorMessage, with a ProgressVisibleCommand that carries the
     * visibility flag.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
