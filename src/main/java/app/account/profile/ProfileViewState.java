/*
 * Moxy view state for the profile settings screen, sitting between the presenter and however many
 * ProfileSettingsView instances are attached. Field-level errors go through ProfileViewCommands,
 * the shared progress and error-message calls go through ViewStateCalls, and the rest are handled
 * inline with one nested ViewCommand per method. Each nested command keeps its arguments so that
 * mViewCommands can replay the call on a view attached later. The strategy class each command
 * passes to super tells mViewCommands how to store it, for example appended or stored alone.
 */
package app.account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ViewStateCalls;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Acts as a ProfileSettingsView itself. Each view method builds a command holding its arguments
 * and hands it to mViewCommands. Unless no view is attached, it then forwards the call to every view in mViews and hands
 * the command to mViewCommands a second time. Methods that call ProfileViewCommands leave this work to it.
 */
public class ProfileViewState extends MvpViewState<ProfileSettingsView> implements ProfileSettingsView {

    /**
     * Shared by the inline methods below. beforeApply records the command by its strategy, the
     * loop calls live views directly rather than through cmd.apply, and afterApply gives the
     * strategy a second turn once delivery is done.
     */
    @Override
    public void closeWithoutSavingDialog(boolean show) {
        // The command is built and given to mViewCommands before the empty-views check, so mViewCommands gets it even when nothing
        // is forwarded.
        CloseWithoutSavingDialogCommand cmd = new CloseWithoutSavingDialogCommand(show);
        mViewCommands.beforeApply(cmd);
        // An early return here also skips the second mViewCommands call at the end, so only the first one runs
        // for this command.
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            // Views get the raw argument, not the command; in this class the command's apply is
            // never called, so it serves only when mViewCommands replays the queue.
            view.closeWithoutSavingDialog(show);
        }
        // Runs only after every view in mViews has been called; an exception thrown by a view skips it.
        mViewCommands.afterApply(cmd);
    }

    /**
     * Builds no command and passes this state to ProfileViewCommands. The class named
     * ShowEmailErrCommand is built by showErrorCode, not here.
     */
    @Override
    public void showEmailErr() {
        ProfileViewCommands.showEmailErr(this);
    }

    @Override
    public void showResetPassword(String email, int resetErr) {
        // Because the command uses SingleStateStrategy, beforeApply clears every earlier recorded
        // command before adding this one, so only the reset-password call remains queued.
        ShowResetPasswordCommand cmd = new ShowResetPasswordCommand(email, resetErr);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showResetPassword(email, resetErr);
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showGenericError(int requestUnknown) {
        // The int is kept as errorCode in ShowRequestUnknownErrorCommand, and its apply calls
        // showGenericError with it, so live and replayed views see the same value.
        ShowRequestUnknownErrorCommand cmd = new ShowRequestUnknownErrorCommand(requestUnknown);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showGenericError(requestUnknown);
        }
        mViewCommands.afterApply(cmd);
    }

    /**
     * The boolean goes to ProfileViewCommands unchanged, and this method records nothing itself.
     */
    @Override
    public void showDobErr(boolean someAccess) {
        ProfileViewCommands.showDobErr(this, someAccess);
    }

    /**
     * As with the other field errors, the int is handed over untouched and no command object is
     * created in this class.
     */
    @Override
    public void showIdNumberErr(int idNumberErr) {
        ProfileViewCommands.showIdNumberErr(this, idNumberErr);
    }

    @Override
    public void showLoading(boolean show) {
        // A true followed by a false builds two separate LoadingCommand objects; what the queue
        // keeps of them is decided by ReplaceOnAddStrategy.
        LoadingCommand cmd = new LoadingCommand(show);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showLoading(show);
        }
        mViewCommands.afterApply(cmd);
    }

    /**
     * The command built here is ShowEmailErrCommand, whose apply calls showErrorCode, so a replay
     * makes the same call as the live path.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowEmailErrCommand cmd = new ShowEmailErrCommand(errorCode);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showErrorCode(errorCode);
        }
        mViewCommands.afterApply(cmd);
    }

    /**
     * SingleStateStrategy clears the queue for a false as well as a true, so any dormant call
     * drops all earlier recorded commands.
     */
    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantDialogCommand cmd = new ShowUserDormantDialogCommand(show);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showUserDormant(show);
        }
        mViewCommands.afterApply(cmd);
    }

    /**
     * There are no arguments to keep, and AddToEndStrategy appends each call, so two calls leave
     * two entries in the queue.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand cmd = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(cmd);
    }

    /**
     * Arguments are stored as reset, title and message and passed back in that order; null title
     * or body is stored and replayed as given.
     */
    @Override
    public void showTokenExpired(boolean show, String title, String body) {
        OnTokenExpiredCommand cmd = new OnTokenExpiredCommand(show, title, body);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showTokenExpired(show, title, body);
        }
        mViewCommands.afterApply(cmd);
    }

    /**
     * errStringId is forwarded unchanged, and no name-error command exists in this class.
     */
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
        // Each call is appended, so toggling true and then false leaves both entries, and a later
        // view replays them in order, ending hidden.
        ShowSkeletonViewCommand cmd = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showSkeletonView(show);
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showTemporaryShutdown() {
        // Recording this command clears the queue first, because its class passes
        // SingleStateStrategy, so after a shutdown a newly attached view replays only this call.
        ShowTemporalyShutdownActivityCommand cmd = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showRequestError(int cause) {
        // cause is saved as errorCode, so a view attached after the error still gets
        // showRequestError with that code when the queue is replayed.
        ShowRequestErrorCommand cmd = new ShowRequestErrorCommand(cause);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showRequestError(cause);
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showCityErr(int someAccess) {
        // Delegates like the other field-level errors; the int reaches ProfileViewCommands
        // unchanged.
        ProfileViewCommands.showCityErr(this, someAccess);
    }

    @Override
    public void showYouDidntChangeAnything() {
        // No state is kept, so every recorded copy replays as the same no-argument call.
        ShowYouDidntChangeAnythingCommand cmd = new ShowYouDidntChangeAnythingCommand();
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showYouDidntChangeAnything();
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showUpdatedSuccess() {
        // Appended per call, so two updates in a row leave two commands, each replaying
        // showUpdatedSuccess.
        ShowUpdatedSuccessCommand cmd = new ShowUpdatedSuccessCommand();
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showUpdatedSuccess();
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showLiveChatError(String err) {
        // The string is stored in the field isChecked and handed back to showLiveChatError on
        // replay; a null err is stored and forwarded as is.
        HandleErrForLiveChatButtonCommand cmd = new HandleErrForLiveChatButtonCommand(err);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showLiveChatError(err);
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showUserBlocked() {
        // Appended rather than clearing the queue, unlike the dormant call above, so earlier
        // recorded commands survive a blocked-user call.
        ShowUserBlockedErrCommand cmd = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showMiddleNameErr(int middleNameErr) {
        // Same delegation as the other name fields; the int is passed through unchanged.
        ProfileViewCommands.showMiddleNameErr(this, middleNameErr);
    }

    @Override
    public void setProfile(UserProfile profile, String countryCode) {
        // SetProfileCommand holds profile by reference, so a replay hands the view the same
        // UserProfile object, including any changes made to it since.
        SetProfileCommand cmd = new SetProfileCommand(profile, countryCode);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.setProfile(profile, countryCode);
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void showErrorWithMessage(String data, int code) {
        // data becomes the command's message field. The tag string is the same one
        // ShowRequestUnknownErrorCommand passes, so the two differ by class and arguments.
        ShowRequestUnknownErrorDetailsCommand cmd = new ShowRequestUnknownErrorDetailsCommand(data, code);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.showErrorWithMessage(data, code);
        }
        mViewCommands.afterApply(cmd);
    }

    @Override
    public void refreshAvatar(UserProfile profile, boolean someAccess, String someName, String someDataSelector) {
        // profile is held by reference here too, so a replayed avatar refresh sees the object's
        // current state.
        RefreshAvatarCommand cmd = new RefreshAvatarCommand(profile, someAccess, someName, someDataSelector);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;
        for (ProfileSettingsView view : mViews) {
            view.refreshAvatar(profile, someAccess, someName, someDataSelector);
        }
        mViewCommands.afterApply(cmd);
    }

    /**
     * Each nested command keeps its arguments in final fields. apply(mvpView) casts the view to
     * ProfileSettingsView, so any other type throws ClassCastException, then repeats the matching
     * call with those values. The string given to super is fixed text, so renaming a view method
     * leaves it unchanged; here it reads showTemporalyShutdownActivity.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            // Takes SingleStateStrategy rather than AddToEndStrategy, as do the live-chat, dormant and
            // reset-password commands.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        /**
         * Carries no fields, so every replay makes the same call with no arguments.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Appended per call, so a view attached later replays each visibility change in order and ends
     * on the last value given.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visibility;

        public ShowSkeletonViewCommand(boolean p0) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visibility = p0;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showSkeletonView(visibility);
        }
    }

    /**
     * The only stored value is the string in isChecked; a null is kept and passed on unchanged.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final java.lang.String isChecked;

        public HandleErrForLiveChatButtonCommand(String p0) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.isChecked = p0;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showLiveChatError(isChecked);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean exists;

        public LoadingCommand(boolean p0) {
            // The only command here built with app.ui.mvp.ReplaceOnAddStrategy instead of a class
            // from Moxy\'s strategy package.
            super("loadingCommand", app.ui.mvp.ReplaceOnAddStrategy.class);
            this.exists = p0;
        }

        /**
         * Replays with the stored boolean, so a view attached later sees whatever loading state
         * the queue still holds.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showLoading(exists);
        }
    }

    /**
     * errorCode is final, so a recorded error always replays with the code it was built with.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int p0) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = p0;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showRequestError(errorCode);
        }
    }

    /**
     * Like the other commands without fields here, each instance replays the same call, and
     * AddToEndStrategy keeps every instance.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand {
        public ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showUpdatedSuccess();
        }
    }

    public class ShowYouDidntChangeAnythingCommand extends ViewCommand {
        public ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showYouDidntChangeAnything();
        }
    }

    /**
     * Holds four final fields; the boolean is kept in show and replayed as the second argument.
     */
    public class RefreshAvatarCommand extends ViewCommand {
        public final java.lang.String countryCodePref;
        public final com.evtario.sportpesa.authmodule.data.models.UserProfile profile;
        public final boolean show;
        public final java.lang.String username;

        /**
         * The two strings are stored as countryCodePref and username in argument order, and apply()
         * passes them back in the same order.
         */
        public RefreshAvatarCommand(UserProfile p0, boolean p1, String p2, String p3) {
            super("refreshAvatar", AddToEndStrategy.class);
            this.profile = p0;
            this.show = p1;
            this.countryCodePref = p2;
            this.username = p3;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).refreshAvatar(profile, show, countryCodePref, username);
        }
    }

    /**
     * dormant is replayed as given, so a recorded false also clears the queue when added and
     * replays as false.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean p0) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = p0;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showUserDormant(dormant);
        }
    }

    /**
     * Appended like ShowUserBlockedErrCommand below, so repeated calls pile up in the queue.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showSelfExcluded();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showUserBlocked();
        }
    }

    /**
     * Fields are declared in a different order than the constructor sets them. apply passes reset,
     * title and then message, which matches the view method's parameter order.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final java.lang.String message;
        public final boolean reset;
        public final java.lang.String title;

        public OnTokenExpiredCommand(boolean p0, String p1, String p2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.reset = p0;
            this.title = p1;
            this.message = p2;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showTokenExpired(reset, title, message);
        }
    }

    /**
     * apply runs only on replay; the live path in closeWithoutSavingDialog calls the views
     * directly with the same boolean.
     */
    public class CloseWithoutSavingDialogCommand extends ViewCommand {
        public final boolean showCloseWithoutSaving;

        public CloseWithoutSavingDialogCommand(boolean p0) {
            super("closeWithoutSavingDialog", AddToEndStrategy.class);
            this.showCloseWithoutSaving = p0;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).closeWithoutSavingDialog(showCloseWithoutSaving);
        }
    }

    /**
     * Its tag is showEmailErr, yet apply calls showErrorCode; in this class only showErrorCode
     * builds it.
     */
    public class ShowEmailErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowEmailErrCommand(int p0) {
            super("showEmailErr", AddToEndStrategy.class);
            this.errorCode = p0;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showErrorCode(errorCode);
        }
    }

    /**
     * In this class only showGenericError builds it; apply sends the stored int back to
     * showGenericError.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int p0) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = p0;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showGenericError(errorCode);
        }
    }

    /**
     * Under SingleStateStrategy this stays the only queued command until another one is added
     * after it.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final int cause;
        public final java.lang.String email;

        public ShowResetPasswordCommand(String p0, int p1) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = p0;
            this.cause = p1;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showResetPassword(email, cause);
        }
    }

    /**
     * code holds the countryCode argument of setProfile, and both values are stored as given.
     */
    public class SetProfileCommand extends ViewCommand {
        public final java.lang.String code;
        public final com.evtario.sportpesa.authmodule.data.models.UserProfile profile;

        public SetProfileCommand(UserProfile profile, String code) {
            super("setProfile", AddToEndStrategy.class);
            this.profile = profile;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).setProfile(profile, code);
        }
    }

    /**
     * The constructor takes message and then code, the same order as showErrorWithMessage, so data
     * lands in message and the int in code.
     */
    public class ShowRequestUnknownErrorDetailsCommand extends ViewCommand {
        public final int code;
        public final java.lang.String message;

        public ShowRequestUnknownErrorDetailsCommand(String p0, int p1) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = p0;
            this.code = p1;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ProfileSettingsView) mvpView).showErrorWithMessage(message, code);
        }
    }

    /**
     * Hands the queue, the view set and a new ErrorMessageCommand to ViewStateCalls instead of
     * handling them inline.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Same route as showErrorMessage, with ProgressVisibleCommand carrying the boolean.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
