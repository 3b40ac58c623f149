package funds.casino.wallet;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Records casino view commands and forwards them to the attached views.
 */
public class CasinoViewState extends f.d.a.l.a<CasinoView> implements CasinoView {

    /**
     * Every method below keeps one order: build the command, first b call, stop if i() is true,
     * call each view in c, second b call.
     */
    @Override
    public void showResetPassword(String username, int code) {
        CasinoViewState.ShowResetPasswordCommand command = new CasinoViewState.ShowResetPasswordCommand(username, code);
        // This call must stay before the i() check; moving it below the early return would lose
        // commands issued while i() is true.
        this.b.a(command).a(this.b.a_3, command);
        // nothing attached yet: the command is replayed later
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showResetPassword(username, code);
        }

        // Reached only after all views in c were called; an exception from any view skips it.
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showSuccessfulTransfer(String fromBalance, String toBalance, String taxApplied) {
        // Arguments are stored unchanged; any balance swap has already happened in the caller.
        CasinoViewState.ShowSuccessfulTransferCommand command = new CasinoViewState.ShowSuccessfulTransferCommand(fromBalance, toBalance, taxApplied);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showSuccessfulTransfer(fromBalance, toBalance, taxApplied);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * Builds a ShowRequestUnknownErrorCommand; replay calls showGenericError with the same code.
     */
    @Override
    public void showGenericError(int code) {
        CasinoViewState.ShowRequestUnknownErrorCommand command = new CasinoViewState.ShowRequestUnknownErrorCommand(code);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showGenericError(code);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showLoading(boolean show) {
        // True and false share one command class; only the flag differs.
        CasinoViewState.LoadingCommand command = new CasinoViewState.LoadingCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showLoading(show);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean enabled) {
        CasinoViewState.ShowUserDormantDialogCommand command = new CasinoViewState.ShowUserDormantDialogCommand(enabled);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showUserDormant(enabled);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        CasinoViewState.ShowSelfExcludedCommand command = new CasinoViewState.ShowSelfExcludedCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showSelfExcluded();
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean forceUnvalidated, String username, String src) {
        // The three values are stored and replayed in this same order.
        CasinoViewState.OnTokenExpiredCommand command = new CasinoViewState.OnTokenExpiredCommand(forceUnvalidated, username, src);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showTokenExpired(forceUnvalidated, username, src);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        CasinoViewState.ShowSkeletonViewCommand command = new CasinoViewState.ShowSkeletonViewCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showSkeletonView(show);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        CasinoViewState.ShowTemporaryShutdownCommand command = new CasinoViewState.ShowTemporaryShutdownCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showTemporaryShutdown();
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showRequestError(int code) {
        CasinoViewState.ShowRequestErrorCommand command = new CasinoViewState.ShowRequestErrorCommand(code);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showRequestError(code);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showError(String message) {
        CasinoViewState.ShowErrorCommand command = new CasinoViewState.ShowErrorCommand(message);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showError(message);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showLiveChatError(String message) {
        CasinoViewState.HandleLiveChatErrorCommand command = new CasinoViewState.HandleLiveChatErrorCommand(message);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showLiveChatError(message);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        CasinoViewState.ShowUserBlockedCommand command = new CasinoViewState.ShowUserBlockedCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showUserBlocked();
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * Builds ShowRequestUnknownErrorWithCodeCommand; replay passes message first, then code.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        CasinoViewState.ShowRequestUnknownErrorWithCodeCommand command = new CasinoViewState.ShowRequestUnknownErrorWithCodeCommand(message, code);
        this.b.a(command).a(this.b.a_3, command);
        if (this.i()) {
            return;
        }
        for (CasinoView view : this.c) {
            view.showErrorWithMessage(message, code);
        }

        this.b.a(command).b(this.b.a_3, command);
    }

    /**
     * Commands are inner, non-static classes, so each instance holds a reference to its
     * CasinoViewState.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String userName;
        public final int code;

        /**
         * Replay casts the target to CasinoView; any other view type throws ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showResetPassword(this.userName, this.code);
        }

        public ShowResetPasswordCommand(String userName, int code) {
            // Passes f.d.a.l.d.d_2, as do the live-chat, dormant and shutdown commands; the rest
            // pass f.d.a.l.d.b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.userName = userName;
            this.code = code;
        }
    }

    public class ShowRequestUnknownErrorWithCodeCommand extends f.d.a.l.b {
        public final String message;
        public final int code;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showErrorWithMessage(this.message, this.code);
        }

        public ShowRequestUnknownErrorWithCodeCommand(String message, int code) {
            // Its tag text matches ShowRequestUnknownErrorCommand's, so the tag alone cannot tell
            // the two apart.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }
    }

    public class HandleLiveChatErrorCommand extends f.d.a.l.b {
        public final String message;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showLiveChatError(this.message);
        }

        public HandleLiveChatErrorCommand(String message) {
            // The tag text differs from the showLiveChatError method it replays.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }
    }

    public class ShowUserBlockedCommand extends f.d.a.l.b {
        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showUserBlocked();
        }

        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }
    }

    public class ShowSelfExcludedCommand extends f.d.a.l.b {
        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showSelfExcluded();
        }

        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean enabled;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showUserDormant(this.enabled);
        }

        public ShowUserDormantDialogCommand(boolean enabled) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.enabled = enabled;
        }
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean forceUnvalidated;
        public final String name;
        public final String type;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showTokenExpired(this.forceUnvalidated, this.name, this.type);
        }

        /**
         * username is kept as name and src as type.
         */
        public OnTokenExpiredCommand(boolean forceUnvalidated, String name, String type) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.forceUnvalidated = forceUnvalidated;
            this.name = name;
            this.type = type;
        }
    }

    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {
        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showTemporaryShutdown();
        }

        public ShowTemporaryShutdownCommand() {
            // The tag text differs from the showTemporaryShutdown method it replays.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }
    }

    public class ShowSuccessfulTransferCommand extends f.d.a.l.b {
        public final String fromBalance;
        public final String toBalance;
        public final String taxApplied;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showSuccessfulTransfer(this.fromBalance, this.toBalance, this.taxApplied);
        }

        public ShowSuccessfulTransferCommand(String fromBalance, String toBalance, String taxApplied) {
            // fromBalance and toBalance keep the caller's order; CasinoChipsToSpSubscriber already
            // passes the response's to-balance first.
            super("showSuccessfullyTransfer", f.d.a.l.d.b.class);
            this.fromBalance = fromBalance;
            this.toBalance = toBalance;
            this.taxApplied = taxApplied;
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean enabled;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showSkeletonView(this.enabled);
        }

        public ShowSkeletonViewCommand(boolean enabled) {
            // The enabled flag is replayed as the show argument of showSkeletonView.
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.enabled = enabled;
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int code;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showRequestError(this.code);
        }

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showGenericError(this.code);
        }

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }
    }

    public class ShowErrorCommand extends f.d.a.l.b {
        public final String msg;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showError(this.msg);
        }

        public ShowErrorCommand(String msg) {
            super("showError", f.d.a.l.d.b.class);
            this.msg = msg;
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        @Override
        public void a(f.d.a.f_2 view) {
            ((CasinoView) view).showLoading(this.show);
        }

        public LoadingCommand(boolean show) {
            // The only command here built with ReplaceOnAddStrategy rather than a class from
            // f.d.a.l.d.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }
    }
}
