/*
 * Acts as the registration flow view that presenters call. Each call becomes a command object
 * holding its arguments, the command queue's strategy records it, and then, if any real views are
 * attached, the same method runs on each of them. Because the framework replays queued commands on
 * views that attach later, a call made while no screen is present still reaches the next view.
 * Every hand-written method follows the same order: beforeApply, dispatch, then afterApply. The
 * last two methods pass a shared command type to ViewStateCalls.apply instead.
 */
package app.auth.messages;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;
import app.ui.mvp.ViewStateCalls;

/***
 * Forwards each view call to the attached mViews through a view command.
 */
public class RegistrationFlowViewProxy extends MvpViewState<RegistrationFlowView> implements RegistrationFlowView {

    /**
     * The command is built from the exact arguments, so a later replay reproduces this very call.
     */
    @Override public void showResetPassword(String user, int errCount) {
        ResetPasswordCommand command = new ResetPasswordCommand(user, errCount);
        // beforeApply runs ahead of the view check, so the call is recorded even when nothing is
        // attached. Under SingleStateStrategy it empties the queue first. Example:
        // showLoading(true) then showResetPassword("a", 2) with no view leaves only the reset
        // command queued, so a view that attaches sees only showResetPassword("a", 2).
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showResetPassword(user, errCount);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    /**
     * Queued with AddToEndSingleStrategy, which removes an earlier pending command of the same
     * kind and appends this one. Repeated calls while detached therefore leave only the latest
     * errCount.
     */
    @Override public void showGenericError(int errCount) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errCount);
        mViewCommands.beforeApply(command);
        // Returning here also skips afterApply, so the strategy's post-dispatch step runs only
        // when at least one view received the call.
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showGenericError(errCount);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Uses the app's ReplaceOnAddStrategy from app.ui.mvp rather than a library strategy, so its
     * queue behaviour is set there.
     */
    @Override public void showLoading(boolean flag) {
        LoadingCommand command = new LoadingCommand(flag);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showLoading(flag);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * flag is stored and replayed as given. The SingleStateStrategy command discards whatever was
     * queued before it.
     */
    @Override public void showUserDormant(boolean flag) {
        DormantDialogCommand command = new DormantDialogCommand(flag);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showUserDormant(flag);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so every queued instance replays identically.
     */
    @Override public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * errMsg and errCode land in the command's key and val fields in that order, and apply passes
     * them back in the same order. So showTokenExpired(true, "m", "c") replays as (true, "m",
     * "c").
     */
    @Override public void showTokenExpired(boolean forceLogout, String errMsg, String errCode) {
        TokenExpiredCommand command = new TokenExpiredCommand(forceLogout, errMsg, errCode);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showTokenExpired(forceLogout, errMsg, errCode);
        }
        mViewCommands.afterApply(command);
    }

    @Override public void showSkeletonView(boolean flag) {
        SkeletonViewCommand command = new SkeletonViewCommand(flag);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showSkeletonView(flag);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Its command uses SingleStateStrategy, so once queued it clears every earlier pending command
     * for this proxy.
     */
    @Override public void showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * errCode passes straight through to the views with no range check here.
     */
    @Override public void showRequestError(int errCode) {
        RequestErrorCommand command = new RequestErrorCommand(errCode);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showRequestError(errCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * errMsg is stored and forwarded without being read, so a null value reaches the views
     * unchanged.
     */
    @Override public void showLiveChatError(String errMsg) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errMsg);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showLiveChatError(errMsg);
        }
        mViewCommands.afterApply(command);
    }

    @Override public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Its command reuses the "showRequestUnknownError" tag of showGenericError's command but is a
     * separate class with a message and a code.
     */
    @Override public void showErrorWithMessage(String errMsg, int errCode) {
        RequestUnknownErrorWithCodeCommand command = new RequestUnknownErrorWithCodeCommand(errMsg, errCode);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) return;
        for (RegistrationFlowView viewRegistry : mViews) {
            viewRegistry.showErrorWithMessage(errMsg, errCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Holds both arguments in final fields so the queued call keeps the values passed at creation.
     * The tag string given to super is a label and is not used to find the method to call.
     */
    public class ResetPasswordCommand extends ViewCommand {

        public final String user1;
        public final int year;

        public ResetPasswordCommand(String user, int year) {
            super("showResetPassword", SingleStateStrategy.class);
            this.user1 = user;
            this.year = year;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showResetPassword(user1, year);
        }
    }

    /**
     * apply casts the MvpView to RegistrationFlowView, so it may only be replayed on views
     * implementing that interface.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int errCount;

        public RequestUnknownErrorCommand(int errCount) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errCount = errCount;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showGenericError(errCount);
        }
    }

    public class LoadingCommand extends ViewCommand {

        public final boolean flag;

        public LoadingCommand(boolean flag) {
            // The tag "loadingCommand" differs from the method name showLoading; apply calls the
            // method directly, so the tag does not affect dispatch.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showLoading(flag);
        }
    }

    /**
     * Replaces the whole pending queue when recorded, so a dormant dialog shown while detached
     * drops earlier loading or error commands.
     */
    public class DormantDialogCommand extends ViewCommand {

        public final boolean flag;

        public DormantDialogCommand(boolean flag) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showUserDormant(flag);
        }
    }

    public class SelfExcludedCommand extends ViewCommand {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showSelfExcluded();
        }
    }

    /**
     * Keeps the forced-logout flag plus two strings; the fields key and val hold the message and
     * code in call order.
     */
    public class TokenExpiredCommand extends ViewCommand {

        public final boolean forceLogout;
        public final String key;
        public final String val;

        public TokenExpiredCommand(boolean forceLogout, String key, String val) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.forceLogout = forceLogout;
            this.key = key;
            this.val = val;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showTokenExpired(forceLogout, key, val);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {

        public final boolean flag;

        public SkeletonViewCommand(boolean flag) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showSkeletonView(flag);
        }
    }

    /**
     * A SingleStateStrategy command with no arguments; if it is queued last, replay shows only
     * this call.
     */
    public class TemporaryShutdownCommand extends ViewCommand {

        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showTemporaryShutdown();
        }
    }

