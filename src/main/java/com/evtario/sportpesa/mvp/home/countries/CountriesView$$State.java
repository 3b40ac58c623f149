/*
 * Keeps the calls made on a CountriesView so that views attaching later can still receive them.
 * Each interface method wraps its arguments in a matching inner ViewCommand and passes it to
 * mViewCommands.beforeApply. If at least one view is attached, the method then calls itself
 * directly on every view in mViews and reports the command to afterApply. If no view is attached,
 * the call exists only as the stored command, whose apply method replays it later with the saved
 * arguments. Presenters talk to this MvpViewState in place of a real view.
 */
package com.evtario.sportpesa.mvp.home.countries;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.Country;

import java.util.List;

/**
 * Both an MvpViewState and a CountriesView, so it can stand in for the view; mViews and
 * mViewCommands are inherited from MvpViewState.
 */
public class CountriesView$$State extends MvpViewState<CountriesView> implements CountriesView {
    /**
     * A non-static inner class, so every command also holds a reference to the enclosing view
     * state; the tag string given to super is the name of the interface method it replays.
     */
    public class SetIsUserAuthenticatedCommand extends ViewCommand<CountriesView> {
        public final boolean authenticated;

        /**
         * Constructors are package-private, so code outside this package cannot create commands;
         * the methods below build them.
         */
        SetIsUserAuthenticatedCommand(boolean authenticated) {
            super("setIsUserAuthenticated", b_2.class);
            this.authenticated = authenticated;
        }

