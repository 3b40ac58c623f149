/*
 * Moxy view state for the deposit screen. Each view method wraps its arguments in a ViewCommand,
 * lets mViewCommands queue it by the command's strategy, calls the same method on every attached
 * view, and then runs afterApply. When no view is attached, the method returns right after
 * queuing, so the command waits in mViewCommands and can be applied when a view attaches. The
 * strategy class given to each command's super call decides which earlier queued commands survive
 * alongside it.
 */
package app.funds.deposit;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

public class DepositViewState extends MvpViewState<DepositView> implements DepositView {


    /**
     * Carries the loading flag and is queued under the app's own ReplaceOnAddStrategy rather than
     * a stock Moxy strategy.
     */
    public class LoadingCommand extends ViewCommand<DepositView> {

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        public final boolean loading;



        @Override
        public void apply(DepositView mvpView) {
            mvpView.showLoading(loading);
        }
    }
    @Override
    public void showLoading(final boolean loading){
        LoadingCommand command = new LoadingCommand(loading);
        // Queuing comes before the view check; otherwise a state change made while no view is
        // attached would be lost.
        mViewCommands.beforeApply(command);

        // mViews is checked for both null and empty, since either means there is nobody to call
        // yet.
        if (mViews == null || mViews.isEmpty()) {
            // Returning here skips afterApply, so the command stays in the queue for a view
            // attached later.
            return;
        }

        for (DepositView v : mViews) {
            v.showLoading(loading);
        }

        // afterApply runs only after every current view has received the call.
        mViewCommands.afterApply(command);
    }


    /**
     * SingleStateStrategy clears the queue when this command is added, so a shutdown screen
     * replaces any earlier queued state, such as a loading flag.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<DepositView> {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    @Override
    public void showTemporaryShutdown(){
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }


    /**
     * bonusBalance is stored on the command so that a replay passes the same value to
     * showUserDormant. Being single-state, this command also wipes earlier queued commands.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand<DepositView> {

        public ShowUserDormantDialogCommand(boolean bonusBalance) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.bonusBalance = bonusBalance;
        }
        public final boolean bonusBalance;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showUserDormant(bonusBalance);
        }
    }

    /**
     * Relays the dormant-user dialog flag to each view after clearing the queue down to this one
     * command.
     */
    @Override
    public void showUserDormant(final boolean bonusBalance){
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(bonusBalance);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showUserDormant(bonusBalance);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind, at the end of the queue,
     * so repeated blocked errors replay once.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<DepositView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    @Override
    public void showUserBlocked(){
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Uses the same keep-newest strategy as the blocked error and carries no data; replaying it
     * calls showSelfExcluded.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<DepositView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    @Override
    public void showSelfExcluded(){
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * All three arguments are kept so that a replay shows the same title and message with the same
     * logged-out flag.
     */
    public class OnTokenExpiredCommand extends ViewCommand<DepositView> {

        public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }
        public final boolean loggedOut;
        public final String title;
        public final String message;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showTokenExpired(loggedOut, title, message);
        }
    }

    /**
     * Relays a token-expiry notice; because of its strategy, only the latest one stays queued.
     */
    @Override
    public void showTokenExpired(final boolean loggedOut, final String title, final String message){
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showTokenExpired(loggedOut, title, message);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Single-state like the shutdown command: a reset-password request replaces everything queued
     * before it and carries the URL and reset flag code.
     */
    public class ShowResetPasswordCommand extends ViewCommand<DepositView> {

        public ShowResetPasswordCommand(String url, int resetFlagCode) {
            super("showResetPassword", SingleStateStrategy.class);
            this.url = url;
            this.resetFlagCode = resetFlagCode;
        }
        public final String url;
        public final int resetFlagCode;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showResetPassword(url, resetFlagCode);
        }
    }

    @Override
    public void showResetPassword(final String url, final int resetFlagCode){
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(url, resetFlagCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showResetPassword(url, resetFlagCode);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * The show flag is kept so that a later call with the opposite value replaces the queued one
     * instead of adding to it.
     */
    public class ShowSkeletonViewCommand extends ViewCommand<DepositView> {

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.show = show;
        }
        public final boolean show;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showSkeletonView(show);
        }
    }

    /**
     * Toggles the skeleton placeholder on attached views and records the newest value for replay.
     */
    @Override
    public void showSkeletonView(final boolean show){
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showSkeletonView(show);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * initialMessage is an int passed unchanged to showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<DepositView> {

        public ShowRequestErrorCommand(int initialMessage) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.initialMessage = initialMessage;
        }
        public final int initialMessage;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showRequestError(initialMessage);
        }
    }

