/*
 * Stands in for HomeView on the presenter side: each HomeView call is wrapped in a command object
 * holding its arguments, handed to mViewCommands, forwarded to every attached view, then reported
 * again through afterApply. The inner command classes replay the same call on a given view through
 * apply, using only their stored fields. Each command constructor passes a name string and the
 * class b_2 to the ViewCommand superclass. Both showRequestUnknownError overloads register under
 * the same name and are told apart only by their separate command classes.
 */
package com.evtario.sportpesa.mvp.home;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class HomeView$$State extends MvpViewState<HomeView> implements HomeView {
    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        // beforeApply runs ahead of the attachment check, so the command reaches mViewCommands
        // even when no view is attached.
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        // With no views attached the method returns here, so neither the loop nor afterApply runs
        // for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HomeView view : mViews) {
            view.showRequestUnknownError(error);
        }

        // Reached only after each attached view has handled the call.
        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // A separate command class keeps the int argument, so a replay calls the int overload and
        // not the String one.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HomeView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(showRequestErrorCommand);

        // Same order as the other methods: record, return early when detached, deliver, then
        // afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HomeView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HomeView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // The boolean is stored in the command, so a replay shows or hides the indicator exactly
        // as the original call did.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HomeView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HomeView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments go into one command, so a replay repeats the blocked flag and message
        // together.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HomeView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Holds the message text; apply repeats showRequestUnknownError with it on whichever view it
     * is given.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<HomeView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error1) {
            // This name string is also used by ShowRequestUnknownError1Command, so both overloads
            // share one command name.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            error = error1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    /**
     * Counterpart of ShowRequestUnknownErrorCommand for the int overload of
     * showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<HomeView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes1) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            errorRes = errorRes1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    /**
     * Stores the message index for a later showRequestError call on a view passed to apply.
     */
    public class ShowRequestErrorCommand extends ViewCommand<HomeView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex1) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            messageIndex = messageIndex1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    /**
     * Stores the int argument so apply can repeat showRequestResponseMessage with it.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<HomeView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes1) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            errorRes = errorRes1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<HomeView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show1) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            show = show1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Stores the flag so a replayed showNotFoundView call shows or hides the view as originally
     * asked.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<HomeView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show1) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            show = show1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Carries both onTokenExpired arguments; the field order differs from the constructor's
     * parameter order, which has no effect on the replay.
     */
    public class OnTokenExpiredCommand extends ViewCommand<HomeView> {
        public final String errMsg;

        public final boolean isAccountBlocked;

        OnTokenExpiredCommand(boolean isAccountBlocked1, String errMsg1) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            isAccountBlocked = isAccountBlocked1;
            errMsg = errMsg1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }
}
