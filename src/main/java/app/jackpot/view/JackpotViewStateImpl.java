package app.jackpot.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * This view state turns each JackpotView call into a command and forwards the call to the views in
 * mViews. Every method follows the same order. It builds the command from the arguments and passes
 * it to mViewCommands.beforeApply(cmd). Then, only when a view is attached, it calls each view in
 * mViews with the same arguments and finishes with mViewCommands.afterApply(cmd). When the empty-views check is
 * true, no view is called and the closing step is skipped. Each command passes a tag and a
 * strategy class to super and replays its stored arguments in apply().
 */
public class JackpotViewStateImpl extends MvpViewState<JackpotView> implements JackpotView {

    public class CheckFreeJackpotCommand extends ViewCommand {
        public CheckFreeJackpotCommand() {
            super("checkFreeJp", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).checkFreeJackpot();
        }
    }

    /**
     * Fields are declared in a different order from the constructor: z is jackpot, z2 is mega
     * jackpot and z3 is jp2020, and apply() passes them back in that order.
     */
    public class PrisatiaEnabledCommand extends ViewCommand {
        public final boolean jackpotEnabled;
        public final boolean jp2020Enabled;
        public final boolean megaJackpotEnabled;

        public PrisatiaEnabledCommand(boolean z, boolean z2, boolean z3) {
            super("setPrisatiaEnabled", AddToEndStrategy.class);
            this.jackpotEnabled = z;
            this.megaJackpotEnabled = z2;
            this.jp2020Enabled = z3;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).setPrisatiaEnabled(this.jackpotEnabled, this.megaJackpotEnabled, this.jp2020Enabled);
        }
    }

    public class JackpotSummaryCommand extends ViewCommand {
        public final String selectedCurrency;
        public final JackpotSummary summary;

        public JackpotSummaryCommand(JackpotSummary jackpotSummary, String str) {
            super("setJackpotSummary", AddToEndStrategy.class);
            this.summary = jackpotSummary;
            this.selectedCurrency = str;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).setJackpotSummary(this.summary, this.selectedCurrency);
        }
    }

    /**
     * This is the only command here that uses ReplaceOnAddStrategy; the others use AddToEndStrategy or
     * SingleStateStrategy.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showLoading(this.loading);
        }
    }

    /**
     * Uses SingleStateStrategy, as the live chat error, reset password and shutdown commands do.
     */
    public class ShowDormantDialogCommand extends ViewCommand {
        public final boolean dormant;

        public ShowDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = z;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showUserDormant(this.dormant);
        }
    }

    /**
     * The tag handleErrForLiveChatButton differs from the method it replays, showLiveChatError.
     */
    public class ShowLiveChatErrorCommand extends ViewCommand {

        public final String errorMessage;

        public ShowLiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = str;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showLiveChatError(this.errorMessage);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showRequestError(this.errorCode);
        }
    }

    /**
     * The constructor takes the message first and the code second, and it uses the tag
     * showRequestUnknownError.
     */
    public class ShowRequestErrorWithCodeCommand extends ViewCommand {
        public final int errorCode;
        public final String message;

        public ShowRequestErrorWithCodeCommand(String str, int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = str;
            this.errorCode = i;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    /**
     * It shares its tag with ShowRequestErrorWithCodeCommand but replays showGenericError.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showGenericError(this.errorCode);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final int code;
        public final String username;

        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", SingleStateStrategy.class);
            this.username = str;
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showResetPassword(this.username, this.code);
        }
    }

    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showSelfExcluded();
        }
    }

    /**
     * The tag showTemporalyShutdownActivity differs from the method it replays,
     * showTemporaryShutdown.
     */
    public class ShowShutdownCommand extends ViewCommand {
        public ShowShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showTemporaryShutdown();
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showSkeletonView(this.visible);
        }
    }

    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showUserBlocked();
        }
    }

    /**
     * Keeps logout, token and refreshToken in that order, and apply() passes them back unchanged.
     */
    public class TokenExpiredCommand extends ViewCommand {

        public final boolean logout;

        public final String refreshToken;

        public final String token;

        public TokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.logout = z;
            this.token = str;
            this.refreshToken = str2;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showTokenExpired(this.logout, this.token, this.refreshToken);
        }
    }

    /**
     * The tag showProgressBarIndicator differs from the method name showProgressBar.
     */
    public class ProgressBarCommand extends ViewCommand {
        public final boolean visible;

        public ProgressBarCommand(boolean z) {
            super("showProgressBarIndicator", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView view) {
            ((JackpotView) view).showProgressBar(this.visible);
        }
    }

    @Override
    public void showProgressBar(boolean z) {
        ProgressBarCommand showProgressBarCommand = new ProgressBarCommand(z);
        this.mViewCommands.beforeApply(showProgressBarCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                // Views receive the argument itself, not a value read back from the command.
                jackpotView.showProgressBar(z);
            }
            this.mViewCommands.afterApply(showProgressBarCommand);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand resetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.mViewCommands.beforeApply(resetPasswordCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showResetPassword(str, i);
            }
            this.mViewCommands.afterApply(resetPasswordCommand);
        }
    }

    @Override
    public void showGenericError(int i) {
        // showGenericError records a ShowRequestUnknownErrorCommand, whose tag matches the
        // error-with-message command.
        ShowRequestUnknownErrorCommand requestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        this.mViewCommands.beforeApply(requestUnknownErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showGenericError(i);
            }
            this.mViewCommands.afterApply(requestUnknownErrorCommand);
        }
    }

    @Override
    public void showLoading(boolean z) {
        // The sequence is the same as in the other methods; only the command's strategy class
        // differs.
        LoadingCommand loadingCommand = new LoadingCommand(z);
        this.mViewCommands.beforeApply(loadingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showLoading(z);
            }
            this.mViewCommands.afterApply(loadingCommand);
        }
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowDormantDialogCommand showDormantDialogCommand = new ShowDormantDialogCommand(z);
        this.mViewCommands.beforeApply(showDormantDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showUserDormant(z);
            }
            this.mViewCommands.afterApply(showDormantDialogCommand);
        }
    }

    @Override
    public void setPrisatiaEnabled(boolean z, boolean z2, boolean z3) {
        // The flag order must match PrisatiaEnabledCommand's constructor: jackpot, mega jackpot,
        // jp2020.
        PrisatiaEnabledCommand prisatiaEnabledCommand = new PrisatiaEnabledCommand(z, z2, z3);
        this.mViewCommands.beforeApply(prisatiaEnabledCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.setPrisatiaEnabled(z, z2, z3);
            }
            this.mViewCommands.afterApply(prisatiaEnabledCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
        this.mViewCommands.beforeApply(showSelfExcludedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showSelfExcluded();
            }
            this.mViewCommands.afterApply(showSelfExcludedCommand);
        }
    }

    @Override
    public void setJackpotSummary(JackpotSummary jackpotSummary, String str) {
        // The command holds references to the same summary object and currency string that the
        // views receive.
        JackpotSummaryCommand jackpotSummaryCommand = new JackpotSummaryCommand(jackpotSummary, str);
        this.mViewCommands.beforeApply(jackpotSummaryCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.setJackpotSummary(jackpotSummary, str);
            }
            this.mViewCommands.afterApply(jackpotSummaryCommand);
        }
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        // Token strings are kept in the command fields and are also passed to each view.
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(z, str, str2);
        this.mViewCommands.beforeApply(tokenExpiredCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showTokenExpired(z, str, str2);
            }
            this.mViewCommands.afterApply(tokenExpiredCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        this.mViewCommands.beforeApply(showSkeletonViewCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showSkeletonView(z);
            }
            this.mViewCommands.afterApply(showSkeletonViewCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowShutdownCommand showShutdownCommand = new ShowShutdownCommand();
        this.mViewCommands.beforeApply(showShutdownCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(showShutdownCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showRequestError(i);
            }
            this.mViewCommands.afterApply(showRequestErrorCommand);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        ShowLiveChatErrorCommand showLiveChatErrorCommand = new ShowLiveChatErrorCommand(str);
        this.mViewCommands.beforeApply(showLiveChatErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showLiveChatError(str);
            }
            this.mViewCommands.afterApply(showLiveChatErrorCommand);
        }
    }

    @Override
    public void checkFreeJackpot() {
        // Takes no arguments, so the command only replays checkFreeJackpot.
        CheckFreeJackpotCommand checkFreeJackpotCommand = new CheckFreeJackpotCommand();
        this.mViewCommands.beforeApply(checkFreeJackpotCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.checkFreeJackpot();
            }
            this.mViewCommands.afterApply(checkFreeJackpotCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
        this.mViewCommands.beforeApply(showUserBlockedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showUserBlocked();
            }
            this.mViewCommands.afterApply(showUserBlockedCommand);
        }
    }

    @Override
    public void showErrorWithMessage(String str, int i) {
        // The message comes first and the code second, both for the command and for each view.
        ShowRequestErrorWithCodeCommand requestErrorWithCodeCommand = new ShowRequestErrorWithCodeCommand(str, i);
        this.mViewCommands.beforeApply(requestErrorWithCodeCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (JackpotView jackpotView : this.mViews) {
                jackpotView.showErrorWithMessage(str, i);
            }
            this.mViewCommands.afterApply(requestErrorWithCodeCommand);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
