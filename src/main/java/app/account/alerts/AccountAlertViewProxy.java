package app.account.alerts;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.di.registry.f_2;
import f.d.a.l.a;
import f.d.a.l.d.d_2;

/**
 * Implements each AccountAlertView method by wrapping its arguments in a command and then running
 * the same steps. Every method below repeats this pattern, and only the command type changes.
 */
public class AccountAlertViewProxy extends a<AccountAlertView> implements AccountAlertView {

    @Override
    public void setRafikiEnabled(boolean show) {
        SetRafikiEnabledCommand command = new SetRafikiEnabledCommand(show);
        // This step runs before the i() check, so it happens even when no view in c is called.
        b.a(command).a(b.a_3,
            command);

        // When i() is true the method returns here: no view is called and the closing b step below
        // is skipped.
        if (i()) {
            return;
        }

        // Each view in c gets the same arguments, in c's iteration order. An empty c means no view
        // call is made.
        for (AccountAlertView view : c) {
            view.setRafikiEnabled(show);
        }
        // Reached only after every view in c returned normally; an exception thrown by a view
        // skips this step.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean showLocationScreen,
                                 String message,
                                 String promoMessage) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(showLocationScreen, message, promoMessage);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showTokenExpired(showLocationScreen, message, promoMessage);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean toShow) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(toShow);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showSkeletonView(toShow);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean isLoading) {
        LoadingCommand command = new LoadingCommand(isLoading);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showLoading(isLoading);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showRequestError(errorCode);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int loadError) {
        // loadError is stored in the command's field code, and replay passes it back to
        // showGenericError.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(loadError);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showGenericError(loadError);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(message, code);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showErrorWithMessage(message, code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String reason) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(reason);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showLiveChatError(reason);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean reasonBonus) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(reasonBonus);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showUserDormant(reasonBonus);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String token, int type) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(token, type);
        b.a(command).a(b.a_3,
            command);

        if (i()) {
            return;
        }

        for (AccountAlertView view : c) {
            view.showResetPassword(token, type);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * The argument is kept as a final field so a(view) repeats the exact call later. As a
     * non-static inner class, each instance also holds a reference to this proxy.
     */
    public class SetRafikiEnabledCommand extends f.d.a.l.b {

        public final boolean show;

        public SetRafikiEnabledCommand(boolean show) {
            // The tag string and the class passed to super are the only per-command settings. The
            // state and error commands above ShowUserBlockedErrCommand all pass f.d.a.l.d.b.class.
            super("setRafikiEnabled", f.d.a.l.d.b.class);
            this.show = show;
        }

        /**
         * The cast throws ClassCastException if the given f_2 is not an AccountAlertView.
         */
        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).setRafikiEnabled(show);
        }
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {

        public final boolean showLocationScreen;
        /**
         * Both strings are stored as given, including null, and handed back unchanged on replay.
         */
        public final String message;
        public final String promoMessage;

        public OnTokenExpiredCommand(boolean showLocationScreen,
                                     String message,
                                     String promoMessage) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.showLocationScreen = showLocationScreen;
            this.message = message;
            this.promoMessage = promoMessage;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showTokenExpired(showLocationScreen, message, promoMessage);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {

        public final boolean toShow;

        public ShowSkeletonViewCommand(boolean toShow) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.toShow = toShow;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showSkeletonView(toShow);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {

        public final boolean isLoading;

        public LoadingCommand(boolean isLoading) {
            // Unlike every other command here, this one passes ReplaceOnAddStrategy.class instead
            // of a class from f.d.a.l.d.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showLoading(isLoading);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {

        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showRequestError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {

        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showGenericError(code);
        }
    }

    public class ShowRequestUnknownErrorMessageCommand extends f.d.a.l.b {

        public final String message;
        public final int code;

        public ShowRequestUnknownErrorMessageCommand(String message, int code) {
            // The tag string matches the one ShowRequestUnknownErrorCommand passes, although the
            // two commands replay different view methods.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showErrorWithMessage(message, code);
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showSelfExcluded();
        }
    }

    public class HandleLiveChatErrCommand extends f.d.a.l.b {

        public final String errorMessage;

        public HandleLiveChatErrCommand(String errorMessage) {
            // The live chat, shutdown, dormant and reset password commands pass d_2.class. The
            // others pass f.d.a.l.d.b.class, except LoadingCommand.
            super("handleErrForLiveChatButton", d_2.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showLiveChatError(errorMessage);
        }
    }

    public class ShowTemporalyShutdownCommand extends f.d.a.l.b {

        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", d_2.class);
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {

        public final boolean reasonBonus;

        public ShowUserDormantDialogCommand(boolean reasonBonus) {
            super("showUserDormantDialog", d_2.class);
            this.reasonBonus = reasonBonus;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showUserDormant(reasonBonus);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {

        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int code) {
            super("showResetPassword", d_2.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void a(f_2 view) {
            ((AccountAlertView) view).showResetPassword(email, code);
        }
    }
}
