package app.home.presenters;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// Records each command under its strategy, then delivers it to the attached views.
public class RafikiViewState extends MvpViewState<RafikiView> implements RafikiView{

    /**
     * Every method in this class keeps the same order. It builds the command, passes it to
     * viewCommands.a(command).a(the command list, command), and returns early if no view is attached. Otherwise it
     * calls each view in mViews and ends with the matching .b(the command list, command). The first call comes
     * before the empty-views check, so it runs even on the early return. The .mViewCommands call runs only after every
     * view in mViews was called. New methods should keep this order.
     */
    @Override
    public void showGenericError(int i2) {
        // The command keeps the error code, so its apply(view) can later call showGenericError with
        // the same value without this method.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(i2);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showGenericError(i2);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean z) {
        ShowLoadingCommand command = new ShowLoadingCommand(z);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        // ShowLoadingCommand is the only command here registered with ReplaceOnAddStrategy. All
        // others use SingleStateStrategy or AddToEndStrategy.
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showLoading(z);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String email, int code) {
        // The second argument arrives as code and is kept in the command's attempts field. It is
        // passed back unchanged to showResetPassword.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showResetPassword(email, code);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean z) {
        ShowDormantDialogCommand command = new ShowDormantDialogCommand(z);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showUserDormant(z);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showSelfExcluded();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        // The arguments go into OnTokenExpiredCommand in the same order (z, str, str2) as they
        // arrive here.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(z, str, str2);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showTokenExpired(z, str, str2);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(z);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showSkeletonView(z);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showTemporaryShutdown();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int i2) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(i2);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showRequestError(i2);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showUserBlocked();
        }
        viewCommands.afterApply(command);
    }


    @Override
    public void showConfigView(boolean b) {
        ShowConfigViewCommand command = new ShowConfigViewCommand(b);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showConfigView(b);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String str) {
        ShowLiveChatErrorCommand command = new ShowLiveChatErrorCommand(str);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showLiveChatError(str);
        }
        viewCommands.afterApply(command);
    }


    @Override
    public void showErrorWithMessage(String message, int code) {
        // The message comes first and the code second, both here and in the
        // ShowRequestErrorWithCodeCommand constructor.
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(message, code);
        ViewCommands<RafikiView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RafikiView view : mViews) {
            view.showErrorWithMessage(message, code);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The int argument is stored as attempts and handed back as the second argument of
     * showResetPassword.
     */
    public class ShowResetPasswordCommand extends ViewCommand<RafikiView> {
        public final String email;
        public final int attempts;

        public ShowResetPasswordCommand(String str, int i2) {
            // The first four command classes use strategy SingleStateStrategy. Every other command except
            // ShowLoadingCommand uses AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.email = str;
            this.attempts = i2;
        }

        @Override
        public void apply(RafikiView view) {
            view.showResetPassword(this.email, this.attempts);
        }
    }

    public class ShowDormantDialogCommand extends ViewCommand<RafikiView> {
        public final boolean dormant;

        public ShowDormantDialogCommand(boolean z) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = z;
        }

        @Override
        public void apply(RafikiView view) {
            view.showUserDormant(this.dormant);
        }
    }

    public class ShowTemporaryShutdownCommand extends ViewCommand<RafikiView> {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(RafikiView view) {
            view.showTemporaryShutdown();
        }
    }


    public class ShowLiveChatErrorCommand extends ViewCommand<RafikiView> {
        public final String errorMessage;

        public ShowLiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = str;
        }

        @Override
        public void apply(RafikiView view) {
            view.showLiveChatError(this.errorMessage);
        }
    }

    public class ShowUserBlockedErrorCommand extends ViewCommand<RafikiView> {
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RafikiView view) {
            view.showUserBlocked();
        }
    }


    public class ShowSelfExcludedErrorCommand extends ViewCommand<RafikiView> {
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RafikiView view) {
            view.showSelfExcluded();
        }
    }

    /**
     * The fields are declared as logout, reason, token, but the constructor and apply(view) use the
     * order (logout, token, reason).
     */
    public class OnTokenExpiredCommand extends ViewCommand<RafikiView> {
        public final boolean logout;
        public final String reason;
        public final String token;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.logout = z;
            // str goes to token and str2 goes to reason. apply(view) passes them back in that order,
            // so showTokenExpired gets its arguments exactly as given. If you reorder, keep these
            // two assignments paired.
            this.token = str;
            this.reason = str2;
        }

        @Override
        public void apply(RafikiView view) {
            view.showTokenExpired(this.logout, this.token, this.reason);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand<RafikiView> {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean z) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(RafikiView view) {
            view.showSkeletonView(this.visible);
        }
    }

    /**
     * This is the only command registered with ReplaceOnAddStrategy instead of SingleStateStrategy or AddToEndStrategy.
     */
    public class ShowLoadingCommand extends ViewCommand<RafikiView> {
        public final boolean shown;

        public ShowLoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.shown = z;
        }

        @Override
        public void apply(RafikiView view) {
            view.showLoading(this.shown);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<RafikiView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int i2) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = i2;
        }

        @Override
        public void apply(RafikiView view) {
            view.showRequestError(this.errorCode);
        }
    }


    public class ShowRequestUnknownErrorCommand extends ViewCommand<RafikiView> {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int i2) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = i2;
        }

        @Override
        public void apply(RafikiView view) {
            view.showGenericError(this.errorCode);
        }
    }

    /**
     * The fields are declared as code, text, but the constructor takes (str, i2), and apply(view)
     * delivers (text, code) in showErrorWithMessage's order.
     */
    public class ShowRequestErrorWithCodeCommand extends ViewCommand<RafikiView> {
        public final int code;
        public final String text;

        /**
         * The parameter order is (message, code), matching showErrorWithMessage. Swapping it would
         * put the int and the String in the wrong fields.
         */
        public ShowRequestErrorWithCodeCommand(String str, int i2) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.text = str;
            this.code = i2;
        }

        @Override
        public void apply(RafikiView view) {
            view.showErrorWithMessage(this.text, this.code);
        }
    }

    public class ShowConfigViewCommand extends ViewCommand<RafikiView> {
        public final boolean visible;

        public ShowConfigViewCommand(boolean z) {
            super("configView", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(RafikiView view) {
            view.showConfigView(this.visible);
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
