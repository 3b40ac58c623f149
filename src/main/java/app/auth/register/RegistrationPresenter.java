/*
 * Records every RegistrationView call as a Moxy ViewCommand and forwards it to the views attached
 * right now, so a view that attaches later can be brought up to date from the queue. Each public
 * method builds its inner command from the call's arguments and passes it to
 * mViewCommands.beforeApply. It then calls the same method on each view in mViews and finally
 * calls afterApply. The strategy class given to each command's constructor decides what the queue
 * keeps. Replay goes through each command's apply, which casts the view and calls the matching
 * method with the stored fields.
 */
package app.auth.register;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ProgressVisibleCommand;

// View state: each call is recorded as a command, then applied to every attached view.
public class RegistrationPresenter extends MvpViewState<RegistrationView> implements RegistrationView {
    /**
     * Replays showResetPassword with the title and error code captured at the call. Uses the SingleStateStrategy
     * strategy. The temporary-shutdown, dormant-dialog and live-chat commands also use SingleStateStrategy; every
     * other command except loading uses AddToEndStrategy.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String title;
        public final int errorCode;

        public ShowResetPasswordCommand(String str, int i) {
            // SingleStateStrategy in Moxy empties the queue before adding this command. After a
            // reset-password prompt, a newly attached view therefore replays only this command and
            // whatever is called afterwards.
            super("showResetPassword", SingleStateStrategy.class);
            this.title = str;
            this.errorCode = i;
        }

        /**
         * The cast assumes the command is only applied to RegistrationView instances. Any other
         * MvpView passed in throws ClassCastException, and the same holds for every command below.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showResetPassword(this.title, this.errorCode);
        }
    }

    /**
     * The tag is showRequestResponseMessage, but apply calls showErrorMessage, so anything that
     * looks the command up by tag must use the tag string rather than the view method's name.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand {
        /**
         * An int handed unchanged to showErrorMessage; the forwarding method calls it
         * messageResId.
         */
        public final int responseCode;

