/*
 * Keeps a queue of BalanceView calls so that a view attaching later can be brought up to date.
 * Each BalanceView method wraps its arguments in a ViewCommand subclass, runs it through
 * mViewCommands and, when views are attached, forwards the call to each one. Each command's apply
 * replays that same call on the view it is given. The strategy class passed to each command's
 * constructor decides how the command is kept among earlier ones. The two AppView calls at the end
 * build shared command types and hand them to ViewStateCalls.apply instead of using an inner
 * class.
 */
package app.account.balance;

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
 * Every BalanceView method here keeps one order. It builds a command and passes it to
 * mViewCommands.beforeApply(command) before the empty-views check. It forwards the call to each view in mViews only when the empty-views check is
 * false. Last, it passes the same command to mViewCommands.afterApply(command).
 */
public class BalanceViewImpl
        extends MvpViewState<BalanceView>
        implements BalanceView {

    @Override
    public void showResetPassword(String resetKey, int resetAttempt) {
        // The command holds resetKey and resetAttempt, so a replay calls showResetPassword with
        // the same values.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(resetKey, resetAttempt);
        mViewCommands.beforeApply(command);

        // Returning here skips both the loop and the closing mViewCommands.afterApply(command) call. The opening call
        // has already run with this command.
        if (mViews == null || mViews.isEmpty())
            return;

        // Views are called in mViews iteration order. If one view throws, the loop stops, the
        // remaining views get nothing and afterApply is skipped.
        for (BalanceView mView : mViews) {
            mView.showResetPassword(resetKey, resetAttempt);
        }

        // Runs only after every view in mViews has received the call. Keep it after the loop.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int errorCode) {
        // errorCode is stored as ShowRequestUnknownErrorCommand.code and is replayed to
        // showGenericError unchanged.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showGenericError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        // LoadingCommand is the only command here built on ReplaceOnAddStrategy. The others pass
        // a Moxy strategy class.
        LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showLoading(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean show) {
        // The tag given to this command is "showUserDormantDialog", which is not the method name.
        ShowUserDormantCommand command = new ShowUserDormantCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showUserDormant(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean isLogin, String username, String password) {
        // The command stores username and password, so mViewCommands holds both strings for as
        // long as its strategy keeps this command.
        TokenExpiredCommand command = new TokenExpiredCommand(isLogin, username, password);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showTokenExpired(isLogin, username, password);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // Skeleton and loading are separate calls with separate commands, so toggling one records
        // nothing for the other.
        ShowSkeletonCommand command = new ShowSkeletonCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showSkeletonView(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // The command carries only its tag and strategy, because the call takes no arguments.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int hashCode) {
        // The int is named hashCode here, but it is stored as the command's code field and passed
        // back to showRequestError as it is.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(hashCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showRequestError(hashCode);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void setBalance2(String balance, String currency) {
        // The command keeps balance and currency as given, so the views in mViews and the command hold
        // the same strings.
        SetBalanceCommand command = new SetBalanceCommand(balance, currency);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.setBalance2(balance, currency);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String liveChatError) {
        // The text travels in HandleLiveChatErrCommand.errorMessage and is replayed to
        // showLiveChatError.
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(liveChatError);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showLiveChatError(liveChatError);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showUserBlocked();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showErrorWithMessage(String errorMessage, int resetAttempt) {
        // resetAttempt is stored in the command's code field, and apply passes it back as the
        // second argument. A replay therefore calls showErrorWithMessage(errorMessage,
        // resetAttempt) with the same pair.
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(errorMessage,
                resetAttempt);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BalanceView mView : mViews) {
            mView.showErrorWithMessage(errorMessage, resetAttempt);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This command, HandleLiveChatErrCommand, ShowResetPasswordCommand and
     * ShowTemporaryShutdownCommand pass SingleStateStrategy. LoadingCommand passes ReplaceOnAddStrategy,
     * and the rest pass AddToEndStrategy.
     */
    public class ShowUserDormantCommand extends ViewCommand {
        public final boolean show;

        public ShowUserDormantCommand(boolean show) {
            // Moxy's SingleStateStrategy clears every stored command before it adds this one, so a
            // view that attaches later is replayed only this call.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((BalanceView) mvpView).showUserDormant(show);
        }
    }

    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String errorMessage;

        public HandleLiveChatErrCommand(String errorMessage) {
            // As with the other SingleStateStrategy commands, recording this drops every earlier
            // stored command, including balance and loading ones.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((BalanceView) mvpView).showLiveChatError(errorMessage);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final String resetKey;
        public final int resetAttempt;

        public ShowResetPasswordCommand(String resetKey, int resetAttempt) {
            // A reset prompt recorded after a balance update removes that update from the replay
            // queue.
            super("showResetPassword", SingleStateStrategy.class);
            this.resetKey = resetKey;
            this.resetAttempt = resetAttempt;
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showResetPassword(resetKey, resetAttempt);
        }
    }

    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            // The tag is "showTemporalyShutdownActivity". Recording this command also empties the
            // stored queue.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            // AddToEndStrategy appends, so repeated blocked calls all stay stored and are replayed
            // in the order they were made.
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final boolean isLogin;
        public final String username;
        public final String password;

        public TokenExpiredCommand(boolean isLogin, String username, String password) {
            // Each token-expiry call is appended, so several stored commands can each carry their
            // own username and password pair.
            super("onTokenExpired", AddToEndStrategy.class);
            this.isLogin = isLogin;
            this.username = username;
            this.password = password;
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showTokenExpired(isLogin, username, password);
        }
    }

    public class ShowSkeletonCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((BalanceView) mvpView).showSkeletonView(show);
        }
    }


    public class LoadingCommand extends ViewCommand {
        public final boolean toShow;

        public LoadingCommand(boolean toShow) {
            // The tag is "loadingCommand". How it replaces earlier entries is left to
            // ReplaceOnAddStrategy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.toShow = toShow;
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showLoading(toShow);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            // The stored code is the value passed to showRequestError, and apply hands it back
            // unchanged.
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showRequestError(code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showGenericError(code);
        }
    }

    public class ShowRequestErrorWithCodeCommand extends ViewCommand {
        public final String msg;
        public final int code;

        public ShowRequestErrorWithCodeCommand(String msg, int errorCode) {
            // This uses the same "showRequestUnknownError" tag as ShowRequestUnknownErrorCommand,
            // but its apply calls showErrorWithMessage instead of showGenericError.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.msg = msg;
            this.code = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).showErrorWithMessage(msg, code);
        }
    }

    public class SetBalanceCommand extends ViewCommand {
        public final String balance;
        public final String currency;

        public SetBalanceCommand(String balance, String currency) {
            // Because every balance update is appended, a late view replays them oldest first.
            // After two updates, it ends up showing the second one.
            super("setBalance", AddToEndStrategy.class);
            this.balance = balance;
            this.currency = currency;
        }

        @Override
        public void apply(MvpView view) {
            ((BalanceView) view).setBalance2(balance, currency);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Here the command ordering and the empty-views check are done inside
        // ViewStateCalls.apply, which is given mViewCommands and mViews.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // ProgressVisibleCommand comes from app.ui.mvp and is not one of this class's inner
        // commands.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
