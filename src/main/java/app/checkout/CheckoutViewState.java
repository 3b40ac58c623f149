/*
 * Buffers CheckoutView calls so they can be shown again later. Apart from the last two methods,
 * each method wraps its arguments in one of the inner ViewCommand subclasses and forwards the same
 * call to the live views. Each command's apply(view) repeats that call from the stored fields, so
 * a view that attaches later can be brought up to date from the queue. The strategy class passed
 * to each command's constructor decides what stays queued. SingleStateStrategy commands replace
 * the whole queue, while AddToEndStrategy commands accumulate. showErrorMessage and
 * setProgressVisible hand their work to ViewStateCalls.apply instead.
 */
package app.checkout;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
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

        public DormantDialogCommand(boolean visible) {
            // SingleStateStrategy clears the queue before adding this command. After
            // showUserDormant(true), a view attaching later receives only the dormant call, not
            // earlier queued errors.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showUserDormant(this.visible);
        }
    }

    /**
     * Like every command here, this is a non-static inner class, so each instance keeps a
     * reference to the CheckoutViewState that created it for as long as it stays queued.
     */
    public class LiveChatErrorCommand extends ViewCommand {
        public final String message;

        public LiveChatErrorCommand(String message) {
            // The tag string is not the view method's name, as with ShutdownCommand and
            // DormantDialogCommand; apply below alone decides which view method runs.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        /**
         * Replay goes through apply, while live delivery in showLiveChatError calls the view
         * directly. Both must pass the same arguments, or a reattached view will differ from a
         * live one.
         */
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

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showLoading(this.loading);
        }
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int code;

        public RequestErrorCommand(int code) {
            // AddToEndStrategy appends. showRequestError(1) followed by showRequestError(2) leaves
            // both commands queued, and a later view receives both calls in that order.
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showRequestError(this.code);
        }
    }

    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            // Carries no data, so replay simply calls showSelfExcluded again.
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showSelfExcluded();
        }
    }

    public class ShutdownCommand extends ViewCommand {
        public ShutdownCommand() {
            // The tag differs from the view method name; apply calls showTemporaryShutdown.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showTemporaryShutdown();
        }
    }

    public class SkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonViewCommand(boolean visible) {
            // Because commands append, showSkeletonView(true) then showSkeletonView(false) queues
            // both. A reattached view is shown and then hidden, ending on the last value.
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showSkeletonView(this.visible);
        }
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final String body;
        public final boolean loading;
        public final String title;

        /**
         * The loggedOut flag is stored in the field named loading, and message is stored in body.
         */
        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loading = loggedOut;
            this.title = title;
            this.body = message;
        }

        /**
         * Fields go back to the view in the constructor's parameter order: flag, title, then body.
         */
        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showTokenExpired(this.loading, this.title, this.body);
        }
    }

    public class UnknownErrorCommand extends ViewCommand {
        public final int code;

        public UnknownErrorCommand(int code) {
            // Shares its tag "showRequestUnknownError" with UnknownErrorMessageCommand, though
            // each calls a different view method.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showGenericError(this.code);
        }
    }

    public class UnknownErrorMessageCommand extends ViewCommand {
        public final int code;
        public final String text;

        /**
         * Argument order is text then code, matching showErrorWithMessage(message, errorCode).
         */
        public UnknownErrorMessageCommand(String text, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.text = text;
            this.code = code;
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

    public class HtmlContentCommand extends ViewCommand {
        public final String html;

        public HtmlContentCommand(String html) {
            // Single-state, so once setHtmlContent("x") runs, the queue holds only this command.
            // Previously queued request errors or skeleton toggles are dropped, and a reattached
            // view gets just the page.
            super("setHtmlContent", SingleStateStrategy.class);
            this.html = html;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).setHtmlContent(this.html);
        }
    }

    public class ResetPasswordCommand extends ViewCommand {
        public final int code;
        public final String text;

        public ResetPasswordCommand(String text, int code) {
            // Also single-state. showResetPassword stores its title argument in the text field.
            super("showResetPassword", SingleStateStrategy.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((CheckoutView) view).showResetPassword(this.text, this.code);
        }
    }

    @Override
    public void setHtmlContent(String html) {
        HtmlContentCommand command = new HtmlContentCommand(html);
        this.mViewCommands.beforeApply(command);
        // When the empty-views check holds, no view is called and the second strategy call is skipped, so only the
        // first step takes effect.
        if (mViews != null && !mViews.isEmpty()) {
            // Iterates every entry in mViews; with none, nothing is shown, but the command stays
            // recorded.
            for (CheckoutView view : this.mViews) {
                // Calls the view with the raw argument instead of command.apply(view), so this
                // line and HtmlContentCommand.apply must stay in step.
                view.setHtmlContent(html);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showGenericError(int messageIndex) {
        // The messageIndex is stored as code and handed back to showGenericError on replay.
        UnknownErrorCommand command = new UnknownErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showGenericError(messageIndex);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showLiveChatError(message);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showLoading(loading);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        RequestErrorCommand command = new RequestErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showRequestError(messageIndex);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showResetPassword(String title, int errorCode) {
        // The title parameter becomes ResetPasswordCommand.text.
        ResetPasswordCommand command = new ResetPasswordCommand(title, errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showResetPassword(title, errorCode);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showSelfExcluded();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        SkeletonViewCommand command = new SkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showSkeletonView(visible);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShutdownCommand command = new ShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // Argument order here must match TokenExpiredCommand's constructor: flag, title, message.
        TokenExpiredCommand command = new TokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showTokenExpired(loggedOut, title, message);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showUserBlocked();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        DormantDialogCommand command = new DormantDialogCommand(isDormantMoreThan150Days);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showUserDormant(isDormantMoreThan150Days);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        UnknownErrorMessageCommand command = new UnknownErrorMessageCommand(message, errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CheckoutView view : this.mViews) {
                view.showErrorWithMessage(message, errorCode);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Builds no inner command. The queue, the current views and a new ErrorMessageCommand are
        // passed to ViewStateCalls.apply, which handles both recording and delivery.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Delegates the same way as showErrorMessage, using a ProgressVisibleCommand.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
