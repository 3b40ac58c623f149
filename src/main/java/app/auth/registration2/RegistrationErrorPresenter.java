package app.auth.registration2;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;

// View state: each call is recorded as a command and then passed on to the attached views.
public class RegistrationErrorPresenter
        extends f.d.a.l.a<RegistrationErrorView>
        implements RegistrationErrorView {

    /**
     * Every method in this class runs the same steps: wrap the arguments in a command, pass it to
     * b with b.a_3, then, unless i() returns true, call the same method on each view in c and pass
     * the command to b a second time.
     */
    @Override
    public void showResetPassword(String email, int problem) {
        // The command stores email and problem in final fields, so every later call of its a()
        // uses exactly these values.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, problem);
        b.a(command).a(b.a_3, command);
        // When i() is true the method stops here. No view in c is called and the second b call is
        // skipped, though the first one has already run.
        if (i()) return;
        // With c empty the loop does nothing, yet both b calls still run.
        for (RegistrationErrorView v : c) {
            v.showResetPassword(email, problem);
        }
        // This second b call runs only after every view in c has been called, so an exception
        // thrown by a view skips it.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPostalCodeError() {
        ShowPostalCodeErrCommand command = new ShowPostalCodeErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showPostalCodeError();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * This command's string, "showRequestUnknownError", and its strategy class f.d.a.l.d.b are the
     * same as for the command built by showErrorWithMessage.
     */
    @Override
    public void showGenericError(int messageId) {
        ShowRequestUnknownErrCommand command = new ShowRequestUnknownErrCommand(messageId);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showGenericError(messageId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTermsAndCondsError() {
        ShowTermsAndCondsErrCommand command = new ShowTermsAndCondsErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showTermsAndCondsError();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Only this method builds a command with ReplaceOnAddStrategy. Every other command here uses
     * f.d.a.l.d.b or f.d.a.l.d.d_2.
     */
    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showLoading(show);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * The command keeps the regOmeData reference it is given. A change to that object after this
     * call is visible when the command's a() runs.
     */
    @Override
    public void onRegaSecondStepSuccess(PersonalDetailsRegIoM regOmeData) {
        OnRegaSecondStepSuccessCommand command = new OnRegaSecondStepSuccessCommand(regOmeData);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.onRegaSecondStepSuccess(regOmeData);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean show) {
        // show is passed through as is, so false reaches the views just as true does.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showUserDormant(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showFirstNameError() {
        ShowFirstNameErrCommand command = new ShowFirstNameErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showFirstNameError();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResAddressError() {
        ShowResAddressErrCommand command = new ShowResAddressErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showResAddressError();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showStateError() {
        ShowStateErrCommand command = new ShowStateErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showStateError();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * firstLogin, phone and password go into the command's fl, ph and pw, in that order, and are
     * kept as given.
     */
    @Override
    public void showTokenExpired(boolean firstLogin, String phone, String password) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(firstLogin, phone, password);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showTokenExpired(firstLogin, phone, password);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporarilyShutdownCommand command = new ShowTemporarilyShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int msgTypeId) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(msgTypeId);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showRequestError(msgTypeId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onBankTransferRestrictError() {
        OnBankTransferRestrictErrCommand command = new OnBankTransferRestrictErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.onBankTransferRestrictError();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String result) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(result);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showLiveChatError(result);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showValidDocumentIdError() {
        ShowValidDocumentIdErrCommand command = new ShowValidDocumentIdErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showValidDocumentIdError();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLastNameError() {
        ShowLastNameErrCommand command = new ShowLastNameErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showLastNameError();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showReferralError() {
        ShowReferralErrCommand command = new ShowReferralErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showReferralError();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * msg comes before code here and in the command's constructor, although the command declares
     * its code field first.
     */
    @Override
    public void showErrorWithMessage(String msg, int code) {
        ShowRequestUnknownErrWithMsgCommand command
                = new ShowRequestUnknownErrWithMsgCommand(msg, code);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showErrorWithMessage(msg, code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showNationalityError(int errType) {
        ShowNationalityErrCommand command = new ShowNationalityErrCommand(errType);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showNationalityError(errType);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * day and month are both int, so swapping them at a call site still compiles and is passed
     * through unchanged.
     */
    @Override
    public void showDoBNameError(int day, int month) {
        ShowDoBNameErrCommand command = new ShowDoBNameErrCommand(day, month);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (RegistrationErrorView v : c) {
            v.showDoBNameError(day, month);
        }
        b.a(command).b(b.a_3, command);
    }

    /* ****************** *
     * Commands
     * ****************** */

    public class LoadingCommand extends f.d.a.l.b {

        public final boolean show;

        public LoadingCommand(boolean show) {
            // ReplaceOnAddStrategy is passed here, unlike the f.d.a.l.d classes the other commands
            // pass.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        /**
         * a() casts its argument to RegistrationErrorView, so any other f.d.a.f_2 throws
         * ClassCastException. Every command below makes the same cast.
         */
        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showLoading(show);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {

        public final String email;
        public final int problem;

        public ShowResetPasswordCommand(String email, int problem) {
            // ShowResetPasswordCommand, ShowUserDormantDialogCommand, HandleLiveChatErrCommand and
            // ShowTemporarilyShutdownCommand pass f.d.a.l.d.d_2. All other commands except
            // LoadingCommand pass f.d.a.l.d.b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.problem = problem;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showResetPassword(email, problem);
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {

        public final boolean show;

        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showUserDormant(show);
        }
    }

    public class ShowPostalCodeErrCommand extends f.d.a.l.b {

        public ShowPostalCodeErrCommand() {
            super("showPostalCodeErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showPostalCodeError();
        }
    }

    public class HandleLiveChatErrCommand extends f.d.a.l.b {

        public final String result;

        public HandleLiveChatErrCommand(String result) {
            // The string differs from the view method name showLiveChatError, so renaming the
            // method leaves it unchanged.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.result = result;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showLiveChatError(result);
        }
    }

    public class ShowLastNameErrCommand extends f.d.a.l.b {

        public ShowLastNameErrCommand() {
            super("showLastNameErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showLastNameError();
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showSelfExcluded();
        }
    }

    public class ShowRequestUnknownErrCommand extends f.d.a.l.b {

        public final int messageId;

        public ShowRequestUnknownErrCommand(int messageId) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.messageId = messageId;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showGenericError(messageId);
        }
    }

    public class ShowFirstNameErrCommand extends f.d.a.l.b {

        public ShowFirstNameErrCommand() {
            super("showFirstNameErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showFirstNameError();
        }
    }

    public class ShowResAddressErrCommand extends f.d.a.l.b {

        public ShowResAddressErrCommand() {
            super("showResAddressErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showResAddressError();
        }
    }

    public class ShowReferralErrCommand extends f.d.a.l.b {

        public ShowReferralErrCommand() {
            super("showReferralErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showReferralError();
        }
    }

    public class ShowTermsAndCondsErrCommand extends f.d.a.l.b {

        public ShowTermsAndCondsErrCommand() {
            // The string starts with "on" while the view method is showTermsAndCondsError. The two
            // are independent.
            super("onTermsAndCondsErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showTermsAndCondsError();
        }
    }

    public class ShowStateErrCommand extends f.d.a.l.b {

        public ShowStateErrCommand() {
            super("showStateErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showStateError();
        }
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {

        public final boolean fl;
        public final String ph;
        public final String pw;

        public OnTokenExpiredCommand(boolean fl, String ph, String pw) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.fl = fl;
            this.ph = ph;
            this.pw = pw;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showTokenExpired(fl, ph, pw);
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showUserBlocked();
        }
    }

    public class ShowValidDocumentIdErrCommand extends f.d.a.l.b {

        public ShowValidDocumentIdErrCommand() {
            super("showValidDocumentIdErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showValidDocumentIdError();
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {

        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showSkeletonView(show);
        }
    }

    public class ShowTemporarilyShutdownCommand extends f.d.a.l.b {

        public ShowTemporarilyShutdownCommand() {
            // This string is spelled apart from the method name showTemporaryShutdown and has to
            // be edited on its own.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showTemporaryShutdown();
        }
    }

    public class ShowRequestUnknownErrWithMsgCommand extends f.d.a.l.b {

        public final int code;
        public final String msg;

        public ShowRequestUnknownErrWithMsgCommand(String msg, int code) {
            // Same string and strategy class as ShowRequestUnknownErrCommand, though this command
            // also carries msg.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.msg = msg;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showErrorWithMessage(msg, code);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {

        public final int msgTypeId;

        public ShowRequestErrorCommand(int msgTypeId) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.msgTypeId = msgTypeId;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showRequestError(msgTypeId);
        }
    }

    public class OnBankTransferRestrictErrCommand extends f.d.a.l.b {

        public OnBankTransferRestrictErrCommand() {
            super("onBankTransferRestrictErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).onBankTransferRestrictError();
        }
    }

    public class ShowNationalityErrCommand extends f.d.a.l.b {

        public final int errType;

        public ShowNationalityErrCommand(int errType) {
            super("showNationalityErr", f.d.a.l.d.b.class);
            this.errType = errType;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showNationalityError(errType);
        }
    }

    public class ShowDoBNameErrCommand extends f.d.a.l.b {

        public final int day;
        public final int month;

        public ShowDoBNameErrCommand(int day, int month) {
            super("showDoBNameErr", f.d.a.l.d.b.class);
            this.day = day;
            this.month = month;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).showDoBNameError(day, month);
        }
    }

    public class OnRegaSecondStepSuccessCommand extends f.d.a.l.b {

        public final PersonalDetailsRegIoM regOmeData;

        public OnRegaSecondStepSuccessCommand(PersonalDetailsRegIoM regOmeData) {
            super("onRegaSecondStepSuccess", f.d.a.l.d.b.class);
            this.regOmeData = regOmeData;
        }

        @Override
        public void a(f.d.a.f_2 v) {
            ((RegistrationErrorView)v).onRegaSecondStepSuccess(regOmeData);
        }
    }
}
