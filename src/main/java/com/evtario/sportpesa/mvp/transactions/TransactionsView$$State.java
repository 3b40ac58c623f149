package com.evtario.sportpesa.mvp.transactions;

import com.evtario.sportpesa.data.models.BalanceResponse;

import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Sits between TransactionsPresenter and its attached views. Every call becomes a named command
 * object that is passed to mViewCommands, and the call is also forwarded directly to each view in
 * mViews.
 */
public class TransactionsView$$State extends MvpViewState<TransactionsView> implements TransactionsView {
    @Override
    public void setFromDate(String date) {
        // The command is built and passed to mViewCommands before any view gets the call. This
        // happens even when no view is attached.
        SetFromDateCommand setFromDateCommand = new SetFromDateCommand(date);
        this.mViewCommands.beforeApply(setFromDateCommand);
        // When mViews is null or empty, no view method runs and the second call on mViewCommands
        // is skipped. The command passed just above is then the only trace of the call.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            // Every attached view receives the same argument, in the iteration order of mViews.
            for (TransactionsView transactionsView : this.mViews) {
                transactionsView.setFromDate(date);
            }
            // Reached only after every view has taken the call. A view that throws ends the method
            // before this line.
            this.mViewCommands.afterApply(setFromDateCommand);
        }
    }

    @Override
    public void setToDate(String date) {
        SetToDateCommand setToDateCommand = new SetToDateCommand(date);
        this.mViewCommands.beforeApply(setToDateCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView transactionsView : this.mViews) {
                transactionsView.setToDate(date);
            }
            this.mViewCommands.afterApply(setToDateCommand);
        }
    }

    @Override
    public void disableCalendarButtons() {
        DisableCalendarButtonsCommand disableCalendarButtonsCommand = new DisableCalendarButtonsCommand();
        this.mViewCommands.beforeApply(disableCalendarButtonsCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.disableCalendarButtons();
            }
            this.mViewCommands.afterApply(disableCalendarButtonsCommand);
        }
    }

    @Override
    public void enableCalendarButtons() {
        EnableCalendarButtonsCommand enableCalendarButtonsCommand = new EnableCalendarButtonsCommand();
        this.mViewCommands.beforeApply(enableCalendarButtonsCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.enableCalendarButtons();
            }
            this.mViewCommands.afterApply(enableCalendarButtonsCommand);
        }
    }

    @Override
    public void setUserBalance(BalanceResponse balance) {
        // The presenter never passes null here, although the command itself would store it.
        SetUserBalanceCommand setUserBalanceCommand = new SetUserBalanceCommand(balance);
        this.mViewCommands.beforeApply(setUserBalanceCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.setUserBalance(balance);
            }
            this.mViewCommands.afterApply(setUserBalanceCommand);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.beforeApply(showRefreshingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRefreshingIndicator(show);
            }
            this.mViewCommands.afterApply(showRefreshingIndicatorCommand);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.beforeApply(showLoadingItemIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showLoadingItemIndicator(show);
            }
            this.mViewCommands.afterApply(showLoadingItemIndicatorCommand);
        }
    }

    @Override
    public void setObject(List<?> objects) {
        // The command keeps the list reference as given. Later changes to that list are visible
        // when apply runs.
        SetObjectCommand setObjectCommand = new SetObjectCommand(objects);
        this.mViewCommands.beforeApply(setObjectCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.setObject(objects);
            }
            this.mViewCommands.afterApply(setObjectCommand);
        }
    }

    @Override
    public void addObject(List<?> objects) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(objects);
        this.mViewCommands.beforeApply(addObjectCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.addObject(objects);
            }
            this.mViewCommands.afterApply(addObjectCommand);
        }
    }

    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.beforeApply(clearAllDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.clearAllData();
            }
            this.mViewCommands.afterApply(clearAllDataCommand);
        }
    }

    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRequestUnknownError(message);
            }
            this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showRequestUnknownError(int resId) {
        // This is the int overload. Its command class carries a 1 in its name to stay distinct
        // from the String overload.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(resId);
        this.mViewCommands.beforeApply(showRequestUnknownError1Command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRequestUnknownError(resId);
            }
            this.mViewCommands.afterApply(showRequestUnknownError1Command);
        }
    }

    @Override
    public void showRequestError(int messageId) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageId);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRequestError(messageId);
            }
            this.mViewCommands.afterApply(showRequestErrorCommand);
        }
    }

    @Override
    public void showRequestResponseMessage(int strRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(strRes);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showRequestResponseMessage(strRes);
            }
            this.mViewCommands.afterApply(showRequestResponseMessageCommand);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showLoadingIndicator(show);
            }
            this.mViewCommands.afterApply(showLoadingIndicatorCommand);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.beforeApply(showNotFoundViewCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.showNotFoundView(show);
            }
            this.mViewCommands.afterApply(showNotFoundViewCommand);
        }
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments are kept so that apply delivers the same pair to a view.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TransactionsView view : this.mViews) {
                view.onTokenExpired(isAccountBlocked, errMsg);
            }
            this.mViewCommands.afterApply(onTokenExpiredCommand);
        }
    }

    /**
     * Each nested command keeps the call's arguments in final fields and replays them onto the
     * view handed to apply. Every command passes the same class argument to its super constructor.
     */
    public class OnTokenExpiredCommand extends ViewCommand<TransactionsView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            // The name string matches the TransactionsView method that apply calls.
            super("onTokenExpired", AddToEndStrategy.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<TransactionsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<TransactionsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    /**
     * The field errorRes carries the strRes argument of showRequestResponseMessage unchanged.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<TransactionsView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }

    /**
     * messageIndex carries the messageId argument of showRequestError unchanged.
     */
    public class ShowRequestErrorCommand extends ViewCommand<TransactionsView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRequestError(this.messageIndex);
        }
    }

    /**
     * Shares the name "showRequestUnknownError" with ShowRequestUnknownErrorCommand. Only the
     * payload type tells them apart: int here, String there.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<TransactionsView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    /**
     * The String overload. The error message is replayed as passed, including null.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<TransactionsView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    /**
     * Carries no arguments; apply only calls clearAllData.
     */
    public class ClearAllDataCommand extends ViewCommand<TransactionsView> {
        ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * Not created by TransactionsPresenter, which always uses setObject. The list still passes
     * through unchecked.
     */
    public class AddObjectCommand extends ViewCommand<TransactionsView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.addObject(this.list);
        }
    }

    /**
     * The list reaches the view as stored, with no null or empty check.
     */
    public class SetObjectCommand extends ViewCommand<TransactionsView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setObject(this.list);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<TransactionsView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<TransactionsView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showRefreshingIndicator(this.show);
        }
    }

    /**
     * The response is replayed by reference. apply hands a view the same object that
     * setUserBalance received.
     */
    public class SetUserBalanceCommand extends ViewCommand<TransactionsView> {
        public final BalanceResponse response;

        SetUserBalanceCommand(BalanceResponse response) {
            super("setUserBalance", AddToEndStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setUserBalance(this.response);
        }
    }

    public class EnableCalendarButtonsCommand extends ViewCommand<TransactionsView> {
        EnableCalendarButtonsCommand() {
            super("enableCalendarButtons", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.enableCalendarButtons();
        }
    }

    /**
     * No payload. Only the order in which it and EnableCalendarButtonsCommand are sent decides the
     * button state.
     */
    public class DisableCalendarButtonsCommand extends ViewCommand<TransactionsView> {
        DisableCalendarButtonsCommand() {
            super("disableCalendarButtons", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.disableCalendarButtons();
        }
    }

    public class SetToDateCommand extends ViewCommand<TransactionsView> {
        public final String formattedDate;

        SetToDateCommand(String formattedDate) {
            super("setToDate", AddToEndStrategy.class);
            this.formattedDate = formattedDate;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setToDate(this.formattedDate);
        }
    }

    public class SetFromDateCommand extends ViewCommand<TransactionsView> {
        public final String formattedDate;

        SetFromDateCommand(String formattedDate) {
            super("setFromDate", AddToEndStrategy.class);
            this.formattedDate = formattedDate;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setFromDate(this.formattedDate);
        }
    }
}
