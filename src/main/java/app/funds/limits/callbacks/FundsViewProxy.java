package app.funds.limits.callbacks;

import java.util.Iterator;
import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Implements FundsView by wrapping each call in a command object. Every method follows the same
 * order. It builds the command and hands it to commands through a(...) with a_3. It returns if i()
 * is true, calls every view in c, and hands the same command over again through b(...) with a_3.
 */
public class FundsViewProxy extends f.d.a.l.a<FundsView> implements FundsView {
    @Override
    public void showResetPassword(String text, int code) {
        // A fresh command per call captures the arguments; objects such as lists are kept by
        // reference, not copied.
        FundsViewProxy.ShowResetPasswordCommand showResetPasswordCommand = new FundsViewProxy.ShowResetPasswordCommand(text, code);
        f.d.a.l.c_2<FundsView> commands = this.b;
        // This hand-off happens before the i() check, so it runs on every call, including ones
        // that return early.
        commands.a(showResetPasswordCommand).a(commands.a_3, showResetPasswordCommand);
        // When i() is true, no view is called and the second hand-off below is skipped.
        if (this.i()) {
            return;
        }

        // Each view in c is called in iterator order. With no views the loop is empty but the
        // second hand-off still runs.
        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showResetPassword(text, code);
        }

        commands = this.b;
        // The second hand-off reuses the command object from the first, so both steps see the same
        // instance.
        commands.a(showResetPasswordCommand).b(commands.a_3, showResetPasswordCommand);
    }

    /**
     * Builds ShowRequestUnknownErrorCommand, whose super string is shared with the command used by
     * showErrorWithMessage.
     */
    @Override
    public void showGenericError(int code) {
        FundsViewProxy.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new FundsViewProxy.ShowRequestUnknownErrorCommand(code);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showRequestUnknownErrorCommand).a(commands.a_3, showRequestUnknownErrorCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showGenericError(code);
        }

        commands = this.b;
        commands.a(showRequestUnknownErrorCommand).b(commands.a_3, showRequestUnknownErrorCommand);
    }

    /**
     * The providers list is passed on uncopied, so later changes to it are visible to the views
     * and the stored command.
     */
    @Override
    public void setWithdrawProviders(List<?> providers, boolean single, String message, boolean unverified) {
        FundsViewProxy.SetWithdrawProvidersCommand setWithdrawProvidersCommand = new FundsViewProxy.SetWithdrawProvidersCommand(providers, single, message, unverified);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(setWithdrawProvidersCommand).a(commands.a_3, setWithdrawProvidersCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.setWithdrawProviders(providers, single, message, unverified);
        }

        commands = this.b;
        commands.a(setWithdrawProvidersCommand).b(commands.a_3, setWithdrawProvidersCommand);
    }

    /**
     * The only method whose command is built with ReplaceOnAddStrategy; true and false both create
     * a LoadingCommand.
     */
    @Override
    public void showLoading(boolean show) {
        FundsViewProxy.LoadingCommand loadingCommand = new FundsViewProxy.LoadingCommand(show);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(loadingCommand).a(commands.a_3, loadingCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showLoading(show);
        }

        commands = this.b;
        commands.a(loadingCommand).b(commands.a_3, loadingCommand);
    }

    @Override
    public void showUserDormant(boolean dormant) {
        FundsViewProxy.ShowUserDormantCommand showUserDormantCommand = new FundsViewProxy.ShowUserDormantCommand(dormant);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showUserDormantCommand).a(commands.a_3, showUserDormantCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showUserDormant(dormant);
        }

        commands = this.b;
        commands.a(showUserDormantCommand).b(commands.a_3, showUserDormantCommand);
    }

    @Override
    public void setUserCannotSelectAnyPaymentForWithdraw(boolean cannotSelect) {
        FundsViewProxy.SetNoPaymentCommand setNoPaymentCommand = new FundsViewProxy.SetNoPaymentCommand(cannotSelect);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(setNoPaymentCommand).a(commands.a_3, setNoPaymentCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.setUserCannotSelectAnyPaymentForWithdraw(cannotSelect);
        }

        commands = this.b;
        commands.a(setNoPaymentCommand).b(commands.a_3, setNoPaymentCommand);
    }

    @Override
    public void showSelfExcluded() {
        FundsViewProxy.ShowExcludedCommand showExcludedCommand = new FundsViewProxy.ShowExcludedCommand();
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showExcludedCommand).a(commands.a_3, showExcludedCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showSelfExcluded();
        }

        commands = this.b;
        commands.a(showExcludedCommand).b(commands.a_3, showExcludedCommand);
    }

    /**
     * relogin, title and message reach every view unchanged.
     */
    @Override
    public void showTokenExpired(boolean relogin, String title, String message) {
        FundsViewProxy.TokenExpiredCommand tokenExpiredCommand = new FundsViewProxy.TokenExpiredCommand(relogin, title, message);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(tokenExpiredCommand).a(commands.a_3, tokenExpiredCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showTokenExpired(relogin, title, message);
        }

        commands = this.b;
        commands.a(tokenExpiredCommand).b(commands.a_3, tokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean show) {
        FundsViewProxy.ShowSkeletonCommand showSkeletonCommand = new FundsViewProxy.ShowSkeletonCommand(show);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showSkeletonCommand).a(commands.a_3, showSkeletonCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showSkeletonView(show);
        }

        commands = this.b;
        commands.a(showSkeletonCommand).b(commands.a_3, showSkeletonCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        FundsViewProxy.ShowShutdownCommand showShutdownCommand = new FundsViewProxy.ShowShutdownCommand();
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showShutdownCommand).a(commands.a_3, showShutdownCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showTemporaryShutdown();
        }

        commands = this.b;
        commands.a(showShutdownCommand).b(commands.a_3, showShutdownCommand);
    }

    @Override
    public void showRequestError(int code) {
        FundsViewProxy.ShowRequestErrorCommand showRequestErrorCommand = new FundsViewProxy.ShowRequestErrorCommand(code);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showRequestErrorCommand).a(commands.a_3, showRequestErrorCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showRequestError(code);
        }

        commands = this.b;
        commands.a(showRequestErrorCommand).b(commands.a_3, showRequestErrorCommand);
    }

    /**
     * Argument order must match FundsView, whose last two parameters carry different names.
     */
    @Override
    public void setDepositProviders(List<?> providers, boolean single, boolean enabled, boolean showHint) {
        FundsViewProxy.SetDepositProvidersCommand setDepositProvidersCommand = new FundsViewProxy.SetDepositProvidersCommand(providers, single, enabled, showHint);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(setDepositProvidersCommand).a(commands.a_3, setDepositProvidersCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.setDepositProviders(providers, single, enabled, showHint);
        }

        commands = this.b;
        commands.a(setDepositProvidersCommand).b(commands.a_3, setDepositProvidersCommand);
    }

    @Override
    public void setSupportPhone(String phone) {
        FundsViewProxy.SetSupportPhoneCommand setSupportPhoneCommand = new FundsViewProxy.SetSupportPhoneCommand(phone);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(setSupportPhoneCommand).a(commands.a_3, setSupportPhoneCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.setSupportPhone(phone);
        }

        commands = this.b;
        commands.a(setSupportPhoneCommand).b(commands.a_3, setSupportPhoneCommand);
    }

    @Override
    public void showLiveChatError(String message) {
        FundsViewProxy.ShowLiveChatErrCommand showLiveChatErrCommand = new FundsViewProxy.ShowLiveChatErrCommand(message);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showLiveChatErrCommand).a(commands.a_3, showLiveChatErrCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showLiveChatError(message);
        }

        commands = this.b;
        commands.a(showLiveChatErrCommand).b(commands.a_3, showLiveChatErrCommand);
    }

    @Override
    public void showUserBlocked() {
        FundsViewProxy.ShowBlockedCommand showBlockedCommand = new FundsViewProxy.ShowBlockedCommand();
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showBlockedCommand).a(commands.a_3, showBlockedCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showUserBlocked();
        }

        commands = this.b;
        commands.a(showBlockedCommand).b(commands.a_3, showBlockedCommand);
    }

    /**
     * Builds ShowRequestUnknownErrorCodeCommand, which shares its super string with
     * ShowRequestUnknownErrorCommand.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        FundsViewProxy.ShowRequestUnknownErrorCodeCommand showRequestUnknownErrorCodeCommand = new FundsViewProxy.ShowRequestUnknownErrorCodeCommand(message, code);
        f.d.a.l.c_2<FundsView> commands = this.b;
        commands.a(showRequestUnknownErrorCodeCommand).a(commands.a_3, showRequestUnknownErrorCodeCommand);
        if (this.i()) {
            return;
        }

        Iterator iterator = this.c.iterator();

        while (iterator.hasNext()) {
            FundsView view = (FundsView) iterator.next();
            view.showErrorWithMessage(message, code);
        }

        commands = this.b;
        commands.a(showRequestUnknownErrorCodeCommand).b(commands.a_3, showRequestUnknownErrorCodeCommand);
    }

    /**
     * Commands are non-static inner classes, so each instance holds a reference to its
     * FundsViewProxy.
     */
    public class SetSupportPhoneCommand extends f.d.a.l.b {
        public final String phone;

        public SetSupportPhoneCommand(String phone) {
            // The string given to super need not equal the method a() calls; several commands
            // below use a different one.
            super("setSupportPhone", f.d.a.l.d.b.class);
            this.phone = phone;
        }

        /**
         * a() casts its argument to FundsView, so any other view type throws ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).setSupportPhone(this.phone);
        }
    }

    /**
     * enabled and showHint map to FundsView's getLimits and isIomMethods by position only.
     */
    public class SetDepositProvidersCommand extends f.d.a.l.b {
        public final List<?> providers;
        public final boolean single;
        public final boolean enabled;
        public final boolean showHint;

        public SetDepositProvidersCommand(List<?> providers, boolean single, boolean enabled, boolean showHint) {
            super("setDepositProviders", f.d.a.l.d.b.class);
            this.providers = providers;
            this.single = single;
            this.enabled = enabled;
            this.showHint = showHint;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).setDepositProviders(
                    this.providers,
                    this.single,
                    this.enabled,
                    this.showHint
            );
        }
    }

    /**
     * message maps to FundsView's section parameter by position.
     */
    public class SetWithdrawProvidersCommand extends f.d.a.l.b {
        public final List<?> providers;
        public final boolean single;
        public final String message;
        public final boolean unverified;

        public SetWithdrawProvidersCommand(List<?> providers, boolean single, String message, boolean unverified) {
            super("setWithdrawProviders", f.d.a.l.d.b.class);
            this.providers = providers;
            this.single = single;
            this.message = message;
            this.unverified = unverified;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).setWithdrawProviders(
                    this.providers,
                    this.single,
                    this.message,
                    this.unverified
            );
        }
    }

    public class SetNoPaymentCommand extends f.d.a.l.b {
        public final boolean cannotSelect;

        public SetNoPaymentCommand(boolean cannotSelect) {
            super("setUserCannotSelectAnyPaymentForWithdraw", f.d.a.l.d.b.class);
            this.cannotSelect = cannotSelect;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).setUserCannotSelectAnyPaymentForWithdraw(this.cannotSelect);
        }
    }

    /**
     * Uses the string "showRequestUnknownError", like ShowRequestUnknownErrorCommand, but a()
     * calls showErrorWithMessage.
     */
    public class ShowRequestUnknownErrorCodeCommand extends f.d.a.l.b {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCodeCommand(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showErrorWithMessage(this.message, this.code);
        }
    }

    /**
     * a() calls showGenericError with the code only; no message is carried.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showGenericError(this.code);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showRequestError(this.code);
        }
    }

    /**
     * One of four commands built with f.d.a.l.d.d_2 rather than f.d.a.l.d.b. The others are
     * ShowLiveChatErrCommand, ShowUserDormantCommand and ShowResetPasswordCommand.
     */
    public class ShowShutdownCommand extends f.d.a.l.b {
        public ShowShutdownCommand() {
            // The string passed here differs from the method name that a() calls.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showTemporaryShutdown();
        }
    }

    public class ShowSkeletonCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowSkeletonCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showSkeletonView(this.show);
        }
    }

    /**
     * a() calls showTokenExpired, though the string given to super is "onTokenExpired".
     */
    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean relogin;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean relogin, String title, String message) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.relogin = relogin;
            this.title = title;
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showTokenExpired(this.relogin, this.title, this.message);
        }
    }

    /**
     * Carries no arguments; a() calls showSelfExcluded.
     */
    public class ShowExcludedCommand extends f.d.a.l.b {
        public ShowExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showSelfExcluded();
        }
    }

    /**
     * Carries no arguments; a() calls showUserBlocked.
     */
    public class ShowBlockedCommand extends f.d.a.l.b {
        public ShowBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showUserBlocked();
        }
    }

    /**
     * Built with d_2; a() forwards message to showLiveChatError.
     */
    public class ShowLiveChatErrCommand extends f.d.a.l.b {
        public final String message;

        public ShowLiveChatErrCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showLiveChatError(this.message);
        }
    }

    /**
     * The only command built with ReplaceOnAddStrategy rather than an f.d.a.l.d class.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showLoading(this.show);
        }
    }

    /**
     * Built with d_2; the dormant flag is passed through unchanged.
     */
    public class ShowUserDormantCommand extends f.d.a.l.b {
        public final boolean dormant;

        public ShowUserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = dormant;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showUserDormant(this.dormant);
        }
    }

    /**
     * Built with d_2; text and code are passed through unchanged.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String text;
        public final int code;

        public ShowResetPasswordCommand(String text, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((FundsView) view).showResetPassword(this.text, this.code);
        }
    }

}
