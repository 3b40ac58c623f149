/*
 * Queues and forwards every RafikiPromoView call for Moxy. Each view method wraps its arguments in
 * a nested ViewCommand and hands it to mViewCommands.beforeApply so the strategy can record it. It
 * then sends the call straight to every attached view and calls afterApply. When no view is
 * attached, the method returns right after beforeApply, and the recorded command is replayed
 * through its apply() once a view attaches. Every command passes the same strategy class.
 */
package com.evtario.sportpesa.mvp.settings.rafiki_promo;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;

import java.util.List;

/**
 * Implements RafikiPromoView so the presenter can call it as if it were a view; mViews (the
 * attached views) and mViewCommands (the command queue) are inherited from MvpViewState.
 */
public class RafikiPromoView$$State extends MvpViewState<RafikiPromoView> implements RafikiPromoView {

    @Override
    public void setParameters(String currency, String username) {
        // Captures both arguments so the call can be replayed; the presenter makes this call from
        // its constructor, so if no view is attached yet, replay is how the values reach one.
        SetParametersCommand setParametersCommand = new SetParametersCommand(currency, username);
        // beforeApply comes before the attached-view check, so the strategy records the command
        // even when no view receives it now.
        this.mViewCommands.beforeApply(setParametersCommand);

        // With no view attached, return early and skip afterApply; the recorded command is applied
        // when a view attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the direct method call; the command's apply() is used for replay
        // rather than here.
        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.setParameters(currency, username);
        }

