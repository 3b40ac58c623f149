/*
 * Buffers and forwards HelpView calls through Moxy's view state. Each overriding method packs its
 * arguments into one of the inner command classes and hands the command to
 * mViewCommands.beforeApply so its strategy can queue it. It then calls the same method on every
 * view in mViews and ends with afterApply. Each command keeps its arguments in final fields and
 * replays the call through apply on a view cast to HelpView, which is how queued calls reach a
 * view that attaches later. The last two methods pass shared app.ui.mvp commands to
 * ViewStateCalls.apply instead of doing these steps inline.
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
 * Extends MvpViewState and implements the same interface as the views it wraps, so callers cannot
 * tell it from a real HelpView.
 */
public class HelpViewState extends MvpViewState<HelpView> implements HelpView {

    @Override
    public void showResetPassword(String login, int code) {

        // Every method here follows the same order. The command goes through the first call on mViewCommands
        // before the empty-views check, so it gets there even when the method returns early.
        ViewCommand com = new ResetPasswordCommand(login, code);
        this.mViewCommands.beforeApply(com);

        // When no view is attached, no view in mViews is called and the second call on mViewCommands is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // If a view throws, the loop stops and the second call on mViewCommands is never reached for this
        // command.
        for (HelpView v:mViews) {
            v.showResetPassword(login, code);
        }
        // This runs only after every view in mViews has received the call.
        this.mViewCommands.afterApply(com);
    }

    /**
     * AddToEndStrategy keeps every call: setWebURL("a", "x") then setWebURL("b", "y") leaves two
     * queued commands, and a view that attaches later receives a and then b.
     */
    @Override
    public void setWebURL(String url, String type) {
        ViewCommand com = new WebUrlCommand(url, type);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.setWebURL(url, type);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * Passes code through untouched, and the command's apply later calls showGenericError with
     * that same value, not showRequestError, even though both take one int.
     */
    @Override
    public void showGenericError(int code) {
        ViewCommand com = new RequestUnknownErrorCommand(code);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showGenericError(code);
        }
        this.mViewCommands.afterApply(com);
    }

