/*
 * Records each registration view call as a replayable command and forwards the call to the
 * attached views, so a view that attaches later can receive the recorded calls again from the
 * command queue. Most methods build an inner ViewCommand that holds their arguments. The two
 * methods at the end instead hand a command from app.ui.mvp to ViewStateCalls.apply. Each inner
 * command carries a tag string and a strategy class, which decide how mViewCommands stores it. Its
 * apply(...) casts the view to RegistrationView2, so replaying onto a view of another type throws
 * ClassCastException.
 */
package app.auth.messages;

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
 * Every view method here has one shape. It builds a command that holds the arguments and passes it
 * to mViewCommands.beforeApply(...). It stops if no view is attached. Otherwise it calls the same method on each
 * entry of mViews, then passes the same command to mViewCommands.afterApply(...).
 */
public class RegistrationViewState extends MvpViewState<RegistrationView2> implements RegistrationView2 {
    /**
     * Recorded with AddToEndStrategy, so each success call stays in the queue, and a reattached
     * view receives the same phone again once per recorded call.
     */
    @Override
    public void onRegaPhoneStepSuccess(String phone) {
        OnRegaPhoneStepSuccessCommand onRegaPhoneStepSuccessCommand = new OnRegaPhoneStepSuccessCommand(phone);
        // This runs before the empty-views check, so the command is handed over even when no entry of mViews is
        // called.
        mViewCommands.beforeApply(onRegaPhoneStepSuccessCommand);

        // Returning here skips the closing mViewCommands call, so only the first of the two calls is made for
        // this command.
        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.onRegaPhoneStepSuccess(phone);
        }

