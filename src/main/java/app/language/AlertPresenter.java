/*
 * Acts as the Moxy view state for AlertView. Each AlertView call is recorded in the inherited
 * mViewCommands and then passed to each attached view in the inherited mViews. What mViewCommands
 * keeps for later replay depends on the strategy class that each nested command gives its
 * ViewCommand super constructor: SingleStateStrategy, AddToEndStrategy, or ReplaceOnAddStrategy
 * from app.ui.mvp for loading. Most methods write out the record-then-loop sequence with a command
 * class declared further down. showErrorMessage and setProgressVisible instead hand shared command
 * types to ViewStateCalls.apply.
 */
package app.language;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Forwards every AlertView call to each view in mViews. Each forward is wrapped in a command object
 * that is handed to mViewCommands once before the loop and once after it. Each nested command class keeps that
 * call's arguments in final fields, so its a method repeats exactly the original call on one view.
 */
public class AlertPresenter extends MvpViewState<AlertView> implements AlertView {

    @Override
    public void showResetPassword(String email, int code) {
        // The command is built and passed to mViewCommands before the empty-views check, so it reaches mViewCommands even when
        // the early return below skips every view.
        ResetPasswordCommand command = new ResetPasswordCommand(email, code);
        mViewCommands.beforeApply(command);

        // When no view is attached, neither the views nor the second mViewCommands call run. The other forwarding
        // methods here follow this same order.
        if (mViews == null || mViews.isEmpty()) return;
        // Views get the call in mViews' iteration order. If a view throws, the exception leaves
        // the loop, so the remaining views and afterApply are skipped.
        for (AlertView view : mViews) {
            view.showResetPassword(email, code);
        }
        // This runs only after every view in mViews has received the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int code) {
        // The command for this method is RequestUnknownErrorCommand despite the differing name;
        // its apply calls showGenericError again with the same code.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showGenericError(code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // LoadingCommand is the only command in this class built with ReplaceOnAddStrategy instead
        // of a Moxy strategy class.
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean dormant) {
        UserDormantCommand command = new UserDormantCommand(dormant);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showUserDormant(dormant);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean expired, String title, String message) {
        // The flag arrives as expired but is stored in TokenExpiredCommand.closeable; apply hands
        // it back unchanged as the first argument.
        TokenExpiredCommand command = new TokenExpiredCommand(expired, title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showTokenExpired(expired, title, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShutdownCommand command = new ShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int tag) {
        RequestErrorCommand command = new RequestErrorCommand(tag);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showRequestError(tag);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showLiveChatError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setWebURL(String url) {
        // setWebURL is declared only by AlertView, so TrustViewsPresenter has neither this method
        // nor SetWebUrlCommand.
        SetWebUrlCommand command = new SetWebUrlCommand(url);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.setWebURL(url);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int tag) {
        RequestErrorMessageCommand command = new RequestErrorMessageCommand(message, tag);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showErrorWithMessage(message, tag);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Holds the email and code of one showResetPassword call. Under Moxy's SingleStateStrategy,
     * beforeApply clears every command stored so far and keeps only this one. For example, after
     * showLoading(true), showGenericError(5) and showResetPassword(email, 7), a view attaching
     * later is replayed only showResetPassword(email, 7).
     */
    public class ResetPasswordCommand extends ViewCommand {

        public final String email;
        public final int code;

        public ResetPasswordCommand(String email, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = code;
        }

        /**
         * The cast requires the view to implement AlertView; any other MvpView throws
         * ClassCastException here. Every apply below casts the same way.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showResetPassword(email, code);
        }
    }

    /**
     * Under Moxy's AddToEndStrategy each call is appended, so stored commands accumulate. Three
     * showGenericError calls with codes 1, 2 and 3 leave three commands, which are replayed in
     * that order.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int code;

        public RequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showGenericError(code);
        }
    }

    /**
     * Keeps both the message and the tag so that apply repeats showErrorWithMessage with the
     * arguments in their original order. AddToEndStrategy adds one entry per call rather than
     * replacing earlier ones.
     */
    public class RequestErrorMessageCommand extends ViewCommand {

        public final String message;
        public final int tag;

        public RequestErrorMessageCommand(String message, int tag) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.tag = tag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showErrorWithMessage(message, tag);
        }
    }

    /**
     * The strategy is ReplaceOnAddStrategy from app.ui.mvp. Whether earlier loading commands are
     * kept or dropped is decided by that class, not by this command.
     */
    public class LoadingCommand extends ViewCommand {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showLoading(loading);
        }
    }

    /**
     * Also uses SingleStateStrategy, so storing a dormant state discards every earlier command,
     * including a stored reset-password command.
     */
    public class UserDormantCommand extends ViewCommand {

        public final boolean dormant;

        public UserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showUserDormant(dormant);
        }
    }

    /**
     * Has no fields. The tag and strategy alone define it, and every instance replays the same
     * no-argument call.
     */
    public class SelfExcludedCommand extends ViewCommand {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showSelfExcluded();
        }
    }

    /**
     * closeable holds the boolean that showTokenExpired received as expired. title and message are
     * replayed as given, including null.
     */
    public class TokenExpiredCommand extends ViewCommand {

        public final boolean closeable;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean closeable, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.closeable = closeable;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showTokenExpired(closeable, title, message);
        }
    }

    /**
     * show is replayed exactly as given. A true followed by a false stores two commands under
     * AddToEndStrategy, and they are replayed in that order with the false last.
     */
    public class SkeletonViewCommand extends ViewCommand {

        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showSkeletonView(show);
        }
    }

    /**
     * Takes no arguments and uses SingleStateStrategy, so storing it clears every command recorded
     * before it.
     */
    public class ShutdownCommand extends ViewCommand {

        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Stores only the tag, so one call adds one replayable showRequestError(tag) to the stored
     * commands.
     */
    public class RequestErrorCommand extends ViewCommand {

        public final int tag;

        public RequestErrorCommand(int tag) {
            super("showRequestError", AddToEndStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showRequestError(tag);
        }
    }

    /**
     * Stores the message under SingleStateStrategy, so a stored live-chat error replaces all
     * commands recorded earlier.
     */
    public class LiveChatErrorCommand extends ViewCommand {

        public final String message;

        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showLiveChatError(message);
        }
    }

    /**
     * Takes no arguments and uses AddToEndStrategy, so repeated calls store repeated identical
     * commands.
     */
    public class UserBlockedCommand extends ViewCommand {

        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showUserBlocked();
        }
    }

    /**
     * The url argument is kept in webUrl and passed back unchanged to setWebURL.
     */
    public class SetWebUrlCommand extends ViewCommand {

        public final String webUrl;

        public SetWebUrlCommand(String webUrl) {
            super("setWebURL", AddToEndStrategy.class);
            this.webUrl = webUrl;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).setWebURL(webUrl);
        }
    }

    /**
     * Builds no command class of its own. It passes mViewCommands, mViews and a new
     * ErrorMessageCommand from app.ui.mvp to ViewStateCalls.apply.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Uses the same delegation as showErrorMessage, with a ProgressVisibleCommand carrying the
        // visibility flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
