package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

// Every view call is stored as a command (so it can be replayed to views attached later) and then forwarded to the attached views.
public class WithdrawPresenter extends f.d.a.l.a<WithdrawView> implements WithdrawView {

    /**
     * Every forwarding method below follows the same steps as this one. It builds a command from
     * the arguments and passes it to b before any view is called. It stops if i() is true.
     * Otherwise it calls each view in c and then makes a second call on b with the same command.
     */
    @Override
    public void onRequestedSuccess(boolean requested) {
        OnRequestedSuccessCommand command =
                new OnRequestedSuccessCommand(requested);

        // This call comes before the i() check, so it runs on every call to the method, even when
        // no view is reached.
        b.a(command).a(b.a_3, command);

        // When i() is true the method returns here, so no view is called and the closing call on b
        // is skipped.
        if (i()) {
            return;
        }

        // Each view in c gets the same argument values the command holds, so a later replay
        // through the command matches this live call.
        for (WithdrawView view : c) {
            view.onRequestedSuccess(requested);
        }

        // This runs only after every view in c has been called; an exception thrown by a view
        // skips it.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showAmountErr(boolean tournamentAccount) {
        ShowAmountErrorWithFlagCommand command =
                new ShowAmountErrorWithFlagCommand(tournamentAccount);

        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showAmountErr(tournamentAccount);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String newPassword, int isFNB) {
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(newPassword, isFNB);

        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showResetPassword(newPassword, isFNB);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showNoPendingWithdraw() {
        ShowNoPendingWithdrawCommand command =
                new ShowNoPendingWithdrawCommand();

        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showNoPendingWithdraw();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(errorCode);

        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showRequestUnknownError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * LoadingCommand is the one command built with ReplaceOnAddStrategy, and its tag
     * "loadingCommand" is not a WithdrawView method name.
     */
    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showLoading(show);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * Both showAmountErr overloads build commands tagged "showAmountErr". This one uses
     * ShowAmountErrorCommand and the boolean one uses ShowAmountErrorWithFlagCommand.
     */
    @Override
    public void showAmountErr() {
        ShowAmountErrorCommand command = new ShowAmountErrorCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showAmountErr();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormantDialog(boolean guestUser) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(guestUser);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showUserDormantDialog(guestUser);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * The command keeps this same list object, so changes made to the list afterwards are what a
     * later replay passes to a view.
     */
    @Override
    public void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {
        SetPendingWithdrawsCommand command = new SetPendingWithdrawsCommand(pendingWithdraws);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.setPendingWithdraws(pendingWithdraws);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setBanksList(List<Bank> accounts) {
        // As with the pending list, the command keeps the caller's list object and makes no copy.
        SetBanksListCommand command = new SetBanksListCommand(accounts);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.setBanksList(accounts);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setFAQUrl(String faqUrl) {
        SetFaqUrlCommand command = new SetFaqUrlCommand(faqUrl);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.setFAQUrl(faqUrl);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showSelfExcludedErr();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onTokenExpired(boolean expired, String message, String code) {
        TokenExpiredCommand command = new TokenExpiredCommand(expired, message, code);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.onTokenExpired(expired, message, code);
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

        for (WithdrawView view : c) {
            view.showSkeletonView(show);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalShutdownCommand command = new ShowTemporalShutdownCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showTemporalyShutdownActivity();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showRequestError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showAccountErr() {
        ShowAccountErrCommand command = new ShowAccountErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showAccountErr();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void openWithdrawErr() {
        OpenWithdrawErrCommand command = new OpenWithdrawErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.openWithdrawErr();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorMsg(String msg) {
        ShowErrorMsgCommand command = new ShowErrorMsgCommand(msg);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showErrorMsg(msg);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void handleErrForLiveChatButton(String msg) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(msg);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.handleErrForLiveChatButton(msg);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showUserBlockedErr();
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * This overload shares the tag "showErrorMsg" with the String overload, although it builds a
     * ShowErrorCodeCommand.
     */
    @Override
    public void showErrorMsg(int code) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(code);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showErrorMsg(code);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelectBankErr() {
        ShowSelectBankErrCommand command = new ShowSelectBankErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showSelectBankErr();
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * ShowRequestErrorWithCodeCommand carries the tag "showRequestUnknownError", the same as the
     * int-only overload's command.
     */
    @Override
    public void showRequestUnknownError(String message, int errorCode) {
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(message, errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.showRequestUnknownError(message, errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setUserBalance(BalanceResponse balance) {
        SetUserBalanceCommand command = new SetUserBalanceCommand(balance);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (WithdrawView view : c) {
            view.setUserBalance(balance);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * This command is built with the d_2 strategy class, as are the commands for
     * handleErrForLiveChatButton, showResetPassword, showTemporalyShutdownActivity and
     * onRequestedSuccess. Every other command here uses f.d.a.l.d.a, except LoadingCommand.
     */
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean guestUser;

        public ShowUserDormantDialogCommand(boolean guestUser) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.guestUser = guestUser;
        }

        /**
         * a() replays the stored call on one view. The cast throws ClassCastException unless that
         * view is a WithdrawView, and the same holds for every command below.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showUserDormantDialog(guestUser);
        }
    }

    public class HandleLiveChatErrCommand extends f.d.a.l.b {
        public final String msg;

        public HandleLiveChatErrCommand(String msg) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.msg = msg;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).handleErrForLiveChatButton(msg);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String newPassword;
        public final int isFNB;

        public ShowResetPasswordCommand(String newPassword, int isFNB) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.newPassword = newPassword;
            this.isFNB = isFNB;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showResetPassword(newPassword, isFNB);
        }
    }

    public class ShowTemporalShutdownCommand extends f.d.a.l.b {

        public ShowTemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showSelfExcludedErr();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean expired;
        public final String message;
        public final String code;

        public TokenExpiredCommand(boolean expired, String message, String code) {
            super("onTokenExpired", f.d.a.l.d.a.class);

            this.expired = expired;
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).onTokenExpired(expired, message, code);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showSkeletonView(show);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public LoadingCommand(boolean show) {
            // ReplaceOnAddStrategy is used here instead of the f.d.a.l.d.a or d_2 class that the
            // other commands pass.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showLoading(show);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showRequestError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showRequestUnknownError(errorCode);
        }
    }

    public class ShowRequestErrorWithCodeCommand extends f.d.a.l.b {
        public final String message;
        public final int errorCode;

        public ShowRequestErrorWithCodeCommand(String message, int errorCode) {
            // The tag is the same string as ShowRequestUnknownErrorCommand's, even though this
            // command also carries a message.
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showRequestUnknownError(message, errorCode);
        }
    }

    public class SetFaqUrlCommand extends f.d.a.l.b {
        public final String faqUrl;

        public SetFaqUrlCommand(String faqUrl) {
            super("setFAQUrl", f.d.a.l.d.a.class);
            this.faqUrl = faqUrl;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).setFAQUrl(faqUrl);
        }
    }

    public class ShowNoPendingWithdrawCommand extends f.d.a.l.b {

        public ShowNoPendingWithdrawCommand() {
            super("showNoPendingWithdraw", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showNoPendingWithdraw();
        }
    }

    public class SetPendingWithdrawsCommand extends f.d.a.l.b {
        public final List<PendingWithdraw> pendingWithdraws;

        public SetPendingWithdrawsCommand(List<PendingWithdraw> pendingWithdraws) {
            // The list is stored by reference, so the view receives whatever the list holds when
            // a() runs.
            super("setPendingWithdraws", f.d.a.l.d.a.class);
            this.pendingWithdraws = pendingWithdraws;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).setPendingWithdraws(pendingWithdraws);
        }
    }

    public class SetUserBalanceCommand extends f.d.a.l.b {
        public final BalanceResponse balance;

        public SetUserBalanceCommand(BalanceResponse balance) {
            super("setUserBalance", f.d.a.l.d.a.class);
            this.balance = balance;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).setUserBalance(balance);
        }
    }

    public class ShowAccountErrCommand extends f.d.a.l.b {

        public ShowAccountErrCommand() {
            super("showAccountErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showAccountErr();
        }
    }

    public class ShowSelectBankErrCommand extends f.d.a.l.b {

        public ShowSelectBankErrCommand() {
            super("showSelectBankErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showSelectBankErr();
        }
    }

    public class SetBanksListCommand extends f.d.a.l.b {
        public final List<Bank> accounts;

        public SetBanksListCommand(List<Bank> accounts) {
            super("setBanksList", f.d.a.l.d.a.class);
            this.accounts = accounts;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).setBanksList(accounts);
        }
    }

    public class ShowAmountErrorWithFlagCommand extends f.d.a.l.b {
        public final boolean tournament;

        public ShowAmountErrorWithFlagCommand(boolean tournament) {
            // This shares the tag "showAmountErr" with ShowAmountErrorCommand. The field is named
            // tournament while the view parameter is tournamentAccount.
            super("showAmountErr", f.d.a.l.d.a.class);
            this.tournament = tournament;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showAmountErr(tournament);
        }
    }

    public class ShowAmountErrorCommand extends f.d.a.l.b {

        public ShowAmountErrorCommand() {
            super("showAmountErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showAmountErr();
        }
    }

    public class OpenWithdrawErrCommand extends f.d.a.l.b {

        public OpenWithdrawErrCommand() {
            super("openWithdrawErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).openWithdrawErr();
        }
    }

    public class ShowErrorMsgCommand extends f.d.a.l.b {
        public final String msg;

        public ShowErrorMsgCommand(String msg) {
            super("showErrorMsg", f.d.a.l.d.a.class);
            this.msg = msg;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showErrorMsg(msg);
        }
    }

    public class ShowErrorCodeCommand extends f.d.a.l.b {
        public final int code;

        public ShowErrorCodeCommand(int code) {
            // The tag matches ShowErrorMsgCommand's, although this command carries an int code.
            super("showErrorMsg", f.d.a.l.d.a.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).showErrorMsg(code);
        }
    }

    public class OnRequestedSuccessCommand extends f.d.a.l.b {
        public final boolean requested;

        public OnRequestedSuccessCommand(boolean requested) {
            // Like ShowUserDormantDialogCommand, this command uses d_2 rather than f.d.a.l.d.a.
            super("onRequestedSuccess", f.d.a.l.d.d_2.class);
            this.requested = requested;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((WithdrawView)view).onRequestedSuccess(requested);
        }
    }
}
