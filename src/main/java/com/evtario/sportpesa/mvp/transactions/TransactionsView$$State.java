/*
 * Stands between the presenter and any number of TransactionsView instances. Each interface call
 * is wrapped in a command object that holds its arguments and is handed to mViewCommands.a. When
 * views are attached, the call then goes straight to every view in mViews and the command is
 * handed to mViewCommands.b. Each command's apply method repeats the original call, with the
 * stored arguments, on whatever view it is given, so a call can be run on a view later.
 */
package com.evtario.sportpesa.mvp.transactions;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.data.models.BalanceResponse;

import java.util.List;

public class TransactionsView$$State extends a_2<TransactionsView> implements TransactionsView {
    /**
     * The command goes to mViewCommands.a before any view is touched, so this happens even with no
     * view attached. Only when mViews holds at least one view are the views called and the command
     * passed on to mViewCommands.b.
     */
    @Override
    public void setFromDate(String date) {
        SetFromDateCommand setFromDateCommand = new SetFromDateCommand(date);
        this.mViewCommands.a(setFromDateCommand);
        // When mViews is null or empty, the loop and the call to b are both skipped, so for this
        // date only the a step runs.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView transactionsView : this.mViews) {
                transactionsView.setFromDate(date);
            }
            this.mViewCommands.b(setFromDateCommand);
        }
    }

    /**
     * Same flow as setFromDate, for the end of the range; TransactionsPresenter calls it from
     * setToDateTime with the string that DateUtils.getDateString returned.
     */
    @Override
    public void setToDate(String date) {
        SetToDateCommand setToDateCommand = new SetToDateCommand(date);
        this.mViewCommands.a(setToDateCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView transactionsView : this.mViews) {
                transactionsView.setToDate(date);
            }
            this.mViewCommands.b(setToDateCommand);
        }
    }

    /**
     * TransactionsPresenter sends this at the start of every searchTransactions call; for an
     * authenticated user the matching enable call comes later from that search's callbacks.
     */
    @Override
    public void disableCalendarButtons() {
        DisableCalendarButtonsCommand disableCalendarButtonsCommand = new DisableCalendarButtonsCommand();
        this.mViewCommands.a(disableCalendarButtonsCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.disableCalendarButtons();
            }
            this.mViewCommands.b(disableCalendarButtonsCommand);
        }
    }

    /**
     * The presenter calls this from both the completion callback and the Throwable callback of a
     * search, so a failed search turns the buttons back on just as a finished one does.
     */
    @Override
    public void enableCalendarButtons() {
        EnableCalendarButtonsCommand enableCalendarButtonsCommand = new EnableCalendarButtonsCommand();
        this.mViewCommands.a(enableCalendarButtonsCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.enableCalendarButtons();
            }
            this.mViewCommands.b(enableCalendarButtonsCommand);
        }
    }

    /**
     * The balance object is passed along by reference; the presenter calls this only when
     * getBalance receives a non-null response.
     */
    @Override
    public void setUserBalance(BalanceResponse balance) {
        SetUserBalanceCommand setUserBalanceCommand = new SetUserBalanceCommand(balance);
        this.mViewCommands.a(setUserBalanceCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.setUserBalance(balance);
            }
            this.mViewCommands.b(setUserBalanceCommand);
        }
    }

    /**
     * The boolean is copied into the command's final show field, so applying the command later
     * gives the view the same shown or hidden state that was asked for here.
     */
    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.a(showRefreshingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRefreshingIndicator(show);
            }
            this.mViewCommands.b(showRefreshingIndicatorCommand);
        }
    }

    /**
     * Same flow for the item loading indicator; a true call and a later false call each create
     * their own command instance.
     */
    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.a(showLoadingItemIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showLoadingItemIndicator(show);
            }
            this.mViewCommands.b(showLoadingItemIndicatorCommand);
        }
    }

    /**
     * TransactionsPresenter sends a search's non-empty transactions list here. The command keeps
     * the same List reference it was given, not a copy, so apply hands the view that exact object.
     */
    @Override
    public void setObject(List<?> objects) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(objects);
        this.mViewCommands.a(setObjectCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.setObject(objects);
            }
            this.mViewCommands.b(setObjectCommand);
        }
    }

    /**
     * Same flow as setObject but ends in the view's addObject; the list is stored and delivered by
     * reference in the same way.
     */
    @Override
    public void addObject(List<?> objects) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(objects);
        this.mViewCommands.a(addObjectCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.addObject(objects);
            }
            this.mViewCommands.b(addObjectCommand);
        }
    }

    /**
     * Takes no arguments, so all clearAllData commands carry the same content, yet a new one is
     * still created for each call.
     */
    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.a(clearAllDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.clearAllData();
            }
            this.mViewCommands.b(clearAllDataCommand);
        }
    }

    /**
     * This String overload and the int overload below both give their command the name
     * showRequestUnknownError. They use different command classes, so each apply calls the
     * matching overload.
     */
    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
        this.mViewCommands.a(showRequestUnknownErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRequestUnknownError(message);
            }
            this.mViewCommands.b(showRequestUnknownErrorCommand);
        }
    }

    /**
     * For the int overload, resId is stored in the errorRes field of
     * ShowRequestUnknownError1Command, whose apply calls the int version on the view.
     */
    @Override
    public void showRequestUnknownError(int resId) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(resId);
        this.mViewCommands.a(showRequestUnknownError1Command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRequestUnknownError(resId);
            }
            this.mViewCommands.b(showRequestUnknownError1Command);
        }
    }

    /**
     * messageId is kept in the command's messageIndex field; only the name changes, and the value
     * passes through unchanged.
     */
    @Override
    public void showRequestError(int messageId) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageId);
        this.mViewCommands.a(showRequestErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRequestError(messageId);
            }
            this.mViewCommands.b(showRequestErrorCommand);
        }
    }

    /**
     * strRes is kept in a field named errorRes. For example, a call with resource id 7 stores 7,
     * and apply later passes 7 back to showRequestResponseMessage.
     */
    @Override
    public void showRequestResponseMessage(int strRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(strRes);
        this.mViewCommands.a(showRequestResponseMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRequestResponseMessage(strRes);
            }
            this.mViewCommands.b(showRequestResponseMessageCommand);
        }
    }

    /**
     * Like the other two indicator calls, the command stores only the flag and not which request
     * caused it.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showLoadingIndicator(show);
            }
            this.mViewCommands.b(showLoadingIndicatorCommand);
        }
    }

    /**
     * TransactionsPresenter sends true for a missing or empty result on a non-refresh search. It
     * sends false just before setObject on a non-empty result, so for one response the false
     * command is handled before the list command.
     */
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showNotFoundView(show);
            }
            this.mViewCommands.b(showNotFoundViewCommand);
        }
    }

    /**
     * This is the only call with two arguments; the blocked flag and the message go into one
     * command, so apply passes them back together.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.a(onTokenExpiredCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.onTokenExpired(isAccountBlocked, errMsg);
            }
            this.mViewCommands.b(onTokenExpiredCommand);
        }
    }

    /**
     * Each command class below passes a method name and the same class object to the superclass
     * constructor and keeps the call's arguments in final fields. apply calls the TransactionsView
     * method of the same name with those fields.
     */
    public class OnTokenExpiredCommand extends b_2<TransactionsView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends b_2<TransactionsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends b_2<TransactionsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends b_2<TransactionsView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends b_2<TransactionsView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRequestError(this.messageIndex);
        }
    }

    /**
     * The 1 in the name keeps this int command apart from ShowRequestUnknownErrorCommand, even
     * though both give the superclass the same method name.
     */
    public class ShowRequestUnknownError1Command extends b_2<TransactionsView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    /**
     * String variant; its error field is passed back to the String overload of
     * showRequestUnknownError.
     */
    public class ShowRequestUnknownErrorCommand extends b_2<TransactionsView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    /**
     * Has no fields, because clearAllData takes no arguments.
     */
    public class ClearAllDataCommand extends b_2<TransactionsView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class AddObjectCommand extends b_2<TransactionsView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.addObject(this.list);
        }
    }

    /**
     * list is the caller's own reference, so apply gives the view that exact object.
     */
    public class SetObjectCommand extends b_2<TransactionsView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setObject(this.list);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends b_2<TransactionsView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends b_2<TransactionsView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRefreshingIndicator(this.show);
        }
    }

    /**
     * response holds whatever BalanceResponse the caller passed; the presenter itself passes only
     * non-null ones.
     */
    public class SetUserBalanceCommand extends b_2<TransactionsView> {
        public final BalanceResponse response;

        SetUserBalanceCommand(BalanceResponse response) {
            super("setUserBalance", com.arellomobile.mvp.b.a.b_2.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setUserBalance(this.response);
        }
    }

    /**
     * Holds no state; enabling and disabling are separate classes with different method names.
     */
    public class EnableCalendarButtonsCommand extends b_2<TransactionsView> {
        EnableCalendarButtonsCommand() {
            super("enableCalendarButtons", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.enableCalendarButtons();
        }
    }

    public class DisableCalendarButtonsCommand extends b_2<TransactionsView> {
        DisableCalendarButtonsCommand() {
            super("disableCalendarButtons", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.disableCalendarButtons();
        }
    }

    /**
     * formattedDate is text that has already been formatted; no DateTime reaches the view through
     * these date commands.
     */
    public class SetToDateCommand extends b_2<TransactionsView> {
        public final String formattedDate;

        SetToDateCommand(String formattedDate) {
            super("setToDate", com.arellomobile.mvp.b.a.b_2.class);
            this.formattedDate = formattedDate;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setToDate(this.formattedDate);
        }
    }

    public class SetFromDateCommand extends b_2<TransactionsView> {
        public final String formattedDate;

        SetFromDateCommand(String formattedDate) {
            super("setFromDate", com.arellomobile.mvp.b.a.b_2.class);
            this.formattedDate = formattedDate;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setFromDate(this.formattedDate);
        }
    }
}
