/*
 * Stands in for the registration view: presenters call it like a view, and each call becomes a
 * ViewCommand that is handed to mViewCommands and then run on every view in mViews. The nested
 * command classes keep the call's arguments so the library can run the same call again later
 * through apply(). The strategy class each command passes to its super constructor decides how
 * mViewCommands treats the commands queued before it. showErrorMessage and setProgressVisible hand
 * the work to ViewStateCalls.apply instead of spelling out the steps.
 */
package app.auth.messages;

import java.util.Iterator;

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
 * Forwards each RegistrationView call to the attached views and wraps the call in a command
 * object. Every method follows the same order: build the command, pass it to mViewCommands, call each
 * view in mViews, then pass it to mViewCommands again.
 */
public class RegistrationViewImpl extends MvpViewState<RegistrationView> implements RegistrationView {
    
    
    /**
     * ShowResetPassword uses the library's SingleStateStrategy, which empties the command queue
     * and keeps only this command, so earlier queued calls are no longer replayed.
     */
    @Override
    public void showResetPassword(String username, int codePrefix) {
        // The command is built before the empty-views check, so the first mViewCommands call always happens, even
        // when no view is called.
        ShowResetPassword command = new RegistrationViewImpl.ShowResetPassword(username, codePrefix);
        this.mViewCommands.beforeApply(command);

        // When no view is attached the method returns here: no view is called and the second mViewCommands call
        // is skipped.
        if (mViews == null || mViews.isEmpty())
            return;

        // Each view in mViews gets the same arguments, in the collection's iteration order.
        for(RegistrationView view: this.mViews) {
            view.showResetPassword(username, codePrefix);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int errorCode) {
        // showGenericError is recorded as ShowRequestUnknownError, whose apply() calls
        // showGenericError again; its tag is the same as the tag of the command built by
        // showErrorWithMessage.
        RegistrationViewImpl.ShowRequestUnknownError command = new RegistrationViewImpl.ShowRequestUnknownError(errorCode);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showGenericError(errorCode);
        }

        this.mViewCommands.afterApply(command);
    }


