/*
 * Acts as the Moxy view state for reset-password screens. Presenters call it in place of a real
 * view; it forwards each call to attached views and records it as a ViewCommand. Each nested
 * command captures the call's arguments and a strategy class, which mViewCommands uses to decide
 * which recorded commands stay for replay to views attached later. The last two methods hand off
 * to ViewStateCalls with shared command types instead of a nested class and the inline loop.
 */
package app.auth.resetpassword;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;

import java.util.Iterator;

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
 * Forwards each ResetPasswordView call to every view in mViews and wraps it in a command object
 * for mViewCommands. Every method keeps one order: build the command, pass it to mViewCommands.beforeApply(...), stop if
 * no view is attached, call each view, then pass the same command to mViewCommands.afterApply(...).
 */
public class ResetPasswordViewProxy extends MvpViewState<ResetPasswordView> implements ResetPasswordView {
    /**
     * Does no setup of its own; mViews and mViewCommands come from MvpViewState. That is why each
     * method below checks mViews for null before iterating.
     */
    public ResetPasswordViewProxy() {
    }

    @Override
    public void openSuccessfulActivity() {
        // Under AddToEndStrategy each call adds another openSuccessfulActivity entry rather than
        // replacing an earlier one.
        OpenSuccessfulActivityCommand command = new OpenSuccessfulActivityCommand();
        // This step runs before the empty-views check, so it happens on every call, even when no view is
        // called.
        this.mViewCommands.beforeApply(command);
        // Returning here also skips the closing afterApply step at the end of the method.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Each element of mViews is cast to ResetPasswordView. An element of another type throws
        // ClassCastException partway through, after earlier views were called and before the
        // closing step.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).openSuccessfulActivity();
        }

