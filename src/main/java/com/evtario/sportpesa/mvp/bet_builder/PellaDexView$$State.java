package com.evtario.sportpesa.mvp.bet_builder;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Map;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each view call as a command so it can be applied to views later. Every method follows
 * one pattern: build the command, pass it to mViewCommands.a, return early if no view is attached,
 * call each attached view, then pass it to mViewCommands.b.
 */
public class PellaDexView$$State extends MvpViewState<PellaDexView> implements PellaDexView {
    public class SetSelectedOddsCommand extends ViewCommand<PellaDexView> {
        /**
         * The map is held by reference, so changes made to it after the call also show up when
         * apply replays it.
         */
        public final Map<Long, Object> selectedOdds;
        public final boolean isChosen;
        public final long matchId;

        SetSelectedOddsCommand(Map<Long, Object> selectedOdds, boolean isChosen, long matchId) {
            // This is the only command built with the c_2 strategy class. All the others use a_2.
            super("setSelectedOdds", OneExecutionStateStrategy.class);
            this.selectedOdds = selectedOdds;
            this.isChosen = isChosen;
            this.matchId = matchId;
        }

        /**
         * Replays the arguments captured when the call was made.
         */
        @Override
        public void apply(PellaDexView mvpView) {
            mvpView.setSelectedOdds(this.selectedOdds, this.isChosen, this.matchId);
        }
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> selectedOdds, boolean isChosen, long matchId) {
        SetSelectedOddsCommand setselectedoddscommand = new SetSelectedOddsCommand(selectedOdds, isChosen, matchId);
        // Handed over before checking for views, so the call is recorded even when nothing is
        // attached.
        this.mViewCommands.beforeApply(setselectedoddscommand);
        // With no view attached, mViewCommands.b is never reached for this command.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.setSelectedOdds(selectedOdds, isChosen, matchId);
        }
        // Runs only after every attached view has received the call.
        this.mViewCommands.afterApply(setselectedoddscommand);
    }

    public class ConfigureViewCommand extends ViewCommand<PellaDexView> {
        public final String pellaDexUrl;
        public final String customName;

        ConfigureViewCommand(String pellaDexUrl, String customName) {
            super("configureView", AddToEndSingleStrategy.class);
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
        this.mViewCommands.beforeApply(configureviewcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.configureView(pellaDexUrl, customName);
        }
        this.mViewCommands.afterApply(configureviewcommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<PellaDexView> {
        public final String error;

        /**
         * Shares the "showRequestUnknownError" tag with the int overload's command, so the tag
         * alone does not tell the two apart.
         */
        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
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
        this.mViewCommands.beforeApply(showrequestunknownerrorcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showRequestUnknownError(error);
        }
        this.mViewCommands.afterApply(showrequestunknownerrorcommand);
    }

    /**
     * The suffix 1 keeps this command separate from the String overload. Its tag is the same.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<PellaDexView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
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
        this.mViewCommands.beforeApply(showrequestunknownerror1command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showRequestUnknownError(errorRes);
        }
        this.mViewCommands.afterApply(showrequestunknownerror1command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<PellaDexView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", AddToEndSingleStrategy.class);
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
        this.mViewCommands.beforeApply(showrequesterrorcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showRequestError(messageIndex);
        }
        this.mViewCommands.afterApply(showrequesterrorcommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<PellaDexView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", AddToEndSingleStrategy.class);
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
        this.mViewCommands.beforeApply(showrequestresponsemessagecommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showRequestResponseMessage(errorRes);
        }
        this.mViewCommands.afterApply(showrequestresponsemessagecommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<PellaDexView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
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
        this.mViewCommands.beforeApply(showloadingindicatorcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showLoadingIndicator(show);
        }
        this.mViewCommands.afterApply(showloadingindicatorcommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<PellaDexView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndSingleStrategy.class);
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
        this.mViewCommands.beforeApply(shownotfoundviewcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.showNotFoundView(show);
        }
        this.mViewCommands.afterApply(shownotfoundviewcommand);
    }

    /**
     * isAccountBlocked is always false when the call comes from an APIException2 in
     * handleResponseError.
     */
    public class OnTokenExpiredCommand extends ViewCommand<PellaDexView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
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
        this.mViewCommands.beforeApply(ontokenexpiredcommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PellaDexView pellaDexView : this.mViews) {
            pellaDexView.onTokenExpired(isAccountBlocked, errMsg);
        }
        this.mViewCommands.afterApply(ontokenexpiredcommand);
    }
}
