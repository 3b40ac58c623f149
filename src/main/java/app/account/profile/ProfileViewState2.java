package app.account.profile;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

/**
 * Implements ProfileMvpView by wrapping each call in a command object. Every method runs the same
 * steps in the same order: pass the command to b.a(command).a(b.a_3, command), stop if i() returns
 * true, call each view in c, then pass it to b.a(command).b(b.a_3, command).
 */
public class ProfileViewState2 extends f.d.a.l.a<ProfileMvpView> implements ProfileMvpView {
    @Override
    public void showResetPassword(String email, int note) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, note);

        // This call comes before the i() check, so it runs even when no view gets called.
        b.a(command)
                .a(b.a_3, command);

        // When i() is true the method returns here, and the closing .b call at the end does not
        // run.
        if (i()) {
            return;
        }

        // Every view in c gets the same arguments, in the iteration order of c.
        for (ProfileMvpView view : c) {
            view.showResetPassword(email, note);
        }

        // This runs only after every view in c has been called. If a view throws, this call does
        // not run.
        b.a(command)
                .b(b.a_3, command);
    }

    /**
     * Keeps the arguments in final fields so a(view) can repeat the call later. The field code
     * holds the value passed in as note.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int note) {
            // Passes f.d.a.l.d.d_2.class, where most commands here pass f.d.a.l.d.b.class. The
            // dormant, shutdown and live chat commands make the same choice.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.code = note;
        }

        /**
         * The cast throws ClassCastException if the given view is not a ProfileMvpView. The same
         * is true of a(view) in every command here.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showResetPassword(email, code);
        }
    }

    @Override
    public void setFirstNameAsDefault() {
        SetFirstNameAsDefaultCommand command = new SetFirstNameAsDefaultCommand();

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.setFirstNameAsDefault();
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class SetFirstNameAsDefaultCommand extends f.d.a.l.b {
        public SetFirstNameAsDefaultCommand() {
            super("setFirstNameAsDefault", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).setFirstNameAsDefault();
        }
    }

    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showGenericError(code);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int code) {
            // Uses the same tag, "showRequestUnknownError", as
            // ShowRequestUnknownErrorWithTextCommand, so only the class tells the two apart. The
            // tag also differs from the method name showGenericError.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showGenericError(errorCode);
        }
    }

    @Override
    public void showErrorWithMessage(String string, int code) {
        ShowRequestUnknownErrorWithTextCommand command = new ShowRequestUnknownErrorWithTextCommand(string, code);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showErrorWithMessage(string, code);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowRequestUnknownErrorWithTextCommand extends f.d.a.l.b {
        public final String errorText;
        public final int errorCode;

        public ShowRequestUnknownErrorWithTextCommand(String text, int code) {
            // Has the same tag as ShowRequestUnknownErrorCommand. The message text is carried in
            // errorText next to errorCode.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorText = text;
            this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showErrorWithMessage(errorText, errorCode);
        }
    }

    @Override
    public void showSuccessChanged() {
        ShowSuccessChangedCommand command = new ShowSuccessChangedCommand();

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showSuccessChanged();
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowSuccessChangedCommand extends f.d.a.l.b {
        public ShowSuccessChangedCommand() {
            super("showSuccessChanged", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showSuccessChanged();
        }
    }

    @Override
    public void showLoading(boolean load) {
        ShowLoadingCommand command = new ShowLoadingCommand(load);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showLoading(load);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowLoadingCommand extends f.d.a.l.b {
        public final boolean load;

        public ShowLoadingCommand(boolean show) {
            // The only command here that passes ReplaceOnAddStrategy. Its tag, "loadingCommand",
            // does not follow the method name.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.load = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showLoading(load);
        }
    }

    @Override
    public void showUserDormant(boolean showDialog) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(showDialog);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showUserDormant(showDialog);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean showDialog;

        public ShowUserDormantDialogCommand(boolean value) {
            // The tag "showUserDormantDialog" differs from the method name showUserDormant.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.showDialog = value;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showUserDormant(showDialog);
        }
    }

    @Override
    public void setProfile(UserProfile profile, String fName, String mName, String lName) {
        SetProfileCommand command = new SetProfileCommand(profile, fName, mName, lName);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.setProfile(profile, fName, mName, lName);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class SetProfileCommand extends f.d.a.l.b {
        public final UserProfile profile;
        public final String fName, mName, lName;

        public SetProfileCommand(UserProfile profile, String fName, String mName, String lName) {
            // The profile and the names are kept as given, so null or blank values reach the views
            // unchanged.
            super("setProfile", f.d.a.l.d.b.class);
            this.profile = profile;
            this.fName = fName;
            this.mName = mName;
            this.lName = lName;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).setProfile(profile, fName, mName, lName);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showSelfExcluded();
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            // The tag "showSelfExcludedErr" differs from the method name showSelfExcluded.
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showSelfExcluded();
        }
    }

    @Override
    public void showTokenExpired(boolean now, String userName, String token) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(now, userName, token);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showTokenExpired(now, userName, token);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean now;
        public final String userName;
        public final String token;

        public OnTokenExpiredCommand(boolean now, String userName, String token) {
            // The tag "onTokenExpired" differs from the method name. The user name and token stay
            // in public final fields for as long as this object exists.
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.now = now;
            this.userName = userName;
            this.token = token;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showTokenExpired(now, userName, token);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showSkeletonView(show);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean value;

        public ShowSkeletonViewCommand(boolean value) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.value = value;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showSkeletonView(value);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showTemporaryShutdown();
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowTemporalyShutdownCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownCommand() {
            // The tag "showTemporalyShutdownActivity" differs from the method name
            // showTemporaryShutdown.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showTemporaryShutdown();
        }
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showRequestError(code);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showRequestError(errorCode);
        }
    }

    @Override
    public void showSaveButton(boolean show) {
        ShowSaveButtonCommand command = new ShowSaveButtonCommand(show);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showSaveButton(show);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowSaveButtonCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowSaveButtonCommand(boolean show) {
            super("showSaveButton", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showSaveButton(show);
        }
    }

    @Override
    public void showLiveChatError(String errorMessage) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errorMessage);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showLiveChatError(errorMessage);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class LiveChatErrorCommand extends f.d.a.l.b {
        public final String errorMessage;

        public LiveChatErrorCommand(String errorMessage) {
            // The tag "handleErrForLiveChatButton" differs from the method name showLiveChatError.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showLiveChatError(errorMessage);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.showUserBlocked();
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            // The tag "showUserBlockedErr" differs from the method name showUserBlocked.
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).showUserBlocked();
        }
    }

    @Override
    public void setDeleteButtonVisibility(boolean visible) {
        SetDeleteButtonVisibilityCommand command = new SetDeleteButtonVisibilityCommand(visible);

        b.a(command)
                .a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ProfileMvpView view : c) {
            view.setDeleteButtonVisibility(visible);
        }

        b.a(command)
                .b(b.a_3, command);
    }

    public class SetDeleteButtonVisibilityCommand extends f.d.a.l.b {
        public final boolean visible;

        public SetDeleteButtonVisibilityCommand(boolean visible) {
            super("setDeleteButtonVisibility", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ProfileMvpView) view).setDeleteButtonVisibility(visible);
        }
    }
}
