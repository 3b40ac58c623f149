/*
 * Implements AccountView as a recorder and broadcaster, and AccountPresenter$$ViewStateProvider
 * creates it. Each view call is wrapped in a command object that holds its arguments, handed to
 * the inherited command queue, then forwarded to every view currently attached. When no view is
 * attached, the method returns right after queuing, so the command can later be replayed through
 * its apply method, which repeats the same call with the saved arguments. Every command is built
 * with a method-name tag and the same strategy class.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.params.auth.RegistrationParams;

/**
 * The class that is used to reduce/filter {@link ViewCommand}'s and
 * pass only needed ones to single/new {@link AccountView} view.
 */
public class AccountView$$State extends MvpViewState<AccountView> implements AccountView {

    @Override
    public void showUsrError(int errorText) {
        // The command captures the argument so that a view attached later can receive the same
        // call.
        ShowUsrErrorCommand showUsrErrorCommand = new ShowUsrErrorCommand(errorText);
        // Queued before the attachment check, so the call is kept even when no view is present.
        mViewCommands.beforeApply(showUsrErrorCommand);

        // No view attached: stop here, skipping both delivery and afterApply; the queued command
        // waits for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Live views get the call directly, with the same argument, instead of through the
        // command's apply.
        for (AccountView view : mViews) {
            view.showUsrError(errorText);
        }

        // Reached only after at least one view got the call, so the queue can act on the command's
        // strategy afterwards.
        mViewCommands.afterApply(showUsrErrorCommand);
    }

    /**
     * Replayable form of showUsrError. Its tag string equals the view method name.
     */
    public class ShowUsrErrorCommand extends ViewCommand<AccountView> {

        public final int errorRes;

        ShowUsrErrorCommand(int errorRes) {
            // The tag and strategy class are what the command queue uses when it filters recorded
            // commands.
            super("showUsrError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(AccountView view) {
            view.showUsrError(errorRes);
        }
    }

    @Override
    public void showPwdError(int errorText) {
        // Same record-then-broadcast sequence as showUsrError, for the password field.
        ShowPwdErrorCommand showPwdErrorCommand = new ShowPwdErrorCommand(errorText);
        mViewCommands.beforeApply(showPwdErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showPwdError(errorText);
        }

        mViewCommands.afterApply(showPwdErrorCommand);
    }

    public class ShowPwdErrorCommand extends ViewCommand<AccountView> {

        public final int errorRes;

        ShowPwdErrorCommand(int errorRes) {
            super("showPwdError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(AccountView view) {
            view.showPwdError(errorRes);
        }
    }

    @Override
    public void showConfirmPwdError(int errorText) {
        // Same sequence for the confirmation field. AccountPresenter sends the resource returned
        // by RegistrationParams.validateConfirmPwd.
        ShowConfirmPwdErrorCommand showConfirmPwdErrorCommand = new ShowConfirmPwdErrorCommand(errorText);
        mViewCommands.beforeApply(showConfirmPwdErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showConfirmPwdError(errorText);
        }

        mViewCommands.afterApply(showConfirmPwdErrorCommand);
    }

    public class ShowConfirmPwdErrorCommand extends ViewCommand<AccountView> {

        public final int errorRes;

        ShowConfirmPwdErrorCommand(int errorRes) {
            super("showConfirmPwdError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(AccountView view) {
            view.showConfirmPwdError(errorRes);
        }
    }

    @Override
    public void showRafikiError(int errorText) {
        // Sent by AccountPresenter when the Rafiki number fails validation, and queued like the
        // other field errors.
        ShowRafikiErrorCommand showRafikiErrorCommand = new ShowRafikiErrorCommand(errorText);
        mViewCommands.beforeApply(showRafikiErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showRafikiError(errorText);
        }

        mViewCommands.afterApply(showRafikiErrorCommand);
    }

    public class ShowRafikiErrorCommand extends ViewCommand<AccountView> {

        public final int errorRes;

        ShowRafikiErrorCommand(int errorRes) {
            super("showRafikiError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(AccountView view) {
            view.showRafikiError(errorRes);
        }
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationParams registrationParams) {
        // Wraps the form reference, not a copy of its fields, so a replay passes the form as it is
        // at replay time.
        OnRegaFirstStepSuccessCommand onRegaFirstStepSuccessCommand
                = new OnRegaFirstStepSuccessCommand(registrationParams);
        mViewCommands.beforeApply(onRegaFirstStepSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.onRegaFirstStepSuccess(registrationParams);
        }

        mViewCommands.afterApply(onRegaFirstStepSuccessCommand);
    }

