package app.account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

/**
 * Acts as a ProfileSettingsView itself. Each view method builds a command holding its arguments
 * and hands it to b. Unless i() is true, it then forwards the call to every view in c and hands
 * the command to b a second time. Methods that call ProfileViewCommands leave this work to it.
 */
public class ProfileViewState extends f.d.a.l.a<ProfileSettingsView> implements ProfileSettingsView {

    @Override
    public void closeWithoutSavingDialog(boolean show) {
        // The command is built and given to b before the i() check, so b gets it even when nothing
        // is forwarded.
        CloseWithoutSavingDialogCommand cmd = new CloseWithoutSavingDialogCommand(show);
        b.a(cmd).a(b.a_3, cmd);
        // An early return here also skips the second b call at the end, so only the first one runs
        // for this command.
        if (i()) return;
        // With no views in c the loop does nothing, but both b calls still run when i() is false.
        for (ProfileSettingsView view : c) {
            view.closeWithoutSavingDialog(show);
        }
        // Runs only after every view in c has been called; an exception thrown by a view skips it.
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showEmailErr() {
        ProfileViewCommands.showYouDidntChangeAnything(this);
    }

    @Override
    public void showResetPassword(String email, int resetErr) {
        ShowResetPasswordCommand cmd = new ShowResetPasswordCommand(email, resetErr);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showResetPassword(email, resetErr);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showGenericError(int requestUnknown) {
        ShowRequestUnknownErrorCommand cmd = new ShowRequestUnknownErrorCommand(requestUnknown);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showGenericError(requestUnknown);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showDobErr(boolean someAccess) {
        // Field errors for date of birth, ID number, names and city go through ProfileViewCommands
        // instead of a command built here.
        ProfileViewCommands.showDobErr(this, someAccess);
    }

    @Override
    public void showIdNumberErr(int idNumberErr) {
        ProfileViewCommands.showIdNumberErr(this, idNumberErr);
    }

    @Override
    public void showLoading(boolean show) {
        // Loading is the one call whose command is set up with ReplaceOnAddStrategy; see
        // LoadingCommand.
        LoadingCommand cmd = new LoadingCommand(show);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showLoading(show);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showErrorCode(int errorCode) {
        // The error-code call is wrapped in ShowEmailErrCommand, which replays showErrorCode with
        // the same int.
        ShowEmailErrCommand cmd = new ShowEmailErrCommand(errorCode);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showErrorCode(errorCode);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantDialogCommand cmd = new ShowUserDormantDialogCommand(show);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showUserDormant(show);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand cmd = new ShowSelfExcludedErrCommand();
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showSelfExcluded();
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showTokenExpired(boolean show, String title, String body) {
        // Arguments arrive as show, title, body; OnTokenExpiredCommand keeps them as reset, title,
        // message and replays them in that order.
        OnTokenExpiredCommand cmd = new OnTokenExpiredCommand(show, title, body);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showTokenExpired(show, title, body);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showNameErr(int errStringId) {
        ProfileViewCommands.showNameErr(this, errStringId);
    }

    @Override
    public void showLastNameErr(int lastNameErr) {
        ProfileViewCommands.showLastNameErr(this, lastNameErr);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand cmd = new ShowSkeletonViewCommand(show);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showSkeletonView(show);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand cmd = new ShowTemporalyShutdownActivityCommand();
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showTemporaryShutdown();
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showRequestError(int cause) {
        ShowRequestErrorCommand cmd = new ShowRequestErrorCommand(cause);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showRequestError(cause);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showCityErr(int someAccess) {
        ProfileViewCommands.showCityErr(this, someAccess);
    }

    @Override
    public void showYouDidntChangeAnything() {
        ShowYouDidntChangeAnythingCommand cmd = new ShowYouDidntChangeAnythingCommand();
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showYouDidntChangeAnything();
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showUpdatedSuccess() {
        ShowUpdatedSuccessCommand cmd = new ShowUpdatedSuccessCommand();
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showUpdatedSuccess();
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showLiveChatError(String err) {
        HandleErrForLiveChatButtonCommand cmd = new HandleErrForLiveChatButtonCommand(err);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showLiveChatError(err);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand cmd = new ShowUserBlockedErrCommand();
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showUserBlocked();
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showMiddleNameErr(int middleNameErr) {
        ProfileViewCommands.showMiddleNameErr(this, middleNameErr);
    }

    @Override
    public void setProfile(UserProfile profile, String countryCode) {
        SetProfileCommand cmd = new SetProfileCommand(profile, countryCode);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.setProfile(profile, countryCode);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void showErrorWithMessage(String data, int code) {
        // data and code are kept as message and code and handed back in the same order.
        ShowRequestUnknownErrorDetailsCommand cmd = new ShowRequestUnknownErrorDetailsCommand(data, code);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.showErrorWithMessage(data, code);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    @Override
    public void refreshAvatar(UserProfile profile, boolean someAccess, String someName, String someDataSelector) {
        // All four arguments are kept, so the replayed refreshAvatar call receives these values in
        // these positions.
        RefreshAvatarCommand cmd = new RefreshAvatarCommand(profile, someAccess, someName, someDataSelector);
        b.a(cmd).a(b.a_3, cmd);
        if (i()) return;
        for (ProfileSettingsView view : c) {
            view.refreshAvatar(profile, someAccess, someName, someDataSelector);
        }
        b.a(cmd).b(b.a_3, cmd);
    }

    /**
     * Each nested command keeps its arguments in final fields. a(mvpView) casts the view to
     * ProfileSettingsView, so any other type throws ClassCastException, then repeats the matching
     * call with those values. The string given to super is fixed text, so renaming a view method
     * leaves it unchanged; here it reads showTemporalyShutdownActivity.
     */
    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownActivityCommand() {
            // Takes f.d.a.l.d.d_2 rather than f.d.a.l.d.b, as do the live-chat, dormant and
            // reset-password commands.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Both true and false are stored and replayed, so a hide is passed on the same way as a show.
     */
    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visibility;

        public ShowSkeletonViewCommand(boolean p0) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visibility = p0;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showSkeletonView(visibility);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
        public final java.lang.String isChecked;

        public HandleErrForLiveChatButtonCommand(String p0) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.isChecked = p0;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showLiveChatError(isChecked);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean exists;

        public LoadingCommand(boolean p0) {
            // The only command here built with app.ui.mvp.ReplaceOnAddStrategy instead of a class
            // from f.d.a.l.d.
            super("loadingCommand", app.ui.mvp.ReplaceOnAddStrategy.class);
            this.exists = p0;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showLoading(exists);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int p0) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = p0;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showRequestError(errorCode);
        }
    }

    public class ShowUpdatedSuccessCommand extends f.d.a.l.b {
        public ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showUpdatedSuccess();
        }
    }

    public class ShowYouDidntChangeAnythingCommand extends f.d.a.l.b {
        public ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showYouDidntChangeAnything();
        }
    }

    public class RefreshAvatarCommand extends f.d.a.l.b {
        public final java.lang.String countryCodePref;
        public final com.evtario.sportpesa.authmodule.data.models.UserProfile profile;
        public final boolean show;
        public final java.lang.String username;

        /**
         * The two strings are stored as countryCodePref and username in argument order, and a()
         * passes them back in the same order.
         */
        public RefreshAvatarCommand(UserProfile p0, boolean p1, String p2, String p3) {
            super("refreshAvatar", f.d.a.l.d.b.class);
            this.profile = p0;
            this.show = p1;
            this.countryCodePref = p2;
            this.username = p3;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).refreshAvatar(profile, show, countryCodePref, username);
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean p0) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = p0;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showUserDormant(dormant);
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showSelfExcluded();
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showUserBlocked();
        }
    }

    /**
     * Its tag onTokenExpired differs from the name of the view method it replays,
     * showTokenExpired.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final java.lang.String message;
        public final boolean reset;
        public final java.lang.String title;

        public OnTokenExpiredCommand(boolean p0, String p1, String p2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.reset = p0;
            this.title = p1;
            this.message = p2;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showTokenExpired(reset, title, message);
        }
    }

    public class CloseWithoutSavingDialogCommand extends f.d.a.l.b {
        public final boolean showCloseWithoutSaving;

        public CloseWithoutSavingDialogCommand(boolean p0) {
            super("closeWithoutSavingDialog", f.d.a.l.d.b.class);
            this.showCloseWithoutSaving = p0;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).closeWithoutSavingDialog(showCloseWithoutSaving);
        }
    }

    public class ShowEmailErrCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowEmailErrCommand(int p0) {
            super("showEmailErr", f.d.a.l.d.b.class);
            this.errorCode = p0;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showErrorCode(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int p0) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = p0;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showGenericError(errorCode);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final int cause;
        public final java.lang.String email;

        /**
         * Email comes first, then the int, matching the parameter order of showResetPassword.
         */
        public ShowResetPasswordCommand(String p0, int p1) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = p0;
            this.cause = p1;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showResetPassword(email, cause);
        }
    }

    public class SetProfileCommand extends f.d.a.l.b {
        public final java.lang.String code;
        public final com.evtario.sportpesa.authmodule.data.models.UserProfile p;

        public SetProfileCommand(UserProfile p0, String p1) {
            super("setProfile", f.d.a.l.d.b.class);
            this.p = p0;
            this.code = p1;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).setProfile(p, code);
        }
    }

    public class ShowRequestUnknownErrorDetailsCommand extends f.d.a.l.b {
        public final int code;
        public final java.lang.String message;

        public ShowRequestUnknownErrorDetailsCommand(String p0, int p1) {
            // Shares the showRequestUnknownError tag with ShowRequestUnknownErrorCommand, yet it
            // replays showErrorWithMessage.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = p0;
            this.code = p1;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((ProfileSettingsView) mvpView).showErrorWithMessage(message, code);
        }
    }

}
