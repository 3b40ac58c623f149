package app.jackpot.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

/**
 * This view state turns each JackpotView call into a command and forwards the call to the views in
 * this.c. Every method follows the same order. It builds the command from the arguments and passes
 * it to this.b.a(cmd).a(this.b.a_3, cmd). Then, only when i() returns false, it calls each view in
 * this.c with the same arguments and finishes with this.b.a(cmd).b(this.b.a_3, cmd). When i() is
 * true, no view is called and the closing step is skipped. Each command passes a tag and a
 * strategy class to super and replays its stored arguments in a().
 */
public class JackpotViewStateImpl extends f.d.a.l.a<JackpotView> implements JackpotView {

    public class CheckFreeJackpotCommand extends f.d.a.l.b {
        public CheckFreeJackpotCommand() {
            super("checkFreeJp", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).checkFreeJackpot();
        }
    }

    /**
     * Fields are declared in a different order from the constructor: z is jackpot, z2 is mega
     * jackpot and z3 is jp2020, and a() passes them back in that order.
     */
    public class PrisatiaEnabledCommand extends f.d.a.l.b {
        public final boolean jackpotEnabled;
        public final boolean jp2020Enabled;
        public final boolean megaJackpotEnabled;

        public PrisatiaEnabledCommand(boolean z, boolean z2, boolean z3) {
            super("setPrisatiaEnabled", f.d.a.l.d.b.class);
            this.jackpotEnabled = z;
            this.megaJackpotEnabled = z2;
            this.jp2020Enabled = z3;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).setPrisatiaEnabled(this.jackpotEnabled, this.megaJackpotEnabled, this.jp2020Enabled);
        }
    }

    public class JackpotSummaryCommand extends f.d.a.l.b {
        public final String selectedCurrency;
        public final JackpotSummary summary;

        public JackpotSummaryCommand(JackpotSummary jackpotSummary, String str) {
            super("setJackpotSummary", f.d.a.l.d.b.class);
            this.summary = jackpotSummary;
            this.selectedCurrency = str;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).setJackpotSummary(this.summary, this.selectedCurrency);
        }
    }

    /**
     * This is the only command here that uses ReplaceOnAddStrategy; the others use f.d.a.l.d.b or
     * f.d.a.l.d.d_2.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showLoading(this.loading);
        }
    }

    /**
     * Uses f.d.a.l.d.d_2, as the live chat error, reset password and shutdown commands do.
     */
    public class ShowDormantDialogCommand extends f.d.a.l.b {
        public final boolean dormant;

        public ShowDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showUserDormant(this.dormant);
        }
    }

    /**
     * The tag handleErrForLiveChatButton differs from the method it replays, showLiveChatError.
     */
    public class ShowLiveChatErrorCommand extends f.d.a.l.b {

        public final String errorMessage;

        public ShowLiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = str;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showLiveChatError(this.errorMessage);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showRequestError(this.errorCode);
        }
    }

    /**
     * The constructor takes the message first and the code second, and it uses the tag
     * showRequestUnknownError.
     */
    public class ShowRequestErrorWithCodeCommand extends f.d.a.l.b {
        public final int errorCode;
        public final String message;

        public ShowRequestErrorWithCodeCommand(String str, int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = str;
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * It shares its tag with ShowRequestErrorWithCodeCommand but replays showGenericError.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showGenericError(this.errorCode);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final int code;
        public final String username;

        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = str;
            this.code = i;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showResetPassword(this.username, this.code);
        }
    }

    public class ShowSelfExcludedCommand extends f.d.a.l.b {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showSelfExcluded();
        }
    }

    /**
     * The tag showTemporalyShutdownActivity differs from the method it replays,
     * showTemporaryShutdown.
     */
    public class ShowShutdownCommand extends f.d.a.l.b {
        public ShowShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showTemporaryShutdown();
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showSkeletonView(this.visible);
        }
    }

    public class ShowUserBlockedCommand extends f.d.a.l.b {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showUserBlocked();
        }
    }

    /**
     * Keeps logout, token and refreshToken in that order, and a() passes them back unchanged.
     */
    public class TokenExpiredCommand extends f.d.a.l.b {

        public final boolean logout;

        public final String refreshToken;

        public final String token;

        public TokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.logout = z;
            this.token = str;
            this.refreshToken = str2;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showTokenExpired(this.logout, this.token, this.refreshToken);
        }
    }

    /**
     * The tag showProgressBarIndicator differs from the method name showProgressBar.
     */
    public class ProgressBarCommand extends f.d.a.l.b {
        public final boolean visible;

        public ProgressBarCommand(boolean z) {
            super("showProgressBarIndicator", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotView) view).showProgressBar(this.visible);
        }
    }

    @Override
    public void showProgressBar(boolean z) {
        ProgressBarCommand showProgressBarCommand = new ProgressBarCommand(z);
        this.b.a(showProgressBarCommand).a(this.b.a_3, showProgressBarCommand);
        if (!i()) {
            // With this.c empty, no view is called, but the closing this.b step still runs when
            // i() is false.
            for (JackpotView jackpotView : this.c) {
                // Views receive the argument itself, not a value read back from the command.
                jackpotView.showProgressBar(z);
            }
            this.b.a(showProgressBarCommand).b(this.b.a_3, showProgressBarCommand);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand resetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.b.a(resetPasswordCommand).a(this.b.a_3, resetPasswordCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showResetPassword(str, i);
            }
            this.b.a(resetPasswordCommand).b(this.b.a_3, resetPasswordCommand);
        }
    }

    @Override
    public void showGenericError(int i) {
        // showGenericError records a ShowRequestUnknownErrorCommand, whose tag matches the
        // error-with-message command.
        ShowRequestUnknownErrorCommand requestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        this.b.a(requestUnknownErrorCommand).a(this.b.a_3, requestUnknownErrorCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showGenericError(i);
            }
            this.b.a(requestUnknownErrorCommand).b(this.b.a_3, requestUnknownErrorCommand);
        }
    }

    @Override
    public void showLoading(boolean z) {
        // The sequence is the same as in the other methods; only the command's strategy class
        // differs.
        LoadingCommand loadingCommand = new LoadingCommand(z);
        this.b.a(loadingCommand).a(this.b.a_3, loadingCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showLoading(z);
            }
            this.b.a(loadingCommand).b(this.b.a_3, loadingCommand);
        }
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowDormantDialogCommand showDormantDialogCommand = new ShowDormantDialogCommand(z);
        this.b.a(showDormantDialogCommand).a(this.b.a_3, showDormantDialogCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showUserDormant(z);
            }
            this.b.a(showDormantDialogCommand).b(this.b.a_3, showDormantDialogCommand);
        }
    }

    @Override
    public void setPrisatiaEnabled(boolean z, boolean z2, boolean z3) {
        // The flag order must match PrisatiaEnabledCommand's constructor: jackpot, mega jackpot,
        // jp2020.
        PrisatiaEnabledCommand prisatiaEnabledCommand = new PrisatiaEnabledCommand(z, z2, z3);
        this.b.a(prisatiaEnabledCommand).a(this.b.a_3, prisatiaEnabledCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.setPrisatiaEnabled(z, z2, z3);
            }
            this.b.a(prisatiaEnabledCommand).b(this.b.a_3, prisatiaEnabledCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
        this.b.a(showSelfExcludedCommand).a(this.b.a_3, showSelfExcludedCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showSelfExcluded();
            }
            this.b.a(showSelfExcludedCommand).b(this.b.a_3, showSelfExcludedCommand);
        }
    }

    @Override
    public void setJackpotSummary(JackpotSummary jackpotSummary, String str) {
        // The command holds references to the same summary object and currency string that the
        // views receive.
        JackpotSummaryCommand jackpotSummaryCommand = new JackpotSummaryCommand(jackpotSummary, str);
        this.b.a(jackpotSummaryCommand).a(this.b.a_3, jackpotSummaryCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.setJackpotSummary(jackpotSummary, str);
            }
            this.b.a(jackpotSummaryCommand).b(this.b.a_3, jackpotSummaryCommand);
        }
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        // Token strings are kept in the command fields and are also passed to each view.
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(z, str, str2);
        this.b.a(tokenExpiredCommand).a(this.b.a_3, tokenExpiredCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showTokenExpired(z, str, str2);
            }
            this.b.a(tokenExpiredCommand).b(this.b.a_3, tokenExpiredCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        this.b.a(showSkeletonViewCommand).a(this.b.a_3, showSkeletonViewCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showSkeletonView(z);
            }
            this.b.a(showSkeletonViewCommand).b(this.b.a_3, showSkeletonViewCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowShutdownCommand showShutdownCommand = new ShowShutdownCommand();
        this.b.a(showShutdownCommand).a(this.b.a_3, showShutdownCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showTemporaryShutdown();
            }
            this.b.a(showShutdownCommand).b(this.b.a_3, showShutdownCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.b.a(showRequestErrorCommand).a(this.b.a_3, showRequestErrorCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showRequestError(i);
            }
            this.b.a(showRequestErrorCommand).b(this.b.a_3, showRequestErrorCommand);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        ShowLiveChatErrorCommand showLiveChatErrorCommand = new ShowLiveChatErrorCommand(str);
        this.b.a(showLiveChatErrorCommand).a(this.b.a_3, showLiveChatErrorCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showLiveChatError(str);
            }
            this.b.a(showLiveChatErrorCommand).b(this.b.a_3, showLiveChatErrorCommand);
        }
    }

    @Override
    public void checkFreeJackpot() {
        // Takes no arguments, so the command only replays checkFreeJackpot.
        CheckFreeJackpotCommand checkFreeJackpotCommand = new CheckFreeJackpotCommand();
        this.b.a(checkFreeJackpotCommand).a(this.b.a_3, checkFreeJackpotCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.checkFreeJackpot();
            }
            this.b.a(checkFreeJackpotCommand).b(this.b.a_3, checkFreeJackpotCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
        this.b.a(showUserBlockedCommand).a(this.b.a_3, showUserBlockedCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showUserBlocked();
            }
            this.b.a(showUserBlockedCommand).b(this.b.a_3, showUserBlockedCommand);
        }
    }

    @Override
    public void showErrorWithMessage(String str, int i) {
        // The message comes first and the code second, both for the command and for each view.
        ShowRequestErrorWithCodeCommand requestErrorWithCodeCommand = new ShowRequestErrorWithCodeCommand(str, i);
        this.b.a(requestErrorWithCodeCommand).a(this.b.a_3, requestErrorWithCodeCommand);
        if (!i()) {
            for (JackpotView jackpotView : this.c) {
                jackpotView.showErrorWithMessage(str, i);
            }
            this.b.a(requestErrorWithCodeCommand).b(this.b.a_3, requestErrorWithCodeCommand);
        }
    }
}
