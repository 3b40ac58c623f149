/*
 * Records ErrorView calls as view commands and forwards them to whatever views are attached, so
 * screens can show errors, dialogs and loading states and get them back when they attach later.
 * Most methods follow the same steps: wrap the arguments in a matching inner ViewCommand, let the
 * inherited command queue record it through beforeApply, call the same method on each attached
 * view, then finish with afterApply. The command queue and the set of attached views are the state
 * shared by all methods. Each command's apply method replays its stored arguments onto a view. The
 * strategy chosen in each command's constructor decides which earlier commands stay queued.
 */
package app.auth.errors;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ViewStateCalls;
import app.ui.mvp.ProgressVisibleCommand;
import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.Iterator;

/**
 * MvpViewState<ErrorView> supplies mViewCommands, the command queue, and mViews, the attached
 * views; every method below reads both.
 */
public class ErrorCommandDispatcher extends MvpViewState<ErrorView> implements ErrorView {

    @Override
    public void showResetPassword(String email, int messageRes) {
        // ResetPasswordCommand uses SingleStateStrategy, so recording it discards every command
        // queued before it, such as an earlier loading or error command.
        ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand(email, messageRes);
        // The command goes to beforeApply before the view check, so the queue records it even when
        // no view is attached, and a view that attaches later receives it on replay.
        this.mViewCommands.beforeApply(resetPasswordCommand);
        // With no attached view there is nothing to forward to, so the method returns without
        // calling afterApply; the command recorded above stays queued.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        // Each attached view gets the same email and message resource id, in the collection's
        // iteration order.
        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showResetPassword(email, messageRes);
        }

        // afterApply runs only after every attached view has received the call, and it is skipped
        // entirely on the early return above.
        this.mViewCommands.afterApply(resetPasswordCommand);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Passes the queue, the attached views and an ErrorMessageCommand for messageResId to
        // ViewStateCalls.apply, instead of writing out the record-and-forward steps here.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Uses the same steps with a for-each loop; ProgressVisibleCommand comes from the shared
        // UI package, not from this class.
        ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (ErrorView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int unknownCode) {
        // Follows the record-then-forward steps of showResetPassword; the command keeps
        // unknownCode so that a replay passes the same value.
        RequestUnknownErrorCommand showGenericErrorCommand = new RequestUnknownErrorCommand(unknownCode);
        this.mViewCommands.beforeApply(showGenericErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showGenericError(unknownCode);
        }

        this.mViewCommands.afterApply(showGenericErrorCommand);
    }

