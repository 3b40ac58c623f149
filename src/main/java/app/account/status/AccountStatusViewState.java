/*
 * Records account-status view calls so they can be replayed on AccountStatusView instances. Each
 * view method wraps its arguments in a nested ViewCommand, hands it to the inherited mViewCommands
 * and forwards the call to each view in mViews. The command's apply(view) makes the same call
 * again. The strategy class given to each command decides how mViewCommands keeps it: Moxy's
 * AddToEndStrategy appends it, and SingleStateStrategy clears what was stored and keeps only that
 * command. showErrorMessage and setProgressVisible hand their commands to ViewStateCalls.apply
 * instead of repeating the steps.
 */
package app.account.status;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Every view method here follows the same steps: build a command with the arguments, pass it to mViewCommands,
 * call each view in mViews, then pass it to mViewCommands again. A new view method needs these steps and its own
 * command class.
 */
public class AccountStatusViewState extends MvpViewState<AccountStatusView> implements AccountStatusView {

    @Override
    public void showRequestError(int code) {
        // The command keeps the arguments so its apply(view) can repeat this call on a view later.
        RequestErrorCommand command = new RequestErrorCommand(code);
        // This call runs before the empty-views check, so mViewCommands receives the command even when no view is
        // called.
        mViewCommands.beforeApply(command);
        // When no view is attached the method returns here. No view in mViews is called, and the closing mViewCommands call
        // below is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showRequestError(code);
        }
        // Reached only after every view in mViews has received the call.
        mViewCommands.afterApply(command);
    }

    /**
     * Stored with AddToEndStrategy, so repeated errors pile up: codes 401 then 500 leave two
     * commands that replay in that order.
     */
    @Override
    public void showGenericError(int code) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showGenericError(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command keeps errorMessage and code in two final fields, and apply passes them back in
     * the same (message, code) order; a null message is stored and replayed as null.
     */
    @Override
    public void showErrorWithMessage(String errorMessage, int code) {
        RequestErrorWithCodeCommand command = new RequestErrorWithCodeCommand(errorMessage, code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showErrorWithMessage(errorMessage, code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * SingleStateStrategy: recording this command drops every earlier stored command, such as
     * pending errors or loading states, so only the live-chat error is kept.
     */
    @Override
    public void showLiveChatError(String errorMessage) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errorMessage);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showLiveChatError(errorMessage);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so the command has no fields; AddToEndStrategy stores one command per
     * call, so three calls store three UserBlockedCommand entries.
     */
    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Both true and false are appended: showSkeletonView(true) then showSkeletonView(false) leaves
     * two commands that replay in that order, ending with false.
     */
    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }


    @Override
    public void showLoading(boolean show) {
        // LoadingCommand is the only command here built with ReplaceOnAddStrategy. The others pass
        // a Moxy strategy class.
        LoadingCommand command = new LoadingCommand(show);
        // The show flag goes into the command unchanged, so both starting and stopping loading are
        // recorded through ReplaceOnAddStrategy.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showLoading(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * SingleStateStrategy again: after this call the stored state holds only this reset-password
     * command with its username and type, until another command is added.
     */
    @Override
    public void showResetPassword(String username, int type) {
        ResetPasswordCommand command = new ResetPasswordCommand(username, type);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showResetPassword(username, type);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Also SingleStateStrategy, so this call replaces a stored reset-password or dormant command
     * along with anything else that was kept.
     */
    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * show=false still clears the stored state, so it drops a stored show=true dormant command as
     * well as any other command.
     */
    @Override
    public void showUserDormant(boolean show) {
        DormantDialogCommand command = new DormantDialogCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showUserDormant(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Appended with AddToEndStrategy like showUserBlocked, and it takes no arguments either.
     */
    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * All three arguments are stored as given, including null strings, and replayed in the same
     * order.
     */
    @Override
    public void showTokenExpired(boolean userHasUnsavedBets, String errMsg, String errCode) {
        TokenExpiredCommand command = new TokenExpiredCommand(userHasUnsavedBets, errMsg, errCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AccountStatusView mvpView : mViews) {
            mvpView.showTokenExpired(userHasUnsavedBets, errMsg, errCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each command class passes a tag string and a strategy class to the ViewCommand constructor.
     * Its apply(view) repeats the matching view call with the stored fields. Several tags differ from
     * the view method names, so search by class rather than by tag.
     */
    public class ResetPasswordCommand extends ViewCommand<AccountStatusView> {
        /**
         * Set once in the constructor and read by apply; because they are public, holders of the
         * command can also read the stored arguments.
         */
        public final String username;
        public final int type;

        public ResetPasswordCommand(String username, int type) {
            super("showResetPassword", SingleStateStrategy.class);
            this.username = username;
            this.type = type;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showResetPassword(username, type);
        }
    }

    public class RequestErrorCommand extends ViewCommand<AccountStatusView> {
        public final int code;

        public RequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showRequestError(code);
        }
    }

    /**
     * apply calls showGenericError rather than a method named after the class, so replay reaches
     * the same view method that the original call used.
     */
    public class RequestUnknownErrorCommand extends ViewCommand<AccountStatusView> {
        public final int code;

        public RequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showGenericError(code);
        }
    }

    /**
     * apply calls showErrorWithMessage, so replay goes to the message variant and not to
     * showGenericError, even though the two classes pass the same tag.
     */
    public class RequestErrorWithCodeCommand extends ViewCommand<AccountStatusView> {
        public final int code;
        public final String errorMessage;

        public RequestErrorWithCodeCommand(String message, int code) {
            // Takes the message before the code, as showErrorWithMessage does, and passes the same
            // tag string as RequestUnknownErrorCommand.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
            this.errorMessage = message;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showErrorWithMessage(errorMessage, code);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand<AccountStatusView> {
        public final String errorMessage;

        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = message;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showLiveChatError(errorMessage);
        }
    }

    public class LoadingCommand extends ViewCommand<AccountStatusView> {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * Has no fields: apply only repeats showTemporaryShutdown, so every stored instance replays
     * the same call.
     */
    public class TemporaryShutdownCommand extends ViewCommand<AccountStatusView> {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    public class UserBlockedCommand extends ViewCommand<AccountStatusView> {
        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }
        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    public class DormantDialogCommand extends ViewCommand<AccountStatusView> {
        public final boolean show;

        public DormantDialogCommand(boolean show) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showUserDormant(show);
        }
    }

    public class SkeletonViewCommand extends ViewCommand<AccountStatusView> {
        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showSkeletonView(show);
        }
    }

    public class SelfExcludedCommand extends ViewCommand<AccountStatusView> {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends ViewCommand<AccountStatusView> {
        public final boolean userHasUnsavedBets;
        public final String errMsg;
        public final String errCode;

        public TokenExpiredCommand(boolean userHasUnsavedBets, String errMsg, String errCode) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.userHasUnsavedBets = userHasUnsavedBets;
            this.errMsg = errMsg;
            this.errCode = errCode;
        }

        @Override
        public void apply(AccountStatusView mvpView) {
            mvpView.showTokenExpired(userHasUnsavedBets, errMsg, errCode);
        }
    }

    /**
     * Unlike the methods above, the command is ErrorMessageCommand from app.ui.mvp, and the
     * record-and-forward steps are left to ViewStateCalls.apply, which is given mViewCommands and
     * mViews.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Delegates the same way as showErrorMessage, with a ProgressVisibleCommand holding
        // visible.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
