package app.auth.view;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import java.math.BigDecimal;
import java.util.Iterator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Wraps each AuthView call in a command object that keeps its arguments. Calling that command's
 * apply(view) later repeats the same call on the given view.
 */
public class AuthViewImpl extends MvpViewState<AuthView> implements AuthView
{
    @Override
    public void showResetPassword(String str, int i) {
        // Text comes before code, matching the parameter order of showResetPassword and of the
        // command's constructor.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(str, i);
        // This runs before the empty-views check, so mViewCommands is handed the command even when the early return
        // skips every view.
        this.mViewCommands.beforeApply(command);
        // When no view is attached, no view in mViews gets the call, and the closing call on mViewCommands below is skipped
        // as well.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showResetPassword(str, i);
        }
        // Reached only after every view in mViews has received the call.
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int i) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(i);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showGenericError(i);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean z) {
        LoadingCommand loadingCommand = new LoadingCommand(z);
        this.mViewCommands.beforeApply(loadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showLoading(z);
        }
        this.mViewCommands.afterApply(loadingCommand);
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(z);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showUserDormant(z);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showSelfExcluded();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(z, str, str2);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showTokenExpired(z, str, str2);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(z);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showSkeletonView(z);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(i);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showRequestError(i);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String str) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(str);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showLiveChatError(str);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showUserBlocked();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setBalance(BigDecimal bigDecimal, boolean z, boolean z2, boolean z3, boolean z4, BigDecimal bigDecimal2) {
        // The four booleans share one type, so swapping two of them still compiles. This order
        // must match both SetBalanceCommand's constructor and AuthView.setBalance.
        SetBalanceCommand command = new SetBalanceCommand(bigDecimal, z, z2, z3, z4, bigDecimal2);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().setBalance(bigDecimal, z, z2, z3, z4, bigDecimal2);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String str, int i) {
        ShowRequestErrorWithMessageCommand command = new ShowRequestErrorWithMessageCommand(str, i);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator<AuthView> it = this.mViews.iterator();
        while (it.hasNext()) {
            it.next().showErrorWithMessage(str, i);
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Arguments are copied into final fields when the command is built. apply(view) then repeats the
     * call with those stored values, not current ones. Commands are non-static inner classes, so
     * each keeps a reference to its enclosing AuthViewImpl.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = z;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showUserDormant(this.visible);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String message;

        public HandleErrForLiveChatButtonCommand(String str) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = str;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showLiveChatError(this.message);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final int code;
        public final String text;

        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = str;
            this.code = i;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showResetPassword(this.text, this.code);
        }
    }

    /**
     * Holds no arguments, so every replay of this command makes the same call.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showSelfExcluded();
        }
    }

    /**
     * Both strings are stored as given, null included. They reach the view in the order expired,
     * access token, refresh token.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final String accessToken;
        public final boolean expired;
        public final String refreshToken;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.expired = z;
            this.accessToken = str;
            this.refreshToken = str2;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showTokenExpired(this.expired, this.accessToken, this.refreshToken);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * Unlike every other command here, this one is registered with ReplaceOnAddStrategy rather
     * than a strategy class from Moxy\'s strategy package.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            // The tag string is the only one here that differs from the wrapped method's name.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showLoading(this.loading);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = i;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showRequestError(this.code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = i;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showGenericError(this.code);
        }
    }

    public class ShowRequestErrorWithMessageCommand extends ViewCommand {
        public final int code;
        public final String message;

        /**
         * Parameters are message then code, while ShowRequestErrorCommand takes only a code.
         */
        public ShowRequestErrorWithMessageCommand(String str, int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = str;
            this.code = i;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).showErrorWithMessage(this.message, this.code);
        }
    }

    public class SetBalanceCommand extends ViewCommand {
        public final boolean cashOutAllowed;
        public final boolean depositAllowed;
        public final BigDecimal minimumAmount;
        public final boolean transferAllowed;
        public final boolean withdrawAllowed;
        public final BigDecimal balance;

        /**
         * Parameters are balance, withdraw, deposit, transfer, cash-out, minimum amount, and
         * apply(view) passes them back in that same order. For example, setBalance(100, true, false,
         * false, true, 5) is replayed with withdraw and cash-out allowed and 5 as the minimum.
         */
        public SetBalanceCommand(BigDecimal bigDecimal, boolean z, boolean z2, boolean z3, boolean z4, BigDecimal bigDecimal2) {
            super("setBalance", SingleStateStrategy.class);
            this.balance = bigDecimal;
            this.withdrawAllowed = z;
            this.depositAllowed = z2;
            this.transferAllowed = z3;
            this.cashOutAllowed = z4;
            this.minimumAmount = bigDecimal2;
        }

        @Override // ViewCommand
        public void apply(MvpView view) {
            ((AuthView) view).setBalance(this.balance, this.withdrawAllowed, this.depositAllowed, this.transferAllowed, this.cashOutAllowed, this.minimumAmount);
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
