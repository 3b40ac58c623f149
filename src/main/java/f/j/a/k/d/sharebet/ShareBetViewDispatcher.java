/*
 * Sits between a presenter and its ShareBetView instances. Each view method wraps its arguments in
 * a matching inner ViewCommand, records it in the inherited mViewCommands queue, and then calls
 * every view in mViews directly. When a view attaches later, MvpViewState replays the queued
 * commands through each command's apply(view), so apply and the direct call must show the same
 * thing. Each command's strategy decides what stays queued: SingleStateStrategy clears everything
 * recorded before it, while AddToEndStrategy appends. Two methods hand this sequence to
 * ViewStateCalls, using shared command types rather than inner classes.
 */
package f.j.a.k.d.sharebet;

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

// Records view commands and replays them to the attached ShareBetView instances.
public class ShareBetViewDispatcher extends MvpViewState<ShareBetView> implements ShareBetView {

    /**
     * Because of its strategy, recording this command discards everything queued before it. For
     * example, a queue of SkeletonViewCommand(true) and ShareBetCodeAndUrlCommand becomes just
     * ShowUserDormantDialogCommand(false) after showUserDormant(false), so a view attaching
     * afterwards gets only the dialog state.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            // Uses strategy SingleStateStrategy, as do LiveChatErrCommand, ResetPasswordCommand and
            // ShutdownCommand. LoadingCommand uses ReplaceOnAddStrategy, and the rest use AddToEndStrategy.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        /**
         * Replay calls this on a view that attaches after recording. The cast holds because this
         * view state is typed to ShareBetView.
         */
        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showUserDormant(this.visible);
        }
    }

    /**
     * The message is stored as given and passed unchanged to showLiveChatError, so a null message
     * reaches the view as null.
     */
    public class LiveChatErrCommand extends ViewCommand {
        public final String message;

        public LiveChatErrCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showLiveChatError(this.message);
        }
    }

    /**
     * The constructor takes the password before the errorCode, matching showResetPassword, even
     * though the fields are declared in the opposite order.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final int errorCode;
        public final String password;

        public ResetPasswordCommand(String password, int errorCode) {
            super("showResetPassword", SingleStateStrategy.class);
            this.password = password;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showResetPassword(this.password, this.errorCode);
        }
    }

    /**
     * Carries no payload, so each replay simply calls showTemporaryShutdown. Like the dormant
     * dialog, it clears the queue and stays there alone until later commands are added.
     */
    public class ShutdownCommand extends ViewCommand {
        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showTemporaryShutdown();
        }
    }

    /**
     * Every call appends a new copy. Three showUserBlocked calls made before any view attaches
     * replay as three showUserBlocked calls on that view.
     */
    public class BlockedErrCommand extends ViewCommand {
        public BlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showUserBlocked();
        }
    }

    /**
     * This is the same append-on-every-call case as BlockedErrCommand, but it replays
     * showSelfExcluded.
     */
    public class SelfExcludedErrCommand extends ViewCommand {
        public SelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showSelfExcluded();
        }
    }

    /**
     * Both token strings stay in the queue until a SingleStateStrategy command clears it. The
     * constructor order of isLoggedOut, token and refreshToken matches showTokenExpired.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean isLoggedOut;
        public final String refreshToken;
        public final String token;

        public TokenExpiredCommand(boolean isLoggedOut, String token, String refreshToken) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isLoggedOut = isLoggedOut;
            this.token = token;
            this.refreshToken = refreshToken;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showTokenExpired(this.isLoggedOut, this.token, this.refreshToken);
        }
    }

    /**
     * Calls are appended, not merged. showSkeletonView(true) followed by showSkeletonView(false)
     * replays both in order, so a late view ends with the skeleton hidden.
     */
    public class SkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showSkeletonView(this.visible);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showLoading(this.loading);
        }
    }

    /**
     * This command carries the same int payload as RequestUnknownErrorCommand, but its apply ends
     * in showRequestError rather than showGenericError.
     */
    public class RequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showRequestError(this.errorCode);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showGenericError(this.errorCode);
        }
    }

    /**
     * The constructor takes the message before the errorCode, matching showErrorWithMessage. The
     * view receives both values exactly as stored.
     */
    public class RequestUnknownErrorWithCodeCommand extends ViewCommand {
        public final int errorCode;
        public final String message;

        public RequestUnknownErrorWithCodeCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * The only command for the callback that ShareBetView itself declares; the other commands
     * serve methods that come through AppView. Because it appends, setting code A and then code B
     * before a view attaches replays both pairs to that view in that order.
     */
    public class ShareBetCodeAndUrlCommand extends ViewCommand {
        public final String shareBetCode;
        public final String shareBetUrl;

        public ShareBetCodeAndUrlCommand(String shareBetCode, String shareBetUrl) {
            super("setShareBetCodeAndUrl", AddToEndStrategy.class);
            this.shareBetCode = shareBetCode;
            this.shareBetUrl = shareBetUrl;
        }

        @Override
        public void apply(MvpView view) {
            ((ShareBetView) view).setShareBetCodeAndUrl(this.shareBetCode, this.shareBetUrl);
        }
    }

    /**
     * Every view method below follows the same order. It builds the command and records it through
     * its strategy, then stops if no view is attached. Otherwise it calls each attached view directly and
     * makes the second strategy call. Because recording comes first, an early return still keeps
     * the command for replay.
     */
    @Override
    public void showResetPassword(String password, int errorCode) {
        ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand(password, errorCode);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        // Recorded before the empty-views check, so the command is kept even when no view is called
        // directly.
        commands.beforeApply(resetPasswordCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Views are called directly here, not through the command's apply(view); both paths must stay
        // in step.
        for (ShareBetView view : this.mViews) {
            view.showResetPassword(password, errorCode);
        }
        // This step runs only after at least one view has been called directly. A strategy that
        // acts on afterApply therefore never sees a command that no view was shown.
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(resetPasswordCommand);
    }

    @Override
    public void showGenericError(int errorCode) {
        // RequestUnknownErrorCommand's apply(view) also ends in showGenericError, so a direct call and
        // a replay show the same thing.
        RequestUnknownErrorCommand requestUnknownErrorCommand = new RequestUnknownErrorCommand(errorCode);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(requestUnknownErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Views are called in the iteration order of mViews. Each view gets the same errorCode
        // that was recorded in the command.
        for (ShareBetView view : this.mViews) {
            view.showGenericError(errorCode);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(requestUnknownErrorCommand);
    }

    @Override
    public void showLoading(boolean loading) {
        // The recording here goes through ReplaceOnAddStrategy, the only strategy in this class
        // not taken from the library.
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(loadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showLoading(loading);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(loadingCommand);
    }

    @Override
    public void showUserDormant(boolean visible) {
        // beforeApply clears the queue here even when no view is attached. Any commands recorded
        // earlier, such as a pending share code, are lost to views that attach later.
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(visible);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(showUserDormantDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showUserDormant(visible);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(showUserDormantDialogCommand);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedErrCommand selfExcludedErrCommand = new SelfExcludedErrCommand();
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(selfExcludedErrCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showSelfExcluded();
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(selfExcludedErrCommand);
    }

    @Override
    public void showTokenExpired(boolean isLoggedOut, String token, String refreshToken) {
        // The token strings are recorded and forwarded unchanged, including null. The same values
        // reach live views now and late views on replay.
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(isLoggedOut, token, refreshToken);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(tokenExpiredCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showTokenExpired(isLoggedOut, token, refreshToken);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(tokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // With no views attached, showSkeletonView(true) and then showSkeletonView(false) leaves
        // both commands queued. A view that attaches later toggles twice.
        SkeletonViewCommand skeletonViewCommand = new SkeletonViewCommand(visible);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(skeletonViewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showSkeletonView(visible);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(skeletonViewCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        // Like showUserDormant, this empties the queue before adding its own command, whether or
        // not a view is attached.
        ShutdownCommand shutdownCommand = new ShutdownCommand();
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(shutdownCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showTemporaryShutdown();
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(shutdownCommand);
    }

    @Override
    public void showRequestError(int errorCode) {
        RequestErrorCommand requestErrorCommand = new RequestErrorCommand(errorCode);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(requestErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showRequestError(errorCode);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(requestErrorCommand);
    }

    @Override
    public void showLiveChatError(String message) {
        // LiveChatErrCommand uses SingleStateStrategy, so recording it replaces every earlier
        // queued command, including error commands recorded by the append methods.
        LiveChatErrCommand liveChatErrCommand = new LiveChatErrCommand(message);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(liveChatErrCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showLiveChatError(message);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(liveChatErrCommand);
    }

    @Override
    public void showUserBlocked() {
        // AddToEndStrategy here, unlike the SingleStateStrategy commands such as ShutdownCommand.
        BlockedErrCommand blockedErrCommand = new BlockedErrCommand();
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(blockedErrCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showUserBlocked();
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(blockedErrCommand);
    }

    @Override
    public void setShareBetCodeAndUrl(String shareBetCode, String shareBetUrl) {
        // Two different strings travel together in one command. A replay always passes the code
        // and URL from the same call, never a mix from different calls.
        ShareBetCodeAndUrlCommand shareBetCodeAndUrlCommand = new ShareBetCodeAndUrlCommand(shareBetCode, shareBetUrl);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(shareBetCodeAndUrlCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.setShareBetCodeAndUrl(shareBetCode, shareBetUrl);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(shareBetCodeAndUrlCommand);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // Both this command and RequestUnknownErrorCommand are built with the tag
        // showRequestUnknownError. They still replay different view methods, because each apply
        // names its own method.
        RequestUnknownErrorWithCodeCommand requestUnknownErrorWithCodeCommand = new RequestUnknownErrorWithCodeCommand(message, errorCode);
        ViewCommands<ShareBetView> commands = this.mViewCommands;
        commands.beforeApply(requestUnknownErrorWithCodeCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ShareBetView view : this.mViews) {
            view.showErrorWithMessage(message, errorCode);
        }
        ViewCommands<ShareBetView> commandsAfterApply = this.mViewCommands;
        commandsAfterApply.afterApply(requestUnknownErrorWithCodeCommand);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the methods above, the record-then-call sequence is handed to
        // ViewStateCalls.apply. It receives the queue, the attached views and an
        // ErrorMessageCommand built from the resource id.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The same delegation is used here, with a ProgressVisibleCommand carrying the visibility
        // flag in place of an inner command class.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
