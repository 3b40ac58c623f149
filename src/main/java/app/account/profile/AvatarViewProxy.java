/*
 * Implements AvatarView as an arellomobile MvpViewState, so that what the presenter tells the
 * screen is kept as well as delivered. Each call becomes an inner ViewCommand subclass that stores
 * its arguments in final fields. Each command's apply calls the same AvatarView method again, so a
 * stored command can be replayed onto a view. The strategy class given to each command decides how
 * mViewCommands keeps it. Two methods at the end hand shared command types from app.ui.mvp to
 * ViewStateCalls.apply instead of repeating the steps inline.
 */
package app.account.profile;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * View state for AvatarView. Each interface method below builds a ViewCommand holding its
 * arguments, hands it to mViewCommands, then calls the same method on every view in mViews unless no view is attached.
 * All methods repeat these steps in the same order, so a new method should copy that shape.
 */
public class AvatarViewProxy extends MvpViewState<AvatarView> implements AvatarView {

    /**
     * Being an inner class, each instance holds a reference to the proxy that created it as well
     * as the flag.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean value;

        public ShowSkeletonViewCommand(boolean value) {
            // The command is built with a tag and a strategy class. Most commands here use
            // AddToEndStrategy; the ones built with SingleStateStrategy or ReplaceOnAddStrategy are noted
            // where they appear.
            super("showSkeletonView", AddToEndStrategy.class);
            this.value = value;
        }

        /**
         * The cast means replaying onto a view that is not an AvatarView throws
         * ClassCastException; every apply below casts the same way.
         */
        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showSkeletonView(this.value);
        }

    }
    /**
     * With no arguments, the stored command records only that the email error was shown.
     */
    @Override
    public void showEmailErr() {
        ShowEmailErrCommand command = new ShowEmailErrCommand();
        // This runs before the empty-views check, so mViewCommands receives the command even when the method returns
        // early and no view is called.
        mViewCommands.beforeApply(command);
        // When no view is attached, no view in mViews is called and the second call to mViewCommands below never runs.
        if (mViews == null || mViews.isEmpty()) return;
        // Views in mViews get the call directly with the original arguments, not through the command's
        // apply.
        for (AvatarView view: mViews) {
            view.showEmailErr();
        }
        // Runs only after the loop has reached every view in mViews; an exception thrown by a view
        // skips it.
        mViewCommands.afterApply(command);
    }

    /**
     * The tag reads showUserBlockedErr while apply calls showUserBlocked; the tag is only the
     * label handed to ViewCommand.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView)view).showUserBlocked();
        }

    }
    /**
     * The back flag is kept in CloseWithoutSavingDialogCommand.value, so a replay passes the same
     * value.
     */
    @Override
    public void closeWithoutSavingDialog(boolean back) {
        CloseWithoutSavingDialogCommand command = new CloseWithoutSavingDialogCommand(back);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.closeWithoutSavingDialog(back);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String title, int errorCode) {
        // Built with SingleStateStrategy, unlike most commands here.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, errorCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showResetPassword(title, errorCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * This builds ShowRequestUnknownErrorCommand, whose apply routes back to showGenericError with
     * the same index.
     */
    @Override
    public void showGenericError(int messageIndex) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageIndex);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showGenericError(messageIndex);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * This uses LoadingCommand, the only command here built with ReplaceOnAddStrategy, a strategy
     * class from app.ui.mvp.
     */
    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        // One of the commands built with SingleStateStrategy.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormantMoreThan150Days);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showUserDormant(isDormantMoreThan150Days);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The required flag travels in ShowDobErrCommand.value.
     */
    @Override
    public void showDobErr(boolean required) {
        ShowDobErrCommand command = new ShowDobErrCommand(required);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showDobErr(required);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * This is the only method that AvatarView itself adds; the code is passed on unchanged.
     */
    @Override
    public void showAddressErr(int code) {
        ShowAddressErrCommand command = new ShowAddressErrCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showAddressErr(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command tag is showSelfExcludedErr, which differs from this method's name.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * All three arguments are captured, so a replay shows the same title and message with the same
     * loggedOut flag.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Its command class, ShowSkeletonViewCommand, is declared at the top of the proxy rather than
     * with the others.
     */
    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showSkeletonView(visible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * errType is stored as ShowIdNumberErrCommand.code, and the proxy does not check its value.
     */
    @Override
    public void showIdNumberErr(int errType) {
        ShowIdNumberErrCommand command = new ShowIdNumberErrCommand(errType);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showIdNumberErr(errType);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command is built with SingleStateStrategy, and the command class and its tag spell the
     * name Temporaly.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }


    /**
     * ShowRequestErrorCommand has its own tag, showRequestError, separate from the tag the two
     * unknown-error commands share.
     */
    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showRequestError(messageIndex);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Stored without arguments, like the other messages that carry no data.
     */
    @Override
    public void showYouDidntChangeAnything() {
        ShowYouDidntChangeAnythingCommand command = new ShowYouDidntChangeAnythingCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showYouDidntChangeAnything();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Stored without arguments; a replay calls showUpdatedSuccess again on the view.
     */
    @Override
    public void showUpdatedSuccess() {
        ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showUpdatedSuccess();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The parameter is named code here and errType in AvatarMvpView; the value passes through
     * unchanged.
     */
    @Override
    public void showNameErr(int code) {
        ShowNameErrCommand command = new ShowNameErrCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showNameErr(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Recorded through ShowUserBlockedErrCommand, whose tag ends in Err.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * code is kept as ShowMiddleNameErrCommand.code and is not checked here.
     */
    @Override
    public void showMiddleNameErr(int code) {
        ShowMiddleNameErrCommand command = new ShowMiddleNameErrCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showMiddleNameErr(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * code is kept as ShowLastNameErrCommand.code and is not checked here.
     */
    @Override
    public void showLastNameErr(int code) {
        ShowLastNameErrCommand command = new ShowLastNameErrCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showLastNameErr(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * code is kept as ShowCityErrCommand.code and is not checked here.
     */
    @Override
    public void showCityErr(int code) {
        ShowCityErrCommand command = new ShowCityErrCommand(code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showCityErr(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * SetProfileCommand stores the profile reference rather than a copy, so a replay shows the
     * object as it is at replay time.
     */
    @Override
    public void setProfile(UserProfile userProfile, String title) {
        SetProfileCommand command = new SetProfileCommand(userProfile,title);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.setProfile(userProfile,title);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Its command shares the showRequestUnknownError tag with showGenericError's command, but it
     * records the message text as well as the code.
     */
    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestUnknownErrorTextCommand command = new ShowRequestUnknownErrorTextCommand(message, errorCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showErrorWithMessage(message, errorCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * All four arguments are kept, and the profile is held by reference as in setProfile.
     */
    @Override
    public void refreshAvatar(UserProfile userProfile, boolean updateSdkMenu, String avatarType, String avatarValue) {
        RefreshAvatarCommand command = new RefreshAvatarCommand(userProfile, updateSdkMenu, avatarType, avatarValue);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.refreshAvatar(userProfile, updateSdkMenu, avatarType, avatarValue);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command is built with SingleStateStrategy under the tag handleErrForLiveChatButton.
     */
    @Override
    public void showLiveChatError(String message) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (AvatarView view: mViews) {
            view.showLiveChatError(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Holds showDobErr's required flag and replays it through apply.
     */
    public class ShowDobErrCommand extends ViewCommand {
        public final boolean value;

        public ShowDobErrCommand(boolean value) {
            super("showDobErr", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showDobErr(this.value);
        }

    }

    /**
     * The tag onTokenExpired differs from showTokenExpired, the method that apply calls.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showTokenExpired(this.loggedOut, this.title, this.message);
        }

    }

    /**
     * One of four commands built with SingleStateStrategy instead of AddToEndStrategy. The others are
     * HandleLiveChatErrCommand, ShowTemporalyShutdownCommand and ShowUserDormantDialogCommand.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        /**
         * Holds showResetPassword's title, which the constructor names str.
         */
        public final String text;
        public final int code;

        public ShowResetPasswordCommand(String str, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = str;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showResetPassword(this.text, this.code);
        }

    }

    /**
     * Shares its tag with ShowRequestUnknownErrorCommand; the two differ in what apply calls,
     * showErrorWithMessage here and showGenericError there.
     */
    public class ShowRequestUnknownErrorTextCommand extends ViewCommand {
        public final String text;
        public final int code;

        public ShowRequestUnknownErrorTextCommand(String str, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.text = str;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showErrorWithMessage(this.text, this.code);
        }

    }

    /**
     * The int constructor argument i becomes code, which apply passes to showGenericError.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showGenericError(this.code);
        }

    }

    /**
     * In the arellomobile library, SingleStateStrategy clears the stored commands before keeping
     * this one, while AddToEndStrategy appends to the end of the list.
     */
    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String text;

        public HandleLiveChatErrCommand(String str) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.text = str;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showLiveChatError(this.text);
        }

    }

    /**
     * Keeps refreshAvatar's four arguments in the same order in which apply passes them back.
     */
    public class RefreshAvatarCommand extends ViewCommand {
        public final UserProfile profile;
        public final boolean updateSdkMenu;
        public final String avatarType;
        public final String avatarValue;

        public RefreshAvatarCommand(UserProfile userProfile, boolean updateSdkMenu, String avatarType, String avatarValue) {
            super("refreshAvatar", AddToEndStrategy.class);
            this.profile = userProfile;
            this.updateSdkMenu = updateSdkMenu;
            this.avatarType = avatarType;
            this.avatarValue = avatarValue;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).refreshAvatar(this.profile, this.updateSdkMenu, this.avatarType, this.avatarValue);
        }

    }

    /**
     * Holds showRequestError's message index as code.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showRequestError(this.code);
        }

    }

    /**
     * Holds showAddressErr's code; this is the only command whose method comes from AvatarView
     * itself.
     */
    public class ShowAddressErrCommand extends ViewCommand {
        public final int code;

        public ShowAddressErrCommand(int code) {
            super("showAddressErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showAddressErr(this.code);
        }

    }

    /**
     * Holds showLastNameErr's code.
     */
    public class ShowLastNameErrCommand extends ViewCommand {
        public final int code;

        public ShowLastNameErrCommand(int code) {
            super("showLastNameErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showLastNameErr(this.code);
        }

    }

    /**
     * Carries no data; apply only calls showUpdatedSuccess.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand {

        public ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView)view).showUpdatedSuccess();
        }

    }

    /**
     * Carries no data; apply only calls showYouDidntChangeAnything.
     */
    public class ShowYouDidntChangeAnythingCommand extends ViewCommand {

        public ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView)view).showYouDidntChangeAnything();
        }

    }
    /**
     * Carries no data; its tag ends in Err, but apply calls showSelfExcluded.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView)view).showSelfExcluded();
        }

    }
    /**
     * Holds showIdNumberErr's errType as code.
     */
    public class ShowIdNumberErrCommand extends ViewCommand {
        public final int code;

        public ShowIdNumberErrCommand(int code) {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showIdNumberErr(this.code);
        }

    }

    /**
     * Tagged loadingCommand and built with ReplaceOnAddStrategy; value is the flag that apply
     * passes to showLoading.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean value;

        public LoadingCommand(boolean value) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showLoading(this.value);
        }

    }

    /**
     * Built with SingleStateStrategy; apply calls showTemporaryShutdown, spelled differently from
     * this class.
     */
    public class ShowTemporalyShutdownCommand extends ViewCommand {

        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView)view).showTemporaryShutdown();
        }

    }

    /**
     * Holds the profile reference and the title, which the constructor names str.
     */
    public class SetProfileCommand extends ViewCommand {
        public final UserProfile profile;
        public final String text;

        public SetProfileCommand(UserProfile userProfile, String str) {
            super("setProfile", AddToEndStrategy.class);
            this.profile = userProfile;
            this.text = str;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).setProfile(this.profile, this.text);
        }

    }

    /**
     * Holds showCityErr's code.
     */
    public class ShowCityErrCommand extends ViewCommand {
        public final int code;

        public ShowCityErrCommand(int code) {
            super("showCityErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showCityErr(this.code);
        }

    }


    /**
     * Holds showNameErr's code.
     */
    public class ShowNameErrCommand extends ViewCommand {
        public final int code;

        public ShowNameErrCommand(int code) {
            super("showNameErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showNameErr(this.code);
        }

    }



    /**
     * Holds the dormancy flag under the tag showUserDormantDialog, built with SingleStateStrategy.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean value;

        public ShowUserDormantDialogCommand(boolean value) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showUserDormant(this.value);
        }

    }

    /**
     * Holds closeWithoutSavingDialog's back flag as value.
     */
    public class CloseWithoutSavingDialogCommand extends ViewCommand {
        public final boolean value;

        public CloseWithoutSavingDialogCommand(boolean value) {
            super("closeWithoutSavingDialog", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).closeWithoutSavingDialog(this.value);
        }

    }

    /**
     * Holds showMiddleNameErr's code.
     */
    public class ShowMiddleNameErrCommand extends ViewCommand {
        public final int code;

        public ShowMiddleNameErrCommand(int code) {
            super("showMiddleNameErr", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView) view).showMiddleNameErr(this.code);
        }

    }

    /**
     * Carries no data; apply only calls showEmailErr.
     */
    public class ShowEmailErrCommand extends ViewCommand {

        public ShowEmailErrCommand() {
            super("showEmailErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AvatarView)view).showEmailErr();
        }

    }

    /**
     * Passes mViewCommands, mViews and an ErrorMessageCommand carrying the resource id to
     * ViewStateCalls.apply rather than writing the steps out here.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Follows the same route as showErrorMessage, handing a ProgressVisibleCommand carrying the
     * flag to ViewStateCalls.apply.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
