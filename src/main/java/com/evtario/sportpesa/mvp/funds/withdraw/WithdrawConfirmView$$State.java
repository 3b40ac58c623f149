/*
 * Sits between a presenter and its WithdrawConfirmView screens. Each view method wraps its
 * arguments in a matching command object and passes that command to mViewCommands.a. Then, only if
 * views are attached, it forwards the call to every view in mViews and passes the same command to
 * mViewCommands.b. The nested command classes keep the captured arguments in final fields and
 * re-issue the call through apply on whatever view they are given. Every method shares the base
 * MvpViewState's mViewCommands and mViews, and every command is built with its method name as the
 * tag and the same b_2 class.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;

/**
 * Implements the view interface so a presenter can hold this object in place of real views.
 * Several methods here, such as showRequestError and onTokenExpired, are not declared in
 * WithdrawConfirmView and so reach it through BaseMvpView, but they follow the same sequence.
 */
public class WithdrawConfirmView$$State extends MvpViewState<WithdrawConfirmView> implements WithdrawConfirmView {
    /**
     * The command is passed to a before the null or empty check, so it is handed over even when no
     * view is attached. With a null or empty mViews, no view is called and b is never reached for
     * this command.
     */
    @Override
    public void showErrorMsg(int err) {
        WithdrawConfirmView$$State.ShowErrorMsgCommand command = new WithdrawConfirmView$$State.ShowErrorMsgCommand(err);
        this.mViewCommands.a(command);
        
        // Example: with two attached views, showErrorMsg(5) calls showErrorMsg(5) on both in
        // iteration order, then passes the command to b once. With no views, the method stops
        // right after a.
        if(this.mViews != null && !this.mViews.isEmpty()) {
            // The raw Iterator is cast per element, so every entry in mViews must be a
            // WithdrawConfirmView or the cast throws ClassCastException.
            Iterator iterator = this.mViews.iterator();
            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.showErrorMsg(err);
            }
            // b runs once after the loop, not once per view, and only after every view has been
            // called without throwing.
            this.mViewCommands.b(command);
        }
    }

    /**
     * Pairs the String overload with ShowErrorMsg1Command, while the int overload uses
     * ShowErrorMsgCommand; both commands carry the same tag showErrorMsg.
     */
    @Override
    public void showErrorMsg(String description) {
        WithdrawConfirmView$$State.ShowErrorMsg1Command command = new WithdrawConfirmView$$State.ShowErrorMsg1Command(description);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.showErrorMsg(description);
            }

            this.mViewCommands.b(command);
        }
    }

    /**
     * The description is captured as given, so a null value is stored in the command and forwarded
     * unchanged to each view.
     */
    @Override
    public void opeHomePage(String description) {
        WithdrawConfirmView$$State.OpeHomePageCommand command = new WithdrawConfirmView$$State.OpeHomePageCommand(description);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.opeHomePage(description);
            }

            this.mViewCommands.b(command);
        }
    }

    /**
     * The string goes to the attached views now and stays in the command, so a later apply repeats
     * the same text.
     */
    @Override
    public void onTotalAttemptsWasted(String description) {
        WithdrawConfirmView$$State.OnTotalAttemptsWastedCommand command = new WithdrawConfirmView$$State.OnTotalAttemptsWastedCommand(description);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.onTotalAttemptsWasted(description);
            }

            this.mViewCommands.b(command);
        }
    }

    /**
     * The String form uses ShowRequestUnknownErrorCommand and the int form below uses
     * ShowRequestUnknownError1Command; both share the tag showRequestUnknownError.
     */
    @Override
    public void showRequestUnknownError(String error) {
        WithdrawConfirmView$$State.ShowRequestUnknownErrorCommand command = new WithdrawConfirmView$$State.ShowRequestUnknownErrorCommand(error);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.showRequestUnknownError(error);
            }

            this.mViewCommands.b(command);
        }
    }

    /**
     * errorRes is passed through untouched; nothing here checks that it is a valid resource.
     */
    @Override
    public void showRequestUnknownError(int errorRes) {
        WithdrawConfirmView$$State.ShowRequestUnknownError1Command command = new WithdrawConfirmView$$State.ShowRequestUnknownError1Command(errorRes);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.showRequestUnknownError(errorRes);
            }

            this.mViewCommands.b(command);
        }
    }

    /**
     * messageIndex is forwarded and stored without any range check; interpreting it is left to the
     * view.
     */
    @Override
    public void showRequestError(int messageIndex) {
        WithdrawConfirmView$$State.ShowRequestErrorCommand command = new WithdrawConfirmView$$State.ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.showRequestError(messageIndex);
            }

            this.mViewCommands.b(command);
        }
    }

    /**
     * Builds a fresh command on each call even when the same value repeats, so two identical calls
     * hand two separate commands to a.
     */
    @Override
    public void showRequestResponseMessage(int errorRes) {
        WithdrawConfirmView$$State.ShowRequestResponseMessageCommand command = new WithdrawConfirmView$$State.ShowRequestResponseMessageCommand(errorRes);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.showRequestResponseMessage(errorRes);
            }

            this.mViewCommands.b(command);
        }

    }

    /**
     * A show followed by a hide produces two distinct commands, handed to a in call order, each
     * holding its own boolean.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        WithdrawConfirmView$$State.ShowLoadingIndicatorCommand command = new WithdrawConfirmView$$State.ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.showLoadingIndicator(show);
            }

            this.mViewCommands.b(command);
        }
    }

    /**
     * Same flow as showLoadingIndicator; the boolean decides whether the view shows or hides its
     * not-found state.
     */
    @Override
    public void showNotFoundView(boolean show) {
        WithdrawConfirmView$$State.ShowNotFoundViewCommand command = new WithdrawConfirmView$$State.ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.showNotFoundView(show);
            }

            this.mViewCommands.b(command);
        }

    }

    /**
     * The only two-argument method here; both values travel together in one OnTokenExpiredCommand,
     * so they are never delivered separately.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        WithdrawConfirmView$$State.OnTokenExpiredCommand command = new WithdrawConfirmView$$State.OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();
            while(iterator.hasNext()) {
                WithdrawConfirmView view = (WithdrawConfirmView)iterator.next();
                view.onTokenExpired(isAccountBlocked, errMsg);
            }
            this.mViewCommands.b(command);
        }
    }

    /**
     * Holds the int given to showErrorMsg. The constructor is package-private, so only code in
     * this package can create one, and the final field fixes the value at construction.
     */
    public class ShowErrorMsgCommand extends ViewCommand<WithdrawConfirmView> {
        public final int err;
        ShowErrorMsgCommand(int err) {
            // The tag is the interface method name, not the class name, which is why overload
            // commands share a tag.
            super("showErrorMsg", com.arellomobile.mvp.b.a.b_2.class);

            this.err = err;
        }

        /**
         * Calls the int overload on the given view; a null view makes this throw
         * NullPointerException.
         */
        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.showErrorMsg(this.err);
        }
    }

    /**
     * Holds the String given to showErrorMsg. It differs from ShowErrorMsgCommand only in its
     * field type, which picks the String overload in apply.
     */
    public class ShowErrorMsg1Command extends ViewCommand<WithdrawConfirmView> {
        public final String description;
        ShowErrorMsg1Command(String description) {
            super("showErrorMsg", com.arellomobile.mvp.b.a.b_2.class);

            this.description = description;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.showErrorMsg(this.description);
        }
    }

    /**
     * Keeps the description passed to opeHomePage so apply can repeat that exact call.
     */
    public class OpeHomePageCommand extends ViewCommand<WithdrawConfirmView> {
        public final String description;
        OpeHomePageCommand(String description) {
            super("opeHomePage", com.arellomobile.mvp.b.a.b_2.class);

            this.description = description;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.opeHomePage(this.description);
        }
    }

    /**
     * Stores the description once; apply passes that same reference back each time it runs.
     */
    public class OnTotalAttemptsWastedCommand extends ViewCommand<WithdrawConfirmView> {
        public final String description;
        OnTotalAttemptsWastedCommand(String description) {
            super("onTotalAttemptsWasted", com.arellomobile.mvp.b.a.b_2.class);

            this.description = description;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.onTotalAttemptsWasted(this.description);
        }
    }

    /**
     * apply calls the String overload of showRequestUnknownError because the field is declared as
     * String.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<WithdrawConfirmView> {
        public final String error;
        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);

            this.error = error;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    /**
     * The int field makes apply resolve to the int overload of showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<WithdrawConfirmView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);

            this.errorRes = errorRes;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    /**
     * Captures messageIndex unchanged for replay through apply.
     */
    public class ShowRequestErrorCommand extends ViewCommand<WithdrawConfirmView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);

            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.showRequestError(this.messageIndex);
        }
    }

    /**
     * Captures errorRes unchanged; apply calls only showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<WithdrawConfirmView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);

            this.errorRes = errorRes;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }

    /**
     * One instance exists per showLoadingIndicator call, each fixed to the boolean it was given.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<WithdrawConfirmView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);

            this.show = show;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    /**
     * Like ShowLoadingIndicatorCommand, but apply targets showNotFoundView.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<WithdrawConfirmView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);

            this.show = show;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * Keeps both arguments, and apply passes them back in the same order they were received.
     */
    public class OnTokenExpiredCommand extends ViewCommand<WithdrawConfirmView> {
        public final boolean isAccountBlocked;
        public final String errMsg;
        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);

            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(WithdrawConfirmView mvpView) {
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }
}
