package app.account.status;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

/**
 * Each call lets the command's strategy record it before and after it is passed to the attached views.
 */
public class ViewCommandProxy extends f.d.a.l.a<ChatView> implements ChatView {

    /**
     * Holds the flag for setProgressVisible. The tag string showNotFoundView is only what the
     * constructor hands to the superclass; replay calls setProgressVisible.
     */
    public class ShowNotFoundViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        /**
         * The cast assumes every view passed to a() is a ChatView. Any other view type throws
         * ClassCastException here, and the same holds for every command below.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        // The command goes through b.a(command).a before the i() check, so it is handed over even
        // when no attached view gets the call. Every method below repeats this order.
        b.a(command).a(b.a_3, command);

        // When i() is true the method returns before the loop and before the second b.a(command)
        // call, so only the first of the two steps runs.
        if (i()) {
            return;
        }

        // An exception thrown by one view stops the loop, so later views in c miss the call and
        // the closing step is never reached.
        for (ChatView view : c) {
            view.setProgressVisible(visible);
        }
        // Runs only after every view in c has taken the call. Keep it last, because moving it
        // before the loop changes what the strategy sees while views are being updated.
        b.a(command).b(b.a_3, command);
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int code) {
            // Uses f.d.a.l.d.d_2 rather than f.d.a.l.d.b. ShowUserDormantCommand,
            // ShowTemporalyShutdownCommand and HandleErrForLiveChatButtonCommand use it too.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showResetPassword(email, code);
        }
    }

    @Override
    public void showResetPassword(String email, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showResetPassword(email, code);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showGenericError(errorCode);
        }
    }

    @Override
    public void showGenericError(int errorCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showGenericError(errorCode);
        }
        b.a(command).b(b.a_3, command);
    }

    public class AddObjectCommand extends f.d.a.l.b {
        public final List<?> items;

        /**
         * Keeps the caller's list reference, so changes made to that list after the call are
         * visible through items.
         */
        public AddObjectCommand(List<?> items) {
            super("addObject", f.d.a.l.d.b.class);
            this.items = items;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showItems(items);
        }
    }

    @Override
    public void showItems(List<?> items) {
        AddObjectCommand command = new AddObjectCommand(items);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showItems(items);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * The tag says setObject, yet replay calls showMoreItems. AddObjectCommand is the one that
     * calls showItems.
     */
    public class SetObjectCommand extends f.d.a.l.b {
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", f.d.a.l.d.b.class);
            this.items = items;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showMoreItems(items);
        }
    }

    @Override
    public void showMoreItems(List<?> items) {
        SetObjectCommand command = new SetObjectCommand(items);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }


        for (ChatView view : c) {
            view.showMoreItems(items);
        }

        b.a(command).b(b.a_3, command);
    }


    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean b) {
            // This is the only command here built with ReplaceOnAddStrategy; every other command
            // passes an f.d.a.l.d class.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            loading = b;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showLoading(loading);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }


        for (ChatView view : c) {
            view.showLoading(loading);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowUserDormantCommand extends f.d.a.l.b {
        public final boolean dormant;

        public ShowUserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = dormant;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showUserDormant(dormant);
        }
    }

    @Override
    public void showUserDormant(boolean dormant) {
        ShowUserDormantCommand command = new ShowUserDormantCommand(dormant);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }


        for (ChatView view : c) {
            view.showUserDormant(dormant);
        }

        b.a(command).b(b.a_3, command);
    }
    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

        /**
         * Carries no fields, so every instance replays the same showSelfExcluded call.
         * ShowUserBlockedErrCommand and ShowTemporalyShutdownCommand are alike in this.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showSelfExcluded();
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showSelfExcluded();
        }

        b.a(command).b(b.a_3, command);
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {

        public final boolean expired;
        public final String token;
        public final String reason;

        /**
         * All three values are stored exactly as given, nulls included, and passed unchanged to
         * showTokenExpired on replay.
         */
        public OnTokenExpiredCommand(boolean expired, String token, String reason) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.expired = expired;
            this.token = token;
            this.reason = reason;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showTokenExpired(expired, token, reason);
        }
    }

    @Override
    public void showTokenExpired(boolean expired, String token, String reason) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(expired, token, reason);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showTokenExpired(expired, token, reason);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showSkeletonView(visible);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showSkeletonView(visible);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowTemporalyShutdownCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownCommand() {
            // The tag keeps the spelling showTemporalyShutdownActivity. It is a plain string and
            // does not have to match the view method showTemporaryShutdown.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showTemporaryShutdown();
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showTemporaryShutdown();
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showRequestError(errorCode);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * Replays updateListSkeleton, not a method named after the tag showLoadingItemIndicator.
     */
    public class ShowLoadingItemIndicatorCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowLoadingItemIndicatorCommand(boolean visible) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).updateListSkeleton(visible);
        }
    }

    @Override
    public void updateListSkeleton(boolean visible) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(visible);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.updateListSkeleton(visible);
        }

        b.a(command).b(b.a_3, command);
    }

    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
        public final String message;

        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showLiveChatError(message);
        }
    }

    /**
     * The parameter e becomes the command's message field. It reaches showLiveChatError both
     * directly and on replay.
     */
    @Override
    public void showLiveChatError(String e) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(e);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showLiveChatError(e);
        }

        b.a(command).b(b.a_3, command);
    }

    /**
     * Replays updateListLoading. Do not confuse it with ShowLoadingItemIndicatorCommand, which
     * replays updateListSkeleton.
     */
    public class ShowRefreshingIndicatorCommand extends f.d.a.l.b {
        public final boolean refreshing;

        public ShowRefreshingIndicatorCommand(boolean refreshing) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.refreshing = refreshing;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).updateListLoading(refreshing);
        }
    }

    @Override
    public void updateListLoading(boolean refreshing) {
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(refreshing);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.updateListLoading(refreshing);
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showUserBlocked();
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showUserBlocked();
        }

        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestUnknownErrorWithDetailsCommand extends f.d.a.l.b {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorWithDetailsCommand(String message, int errorCode) {
            // Uses the same tag string, showRequestUnknownError, as
            // ShowRequestUnknownErrorCommand. Anything that compares tags cannot tell the two
            // apart, so changing one tag separates them.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ChatView) view).showErrorWithMessage(message, errorCode);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ShowRequestUnknownErrorWithDetailsCommand command = new ShowRequestUnknownErrorWithDetailsCommand(message, errorCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (ChatView view : c) {
            view.showErrorWithMessage(message, errorCode);
        }
        b.a(command).b(b.a_3, command);
    }
}
