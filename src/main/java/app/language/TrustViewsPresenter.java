/*
 * Acts as the Moxy view state for TrustViewsView, and is the object
 * AlertPresenterProvider.getViewState returns. Every call records a command in the inherited
 * mViewCommands and reaches each view in mViews, so a view attaching later can be brought up to
 * date from the stored commands according to each command's strategy. The nested command classes
 * repeat AlertPresenter's tags and strategies one for one, except that ConfigureTrustViewsCommand
 * takes the place of SetWebUrlCommand. configureTrustViews carries the same four kinds of value
 * that AppConfigPresenter sends to its TrustViewsView.
 */
package app.language;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;

import app.preferences.PreferenceSource;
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
 * Forwards every TrustViewsView call to each view in mViews. Each call is wrapped in a command handed
 * to mViewCommands before and after the loop, and each nested command stores the arguments so its a method can
 * repeat the call on one view. Unlike AlertPresenter, there is no setWebURL here; there is
 * configureTrustViews instead.
 */
public class TrustViewsPresenter extends MvpViewState<TrustViewsView> implements TrustViewsView {

    @Override
    public void showResetPassword(String email, int code) {
        // The command reaches mViewCommands before the empty-views check, so it is passed on even when no view is
        // called.
        ResetPasswordCommand command = new ResetPasswordCommand(email, code);
        mViewCommands.beforeApply(command);

        // When no view is attached, the loop and the second mViewCommands call are both skipped. Every forwarding
        // method in this class uses this order.
        if (mViews == null || mViews.isEmpty()) return;
        // Views are called in mViews' iteration order. If one throws, the exception ends the loop,
        // and the later views and afterApply do not run.
        for (TrustViewsView view : mViews) {
            view.showResetPassword(email, code);
        }
        // This is reached only after all views in mViews got the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int code) {
        // Despite its name, RequestUnknownErrorCommand belongs to showGenericError, and its apply
        // repeats that call with the same code.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showGenericError(code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // Loading is the only call here whose command uses ReplaceOnAddStrategy rather than a Moxy
        // strategy.
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean dormant) {
        UserDormantCommand command = new UserDormantCommand(dormant);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showUserDormant(dormant);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean expired, String title, String message) {
        // The first argument is named expired here but is stored in the command's closeable field,
        // and it is replayed unchanged.
        TokenExpiredCommand command = new TokenExpiredCommand(expired, title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showTokenExpired(expired, title, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShutdownCommand command = new ShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int tag) {
        RequestErrorCommand command = new RequestErrorCommand(tag);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showRequestError(tag);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showLiveChatError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void configureTrustViews(CustomUrl primary, CustomUrl secondary, String cdnService, PreferenceSource configStore) {
        // All four arguments, including the PreferenceSource, are held by the command. They
        // therefore stay referenced from mViewCommands for as long as it keeps the command.
        ConfigureTrustViewsCommand command = new ConfigureTrustViewsCommand(primary, secondary, cdnService, configStore);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.configureTrustViews(primary, secondary, cdnService, configStore);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int tag) {
        RequestErrorMessageCommand command = new RequestErrorMessageCommand(message, tag);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (TrustViewsView view : mViews) {
            view.showErrorWithMessage(message, tag);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Replays showResetPassword with the stored email and code. SingleStateStrategy empties the
     * stored commands before keeping this one. For example, after showSkeletonView(true),
     * showRequestError(2) and showResetPassword(email, 4), only showResetPassword(email, 4)
     * remains to replay.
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
         * The cast only succeeds for TrustViewsView instances; any other MvpView throws
         * ClassCastException. Each apply below casts the same way.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showResetPassword(email, code);
        }
    }

    /**
     * With AddToEndStrategy, every showGenericError call adds one command. Codes 8 and then 9 give
     * two stored entries, replayed 8 first.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int code;

        public RequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showGenericError(code);
        }
    }

    /**
     * Keeps message and tag together so that showErrorWithMessage is replayed with both, in the
     * original order.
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
            ((TrustViewsView) mvpView).showErrorWithMessage(message, tag);
        }
    }

    /**
     * ReplaceOnAddStrategy from app.ui.mvp decides how this command interacts with earlier stored
     * loading commands.
     */
    public class LoadingCommand extends ViewCommand {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showLoading(loading);
        }
    }

    /**
     * Uses SingleStateStrategy, so a stored dormant flag discards every command recorded before
     * it.
     */
    public class UserDormantCommand extends ViewCommand {

        public final boolean dormant;

        public UserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showUserDormant(dormant);
        }
    }

    /**
     * Has no fields, so every stored instance replays the identical no-argument showSelfExcluded.
     */
    public class SelfExcludedCommand extends ViewCommand {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showSelfExcluded();
        }
    }

    /**
     * closeable is the boolean that showTokenExpired received as expired. title and message follow
     * it in the replayed call.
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
            ((TrustViewsView) mvpView).showTokenExpired(closeable, title, message);
        }
    }

    /**
     * Each show value is appended, so a later view sees every recorded true and false in call
     * order.
     */
    public class SkeletonViewCommand extends ViewCommand {

        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showSkeletonView(show);
        }
    }

    /**
     * Takes no arguments and uses SingleStateStrategy, so recording it clears all earlier
     * commands.
     */
    public class ShutdownCommand extends ViewCommand {

        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Holds only the tag. Repeated calls with the same tag still store one command each under
     * AddToEndStrategy.
     */
    public class RequestErrorCommand extends ViewCommand {

        public final int tag;

        public RequestErrorCommand(int tag) {
            super("showRequestError", AddToEndStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showRequestError(tag);
        }
    }

    /**
     * A live-chat error is kept under SingleStateStrategy, which drops every previously recorded
     * command.
     */
    public class LiveChatErrorCommand extends ViewCommand {

        public final String message;

        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showLiveChatError(message);
        }
    }

    /**
     * Takes no arguments and is appended on each call, so duplicates are stored as separate
     * commands.
     */
    public class UserBlockedCommand extends ViewCommand {

        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).showUserBlocked();
        }
    }

    /**
     * Stores the four configureTrustViews arguments. Under AddToEndStrategy, calling twice keeps
     * both commands, so a view attaching later is configured twice, in call order, until a
     * SingleStateStrategy command clears them.
     */
    public class ConfigureTrustViewsCommand extends ViewCommand {

        public final CustomUrl primary;
        public final CustomUrl secondary;
        public final String cdnService;
        public final PreferenceSource configStore;

        public ConfigureTrustViewsCommand(CustomUrl primary, CustomUrl secondary, String cdnService, PreferenceSource configStore) {
            super("configureTrustViews", AddToEndStrategy.class);
            this.primary = primary;
            this.secondary = secondary;
            this.cdnService = cdnService;
            this.configStore = configStore;
        }

        /**
         * The stored values are passed back unchanged and in their original order, including a
         * null cdnService or a null CustomUrl.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((TrustViewsView) mvpView).configureTrustViews(primary, secondary, cdnService, configStore);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Delegates to ViewStateCalls.apply with a shared ErrorMessageCommand instead of a nested
        // command class.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Uses the same delegation with a ProgressVisibleCommand holding the visibility flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
