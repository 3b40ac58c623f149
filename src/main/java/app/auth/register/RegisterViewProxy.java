package app.auth.register;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Passes each view command through its state strategy before and after
 * delivering it to the attached views.
 */
public class RegisterViewProxy extends f.d.a.l.a<RegisterView>
        implements RegisterView {
    @Override
    public void onRegisteredFailed() {
        OnRegisteredFailedCommand command = new OnRegisteredFailedCommand();
        // The strategy's a() runs before the i() check, so the command reaches the strategy even
        // when delivery is skipped below.
        b.a(command).a(b.a_3, command);
        // When i() is true the method returns here: no view in c gets the call, and the strategy's
        // b() never runs for this command.
        if (i()) return;
        for (RegisterView view: c){
            view.onRegisteredFailed();
        }
        // b() runs only after the loop; with no views in c the loop does nothing, and b() still
        // runs.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String name, int code) {
        // The arguments are stored in the command, so its a() repeats the call with exactly these
        // values.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(
                name,
                code
        );
        // Same order as onRegisteredFailed: strategy a(), the i() check, delivery, then b().
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showResetPassword(name, code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorMessage(int messageId) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(
                messageId
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showErrorMessage(messageId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(
                code
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showGenericError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(
                show
        );
        // Same order as above; see LoadingCommand for the strategy this command uses.
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showLoading(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(
                show
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showUserDormant(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand(
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void login(String email, String pass) {
        LoginCommand command = new LoginCommand(
                email,
                pass
        );
        // The password travels inside the command object as well as in the direct call.
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.login(email, pass);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean flag, String first, String second) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(
                flag,
                first,
                second
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showTokenExpired(flag, first, second);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(
                show
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand(
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(
                messageIndex
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showRequestError(messageIndex);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onRegisteredSuccess() {
        OnRegisteredSuccessCommand command = new OnRegisteredSuccessCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.onRegisteredSuccess();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String message) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(
                message
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showLiveChatError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand(
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        ShowRequestUnknownErrorDetailsCommand command = new ShowRequestUnknownErrorDetailsCommand(
                message,
                code
        );
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegisterView view: c){
            view.showErrorWithMessage(message, code);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * The first super argument is the tag and the second is the strategy class. This command and
     * three others use f.d.a.l.d.d_2; most of the rest use f.d.a.l.d.b.
     */
    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {

        public final String message;
        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showLiveChatError(this.message);
        }
    }
    public class ShowResetPasswordCommand extends f.d.a.l.b {

        public final String name;
        public final int code;
        public ShowResetPasswordCommand(String name, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.name = name;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showResetPassword(this.name, this.code);
        }
    }
    /**
     * The tag "showTemporalyShutdownActivity" differs from the view method it calls,
     * showTemporaryShutdown.
     */
    public class ShowTemporalyShutdownCommand extends f.d.a.l.b {

        public ShowTemporalyShutdownCommand( ) {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showTemporaryShutdown();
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
            ((RegisterView) mvpView).showUserDormant(this.show);
        }
    }
    public class LoadingCommand extends f.d.a.l.b {

        public final boolean show;
        public LoadingCommand(boolean show) {
            // This is the only command here with ReplaceOnAddStrategy. show true and show false
            // share the tag "loadingCommand".
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showLoading(this.show);
        }
    }
    /**
     * email and pass stay in final fields for as long as this command object is referenced.
     */
    public class LoginCommand extends f.d.a.l.b {

        public final String email;
        public final String pass;
        public LoginCommand(String email, String pass) {
            super("login", f.d.a.l.d.b.class);
            this.email = email;
            this.pass = pass;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).login(this.email, this.pass);
        }
    }
    public class OnRegisteredFailedCommand extends f.d.a.l.b {

        public OnRegisteredFailedCommand( ) {
            super("onRegisteredFailed", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).onRegisteredFailed();
        }
    }
    public class OnRegisteredSuccessCommand extends f.d.a.l.b {

        public OnRegisteredSuccessCommand( ) {
            super("onRegisteredSuccess", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).onRegisteredSuccess();
        }
    }
    /**
     * The tag is "onTokenExpired", but a() calls showTokenExpired.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {

        public final boolean flag;
        public final String first;
        public final String second;
        public OnTokenExpiredCommand(boolean flag, String first, String second) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.flag = flag;
            this.first = first;
            this.second = second;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showTokenExpired(this.flag, this.first, this.second);
        }
    }
    public class ShowRequestErrorCommand extends f.d.a.l.b {

        public final int messageIndex;
        public ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showRequestError(this.messageIndex);
        }
    }
    /**
     * This command dispatches to showErrorMessage, whatever its class and tag names suggest.
     */
    public class ShowRequestResponseMessageCommand extends f.d.a.l.b {

        public final int messageId;
        public ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", f.d.a.l.d.b.class);
            this.messageId = messageId;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showErrorMessage(this.messageId);
        }
    }
    /**
     * This command dispatches to showGenericError.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {

        public final int code;
        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showGenericError(this.code);
        }
    }
    public class ShowRequestUnknownErrorDetailsCommand extends f.d.a.l.b {

        public final String message;
        public final int code;
        public ShowRequestUnknownErrorDetailsCommand(String message, int code) {
            // It uses the same tag, "showRequestUnknownError", as ShowRequestUnknownErrorCommand,
            // so the two commands carry identical tags.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showErrorWithMessage(this.message, this.code);
        }
    }
    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrCommand( ) {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showSelfExcluded();
        }
    }
    public class ShowSkeletonViewCommand extends f.d.a.l.b {

        public final boolean show;
        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showSkeletonView(this.show);
        }
    }
    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand( ) {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterView) mvpView).showUserBlocked();
        }
    }
}
