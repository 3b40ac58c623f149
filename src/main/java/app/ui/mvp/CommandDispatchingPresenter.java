/*
 * Keeps a replayable record of display calls for the AppView screens attached to it. Every command
 * built here pairs its arguments with a tag and a strategy class, and that strategy decides how
 * beforeApply changes the queue: LoadingCommand replaces its earlier entry, while the other
 * commands use SingleStateStrategy or AddToEndStrategy. A queued command's apply repeats its
 * AppView call on whatever view it is given. setProgressVisible and showErrorMessage build no
 * command and throw AbstractMethodError.
 */
package app.ui.mvp;

import java.util.Iterator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

/**
 * Each AppView method here wraps its arguments in a command and hands it to queue mViewCommands through
 * beforeApply(...). Unless no view is attached, it then calls every attached view in mViews directly. Finally it
 * passes the same command to afterApply(...).
 */
public class CommandDispatchingPresenter extends MvpViewState<AppView> implements AppView {
    /**
     * Any call throws AbstractMethodError, an Error rather than an Exception, so catch (Exception
     * e) does not stop it; nothing is queued and no view is called.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        // No view command is dispatched for this method.
        throw new AbstractMethodError();
    }

    /**
     * Throws like setProgressVisible, so showErrorMessage cannot be routed through this class.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        // No view command is dispatched for this method.
        throw new AbstractMethodError();
    }

    @Override
    public void showResetPassword(String title, int errorCode) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, errorCode);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        // The command reaches the queue before any view sees it. When no view is attached, the method
        // returns here and the mViewCommands step below is skipped.
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        // Views are called in mViews iteration order with the arguments the command holds; an
        // exception from one view ends the loop and skips afterApply, leaving the command queued.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            // Each attached view gets the direct call here even though beforeApply has already
            // queued the command, so it does not wait for a replay.
            view.showResetPassword(title, errorCode);
        }

        // mViewCommands is read again, and the same command object goes to the second step.
        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showGenericError(int messageResId) {
        // Follows the same order as showResetPassword: queue, early return on the empty-views check, direct view
        // calls, then the mViewCommands step.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageResId);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showGenericError(messageResId);
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // Through ReplaceOnAddStrategy the queue keeps only the latest loading command:
        // showLoading(true) then showLoading(false) leaves a single LoadingCommand with loading
        // false.
        LoadingCommand command = new LoadingCommand(loading);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showLoading(loading);
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean dormant) {
        // BasePresenter.handleError passes isDormantMoreThan150Days from the UserDormantException
        // as this flag.
        ShowUserDormantCommand command = new ShowUserDormantCommand(dormant);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showUserDormant(dormant);
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showSelfExcluded();
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        // BasePresenter.handleError calls this with loggedOut true for InvalidZaIdException, false
        // for UserTokenExpiredException, and an empty message in both cases.
        ShowTokenExpiredCommand command = new ShowTokenExpiredCommand(loggedOut, title, message);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showTokenExpired(loggedOut, title, message);
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // BasePresenter.showSkeletonView calls the AppView showSkeletonView only when its view is
        // not a ListView2 or neither list flag is set.
        ShowSkeletonCommand command = new ShowSkeletonCommand(visible);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showSkeletonView(visible);
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // BasePresenter.handleError calls this for a SystemShutdownException; the command carries
        // no data.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showTemporaryShutdown();
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showRequestError(int messageIndex) {
        // BasePresenter.handleError sends only positive indexes here; zero and negative ones go to
        // showErrorWithMessage.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showRequestError(messageIndex);
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // BasePresenter.handleError passes the presenter's simple class name as message.
        ShowLiveChatErrorCommand command = new ShowLiveChatErrorCommand(message);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showLiveChatError(message);
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // BasePresenter.handleError calls this for a UserBlockedException.
        ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showUserBlocked();
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // The message ends up in the command's field named title, while errorCode keeps its name.
        ShowRequestUnknownErrorWithMessageCommand command = new ShowRequestUnknownErrorWithMessageCommand(message, errorCode);
        ViewCommands<AppView> commandQueue = this.mViewCommands;
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AppView view = (AppView) iterator.next();
            view.showErrorWithMessage(message, errorCode);
        }

        commandQueue = this.mViewCommands;
        commandQueue.afterApply(command);
    }

    /**
     * Uses SingleStateStrategy under tag "handleErrForLiveChatButton"; as a non-static inner
     * class, each instance also holds a reference to the enclosing presenter.
     */
    public class ShowLiveChatErrorCommand extends ViewCommand {
        /**
         * Final, like every command field here, so a queued command cannot be altered before it is
         * replayed.
         */
        public final String message;

        public ShowLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        /**
         * apply casts the view to AppView, so a view of any other type throws ClassCastException.
         */
        @Override
        public void apply(MvpView view) {
            ((AppView) view).showLiveChatError(this.message);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final String title;
        public final int errorCode;

        public ShowResetPasswordCommand(String title, int errorCode) {
            // SingleStateStrategy, like the live-chat, temporary-shutdown and dormant commands;
            // LoadingCommand uses ReplaceOnAddStrategy and all the others AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showResetPassword(this.title, this.errorCode);
        }
    }

    public class ShowRequestUnknownErrorWithMessageCommand extends ViewCommand {
        public final String title;
        public final int errorCode;

        public ShowRequestUnknownErrorWithMessageCommand(String title, int errorCode) {
            // Shares its tag with ShowRequestUnknownErrorCommand, so anything that matches
            // commands by tag treats the two as one kind.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.title = title;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showErrorWithMessage(this.title, this.errorCode);
        }
    }

    public class ShowTemporaryShutdownCommand extends ViewCommand {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showTemporaryShutdown();
        }
    }

    /**
     * Argument-free like ShowTemporaryShutdownCommand and ShowUserBlockedCommand, so each instance
     * replays the identical call.
     */
    public class ShowSelfExcludedCommand extends ViewCommand {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showSelfExcluded();
        }
    }

    public class ShowSkeletonCommand extends ViewCommand {
        public final boolean visible;

        /**
         * Under AddToEndStrategy each show or hide adds an entry instead of replacing the previous
         * one the way LoadingCommand does, so a replay runs them in order.
         */
        public ShowSkeletonCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showSkeletonView(this.visible);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int messageResId;

        /**
         * BasePresenter.handleError sends StringResources.err_generic_request or
         * err_generic_network as this id.
         */
        public ShowRequestUnknownErrorCommand(int messageResId) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showGenericError(this.messageResId);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int messageIndex;

        public ShowRequestErrorCommand(int messageIndex) {
            // AddToEndStrategy, so several request errors queued in a row replay one after
            // another.
            super("showRequestError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showRequestError(this.messageIndex);
        }
    }

    public class ShowUserDormantCommand extends ViewCommand {
        public final boolean dormant;

        public ShowUserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showUserDormant(this.dormant);
        }
    }

    public class ShowUserBlockedCommand extends ViewCommand {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showUserBlocked();
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // ReplaceOnAddStrategy is defined in this package: its beforeApply removes the first
            // queued command tagged "loadingCommand" and appends this one.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        /**
         * Replays the loading state kept at construction; since only one LoadingCommand stays
         * queued, a replay shows the latest state.
         */
        @Override
        public void apply(MvpView view) {
            ((AppView) view).showLoading(this.loading);
        }
    }

    public class ShowTokenExpiredCommand extends ViewCommand {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        /**
         * Keeps all three arguments for replay; title and message may be empty strings, as
         * handleError's calls pass an empty message.
         */
        public ShowTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((AppView) view).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

}
