/*
 * Each call the presenter makes on FentalorDetailView becomes an object of one of the inner
 * command classes. That object stores the call's arguments in final fields, and its apply runs the
 * same call on a given view, so mViewCommands holds calls that can be run again. The public
 * methods are the entry points, and the command classes carry the data. The interface is empty, so
 * every method here is inherited from BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.mvp.solsarix.fentalor_detail;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Stands in for FentalorDetailView on the presenter side. Every call becomes a command that goes
 * through mViewCommands and is then forwarded to each view in mViews. All methods below follow the
 * same steps.
 */
public class FentalorDetailView$$State extends MvpViewState<FentalorDetailView> implements FentalorDetailView {

    @Override
    public void showRefreshingIndicator(boolean show) {
        FentalorDetailView$$State.ShowRefreshingIndicatorCommand command = new FentalorDetailView$$State.ShowRefreshingIndicatorCommand(show);
        // beforeApply runs ahead of the empty-views check, so the command reaches mViewCommands
        // even when no view is attached.
        mViewCommands.beforeApply(command);
        // With no views, the method returns here and afterApply is skipped, so afterApply only
        // runs after at least one view got the call.
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        // Every attached view receives the same argument, in the iteration order of mViews.
        for (FentalorDetailView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // This gets its own command class, so its flag is stored apart from the refreshing and
        // loading indicators.
        FentalorDetailView$$State.ShowLoadingItemIndicatorCommand command = new FentalorDetailView$$State.ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setObject(List<?> list) {
        // The command keeps the very list reference it was given, so later changes to that list
        // are visible when the command is applied again.
        FentalorDetailView$$State.SetObjectCommand command = new FentalorDetailView$$State.SetObjectCommand(list);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            // The presenter sends a first page or a refreshed page through here, replacing what
            // the view shows.
            view.setObject(list);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void addObject(List<?> list) {
        // The presenter sends later pages through here, and each call makes its own command; two
        // pages give two AddObjectCommand objects, each with its own list.
        FentalorDetailView$$State.AddObjectCommand command = new FentalorDetailView$$State.AddObjectCommand(list);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.addObject(list);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void clearAllData() {
        // This command carries no arguments, so the tag and strategy class passed to its
        // constructor are all it holds.
        FentalorDetailView$$State.ClearAllDataCommand command = new FentalorDetailView$$State.ClearAllDataCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(String error) {
        // The String overload maps to ShowRequestUnknownErrorCommand and the int overload maps to
        // ShowRequestUnknownError1Command, but both commands use the tag
        // "showRequestUnknownError".
        FentalorDetailView$$State.ShowRequestUnknownErrorCommand command = new FentalorDetailView$$State.ShowRequestUnknownErrorCommand(error);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        FentalorDetailView$$State.ShowRequestUnknownError1Command command = new FentalorDetailView$$State.ShowRequestUnknownError1Command(errorRes);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is passed to each view unchanged; no check on its range is made here.
        FentalorDetailView$$State.ShowRequestErrorCommand command = new FentalorDetailView$$State.ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        // The parameter is named errorRes, but it is forwarded and stored exactly as given, like
        // the other int arguments.
        FentalorDetailView$$State.ShowRequestResponseMessageCommand command = new FentalorDetailView$$State.ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        FentalorDetailView$$State.ShowLoadingIndicatorCommand command = new FentalorDetailView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // The presenter calls this with false when items arrive and with true when a first page
        // comes back empty.
        FentalorDetailView$$State.ShowNotFoundViewCommand command = new FentalorDetailView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments go into one command, so they are always applied together and never split
        // across two commands.
        FentalorDetailView$$State.OnTokenExpiredCommand command = new FentalorDetailView$$State.OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FentalorDetailView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * These command classes are inner, non-static classes, so each instance holds a reference to
     * the enclosing state object. Their constructors have no modifier, so only code in this
     * package can create them.
     */
    public class OnTokenExpiredCommand extends ViewCommand<FentalorDetailView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            // The first argument is the tag, which equals the view method's name. Every command in
            // this class passes the same strategy class.
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            // apply repeats the original call with the stored values, and it does not check the
            // arguments again.
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<FentalorDetailView> {
        /**
         * The flag is final, so a stored command always shows the value it was created with.
         */
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            // Replaying this command puts the not-found view back in the same visibility it had
            // when the presenter called it.
            mvpView.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<FentalorDetailView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            // apply forwards the single stored flag to the view's showLoadingIndicator.
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<FentalorDetailView> {
        /**
         * The stored int is kept as a plain value, so it cannot change after the command is built.
         */
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<FentalorDetailView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            // apply hands the stored index to the view as it was given.
            mvpView.showRequestError(this.messageIndex);
        }
    }

    /**
     * The "1" in this class name only tells it apart from the String-based command; its tag is the
     * same "showRequestUnknownError".
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<FentalorDetailView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<FentalorDetailView> {
        /**
         * The String is stored by reference and may be null if the caller passed null; apply
         * forwards it as it is.
         */
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    /**
     * There are no fields here, so every ClearAllDataCommand does the same thing when applied.
     */
    public class ClearAllDataCommand extends ViewCommand<FentalorDetailView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class AddObjectCommand extends ViewCommand<FentalorDetailView> {
        /**
         * The list field is the caller's object, not a copy, for both AddObjectCommand and
         * SetObjectCommand.
         */
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            mvpView.addObject(this.list);
        }
    }

    public class SetObjectCommand extends ViewCommand<FentalorDetailView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            // Replaying this replaces the view's contents with the stored list, so the view shows
            // the list from the most recent setObject call.
            mvpView.setObject(this.list);
        }
    }

    /**
     * The loading-item flag is kept in its own command, separate from the refreshing flag below.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<FentalorDetailView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<FentalorDetailView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FentalorDetailView mvpView) {
            // apply sets the refreshing indicator from the stored flag, which is the last of the
            // twelve command types here.
            mvpView.showRefreshingIndicator(this.show);
        }
    }
}
