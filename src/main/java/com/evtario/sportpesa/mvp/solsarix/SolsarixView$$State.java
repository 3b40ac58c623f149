package com.evtario.sportpesa.mvp.solsarix;


import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Every view method follows one pattern. It wraps the call and its arguments in a command, hands
 * that to mViewCommands.a, calls the method on each attached view, then hands the same command to
 * mViewCommands.b. The command classes are inner classes, so each instance holds a reference to
 * this state object.
 */
public class SolsarixView$$State extends MvpViewState<SolsarixView> implements SolsarixView {

    @Override
    public void addElementToLeagueFilter(List<?> object) {
        AddElementToLeagueFilterCommand addElementToLeagueFilterCommand = new AddElementToLeagueFilterCommand(object);
        // This happens before the attached-view check, so the command reaches mViewCommands even
        // when no view is attached.
        mViewCommands.beforeApply(addElementToLeagueFilterCommand);

        // With no views attached, the method returns here. No view gets the call and
        // mViewCommands.b is skipped for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.addElementToLeagueFilter(object);
        }

        // Reached only after every attached view has received the call.
        mViewCommands.afterApply(addElementToLeagueFilterCommand);
    }

    @Override
    public void clearElementsFilterRecycler() {
        ClearElementsFilterRecyclerCommand clearElementsFilterRecyclerCommand = new ClearElementsFilterRecyclerCommand();
        mViewCommands.beforeApply(clearElementsFilterRecyclerCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.clearElementsFilterRecycler();
        }

        mViewCommands.afterApply(clearElementsFilterRecyclerCommand);
    }

    @Override
    public void showLeaguesItemsFilter() {
        ShowLeaguesItemsFilterCommand showLeaguesItemsFilterCommand = new ShowLeaguesItemsFilterCommand();
        mViewCommands.beforeApply(showLeaguesItemsFilterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showLeaguesItemsFilter();
        }

        mViewCommands.afterApply(showLeaguesItemsFilterCommand);
    }

    @Override
    public void hideLeaguesItemsFilter() {
        HideLeaguesItemsFilterCommand hideLeaguesItemsFilterCommand = new HideLeaguesItemsFilterCommand();
        mViewCommands.beforeApply(hideLeaguesItemsFilterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.hideLeaguesItemsFilter();
        }

        mViewCommands.afterApply(hideLeaguesItemsFilterCommand);
    }

    @Override
    public void openLeagueFilter() {
        OpenLeagueFilterCommand openLeagueFilterCommand = new OpenLeagueFilterCommand();
        mViewCommands.beforeApply(openLeagueFilterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.openLeagueFilter();
        }

        mViewCommands.afterApply(openLeagueFilterCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean refreshing) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(refreshing);
        // Same order as addElementToLeagueFilter: hand the command over first, then check for
        // views.
        mViewCommands.beforeApply(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRefreshingIndicator(refreshing);
        }

        mViewCommands.afterApply(showRefreshingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(showLoadingItemIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.afterApply(showLoadingItemIndicatorCommand);
    }

    @Override
    public void setObject(List<?> list) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        mViewCommands.beforeApply(setObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.setObject(list);
        }

        mViewCommands.afterApply(setObjectCommand);
    }

    @Override
    public void addObject(List<?> list) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        mViewCommands.beforeApply(addObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.addObject(list);
        }

        mViewCommands.afterApply(addObjectCommand);
    }

    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.beforeApply(clearAllDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(clearAllDataCommand);
    }

    @Override
    public void showRequestUnknownError(String requestResponseError) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(requestResponseError);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRequestUnknownError(requestResponseError);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int unknownErrorRes) {
        // The int overload has its own command class, so its stored argument stays an int rather
        // than sharing the String overload's field.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(unknownErrorRes);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRequestUnknownError(unknownErrorRes);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int errorMessage) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorMessage);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRequestError(errorMessage);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int responseMessage) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(responseMessage);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showRequestResponseMessage(responseMessage);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean loading) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(loading);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.showLoadingIndicator(loading);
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

        for (SolsarixView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean accountBlocked, String errMessage) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(accountBlocked, errMessage);
        // Both arguments go into one command and are applied together, never separately.
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SolsarixView view : mViews) {
            view.onTokenExpired(accountBlocked, errMessage);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Keeps the list reference it is given, not a copy. Changes the caller makes to that list
     * afterwards show up when the command is applied.
     */
    public class AddElementToLeagueFilterCommand extends ViewCommand<SolsarixView> {
        public final List<?> object;

        AddElementToLeagueFilterCommand(List<?> object) {
            // The first argument is the method name used as the tag. The second is the same class
            // for every command in this file.
            super("addElementToLeagueFilter", AddToEndStrategy.class);
            this.object = object;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            // Replays the call on the given view with the argument captured at construction.
            mvpView.addElementToLeagueFilter(object);
        }
    }

    public class ClearElementsFilterRecyclerCommand extends ViewCommand<SolsarixView> {
        ClearElementsFilterRecyclerCommand() {
            super("clearElementsFilterRecycler", AddToEndStrategy.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.clearElementsFilterRecycler();
        }
    }

    public class ShowLeaguesItemsFilterCommand extends ViewCommand<SolsarixView> {
        ShowLeaguesItemsFilterCommand() {
            super("showLeaguesItemsFilter", AddToEndStrategy.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showLeaguesItemsFilter();
        }
    }

    public class HideLeaguesItemsFilterCommand extends ViewCommand<SolsarixView> {
        HideLeaguesItemsFilterCommand() {
            super("hideLeaguesItemsFilter", AddToEndStrategy.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.hideLeaguesItemsFilter();
        }
    }

    public class OpenLeagueFilterCommand extends ViewCommand<SolsarixView> {
        OpenLeagueFilterCommand() {
            super("openLeagueFilter", AddToEndStrategy.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.openLeagueFilter();
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<SolsarixView> {
        public final boolean refreshing;

        ShowRefreshingIndicatorCommand(boolean refreshing) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRefreshingIndicator(refreshing);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<SolsarixView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class SetObjectCommand extends ViewCommand<SolsarixView> {
        /**
         * Holds the caller's list reference, the same way AddElementToLeagueFilterCommand does.
         */
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.setObject(list);
        }
    }

    public class AddObjectCommand extends ViewCommand<SolsarixView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.addObject(list);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<SolsarixView> {
        ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<SolsarixView> {
        public final String requestResponseError;

        ShowRequestUnknownErrorCommand(String requestResponseError) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.requestResponseError = requestResponseError;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRequestUnknownError(requestResponseError);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<SolsarixView> {
        public final int unknownErrorRes;

        ShowRequestUnknownError1Command(int unknownErrorRes) {
            // Uses the same tag string as ShowRequestUnknownErrorCommand even though the argument
            // type differs, so the tag alone does not tell the two overloads apart.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.unknownErrorRes = unknownErrorRes;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRequestUnknownError(unknownErrorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<SolsarixView> {
        public final int errorMessage;

        ShowRequestErrorCommand(int errorMessage) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRequestError(errorMessage);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<SolsarixView> {
        public final int responseMessage;

        ShowRequestResponseMessageCommand(int responseMessage) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.responseMessage = responseMessage;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showRequestResponseMessage(responseMessage);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SolsarixView> {
        public final boolean loading;

        ShowLoadingIndicatorCommand(boolean loading) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showLoadingIndicator(loading);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<SolsarixView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<SolsarixView> {
        public final boolean accountBlocked;
        /**
         * Both fields are final, so the command always carries the exact values passed to
         * onTokenExpired.
         */
        public final String errMessage;

        OnTokenExpiredCommand(boolean accountBlocked, String errMessage) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.accountBlocked = accountBlocked;
            this.errMessage = errMessage;
        }

        @Override
        public void apply(SolsarixView mvpView) {
            mvpView.onTokenExpired(accountBlocked, errMessage);
        }
    }
}
