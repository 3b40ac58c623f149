package app.esports.widget;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

/**
 * Sends each ESportsView call to the views in c. Each call is wrapped in a command whose a(view)
 * repeats the same call with the same arguments. Every method below follows the order used in
 * showResetPassword.
 */
public class ESportsViewImpl extends MvpViewState<ESportsView> implements ESportsView {
    @Override
    public void showResetPassword(String username, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(username, code);
        // The command is passed to b.a(command).a before the i() check. That step therefore runs
        // even when delivery is skipped.
        mViewCommands.beforeApply(command);
        // When i() is true, no view receives the call and the closing b.a(command).b step does not
        // run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every view in c gets the same arguments, in the order c yields them.
        for(ESportsView viewInstance : mViews) {
            viewInstance.showResetPassword(username, code);
        }
        // Runs only after every view in c has received the call, which pairs it with the opening
        // step.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showRequestUnknownError(code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Loading is the only command built with ReplaceOnAddStrategy. The other commands use
        // f.d.a.l.d.d_2 or f.d.a.l.d.a.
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

    @Override
    public void configureESportsWidget(final String url, final ESportsParameters parameters,
                                       final boolean isLogged, final String lang) {
        // The arguments come from handleParameters. The URL has passed its blank check and lang is
        // never left blank.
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

    @Override
    public void showUserDormantDialog(boolean buttonVisible) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(buttonVisible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for(ESportsView viewInstance : mViews) {
            viewInstance.showUserDormantDialog(buttonVisible);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showSelfExcludedErr();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onTokenExpired(boolean isDialog, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(isDialog, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.onTokenExpired(isDialog, title, message);
        }
        mViewCommands.afterApply(command);
    }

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

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporarilyShutdownCommand command = new ShowTemporarilyShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showTemporalyShutdownActivity();
        }
        mViewCommands.afterApply(command);
    }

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

    @Override
    public void handleErrForLiveChatButton(String accountNum) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(accountNum);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.handleErrForLiveChatButton(accountNum);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showUserBlockedErr();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(String message, int code) {
        // This overload's command uses the tag "showRequestUnknownError", the same tag as the
        // int-only overload.
        ShowUnknownErrorWithKeyCommand command = new ShowUnknownErrorWithKeyCommand(message, code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ESportsView viewInstance : mViews) {
            viewInstance.showRequestUnknownError(message, code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each command keeps its call's arguments in final fields. Its a(view) repeats the same
     * ESportsView method with them, so a later call uses the values from the first one. The tag
     * passed to super is the view method's name.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean buttonVisible;

        public ShowUserDormantDialogCommand(boolean buttonVisible) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.buttonVisible = buttonVisible;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showUserDormantDialog(buttonVisible);
        }
    }

    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String accountNum;

        public HandleLiveChatErrCommand(String accountNum) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.accountNum = accountNum;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).handleErrForLiveChatButton(accountNum);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final String username;
        public final int code;

        public ShowResetPasswordCommand(String username, int code) {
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
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showSelfExcludedErr();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final boolean isDialog;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean isDialog, String title, String message) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.isDialog = isDialog;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).onTokenExpired(isDialog, title, message);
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

    /**
     * This tag, "loadingCommand", is the only one that is not a view method name.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean isLoading;

        public LoadingCommand(boolean isLoading) {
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
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).showRequestUnknownError(code);
        }
    }

    /**
     * Same tag as ShowRequestUnknownErrorCommand. The two differ only in the overload that a(view)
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
            ((ESportsView) view).showRequestUnknownError(message, code);
        }
    }

    /**
     * The stored parameters object is the one handleParameters received, with its currency fields
     * already set.
     */
    public class ConfigureWidgetCommand extends ViewCommand {
        public final String url;
        public final ESportsParameters parameters;
        public final boolean isLogged;
        public final String lang;

        public ConfigureWidgetCommand(String url, ESportsParameters parameters, boolean isLogged, String lang) {
            super("configureESportsWidget", SingleStateStrategy.class);
            this.url = url;
            this.parameters = parameters;
            this.isLogged = isLogged;
            this.lang = lang;
        }

        @Override
        public void apply(MvpView view) {
            ((ESportsView) view).configureESportsWidget(url, parameters, isLogged, lang);
        }
    }
}
