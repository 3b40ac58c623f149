/*
 * Records RegistrationView calls as commands and forwards them to the attached views. Each method
 * wraps its arguments in a nested ViewCommand, stores it through mViewCommands.add, delivers the
 * call to every view in mViews, then calls afterApply. Because the command is stored before the
 * attachment check, a call made while no view is attached is still replayed later. All commands
 * use AddToEndStrategy, so replay follows the order of the calls.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.a.AddToEndStrategy;

/**
 * Records each view call as a command so it can be replayed to views attached later.
 */
public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
    /**
     * Holds the String argument; apply repeats the call on a view attached later.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<RegistrationView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showRequestUnknownError(error);
        }
    }

    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
        // The command is stored before the check below, so it is kept even when there is no view
        // to deliver to.
        mViewCommands.add(command);

        // Returns without delivering, and afterApply does not run, when no view is attached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views receive the call directly; apply is used only for replay.
        for(RegistrationView view : mViews) {
            view.showRequestUnknownError(error);
        }

        // Runs only after at least one view has received the call.
        mViewCommands.afterApply(command);
    }


    /**
     * Serves the int overload and shares the showRequestUnknownError tag with the String
     * overload's command, so the tag does not separate them.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<RegistrationView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showRequestUnknownError(errorRes);
        }
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.add(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(RegistrationView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Keeps the int passed to showRequestError so replay uses the same value.
     */
    public class ShowRequestErrorCommand extends ViewCommand<RegistrationView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showRequestError(messageIndex);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.add(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(RegistrationView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.afterApply(command);
    }


    public class ShowRequestResponseMessageCommand extends ViewCommand<RegistrationView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showRequestResponseMessage(errorRes);
        }
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.add(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(RegistrationView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Every true and false call is kept in order, so replaying true then false leaves the
     * indicator hidden.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<RegistrationView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showLoadingIndicator(show);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        // Stored even when detached, so a view attached later replays each show and hide in
        // sequence.
        mViewCommands.add(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(RegistrationView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Replays in call order, like the loading command, so the last recorded show value decides the
     * final state.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<RegistrationView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showNotFoundView(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.add(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(RegistrationView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Keeps both the blocked flag and the message so a replayed onTokenExpired matches the
     * original call.
     */
    public class OnTokenExpiredCommand extends ViewCommand<RegistrationView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(RegistrationView view) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.add(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(RegistrationView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.afterApply(command);
    }

}