    @Override
    public void showLoading(boolean show) {
        // LoadingCommand uses ReplaceOnAddStrategy from app.ui.mvp rather than a library strategy,
        // so what happens to earlier loading commands is decided in that class.
        RegistrationViewImpl.LoadingCommand command = new RegistrationViewImpl.LoadingCommand(show);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showLoading(show);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean show) {
        // Like showResetPassword, this uses SingleStateStrategy, so a showUserDormant call leaves
        // only this command queued.
        RegistrationViewImpl.ShowUserDormantDialogCommand command = new RegistrationViewImpl.ShowUserDormantDialogCommand(show);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showUserDormant(show);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onRegaPasswordStepSuccess(String phoneNumber, String password) {
        // The phone number and password are stored in the command so that apply() can pass them to
        // a view again later.
        RegistrationViewImpl.OnRegaPasswordStepSuccessCommand command = new RegistrationViewImpl.OnRegaPasswordStepSuccessCommand(phoneNumber, password);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.onRegaPasswordStepSuccess(phoneNumber, password);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        RegistrationViewImpl.ShowSelfExcludedErrCommand command = new RegistrationViewImpl.ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        // This is a raw Iterator with a cast. An element of mViews that is not a RegistrationView
        // throws ClassCastException at the cast.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            RegistrationView view = (RegistrationView)iterator.next();
            view.showSelfExcluded();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean expired, String phone, String channel) {
        // OnTokenExpiredCommand keeps phone in its field named uuid; apply() passes the three
        // values back in the same order.
        RegistrationViewImpl.OnTokenExpiredCommand command = new RegistrationViewImpl.OnTokenExpiredCommand(expired, phone, channel);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showTokenExpired(expired, phone, channel);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        RegistrationViewImpl.ShowSkeletonViewCommand command = new RegistrationViewImpl.ShowSkeletonViewCommand(show);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showSkeletonView(show);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        RegistrationViewImpl.ShowTemporalyShutdownActivityCommand command = new RegistrationViewImpl.ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        // Same raw Iterator and cast as in showSelfExcluded, so an element that is not a
        // RegistrationView throws ClassCastException.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            RegistrationView view = (RegistrationView)iterator.next();
            view.showTemporaryShutdown();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errorCode) {
        // Example: showRequestError(7) followed by showLiveChatError("tag") leaves only the
        // live-chat command queued, because that command's SingleStateStrategy clears the request
        // error added before it.
        RegistrationViewImpl.ShowRequestError command = new RegistrationViewImpl.ShowRequestError(errorCode);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showRequestError(errorCode);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showPwdError(int errorCode) {
        RegistrationViewImpl.ShowPwdErrorCommand command = new RegistrationViewImpl.ShowPwdErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showPwdError(errorCode);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String tagName) {
        // The tag string travels unchanged into HandleErrForLiveChatButtonCommand and then to each
        // view.
        RegistrationViewImpl.HandleErrForLiveChatButtonCommand command = new RegistrationViewImpl.HandleErrForLiveChatButtonCommand(tagName);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showLiveChatError(tagName);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        RegistrationViewImpl.ShowUserBlockedErrCommand command = new RegistrationViewImpl.ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        // The loop ends when the iterator is used up; no view is skipped, even if a call to one
        // view throws before the others are reached, that exception leaves the loop and afterApply
        // is not called.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            RegistrationView view = (RegistrationView)iterator.next();
            view.showUserBlocked();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // showErrorWithMessage keeps both the message and the code; the tag is shared with
        // ShowRequestUnknownError, so the tag alone cannot tell the two commands apart.
        ShowRequestUnknownErrorMessage command = new RegistrationViewImpl.ShowRequestUnknownErrorMessage(message, errorCode);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(RegistrationView view: this.mViews) {
            view.showErrorWithMessage(message, errorCode);
        }

        this.mViewCommands.afterApply(command);
    }


    /**
     * Each nested command keeps its arguments in final fields and, in apply(), calls the matching
     * RegistrationView method with them. The view passed to apply() must be a RegistrationView, or the
     * cast throws ClassCastException.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean show;
        public ShowUserDormantDialogCommand(boolean show) {
            // This command and the next three pass SingleStateStrategy.class. The others pass
            // AddToEndStrategy.class, except LoadingCommand.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showUserDormant(this.show);
        }
    }

    /**
     * Like every nested command here, this is an inner class, so each instance holds a reference
     * to the RegistrationViewImpl that created it.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String tagName;
        public HandleErrForLiveChatButtonCommand(String tagName) {
            // The tag does not have to match the view method name; apply() is what picks
            // showLiveChatError.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.tagName = tagName;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showLiveChatError(this.tagName);
        }
    }

    public class ShowResetPassword extends ViewCommand {
        /**
         * mUser and mCodePrefix hold the username and codePrefix passed to showResetPassword,
         * unchanged.
         */
        public final String mUser;
        public final int mCodePrefix;
        public ShowResetPassword(String user, int codePrefix) {
            super("showResetPassword", SingleStateStrategy.class);
            this.mUser = user;
            this.mCodePrefix = codePrefix;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView) view).showResetPassword(this.mUser, this.mCodePrefix);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            // Because this is SingleStateStrategy, a temporary-shutdown call also removes any
            // queued reset-password or dormant command.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            // AddToEndStrategy appends on every call, so two showUserBlocked calls leave two
            // commands queued, and a view that receives the queue sees showUserBlocked twice.
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showSelfExcluded();
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean show;
        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showSkeletonView(this.show);
        }
    }

    public class ShowPwdErrorCommand extends ViewCommand {
        public final int errorCode;
        public ShowPwdErrorCommand(int errorCode) {
            super("showPwdError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showPwdError(this.errorCode);
        }
    }

    public class ShowRequestError extends ViewCommand {
        public final int errorCode;
        public ShowRequestError(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showRequestError(this.errorCode);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        /**
         * bool, uuid and channel hold showTokenExpired's expired, phone and channel arguments, in
         * that order.
         */
        public final boolean bool;
        public final String uuid;
        public final String channel;
        public OnTokenExpiredCommand(boolean bool, String uuid, String channel) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.bool = bool;
            this.uuid = uuid;
            this.channel = channel;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showTokenExpired(this.bool, this.uuid, this.channel);
        }
    }

    public class ShowRequestUnknownErrorMessage extends ViewCommand {
        public final String mMessage;
        public final int mErrorCode;
        public ShowRequestUnknownErrorMessage(String message, int errorCode) {
            // This is the same tag that ShowRequestUnknownError uses, although apply() here calls
            // showErrorWithMessage instead of showGenericError.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.mMessage = message;
            this.mErrorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView) view).showErrorWithMessage(this.mMessage, this.mErrorCode);
        }
    }

    public class ShowRequestUnknownError extends ViewCommand {
        public final int errorCode;
        public ShowRequestUnknownError(int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView) view).showGenericError(this.errorCode);
        }
    }

    public class OnRegaPasswordStepSuccessCommand extends ViewCommand {
        public final String phoneNumber;
        public final String password;
        public OnRegaPasswordStepSuccessCommand(String phoneNumber, String password) {
            // Each call appends a new command holding its own phone number and password; earlier
            // ones stay queued beside it.
            super("onRegaPasswordStepSuccess", AddToEndStrategy.class);
            this.phoneNumber = phoneNumber;
            this.password = password;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).onRegaPasswordStepSuccess(this.phoneNumber, this.password);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean show;
        public LoadingCommand(boolean show) {
            // The tag loadingCommand differs from the method name showLoading; apply() still calls
            // showLoading with the stored flag.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((RegistrationView)view).showLoading(this.show);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Passes mViewCommands, mViews and a new ErrorMessageCommand to ViewStateCalls.apply; the
        // ordering and empty-view handling written out in the methods above are left to that call.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same hand-off as showErrorMessage, with a ProgressVisibleCommand that carries the
        // visible flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
