/*
 * Implements the HighlightsView methods as command objects that record each call's arguments and
 * forward the call to attached views. Each public method builds its command and hands it to
 * mViewCommands.a. It returns early when mViews is null or empty. Otherwise it calls the same
 * method on every attached view and then hands the command to mViewCommands.b. Each nested command
 * class keeps its arguments in final fields, and its apply calls the matching method on whichever
 * view it is given.
 */
package com.evtario.sportpesa.mvp.home.highlights;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;

import java.util.List;

public class HighlightsView$$State extends MvpViewState<HighlightsView> implements HighlightsView {

    /**
     * Carries the authentication flag; the tag string passed to super names the view method that
     * apply calls.
     */
    public class SetIsUserAuthenticatedCommand extends ViewCommand<HighlightsView> {
        public final boolean authenticated;

        SetIsUserAuthenticatedCommand(boolean authenticated) {
            super("setIsUserAuthenticated", b_2.class);
            this.authenticated = authenticated;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.setIsUserAuthenticated(authenticated);
        }
    }

    /**
     * With no attached view the call ends after mViewCommands.a, so mViewCommands.b runs only
     * after every attached view has received the flag.
     */
    @Override
    public void setIsUserAuthenticated(boolean authenticated) {
        SetIsUserAuthenticatedCommand command = new SetIsUserAuthenticatedCommand(authenticated);
        mViewCommands.a(command);

        // mViews may be null as well as empty, and both cases skip delivery.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.setIsUserAuthenticated(authenticated);
        }

        mViewCommands.b(command);
    }

    /**
     * Holds the limit the presenter takes from the stored restrictions' max bet number; apply
     * passes it to setMultiPreMatchMaxGames unchanged.
     */
    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand<HighlightsView> {
        public final int maxBetNum;

        SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", b_2.class);
            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.setMultiPreMatchMaxGames(maxBetNum);
        }
    }

    /**
     * Follows the same order as the other methods: mViewCommands.a, an early stop if no view is
     * attached, delivery to each view, then mViewCommands.b.
     */
    @Override
    public void setMultiPreMatchMaxGames(int maxBetNum) {
        SetMultiPreMatchMaxGamesCommand command = new SetMultiPreMatchMaxGamesCommand(maxBetNum);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.setMultiPreMatchMaxGames(maxBetNum);
        }

        mViewCommands.b(command);
    }

    /**
     * Keeps the show flag for the refreshing indicator, which is a separate view call from the
     * loading and loading-item indicators.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<HighlightsView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.b(command);
    }

    /**
     * Carries the flag for the per-item loading indicator; apply passes it through unchanged.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<HighlightsView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.b(command);
    }

    /**
     * Stores the caller's list reference rather than a copy, so changes made to that list later
     * are seen when apply runs.
     */
    public class SetObjectCommand extends ViewCommand<HighlightsView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", b_2.class);
            this.list = list;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.setObject(list);
        }
    }

    /**
     * The presenter uses this for the non-today pass, passing its whole match list.
     */
    @Override
    public void setObject(List<?> list) {
        SetObjectCommand command = new SetObjectCommand(list);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.setObject(list);
        }

        mViewCommands.b(command);
    }

    /**
     * Like SetObjectCommand, it keeps the list reference itself.
     */
    public class AddObjectCommand extends ViewCommand<HighlightsView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", b_2.class);
            this.list = list;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.addObject(list);
        }
    }

    /**
     * The presenter calls this twice in the today pass, first with a one-item title list and then
     * with the matches, so two commands are created in that order.
     */
    @Override
    public void addObject(List<?> list) {
        AddObjectCommand command = new AddObjectCommand(list);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.addObject(list);
        }

        mViewCommands.b(command);
    }

    /**
     * Takes no arguments and so has no fields; apply only calls clearAllData.
     */
    public class ClearAllDataCommand extends ViewCommand<HighlightsView> {

        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * The presenter calls this at the start of a non-today load, before the request is built.
     */
    @Override
    public void clearAllData() {
        ClearAllDataCommand command = new ClearAllDataCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.b(command);
    }

    /**
     * Carries a text message for the String overload of showRequestUnknownError.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<HighlightsView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", b_2.class);
            this.error = error;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(command);
    }

    /**
     * Covers the int overload of showRequestUnknownError and reuses the tag
     * "showRequestUnknownError", so the two overloads share one tag and differ only in class and
     * field.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<HighlightsView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    /**
     * Java picks this overload when the caller passes an int rather than a String.
     */
    @Override
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.b(command);
    }

    /**
     * Holds an index that apply passes to showRequestError unchanged.
     */
    public class ShowRequestErrorCommand extends ViewCommand<HighlightsView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.b(command);
    }

    /**
     * The errorRes field is handed to showRequestResponseMessage as is.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<HighlightsView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.b(command);
    }

    /**
     * Carries the flag for the general loading indicator.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<HighlightsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(command);
    }

    /**
     * Carries the not-found flag; the presenter sets it false when a pass shows rows and true when
     * both passes showed none.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<HighlightsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(command);
    }

    /**
     * The only command with two fields; apply passes the blocked flag and the message together, in
     * that order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<HighlightsView> {
        public final boolean isAccountBlocked;

        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(HighlightsView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    /**
     * Both arguments go into one command, so a view receives them in a single call.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighlightsView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.b(command);
    }
}
