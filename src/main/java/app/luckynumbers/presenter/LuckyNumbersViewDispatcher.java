package app.luckynumbers.presenter;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Forwards each LuckyNumbersView call as a command object, and every method keeps the same order.
 * The command is first handed to b. Only when i() returns false does it reach each view in c, and
 * only after that loop is it handed to b a second time. A new view method needs both a method here
 * in this pattern and a matching command class below.
 */
public class LuckyNumbersViewDispatcher extends f.d.a.l.a<LuckyNumbersView> implements LuckyNumbersView {
    public LuckyNumbersViewDispatcher() {
    }

    /**
     * Loading is the only command built with ReplaceOnAddStrategy; all the others use f.d.a.l.d.a
     * or d_2.
     */
    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showLoading(loading);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showSkeletonView(visible);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showSelfExcluded();
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showUserBlocked();
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * isLnToken is stored in the command's visible field, so the argument order must match the
     * constructor's.
     */
    @Override
    public void showLuckyNumbersWidget(String url, LuckyNumbersParameters parameters, boolean isLnToken, String language) {
        ConfigureLuckyNumbersWidgetCommand command = new ConfigureLuckyNumbersWidgetCommand(url, parameters, isLnToken, language);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showLuckyNumbersWidget(url, parameters, isLnToken, language);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * isLnToken, username and repeatPassword land in force, userName and token, in that order.
     */
    @Override
    public void showTokenExpired(boolean isLnToken, String username, String repeatPassword) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLnToken, username, repeatPassword);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showTokenExpired(isLnToken, username, repeatPassword);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showUserDormant(boolean visible) {
        ShowDormantDialogCommand command = new ShowDormantDialogCommand(visible);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showUserDormant(visible);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        ErrForLiveChatButtonCommand command = new ErrForLiveChatButtonCommand(message);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showLiveChatError(message);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showTemporaryShutdown();
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showResetPassword(String username, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(username, code);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showResetPassword(username, code);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showRequestError(code);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showGenericError(code);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Built as ShowResetPasswordErrorCommand, yet the view still receives showErrorWithMessage
     * with both values unchanged.
     */
    @Override
    public void showErrorWithMessage(String username, int code) {
        ShowResetPasswordErrorCommand command = new ShowResetPasswordErrorCommand(username, code);
        this.b.a(command).a(this.b.a_3, command);
        if (!i()) {
            for (LuckyNumbersView view : this.c) {
                view.showErrorWithMessage(username, code);
            }
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Each command keeps its arguments from creation, so when a() runs later the view gets exactly
     * those values.
     */
    public class ShowDormantDialogCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = z;
        }

        /**
         * The cast assumes only LuckyNumbersView instances are passed in.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showUserDormant(this.visible);
        }
    }

    public class ErrForLiveChatButtonCommand extends f.d.a.l.b {
        public final String message;

        public ErrForLiveChatButtonCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = str;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showLiveChatError(this.message);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String username;
        public final int    code;

        public ShowResetPasswordCommand(String username, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showResetPassword(this.username, this.code);
        }
    }

    public class ShowTemporalyShutdownCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showTemporaryShutdown();
        }
    }

    /**
     * Blocked, self-excluded, token-expired, skeleton and both error commands use f.d.a.l.d.a.
     * Dormant, live chat, reset password, shutdown and widget commands use d_2.
     */
    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showSelfExcluded();
        }
    }

    /**
     * The field names differ from the view's parameter names: force carries isLnToken and token
     * carries repeatPassword.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean force;
        public final String  userName;
        public final String  token;

        public OnTokenExpiredCommand(boolean force, String userName, String token) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.force = force;
            this.userName = userName;
            this.token = token;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showTokenExpired(this.force, this.userName, this.token);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * Switching this to another strategy class changes how only the loading state is handled.
     */
    public class ShowLoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public ShowLoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showLoading(this.loading);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showRequestError(this.code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showGenericError(this.code);
        }
    }

    /**
     * Uses the same tag string as ShowRequestUnknownErrorCommand, and both are built with
     * f.d.a.l.d.a.
     */
    public class ShowResetPasswordErrorCommand extends f.d.a.l.b {
        public final String username;
        public final int    code;

        public ShowResetPasswordErrorCommand(String username, int code) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showErrorWithMessage(this.username, this.code);
        }
    }

    /**
     * visible holds isLnToken rather than a visibility flag, and it is passed through as the
     * widget's third argument.
     */
    public class ConfigureLuckyNumbersWidgetCommand extends f.d.a.l.b {
        public final String                  url;
        public final LuckyNumbersParameters  parameters;
        public final boolean                 visible;
        public final String                  language;

        public ConfigureLuckyNumbersWidgetCommand(String str, LuckyNumbersParameters response, boolean visible, String language) {
            super("configureLuckyNumbersWidget", f.d.a.l.d.d_2.class);
            this.url = str;
            this.parameters = response;
            this.visible = visible;
            this.language = language;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LuckyNumbersView) view).showLuckyNumbersWidget(this.url, this.parameters, this.visible, this.language);
        }
    }
}
