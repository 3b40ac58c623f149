package app.account.alert;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Every call here follows one order: build a command holding the arguments, pass it to
 * b.a(command).a, stop if i() is true, call each view in c, then pass it to b.a(command).b. Keep
 * that order when adding methods.
 */
public class CasinoViewProxy extends f.d.a.l.a<CasinoView> implements CasinoView {
    @Override
    public void getChips(boolean chips) {
        // The command keeps the arguments so its a() can repeat this exact call on a view later.
        GetChipsCommand command = new GetChipsCommand(chips);
        b.a(command).a(b.a_3, command);
        // The first b step has already run; returning here skips only the views and the second
        // step.
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.getChips(chips);
        }
        // Reached only after every view returned; an exception from a view skips it.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showDownloadDialog(String url) {
        ShowDownloadDialogCommand command = new ShowDownloadDialogCommand(url);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showDownloadDialog(url);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * title and the int are stored and replayed in the same order.
     */
    @Override
    public void showResetPassword(String title, int rusTitle) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, rusTitle);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showResetPassword(title, rusTitle);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * The command's name says unknown error, but it replays showGenericError with the same status
     * code.
     */
    @Override
    public void showGenericError(int statusCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(statusCode);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showGenericError(statusCode);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * url is the widget URL the presenter built from config, theme and build flavour.
     */
    @Override
    public void loadCasinoWidget(String url) {
        LoadCasinoWidgetCommand command = new LoadCasinoWidgetCommand(url);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.loadCasinoWidget(url);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Loading is the one call whose command uses ReplaceOnAddStrategy.
     */
    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showLoading(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean show) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showUserDormant(show);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * gameId comes before category in both the command and the view call.
     */
    @Override
    public void openGameWidget(String gameId, String category) {
        OpenGameWidgetCommand command = new OpenGameWidgetCommand(gameId, category);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.openGameWidget(gameId, category);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * All three arguments are stored and replayed unchanged, in declaration order.
     */
    @Override
    public void showTokenExpired(boolean isForceLogout, String action, String requestType) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isForceLogout, action, requestType);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showTokenExpired(isForceLogout, action, requestType);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean isLoading) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isLoading);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showSkeletonView(isLoading);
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
        for (CasinoView view : c) {
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int statusCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(statusCode);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showRequestError(statusCode);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String code) {
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(code);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showLiveChatError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Replays as showErrorWithMessage, though its command shares a tag with the unknown-error
     * command.
     */
    @Override
    public void showErrorWithMessage(String title, int rusTitle) {
        ShowRequestErrorWithCodeCommand command = new ShowRequestErrorWithCodeCommand(title, rusTitle);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showErrorWithMessage(title, rusTitle);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showCompleteUserProfileDialog() {
        ShowCompleteUserProfileDialogCommand command = new ShowCompleteUserProfileDialogCommand();
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.showCompleteUserProfileDialog();
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * selectedGames is the JSON string built by openGame, passed through unchanged.
     */
    @Override
    public void runJSEvent(String selectedGames) {
        RunJSEventCommand command = new RunJSEventCommand(selectedGames);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (CasinoView view : c) {
            view.runJSEvent(selectedGames);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Dormant, live chat, reset password, shutdown, download, profile dialog, chips and game
     * widget commands use f.d.a.l.d.d_2; the error, token, skeleton, JS and widget-load commands
     * use f.d.a.l.d.b.
     */
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showUserDormant(show);
        }
    }

    /**
     * The tag "handleErrForLiveChatButton" differs from the view method name showLiveChatError.
     */
    public class HandleLiveChatErrorCommand extends f.d.a.l.b {
        public final String code;

        public HandleLiveChatErrorCommand(String code) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showLiveChatError(code);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String title;
        public final int rusTitle;

        public ShowResetPasswordCommand(String title, int rusTitle) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.title = title;
            this.rusTitle = rusTitle;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showResetPassword(title, rusTitle);
        }
    }

    /**
     * The tag is "showTemporalyShutdownActivity" as written; anything matching on tags must use
     * that spelling.
     */
    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Takes no arguments, so every replay makes the identical call.
     */
    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showSelfExcluded();
        }
    }

    /**
     * isForceLogout, action and requestType are replayed together; none is checked here.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean isForceLogout;
        public final String action;
        public final String requestType;

        public OnTokenExpiredCommand( boolean isForceLogout, String action, String requestType) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isForceLogout = isForceLogout;
            this.action = action;
            this.requestType = requestType;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showTokenExpired(isForceLogout, action, requestType);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean isLoading;

        public ShowSkeletonViewCommand(boolean isLoading) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.isLoading = isLoading;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showSkeletonView(isLoading);
        }
    }

    /**
     * The only command built with ReplaceOnAddStrategy; its tag "loadingCommand" differs from the
     * method name.
     */
    public class ShowLoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowLoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showLoading(show);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int statusCode;

        public ShowRequestErrorCommand(int statusCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.statusCode = statusCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showRequestError(statusCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int statusCode;

        public ShowRequestUnknownErrorCommand(int statusCode) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.statusCode = statusCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showGenericError(statusCode);
        }
    }

    /**
     * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, so the tag
     * alone cannot tell them apart.
     */
    public class ShowRequestErrorWithCodeCommand extends f.d.a.l.b {
        public final String title;
        public final int rusTitle;

        public ShowRequestErrorWithCodeCommand(String title, int rusTitle) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.title = title;
            this.rusTitle = rusTitle;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showErrorWithMessage(title, rusTitle);
        }
    }

    public class ShowDownloadDialogCommand extends f.d.a.l.b {
        public final String url;

        public ShowDownloadDialogCommand(String url) {
            super("showDownloadDialog", f.d.a.l.d.d_2.class);
            this.url = url;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showDownloadDialog(url);
        }
    }

    public class ShowCompleteUserProfileDialogCommand extends f.d.a.l.b {
        public ShowCompleteUserProfileDialogCommand() {
            super("showCompleteUserProfileDialog", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).showCompleteUserProfileDialog();
        }
    }

    /**
     * Despite its name, show holds the chips flag passed to getChips.
     */
    public class GetChipsCommand extends f.d.a.l.b {
        public final boolean show;

        public GetChipsCommand(boolean show) {
            super("getChips", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).getChips(show);
        }
    }

    public class OpenGameWidgetCommand extends f.d.a.l.b {
        public final String gameId;
        public final String category;

        public OpenGameWidgetCommand(String gameId, String category) {
            super("openGameWidget", f.d.a.l.d.d_2.class);
            this.gameId = gameId;
            this.category = category;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).openGameWidget(gameId, category);
        }
    }

    /**
     * Holds one JSON string from openGame.
     */
    public class RunJSEventCommand extends f.d.a.l.b {
        public final String selectedGames;

        public RunJSEventCommand(String selectedGames) {
            super("runJSEvent", f.d.a.l.d.b.class);
            this.selectedGames = selectedGames;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).runJSEvent(selectedGames);
        }
    }

    public class LoadCasinoWidgetCommand extends f.d.a.l.b {
        public final String url;

        public LoadCasinoWidgetCommand(String url) {
            super("loadCasinoWidget", f.d.a.l.d.b.class);
            this.url = url;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((CasinoView) mvpView).loadCasinoWidget(url);
        }
    }
}