    public class RequestErrorCommand extends ViewCommand {

        public final int errCode;

        public RequestErrorCommand(int errCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errCode = errCode;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showRequestError(errCode);
        }
    }

    /**
     * Uses SingleStateStrategy, unlike the other error commands, so it drops all pending commands
     * queued before it.
     */
    public class LiveChatErrorCommand extends ViewCommand {

        public final String msg;

        public LiveChatErrorCommand(String msg) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showLiveChatError(msg);
        }
    }

    public class UserBlockedCommand extends ViewCommand {

        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showUserBlocked();
        }
    }

    /**
     * key holds the integer code and msg the text. apply passes them back in the same order as
     * showErrorWithMessage receives them.
     */
    public class RequestUnknownErrorWithCodeCommand extends ViewCommand {

        public final String msg;
        public final int key;

        public RequestUnknownErrorWithCodeCommand(String msg, int key) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.msg = msg;
            this.key = key;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showErrorWithMessage(msg, key);
        }
    }

    /**
     * Builds a shared ProgressVisibleCommand and leaves recording and dispatch to
     * ViewStateCalls.apply, passing the queue and mViews as they are.
     */
    @Override public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews,
                new ProgressVisibleCommand("setProgressVisible", AddToEndSingleStrategy.class, visible));
    }

    /**
     * messageResId goes unchanged into a shared ErrorMessageCommand queued with
     * AddToEndSingleStrategy through the same helper.
     */
    @Override public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews,
                new ErrorMessageCommand("showErrorMessage", AddToEndSingleStrategy.class, messageResId));
    }
}
