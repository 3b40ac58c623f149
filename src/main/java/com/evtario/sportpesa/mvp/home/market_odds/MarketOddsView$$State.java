/*
 * Implements MarketOddsView as the presenter's view state. Each call is wrapped in a command that
 * keeps its arguments, handed to mViewCommands, then forwarded to every attached view.
 * MarketOddsView itself declares only setAlreadySelectedOdds, so the other methods implement calls
 * inherited from BaseMvpView. Every method follows the same order: beforeApply, delivery, then
 * afterApply. Each inner command's apply makes the same call on the view passed to it.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.Map;

/**
 * State lives in the inherited fields mViews and mViewCommands; this class adds no fields of its
 * own.
 */
public class MarketOddsView$$State extends MvpViewState<MarketOddsView> implements MarketOddsView {

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
        // The command is built first so the same object goes to beforeApply and afterApply.
        SetAlreadySelectedOddsCommand setAlreadySelectedOddsCommand = new
                SetAlreadySelectedOddsCommand(selectedOdds);
        // The command reaches mViewCommands before the view check, so it is handed over even when
        // no view is attached. In that case the early return means afterApply is never called for
        // it.
        this.mViewCommands.beforeApply(setAlreadySelectedOddsCommand);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        MarketOddsView currentView;
        // The update clause runs after each body pass, so each view receives the call once. With
        // views A and B attached, the body takes A and the update calls A; then the body takes B
        // and the update calls B; then hasNext is false.
        for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); currentView.setAlreadySelectedOdds
                (selectedOdds)) {
            currentView = (MarketOddsView)iterator.next();
        }

        // Reached only after every attached view was called.
        this.mViewCommands.afterApply(setAlreadySelectedOddsCommand);
    }

    @Override
    public void showRequestUnknownError(String errorMessage) {
        // The String and int overloads use separate command classes, so each keeps its own
        // argument type.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new
                ShowRequestUnknownErrorCommand(errorMessage);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if(this.mViews == null || this.mViews.isEmpty()) {
           return;
        }

        MarketOddsView currentView;
       for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); currentView.showRequestUnknownError
                (errorMessage)) {
           currentView = (MarketOddsView)iterator.next();
       }

       this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errorMessage) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new
                ShowRequestUnknownError1Command(errorMessage);
        this.mViewCommands.beforeApply(showRequestUnknownError1Command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        MarketOddsView currentView;
        for(Iterator iterator = this.mViews.iterator(); iterator.hasNext();
                currentView.showRequestUnknownError(errorMessage)) {
            currentView = (MarketOddsView)iterator.next();
        }

        this.mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is stored and passed on as given; nothing here checks its range.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        MarketOddsView currentView;
        for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); currentView.showRequestError
                (messageIndex)) {
            currentView = (MarketOddsView)iterator.next();
        }

        this.mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int stringRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(stringRes);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        MarketOddsView currentView;
        for(Iterator iterator = this.mViews.iterator(); iterator.hasNext();
            currentView.showRequestResponseMessage(stringRes)) {
            currentView = (MarketOddsView)iterator.next();
        }

        this.mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(
                show);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        MarketOddsView currentView;
       for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); currentView.showLoadingIndicator(show)) {
           currentView = (MarketOddsView)iterator.next();
       }

       this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.beforeApply(showNotFoundViewCommand);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        MarketOddsView currentView;
       for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); currentView.showNotFoundView(show)) {
           currentView = (MarketOddsView)iterator.next();
       }

       this.mViewCommands.afterApply(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments, including a null errMsg, are kept in the command and reach each view
        // unchanged.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked,
                errMsg);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        MarketOddsView currentView;
       for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); currentView.onTokenExpired
                (isAccountBlocked, errMsg)) {
           currentView = (MarketOddsView)iterator.next();
       }

       this.mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * The fields are final, so a command always applies the arguments of the call that created it.
     */
    public class OnTokenExpiredCommand extends ViewCommand<MarketOddsView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

       OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
           // The first constructor argument is the method name used as the command's tag. Every
           // command here except SetAlreadySelectedOddsCommand passes a_2 as the second argument.
           super("onTokenExpired", a_2.class);
           this.isAccountBlocked = isAccountBlocked;
           this.errMsg = errMsg;
       }

       @Override
       public void apply(MarketOddsView mvpView) {
           mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
       }
   }

   public class ShowNotFoundViewCommand extends ViewCommand<MarketOddsView> {
        public final boolean show;

       ShowNotFoundViewCommand(boolean show) {
           super("showNotFoundView", a_2.class);
           this.show = show;
       }

       @Override
       public void apply(MarketOddsView mvpView) {
           mvpView.showNotFoundView(this.show);
       }
   }

   public class ShowLoadingIndicatorCommand extends ViewCommand<MarketOddsView> {
        public final boolean show;

       ShowLoadingIndicatorCommand(boolean show) {
           super("showLoadingIndicator", a_2.class);
           this.show = show;
       }

       @Override
       public void apply(MarketOddsView mvpView) {
           mvpView.showLoadingIndicator(this.show);
       }
   }

   public class ShowRequestResponseMessageCommand extends ViewCommand<MarketOddsView> {
        /**
         * Holds the stringRes argument despite its name.
         */
        public final int errorRes;

       ShowRequestResponseMessageCommand(int stringRes) {
           super("showRequestResponseMessage", a_2.class);
           this.errorRes = stringRes;
       }

       @Override
       public void apply(MarketOddsView mvpView) {
           mvpView.showRequestResponseMessage(this.errorRes);
       }
   }

   public class ShowRequestErrorCommand extends ViewCommand<MarketOddsView> {
        public final int messageIndex;

       ShowRequestErrorCommand(int messageIndex) {
           super("showRequestError", a_2.class);
           this.messageIndex = messageIndex;
       }

       @Override
       public void apply(MarketOddsView mvpView) {
           mvpView.showRequestError(this.messageIndex);
       }
   }

    //TODO duplicate name of command - showRequestUnknownError
   public class ShowRequestUnknownError1Command extends ViewCommand<MarketOddsView> {
        /**
         * Holds the int message passed to the int overload.
         */
        public final int errorRes;

       ShowRequestUnknownError1Command(int errorMessage) {
           // Built only by the int overload, and its apply calls the int showRequestUnknownError.
           super("showRequestUnknownError", a_2.class);
           this.errorRes = errorMessage;
       }

       @Override
       public void apply(MarketOddsView mvpView) {
           mvpView.showRequestUnknownError(this.errorRes);
       }
   }

   public class ShowRequestUnknownErrorCommand extends ViewCommand<MarketOddsView> {
        public final String error;

       /**
        * The String is stored as given, so a null message reaches apply as null.
        */
       ShowRequestUnknownErrorCommand(String errorMessage) {
           super("showRequestUnknownError", a_2.class);
           this.error = errorMessage;
       }
       @Override
       public void apply(MarketOddsView mvpView) {
           mvpView.showRequestUnknownError(this.error);
       }
   }

   public class SetAlreadySelectedOddsCommand extends ViewCommand<MarketOddsView> {
        /**
         * The map is kept by reference, so later changes to it show up when apply runs.
         */
        public final Map<Long, Object> selectedOdds;

       SetAlreadySelectedOddsCommand(Map<Long, Object> selectedOdds) {
           // Unlike every other command here, this one passes c_2 rather than a_2.
           super("setAlreadySelectedOdds", c_2.class);
           this.selectedOdds = selectedOdds;
       }

       @Override
       public void apply(MarketOddsView mvpView) {
           mvpView.setAlreadySelectedOdds(this.selectedOdds);
       }
   }
}
