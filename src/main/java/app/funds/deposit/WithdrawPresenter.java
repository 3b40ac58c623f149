/*
 * Turns every WithdrawView call into a command object that captures the call's arguments, hands
 * that command to mViewCommands, and only then calls the same method on each view in mViews. The
 * library later replays queued commands through their apply methods to views that attach
 * afterwards. The strategy class passed to each command's constructor decides what stays queued:
 * SingleStateStrategy empties the queue first, AddToEndSingleStrategy keeps only the newest
 * command of that class, AddToEndStrategy keeps every call, and OneExecutionStateStrategy drops a
 * command once it has reached a view. Arguments are held by reference and are not copied. Only
 * calls made on this object are queued; a call made directly on a view bypasses the queue.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;

// Every view call is stored as a command (so it can be replayed to views attached later) and then forwarded to the attached views.
public class WithdrawPresenter extends MvpViewState<WithdrawView> implements WithdrawView {

    /**
     * Every forwarding method below follows the same steps as this one. It builds a command from
     * the arguments and passes it to mViewCommands before any view is called. It stops if no view is attached.
     * Otherwise it calls each view in mViews and then makes a second call on mViewCommands with the same command.
     */
    @Override
    public void onRequestedSuccess(boolean requested) {
        // OnRequestedSuccessCommand uses SingleStateStrategy, so queuing it empties the queue
        // first; for example, a queued balance and bank list are no longer replayed to a view that
        // attaches after this call.
        OnRequestedSuccessCommand command =
                new OnRequestedSuccessCommand(requested);

        // This call comes before the empty-views check, so it runs on every call to the method, even when
        // no view is reached.
        mViewCommands.beforeApply(command);

        // When no view is attached the method returns here, so no view is called and the closing call on mViewCommands
        // is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each view in mViews gets the same argument values the command holds, so a later replay
        // through the command matches this live call.
        for (WithdrawView view : mViews) {
            view.onRequestedSuccess(requested);
        }

        // This runs only after every view in mViews has been called; an exception thrown by a view
        // skips it.
        mViewCommands.afterApply(command);
    }

    /**
     * Queues ShowAmountErrorWithFlagCommand under AddToEndSingleStrategy, which keeps only its
     * newest instance; the no-argument overload below uses a separate class with the same
     * 'showAmountErr' tag.
     */
    @Override
    public void showAmountErr(boolean tournamentAccount) {
        ShowAmountErrorWithFlagCommand command =
                new ShowAmountErrorWithFlagCommand(tournamentAccount);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showAmountErr(tournamentAccount);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Its command uses SingleStateStrategy, so this call also clears the queue; newPassword and
     * isFNB are forwarded without checks, isFNB as a plain int.
     */
    @Override
    public void showResetPassword(String newPassword, int isFNB) {
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(newPassword, isFNB);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showResetPassword(newPassword, isFNB);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * No arguments to capture; the plural showNoPendingWithdraws further down is a different call
     * with its own command and AddToEndStrategy.
     */
    @Override
    public void showNoPendingWithdraw() {
        ShowNoPendingWithdrawCommand command =
                new ShowNoPendingWithdrawCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showNoPendingWithdraw();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * errorCode travels in ShowRequestUnknownErrorCommand, whose tag 'showRequestUnknownError' is
     * also given to the command built by showErrorWithMessage.
     */
    @Override
    public void showGenericError(int errorCode) {
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(errorCode);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showGenericError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * LoadingCommand is the one command here that uses ReplaceOnAddStrategy; setLoading and
     * setProgressVisible are separate calls whose commands pile up one per call under
     * AddToEndStrategy.
     */
    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showLoading(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * No-argument overload; Java selects it only for a call with no arguments, and its command
     * class differs from the boolean overload's, though both share one tag.
     */
    @Override
    public void showAmountErr() {
        ShowAmountErrorCommand command = new ShowAmountErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showAmountErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Its command is tagged 'showUserDormantDialog' and uses SingleStateStrategy, so after this
     * call a newly attached view receives the dormant call first and nothing that was queued
     * earlier.
     */
    @Override
    public void showUserDormant(boolean guestUser) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(guestUser);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showUserDormant(guestUser);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The same list instance reaches the views and the queued command; showPendingWithdraws
     * further down is a distinct call, queued under AddToEndStrategy instead.
     */
    @Override
    public void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {
        SetPendingWithdrawsCommand command = new SetPendingWithdrawsCommand(pendingWithdraws);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.setPendingWithdraws(pendingWithdraws);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A null or empty list is forwarded and queued as it is; nothing here checks it, and only the
     * newest SetBanksListCommand stays queued.
     */
    @Override
    public void setBanksList(List<Bank> accounts) {
        SetBanksListCommand command = new SetBanksListCommand(accounts);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.setBanksList(accounts);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps one SetFaqUrlCommand, so after setFAQUrl(A) then setFAQUrl(B) a
     * newly attached view receives only B.
     */
    @Override
    public void setFAQUrl(String faqUrl) {
        SetFaqUrlCommand command = new SetFaqUrlCommand(faqUrl);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.setFAQUrl(faqUrl);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The command carries no state and is tagged 'showSelfExcludedErr'; repeated calls leave a
     * single instance queued.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * loggedOut, title and message are stored in that order in TokenExpiredCommand, where
     * loggedOut lands in the field named expired; the tag is 'onTokenExpired'.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showTokenExpired(loggedOut, title, message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * show is replayed as given; hideSkeleton further down has its own command class, so a
     * skeleton-view command and a hide-skeleton command can both sit in the queue.
     */
    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showSkeletonView(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Builds ShowTemporalShutdownCommand, tagged 'showTemporalyShutdownActivity' with
     * SingleStateStrategy, so earlier queued calls are dropped when this one is queued.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalShutdownCommand command = new ShowTemporalShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * errorCode is forwarded without a range check; the queue keeps one ShowRequestErrorCommand,
     * holding the latest code.
     */
    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stateless command; repeated calls leave one ShowAccountErrCommand queued under
     * AddToEndSingleStrategy.
     */
    @Override
    public void showAccountErr() {
        ShowAccountErrCommand command = new ShowAccountErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showAccountErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Like showAccountErr, repeated calls collapse to a single queued OpenWithdrawErrCommand, so a
     * later view sees the error opened once.
     */
    @Override
    public void openWithdrawErr() {
        OpenWithdrawErrCommand command = new OpenWithdrawErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.openWithdrawErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * String overload; its ShowErrorMsgCommand shares the tag 'showErrorMsg' with the int
     * overload's ShowErrorCodeCommand, though the two are different classes.
     */
    @Override
    public void showErrorMsg(String msg) {
        ShowErrorMsgCommand command = new ShowErrorMsgCommand(msg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showErrorMsg(msg);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * msg is queued under the tag 'handleErrForLiveChatButton' with SingleStateStrategy, so this
     * call also empties whatever was queued before it.
     */
    @Override
    public void showLiveChatError(String msg) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(msg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showLiveChatError(msg);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stateless command tagged 'showUserBlockedErr', which differs from the method name; only the
     * newest instance stays queued.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Int overload; Java picks it by argument type, so showErrorMsg(5) comes here while
     * showErrorMsg("5") takes the String form.
     */
    @Override
    public void showErrorMsg(int code) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showErrorMsg(code);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stateless; the tag matches the method name, and only the newest instance stays queued.
     */
    @Override
    public void showSelectBankErr() {
        ShowSelectBankErrCommand command = new ShowSelectBankErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showSelectBankErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * message and errorCode travel together and are replayed through showErrorWithMessage, not
     * showGenericError, although both commands carry the same tag.
     */
    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(message, errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showErrorWithMessage(message, errorCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The BalanceResponse is kept by reference, so a later replay passes the same object,
     * including any changes made to it since this call.
     */
    @Override
    public void setUserBalance(BalanceResponse balance) {
        SetUserBalanceCommand command = new SetUserBalanceCommand(balance);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.setUserBalance(balance);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This command is built with the SingleStateStrategy strategy class, as are the commands for
     * handleErrForLiveChatButton, showResetPassword, showTemporalyShutdownActivity and
     * onRequestedSuccess. Every other command here uses AddToEndSingleStrategy, except LoadingCommand.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        /**
         * Captured at construction so apply() can hand the same flag to views that attach after
         * the original call.
         */
        public final boolean guestUser;

        public ShowUserDormantDialogCommand(boolean guestUser) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.guestUser = guestUser;
        }

        /**
         * apply() replays the stored call on one view. The cast throws ClassCastException unless that
         * view is a WithdrawView, and the same holds for every command below.
         */
        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showUserDormant(guestUser);
        }
    }

    /**
     * Replays showLiveChatError with the captured msg; its tag 'handleErrForLiveChatButton' is not
     * the method's name, so searching by tag will not find the view method.
     */
    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String msg;

        public HandleLiveChatErrCommand(String msg) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showLiveChatError(msg);
        }
    }

    /**
     * Keeps newPassword and isFNB in final fields and replays them in the same order
     * showResetPassword received them.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String newPassword;
        public final int isFNB;

        public ShowResetPasswordCommand(String newPassword, int isFNB) {
            super("showResetPassword", SingleStateStrategy.class);
            this.newPassword = newPassword;
            this.isFNB = isFNB;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showResetPassword(newPassword, isFNB);
        }
    }

    /**
     * Replays showTemporaryShutdown even though its tag reads 'showTemporalyShutdownActivity'; it
     * holds no fields.
     */
    public class ShowTemporalShutdownCommand extends ViewCommand {

        public ShowTemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showTemporaryShutdown();
        }
    }

    /**
     * Holds no fields; apply() only repeats showUserBlocked, and AddToEndSingleStrategy keeps one
     * of it queued.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showUserBlocked();
        }
    }

    /**
     * Same shape as ShowUserBlockedErrCommand: no fields, one queued instance, replayed as
     * showSelfExcluded.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showSelfExcluded();
        }
    }

    /**
     * The expired field holds the value passed as loggedOut to showTokenExpired; apply() passes it
     * back in the first position.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean expired;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean expired, String title, String message) {
            super("onTokenExpired", AddToEndSingleStrategy.class);

            this.expired = expired;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showTokenExpired(expired, title, message);
        }
    }

    /**
     * Replays the show flag as captured; only the newest instance stays queued, so show true then
     * false leaves a new view receiving false.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showSkeletonView(show);
        }
    }

    /**
     * Replays showLoading(show); how these commands are kept is left to ReplaceOnAddStrategy from
     * app.ui.mvp rather than to a strategy from the library.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean show;

        public LoadingCommand(boolean show) {
            // ReplaceOnAddStrategy is used here instead of the AddToEndSingleStrategy or SingleStateStrategy class that the
            // other commands pass.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showLoading(show);
        }
    }

    /**
     * Replays showRequestError with the captured code; its tag equals the method name, and one
     * instance at most stays queued.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showRequestError(errorCode);
        }
    }

    /**
     * Built by showGenericError and replayed through it, despite being named and tagged for an
     * unknown request error.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showGenericError(errorCode);
        }
    }

    /**
     * Shares the tag 'showRequestUnknownError' with ShowRequestUnknownErrorCommand but replays the
     * two-argument showErrorWithMessage.
     */
    public class ShowRequestErrorWithCodeCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public ShowRequestErrorWithCodeCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showErrorWithMessage(message, errorCode);
        }
    }

    /**
     * Keeps the URL string for replay; a null URL is stored and passed on unchanged.
     */
    public class SetFaqUrlCommand extends ViewCommand {
        public final String faqUrl;

        public SetFaqUrlCommand(String faqUrl) {
            super("setFAQUrl", AddToEndSingleStrategy.class);
            this.faqUrl = faqUrl;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).setFAQUrl(faqUrl);
        }
    }

    /**
     * No fields; apply() repeats the singular showNoPendingWithdraw, not showNoPendingWithdraws.
     */
    public class ShowNoPendingWithdrawCommand extends ViewCommand {

        public ShowNoPendingWithdrawCommand() {
            super("showNoPendingWithdraw", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showNoPendingWithdraw();
        }
    }

    /**
     * Its AddToEndSingleStrategy keeps one list command, so a newly attached view gets only the
     * list from the last setPendingWithdraws call.
     */
    public class SetPendingWithdrawsCommand extends ViewCommand {
        public final List<PendingWithdraw> pendingWithdraws;

        public SetPendingWithdrawsCommand(List<PendingWithdraw> pendingWithdraws) {
            // The list is stored by reference, so the view receives whatever the list holds when
            // apply() runs.
            super("setPendingWithdraws", AddToEndSingleStrategy.class);
            this.pendingWithdraws = pendingWithdraws;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).setPendingWithdraws(pendingWithdraws);
        }
    }

    /**
     * Carries the BalanceResponse for replay; only the newest balance command stays queued, so a
     * later view sees just the last balance set.
     */
    public class SetUserBalanceCommand extends ViewCommand {
        public final BalanceResponse balance;

        public SetUserBalanceCommand(BalanceResponse balance) {
            super("setUserBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).setUserBalance(balance);
        }
    }

    /**
     * No fields; repeated showAccountErr calls leave one instance, which replays the call once.
     */
    public class ShowAccountErrCommand extends ViewCommand {

        public ShowAccountErrCommand() {
            super("showAccountErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showAccountErr();
        }
    }

    /**
     * No fields; like the other stateless error commands here, only its newest instance remains
     * queued.
     */
    public class ShowSelectBankErrCommand extends ViewCommand {

        public ShowSelectBankErrCommand() {
            super("showSelectBankErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showSelectBankErr();
        }
    }

    /**
     * Keeps the bank list by reference, like SetPendingWithdrawsCommand, so a replay shows the
     * list's contents at replay time.
     */
    public class SetBanksListCommand extends ViewCommand {
        public final List<Bank> accounts;

        public SetBanksListCommand(List<Bank> accounts) {
            super("setBanksList", AddToEndSingleStrategy.class);
            this.accounts = accounts;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).setBanksList(accounts);
        }
    }

    /**
     * The tournament field holds what showAmountErr received as tournamentAccount, and apply()
     * passes it back unchanged.
     */
    public class ShowAmountErrorWithFlagCommand extends ViewCommand {
        public final boolean tournament;

        public ShowAmountErrorWithFlagCommand(boolean tournament) {
            super("showAmountErr", AddToEndSingleStrategy.class);
            this.tournament = tournament;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showAmountErr(tournament);
        }
    }

    /**
     * Replays the no-argument showAmountErr; it and ShowAmountErrorWithFlagCommand are separate
     * classes under one tag.
     */
    public class ShowAmountErrorCommand extends ViewCommand {

        public ShowAmountErrorCommand() {
            super("showAmountErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showAmountErr();
        }
    }

    /**
     * Stateless; replays openWithdrawErr on each view it is applied to.
     */
    public class OpenWithdrawErrCommand extends ViewCommand {

        public OpenWithdrawErrCommand() {
            super("openWithdrawErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).openWithdrawErr();
        }
    }

    /**
     * Replays the String overload of showErrorMsg with the captured msg, null included.
     */
    public class ShowErrorMsgCommand extends ViewCommand {
        public final String msg;

        public ShowErrorMsgCommand(String msg) {
            super("showErrorMsg", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showErrorMsg(msg);
        }
    }

    /**
     * Replays showErrorMsg(int); it is not ShowErrorCodeCmd further down, which replays
     * showErrorCode under AddToEndStrategy.
     */
    public class ShowErrorCodeCommand extends ViewCommand {
        public final int code;

        public ShowErrorCodeCommand(int code) {
            super("showErrorMsg", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showErrorMsg(code);
        }
    }

    /**
     * Captures requested so apply() replays onRequestedSuccess with the value of the original
     * call.
     */
    public class OnRequestedSuccessCommand extends ViewCommand {
        public final boolean requested;

        public OnRequestedSuccessCommand(boolean requested) {
            // Like ShowUserDormantDialogCommand, this command uses SingleStateStrategy rather than AddToEndSingleStrategy.
            super("onRequestedSuccess", SingleStateStrategy.class);
            this.requested = requested;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).onRequestedSuccess(requested);
        }
    }

    /**
     * From here on each forwarding method runs the same steps in compact form, with the
     * empty-views return on one line; ShowNoticeTextCmd uses AddToEndStrategy, so every notice is
     * kept and replayed in order.
     */
    @Override
    public void showNoticeText(String text) {
        ShowNoticeTextCmd command = new ShowNoticeTextCmd(text);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showNoticeText(text);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each error text is queued, so after showErrorText("a") then showErrorText("b") a new view
     * receives both calls, "a" first.
     */
    @Override
    public void showErrorText(String text) {
        ShowErrorTextCmd command = new ShowErrorTextCmd(text);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showErrorText(text);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The PesalinkData object is queued by reference and replayed with whatever it holds at that
     * time.
     */
    @Override
    public void showPesalinkData(PesalinkData pesalinkData) {
        ShowPesalinkDataCmd command = new ShowPesalinkDataCmd(pesalinkData);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showPesalinkData(pesalinkData);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Passes the UserDetailsPesalinkData object through unchanged; each call adds one more command
     * to replay.
     */
    @Override
    public void showUserDetails(UserDetailsPesalinkData userDetailsPesalinkData) {
        ShowUserDetailsCmd command = new ShowUserDetailsCmd(userDetailsPesalinkData);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showUserDetails(userDetailsPesalinkData);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Every toggle is queued, so after setSubmitEnabled(false) then setSubmitEnabled(true) a new
     * view replays both calls and the last one passes true.
     */
    @Override
    public void setSubmitEnabled(boolean enable) {
        SetSubmitEnabledCmd command = new SetSubmitEnabledCmd(enable);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.setSubmitEnabled(enable);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Like setSubmitEnabled, each flag value is queued in order, and the last call is the last
     * value a replayed view receives.
     */
    @Override
    public void setEnabledFlag(boolean isEnabled) {
        SetEnabledFlagCmd command = new SetEnabledFlagCmd(isEnabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.setEnabledFlag(isEnabled);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Separate from showLoading: this one's command uses AddToEndStrategy, so a loading-on and
     * loading-off pair both replay, in that order.
     */
    @Override
    public void setLoading(boolean show) {
        SetLoadingCmd command = new SetLoadingCmd(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.setLoading(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * id and name are both Strings, so swapping them at a call site still compiles; the command
     * keeps them in the order received.
     */
    @Override
    public void showBankDetails(String id, String name) {
        ShowBankDetailsCmd command = new ShowBankDetailsCmd(id, name);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showBankDetails(id, name);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Four String arguments pass through in the order transactionId, depositStatus, msg, status;
     * their position is the only thing that tells them apart.
     */
    @Override
    public void showTransactionDetails(String transactionId, String depositStatus, String msg, String status) {
        ShowTransactionDetailsCmd command = new ShowTransactionDetailsCmd(transactionId, depositStatus, msg, status);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showTransactionDetails(transactionId, depositStatus, msg, status);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Queued like any other call, so a view that attaches later gets resetForm at the same point
     * in the replayed sequence.
     */
    @Override
    public void resetForm() {
        ResetFormCmd command = new ResetFormCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.resetForm();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * statusCode goes out through showStatusCode; showErrorCode further down is a separate call
     * with its own command.
     */
    @Override
    public void showStatusCode(int statusCode) {
        ShowStatusCodeCmd command = new ShowStatusCodeCmd(statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showStatusCode(statusCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The id and body go into a queued AddToEndStrategy command, so a view that attaches later
     * receives submitAdyenPayment again with the same pair.
     */
    @Override
    public void submitAdyenPayment(String id, AdyenPostBody body) {
        SubmitAdyenPaymentCmd command = new SubmitAdyenPaymentCmd(id, body);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.submitAdyenPayment(id, body);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The id string is forwarded and queued as given; every call adds one more ShowCardErrorCmd.
     */
    @Override
    public void showCardError(String id) {
        ShowCardErrorCmd command = new ShowCardErrorCmd(id);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showCardError(id);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The resource-id overload: both arguments are int, while showErrorDialog(int, String) below
     * takes a text description.
     */
    @Override
    public void showErrorDialog(int titleRes, int descRes) {
        ShowErrorDialogCmd command = new ShowErrorDialogCmd(titleRes, descRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showErrorDialog(titleRes, descRes);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The list instance is queued by reference; each call adds one more replayed list, unlike
     * setPendingWithdraws, which keeps one.
     */
    @Override
    public void showPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {
        ShowPendingWithdrawsCmd command = new ShowPendingWithdrawsCmd(pendingWithdraws);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showPendingWithdraws(pendingWithdraws);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Three showToast calls queue three commands, so a view attaching afterwards receives three
     * toasts in the same order.
     */
    @Override
    public void showToast(String message) {
        ShowToastCmd command = new ShowToastCmd(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showToast(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The hint text is forwarded and queued as given, null included.
     */
    @Override
    public void showHintText(String text) {
        ShowHintTextCmd command = new ShowHintTextCmd(text);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showHintText(text);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * bankName is forwarded and queued; each call adds another replayed command rather than
     * replacing the previous name.
     */
    @Override
    public void showBankName(String bankName) {
        ShowBankNameCmd command = new ShowBankNameCmd(bankName);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showBankName(bankName);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Stateless; every call adds one ShowNoInternetCmd to the queue.
     */
    @Override
    public void showNoInternet() {
        ShowNoInternetCmd command = new ShowNoInternetCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showNoInternet();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Queue order is kept, so a clearErrors after an error text runs after that text when
     * replayed, matching the live order.
     */
    @Override
    public void clearErrors() {
        ClearErrorsCmd command = new ClearErrorsCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.clearErrors();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The warning string is queued and replayed unchanged on every later view.
     */
    @Override
    public void showWarningText(String warning) {
        ShowWarningTextCmd command = new ShowWarningTextCmd(warning);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showWarningText(warning);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The plural form: its command uses AddToEndStrategy, while showNoPendingWithdraw above is
     * kept once under AddToEndSingleStrategy.
     */
    @Override
    public void showNoPendingWithdraws() {
        ShowNoPendingWithdrawsCmd command = new ShowNoPendingWithdrawsCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showNoPendingWithdraws();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Queued like the rest, so a view attaching later also runs hideKeyboard at this point in the
     * replay.
     */
    @Override
    public void hideKeyboard() {
        HideKeyboardCmd command = new HideKeyboardCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.hideKeyboard();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Text overload of showErrorDialog; a String second argument selects it, as in
     * showErrorDialog(1, "text").
     */
    @Override
    public void showErrorDialog(int title, String desc) {
        ShowErrorDialogCmd2 command = new ShowErrorDialogCmd2(title, desc);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showErrorDialog(title, desc);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Stateless; each call adds a ShowLoadingDialogCmd to the queue, so repeated calls replay
     * repeatedly.
     */
    @Override
    public void showLoadingDialog() {
        ShowLoadingDialogCmd command = new ShowLoadingDialogCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showLoadingDialog();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each call queues a HideProgressCmd, so replay hides progress at the same point it happened
     * live.
     */
    @Override
    public void hideProgress() {
        HideProgressCmd command = new HideProgressCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.hideProgress();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * min and max are forwarded in that order with no check that min is not above max.
     */
    @Override
    public void showMinMaxError(int min, int max) {
        ShowMinMaxErrorCmd command = new ShowMinMaxErrorCmd(min, max);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showMinMaxError(min, max);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * All six values pass through in order; amount is a boxed Double, so null is forwarded and
     * queued as is.
     */
    @Override
    public void showCardDetails(String number, String name, String expiry, String verificationCode, String displayName, Double amount) {
        ShowCardDetailsCmd command = new ShowCardDetailsCmd(number, name, expiry, verificationCode, displayName, amount);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showCardDetails(number, name, expiry, verificationCode, displayName, amount);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The message is forwarded and queued; each success message is replayed in call order.
     */
    @Override
    public void showSuccessMessage(String message) {
        ShowSuccessMessageCmd command = new ShowSuccessMessageCmd(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showSuccessMessage(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * String overload; the int overload at the end of this list queues a different command class
     * under the same tag.
     */
    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCmd command = new ShowErrorMessageCmd(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showErrorMessage(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Both the card response object and the url string are kept by reference in the queued
     * command.
     */
    @Override
    public void showCardDeposit(CreditDebitCardsResponse saveCard, String url) {
        ShowCardDepositCmd command = new ShowCardDepositCmd(saveCard, url);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showCardDeposit(saveCard, url);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * statusCode goes out through showErrorCode; it is not the int showErrorMsg overload, which
     * has its own command.
     */
    @Override
    public void showErrorCode(int statusCode) {
        ShowErrorCodeCmd command = new ShowErrorCodeCmd(statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showErrorCode(statusCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Stateless; each call adds a HideSkeletonCmd, so replay runs skeleton show and hide calls in
     * their live order.
     */
    @Override
    public void hideSkeleton() {
        HideSkeletonCmd command = new HideSkeletonCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.hideSkeleton();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Stateless; every call is kept and replayed, so two calls replay twice.
     */
    @Override
    public void showEmptyState() {
        ShowEmptyStateCmd command = new ShowEmptyStateCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showEmptyState();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Stateless; every call adds one ShowRetryCmd to replay.
     */
    @Override
    public void showRetry() {
        ShowRetryCmd command = new ShowRetryCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showRetry();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Stateless; replay clears inputs at the same point in the sequence as the live call.
     */
    @Override
    public void clearInputs() {
        ClearInputsCmd command = new ClearInputsCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.clearInputs();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * OnWithdrawCompletedCmd uses OneExecutionStateStrategy, which drops it in afterApply; with no
     * view attached the early return skips that, so the command waits for the next view.
     */
    @Override
    public void onWithdrawCompleted() {
        OnWithdrawCompletedCmd command = new OnWithdrawCompletedCmd();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.onWithdrawCompleted();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each visibility change is queued and replayed in order, so the final call's value is the
     * last one a later view receives.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCmd command = new SetProgressVisibleCmd(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Resource-id overload of showErrorMessage, chosen for an int argument such as
     * showErrorMessage(5).
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ShowErrorMessageCmd2 command = new ShowErrorMessageCmd2(messageResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (WithdrawView view : mViews) {
            view.showErrorMessage(messageResId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * AddToEndStrategy appends one of these per call and never merges them, so the queue grows
     * with each notice.
     */
    public class ShowNoticeTextCmd extends ViewCommand {
        public final String text;

        public ShowNoticeTextCmd(String text) {
            super("showNoticeText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showNoticeText(this.text);
        }
    }

    /**
     * Replays showErrorText with the captured text; one instance is queued per call.
     */
    public class ShowErrorTextCmd extends ViewCommand {
        public final String text;

        public ShowErrorTextCmd(String text) {
            super("showErrorText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showErrorText(this.text);
        }
    }

    /**
     * Holds the PesalinkData reference and hands the same object to each view it is applied to.
     */
    public class ShowPesalinkDataCmd extends ViewCommand {
        public final PesalinkData pesalinkData;

        public ShowPesalinkDataCmd(PesalinkData pesalinkData) {
            super("showPesalinkData", AddToEndStrategy.class);
            this.pesalinkData = pesalinkData;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showPesalinkData(this.pesalinkData);
        }
    }

    /**
     * Holds the user details object and replays showUserDetails with it, one instance per call.
     */
    public class ShowUserDetailsCmd extends ViewCommand {
        public final UserDetailsPesalinkData userDetailsPesalinkData;

        public ShowUserDetailsCmd(UserDetailsPesalinkData userDetailsPesalinkData) {
            super("showUserDetails", AddToEndStrategy.class);
            this.userDetailsPesalinkData = userDetailsPesalinkData;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showUserDetails(this.userDetailsPesalinkData);
        }
    }

    /**
     * Keeps the enable flag so replay repeats the exact setSubmitEnabled value of each call.
     */
    public class SetSubmitEnabledCmd extends ViewCommand {
        public final boolean enable;

        public SetSubmitEnabledCmd(boolean enable) {
            super("setSubmitEnabled", AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).setSubmitEnabled(this.enable);
        }
    }

    /**
     * Keeps isEnabled so each queued instance replays its own setEnabledFlag value.
     */
    public class SetEnabledFlagCmd extends ViewCommand {
        public final boolean isEnabled;

        public SetEnabledFlagCmd(boolean isEnabled) {
            super("setEnabledFlag", AddToEndStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).setEnabledFlag(this.isEnabled);
        }
    }

    /**
     * Replays setLoading(show); distinct from LoadingCommand, which replays showLoading.
     */
    public class SetLoadingCmd extends ViewCommand {
        public final boolean show;

        public SetLoadingCmd(boolean show) {
            super("setLoading", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).setLoading(this.show);
        }
    }

    /**
     * apply() passes id then name, the order the constructor stored them.
     */
    public class ShowBankDetailsCmd extends ViewCommand {
        public final String id;
        public final String name;

        public ShowBankDetailsCmd(String id, String name) {
            super("showBankDetails", AddToEndStrategy.class);
            this.id = id;
            this.name = name;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showBankDetails(this.id, this.name);
        }
    }

    /**
     * Four String fields, replayed in constructor order; a mix-up in that order would still
     * compile.
     */
    public class ShowTransactionDetailsCmd extends ViewCommand {
        public final String transactionId;
        public final String depositStatus;
        public final String msg;
        public final String status;

        public ShowTransactionDetailsCmd(String transactionId, String depositStatus, String msg, String status) {
            super("showTransactionDetails", AddToEndStrategy.class);
            this.transactionId = transactionId;
            this.depositStatus = depositStatus;
            this.msg = msg;
            this.status = status;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showTransactionDetails(this.transactionId, this.depositStatus, this.msg, this.status);
        }
    }

    /**
     * No fields; each queued instance replays resetForm once.
     */
    public class ResetFormCmd extends ViewCommand {
        public ResetFormCmd() {
            super("resetForm", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).resetForm();
        }
    }

    /**
     * Replays showStatusCode with the captured int, one instance per call.
     */
    public class ShowStatusCodeCmd extends ViewCommand {
        public final int statusCode;

        public ShowStatusCodeCmd(int statusCode) {
            super("showStatusCode", AddToEndStrategy.class);
            this.statusCode = statusCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showStatusCode(this.statusCode);
        }
    }

    /**
     * Holds id and body, so each replay repeats submitAdyenPayment with the same pair.
     */
    public class SubmitAdyenPaymentCmd extends ViewCommand {
        public final String id;
        public final AdyenPostBody body;

        public SubmitAdyenPaymentCmd(String id, AdyenPostBody body) {
            super("submitAdyenPayment", AddToEndStrategy.class);
            this.id = id;
            this.body = body;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).submitAdyenPayment(this.id, this.body);
        }
    }

    /**
     * Replays showCardError with the captured id, one instance per call.
     */
    public class ShowCardErrorCmd extends ViewCommand {
        public final String id;

        public ShowCardErrorCmd(String id) {
            super("showCardError", AddToEndStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showCardError(this.id);
        }
    }

    /**
     * Tagged 'showErrorDialog' like ShowErrorDialogCmd2; this one replays the two-int overload.
     */
    public class ShowErrorDialogCmd extends ViewCommand {
        public final int titleRes;
        public final int descRes;

        public ShowErrorDialogCmd(int titleRes, int descRes) {
            super("showErrorDialog", AddToEndStrategy.class);
            this.titleRes = titleRes;
            this.descRes = descRes;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showErrorDialog(this.titleRes, this.descRes);
        }
    }

    /**
     * Holds the list by reference; unlike SetPendingWithdrawsCommand, every instance stays queued.
     */
    public class ShowPendingWithdrawsCmd extends ViewCommand {
        public final List<PendingWithdraw> pendingWithdraws;

        public ShowPendingWithdrawsCmd(List<PendingWithdraw> pendingWithdraws) {
            super("showPendingWithdraws", AddToEndStrategy.class);
            this.pendingWithdraws = pendingWithdraws;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showPendingWithdraws(this.pendingWithdraws);
        }
    }

    /**
     * One instance per showToast call, replayed in call order.
     */
    public class ShowToastCmd extends ViewCommand {
        public final String message;

        public ShowToastCmd(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showToast(this.message);
        }
    }

    /**
     * Replays showHintText with the captured text, one instance per call.
     */
    public class ShowHintTextCmd extends ViewCommand {
        public final String text;

        public ShowHintTextCmd(String text) {
            super("showHintText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showHintText(this.text);
        }
    }

    /**
     * Replays showBankName with the captured name; earlier names stay queued as well.
     */
    public class ShowBankNameCmd extends ViewCommand {
        public final String bankName;

        public ShowBankNameCmd(String bankName) {
            super("showBankName", AddToEndStrategy.class);
            this.bankName = bankName;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showBankName(this.bankName);
        }
    }

    /**
     * No fields; each instance replays showNoInternet once.
     */
    public class ShowNoInternetCmd extends ViewCommand {
        public ShowNoInternetCmd() {
            super("showNoInternet", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showNoInternet();
        }
    }

    /**
     * No fields; replays clearErrors at its queued position.
     */
    public class ClearErrorsCmd extends ViewCommand {
        public ClearErrorsCmd() {
            super("clearErrors", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).clearErrors();
        }
    }

    /**
     * Replays showWarningText with the captured warning, one instance per call.
     */
    public class ShowWarningTextCmd extends ViewCommand {
        public final String warning;

        public ShowWarningTextCmd(String warning) {
            super("showWarningText", AddToEndStrategy.class);
            this.warning = warning;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showWarningText(this.warning);
        }
    }

    /**
     * No fields; replays the plural showNoPendingWithdraws, and every instance stays queued.
     */
    public class ShowNoPendingWithdrawsCmd extends ViewCommand {
        public ShowNoPendingWithdrawsCmd() {
            super("showNoPendingWithdraws", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showNoPendingWithdraws();
        }
    }

    /**
     * No fields; each queued instance repeats hideKeyboard.
     */
    public class HideKeyboardCmd extends ViewCommand {
        public HideKeyboardCmd() {
            super("hideKeyboard", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).hideKeyboard();
        }
    }

    /**
     * Replays the int-and-String overload of showErrorDialog; it shares the tag of
     * ShowErrorDialogCmd.
     */
    public class ShowErrorDialogCmd2 extends ViewCommand {
        public final int title;
        public final String desc;

        public ShowErrorDialogCmd2(int title, String desc) {
            super("showErrorDialog", AddToEndStrategy.class);
            this.title = title;
            this.desc = desc;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showErrorDialog(this.title, this.desc);
        }
    }

    /**
     * No fields; each queued instance repeats showLoadingDialog on replay.
     */
    public class ShowLoadingDialogCmd extends ViewCommand {
        public ShowLoadingDialogCmd() {
            super("showLoadingDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showLoadingDialog();
        }
    }

    /**
     * No fields; each queued instance repeats hideProgress on replay.
     */
    public class HideProgressCmd extends ViewCommand {
        public HideProgressCmd() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).hideProgress();
        }
    }

    /**
     * Stores min and max and passes them back in that order.
     */
    public class ShowMinMaxErrorCmd extends ViewCommand {
        public final int min;
        public final int max;

        public ShowMinMaxErrorCmd(int min, int max) {
            super("showMinMaxError", AddToEndStrategy.class);
            this.min = min;
            this.max = max;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showMinMaxError(this.min, this.max);
        }
    }

    /**
     * Holds all six card-detail values and passes them back in the constructor's order.
     */
    public class ShowCardDetailsCmd extends ViewCommand {
        public final String number;
        public final String name;
        public final String expiry;
        public final String verificationCode;
        public final String displayName;
        public final Double amount;

        public ShowCardDetailsCmd(String number, String name, String expiry, String verificationCode, String displayName, Double amount) {
            super("showCardDetails", AddToEndStrategy.class);
            this.number = number;
            this.name = name;
            this.expiry = expiry;
            this.verificationCode = verificationCode;
            this.displayName = displayName;
            this.amount = amount;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showCardDetails(this.number, this.name, this.expiry, this.verificationCode, this.displayName, this.amount);
        }
    }

    /**
     * Replays showSuccessMessage with the captured message, one instance per call.
     */
    public class ShowSuccessMessageCmd extends ViewCommand {
        public final String message;

        public ShowSuccessMessageCmd(String message) {
            super("showSuccessMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showSuccessMessage(this.message);
        }
    }

    /**
     * String form of the 'showErrorMessage' commands; ShowErrorMessageCmd2 is the int form.
     */
    public class ShowErrorMessageCmd extends ViewCommand {
        public final String message;

        public ShowErrorMessageCmd(String message) {
            super("showErrorMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showErrorMessage(this.message);
        }
    }

    /**
     * Keeps the card response and url and replays showCardDeposit with both.
     */
    public class ShowCardDepositCmd extends ViewCommand {
        public final CreditDebitCardsResponse saveCard;
        public final String url;

        public ShowCardDepositCmd(CreditDebitCardsResponse saveCard, String url) {
            super("showCardDeposit", AddToEndStrategy.class);
            this.saveCard = saveCard;
            this.url = url;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showCardDeposit(this.saveCard, this.url);
        }
    }

    /**
     * Replays showErrorCode; it is unrelated to ShowErrorCodeCommand above, which replays
     * showErrorMsg(int).
     */
    public class ShowErrorCodeCmd extends ViewCommand {
        public final int statusCode;

        public ShowErrorCodeCmd(int statusCode) {
            super("showErrorCode", AddToEndStrategy.class);
            this.statusCode = statusCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showErrorCode(this.statusCode);
        }
    }

    /**
     * No fields; repeats hideSkeleton on replay.
     */
    public class HideSkeletonCmd extends ViewCommand {
        public HideSkeletonCmd() {
            super("hideSkeleton", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).hideSkeleton();
        }
    }

    /**
     * No fields; repeats showEmptyState on replay.
     */
    public class ShowEmptyStateCmd extends ViewCommand {
        public ShowEmptyStateCmd() {
            super("showEmptyState", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showEmptyState();
        }
    }

    /**
     * No fields; repeats showRetry on replay.
     */
    public class ShowRetryCmd extends ViewCommand {
        public ShowRetryCmd() {
            super("showRetry", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showRetry();
        }
    }

    /**
     * No fields; repeats clearInputs on replay.
     */
    public class ClearInputsCmd extends ViewCommand {
        public ClearInputsCmd() {
            super("clearInputs", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).clearInputs();
        }
    }

    /**
     * The only command here with OneExecutionStateStrategy, so a completed withdraw is not
     * replayed to views that attach after it was delivered.
     */
    public class OnWithdrawCompletedCmd extends ViewCommand {
        public OnWithdrawCompletedCmd() {
            super("onWithdrawCompleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).onWithdrawCompleted();
        }
    }

    /**
     * Replays setProgressVisible with the captured flag, one instance per call.
     */
    public class SetProgressVisibleCmd extends ViewCommand {
        public final boolean visible;

        public SetProgressVisibleCmd(boolean visible) {
            super("setProgressVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).setProgressVisible(this.visible);
        }
    }

    /**
     * Int form of the 'showErrorMessage' commands; it replays showErrorMessage(int).
     */
    public class ShowErrorMessageCmd2 extends ViewCommand {
        public final int messageResId;

        public ShowErrorMessageCmd2(int messageResId) {
            super("showErrorMessage", AddToEndStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView) view).showErrorMessage(this.messageResId);
        }
    }
}
