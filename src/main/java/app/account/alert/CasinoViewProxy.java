/*
 * Stands between a presenter and the attached CasinoView instances. Each call is wrapped in a
 * ViewCommand subclass that stores its arguments. The command goes to the Moxy command queue in
 * mViewCommands and is then forwarded to every view in mViews. The queue receives the command even
 * while no view is attached, so Moxy can later replay the stored commands through their apply()
 * methods on a view that attaches. Each inner command pairs a tag string with a strategy class,
 * and the strategy decides whether the command joins the earlier stored commands or replaces them.
 * The last two methods pass shared error and progress commands to ViewStateCalls.apply with the
 * same queue and view set.
 */
package app.account.alert;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Every call here follows one order: build a command holding the arguments, pass it to
 * mViewCommands.beforeApply(command), stop if no view is attached, call each view in mViews, then pass it to mViewCommands.afterApply(command). Keep
 * that order when adding methods.
 */
public class CasinoViewProxy extends MvpViewState<CasinoView> implements CasinoView {
    /**
     * GetChipsCommand is single-state: on beforeApply, Moxy clears every stored command and keeps
     * only this one, so a view attaching afterwards replays the chips call and nothing that was
     * queued before it.
     */
    @Override
    public void getChips(boolean chips) {
        // The command keeps the arguments so its apply() can repeat this exact call on a view later.
        GetChipsCommand command = new GetChipsCommand(chips);
        mViewCommands.beforeApply(command);
        // The first mViewCommands step has already run; returning here skips only the views and the second
        // step.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.getChips(chips);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The download dialog is also single-state, so it drops earlier stored commands, such as a
     * queued widget URL or JS event, from what a later view replays.
     */
    @Override
    public void showDownloadDialog(String url) {
        ShowDownloadDialogCommand command = new ShowDownloadDialogCommand(url);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showDownloadDialog(url);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Both the title and the int rusTitle go into the command, so a replay reproduces the same
     * call; it is single-state under the tag showResetPassword.
     */
    @Override
    public void showResetPassword(String title, int rusTitle) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, rusTitle);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showResetPassword(title, rusTitle);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Backed by ShowRequestUnknownErrorCommand, which is appended, so three generic errors raised
     * while detached stay as three stored commands and replay in the order they arrived.
     */
    @Override
    public void showGenericError(int statusCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showGenericError(statusCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * CasinoWidgetPresenter's constructor calls loadCasinoWidget on its view with the themed
     * widget URL; the command is appended, so that URL stays stored until a single-state command
     * clears the queue.
     */
    @Override
    public void loadCasinoWidget(String url) {
        LoadCasinoWidgetCommand command = new LoadCasinoWidgetCommand(url);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.loadCasinoWidget(url);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowLoadingAction and HideLoadingAction call this with true and false around the profile
     * request; its command uses the project's ReplaceOnAddStrategy under the tag loadingCommand.
     */
    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showLoading(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Single-state under the tag showUserDormantDialog; the show flag is kept, so a replay passes
     * the same true or false value.
     */
    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showUserDormant(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Both gameId and category are stored, and the single-state strategy makes this the only
     * command a newly attached view replays until another one is added.
     */
    @Override
    public void openGameWidget(String gameId, String category) {
        OpenGameWidgetCommand command = new OpenGameWidgetCommand(gameId, category);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.openGameWidget(gameId, category);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so its command holds no fields; it is appended under the tag
     * showSelfExcludedErr.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * OnTokenExpiredCommand records isForceLogout, action and requestType; it is appended, so an
     * expiry reported while detached is still replayed once a view attaches.
     */
    @Override
    public void showTokenExpired(boolean isForceLogout, String action, String requestType) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isForceLogout, action, requestType);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showTokenExpired(isForceLogout, action, requestType);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each isLoading value is appended rather than replacing the earlier one, so a detached true
     * followed by false both replay, and false is applied last.
     */
    @Override
    public void showSkeletonView(boolean isLoading) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isLoading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showSkeletonView(isLoading);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Single-state under the tag showTemporalyShutdownActivity, so a shutdown call wipes every
     * earlier stored command, including errors and widget loads.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Appended under the tag showRequestError; the statusCode is stored, so each replayed error
     * keeps its own code.
     */
    @Override
    public void showRequestError(int statusCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showRequestError(statusCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Its command replays showLiveChatError with the stored code under the tag
     * handleErrForLiveChatButton and is single-state.
     */
    @Override
    public void showLiveChatError(String code) {
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showLiveChatError(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * No arguments; appended under the tag showUserBlockedErr, like the self-excluded command.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowRequestErrorWithCodeCommand uses the tag showRequestUnknownError, the same string as
     * ShowRequestUnknownErrorCommand; both are appended, so each call stays a separate stored
     * entry.
     */
    @Override
    public void showErrorWithMessage(String title, int rusTitle) {
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(title, rusTitle);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showErrorWithMessage(title, rusTitle);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ProfileResponseSubscriber triggers this when a fetched profile lacks a first name, a last
     * name or a usable date of birth; being single-state, it becomes the only stored command.
     */
    @Override
    public void showCompleteUserProfileDialog() {
        ShowCompleteUserProfileDialogCommand command = new ShowCompleteUserProfileDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.showCompleteUserProfileDialog();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Carries the JSON string that CasinoWidgetPresenter.openGame builds from CasinoWidgetParams;
     * it is appended, so each game chosen while detached is replayed in order.
     */
    @Override
    public void runJSEvent(String selectedGames) {
        RunJSEventCommand command = new RunJSEventCommand(selectedGames);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CasinoView view : mViews) {
            view.runJSEvent(selectedGames);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Dormant, live chat, reset password, shutdown, download, profile dialog, chips and game
     * widget commands use SingleStateStrategy; the error, token, skeleton, JS and widget-load commands
     * use AddToEndStrategy.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        /**
         * Public final fields fix the argument when the command is built, so a replay passes
         * exactly the value given to the original call.
         */
        public final boolean show;

        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        /**
         * mViews holds CasinoView instances, so the cast in each apply() here matches the views
         * this state dispatches to.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showUserDormant(show);
        }
    }

    public class HandleLiveChatErrorCommand extends ViewCommand {
        public final String code;

        public HandleLiveChatErrorCommand(String code) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showLiveChatError(code);
        }
    }

    /**
     * The fields mirror showResetPassword's parameters, title first and rusTitle second, matching
     * the constructor order.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String title;
        public final int rusTitle;

        public ShowResetPasswordCommand(String title, int rusTitle) {
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.rusTitle = rusTitle;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showResetPassword(title, rusTitle);
        }
    }

    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showSelfExcluded();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean isForceLogout;
        public final String action;
        public final String requestType;

        public OnTokenExpiredCommand( boolean isForceLogout, String action, String requestType) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isForceLogout = isForceLogout;
            this.action = action;
            this.requestType = requestType;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showTokenExpired(isForceLogout, action, requestType);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean isLoading;

        public ShowSkeletonViewCommand(boolean isLoading) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showSkeletonView(isLoading);
        }
    }

    /**
     * ReplaceOnAddStrategy comes from app.ui.mvp, unlike the Moxy strategies used by every other
     * command in this class.
     */
    public class ShowLoadingCommand extends ViewCommand {
        public final boolean show;

        public ShowLoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showLoading(show);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int statusCode;

        public ShowRequestErrorCommand(int statusCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.statusCode = statusCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showRequestError(statusCode);
        }
    }

    /**
     * Named after the unknown-error tag, but it is created by showGenericError and replays that
     * method.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int statusCode;

        public ShowRequestUnknownErrorCommand(int statusCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.statusCode = statusCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showGenericError(statusCode);
        }
    }

    public class ShowRequestErrorWithCodeCommand extends ViewCommand {
        public final String title;
        public final int rusTitle;

        public ShowRequestErrorWithCodeCommand(String title, int rusTitle) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.title = title;
            this.rusTitle = rusTitle;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showErrorWithMessage(title, rusTitle);
        }
    }

    /**
     * Holds the download url exactly as given, so a replayed dialog receives the same string.
     */
    public class ShowDownloadDialogCommand extends ViewCommand {
        public final String url;

        public ShowDownloadDialogCommand(String url) {
            super("showDownloadDialog", SingleStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showDownloadDialog(url);
        }
    }

    /**
     * Like the shutdown and self-excluded commands, it has no fields because its view method takes
     * no arguments.
     */
    public class ShowCompleteUserProfileDialogCommand extends ViewCommand {
        public ShowCompleteUserProfileDialogCommand() {
            super("showCompleteUserProfileDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).showCompleteUserProfileDialog();
        }
    }

    /**
     * The field is named show but holds the chips flag passed to getChips, and apply() hands it
     * straight back.
     */
    public class GetChipsCommand extends ViewCommand {
        public final boolean show;

        public GetChipsCommand(boolean show) {
            super("getChips", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).getChips(show);
        }
    }

    public class OpenGameWidgetCommand extends ViewCommand {
        public final String gameId;
        public final String category;

        public OpenGameWidgetCommand(String gameId, String category) {
            super("openGameWidget", SingleStateStrategy.class);
            this.gameId = gameId;
            this.category = category;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).openGameWidget(gameId, category);
        }
    }

    /**
     * selectedGames holds the whole JSON payload, which apply() passes back unchanged.
     */
    public class RunJSEventCommand extends ViewCommand {
        public final String selectedGames;

        public RunJSEventCommand(String selectedGames) {
            super("runJSEvent", AddToEndStrategy.class);
            this.selectedGames = selectedGames;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).runJSEvent(selectedGames);
        }
    }

    /**
     * Stores the url, including any theme and simple query suffixes the presenter added, for
     * replay.
     */
    public class LoadCasinoWidgetCommand extends ViewCommand {
        public final String url;

        public LoadCasinoWidgetCommand(String url) {
            super("loadCasinoWidget", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CasinoView) mvpView).loadCasinoWidget(url);
        }
    }

    /**
     * Hands mViewCommands, mViews and a new ErrorMessageCommand to ViewStateCalls.apply rather
     * than spelling out the queue-and-forward steps here.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Same delegation for the progress flag, wrapped in a ProgressVisibleCommand.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