        @Override
        public void apply(CountriesView mvpView) {
            // Replays with the value captured when the command was made, even if a later call
            // passed a different value.
            mvpView.setIsUserAuthenticated(this.authenticated);
        }
    }

    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand<CountriesView> {
        /**
         * Stored exactly as given, with no range check, and replayed unchanged.
         */
        public final int maxBetNum;

        SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", b_2.class);
            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.setMultiPreMatchMaxGames(this.maxBetNum);
        }
    }

    public class SetCountriesListCommand extends ViewCommand<CountriesView> {
        /**
         * Holds the caller's list object itself, so changes made to that list after the call also
         * appear when the command is replayed.
         */
        public final List<Country> countries;

        SetCountriesListCommand(List<Country> mCountries) {
            super("setCountriesList", b_2.class);
            this.countries = mCountries;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.setCountriesList(this.countries);
        }
    }

    /**
     * The refresh, item and general loading indicators each have their own command class and tag.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<CountriesView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.showRefreshingIndicator(this.show);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<CountriesView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    public class SetObjectCommand extends ViewCommand<CountriesView> {
        /**
         * List<?> accepts any element type; as with the countries list, the object itself is kept.
         */
        public final List<?> list;

        SetObjectCommand(List<?> mList) {
            super("setObject", b_2.class);
            this.list = mList;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.setObject(this.list);
        }
    }

    public class AddObjectCommand extends ViewCommand<CountriesView> {
        /**
         * Same shape as SetObjectCommand, but a replay calls addObject rather than setObject with
         * the saved list.
         */
        public final List<?> list;

        AddObjectCommand(List<?> mList) {
            super("addObject", b_2.class);
            this.list = mList;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.addObject(this.list);
        }
    }

    /**
     * Carries no arguments, so its tag and class alone tell it apart from the other commands.
     */
    public class ClearAllDataCommand extends ViewCommand<CountriesView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * Serves the String overload of showRequestUnknownError.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<CountriesView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", b_2.class);
            this.error = error;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    /**
     * Serves the int overload; its tag is the same string as ShowRequestUnknownErrorCommand's, and
     * only the class name carries the 1.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<CountriesView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<CountriesView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.showRequestError(this.messageIndex);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<CountriesView> {
        /**
         * Named errorRes, but its value is forwarded to showRequestResponseMessage.
         */
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CountriesView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<CountriesView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * The only command with two values; apply passes them in the interface order, isAccountBlocked
     * first.
     */
    public class OnTokenExpiredCommand extends ViewCommand<CountriesView> {
        public final String errMsg;
        public final boolean isAccountBlocked;

        /**
         * Takes isAccountBlocked before errMsg, which is the reverse of the order the fields are
         * declared in.
         */
        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(CountriesView mvpView) {
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    @Override
    public void setIsUserAuthenticated(boolean authenticated) {
        // The command is built before the view check, so beforeApply receives it even when no view
        // is attached.
        ViewCommand<CountriesView> setIsUserAuthenticatedCommand = new SetIsUserAuthenticatedCommand(authenticated);
        // beforeApply runs on every call; afterApply runs only once the call has reached at least
        // one view.
        this.mViewCommands.beforeApply(setIsUserAuthenticatedCommand);
        // A null or empty mViews means no view is attached; the call then survives only as the
        // stored command.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            // Every attached view receives the same argument, in the iteration order of mViews.
            for (CountriesView mView : this.mViews) {
                mView.setIsUserAuthenticated(authenticated);
            }
            this.mViewCommands.afterApply(setIsUserAuthenticatedCommand);
        }
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxBetNum) {
        ViewCommand<CountriesView> setMultiPreMatchMaxGamesCommand = new SetMultiPreMatchMaxGamesCommand(maxBetNum);
        // Same sequence as above: store first, then deliver directly, then afterApply only if
        // delivery happened.
        this.mViewCommands.beforeApply(setMultiPreMatchMaxGamesCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.setMultiPreMatchMaxGames(maxBetNum);
            }
            this.mViewCommands.afterApply(setMultiPreMatchMaxGamesCommand);
        }
    }

    @Override
    public void setCountriesList(List<Country> countries) {
        // The views and the stored command share one list object.
        ViewCommand<CountriesView> setCountriesListCommand = new SetCountriesListCommand(countries);
        this.mViewCommands.beforeApply(setCountriesListCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.setCountriesList(countries);
            }
            this.mViewCommands.afterApply(setCountriesListCommand);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        ViewCommand<CountriesView> showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        // The flag is stored so that a view attaching later can be given the indicator state
        // through a replay.
        this.mViewCommands.beforeApply(showRefreshingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.showRefreshingIndicator(show);
            }
            this.mViewCommands.afterApply(showRefreshingIndicatorCommand);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ViewCommand<CountriesView> showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        // Independent of showRefreshingIndicator; each call builds its own command type.
        this.mViewCommands.beforeApply(showLoadingItemIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.showLoadingItemIndicator(show);
            }
            this.mViewCommands.afterApply(showLoadingItemIndicatorCommand);
        }
    }

    /**
     * setObject and addObject are not declared in CountriesView itself; they come from its parent
     * interface BaseRecyclerMvpView.
     */
    @Override
    public void setObject(List<?> list) {
        ViewCommand<CountriesView> setObjectCommand = new SetObjectCommand(list);
        this.mViewCommands.beforeApply(setObjectCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.setObject(list);
            }
            this.mViewCommands.afterApply(setObjectCommand);
        }
    }

    @Override
    public void addObject(List<?> list) {
        // Delivered to the views directly as well as stored, so an attached view gets addObject
        // once now.
        ViewCommand<CountriesView> addObjectCommand = new AddObjectCommand(list);
        this.mViewCommands.beforeApply(addObjectCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.addObject(list);
            }
            this.mViewCommands.afterApply(addObjectCommand);
        }
    }

    @Override
    public void clearAllData() {
        // The command carries nothing, so a replay is the bare clearAllData call.
        ViewCommand<CountriesView> clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.beforeApply(clearAllDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.clearAllData();
            }
            this.mViewCommands.afterApply(clearAllDataCommand);
        }
    }

    @Override
    public void showRequestUnknownError(String error) {
        // Java overload resolution routes String arguments here; the int version below builds
        // ShowRequestUnknownError1Command instead.
        ViewCommand<CountriesView> showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.showRequestUnknownError(error);
            }
            this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // Uses the 1-suffixed command class so the int argument is kept and replayed through the
        // int overload.
        ViewCommand<CountriesView> showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        this.mViewCommands.beforeApply(showRequestUnknownError1Command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.showRequestUnknownError(errorRes);
            }
            this.mViewCommands.afterApply(showRequestUnknownError1Command);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is passed through unchanged to the views and to the command.
        ViewCommand<CountriesView> showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.showRequestError(messageIndex);
            }
            this.mViewCommands.afterApply(showRequestErrorCommand);
        }
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        // Follows the same store-then-deliver sequence as the other methods, with no extra
        // handling of the value.
        ViewCommand<CountriesView> showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.showRequestResponseMessage(errorRes);
            }
            this.mViewCommands.afterApply(showRequestResponseMessageCommand);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Separate from the refreshing and item indicators, so each of the three flags travels in
        // its own command.
        ViewCommand<CountriesView> showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.showLoadingIndicator(show);
            }
            this.mViewCommands.afterApply(showLoadingIndicatorCommand);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        // The boolean is stored as well, so a replay can hide the view as well as show it.
        ViewCommand<CountriesView> showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.beforeApply(showNotFoundViewCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.showNotFoundView(show);
            }
            this.mViewCommands.afterApply(showNotFoundViewCommand);
        }
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments go to the views and to the command in the same order.
        ViewCommand<CountriesView> onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CountriesView mView : this.mViews) {
                mView.onTokenExpired(isAccountBlocked, errMsg);
            }
            this.mViewCommands.afterApply(onTokenExpiredCommand);
        }
    }
}
