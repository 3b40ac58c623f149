package app.sports.markets;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

/**
 * Each MarketsView call is turned into a command holding its arguments. The command first goes to
 * b.a(command).a(b.a_3, command), then to every view in c unless i() is true, and last to
 * b.a(command).b(b.a_3, command). A new view method needs the same three steps in the same order,
 * plus a command class whose a() replays the call.
 */
public class MarketsViewState extends f.d.a.l.a<MarketsView> implements MarketsView {

    @Override
    public void setSportsScrolled(boolean yes) {
        SetSportsScrolledCommand command = new SetSportsScrolledCommand(yes);
        // This runs before the i() check, so the command is handed over even when no view is
        // called.
        b.a(command).a(b.a_3, command);

        // When i() is true, both the view loop and the closing b call are skipped.
        if (i()) {
            return;
        }

        // Every view in c gets exactly the arguments the command holds.
        for (MarketsView view : c) {
            view.setSportsScrolled(yes);
        }

        // Runs only after all views in c have been called.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setSportsList(List<Sport> sports) {
        SetSportsListCommand command = new SetSportsListCommand(sports);
        // The command keeps the caller's list reference, not a separate list.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.setSportsList(sports);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setDefaultMarkets(Markets loggedInFavMarkets, Markets navMarket, long sportId) {
        SetDefaultMarketsCommand command = new SetDefaultMarketsCommand(loggedInFavMarkets,
                navMarket, sportId);
        // navMarket may be null; it is recorded and passed on as null.
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.setDefaultMarkets(loggedInFavMarkets, navMarket, sportId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String password, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(password, code);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showResetPassword(password, code);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showRequestUnknownError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showLoading(loading);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormantDialog(boolean isDormant) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormant);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showUserDormantDialog(isDormant);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showSelfExcludedErr();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onTokenExpired(boolean isLoggedIn, String token, String userId) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLoggedIn, token, userId);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.onTokenExpired(isLoggedIn, token, userId);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showSkeletonView(show);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporarilyShutdownCommand command = new ShowTemporarilyShutdownCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showTemporalyShutdownActivity();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showRequestError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void handleErrForLiveChatButton(String message) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(message);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.handleErrForLiveChatButton(message);
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showUserBlockedErr();
        }

        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(String message, int errorCode) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message, errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (MarketsView view : c) {
            view.showRequestUnknownError(message, errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * Fields are final, so a replay always uses the values from the original call.
     */
    public class SetSportsScrolledCommand extends f.d.a.l.b {
        public final boolean scrolled;

        public SetSportsScrolledCommand(boolean scrolled) {
            // Tag and strategy class go to the superclass. Most commands here use f.d.a.l.d.a,
            // while HandleLiveChatErrCommand, ShowTemporarilyShutdownCommand,
            // ShowUserDormantDialogCommand and ShowResetPasswordCommand use f.d.a.l.d.d_2.
            super("setSportsScrolled", f.d.a.l.d.a.class);

            this.scrolled = scrolled;
        }

        /**
         * The cast in a() means a command may only be applied to a MarketsView.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).setSportsScrolled(scrolled);
        }
    }

    public class SetSportsListCommand extends f.d.a.l.b {
        public final List<Sport> sports;

        public SetSportsListCommand(List<Sport> sports) {
            super("setSportsList", f.d.a.l.d.a.class);

            this.sports = sports;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).setSportsList(sports);
        }
    }

    public class SetDefaultMarketsCommand extends f.d.a.l.b {
        public final Markets loggedInFavMarkets, navMarket;
        public final long sportId;

        public SetDefaultMarketsCommand(Markets loggedInMarkets, Markets navMarket, long sportId) {
            super("setDefaultMarkets", f.d.a.l.d.a.class);

            this.loggedInFavMarkets = loggedInMarkets;
            this.navMarket = navMarket;
            this.sportId = sportId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).setDefaultMarkets(loggedInFavMarkets, navMarket, sportId);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showRequestError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);

            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showRequestUnknownError(errorCode);
        }
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean isLoggedIn;
        public final String token;
        public final String userId;

        public OnTokenExpiredCommand(boolean isLoggedIn, String token, String userId) {
            super("onTokenExpired", f.d.a.l.d.a.class);

            this.isLoggedIn = isLoggedIn;
            this.token = token;
            this.userId = userId;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).onTokenExpired(isLoggedIn, token, userId);
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showUserBlockedErr();
        }
    }

    public class HandleLiveChatErrCommand extends f.d.a.l.b {
        public final String message;

        public HandleLiveChatErrCommand(String msg) {
            // Uses f.d.a.l.d.d_2 rather than f.d.a.l.d.a.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);

            this.message = msg;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).handleErrForLiveChatButton(message);
        }
    }

    public class ShowTemporarilyShutdownCommand extends f.d.a.l.b {
        public ShowTemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showTemporalyShutdownActivity();
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // The tag "loadingCommand" differs from the method name, and ReplaceOnAddStrategy is
            // used instead of an f.d.a.l.d class.
            super("loadingCommand", ReplaceOnAddStrategy.class);

            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showLoading(loading);
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean isDormant;

        public ShowUserDormantDialogCommand(boolean active) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);

            // The constructor argument named active is stored as isDormant and passed back
            // unchanged on replay.
            this.isDormant = active;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showUserDormantDialog(isDormant);
        }
    }

    public class ShowErrorMessageCommand extends f.d.a.l.b {
        public final String message;
        public final int errorCode;

        public ShowErrorMessageCommand(String message, int errorCode) {
            // Uses the same tag as ShowRequestUnknownErrorCommand, though it replays the
            // two-argument overload.
            super("showRequestUnknownError", f.d.a.l.d.a.class);

            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showRequestUnknownError(message, errorCode);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        /**
         * The password stays in this object for as long as the command exists.
         */
        public final String password;
        public final int code;

        public ShowResetPasswordCommand(String password, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);

            this.password = password;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showResetPassword(password, code);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.a.class);

            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((MarketsView) view).showSkeletonView(show);
        }
    }
}