        // Gets the same command instance as the opening beforeApply step, and only after every view has
        // been called.
        this.mViewCommands.afterApply(command);
    }

    /**
     * ShowPinErrCommand has no fields, so every instance replays the same call. AddToEndStrategy
     * still queues one entry per call.
     */
    @Override
    public void showPinErr() {
        ShowPinErrCommand command = new ShowPinErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showPinErr();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * ShowResetPasswordCommand uses SingleStateStrategy, which in Moxy clears the recorded queue
     * before adding it, so calls recorded earlier are dropped from replay.
     */
    @Override
    public void showResetPassword(String text, int code) {
        ResetPasswordViewProxy.ShowResetPasswordCommand command = new ResetPasswordViewProxy.ShowResetPasswordCommand(text, code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showResetPassword(text, code);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Its command carries the tag showRequestUnknownError, the same tag showErrorWithMessage's
     * command uses, though the two replay different view methods.
     */
    @Override
    public void showGenericError(int code) {
        ResetPasswordViewProxy.ShowRequestUnknownErrorCommand command = new ResetPasswordViewProxy.ShowRequestUnknownErrorCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showGenericError(code);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The only call whose command is registered with ReplaceOnAddStrategy; every other command
     * here uses AddToEndStrategy or SingleStateStrategy.
     */
    @Override
    public void showLoading(boolean loading) {
        // Each call builds its own command with that call's flag. For example, showLoading(true)
        // followed by showLoading(false) gives two commands, and ReplaceOnAddStrategy decides
        // which stays recorded.
        ResetPasswordViewProxy.LoadingCommand command = new ResetPasswordViewProxy.LoadingCommand(loading);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showLoading(loading);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The params reference is passed to each view and stored in the command as is, with no null
     * check. A null params reaches every view, and any replay, as null.
     */
    @Override
    public void onResetPwdStep1Success(ResetPasswordParams params) {
        ResetPasswordViewProxy.OnResetPwdStep1SuccessCommand command = new ResetPasswordViewProxy.OnResetPwdStep1SuccessCommand(params);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).onResetPwdStep1Success(params);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean dormant) {
        // The flag is forwarded unchanged. A false call is recorded and forwarded the same way as
        // a true one; the proxy itself never decides whether to show the dialog.
        ResetPasswordViewProxy.ShowUserDormantDialogCommand command = new ResetPasswordViewProxy.ShowUserDormantDialogCommand(dormant);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showUserDormant(dormant);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The command's tag is showSelfExcludedErr while the view method is showSelfExcluded; the
     * command carries the tag, not the method name.
     */
    @Override
    public void showSelfExcluded() {
        ResetPasswordViewProxy.ShowSelfExcludedErrCommand command = new ResetPasswordViewProxy.ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showSelfExcluded();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Each call adds its own entry under AddToEndStrategy. For example, three successful resends
     * leave three recorded resendCalledSuccessfully commands for replay.
     */
    @Override
    public void resendCalledSuccessfully() {
        ResetPasswordViewProxy.ResendCalledSuccessfullyCommand command = new ResetPasswordViewProxy.ResendCalledSuccessfullyCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).resendCalledSuccessfully();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The code argument is stored as errorCode in ShowPhoneErrCommand and handed back unchanged to
     * each view and on replay.
     */
    @Override
    public void showPhoneErr(int code) {
        ResetPasswordViewProxy.ShowPhoneErrCommand command = new ResetPasswordViewProxy.ShowPhoneErrCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showPhoneErr(code);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The three values are captured in the order expired, message, title. apply passes them back
     * in that same order, so swapping message and title here would swap them on replay too.
     */
    @Override
    public void showTokenExpired(boolean expired, String message, String title) {
        ResetPasswordViewProxy.OnTokenExpiredCommand command = new ResetPasswordViewProxy.OnTokenExpiredCommand(expired, message, title);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showTokenExpired(expired, message, title);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * True and false calls both go through the full record-and-forward sequence. Nothing here
     * skips a call that repeats the current visibility.
     */
    @Override
    public void showSkeletonView(boolean visible) {
        ResetPasswordViewProxy.ShowSkeletonViewCommand command = new ResetPasswordViewProxy.ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showSkeletonView(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Same shape as showPhoneErr. The int is stored in ShowIdNumberErrCommand under tag
     * showIdNumberErr and replayed unchanged.
     */
    @Override
    public void showIdNumberErr(int code) {
        ResetPasswordViewProxy.ShowIdNumberErrCommand command = new ResetPasswordViewProxy.ShowIdNumberErrCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showIdNumberErr(code);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Recorded with SingleStateStrategy, so this call drops earlier recorded commands, as
     * showResetPassword does.
     */
    @Override
    public void showTemporaryShutdown() {
        ResetPasswordViewProxy.ShowTemporarilyShutdownCommand command = new ResetPasswordViewProxy.ShowTemporarilyShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showTemporaryShutdown();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The code is forwarded without a range check. Whatever index or id the caller passes is what
     * each view, and any later replay, receives.
     */
    @Override
    public void showRequestError(int code) {
        ResetPasswordViewProxy.ShowRequestErrorCommand command = new ResetPasswordViewProxy.ShowRequestErrorCommand(code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showRequestError(code);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The message is passed as given, null included, to each view and into
     * HandleLiveChatErrorCommand.
     */
    @Override
    public void showLiveChatError(String message) {
        ResetPasswordViewProxy.HandleLiveChatErrorCommand command = new ResetPasswordViewProxy.HandleLiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showLiveChatError(message);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * ResetPasswordView names the second parameter code; here it is messageId. Both ints go into
     * ShowErrCommand in the order errorCode, messageId.
     */
    @Override
    public void showErr(int errorCode, int messageId) {
        ResetPasswordViewProxy.ShowErrCommand command = new ResetPasswordViewProxy.ShowErrCommand(errorCode, messageId);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showErr(errorCode, messageId);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments. Under AddToEndStrategy repeated calls each queue their own replay entry.
     */
    @Override
    public void showCustomerCareError() {
        ResetPasswordViewProxy.ShowCustomerCareErrorCommand command = new ResetPasswordViewProxy.ShowCustomerCareErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showCustomerCareError();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowUserBlockedErrCommand under tag showUserBlockedErr with AddToEndStrategy, so
     * each call adds an entry.
     */
    @Override
    public void showUserBlocked() {
        ResetPasswordViewProxy.ShowUserBlockedErrCommand command = new ResetPasswordViewProxy.ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showUserBlocked();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The message and code are kept together in one command, so a replay shows the same text with
     * the same code.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        ResetPasswordViewProxy.ShowRequestUnknownErrorMessageCommand command = new ResetPasswordViewProxy.ShowRequestUnknownErrorMessageCommand(message, code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).showErrorWithMessage(message, code);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * ResetPasswordView names this parameter isPinSort; here it is enabled. The same boolean
     * reaches each view and ConfigureViewCommand.
     */
    @Override
    public void configureView(boolean enabled) {
        ResetPasswordViewProxy.ConfigureViewCommand command = new ResetPasswordViewProxy.ConfigureViewCommand(enabled);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ((ResetPasswordView)iterator.next()).configureView(enabled);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Each command passes a tag and a strategy class to ViewCommand and keeps the call's arguments
     * in final fields. apply(view) therefore repeats the original call with the values captured at
     * construction.
     */
    public class HandleLiveChatErrorCommand extends ViewCommand {
        public final String message;

        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showLiveChatError(this.message);
        }
    }

    /**
     * Registered with SingleStateStrategy, as are HandleLiveChatErrorCommand,
     * ShowTemporarilyShutdownCommand and ShowResetPasswordCommand. The rest use AddToEndStrategy,
     * except LoadingCommand.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showUserDormant(this.dormant);
        }
    }

    /**
     * apply hands the stored params object back to the view. That object is the one given to
     * onResetPwdStep1Success, not a copy, so later changes to it show up on replay.
     */
    public class OnResetPwdStep1SuccessCommand extends ViewCommand {
        public final ResetPasswordParams params;

        public OnResetPwdStep1SuccessCommand(ResetPasswordParams params) {
            super("onResetPwdStep1Success", AddToEndStrategy.class);
            this.params = params;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).onResetPwdStep1Success(this.params);
        }
    }

    /**
     * The tag is onTokenExpired, while apply calls the view's showTokenExpired.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean expired;
        public final String message;
        public final String title;

        public OnTokenExpiredCommand(boolean expired, String message, String title) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.expired = expired;
            this.message = message;
            this.title = title;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showTokenExpired(this.expired, this.message, this.title);
        }
    }

    /**
     * errorCode is the code argument given to showIdNumberErr, replayed as is.
     */
    public class ShowIdNumberErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowIdNumberErrCommand(int errorCode) {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showIdNumberErr(this.errorCode);
        }
    }

    /**
     * Replays showRequestError with the int captured when the proxy method was called.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showRequestError(this.errorCode);
        }
    }

    /**
     * Has no state, so every instance replays an identical call.
     */
    public class ResendCalledSuccessfullyCommand extends ViewCommand {
        public ResendCalledSuccessfullyCommand() {
            super("resendCalledSuccessfully", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).resendCalledSuccessfully();
        }
    }

    /**
     * Holds no arguments; apply only calls showCustomerCareError again.
     */
    public class ShowCustomerCareErrorCommand extends ViewCommand {
        public ShowCustomerCareErrorCommand() {
            super("showCustomerCareError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showCustomerCareError();
        }
    }

    /**
     * Replays showErrorWithMessage, though its class name and its tag showRequestUnknownError
     * suggest otherwise.
     */
    public class ShowRequestUnknownErrorMessageCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorMessageCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * apply calls showSelfExcluded, so the Err in the tag does not appear in the view method.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showSelfExcluded();
        }
    }

    /**
     * Tagged loadingCommand. apply restores the loading flag captured when showLoading was called.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showLoading(this.loading);
        }
    }

    /**
     * The enabled flag is the isPinSort value of ResetPasswordView.configureView, replayed
     * unchanged.
     */
    public class ConfigureViewCommand extends ViewCommand {
        public final boolean enabled;

        public ConfigureViewCommand(boolean enabled) {
            super("configureView", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).configureView(this.enabled);
        }
    }

    /**
     * Keeps both ints in the order the proxy received them. apply passes errorCode first, then
     * messageId.
     */
    public class ShowErrCommand extends ViewCommand {
        public final int errorCode;
        public final int messageId;

        public ShowErrCommand(int errorCode, int messageId) {
            super("showErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
            this.messageId = messageId;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showErr(this.errorCode, this.messageId);
        }
    }

    /**
     * errorCode holds the int given to showPhoneErr; apply passes it back unchanged.
     */
    public class ShowPhoneErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowPhoneErrCommand(int errorCode) {
            super("showPhoneErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showPhoneErr(this.errorCode);
        }
    }

    /**
     * Replays showGenericError. Its tag is the same as ShowRequestUnknownErrorMessageCommand's, so
     * the tag alone does not tell which of the two a recorded command is.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showGenericError(this.errorCode);
        }
    }

    /**
     * Keeps the visibility flag so a replay restores the same skeleton state.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * Tagged showTemporalyShutdownActivity, not the method name, and recorded with
     * SingleStateStrategy.
     */
    public class ShowTemporarilyShutdownCommand extends ViewCommand {
        public ShowTemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showTemporaryShutdown();
        }
    }

    /**
     * No fields; apply only repeats showUserBlocked.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showUserBlocked();
        }
    }

    /**
     * Keeps text and code. apply passes them back in that order.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String text;
        public final int code;

        public ShowResetPasswordCommand(String text, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showResetPassword(this.text, this.code);
        }
    }

    /**
     * No fields; every instance replays showPinErr identically.
     */
    public class ShowPinErrCommand extends ViewCommand {
        public ShowPinErrCommand() {
            super("showPinErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).showPinErr();
        }
    }

    /**
     * apply repeats openSuccessfulActivity with no arguments.
     */
    public class OpenSuccessfulActivityCommand extends ViewCommand {
        public OpenSuccessfulActivityCommand() {
            super("openSuccessfulActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ResetPasswordView) view).openSuccessfulActivity();
        }
    }

    /**
     * Unlike the methods above, builds a shared ErrorMessageCommand and leaves forwarding and
     * recording to ViewStateCalls.apply, which receives mViewCommands and mViews directly.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Same hand-off as showErrorMessage, with ProgressVisibleCommand carrying the visibility flag.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
