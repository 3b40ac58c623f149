package app.dravenor;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;

import java.util.Iterator;
import java.util.List;

// Records every view call as a command and replays it to all attached views.
public class ShareViewDispatcher extends f.d.a.l.a<ShareView> implements ShareView {
    /**
     * Every method here keeps the same order. First it builds a command from the arguments and
     * passes it to b.a(command).a(b.a_3, command). It calls the method on each view in c only when
     * i() is false. Last, it passes that same command instance to b.a(command).b(b.a_3, command).
     */
    @Override
    public void
    setProgressVisible(final boolean visible) {
        // NotFoundViewCommand carries the tag showNotFoundView, yet its replay calls
        // setProgressVisible with the stored flag.
        NotFoundViewCommand command = new NotFoundViewCommand(visible);
        // This call comes before the i() check, so it happens even when no view is called
        // directly.
        this.b.a(command).a(this.b.a_3, command);
        // When i() is true, only the first call is made. No view is invoked and
        // b.a(command).b(...) is skipped.
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.setProgressVisible(visible);
            }

            // Reached only after every view in c returned normally. If one view throws, the
            // exception leaves the method and this second call never happens.
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showResetPassword(final String username, final int code) {
        // The command holds username and code for as long as it is kept and passes them unchanged
        // on every replay.
        ResetPasswordCommand command = new ResetPasswordCommand(username, code);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showResetPassword(username, code);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showGenericError(final int errorCode) {
        // showGenericError is recorded as RequestUnknownErrorCommand, which has the same tag as
        // the command built by showErrorWithMessage.
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorCode);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showGenericError(errorCode);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showItems(final List<?> items) {
        // The command stores this list reference, not a copy. A later replay hands a view the list
        // as it is then, including changes made after this call.
        AddObjectCommand command = new AddObjectCommand(items);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showItems(items);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showMoreItems(final List<?> items) {
        // showMoreItems is recorded as SetObjectCommand with tag setObject, while showItems uses
        // AddObjectCommand with tag addObject.
        SetObjectCommand command = new SetObjectCommand(items);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showMoreItems(items);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showLoading(final boolean visible) {
        // This is the only command in this class built with ReplaceOnAddStrategy; all the others
        // pass a class from f.d.a.l.d.
        LoadingCommand command = new LoadingCommand(visible);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showLoading(visible);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    openJalvedorDialog(final String jalvedorId, final int position) {
        OpenJalvedorDialogCommand command = new OpenJalvedorDialogCommand(jalvedorId, position);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.openJalvedorDialog(jalvedorId, position);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showUserDormant(final boolean visible) {
        UserDormantDialogCommand command = new UserDormantDialogCommand(visible);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showUserDormant(visible);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showSelfExcluded();
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    displayShareDialogWindow(final String shareUrl, final String title, final String message) {
        // Shares the tag displayShareDialogWindow with the command built by displayShareDialog,
        // though each one replays a different view method.
        DisplayShareDialogCommand command = new DisplayShareDialogCommand(shareUrl, title, message);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.displayShareDialogWindow(shareUrl, title, message);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showTokenExpired(final boolean forceLogout, final String userId, final String token) {
        // userId and token stay in the command's public fields for as long as the command is kept.
        TokenExpiredCommand command = new TokenExpiredCommand(forceLogout, userId, token);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showTokenExpired(forceLogout, userId, token);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showSkeletonView(final boolean visible) {
        SkeletonViewCommand command = new SkeletonViewCommand(visible);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showSkeletonView(visible);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showTemporaryShutdown();
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showRequestError(final int errorCode) {
        RequestErrorCommand command = new RequestErrorCommand(errorCode);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showRequestError(errorCode);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    setData(final String data, final boolean flag) {
        SetDataCommand command = new SetDataCommand(data, flag);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.setData(data, flag);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    updateListSkeleton(final boolean visible) {
        // updateListSkeleton is recorded as LoadingItemIndicatorCommand; updateListLoading below
        // is recorded as RefreshingIndicatorCommand.
        LoadingItemIndicatorCommand command = new LoadingItemIndicatorCommand(visible);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.updateListSkeleton(visible);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showLiveChatError(final String errorMessage) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errorMessage);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showLiveChatError(errorMessage);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    updateListLoading(final boolean visible) {
        RefreshingIndicatorCommand command = new RefreshingIndicatorCommand(visible);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.updateListLoading(visible);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    displayShareDialog(final RenroLioGenerateResponse response) {
        ShareDialogResponseCommand command = new ShareDialogResponseCommand(response);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.displayShareDialog(response);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showUserBlocked();
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    setTitle(final int titleRes) {
        SetTitleCommand command = new SetTitleCommand(titleRes);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.setTitle(titleRes);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    setJp2020Title(final String title) {
        SetJp2020TitleCommand command = new SetJp2020TitleCommand(title);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.setJp2020Title(title);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showErrorWithMessage(final String message, final int errorCode) {
        RequestUnknownErrorDetailCommand command = new RequestUnknownErrorDetailCommand(message, errorCode);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showErrorWithMessage(message, errorCode);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    @Override
    public void
    showShareOrRebetButtons(final boolean shareEnabled, final boolean rebetEnabled, final String betId) {
        // Both flags and betId, null or not, are stored and replayed in the same order they
        // arrive.
        ShareOrRebetButtonsCommand command = new ShareOrRebetButtonsCommand(shareEnabled, rebetEnabled, betId);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator<ShareView> iterator = this.c.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showShareOrRebetButtons(shareEnabled, rebetEnabled, betId);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Commands are non-static inner classes, so each one keeps a reference to its dispatcher. This
     * one and the next three pass f.d.a.l.d.d_2 as the second super argument. The rest pass
     * f.d.a.l.d.b, except LoadingCommand.
     */
    public class UserDormantDialogCommand extends f.d.a.l.b {
        public final boolean visible;

        public UserDormantDialogCommand(final boolean visible) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = visible;
        }

        /**
         * Casts the argument to ShareView, so replaying onto a view that does not implement it
         * throws ClassCastException.
         */
        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showUserDormant(this.visible);
        }
    }

    public class LiveChatErrorCommand extends f.d.a.l.b {
        public final String errorMessage;

        public LiveChatErrorCommand(final String errorMessage) {
            // The tag handleErrForLiveChatButton differs from the replayed method
            // showLiveChatError.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showLiveChatError(this.errorMessage);
        }
    }

    public class ResetPasswordCommand extends f.d.a.l.b {
        public final String username;
        public final int code;

        public ResetPasswordCommand(final String username, final int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showResetPassword(this.username, this.code);
        }
    }

    public class TemporaryShutdownCommand extends f.d.a.l.b {
        public TemporaryShutdownCommand() {
            // The tag keeps its own spelling and differs from the replayed method
            // showTemporaryShutdown.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showTemporaryShutdown();
        }
    }

    /**
     * Takes no arguments, so every replay of this command is identical; the same holds for
     * SelfExcludedCommand.
     */
    public class UserBlockedCommand extends f.d.a.l.b {
        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showUserBlocked();
        }
    }

    public class SelfExcludedCommand extends f.d.a.l.b {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean forceLogout;
        public final String userId;
        public final String token;

        public TokenExpiredCommand(final boolean forceLogout, final String userId, final String token) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.forceLogout = forceLogout;
            this.userId = userId;
            this.token = token;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showTokenExpired(this.forceLogout, this.userId, this.token);
        }
    }

    public class NotFoundViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public NotFoundViewCommand(final boolean visible) {
            super("showNotFoundView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).setProgressVisible(this.visible);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public SkeletonViewCommand(final boolean visible) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showSkeletonView(this.visible);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean visible;

        public LoadingCommand(final boolean visible) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.visible = visible;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showLoading(this.visible);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestErrorCommand(final int errorCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showRequestError(this.errorCode);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestUnknownErrorCommand(final int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showGenericError(this.errorCode);
        }
    }

    public class RequestUnknownErrorDetailCommand extends f.d.a.l.b {
        public final String message;
        public final int errorCode;

        public RequestUnknownErrorDetailCommand(final String message, final int errorCode) {
            // Same tag as RequestUnknownErrorCommand. The two differ only in the extra message and
            // in replaying showErrorWithMessage instead of showGenericError.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    public class AddObjectCommand extends f.d.a.l.b {
        public final List<?> items;

        public AddObjectCommand(final List<?> items) {
            super("addObject", f.d.a.l.d.b.class);
            // Keeps the caller's list as is; a null list is accepted here and passed on unchanged
            // on replay.
            this.items = items;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showItems(this.items);
        }
    }

    public class SetObjectCommand extends f.d.a.l.b {
        public final List<?> items;

        public SetObjectCommand(final List<?> items) {
            super("setObject", f.d.a.l.d.b.class);
            this.items = items;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showMoreItems(this.items);
        }
    }

    public class LoadingItemIndicatorCommand extends f.d.a.l.b {
        public final boolean visible;

        public LoadingItemIndicatorCommand(final boolean visible) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).updateListSkeleton(this.visible);
        }
    }

    public class RefreshingIndicatorCommand extends f.d.a.l.b {
        public final boolean visible;

        public RefreshingIndicatorCommand(final boolean visible) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).updateListLoading(this.visible);
        }
    }

    public class OpenJalvedorDialogCommand extends f.d.a.l.b {
        public final String jalvedorId;
        public final int position;

        public OpenJalvedorDialogCommand(final String jalvedorId, final int position) {
            super("openJalvedorDialog", f.d.a.l.d.b.class);
            this.jalvedorId = jalvedorId;
            this.position = position;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).openJalvedorDialog(this.jalvedorId, this.position);
        }
    }

    public class ShareDialogResponseCommand extends f.d.a.l.b {
        public final RenroLioGenerateResponse response;

        public ShareDialogResponseCommand(final RenroLioGenerateResponse response) {
            // Same tag as DisplayShareDialogCommand, although this one replays displayShareDialog
            // with the whole response.
            super("displayShareDialogWindow", f.d.a.l.d.b.class);
            this.response = response;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).displayShareDialog(this.response);
        }
    }

    public class DisplayShareDialogCommand extends f.d.a.l.b {
        public final String shareUrl;
        public final String title;
        public final String message;

        public DisplayShareDialogCommand(final String shareUrl, final String title, final String message) {
            super("displayShareDialogWindow", f.d.a.l.d.b.class);
            this.shareUrl = shareUrl;
            this.title = title;
            this.message = message;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).displayShareDialogWindow(this.shareUrl, this.title, this.message);
        }
    }

    public class ShareOrRebetButtonsCommand extends f.d.a.l.b {
        public final boolean shareEnabled;
        public final boolean rebetEnabled;
        public final String betId;

        public ShareOrRebetButtonsCommand(final boolean shareEnabled, final boolean rebetEnabled, final String betId) {
            super("showShareOrRebetButtons", f.d.a.l.d.b.class);
            this.shareEnabled = shareEnabled;
            this.rebetEnabled = rebetEnabled;
            this.betId = betId;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).showShareOrRebetButtons(this.shareEnabled, this.rebetEnabled, this.betId);
        }
    }

    public class SetJp2020TitleCommand extends f.d.a.l.b {
        public final String title;

        public SetJp2020TitleCommand(final String title) {
            super("setJp2020Title", f.d.a.l.d.b.class);
            this.title = title;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).setJp2020Title(this.title);
        }
    }

    public class SetDataCommand extends f.d.a.l.b {
        public final String data;
        public final boolean flag;

        public SetDataCommand(final String data, final boolean flag) {
            super("setData", f.d.a.l.d.b.class);
            this.data = data;
            this.flag = flag;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).setData(this.data, this.flag);
        }
    }

    public class SetTitleCommand extends f.d.a.l.b {
        public final int titleRes;

        public SetTitleCommand(final int titleRes) {
            super("setTitle", f.d.a.l.d.b.class);
            this.titleRes = titleRes;
        }

        @Override
        public void
        a(f.d.a.f_2 view) {
            ((ShareView) view).setTitle(this.titleRes);
        }
    }
}
