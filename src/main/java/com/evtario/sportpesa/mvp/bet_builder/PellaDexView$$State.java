/*
 * Implements PellaDexView by turning each call into a command object and passing it on to every
 * attached view. The provider returns it as the view state, so the presenter's getViewState()
 * calls land here. Every method follows the same steps. It builds the command and hands it to
 * mViewCommands.a. It stops if no view is attached, and otherwise calls each view directly and
 * then hands the same command to mViewCommands.b. Each command keeps the call's arguments in final
 * fields, so apply can repeat the call on whichever view it is given.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Map;

public class PellaDexView$$State extends MvpViewState<PellaDexView> implements PellaDexView {
    /**
     * Only this command passes c_2 as the second constructor argument; every other command here
     * passes a_2.
     */
    public class SetSelectedOddsCommand extends ViewCommand<PellaDexView> {
        /**
         * Stored by reference, so changes made to the caller's map after this call are seen when
         * apply runs.
         */
        public final Map<Long, Object> selectedOdds;
        public final boolean isChosen;
        public final long matchId;

        SetSelectedOddsCommand(Map<Long, Object> selectedOdds, boolean isChosen, long matchId) {
            super("setSelectedOdds", c_2.class);
            this.selectedOdds = selectedOdds;
            this.isChosen = isChosen;
            this.matchId = matchId;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.setSelectedOdds(this.selectedOdds, this.isChosen, this.matchId);
        }
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> selectedOdds, boolean isChosen, long matchId) {
        SetSelectedOddsCommand setselectedoddscommand = new SetSelectedOddsCommand(selectedOdds, isChosen, matchId);
        // The command reaches mViewCommands.a before the view check, so this call happens even
        // when no view is attached.
        this.mViewCommands.a(setselectedoddscommand);
        // With no attached view the method returns here, and mViewCommands.b is never called for
        // this command.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        // Each view gets the method's own arguments, which hold the same values as the command's
        // fields.
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.setSelectedOdds(selectedOdds, isChosen, matchId);
        }
        // Runs only after every attached view has returned; an exception thrown by a view skips
        // it.
        this.mViewCommands.b(setselectedoddscommand);
    }

    /**
     * Carries the url and custom name from the stored country config; setTeams sends it only when
     * that config exists.
     */
    public class ConfigureViewCommand extends ViewCommand<PellaDexView> {
        public final String pellaDexUrl;
        public final String customName;

        ConfigureViewCommand(String pellaDexUrl, String customName) {
            super("configureView", com.arellomobile.mvp.b.a.a_2.class);
            this.pellaDexUrl = pellaDexUrl;
            this.customName = customName;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.configureView(this.pellaDexUrl, this.customName);
        }
    }

    @Override
    public void configureView(String pellaDexUrl, String customName) {
        ConfigureViewCommand configureviewcommand = new ConfigureViewCommand(pellaDexUrl, customName);
        this.mViewCommands.a(configureviewcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.configureView(pellaDexUrl, customName);
        }
        this.mViewCommands.b(configureviewcommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<PellaDexView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            // Both showRequestUnknownError overloads use the same method name string, so only the
            // field type, String here and int in the next class, tells their commands apart.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.error = error;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showrequestunknownerrorcommand = new ShowRequestUnknownErrorCommand(error);
        this.mViewCommands.a(showrequestunknownerrorcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showRequestUnknownError(error);
        }
        this.mViewCommands.b(showrequestunknownerrorcommand);
    }

    /**
     * The int overload, which handleResponseError uses for both the generic request and the
     * generic network string resources.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<PellaDexView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command showrequestunknownerror1command = new ShowRequestUnknownError1Command(errorRes);
        this.mViewCommands.a(showrequestunknownerror1command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showRequestUnknownError(errorRes);
        }
        this.mViewCommands.b(showrequestunknownerror1command);
    }

    /**
     * handleResponseError sends this for an APIException, passing its message index.
     */
    public class ShowRequestErrorCommand extends ViewCommand<PellaDexView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.showRequestError(this.messageIndex);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showrequesterrorcommand = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.a(showrequesterrorcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showRequestError(messageIndex);
        }
        this.mViewCommands.b(showrequesterrorcommand);
    }

    /**
     * Carries an int resource like ShowRequestUnknownError1Command, but calls
     * showRequestResponseMessage instead.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<PellaDexView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand showrequestresponsemessagecommand = new ShowRequestResponseMessageCommand(errorRes);
        this.mViewCommands.a(showrequestresponsemessagecommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showRequestResponseMessage(errorRes);
        }
        this.mViewCommands.b(showrequestresponsemessagecommand);
    }

    /**
     * Sent true and then false by the hooks around each market request in PellaDexPresenter, and
     * also by the base class indicator helpers.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<PellaDexView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showloadingindicatorcommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showloadingindicatorcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showLoadingIndicator(show);
        }
        this.mViewCommands.b(showloadingindicatorcommand);
    }

    /**
     * Same pattern as the other commands, holding only the show flag.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<PellaDexView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand shownotfoundviewcommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(shownotfoundviewcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showNotFoundView(show);
        }
        this.mViewCommands.b(shownotfoundviewcommand);
    }

    /**
     * Reached from two paths in handleResponseError. APIException2 always passes false with the
     * API description, while UnauthorizedException passes its own blocked flag and message.
     */
    public class OnTokenExpiredCommand extends ViewCommand<PellaDexView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand ontokenexpiredcommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.a(ontokenexpiredcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.onTokenExpired(isAccountBlocked, errMsg);
        }
        this.mViewCommands.b(ontokenexpiredcommand);
    }
}
