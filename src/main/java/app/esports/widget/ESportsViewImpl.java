package app.esports.widget;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Sends each ESportsView call to the views in c. Each call is wrapped in a command whose a(view)
 * repeats the same call with the same arguments. Every method below follows the order used in
 * showResetPassword.
 */
public class ESportsViewImpl extends f.d.a.l.a<ESportsView> implements ESportsView {
    @Override
    public void showResetPassword(String username, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(username, code);
        // The command is passed to b.a(command).a before the i() check. That step therefore runs
        // even when delivery is skipped.
        b.a(command).a(b.a_3, command);
        // When i() is true, no view receives the call and the closing b.a(command).b step does not
        // run.
        if (i()) {
            return;
        }

        // Every view in c gets the same arguments, in the order c yields them.
        for(ESportsView viewInstance : c) {
            viewInstance.showResetPassword(username, code);
        }
        // Runs only after every view in c has received the call, which pairs it with the opening
        // step.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.showRequestUnknownError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Loading is the only command built with ReplaceOnAddStrategy. The other commands use
        // f.d.a.l.d.d_2 or f.d.a.l.d.a.
        LoadingCommand command = new LoadingCommand(isLoading);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.showLoading(isLoading);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void configureESportsWidget(final String url, final ESportsParameters parameters,
                                       final boolean isLogged, final String lang) {
        // The arguments come from handleParameters. The URL has passed its blank check and lang is
        // never left blank.
        ConfigureWidgetCommand command = new ConfigureWidgetCommand(url, parameters, isLogged, lang);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for(ESportsView viewInstance : c) {
            viewInstance.configureESportsWidget(url, parameters, isLogged, lang);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormantDialog(boolean buttonVisible) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(buttonVisible);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for(ESportsView viewInstance : c) {
            viewInstance.showUserDormantDialog(buttonVisible);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.showSelfExcludedErr();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onTokenExpired(boolean isDialog, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(isDialog, title, message);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.onTokenExpired(isDialog, title, message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean isVisible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isVisible);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.showSkeletonView(isVisible);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporarilyShutdownCommand command = new ShowTemporarilyShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.showTemporalyShutdownActivity();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.showRequestError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void handleErrForLiveChatButton(String accountNum) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(accountNum);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.handleErrForLiveChatButton(accountNum);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.showUserBlockedErr();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(String message, int code) {
        // This overload's command uses the tag "showRequestUnknownError", the same tag as the
        // int-only overload.
        ShowUnknownErrorWithKeyCommand command = new ShowUnknownErrorWithKeyCommand(message, code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for(ESportsView viewInstance : c) {
            viewInstance.showRequestUnknownError(message, code);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Each command keeps its call's arguments in final fields. Its a(view) repeats the same
     * ESportsView method with them, so a later call uses the values from the first one. The tag
     * passed to super is the view method's name.
     */
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean buttonVisible;

        public ShowUserDormantDialogCommand(boolean buttonVisible) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.buttonVisible = buttonVisible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showUserDormantDialog(buttonVisible);
        }
    }

    public class HandleLiveChatErrCommand extends f.d.a.l.b {
        public final String accountNum;

        public HandleLiveChatErrCommand(String accountNum) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.accountNum = accountNum;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).handleErrForLiveChatButton(accountNum);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String username;
        public final int code;

        public ShowResetPasswordCommand(String username, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showResetPassword(username, code);
        }
    }

    public class ShowTemporarilyShutdownCommand extends f.d.a.l.b {
        public ShowTemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showSelfExcludedErr();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean isDialog;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean isDialog, String title, String message) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.isDialog = isDialog;
            this.title = title;
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).onTokenExpired(isDialog, title, message);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean isVisible;

        public ShowSkeletonViewCommand(boolean isVisible) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.isVisible = isVisible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showSkeletonView(isVisible);
        }
    }

    /**
     * This tag, "loadingCommand", is the only one that is not a view method name.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean isLoading;

        public LoadingCommand(boolean isLoading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showLoading(isLoading);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showRequestError(code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showRequestUnknownError(code);
        }
    }

    /**
     * Same tag as ShowRequestUnknownErrorCommand. The two differ only in the overload that a(view)
     * calls.
     */
    public class ShowUnknownErrorWithKeyCommand extends f.d.a.l.b {
        public final String message;
        public final int code;

        public ShowUnknownErrorWithKeyCommand(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).showRequestUnknownError(message, code);
        }
    }

    /**
     * The stored parameters object is the one handleParameters received, with its currency fields
     * already set.
     */
    public class ConfigureWidgetCommand extends f.d.a.l.b {
        public final String url;
        public final ESportsParameters parameters;
        public final boolean isLogged;
        public final String lang;

        public ConfigureWidgetCommand(String url, ESportsParameters parameters, boolean isLogged, String lang) {
            super("configureESportsWidget", f.d.a.l.d.d_2.class);
            this.url = url;
            this.parameters = parameters;
            this.isLogged = isLogged;
            this.lang = lang;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ESportsView) view).configureESportsWidget(url, parameters, isLogged, lang);
        }
    }
}
