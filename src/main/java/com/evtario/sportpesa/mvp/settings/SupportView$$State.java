/*
 * Sits between SupportPresenter and the support screen's views, turning every view call into a
 * recorded command. Each method builds the command and registers it with mViewCommands. It returns
 * early when no view is attached; otherwise it calls the same method on each attached view and
 * closes with afterApply. The recorded commands let a view that attaches later receive the calls
 * it missed, through their apply methods.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;

import java.util.Iterator;

public class SupportView$$State extends MvpViewState<SupportView> implements SupportView {

    @Override
    public void setSupportData(CountryConfigResponse config) {
        // SupportPresenter sends this once from its constructor, and only with a non-null config.
        // If no view is attached yet, replay of this command is how the screen gets the data.
        SetSupportDataCommand setSupportDataCommand = new SetSupportDataCommand(config);
        // Registration happens before the view check, so the command is kept even with no views.
        this.mViewCommands.beforeApply(setSupportDataCommand);

        // A null or empty view set ends the call before afterApply.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // The cast is needed because the raw Iterator yields Object.
        Iterator iterator = this.mViews.iterator();

        // Views receive the call in the set's iteration order.
        while (iterator.hasNext()) {
            SupportView view = (SupportView) iterator.next();
            view.setSupportData(config);
        }

        // Runs only once every attached view has had setSupportData.
        this.mViewCommands.afterApply(setSupportDataCommand);
    }

    @Override
    public void showRequestUnknownError(String errMsg) {
        // This is the String overload; its int twin below uses a separately named command class
        // under the same tag.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errMsg);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SupportView view = (SupportView) iterator.next();
            view.showRequestUnknownError(errMsg);
        }

        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errMsg) {
        // Uses ShowRequestUnknownError1Command to carry the int value as errorRes.
        ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(errMsg);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SupportView view = (SupportView) iterator.next();
            view.showRequestUnknownError(errMsg);
        }

        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestError(int resId) {
        // The command stores resId under the name messageIndex.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(resId);
        this.mViewCommands.beforeApply(showRequestErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SupportView view = (SupportView) iterator.next();
            view.showRequestError(resId);
        }

        this.mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int resId) {
        // The command stores resId as errorRes.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(resId);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SupportView view = (SupportView) iterator.next();
            view.showRequestResponseMessage(resId);
        }

        this.mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean pullToRefresh) {
        // pullToRefresh is stored as the command's show flag, and each on or off call is recorded
        // as a separate command.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(pullToRefresh);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SupportView view = (SupportView) iterator.next();
            view.showLoadingIndicator(pullToRefresh);
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean isShow) {
        // isShow becomes the command's show flag.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(isShow);
        this.mViewCommands.beforeApply(showNotFoundViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SupportView view = (SupportView) iterator.next();
            view.showNotFoundView(isShow);
        }

        this.mViewCommands.afterApply(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean isUserBlocked, String message) {
        // Both the blocked flag and the message go into one command.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isUserBlocked, message);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SupportView view = (SupportView) iterator.next();
            view.onTokenExpired(isUserBlocked, message);
        }

        this.mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Объявлены все необходимые комманды
     */

    public class SetSupportDataCommand extends ViewCommand<SupportView> {
        /**
         * Held in a final field, so a replay passes the same config reference the presenter sent.
         */
        public final CountryConfigResponse config;

        SetSupportDataCommand(CountryConfigResponse config) {
            // Every command here uses the method name as its tag and the same strategy class for
            // Moxy's ViewCommand.
            super("setSupportData", com.arellomobile.mvp.b.a.b_2.class);
            this.config = config;
        }

        /**
         * Applies the stored config to one view during replay.
         */
        public void apply(SupportView mvpView) {
            mvpView.setSupportData(this.config);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<SupportView> {
        /**
         * Payload of the int overload of showRequestUnknownError.
         */
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(SupportView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<SupportView> {
        /**
         * Payload of the String overload, kept as passed.
         */
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        public void apply(SupportView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SupportView> {
        /**
         * Loading flag that is replayed to showLoadingIndicator.
         */
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(SupportView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<SupportView> {
        /**
         * Holds the resId given to showRequestResponseMessage.
         */
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(SupportView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<SupportView> {
        /**
         * Holds the resId given to showRequestError.
         */
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        public void apply(SupportView mvpView) {
            mvpView.showRequestError(this.messageIndex);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<SupportView> {
        /**
         * Holds the flag given to showNotFoundView.
         */
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(SupportView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<SupportView> {
        /**
         * The flag and message are replayed together, in the order onTokenExpired takes them.
         */
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        public void apply(SupportView mvpView) {
            // Replays onTokenExpired on one view with the values captured when the command was
            // made.
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }
}
