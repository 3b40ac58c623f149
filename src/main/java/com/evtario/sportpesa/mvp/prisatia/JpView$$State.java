/*
 * Records each JpView call as a command object and forwards it to the attached views, so the Moxy
 * view state can keep calls for views that attach later. Each public method builds its command and
 * hands it to mViewCommands.beforeApply. If any views are attached, it then calls the same method
 * on each one and ends with mViewCommands.afterApply. The nested command classes hold the call's
 * arguments in final fields and replay them through apply. When no view is attached, the method
 * returns after beforeApply, so afterApply is not reached for that call.
 */
package com.evtario.sportpesa.mvp.prisatia;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;
import java.util.Map;

/**
 * mViews and mViewCommands come from MvpViewState; every method here reads both, and a null mViews
 * is handled the same way as an empty one.
 */
public class JpView$$State extends MvpViewState<JpView> implements JpView {
    @Override
    public void refreshGameCount(String currency, int size) {
        RefreshGameCountCommand command = new RefreshGameCountCommand(currency, size);
        // The command is recorded before the null or empty check, so the call is kept even when no
        // view is attached to receive it now.
        mViewCommands.beforeApply(command);
        // With mViews null or empty the method returns here, and afterApply is skipped for this
        // call; the command recorded by beforeApply is the only trace of it.
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.refreshGameCount(currency, size);
            }

        // afterApply runs only after every attached view has been called; if a view throws inside
        // the loop, the exception propagates and this line is not reached.
        mViewCommands.afterApply(command);
    }

    /**
     * Holds one refreshGameCount call: the tag string and the a_2 class go to ViewCommand, and
     * apply replays the stored currency and size on whichever view it is given.
     */
    public class RefreshGameCountCommand extends ViewCommand<JpView> {
        public final String currency;
        public final int size;

        RefreshGameCountCommand(String currency, int size) {
            super("refreshGameCount", com.arellomobile.mvp.b.a.a_2.class);
            this.currency = currency;
            this.size = size;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.refreshGameCount(this.currency, this.size);
        }
    }
    @Override
    public void onLuckyPickGenerated(Map<Long, Object> selectedOdds) {
        OnLuckyPickGeneratedCommand command = new OnLuckyPickGeneratedCommand(selectedOdds);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.onLuckyPickGenerated(selectedOdds);
            }

        mViewCommands.afterApply(command);
    }

    public class OnLuckyPickGeneratedCommand extends ViewCommand<JpView> {
        /**
         * The command keeps the caller's map reference rather than a copy, so later changes to
         * that map are visible when the command is replayed.
         */
        public final Map<Long, Object> selectedOdds;

        OnLuckyPickGeneratedCommand(Map<Long, Object> selectedOdds) {
            // Unlike most commands in this class, this one passes c_2 rather than a_2 as its
            // second ViewCommand argument, so mViewCommands receives a different strategy class
            // for lucky-pick results.
            super("onLuckyPickGenerated", c_2.class);
            this.selectedOdds = selectedOdds;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.onLuckyPickGenerated(this.selectedOdds);
        }
    }
    @Override
    public void refreshGeneratedQuickPicks() {
        RefreshGeneratedQuickPicksCommand command = new RefreshGeneratedQuickPicksCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.refreshGeneratedQuickPicks();
            }

        mViewCommands.afterApply(command);
    }

    public class RefreshGeneratedQuickPicksCommand extends ViewCommand<JpView> {
        RefreshGeneratedQuickPicksCommand() {
            // This command also uses c_2, and it carries no arguments, so every instance replays
            // exactly the same call.
            super("refreshGeneratedQuickPicks", c_2.class);
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.refreshGeneratedQuickPicks();
        }
    }
    @Override
    public void setShowTooltip(boolean b) {
        // The flag is captured at call time, so for example setShowTooltip(true) followed by
        // setShowTooltip(false) produces two separate commands with opposite values.
        SetShowTooltipCommand command = new SetShowTooltipCommand(b);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.setShowTooltip(b);
            }

        mViewCommands.afterApply(command);
    }

    public class SetShowTooltipCommand extends ViewCommand<JpView> {
        /**
         * b is passed through unchanged; the interface declares the same parameter under the name
         * show.
         */
        public final boolean b;

        SetShowTooltipCommand(boolean b) {
            super("setShowTooltip", com.arellomobile.mvp.b.a.a_2.class);
            this.b = b;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.setShowTooltip(this.b);
        }
    }
    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.showRefreshingIndicator(show);
            }

        mViewCommands.afterApply(command);
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<JpView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRefreshingIndicator(this.show);
        }
    }
    @Override
    public void showLoadingItemIndicator(boolean show) {
        // This method follows the same record, forward and finish pattern as every other method
        // here, with its own command class and flag.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.showLoadingItemIndicator(show);
            }

        mViewCommands.afterApply(command);
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<JpView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }
    @Override
    public void setObject(List<?> list) {
        // The list is stored by reference in the command, so a replay shows the list's contents at
        // replay time, not a snapshot taken at call time.
        SetObjectCommand command = new SetObjectCommand(list);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.setObject(list);
            }

        mViewCommands.afterApply(command);
    }

    public class SetObjectCommand extends ViewCommand<JpView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.a_2.class);
            this.list = list;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.setObject(this.list);
        }
    }
    @Override
    public void addObject(List<?> list) {
        // Each addObject call gets its own command holding only the list passed to that call.
        AddObjectCommand command = new AddObjectCommand(list);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.addObject(list);
            }

        mViewCommands.afterApply(command);
    }

    public class AddObjectCommand extends ViewCommand<JpView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.a_2.class);
            this.list = list;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.addObject(this.list);
        }
    }
    @Override
    public void clearAllData() {
        // No arguments are captured; the command simply replays clearAllData on each view it is
        // applied to.
        ClearAllDataCommand command = new ClearAllDataCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.clearAllData();
            }

        mViewCommands.afterApply(command);
    }

    public class ClearAllDataCommand extends ViewCommand<JpView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.clearAllData();
        }
    }
    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.showRequestUnknownError(error);
            }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // The int overload needs its own command class, ShowRequestUnknownError1Command, because
        // its field type and its apply call differ from the String form.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.showRequestUnknownError(errorRes);
            }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<JpView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.error = error;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<JpView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            // This uses the same tag string as the String overload, so the tag alone cannot tell
            // the two apart; only the command class does.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }
    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is captured as given and passed unchanged to each view and to any later
        // replay.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.showRequestError(messageIndex);
            }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<JpView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRequestError(this.messageIndex);
        }
    }
    @Override
    public void showRequestResponseMessage(int errorRes) {
        // The int is stored under the same name, errorRes, and replayed as is.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.showRequestResponseMessage(errorRes);
            }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<JpView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.showLoadingIndicator(show);
            }

        mViewCommands.afterApply(command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<JpView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.showNotFoundView(show);
            }

        mViewCommands.afterApply(command);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<JpView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments go into one command, so they are always replayed together and in the same
        // pairing as the original call.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
            for(JpView view: mViews) {
                view.onTokenExpired(isAccountBlocked, errMsg);
            }

        mViewCommands.afterApply(command);
    }

    public class OnTokenExpiredCommand extends ViewCommand<JpView> {
        public final boolean isAccountBlocked;

        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            // Both fields are final and set only here, so a replay repeats the exact blocked flag
            // and message of the original call.
            super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }
}
