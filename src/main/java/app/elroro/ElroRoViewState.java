package app.elroro;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

/**
 * Skeleton implementation of the view interface. This is needed for the methods that need to be
 * implemented and dispatched to available views.
 */
public class ElroRoViewState extends f.d.a.l.a<ElroRoView>
        implements ElroRoView {

    // region Core Commands
    @Override
    public void showTemporaryShutdown() {
        // Every command method below keeps this order. b.a(command).a runs before the i() check,
        // so it runs for every command. b.a(command).b runs only after each view in c has been
        // called.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        b.a(command).a(b.a_3, command);
        // On this early return the command has reached b.a(command).a but not .b, and no view is
        // called.
        if (i()) return;

        for (ElroRoView view : c) view.showTemporaryShutdown();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showRequestError(code);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String message, int statusCode) {
        ShowRequestFailureCommand command = new ShowRequestFailureCommand(message, statusCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showErrorWithMessage(message, statusCode);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showGenericError(code);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showUserBlocked();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showSelfExcluded();
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean isSwarm, String title, String message) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isSwarm, title, message);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showTokenExpired(isSwarm, title, message);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean isVisible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isVisible);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showSkeletonView(isVisible);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean show) {
        // Loading is the only command here using ReplaceOnAddStrategy. The others pass an
        // f.d.a.l.d class.
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showLoading(show);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String title, int resId) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, resId);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showResetPassword(title, resId);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean resend) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(resend);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showUserDormant(resend);
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String error) {
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(error);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showLiveChatError(error);
        b.a(command).b(b.a_3, command);
    }

    // endregion

    // region Self Exclusion Commands

    @Override
    public void showElroRoSuccess(SelfExclussion status) {
        // ElroRoSubscriber never passes null here.
        ShowElroRoSuccessCommand command = new ShowElroRoSuccessCommand(status);
        b.a(command).a(b.a_3, command);
        if (i()) return;

        for (ElroRoView view : c) view.showElroRoSuccess(status);
        b.a(command).b(b.a_3, command);
    }
    // endregion

    // region Helper Commands
    public class ShowElroRoSuccessCommand
            extends f.d.a.l.b {

        public final SelfExclussion mStatus;

        public ShowElroRoSuccessCommand(SelfExclussion status) {
            super("showFragmentSuccess", f.d.a.l.d.b.class);
            mStatus = status;
        }

        /**
         * A view that is not a ElroRoView throws ClassCastException. The same holds for
         * every command's a(view) below.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showElroRoSuccess(mStatus);
        }
    }

    public class ShowRequestErrorCommand
            extends f.d.a.l.b {

        public final int errorCode;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showRequestError(errorCode);
        }
    }

    public class ShowRequestFailureCommand
            extends f.d.a.l.b {

        public final String message;
        public final int statusCode;

        public ShowRequestFailureCommand(String message, int statusCode) {
            // This uses the same tag string as ShowRequestUnknownErrorCommand, but it dispatches
            // showErrorWithMessage instead.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.statusCode = statusCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showErrorWithMessage(message, statusCode);
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends f.d.a.l.b {

        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showGenericError(errorCode);
        }
    }

    public class OnTokenExpiredCommand
            extends f.d.a.l.b {

        /**
         * flag, first and second hold isSwarm, title and message, in that order, and are passed
         * back in the same order.
         */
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
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showTokenExpired(flag, first, second);
        }
    }

    public class ShowTemporaryShutdownCommand
            extends f.d.a.l.b {

        public ShowTemporaryShutdownCommand() {
            // This uses f.d.a.l.d.d_2, as do the live-chat, reset-password and dormant-user
            // commands. The rest use f.d.a.l.d.b.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showTemporaryShutdown();
        }
    }

    public class ShowSkeletonViewCommand
            extends f.d.a.l.b {

        public final boolean visible;

        public ShowSkeletonViewCommand(boolean flag) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = flag;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showSkeletonView(visible);
        }
    }

    public class ShowUserBlockedErrorCommand
            extends f.d.a.l.b {

        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand
            extends f.d.a.l.b {

        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showSelfExcluded();
        }
    }

    public class HandleLiveChatErrorCommand
            extends f.d.a.l.b {

        public final String message;

        public HandleLiveChatErrorCommand(String error) {
            // This command uses d_2, not b, like ShowTemporaryShutdownCommand.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            message = error;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showLiveChatError(message);
        }
    }

    public class LoadingCommand
            extends f.d.a.l.b {

        public final boolean loading;

        public LoadingCommand(boolean show) {
            // Unlike every other command in this class, this one is registered with
            // ReplaceOnAddStrategy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showLoading(loading);
        }
    }

    public class ShowResetPasswordCommand
            extends f.d.a.l.b {

        /**
         * value holds the title and code holds the resource id, passed back in that order.
         */
        public final String value;
        public final int code;

        public ShowResetPasswordCommand(String title, int resId) {
            // This command uses d_2, not b, like ShowTemporaryShutdownCommand.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            value = title;
            code = resId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showResetPassword(value, code);
        }
    }

    public class ShowUserDormantDialogCommand
            extends f.d.a.l.b {

        /**
         * show holds the resend argument, not a visibility flag.
         */
        public final boolean show;

        public ShowUserDormantDialogCommand(boolean resend) {
            // This command uses d_2, not b, like ShowTemporaryShutdownCommand.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            show = resend;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ElroRoView) view).showUserDormant(show);
        }
    }
    // endregion
}
