/*
 * Sits between the presenter and its RegistrationView4 views. Each call is recorded as a
 * ViewCommand in mViewCommands and then forwarded to every attached view in mViews. Commands keep
 * their arguments, so the view state can apply them to a view that attaches later. The strategy
 * class each command passes to super decides which earlier commands survive: AddToEndStrategy
 * appends, and SingleStateStrategy clears the queue and keeps only the new command. The last two
 * methods route through ViewStateCalls.apply instead of the inline pattern.
 */
package app.auth.registration;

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
 * Every view call is wrapped in a command object before it is forwarded to the views in mViews. Each
 * nested command keeps its arguments in final fields, and its apply(view) calls the same
 * RegistrationView4 method that the matching proxy method forwards to, so change both together.
 */
public class RegistrationViewProxy2 extends MvpViewState<RegistrationView4> implements RegistrationView4 {

    /**
     * SingleStateStrategy: queuing this drops every command recorded before it. A view attached
     * afterwards gets this prompt and only what is queued after it.
     */
    public class ShowResetPassword extends ViewCommand {
        public final String message;
        public final int code;

        public ShowResetPassword(String message, int code) {
            // The first argument is the command's tag. It need not match the view method name, as
            // HandleLiveChatError shows.
            super("showResetPassword", SingleStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showResetPassword(message, code);
        }
    }

    /**
     * Uses the same tag string as ShowRequestUnknownError. The two differ in the extra message
     * field and in calling showErrorWithMessage instead of showGenericError.
     */
    public class ShowRequestUnknownErrorDetail extends ViewCommand {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorDetail(String message,int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showErrorWithMessage(message, code);
        }
    }

    /**
     * Appended, so repeated calls all stay queued: showRequestError(1) then showRequestError(2)
     * replays both, in that order.
     */
    public class ShowRequestError extends ViewCommand {
        public final int code;

        public ShowRequestError(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showRequestError(code);
        }
    }

    public class ShowRequestUnknownError extends ViewCommand {
        public final int code;

        public ShowRequestUnknownError(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showGenericError(code);
        }
    }

    /**
     * Carries no arguments, so every instance replays the same showUserBlocked call.
     */
    public class ShowUserBlockedErr extends ViewCommand {

        public ShowUserBlockedErr() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showUserBlocked();
        }
    }

    /**
     * RegistrationSubscriber3.onError passes the presenter's simple class name as the message.
     */
    public class HandleLiveChatError extends ViewCommand {
        public final String message;

        public HandleLiveChatError(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showLiveChatError(message);
        }
    }

    /**
     * Single-state like ShowResetPassword. A recorded dormant dialog replaces whatever was queued
     * before it, and the flag is kept for replay.
     */
    public class ShowUserDormantDialog extends ViewCommand {
        public final boolean flag;