    @Override
    public void showLoading(boolean show) {
        // Same steps as above. Only LoadingCommand uses ReplaceOnAddStrategy instead of an
        // Moxy strategy class.
        ViewCommand com = new LoadingCommand(show);
        this.mViewCommands.beforeApply(com);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showLoading(show);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * DormantDialogCommand uses SingleStateStrategy, which clears the queue before adding: after
     * showGenericError(5) then showUserDormant(true), a view attaching later gets only
     * showUserDormant(true). Calling with false clears the queue just the same.
     */
    @Override
    public void showUserDormant(boolean show) {
        ViewCommand com = new DormantDialogCommand(show);
        this.mViewCommands.beforeApply(com);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showUserDormant(show);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * SelfExcludedErrorCommand carries no data and uses AddToEndStrategy, so three calls leave
     * three identical queued commands.
     */
    @Override
    public void showSelfExcluded() {
        ViewCommand com = new SelfExcludedErrorCommand();
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showSelfExcluded();
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * The three arguments are stored as given, nulls included, because nothing here checks them;
     * so any null reaches the views now and on any later replay.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        ViewCommand com = new TokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showTokenExpired(loggedOut, title, message);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * Unlike showLoading, this goes through AddToEndStrategy: showSkeletonView(true) then
     * showSkeletonView(false) stays as two entries, replayed in that order, so a late view gets
     * false applied last.
     */
    @Override
    public void showSkeletonView(boolean show) {
        ViewCommand com = new SkeletonViewCommand(show);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showSkeletonView(show);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * ShutdownActivityCommand also uses SingleStateStrategy, so queuing it drops anything queued
     * before it, such as earlier error commands.
     */
    @Override
    public void showTemporaryShutdown() {
        ViewCommand com = new ShutdownActivityCommand();
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * Sends RequestErrorCommand, tagged "showRequestError", which is separate from the
     * unknown-error commands and replays showRequestError.
     */
    @Override
    public void showRequestError(int code) {
        ViewCommand com = new RequestErrorCommand(code);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showRequestError(code);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * The live chat text goes through SingleStateStrategy too, so a second call with new text
     * clears the whole queue, leaving only the newest text.
     */
    @Override
    public void showLiveChatError(String text) {
        ViewCommand com = new LiveChatErrorCommand(text);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showLiveChatError(text);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * Unlike showTemporaryShutdown, this keeps earlier queued commands, since
     * UserBlockedErrorCommand is added to the end of the queue.
     */
    @Override
    public void showUserBlocked() {
        ViewCommand com = new UserBlockedErrorCommand();
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showUserBlocked();
        }

        this.mViewCommands.afterApply(com);
    }

    /**
     * Its command shares the tag "showRequestUnknownError" with showGenericError's command, yet
     * apply sends message and code to showErrorWithMessage.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        ViewCommand com = new RequestUnknownErrorWithMessageCommand(message, code);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HelpView v:mViews) {
            v.showErrorWithMessage(message, code);
        }

        this.mViewCommands.afterApply(com);
    }

    /**
     * Inner, not static, so each instance holds a reference to the enclosing HelpViewState besides
     * its login and code.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final String login;
        public final int code;

        public ResetPasswordCommand(String l, int c) {
            // Four commands here pass SingleStateStrategy; most of the rest pass AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            login = l; code = c;
        }

        /**
         * The cast throws ClassCastException if a view that is not a HelpView is passed, and every
         * apply below casts the same way.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showResetPassword(login, code);
        }
    }

    /**
     * Holds url and type exactly as passed to setWebURL, so a replay repeats them unchanged.
     */
    public class WebUrlCommand extends ViewCommand {
        public final String url;
        public final String type;

        public WebUrlCommand(String u, String t) {
            super("setWebURL", AddToEndStrategy.class);
            this.url = u; this.type = t;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).setWebURL(url, type);
        }
    }

    /**
     * Its tag matches RequestUnknownErrorWithMessageCommand's, so anything that looks commands up
     * by tag sees both as one kind.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showGenericError(errorCode);
        }
    }

    public class ShutdownActivityCommand extends ViewCommand {

        public ShutdownActivityCommand() {
            // The tag text differs from the method apply calls, and apply alone picks
            // showTemporaryShutdown.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Keeps show as passed, so true and false go through the same command type and the same
     * strategy.
     */
    public class DormantDialogCommand extends ViewCommand {
        public final boolean show;

        public DormantDialogCommand(boolean s) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = s;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showUserDormant(show);
        }
    }

    public class SelfExcludedErrorCommand extends ViewCommand {
        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showSelfExcluded();
        }
    }

    public class UserBlockedErrorCommand extends ViewCommand {
        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showUserBlocked();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {

        public final boolean loggedOut;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            // The this. prefix is needed because the parameters share the field names.
            this.loggedOut = loggedOut; this.title = title; this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showTokenExpired(loggedOut, title, message);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {

        public final boolean show;

        public SkeletonViewCommand(boolean s) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = s;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showSkeletonView(show);
        }
    }

    /**
     * Its tag names a live chat button handler, while apply calls showLiveChatError with the
     * stored text.
     */
    public class LiveChatErrorCommand extends ViewCommand {
        public final String text;

        public LiveChatErrorCommand(String text) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showLiveChatError(text);
        }
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showRequestError(errorCode);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean show;

        public LoadingCommand(boolean sh) {
            // ReplaceOnAddStrategy comes from app.ui.mvp, unlike the Moxy strategy classes used by the
            // other commands.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = sh;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showLoading(show);
        }
    }

    public class RequestUnknownErrorWithMessageCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

       public RequestUnknownErrorWithMessageCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
           this.errorCode = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((HelpView) mvpView).showErrorWithMessage(message, errorCode);
        }
    }

    /**
     * Skips the inline steps and gives mViewCommands, mViews and a new ErrorMessageCommand to
     * ViewStateCalls.apply, which decides how they are used.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation for progress, with a ProgressVisibleCommand from app.ui.mvp instead of
        // an inner command class.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
