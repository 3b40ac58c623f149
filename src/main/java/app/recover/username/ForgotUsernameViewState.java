package app.recover.username;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Implements ForgotUsernameView by wrapping each call in a command object and forwarding it to the
 * views in this.c.
 */
public class ForgotUsernameViewState extends f.d.a.l.a<ForgotUsernameView> implements ForgotUsernameView {

    /**
     * This is the only command using ReplaceOnAddStrategy. The others use f.d.a.l.d.b or
     * f.d.a.l.d.d_2.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        /**
         * Every command stores its arguments so that a() can make the same call on whichever view
         * it is given.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showLoading(this.loading);
        }
    }

    public class ShowDoBErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowDoBErrorCommand(int i) {
            super("showDoBError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showDoBError(this.errorCode);
        }
    }

    /**
     * The tag is "handleErrForLiveChatButton", not the method name. Keep the string as written.
     */
    public class ShowLiveChatErrorCommand extends f.d.a.l.b {
        public final String message;

        public ShowLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showLiveChatError(this.message);
        }
    }

    public class ShowManyAttendsErrorCommand extends f.d.a.l.b {
        public final int titleRes;
        public final int messageRes;
        public final int minutes;

        public ShowManyAttendsErrorCommand(int i, int i2, int i3) {
            super("showManyAttendsError", f.d.a.l.d.b.class);
            this.titleRes = i;
            this.messageRes = i2;
            this.minutes = i3;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showManyAttendsError(this.titleRes, this.messageRes, this.minutes);
        }
    }

    public class ShowErrorCommand extends f.d.a.l.b {
        public final int titleRes;
        public final int messageRes;

        public ShowErrorCommand(int i, int i2) {
            super("showError", f.d.a.l.d.b.class);
            this.titleRes = i;
            this.messageRes = i2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showError(this.titleRes, this.messageRes);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showRequestError(this.errorCode);
        }
    }

    /**
     * Its a() calls showGenericError, and showGenericError is the method that creates it.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showGenericError(this.errorCode);
        }
    }

    /**
     * It shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, so the tag
     * alone does not tell them apart. Its a() calls showErrorWithMessage.
     */
    public class ShowRequestUnknownErrorMessageCommand extends f.d.a.l.b {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorMessageCommand(String str, int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = str;
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * It uses f.d.a.l.d.d_2, as do the live chat, temporary shutdown and user dormant commands.
     * The rest use f.d.a.l.d.b.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String username;
        public final int code;

        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = str;
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showResetPassword(this.username, this.code);
        }
    }

    /**
     * Takes no arguments, so every call creates an identical command.
     */
    public class ShowSelfExcludedCommand extends f.d.a.l.b {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showSelfExcluded();
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * The tag is spelled "showTemporalyShutdownActivity" while a() calls showTemporaryShutdown.
     * Keep the string unchanged.
     */
    public class ShowTemporarilyShutdownCommand extends f.d.a.l.b {
        public ShowTemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedCommand extends f.d.a.l.b {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showUserBlocked();
        }
    }

    public class ShowUserDormantCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowUserDormantCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showUserDormant(this.visible);
        }
    }

    public class OnSuccessCommand extends f.d.a.l.b {
        public OnSuccessCommand() {
            super("onSuccess", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).onSuccess();
        }
    }

    /**
     * flag, title and message are passed to showTokenExpired in this order.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean flag;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.flag = z;
            this.title = str;
            this.message = str2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ForgotUsernameView) view).showTokenExpired(this.flag, this.title, this.message);
        }
    }

    @Override
    public void showLoading(boolean z) {
        LoadingCommand loadingCommand = new LoadingCommand(z);
        // The command is passed to this.b before the i() check, so this step runs even when no
        // view is called.
        this.b.a(loadingCommand).a(this.b.a_3, loadingCommand);
        // Only when i() is false do the views in this.c get the call, followed by the second
        // this.b step with the same command and this.b.a_3. Every method below keeps this order.
        if (!i()) {
            // If this.c is empty the loop does nothing, but the second this.b step still runs.
            for (ForgotUsernameView showLoading : this.c) {
                showLoading.showLoading(z);
            }
            this.b.a(loadingCommand).b(this.b.a_3, loadingCommand);
        }
    }

    /**
     * Wraps the argument in ShowRequestUnknownErrorCommand, not in a command named after this
     * method.
     */
    @Override
    public void showGenericError(int i) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        this.b.a(showRequestUnknownErrorCommand).a(this.b.a_3, showRequestUnknownErrorCommand);
        if (!i()) {
            for (ForgotUsernameView showGenericError : this.c) {
                showGenericError.showGenericError(i);
            }
            this.b.a(showRequestUnknownErrorCommand).b(this.b.a_3, showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.b.a(showRequestErrorCommand).a(this.b.a_3, showRequestErrorCommand);
        if (!i()) {
            for (ForgotUsernameView showRequestError : this.c) {
                showRequestError.showRequestError(i);
            }
            this.b.a(showRequestErrorCommand).b(this.b.a_3, showRequestErrorCommand);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.b.a(showResetPasswordCommand).a(this.b.a_3, showResetPasswordCommand);
        if (!i()) {
            for (ForgotUsernameView showResetPassword : this.c) {
                showResetPassword.showResetPassword(str, i);
            }
            this.b.a(showResetPasswordCommand).b(this.b.a_3, showResetPasswordCommand);
        }
    }

    @Override
    public void showError(int i, int i2) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(i, i2);
        this.b.a(showErrorCommand).a(this.b.a_3, showErrorCommand);
        if (!i()) {
            for (ForgotUsernameView showError : this.c) {
                showError.showError(i, i2);
            }
            this.b.a(showErrorCommand).b(this.b.a_3, showErrorCommand);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        ShowLiveChatErrorCommand showLiveChatErrorCommand = new ShowLiveChatErrorCommand(str);
        this.b.a(showLiveChatErrorCommand).a(this.b.a_3, showLiveChatErrorCommand);
        if (!i()) {
            for (ForgotUsernameView showLiveChatError : this.c) {
                showLiveChatError.showLiveChatError(str);
            }
            this.b.a(showLiveChatErrorCommand).b(this.b.a_3, showLiveChatErrorCommand);
        }
    }

    /**
     * Uses ShowRequestUnknownErrorMessageCommand, whose tag is the same as
     * ShowRequestUnknownErrorCommand's.
     */
    @Override
    public void showErrorWithMessage(String str, int i) {
        ShowRequestUnknownErrorMessageCommand showRequestUnknownErrorMessageCommand = new ShowRequestUnknownErrorMessageCommand(str, i);
        this.b.a(showRequestUnknownErrorMessageCommand).a(this.b.a_3, showRequestUnknownErrorMessageCommand);
        if (!i()) {
            for (ForgotUsernameView showErrorWithMessage : this.c) {
                showErrorWithMessage.showErrorWithMessage(str, i);
            }
            this.b.a(showRequestUnknownErrorMessageCommand).b(this.b.a_3, showRequestUnknownErrorMessageCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        this.b.a(showSkeletonViewCommand).a(this.b.a_3, showSkeletonViewCommand);
        if (!i()) {
            for (ForgotUsernameView showSkeletonView : this.c) {
                showSkeletonView.showSkeletonView(z);
            }
            this.b.a(showSkeletonViewCommand).b(this.b.a_3, showSkeletonViewCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
        this.b.a(showSelfExcludedCommand).a(this.b.a_3, showSelfExcludedCommand);
        if (!i()) {
            for (ForgotUsernameView showSelfExcluded : this.c) {
                showSelfExcluded.showSelfExcluded();
            }
            this.b.a(showSelfExcludedCommand).b(this.b.a_3, showSelfExcludedCommand);
        }
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowUserDormantCommand showUserDormantCommand = new ShowUserDormantCommand(z);
        this.b.a(showUserDormantCommand).a(this.b.a_3, showUserDormantCommand);
        if (!i()) {
            for (ForgotUsernameView showUserDormant : this.c) {
                showUserDormant.showUserDormant(z);
            }
            this.b.a(showUserDormantCommand).b(this.b.a_3, showUserDormantCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
        this.b.a(showUserBlockedCommand).a(this.b.a_3, showUserBlockedCommand);
        if (!i()) {
            for (ForgotUsernameView showUserBlocked : this.c) {
                showUserBlocked.showUserBlocked();
            }
            this.b.a(showUserBlockedCommand).b(this.b.a_3, showUserBlockedCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporarilyShutdownCommand showTemporarilyShutdownCommand = new ShowTemporarilyShutdownCommand();
        this.b.a(showTemporarilyShutdownCommand).a(this.b.a_3, showTemporarilyShutdownCommand);
        if (!i()) {
            for (ForgotUsernameView showTemporaryShutdown : this.c) {
                showTemporaryShutdown.showTemporaryShutdown();
            }
            this.b.a(showTemporarilyShutdownCommand).b(this.b.a_3, showTemporarilyShutdownCommand);
        }
    }

    @Override
    public void onSuccess() {
        OnSuccessCommand onSuccessCommand = new OnSuccessCommand();
        this.b.a(onSuccessCommand).a(this.b.a_3, onSuccessCommand);
        if (!i()) {
            for (ForgotUsernameView onSuccess : this.c) {
                onSuccess.onSuccess();
            }
            this.b.a(onSuccessCommand).b(this.b.a_3, onSuccessCommand);
        }
    }

    /**
     * The minutes value passes through unchanged. For a 429 it comes from
     * RecoverUsernameError.getMinutes().
     */
    @Override
    public void showManyAttendsError(int i, int i2, int i3) {
        ShowManyAttendsErrorCommand showManyAttendsErrorCommand = new ShowManyAttendsErrorCommand(i, i2, i3);
        this.b.a(showManyAttendsErrorCommand).a(this.b.a_3, showManyAttendsErrorCommand);
        if (!i()) {
            for (ForgotUsernameView showManyAttendsError : this.c) {
                showManyAttendsError.showManyAttendsError(i, i2, i3);
            }
            this.b.a(showManyAttendsErrorCommand).b(this.b.a_3, showManyAttendsErrorCommand);
        }
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        this.b.a(onTokenExpiredCommand).a(this.b.a_3, onTokenExpiredCommand);
        if (!i()) {
            for (ForgotUsernameView showTokenExpired : this.c) {
                showTokenExpired.showTokenExpired(z, str, str2);
            }
            this.b.a(onTokenExpiredCommand).b(this.b.a_3, onTokenExpiredCommand);
        }
    }

    @Override
    public void showDoBError(int i) {
        ShowDoBErrorCommand showDoBErrorCommand = new ShowDoBErrorCommand(i);
        this.b.a(showDoBErrorCommand).a(this.b.a_3, showDoBErrorCommand);
        if (!i()) {
            for (ForgotUsernameView showDoBError : this.c) {
                showDoBError.showDoBError(i);
            }
            this.b.a(showDoBErrorCommand).b(this.b.a_3, showDoBErrorCommand);
        }
    }
}
