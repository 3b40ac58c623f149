/*
 * Stands in for DraveNorDetailsView, so the presenter can call view methods whether or not a real
 * view is attached. Each method wraps its arguments in a matching inner command, passes the
 * command to mViewCommands.a, calls the same method on every view in mViews, and then passes the
 * same command to mViewCommands.b. With mViews null or empty, the method returns right after
 * mViewCommands.a, so mViewCommands.b never sees that command. Each inner command keeps its
 * arguments in final fields and, in apply, replays the original call on the single view it is
 * given.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.math.BigDecimal;
import java.util.List;

public class DraveNorDetailsView$$State extends MvpViewState<DraveNorDetailsView> implements DraveNorDetailsView {

    @Override
    public void setTitle(int title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        // The command is created and passed to mViewCommands.a before the view check, so this step
        // happens even when no view is attached.
        mViewCommands.a(setTitleCommand);

        // Null and empty are treated alike: in both cases no view is called and mViewCommands.b is
        // skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.setTitle(title);
        }

        // Reached only after the loop has called every attached view, so if a view method throws,
        // mViewCommands.b is not called for this command.
        mViewCommands.b(setTitleCommand);
    }

    @Override
    public void setData(String currency, boolean hasTaxes, boolean isWithHoldingTax, BigDecimal netWinTaxPercentage) {
        SetDataCommand setDataCommand = new SetDataCommand(currency, hasTaxes, isWithHoldingTax, netWinTaxPercentage);
        mViewCommands.a(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.setData(currency, hasTaxes, isWithHoldingTax, netWinTaxPercentage);
        }

        mViewCommands.b(setDataCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.b(showRefreshingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(showLoadingItemIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.b(showLoadingItemIndicatorCommand);
    }

    @Override
    public void setObject(List<?> list) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        mViewCommands.a(setObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.setObject(list);
        }

        mViewCommands.b(setObjectCommand);
    }

    @Override
    public void addObject(List<?> list) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        mViewCommands.a(addObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.addObject(list);
        }

        mViewCommands.b(addObjectCommand);
    }

    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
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

        for(DraveNorDetailsView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int res) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(res);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.showRequestUnknownError(res);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int index) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(index);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.showRequestError(index);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int code) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(code);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.showRequestResponseMessage(code);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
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

        for(DraveNorDetailsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean accountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(accountBlocked, errMsg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(DraveNorDetailsView view : mViews) {
            view.onTokenExpired(accountBlocked, errMsg);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * Like every command below, this is an inner non-static class, so it can only be created with
     * an enclosing DraveNorDetailsView$$State. Each command passes the same class to super, with
     * its method name as the tag.
     */
    public class OnTokenExpiredCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<DraveNorDetailsView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<DraveNorDetailsView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    /**
     * The 1 in the class name keeps this command apart from the String overload's command, even
     * though both use the tag showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<DraveNorDetailsView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<DraveNorDetailsView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<DraveNorDetailsView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class AddObjectCommand extends ViewCommand<DraveNorDetailsView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.addObject(list);
        }
    }

    public class SetObjectCommand extends ViewCommand<DraveNorDetailsView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.setObject(list);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    /**
     * Holds the currency and tax settings as one unit, so apply always restores all four together;
     * netWinTaxPercentage is the same BigDecimal reference that was passed to setData.
     */
    public class SetDataCommand extends ViewCommand<DraveNorDetailsView> {
        public final String currency;
        public final boolean hasTaxes;
        public final boolean hasWithholdingTaxes;
        public final BigDecimal netWinTaxPercentage;

        SetDataCommand(String currency, boolean hasTaxes, boolean hasWithholdingTaxes, BigDecimal netWinTaxPercentage) {
            super("setData", com.arellomobile.mvp.b.a.b_2.class);
            this.currency = currency;
            this.hasTaxes = hasTaxes;
            this.hasWithholdingTaxes = hasWithholdingTaxes;
            this.netWinTaxPercentage = netWinTaxPercentage;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.setData(currency, hasTaxes, hasWithholdingTaxes, netWinTaxPercentage);
        }
    }

    /**
     * numGames is whatever int setTitle received; nothing here checks that it is non-negative.
     */
    public class SetTitleCommand extends ViewCommand<DraveNorDetailsView> {
        public final int numGames;

        SetTitleCommand(int numGames) {
            super("setTitle", com.arellomobile.mvp.b.a.b_2.class);
            this.numGames = numGames;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.setTitle(numGames);
        }
    }
}
