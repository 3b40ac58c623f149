/*
 * Stands in for SupportView screens in Moxy's view state. Every view call becomes an inner command
 * object that mViewCommands.beforeApply queues by its strategy, then the call goes to each view in
 * mViews, then afterApply runs. Commands store the call's arguments in final fields and replay the
 * call through apply on a view cast to SupportView, which is how queued calls reach a view
 * attached later. setSupportData follows the same steps with SupportDataCommand, while
 * showErrorMessage and setProgressVisible hand shared app.ui.mvp commands to ViewStateCalls.apply.
 */
package app.language;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Because it implements SupportView, a presenter can call it directly whether or not a screen is
 * attached.
 */
public class SupportViewState extends MvpViewState<SupportView> implements SupportView {
    @Override
    public void showResetPassword(String login, int code) {
        // Every method here follows one order. The command goes through the first call on mViewCommands before
        // the empty-views check, so it gets there even on an early return.
        ViewCommand com = new ResetPasswordCommand(login, code);
        this.mViewCommands.beforeApply(com);

        // When no view is attached, no view in mViews is called and the second call on mViewCommands is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // If a view throws, the loop stops and the second call on mViewCommands is never reached for this
        // command.
        for (SupportView v:mViews) {
            v.showResetPassword(login, code);
        }
        // This runs only after every view in mViews has received the call.
        this.mViewCommands.afterApply(com);
    }

