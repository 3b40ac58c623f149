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

// Every view call is stored as a command (so it can be replayed to views attached later) and then forwarded to the attached views.
public class WithdrawPresenter extends MvpViewState<WithdrawView> implements WithdrawView {

    /**
     * Every forwarding method below follows the same steps as this one. It builds a command from
     * the arguments and passes it to mViewCommands before any view is called. It stops if no view is attached.
     * Otherwise it calls each view in mViews and then makes a second call on mViewCommands with the same command.
     */
    @Override
    public void onRequestedSuccess(boolean requested) {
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
     * LoadingCommand is the one command built with ReplaceOnAddStrategy, and its tag
     * "loadingCommand" is not a WithdrawView method name.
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
     * Both showAmountErr overloads build commands tagged "showAmountErr". This one uses
     * ShowAmountErrorCommand and the boolean one uses ShowAmountErrorWithFlagCommand.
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
     * The command keeps this same list object, so changes made to the list afterwards are what a
     * later replay passes to a view.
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

    @Override
    public void setBanksList(List<Bank> accounts) {
        // As with the pending list, the command keeps the caller's list object and makes no copy.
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

    @Override
    public void showTokenExpired(boolean expired, String message, String code) {
        TokenExpiredCommand command = new TokenExpiredCommand(expired, message, code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawView view : mViews) {
            view.showTokenExpired(expired, message, code);
        }

        mViewCommands.afterApply(command);
    }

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
     * This overload shares the tag "showErrorMsg" with the String overload, although it builds a
     * ShowErrorCodeCommand.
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
     * ShowRequestErrorWithCodeCommand carries the tag "showRequestUnknownError", the same as the
     * int-only overload's command.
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

    public class ShowTemporalShutdownCommand extends ViewCommand {

        public ShowTemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final boolean expired;
        public final String message;
        public final String code;

        public TokenExpiredCommand(boolean expired, String message, String code) {
            super("onTokenExpired", AddToEndSingleStrategy.class);

            this.expired = expired;
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showTokenExpired(expired, message, code);
        }
    }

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

    public class ShowRequestErrorWithCodeCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public ShowRequestErrorWithCodeCommand(String message, int errorCode) {
            // The tag is the same string as ShowRequestUnknownErrorCommand's, even though this
            // command also carries a message.
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showErrorWithMessage(message, errorCode);
        }
    }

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

    public class ShowNoPendingWithdrawCommand extends ViewCommand {

        public ShowNoPendingWithdrawCommand() {
            super("showNoPendingWithdraw", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showNoPendingWithdraw();
        }
    }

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

    public class ShowAccountErrCommand extends ViewCommand {

        public ShowAccountErrCommand() {
            super("showAccountErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showAccountErr();
        }
    }

    public class ShowSelectBankErrCommand extends ViewCommand {

        public ShowSelectBankErrCommand() {
            super("showSelectBankErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showSelectBankErr();
        }
    }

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

    public class ShowAmountErrorWithFlagCommand extends ViewCommand {
        public final boolean tournament;

        public ShowAmountErrorWithFlagCommand(boolean tournament) {
            // This shares the tag "showAmountErr" with ShowAmountErrorCommand. The field is named
            // tournament while the view parameter is tournamentAccount.
            super("showAmountErr", AddToEndSingleStrategy.class);
            this.tournament = tournament;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showAmountErr(tournament);
        }
    }

    public class ShowAmountErrorCommand extends ViewCommand {

        public ShowAmountErrorCommand() {
            super("showAmountErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showAmountErr();
        }
    }

    public class OpenWithdrawErrCommand extends ViewCommand {

        public OpenWithdrawErrCommand() {
            super("openWithdrawErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).openWithdrawErr();
        }
    }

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

    public class ShowErrorCodeCommand extends ViewCommand {
        public final int code;

        public ShowErrorCodeCommand(int code) {
            // The tag matches ShowErrorMsgCommand's, although this command carries an int code.
            super("showErrorMsg", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((WithdrawView)view).showErrorMsg(code);
        }
    }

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
}
