package com.evtario.sportpesa.mvp.funds.deposit;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;


/**
 * Stands in for every attached DepositAmountView. Each call is wrapped in a command object, handed
 * to mViewCommands, then forwarded to each view in mViews. Every method below follows the same
 * three steps, so a new interface method needs both a method here and a matching command class.
 */
public class DepositAmountView$$State extends MvpViewState<DepositAmountView> implements DepositAmountView {
    @Override
    public void showEnterAmountErr() {
        // The command is built and passed to mViewCommands.a before the null or empty check, so
        // the call is recorded even when no view is attached.
        ShowEnterAmountErrCommand showEnterAmountErrCommand = new ShowEnterAmountErrCommand();
        mViewCommands.beforeApply(showEnterAmountErrCommand);

        // With no views there is nothing to forward to, and mViewCommands.b is skipped for this
        // command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showEnterAmountErr();
        }

        // Runs only after every view in mViews has received the call.
        mViewCommands.afterApply(showEnterAmountErrCommand);
    }

    @Override
    public void showErrorMsg(String description) {
        ShowErrorMsgCommand showErrorMsgCommand = new ShowErrorMsgCommand(description);
        mViewCommands.beforeApply(showErrorMsgCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showErrorMsg(description);
        }

        mViewCommands.afterApply(showErrorMsgCommand);
    }

    @Override
    public void showConfirmMsg(String description) {
        ShowConfirmMsgCommand showConfirmMsgCommand = new ShowConfirmMsgCommand(description);
        mViewCommands.beforeApply(showConfirmMsgCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showConfirmMsg(description);
        }

        mViewCommands.afterApply(showConfirmMsgCommand);
    }

    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // This int overload gets its own class, ShowRequestUnknownError1Command, because the
        // String overload already uses ShowRequestUnknownErrorCommand.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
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

        for (DepositAmountView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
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

        for (DepositAmountView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    /**
     * The blocked flag and the message are kept together in one command, so a later apply passes
     * the same pair.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Carries no arguments; apply only repeats the bare call.
     */
    public class ShowEnterAmountErrCommand extends ViewCommand<DepositAmountView> {
        ShowEnterAmountErrCommand() {
            // The first constructor argument matches the interface method name exactly, and each
            // command class here uses its own method's name.
            super("showEnterAmountErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showEnterAmountErr();
        }
    }

    /**
     * Fields are final, so each command replays exactly the value it was created with.
     */
    public class ShowErrorMsgCommand extends ViewCommand<DepositAmountView> {
        public final String description;

        ShowErrorMsgCommand(String description) {
            super("showErrorMsg", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showErrorMsg(description);
        }
    }

    public class ShowConfirmMsgCommand extends ViewCommand<DepositAmountView> {
        public final String description;

        ShowConfirmMsgCommand(String description) {
            super("showConfirmMsg", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showConfirmMsg(description);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<DepositAmountView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    /**
     * Uses the same name string, showRequestUnknownError, as the String overload's command, so
     * both overloads share one name.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<DepositAmountView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    /**
     * messageIndex is passed through unchanged; nothing here checks its range.
     */
    public class ShowRequestErrorCommand extends ViewCommand<DepositAmountView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<DepositAmountView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    /**
     * The show flag is stored per command, so showing and hiding produce separate instances with
     * opposite values.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<DepositAmountView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<DepositAmountView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<DepositAmountView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }
}
