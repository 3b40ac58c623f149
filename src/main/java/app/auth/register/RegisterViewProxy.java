/*
 * Implements RegisterView as a Moxy view state. Each method packs its arguments into a matching
 * nested ViewCommand, passes it to the mViewCommands queue, forwards the call to every view in
 * mViews and then notifies the queue again. The tag and strategy class given to each command
 * decide what the queue keeps, and the apply methods of the kept commands repeat the stored calls
 * on views attached later. setProgressVisible alone goes through the shared ViewStateCalls helper
 * instead of this inline sequence.
 */
package app.auth.register;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Passes each view command through its state strategy before and after
 * delivering it to the attached views.
 */
public class RegisterViewProxy extends MvpViewState<RegisterView>
        implements RegisterView {
    /**
     * There are no arguments to store, so the command only records that the call happened; with
     * AddToEndStrategy, each call appends another entry.
     */
    @Override
    public void onRegisteredFailed() {
        OnRegisteredFailedCommand command = new OnRegisteredFailedCommand();
        // The strategy's beforeApply runs before the empty-views check, so the command reaches the strategy even
        // when delivery is skipped below.
        mViewCommands.beforeApply(command);
        // When no view is attached the method returns here: no view in mViews gets the call, and the strategy's
        // afterApply never runs for this command.
        if (mViews == null || mViews.isEmpty()) return;
        // Views are called in mViews iteration order; an exception from one view stops delivery to
        // the rest and skips afterApply.
        for (RegisterView view: mViews){
            view.onRegisteredFailed();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * With SingleStateStrategy, beforeApply empties the queue first, so after this call a newly
     * attached view is replayed only the reset-password command.
     */
    @Override
    public void showResetPassword(String name, int code) {
        // The arguments are stored in the command, so its apply() repeats the call with exactly these
        // values.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(
                name,
                code
        );
        // Same order as onRegisteredFailed: beforeApply, the empty-views check, delivery, then afterApply.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showResetPassword(name, code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command's class and tag name a request response message, but its apply calls
     * showErrorMessage, so a replay reaches this same method with the stored messageId.
     */
    @Override
    public void showErrorMessage(int messageId) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(
                messageId
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showErrorMessage(messageId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Forwards only the numeric code; showErrorWithMessage is the variant that also carries a
     * message string.
     */
    @Override
    public void showGenericError(int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(
                code
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showGenericError(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * LoadingCommand is the only command here that uses the app's ReplaceOnAddStrategy rather than
     * a library strategy, so that class decides how earlier loading states are kept or dropped.
     */
    @Override
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(
                show
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showLoading(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * SingleStateStrategy clears everything queued so far before adding this command, so a pending
     * loading state, login or error is no longer replayed after it.
     */
    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(
                show
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showUserDormant(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command holds no data; each call appends another entry, so a view attached later sees
     * the self-excluded call once for each earlier call.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand(
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * AddToEndStrategy leaves the LoginCommand queued after delivery, so the email and password
     * stay held in the queue and are passed to login again on every later restore, until a
     * SingleStateStrategy command clears the queue.
     */
    @Override
    public void login(String email, String pass) {
        LoginCommand command = new LoginCommand(
                email,
                pass
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.login(email, pass);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The three arguments are stored by position; reordering either the constructor or the call in
     * apply would swap first and second on replay.
     */
    @Override
    public void showTokenExpired(boolean flag, String first, String second) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(
                flag,
                first,
                second
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showTokenExpired(flag, first, second);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each show or hide call is appended separately, so replay runs them in order and the last
     * stored value decides the final skeleton state.
     */
    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(
                show
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Like the dormant and live-chat commands, this one uses SingleStateStrategy, so the shutdown
     * call becomes the only queued command.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand(
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * messageIndex is the value RegisterSubscriber computes through APIError; it passes through
     * unchanged, and because every error is appended, several queued errors replay one after
     * another.
     */
    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(
                messageIndex
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showRequestError(messageIndex);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * RegisterSubscriber calls this from the Tanzania success branch when the presenter has no
     * registration params; it is appended like the failure command.
     */
    @Override
    public void onRegisteredSuccess() {
        OnRegisteredSuccessCommand command = new OnRegisteredSuccessCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.onRegisteredSuccess();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The message is kept in the command, and because of SingleStateStrategy this call clears the
     * queue, so only the latest live-chat error is left for replay.
     */
    @Override
    public void showLiveChatError(String message) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(
                message
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showLiveChatError(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * No data is stored; each call appends an entry, as in showSelfExcluded.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand(
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Carries both the message and the code; the command built here shares the
     * showRequestUnknownError tag with the one built in showGenericError.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        ShowRequestUnknownErrorDetailsCommand command = new ShowRequestUnknownErrorDetailsCommand(
                message,
                code
        );
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (RegisterView view: mViews){
            view.showErrorWithMessage(message, code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The first super argument is the tag and the second is the strategy class. This command and
     * three others use SingleStateStrategy; most of the rest use AddToEndStrategy.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {

        /**
         * apply reads this on replay; whatever string was passed in, null included, is replayed as
         * it is.
         */
        public final String message;
        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        /**
         * The queue calls apply when it restores state to a view, so the call reaches the view
         * directly without passing through the proxy methods above.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showLiveChatError(this.message);
        }
    }
    /**
     * Like every command in this class, it is a non-static inner class, so each instance holds a
     * reference to this proxy for as long as it stays queued.
     */
    public class ShowResetPasswordCommand extends ViewCommand {

        public final String name;
        public final int code;
        public ShowResetPasswordCommand(String name, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.name = name;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showResetPassword(this.name, this.code);
        }
    }
    public class ShowTemporalyShutdownCommand extends ViewCommand {

        public ShowTemporalyShutdownCommand( ) {
            // The tag differs from the view method name; apply, not the tag, decides which view
            // method runs.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showTemporaryShutdown();
        }
    }
    public class ShowUserDormantDialogCommand extends ViewCommand {

        public final boolean show;
        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showUserDormant(this.show);
        }
    }
    public class LoadingCommand extends ViewCommand {

        public final boolean show;
        public LoadingCommand(boolean show) {
            // Every LoadingCommand shares the tag loadingCommand, and that tag is what the app's
            // strategy sees for this command.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showLoading(this.show);
        }
    }
    public class LoginCommand extends ViewCommand {

        /**
         * These values are passed to login unchanged on each replay.
         */
        public final String email;
        public final String pass;
        public LoginCommand(String email, String pass) {
            super("login", AddToEndStrategy.class);
            this.email = email;
            this.pass = pass;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).login(this.email, this.pass);
        }
    }
    public class OnRegisteredFailedCommand extends ViewCommand {

        public OnRegisteredFailedCommand( ) {
            super("onRegisteredFailed", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).onRegisteredFailed();
        }
    }
    public class OnRegisteredSuccessCommand extends ViewCommand {

        public OnRegisteredSuccessCommand( ) {
            super("onRegisteredSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).onRegisteredSuccess();
        }
    }
    /**
     * The tag is "onTokenExpired", but apply calls showTokenExpired.
     */
    public class OnTokenExpiredCommand extends ViewCommand {

        public final boolean flag;
        public final String first;
        public final String second;
        public OnTokenExpiredCommand(boolean flag, String first, String second) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = flag;
            this.first = first;
            this.second = second;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showTokenExpired(this.flag, this.first, this.second);
        }
    }
    public class ShowRequestErrorCommand extends ViewCommand {

        public final int messageIndex;
        public ShowRequestErrorCommand(int messageIndex) {
            // AddToEndStrategy appends without looking at the tag, so repeated errors each keep
            // their own command.
            super("showRequestError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showRequestError(this.messageIndex);
        }
    }
    public class ShowRequestResponseMessageCommand extends ViewCommand {

        public final int messageId;
        public ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showErrorMessage(this.messageId);
        }
    }
    public class ShowRequestUnknownErrorCommand extends ViewCommand {

        public final int code;
        public ShowRequestUnknownErrorCommand(int code) {
            // This command has the same tag as ShowRequestUnknownErrorDetailsCommand, but both use
            // AddToEndStrategy, which ignores tags, so the shared tag has no effect on what is
            // kept.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showGenericError(this.code);
        }
    }
    public class ShowRequestUnknownErrorDetailsCommand extends ViewCommand {

        public final String message;
        public final int code;
        public ShowRequestUnknownErrorDetailsCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showErrorWithMessage(this.message, this.code);
        }
    }
    public class ShowSelfExcludedErrCommand extends ViewCommand {

        public ShowSelfExcludedErrCommand( ) {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showSelfExcluded();
        }
    }
    public class ShowSkeletonViewCommand extends ViewCommand {

        public final boolean show;
        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showSkeletonView(this.show);
        }
    }
    public class ShowUserBlockedErrCommand extends ViewCommand {

        public ShowUserBlockedErrCommand( ) {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RegisterView) mvpView).showUserBlocked();
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // ProgressVisibleCommand and ViewStateCalls.apply come from the app's mvp package, so that
        // helper, not the inline pattern above, sets the order of the queue and delivery steps for
        // this call.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
