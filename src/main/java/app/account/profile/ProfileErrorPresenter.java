/*
 * Relays each ProfileErrorView call to every attached view and hands it as a ViewCommand to the
 * inherited mViewCommands store, so the same call can be applied again later through the command's
 * apply. Each relay method wraps its arguments in one inner command class whose constructor fixes
 * a tag and a strategy class; the strategy decides how the store keeps the new command beside
 * older ones. All methods share the inherited mViews and mViewCommands. The last two methods hand
 * that pair to ViewStateCalls.apply with commands from app.ui.mvp instead of running the steps
 * inline.
 */
package app.account.profile;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import java.util.Iterator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Implements ProfileErrorView, so callers can hold this object as the view. Each method follows
 * one order: wrap the arguments in a command, pass it to `commands` with the command list, return early if the empty-views check
 * is true, otherwise call the same method on every view in mViews, then pass the same command to
 * `commands` with the command list again through mViewCommands. New methods should keep this order, so the command is
 * handed over even when no view is called.
 */
public class ProfileErrorPresenter extends MvpViewState<ProfileErrorView> implements ProfileErrorView {
    /**
     * Takes no arguments, so its command has no fields and any two instances apply the same call.
     * With AddToEndStrategy the store appends each one, so three calls leave three commands.
     */
    @Override
    public void showEmailErr() {
        // Created before the empty-views check, so it exists for the first step whether or not any view is
        // called now.
        ShowEmailErrCommand command = new ShowEmailErrCommand();
        // Both hand-overs below use this local, so beforeApply and afterApply reach the same store
        // object.
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        // The strategy named in ShowEmailErrCommand's constructor decides what this step does to
        // the saved list; for AddToEndStrategy it appends.
        commands.beforeApply(command);
        // When true, the method stops here: no view in mViews gets the call, and the second step is
        // skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every view in mViews gets the same call with the same arguments, in the iterator's order.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            // The raw Iterator returns Object, so each element is cast back; mViews is typed by
            // MvpViewState's parameter, here ProfileErrorView.
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showEmailErr();
        }

