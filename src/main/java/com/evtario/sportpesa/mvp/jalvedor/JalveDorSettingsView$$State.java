/*
 * Stands between a presenter and its attached JalveDorSettingsView objects. Each view method wraps
 * its arguments in a command object, passes that object to mViewCommands.a, then makes the same
 * call on every view in mViews. Each command is an inner class that keeps the arguments in final
 * fields, and its apply repeats the original call on whatever view it is given. Every method
 * follows one fixed order: mViewCommands.a first, then the loop over the views, then
 * mViewCommands.b. The last step is reached only when at least one view is attached.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

public class JalveDorSettingsView$$State extends a_2<JalveDorSettingsView> implements JalveDorSettingsView {
    /**
     * The command is built and handed to mViewCommands.a before the view check, so this step
     * happens even when no view is attached.
     */
    @Override
    public void setAcceptOddsChange(boolean accept) {
        SetAcceptOddsChangeCommand setAcceptOddsChangeCommand = new SetAcceptOddsChangeCommand(accept);
        mViewCommands.a(setAcceptOddsChangeCommand);

        // With mViews null or empty the method ends here, and mViewCommands.b is never called for
        // this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.setAcceptOddsChange(accept);
        }

        // Reached only after every attached view has been called. If a view throws inside the
        // loop, this step is skipped.
        mViewCommands.b(setAcceptOddsChangeCommand);

    }

    /**
     * The presenter skips this call when the stored amount is 0, so in that case the views get no
     * setDefaultBetAmount call at all.
     */
    @Override
    public void setDefaultBetAmount(int defaultBetAmount) {
        SetDefaultBetAmountCommand setDefaultBetAmountCommand = new SetDefaultBetAmountCommand(defaultBetAmount);
        mViewCommands.a(setDefaultBetAmountCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.setDefaultBetAmount(defaultBetAmount);
        }

        mViewCommands.b(setDefaultBetAmountCommand);

    }

    /**
     * The boolean is captured in the command before any view sees it, and it follows the same a,
     * loop, b order.
     */
    @Override
    public void enableDirectBetMode(boolean enable) {
        EnableDirectBetModeCommand enableDirectBetModeCommand = new EnableDirectBetModeCommand(enable);
        mViewCommands.a(enableDirectBetModeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.enableDirectBetMode(enable);
        }

        mViewCommands.b(enableDirectBetModeCommand);

    }

    /**
     * The currency string is passed through unchanged, with no check of its value here.
     */
    @Override
    public void setCurrency(String currency) {
        SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currency);
        mViewCommands.a(setCurrencyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.setCurrency(currency);
        }

        mViewCommands.b(setCurrencyCommand);

    }

    /**
     * This String overload uses ShowRequestUnknownErrorCommand, and the int overload uses
     * ShowRequestUnknownError1Command, because two nested classes cannot share one name.
     */
    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);

    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);

    }

    /**
     * messageIndex is carried unchanged into the command and on to each view.
     */
    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.b(showRequestErrorCommand);

    }

    /**
     * The int is given to each view as is, and no lookup or conversion happens here.
     */
    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);

    }

    /**
     * True and false take the same path, so a call that hides the indicator is wrapped in its own
     * command just like one that shows it.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);

    }

    /**
     * Same order as above, and false is carried in the command exactly like true.
     */
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);

    }

    /**
     * The only two-argument method here; both values go into one command and reach each view
     * together in a single call.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.b(onTokenExpiredCommand);

    }

    /**
     * Keeps both arguments so that apply can repeat the call on any view it is given.
     */
    public class OnTokenExpiredCommand extends b_2<JalveDorSettingsView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            // Every command here passes its method name and the same class literal to the parent
            // constructor; only the name string differs between them.
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        /**
         * Replays the stored values in their original argument order.
         */
        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    /**
     * Stores the visibility flag for a later apply.
     */
    public class ShowNotFoundViewCommand extends b_2<JalveDorSettingsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Holds the show flag so that apply can repeat showLoadingIndicator on a view.
     */
    public class ShowLoadingIndicatorCommand extends b_2<JalveDorSettingsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Holds the int passed to showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends b_2<JalveDorSettingsView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    /**
     * Holds the messageIndex for a later apply.
     */
    public class ShowRequestErrorCommand extends b_2<JalveDorSettingsView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    /**
     * Uses the same name string as ShowRequestUnknownErrorCommand, so both overloads share the
     * name "showRequestUnknownError" while holding different argument types.
     */
    public class ShowRequestUnknownError1Command extends b_2<JalveDorSettingsView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    /**
     * Holds the String form of the unknown-error message.
     */
    public class ShowRequestUnknownErrorCommand extends b_2<JalveDorSettingsView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    /**
     * Holds the currency string exactly as it was given to setCurrency.
     */
    public class SetCurrencyCommand extends b_2<JalveDorSettingsView> {
        public final String currency;

        SetCurrencyCommand(String currency) {
            super("setCurrency", com.arellomobile.mvp.b.a.b_2.class);
            this.currency = currency;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.setCurrency(currency);
        }
    }

    /**
     * Holds the direct-mode flag for a later apply.
     */
    public class EnableDirectBetModeCommand extends b_2<JalveDorSettingsView> {
        public final boolean enable;

        EnableDirectBetModeCommand(boolean enable) {
            super("enableDirectBetMode", com.arellomobile.mvp.b.a.b_2.class);
            this.enable = enable;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.enableDirectBetMode(enable);
        }
    }

    /**
     * Holds the amount as an int, the same value the presenter read from Preferences.
     */
    public class SetDefaultBetAmountCommand extends b_2<JalveDorSettingsView> {
        public final int defaultBetAmount;

        SetDefaultBetAmountCommand(int defaultBetAmount) {
            super("setDefaultBetAmount", com.arellomobile.mvp.b.a.b_2.class);
            this.defaultBetAmount = defaultBetAmount;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.setDefaultBetAmount(defaultBetAmount);
        }
    }

    /**
     * Holds the accept flag so that apply can repeat setAcceptOddsChange on a view.
     */
    public class SetAcceptOddsChangeCommand extends b_2<JalveDorSettingsView> {
        public final boolean accept;

        SetAcceptOddsChangeCommand(boolean accept) {
            super("setAcceptOddsChange", com.arellomobile.mvp.b.a.b_2.class);
            this.accept = accept;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.setAcceptOddsChange(accept);
        }
    }
}
