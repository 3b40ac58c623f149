/*
 * Turns each settings-view call into a Moxy ViewCommand whose apply makes the same call on a given
 * view, so mViewCommands can keep it for views that attach later. The strategy class given to each
 * command's superclass decides how the kept queue changes when the command is added. A proxy
 * method hands its command to mViewCommands before and after calling the attached views. The last
 * two methods pass mViewCommands, mViews and a shared command to ViewStateCalls.apply instead of
 * repeating these steps inline.
 */
package app.settings.presenter;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Stands in for SettingsView. Each method builds a command that holds its arguments and hands it
 * to mViewCommands. Unless no view is attached, it then calls every SettingsView in mViews and hands the command to mViewCommands a
 * second time. The command classes are inner classes, so each instance keeps a reference to this
 * proxy.
 */
public class SettingsViewProxy extends MvpViewState<SettingsView> implements SettingsView {

    /**
     * Takes no arguments, so every replay of this command is the same call.
     */
    public class OpenMainActivityCommand extends ViewCommand {

        public OpenMainActivityCommand() {
            // Each command gives the superclass a name string and a class. Most pass AddToEndSingleStrategy,
            // as this one does.
            super("openMainActivity", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).openMainActivity();
        }
    }

    /**
     * Captures both flags when it is built, so a replay gives the view the values passed to the
     * proxy call, not any later state.
     */
    public class SetStatusItemCommand extends ViewCommand {
        public final boolean isVisible;
        public final boolean isVerified;

        public SetStatusItemCommand(boolean isVisible, boolean isVerified) {
            super("isStatusItem", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
            this.isVerified = isVerified;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).setStatusItem(isVisible, isVerified);
        }
    }

    public class OnLoggedOutCommand extends ViewCommand {

        public OnLoggedOutCommand() {
            super("onLoggedOut", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).onLoggedOut();
        }
    }

    /**
     * SettingsPresenter issues this command from its constructor, before a view can be attached,
     * so the command waits in mViewCommands until a view takes it.
     */
    public class ConfigureViewCommand extends ViewCommand {
        public final boolean is_multi_lang;
        public final boolean isDark;

