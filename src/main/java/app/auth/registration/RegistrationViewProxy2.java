package app.auth.registration;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Every view call is wrapped in a command object before it is forwarded to the views in c. Each
 * nested command keeps its arguments in final fields, and its a(view) calls the same
 * RegistrationView4 method that the matching proxy method forwards to, so change both together.
 */
public class RegistrationViewProxy2 extends f.d.a.l.a<RegistrationView4> implements RegistrationView4 {

    /**
     * This is an inner, non-static class, so every instance holds a reference to its enclosing
     * proxy. The tag string and strategy class passed to super are fixed for each command type.
     */
    public class ShowResetPassword extends f.d.a.l.b {
        public final String message;
        public final int code;

        public ShowResetPassword(String message, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showResetPassword(message, code);
        }
    }

    /**
     * Dispatches to showErrorWithMessage, so the class name does not match the view method it
     * calls.
     */
    public class ShowRequestUnknownErrorDetail extends f.d.a.l.b {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorDetail(String message,int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showErrorWithMessage(message, code);
        }
    }

    public class ShowRequestError extends f.d.a.l.b {
        public final int code;

        public ShowRequestError(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showRequestError(code);
        }
    }

    public class ShowRequestUnknownError extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownError(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        /**
         * Calls showGenericError, not a method named after the class.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showGenericError(code);
        }
    }

    public class ShowUserBlockedErr extends f.d.a.l.b {

        public ShowUserBlockedErr() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showUserBlocked();
        }
    }

    public class HandleLiveChatError extends f.d.a.l.b {
        public final String message;

        public HandleLiveChatError(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showLiveChatError(message);
        }
    }

    public class ShowUserDormantDialog extends f.d.a.l.b {
        public final boolean flag;

        public ShowUserDormantDialog(boolean flag) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.flag = flag;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showUserDormant(flag);
        }
    }

    public class ShowTemporalyShutdown extends f.d.a.l.b {

        public ShowTemporalyShutdown() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showTemporaryShutdown();
        }
    }

    public class ShowError extends f.d.a.l.b {
        public final String message;
        public ShowError(String message) {
            super("showError", f.d.a.l.d.b.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showError(message);
        }
    }

    public class ShowIdNumberError extends f.d.a.l.b {
        public final int code;
        public ShowIdNumberError(int code) {
            super("showIdNumberErr", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showIdNumberError(code);
        }
    }

    public class ShowCustomerCareError extends f.d.a.l.b {

        public ShowCustomerCareError() {
            super("showCustomerCareError", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showCustomerCareError();
        }
    }

    public class ShowPhoneError extends f.d.a.l.b {
        public final int code;

        public ShowPhoneError(int code) {
            super("showPhoneErr", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showPhoneErr(code);
        }
    }

    public class ShowSelfExcludedErr extends f.d.a.l.b {

        public ShowSelfExcludedErr() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showSelfExcluded();
        }
    }

    /**
     * All three arguments are stored, so the view gets them in the original order: flag, userId,
     * message.
     */
    public class ShowTokenExpired extends f.d.a.l.b {
        public final boolean flag;
        public final String userId;
        public final String message;

        public ShowTokenExpired(boolean flag, String userId, String message) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.flag = flag;
            this.userId = userId;
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showTokenExpired(flag, userId, message);
        }
    }

    public class ShowLoading extends f.d.a.l.b {
        public final boolean flag;

        public ShowLoading(boolean flag) {
            // This is the only command here that uses ReplaceOnAddStrategy. Every other command
            // passes f.d.a.l.d.b or f.d.a.l.d.d_2.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.flag = flag;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showLoading(flag);
        }
    }

    public class ShowSkeletonView extends f.d.a.l.b {
        public final boolean flag;

        public ShowSkeletonView(boolean flag) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.flag = flag;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).showSkeletonView(flag);
        }
    }

    public class RequestCodeCalledSuccessfully extends f.d.a.l.b {

        public RequestCodeCalledSuccessfully() {
            super("requestCodeCalledSuccessfully", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((RegistrationView4) view).requestCodeCalledSuccessfully();
        }
    }

    /**
     * Every proxy method follows the same order. It builds the command and makes the first
     * b.a(command) call, then stops if i() returns true. Otherwise it forwards to each view in c
     * and only then makes the second call. So the first call happens even when no view is reached,
     * and in that case the second never does.
     */
    @Override
    public void showResetPassword(String message, int code) {
        ShowResetPassword command = new ShowResetPassword(message, code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        // If a view throws, the loop stops and the closing call below is skipped for this command.
        for (RegistrationView4 authView : c) {
            authView.showResetPassword(message, code);
        }
        // Runs only after every view in c has returned normally.
        b.a(command).b(b.a_3, command);
    }

    /**
     * Builds ShowRequestUnknownError, whose a(view) also ends in showGenericError.
     */
    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownError command = new ShowRequestUnknownError(code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showGenericError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Same sequence as showResetPassword. The command built here is the one created with
     * ReplaceOnAddStrategy.
     */
    @Override
    public void showLoading(boolean flag) {
        ShowLoading command = new ShowLoading(flag);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showLoading(flag);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean flag) {
        ShowUserDormantDialog command = new ShowUserDormantDialog(flag);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showUserDormant(flag);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErr command = new ShowSelfExcludedErr();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showPhoneErr(int code) {
        ShowPhoneError command = new ShowPhoneError(code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showPhoneErr(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void requestCodeCalledSuccessfully() {
        RequestCodeCalledSuccessfully command = new RequestCodeCalledSuccessfully();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.requestCodeCalledSuccessfully();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * The command keeps flag, userId and message, so a later a(view) passes the same three values.
     */
    @Override
    public void showTokenExpired(boolean flag, String userId, String message) {
        ShowTokenExpired command = new ShowTokenExpired(flag, userId, message);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showTokenExpired(flag, userId, message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean flag) {
        ShowSkeletonView command = new ShowSkeletonView(flag);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showSkeletonView(flag);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showIdNumberError(int code) {
        ShowIdNumberError command = new ShowIdNumberError(code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showIdNumberError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdown command = new ShowTemporalyShutdown();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestError command = new ShowRequestError(code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showRequestError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showError(String message) {
        ShowError command = new ShowError(message);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Builds HandleLiveChatError, and the stored message goes through unchanged.
     */
    @Override
    public void showLiveChatError(String message) {
        HandleLiveChatError command = new HandleLiveChatError(message);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showLiveChatError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showCustomerCareError() {
        ShowCustomerCareError command = new ShowCustomerCareError();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showCustomerCareError();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErr command = new ShowUserBlockedErr();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Builds the detail variant, which keeps errMessage and code together in one command.
     */
    @Override
    public void showErrorWithMessage(String errMessage,int code) {
        ShowRequestUnknownErrorDetail command = new ShowRequestUnknownErrorDetail(errMessage, code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (RegistrationView4 authView : c) {
            authView.showErrorWithMessage(errMessage, code);
        }
        b.a(command).b(b.a_3, command);
    }
}
