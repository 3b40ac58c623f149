/*
 * Stands between the presenter and the attached views for every UpcomingView call. Each method
 * wraps its arguments in a command, hands it to mViewCommands, and forwards the call to every view
 * in mViews. The command reaches mViewCommands before the views are checked, so a call made while
 * no view is attached is still recorded. It can later be replayed through the command's apply,
 * which repeats the same call with the stored arguments. afterApply runs only once a forward has
 * reached the views. Every command passes its method name as the tag, together with the same
 * strategy class.
 */
package com.evtario.sportpesa.mvp.home.upcoming;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.Country;

import java.util.List;

public class UpcomingView$$State extends MvpViewState<UpcomingView> implements UpcomingView {
    @Override
    public void setCountriesList(List<Country> countriesList) {
        SetCountriesListCommand command = new SetCountriesListCommand(countriesList);
        // The countries list that searchMatches sends on a first-page load is recorded here, so it
        // is not lost if no view is attached yet.
        mViewCommands.beforeApply(command);

        // With no attached view the method returns here, skipping both the forward and afterApply,
        // so the call exists only as the recorded command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.setCountriesList(countriesList);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setIsUserAuthenticated(boolean isUserAuthenticated) {
        // Called from the presenter constructor; if no view is attached at that point, the flag
        // reaches a view only through this recorded command.
        SetIsUserAuthenticatedCommand command = new SetIsUserAuthenticatedCommand(isUserAuthenticated);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.setIsUserAuthenticated(isUserAuthenticated);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setMultiPreMatchMaxGames(int multiPreMatchMaxGames) {
        // Like the sign-in flag, this comes from the presenter constructor, and only when
        // JalveDorRestrictions are stored.
        SetMultiPreMatchMaxGamesCommand command = new SetMultiPreMatchMaxGamesCommand(multiPreMatchMaxGames);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.setMultiPreMatchMaxGames(multiPreMatchMaxGames);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRefreshingIndicator(boolean showIndicator) {
        // Each indicator method records its own command class, so the refreshing, item and general
        // loading flags are stored separately.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(showIndicator);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.showRefreshingIndicator(showIndicator);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingItemIndicator(boolean showIndicator) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(showIndicator);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.showLoadingItemIndicator(showIndicator);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setObject(List<?> object) {
        // The presenter sends this for a first page or a refresh, with header rows already in the
        // list. The command keeps the list reference itself, so later changes to that list show up
        // on a replay.
        SetObjectCommand command = new SetObjectCommand(object);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.setObject(object);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void addObject(List<?> object) {
        // The presenter sends this only for load-more pages that are not refreshes.
        AddObjectCommand command = new AddObjectCommand(object);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.addObject(object);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void clearAllData() {
        // searchMatches sends this before reset() on every refresh or first-page request,
        // including requests that its guard then stops.
        ClearAllDataCommand command = new ClearAllDataCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(String message) {
        // The String overload of showRequestUnknownError stores the message text.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(int messageRes) {
        // The int overload needs its own command class because the stored argument has a different
        // type.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.showRequestUnknownError(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int messageRes) {
        // The resource id is kept in the command field named messageIndex.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.showRequestError(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestResponseMessage(int messageRes) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.showRequestResponseMessage(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(boolean showIndicator) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(showIndicator);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.showLoadingIndicator(showIndicator);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNotFoundView(boolean showMessage) {
        // The presenter sends true only for an empty first page, and false whenever a non-empty
        // page arrives.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(showMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.showNotFoundView(showMessage);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onTokenExpired(boolean isTempBlock, String expiryTime) {
        // Both arguments go into one command, so a replay restores them as a pair.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isTempBlock, expiryTime);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UpcomingView view : mViews) {
            view.onTokenExpired(isTempBlock, expiryTime);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The command classes are inner, not static, so each instance also holds a reference to this
     * view state.
     */
    public class SetCountriesListCommand extends ViewCommand<UpcomingView> {
        public final List<Country> countries;

        /**
         * The constructor is package-private, so only this view state creates these commands.
         */
        SetCountriesListCommand(List<Country> countriesList) {
            super("setCountriesList", b_2.class);
            this.countries = countriesList;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.setCountriesList(countries);
        }
    }

    public class SetIsUserAuthenticatedCommand extends ViewCommand<UpcomingView> {
        /**
         * This is the flag replayed to setIsUserAuthenticated.
         */
        public final boolean authenticated;

        SetIsUserAuthenticatedCommand(boolean isUserAuthenticated) {
            super("setIsUserAuthenticated", b_2.class);
            this.authenticated = isUserAuthenticated;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.setIsUserAuthenticated(authenticated);
        }
    }

    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand<UpcomingView> {
        /**
         * This holds the limit passed to setMultiPreMatchMaxGames and replays it unchanged.
         */
        public final int maxBetNum;

        SetMultiPreMatchMaxGamesCommand(int multiPreMatchMaxGames) {
            super("setMultiPreMatchMaxGames", b_2.class);
            this.maxBetNum = multiPreMatchMaxGames;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.setMultiPreMatchMaxGames(maxBetNum);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<UpcomingView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean showIndicator) {
            super("showRefreshingIndicator", b_2.class);
            this.show = showIndicator;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<UpcomingView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean showIndicator) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = showIndicator;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class SetObjectCommand extends ViewCommand<UpcomingView> {
        /**
         * This holds the same list reference that setObject received, not a copy.
         */
        public final List<?> list;

        SetObjectCommand(List<?> object) {
            super("setObject", b_2.class);
            this.list = object;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.setObject(list);
        }
    }

    public class AddObjectCommand extends ViewCommand<UpcomingView> {
        /**
         * As with setObject, this is the caller's list reference.
         */
        public final List<?> list;

        AddObjectCommand(List<?> object) {
            super("addObject", b_2.class);
            this.list = object;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.addObject(list);
        }
    }

    /**
     * Carries no data, so replaying it just repeats the clear.
     */
    public class ClearAllDataCommand extends ViewCommand<UpcomingView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<UpcomingView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.error = message;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    /**
     * Uses the same tag, showRequestUnknownError, as the String-message command; only the stored
     * argument type differs.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<UpcomingView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int messageRes) {
            super("showRequestUnknownError", b_2.class);
            this.errorRes = messageRes;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<UpcomingView> {
        /**
         * This holds the resource id given to showRequestError.
         */
        public final int messageIndex;

        ShowRequestErrorCommand(int messageRes) {
            super("showRequestError", b_2.class);
            this.messageIndex = messageRes;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<UpcomingView> {
        /**
         * This holds the id given to showRequestResponseMessage.
         */
        public final int errorRes;

        ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", b_2.class);
            this.errorRes = messageRes;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<UpcomingView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean showIndicator) {
            super("showLoadingIndicator", b_2.class);
            this.show = showIndicator;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<UpcomingView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean showMessage) {
            super("showNotFoundView", b_2.class);
            this.show = showMessage;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<UpcomingView> {
        /**
         * Holds the isTempBlock argument.
         */
        public final boolean isAccountBlocked;

        /**
         * Holds the expiryTime argument.
         */
        public final String errMsg;

        OnTokenExpiredCommand(boolean isTempBlock, String expiryTime) {
            super("onTokenExpired", b_2.class);
            this.isAccountBlocked = isTempBlock;
            this.errMsg = expiryTime;
        }

        @Override
        public void apply(UpcomingView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }
}