        public ShowRequestResponseMessageCommand(int i) {
            // AddToEndStrategy appends, so each call adds another entry and a reattached view
            // replays every recorded error message in the order they were raised.
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.responseCode = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showErrorMessage(this.responseCode);
        }
    }

    /**
     * Shares the tag showRequestUnknownError with ShowRequestUnknownErrorDetailCommand, although
     * the two call different view methods: showGenericError here and showErrorWithMessage there.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showGenericError(this.code);
        }
    }

    /**
     * Holds the message string for showCustomerCareError; nothing here checks it, so a null or
     * empty message is stored and replayed as given.
     */
    public class ShowCustomerCareErrorCommand extends ViewCommand {
        public final String message;

        public ShowCustomerCareErrorCommand(String str) {
            super("showCustomerCareErr", AddToEndStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showCustomerCareError(this.message);
        }
    }

    /**
     * This is the only command here registered with ReplaceOnAddStrategy; all the others use a
     * class from Moxy\'s strategy package.
     */
    public class ShowLoadingCommand extends ViewCommand {
        /**
         * True asks the view to show loading and false to hide it; the value is forwarded
         * unchanged.
         */
        public final boolean isLoading;

        public ShowLoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = z;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showLoading(this.isLoading);
        }
    }

    public class ShowPhoneErrorCommand extends ViewCommand {
        public final int code;

        public ShowPhoneErrorCommand(int i) {
            super("showPhoneErr", AddToEndStrategy.class);
            this.code = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showPhoneError(this.code);
        }
    }

    /**
     * Takes no arguments, so every call appends an identical command, and three calls replay the
     * self-excluded screen three times.
     */
    public class ShowSelfExcludedErrorCommand extends ViewCommand {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showSelfExcluded();
        }
    }

    /**
     * Like reset password, this uses SingleStateStrategy, so recording it discards every earlier
     * queued command, the last loading state included.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrorCommand extends ViewCommand {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showUserBlocked();
        }
    }

    /**
     * Each call clears the queue before it is added, so only the latest dormant flag survives for
     * a later replay.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean isDormant;

        public ShowUserDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.isDormant = z;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showUserDormant(this.isDormant);
        }
    }

    /**
     * The class and tag refer to the live-chat button, while apply calls showLiveChatError with
     * the stored message.
     */
    public class HandleLiveChatButtonErrorCommand extends ViewCommand {
        public final String errorMessage;

        public HandleLiveChatButtonErrorCommand(String str) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = str;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showLiveChatError(this.errorMessage);
        }
    }

    /**
     * Because this uses AddToEndStrategy, show(true) followed by show(false) leaves both in the
     * queue. A replay applies true and then false, so the skeleton ends hidden, matching the live
     * views.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showSkeletonView(this.visible);
        }
    }

    /**
     * Stores the username and password so that a replay calls login again with the same pair;
     * under AddToEndStrategy the command stays queued with both strings.
     */
    public class LoginCommand extends ViewCommand {
        public final String password;
        public final String username;

        /**
         * Parameter order is username then password, the same order login receives them in.
         */
        public LoginCommand(String str, String str2) {
            super("login", AddToEndStrategy.class);
            this.username = str;
            this.password = str2;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).login(this.username, this.password);
        }
    }

    /**
     * Constructor order is logged out, title, message, matching showTokenExpired; swapping
     * the two strings would not be caught at compile time.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = z;
            this.title = str;
            this.message = str2;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

    /**
     * Forwards an int to showRequestError under its own tag, separate from the two commands tagged
     * showRequestUnknownError.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showRequestError(this.errorCode);
        }
    }

    /**
     * No payload; replay calls onRegisteredSuccess once for each recorded call.
     */
    public class OnRegisteredSuccessCommand extends ViewCommand {
        public OnRegisteredSuccessCommand() {
            super("onRegisteredSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).onRegisteredSuccess();
        }
    }

    public class ShowCodeConfirmErrorCommand extends ViewCommand {
        public final int code;

        public ShowCodeConfirmErrorCommand(int i) {
            super("showCodeConfirmErr", AddToEndStrategy.class);
            this.code = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showCodeConfirmError(this.code);
        }
    }

    /**
     * Keeps the params object and list references it is given without copying them. Changes made
     * to them after the call are therefore seen when the command is replayed.
     */
    public class OnRegaSecondStepSuccessCommand extends ViewCommand {
        /**
         * The forwarding method names this list customerDetails; it reaches
         * onRegaSecondStepSuccess unchanged.
         */
        public final List<String> options;
        public final RegistrationParams params;

        public OnRegaSecondStepSuccessCommand(RegistrationParams registrationParams, List<String> list) {
            super("onRegaSecondStepSuccess", AddToEndStrategy.class);
            this.params = registrationParams;
            this.options = list;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).onRegaSecondStepSuccess(this.params, this.options);
        }
    }

    /**
     * Argument order is message then code, and apply calls showErrorWithMessage in that same
     * order.
     */
    public class ShowRequestUnknownErrorDetailCommand extends ViewCommand {
        public final int code;
        public final String message;

        public ShowRequestUnknownErrorDetailCommand(String str, int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = str;
            this.code = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showErrorWithMessage(this.message, this.code);
        }
    }

    /**
     * Shares the tag showRegistrationError with ShowRegistrationErrorCommand. This one carries a
     * message and calls showRegistrationErrorMessage, while the other has no payload.
     */
    public class ShowRegistrationErrorMessageCommand extends ViewCommand {
        public final String message;

        public ShowRegistrationErrorMessageCommand(String str) {
            super("showRegistrationError", AddToEndStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showRegistrationErrorMessage(this.message);
        }
    }

    /**
     * errorCode reaches showIdNumberError unchanged.
     */
    public class ShowIdNumberErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowIdNumberErrorCommand(int i) {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showIdNumberError(this.errorCode);
        }
    }

    public class ShowRegistrationErrorCommand extends ViewCommand {
        public ShowRegistrationErrorCommand() {
            super("showRegistrationError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView) mvpView).showRegistrationError();
        }
    }

    /**
     * Every forwarding method below follows this sequence. The command goes to its strategy first,
     * then each view in mViews is called directly with the same arguments, then the strategy's
     * second step runs.
     */
    @Override
    public void showResetPassword(String title, int errorCode) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(title, errorCode);
        this.mViewCommands.beforeApply(showResetPasswordCommand);
        // When no view is attached, no view is called here and the second step is skipped, so only the
        // first step has happened.
        if (mViews != null && !mViews.isEmpty()) {
            // Views receive the original arguments directly rather than through the command's
            // apply, so the cast in apply is only exercised when the queue replays commands.
            for (RegistrationView showResetPassword : this.mViews) {
                showResetPassword.showResetPassword(title, errorCode);
            }
            // afterApply runs only after every view has returned. If a view throws, the exception
            // leaves this method and afterApply is skipped, though beforeApply has already
            // recorded the command.
            this.mViewCommands.afterApply(showResetPasswordCommand);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // A new command object is created on every call, so two identical calls produce two
        // separate queue entries under AddToEndStrategy.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageResId);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showErrorMessage : this.mViews) {
                showErrorMessage.showErrorMessage(messageResId);
            }
            this.mViewCommands.afterApply(showRequestResponseMessageCommand);
        }
    }

    @Override
    public void showGenericError(int messageIndex) {
        // The command built here and the one built by showErrorWithMessage carry the same tag, so
        // the queue holds both kinds under one tag name.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showGenericError : this.mViews) {
                showGenericError.showGenericError(messageIndex);
            }
            this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showCustomerCareError(String errorMessage) {
        ShowCustomerCareErrorCommand showCustomerCareErrorCommand = new ShowCustomerCareErrorCommand(errorMessage);
        this.mViewCommands.beforeApply(showCustomerCareErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showCustomerCareError : this.mViews) {
                showCustomerCareError.showCustomerCareError(errorMessage);
            }
            this.mViewCommands.afterApply(showCustomerCareErrorCommand);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
        this.mViewCommands.beforeApply(showLoadingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showLoading : this.mViews) {
                showLoading.showLoading(loading);
            }
            this.mViewCommands.afterApply(showLoadingCommand);
        }
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        // The flag is stored in the command and passed to each view unchanged; nothing here tests
        // or converts it.
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(isDormantMoreThan150Days);
        this.mViewCommands.beforeApply(showUserDormantDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showUserDormant : this.mViews) {
                showUserDormant.showUserDormant(isDormantMoreThan150Days);
            }
            this.mViewCommands.afterApply(showUserDormantDialogCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand showSelfExcludedErrorCommand = new ShowSelfExcludedErrorCommand();
        this.mViewCommands.beforeApply(showSelfExcludedErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showSelfExcluded : this.mViews) {
                showSelfExcluded.showSelfExcluded();
            }
            this.mViewCommands.afterApply(showSelfExcludedErrorCommand);
        }
    }

    @Override
    public void login(String username, String password) {
        // The password goes to each view's login and is also kept by the recorded command for
        // replay.
        LoginCommand loginCommand = new LoginCommand(username, password);
        this.mViewCommands.beforeApply(loginCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView login : this.mViews) {
                login.login(username, password);
            }
            this.mViewCommands.afterApply(loginCommand);
        }
    }

    @Override
    public void showPhoneError(int errorMessageRes) {
        ShowPhoneErrorCommand showPhoneErrorCommand = new ShowPhoneErrorCommand(errorMessageRes);
        this.mViewCommands.beforeApply(showPhoneErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showPhoneError : this.mViews) {
                showPhoneError.showPhoneError(errorMessageRes);
            }
            this.mViewCommands.afterApply(showPhoneErrorCommand);
        }
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // Arguments reach the command in the same loggedOut, title, message order that the
        // constructor expects.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showTokenExpired : this.mViews) {
                showTokenExpired.showTokenExpired(loggedOut, title, message);
            }
            this.mViewCommands.afterApply(onTokenExpiredCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(showSkeletonViewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showSkeletonView : this.mViews) {
                showSkeletonView.showSkeletonView(visible);
            }
            this.mViewCommands.afterApply(showSkeletonViewCommand);
        }
    }

    @Override
    public void showIdNumberError(int errorMessageRes) {
        ShowIdNumberErrorCommand showIdNumberErrorCommand = new ShowIdNumberErrorCommand(errorMessageRes);
        this.mViewCommands.beforeApply(showIdNumberErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showIdNumberError : this.mViews) {
                showIdNumberError.showIdNumberError(errorMessageRes);
            }
            this.mViewCommands.afterApply(showIdNumberErrorCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand showTemporaryShutdownCommand = new ShowTemporaryShutdownCommand();
        this.mViewCommands.beforeApply(showTemporaryShutdownCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showTemporaryShutdown : this.mViews) {
                showTemporaryShutdown.showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(showTemporaryShutdownCommand);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showRequestError : this.mViews) {
                showRequestError.showRequestError(messageIndex);
            }
            this.mViewCommands.afterApply(showRequestErrorCommand);
        }
    }

    @Override
    public void onRegisteredSuccess() {
        OnRegisteredSuccessCommand onRegisteredSuccessCommand = new OnRegisteredSuccessCommand();
        this.mViewCommands.beforeApply(onRegisteredSuccessCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView onRegisteredSuccess : this.mViews) {
                onRegisteredSuccess.onRegisteredSuccess();
            }
            this.mViewCommands.afterApply(onRegisteredSuccessCommand);
        }
    }

    @Override
    public void showCodeConfirmError(int errorMessageResId) {
        ShowCodeConfirmErrorCommand showCodeConfirmErrorCommand = new ShowCodeConfirmErrorCommand(errorMessageResId);
        this.mViewCommands.beforeApply(showCodeConfirmErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showCodeConfirmError : this.mViews) {
                showCodeConfirmError.showCodeConfirmError(errorMessageResId);
            }
            this.mViewCommands.afterApply(showCodeConfirmErrorCommand);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        HandleLiveChatButtonErrorCommand handleLiveChatButtonErrorCommand = new HandleLiveChatButtonErrorCommand(message);
        this.mViewCommands.beforeApply(handleLiveChatButtonErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showLiveChatError : this.mViews) {
                showLiveChatError.showLiveChatError(message);
            }
            this.mViewCommands.afterApply(handleLiveChatButtonErrorCommand);
        }
    }

    @Override
    public void onRegaSecondStepSuccess(RegistrationParams registrationParams, List<String> customerDetails) {
        // The same params and list references go both into the recorded command and to each view.
        OnRegaSecondStepSuccessCommand onRegaSecondStepSuccessCommand = new OnRegaSecondStepSuccessCommand(registrationParams, customerDetails);
        this.mViewCommands.beforeApply(onRegaSecondStepSuccessCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView onRegaSecondStepSuccess : this.mViews) {
                onRegaSecondStepSuccess.onRegaSecondStepSuccess(registrationParams, customerDetails);
            }
            this.mViewCommands.afterApply(onRegaSecondStepSuccessCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrorCommand showUserBlockedErrorCommand = new ShowUserBlockedErrorCommand();
        this.mViewCommands.beforeApply(showUserBlockedErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showUserBlocked : this.mViews) {
                showUserBlocked.showUserBlocked();
            }
            this.mViewCommands.afterApply(showUserBlockedErrorCommand);
        }
    }

    @Override
    public void showRegistrationError() {
        ShowRegistrationErrorCommand showRegistrationErrorCommand = new ShowRegistrationErrorCommand();
        this.mViewCommands.beforeApply(showRegistrationErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showRegistrationError : this.mViews) {
                showRegistrationError.showRegistrationError();
            }
            this.mViewCommands.afterApply(showRegistrationErrorCommand);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestUnknownErrorDetailCommand showRequestUnknownErrorDetailCommand = new ShowRequestUnknownErrorDetailCommand(message, errorCode);
        this.mViewCommands.beforeApply(showRequestUnknownErrorDetailCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showErrorWithMessage : this.mViews) {
                showErrorWithMessage.showErrorWithMessage(message, errorCode);
            }
            this.mViewCommands.afterApply(showRequestUnknownErrorDetailCommand);
        }
    }

    @Override
    public void showRegistrationErrorMessage(String message) {
        ShowRegistrationErrorMessageCommand showRegistrationErrorMessageCommand = new ShowRegistrationErrorMessageCommand(message);
        this.mViewCommands.beforeApply(showRegistrationErrorMessageCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (RegistrationView showRegistrationErrorMessage : this.mViews) {
                showRegistrationErrorMessage.showRegistrationErrorMessage(message);
            }
            this.mViewCommands.afterApply(showRegistrationErrorMessageCommand);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Unlike the other methods, no inner command is built here. The queue, the view set and a
        // ProgressVisibleCommand are handed to ViewStateCalls.apply, which decides how they are
        // used.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