        // Reached only after every entry in mViews has been called; an exception thrown by one of them
        // skips it.
        mViewCommands.afterApply(onRegaPhoneStepSuccessCommand);
    }

    /**
     * Builds a SingleStateStrategy command, so after this call the queue holds only the
     * reset-password command until another command is added.
     */
    @Override
    public void showResetPassword(String usr, int cardId) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(usr, cardId);
        mViewCommands.beforeApply(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showResetPassword(usr, cardId);
        }

        mViewCommands.afterApply(showResetPasswordCommand);
    }

    /**
     * Records the call under the tag "showRequestUnknownError", the same tag that
     * showErrorWithMessage's command uses; the two commands still replay different view methods.
     */
    @Override
    public void showGenericError(int returnCode) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(returnCode);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showGenericError(returnCode);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * The only method whose command uses ReplaceOnAddStrategy from app.ui.mvp; that strategy, not
     * this class, decides how repeated loading flags are stored.
     */
    @Override
    public void showLoading(boolean loading) {
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        mViewCommands.beforeApply(loadingCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showLoading(loading);
        }

        mViewCommands.afterApply(loadingCommand);
    }

    /**
     * The showInfoDialog argument is stored in the command's visible field and passed back
     * unchanged on replay.
     */
    @Override
    public void showUserDormant(boolean showInfoDialog) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(showInfoDialog);
        mViewCommands.beforeApply(showUserDormantDialogCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showUserDormant(showInfoDialog);
        }

        mViewCommands.afterApply(showUserDormantDialogCommand);
    }

    /**
     * Takes no arguments, so every recorded call is an identical command appended to the queue.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showSelfExcluded();
        }

        mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    /**
     * All three arguments are kept in the command, and a replay passes them back exactly as
     * received, null strings included.
     */
    @Override
    public void showTokenExpired(boolean navigateToLogin, String displayMessage, String apiMessage) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(navigateToLogin, displayMessage, apiMessage);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showTokenExpired(navigateToLogin, displayMessage, apiMessage);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Appends a command even when the same visibility was already recorded, so toggling on and
     * then off leaves both calls in the queue for replay.
     */
    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(showSkeletonViewCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showSkeletonView(show);
        }

        mViewCommands.afterApply(showSkeletonViewCommand);
    }

    /**
     * Records a SingleStateStrategy command whose tag, "showTemporalyShutdownActivity", differs
     * from this method's name; with no arguments, a replay just repeats the call.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showTemporaryShutdown();
        }

        mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }

    /**
     * The returnCode argument is stored in the command's errorCode field, and a replay hands that
     * same int back to showRequestError.
     */
    @Override
    public void showRequestError(int returnCode) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(returnCode);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showRequestError(returnCode);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    /**
     * The resId argument travels through the command's errorCode field unchanged, so a replay
     * calls showUsrError with the same int.
     */
    @Override
    public void showUsrError(int resId) {
        ShowUsrErrorCommand showUsrErrorCommand = new ShowUsrErrorCommand(resId);
        mViewCommands.beforeApply(showUsrErrorCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showUsrError(resId);
        }

        mViewCommands.afterApply(showUsrErrorCommand);
    }

    /**
     * Records a SingleStateStrategy command tagged "handleErrForLiveChatButton"; a replay calls
     * showLiveChatError with the stored tag argument.
     */
    @Override
    public void showLiveChatError(String tag) {
        HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(tag);
        mViewCommands.beforeApply(handleErrForLiveChatButtonCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showLiveChatError(tag);
        }

        mViewCommands.afterApply(handleErrForLiveChatButtonCommand);
    }

    /**
     * Takes no arguments; each call appends another identical command.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showUserBlocked();
        }

        mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    /**
     * Builds its command with the tag "showRequestUnknownError", which it shares with
     * showGenericError's command, and keeps both message and returnCode for replay.
     */
    @Override
    public void showErrorWithMessage(String message, int returnCode) {
        ShowRequestUnknownErrorWithCodeCommand showRequestUnknownErrorWithCodeCommand = new ShowRequestUnknownErrorWithCodeCommand(message, returnCode);
        mViewCommands.beforeApply(showRequestUnknownErrorWithCodeCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegistrationView2 mViewCommand : mViews) {
            mViewCommand.showErrorWithMessage(message, returnCode);
        }

        mViewCommands.afterApply(showRequestUnknownErrorWithCodeCommand);
    }

    /**
     * Each inner command keeps its arguments in final fields, and its apply(...) repeats the original
     * view call with them. The second constructor argument is the strategy class: AddToEndStrategy,
     * SingleStateStrategy or ReplaceOnAddStrategy.
     */
    @SuppressWarnings("ConstantConditions")
    public class OnRegaPhoneStepSuccessCommand extends ViewCommand {
        /**
         * The phone string from the view call, replayed as given, null included.
         */
        public final String phone;

        public OnRegaPhoneStepSuccessCommand(String phone) {
            // The tag matches the view method name; AddToEndStrategy appends each command to the
            // end of the queue kept by mViewCommands.
            super("onRegaPhoneStepSuccess", AddToEndStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).onRegaPhoneStepSuccess(phone);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            // The tag names showRequestUnknownError, although apply(...) calls showGenericError.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showGenericError(errorCode);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // ReplaceOnAddStrategy comes from app.ui.mvp rather than the com.arellomobile strategy
            // package, unlike every other command here.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showLoading(loading);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowUserDormantDialogCommand extends ViewCommand {
        /**
         * Holds the showInfoDialog value passed to showUserDormant.
         */
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            // Built with SingleStateStrategy, like the shutdown, live chat and reset password commands;
            // the other commands use AddToEndStrategy.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showUserDormant(visible);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand() {
            // No fields: the command carries nothing but its tag and strategy.
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showSelfExcluded();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean navigateToLogin;
        public final String displayMessage;
        public final String apiMessage;

        public OnTokenExpiredCommand(boolean navigateToLogin, String displayMessage, String apiMessage) {
            // The constructor parameters follow the parameter order of showTokenExpired, so
            // apply(...) passes each string back in its original slot.
            super("onTokenExpired", AddToEndStrategy.class);
            this.navigateToLogin = navigateToLogin;
            this.displayMessage = displayMessage;
            this.apiMessage = apiMessage;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showTokenExpired(navigateToLogin, displayMessage, apiMessage);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showSkeletonView(visible);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {

        public ShowTemporalyShutdownActivityCommand() {
            // Under SingleStateStrategy the queue is cleared before this command is added, so
            // views attached afterward receive only this call and any later ones.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showTemporaryShutdown();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showRequestError(errorCode);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowUsrErrorCommand extends ViewCommand {
        /**
         * Despite its name, it holds whatever int showUsrError received.
         */
        public final int errorCode;

        public ShowUsrErrorCommand(int errorCode) {
            super("showUsrError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showUsrError(errorCode);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String tag;

        public HandleErrForLiveChatButtonCommand(String tag) {
            // The tag differs from the name of the replayed method, showLiveChatError.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showLiveChatError(tag);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showUserBlocked();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String usr;
        public final int cardId;

        public ShowResetPasswordCommand(String usr, int cardId) {
            // Both usr and cardId are kept, so a replay rebuilds the full showResetPassword call.
            super("showResetPassword", SingleStateStrategy.class);
            this.usr = usr;
            this.cardId = cardId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showResetPassword(usr, cardId);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public class ShowRequestUnknownErrorWithCodeCommand extends ViewCommand {
        public final String message;
        public final int returnCode;

        public ShowRequestUnknownErrorWithCodeCommand(String message, int returnCode) {
            // Shares the "showRequestUnknownError" tag with ShowRequestUnknownErrorCommand, yet
            // its apply(...) calls showErrorWithMessage, so the two differ by class rather than by
            // tag.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.returnCode = returnCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegistrationView2) mvpView).showErrorWithMessage(message, returnCode);
        }
    }

    /**
     * Unlike the methods above, this builds an ErrorMessageCommand from app.ui.mvp and passes it,
     * with mViewCommands and mViews, to ViewStateCalls.apply, which decides how it is recorded and
     * delivered.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /**
     * Takes the same route as showErrorMessage, carrying the visible flag in a
     * ProgressVisibleCommand.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
