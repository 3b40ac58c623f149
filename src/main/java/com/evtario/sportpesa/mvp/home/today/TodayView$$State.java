/*
 * Stands between TodayPresenter and its attached TodayView instances, turning each view call into
 * a command object. Every method builds a command, hands it to mViewCommands.a, calls the same
 * method on each attached view, and then hands the command to mViewCommands.b. With no views
 * attached it returns before the view calls and before mViewCommands.b. Each command keeps the
 * call's arguments in final fields, and its apply method repeats the call on a given view. mViews
 * and mViewCommands come from the a_2 superclass.
 */
package com.evtario.sportpesa.mvp.home.today;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

import java.util.List;

public class TodayView$$State extends a_2<TodayView> implements TodayView {

    /**
     * The pattern shared by every method below: mViewCommands.a gets the command first, even when
     * no view is attached, while mViewCommands.b is reached only after every view in mViews has
     * received the call.
     */
    @Override
    public void setIsUserAuthenticated(boolean param) {
        SetIsUserAuthenticatedCommand command = new SetIsUserAuthenticatedCommand(param);
        mViewCommands.a(command);

        // A null or empty mViews ends the call here, so no view is called and mViewCommands.b
        // never sees this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.setIsUserAuthenticated(param);
        }

        mViewCommands.b(command);
    }

    /**
     * Carries the maximum number of games taken from the presenter's stored restrictions, in the
     * same command order.
     */
    @Override
    public void setMultiPreMatchMaxGames(int param) {
        SetMultiPreMatchMaxGamesCommand command = new SetMultiPreMatchMaxGamesCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.setMultiPreMatchMaxGames(param);
        }

        mViewCommands.b(command);
    }

    /**
     * Turns the refresh indicator on or off, recorded as a ShowRefreshingIndicatorCommand before
     * the views are called.
     */
    @Override
    public void showRefreshingIndicator(boolean param) {
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.showRefreshingIndicator(param);
        }

        mViewCommands.b(command);
    }

    /**
     * Turns the item-loading indicator on or off, in the same order: command, views, then
     * mViewCommands.b.
     */
    @Override
    public void showLoadingItemIndicator(boolean param) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.showLoadingItemIndicator(param);
        }

        mViewCommands.b(command);
    }

    /**
     * The list reference itself is stored in the command and given to every view, so all of them
     * receive the same list instance.
     */
    @Override
    public void setObject(java.util.List<?> param) {
        SetObjectCommand command = new SetObjectCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.setObject(param);
        }

        mViewCommands.b(command);
    }

    /**
     * Appends a page; the command keeps the list so that apply can pass the same rows again.
     */
    @Override
    public void addObject(java.util.List<?> param) {
        AddObjectCommand command = new AddObjectCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.addObject(param);
        }

        mViewCommands.b(command);
    }

    /**
     * The only command here with no arguments; it still passes through mViewCommands.a and b like
     * the others.
     */
    @Override
    public void clearAllData() {
        ClearAllDataCommand command = new ClearAllDataCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.b(command);
    }

    /**
     * String overload; its command shares the name showRequestUnknownError with the int overload
     * below but is a separate class.
     */
    @Override
    public void showRequestUnknownError(java.lang.String param) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.showRequestUnknownError(param);
        }

        mViewCommands.b(command);
    }

    /**
     * int overload, recorded as ShowRequestUnknownError1Command so that it does not clash with the
     * String version's command class.
     */
    @Override
    public void showRequestUnknownError(int param) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.showRequestUnknownError(param);
        }

        mViewCommands.b(command);
    }

    /**
     * Forwards an int message index to every view.
     */
    @Override
    public void showRequestError(int param) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.showRequestError(param);
        }

        mViewCommands.b(command);
    }

    /**
     * Forwards an int response message to every view after recording it.
     */
    @Override
    public void showRequestResponseMessage(int param) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.showRequestResponseMessage(param);
        }

        mViewCommands.b(command);
    }

    /**
     * The general loading indicator, separate from the refresh and item indicators above.
     */
    @Override
    public void showLoadingIndicator(boolean param) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.showLoadingIndicator(param);
        }

        mViewCommands.b(command);
    }

    /**
     * TodayPresenter sends true when an empty page comes back with loadMore false, and false
     * whenever matches arrive.
     */
    @Override
    public void showNotFoundView(boolean param) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(param);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.showNotFoundView(param);
        }

        mViewCommands.b(command);
    }

    /**
     * The only two-argument call; the blocked flag and the message are kept together in one
     * command.
     */
    @Override
    public void onTokenExpired(boolean param1, java.lang.String param2) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(param1, param2);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TodayView view : mViews) {
            view.onTokenExpired(param1, param2);
        }

        mViewCommands.b(command);
    }

    /**
     * Each command passes its method name and the com.arellomobile.mvp.b.a.b_2 class to super;
     * every command in this file uses that same class.
     */
    public class OnTokenExpiredCommand extends b_2<TodayView> {
        public final boolean isAccountBlocked;
        public final java.lang.String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, java.lang.String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        /**
         * Repeats the call with the stored values on whichever view it is given, independent of
         * mViews.
         */
        @Override
        public void apply(TodayView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    /**
     * Keeps the boolean that was passed to showNotFoundView.
     */
    public class ShowNotFoundViewCommand extends b_2<TodayView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Keeps the flag for the general loading indicator.
     */
    public class ShowLoadingIndicatorCommand extends b_2<TodayView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Keeps the int passed to showRequestResponseMessage under the name errorRes.
     */
    public class ShowRequestResponseMessageCommand extends b_2<TodayView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    /**
     * Keeps the message index that apply passes back to showRequestError.
     */
    public class ShowRequestErrorCommand extends b_2<TodayView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    /**
     * The int form of showRequestUnknownError; the "1" in its class name separates it from the
     * String form below.
     */
    public class ShowRequestUnknownError1Command extends b_2<TodayView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    /**
     * The String form, replayed through the String overload of showRequestUnknownError.
     */
    public class ShowRequestUnknownErrorCommand extends b_2<TodayView> {
        public final java.lang.String error;

        ShowRequestUnknownErrorCommand(java.lang.String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    /**
     * Holds no state, so every instance replays the same clearAllData call.
     */
    public class ClearAllDataCommand extends b_2<TodayView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * Keeps the appended page so that apply hands the same list to the view.
     */
    public class AddObjectCommand extends b_2<TodayView> {
        public final java.util.List<?> list;

        AddObjectCommand(java.util.List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.addObject(list);
        }
    }

    /**
     * Keeps the list that replaces the view's contents when applied.
     */
    public class SetObjectCommand extends b_2<TodayView> {
        public final java.util.List<?> list;

        SetObjectCommand(java.util.List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.setObject(list);
        }
    }

    /**
     * Keeps the on or off flag for the item-loading indicator.
     */
    public class ShowLoadingItemIndicatorCommand extends b_2<TodayView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    /**
     * Keeps the on or off flag for the refresh indicator.
     */
    public class ShowRefreshingIndicatorCommand extends b_2<TodayView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    /**
     * Keeps the maximum games count that is replayed through setMultiPreMatchMaxGames.
     */
    public class SetMultiPreMatchMaxGamesCommand extends b_2<TodayView> {
        public final int maxBetNum;

        SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", com.arellomobile.mvp.b.a.b_2.class);
            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.setMultiPreMatchMaxGames(maxBetNum);
        }
    }

    /**
     * Keeps the authentication flag read from Preferences in the presenter's constructor.
     */
    public class SetIsUserAuthenticatedCommand extends b_2<TodayView> {
        public final boolean authenticated;

        SetIsUserAuthenticatedCommand(boolean authenticated) {
            super("setIsUserAuthenticated", com.arellomobile.mvp.b.a.b_2.class);
            this.authenticated = authenticated;
        }

        @Override
        public void apply(TodayView mvpView) {
            mvpView.setIsUserAuthenticated(authenticated);
        }
    }
}
