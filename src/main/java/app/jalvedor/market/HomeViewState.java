package app.jalvedor.market;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

/**
 * Turns each HomeView call into a command object and then calls the same method on every HomeView
 * in c. Every method keeps one order: b.a(command).a(b.a_3, command), then the i() check, then the
 * loop, then b.a(command).b(b.a_3, command). New methods should follow the same order.
 */
public class HomeViewState extends f.d.a.l.a<HomeView> implements HomeView {

    @Override
    public void setProgressVisible(boolean visible) {
        // The command class is ShowNotFoundViewCommand with the tag "showNotFoundView", but its
        // a() calls setProgressVisible. No other command here replays that method.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        // This runs before the i() check, so the command is passed to b even when no view gets
        // called.
        b.a(command).a(b.a_3, command);

        // When i() returns true, the views in c are not called and the closing b call for this
        // command is skipped.
        if (i()) return;

        for (HomeView view : c)
            view.setProgressVisible(visible);

        // This uses the same b.a_3 and command as the opening call, and runs only after every view
        // in c has been called.
        b.a(command).b(b.a_3, command);
    }

    /**
     * This is a non-static inner class, so each instance also holds its enclosing HomeViewState.
     * Its final fields are passed to showResetPassword in the same order.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String email;

        public final int code;

        public ShowResetPasswordCommand(String email, int code) {
            // The same strategy class f.d.a.l.d.d_2 is also used by the dormant, shutdown, live
            // chat and max favorites commands. The other commands use f.d.a.l.d.a or
            // ReplaceOnAddStrategy.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.code = code;
        }

        /**
         * The cast throws ClassCastException if the view passed in is not a HomeView. The same
         * holds for every a() in this class.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showResetPassword(email, code);
        }
    }

    @Override
    public void showResetPassword(String email, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showResetPassword(email, code);

        b.a(command).b(b.a_3, command);
    }

    /**
     * The a() method calls showGenericError, not a method named after this class.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errCode) {
            // ShowRequestUnknownErrorMessageCommand uses this same tag string, but it replays
            // showErrorWithMessage.
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            errorCode = errCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showGenericError(errorCode);
        }
    }

    @Override
    public void showGenericError(int err) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(err);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showGenericError(err);

        b.a(command).b(b.a_3, command);
    }

    public class ShowEventIsNotAvailableAnymoreCommand extends f.d.a.l.b {

        public ShowEventIsNotAvailableAnymoreCommand() {
            super("showEventIsNotAvailableAnymore", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showEventIsNotAvailableAnymore();
        }
    }

    @Override
    public void showEventIsNotAvailableAnymore() {
        ShowEventIsNotAvailableAnymoreCommand command = new ShowEventIsNotAvailableAnymoreCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showEventIsNotAvailableAnymore();

        b.a(command).b(b.a_3, command);
    }

    /**
     * LoadingCommand replays showLoading with the flag it stored.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean visible) {
            // This is the only command here built with ReplaceOnAddStrategy instead of a class
            // under f.d.a.l.d.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            loading = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showLoading(loading);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showLoading(loading);

        b.a(command).b(b.a_3, command);
    }

    /**
     * This command replays showUserDormant, not a method with "Dialog" in its name.
     */
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean isDormantAccount;

