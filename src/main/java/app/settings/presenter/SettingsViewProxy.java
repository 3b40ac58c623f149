package app.settings.presenter;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Stands in for SettingsView. Each method builds a command that holds its arguments and hands it
 * to b. Unless i() is true, it then calls every SettingsView in c and hands the command to b a
 * second time. The command classes are inner classes, so each instance keeps a reference to this
 * proxy.
 */
public class SettingsViewProxy extends f.d.a.l.a<SettingsView> implements SettingsView {

    public class OpenMainActivityCommand extends f.d.a.l.b {

        public OpenMainActivityCommand() {
            // Each command gives the superclass a name string and a class. Most pass f.d.a.l.d.a,
            // as this one does.
            super("openMainActivity", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).openMainActivity();
        }
    }

    public class SetStatusItemCommand extends f.d.a.l.b {
        public final boolean isVisible;
        public final boolean isVerified;

        public SetStatusItemCommand(boolean isVisible, boolean isVerified) {
            // The name string here is "isStatusItem", not the method name.
            super("isStatusItem", f.d.a.l.d.a.class);
            this.isVisible = isVisible;
            this.isVerified = isVerified;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).setStatusItem(isVisible, isVerified);
        }
    }

    public class OnLoggedOutCommand extends f.d.a.l.b {

        public OnLoggedOutCommand() {
            super("onLoggedOut", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).onLoggedOut();
        }
    }

    public class ConfigureViewCommand extends f.d.a.l.b {
        public final boolean is_multi_lang;
        public final boolean isDark;

        public ConfigureViewCommand(boolean is_multi_lang, boolean isDark) {
            super("configureView", f.d.a.l.d.a.class);
            this.is_multi_lang = is_multi_lang;
            this.isDark = isDark;

        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).configureView( is_multi_lang, isDark);
        }
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {

        public final boolean showDialog;
        public final String oldToken;
        public final String newToken;
        /**
         * Both token strings are stored as given; null is not checked here.
         */
        public OnTokenExpiredCommand(boolean showDialog, String oldToken, String newToken) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.showDialog = showDialog;
            this.oldToken = oldToken;
            this.newToken = newToken;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showTokenExpired(showDialog, oldToken, newToken);
        }
    }

    public class SetLoginButtonStatesCommand extends f.d.a.l.b {
        public final boolean loginEnabled;
        public final boolean passwordEnabled;
        public final boolean submitEnabled;

        /**
         * Values go through by position: the first, second and third arguments reach the view's
         * three flags in the same order.
         */
        public SetLoginButtonStatesCommand(boolean loginEnabled, boolean passwordEnabled, boolean submitEnabled) {
            super("setLoginButtonStates", f.d.a.l.d.a.class);
            this.loginEnabled = loginEnabled;
            this.passwordEnabled = passwordEnabled;
            this.submitEnabled = submitEnabled;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).setLoginButtonStates(loginEnabled, passwordEnabled, submitEnabled);
        }
    }

    public class ShowFingerprintEnableDialogCommand extends f.d.a.l.b {

        public ShowFingerprintEnableDialogCommand() {
            // The dialog commands and a few others pass f.d.a.l.d.d_2 instead of f.d.a.l.d.a.
            super("showFingerprintEnableDialog", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showFingerprintEnableDialog();
        }
    }

    public class ShowPatternEnableDialogCommand extends f.d.a.l.b {

        public ShowPatternEnableDialogCommand() {
            super("showPatternEnableDialog", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showPatternEnableDialog();
        }
    }

    public class HandleLiveChatErrorCommand extends f.d.a.l.b {
        public final String message;
        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showLiveChatError(message);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String login;
        public final int requestCode;
        public ShowResetPasswordCommand(String login, int requestCode) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.login = login;
            this.requestCode = requestCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showResetPassword(login, requestCode);
        }
    }

    public class ShowRequestMessageErrorCommand extends f.d.a.l.b {
        public final String message;
        public final int errorCode;
        public ShowRequestMessageErrorCommand(String message, int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showErrorWithMessage(message, errorCode);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;
        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showRequestError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;
        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showGenericError(errorCode);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean showSkeleton;
        public ShowSkeletonViewCommand(boolean showSkeleton) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.showSkeleton = showSkeleton;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showSkeletonView(showSkeleton);
        }
    }

    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {

        public ShowTemporaryShutdownCommand() {
            // The name string is "showTemporalyShutdownActivity", which differs from the method
            // name.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean show;
        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showUserDormant(show);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command that passes ReplaceOnAddStrategy rather than a class from
            // f.d.a.l.d.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showLoading(loading);
        }
    }

    public class ShowUserBlockedErrorCommand extends f.d.a.l.b {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SettingsView) mvpView).showSelfExcluded();
        }
    }

    @Override
    public void openMainActivity() {
        OpenMainActivityCommand command = new OpenMainActivityCommand();
        // The command is handed to b before the i() check, so this step runs even when no view is
        // called.
        b.a(command).a(b.a_3, command);

        // When i() is true the method returns here: no view in c is called and the second b call
        // is skipped.
        if (i()) {
            return;
        }

        // Calls each SettingsView in c directly, in c's iteration order. An exception from any
        // view leaves the second b call unrun, since there is no finally.
        for (SettingsView view : c) {
            view.openMainActivity();
        }

        // Runs only after every view in c has handled the call.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setStatusItem(boolean showItem, boolean isVerified) {
        SetStatusItemCommand command = new SetStatusItemCommand(showItem, isVerified);
        // This is the same sequence as openMainActivity; both flags reach each view unchanged.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.setStatusItem(showItem, isVerified);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onLoggedOut() {
        OnLoggedOutCommand command = new OnLoggedOutCommand();
        // This is the same sequence; onLoggedOut carries no arguments, so every command of this
        // type is alike.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.onLoggedOut();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void configureView( boolean is_multi_lang,boolean isDark){
        ConfigureViewCommand command = new ConfigureViewCommand(  is_multi_lang,isDark);
        // Both flags are copied into the command, so a later call with different flags builds a
        // separate command.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.configureView( is_multi_lang,isDark);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showFingerprintEnableDialog() {
        ShowFingerprintEnableDialogCommand command = new ShowFingerprintEnableDialogCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showFingerprintEnableDialog();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPatternEnableDialog() {
        ShowPatternEnableDialogCommand command = new ShowPatternEnableDialogCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showPatternEnableDialog();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setLoginButtonStates(boolean isEnabled, boolean isVisible, boolean isVerified) {
        // Parameter names differ from the command's field names; only position matters.
        SetLoginButtonStatesCommand command = new SetLoginButtonStatesCommand(isEnabled, isVisible, isVerified);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.setLoginButtonStates(isEnabled, isVisible, isVerified);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean showDialog, String oldToken, String newToken) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(showDialog, oldToken, newToken);
        // Tokens are forwarded as they are; this proxy neither compares nor checks them.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showTokenExpired(showDialog, oldToken, newToken);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String message) {
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(message);
        // A null message is stored and forwarded unchanged.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showLiveChatError(message);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String login, int requestCode) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(login, requestCode);
        // login and requestCode are stored in the command and passed through untouched.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showResetPassword(login, requestCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String msg, int errCode) {
        ShowRequestMessageErrorCommand command = new ShowRequestMessageErrorCommand(msg, errCode);
        // The message and the error code are kept together in one command and reach each view as a
        // pair.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showErrorWithMessage(msg, errCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int errCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showRequestError(errCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int errCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showGenericError(errCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        // The show flag is stored per command, so showing and hiding build two separate commands.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (SettingsView view : c) {
            view.showSkeletonView(show);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }
        for (SettingsView view : c) {
            view.showTemporaryShutdown();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }
        for (SettingsView view : c) {
            view.showUserDormant(show);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        // This is the same sequence as the others, with one LoadingCommand type for both true and
        // false.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }
        for (SettingsView view : c) {
            view.showLoading(loading);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }
        for (SettingsView view : c) {
            view.showSelfExcluded();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }
        for (SettingsView view : c) {
            view.showUserBlocked();
        }

        b.a(command).b(b.a_3, command);
    }
}
