package com.evtario.sportpesa.mvp.jalvedor;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;


/**
 * Forwards each view call to every attached view. Each call is also wrapped in a command object
 * that holds its arguments, and apply replays that call on a view.
 */
public class JalveDorSettingsView$$State extends MvpViewState<JalveDorSettingsView> implements JalveDorSettingsView {
    @Override
    public void setAcceptOddsChange(boolean accept) {
        // The command goes to mViewCommands.a before the view check, so it is recorded even when
        // no view is attached.
        SetAcceptOddsChangeCommand setAcceptOddsChangeCommand = new SetAcceptOddsChangeCommand(accept);
        mViewCommands.beforeApply(setAcceptOddsChangeCommand);

        // With no views (null or empty) the method returns here and mViewCommands.b is never
        // reached. Every method below follows this same order.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the call directly, in the order mViews iterates.
        for (JalveDorSettingsView view : mViews) {
            view.setAcceptOddsChange(accept);
        }

        // This is reached only after at least one view has received the call.
        mViewCommands.afterApply(setAcceptOddsChangeCommand);

    }

    @Override
    public void setDefaultBetAmount(int defaultBetAmount) {
        SetDefaultBetAmountCommand setDefaultBetAmountCommand = new SetDefaultBetAmountCommand(defaultBetAmount);
        mViewCommands.beforeApply(setDefaultBetAmountCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.setDefaultBetAmount(defaultBetAmount);
        }

        mViewCommands.afterApply(setDefaultBetAmountCommand);

    }

    @Override
    public void enableDirectBetMode(boolean enable) {
        EnableDirectBetModeCommand enableDirectBetModeCommand = new EnableDirectBetModeCommand(enable);
        mViewCommands.beforeApply(enableDirectBetModeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.enableDirectBetMode(enable);
        }

        mViewCommands.afterApply(enableDirectBetModeCommand);

    }

    @Override
    public void setCurrency(String currency) {
        // This accepts any String, including null, and keeps the reference as given in the
        // command.
        SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currency);
        mViewCommands.beforeApply(setCurrencyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.setCurrency(currency);
        }

        mViewCommands.afterApply(setCurrencyCommand);

    }

    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);

    }

    /**
     * The int overload is recorded as ShowRequestUnknownError1Command, a class separate from the
     * String overload's.
     */
    @Override
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);

    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.afterApply(showRequestErrorCommand);

    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);

    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);

    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);

    }

    /**
     * Both values go into one command, so a replay passes the same pair together.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JalveDorSettingsView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);

    }

    /**
     * Every command passes its view method's name and the same second argument to super. Its apply
     * calls that one method with the saved values.
     */
    public class OnTokenExpiredCommand extends ViewCommand<JalveDorSettingsView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<JalveDorSettingsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<JalveDorSettingsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<JalveDorSettingsView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<JalveDorSettingsView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    /**
     * This command and ShowRequestUnknownErrorCommand pass the same name string,
     * "showRequestUnknownError", though they wrap different overloads. apply still calls the int
     * overload because the field is an int.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<JalveDorSettingsView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<JalveDorSettingsView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    public class SetCurrencyCommand extends ViewCommand<JalveDorSettingsView> {
        public final String currency;

        SetCurrencyCommand(String currency) {
            super("setCurrency", AddToEndStrategy.class);
            this.currency = currency;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.setCurrency(currency);
        }
    }

    public class EnableDirectBetModeCommand extends ViewCommand<JalveDorSettingsView> {
        public final boolean enable;

        EnableDirectBetModeCommand(boolean enable) {
            super("enableDirectBetMode", AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.enableDirectBetMode(enable);
        }
    }

    /**
     * The amount is kept as an int, so a replay delivers exactly the value first passed.
     */
    public class SetDefaultBetAmountCommand extends ViewCommand<JalveDorSettingsView> {
        public final int defaultBetAmount;

        SetDefaultBetAmountCommand(int defaultBetAmount) {
            super("setDefaultBetAmount", AddToEndStrategy.class);
            this.defaultBetAmount = defaultBetAmount;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.setDefaultBetAmount(defaultBetAmount);
        }
    }

    public class SetAcceptOddsChangeCommand extends ViewCommand<JalveDorSettingsView> {
        public final boolean accept;

        SetAcceptOddsChangeCommand(boolean accept) {
            super("setAcceptOddsChange", AddToEndStrategy.class);
            this.accept = accept;
        }

        @Override
        public void apply(JalveDorSettingsView mvpView) {
            mvpView.setAcceptOddsChange(accept);
        }
    }
}
