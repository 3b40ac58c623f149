package app.favorites.view;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Fans each FavoritesView call out to every view in c and wraps it in a command that can be
 * replayed on a view through a(). Every method keeps one order: build the command, pass it to b,
 * return if i() is true, otherwise call each view, then pass the same command to b a second time.
 * New methods must keep this order; on the early return the second step on b never runs.
 */
public class FavoritesViewMulticaster extends f.d.a.l.a<FavoritesView> implements FavoritesView {

    @Override
    public void setFavorites(List<Favorite> list) {
        // The list is held by reference, so later changes to it are seen when the command is
        // replayed.
        SetFavoritesCommand command = new SetFavoritesCommand(list);
        // The command reaches b before i() is checked, so b gets it even when no view is called
        // here.
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        // Views are called in iteration order; an exception from one view stops the rest and skips
        // the second step on b.
        for (FavoritesView view : c) {
            view.setFavorites(list);
        }
        b.a(command).b(b.a_3, command);
    }

    public class SetFavoritesCommand extends f.d.a.l.b<FavoritesView> {


        public final List<Favorite> favorites;

        public SetFavoritesCommand(List<Favorite> favorites) {
            // Most commands here pass f.d.a.l.d.b; those passing f.d.a.l.d.d_2 and LoadingCommand
            // use other strategy classes.
            super("setFavorites", f.d.a.l.d.b.class);
            this.favorites = favorites;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.setFavorites(favorites);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // setProgressVisible is carried by ShowNotFoundViewCommand, whose a() calls
        // setProgressVisible again.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.setProgressVisible(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showResetPassword(String username, int resetType) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(username, resetType);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showResetPassword(username, resetType);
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

        for (FavoritesView view : c) {
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int requestId) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(requestId);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showRequestError(requestId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showGenericError(int requestId) {
        // showGenericError is carried by ShowRequestUnknownErrorCommand, not
        // ShowRequestErrorCommand.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(requestId);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showGenericError(requestId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showErrorWithMessage(String message, int requestId) {
        ShowRequestErrorMessageCommand command = new ShowRequestErrorMessageCommand(message, requestId);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showErrorWithMessage(message, requestId);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showItems(List<?> list) {
        // showItems goes through AddObjectCommand and showMoreItems through SetObjectCommand;
        // their a() methods keep that same pairing.
        AddObjectCommand command = new AddObjectCommand(list);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showItems(list);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showMoreItems(List<?> list) {
        SetObjectCommand command = new SetObjectCommand(list);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showMoreItems(list);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean visible) {
        LoadingCommand command = new LoadingCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showLoading(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void updateListSkeleton(boolean b) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(b);
        // The parameter b hides the field b, so the field is reached as this.b here and in
        // updateListLoading.
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.updateListSkeleton(b);
        }
        this.b.a(command).b(this.b.a_3, command);
    }

    @Override
    public void updateListLoading(boolean b) {
        // updateListLoading uses ShowRefreshingIndicatorCommand, while updateListSkeleton uses
        // ShowLoadingItemIndicatorCommand.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(b);
        this.b.a(command).a(this.b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.updateListLoading(b);
        }
        this.b.a(command).b(this.b.a_3, command);
    }


    @Override
    public void showUserDormant(boolean restore) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(restore);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showUserDormant(restore);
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

        for (FavoritesView view : c) {
            view.showUserBlocked();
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

        for (FavoritesView view : c) {
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showSkeletonView(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTokenExpired(boolean isSilent, String username, String password) {
        // The password is stored in the command and passed to every view unchanged.
        TokenExpiredCommand command = new TokenExpiredCommand(isSilent, username, password);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showTokenExpired(isSilent, username, password);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLiveChatError(String conversationId) {
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(conversationId);
        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }

        for (FavoritesView view : c) {
            view.showLiveChatError(conversationId);
        }
        b.a(command).b(b.a_3, command);
    }

    public class HandleLiveChatErrorCommand extends f.d.a.l.b<FavoritesView> {

        public final String conversationId;

        public HandleLiveChatErrorCommand(String conversationId) {
            // The tag string differs from the method name; the tag is the value handed to the base
            // class.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.conversationId = conversationId;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showLiveChatError(conversationId);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b<FavoritesView> {

        public final String username;
        public final int resetType;

        public ShowResetPasswordCommand(String username, int resetType) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.username = username;
            this.resetType = resetType;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showResetPassword(username, resetType);
        }
    }

    public class ShowTemporaryShutdownCommand extends f.d.a.l.b<FavoritesView> {

        public ShowTemporaryShutdownCommand() {
            // The tag keeps its spelling as given; changing it changes the value passed to the
            // base class.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b<FavoritesView> {

        public final boolean isSilent;
        public final String username;
        public final String password;

        public TokenExpiredCommand(boolean isSilent, String username, String password) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isSilent = isSilent;
            this.username = username;
            this.password = password;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showTokenExpired(isSilent, username, password);
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b<FavoritesView> {

        public final boolean restore;

        public ShowUserDormantDialogCommand(boolean restore) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.restore = restore;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showUserDormant(restore);
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b<FavoritesView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b<FavoritesView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    public class ShowRefreshingIndicatorCommand extends f.d.a.l.b<FavoritesView> {

        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.updateListLoading(show);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends f.d.a.l.b<FavoritesView> {

        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.updateListSkeleton(show);
        }
    }

    public class LoadingCommand extends f.d.a.l.b<FavoritesView> {

        public final boolean show;

        public LoadingCommand(boolean show) {
            // The only command built with ReplaceOnAddStrategy; the others pass classes from
            // f.d.a.l.d.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b<FavoritesView> {

        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showSkeletonView(show);
        }
    }

    public class AddObjectCommand extends f.d.a.l.b<FavoritesView> {

        public final List<?> list;

        public AddObjectCommand(List<?> list) {
            super("addObject", f.d.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showItems(list);
        }
    }


    public class SetObjectCommand extends f.d.a.l.b<FavoritesView> {

        public final List<?> list;

        public SetObjectCommand(List<?> list) {
            super("setObject", f.d.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showMoreItems(list);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b<FavoritesView> {

        public final int requestId;

        public ShowRequestUnknownErrorCommand(int requestId) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.requestId = requestId;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showGenericError(requestId);
        }
    }

    public class ShowRequestErrorMessageCommand extends f.d.a.l.b<FavoritesView> {

        public final String message;
        public final int requestId;

        public ShowRequestErrorMessageCommand(String message, int requestId) {
            // This is the same tag ShowRequestUnknownErrorCommand uses, so both commands reach the
            // base class with one tag.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.requestId = requestId;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showErrorWithMessage(message, requestId);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b<FavoritesView> {

        public final int requestId;

        public ShowRequestErrorCommand(int requestId) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.requestId = requestId;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.showRequestError(requestId);
        }
    }

    public class ShowNotFoundViewCommand extends f.d.a.l.b<FavoritesView> {

        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            // Tag and class name speak of a not-found view, but a() replays setProgressVisible.
            super("showNotFoundView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(FavoritesView mvpView) {
            mvpView.setProgressVisible(show);
        }
    }

}
