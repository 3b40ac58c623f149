package app.live.events;

import com.evtario.sportpesa.data.models.Sport;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

// View state: each call is recorded as a command through its strategy, then forwarded to the attached views.
public class LiveSportsViewProxy extends f.d.a.l.a<LiveSportsView> implements LiveSportsView {
    /**
     * Each View method in this class follows the same steps as this one: record a command, forward
     * the call to every attached view, then make the closing call.
     */
    @Override
    public void setLiveSports(List<Sport> sports) {
        // The command captures the arguments at call time, so a replay later passes exactly these
        // values.
        f.d.a.l.b command  = new LiveSportsViewProxy.SetLiveSportsCommand(sports);
        // The command is handed over before any view is touched, so it is recorded even when i()
        // below returns early.
        b.a(command).a(b.a_3, command);
        // When i() is true, no attached view is called, and the closing b.a(command).b call below
        // is skipped as well.
        if (i()) return;
        // Every view in c gets the same arguments, in the iteration order of c. With no attached
        // views the loop does nothing, and only the two b.a(command) calls run.
        for (LiveSportsView view : c) {
            view.setLiveSports(sports);
        }
        // This runs only after every attached view has been updated. It pairs with the earlier
        // call that recorded the command.
        b.a(command).b(b.a_3, command);
    }

    /**
     * This is a non-static inner class, so each command keeps a reference to this proxy as well as
     * to its arguments.
     */
    public class SetLiveSportsCommand extends f.d.a.l.b {
        /**
         * This holds the caller's list itself, not a copy. Changes the caller makes to that list
         * after the call show up when the command is replayed.
         */
        public final List<Sport> sports;

        public SetLiveSportsCommand(List<Sport> sports) {
            // The first argument is the command's tag string and the second is its strategy class.
            // Every command here passes a class from f.d.a.l.d, except LoadingCommand.
            super("setLiveSports", f.d.a.l.d.d_2.class);
            this.sports = sports;
        }

