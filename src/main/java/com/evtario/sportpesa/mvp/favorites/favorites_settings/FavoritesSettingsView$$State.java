/*
 * Records each FavoritesSettingsView call as a command object and passes the same call on to every
 * attached view. Each interface method builds its matching inner command with the call's arguments
 * and hands it to mViewCommands.a. Then, only if mViews is non-null and non-empty, it calls the
 * same method on each view and finally passes that command to mViewCommands.b. With no views
 * attached, the method returns right after the a call, so b is never reached for that command.
 * Each inner command keeps its arguments, and its apply method repeats the original call on
 * whatever view it is given.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

/**
 * Extends the library's MvpViewState, which supplies the mViews collection and the mViewCommands
 * holder used by every method here, and implements the view interface so presenters can call it
 * like a view.
 */
public class FavoritesSettingsView$$State extends MvpViewState<FavoritesSettingsView> implements FavoritesSettingsView {
    @Override
    public void setMatches(List<Match> list) {
        // The command is built before the view check so that it reaches mViewCommands.a even when
        // no view is attached to receive the call.
        SetMatchesCommand setMatchesCommand = new SetMatchesCommand(list);
        this.mViewCommands.a(setMatchesCommand);

        // A null or empty mViews ends the call here: no view is called, and mViewCommands.b is
        // skipped for this command.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Attached views get the plain interface call directly with the caller's list reference,
        // not through the command's apply.
        for (FavoritesSettingsView view : this.mViews) {
            view.setMatches(list);
        }

        // Reached only after every attached view has been called, and it receives the same command
        // object that went to a.
        this.mViewCommands.b(setMatchesCommand);
    }

    @Override
    public void setFavorites(List<Favorite> list) {
        SetFavoritesCommand setFavoritesCommand = new SetFavoritesCommand(list);
        this.mViewCommands.a(setFavoritesCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.setFavorites(list);
        }

        this.mViewCommands.b(setFavoritesCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean z) {
        // Flag methods like this one store the flag in a show field; false is stored and forwarded
        // exactly as true is.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(z);
        this.mViewCommands.a(showRefreshingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.showRefreshingIndicator(z);
        }

        this.mViewCommands.b(showRefreshingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean z) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(z);
        this.mViewCommands.a(showLoadingItemIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.showLoadingItemIndicator(z);
        }

        this.mViewCommands.b(showLoadingItemIndicatorCommand);
    }

    @Override
    public void setObject(List<?> list) {
        // setObject and addObject take the same wildcard list and differ only in the view method
        // they call and the tag their commands carry.
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        this.mViewCommands.a(setObjectCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.setObject(list);
        }

        this.mViewCommands.b(setObjectCommand);
    }

    @Override
    public void addObject(List<?> list) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        this.mViewCommands.a(addObjectCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.addObject(list);
        }

        this.mViewCommands.b(addObjectCommand);
    }

    @Override
    public void clearAllData() {
        // ClearAllDataCommand carries no arguments, so replaying it can only repeat the bare call.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.a(clearAllDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.clearAllData();
        }

