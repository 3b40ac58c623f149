/*
 * Moxy view state for AccountView. Each view method wraps its arguments in a ViewCommand, hands it
 * to mViewCommands.beforeApply, calls the same method on every attached view in mViews, then calls
 * afterApply. The recorded commands are what MvpViewState replays through apply() when a view
 * attaches, so a screen recreated after a call still receives it. The strategy class each command
 * passes to super decides which commands stay recorded: AddToEndStrategy appends, and
 * SingleStateStrategy clears the queue and keeps only the new command. The last two methods
 * instead delegate to ViewStateCalls.apply with shared command classes.
 */
package app.account.profile;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/*
 * Records view commands and forwards them to the attached views
 */
public class ViewStateProxy extends MvpViewState<AccountView> implements AccountView {
    /**
     * Each AccountView method below has a command class that keeps its arguments, so apply() can
     * repeat the same call on any view handed to it.
     */
    public class ConfigureViewCommand extends ViewCommand {
        /**
         * Captured at creation and final, so a replay passes the flag from the original call; for
         * example, true stays true for a view attached later.
         */
        public final boolean enabled;

        public ConfigureViewCommand(boolean enabled) {

            // The tag and class given to super are fixed per command; "configureView" with
            // AddToEndStrategy is the most common pairing in this file.
            super("configureView", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        /**
         * apply() casts the given view to AccountView, so a view of any other type throws
         * ClassCastException.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).configureView(enabled);
        }
    }
    /**
     * Every forwarding method keeps this order: record the command, return early when no view is attached,
     * call each view in mViews, then make the finishing queue call.
     */
    @Override
    public void configureView(boolean enabled) {
        // A new command object is made per call, so each recorded entry holds its own enabled
        // value.
        ConfigureViewCommand command = new ConfigureViewCommand(enabled);

        // The command goes to the queue before any view sees it, so it is recorded even when the empty-views check
        // stops the forwarding.
        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        // Returning here also skips the afterApply call, so only the beforeApply half runs for this
        // command.
        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        // Only views attached at this moment are called here; views attached later get the call
        // from the queue replay instead.
        for(AccountView view : ViewStateProxy.this.mViews) {
            view.configureView(enabled);
        }

        // The field is read again instead of reusing the local, so if a view call replaced mViewCommands the
        // finishing call reaches the current queue.
        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * Carries no arguments; under AddToEndStrategy every call adds another entry, so two successes
     * recorded while no view is attached are replayed as two showUpdatedSuccess calls.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand {

        public ShowUpdatedSuccessCommand() {

            // The tag matches the method name, and AddToEndStrategy leaves every earlier command
            // in place.
            super("showUpdatedSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showUpdatedSuccess();
        }
    }
    @Override
    public void showUpdatedSuccess() {
        ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        // With no view attached, the call only reaches the queue; the view sees it when
        // MvpViewState replays the queue on attach.
        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showUpdatedSuccess();
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * Stores the int it gets, such as the value BasicResponseSubscriber picks from APIError or
     * StringIds, and replays it through showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {

            // The errorCode is whatever int the caller passed; zero or negative values are stored
            // and replayed without checks.
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showRequestError(errorCode);
        }
    }
    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        // Views are called in mViews iteration order; if one throws, the remaining views and
        // afterApply are skipped, though the command stays queued.
        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showRequestError(errorCode);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * Its tag "showTemporalyShutdownActivity" differs from the method name, and it passes
     * SingleStateStrategy instead of AddToEndStrategy.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {

        public ShowTemporalyShutdownActivityCommand() {

            // In Moxy, SingleStateStrategy.beforeApply clears the queue before adding this
            // command: with [configureView(true), showLoading(true)] queued, calling
            // showTemporaryShutdown leaves only [showTemporalyShutdownActivity], so a view
            // attached afterwards receives that one call.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showTemporaryShutdown();
        }
    }
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        // This beforeApply drops every earlier recorded command, so setup calls made before this
        // one are not replayed to views attached later.
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showTemporaryShutdown();
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        /**
         * Replayed as passed; under AddToEndStrategy a true call then a false call are replayed in
         * that order, ending hidden.
         */
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {

            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showSkeletonView(visible);
        }
    }
    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showSkeletonView(visible);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * The tag "onTokenExpired" differs from the method name; show, title and message are kept
     * together and replayed in one showTokenExpired call.
     */
    public class ShowTokenExpiredDialogCommand extends ViewCommand {
        public final boolean show;
        public final String title;
        public final String message;

        public ShowTokenExpiredDialogCommand(boolean show, String title, String message) {

            super("onTokenExpired", AddToEndStrategy.class);
            this.show = show;
            this.title = title;
            // Title and message are stored as the given references, including null, and passed on
            // unchanged.
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showTokenExpired(show, title, message);
        }
    }
    @Override
    public void showTokenExpired(boolean show, String title, String message) {
        ShowTokenExpiredDialogCommand command = new ShowTokenExpiredDialogCommand(show, title, message);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showTokenExpired(show, title, message);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * Carries no arguments and uses the tag "showSelfExcludedErr"; each call appends one
     * replayable entry.
     */
    public class ShowSelfExcludedErrorCommand extends ViewCommand {

        public ShowSelfExcludedErrorCommand() {

            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showSelfExcluded();
        }
    }
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showSelfExcluded();
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * The tag is "showUserBlockedErr"; like the self-excluded command it carries no data, so a
     * replay only repeats the showUserBlocked call.
     */
    public class ShowUserBlockedDialogCommand extends ViewCommand {

        public ShowUserBlockedDialogCommand() {

            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showUserBlocked();
        }
    }
    @Override
    public void showUserBlocked() {
        // With AddToEndStrategy, the blocked and self-excluded commands can both sit in the queue
        // and are replayed in the order they were called.
        ShowUserBlockedDialogCommand command = new ShowUserBlockedDialogCommand();

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showUserBlocked();
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * The tag "handleErrForLiveChatButton" differs from the method name, and this command passes
     * SingleStateStrategy.
     */
    public class ShowErrorForLiveChatCommand extends ViewCommand {
        public final String errorMessage;

        public ShowErrorForLiveChatCommand(String errorMessage) {

            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            // errorMessage may be null; it is stored and passed on as the same reference.
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showLiveChatError(errorMessage);
        }
    }
    @Override
    public void showLiveChatError(String errorMessage) {
        ShowErrorForLiveChatCommand command = new ShowErrorForLiveChatCommand(errorMessage);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        // Because this command uses SingleStateStrategy, recording it removes every command queued
        // before it, including any loading or error state.
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showLiveChatError(errorMessage);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * Records an error that carries its own message text, replayed through showErrorWithMessage
     * rather than through showRequestError.
     */
    public class ShowRequestErrorWithMessageCommand extends ViewCommand {
        public final String message;
        public final int titleId;


        public ShowRequestErrorWithMessageCommand(String message, int titleId) {
            // The tag "showRequestUnknownError" is the same one ShowRequestUnknownErrorCommand
            // passes, although the two replay through different view methods.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.titleId = titleId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showErrorWithMessage(message, titleId);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int titleId) {
        ShowRequestErrorWithMessageCommand command = new ShowRequestErrorWithMessageCommand(message, titleId);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        if (ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        // Each attached view receives message and titleId exactly as stored in the command.
        for (AccountView view : ViewStateProxy.this.mViews) {
            view.showErrorWithMessage(message,titleId);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);

    }

    /**
     * Passes SingleStateStrategy; email and code are stored as given and replayed unchanged.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int code) {

            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showResetPassword(email, code);
        }
    }

    @Override
    public void showResetPassword(String email, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        // Recording this SingleStateStrategy command clears the queue, so showLoading(true)
        // followed by showResetPassword(email, 3) leaves only the reset command for later views.
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showResetPassword(email, code);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }


    /**
     * Despite its name, it replays through showGenericError and passes the stored errorCode
     * unchanged.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {

            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showGenericError(errorCode);
        }
    }
    @Override
    public void showGenericError(int errorCode) {
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(errorCode);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        // A showGenericError call leaves previously queued commands in place, since its strategy
        // only appends.
        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showGenericError(errorCode);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * Passes SingleStateStrategy with tag "showUserDormantDialog"; the show flag is replayed as given.
     */
    public class ShowUserDormantDialogCommand  extends ViewCommand {
        public final boolean show;

        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView)mvpView).showUserDormant(show);
        }
    }
    @Override
    public void showUserDormant(boolean show) {

        // With SingleStateStrategy, showUserDormant(true) followed by showUserDormant(false)
        // leaves only the false command queued, so a newly attached view is told false once.
        ShowUserDormantDialogCommand command =
                new ShowUserDormantDialogCommand(show);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            view.showUserDormant(show);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);

    }

    /**
     * This is the only command here given ReplaceOnAddStrategy instead of a Moxy strategy class; the
     * loading flag is replayed as given.
     */
    public class ShowLoadingCommand extends ViewCommand {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {

            // ReplaceOnAddStrategy comes from app.ui.mvp; its handling of the "loadingCommand" tag
            // decides how repeated loading calls are kept in the queue.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            // The flag is stored as given; true and false calls build separate commands with the
            // same tag.
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showLoading(loading);
        }
    }
    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);

        ViewCommands<AccountView> commandQueue = ViewStateProxy.this.mViewCommands;
        // The loading flag passes through beforeApply first, so the strategy sees it even when no
        // view is attached.
        commandQueue.beforeApply(command);

        if(ViewStateProxy.this.mViews == null || ViewStateProxy.this.mViews.isEmpty()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.mViews) {
            // Every attached view gets the same flag, so they all show or all hide the loading
            // state together.
            view.showLoading(loading);
        }

        commandQueue = ViewStateProxy.this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the methods above, recording and forwarding are left to ViewStateCalls.apply,
        // which receives the queue, the attached views and a shared ErrorMessageCommand from
        // app.ui.mvp.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation as showErrorMessage, with a ProgressVisibleCommand carrying the visible
        // flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