        public ConfigureViewCommand(boolean is_multi_lang, boolean isDark) {
            super("configureView", AddToEndSingleStrategy.class);
            this.is_multi_lang = is_multi_lang;
            this.isDark = isDark;

        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).configureView( is_multi_lang, isDark);
        }
    }

    /**
     * Keeps both token strings for as long as the command stays in mViewCommands, and passes them
     * back unchanged, null included.
     */
    public class OnTokenExpiredCommand extends ViewCommand {

        public final boolean showDialog;
        public final String oldToken;
        public final String newToken;
        public OnTokenExpiredCommand(boolean showDialog, String oldToken, String newToken) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.showDialog = showDialog;
            this.oldToken = oldToken;
            this.newToken = newToken;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showTokenExpired(showDialog, oldToken, newToken);
        }
    }

    /**
     * The proxy method's parameters map to these fields by position only:
     * setLoginButtonStates(true, false, true) stores loginEnabled true, passwordEnabled false and
     * submitEnabled true, and apply passes them back in that order.
     */
    public class SetLoginButtonStatesCommand extends ViewCommand {
        public final boolean loginEnabled;
        public final boolean passwordEnabled;
        public final boolean submitEnabled;

        public SetLoginButtonStatesCommand(boolean loginEnabled, boolean passwordEnabled, boolean submitEnabled) {
            super("setLoginButtonStates", AddToEndSingleStrategy.class);
            this.loginEnabled = loginEnabled;
            this.passwordEnabled = passwordEnabled;
            this.submitEnabled = submitEnabled;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).setLoginButtonStates(loginEnabled, passwordEnabled, submitEnabled);
        }
    }

    /**
     * Under Moxy's SingleStateStrategy, adding this command clears the queue and leaves only this
     * command, so commands added earlier, such as configureView, are no longer kept.
     */
    public class ShowFingerprintEnableDialogCommand extends ViewCommand {

        public ShowFingerprintEnableDialogCommand() {
            // The dialog commands and a few others pass SingleStateStrategy instead of AddToEndSingleStrategy.
            super("showFingerprintEnableDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showFingerprintEnableDialog();
        }
    }

    public class ShowPatternEnableDialogCommand extends ViewCommand {

        public ShowPatternEnableDialogCommand() {
            super("showPatternEnableDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showPatternEnableDialog();
        }
    }

    /**
     * The message, null included, is stored and passed to showLiveChatError unchanged.
     */
    public class HandleLiveChatErrorCommand extends ViewCommand {
        public final String message;
        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showLiveChatError(message);
        }
    }

    /**
     * Stores the login and the request code so a replay reopens the reset step with the same
     * values.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String login;
        public final int requestCode;
        public ShowResetPasswordCommand(String login, int requestCode) {
            super("showResetPassword", SingleStateStrategy.class);
            this.login = login;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showResetPassword(login, requestCode);
        }
    }

    /**
     * Built by showErrorWithMessage; it keeps the message and the error code as two fields and
     * passes both to the view.
     */
    public class ShowRequestMessageErrorCommand extends ViewCommand {
        public final String message;
        public final int errorCode;
        public ShowRequestMessageErrorCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showErrorWithMessage(message, errorCode);
        }
    }

    /**
     * Built by showRequestError; only the error code is kept.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;
        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showRequestError(errorCode);
        }
    }

    /**
     * Built by showGenericError, and apply calls showGenericError with the stored code.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;
        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showGenericError(errorCode);
        }
    }

    /**
     * True and false are both stored as commands, so hiding the skeleton is recorded as a command
     * like showing it.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean showSkeleton;
        public ShowSkeletonViewCommand(boolean showSkeleton) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.showSkeleton = showSkeleton;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showSkeletonView(showSkeleton);
        }
    }

    /**
     * Takes no arguments and uses SingleStateStrategy, like the dialog commands.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand {

        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * The flag is kept, so showUserDormant(false) is stored as a command too.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean show;
        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showUserDormant(show);
        }
    }

    /**
     * ShowLoadingAction and ShowLoadingAltAction send true through showLoading, while
     * DismissLoadingAction and DismissLoadingAltAction send false, so a show followed by a dismiss
     * adds two of these commands.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command that passes ReplaceOnAddStrategy rather than a class from
            // Moxy's strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showLoading(loading);
        }
    }

    /**
     * Takes no arguments; apply calls showUserBlocked on the view.
     */
    public class ShowUserBlockedErrorCommand extends ViewCommand {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showUserBlocked();
        }
    }

    /**
     * Takes no arguments; apply calls showSelfExcluded on the view.
     */
    public class ShowSelfExcludedErrorCommand extends ViewCommand {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showSelfExcluded();
        }
    }

    @Override
    public void openMainActivity() {
        // A new command is built on every call, so each call's record is a separate object.
        OpenMainActivityCommand command = new OpenMainActivityCommand();
        // The command is handed to mViewCommands before the empty-views check, so this step runs even when no view is
        // called.
        mViewCommands.beforeApply(command);

        // When no view is attached the method returns here: no view in mViews is called and the second mViewCommands call
        // is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Calls each SettingsView in mViews directly, in mViews' iteration order. An exception from any
        // view leaves the second mViewCommands call unrun, since there is no finally.
        for (SettingsView view : mViews) {
            view.openMainActivity();
        }

        // Runs only after every view in mViews has handled the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setStatusItem(boolean showItem, boolean isVerified) {
        // ProfileSubscriber passes the id-number check and the verified flag, for example (true,
        // false), and both the views and the command get that same pair.
        SetStatusItemCommand command = new SetStatusItemCommand(showItem, isVerified);
        mViewCommands.beforeApply(command);

        // With no attached view the flags reach only mViewCommands, and no view's setStatusItem
        // runs yet.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.setStatusItem(showItem, isVerified);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onLoggedOut() {
        // LogoutSubscriber reaches this only after a non-null session id, so the command exists
        // only for a completed logout.
        OnLoggedOutCommand command = new OnLoggedOutCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.onLoggedOut();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void configureView( boolean is_multi_lang,boolean isDark){
        // Both flags are built in SettingsPresenter's constructor from the country config and the
        // theme.
        ConfigureViewCommand command = new ConfigureViewCommand(  is_multi_lang,isDark);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.configureView( is_multi_lang,isDark);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showFingerprintEnableDialog() {
        // The SingleStateStrategy command goes to mViewCommands before the views are called, like
        // every other method here.
        ShowFingerprintEnableDialogCommand command = new ShowFingerprintEnableDialogCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showFingerprintEnableDialog();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showPatternEnableDialog() {
        // Same order as the fingerprint dialog: mViewCommands first, then any attached views, then
        // mViewCommands again.
        ShowPatternEnableDialogCommand command = new ShowPatternEnableDialogCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showPatternEnableDialog();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setLoginButtonStates(boolean isEnabled, boolean isVisible, boolean isVerified) {
        // The parameter names here differ from the interface's, but the three values keep their
        // position from call to command to view.
        SetLoginButtonStatesCommand command = new SetLoginButtonStatesCommand(isEnabled, isVisible, isVerified);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.setLoginButtonStates(isEnabled, isVisible, isVerified);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean showDialog, String oldToken, String newToken) {
        // Both tokens go into the command and, when views are attached, straight to each view as
        // well.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(showDialog, oldToken, newToken);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showTokenExpired(showDialog, oldToken, newToken);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // The message passes unchanged to the command and to each attached view.
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showLiveChatError(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String login, int requestCode) {
        // The login and the request code are kept in the command before any view is called.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(login, requestCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showResetPassword(login, requestCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String msg, int errCode) {
        // The message and the code become one ShowRequestMessageErrorCommand.
        ShowRequestMessageErrorCommand command = new ShowRequestMessageErrorCommand(msg, errCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showErrorWithMessage(msg, errCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errCode) {
        // Only the code is carried: showRequestError(5) stores errorCode 5 and calls each view
        // with 5.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showRequestError(errCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int errCode) {
        // The command class is ShowRequestUnknownErrorCommand, but apply and the loop both call
        // showGenericError.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showGenericError(errCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // The same flag goes to the command and to each attached view.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showSkeletonView(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // No arguments are carried; the command only records that the call was made.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean show) {
        // The flag is stored before the views are checked, so showUserDormant(true) with no view
        // attached is still handed to mViewCommands.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.showUserDormant(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // The only command here built with ReplaceOnAddStrategy.
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.showLoading(loading);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // No arguments are carried; the command records the self-excluded call.
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // No arguments are carried; the command records the user-blocked call.
        ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // ErrorMessageCommand comes from app.ui.mvp, not from this class, and the message resource
        // id passes through unchanged.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Like showErrorMessage, this call is handed to ViewStateCalls.apply with the shared
        // ProgressVisibleCommand.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