        this.mViewCommands.b(clearAllDataCommand);
    }

    @Override
    public void showRequestUnknownError(String str) {
        // The error string is forwarded as given; a null str reaches the command and each view
        // unchanged.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(str);
        this.mViewCommands.a(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.showRequestUnknownError(str);
        }

        this.mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int i) {
        // The int overload has its own command class, ShowRequestUnknownError1Command, so the two
        // overloads never share a command type even though they share a method name.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(i);
        this.mViewCommands.a(showRequestUnknownError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.showRequestUnknownError(i);
        }

        this.mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.mViewCommands.a(showRequestErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.showRequestError(i);
        }

        this.mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int i) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(i);
        this.mViewCommands.a(showRequestResponseMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.showRequestResponseMessage(i);
        }

        this.mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean z) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(z);
        this.mViewCommands.a(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.showLoadingIndicator(z);
        }

        this.mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean z) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(z);
        this.mViewCommands.a(showNotFoundViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.showNotFoundView(z);
        }

        this.mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * This is the only method here with two arguments, and both are stored in the command in the
     * same order they are passed to the views.
     */
    @Override
    public void onTokenExpired(boolean z, String str) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str);
        this.mViewCommands.a(onTokenExpiredCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FavoritesSettingsView view : this.mViews) {
            view.onTokenExpired(z, str);
        }

        this.mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * Holds both onTokenExpired arguments under the names isAccountBlocked and errMsg, and apply
     * passes them back in their original order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean isAccountBlocked;
        public final String errMsg;
        OnTokenExpiredCommand(boolean z, String str) {
            // The first super argument is the interface method's name, and every command in this
            // class passes b_2.class as the second.
            super("onTokenExpired", b_2.class);
            this.isAccountBlocked = z;
            this.errMsg = str;
        }

        /**
         * apply does not look at any earlier state; it repeats the call with the stored values, so
         * applying one command twice calls the view twice.
         */
        public void apply(FavoritesSettingsView view) {
            view.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean show;
        /**
         * Command constructors are package-private, so commands are created by this class's
         * methods or by other code in the same package.
         */
        ShowNotFoundViewCommand(boolean z) {
            super("showNotFoundView", b_2.class);
            this.show = z;
        }

        public void apply(FavoritesSettingsView view) {
            view.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean show;
        ShowLoadingIndicatorCommand(boolean z) {
            super("showLoadingIndicator", b_2.class);
            this.show = z;
        }

        public void apply(FavoritesSettingsView view) {
            view.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<FavoritesSettingsView> {
        public final int errorRes;
        ShowRequestResponseMessageCommand(int i) {
            super("showRequestResponseMessage", b_2.class);
            this.errorRes = i;
        }

        public void apply(FavoritesSettingsView view) {
            view.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<FavoritesSettingsView> {
        public final int messageIndex;
        /**
         * The int is stored here as messageIndex, while the otherwise alike int commands name
         * their field errorRes.
         */
        ShowRequestErrorCommand(int i) {
            super("showRequestError", b_2.class);
            this.messageIndex = i;
        }

        public void apply(FavoritesSettingsView view) {
            view.showRequestError(this.messageIndex);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<FavoritesSettingsView> {
        public final int errorRes;
        ShowRequestUnknownError1Command(int i) {
            // This tag is the same string that ShowRequestUnknownErrorCommand uses, so the two
            // overloads share one name while their commands differ in class and argument type.
            super("showRequestUnknownError", b_2.class);
            this.errorRes = i;
        }

        public void apply(FavoritesSettingsView view) {
            view.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<FavoritesSettingsView> {
        public final String error;
        ShowRequestUnknownErrorCommand(String str) {
            super("showRequestUnknownError", b_2.class);
            this.error = str;
        }

        public void apply(FavoritesSettingsView view) {
            view.showRequestUnknownError(this.error);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<FavoritesSettingsView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        public void apply(FavoritesSettingsView view) {
            view.clearAllData();
        }
    }

    public class AddObjectCommand extends ViewCommand<FavoritesSettingsView> {
        public final List<?> list;
        AddObjectCommand(List<?> list) {
            super("addObject", b_2.class);
            // The list reference is stored as given, with no copy made here, so later changes to
            // the caller's list are seen when apply runs.
            this.list = list;
        }

        public void apply(FavoritesSettingsView view) {
            view.addObject(this.list);
        }
    }

    public class SetObjectCommand extends ViewCommand<FavoritesSettingsView> {
        public final List<?> list;
        SetObjectCommand(List<?> list) {
            super("setObject", b_2.class);
            this.list = list;
        }

        public void apply(FavoritesSettingsView view) {
            view.setObject(this.list);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean show;
        ShowLoadingItemIndicatorCommand(boolean z) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = z;
        }

        public void apply(FavoritesSettingsView view) {
            view.showLoadingItemIndicator(this.show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean show;
        ShowRefreshingIndicatorCommand(boolean z) {
            super("showRefreshingIndicator", b_2.class);
            this.show = z;
        }

        public void apply(FavoritesSettingsView view) {
            view.showRefreshingIndicator(this.show);
        }
    }

    public class SetFavoritesCommand extends ViewCommand<FavoritesSettingsView> {
        public final List<Favorite> favorites;
        SetFavoritesCommand(List<Favorite> list) {
            super("setFavorites", b_2.class);
            this.favorites = list;
        }

        public void apply(FavoritesSettingsView view) {
            view.setFavorites(this.favorites);
        }
    }

    public class SetMatchesCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * The matches list is kept in a field named second, and apply passes it to setMatches
         * unchanged.
         */
        public final List<Match> second;
        SetMatchesCommand(List<Match> list) {
            super("setMatches", b_2.class);
            this.second = list;
        }

        public void apply(FavoritesSettingsView view) {
            view.setMatches(this.second);
        }
    }
}
