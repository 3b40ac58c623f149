/*
 * Records each SolsarixView call as a command object and passes it on to the attached views. Every
 * interface method takes the same steps: build a command holding the call's arguments, hand it to
 * mViewCommands, return early when mViews is null or empty, otherwise call the same method on each
 * view in mViews, and then hand the same command to mViewCommands a second time. The first
 * hand-off happens even with no view attached. The second happens only after the views were
 * called. Each nested command keeps its arguments in public final fields, and apply replays the
 * call on a given view.
 */
package com.evtario.sportpesa.mvp.solsarix;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

import java.util.List;

public class SolsarixView$$State extends a_2<SolsarixView> implements SolsarixView {

    /**
     * SolsarixPresenter calls this once per filter rebuild, right after
     * clearElementsFilterRecycler, with the default league (id 0) first and then the leagues of
     * each country in response order.
     */
    @Override
    public void addElementToLeagueFilter(List<?> object) {
        AddElementToLeagueFilterCommand addElementToLeagueFilterCommand = new AddElementToLeagueFilterCommand(object);
        // Runs before the view check, so this step happens even when no view is attached.
        mViewCommands.a(addElementToLeagueFilterCommand);

        // A null mViews is handled the same as an empty one: no view is called and the second
        // mViewCommands call at the end is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.addElementToLeagueFilter(object);
        }

