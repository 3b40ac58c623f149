/*
 * Keeps RegistrationView calls as Moxy view commands so that screen state outlives a detached
 * view. Each call becomes a command holding its arguments, a tag and a strategy class, and the
 * strategy decides what stays queued in mViewCommands. A view that attaches later is sent the
 * queued commands again through their apply methods. Most commands use AddToEndStrategy, which
 * appends every call; four use SingleStateStrategy, which empties the queue and keeps only the new
 * command; LoadingCommand uses the app's ReplaceOnAddStrategy. RegistrationViewProvider creates a
 * fresh instance on each getViewState call.
 */
package app.auth.registration2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

import java.util.Iterator;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Implements RegistrationView by wrapping each call in a command object. Every method follows one
 * pattern: build the command, pass it to mViewCommands's first call, forward the call to each view in mViews only
 * when a view is attached, then pass the command to mViewCommands's second call. While no view is attached, no view is
 * called from here and mViewCommands' second call is skipped.
 */
public class RegistrationViewDispatcher extends MvpViewState<RegistrationView> implements RegistrationView {
    /**
     * Called with the code from validateEmail; the command keeps that code so a replay shows the
     * same error.
     */
    public void showEmailError(int errorCode) {
        EmailErrorCommand command = new EmailErrorCommand(errorCode);
        // Queued first, so the command is stored even while no view is attached; under
        // AddToEndStrategy two such calls while detached leave two EmailErrorCommands, and both
        // replay on attach.
        this.mViewCommands.beforeApply(command);
        // mViewCommands' first call always receives the command; forwarding and mViewCommands' second call happen only
        // when a view is attached.
        if (mViews != null && !mViews.isEmpty()) {
            // Every attached view receives the same arguments, in the iteration order of mViews.
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showEmailError(errorCode);
            }
            // For AddToEndStrategy and SingleStateStrategy afterApply changes nothing, so the
            // queued command stays there for later replay.
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * RegistrationPresenter calls this after a failed submit whose phone is invalid; each such
     * submit queues another PhoneErrorCommand.
     */
    public void showPhoneError() {
        PhoneErrorCommand command = new PhoneErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showPhoneError();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Called when countryOfResidence is blank; its command is stored under the shortened tag
     * showCountryOfResidenceErr.
     */
    public void showCountryOfResidenceError() {
        CountryOfResidenceErrorCommand command = new CountryOfResidenceErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showCountryOfResidenceError();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Not declared in RegistrationView itself, so it comes from the AppView hierarchy; its
     * SingleStateStrategy command empties the queue before being added.
     */
    public void showResetPassword(String message, int stringAfterPassword) {
        ResetPasswordCommand command = new ResetPasswordCommand(message, stringAfterPassword);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showResetPassword(message, stringAfterPassword);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Queued under the tag showRequestUnknownError, the same tag that showErrorWithMessage uses.
     */
    public void showGenericError(int errorMessage) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorMessage);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showGenericError(errorMessage);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * LoadingShowAction passes true and LoadingHideAction false, so one request produces a true
     * call and then a false call.
     */
    public void showLoading(boolean show) {
        LoadingCommand command = new LoadingCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showLoading(show);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Stored as shouldShow; queuing this SingleStateStrategy command drops every earlier command
     * from mViewCommands.
     */
    public void showUserDormant(boolean show) {
        UserDormantDialogCommand command = new UserDormantDialogCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showUserDormant(show);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments; each call adds one more SelfExcludedErrorCommand tagged
     * showSelfExcludedErr.
     */
    public void showSelfExcluded() {
        SelfExcludedErrorCommand command = new SelfExcludedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showSelfExcluded();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * All three arguments are kept in the command and forwarded to each view in the same order.
     */
    public void showTokenExpired(boolean isExpired, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(isExpired, title, message);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showTokenExpired(isExpired, title, message);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The flag is stored as isShown and appended to the queue on every call, true or false alike.
     */
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showSkeletonView(show);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Queuing this SingleStateStrategy command drops every earlier one, so a view attaching
     * afterwards replays only it and anything queued after it.
     */
    public void showTemporaryShutdown() {
        TemporarilyShutdownCommand command = new TemporarilyShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * RegistrationStep1Subscriber passes APIError's index for a nonzero return code here.
     */
    public void showRequestError(int errorMessage) {
        RequestErrorCommand command = new RequestErrorCommand(errorMessage);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showRequestError(errorMessage);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Receives the nonzero result of validateUsr from RegistrationPresenter, one call per failed
     * submit.
     */
    public void showUserError(int errorMessage) {
        UserErrorCommand command = new UserErrorCommand(errorMessage);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showUserError(errorMessage);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Receives the nonzero result of validatePwd; like the other field errors, it is appended to
     * the queue.
     */
    public void showPasswordError(int errorMessage) {
        PasswordErrorCommand command = new PasswordErrorCommand(errorMessage);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showPasswordError(errorMessage);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * After a failed submit RegistrationPresenter passes its simple class name,
     * "RegistrationPresenter"; this SingleStateStrategy command then clears the field errors
     * queued just before it, so a later replay shows only this error.
     */
    public void showLiveChatError( String errorMessage) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errorMessage);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showLiveChatError(errorMessage);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments; each call appends a UserBlockedErrorCommand.
     */
    public void showUserBlocked() {
        UserBlockedErrorCommand command = new UserBlockedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showUserBlocked();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * message becomes the command's errorMessage field and the int its field member; apply passes
     * them back in the original order.
     */
    public void showErrorWithMessage( String message, int errorMessage) {
        UnknownErrorWithFieldCommand command = new UnknownErrorWithFieldCommand(message, errorMessage);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().showErrorWithMessage(message, errorMessage);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The params reference itself is kept, so a replay hands attached views the same object that
     * RegistrationStep1Subscriber passed.
     */
    public void onRegaFirstStepSuccess( RegistrationIoMParams params) {
        RegaFirstStepSuccessCommand command = new RegaFirstStepSuccessCommand(params);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<RegistrationView> it = mViews.iterator();
            while (it.hasNext()) {
                it.next().onRegaFirstStepSuccess(params);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The tag "showPwdError" differs from the method name; apply calls showPasswordError with the
     * stored code.
     */
    public class PasswordErrorCommand extends ViewCommand<RegistrationView> {
        /**
         * Holds the validatePwd code that apply sends again on replay.
         */
        public final int errorMessage;

        public PasswordErrorCommand(int errorMessage) {
            // AddToEndStrategy appends the command whatever its tag, so the tag here does not
            // decide what is kept.
            super("showPwdError", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showPasswordError(this.errorMessage);
        }
    }

    /**
     * Has no state, so every queued instance replays the same showPhoneError call.
     */
    public class PhoneErrorCommand extends ViewCommand<RegistrationView> {
        public PhoneErrorCommand() {
            super("showPhoneError", AddToEndStrategy.class);
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showPhoneError();
        }
    }

    /**
     * Stateless command tagged showCountryOfResidenceErr; each queued instance replays
     * showCountryOfResidenceError once.
     */
    public class CountryOfResidenceErrorCommand extends ViewCommand<RegistrationView> {
        public CountryOfResidenceErrorCommand() {
            super("showCountryOfResidenceErr", AddToEndStrategy.class);
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showCountryOfResidenceError();
        }
    }

    /**
     * The tag "showUsrError" differs from the method name; apply calls showUserError with the stored
     * code.
     */
    public class UserErrorCommand extends ViewCommand<RegistrationView> {
        /**
         * The validateUsr code, sent unchanged by apply.
         */
        public final int errorMessage;

        public UserErrorCommand(int errorMessage) {
            super("showUsrError", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showUserError(this.errorMessage);
        }
    }

    /**
     * One of four commands built with SingleStateStrategy instead of AddToEndStrategy.
     */
    public class LiveChatErrorCommand extends ViewCommand<RegistrationView> {
        /**
         * For calls from RegistrationPresenter this is the string "RegistrationPresenter".
         */
        public final String errorMessage;

        public LiveChatErrorCommand( String errorMessage) {
            // SingleStateStrategy also ignores the tag: it clears the whole queue and then adds
            // this command.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showLiveChatError(this.errorMessage);
        }
    }

    /**
     * Keeps the email validation code and replays it through showEmailError.
     */
    public class EmailErrorCommand extends ViewCommand<RegistrationView> {
        public final int errorMessage;

        public EmailErrorCommand(int errorMessage) {
            super("showEmailError", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showEmailError(this.errorMessage);
        }
    }

    /**
     * Replay calls onRegaFirstStepSuccess again, with the stored params, on each view it is
     * applied to.
     */
    public class RegaFirstStepSuccessCommand extends ViewCommand<RegistrationView> {
        public final RegistrationIoMParams params;

        public RegaFirstStepSuccessCommand( RegistrationIoMParams params) {
            super("onRegaFirstStepSuccess", AddToEndStrategy.class);
            this.params = params;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.onRegaFirstStepSuccess(this.params);
        }
    }

    /**
     * Built with SingleStateStrategy; apply() passes message before stringAfterPassword.
     */
    public class ResetPasswordCommand extends ViewCommand<RegistrationView> {
        /**
         * Stored from the int argument of showResetPassword, which that method takes second.
         */
        public final int stringAfterPassword;
        public final String message;

        public ResetPasswordCommand( String message, int stringAfterPassword) {
            super("showResetPassword", SingleStateStrategy.class);
            this.message = message;
            this.stringAfterPassword = stringAfterPassword;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showResetPassword(this.message, this.stringAfterPassword);
        }
    }

    public class SelfExcludedErrorCommand extends ViewCommand<RegistrationView> {
        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    /**
     * The tag "onTokenExpired" differs from showTokenExpired; apply() passes all three fields in
     * order.
     */
    public class TokenExpiredCommand extends ViewCommand<RegistrationView> {
        public final boolean isExpired;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean isExpired, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isExpired = isExpired;
            this.title = title;
            this.message = message;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showTokenExpired(this.isExpired, this.title, this.message);
        }
    }

    /**
     * Carries the APIError index chosen by RegistrationStep1Subscriber for a nonzero return code.
     */
    public class RequestErrorCommand extends ViewCommand<RegistrationView> {
        public final int errorMessage;

        public RequestErrorCommand(int errorMessage) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showRequestError(this.errorMessage);
        }
    }

    /**
     * Shares the tag "showRequestUnknownError" with RequestUnknownErrorCommand, but apply calls
     * showErrorWithMessage.
     */
    public class UnknownErrorWithFieldCommand extends ViewCommand<RegistrationView> {
        public final String errorMessage;
        /**
         * Holds the int argument of showErrorWithMessage, which apply passes second.
         */
        public final int field;

        public UnknownErrorWithFieldCommand( String errorMessage, int field) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
            this.field = field;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showErrorWithMessage(this.errorMessage, this.field);
        }
    }

    /**
     * apply calls showGenericError, although the tag reads "showRequestUnknownError".
     */
    public class RequestUnknownErrorCommand extends ViewCommand<RegistrationView> {
        /**
         * Holds the argument of showGenericError for replay.
         */
        public final int errorMessage;

        public RequestUnknownErrorCommand(int errorMessage) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showGenericError(this.errorMessage);
        }
    }

    /**
     * The only command here built with ReplaceOnAddStrategy rather than a Moxy strategy class.
     */
    public class LoadingCommand extends ViewCommand<RegistrationView> {
        /**
         * The latest loading flag: true from LoadingShowAction, false from LoadingHideAction.
         */
        public final boolean show;

        public LoadingCommand(boolean show) {
            // ReplaceOnAddStrategy is the app's own class, and how it changes the queue is defined
            // there.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showLoading(this.show);
        }
    }

    /**
     * Command for showSkeletonView; every call is appended under AddToEndStrategy, whichever flag
     * it carries.
     */
    public class SkeletonViewCommand extends ViewCommand<RegistrationView> {
        public final boolean isShown;

        public SkeletonViewCommand(boolean isShown) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.isShown = isShown;
        }

        public void apply(RegistrationView mvpView) {
            // Replays the stored flag, so a queued false is sent again to a view that attaches
            // later.
            mvpView.showSkeletonView(this.isShown);
        }
    }

    /**
     * Built with SingleStateStrategy; the tag differs from the method name.
     */
    public class TemporarilyShutdownCommand extends ViewCommand<RegistrationView> {
        public TemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    /**
     * Stateless command tagged showUserBlockedErr, appended to the queue on each call.
     */
    public class UserBlockedErrorCommand extends ViewCommand<RegistrationView> {
        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    /**
     * Built with SingleStateStrategy; shouldShow holds the show argument of showUserDormant.
     */
    public class UserDormantDialogCommand extends ViewCommand<RegistrationView> {
        public final boolean shouldShow;

        public UserDormantDialogCommand(boolean shouldShow) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.shouldShow = shouldShow;
        }

        public void apply(RegistrationView mvpView) {
            mvpView.showUserDormant(this.shouldShow);
        }
    }

    /**
     * Unlike the methods above, this passes the queue, the views and the command to
     * ViewStateCalls.apply, so any queuing for ErrorMessageCommand happens in that helper.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Uses the same delegation as showErrorMessage, with a ProgressVisibleCommand that carries
        // the visible flag.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
