/*
 * Sits between a presenter and any attached DepositAmountView screens. Each view method wraps its
 * arguments in a nested command object and hands that command to mViewCommands.a. It then repeats
 * the same call on every view in mViews and finally hands the command to mViewCommands.b. Each
 * command keeps its arguments in final fields, and its apply replays the call on whatever view it
 * is given. When mViews is null or empty, the forwarding and the call to b are both skipped, so
 * only a has seen the command.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

public class DepositAmountView$$State extends a_2<DepositAmountView> implements DepositAmountView {
    @Override
    public void showEnterAmountErr() {
        // The command is built before the view check, so it exists even when no view is attached.
        ShowEnterAmountErrCommand showEnterAmountErrCommand = new ShowEnterAmountErrCommand();
        // The order matters: a receives the command before any view is called, and b receives it
        // only after every view has been called.
        mViewCommands.a(showEnterAmountErrCommand);

        // Null and empty are treated alike. The method returns here, so b never receives this
        // command and no view is touched.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views get the call in iteration order. An exception thrown by one view stops the loop,
        // so later views and the call to b are skipped.
        for (DepositAmountView view : mViews) {
            view.showEnterAmountErr();
        }

        // This line is reached only when at least one view was called.
        mViewCommands.b(showEnterAmountErrCommand);
    }

    @Override
    public void showErrorMsg(String description) {
        // The description is stored unchanged, null included, so a later apply passes the same
        // reference the caller gave.
        ShowErrorMsgCommand showErrorMsgCommand = new ShowErrorMsgCommand(description);
        mViewCommands.a(showErrorMsgCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            // For example, with two attached views, showErrorMsg("Invalid") reaches both in turn,
            // and then the command goes to b.
            view.showErrorMsg(description);
        }

        mViewCommands.b(showErrorMsgCommand);
    }

    @Override
    public void showConfirmMsg(String description) {
        // The flow matches showErrorMsg, but the confirm summary travels in its own command class,
        // so a confirmation and an error message are recorded as different command types.
        ShowConfirmMsgCommand showConfirmMsgCommand = new ShowConfirmMsgCommand(description);
        mViewCommands.a(showConfirmMsgCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showConfirmMsg(description);
        }

        mViewCommands.b(showConfirmMsgCommand);
    }

    @Override
    public void showRequestUnknownError(String error) {
        // This String overload and the int overload below build different command classes.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // ShowRequestUnknownError1Command serves the int overload. Its name string is the same as
        // the String version's, so only the class and the field type tell the two apart.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is stored and forwarded as given, with no range check here.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Each call records its own command with its own flag. For example,
        // showLoadingIndicator(true) followed by showLoadingIndicator(false) yields two command
        // objects, the second carrying false.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments travel in one command, so apply always delivers the blocked flag together
        // with its matching message.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositAmountView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * This command carries no arguments; apply only repeats the call.
     */
    public class ShowEnterAmountErrCommand extends b_2<DepositAmountView> {
        ShowEnterAmountErrCommand() {
            // Every command here passes its method name and the same class
            // com.arellomobile.mvp.b.a.b_2 to the base constructor. The name string is the view
            // method that its apply calls.
            super("showEnterAmountErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showEnterAmountErr();
        }
    }

    public class ShowErrorMsgCommand extends b_2<DepositAmountView> {
        /**
         * The field is final, so a command's argument cannot change after the command is built.
         */
        public final String description;

        ShowErrorMsgCommand(String description) {
            super("showErrorMsg", com.arellomobile.mvp.b.a.b_2.class);
            this.description = description;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showErrorMsg(description);
        }
    }

    public class ShowConfirmMsgCommand extends b_2<DepositAmountView> {
        public final String description;

        ShowConfirmMsgCommand(String description) {
            super("showConfirmMsg", com.arellomobile.mvp.b.a.b_2.class);
            this.description = description;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showConfirmMsg(description);
        }
    }

    public class ShowRequestUnknownErrorCommand extends b_2<DepositAmountView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    public class ShowRequestUnknownError1Command extends b_2<DepositAmountView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    public class ShowRequestErrorCommand extends b_2<DepositAmountView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    public class ShowRequestResponseMessageCommand extends b_2<DepositAmountView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends b_2<DepositAmountView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends b_2<DepositAmountView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand extends b_2<DepositAmountView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        /**
         * apply works on any DepositAmountView passed in, whether or not that view is in mViews.
         */
        @Override
        public void apply(DepositAmountView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }
}
