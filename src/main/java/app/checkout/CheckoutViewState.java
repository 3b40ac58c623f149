package app.checkout;

import app.ui.mvp.ReplaceOnAddStrategy;

// Each call records its command in the queue b and, unless i() holds, forwards it to the attached views c.
public class CheckoutViewState extends f.d.a.l.a<CheckoutView> implements CheckoutView {

    /**
     * Carries the flag for showUserDormant; a(view) applies it to whatever view is passed in,
     * which must be a CheckoutView.
     */
    public class DormantDialogCommand extends f.d.a.l.b {
        public final boolean visible;

        public DormantDialogCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showUserDormant(this.visible);
        }
    }

    /**
     * Holds the message for showLiveChatError and uses the same strategy class as
     * DormantDialogCommand.
     */
    public class LiveChatErrorCommand extends f.d.a.l.b {
        public final String message;

        public LiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = str;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showLiveChatError(this.message);
        }
    }

    /**
     * This is the only command here that uses ReplaceOnAddStrategy; every other one uses d_2 or b.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showLoading(this.loading);
        }
    }

    /**
     * The code is stored and passed on unchanged, with no range check.
     */
    public class RequestErrorCommand extends f.d.a.l.b {
        public final int code;

        public RequestErrorCommand(int i) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showRequestError(this.code);
        }
    }

    /**
     * It has no payload, so every instance makes the same call.
     */
    public class SelfExcludedCommand extends f.d.a.l.b {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showSelfExcluded();
        }
    }

    /**
     * The tag string differs from the view method it calls; only this class links the two.
     */
    public class ShutdownCommand extends f.d.a.l.b {
        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showTemporaryShutdown();
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public SkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * Arguments are loading, title, body, in the same order as showTokenExpired; swapping the two
     * strings still compiles.
     */
    public class TokenExpiredCommand extends f.d.a.l.b {
        public final String body;
        public final boolean loading;
        public final String title;

        public TokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.loading = z;
            this.title = str;
            this.body = str2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showTokenExpired(this.loading, this.title, this.body);
        }
    }

    /**
     * This backs showGenericError despite its name, and its tag is the same as
     * UnknownErrorMessageCommand's.
     */
    public class UnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        public UnknownErrorCommand(int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showGenericError(this.code);
        }
    }

    /**
     * The constructor takes text before code; its tag is the same as UnknownErrorCommand's, so
     * changing either tag makes them distinct.
     */
    public class UnknownErrorMessageCommand extends f.d.a.l.b {
        public final int code;
        public final String text;

        public UnknownErrorMessageCommand(String str, int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.text = str;
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showErrorWithMessage(this.text, this.code);
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b {
        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showUserBlocked();
        }
    }

    /**
     * The string may be null; it reaches the view unchanged.
     */
    public class HtmlContentCommand extends f.d.a.l.b {
        public final String html;

        public HtmlContentCommand(String str) {
            super("setHtmlContent", f.d.a.l.d.d_2.class);
            this.html = str;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).setHtmlContent(this.html);
        }
    }

    /**
     * Text comes before code here, as in showResetPassword.
     */
    public class ResetPasswordCommand extends f.d.a.l.b {
        public final int code;
        public final String text;

        public ResetPasswordCommand(String str, int i) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.text = str;
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((CheckoutView) view).showResetPassword(this.text, this.code);
        }
    }

    @Override
    public void setHtmlContent(String str) {
        // The command goes to its strategy before any view runs, so it is recorded even when no
        // view is called.
        HtmlContentCommand command = new HtmlContentCommand(str);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        // When i() holds, no view is called and the second strategy call is skipped, so only the
        // first step takes effect.
        if (!i()) {
            // Iterates every entry in c; with none, nothing is shown, but the command stays
            // recorded.
            for (CheckoutView htmlContent : this.c) {
                htmlContent.setHtmlContent(str);
            }
            // This runs only after every view has handled the call, never before.
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    /**
     * Same record, dispatch and finish order as setHtmlContent; note that the command built here
     * is UnknownErrorCommand.
     */
    @Override
    public void showGenericError(int i) {
        UnknownErrorCommand command = new UnknownErrorCommand(i);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showGenericError : this.c) {
                showGenericError.showGenericError(i);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(str);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showLiveChatError : this.c) {
                showLiveChatError.showLiveChatError(str);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    /**
     * Each call builds a new LoadingCommand, so the strategy sees every toggle as a separate
     * command.
     */
    @Override
    public void showLoading(boolean z) {
        LoadingCommand command = new LoadingCommand(z);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showLoading : this.c) {
                showLoading.showLoading(z);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    @Override
    public void showRequestError(int i) {
        RequestErrorCommand command = new RequestErrorCommand(i);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showRequestError : this.c) {
                showRequestError.showRequestError(i);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        ResetPasswordCommand command = new ResetPasswordCommand(str, i);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showResetPassword : this.c) {
                showResetPassword.showResetPassword(str, i);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showSelfExcluded : this.c) {
                showSelfExcluded.showSelfExcluded();
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        SkeletonViewCommand command = new SkeletonViewCommand(z);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showSkeletonView : this.c) {
                showSkeletonView.showSkeletonView(z);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    /**
     * The matching command class is ShutdownCommand, whose tag differs from this method's name.
     */
    @Override
    public void showTemporaryShutdown() {
        ShutdownCommand command = new ShutdownCommand();
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showTemporaryShutdown : this.c) {
                showTemporaryShutdown.showTemporaryShutdown();
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    /**
     * The two strings reach the command in call order: title first, then body.
     */
    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        TokenExpiredCommand command = new TokenExpiredCommand(z, str, str2);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showTokenExpired : this.c) {
                showTokenExpired.showTokenExpired(z, str, str2);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showUserBlocked : this.c) {
                showUserBlocked.showUserBlocked();
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    /**
     * DormantDialogCommand backs this method; its tag adds "Dialog" to the method name.
     */
    @Override
    public void showUserDormant(boolean z) {
        DormantDialogCommand command = new DormantDialogCommand(z);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showUserDormant : this.c) {
                showUserDormant.showUserDormant(z);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }

    /**
     * Backed by UnknownErrorMessageCommand, which shares its tag with the command used by
     * showGenericError.
     */
    @Override
    public void showErrorWithMessage(String str, int i) {
        UnknownErrorMessageCommand command = new UnknownErrorMessageCommand(str, i);
        f.d.a.l.c_2<CheckoutView> commandQueue = this.b;
        commandQueue.a(command).a(commandQueue.a_3, command);
        if (!i()) {
            for (CheckoutView showErrorWithMessage : this.c) {
                showErrorWithMessage.showErrorWithMessage(str, i);
            }
            f.d.a.l.c_2<CheckoutView> commandQueue2 = this.b;
            commandQueue2.a(command).b(commandQueue2.a_3, command);
        }
    }
}