    @Override
    public void showLoading(boolean b) {
        // LoadingCommand is the only inner command that uses ReplaceOnAddStrategy, a strategy from
        // the app's own UI package.
        app.auth.errors.ErrorCommandDispatcher.LoadingCommand showLoadingCommand = new app.auth.errors.ErrorCommandDispatcher.LoadingCommand(b);
        this.mViewCommands.beforeApply(showLoadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showLoading(b);
        }

        this.mViewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showUserDormant(boolean b) {
        // DormantDialogCommand uses SingleStateStrategy, so calling showUserDormant(false) after
        // showUserDormant(true) leaves only the false command queued.
        DormantDialogCommand dormantDialogCommand = new DormantDialogCommand(b);
        this.mViewCommands.beforeApply(dormantDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showUserDormant(b);
        }

        this.mViewCommands.afterApply(dormantDialogCommand);
    }

    @Override
    public void showSelfExcluded() {
        // Carries no arguments; only the fact that the call happened is recorded and replayed.
        SelfExcludedErrorCommand selfExcludedErrorCommand = new SelfExcludedErrorCommand();
        this.mViewCommands.beforeApply(selfExcludedErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showSelfExcluded();
        }

        this.mViewCommands.afterApply(selfExcludedErrorCommand);
    }

    @Override
    public void showTokenExpired(boolean rpmSet, String user1, String user2) {
        // Both strings pass through unchanged and in order, so views receive user1 and then user2,
        // both now and on replay.
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(rpmSet, user1, user2);
        this.mViewCommands.beforeApply(tokenExpiredCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showTokenExpired(rpmSet, user1, user2);
        }

        this.mViewCommands.afterApply(tokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean b) {
        SkeletonViewCommand skeletonViewCommand = new SkeletonViewCommand(b);
        this.mViewCommands.beforeApply(skeletonViewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showSkeletonView(b);
        }

        this.mViewCommands.afterApply(skeletonViewCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        // TemporalShutdownCommand uses SingleStateStrategy, so after this call the queue holds
        // only the shutdown command until another command is added.
        TemporalShutdownCommand temporalShutdownCommand = new TemporalShutdownCommand();
        this.mViewCommands.beforeApply(temporalShutdownCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showTemporaryShutdown();
        }

        this.mViewCommands.afterApply(temporalShutdownCommand);
    }

    @Override
    public void showRequestError(int i) {
        // The int is stored as statusCode and replayed unchanged.
        RequestErrorCommand requestErrorCommand = new RequestErrorCommand(i);
        this.mViewCommands.beforeApply(requestErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showRequestError(i);
        }

        this.mViewCommands.afterApply(requestErrorCommand);
    }

    @Override
    public void showLiveChatError(String s) {
        // The string is queued as given; nothing here checks it for null or empty.
        LiveChatErrorCommand liveChatErrorCommand = new LiveChatErrorCommand(s);
        this.mViewCommands.beforeApply(liveChatErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showLiveChatError(s);
        }

        this.mViewCommands.afterApply(liveChatErrorCommand);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedErrorCommand userBlockedErrorCommand = new UserBlockedErrorCommand();
        this.mViewCommands.beforeApply(userBlockedErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showUserBlocked();
        }

        this.mViewCommands.afterApply(userBlockedErrorCommand);
    }

    @Override
    public void showErrorWithMessage(String s, int i) {
        // The command stores both reason and code, so a replay calls showErrorWithMessage and not
        // showGenericError, even though both commands carry the showRequestUnknownError tag.
        RequestUnknownErrorDetailsCommand requestUnknownErrorDetailsCommand = new RequestUnknownErrorDetailsCommand(s, i);
        this.mViewCommands.beforeApply(requestUnknownErrorDetailsCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterable<ErrorView> currentViews = this.mViews;
        Iterator views = currentViews.iterator();

        while (views.hasNext()) {
            ErrorView view = (ErrorView) views.next();
            view.showErrorWithMessage(s, i);
        }

        this.mViewCommands.afterApply(requestUnknownErrorDetailsCommand);
    }

    /**
     * Inner (non-static) command that holds one flag; apply casts the view to ErrorView and calls
     * showUserDormant with the stored value.
     */
    public class DormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public DormantDialogCommand(boolean b) {
            // Under SingleStateStrategy, queuing this command discards every earlier one.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = b;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showUserDormant(this.visible);
        }
    }

    /**
     * Holds the string passed to showLiveChatError so that a replay delivers the same value.
     */
    public class LiveChatErrorCommand extends ViewCommand {
        public final String errorCode;

        public LiveChatErrorCommand(String s) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorCode = s;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showLiveChatError(this.errorCode);
        }
    }

    /**
     * Stores the email and the message resource id in the order that showResetPassword takes them.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final String email;
        public final int code;

        public ResetPasswordCommand(String s, int i) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = s;
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showResetPassword(this.email, this.code);
        }
    }

    /**
     * Uses AddToEndSingleStrategy and replays showRequestError with the stored statusCode.
     */
    public class RequestErrorCommand extends ViewCommand {
        public final int statusCode;

        public RequestErrorCommand(int i) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.statusCode = i;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showRequestError(this.statusCode);
        }
    }

    /**
     * Shares its tag with RequestUnknownErrorCommand but replays through showErrorWithMessage with
     * both reason and code.
     */
    public class RequestUnknownErrorDetailsCommand extends ViewCommand {
        public final String reason;
        public final int code;

        public RequestUnknownErrorDetailsCommand(String s, int i) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.reason = s;
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showErrorWithMessage(this.reason, this.code);
        }
    }

    /**
     * Replays showGenericError with the stored unknownCode.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int unknownCode;

        public RequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.unknownCode = i;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showGenericError(this.unknownCode);
        }
    }

    /**
     * Its strategy, ReplaceOnAddStrategy, is defined in app.ui.mvp, not in the MVP library.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean b) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = b;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showLoading(this.loading);
        }
    }

    /**
     * Replays showSkeletonView with the stored visible flag.
     */
    public class SkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonViewCommand(boolean b) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.visible = b;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * The fields take the constructor arguments by position (force from b, token from s, userId
     * from s2), and apply passes them back in that same order.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean force;
        public final String token;
        public final String userId;

        public TokenExpiredCommand(boolean b, String s, String s2) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.force = b;
            this.token = s;
            this.userId = s2;
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showTokenExpired(this.force, this.token, this.userId);
        }
    }

    /**
     * Argument-free command; every instance replays the same showSelfExcluded call.
     */
    public class SelfExcludedErrorCommand extends ViewCommand {
        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showSelfExcluded();
        }
    }

    /**
     * Argument-free command; every instance replays the same showUserBlocked call.
     */
    public class UserBlockedErrorCommand extends ViewCommand {
        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showUserBlocked();
        }
    }

    /**
     * Uses SingleStateStrategy, like the reset-password and dormant-dialog commands, so queuing it
     * replaces the whole queue.
     */
    public class TemporalShutdownCommand extends ViewCommand {
        public TemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ErrorView) view).showTemporaryShutdown();
        }
    }
}
