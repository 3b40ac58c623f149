/*
 * Records calls made on RegistrationErrorView as Moxy view commands and forwards them to the
 * attached views. Most methods build one inner command class that keeps any arguments in public
 * final fields and whose apply() calls the matching view method again, so mViewCommands can replay
 * it to a view that attaches later. The strategy class each command gives its superclass decides
 * how it is kept in that queue: AddToEndStrategy appends, SingleStateStrategy clears the queue
 * first. The last two methods instead hand a command to ViewStateCalls.apply. The class keeps no
 * state beyond the mViewCommands and mViews it inherits from MvpViewState.
 */
package app.auth.registration2;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// View state: each call is recorded as a command and then passed on to the attached views.
public class RegistrationErrorPresenter
        extends MvpViewState<RegistrationErrorView>
        implements RegistrationErrorView {

    /**
     * Every method in this class runs the same steps: wrap the arguments in a command, pass it to
     * mViewCommands, then, unless no view is attached, call the same method on each view in mViews and pass
     * the command to mViewCommands a second time.
     */
    @Override
    public void showResetPassword(String email, int problem) {
        // The command stores email and problem in final fields, so every later call of its apply()
        // uses exactly these values.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, problem);
        // The command is queued before the emptiness check, so a call made while no view is
        // attached is not lost: it waits in mViewCommands and is replayed when a view attaches.
        // Because this command uses SingleStateStrategy, queuing it also drops every command
        // queued before it.
        mViewCommands.beforeApply(command);
        // When no view is attached the method stops here. No view in mViews is called and the second mViewCommands call is
        // skipped, though the first one has already run.
        if (mViews == null || mViews.isEmpty()) return;
        // Each view gets the original arguments directly rather than through command.apply(), and
        // views are called in the iteration order of mViews.
        for (RegistrationErrorView v : mViews) {
            v.showResetPassword(email, problem);
        }
        // This second mViewCommands call runs only after every view in mViews has been called, so an exception
        // thrown by a view skips it.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showPostalCodeError() {
        // The command has no fields and uses AddToEndStrategy, so each call appends a new
        // instance; three calls before any view attaches leave three commands, and the new view
        // gets showPostalCodeError three times.
        ShowPostalCodeErrCommand command = new ShowPostalCodeErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showPostalCodeError();
        }
        // Under AddToEndStrategy this step leaves the queue as it is, so the command stays for
        // later replay.
        mViewCommands.afterApply(command);
    }

    /**
     * This command's string, "showRequestUnknownError", and its strategy class AddToEndStrategy are the
     * same as for the command built by showErrorWithMessage.
     */
    @Override
    public void showGenericError(int messageId) {
        // Replay calls showGenericError with the stored messageId: the method that runs is fixed
        // by the command class, not by the string it shares with the showErrorWithMessage command.
        ShowRequestUnknownErrCommand command = new ShowRequestUnknownErrCommand(messageId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showGenericError(messageId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTermsAndCondsError() {
        ShowTermsAndCondsErrCommand command = new ShowTermsAndCondsErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showTermsAndCondsError();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Only this method builds a command with ReplaceOnAddStrategy. Every other command here uses
     * AddToEndStrategy or SingleStateStrategy.
     */
    @Override
    public void showLoading(boolean show) {
        // showLoading, like showResetPassword, showGenericError, showTokenExpired and the other
        // methods here not declared in RegistrationErrorView, comes in through AppView. The
        // boolean is stored as given; how a true followed by a false sit together in the queue is
        // left to ReplaceOnAddStrategy.
        LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showLoading(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command keeps the regOmeData reference it is given. A change to that object after this
     * call is visible when the command's apply() runs.
     */
    @Override
    public void onRegaSecondStepSuccess(PersonalDetailsRegIoM regOmeData) {
        OnRegaSecondStepSuccessCommand command = new OnRegaSecondStepSuccessCommand(regOmeData);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            // Every view receives the same regOmeData object; the reference is shared, not a
            // per-view value.
            v.onRegaSecondStepSuccess(regOmeData);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean show) {
        // With SingleStateStrategy only the latest call survives in the queue:
        // showUserDormant(true) then showUserDormant(false) leaves a single command with show
        // false, and any earlier error commands are gone too.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showUserDormant(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showFirstNameError() {
        // Like the other field-less error commands in this class, this one is appended on every
        // call, so repeated calls are replayed as many times as they were made.
        ShowFirstNameErrCommand command = new ShowFirstNameErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showFirstNameError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // A view attaching after this call still receives showSelfExcluded on replay, together
        // with whatever was queued before it, since AddToEndStrategy keeps earlier commands.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResAddressError() {
        ShowResAddressErrCommand command = new ShowResAddressErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showResAddressError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showStateError() {
        ShowStateErrCommand command = new ShowStateErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showStateError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // The three arguments are kept as given, with no null checks; a null title or message
        // reaches the views now and again on replay.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showTokenExpired(loggedOut, title, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // Unlike showLoading, this boolean command uses AddToEndStrategy, so every toggle is kept:
        // true, false, true before a view attaches leaves three commands, replayed in that order
        // and ending with showSkeletonView(true).
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // SingleStateStrategy empties the queue here, so a view that attaches afterwards receives
        // only showTemporaryShutdown and none of the errors queued earlier, until a later call
        // adds more.
        ShowTemporarilyShutdownCommand command = new ShowTemporarilyShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int msgTypeId) {
        // msgTypeId is stored and forwarded unchanged; nothing here checks or maps its value.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(msgTypeId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showRequestError(msgTypeId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onBankTransferRestrictError() {
        // The bank-transfer restriction is queued like a field-less validation error: appended
        // with AddToEndStrategy and replayed once per call.
        OnBankTransferRestrictErrCommand command = new OnBankTransferRestrictErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.onBankTransferRestrictError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String result) {
        // result is stored as given; with SingleStateStrategy this command also replaces the whole
        // queue, like the reset-password, dormant and shutdown commands.
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(result);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showLiveChatError(result);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showValidDocumentIdError() {
        // Each call appends one more command; nothing removes duplicates, so two calls give two
        // replays.
        ShowValidDocumentIdErrCommand command = new ShowValidDocumentIdErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showValidDocumentIdError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Later AddToEndStrategy commands leave this one in the queue; a later SingleStateStrategy
        // command clears it with everything else.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLastNameError() {
        // Views receive showLastNameError in mViews order; if one throws, the views after it in
        // mViews are not called.
        ShowLastNameErrCommand command = new ShowLastNameErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showLastNameError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showReferralError() {
        // Queued the same way as the name errors; a SingleStateStrategy command queued later
        // clears it along with everything else.
        ShowReferralErrCommand command = new ShowReferralErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showReferralError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String msg, int code) {
        // msg and code are stored as given, with no null check on msg; the views get exactly these
        // values now and on replay.
        ShowRequestUnknownErrWithMsgCommand command
                = new ShowRequestUnknownErrWithMsgCommand(msg, code);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showErrorWithMessage(msg, code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showNationalityError(int errType) {
        // errType is kept as an int and passed through; its meaning is left to the view.
        ShowNationalityErrCommand command = new ShowNationalityErrCommand(errType);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showNationalityError(errType);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showDoBNameError(int day, int month) {
        // day and month are queued and forwarded exactly as given, with no range check; for
        // example (31, 2) reaches every view unchanged.
        ShowDoBNameErrCommand command = new ShowDoBNameErrCommand(day, month);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegistrationErrorView v : mViews) {
            v.showDoBNameError(day, month);
        }
        mViewCommands.afterApply(command);
    }

    /* ****************** *
     * Commands
     * ****************** */

    public class LoadingCommand extends ViewCommand {

        /**
         * Set once in the constructor, so every replay of the same command passes the same value.
         */
        public final boolean show;

        public LoadingCommand(boolean show) {
            // ReplaceOnAddStrategy is passed here, unlike the Moxy strategy classes the other commands
            // pass.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        /**
         * apply() casts its argument to RegistrationErrorView, so any other MvpView throws
         * ClassCastException. Every command below makes the same cast.
         */
        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showLoading(show);
        }
    }

    /**
     * Carries the email and problem code of showResetPassword; problem is stored without
     * interpretation.
     */
    public class ShowResetPasswordCommand extends ViewCommand {

        public final String email;
        public final int problem;

        public ShowResetPasswordCommand(String email, int problem) {
            // ShowResetPasswordCommand, ShowUserDormantDialogCommand, HandleLiveChatErrCommand and
            // ShowTemporarilyShutdownCommand pass SingleStateStrategy. All other commands except
            // LoadingCommand pass AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.problem = problem;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showResetPassword(email, problem);
        }
    }

    public class ShowUserDormantDialogCommand extends ViewCommand {

        public final boolean show;

        /**
         * Stores the flag under SingleStateStrategy; see showUserDormant for how that empties the
         * queue.
         */
        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showUserDormant(show);
        }
    }

    public class ShowPostalCodeErrCommand extends ViewCommand {

        public ShowPostalCodeErrCommand() {
            super("showPostalCodeErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showPostalCodeError();
        }
    }

    /**
     * Its tag handleErrForLiveChatButton is not the name of the method apply() calls,
     * showLiveChatError; only the class decides which method replay runs.
     */
    public class HandleLiveChatErrCommand extends ViewCommand {

        public final String result;

        public HandleLiveChatErrCommand(String result) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showLiveChatError(result);
        }
    }

    public class ShowLastNameErrCommand extends ViewCommand {

        public ShowLastNameErrCommand() {
            super("showLastNameErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showLastNameError();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showSelfExcluded();
        }
    }

    /**
     * Shares its tag with ShowRequestUnknownErrWithMsgCommand; AddToEndStrategy appends without
     * looking at tags, so both kinds can sit in the queue at once and each replays its own method.
     */
    public class ShowRequestUnknownErrCommand extends ViewCommand {

        public final int messageId;

        public ShowRequestUnknownErrCommand(int messageId) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showGenericError(messageId);
        }
    }

    public class ShowFirstNameErrCommand extends ViewCommand {

        public ShowFirstNameErrCommand() {
            super("showFirstNameErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showFirstNameError();
        }
    }

    public class ShowResAddressErrCommand extends ViewCommand {

        public ShowResAddressErrCommand() {
            super("showResAddressErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showResAddressError();
        }
    }

    public class ShowReferralErrCommand extends ViewCommand {

        public ShowReferralErrCommand() {
            super("showReferralErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showReferralError();
        }
    }

    public class ShowTermsAndCondsErrCommand extends ViewCommand {

        public ShowTermsAndCondsErrCommand() {
            super("onTermsAndCondsErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showTermsAndCondsError();
        }
    }

    public class ShowStateErrCommand extends ViewCommand {

        public ShowStateErrCommand() {
            super("showStateErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showStateError();
        }
    }

    /**
     * Keeps loggedOut, title and message together so a replayed token-expiry call gets the same
     * three values as the original.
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
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showTokenExpired(loggedOut, title, message);
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showUserBlocked();
        }
    }

    public class ShowValidDocumentIdErrCommand extends ViewCommand {

        public ShowValidDocumentIdErrCommand() {
            super("showValidDocumentIdErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showValidDocumentIdError();
        }
    }

    /**
     * Carries the skeleton flag; its AddToEndStrategy keeps every instance, unlike the
     * ReplaceOnAddStrategy loading command.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {

        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showSkeletonView(show);
        }
    }

    public class ShowTemporarilyShutdownCommand extends ViewCommand {

        public ShowTemporarilyShutdownCommand() {
            // The tag showTemporalyShutdownActivity is only a label; apply() calls
            // showTemporaryShutdown regardless.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showTemporaryShutdown();
        }
    }

    public class ShowRequestUnknownErrWithMsgCommand extends ViewCommand {

        /**
         * Fields are declared code first, but the constructor takes msg first, matching the (msg,
         * code) order of showErrorWithMessage.
         */
        public final int code;
        public final String msg;

        public ShowRequestUnknownErrWithMsgCommand(String msg, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.msg = msg;
            this.code = code;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showErrorWithMessage(msg, code);
        }
    }

    /**
     * Carries msgTypeId for showRequestError; its tag showRequestError is distinct from the
     * showRequestUnknownError tag of the two unknown-error commands.
     */
    public class ShowRequestErrorCommand extends ViewCommand {

        public final int msgTypeId;

        public ShowRequestErrorCommand(int msgTypeId) {
            super("showRequestError", AddToEndStrategy.class);
            this.msgTypeId = msgTypeId;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showRequestError(msgTypeId);
        }
    }

    /**
     * Field-less; each queued instance calls onBankTransferRestrictError once when replayed.
     */
    public class OnBankTransferRestrictErrCommand extends ViewCommand {

        public OnBankTransferRestrictErrCommand() {
            super("onBankTransferRestrictErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).onBankTransferRestrictError();
        }
    }

    /**
     * Stores errType for showNationalityError and is appended on every call like the other
     * validation errors.
     */
    public class ShowNationalityErrCommand extends ViewCommand {

        public final int errType;

        public ShowNationalityErrCommand(int errType) {
            super("showNationalityErr", AddToEndStrategy.class);
            this.errType = errType;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showNationalityError(errType);
        }
    }

    public class ShowDoBNameErrCommand extends ViewCommand {

        public final int day;
        public final int month;

        public ShowDoBNameErrCommand(int day, int month) {
            super("showDoBNameErr", AddToEndStrategy.class);
            this.day = day;
            this.month = month;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).showDoBNameError(day, month);
        }
    }

    public class OnRegaSecondStepSuccessCommand extends ViewCommand {

        /**
         * Holds the object passed to onRegaSecondStepSuccess; apply() hands that same reference to
         * each view it replays to.
         */
        public final PersonalDetailsRegIoM regOmeData;

        public OnRegaSecondStepSuccessCommand(PersonalDetailsRegIoM regOmeData) {
            super("onRegaSecondStepSuccess", AddToEndStrategy.class);
            this.regOmeData = regOmeData;
        }

        @Override
        public void apply(MvpView v) {
            ((RegistrationErrorView)v).onRegaSecondStepSuccess(regOmeData);
        }
    }

    /**
     * Unlike the methods above, the queue and view steps are left to ViewStateCalls.apply, which
     * gets mViewCommands, mViews and an ErrorMessageCommand built from messageResId.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // ProgressVisibleCommand is built from visible here and delegated the same way as in
        // showErrorMessage.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
