package app.checkout;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

// Each call records its command in the queue mViewCommands and, unless the empty-views check holds, forwards it to the attached views mViews.
public class CheckoutViewState extends MvpViewState<CheckoutView> implements CheckoutView {

    /**
     * Carries the flag for showUserDormant; apply(view) applies it to whatever view is passed in,
     * which must be a CheckoutView.
     */
    public class DormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public DormantDialogCommand(boolean z) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showUserDormant(this.visible);
        }
    }

    /**
     * Holds the message for showLiveChatError and uses the same strategy class as
     * DormantDialogCommand.
     */
    public class LiveChatErrorCommand extends ViewCommand {
        public final String message;

        public LiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showLiveChatError(this.message);
        }
    }

    /**
     * This is the only command here that uses ReplaceOnAddStrategy; every other one uses SingleStateStrategy or AddToEndStrategy.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = z;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showLoading(this.loading);
        }
    }

    /**
     * The code is stored and passed on unchanged, with no range check.
     */
    public class RequestErrorCommand extends ViewCommand {
        public final int code;

        public RequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showRequestError(this.code);
        }
    }

    /**
     * It has no payload, so every instance makes the same call.
     */
    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showSelfExcluded();
        }
    }

    /**
     * The tag string differs from the view method it calls; only this class links the two.
     */
    public class ShutdownCommand extends ViewCommand {
        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showTemporaryShutdown();
        }
    }

    public class SkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonViewCommand(boolean z) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showSkeletonView(this.visible);
        }
    }

    /**
     * Arguments are loading, title, body, in the same order as showTokenExpired; swapping the two
     * strings still compiles.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final String body;
        public final boolean loading;
        public final String title;

        public TokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loading = z;
            this.title = str;
            this.body = str2;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showTokenExpired(this.loading, this.title, this.body);
        }
    }

    /**
     * This backs showGenericError despite its name, and its tag is the same as
     * UnknownErrorMessageCommand's.
     */
    public class UnknownErrorCommand extends ViewCommand {
        public final int code;

        public UnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showGenericError(this.code);
        }
    }

    /**
     * The constructor takes text before code; its tag is the same as UnknownErrorCommand's, so
     * changing either tag makes them distinct.
     */
    public class UnknownErrorMessageCommand extends ViewCommand {
        public final int code;
        public final String text;

        public UnknownErrorMessageCommand(String str, int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.text = str;
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showErrorWithMessage(this.text, this.code);
        }
    }

    public class UserBlockedCommand extends ViewCommand {
        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showUserBlocked();
        }
    }

    /**
     * The string may be null; it reaches the view unchanged.
     */
    public class HtmlContentCommand extends ViewCommand {
        public final String html;

        public HtmlContentCommand(String str) {
            super("setHtmlContent", SingleStateStrategy.class);
            this.html = str;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).setHtmlContent(this.html);
        }
    }

    /**
     * Text comes before code here, as in showResetPassword.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final int code;
        public final String text;

        public ResetPasswordCommand(String str, int i) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = str;
            this.code = i;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showResetPassword(this.text, this.code);
        }
    }

    @Override
    public void setHtmlContent(String str) {
        // The command goes to its strategy before any view runs, so it is recorded even when no
        // view is called.
        HtmlContentCommand command = new HtmlContentCommand(str);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        // When the empty-views check holds, no view is called and the second strategy call is skipped, so only the
        // first step takes effect.
        if (mViews != null && !mViews.isEmpty()) {
            // Iterates every entry in mViews; with none, nothing is shown, but the command stays
            // recorded.
            for (CheckoutView htmlContent : this.mViews) {
                htmlContent.setHtmlContent(str);
            }
            // This runs only after every view has handled the call, never before.
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    /**
     * Same record, dispatch and finish order as setHtmlContent; note that the command built here
     * is UnknownErrorCommand.
     */
    @Override
    public void showGenericError(int i) {
        UnknownErrorCommand command = new UnknownErrorCommand(i);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showGenericError : this.mViews) {
                showGenericError.showGenericError(i);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(str);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showLiveChatError : this.mViews) {
                showLiveChatError.showLiveChatError(str);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    /**
     * Each call builds a new LoadingCommand, so the strategy sees every toggle as a separate
     * command.
     */
    @Override
    public void showLoading(boolean z) {
        LoadingCommand command = new LoadingCommand(z);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showLoading : this.mViews) {
                showLoading.showLoading(z);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    @Override
    public void showRequestError(int i) {
        RequestErrorCommand command = new RequestErrorCommand(i);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showRequestError : this.mViews) {
                showRequestError.showRequestError(i);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        ResetPasswordCommand command = new ResetPasswordCommand(str, i);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showResetPassword : this.mViews) {
                showResetPassword.showResetPassword(str, i);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showSelfExcluded : this.mViews) {
                showSelfExcluded.showSelfExcluded();
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        SkeletonViewCommand command = new SkeletonViewCommand(z);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showSkeletonView : this.mViews) {
                showSkeletonView.showSkeletonView(z);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    /**
     * The matching command class is ShutdownCommand, whose tag differs from this method's name.
     */
    @Override
    public void showTemporaryShutdown() {
        ShutdownCommand command = new ShutdownCommand();
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showTemporaryShutdown : this.mViews) {
                showTemporaryShutdown.showTemporaryShutdown();
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    /**
     * The two strings reach the command in call order: title first, then body.
     */
    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        TokenExpiredCommand command = new TokenExpiredCommand(z, str, str2);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showTokenExpired : this.mViews) {
                showTokenExpired.showTokenExpired(z, str, str2);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showUserBlocked : this.mViews) {
                showUserBlocked.showUserBlocked();
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    /**
     * DormantDialogCommand backs this method; its tag adds "Dialog" to the method name.
     */
    @Override
    public void showUserDormant(boolean z) {
        DormantDialogCommand command = new DormantDialogCommand(z);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showUserDormant : this.mViews) {
                showUserDormant.showUserDormant(z);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
        }
    }

    /**
     * Backed by UnknownErrorMessageCommand, which shares its tag with the command used by
     * showGenericError.
     */
    @Override
    public void showErrorWithMessage(String str, int i) {
        UnknownErrorMessageCommand command = new UnknownErrorMessageCommand(str, i);
        ViewCommands<CheckoutView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView showErrorWithMessage : this.mViews) {
                showErrorWithMessage.showErrorWithMessage(str, i);
            }
            ViewCommands<CheckoutView> commandQueue2 = this.mViewCommands;
            commandQueue2.afterApply(command);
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
