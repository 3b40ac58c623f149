package app.home.presenters;

import app.ui.mvp.ReplaceOnAddStrategy;

// Records each command under its strategy, then delivers it to the attached views.
public class RafikiViewState extends f.d.a.l.a<RafikiView> implements RafikiView{

    /**
     * Every method in this class keeps the same order. It builds the command, passes it to
     * viewCommands.a(command).a(a_3, command), and returns early if i() is true. Otherwise it
     * calls each view in c and ends with the matching .b(a_3, command). The first call comes
     * before the i() check, so it runs even on the early return. The .b call runs only after every
     * view in c was called. New methods should keep this order.
     */
    @Override
    public void showGenericError(int i2) {
        // The command keeps the error code, so its a(view) can later call showGenericError with
        // the same value without this method.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(i2);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showGenericError(i2);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showLoading(boolean z) {
        ShowLoadingCommand command = new ShowLoadingCommand(z);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        // ShowLoadingCommand is the only command here registered with ReplaceOnAddStrategy. All
        // others use d_2 or b.
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showLoading(z);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showResetPassword(String email, int code) {
        // The second argument arrives as code and is kept in the command's attempts field. It is
        // passed back unchanged to showResetPassword.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showResetPassword(email, code);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowDormantDialogCommand command = new ShowDormantDialogCommand(z);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showUserDormant(z);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showSelfExcluded();
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        // The arguments go into OnTokenExpiredCommand in the same order (z, str, str2) as they
        // arrive here.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(z, str, str2);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showTokenExpired(z, str, str2);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(z);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showSkeletonView(z);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showTemporaryShutdown();
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showRequestError(int i2) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(i2);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showRequestError(i2);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showUserBlocked();
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }


    @Override
    public void showConfigView(boolean b) {
        ShowConfigViewCommand command = new ShowConfigViewCommand(b);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showConfigView(b);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showLiveChatError(String str) {
        ShowLiveChatErrorCommand command = new ShowLiveChatErrorCommand(str);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showLiveChatError(str);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }


    @Override
    public void showErrorWithMessage(String message, int code) {
        // The message comes first and the code second, both here and in the
        // ShowRequestErrorWithCodeCommand constructor.
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(message, code);
        f.d.a.l.c_2<RafikiView> viewCommands = this.b;
        viewCommands.a(command).a(viewCommands.a_3, command);
        if (i()) {
            return;
        }
        for (RafikiView view : c) {
            view.showErrorWithMessage(message, code);
        }
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    /**
     * The int argument is stored as attempts and handed back as the second argument of
     * showResetPassword.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b<RafikiView> {
        public final String email;
        public final int attempts;

        public ShowResetPasswordCommand(String str, int i2) {
            // The first four command classes use strategy d_2. Every other command except
            // ShowLoadingCommand uses b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = str;
            this.attempts = i2;
        }

        @Override
        public void a(RafikiView view) {
            view.showResetPassword(this.email, this.attempts);
        }
    }

    public class ShowDormantDialogCommand extends f.d.a.l.b<RafikiView> {
        public final boolean dormant;

        public ShowDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = z;
        }

        @Override
        public void a(RafikiView view) {
            view.showUserDormant(this.dormant);
        }
    }

    public class ShowTemporaryShutdownCommand extends f.d.a.l.b<RafikiView> {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(RafikiView view) {
            view.showTemporaryShutdown();
        }
    }


    public class ShowLiveChatErrorCommand extends f.d.a.l.b<RafikiView> {
        public final String errorMessage;

        public ShowLiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = str;
        }

        @Override
        public void a(RafikiView view) {
            view.showLiveChatError(this.errorMessage);
        }
    }

    public class ShowUserBlockedErrorCommand extends f.d.a.l.b<RafikiView> {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(RafikiView view) {
            view.showUserBlocked();
        }
    }


    public class ShowSelfExcludedErrorCommand extends f.d.a.l.b<RafikiView> {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(RafikiView view) {
            view.showSelfExcluded();
        }
    }

    /**
     * The fields are declared as logout, reason, token, but the constructor and a(view) use the
     * order (logout, token, reason).
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b<RafikiView> {
        public final boolean logout;
        public final String reason;
        public final String token;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.logout = z;
            // str goes to token and str2 goes to reason. a(view) passes them back in that order,
            // so showTokenExpired gets its arguments exactly as given. If you reorder, keep these
            // two assignments paired.
            this.token = str;
            this.reason = str2;
        }

        @Override
        public void a(RafikiView view) {
            view.showTokenExpired(this.logout, this.token, this.reason);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b<RafikiView> {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(RafikiView view) {
            view.showSkeletonView(this.visible);
        }
    }

    /**
     * This is the only command registered with ReplaceOnAddStrategy instead of d_2 or b.
     */
    public class ShowLoadingCommand extends f.d.a.l.b<RafikiView> {
        public final boolean shown;

        public ShowLoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.shown = z;
        }

        @Override
        public void a(RafikiView view) {
            view.showLoading(this.shown);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b<RafikiView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int i2) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = i2;
        }

        @Override
        public void a(RafikiView view) {
            view.showRequestError(this.errorCode);
        }
    }


    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b<RafikiView> {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int i2) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = i2;
        }

        @Override
        public void a(RafikiView view) {
            view.showGenericError(this.errorCode);
        }
    }

    /**
     * The fields are declared as code, text, but the constructor takes (str, i2), and a(view)
     * delivers (text, code) in showErrorWithMessage's order.
     */
    public class ShowRequestErrorWithCodeCommand extends f.d.a.l.b<RafikiView> {
        public final int code;
        public final String text;

        /**
         * The parameter order is (message, code), matching showErrorWithMessage. Swapping it would
         * put the int and the String in the wrong fields.
         */
        public ShowRequestErrorWithCodeCommand(String str, int i2) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.text = str;
            this.code = i2;
        }

        @Override
        public void a(RafikiView view) {
            view.showErrorWithMessage(this.text, this.code);
        }
    }

    public class ShowConfigViewCommand extends f.d.a.l.b<RafikiView> {
        public final boolean visible;

        public ShowConfigViewCommand(boolean z) {
            super("configView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(RafikiView view) {
            view.showConfigView(this.visible);
        }
    }


}