        public ShowUserDormantDialog(boolean flag) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showUserDormant(flag);
        }
    }

    /**
     * Also single-state: a view attached later sees the shutdown screen without earlier errors or
     * loading states.
     */
    public class ShowTemporalyShutdown extends ViewCommand {

        public ShowTemporalyShutdown() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showTemporaryShutdown();
        }
    }

    /**
     * Appended, so successive messages all stay queued and replay in the order they were shown.
     */
    public class ShowError extends ViewCommand {
        public final String message;
        public ShowError(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showError(message);
        }
    }

    /**
     * Appended, so each ID number error code stays queued. A later view sees every code in the
     * order recorded, not only the last one.
     */
    public class ShowIdNumberError extends ViewCommand {
        public final int code;
        public ShowIdNumberError(int code) {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showIdNumberError(code);
        }
    }

    public class ShowCustomerCareError extends ViewCommand {

        public ShowCustomerCareError() {
            super("showCustomerCareError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showCustomerCareError();
        }
    }

    /**
     * Same appending behaviour as ShowIdNumberError, applied to phone error codes.
     */
    public class ShowPhoneError extends ViewCommand {
        public final int code;

        public ShowPhoneError(int code) {
            super("showPhoneErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showPhoneErr(code);
        }
    }

    /**
     * No arguments. Two calls queue two identical commands, so a later view is told twice.
     */
    public class ShowSelfExcludedErr extends ViewCommand {

        public ShowSelfExcludedErr() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showSelfExcluded();
        }
    }

    public class ShowTokenExpired extends ViewCommand {
        public final boolean flag;
        public final String userId;
        public final String message;

        public ShowTokenExpired(boolean flag, String userId, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = flag;
            this.userId = userId;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showTokenExpired(flag, userId, message);
        }
    }

    public class ShowLoading extends ViewCommand {
        public final boolean flag;

        public ShowLoading(boolean flag) {
            // This is the only command here that uses ReplaceOnAddStrategy. Every other command
            // passes AddToEndStrategy or SingleStateStrategy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showLoading(flag);
        }
    }

    /**
     * Appended rather than replaced. showSkeletonView(true) followed by showSkeletonView(false)
     * leaves both queued, so a later view receives true and then false.
     */
    public class ShowSkeletonView extends ViewCommand {
        public final boolean flag;

        public ShowSkeletonView(boolean flag) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).showSkeletonView(flag);
        }
    }

    /**
     * Carries no data. A view attached later is told of the success once for each recorded call.
     */
    public class RequestCodeCalledSuccessfully extends ViewCommand {

        public RequestCodeCalledSuccessfully() {
            super("requestCodeCalledSuccessfully", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView4) view).requestCodeCalledSuccessfully();
        }
    }

    /**
     * Every proxy method follows the same order. It builds the command and makes the first
     * mViewCommands.beforeApply(command) call, then stops if no view is attached. Otherwise it forwards to each view in mViews
     * and only then makes the second call. So the first call happens even when no view is reached,
     * and in that case the second never does.
     */
    @Override
    public void showResetPassword(String message, int code) {
        ShowResetPassword command = new ShowResetPassword(message, code);
        mViewCommands.beforeApply(command);
        // With no view attached, the command exists only in mViewCommands and reaches a view when
        // one attaches and the queue is applied to it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Attached views are called directly rather than through command.apply. apply only serves
        // views that attach later.
        for (RegistrationView4 authView : mViews) {
            authView.showResetPassword(message, code);
        }
        // Runs only after every view in mViews has returned normally.
        mViewCommands.afterApply(command);
    }

    /**
     * Builds ShowRequestUnknownError, whose apply(view) also ends in showGenericError.
     */
    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownError command = new ShowRequestUnknownError(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showGenericError(code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean flag) {
        // How repeated loading toggles are kept in the queue is decided by ReplaceOnAddStrategy,
        // not by anything in this method.
        ShowLoading command = new ShowLoading(flag);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showLoading(flag);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean flag) {
        // Single-state: if showLoading(true) and showError were queued earlier, beforeApply clears
        // them and only this dormant command remains for a later view.
        ShowUserDormantDialog command = new ShowUserDormantDialog(flag);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showUserDormant(flag);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErr command = new ShowSelfExcludedErr();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showPhoneErr(int code) {
        ShowPhoneError command = new ShowPhoneError(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showPhoneErr(code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void requestCodeCalledSuccessfully() {
        RequestCodeCalledSuccessfully command = new RequestCodeCalledSuccessfully();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.requestCodeCalledSuccessfully();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command keeps flag, userId and message, so a later apply(view) passes the same three values.
     */
    @Override
    public void showTokenExpired(boolean flag, String userId, String message) {
        ShowTokenExpired command = new ShowTokenExpired(flag, userId, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showTokenExpired(flag, userId, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean flag) {
        ShowSkeletonView command = new ShowSkeletonView(flag);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showSkeletonView(flag);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showIdNumberError(int code) {
        ShowIdNumberError command = new ShowIdNumberError(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showIdNumberError(code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdown command = new ShowTemporalyShutdown();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestError command = new ShowRequestError(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showRequestError(code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowError command = new ShowError(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // Single-state, so recording this discards every earlier queued command. Commands recorded
        // after it are kept behind it.
        HandleLiveChatError command = new HandleLiveChatError(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showLiveChatError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showCustomerCareError() {
        ShowCustomerCareError command = new ShowCustomerCareError();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showCustomerCareError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErr command = new ShowUserBlockedErr();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String errMessage,int code) {
        // Both errMessage and code are stored, so a replay repeats the detail text and not only
        // the code, as ShowRequestUnknownError would.
        ShowRequestUnknownErrorDetail command = new ShowRequestUnknownErrorDetail(errMessage, code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView4 authView : mViews) {
            authView.showErrorWithMessage(errMessage, code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Delegates building and forwarding to ViewStateCalls.apply with the same queue and view
        // list. The before and after order is whatever that helper uses.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation as showErrorMessage, applied to the progress flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