    public class OnRegaFirstStepSuccessCommand extends ViewCommand<AccountView> {

        /**
         * Holds the same RegistrationParams instance that AccountPresenter keeps and rewrites on
         * each registerStep1 call.
         */
        public final RegistrationParams form;

        OnRegaFirstStepSuccessCommand(RegistrationParams form) {
            super("onRegaFirstStepSuccess", com.arellomobile.mvp.b.a.b_2.class);
            this.form = form;
        }

        @Override
        public void apply(AccountView view) {
            view.onRegaFirstStepSuccess(form);
        }
    }

    @Override
    public void onAgreementError() {
        // Carries no arguments, so the command only records that the call happened.
        OnAgreementErrorCommand onAgreementErrorCommand = new OnAgreementErrorCommand();
        mViewCommands.beforeApply(onAgreementErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.onAgreementError();
        }

        mViewCommands.afterApply(onAgreementErrorCommand);
    }

    public class OnAgreementErrorCommand extends ViewCommand<AccountView> {

        OnAgreementErrorCommand() {
            super("onAgreementError", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(AccountView view) {
            view.onAgreementError();
        }
    }

    @Override
    public void setRafikiEnabled(boolean isRafikiEnabled) {
        // Called from AccountPresenter's constructor; if no view is attached yet at that point,
        // the value reaches the view only through replay.
        SetRafikiEnabledCommand setRafikiEnabledCommand = new SetRafikiEnabledCommand(isRafikiEnabled);
        mViewCommands.beforeApply(setRafikiEnabledCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.setRafikiEnabled(isRafikiEnabled);
        }

        mViewCommands.afterApply(setRafikiEnabledCommand);
    }

    public class SetRafikiEnabledCommand extends ViewCommand<AccountView> {

        public final boolean isRafikiEnabled;

        SetRafikiEnabledCommand(boolean isRafikiEnabled) {
            super("setRafikiEnabled", com.arellomobile.mvp.b.a.b_2.class);
            this.isRafikiEnabled = isRafikiEnabled;
        }

        @Override
        public void apply(AccountView view) {
            view.setRafikiEnabled(isRafikiEnabled);
        }
    }

    @Override
    public void showRequestUnknownError(String error) {
        // One of two overloads that share the tag showRequestUnknownError; this one carries a
        // message string.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand
                = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<AccountView> {

        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(AccountView view) {
            view.showRequestUnknownError(error);
        }
    }

    @Override
    public void showRequestUnknownError(int error) {
        // The int overload, recorded with its own command class.
        ShowRequestUnknownError1Command showRequestUnknownError1Command
                = new ShowRequestUnknownError1Command(error);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    /**
     * Named with a 1 suffix to keep it apart from the String overload's class, yet built with the
     * same tag string.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<AccountView> {

        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(AccountView view) {
            view.showRequestUnknownError(errorRes);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        // Receives the index that AccountPresenter gets from APIError.getIndexOfErrorMessage for a
        // return code other than 52.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<AccountView> {

        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(AccountView view) {
            view.showRequestError(messageIndex);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageIndex) {
        // The message index is kept in the command's errorRes field, and apply passes it back
        // unchanged.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand
                = new ShowRequestResponseMessageCommand(messageIndex);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showRequestResponseMessage(messageIndex);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<AccountView> {

        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(AccountView view) {
            view.showRequestResponseMessage(errorRes);
        }
    }

    @Override
    public void showLoadingIndicator(boolean isManual) {
        // AccountPresenter calls this once with true and once with false, from the request's two
        // lambdas; each call is queued as its own command.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(isManual);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showLoadingIndicator(isManual);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<AccountView> {

        /**
         * Holds the isManual argument, which apply passes back as the same boolean.
         */
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(AccountView view) {
            view.showLoadingIndicator(show);
        }
    }

    @Override
    public void showNotFoundView(boolean isError) {
        // Declared by the base view, not by AccountView itself, yet recorded like the
        // account-specific calls.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(isError);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showNotFoundView(isError);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<AccountView> {

        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(AccountView view) {
            view.showNotFoundView(show);
        }
    }

    @Override
    public void onTokenExpired(boolean autoLogout, String errorMessage) {
        // The autoLogout argument is stored in isAccountBlocked. Both arguments keep their order
        // when apply replays the call.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(autoLogout, errorMessage);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.onTokenExpired(autoLogout, errorMessage);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    public class OnTokenExpiredCommand extends ViewCommand<AccountView> {

        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(AccountView view) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }
    }
}
