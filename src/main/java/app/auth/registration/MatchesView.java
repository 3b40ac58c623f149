package app.auth.registration;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Every show method here follows one order: build a command, pass it to b.a(command).a, stop if
 * i() is true, otherwise call the same method on each view in c, then pass the command to
 * b.a(command).b. Each command's a(view) later repeats that call with the arguments it captured.
 */
public class MatchesView extends f.d.a.l.a< RegisterActivityView > implements RegisterActivityView {

    /**
     * Fields arg1, arg2 and arg3 of TokenExpiredCommand hold clearSession, token and reason in
     * that order.
     */
    @Override
    public void showTokenExpired(final boolean clearSession, final String token, final String reason) {
        final TokenExpiredCommand command = new TokenExpiredCommand(clearSession, token, reason);
        // This call comes before the i() check, so the command reaches b even when no view in c is
        // called.
        b.a(command).a(b.a_3, command);
        // An early return also skips the closing b.a(command).b call, so only the first call of
        // the pair runs.
        if (i()) {
            return;
        }

        // With c empty the loop does nothing, but both b calls still run.
        for (final RegisterActivityView view : c) {
            view.showTokenExpired(clearSession, token, reason);
        }
        // Runs only after every view in c has returned; an exception from one view skips the
        // remaining views and this call.
        b.a(command).b(b.a_3, command);

    }

    @Override
    public void showTemporaryShutdown() {
        final ShowTemporalShutdownCommand command = new ShowTemporalShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);

    }

    /**
     * e is passed through unchanged; RegistrationSubscriber2 supplies the presenter's simple class
     * name here.
     */
    @Override
    public void showLiveChatError(final String e) {
        final ShowLiveChatErrorCommand command = new ShowLiveChatErrorCommand(e);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showLiveChatError(e);
        }
        b.a(command).b(b.a_3, command);

    }

    @Override
    public void showSelfExcluded() {
        final ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);

    }

    @Override
    public void showUserBlocked() {
        final ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);

    }

    /**
     * msg and code are stored on the command and replayed as given, a null msg included.
     */
    @Override
    public void showResetPassword(final String msg, final int code) {
        final ShowResetPasswordCommand command = new ShowResetPasswordCommand(msg, code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showResetPassword(msg, code);
        }
        b.a(command).b(b.a_3, command);

    }

    @Override
    public void showRequestError(final int resId) {
        final ShowRequestErrorCommand command = new ShowRequestErrorCommand(resId);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showRequestError(resId);
        }
        b.a(command).b(b.a_3, command);

    }

    /**
     * Wrapped in ShowRequestUnknownErrorCommand, not ShowRequestErrorCommand, although the method
     * is showGenericError.
     */
    @Override
    public void showGenericError(final int messageId) {
        final ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageId);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showGenericError(messageId);
        }
        b.a(command).b(b.a_3, command);

    }

    @Override
    public void showUserDormant(boolean fromLr) {
        final ShowUserDormantCommand command = new ShowUserDormantCommand(fromLr);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showUserDormant(fromLr);
        }
        b.a(command).b(b.a_3, command);

    }

    @Override
    public void showSkeletonView(boolean isShown) {
        final ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isShown);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showSkeletonView(isShown);
        }
        b.a(command).b(b.a_3, command);

    }

    /**
     * Only this method's command uses ReplaceOnAddStrategy; every other command here uses
     * f.d.a.l.d.d_2 or f.d.a.l.d.b.
     */
    @Override
    public void showLoading(final boolean show) {
        final LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showLoading(show);
        }
        b.a(command).b(b.a_3, command);

    }

    /**
     * Its command carries the tag "showRequestUnknownError", the same tag as the command built by
     * showGenericError.
     */
    @Override
    public void showErrorWithMessage(final String errorMessage, final int statusCode) {
        final ShowRequestUnknownErrorWithMessageCommand command = new ShowRequestUnknownErrorWithMessageCommand(errorMessage, statusCode);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (final RegisterActivityView view : c) {
            view.showErrorWithMessage(errorMessage, statusCode);
        }
        b.a(command).b(b.a_3, command);

    }

    /**
     * arg1 is the show flag that was given to showLoading.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean arg1;

        public LoadingCommand(final boolean arg1) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.arg1 = arg1;
        }

        /**
         * view must be a RegisterActivityView; any other f.d.a.f_2 fails the cast with a
         * ClassCastException.
         */
        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showLoading(arg1);
        }
    }

    public class ShowUserDormantCommand extends f.d.a.l.b {
        public final boolean arg1;

        public ShowUserDormantCommand(final boolean arg1) {
            // The dormant, live chat, reset password and temporary shutdown commands all use
            // f.d.a.l.d.d_2.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.arg1 = arg1;
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showUserDormant(arg1);
        }
    }

    public class ShowLiveChatErrorCommand extends f.d.a.l.b {
        public final String arg1;

        public ShowLiveChatErrorCommand(final String arg1) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.arg1 = arg1;
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showLiveChatError(arg1);
        }
    }

    /**
     * arg1 is msg and arg2 is code, matching the parameter order of showResetPassword.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String arg1;
        public final int arg2;

        public ShowResetPasswordCommand(final String arg1, final int arg2) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showResetPassword(arg1, arg2);
        }
    }

    public class ShowTemporalShutdownCommand extends f.d.a.l.b {
        public ShowTemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showTemporaryShutdown();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean arg1;
        public final String arg2;
        public final String arg3;

        public TokenExpiredCommand(final boolean arg1, final String arg2, final String arg3) {
            // The token, blocked, self-excluded, skeleton and request error commands all use
            // f.d.a.l.d.b.
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.arg1 = arg1;
            this.arg2 = arg2;
            this.arg3 = arg3;
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showTokenExpired(arg1, arg2, arg3);
        }
    }

    public class ShowUserBlockedErrorCommand extends f.d.a.l.b {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showSelfExcluded();
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean arg1;

        public ShowSkeletonViewCommand(final boolean arg1) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.arg1 = arg1;
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showSkeletonView(arg1);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int arg1;

        public ShowRequestErrorCommand(final int arg1) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.arg1 = arg1;
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showRequestError(arg1);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int arg1;

        public ShowRequestUnknownErrorCommand(final int arg1) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.arg1 = arg1;
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showGenericError(arg1);
        }
    }

    /**
     * Shares its tag with ShowRequestUnknownErrorCommand, but a(view) calls showErrorWithMessage
     * with both arguments.
     */
    public class ShowRequestUnknownErrorWithMessageCommand extends f.d.a.l.b {
        public final String arg1;
        public final int arg2;

        public ShowRequestUnknownErrorWithMessageCommand(final String arg1, final int arg2) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void a(final f.d.a.f_2 view) {
            ((RegisterActivityView) view).showErrorWithMessage(arg1, arg2);
        }
    }
}
