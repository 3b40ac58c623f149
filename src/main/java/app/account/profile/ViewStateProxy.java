package app.account.profile;

import app.ui.mvp.ReplaceOnAddStrategy;

/*
 * Records view commands and forwards them to the attached views
 */
public class ViewStateProxy extends f.d.a.l.a<AccountView> implements AccountView {
    /**
     * Each AccountView method below has a command class that keeps its arguments, so a() can
     * repeat the same call on any view handed to it.
     */
    public class ConfigureViewCommand extends f.d.a.l.b {
        public final boolean enabled;

        public ConfigureViewCommand(boolean enabled) {

            // The tag and class given to super are fixed per command; "configureView" with
            // f.d.a.l.d.b is the most common pairing in this file.
            super("configureView", f.d.a.l.d.b.class);
            this.enabled = enabled;
        }

        /**
         * a() casts the given view to AccountView, so a view of any other type throws
         * ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).configureView(enabled);
        }
    }
    /**
     * Every forwarding method keeps this order: record the command, return early when i() is true,
     * call each view in c, then make the finishing queue call.
     */
    @Override
    public void configureView(boolean enabled) {
        ConfigureViewCommand command = new ConfigureViewCommand(enabled);

        // The command goes to the queue before any view sees it, so it is recorded even when i()
        // stops the forwarding.
        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        // Returning here also skips the b(...) call, so only the a(...) half runs for this
        // command.
        if(ViewStateProxy.this.i()) {
            return;
        }

        // With no views in c nothing is called, yet both queue calls still run.
        for(AccountView view : ViewStateProxy.this.c) {
            view.configureView(enabled);
        }

        // The field is read again instead of reusing the local, so if a view call replaced b the
        // finishing call reaches the current queue.
        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    public class ShowUpdatedSuccessCommand extends f.d.a.l.b {

        public ShowUpdatedSuccessCommand() {

            super("showUpdatedSuccess", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showUpdatedSuccess();
        }
    }
    /**
     * Same order as configureView; this command carries no arguments.
     */
    @Override
    public void showUpdatedSuccess() {
        ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showUpdatedSuccess();
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {

            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showRequestError(errorCode);
        }
    }
    /**
     * The error code reaches the views unchanged; no mapping happens here.
     */
    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showRequestError(errorCode);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    /**
     * Its tag "showTemporalyShutdownActivity" differs from the method name, and it passes
     * f.d.a.l.d.d_2 instead of f.d.a.l.d.b.
     */
    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {

        public ShowTemporalyShutdownActivityCommand() {

            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showTemporaryShutdown();
        }
    }
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showTemporaryShutdown();
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {

            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showSkeletonView(visible);
        }
    }
    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showSkeletonView(visible);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    /**
     * The tag is "onTokenExpired", not the method name; title and message are kept exactly as
     * passed, null included.
     */
    public class ShowTokenExpiredDialogCommand extends f.d.a.l.b {
        public final boolean show;
        public final String title;
        public final String message;

        public ShowTokenExpiredDialogCommand(boolean show, String title, String message) {

            super("onTokenExpired", f.d.a.l.d.b.class);
            this.show = show;
            this.title = title;
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showTokenExpired(show, title, message);
        }
    }
    @Override
    public void showTokenExpired(boolean show, String title, String message) {
        ShowTokenExpiredDialogCommand command = new ShowTokenExpiredDialogCommand(show, title, message);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showTokenExpired(show, title, message);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    public class ShowSelfExcludedErrorCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrorCommand() {

            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showSelfExcluded();
        }
    }
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showSelfExcluded();
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    public class ShowUserBlockedDialogCommand extends f.d.a.l.b {

        public ShowUserBlockedDialogCommand() {

            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showUserBlocked();
        }
    }
    @Override
    public void showUserBlocked() {
        ShowUserBlockedDialogCommand command = new ShowUserBlockedDialogCommand();

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showUserBlocked();
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    /**
     * The tag "handleErrForLiveChatButton" differs from the method name, and this command passes
     * f.d.a.l.d.d_2.
     */
    public class ShowErrorForLiveChatCommand extends f.d.a.l.b {
        public final String errorMessage;

        public ShowErrorForLiveChatCommand(String errorMessage) {

            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showLiveChatError(errorMessage);
        }
    }
    @Override
    public void showLiveChatError(String errorMessage) {
        ShowErrorForLiveChatCommand command = new ShowErrorForLiveChatCommand(errorMessage);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showLiveChatError(errorMessage);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    /**
     * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, although it
     * calls showErrorWithMessage.
     */
    public class ShowRequestErrorWithMessageCommand extends f.d.a.l.b {
        public final String message;
        public final int titleId;


        public ShowRequestErrorWithMessageCommand(String message, int titleId) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.titleId = titleId;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showErrorWithMessage(message, titleId);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int titleId) {
        ShowRequestErrorWithMessageCommand command = new ShowRequestErrorWithMessageCommand(message, titleId);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if (ViewStateProxy.this.i()) {
            return;
        }

        for (AccountView view : ViewStateProxy.this.c) {
            view.showErrorWithMessage(message,titleId);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);

    }

    /**
     * Passes f.d.a.l.d.d_2; email and code are stored as given and replayed unchanged.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int code) {

            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showResetPassword(email, code);
        }
    }

    @Override
    public void showResetPassword(String email, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showResetPassword(email, code);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }


    /**
     * Calls showGenericError despite its tag; the error code is passed through without mapping.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {

            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showGenericError(errorCode);
        }
    }
    @Override
    public void showGenericError(int errorCode) {
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(errorCode);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showGenericError(errorCode);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

    /**
     * Passes f.d.a.l.d.d_2 with tag "showUserDormantDialog"; the show flag is replayed as given.
     */
    public class ShowUserDormantDialogCommand  extends f.d.a.l.b {
        public final boolean show;

        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView)mvpView).showUserDormant(show);
        }
    }
    @Override
    public void showUserDormant(boolean show) {

        ShowUserDormantDialogCommand command =
                new ShowUserDormantDialogCommand(show);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showUserDormant(show);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);

    }

    /**
     * This is the only command here given ReplaceOnAddStrategy instead of an f.d.a.l.d class; the
     * loading flag is replayed as given.
     */
    public class ShowLoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {

            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AccountView) mvpView).showLoading(loading);
        }
    }
    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);

        f.d.a.l.c_2<AccountView> commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);

        if(ViewStateProxy.this.i()) {
            return;
        }

        for(AccountView view : ViewStateProxy.this.c) {
            view.showLoading(loading);
        }

        commandQueue = ViewStateProxy.this.b;
        commandQueue.a(command).b(commandQueue.a_3, command);
    }

}