        // Reached only after every view in mViews got the call; if a view throws, the exception
        // propagates and this step is skipped.
        mViewCommands.b(addElementToLeagueFilterCommand);
    }

    @Override
    public void clearElementsFilterRecycler() {
        ClearElementsFilterRecyclerCommand clearElementsFilterRecyclerCommand = new ClearElementsFilterRecyclerCommand();
        mViewCommands.a(clearElementsFilterRecyclerCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.clearElementsFilterRecycler();
        }

        mViewCommands.b(clearElementsFilterRecyclerCommand);
    }

    @Override
    public void showLeaguesItemsFilter() {
        ShowLeaguesItemsFilterCommand showLeaguesItemsFilterCommand = new ShowLeaguesItemsFilterCommand();
        mViewCommands.a(showLeaguesItemsFilterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showLeaguesItemsFilter();
        }

        mViewCommands.b(showLeaguesItemsFilterCommand);
    }

    @Override
    public void hideLeaguesItemsFilter() {
        HideLeaguesItemsFilterCommand hideLeaguesItemsFilterCommand = new HideLeaguesItemsFilterCommand();
        mViewCommands.a(hideLeaguesItemsFilterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.hideLeaguesItemsFilter();
        }

        mViewCommands.b(hideLeaguesItemsFilterCommand);
    }

    @Override
    public void openLeagueFilter() {
        OpenLeagueFilterCommand openLeagueFilterCommand = new OpenLeagueFilterCommand();
        mViewCommands.a(openLeagueFilterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.openLeagueFilter();
        }

        mViewCommands.b(openLeagueFilterCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean refreshing) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(refreshing);
        mViewCommands.a(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRefreshingIndicator(refreshing);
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

        for (SolsarixView view : mViews) {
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

        for (SolsarixView view : mViews) {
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

        for (SolsarixView view : mViews) {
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

        for (SolsarixView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.b(clearAllDataCommand);
    }

    @Override
    public void showRequestUnknownError(String requestResponseError) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(requestResponseError);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRequestUnknownError(requestResponseError);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int unknownErrorRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(unknownErrorRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRequestUnknownError(unknownErrorRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int errorMessage) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorMessage);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRequestError(errorMessage);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int responseMessage) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(responseMessage);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRequestResponseMessage(responseMessage);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean loading) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(loading);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showLoadingIndicator(loading);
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

        for (SolsarixView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean accountBlocked, String errMessage) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(accountBlocked, errMessage);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.onTokenExpired(accountBlocked, errMessage);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    public class AddElementToLeagueFilterCommand extends b_2<SolsarixView> {
        /**
         * Holds the reference that was passed in, so changes made to that list after the call are
         * visible when apply runs.
         */
        public final List<?> object;

        AddElementToLeagueFilterCommand(List<?> object) {
            // The first argument matches the interface method name; every command in this class
            // passes the same class as the second argument.
            super("addElementToLeagueFilter", com.arellomobile.mvp.b.a.b_2.class);
            this.object = object;
        }

        /**
         * apply can be called any number of times, and each call passes the same stored list.
         */
        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.addElementToLeagueFilter(object);
        }
    }

    public class ClearElementsFilterRecyclerCommand extends b_2<SolsarixView> {
        /**
         * Commands with no arguments have no fields, so all instances of one such class differ
         * only by identity.
         */
        ClearElementsFilterRecyclerCommand() {
            super("clearElementsFilterRecycler", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.clearElementsFilterRecycler();
        }
    }

    public class ShowLeaguesItemsFilterCommand extends b_2<SolsarixView> {
        ShowLeaguesItemsFilterCommand() {
            super("showLeaguesItemsFilter", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showLeaguesItemsFilter();
        }
    }

    public class HideLeaguesItemsFilterCommand extends b_2<SolsarixView> {
        HideLeaguesItemsFilterCommand() {
            super("hideLeaguesItemsFilter", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.hideLeaguesItemsFilter();
        }
    }

    public class OpenLeagueFilterCommand extends b_2<SolsarixView> {
        OpenLeagueFilterCommand() {
            super("openLeagueFilter", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.openLeagueFilter();
        }
    }

    public class ShowRefreshingIndicatorCommand extends b_2<SolsarixView> {
        /**
         * Fixed at construction, so apply always sends the value from the original call, not a
         * later one.
         */
        public final boolean refreshing;

        ShowRefreshingIndicatorCommand(boolean refreshing) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRefreshingIndicator(refreshing);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends b_2<SolsarixView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class SetObjectCommand extends b_2<SolsarixView> {
        /**
         * Like the filter command, this keeps the caller's list reference; the presenter passes
         * the repository's response list here without copying it.
         */
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.setObject(list);
        }
    }

    public class AddObjectCommand extends b_2<SolsarixView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.addObject(list);
        }
    }

    public class ClearAllDataCommand extends b_2<SolsarixView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowRequestUnknownErrorCommand extends b_2<SolsarixView> {
        public final String requestResponseError;

        ShowRequestUnknownErrorCommand(String requestResponseError) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.requestResponseError = requestResponseError;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRequestUnknownError(requestResponseError);
        }
    }

    /**
     * Uses the same name string as ShowRequestUnknownErrorCommand, so only the command class tells
     * the int overload from the String one.
     */
    public class ShowRequestUnknownError1Command extends b_2<SolsarixView> {
        /**
         * The int value is passed unchanged to showRequestUnknownError(int) when the command is
         * applied.
         */
        public final int unknownErrorRes;

        ShowRequestUnknownError1Command(int unknownErrorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.unknownErrorRes = unknownErrorRes;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRequestUnknownError(unknownErrorRes);
        }
    }

    public class ShowRequestErrorCommand extends b_2<SolsarixView> {
        public final int errorMessage;

        ShowRequestErrorCommand(int errorMessage) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRequestError(errorMessage);
        }
    }

    public class ShowRequestResponseMessageCommand extends b_2<SolsarixView> {
        public final int responseMessage;

        ShowRequestResponseMessageCommand(int responseMessage) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.responseMessage = responseMessage;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRequestResponseMessage(responseMessage);
        }
    }

    public class ShowLoadingIndicatorCommand extends b_2<SolsarixView> {
        public final boolean loading;

        ShowLoadingIndicatorCommand(boolean loading) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.loading = loading;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showLoadingIndicator(loading);
        }
    }

    public class ShowNotFoundViewCommand extends b_2<SolsarixView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Keeps both values, so apply rebuilds the full two-argument call, including a null errMessage
     * if one was given.
     */
    public class OnTokenExpiredCommand extends b_2<SolsarixView> {
        public final boolean accountBlocked;
        public final String errMessage;

        OnTokenExpiredCommand(boolean accountBlocked, String errMessage) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.accountBlocked = accountBlocked;
            this.errMessage = errMessage;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.onTokenExpired(accountBlocked, errMessage);
        }
    }
}
