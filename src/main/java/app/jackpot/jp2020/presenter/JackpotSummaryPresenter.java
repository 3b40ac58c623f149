package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

// View state: each call is recorded through its strategy, then forwarded to every attached view.
public class JackpotSummaryPresenter extends f.d.a.l.a<JackpotPrepareView> implements JackpotPrepareView{
    /**
     * The command goes to b.a(command).a before the i() check, so it is recorded even when no view
     * is called. Every method below follows this same order.
     */
    @Override
    public void showLoading(boolean isLoading) {
        LoadingCommand command = new LoadingCommand(isLoading);
        b.a(command).a(b.a_3, command);

        // When i() is true the method returns early, and the closing b.a(command).b step never
        // runs for this call.
        if (i()) {
            return;
        }

        // Every view in c gets the same arguments that were stored in the command.
        for (JackpotPrepareView v : c) {
            v.showLoading(isLoading);
        }

        // This runs only after all views in c have been called. Moving it above the loop changes
        // the order the two b.a(command) steps see.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void prepareView(String title, String cdnService, List<JpPrize> prizes) {
        PrepareViewCommand command = new PrepareViewCommand(title, cdnService, prizes);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.prepareView(title, cdnService, prizes);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * This is the only command here built with ReplaceOnAddStrategy. The others pass f.d.a.l.d.a
     * or f.d.a.l.d.d_2.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean isLoading;

        public LoadingCommand(boolean isLoading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = isLoading;
        }

        /**
         * Replays the stored flag. The cast fails if the view passed in is not a
         * JackpotPrepareView.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showLoading(isLoading);
        }
    }

    public class PrepareViewCommand extends f.d.a.l.b {
        public final String title;
        public final String cdnService;
        /**
         * The list reference is stored as given, so changes made to that list later show up when
         * the command is replayed.
         */
        public final List<JpPrize> prizes;

        public PrepareViewCommand(String title, String cdnService, List<JpPrize> prizes) {
            super("prepareView", f.d.a.l.d.a.class);
            this.title = title;
            this.cdnService = cdnService;
            this.prizes = prizes;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).prepareView(title, cdnService, prizes);
        }
    }

    /**
     * Recorded under the tag "showRequestError", with the same strategy class as most error
     * commands here.
     */
    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showRequestError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showRequestError(errorCode);
        }
    }

    @Override
    public void showGenericError(int errorCode) {
        // showGenericError is recorded as ShowRequestUnknownErrorCommand with the tag
        // "showRequestUnknownError", not under its own method name.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showGenericError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showGenericError(errorCode);
        }
    }

    /**
     * userId and token stay in the command fields for as long as the command object is held.
     */
    @Override
    public void onTokenExpired(boolean success, String userId, String token) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(success, userId, token);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.onTokenExpired(success, userId, token);
        }

        b.a(command).b(b.a_3, command);
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean success;
        public final String userId;
        public final String token;

        public OnTokenExpiredCommand(boolean success, String userId, String token) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.success = success;
            this.userId = userId;
            this.token = token;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).onTokenExpired(success, userId, token);
        }
    }

    @Override
    public void showResetPassword(String phoneNumber, int requestCode) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(phoneNumber, requestCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showResetPassword(phoneNumber, requestCode);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String phoneNumber;
        public final int requestCode;

        public ShowResetPasswordCommand(String phoneNumber, int requestCode) {
            // Uses f.d.a.l.d.d_2, as do the commands for showUserDormant, showLiveChatError and
            // showTemporaryShutdown.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.phoneNumber = phoneNumber;
            this.requestCode = requestCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showResetPassword(phoneNumber, requestCode);
        }
    }

    @Override
    public void showSkeletonView(boolean shouldShow) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(shouldShow);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showSkeletonView(shouldShow);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean shouldShow;

        public ShowSkeletonViewCommand(boolean shouldShow) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.shouldShow = shouldShow;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showSkeletonView(shouldShow);
        }
    }

    @Override
    public void showUserDormant(boolean isDormant) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormant);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showUserDormant(isDormant);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean isDormant;

        public ShowUserDormantDialogCommand(boolean isDormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.isDormant = isDormant;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showUserDormant(isDormant);
        }
    }

    /**
     * showLiveChatError is recorded as HandleErrForLiveChatButtonCommand, and the tag follows the
     * command name.
     */
    @Override
    public void showLiveChatError(String errorMessage) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(errorMessage);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showLiveChatError(errorMessage);
        }

        b.a(command).b(b.a_3, command);
    }

    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
        public final String errorMessage;

        public HandleErrForLiveChatButtonCommand(String errorMessage) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showLiveChatError(errorMessage);
        }
    }

    /**
     * Takes no arguments, so the command holds only its tag and strategy class.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showUserBlocked();
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showUserBlocked();
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showSelfExcluded();
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showSelfExcluded();
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // The class and tag use the spelling "Temporaly". Renaming one without the other makes
        // them differ.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showTemporaryShutdown();
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showTemporaryShutdown();
        }
    }

    /**
     * Both the message and the code are stored, and both are passed to each view.
     */
    @Override
    public void showErrorWithMessage(String errorMessage, int errorCode) {
        ShowRequestUnknownErrorWithMessageCommand command = new ShowRequestUnknownErrorWithMessageCommand(errorMessage, errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (JackpotPrepareView v : c) {
            v.showErrorWithMessage(errorMessage, errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestUnknownErrorWithMessageCommand extends f.d.a.l.b {
        public final String errorMessage;
        public final int errorCode;

        public ShowRequestUnknownErrorWithMessageCommand(String errorMessage, int errorCode) {
            // This uses the same tag, "showRequestUnknownError", as
            // ShowRequestUnknownErrorCommand, but it replays showErrorWithMessage.
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JackpotPrepareView) view).showErrorWithMessage(errorMessage, errorCode);
        }
    }
}
