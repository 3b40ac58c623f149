package app.jalvedor.market;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

/**
 * View state for {@link MatchesView}: every call is stored as a command and forwarded to the attached views.
 */
public class MatchesViewProxy extends f.d.a.l.a<MatchesView> implements MatchesView {

    /**
     * Each method here keeps the same order: build a command, pass it to b.a(command).a(...),
     * return if i() is true, call every view in c, then pass the same command to
     * b.a(command).b(...). The first call sits above the i() check, so the command is handed over
     * even when no view is called directly.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        // Replayed later as NotFoundCommand, whose tag is "showNotFoundView"; its a(...) calls
        // setProgressVisible with the stored flag.
        NotFoundCommand command = new NotFoundCommand(visible);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.setProgressVisible(visible);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String title, int textResId) {
        ResetPasswordCommand command = new ResetPasswordCommand(title, textResId);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showResetPassword(title, textResId);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showGenericError(int resId) {
        // Shares the tag "showRequestUnknownError" with RequestUnknownErrorWithTextCommand, which
        // showErrorWithMessage uses.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(resId);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showGenericError(resId);

        b.a(command)
                .b(b.a_3, command);
    }

    /**
     * showItems pairs with AddObjectCommand ("addObject") and showMoreItems with SetObjectCommand
     * ("setObject"). Keep this pairing when editing either method.
     */
    @Override
    public void showItems(List<?> items) {
        // The command keeps the caller's list reference, so changes made to that list after this
        // call are seen when the command is replayed.
        AddObjectCommand command = new AddObjectCommand(items);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showItems(items);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showMoreItems(List<?> items) {
        SetObjectCommand command = new SetObjectCommand(items);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showMoreItems(items);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean isLegacy) {
        // LoadingCommand is the only command here built with ReplaceOnAddStrategy; every other one
        // passes f.d.a.l.d.b or f.d.a.l.d.d_2.
        LoadingCommand command = new LoadingCommand(isLegacy);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showLoading(isLegacy);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showUserDormant(boolean isReactivation) {
        UserDormantCommand command = new UserDormantCommand(isReactivation);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showUserDormant(isReactivation);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showSelfExcluded();

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean isLoggedOut, String title, String body) {
        TokenExpiredCommand command = new TokenExpiredCommand(isLoggedOut, title, body);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showTokenExpired(isLoggedOut, title, body);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonCommand command = new SkeletonCommand(show);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showSkeletonView(show);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showTemporaryShutdown() {
        // The command is TemporalShutdownCommand with the tag "showTemporalyShutdownActivity";
        // search for those spellings when tracing this call.
        TemporalShutdownCommand command = new TemporalShutdownCommand();
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showTemporaryShutdown();

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showRequestError(int code) {
        RequestErrorCommand command = new RequestErrorCommand(code);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showRequestError(code);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void setMultiPreMatchMaxGames(int marketCount) {
        SetMultiPreMatchMaxGamesCommand command = new SetMultiPreMatchMaxGamesCommand(marketCount);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.setMultiPreMatchMaxGames(marketCount);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void updateListSkeleton(boolean show) {
        // updateListSkeleton is replayed by LoadingItemCommand ("showLoadingItemIndicator").
        // SkeletonCommand serves showSkeletonView instead.
        LoadingItemCommand command = new LoadingItemCommand(show);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.updateListSkeleton(show);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String message) {
        // Replayed under the tag "handleErrForLiveChatButton", not under this method's name.
        LiveChatErrCommand command = new LiveChatErrCommand(message);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showLiveChatError(message);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void updateListLoading(boolean show) {
        // updateListLoading is replayed by RefreshingCommand ("showRefreshingIndicator"), not by
        // LoadingCommand.
        RefreshingCommand command = new RefreshingCommand(show);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.updateListLoading(show);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void openHelpDialog(String dialogParam) {
        OpenHelpDialogCommand command = new OpenHelpDialogCommand(dialogParam);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.openHelpDialog(dialogParam);

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showUserBlocked();

        b.a(command)
                .b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String errorMsg, int errorCode) {
        // errorCode is stored in the command's resId field, and a replay passes it back unchanged
        // as the second argument.
        RequestUnknownErrorWithTextCommand command = new RequestUnknownErrorWithTextCommand(errorMsg, errorCode);
        b.a(command)
                .a(b.a_3, command);

        if (i()) return;

        for (MatchesView view : c)
            view.showErrorWithMessage(errorMsg, errorCode);

        b.a(command)
                .b(b.a_3, command);
    }


    // region Commands

    public class UserDormantCommand extends f.d.a.l.b {

        /**
         * Like every command below, this is a non-static inner class, so each instance holds a
         * reference to the MatchesViewProxy that created it.
         */
        public final boolean isReactivation;

        /**
         * UserDormant, LiveChatErr, ResetPassword, TemporalShutdown, AddObject and OpenHelpDialog
         * commands pass f.d.a.l.d.d_2 here. The rest pass f.d.a.l.d.b, except LoadingCommand.
         */
        public UserDormantCommand(boolean isReactivation) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.isReactivation = isReactivation;
        }

        /**
         * Every a(...) casts to MatchesView, so replaying onto a view that does not implement it
         * throws ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showUserDormant(isReactivation);
        }
    }

    public class LiveChatErrCommand extends f.d.a.l.b {

        public final String msg;

        public LiveChatErrCommand(String msg) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.msg = msg;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showLiveChatError(msg);
        }
    }

    public class ResetPasswordCommand extends f.d.a.l.b {

        public final String title;
        public final int textResId;

        public ResetPasswordCommand(String title, int textResId) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.title = title;
            this.textResId = textResId;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showResetPassword(title, textResId);
        }
    }

    public class TemporalShutdownCommand extends f.d.a.l.b {

        public TemporalShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showTemporaryShutdown();
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b {

        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showUserBlocked();
        }
    }

    public class SelfExcludedCommand extends f.d.a.l.b {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {

        public final boolean isLoggedOut;
        public final String title;
        public final String body;

        public TokenExpiredCommand(boolean isLoggedOut, String title, String body) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isLoggedOut = isLoggedOut;
            this.title = title;
            this.body = body;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showTokenExpired(isLoggedOut, title, body);
        }
    }

    public class NotFoundCommand extends f.d.a.l.b {

        public final boolean visible;

        public NotFoundCommand(boolean visible) {
            super("showNotFoundView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).setProgressVisible(visible);
        }
    }

    public class SkeletonCommand extends f.d.a.l.b {

        public final boolean show;

        public SkeletonCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showSkeletonView(show);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {

        public final boolean isLegacy;

        public LoadingCommand(boolean isLegacy) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLegacy = isLegacy;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showLoading(isLegacy);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {

        public final int errorCode;

        public RequestErrorCommand(int error) {
            super("showRequestError", f.d.a.l.d.b.class);
            errorCode = error;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showRequestError(errorCode);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {

        public final int resId;

        public RequestUnknownErrorCommand(int resId) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.resId = resId;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showGenericError(resId);
        }
    }

    public class RequestUnknownErrorWithTextCommand extends f.d.a.l.b {

        public final String msg;
        public final int resId;

        /**
         * resId here receives the errorCode argument of showErrorWithMessage.
         */
        public RequestUnknownErrorWithTextCommand(String msg, int resId) {
            // Same tag as RequestUnknownErrorCommand.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.msg = msg;
            this.resId = resId;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showErrorWithMessage(msg, resId);
        }
    }

    public class SetObjectCommand extends f.d.a.l.b {

        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", f.d.a.l.d.b.class);
            this.items = items;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showMoreItems(items);
        }
    }

    public class LoadingItemCommand extends f.d.a.l.b {

        public final boolean show;

        public LoadingItemCommand(boolean show) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).updateListSkeleton(show);
        }
    }

    public class RefreshingCommand extends f.d.a.l.b {

        public final boolean show;

        public RefreshingCommand(boolean show) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).updateListLoading(show);
        }
    }

    public class SetMultiPreMatchMaxGamesCommand extends f.d.a.l.b {

        public final int marketCount;

        public SetMultiPreMatchMaxGamesCommand(int marketCount) {
            super("setMultiPreMatchMaxGames", f.d.a.l.d.b.class);
            this.marketCount = marketCount;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).setMultiPreMatchMaxGames(marketCount);
        }
    }

    public class AddObjectCommand extends f.d.a.l.b {

        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            super("addObject", f.d.a.l.d.d_2.class);
            this.items = items;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).showItems(items);
        }
    }

    public class OpenHelpDialogCommand extends f.d.a.l.b {

        public final String dialogParam;

        public OpenHelpDialogCommand(String dialogParam) {
            super("openHelpDialog", f.d.a.l.d.d_2.class);
            this.dialogParam = dialogParam;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((MatchesView) mvpView).openHelpDialog(dialogParam);
        }
    }


//endregion
}