    /**
     * Queues and relays a request error; repeated calls leave only the most recent one for replay.
     */
    @Override
    public void showRequestError(final int initialMessage){
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(initialMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showRequestError(initialMessage);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Only this command and ShowErrorMsgCommand relay methods declared in DepositView itself; the
     * other commands relay methods inherited through AppView.
     */
    public class OnRequestedSuccessfullyCommand extends ViewCommand<DepositView> {

        public OnRequestedSuccessfullyCommand(String success) {
            super("onRequestedSuccessfully", AddToEndSingleStrategy.class);
            this.success = success;
        }
        public final String success;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.onRequestedSuccessfully(success);
        }
    }

    /**
     * Relays the success message to every attached view and keeps the newest one for a view
     * attached later.
     */
    @Override
    public void onRequestedSuccessfully(final String success){
        OnRequestedSuccessfullyCommand command = new OnRequestedSuccessfullyCommand(success);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.onRequestedSuccessfully(success);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Counterpart to the success command; the error text is stored and passed on unchanged.
     */
    public class ShowErrorMsgCommand extends ViewCommand<DepositView> {

        public ShowErrorMsgCommand(String msg) {
            super("showErrorMsg", AddToEndSingleStrategy.class);
            this.msg = msg;
        }
        public final String msg;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showErrorMsg(msg);
        }
    }

    @Override
    public void showErrorMsg(final String msg){
        ShowErrorMsgCommand command = new ShowErrorMsgCommand(msg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showErrorMsg(msg);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Shares the "showRequestUnknownError" tag with the next command, but relays
     * showErrorWithMessage with both a message and a response code.
     */
    public class ShowRequestUnknownErrorWithArgsCommand extends ViewCommand<DepositView> {

        public ShowRequestUnknownErrorWithArgsCommand(String msg, int responseCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.msg = msg;
            this.responseCode = responseCode;
        }
        public final String msg;
        public final int responseCode;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showErrorWithMessage(msg, responseCode);
        }
    }

    /**
     * Sends the message and response code together, so a replay restores both.
     */
    @Override
    public void showErrorWithMessage(final String msg, final int responseCode){
        ShowRequestUnknownErrorWithArgsCommand command = new ShowRequestUnknownErrorWithArgsCommand(msg, responseCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showErrorWithMessage(msg, responseCode);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Despite its class name, it relays showGenericError with only the response code.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<DepositView> {

        public ShowRequestUnknownErrorCommand(int responseCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.responseCode = responseCode;
        }
        public final int responseCode;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showGenericError(responseCode);
        }
    }

    /**
     * Relays a generic error code; like the other error commands, it stays queued when no view is
     * attached.
     */
    @Override
    public void showGenericError(final int responseCode){
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(responseCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showGenericError(responseCode);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Single-state: a live-chat error message replaces all queued commands.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand<DepositView> {

        public HandleErrForLiveChatButtonCommand(String msg) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.msg = msg;
        }
        public final String msg;


        @Override
        public void apply(DepositView mvpView) {
            mvpView.showLiveChatError(msg);
        }
    }

    /**
     * Relays the live-chat error text to every view; it becomes the only queued command.
     */
    @Override
    public void showLiveChatError(final String msg){
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(msg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositView v : mViews) {
            v.showLiveChatError(msg);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Uses the shared ErrorMessageCommand from app.ui.mvp instead of a nested class, but keeps the
     * same queue, relay and afterApply order.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ErrorMessageCommand command = new ErrorMessageCommand(messageResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (DepositView view : mViews) {
            view.showErrorMessage(messageResId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Follows the same pattern with the shared ProgressVisibleCommand, handing the visible flag to
     * each attached view's setProgressVisible.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (DepositView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }
}
