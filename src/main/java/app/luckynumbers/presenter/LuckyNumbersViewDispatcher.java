/*
 * Moxy view state for the lucky numbers screen; LuckyNumbersPresenterFactory.getViewState creates
 * its instances. Every LuckyNumbersView method except the last two wraps its arguments in an inner
 * ViewCommand subclass that carries a tag and a strategy class. That command's apply later makes
 * the same view call again with the stored values. The inner classes are non-static, so each
 * command also holds a reference to the dispatcher that built it. The last two methods go through
 * ViewStateCalls.apply with shared command types instead of inline code.
 */
package app.luckynumbers.presenter;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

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
 * Forwards each LuckyNumbersView call as a command object, and every method keeps the same order.
 * The command is first handed to mViewCommands. Only when a view is attached does it reach each view in mViews, and
 * only after that loop is it handed to mViewCommands a second time. A new view method needs both a method here
 * in this pattern and a matching command class below.
 */
public class LuckyNumbersViewDispatcher extends MvpViewState<LuckyNumbersView> implements LuckyNumbersView {
    /**
     * Empty constructor; mViews and mViewCommands are fields inherited from MvpViewState.
     */
    public LuckyNumbersViewDispatcher() {
    }

    /**
     * Loading is the only command built with ReplaceOnAddStrategy; all the others use AddToEndSingleStrategy
     * or SingleStateStrategy.
     */
    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);
        // beforeApply runs first and unconditionally, so the command reaches the command list's
        // strategy even when no view is attached.
        this.mViewCommands.beforeApply(command);
        // With mViews null or empty, no view is called and afterApply is skipped, so beforeApply
        // is the only step the command goes through.
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showLoading(loading);
            }
            // afterApply runs once after the whole loop, not once per view, so it comes after
            // every attached view has received the call.
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // Same sequence as showLoading; only the command class, its tag and its strategy differ.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showSkeletonView(visible);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSelfExcluded() {
        // No arguments, so the command has no fields and only its tag and strategy set it apart.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showSelfExcluded();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUserBlocked() {
        // Parallels showSelfExcluded; the two commands differ only in tag and in the view method
        // their apply calls.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showUserBlocked();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLuckyNumbersWidget(String url, LuckyNumbersParameters parameters, boolean isLnToken, String language) {
        // parameters is stored by reference, so any change to that object before the command is
        // applied again appears in the repeated call.
        ConfigureLuckyNumbersWidgetCommand command = new ConfigureLuckyNumbersWidgetCommand(url, parameters, isLnToken, language);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showLuckyNumbersWidget(url, parameters, isLnToken, language);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showTokenExpired(boolean isLnToken, String username, String repeatPassword) {
        // Arguments enter the constructor in the view method's order, and apply passes them back
        // in that same order.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLnToken, username, repeatPassword);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showTokenExpired(isLnToken, username, repeatPassword);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUserDormant(boolean visible) {
        // The command's tag is showUserDormantDialog, not the method name; several tags here
        // differ from their method names, so search by command class.
        ShowDormantDialogCommand command = new ShowDormantDialogCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showUserDormant(visible);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        // The message is stored and passed on unchanged, with no null check on the way.
        ErrForLiveChatButtonCommand command = new ErrForLiveChatButtonCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showLiveChatError(message);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showResetPassword(String username, int code) {
        // username and code are both fixed in the command here, so applying it again repeats this
        // exact reset-password call.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(username, code);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showResetPassword(username, code);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showRequestError(int code) {
        // showRequestError and showGenericError both take only an int code but build different
        // command classes with different tags.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showRequestError(code);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showGenericError(int code) {
        // showGenericError builds ShowRequestUnknownErrorCommand, tagged showRequestUnknownError;
        // neither name matches the method name.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showGenericError(code);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorWithMessage(String username, int code) {
        // Builds ShowResetPasswordErrorCommand, whose apply calls showErrorWithMessage again, not
        // showResetPassword.
        ShowResetPasswordErrorCommand command = new ShowResetPasswordErrorCommand(username, code);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (LuckyNumbersView view : this.mViews) {
                view.showErrorWithMessage(username, code);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Each command keeps its arguments from creation, so when apply() runs later the view gets exactly
     * those values.
     */
    public class ShowDormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public ShowDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        /**
         * The cast assumes the view implements LuckyNumbersView; any other MvpView passed in would
         * throw ClassCastException here.
         */
        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showUserDormant(this.visible);
        }
    }

    public class ErrForLiveChatButtonCommand extends ViewCommand {
        public final String message;

        public ErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showLiveChatError(this.message);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final String username;
        public final int    code;

        public ShowResetPasswordCommand(String username, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showResetPassword(this.username, this.code);
        }
    }

    public class ShowTemporalyShutdownCommand extends ViewCommand {
        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showTemporaryShutdown();
        }
    }

    /**
     * Blocked, self-excluded, token-expired, skeleton and both error commands use AddToEndSingleStrategy.
     * Dormant, live chat, reset password, shutdown and widget commands use SingleStateStrategy.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        /**
         * Tagged showUserBlockedErr; with no fields, every instance makes the same showUserBlocked
         * call.
         */
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showSelfExcluded();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        /**
         * force, userName and token receive isLnToken, username and repeatPassword; the field
         * names differ from the view method's parameter names.
         */
        public final boolean force;
        public final String  userName;
        public final String  token;

        public OnTokenExpiredCommand(boolean force, String userName, String token) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.force = force;
            this.userName = userName;
            this.token = token;
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showTokenExpired(this.force, this.userName, this.token);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showSkeletonView(this.visible);
        }
    }

    public class ShowLoadingCommand extends ViewCommand {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            // ReplaceOnAddStrategy comes from app.ui.mvp, so how it treats earlier loading
            // commands is defined there and not in Moxy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showLoading(this.loading);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showRequestError(this.code);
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
            ((LuckyNumbersView) view).showGenericError(this.code);
        }
    }

    /**
     * Uses the same tag string as ShowRequestUnknownErrorCommand, and both are built with
     * AddToEndSingleStrategy.
     */
    public class ShowResetPasswordErrorCommand extends ViewCommand {
        public final String username;
        public final int    code;

        public ShowResetPasswordErrorCommand(String username, int code) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showErrorWithMessage(this.username, this.code);
        }
    }

    public class ConfigureLuckyNumbersWidgetCommand extends ViewCommand {
        public final String                  url;
        public final LuckyNumbersParameters  parameters;
        /**
         * visible holds the isLnToken argument and parameters holds the response; apply passes
         * them back as the view's third and second arguments.
         */
        public final boolean                 visible;
        public final String                  language;

        public ConfigureLuckyNumbersWidgetCommand(String url, LuckyNumbersParameters response, boolean visible, String language) {
            super("configureLuckyNumbersWidget", SingleStateStrategy.class);
            this.url = url;
            this.parameters = response;
            this.visible = visible;
            this.language = language;
        }

        @Override
        public void apply(MvpView view) {
            ((LuckyNumbersView) view).showLuckyNumbersWidget(this.url, this.parameters, this.visible, this.language);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Passes the command list, the views and a shared ErrorMessageCommand to
        // ViewStateCalls.apply instead of the inline beforeApply, loop and afterApply steps; that
        // helper sets the steps and their order.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same helper path as showErrorMessage, with ProgressVisibleCommand carrying visible.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
