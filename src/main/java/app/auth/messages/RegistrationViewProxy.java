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
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

/**
 * Stands in for every attached RegistrationView3. Each call wraps its arguments in a command,
 * gives the command to its strategy before and after delivery, and forwards the call to every
 * attached view. The command classes below are non-static inner classes, so each command keeps a
 * reference to this proxy.
 */
public class RegistrationViewProxy extends MvpViewState<RegistrationView3> implements RegistrationView3 {



    /**
     * Every method below follows the same order. beforeApply always runs, even with no view
     * attached, so the strategy sees every call. afterApply runs only after at least one view has
     * received the call.
     */
    @Override
    public void openVerifyAccount(RegistrationParams registrationParams) {
        VerifyAccountCommand command = new VerifyAccountCommand(registrationParams);
        // This must stay above the no-view return. If it moved below, calls made while no view is
        // attached would never reach the strategy.
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            // The view is called directly here, not through command.apply. The arguments are the
            // same ones stored in the command.
            viewRegistry.openVerifyAccount(registrationParams);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String username, int year) {
        // The int argument is stored in the command field named year. apply passes it back
        // unchanged as the second argument.
        ResetPasswordCommand command = new ResetPasswordCommand(username, year);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showResetPassword(username, year);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int errCount) {
        // This command is tagged "showRequestUnknownError", the same tag as the command built in
        // showErrorWithMessage.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errCount);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showGenericError(errCount);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean flag) {
        // This is the only command in this class that uses ReplaceOnAddStrategy. All the others
        // use AddToEndStrategy2 or SingleStateStrategy.
        LoadingCommand command = new LoadingCommand(flag);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showLoading(flag);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void onAgreementError() {
        AgreementErrorCommand command = new AgreementErrorCommand();
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.onAgreementError();
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean flag) {
        // This flag command uses SingleStateStrategy, while the loading and skeleton flags use
        // other strategies.
        DormantDialogCommand command = new DormantDialogCommand(flag);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showUserDormant(flag);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showSelfExcluded();
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void login(String username, String password) {
        // Both strings are kept in public final fields of LoginCommand, so anything holding the
        // command can read them.
        LoginCommand command = new LoginCommand(username, password);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.login(username, password);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean forceLogout, String errMsg, String errCode) {
        // The argument order is kept: errMsg goes into field key and errCode into field val, and
        // apply passes them back in that order.
        TokenExpiredCommand command = new TokenExpiredCommand(forceLogout, errMsg, errCode);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showTokenExpired(forceLogout, errMsg, errCode);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean flag) {
        // Unlike the loading flag, the skeleton flag goes through AddToEndStrategy2.
        SkeletonViewCommand command = new SkeletonViewCommand(flag);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showSkeletonView(flag);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showTemporaryShutdown();
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errCode) {
        RequestErrorCommand command = new RequestErrorCommand(errCode);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showRequestError(errCode);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void onRegisteredSuccess() {
        RegisteredSuccessCommand command = new RegisteredSuccessCommand();
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.onRegisteredSuccess();
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void openVerifyAccountShowingError(RegistrationParams params, int err) {
        // err is stored in the command field named key and passed back unchanged by apply.
        VerifyAccountErrorCommand command = new VerifyAccountErrorCommand(params, err);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.openVerifyAccountShowingError(params, err);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String errMsg) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errMsg);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showLiveChatError(errMsg);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showUserBlocked();
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String errMsg, int errCode) {
        // This command shares the "showRequestUnknownError" tag with RequestUnknownErrorCommand,
        // although the two call different view methods.
        RequestUnknownErrorWithCodeCommand command = new RequestUnknownErrorWithCodeCommand(errMsg, errCode);
        mViewCommands.beforeApply(command);

        //stop here while no view is attached
        if(mViews == null || mViews.isEmpty()) return;

        //iterate through all registered mViews and apply the command
        for (RegistrationView3 viewRegistry : mViews) {
            viewRegistry.showErrorWithMessage(errMsg, errCode);
        }

        //after the execution of the command, let its strategy update the state
        mViewCommands.afterApply(command);
    }

    /**
     * Each command passes a tag and a strategy class to ViewCommand. apply repeats the original
     * view call with the stored arguments. apply casts to RegistrationView3, so any other MvpView
     * throws ClassCastException.
     */
    public class VerifyAccountCommand extends ViewCommand {

        public final RegistrationParams params;

        public VerifyAccountCommand(RegistrationParams params) {
            super("openVerifyAccount", AddToEndSingleStrategy.class);
            // The params reference is kept as passed, not copied, so later changes to that object
            // are seen when apply runs.
            this.params = params;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).openVerifyAccount(params);
        }
    }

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
            ((RegistrationView3) view).showResetPassword(user1, year);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int errCount;

        public RequestUnknownErrorCommand(int errCount) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errCount = errCount;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).showGenericError(errCount);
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
            ((RegistrationView3) view).showLoading(flag);
        }
    }

    public class AgreementErrorCommand extends ViewCommand {

        public AgreementErrorCommand() {
            super("onAgreementError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).onAgreementError();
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
            ((RegistrationView3) view).showUserDormant(flag);
        }
    }

    public class SelfExcludedCommand extends ViewCommand {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).showSelfExcluded();
        }
    }

    public class LoginCommand extends ViewCommand {

        public final String username;
        public final String password;

        public LoginCommand(String username, String password) {
            super("login", AddToEndSingleStrategy.class);
            this.username = username;
            this.password = password;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).login(username, password);
        }
    }

    public class TokenExpiredCommand extends ViewCommand {

        public final boolean forceLogout;
        public final String key;
        public final String val;

        public TokenExpiredCommand(boolean forceLogout, String key, String val) {
            // A tag need not match the view method name. Here the tag is onTokenExpired, while
            // apply calls showTokenExpired.
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.forceLogout = forceLogout;
            this.key = key;
            this.val = val;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).showTokenExpired(forceLogout, key, val);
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
            ((RegistrationView3) view).showSkeletonView(flag);
        }
    }

    public class TemporaryShutdownCommand extends ViewCommand {

        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).showTemporaryShutdown();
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
            ((RegistrationView3) view).showRequestError(errCode);
        }
    }

    public class RegisteredSuccessCommand extends ViewCommand {

        public RegisteredSuccessCommand() {
            super("onRegisteredSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).onRegisteredSuccess();
        }
    }

    public class VerifyAccountErrorCommand extends ViewCommand {

        /**
         * This is kept by reference like VerifyAccountCommand.params, so later changes to the
         * object reach apply.
         */
        public final RegistrationParams params;
        public final int key;

        public VerifyAccountErrorCommand(RegistrationParams params, int key) {
            super("openVerifyAccountShowingError", AddToEndSingleStrategy.class);
            this.params = params;
            this.key = key;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).openVerifyAccountShowingError(params, key);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand {

        public final String msg;

        public LiveChatErrorCommand(String msg) {
            // The tag differs from the view method name, and this is the only string-carrying
            // command on SingleStateStrategy.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).showLiveChatError(msg);
        }
    }

    public class UserBlockedCommand extends ViewCommand {

        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView3) view).showUserBlocked();
        }
    }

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
            ((RegistrationView3) view).showErrorWithMessage(msg, key);
        }
    }

    @Override public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews,
                new ProgressVisibleCommand("setProgressVisible", AddToEndSingleStrategy.class, visible));
    }

    @Override public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews,
                new ErrorMessageCommand("showErrorMessage", AddToEndSingleStrategy.class, messageResId));
    }
}