        // afterApply runs only once the call has reached at least one view, letting the strategy
        // update the queue after delivery.
        this.mViewCommands.afterApply(setParametersCommand);
    }

    @Override
    public void setRafikiSummary(RafikiSummary summary) {
        // The presenter sends the summary only after a null check, and the command keeps that same
        // object reference for replay.
        SetRafikiSummaryCommand setRafikiSummaryCommand = new SetRafikiSummaryCommand(summary);
        this.mViewCommands.beforeApply(setRafikiSummaryCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.setRafikiSummary(summary);
        }

        this.mViewCommands.afterApply(setRafikiSummaryCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // Same capture, record, deliver and afterApply sequence as setParameters; the boolean is
        // stored so that a replay repeats the exact show or hide request.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.beforeApply(showRefreshingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.showRefreshingIndicator(show);
        }

        this.mViewCommands.afterApply(showRefreshingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.beforeApply(showLoadingItemIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.showLoadingItemIndicator(show);
        }

        this.mViewCommands.afterApply(showLoadingItemIndicatorCommand);
    }

    @Override
    public void setObject(List<?> list) {
        // Carries a full replacement list; the presenter sends it for a refresh or a first page,
        // after an isListOk check.
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        this.mViewCommands.beforeApply(setObjectCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.setObject(list);
        }

        this.mViewCommands.afterApply(setObjectCommand);
    }

    @Override
    public void addObject(List<?> list) {
        // Carries only the newest page, to be appended; the presenter sends it for load-more
        // requests.
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        this.mViewCommands.beforeApply(addObjectCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.addObject(list);
        }

        this.mViewCommands.afterApply(addObjectCommand);
    }

    @Override
    public void clearAllData() {
        // There are no arguments to capture, so ClearAllDataCommand has no fields.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.beforeApply(clearAllDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.clearAllData();
        }

        this.mViewCommands.afterApply(clearAllDataCommand);
    }

    @Override
    public void showRequestUnknownError(String str) {
        // String overload; the int overload below builds ShowRequestUnknownError1Command instead,
        // because the two commands cannot share a class name.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(str);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.showRequestUnknownError(str);
        }

        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int i) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(i);
        this.mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.showRequestUnknownError(i);
        }

        this.mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int i) {
        // The int is passed through unchanged; its meaning is left to the view.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.mViewCommands.beforeApply(showRequestErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.showRequestError(i);
        }

        this.mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int i) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(i);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.showRequestResponseMessage(i);
        }

        this.mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.showLoadingIndicator(show);
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.beforeApply(showNotFoundViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.showNotFoundView(show);
        }

        this.mViewCommands.afterApply(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments are captured together, so a replay reproduces the whole call, blocked
        // flag and message alike.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (RafikiPromoView rafikiPromoView : this.mViews) {
            rafikiPromoView.onTokenExpired(isAccountBlocked, errMsg);
        }

        this.mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Each nested command is an inner, non-static class, so it also holds a reference to this view
     * state; its final fields keep the arguments for apply().
     */
    public class SetParametersCommand extends ViewCommand<RafikiPromoView> {
        public final String currency;
        public final String username;

        SetParametersCommand(String currency, String username) {
            // The first argument is the command's tag, the interface method name; the second is
            // the state strategy class that controls how the command is kept in the queue.
            super("setParameters", com.arellomobile.mvp.b.a.b_2.class);
            this.currency = currency;
            this.username = username;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.setParameters(currency, username);
        }
    }


    public class SetRafikiSummaryCommand extends ViewCommand<RafikiPromoView> {
        /**
         * This is the same object that was passed to setRafikiSummary; nothing here copies it.
         */
        public final RafikiSummary r;

        SetRafikiSummaryCommand(RafikiSummary r) {
            super("setRafikiSummary", com.arellomobile.mvp.b.a.b_2.class);
            this.r = r;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.setRafikiSummary(r);
        }
    }


    public class ShowRefreshingIndicatorCommand extends ViewCommand<RafikiPromoView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.showRefreshingIndicator(show);
        }
    }


    public class ShowLoadingItemIndicatorCommand extends ViewCommand<RafikiPromoView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.showLoadingItemIndicator(show);
        }
    }


    public class SetObjectCommand extends ViewCommand<RafikiPromoView> {
        /**
         * Typed List<?> to match the interface, since the presenter passes a raw List.
         */
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.setObject(list);
        }
    }


    public class AddObjectCommand extends ViewCommand<RafikiPromoView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            // Its tag, addObject, differs from setObject's, although both commands hold the same
            // List<?> shape.
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.addObject(list);
        }
    }


    public class ClearAllDataCommand extends ViewCommand<RafikiPromoView> {
        /**
         * Uses the same strategy class as every other command here.
         */
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.clearAllData();
        }
    }


    public class ShowRequestUnknownErrorCommand extends ViewCommand<RafikiPromoView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            // Shares the tag showRequestUnknownError with ShowRequestUnknownError1Command, so any
            // tag-based handling treats both overloads alike.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.showRequestUnknownError(error);
        }
    }


    public class ShowRequestUnknownError1Command extends ViewCommand<RafikiPromoView> {
        /**
         * The int argument of the second overload, stored under a different field name from the
         * String overload's error.
         */
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.showRequestUnknownError(errorRes);
        }
    }


    public class ShowRequestErrorCommand extends ViewCommand<RafikiPromoView> {
        /**
         * Stored as received; no range check is made here.
         */
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.showRequestError(messageIndex);
        }
    }


    public class ShowRequestResponseMessageCommand extends ViewCommand<RafikiPromoView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.showRequestResponseMessage(errorRes);
        }
    }


    public class ShowLoadingIndicatorCommand extends ViewCommand<RafikiPromoView> {
        /**
         * Held so that a replay repeats the same show or hide request on a newly attached view.
         */
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.showLoadingIndicator(show);
        }
    }


    public class ShowNotFoundViewCommand extends ViewCommand<RafikiPromoView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            rafikiPromoView.showNotFoundView(show);
        }
    }


    public class OnTokenExpiredCommand extends ViewCommand<RafikiPromoView> {
        public final boolean isAccountBlocked;
        /**
         * No null check is made on errMsg; it is stored and passed on as is.
         */
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(RafikiPromoView rafikiPromoView) {
            // Replays both stored values in the original argument order.
            rafikiPromoView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

}
