package app.account.alerts;

import app.ui.mvp.ReplaceOnAddStrategy;

// Each call is recorded through its command's strategy before and after being applied to the attached views.
public class RegistrationViewProxy extends f.d.a.l.a<RegistrationView> implements RegistrationView {

    /**
     * Every override below follows this order: build the command, record it, stop if i() is true,
     * call each view, then run the after-step.
     */
    @Override
    public void showResetPassword(String str, int i) {
        // The command captures the arguments now, so the same values can be applied to a view
        // again later.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.b.a(showResetPasswordCommand).a(this.b.a_3, showResetPasswordCommand);
        // The command is already recorded at this point, so it is kept even when no view gets the
        // call now.
        if (i()) {
            return;
        }
        // Views get the raw arguments here. The command's a() repeats the same call with its
        // stored copies.
        for (RegistrationView view : this.c) {
            view.showResetPassword(str, i);
        }
        // Reached only if every view returned normally. An exception from a view skips this step
        // and leaves just the first record.
        this.b.a(showResetPasswordCommand).b(this.b.a_3, showResetPasswordCommand);
    }

    @Override
    public void showGenericError(int i) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        this.b.a(showRequestUnknownErrorCommand).a(this.b.a_3, showRequestUnknownErrorCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showGenericError(i);
        }
        this.b.a(showRequestUnknownErrorCommand).b(this.b.a_3, showRequestUnknownErrorCommand);
    }

    @Override
    public void showLoading(boolean z) {
        LoadingCommand loadingCommand = new LoadingCommand(z);
        this.b.a(loadingCommand).a(this.b.a_3, loadingCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showLoading(z);
        }
        this.b.a(loadingCommand).b(this.b.a_3, loadingCommand);
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(z);
        this.b.a(showUserDormantDialogCommand).a(this.b.a_3, showUserDormantDialogCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showUserDormant(z);
        }
        this.b.a(showUserDormantDialogCommand).b(this.b.a_3, showUserDormantDialogCommand);
    }

    @Override
    public void onRegaTCStepSuccess(String str, String str2, String str3) {
        OnRegaTCStepSuccessCommand onRegaTCStepSuccessCommand = new OnRegaTCStepSuccessCommand(str, str2, str3);
        this.b.a(onRegaTCStepSuccessCommand).a(this.b.a_3, onRegaTCStepSuccessCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.onRegaTCStepSuccess(str, str2, str3);
        }
        this.b.a(onRegaTCStepSuccessCommand).b(this.b.a_3, onRegaTCStepSuccessCommand);
    }

    @Override
    public void setParams(String str, String str2) {
        SetParamsCommand setParamsCommand = new SetParamsCommand(str, str2);
        this.b.a(setParamsCommand).a(this.b.a_3, setParamsCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.setParams(str, str2);
        }
        this.b.a(setParamsCommand).b(this.b.a_3, setParamsCommand);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.b.a(showSelfExcludedErrCommand).a(this.b.a_3, showSelfExcludedErrCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showSelfExcluded();
        }
        this.b.a(showSelfExcludedErrCommand).b(this.b.a_3, showSelfExcludedErrCommand);
    }

    @Override
    public void showRafikiError(int i) {
        ShowRafikiErrorCommand showRafikiErrorCommand = new ShowRafikiErrorCommand(i);
        this.b.a(showRafikiErrorCommand).a(this.b.a_3, showRafikiErrorCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showRafikiError(i);
        }
        this.b.a(showRafikiErrorCommand).b(this.b.a_3, showRafikiErrorCommand);
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        this.b.a(onTokenExpiredCommand).a(this.b.a_3, onTokenExpiredCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showTokenExpired(z, str, str2);
        }
        this.b.a(onTokenExpiredCommand).b(this.b.a_3, onTokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        this.b.a(showSkeletonViewCommand).a(this.b.a_3, showSkeletonViewCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showSkeletonView(z);
        }
        this.b.a(showSkeletonViewCommand).b(this.b.a_3, showSkeletonViewCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporarilyShutdownCommand showTemporarilyShutdownCommand = new ShowTemporarilyShutdownCommand();
        this.b.a(showTemporarilyShutdownCommand).a(this.b.a_3, showTemporarilyShutdownCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showTemporaryShutdown();
        }
        this.b.a(showTemporarilyShutdownCommand).b(this.b.a_3, showTemporarilyShutdownCommand);
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.b.a(showRequestErrorCommand).a(this.b.a_3, showRequestErrorCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showRequestError(i);
        }
        this.b.a(showRequestErrorCommand).b(this.b.a_3, showRequestErrorCommand);
    }

    @Override
    public void showLiveChatError(String str) {
        HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(str);
        this.b.a(handleErrForLiveChatButtonCommand).a(this.b.a_3, handleErrForLiveChatButtonCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showLiveChatError(str);
        }
        this.b.a(handleErrForLiveChatButtonCommand).b(this.b.a_3, handleErrForLiveChatButtonCommand);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.b.a(showUserBlockedErrCommand).a(this.b.a_3, showUserBlockedErrCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showUserBlocked();
        }
        this.b.a(showUserBlockedErrCommand).b(this.b.a_3, showUserBlockedErrCommand);
    }

    @Override
    public void showErrorWithMessage(String str, int i) {
        ShowRequestUnknownErrorWithArgsCommand showRequestUnknownErrorWithArgsCommand = new ShowRequestUnknownErrorWithArgsCommand(str, i);
        this.b.a(showRequestUnknownErrorWithArgsCommand).a(this.b.a_3, showRequestUnknownErrorWithArgsCommand);
        if (i()) {
            return;
        }
        for (RegistrationView view : this.c) {
            view.showErrorWithMessage(str, i);
        }
        this.b.a(showRequestUnknownErrorWithArgsCommand).b(this.b.a_3, showRequestUnknownErrorWithArgsCommand);
    }

    /**
     * These are inner, non-static classes, so each command holds a reference to this proxy. Only
     * this one, ShowUserDormantDialogCommand, ShowTemporarilyShutdownCommand and
     * HandleErrForLiveChatButtonCommand pass d_2. The rest pass b, except LoadingCommand.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b<RegistrationView> {
        public final int code;
        public final String text;

        /**
         * The parameter order is (text, code), and a() passes them back in that order. Keep both
         * in step with showResetPassword.
         */
        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.text = str;
            this.code = i;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showResetPassword(this.text, this.code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int i) {
            // This tag is the same string that ShowRequestUnknownErrorWithArgsCommand uses, so
            // anything matching on the tag treats the two commands alike.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showGenericError(this.errorCode);
        }
    }

    public class LoadingCommand extends f.d.a.l.b<RegistrationView> {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            // This is the only command here that passes ReplaceOnAddStrategy. The tag is a fixed
            // string, so renaming showLoading leaves "loadingCommand" unchanged.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showLoading(this.loading);
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b<RegistrationView> {
        public final boolean dormant;

        public ShowUserDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = z;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showUserDormant(this.dormant);
        }
    }

    public class OnRegaTCStepSuccessCommand extends f.d.a.l.b<RegistrationView> {
        public final String first;
        public final String second;
        public final String third;

        /**
         * The three strings are stored and replayed in call order. Swapping any two here would
         * reach the view swapped.
         */
        public OnRegaTCStepSuccessCommand(String str, String str2, String str3) {
            super("onRegaTCStepSuccess", f.d.a.l.d.b.class);
            this.first = str;
            this.second = str2;
            this.third = str3;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.onRegaTCStepSuccess(this.first, this.second, this.third);
        }
    }

    public class SetParamsCommand extends f.d.a.l.b<RegistrationView> {
        public final String first;
        public final String second;

        /**
         * The same values the presenter passes to setParams are replayed unchanged on each later
         * application.
         */
        public SetParamsCommand(String str, String str2) {
            super("setParams", f.d.a.l.d.b.class);
            this.first = str;
            this.second = str2;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.setParams(this.first, this.second);
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b<RegistrationView> {
        /**
         * Carries no data, so every application of this command is identical.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showSelfExcluded();
        }
    }

    public class ShowRafikiErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final int errorCode;

        public ShowRafikiErrorCommand(int i) {
            super("showRafikiError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showRafikiError(this.errorCode);
        }
    }

    /**
     * The tag "onTokenExpired" is independent of the method name showTokenExpired. The flag comes
     * first in both the constructor and the replay.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b<RegistrationView> {
        public final boolean flag;
        public final String first;
        public final String second;

        /**
         * Argument order must match showTokenExpired(boolean, String, String) exactly, since a()
         * forwards the fields positionally.
         */
        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.flag = z;
            this.first = str;
            this.second = str2;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showTokenExpired(this.flag, this.first, this.second);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b<RegistrationView> {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showSkeletonView(this.visible);
        }
    }

    public class ShowTemporarilyShutdownCommand extends f.d.a.l.b<RegistrationView> {
        public ShowTemporarilyShutdownCommand() {
            // The tag is a fixed string apart from the method name, so renaming
            // showTemporaryShutdown does not change it.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showTemporaryShutdown();
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b<RegistrationView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showRequestError(this.errorCode);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b<RegistrationView> {
        public final String errorMessage;

        public HandleErrForLiveChatButtonCommand(String str) {
            // The tag "handleErrForLiveChatButton" differs from showLiveChatError. Anything
            // matching on the tag sees only the tag.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = str;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showLiveChatError(this.errorMessage);
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b<RegistrationView> {
        /**
         * Carries no data, so repeated applications of this command look the same to the view.
         */
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showUserBlocked();
        }
    }

    public class ShowRequestUnknownErrorWithArgsCommand extends f.d.a.l.b<RegistrationView> {
        public final int code;
        public final String text;

        public ShowRequestUnknownErrorWithArgsCommand(String str, int i) {
            // This tag is shared with ShowRequestUnknownErrorCommand, but a() calls
            // showErrorWithMessage, not showGenericError.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.text = str;
            this.code = i;
        }

        @Override
        public void a(RegistrationView registrationView) {
            registrationView.showErrorWithMessage(this.text, this.code);
        }
    }
}
