package app.auth.registration2;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Each RegisterActivityView call here does two things. The call goes out to every view in this.c.
 * It is also wrapped in a command object and handed to this.b, and that command's a(...) can later
 * re-issue the same call on a view. Every method follows the order described on showResetPassword.
 */
public class MatchesView extends f.d.a.l.a<RegisterActivityView> implements RegisterActivityView {
    /**
     * This order is shared by every method below: wrap the arguments in a command, pass it to
     * this.b, stop if i() is true, otherwise call each view in this.c directly, then pass the
     * command to this.b a second time.
     */
    @Override
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        // This runs before the i() check, so this.b receives the command even when no view is
        // called.
        commandQueue.a(showResetPasswordCommand).a(commandQueue.a_3, showResetPasswordCommand);
        // When i() is true the method returns here and skips the closing call on this.b.
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showResetPassword(str, i);
        }
        // This is reached only after every view in this.c has had the call. Moving it above the
        // loop changes the order this.b sees.
        commandQueue.a(showResetPasswordCommand).b(commandQueue.a_3, showResetPasswordCommand);
    }

    @Override
    public void showGenericError(int i) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(showRequestUnknownErrorCommand).a(commandQueue.a_3, showRequestUnknownErrorCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showGenericError(i);
        }
        commandQueue.a(showRequestUnknownErrorCommand).b(commandQueue.a_3, showRequestUnknownErrorCommand);
    }

    @Override
    public void showLoading(boolean z) {
        // LoadingCommand is the only command here built with ReplaceOnAddStrategy; the rest use
        // d_2 or b.
        LoadingCommand loadingCommand = new LoadingCommand(z);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(loadingCommand).a(commandQueue.a_3, loadingCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showLoading(z);
        }
        commandQueue.a(loadingCommand).b(commandQueue.a_3, loadingCommand);
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(z);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(showUserDormantDialogCommand).a(commandQueue.a_3, showUserDormantDialogCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showUserDormant(z);
        }
        commandQueue.a(showUserDormantDialogCommand).b(commandQueue.a_3, showUserDormantDialogCommand);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(showSelfExcludedErrCommand).a(commandQueue.a_3, showSelfExcludedErrCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showSelfExcluded();
        }
        commandQueue.a(showSelfExcludedErrCommand).b(commandQueue.a_3, showSelfExcludedErrCommand);
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        // The arguments keep the order flag, title, description, which OnTokenExpiredCommand
        // repeats when it replays the call.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(onTokenExpiredCommand).a(commandQueue.a_3, onTokenExpiredCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showTokenExpired(z, str, str2);
        }
        commandQueue.a(onTokenExpiredCommand).b(commandQueue.a_3, onTokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(showSkeletonViewCommand).a(commandQueue.a_3, showSkeletonViewCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showSkeletonView(z);
        }
        commandQueue.a(showSkeletonViewCommand).b(commandQueue.a_3, showSkeletonViewCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(showTemporalyShutdownActivityCommand).a(commandQueue.a_3, showTemporalyShutdownActivityCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showTemporaryShutdown();
        }
        commandQueue.a(showTemporalyShutdownActivityCommand).b(commandQueue.a_3, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(showRequestErrorCommand).a(commandQueue.a_3, showRequestErrorCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showRequestError(i);
        }
        commandQueue.a(showRequestErrorCommand).b(commandQueue.a_3, showRequestErrorCommand);
    }

    @Override
    public void showLiveChatError(String str) {
        HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(str);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(handleErrForLiveChatButtonCommand).a(commandQueue.a_3, handleErrForLiveChatButtonCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showLiveChatError(str);
        }
        commandQueue.a(handleErrForLiveChatButtonCommand).b(commandQueue.a_3, handleErrForLiveChatButtonCommand);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(showUserBlockedErrCommand).a(commandQueue.a_3, showUserBlockedErrCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showUserBlocked();
        }
        commandQueue.a(showUserBlockedErrCommand).b(commandQueue.a_3, showUserBlockedErrCommand);
    }

    @Override
    public void showErrorWithMessage(String str, int i) {
        // The view method takes message first and code second, the same order as the command's
        // constructor.
        ShowRequestUnknownErrorDetailsCommand showRequestUnknownErrorDetailsCommand = new ShowRequestUnknownErrorDetailsCommand(str, i);
        f.d.a.l.c_2<RegisterActivityView> commandQueue = this.b;
        commandQueue.a(showRequestUnknownErrorDetailsCommand).a(commandQueue.a_3, showRequestUnknownErrorDetailsCommand);
        if (i()) {
            return;
        }
        for (RegisterActivityView registerActivityView : this.c) {
            registerActivityView.showErrorWithMessage(str, i);
        }
        commandQueue.a(showRequestUnknownErrorDetailsCommand).b(commandQueue.a_3, showRequestUnknownErrorDetailsCommand);
    }

    /**
     * Replays showUserDormant with the stored flag. Its tag "showUserDormantDialog" is not the
     * view method's name.
     */
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {

        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = z;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showUserDormant(this.visible);
        }
    }

    /**
     * Replays showLiveChatError with the stored message, under the tag
     * "handleErrForLiveChatButton".
     */
    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {

        public final String message;

        public HandleErrForLiveChatButtonCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = str;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showLiveChatError(this.message);
        }
    }

    /**
     * Replays showResetPassword with email first and mode second, the order the view method
     * expects.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {

        public final String email;

        public final int mode;

        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = str;
            this.mode = i;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showResetPassword(this.email, this.mode);
        }
    }

    /**
     * Takes no arguments and replays showTemporaryShutdown. The tag keeps the spelling
     * "showTemporalyShutdownActivity".
     */
    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Takes no arguments and replays showUserBlocked. It is built with b, not d_2 like the
     * commands above it.
     */
    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showUserBlocked();
        }
    }

    /**
     * Takes no arguments and replays showSelfExcluded, also built with b.
     */
    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showSelfExcluded();
        }
    }

    /**
     * The constructor takes flag, title, description, and the replay passes them back in that same
     * order.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {

        public final String description;

        public final String title;

        public final boolean isTokenValid;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isTokenValid = z;
            this.title = str;
            this.description = str2;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showTokenExpired(this.isTokenValid, this.title, this.description);
        }
    }

    /**
     * Replays showSkeletonView with the stored visibility flag, under strategy b.
     */
    public class ShowSkeletonViewCommand extends f.d.a.l.b {

        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = z;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showSkeletonView(this.visible);
        }
    }

    /**
     * The only command built with ReplaceOnAddStrategy. Its tag "loadingCommand" differs from the
     * method name.
     */
    public class LoadingCommand extends f.d.a.l.b {

        public final boolean loading;

        public LoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showLoading(this.loading);
        }
    }

    /**
     * Replays showRequestError with the stored code unchanged.
     */
    public class ShowRequestErrorCommand extends f.d.a.l.b {

        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showRequestError(this.errorCode);
        }
    }

    /**
     * Replays showGenericError under the tag "showRequestUnknownError".
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {

        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showGenericError(this.errorCode);
        }
    }

    /**
     * Uses the same tag "showRequestUnknownError" as ShowRequestUnknownErrorCommand, so the tag
     * alone does not tell the two apart.
     */
    public class ShowRequestUnknownErrorDetailsCommand extends f.d.a.l.b {

        public final int errorCode;

        public final String message;

        public ShowRequestUnknownErrorDetailsCommand(String str, int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = str;
            this.errorCode = i;
        }


        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((RegisterActivityView) mvpView).showErrorWithMessage(this.message, this.errorCode);
        }
    }
}
