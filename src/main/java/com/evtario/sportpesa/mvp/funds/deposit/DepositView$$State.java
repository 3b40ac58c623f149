/*
 * Records and forwards each DepositView call, including the list updates and setParams, for
 * DepositPresenter, which gets this class from DepositPresenter$$ViewStateProvider. Each method
 * wraps its arguments in a nested command and passes it to mViewCommands.a. It then calls the same
 * method on each view in mViews and finally passes the command to mViewCommands.b. With no
 * attached view, it returns right after a. On its success path, getDepositPaymentMethods calls
 * showNotFoundView, setObject, addObject, showLoadingIndicator, setParams and then
 * showRefreshingIndicator, in that order.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

import java.util.List;

public class DepositView$$State extends a_2<DepositView> implements DepositView {
    @Override
    public void setParams(String currency, String safariNumber, String customerCareNumber) {
        // The three strings are captured in argument order: currency, then safariNumber, then
        // customerCareNumber. The presenter fills them from getCurrency, getSafariComNumber1 and
        // getSafariComNumber2.
        SetParamsCommand setParamsCommand = new SetParamsCommand(currency, safariNumber, customerCareNumber);
        mViewCommands.a(setParamsCommand);

        // With mViews null or empty, the method ends here and b is not called for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            // Every attached view receives the same three strings.
            view.setParams(currency, safariNumber, customerCareNumber);
        }

        // b sees the command only after all views have returned. An exception from a view means b
        // never gets it.
        mViewCommands.b(setParamsCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // The presenter calls this with false at the end of getDepositPaymentMethods on every
        // path.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.b(showRefreshingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // This has its own command class, separate from showLoadingIndicator, so the item flag and
        // the screen flag are recorded independently.
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(showLoadingItemIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.b(showLoadingItemIndicatorCommand);
    }

    @Override
    public void setObject(List<?> list) {
        // The list reference itself is kept in the command. Later changes to that list are seen
        // when the command is applied. From the presenter, it holds a one-element list containing
        // a CommonDivider.
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        mViewCommands.a(setObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.setObject(list);
        }

        mViewCommands.b(setObjectCommand);
    }

    @Override
    public void addObject(List<?> list) {
        // The presenter sends the deposit methods here after setObject has received the divider.
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        mViewCommands.a(addObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.addObject(list);
        }

        mViewCommands.b(addObjectCommand);
    }

    @Override
    public void clearAllData() {
        // This takes no arguments, so its command carries none.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.b(clearAllDataCommand);
    }

    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // The int overload records ShowRequestUnknownError1Command instead of the String version's
        // class.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is passed through with no bounds check.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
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

        for (DepositView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // The presenter sends false only after isListOk has accepted the methods. The not-found
        // path and the null-config path never call this.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // The presenter sends false before filling the list when methods are found, and true when
        // isListOk rejects them. With a null config, it is not called at all.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // The blocked flag and the message are recorded as a pair in one command.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * The field names differ from the method's parameters: safariNumber1 holds safariNumber and
     * safariNumber2 holds customerCareNumber. apply passes them back in the same positions, so the
     * view gets the values in the order they came in.
     */
    public class SetParamsCommand extends b_2<DepositView> {
        public final String currency;
        public final String safariNumber1;
        public final String safariNumber2;

        SetParamsCommand(String currency, String safariNumber, String customerCareNumber) {
            // Each command in this class passes its method name and
            // com.arellomobile.mvp.b.a.b_2.class to the base constructor. The name matches the
            // view method that its apply calls.
            super("setParams", com.arellomobile.mvp.b.a.b_2.class);
            this.currency = currency;
            this.safariNumber1 = safariNumber;
            this.safariNumber2 = customerCareNumber;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.setParams(currency, safariNumber1, safariNumber2);
        }
    }

    public class ShowRefreshingIndicatorCommand extends b_2<DepositView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends b_2<DepositView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class SetObjectCommand extends b_2<DepositView> {
        /**
         * The list reference is stored as given, null included, and apply passes it on unchanged.
         */
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.setObject(list);
        }
    }

    public class AddObjectCommand extends b_2<DepositView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.addObject(list);
        }
    }

    public class ClearAllDataCommand extends b_2<DepositView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowRequestUnknownErrorCommand extends b_2<DepositView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    public class ShowRequestUnknownError1Command extends b_2<DepositView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            // This uses the same name string as ShowRequestUnknownErrorCommand, so only the class
            // and the int field distinguish the two overloads.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    public class ShowRequestErrorCommand extends b_2<DepositView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    public class ShowRequestResponseMessageCommand extends b_2<DepositView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends b_2<DepositView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends b_2<DepositView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand extends b_2<DepositView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        /**
         * apply works on any DepositView passed in, not only on views held in mViews.
         */
        @Override
        public void apply(DepositView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }
}