        /**
         * This replays the original call on the given view. A view that is not a LiveSportsView
         * fails the cast with a ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).setLiveSports(this.sports);
        }
    }

    @Override
    public void setProgressVisible(boolean notFound) {
        f.d.a.l.b command  = new LiveSportsViewProxy.NotFoundViewCommand(notFound);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.setProgressVisible(notFound);
        }
        b.a(command).b(b.a_3, command);
    }

    public class NotFoundViewCommand extends f.d.a.l.b {
        public final boolean notFound;

        public NotFoundViewCommand(boolean notFound) {
            // The tag here is "showNotFoundView", not the method name, so a tag cannot be derived
            // from the method it replays.
            super("showNotFoundView", f.d.a.l.d.b.class);
            this.notFound = notFound;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).setProgressVisible(this.notFound);
        }
    }

    @Override
    public void showResetPassword(String session, int time) {
        f.d.a.l.b command  = new LiveSportsViewProxy.ResetPasswordCommand(session, time);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showResetPassword(session, time);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ResetPasswordCommand extends f.d.a.l.b {
        public final String email;
        public final int attempt;

        /**
         * email and attempt receive session and time unchanged and in that order, and a() passes
         * them back in the same order.
         */
        public ResetPasswordCommand(String email, int attempt) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.attempt = attempt;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showResetPassword(this.email, this.attempt);
        }
    }

    @Override
    public void showGenericError(int generic) {
        f.d.a.l.b command  = new LiveSportsViewProxy.RequestUnknownErrorCommand(generic);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showGenericError(generic);
        }
        b.a(command).b(b.a_3, command);
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int unknownCode;

        public RequestUnknownErrorCommand(int unknownCode) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.unknownCode = unknownCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showGenericError(this.unknownCode);
        }
    }

    @Override
    public void showMoreItems(List<?> objects) {
        f.d.a.l.b command  = new LiveSportsViewProxy.SetObjectCommand(objects);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showMoreItems(objects);
        }
        b.a(command).b(b.a_3, command);
    }

    public class SetObjectCommand extends f.d.a.l.b {
        /**
         * As with sports above, the list reference is stored as given, and the wildcard type
         * admits any element type.
         */
        public final List<?> objects;

        public SetObjectCommand(List<?> objects) {
            super("setObject", f.d.a.l.d.b.class);
            this.objects = objects;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showMoreItems(this.objects);
        }
    }

    @Override
    public void showEmpty() {
        // This command carries no arguments, so every instance replays the identical call.
        f.d.a.l.b command  = new LiveSportsViewProxy.ClearAllDataCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showEmpty();
        }
        b.a(command).b(b.a_3, command);
    }

    public class ClearAllDataCommand extends f.d.a.l.b {
        public ClearAllDataCommand() {
            super("clearAllData", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showEmpty();
        }
    }

    @Override
    public void showLoading(boolean loading) {
        // A false value is recorded and forwarded like true, so hiding goes through the same steps
        // as showing.
        f.d.a.l.b command  = new LiveSportsViewProxy.LoadingCommand(loading);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showLoading(loading);
        }
        b.a(command).b(b.a_3, command);
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command in this class built with ReplaceOnAddStrategy rather than a
            // class from f.d.a.l.d.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showLoading(this.loading);
        }
    }

    @Override
    public void showUserDormant(boolean dormant) {
        f.d.a.l.b command  = new LiveSportsViewProxy.DormantDialogCommand(dormant);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showUserDormant(dormant);
        }
        b.a(command).b(b.a_3, command);
    }

    public class DormantDialogCommand extends f.d.a.l.b {
        public final boolean dormant;

        public DormantDialogCommand(boolean dormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = dormant;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showUserDormant(this.dormant);
        }
    }

    @Override
    public void showSelfExcluded() {
        f.d.a.l.b command  = new LiveSportsViewProxy.SelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    public class SelfExcludedErrCommand extends f.d.a.l.b {
        public SelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showSelfExcluded();
        }
    }

    @Override
    public void showTokenExpired(boolean goToHome, String message, String subtitle) {
        f.d.a.l.b command  = new LiveSportsViewProxy.TokenExpiredCommand(goToHome, message, subtitle);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showTokenExpired(goToHome, message, subtitle);
        }
        b.a(command).b(b.a_3, command);
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean forced;
        public final String token;
        public final String refreshToken;

        /**
         * forced, token and refreshToken receive goToHome, message and subtitle in that order, and
         * a() passes them back unchanged in the same order.
         */
        public TokenExpiredCommand(boolean forced, String token, String refreshToken) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.forced = forced;
            this.token = token;
            this.refreshToken = refreshToken;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showTokenExpired(this.forced, this.token, this.refreshToken);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        f.d.a.l.b command  = new LiveSportsViewProxy.SkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }

    public class SkeletonViewCommand extends f.d.a.l.b {
        public final boolean skeleton;

        public SkeletonViewCommand(boolean skeleton) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.skeleton = skeleton;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showSkeletonView(this.skeleton);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        f.d.a.l.b command  = new LiveSportsViewProxy.ShutdownActivityCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShutdownActivityCommand extends f.d.a.l.b {
        public ShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showTemporaryShutdown();
        }
    }

    @Override
    public void showRequestError(int requestError) {
        f.d.a.l.b command  = new LiveSportsViewProxy.RequestErrorCommand(requestError);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showRequestError(requestError);
        }
        b.a(command).b(b.a_3, command);
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showRequestError(this.errorCode);
        }
    }

    @Override
    public void updateListSkeleton(boolean show) {
        f.d.a.l.b command  = new LiveSportsViewProxy.LoadingItemIndicatorCommand(show);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.updateListSkeleton(show);
        }
        b.a(command).b(b.a_3, command);
    }

    public class LoadingItemIndicatorCommand extends f.d.a.l.b {
        public final boolean indicator;

        public LoadingItemIndicatorCommand(boolean indicator) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.indicator = indicator;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).updateListSkeleton(this.indicator);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        f.d.a.l.b command  = new LiveSportsViewProxy.LiveChatButtonErrCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showLiveChatError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    public class LiveChatButtonErrCommand extends f.d.a.l.b {
        public final String buttonLabel;

        public LiveChatButtonErrCommand(String buttonLabel) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.buttonLabel = buttonLabel;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showLiveChatError(this.buttonLabel);
        }
    }

    @Override
    public void updateListLoading(boolean loading) {
        f.d.a.l.b command  = new LiveSportsViewProxy.RefreshingIndicatorCommand(loading);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.updateListLoading(loading);
        }
        b.a(command).b(b.a_3, command);
    }

    public class RefreshingIndicatorCommand extends f.d.a.l.b {
        public final boolean refreshing;

        public RefreshingIndicatorCommand(boolean refreshing) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.refreshing = refreshing;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).updateListLoading(this.refreshing);
        }
    }

    @Override
    public void showUserBlocked() {
        f.d.a.l.b command  = new LiveSportsViewProxy.UserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    public class UserBlockedErrCommand extends f.d.a.l.b {
        public UserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showUserBlocked();
        }
    }

    @Override
    public void showErrorWithMessage(String message, int common) {
        f.d.a.l.b command  = new LiveSportsViewProxy.RequestErrorMessageCommand(message, common);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (LiveSportsView view : c) {
            view.showErrorWithMessage(message, common);
        }
        b.a(command).b(b.a_3, command);
    }

    public class RequestErrorMessageCommand extends f.d.a.l.b {
        public final String message;
        public final int code;

        /**
         * message and code are stored as given, and a() returns them in the same order as
         * showErrorWithMessage takes them.
         */
        public RequestErrorMessageCommand(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((LiveSportsView) mvpView).showErrorWithMessage(this.message, this.code);
        }
    }
}
