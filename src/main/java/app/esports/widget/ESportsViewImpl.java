/*
 * Serves as the stored view state for the eSports screen. Each view call is recorded as a
 * ViewCommand in mViewCommands and then passed to the views attached in mViews. The nested command
 * classes hold the arguments and name a strategy class, which decides what stays stored for replay
 * through apply(view) when a view attaches. ESportsMvpPresenter creates instances, and the
 * presenter's loading actions and subscribers feed them showLoading and configureESportsWidget
 * calls. The last two methods use ViewStateCalls.apply instead of the inline loop.
 */
package app.esports.widget;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Sends each ESportsView call to the views in mViews. Each call is wrapped in a command whose apply(view)
 * repeats the same call with the same arguments. Every method below follows the order used in
 * showResetPassword.
 */
public class ESportsViewImpl extends MvpViewState<ESportsView> implements ESportsView {
    @Override
    public void showResetPassword(String username, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(username, code);
        // The command is passed to mViewCommands.beforeApply(command) before the empty-views check. That step therefore runs
        // even when delivery is skipped.
        mViewCommands.beforeApply(command);
        // When no view is attached, no view receives the call and the closing mViewCommands.afterApply(command) step does not
        // run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every view in mViews gets the same arguments, in the order mViews yields them.
        for(ESportsView viewInstance : mViews) {
            viewInstance.showResetPassword(username, code);
        }
        // Runs only after every view in mViews has received the call, which pairs it with the opening
        // step.
        mViewCommands.afterApply(command);
    }

    /**
     * Records a ShowRequestUnknownErrorCommand, so a replay repeats showGenericError with the same
     * code: 500 passed here is replayed as 500.
     */
    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showGenericError(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowLoadingOnStart and ShowLoadingOnSubscribe pass true, and the two HideLoading actions
     * pass false, so each request yields a true call followed by a false one.
     */
    @Override
    public void showLoading(boolean isLoading) {
        // Loading is the only command built with ReplaceOnAddStrategy. The other commands use
        // SingleStateStrategy or AddToEndSingleStrategy.
        LoadingCommand command = new LoadingCommand(isLoading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showLoading(isLoading);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Receives the values from ESportsPresenter.handleParameters. A later showLoading(false) from
     * doOnTerminate is recorded after this command.
     */
    @Override
    public void configureESportsWidget(final String url, final ESportsParameters parameters,
                                       final boolean isLogged, final String lang) {
        ConfigureWidgetCommand command = new ConfigureWidgetCommand(url, parameters, isLogged, lang);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for(ESportsView viewInstance : mViews) {
            viewInstance.configureESportsWidget(url, parameters, isLogged, lang);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Uses SingleStateStrategy, so recording the dormant state also drops a stored widget
     * configuration.
     */
    @Override
    public void showUserDormant(boolean buttonVisible) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(buttonVisible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for(ESportsView viewInstance : mViews) {
            viewInstance.showUserDormant(buttonVisible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy, so an earlier stored widget configuration is still replayed
     * before this error.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * All three arguments are stored as given, so a replay shows the same title and message;
     * nothing here checks them for null.
     */
    @Override
    public void showTokenExpired(boolean isDialog, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(isDialog, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showTokenExpired(isDialog, title, message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * A replay passes the isVisible value recorded here, whether true or false.
     */
    @Override
    public void showSkeletonView(boolean isVisible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isVisible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showSkeletonView(isVisible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Has no arguments, so every replay is the same call; its SingleStateStrategy clears the other
     * stored commands.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporarilyShutdownCommand command = new ShowTemporarilyShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The code is kept in ShowRequestErrorCommand and repeated unchanged on replay.
     */
    @Override
    public void showRequestError(int code) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showRequestError(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * accountNum is stored without checks, so a null value is replayed as null.
     */
    @Override
    public void showLiveChatError(String accountNum) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(accountNum);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showLiveChatError(accountNum);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Appended after stored commands instead of clearing them, the same as showSelfExcluded.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Both message and code are kept, so a replay calls showErrorWithMessage and not
     * showGenericError.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        ShowUnknownErrorWithKeyCommand command = new ShowUnknownErrorWithKeyCommand(message, code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showErrorWithMessage(message, code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each command keeps its call's arguments in final fields. Its apply(view) repeats the same
     * ESportsView method with them, so a later call uses the values from the first one. The tag
     * passed to super is the view method's name.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean buttonVisible;

        public ShowUserDormantDialogCommand(boolean buttonVisible) {
            // Under SingleStateStrategy the stored commands are cleared and this one kept, so a
            // newly attached view sees only the latest dormant state.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.buttonVisible = buttonVisible;
        }

        /**
         * The cast throws ClassCastException if the framework passes a view that is not an
         * ESportsView; each apply below casts the same way.
         */
        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showUserDormant(buttonVisible);
        }
    }

    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String accountNum;

        public HandleLiveChatErrCommand(String accountNum) {
            // Also SingleStateStrategy, so recording a live chat error drops every earlier stored
            // command.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.accountNum = accountNum;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showLiveChatError(accountNum);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final String username;
        public final int code;

        public ShowResetPasswordCommand(String username, int code) {
            // Both values reach the replay: ("user1", 3) is replayed as showResetPassword("user1",
            // 3).
            super("showResetPassword", SingleStateStrategy.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showResetPassword(username, code);
        }
    }

    public class ShowTemporarilyShutdownCommand extends ViewCommand {
        public ShowTemporarilyShutdownCommand() {
            // Has no fields, so replaying it always sends the same call without arguments.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            // AddToEndSingleStrategy is used for the blocked, self-excluded, token, skeleton and
            // request-error commands, which are appended instead of clearing stored state.
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final boolean isDialog;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean isDialog, String title, String message) {
            // The tag is a fixed string and does not depend on isDialog, title or message.
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.isDialog = isDialog;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showTokenExpired(isDialog, title, message);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean isVisible;

        public ShowSkeletonViewCommand(boolean isVisible) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showSkeletonView(isVisible);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean isLoading;

        public LoadingCommand(boolean isLoading) {
            // ReplaceOnAddStrategy comes from app.ui.mvp, so how loading commands are stored is
            // decided there and not by a Moxy strategy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showLoading(isLoading);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showRequestError(code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            // Its apply calls showGenericError, so this command's class name and the view method
            // differ.
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showGenericError(code);
        }
    }

    /**
     * Same tag as ShowRequestUnknownErrorCommand. The two differ only in the overload that apply(view)
     * calls.
     */
    public class ShowUnknownErrorWithKeyCommand extends ViewCommand {
        public final String message;
        public final int code;

        public ShowUnknownErrorWithKeyCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showErrorWithMessage(message, code);
        }
    }

    /**
     * Under SingleStateStrategy, recording a widget configuration clears stored commands, so a
     * view attached later rebuilds the widget from these four values.
     */
    public class ConfigureWidgetCommand extends ViewCommand {
        public final String url;
        public final ESportsParameters parameters;
        public final boolean isLogged;
        public final String lang;

        public ConfigureWidgetCommand(String url, ESportsParameters parameters, boolean isLogged, String lang) {
            super("configureESportsWidget", SingleStateStrategy.class);
            this.url = url;
            // The parameters object is kept by reference, so changes made to it after this call
            // appear in a later replay.
            this.parameters = parameters;
            this.isLogged = isLogged;
            this.lang = lang;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).configureESportsWidget(url, parameters, isLogged, lang);
        }
    }

    /**
     * ErrorMessageCommand and ProgressVisibleCommand come from app.ui.mvp, and
     * ViewStateCalls.apply receives both the command list and the view list to record and deliver
     * them.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
