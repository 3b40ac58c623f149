/*
 * Implements GlobalSearchView by turning each view call into a command object that holds its
 * arguments, handing that command to mViewCommands, and forwarding the same call to every view in
 * the inherited mViews. Every method keeps one order: build the command, pass it to
 * mViewCommands.a, return early when mViews is null or empty, call each view, then pass the same
 * command to mViewCommands.b. Each nested command class stores its arguments in final fields and
 * passes the view method's name and a class to the b_2 constructor. In apply it repeats the
 * original call with those stored arguments on the view it is given.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Sport;

import java.util.List;
import java.util.Map;

public class GlobalSearchView$$State extends a_2<GlobalSearchView> implements GlobalSearchView {
    /**
     * Takes no arguments, so its command carries no fields and every instance replays the same
     * call.
     */
    @Override
    public void showFavoritesUpdatedMsg() {

        ShowFavoritesUpdatedMsgCommand showFavoritesUpdatedMsgCommand = new ShowFavoritesUpdatedMsgCommand();
        // The command goes to mViewCommands before mViews is checked, so it is handed over even
        // while no view is attached.
        mViewCommands.a(showFavoritesUpdatedMsgCommand);

        // With mViews null or empty the method ends here, which means mViewCommands.b is never
        // called for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the call in mViews iteration order, one after another on
        // the calling thread.
        for (GlobalSearchView view : mViews) {
            view.showFavoritesUpdatedMsg();
        }

        // Reached only when at least one view was present and none of them threw; an exception
        // from a view skips this step.
        mViewCommands.b(showFavoritesUpdatedMsgCommand);
    }

    /**
     * The command keeps the same list reference the views receive, so changes made to that list
     * afterwards show up in both.
     */
    @Override
    public void setFavorites(List<Favorite> favoriteList) {

        SetFavoritesCommand setFavoritesCommand = new SetFavoritesCommand(favoriteList);
        mViewCommands.a(setFavoritesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.setFavorites(favoriteList);
        }

        mViewCommands.b(setFavoritesCommand);
    }

    /**
     * Both list and keyword are captured in one command and forwarded unchanged to each view.
     */
    @Override
    public void setSuggestions(List<String> list, String keyword) {

        SetSuggestionsCommand setSuggestionsCommand = new SetSuggestionsCommand(list, keyword);
        mViewCommands.a(setSuggestionsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.setSuggestions(list, keyword);
        }

        mViewCommands.b(setSuggestionsCommand);
    }

    /**
     * The map of String keys to sport lists is passed through untouched, together with the
     * keyword.
     */
    @Override
    public void setSports(Map<String, List<Sport>> sports, String keyword) {

        SetSportsCommand setSportsCommand = new SetSportsCommand(sports, keyword);
        mViewCommands.a(setSportsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.setSports(sports, keyword);
        }

        mViewCommands.b(setSportsCommand);
    }

    /**
     * Like the other argument-free calls, each invocation builds a new empty command that is
     * passed to both mViewCommands methods.
     */
    @Override
    public void clearSportsList() {

        ClearSportsListCommand clearSportsListCommand = new ClearSportsListCommand();
        mViewCommands.a(clearSportsListCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.clearSportsList();
        }

        mViewCommands.b(clearSportsListCommand);
    }

    /**
     * Takes a flat sport list, unlike setSports, which takes sports grouped under String keys.
     */
    @Override
    public void setSportsByFilter(List<Sport> sports) {

        SetSportsByFilterCommand setSportsByFilterCommand = new SetSportsByFilterCommand(sports);
        mViewCommands.a(setSportsByFilterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.setSportsByFilter(sports);
        }

        mViewCommands.b(setSportsByFilterCommand);
    }

    /**
     * The boolean is captured per call, so turning the indicator on and then off yields two
     * separate commands with opposite show values.
     */
    @Override
    public void showRefreshingIndicator(boolean show) {

        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.b(showRefreshingIndicatorCommand);
    }

    /**
     * Same pattern as showRefreshingIndicator, with its own command class so the two indicators
     * keep separate command names.
     */
    @Override
    public void showLoadingItemIndicator(boolean show) {

        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(showLoadingItemIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.b(showLoadingItemIndicatorCommand);
    }

    /**
     * setObject and addObject are not among the six methods GlobalSearchView declares, so they
     * come from the interface it extends; the wildcard list is stored and forwarded as is.
     */
    @Override
    public void setObject(List<?> list) {

        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        mViewCommands.a(setObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.setObject(list);
        }

        mViewCommands.b(setObjectCommand);
    }

    /**
     * Differs from setObject only in the view method called and the name string given to its
     * command.
     */
    @Override
    public void addObject(List<?> list) {

        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        mViewCommands.a(addObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.addObject(list);
        }

        mViewCommands.b(addObjectCommand);
    }

    /**
     * Another argument-free call; its ClearAllDataCommand is separate from ClearSportsListCommand,
     * which replays only clearSportsList.
     */
    @Override
    public void clearAllData() {

        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.b(clearAllDataCommand);
    }

    /**
     * Overloaded by the int version below; this one wraps its String in
     * ShowRequestUnknownErrorCommand.
     */
    @Override
    public void showRequestUnknownError(String error) {

        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * The int overload needs its own command class, ShowRequestUnknownError1Command, because two
     * nested classes in one class cannot share a name.
     */
    @Override
    public void showRequestUnknownError(int errorRes) {

        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * messageIndex is stored and passed on without any range check here.
     */
    @Override
    public void showRequestError(int messageIndex) {

        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * The int is forwarded unchanged to each view and kept in the command's errorRes field.
     */
    @Override
    public void showRequestResponseMessage(int errorRes) {

        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * Separate from the refreshing and item indicators: each of the three show flags has its own
     * command and view method.
     */
    @Override
    public void showLoadingIndicator(boolean show) {

        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * The show flag is forwarded unchanged; false is a call like any other and also produces a
     * command.
     */
    @Override
    public void showNotFoundView(boolean show) {

        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * Both arguments travel together, so the blocked flag and errMsg are replayed as the pair they
     * were passed in.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {

        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GlobalSearchView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * Command classes are inner, non-static classes, so every instance also holds a reference to
     * the GlobalSearchView$$State that created it.
     */
    public class OnTokenExpiredCommand extends b_2<GlobalSearchView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        /**
         * Constructors are package-private, so only code in this package can build these commands.
         */
        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            // The first argument repeats the view method's name as a string; the second is the
            // class given to b_2 for this command.
            super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        /**
         * apply calls onTokenExpired on the given view with the two stored values, in the same
         * order as the original call.
         */
        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends b_2<GlobalSearchView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class ShowLoadingIndicatorCommand extends b_2<GlobalSearchView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowRequestResponseMessageCommand extends b_2<GlobalSearchView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    public class ShowRequestErrorCommand extends b_2<GlobalSearchView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    public class ShowRequestUnknownError1Command extends b_2<GlobalSearchView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            // Shares the name string with ShowRequestUnknownErrorCommand, so that string alone
            // does not tell the two overloads apart; the command class and its field type do.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends b_2<GlobalSearchView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.error = error;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    /**
     * Has no fields, so any two instances replay exactly the same call.
     */
    public class ClearAllDataCommand extends b_2<GlobalSearchView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * Stores the list reference as given; replaying calls addObject again with that same list.
     */
    public class AddObjectCommand extends b_2<GlobalSearchView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.a_2.class);
            this.list = list;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.addObject(list);
        }
    }

    /**
     * Mirrors AddObjectCommand but replays setObject; both accept lists of any element type
     * through List<?>.
     */
    public class SetObjectCommand extends b_2<GlobalSearchView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.a_2.class);
            this.list = list;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setObject(list);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends b_2<GlobalSearchView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends b_2<GlobalSearchView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    /**
     * Holds the list given to setSportsByFilter and replays that call with it.
     */
    public class SetSportsByFilterCommand extends b_2<GlobalSearchView> {
        public final List<Sport> sports;

        SetSportsByFilterCommand(List<Sport> sports) {
            super("setSportsByFilter", com.arellomobile.mvp.b.a.a_2.class);
            this.sports = sports;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setSportsByFilter(sports);
        }
    }

    public class ClearSportsListCommand extends b_2<GlobalSearchView> {
        ClearSportsListCommand() {
            super("clearSportsList", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.clearSportsList();
        }
    }

    public class SetSportsCommand extends b_2<GlobalSearchView> {
        public final Map<String, List<Sport>> sports;
        public final String selectedSportName;

        /**
         * The second parameter is filled from setSports's keyword argument and stored as
         * selectedSportName; apply hands it back in that same position.
         */
        SetSportsCommand(Map<String, List<Sport>> sports, String selectedSportName) {
            super("setSports", com.arellomobile.mvp.b.a.a_2.class);
            this.sports = sports;
            this.selectedSportName = selectedSportName;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setSports(sports, selectedSportName);
        }
    }

    public class SetSuggestionsCommand extends b_2<GlobalSearchView> {
        public final List<String> list;
        public final String keyword;

        SetSuggestionsCommand(List<String> list, String keyword) {
            // The only super call here given c_2 as its class, where every other command passes
            // com.arellomobile.mvp.b.a.a_2.
            super("setSuggestions", c_2.class);
            this.list = list;
            this.keyword = keyword;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setSuggestions(list, keyword);
        }
    }

    /**
     * Holds the same List<Favorite> object setFavorites received; no copy is made here.
     */
    public class SetFavoritesCommand extends b_2<GlobalSearchView> {
        public final List<Favorite> favoriteList;

        SetFavoritesCommand(List<Favorite> favoriteList) {
            super("setFavorites", com.arellomobile.mvp.b.a.a_2.class);
            this.favoriteList = favoriteList;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setFavorites(favoriteList);
        }
    }

    /**
     * Last of the argument-free commands; like ClearAllDataCommand and ClearSportsListCommand it
     * has only a constructor and apply.
     */
    public class ShowFavoritesUpdatedMsgCommand extends b_2<GlobalSearchView> {
        ShowFavoritesUpdatedMsgCommand() {
            super("showFavoritesUpdatedMsg", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showFavoritesUpdatedMsg();
        }
    }
}
