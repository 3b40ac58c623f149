package app.pelladex.presenter;

import java.util.Map;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Forwards each view call to every view in c and also hands it to b as a command object. Every
 * method below follows this one pattern.
 */
public class PellaDexViewDispatcher extends f.d.a.l.a<PellaDexView> implements PellaDexView {

    /**
     * Uses the f.d.a.l.d.d_2 strategy, like reset password, shutdown, live chat and odds. The
     * other commands use f.d.a.l.d.a, except loading.
     */
    @Override
    public void showUserDormant(boolean userIsDormant) {
        ShowUserDormantCommand command = new ShowUserDormantCommand(userIsDormant);
        // The command goes to b before the i() check, so b gets it even when delivery stops.
        b.a(command).a(b.a_3, command);
        // When i() is true, the views are skipped and so is the second call on b.
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showUserDormant(userIsDormant);
        }
        // Reached only after every view in c has handled the call.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Called by presenter.setup only when an app config exists.
     */
    @Override
    public void configureView(String pellaDexUrl, String customerName) {
        ConfigureViewCommand command = new ConfigureViewCommand(pellaDexUrl, customerName);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.configureView(pellaDexUrl, customerName);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean removeSession, String errorMessage, String category) {
        TokenExpiredCommand command = new TokenExpiredCommand(removeSession, errorMessage, category);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showTokenExpired(removeSession, errorMessage, category);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String message, int errorCode) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, errorCode);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showResetPassword(message, errorCode);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonCommand command = new ShowSkeletonCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int errCount) {
        // showGenericError sends ShowRequestUnknownErrorCommand, whose name and tag differ from
        // this method's name.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errCount);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showGenericError(errCount);
        }
        b.a(command).b(b.a_3, command);
    }
    @Override
    public void showErrorWithMessage(String errMessage, int errCount) {
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(errMessage, errCount);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showErrorWithMessage(errMessage, errCount);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int errCount) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errCount);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showRequestError(errCount);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String title) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(title);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showLiveChatError(title);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * ShowLoadingRunnable and HideLoadingRunnable call this with true and false.
     */
    @Override
    public void showLoading(boolean show) {
        // LoadingCommand is the only command here that uses ReplaceOnAddStrategy.
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showLoading(show);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * PellaDexSubscriber calls this with the event id as marketId and false for fromMyBets.
     */
    @Override
    public void showSelectedOdds(Map<Long, Object> odds, boolean fromMyBets, long marketId) {
        // The odds map is kept by reference, not copied, so a(view) delivers whatever the map
        // holds at that time.
        SetSelectedOddsCommand command = new SetSelectedOddsCommand(odds, fromMyBets, marketId);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (PellaDexView view : c) {
            view.showSelectedOdds(odds, fromMyBets, marketId);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * The email field holds the message argument.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String email;
        public final int errorCount;

        public ShowResetPasswordCommand(String email, int errorCount) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.errorCount = errorCount;
        }

        /**
         * Each a(view) casts the view to PellaDexView, so only PellaDexView instances may be
         * passed.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showResetPassword(email, errorCount);
        }
    }
    /**
     * The tag "onTokenExpired" differs from the view method name showTokenExpired.
     */
    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean removeSession;
        public final String msg;
        public final String category;

        public TokenExpiredCommand(boolean removeSession, String msg, String category) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.removeSession = removeSession;
            this.msg = msg;
            this.category = category;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showTokenExpired(removeSession, msg, category);
        }
    }

    public class ShowUserBlockedCommand extends f.d.a.l.b {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showUserBlocked();
        }
    }
    public class ShowUserDormantCommand extends f.d.a.l.b {
        public final boolean userIsDormant;

        public ShowUserDormantCommand(boolean userIsDormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.userIsDormant = userIsDormant;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showUserDormant(userIsDormant);
        }
    }
    public class ShowSelfExcludedCommand extends f.d.a.l.b {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showSelfExcluded();
        }
    }


    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showTemporaryShutdown();
        }
    }

    public class HandleLiveChatErrCommand extends f.d.a.l.b {
        public final String title;

        public HandleLiveChatErrCommand(String title) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.title = title;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showLiveChatError(title);
        }
    }

    public class SetSelectedOddsCommand extends f.d.a.l.b {
        public final Map<Long, Object> odds;
        /**
         * fromJalveDor holds the fromMyBets argument; only the name differs.
         */
        public final boolean fromJalveDor;
        public final long marketId;

        public SetSelectedOddsCommand(Map<Long, Object> odds, boolean fromMyBets, long marketId) {
            super("setSelectedOdds", f.d.a.l.d.d_2.class);
            this.odds = odds;
            this.fromJalveDor = fromMyBets;
            this.marketId = marketId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showSelectedOdds(odds, fromJalveDor, marketId);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showLoading(show);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCount;

        public ShowRequestErrorCommand(int errorCount) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.errorCount = errorCount;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showRequestError(errorCount);
        }
    }
    /**
     * Shares the tag "showRequestUnknownError" and its strategy with
     * ShowRequestUnknownErrorMessageCommand, but calls showGenericError.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errCount;

        public ShowRequestUnknownErrorCommand(int errCount) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errCount = errCount;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showGenericError(errCount);
        }
    }

    /**
     * Same tag and strategy as ShowRequestUnknownErrorCommand. Only the view method and errMessage
     * differ.
     */
    public class ShowRequestUnknownErrorMessageCommand extends f.d.a.l.b {
        public final String errMessage;
        public final int errCount;

        public ShowRequestUnknownErrorMessageCommand(String errMessage, int errCount) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.errMessage = errMessage;
            this.errCount = errCount;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showErrorWithMessage(errMessage, errCount);
        }
    }

    public class ShowSkeletonCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowSkeletonCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).showSkeletonView(show);
        }
    }

    public class ConfigureViewCommand extends f.d.a.l.b {
        public final String url;
        public final String customName;

        public ConfigureViewCommand(String url, String customName) {
            super("configureView", f.d.a.l.d.a.class);
            this.url = url;
            this.customName = customName;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((PellaDexView) view).configureView(url, customName);
        }
    }
}
