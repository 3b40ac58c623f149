/*
 * Sits between a presenter and its CodeConfirmView instances and records each view call so it can
 * be replayed. Each view method wraps its arguments in a nested ViewCommand subclass, records it
 * in mViewCommands, forwards the call to every attached view, then calls afterApply. Each
 * command's apply repeats the original call with the stored arguments, so the queue can be played
 * back onto a view that attaches later. Every command uses AddToEndStrategy, so commands stay in
 * the order they were issued. mViews and mViewCommands are inherited from MvpViewState and shared
 * by all methods.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Records each view call as a command so it can be replayed to views attached later.
 */
public class CodeConfirmView$$State extends MvpViewState<CodeConfirmView> implements CodeConfirmView {

    /**
     * Captures one showCodeConfirmErr call; the int is kept in a public final field so replay uses
     * the same value.
     */
    public class ShowCodeConfirmErrCommand extends ViewCommand<CodeConfirmView> {
        public final int errorRes;

        ShowCodeConfirmErrCommand(int errorRes) {
            // The tag string names the view method, and the strategy class decides where the
            // command sits in the queue; the strategy reads both, and apply reads neither.
            super("showCodeConfirmErr", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        /**
         * Runs at replay time on a view that missed the original call, repeating that call with
         * the stored argument.
         */
        @Override
        public void apply(CodeConfirmView view) {
            view.showCodeConfirmErr(errorRes);
        }
    }

    @Override
    public void showCodeConfirmErr(int errorRes) {
        ShowCodeConfirmErrCommand command = new ShowCodeConfirmErrCommand(errorRes);
        // The command is recorded before the null and empty check below, so it is queued even when
        // no view is attached.
        mViewCommands.beforeApply(command);

        // With no attached view there is nothing to deliver, so the method returns; the queued
        // command waits for replay and afterApply does not run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the call directly rather than through apply, each one in the
        // iteration order of mViews.
        for(CodeConfirmView view : mViews) {
            view.showCodeConfirmErr(errorRes);
        }

        // Reached only after at least one view has received the call, giving the strategy its
        // post-delivery step.
        mViewCommands.afterApply(command);
    }


    /**
     * Same pattern as ShowCodeConfirmErrCommand, under the tag of the showPhoneErr method.
     */
    public class ShowPhoneErrCommand extends ViewCommand<CodeConfirmView> {
        public final int errorRes;

        ShowPhoneErrCommand(int errorRes) {
            super("showPhoneErr", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.showPhoneErr(errorRes);
        }
    }

    @Override
    public void showPhoneErr(int errorRes) {
        ShowPhoneErrCommand command = new ShowPhoneErrCommand(errorRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.showPhoneErr(errorRes);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Both strings stay in public final fields for as long as the command is queued, so a view
     * attached later receives login with the same user and password.
     */
    public class LoginCommand extends ViewCommand<CodeConfirmView> {
        public final String usr;
        public final String pwd;

        LoginCommand(String usr, String pwd) {
            super("login", AddToEndStrategy.class);
            this.usr = usr;
            this.pwd = pwd;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.login(usr, pwd);
        }
    }

    @Override
    public void login(String usr, String pwd) {
        LoginCommand command = new LoginCommand(usr, pwd);
        // A login issued while no view is attached is still recorded here and is replayed on the
        // next attach.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.login(usr, pwd);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Has no arguments, and every onRegisteredSuccess call queues a new instance, so two calls
     * replay the success callback twice.
     */
    public class OnRegisteredSuccessCommand extends ViewCommand<CodeConfirmView> {
        OnRegisteredSuccessCommand() {
            super("onRegisteredSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.onRegisteredSuccess();
        }
    }

    @Override
    public void onRegisteredSuccess() {
        OnRegisteredSuccessCommand command = new OnRegisteredSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.onRegisteredSuccess();
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Holds the String argument of the showRequestUnknownError overload.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<CodeConfirmView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.showRequestUnknownError(error);
        }
    }

    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Serves the int overload of showRequestUnknownError and carries the same tag as
     * ShowRequestUnknownErrorCommand, so the tag alone cannot tell the two overloads apart.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<CodeConfirmView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.showRequestUnknownError(errorRes);
        }
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(command);
    }


    public class ShowRequestErrorCommand extends ViewCommand<CodeConfirmView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.showRequestError(messageIndex);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Keeps the int passed to showRequestResponseMessage for replay.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<CodeConfirmView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.showRequestResponseMessage(errorRes);
        }
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * AddToEndStrategy keeps every call, so a show of true followed by false is replayed in that
     * order and the indicator ends up hidden.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<CodeConfirmView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.showLoadingIndicator(show);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Recorded calls replay in order, like the loading command, so the last show value recorded
     * decides the final state.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<CodeConfirmView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.showNotFoundView(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Stores both arguments so a replayed onTokenExpired gets the same blocked flag and message.
     */
    public class OnTokenExpiredCommand extends ViewCommand<CodeConfirmView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(CodeConfirmView view) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CodeConfirmView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.afterApply(command);
    }

}
