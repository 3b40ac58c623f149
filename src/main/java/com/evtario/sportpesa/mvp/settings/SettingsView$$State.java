/*
 * Stands in for SettingsView between the presenter and its real views. Each call is wrapped in a
 * command object and handed to mViewCommands, then forwarded to every attached view, then handed
 * back to mViewCommands through afterApply. Because commands are recorded before the forwarding, a
 * view that attaches later can have them replayed through each command's apply method. Of the ten
 * methods, three come from SettingsView itself and the rest from its parent interfaces.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;

public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {

    @Override
    public void onLoggedOut() {
        // The command carries no arguments, so replaying it just repeats the call.
        OnLoggedOutCommand onLoggedOutCommand = new OnLoggedOutCommand();
        // This is recorded before the view check, so the command survives even when no view is
        // attached.
        this.mViewCommands.beforeApply(onLoggedOutCommand);

        // With no attached views the method returns here, after beforeApply but before afterApply.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // The raw Iterator loses the element type, hence the cast on each element.
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.onLoggedOut();
        }

        // Reached only after every attached view has received the call.
        this.mViewCommands.afterApply(onLoggedOutCommand);
    }

    @Override
    public void openMainActivity() {
        // Follows the same record, forward and confirm sequence as onLoggedOut;
        // SettingsPresenter.applyNewTheme sends this right after saving the theme.
        OpenMainActivityCommand openMainActivityCommand = new OpenMainActivityCommand();
        this.mViewCommands.beforeApply(openMainActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.openMainActivity();
        }

        this.mViewCommands.afterApply(openMainActivityCommand);
    }

    @Override
    public void isDarkTheme(boolean dark) {
        // The flag is copied into the command, so a replay delivers the value from this call.
        // SettingsPresenter sends it from its constructor, where a stored theme of "t_dark" gives
        // true. If no view is attached at that point, the early return below leaves only the
        // recorded command to reach the view.
        IsDarkThemeCommand isDarkThemeCommand = new IsDarkThemeCommand(dark);
        this.mViewCommands.beforeApply(isDarkThemeCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.isDarkTheme(dark);
        }

        this.mViewCommands.afterApply(isDarkThemeCommand);
    }

    @Override
    public void showRequestUnknownError(String errMsg) {
        // The String and int overloads build different command classes but give both the tag
        // "showRequestUnknownError".
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errMsg);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.showRequestUnknownError(errMsg);
        }

        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errMsg) {
        // The int overload uses ShowRequestUnknownError1Command, keeping the number in its
        // errorRes field.
        ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(errMsg);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.showRequestUnknownError(errMsg);
        }

        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestError(int resId) {
        // resId travels in the command as messageIndex.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(resId);
        this.mViewCommands.beforeApply(showRequestErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.showRequestError(resId);
        }

        this.mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int resId) {
        // resId is stored in the command's errorRes field.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(resId);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.showRequestResponseMessage(resId);
        }

        this.mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean pullToRefresh) {
        // The argument named pullToRefresh is stored as show. A logout in SettingsPresenter sends
        // true and then false, and each is recorded as its own command.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(pullToRefresh);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.showLoadingIndicator(pullToRefresh);
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean isShow) {
        // isShow is kept in the command's show field for replay.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(isShow);
        this.mViewCommands.beforeApply(showNotFoundViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.showNotFoundView(isShow);
        }

        this.mViewCommands.afterApply(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean isUserBlocked, String message) {
        // Both arguments are kept, as isAccountBlocked and errMsg, and replayed in the same order.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isUserBlocked, message);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            SettingsView view = (SettingsView) iterator.next();
            view.onTokenExpired(isUserBlocked, message);
        }

        this.mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Объявлены все необходимые комманды
     */

    public class IsDarkThemeCommand extends ViewCommand<SettingsView> {
        /**
         * Final fields fix the payload when the command is built, and apply later hands this value
         * to whichever view it is replayed on.
         */
        public final boolean isDarkTheme;

        IsDarkThemeCommand(boolean isDarkTheme) {
            // The first argument is the command's tag, matching the view method name. The second
            // is the strategy class passed to Moxy's ViewCommand, and every command here uses the
            // same one.
            super("isDarkTheme", com.arellomobile.mvp.b.a.b_2.class);
            this.isDarkTheme = isDarkTheme;
        }

        public void apply(SettingsView mvpView) {
            mvpView.isDarkTheme(this.isDarkTheme);
        }
    }

    public class OpenMainActivityCommand extends ViewCommand<SettingsView> {
        /**
         * With no payload, the constructor only sets the tag and strategy.
         */
        OpenMainActivityCommand() {
            super("openMainActivity", com.arellomobile.mvp.b.a.b_2.class);
        }

        /**
         * Replays the call on a single view, unlike the loop in openMainActivity above.
         */
        public void apply(SettingsView mvpView) {
            mvpView.openMainActivity();
        }
    }

    public class OnLoggedOutCommand extends ViewCommand<SettingsView> {
        OnLoggedOutCommand() {
            super("onLoggedOut", com.arellomobile.mvp.b.a.b_2.class);
        }

        /**
         * A replay repeats the logout notice on the given view.
         */
        public void apply(SettingsView mvpView) {
            mvpView.onLoggedOut();
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<SettingsView> {
        /**
         * Holds the int overload's argument; it shares its tag with
         * ShowRequestUnknownErrorCommand.
         */
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(SettingsView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<SettingsView> {
        /**
         * Holds the String overload's message exactly as passed.
         */
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        public void apply(SettingsView mvpView) {
            mvpView.showRequestUnknownError(this.error);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SettingsView> {
        /**
         * Stores the loading flag, which a replay hands to showLoadingIndicator.
         */
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(SettingsView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<SettingsView> {
        /**
         * This field holds the resId given to showRequestResponseMessage.
         */
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(SettingsView mvpView) {
            mvpView.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<SettingsView> {
        /**
         * Holds the resId given to showRequestError.
         */
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        public void apply(SettingsView mvpView) {
            mvpView.showRequestError(this.messageIndex);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<SettingsView> {
        /**
         * Holds the isShow value given to showNotFoundView.
         */
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(SettingsView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<SettingsView> {
        /**
         * The blocked flag and message are stored together, so a replay passes both in one call.
         */
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        public void apply(SettingsView mvpView) {
            mvpView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }
}