        // Reached only when every view returns normally. If a view throws, the exception leaves
        // this method and the command has had beforeApply without afterApply.
        commands.afterApply(command);
    }
    /**
     * Same order as showEmailErr. The show flag is stored in a final field, so a later apply(view)
     * repeats this value, not a newer one.
     */
    @Override
    public void closeWithoutSavingDialog(boolean show) {
        // Each call stores its own command: calling with true and then false keeps two commands
        // under AddToEndStrategy, and a replay passes true, then false.
        ProfileErrorPresenter.CloseWithoutSavingDialogCommand command = new ProfileErrorPresenter.CloseWithoutSavingDialogCommand(show);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.closeWithoutSavingDialog(show);
        }

        commands.afterApply(command);
    }
    /**
     * Its command uses SingleStateStrategy, so storing it clears the store's earlier commands. The
     * reset-password command is then the only saved entry, whether or not a view is attached.
     */
    @Override
    public void showResetPassword(String userName, int code) {
        // userName goes into the command as given, null included. Neither this method nor the
        // command checks it, so a null name reaches each view and each replay.
        ProfileErrorPresenter.ShowResetPasswordCommand command = new ProfileErrorPresenter.ShowResetPasswordCommand(userName, code);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        // With no view attached the method ends here, yet the saved list has already been cleared
        // and refilled with this one command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showResetPassword(userName, code);
        }

        commands.afterApply(command);
    }
    /**
     * errorCode passes through unchanged and unchecked: zero, a negative value or any other int
     * reaches the views and ShowOccupationErrCommand alike.
     */
    @Override
    public void showOccupationError(int errorCode) {
        ProfileErrorPresenter.ShowOccupationErrCommand command = new ProfileErrorPresenter.ShowOccupationErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showOccupationError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * Unrelated to ProfileErrorHelper.showStreetNumberError, whose body is empty; this one
     * notifies the views and hands a command to the store.
     */
    @Override
    public void showStreetNumberError(int errorCode) {
        ProfileErrorPresenter.ShowStreetNumberErrCommand command = new ProfileErrorPresenter.ShowStreetNumberErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showStreetNumberError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * Builds ShowRequestUnknownErrorCommand, whose apply calls showGenericError back, so a replay
     * reaches views through the same method a live call used.
     */
    @Override
    public void showGenericError(int errorCode) {
        ProfileErrorPresenter.ShowRequestUnknownErrorCommand command = new ProfileErrorPresenter.ShowRequestUnknownErrorCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showGenericError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * Follows the same steps as the other address field errors; only the command class and its
     * tag, showBlockErr, differ.
     */
    @Override
    public void showBlockError(int errorCode) {
        ProfileErrorPresenter.ShowBlockErrCommand command = new ProfileErrorPresenter.ShowBlockErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showBlockError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * The command uses ReplaceOnAddStrategy from app.ui.mvp. That strategy, not any step here,
     * decides how a call with false relates to an earlier true in the store.
     */
    @Override
    public void showLoading(boolean show) {
        ProfileErrorPresenter.ShowLoadingCommand command = new ProfileErrorPresenter.ShowLoadingCommand(show);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        // Even when this returns, showLoading(false) has already reached the store through
        // beforeApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showLoading(show);
        }

        commands.afterApply(command);
    }
    /**
     * SingleStateStrategy clears before storing. If the store held showLoading(true) and
     * showNameErr(2), calling showUserDormant(true) leaves only the dormant command saved, even
     * with no view attached.
     */
    @Override
    public void showUserDormant(boolean dormant) {
        ProfileErrorPresenter.ShowUserDormantDialogCommand command = new ProfileErrorPresenter.ShowUserDormantDialogCommand(dormant);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showUserDormant(dormant);
        }

        commands.afterApply(command);
    }
    /**
     * Takes a boolean where the other field errors take an int code; the flag goes to the views
     * and into ShowDobErrCommand unchanged.
     */
    @Override
    public void showDobErr(boolean show) {
        ProfileErrorPresenter.ShowDobErrCommand command = new ProfileErrorPresenter.ShowDobErrCommand(show);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showDobErr(show);
        }

        commands.afterApply(command);
    }
    /**
     * ShowVillageStreetErrCommand.apply calls this same view method, so a live call and a replay
     * reach the view through one entry point with the same code.
     */
    @Override
    public void showVillageStreetError(int errorCode) {
        ProfileErrorPresenter.ShowVillageStreetErrCommand command = new ProfileErrorPresenter.ShowVillageStreetErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showVillageStreetError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * Unlike showUserDormant and showTemporaryShutdown, its command uses AddToEndStrategy, so it
     * adds to the saved list instead of clearing it.
     */
    @Override
    public void showSelfExcluded() {
        ProfileErrorPresenter.ShowSelfExcludedErrCommand command = new ProfileErrorPresenter.ShowSelfExcludedErrCommand();
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showSelfExcluded();
        }

        commands.afterApply(command);
    }
    /**
     * errorCode is the only data kept. Calls with 4 and then 7 store two commands, and a replay
     * passes 4 first, then 7.
     */
    @Override
    public void showCountyError(int errorCode) {
        ProfileErrorPresenter.ShowCountyErrCommand command = new ProfileErrorPresenter.ShowCountyErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showCountyError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * The command keeps forced, title and message in the order that apply passes them back, under
     * the tag onTokenExpired. Neither string is checked for null.
     */
    @Override
    public void showTokenExpired(boolean forced, String title, String message) {
        ProfileErrorPresenter.ShowTokenExpiredCommand command = new ProfileErrorPresenter.ShowTokenExpiredCommand(forced, title, message);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showTokenExpired(forced, title, message);
        }

        commands.afterApply(command);
    }
    /**
     * Unlike showLoading, its command uses AddToEndStrategy, so calling with true and then false
     * leaves both commands saved and a replay applies true before false.
     */
    @Override
    public void showSkeletonView(boolean show) {
        ProfileErrorPresenter.ShowSkeletonViewCommand command = new ProfileErrorPresenter.ShowSkeletonViewCommand(show);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showSkeletonView(show);
        }

        commands.afterApply(command);
    }
    /**
     * ProfileErrorView.showIdNumberError forwards here by default, so a caller using that longer
     * name is relayed and stored by this same method.
     */
    @Override
    public void showIdNumberErr(int errorCode) {
        ProfileErrorPresenter.ShowIdNumberErrCommand command = new ProfileErrorPresenter.ShowIdNumberErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showIdNumberErr(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * The command's class and tag spell the name differently from this method; the link is the
     * constructor call below and the command's apply, not the names. Its SingleStateStrategy
     * clears earlier saved commands.
     */
    @Override
    public void showTemporaryShutdown() {
        ProfileErrorPresenter.ShowTemporalyShutdownCommand command = new ProfileErrorPresenter.ShowTemporalyShutdownCommand();
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showTemporaryShutdown();
        }

        commands.afterApply(command);
    }
    /**
     * Kept apart from showGenericError, with its own command class and the tag showRequestError,
     * though both take only an int code.
     */
    @Override
    public void showRequestError(int errorCode) {
        ProfileErrorPresenter.ShowRequestErrorCommand command = new ProfileErrorPresenter.ShowRequestErrorCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showRequestError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * Same steps as showCountyError, with ShowSubCountyErrCommand and tag showSubCountyErr, so
     * county and sub-county codes are stored as separate commands.
     */
    @Override
    public void showSubCountyError(int errorCode) {
        ProfileErrorPresenter.ShowSubCountyErrCommand command = new ProfileErrorPresenter.ShowSubCountyErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showSubCountyError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * As in every inline method, the code reaches the views after beforeApply and before
     * afterApply; nothing here reads or changes it.
     */
    @Override
    public void showPostalAddressError(int errorCode) {
        ProfileErrorPresenter.ShowPostalAddressErrCommand command = new ProfileErrorPresenter.ShowPostalAddressErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showPostalAddressError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * ProfileErrorView.showNoChanges forwards here by default, so calls under that name also end
     * in this relay and its AddToEndStrategy command.
     */
    @Override
    public void showYouDidntChangeAnything() {
        ProfileErrorPresenter.ShowYouDidntChangeAnythingCommand command = new ProfileErrorPresenter.ShowYouDidntChangeAnythingCommand();
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showYouDidntChangeAnything();
        }

        commands.afterApply(command);
    }
    /**
     * No arguments, and each call appends another ShowUpdatedSuccessCommand, so a replay after two
     * successes calls showUpdatedSuccess twice.
     */
    @Override
    public void showUpdatedSuccess() {
        ProfileErrorPresenter.ShowUpdatedSuccessCommand command = new ProfileErrorPresenter.ShowUpdatedSuccessCommand();
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showUpdatedSuccess();
        }

        commands.afterApply(command);
    }
    /**
     * Pairs with ShowPostalCodeErrCommand, tag showPostalCodeErr. showPostalAddressError uses a
     * separate command, so the two errors are stored independently.
     */
    @Override
    public void showPostalCodeError(int errorCode) {
        ProfileErrorPresenter.ShowPostalCodeErrCommand command = new ProfileErrorPresenter.ShowPostalCodeErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showPostalCodeError(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * The interface default showNameError forwards here, as showMiddleNameError and
     * showLastNameError forward to their own short-named methods.
     */
    @Override
    public void showNameErr(int errorCode) {
        ProfileErrorPresenter.ShowNameErrCommand command = new ProfileErrorPresenter.ShowNameErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showNameErr(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * errorCode is stored in a final field of ShowLastNameErrCommand, so later calls add new
     * commands instead of changing this one.
     */
    @Override
    public void showLastNameErr(int errorCode) {
        ProfileErrorPresenter.ShowLastNameErrCommand command = new ProfileErrorPresenter.ShowLastNameErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showLastNameErr(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * message is kept as given. Its command uses SingleStateStrategy, so storing it clears earlier
     * commands and the latest live chat message is the only one saved.
     */
    @Override
    public void showLiveChatError(String message) {
        ProfileErrorPresenter.ShowLiveChatErrCommand command = new ProfileErrorPresenter.ShowLiveChatErrCommand(message);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showLiveChatError(message);
        }

        commands.afterApply(command);
    }
    /**
     * Also reached through the interface default showCityError; the code goes to the views and to
     * ShowCityErrCommand unchanged.
     */
    @Override
    public void showCityErr(int errorCode) {
        ProfileErrorPresenter.ShowCityErrCommand command = new ProfileErrorPresenter.ShowCityErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showCityErr(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * No arguments and AddToEndStrategy, so unlike showUserDormant it does not clear earlier saved
     * commands.
     */
    @Override
    public void showUserBlocked() {
        ProfileErrorPresenter.ShowUserBlockedErrCommand command = new ProfileErrorPresenter.ShowUserBlockedErrCommand();
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showUserBlocked();
        }

        commands.afterApply(command);
    }
    /**
     * Same steps as showNameErr and showLastNameErr, but with its own command class, so the three
     * name errors are saved as distinct commands.
     */
    @Override
    public void showMiddleNameErr(int errorCode) {
        ProfileErrorPresenter.ShowMiddleNameErrCommand command = new ProfileErrorPresenter.ShowMiddleNameErrCommand(errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showMiddleNameErr(errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * The command keeps the profile reference itself, so a replay hands views the same UserProfile
     * object, in whatever state that object is in by then.
     */
    @Override
    public void setProfile(UserProfile profile, String text) {
        ProfileErrorPresenter.SetProfileCommand command = new ProfileErrorPresenter.SetProfileCommand(profile, text);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.setProfile(profile, text);
        }

        commands.afterApply(command);
    }
    /**
     * Its command shares the tag showRequestUnknownError with showGenericError's command; only the
     * class and the extra message tell the two apart.
     */
    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ProfileErrorPresenter.ShowRequestUnknownErrorWithCodeCommand command = new ProfileErrorPresenter.ShowRequestUnknownErrorWithCodeCommand(message, errorCode);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.showErrorWithMessage(message, errorCode);
        }

        commands.afterApply(command);
    }
    /**
     * All four arguments go into RefreshAvatarCommand in call order and come back in that order in
     * apply; profile is kept by reference, as in setProfile.
     */
    @Override
    public void refreshAvatar(UserProfile profile, boolean force, String first, String second) {
        ProfileErrorPresenter.RefreshAvatarCommand command = new ProfileErrorPresenter.RefreshAvatarCommand(profile, force, first, second);
        ViewCommands<ProfileErrorView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ProfileErrorView view = (ProfileErrorView)iterator.next();
            view.refreshAvatar(profile, force, first, second);
        }

        commands.afterApply(command);
    }

    /**
     * Command classes are inner, not static, so each instance holds a reference to the presenter
     * that created it. This one and three more (live chat, reset password, shutdown) use
     * SingleStateStrategy. The rest use AddToEndStrategy, except the loading command.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        /**
         * Final, so the flag given at construction is the one every apply passes on, however often
         * the store replays it.
         */
        public final boolean dormant;

        /**
         * The tag showUserDormantDialog differs from the view method name showUserDormant; apply,
         * not the tag, decides which method runs.
         */
        public ShowUserDormantDialogCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        /**
         * The cast assumes every view handed to apply is a ProfileErrorView, and another MvpView
         * type would throw ClassCastException here. The other command classes cast the same way.
         */
        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showUserDormant(this.dormant);
        }
    }

    /**
     * The tag handleErrForLiveChatButton does not match showLiveChatError; the pairing rests on
     * apply alone.
     */
    public class ShowLiveChatErrCommand extends ViewCommand {
        public final String message;

        public ShowLiveChatErrCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showLiveChatError(this.message);
        }
    }

    /**
     * Both fields are final and set together, so the user name and code saved in the store always
     * travel as one pair.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String userName;
        public final int code;

        public ShowResetPasswordCommand(String userName, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.userName = userName;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showResetPassword(this.userName, this.code);
        }
    }

    /**
     * Has no fields, so every instance applies the same call and it makes no difference to a
     * replay which instance the store keeps.
     */
    public class ShowTemporalyShutdownCommand extends ViewCommand {
        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showTemporaryShutdown();
        }
    }

    /**
     * Holds nothing; its AddToEndStrategy adds one more entry for each showUserBlocked call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showUserBlocked();
        }
    }

    /**
     * Same shape as ShowUserBlockedErrCommand, with the tag showSelfExcludedErr and a call to
     * showSelfExcluded.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showSelfExcluded();
        }
    }

    /**
     * Tag onTokenExpired; the three final fields keep one call's arguments together for each
     * replay.
     */
    public class ShowTokenExpiredCommand extends ViewCommand {
        public final boolean forced;
        public final String title;
        public final String message;

        public ShowTokenExpiredCommand(boolean forced, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.forced = forced;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showTokenExpired(this.forced, this.title, this.message);
        }
    }

    /**
     * Tag showSkeletonView; the flag is final, so each stored instance replays the value from its
     * own call.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showSkeletonView(this.show);
        }
    }

    /**
     * ReplaceOnAddStrategy comes from app.ui.mvp and is paired here with the tag loadingCommand;
     * every other inner command uses one of the com.arellomobile strategies.
     */
    public class ShowLoadingCommand extends ViewCommand {
        public final boolean show;

        public ShowLoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showLoading(this.show);
        }
    }

    /**
     * Tag showRequestError; apply calls showRequestError with the stored code.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showRequestError(this.errorCode);
        }
    }

    /**
     * Its tag showRequestUnknownError is shared with ShowRequestUnknownErrorWithCodeCommand,
     * though apply here calls showGenericError with the code alone.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showGenericError(this.errorCode);
        }
    }

    /**
     * Carries a message as well as the code and calls showErrorWithMessage; only the class, not
     * the tag, sets it apart from ShowRequestUnknownErrorCommand.
     */
    public class ShowRequestUnknownErrorWithCodeCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorWithCodeCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * No fields; every stored instance replays one showUpdatedSuccess call.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand {
        public ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showUpdatedSuccess();
        }
    }

    /**
     * No fields; apply calls showYouDidntChangeAnything, the method that showNoChanges reaches by
     * default.
     */
    public class ShowYouDidntChangeAnythingCommand extends ViewCommand {
        public ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showYouDidntChangeAnything();
        }
    }

    /**
     * The tag closeWithoutSavingDialog matches the view method it calls.
     */
    public class CloseWithoutSavingDialogCommand extends ViewCommand {
        public final boolean show;

        public CloseWithoutSavingDialogCommand(boolean show) {
            super("closeWithoutSavingDialog", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).closeWithoutSavingDialog(this.show);
        }
    }

    /**
     * profile is held by reference and the two strings as given; none of them is checked for null
     * before apply passes them on.
     */
    public class RefreshAvatarCommand extends ViewCommand {
        public final UserProfile profile;
        public final boolean force;
        public final String first;
        public final String second;

        public RefreshAvatarCommand(UserProfile profile, boolean force, String first, String second) {
            super("refreshAvatar", AddToEndStrategy.class);
            this.profile = profile;
            this.force = force;
            this.first = first;
            this.second = second;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).refreshAvatar(this.profile, this.force, this.first, this.second);
        }
    }

    /**
     * Holds the profile and text from one setProfile call. AddToEndStrategy keeps every such pair,
     * so three setProfile calls replay three times, in order.
     */
    public class SetProfileCommand extends ViewCommand {
        public final UserProfile profile;
        public final String text;

        public SetProfileCommand(UserProfile profile, String text) {
            super("setProfile", AddToEndStrategy.class);
            this.profile = profile;
            this.text = text;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).setProfile(this.profile, this.text);
        }
    }

    /**
     * No fields; apply calls showEmailErr, the method that showEmailError forwards to.
     */
    public class ShowEmailErrCommand extends ViewCommand {
        public ShowEmailErrCommand() {
            super("showEmailErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showEmailErr();
        }
    }

    /**
     * Tag showCityErr; apply calls showCityErr with the stored code.
     */
    public class ShowCityErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowCityErrCommand(int errorCode) {
            super("showCityErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showCityErr(this.errorCode);
        }
    }

    /**
     * Holds a boolean rather than a code, matching showDobErr; the tag is showDobErr.
     */
    public class ShowDobErrCommand extends ViewCommand {
        public final boolean show;

        public ShowDobErrCommand(boolean show) {
            super("showDobErr", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showDobErr(this.show);
        }
    }

    /**
     * Tag showIdNumberErr; the stored code is replayed unchanged.
     */
    public class ShowIdNumberErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowIdNumberErrCommand(int errorCode) {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showIdNumberErr(this.errorCode);
        }
    }

    /**
     * Tag showLastNameErr; there is one instance per showLastNameErr call.
     */
    public class ShowLastNameErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowLastNameErrCommand(int errorCode) {
            super("showLastNameErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showLastNameErr(this.errorCode);
        }
    }

    /**
     * Tag showMiddleNameErr; there is one instance per call, replayed in call order.
     */
    public class ShowMiddleNameErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowMiddleNameErrCommand(int errorCode) {
            super("showMiddleNameErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showMiddleNameErr(this.errorCode);
        }
    }

    /**
     * Tag showNameErr; apply calls showNameErr, the method behind the showNameError default.
     */
    public class ShowNameErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowNameErrCommand(int errorCode) {
            super("showNameErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showNameErr(this.errorCode);
        }
    }

    /**
     * The tag is showSubCountyErr but apply calls showSubCountyError, so tag and method name
     * differ.
     */
    public class ShowSubCountyErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowSubCountyErrCommand(int errorCode) {
            super("showSubCountyErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showSubCountyError(this.errorCode);
        }
    }

    /**
     * The tag is showPostalCodeErr while apply calls showPostalCodeError.
     */
    public class ShowPostalCodeErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowPostalCodeErrCommand(int errorCode) {
            super("showPostalCodeErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showPostalCodeError(this.errorCode);
        }
    }

    /**
     * Tag showCountyErr; replays showCountyError with the stored code.
     */
    public class ShowCountyErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowCountyErrCommand(int errorCode) {
            super("showCountyErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showCountyError(this.errorCode);
        }
    }

    /**
     * Tag showBlockErr; replays showBlockError with the stored code.
     */
    public class ShowBlockErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowBlockErrCommand(int errorCode) {
            super("showBlockErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showBlockError(this.errorCode);
        }
    }

    /**
     * Tag showStreetNumberErr; replays showStreetNumberError with the stored code.
     */
    public class ShowStreetNumberErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowStreetNumberErrCommand(int errorCode) {
            super("showStreetNumberErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showStreetNumberError(this.errorCode);
        }
    }

    /**
     * Tag showPostalAddressErr; replays showPostalAddressError with the stored code.
     */
    public class ShowPostalAddressErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowPostalAddressErrCommand(int errorCode) {
            super("showPostalAddressErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showPostalAddressError(this.errorCode);
        }
    }

    /**
     * Tag showVillageStreetErr; replays showVillageStreetError with the stored code.
     */
    public class ShowVillageStreetErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowVillageStreetErrCommand(int errorCode) {
            super("showVillageStreetErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showVillageStreetError(this.errorCode);
        }
    }

    /**
     * Tag showOccupationErr; replays showOccupationError with the stored code.
     */
    public class ShowOccupationErrCommand extends ViewCommand {
        public final int errorCode;

        public ShowOccupationErrCommand(int errorCode) {
            super("showOccupationErr", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((ProfileErrorView)view).showOccupationError(this.errorCode);
        }
    }

    /**
     * Unlike the methods above, the steps are left to ViewStateCalls.apply, which gets the store,
     * the view set and an ErrorMessageCommand from app.ui.mvp holding messageResId.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * The same delegation with a ProgressVisibleCommand carrying the flag; it is separate from
     * showLoading and its ShowLoadingCommand.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