        public ShowUserDormantDialogCommand(boolean isDormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            isDormantAccount = isDormant;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showUserDormant(isDormantAccount);
        }
    }

    @Override
    public void showUserDormant(boolean isDormant) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormant);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showUserDormant(isDormant);

        b.a(command).b(b.a_3, command);
    }

    /**
     * This command replays showSelfExcluded.
     */
    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showSelfExcluded();
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showSelfExcluded();

        b.a(command).b(b.a_3, command);
    }

    public class SetFavoritesCommand extends f.d.a.l.b {
        public final List<Favorite> favorites;

        public SetFavoritesCommand(List<Favorite> f) {
            super("setFavorites", f.d.a.l.d.a.class);
            // The list reference is stored as passed, not copied, so later changes to the list are
            // seen whenever a() runs.
            favorites = f;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).setFavorites(favorites);
        }
    }

    @Override
    public void setFavorites(List<Favorite> favorites) {
        SetFavoritesCommand command = new SetFavoritesCommand(favorites);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.setFavorites(favorites);

        b.a(command).b(b.a_3, command);
    }

    /**
     * This command replays showTokenExpired with its three values in the order the constructor
     * took them.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean isClientAllowedToBet;

        public final String clientId;

        public final String documentId;

        public OnTokenExpiredCommand(boolean isAllowedToBet, String clientId, String documentId) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            isClientAllowedToBet = isAllowedToBet;
            this.clientId = clientId;
            this.documentId = documentId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showTokenExpired(
                    isClientAllowedToBet,
                    clientId,
                    documentId
            );
        }
    }

    @Override
    public void showTokenExpired(
            boolean isClientAllowedToBet,
            String clientId,
            String documentId
    ) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(
                isClientAllowedToBet,
                clientId,
                documentId
        );
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showTokenExpired(
                    isClientAllowedToBet,
                    clientId,
                    documentId
            );

        b.a(command).b(b.a_3, command);
    }

    /**
     * This command replays setProgressVisible, which is the method that creates it.
     */
    public class ShowNotFoundViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", f.d.a.l.d.a.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).setProgressVisible(visible);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showSkeletonView(visible);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showSkeletonView(show);

        b.a(command).b(b.a_3, command);
    }

    /**
     * The class name and tag both spell "Temporaly", while a() calls showTemporaryShutdown.
     */
    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showTemporaryShutdown();
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showTemporaryShutdown();

        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int err) {
            super("showRequestError", f.d.a.l.d.a.class);
            errorCode = err;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showRequestError(errorCode);

        b.a(command).b(b.a_3, command);
    }

    public class SetUserAuthenticatedCommand extends f.d.a.l.b {
        public final boolean authenticated;

        public SetUserAuthenticatedCommand(boolean authenticated) {
            super("setUserAuthenticated", f.d.a.l.d.a.class);
            this.authenticated = authenticated;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).setUserAuthenticated(authenticated);
        }
    }

    @Override
    public void setUserAuthenticated(boolean authenticated) {
        SetUserAuthenticatedCommand command = new SetUserAuthenticatedCommand(authenticated);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.setUserAuthenticated(authenticated);

        b.a(command).b(b.a_3, command);
    }

    /**
     * This command replays showLiveChatError with the stored message.
     */
    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
        public final String message;

        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showLiveChatError(message);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(
                message
        );
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showLiveChatError(message);

        b.a(command).b(b.a_3, command);
    }

    /**
     * This command replays showUserBlocked.
     */
    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showUserBlocked();
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showUserBlocked();

        b.a(command).b(b.a_3, command);
    }

    public class SetMatchEventCommand extends f.d.a.l.b {
        public final Match match;

        public SetMatchEventCommand(Match match) {
            super("setMatchEvent", f.d.a.l.d.a.class);
            // The Match reference is stored as passed, so changes made to it later show up when
            // a() replays it.
            this.match = match;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).setMatchEvent(match);
        }
    }

    @Override
    public void setMatchEvent(Match mMatch) {
        SetMatchEventCommand command = new SetMatchEventCommand(mMatch);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.setMatchEvent(mMatch);

        b.a(command).b(b.a_3, command);
    }

    public class ShowMaxFavoritesMsgCommand extends f.d.a.l.b {

        public ShowMaxFavoritesMsgCommand() {
            super("showMaxFavoritesMsg", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showMaxFavoritesMsg();
        }
    }

    @Override
    public void showMaxFavoritesMsg() {
        ShowMaxFavoritesMsgCommand command = new ShowMaxFavoritesMsgCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showMaxFavoritesMsg();

        b.a(command).b(b.a_3, command);
    }

    /**
     * Both values are kept and replayed in the constructor's order: keep first, then millis.
     */
    public class ShowQuareVikIconCommand extends f.d.a.l.b {
        public final boolean keepState;

        public final long milliseconds;

        public ShowQuareVikIconCommand(boolean keep, long millis) {
            super("showQuareVikIcon", f.d.a.l.d.a.class);
            keepState = keep;
            milliseconds = millis;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showQuareVikIcon(keepState, milliseconds);
        }
    }

    @Override
    public void showQuareVikIcon(boolean keepState, long milliseconds) {
        ShowQuareVikIconCommand command = new ShowQuareVikIconCommand(
                keepState, milliseconds
        );
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showQuareVikIcon(keepState, milliseconds);

        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestUnknownErrorMessageCommand extends f.d.a.l.b {
        public final String message;

        public final int errorCode;

        public ShowRequestUnknownErrorMessageCommand(String message, int err) {
            // This tag is shared with ShowRequestUnknownErrorCommand, while this class passes both
            // message and errorCode to showErrorWithMessage.
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = message;
            errorCode = err;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).showErrorWithMessage(message, errorCode);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestUnknownErrorMessageCommand command =
                new ShowRequestUnknownErrorMessageCommand(message, errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.showErrorWithMessage(message, errorCode);

        b.a(command).b(b.a_3, command);
    }

    public class SetMarketTitlesCommand extends f.d.a.l.b {
        public final List<String> titles;

        public SetMarketTitlesCommand(List<String> titles) {
            super("setMarketTitles", f.d.a.l.d.a.class);
            // The titles list is kept by reference, with no copy made here.
            this.titles = titles;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((HomeView) view).setMarketTitles(titles);
        }
    }

    @Override
    public void setMarketTitles(List<String> titles) {
        SetMarketTitlesCommand command = new SetMarketTitlesCommand(titles);
        b.a(command).a(b.a_3, command);

        if (i()) return;

        for (HomeView view : c)
            view.setMarketTitles(titles);

        b.a(command).b(b.a_3, command);
    }
}
