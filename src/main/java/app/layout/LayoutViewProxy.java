/*
 * Records each view call as a command object and forwards it to the attached views, so that a view
 * which attaches later can have the recorded calls replayed. Every LayoutView method here builds a
 * nested ViewCommand holding its arguments, passes it to the inherited mViewCommands queue, and
 * then fans the call out to each view in mViews. The strategy class given to each command's super
 * constructor decides how the queue keeps that command. The last two methods instead hand a shared
 * command type from app.ui.mvp to ViewStateCalls.apply, together with the same queue and view set.
 */
package app.layout;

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
 * Command pattern for each view method.
 * 
 */
public class LayoutViewProxy extends MvpViewState<LayoutView> implements LayoutView
{
    /**
     * Every method below follows the same order. It builds a command with the call's arguments,
     * makes the first mViewCommands.beforeApply(command) call, and returns if no view is attached. Otherwise it calls each view
     * in mViews and then makes the second call. That second call is skipped on the early return.
     */
    @Override
    public void showResetPassword(String requestId, int language)
    {
        // The command is built before the view check, so the call is recorded even when no view is
        // attached to receive it.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(requestId, language);
        mViewCommands.beforeApply(command);
        // With no view, the command stays in the queue through beforeApply alone; the library's
        // view state replays queued commands when a view attaches, which is how a call made while
        // detached still reaches the screen.
        if (mViews == null || mViews.isEmpty())
            return;
        // Attached views get the live call directly with the original arguments; the command's
        // apply() is only used when the queue is replayed.
        for (LayoutView v : mViews) v.showResetPassword(requestId, language);
        mViewCommands.afterApply(command);
    }
    /**
     * Replays showResetPassword on a view that attaches after the call was made.
     */
    public class ShowResetPasswordCommand extends ViewCommand
    {
        public final String text;
        public final int code;
        /**
         * requestId is stored in text and language in code, and apply() passes them back in that
         * order.
         */
        public ShowResetPasswordCommand(String requestId, int language)
        {
            // Unlike most commands here, it is built with SingleStateStrategy rather than AddToEndStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.text = requestId;
            this.code = language;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showResetPassword(text, code); }
    }
    @Override 
    public void showGenericError(int status)
    {
        // The recorded call is showGenericError, but the command class and its tag use the name
        // RequestUnknownError; the status argument is kept as errorCode.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(status);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showGenericError(status);
        mViewCommands.afterApply(command);
    }
    public class ShowRequestUnknownErrorCommand extends ViewCommand
    {
        public final int errorCode;
        public ShowRequestUnknownErrorCommand(int status)
        {
            // ShowRequestErrorMessageCommand also uses the tag "showRequestUnknownError", so the
            // queue holds both command types under the same tag.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = status;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showGenericError(errorCode); }
    }
    @Override 
    public void showLoading(boolean show)
    {
        LoadingCommand command = new LoadingCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showLoading(show);
        mViewCommands.afterApply(command);
    }
    public class LoadingCommand extends ViewCommand
    {
        public final boolean show;
        public LoadingCommand(boolean show)
        {
            // ReplaceOnAddStrategy comes from app.ui.mvp, not from the library, so how earlier
            // loading commands are kept for replay depends on that class.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showLoading(show); }
    }
    @Override
    public void setMultiLayout(boolean isMultiLayout)
    {
        SetMultiLayoutCommand command = new SetMultiLayoutCommand(isMultiLayout);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.setMultiLayout(isMultiLayout);
        mViewCommands.afterApply(command);
    }
    public class SetMultiLayoutCommand extends ViewCommand
    {
        public final boolean isMultiLayout;
        public SetMultiLayoutCommand(boolean isMultiLayout)
        {
            // The stored flag is the one passed to setMultiLayout, so apply() repeats exactly that
            // call.
            super("setMultiLayout", AddToEndStrategy.class);
            this.isMultiLayout = isMultiLayout;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).setMultiLayout(isMultiLayout); }
    }
    @Override
    public void showUserDormant(boolean logoutError)
    {
        // The logoutError flag travels in ShowUserDormantDialogCommand's field named isMultiLayout
        // and reaches showUserDormant unchanged on replay.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(logoutError);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showUserDormant(logoutError);
        mViewCommands.afterApply(command);
    }
    public class ShowUserDormantDialogCommand extends ViewCommand
    {
        public final boolean isMultiLayout;
        public ShowUserDormantDialogCommand(boolean isMultiLayout)
        {
            // The library's SingleStateStrategy clears the queue before adding this command, so
            // after a dormant call only this command is replayed to a newly attached view.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.isMultiLayout = isMultiLayout;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showUserDormant(isMultiLayout); }
    }
    @Override
    public void showSelfExcluded()
    {
        // The command carries no arguments; with AddToEndStrategy each call still adds a separate
        // entry, so several calls made while detached replay several times.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showSelfExcluded();
        mViewCommands.afterApply(command);
    }
    public class ShowSelfExcludedErrCommand extends ViewCommand
    {
        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showSelfExcluded(); }
    }
    @Override
    public void showTokenExpired(boolean logout, String errCode, String statusCode)
    {
        TokenExpiredCommand command = new TokenExpiredCommand(logout, errCode, statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showTokenExpired(logout, errCode, statusCode);
        mViewCommands.afterApply(command);
    }
    public class TokenExpiredCommand extends ViewCommand
    {
        /**
         * The field names do not match the arguments: token holds errCode and tokenType holds
         * statusCode. apply() passes them back in the original order.
         */
        public final boolean logout;
        public final String token;
        public final String tokenType;
        public TokenExpiredCommand(boolean logout, String token, String tokenType)
        {
            // The tag "onTokenExpired" differs from the method name; apply() calls
            // showTokenExpired whatever the tag string says.
            super("onTokenExpired", AddToEndStrategy.class);
            this.logout = logout;
            this.token = token;
            this.tokenType = tokenType;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showTokenExpired(logout, token, tokenType); }
    }
    @Override
    public void showSkeletonView(boolean show)
    {
        // A boolean show flag is all the command keeps, so replay shows or hides the skeleton
        // exactly as the last queued calls did, in their order.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showSkeletonView(show);
        mViewCommands.afterApply(command);
    }
    public class ShowSkeletonViewCommand extends ViewCommand
    {
        public final boolean show;
        public ShowSkeletonViewCommand(boolean show)
        {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showSkeletonView(show); }
    }
    @Override
    public void themeWasConfigured()
    {
        // LayoutPresenter.changeLayout calls themeWasConfigured before setMultiLayout on its view;
        // both commands use AddToEndStrategy, so a replay keeps that order.
        ThemeConfiguredCommand command = new ThemeConfiguredCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.themeWasConfigured();
        mViewCommands.afterApply(command);
    }
    public class ThemeConfiguredCommand extends ViewCommand
    {
        public ThemeConfiguredCommand()
        {
            super("themeWasConfigured", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).themeWasConfigured(); }
    }
    @Override
    public void showTemporaryShutdown()
    {
        // The class name spells Temporaly while the method is showTemporaryShutdown; apply() calls
        // the method, not the tag "showTemporalyShutdownActivity".
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showTemporaryShutdown();
        mViewCommands.afterApply(command);
    }
    public class ShowTemporalyShutdownCommand extends ViewCommand
    {
        public ShowTemporalyShutdownCommand()
        {
            // Like the dormant and reset-password commands, this one uses SingleStateStrategy and
            // so clears the queue when recorded, dropping commands such as a queued
            // setMultiLayout.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showTemporaryShutdown(); }
    }
    @Override
    public void showRequestError(int errorCode)
    {
        // Only the int error code is recorded; unlike showErrorWithMessage there is no text to
        // carry.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showRequestError(errorCode);
        mViewCommands.afterApply(command);
    }
    public class ShowRequestErrorCommand extends ViewCommand
    {
        public final int code;
        public ShowRequestErrorCommand(int code)
        {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showRequestError(code); }
    }
    @Override
    public void showLiveChatError(String statusCode)
    {
        // statusCode is stored and passed on as given, null included; the proxy itself never reads
        // or checks it.
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(statusCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showLiveChatError(statusCode);
        mViewCommands.afterApply(command);
    }
    public class HandleLiveChatErrCommand extends ViewCommand
    {
        public final String code;
        public HandleLiveChatErrCommand(String code)
        {
            // SingleStateStrategy again, so a live chat error recorded while detached replaces
            // everything queued before it.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.code = code;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showLiveChatError(code); }
    }
    @Override
    public void showUserBlocked()
    {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showUserBlocked();
        mViewCommands.afterApply(command);
    }
    public class ShowUserBlockedErrCommand extends ViewCommand
    {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showUserBlocked(); }
    }
    @Override
    public void showErrorWithMessage(String s, int errorCode)
    {
        // Both the message text and the code are stored, and apply() passes them back in the same
        // order, with null text passed through unchanged.
        ShowRequestErrorMessageCommand command = new ShowRequestErrorMessageCommand(s, errorCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;
        for (LayoutView v : mViews) v.showErrorWithMessage(s, errorCode);
        mViewCommands.afterApply(command);
    }
    public class ShowRequestErrorMessageCommand extends ViewCommand
    {
        public final String text;
        public final int code;
        public ShowRequestErrorMessageCommand(String text, int code)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.text = text;
            this.code = code;
        }
        @Override
        public void apply(MvpView v) { ((LayoutView) v).showErrorWithMessage(text, code); }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Uses the shared ErrorMessageCommand rather than a nested class and leaves recording and
        // fan-out to ViewStateCalls.apply, which receives the same mViewCommands and mViews the
        // other methods use.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The same delegation for ProgressVisibleCommand, whose only argument is the visible flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
