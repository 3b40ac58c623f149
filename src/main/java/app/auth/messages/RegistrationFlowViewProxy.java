package app.auth.messages;

import app.di.registry.MvpView;
import app.di.registry.viewstate.CommandViewBase;
import app.di.registry.viewstate.ViewCommand;
import app.di.registry.viewstate.strategy.AddToEndStrategy2;
import app.di.registry.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ReplaceOnAddStrategy;

/***
 * Forwards each view call to the attached views through a view command.
 */
public class RegistrationFlowViewProxy extends CommandViewBase<RegistrationFlowView> implements RegistrationFlowView {

    /**
     * Every method here follows the same order. The strategy's beforeApply runs before the no-view
     * check, and afterApply runs only after the call has reached every attached view.
     */
    @Override public void showResetPassword(String user, int errCount) {
        // errCount is stored in the command field named year. apply passes it back unchanged as
        // the second argument.
        ResetPasswordCommand command = new ResetPasswordCommand(user, errCount);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);

        //stop here while no view is attached
        if(hasNoViews()) return;

        //iterate through all registered views and apply the command
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showResetPassword(user, errCount);
        }

        //after the execution of the command, let its strategy update the state
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showGenericError(int errCount) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errCount);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        // Returning here skips both the view calls and afterApply, but beforeApply has already
        // run.
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showGenericError(errCount);
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showLoading(boolean flag) {
        // LoadingCommand is the only command in this class on ReplaceOnAddStrategy.
        LoadingCommand command = new LoadingCommand(flag);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showLoading(flag);
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showUserDormant(boolean flag) {
        DormantDialogCommand command = new DormantDialogCommand(flag);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showUserDormant(flag);
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showSelfExcluded();
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showTokenExpired(boolean forceLogout, String errMsg, String errCode) {
        // errMsg goes into field key and errCode into field val, and apply keeps that order.
        TokenExpiredCommand command = new TokenExpiredCommand(forceLogout, errMsg, errCode);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showTokenExpired(forceLogout, errMsg, errCode);
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showSkeletonView(boolean flag) {
        SkeletonViewCommand command = new SkeletonViewCommand(flag);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showSkeletonView(flag);
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showTemporaryShutdown();
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showRequestError(int errCode) {
        RequestErrorCommand command = new RequestErrorCommand(errCode);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showRequestError(errCode);
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showLiveChatError(String errMsg) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errMsg);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showLiveChatError(errMsg);
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showUserBlocked();
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override public void showErrorWithMessage(String errMsg, int errCode) {
        // This command uses the same "showRequestUnknownError" tag as RequestUnknownErrorCommand,
        // although apply calls a different method.
        RequestUnknownErrorWithCodeCommand command = new RequestUnknownErrorWithCodeCommand(errMsg, errCode);
        viewCommands.getStrategy(command).beforeApply(viewCommands.state, command);
        if(hasNoViews()) return;
        for (RegistrationFlowView viewRegistry : views) {
            viewRegistry.showErrorWithMessage(errMsg, errCode);
        }
        viewCommands.getStrategy(command).afterApply(viewCommands.state, command);
    }

    /**
     * These command classes match those in RegistrationViewProxy in tags and strategies, but they
     * are separate types. Their apply casts to RegistrationFlowView, so any other MvpView throws
     * ClassCastException.
     */
    public class ResetPasswordCommand extends ViewCommand {

        public final String user1;
        public final int year;

        public ResetPasswordCommand(String user, int year) {
            // This is one of four commands here on SingleStateStrategy, together with
            // DormantDialogCommand, TemporaryShutdownCommand and LiveChatErrorCommand.
            super("showResetPassword", SingleStateStrategy.class);
            this.user1 = user;
            this.year = year;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showResetPassword(user1, year);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int errCount;

        public RequestUnknownErrorCommand(int errCount) {
            super("showRequestUnknownError", AddToEndStrategy2.class);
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
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showLoading(flag);
        }
    }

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
            super("showSelfExcludedErr", AddToEndStrategy2.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {

        public final boolean forceLogout;
        public final String key;
        public final String val;

        public TokenExpiredCommand(boolean forceLogout, String key, String val) {
            // The tag onTokenExpired differs from the method that apply calls.
            super("onTokenExpired", AddToEndStrategy2.class);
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
            super("showSkeletonView", AddToEndStrategy2.class);
            this.flag = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showSkeletonView(flag);
        }
    }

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
            super("showRequestError", AddToEndStrategy2.class);
            this.errCode = errCode;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showRequestError(errCode);
        }
    }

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
            super("showUserBlockedErr", AddToEndStrategy2.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showUserBlocked();
        }
    }

    public class RequestUnknownErrorWithCodeCommand extends ViewCommand {

        public final String msg;
        public final int key;

        public RequestUnknownErrorWithCodeCommand(String msg, int key) {
            super("showRequestUnknownError", AddToEndStrategy2.class);
            this.msg = msg;
            this.key = key;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationFlowView) view).showErrorWithMessage(msg, key);
        }
    }
}