    /**
     * RequestUnknownErrorCommand replays showGenericError with the same code: 404 is stored and
     * later replayed as 404.
     */
    @Override
    public void showGenericError(int code) {
        ViewCommand com = new RequestUnknownErrorCommand(code);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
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

        for (SupportView v:mViews) {
            v.showLoading(show);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * SingleStateStrategy clears the queue first: after showSkeletonView(true) and then
     * showUserDormant(false), a view attaching later gets only showUserDormant(false).
     */
    @Override
    public void showUserDormant(boolean show) {
        ViewCommand com = new DormantDialogCommand(show);
        this.mViewCommands.beforeApply(com);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showUserDormant(show);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * Each call adds one more identical SelfExcludedErrorCommand to the end of the queue, and
     * nothing merges duplicates here.
     */
    @Override
    public void showSelfExcluded() {
        ViewCommand com = new SelfExcludedErrorCommand();
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showSelfExcluded();
        }
        this.mViewCommands.afterApply(com);

    }

    /**
     * title and message are not checked here, so nulls pass to the views and to any replay.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        ViewCommand com = new TokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showTokenExpired(loggedOut, title, message);
        }
        this.mViewCommands.afterApply(com);

    }

    /**
     * With AddToEndStrategy, a true then false pair stays queued as two commands and is replayed
     * in that order.
     */
    @Override
    public void showSkeletonView(boolean show) {
        ViewCommand com = new SkeletonViewCommand(show);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showSkeletonView(show);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * Goes through SingleStateStrategy, so any commands queued earlier, setSupportData included,
     * are dropped when this one is queued.
     */
    @Override
    public void showTemporaryShutdown() {
        ViewCommand com = new ShutdownActivityCommand();
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showTemporaryShutdown();
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * The AppConfigResponse reference itself is stored, so a replay passes that same object,
     * including any changes made to it since.
     */
    @Override
    public void setSupportData(AppConfigResponse response) {
        // AddToEndStrategy keeps each call, so two configs set in turn are both replayed, with the
        // second one last.
        ViewCommand com = new SupportDataCommand(response);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.setSupportData(response);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * RequestErrorCommand has its own tag, separate from the shared unknown-error tag.
     */
    @Override
    public void showRequestError(int code) {
        ViewCommand com = new RequestErrorCommand(code);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showRequestError(code);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * SingleStateStrategy again: a call with "b" after one with "a" leaves only "b" queued.
     */
    @Override
    public void showLiveChatError(String text) {
        ViewCommand com = new LiveChatErrorCommand(text);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showLiveChatError(text);
        }
        this.mViewCommands.afterApply(com);
    }

    /**
     * Unlike showTemporaryShutdown, this keeps earlier commands and adds one to the end.
     */
    @Override
    public void showUserBlocked() {
        ViewCommand com = new UserBlockedErrorCommand();
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showUserBlocked();
        }

        this.mViewCommands.afterApply(com);
    }

    /**
     * Shares the "showRequestUnknownError" tag with showGenericError's command but replays
     * showErrorWithMessage with both values.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        ViewCommand com = new RequestUnknownErrorWithMessageCommand(message, code);
        this.mViewCommands.beforeApply(com);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView v:mViews) {
            v.showErrorWithMessage(message, code);
        }

        this.mViewCommands.afterApply(com);
    }

    /**
     * A non-static inner class, so every instance also keeps a reference to its SupportViewState.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final String login;
        public final int code;

        public ResetPasswordCommand(String l, int c) {
            // Four commands here use SingleStateStrategy: ResetPasswordCommand,
            // ShutdownActivityCommand, DormantDialogCommand and LiveChatErrorCommand.
            super("showResetPassword", SingleStateStrategy.class);
            login = l; code = c;
        }

        /**
         * A view that is not a SupportView makes this cast throw ClassCastException, as in every
         * apply below.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showResetPassword(login, code);
        }
    }


    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestUnknownErrorCommand(int code) {
            // Same tag as RequestUnknownErrorWithMessageCommand, so tag-based lookups cannot tell
            // them apart.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showGenericError(errorCode);
        }
    }

    public class ShutdownActivityCommand extends ViewCommand {

        public ShutdownActivityCommand() {
            // The tag wording differs from showTemporaryShutdown, and only apply decides which
            // method a replay calls.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showTemporaryShutdown();
        }
    }

    public class DormantDialogCommand extends ViewCommand {
        public final boolean show;

        public DormantDialogCommand(boolean s) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = s;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showUserDormant(show);
        }
    }

    public class SelfExcludedErrorCommand extends ViewCommand {
        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showSelfExcluded();
        }
    }

    public class UserBlockedErrorCommand extends ViewCommand {
        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showUserBlocked();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {

        public final boolean loggedOut;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            // Parameter names match the fields, hence the this. prefix on each assignment.
            this.loggedOut = loggedOut; this.title = title; this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showTokenExpired(loggedOut, title, message);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {

        public final boolean show;

        public SkeletonViewCommand(boolean s) {
            // Tagged "showSkeletonView", which matches the method apply calls.
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = s;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showSkeletonView(show);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand {
        public final String text;

        public LiveChatErrorCommand(String text) {
            // The tag names the live chat button, while apply replays showLiveChatError.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showLiveChatError(text);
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
            ((SupportView) mvpView).showRequestError(errorCode);
        }
    }

    public class LoadingCommand extends ViewCommand {
        /**
         * The show flag is stored once and replayed as is.
         */
        public final boolean show;

        public LoadingCommand(boolean sh) {
            // ReplaceOnAddStrategy comes from app.ui.mvp, unlike the Moxy strategy classes used by the
            // other commands.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = sh;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showLoading(show);
        }
    }

    public class RequestUnknownErrorWithMessageCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        /**
         * message and code land in fields in the same order that apply passes them back.
         */
        public RequestUnknownErrorWithMessageCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).showErrorWithMessage(message, errorCode);
        }
    }

    /**
     * Holds the AppConfigResponse reference from setSupportData and hands that object back on
     * replay.
     */
    public class SupportDataCommand extends ViewCommand {
        public final AppConfigResponse supportData;

        public SupportDataCommand(AppConfigResponse supportData) {
            // Tagged "setSupportData" and added to the end of the queue, so a later
            // SingleStateStrategy command removes it.
            super("setSupportData", AddToEndStrategy.class);
            this.supportData = supportData;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SupportView) mvpView).setSupportData(supportData);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Rather than doing the steps inline, passes mViewCommands, mViews and a new
        // ErrorMessageCommand to ViewStateCalls.apply.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation, with a ProgressVisibleCommand carrying the visible flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
