/*
 * Moxy view state for PellaDexView. Each interface call builds a ViewCommand that carries its
 * arguments. The command goes to beforeApply on mViewCommands, then the call goes to the attached
 * views, and then the command goes to afterApply. The strategy class and tag that each command
 * gives the ViewCommand constructor govern what mViewCommands keeps of it, and its apply method
 * repeats the same view call on a given view. showErrorMessage and setProgressVisible instead hand
 * their work to ViewStateCalls.apply, with commands defined in app.ui.mvp.
 */
package app.pelladex.presenter;

import java.util.Map;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Forwards each view call to every view in mViews and also hands it to mViewCommands as a command object. Every
 * method below follows this one pattern.
 */
public class PellaDexViewDispatcher extends MvpViewState<PellaDexView> implements PellaDexView {

    /**
     * Uses the SingleStateStrategy strategy, like reset password, shutdown, live chat and odds. The
     * other commands use AddToEndSingleStrategy, except loading.
     */
    @Override
    public void showUserDormant(boolean userIsDormant) {
        ShowUserDormantCommand command = new ShowUserDormantCommand(userIsDormant);
        // The command goes to mViewCommands before the empty-views check, so mViewCommands gets it even when delivery stops.
        mViewCommands.beforeApply(command);
        // When no view is attached, the views are skipped and so is the second call on mViewCommands.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showUserDormant(userIsDormant);
        }
        // Reached only after every view in mViews has handled the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // Takes no arguments, so the command carries only its tag and strategy.
        ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void configureView(String pellaDexUrl, String customerName) {
        // Both strings are stored in the command unchanged, even when null, and replayed exactly
        // as given.
        ConfigureViewCommand command = new ConfigureViewCommand(pellaDexUrl, customerName);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.configureView(pellaDexUrl, customerName);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean removeSession, String errorMessage, String category) {
        // The command's tag is onTokenExpired, while apply replays the call through
        // showTokenExpired.
        TokenExpiredCommand command = new TokenExpiredCommand(removeSession, errorMessage, category);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showTokenExpired(removeSession, errorMessage, category);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Like showSelfExcluded, this builds an argument-free command under
        // AddToEndSingleStrategy.
        ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String message, int errorCode) {
        // The message argument is stored in the command's email field and replayed as the first
        // argument.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, errorCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showResetPassword(message, errorCode);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // The show flag is captured per call, so a replay repeats the exact true or false value
        // that was passed.
        ShowSkeletonCommand command = new ShowSkeletonCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // The command's tag is spelled showTemporalyShutdownActivity; apply still calls
        // showTemporaryShutdown.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int errCount) {
        // Its command class is ShowRequestUnknownErrorCommand, and that class's tag,
        // showRequestUnknownError, is shared with the message variant below.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errCount);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showGenericError(errCount);
        }
        mViewCommands.afterApply(command);
    }
    @Override
    public void showErrorWithMessage(String errMessage, int errCount) {
        // Uses the same tag as showGenericError's command but a different command class, which
        // carries the message as well as the count.
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(errMessage, errCount);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showErrorWithMessage(errMessage, errCount);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errCount) {
        // Carries only the error count, under its own showRequestError tag.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errCount);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showRequestError(errCount);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String title) {
        // The title is the only data, and the command is tagged handleErrForLiveChatButton.
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(title);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showLiveChatError(title);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        // Each call builds a fresh LoadingCommand, so a true call and a later false call are two
        // objects with the same loadingCommand tag; what the queue keeps of them depends on
        // ReplaceOnAddStrategy from app.ui.mvp.
        LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            view.showLoading(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * PellaDexSubscriber calls this with the event id as marketId and false for fromMyBets.
     */
    @Override
    public void showSelectedOdds(Map<Long, Object> odds, boolean fromMyBets, long marketId) {
        // The odds map is kept by reference, not copied, so apply(view) delivers whatever the map
        // holds at that time.
        SetSelectedOddsCommand command = new SetSelectedOddsCommand(odds, fromMyBets, marketId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (PellaDexView view : mViews) {
            // The same map object goes to every attached view, so a change one view makes is seen
            // by the views after it and by the stored command.
            view.showSelectedOdds(odds, fromMyBets, marketId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing dispatcher;
     * the same holds for every command class here.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        /**
         * Holds the message string passed to showResetPassword.
         */
        public final String email;
        public final int errorCount;

        public ShowResetPasswordCommand(String email, int errorCount) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.errorCount = errorCount;
        }

        /**
         * Each apply(view) casts the view to PellaDexView, so only PellaDexView instances may be
         * passed.
         */
        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showResetPassword(email, errorCount);
        }
    }
    /**
     * Stores all three showTokenExpired arguments so apply can repeat the call with the same
     * values in the same order.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean removeSession;
        public final String msg;
        public final String category;

        public TokenExpiredCommand(boolean removeSession, String msg, String category) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.removeSession = removeSession;
            this.msg = msg;
            this.category = category;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showTokenExpired(removeSession, msg, category);
        }
    }

    /**
     * Has no fields; applying it just calls showUserBlocked again.
     */
    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showUserBlocked();
        }
    }
    /**
     * Keeps the userIsDormant flag for replay through showUserDormant.
     */
    public class ShowUserDormantCommand extends ViewCommand {
        public final boolean userIsDormant;

        public ShowUserDormantCommand(boolean userIsDormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.userIsDormant = userIsDormant;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showUserDormant(userIsDormant);
        }
    }
    /**
     * Has no fields; apply repeats showSelfExcluded on the given view.
     */
    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showSelfExcluded();
        }
    }


    /**
     * Has no fields; apply repeats showTemporaryShutdown.
     */
    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showTemporaryShutdown();
        }
    }

    /**
     * Keeps the title string for showLiveChatError.
     */
    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String title;

        public HandleLiveChatErrCommand(String title) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showLiveChatError(title);
        }
    }

    /**
     * Its three fields mirror the three showSelectedOdds parameters, in order.
     */
    public class SetSelectedOddsCommand extends ViewCommand {
        public final Map<Long, Object> odds;
        /**
         * fromJalveDor holds the fromMyBets argument; only the name differs.
         */
        public final boolean fromJalveDor;
        public final long marketId;

        public SetSelectedOddsCommand(Map<Long, Object> odds, boolean fromMyBets, long marketId) {
            super("setSelectedOdds", SingleStateStrategy.class);
            this.odds = odds;
            this.fromJalveDor = fromMyBets;
            this.marketId = marketId;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showSelectedOdds(odds, fromJalveDor, marketId);
        }
    }

    /**
     * Its strategy class, ReplaceOnAddStrategy, comes from app.ui.mvp rather than from Moxy's own
     * strategy package.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showLoading(show);
        }
    }

    /**
     * Keeps the error count for showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCount;

        public ShowRequestErrorCommand(int errorCount) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCount = errorCount;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showRequestError(errorCount);
        }
    }
    /**
     * Replays through showGenericError, not through a method named after its tag.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errCount;

        public ShowRequestUnknownErrorCommand(int errCount) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errCount = errCount;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showGenericError(errCount);
        }
    }

    /**
     * Tagged showRequestUnknownError like ShowRequestUnknownErrorCommand, but replays
     * showErrorWithMessage with the stored message and count.
     */
    public class ShowRequestUnknownErrorMessageCommand extends ViewCommand {
        public final String errMessage;
        public final int errCount;

        public ShowRequestUnknownErrorMessageCommand(String errMessage, int errCount) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errMessage = errMessage;
            this.errCount = errCount;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showErrorWithMessage(errMessage, errCount);
        }
    }

    /**
     * Keeps the show flag for showSkeletonView.
     */
    public class ShowSkeletonCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonCommand(boolean show) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).showSkeletonView(show);
        }
    }

    /**
     * Stores the url and customName for configureView; both may be null and are passed through as
     * stored.
     */
    public class ConfigureViewCommand extends ViewCommand {
        public final String url;
        public final String customName;

        public ConfigureViewCommand(String url, String customName) {
            super("configureView", AddToEndSingleStrategy.class);
            this.url = url;
            this.customName = customName;
        }

        @Override
        public void apply(MvpView view) {
            ((PellaDexView) view).configureView(url, customName);
        }
    }

    /**
     * Unlike the methods above, this has no inline loop: it hands mViewCommands, mViews and a new
     * ErrorMessageCommand to ViewStateCalls.apply.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Takes the same route as showErrorMessage, with a ProgressVisibleCommand that carries the
     * visible flag.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
