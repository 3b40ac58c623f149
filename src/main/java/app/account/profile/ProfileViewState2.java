/*
 * Sits between a presenter and its attached ProfileMvpView instances and keeps a record of view
 * calls in mViewCommands, so a view attached later can receive them again through each command's
 * apply. The methods with inline steps each build a ViewCommand subclass. It holds the call's
 * arguments in final fields and passes a tag string and a strategy class to the ViewCommand
 * constructor. Methods such as showLoading and showResetPassword are not declared in
 * ProfileMvpView, so they come from AppView's side of the interface. The last two methods hand the
 * same work to ViewStateCalls.apply.
 */
package app.account.profile;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Implements ProfileMvpView by wrapping each call in a command object. Every method runs the same
 * steps in the same order: pass the command to mViewCommands.beforeApply(command), stop if the empty-views check returns
 * true, call each view in mViews, then pass it to mViewCommands.afterApply(command).
 */
public class ProfileViewState2 extends MvpViewState<ProfileMvpView> implements ProfileMvpView {
    @Override
    public void showResetPassword(String email, int note) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, note);

        // This call comes before the empty-views check, so it runs even when no view gets called.
        mViewCommands.beforeApply(command);

        // When no view is attached the method returns here, and the closing .mViewCommands call at the end does not
        // run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every view in mViews gets the same arguments, in the iteration order of mViews.
        for (ProfileMvpView view : mViews) {
            view.showResetPassword(email, note);
        }

        // This runs only after every view in mViews has been called. If a view throws, this call does
        // not run.
        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the arguments in final fields so apply(view) can repeat the call later. The field code
     * holds the value passed in as note.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int note) {
            // Passes SingleStateStrategy.class, where most commands here pass AddToEndStrategy.class. The
            // dormant, shutdown and live chat commands make the same choice.
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = note;
        }

        /**
         * The cast throws ClassCastException if the given view is not a ProfileMvpView. The same
         * is true of apply(view) in every command here.
         */
        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showResetPassword(email, code);
        }
    }

    /**
     * No arguments are kept, so every call records an identical command. With AddToEndStrategy
     * each one stays: three calls made while no view is attached replay setFirstNameAsDefault
     * three times on the next view.
     */
    @Override
    public void setFirstNameAsDefault() {
        SetFirstNameAsDefaultCommand command = new SetFirstNameAsDefaultCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.setFirstNameAsDefault();
        }

        mViewCommands.afterApply(command);
    }

    public class SetFirstNameAsDefaultCommand extends ViewCommand {
        public SetFirstNameAsDefaultCommand() {
            super("setFirstNameAsDefault", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).setFirstNameAsDefault();
        }
    }

    @Override
    public void showGenericError(int code) {
        // The command class and its tag say showRequestUnknownError, while the view method called
        // is showGenericError with the same code.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            // Views are called directly here. The stored command's apply is not used on this path,
            // only when commands are replayed.
            view.showGenericError(code);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Its tag is the same string as the one in ShowRequestUnknownErrorWithTextCommand. Under
     * AddToEndStrategy both kinds are appended in call order either way.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showGenericError(errorCode);
        }
    }

    @Override
    public void showErrorWithMessage(String string, int code) {
        // Both arguments are kept, so a replay passes the same text and code in the same order.
        ShowRequestUnknownErrorWithTextCommand command = new ShowRequestUnknownErrorWithTextCommand(string, code);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showErrorWithMessage(string, code);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorWithTextCommand extends ViewCommand {
        public final String errorText;
        public final int errorCode;

        public ShowRequestUnknownErrorWithTextCommand(String text, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorText = text;
            this.errorCode = code;
        }

        /**
         * apply puts errorText first and errorCode second, matching showErrorWithMessage(string,
         * code).
         */
        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showErrorWithMessage(errorText, errorCode);
        }
    }

    @Override
    public void showSuccessChanged() {
        // One command is appended per call, so a success notice given while no view is attached is
        // still kept for the next view.
        ShowSuccessChangedCommand command = new ShowSuccessChangedCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showSuccessChanged();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSuccessChangedCommand extends ViewCommand {
        public ShowSuccessChangedCommand() {
            super("showSuccessChanged", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showSuccessChanged();
        }
    }

    @Override
    public void showLoading(boolean load) {
        // Each call keeps its own load value under the tag loadingCommand. How earlier loading
        // commands are treated is left to ReplaceOnAddStrategy from app.ui.mvp.
        ShowLoadingCommand command = new ShowLoadingCommand(load);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showLoading(load);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The field is named load while the constructor parameter is show. Both carry the flag given
     * to showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand {
        public final boolean load;

        public ShowLoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.load = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showLoading(load);
        }
    }

    @Override
    public void showUserDormant(boolean showDialog) {
        // Under SingleStateStrategy, Moxy drops the commands kept so far and keeps only this one.
        // After showUserDormant(true), a newly attached view no longer gets an earlier setProfile
        // replayed.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(showDialog);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showUserDormant(showDialog);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean showDialog;

        /**
         * The constructor argument value becomes showDialog, which apply passes back to
         * showUserDormant.
         */
        public ShowUserDormantDialogCommand(boolean value) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.showDialog = value;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showUserDormant(showDialog);
        }
    }

    @Override
    public void setProfile(UserProfile profile, String fName, String mName, String lName) {
        // The constructor stores the UserProfile reference without copying it. Changes made to
        // that object after this call show up when the command is applied again.
        SetProfileCommand command = new SetProfileCommand(profile, fName, mName, lName);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.setProfile(profile, fName, mName, lName);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * fName, mName and lName are kept apart from profile, so the view gets the name parts exactly
     * as passed, even where they differ from the profile's own fields.
     */
    public class SetProfileCommand extends ViewCommand {
        public final UserProfile profile;
        public final String fName, mName, lName;

        public SetProfileCommand(UserProfile profile, String fName, String mName, String lName) {
            super("setProfile", AddToEndStrategy.class);
            this.profile = profile;
            this.fName = fName;
            this.mName = mName;
            this.lName = lName;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).setProfile(profile, fName, mName, lName);
        }
    }

    @Override
    public void showSelfExcluded() {
        // Like setFirstNameAsDefault, this keeps no arguments, and each call appends another
        // identical command.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showSelfExcluded();
        }
    }

    @Override
    public void showTokenExpired(boolean now, String userName, String token) {
        // userName and token stay in the command's final fields for as long as mViewCommands keeps
        // the command, and they are passed unchanged on each apply.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(now, userName, token);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showTokenExpired(now, userName, token);
        }

        mViewCommands.afterApply(command);
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean now;
        public final String userName;
        public final String token;

        public OnTokenExpiredCommand(boolean now, String userName, String token) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.now = now;
            this.userName = userName;
            this.token = token;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showTokenExpired(now, userName, token);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showSkeletonView(show);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        /**
         * value is the show flag from showSkeletonView. Calls with true and then false, made while
         * no view is attached, replay true and then false in that order.
         */
        public final boolean value;

        public ShowSkeletonViewCommand(boolean value) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showSkeletonView(value);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // SingleStateStrategy again, so once recorded, this shutdown call replaces whatever
        // commands were kept before it.
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowTemporalyShutdownCommand extends ViewCommand {
        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showTemporaryShutdown();
        }
    }

    @Override
    public void showRequestError(int code) {
        // Each code is recorded as its own command, so two failures while no view is attached
        // reach the next view as two showRequestError calls in the order they happened.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showRequestError(code);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        /**
         * errorCode is passed back unchanged. A code of 0 is recorded and replayed like any other.
         */
        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showRequestError(errorCode);
        }
    }

    @Override
    public void showSaveButton(boolean show) {
        // Each call appends its flag. showSaveButton(true) followed by showSaveButton(false) while
        // no view is attached reach the next view as two calls, the last one passing false.
        ShowSaveButtonCommand command = new ShowSaveButtonCommand(show);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showSaveButton(show);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSaveButtonCommand extends ViewCommand {
        public final boolean show;

        public ShowSaveButtonCommand(boolean show) {
            super("showSaveButton", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showSaveButton(show);
        }
    }

    @Override
    public void showLiveChatError(String errorMessage) {
        // Under SingleStateStrategy the error message becomes the only kept command, and a later
        // call with another message replaces it in turn.
        LiveChatErrorCommand command = new LiveChatErrorCommand(errorMessage);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.showLiveChatError(errorMessage);
        }

        mViewCommands.afterApply(command);
    }

    public class LiveChatErrorCommand extends ViewCommand {
        public final String errorMessage;

        public LiveChatErrorCommand(String errorMessage) {
            // The tag handleErrForLiveChatButton differs from the method name, but apply calls
            // showLiveChatError with the stored message.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showLiveChatError(errorMessage);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            // If a view throws inside this loop, the views after it in mViews are not called for
            // this command.
            view.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).showUserBlocked();
        }
    }

    @Override
    public void setDeleteButtonVisibility(boolean visible) {
        // The visible flag is copied into the command, so a replay passes the value from this
        // call, not from a later one.
        SetDeleteButtonVisibilityCommand command = new SetDeleteButtonVisibilityCommand(visible);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvpView view : mViews) {
            view.setDeleteButtonVisibility(visible);
        }

        mViewCommands.afterApply(command);
    }

    public class SetDeleteButtonVisibilityCommand extends ViewCommand {
        public final boolean visible;

        public SetDeleteButtonVisibilityCommand(boolean visible) {
            super("setDeleteButtonVisibility", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileMvpView) view).setDeleteButtonVisibility(visible);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the methods above, the steps here are left to ViewStateCalls.apply. It gets
        // mViewCommands, mViews and an ErrorMessageCommand holding messageResId, and no command
        // class for it is declared in this file.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The same hand-off for the progress flag, with a new ProgressVisibleCommand from
        // app.ui.mvp built on each call.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
