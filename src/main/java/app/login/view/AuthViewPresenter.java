package app.login.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.di.registry.f_2;
import f.d.a.l.a;
import f.d.a.l.d.d_2;

/**
 * Forwards each AuthView call to every view in c. It also wraps the call in a command object, so
 * a() can replay the same call on a view later.
 */
public class AuthViewPresenter extends a<AuthView> implements AuthView {
    @Override
    public void showResetPassword(String username, int sportId) {
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(username, sportId);

        // The command goes to b before the i() check, so b gets it even when the views below are
        // skipped.
        b.a(command).a(b.a_3, command);
        // When i() is true, no view is called and the second b call never runs.
        if (i()) {
            return;
        }
        // Every view in c gets the same arguments. An empty c calls nothing.
        for (AuthView authView : c) {
            authView.showResetPassword(username, sportId);
        }
        // Runs only after the loop finishes, so an exception thrown by a view skips it.
        b.a(command).b(b.a_3, command);
    }

    /**
     * The fields keep the call's arguments, so a replay uses the same values as the live call.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String username;
        public final int sportId;

        public ShowResetPasswordCommand(String username, int sportId) {
            // The tag string and class go to f.d.a.l.b. The commands in this file differ only in
            // these two and in their fields.
            super("showResetPassword", d_2.class);
            this.username = username;
            this.sportId = sportId;
        }

        /**
         * The cast assumes an AuthView; any other f_2 throws ClassCastException.
         */
        @Override
        public void a(f_2 view) {
            ((AuthView) view).showResetPassword(username, sportId);
        }
    }

    /**
     * Follows the same order as showResetPassword: b, then the i() check, then the views, then b
     * again.
     */
    @Override
    public void showGenericError(int sportId) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(sportId);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showGenericError(sportId);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * The only call here whose command uses ReplaceOnAddStrategy instead of d_2 or f.d.a.l.d.b.
     */
    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showLoading(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean state) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(state);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showUserDormant(state);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean shouldShow, String extras, String candyName) {
        OnTokenExpiredCommand command =
                new OnTokenExpiredCommand(shouldShow, extras, candyName);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showTokenExpired(shouldShow, extras, candyName);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (AuthView authView : c) {
            authView.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int sportId) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(sportId);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showRequestError(sportId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String tag) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(tag);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showLiveChatError(tag);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String error, int sportId) {
        ShowRequestTextErrorCommand command =
                new ShowRequestTextErrorCommand(error, sportId);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView authView : c) {
            authView.showErrorWithMessage(error, sportId);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", d_2.class);
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * This command and the reset-password, shutdown and live-chat commands pass d_2.class. The
     * remaining commands pass f.d.a.l.d.b.class.
     */
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean state;

        public ShowUserDormantDialogCommand(boolean state) {
            super("showUserDormantDialog", d_2.class);
            this.state = state;
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showUserDormant(state);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
        public final String tag;

        public HandleErrForLiveChatButtonCommand(String tag) {
            super("handleErrForLiveChatButton", d_2.class);
            this.tag = tag;
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showLiveChatError(tag);
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showSelfExcluded();
        }
    }

    /**
     * The field names differ from the interface's parameter names. The constructor order matches
     * showTokenExpired, so a replay passes the values back in the same positions.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean flag;
        public final String user;
        public final String onClickString;

        public OnTokenExpiredCommand(boolean flag, String user, String onClickString) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.flag = flag;
            this.user = user;
            this.onClickString = onClickString;
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showTokenExpired(flag, user, onClickString);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showSkeletonView(show);
        }
    }

    /**
     * Built with ReplaceOnAddStrategy, unlike every other command in this class.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showLoading(show);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int sportId;

        public ShowRequestErrorCommand(int sportId) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.sportId = sportId;
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showRequestError(sportId);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int sportId;

        public ShowRequestUnknownErrorCommand(int sportId) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.sportId = sportId;
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showGenericError(sportId);
        }
    }

    /**
     * Keeps both the text and sportId, and replays them in the same order.
     */
    public class ShowRequestTextErrorCommand extends f.d.a.l.b {
        public final String error;
        public final int sportId;

        public ShowRequestTextErrorCommand(String error, int sportId) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.error = error;
            this.sportId = sportId;
        }

        @Override
        public void a(f_2 mvpView) {
            ((AuthView) mvpView).showErrorWithMessage(error, sportId);
        }
    }
}
