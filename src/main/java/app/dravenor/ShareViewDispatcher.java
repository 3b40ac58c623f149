/*
 * Implements ShareView as a Moxy view state. Each interface method wraps its arguments in one of
 * the inner ViewCommand classes, hands that command to the inherited mViewCommands queue, and
 * forwards the call to the views in the inherited mViews set. The strategy class each command
 * passes to its super constructor decides, inside the queue, what stays stored for a view that
 * attaches later. Because of that, the queue's contents depend on the order of calls: a
 * SingleStateStrategy command wipes what came before it, while AddToEndStrategy commands pile up.
 * showEmpty and showErrorMessage hand the same work to ViewStateCalls.apply, and setTitle2020
 * routes through setJp2020Title.
 */
package app.dravenor;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;

import java.util.Iterator;
import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;

// Records every view call as a command and replays it to all attached views.
public class ShareViewDispatcher extends MvpViewState<ShareView> implements ShareView {
    /**
     * Every method here keeps the same order. First it builds a command from the arguments and
     * passes it to mViewCommands.beforeApply(command). It calls the method on each view in mViews only when
     * a view is attached. Last, it passes that same command instance to mViewCommands.afterApply(command).
     */
    @Override
    public void
    setProgressVisible(final boolean visible) {
        // The tag reads showNotFoundView, but apply on this command calls setProgressVisible with
        // the stored flag, so replay restores the progress state under that tag.
        NotFoundViewCommand command = new NotFoundViewCommand(visible);
        // This call comes before the empty-views check, so it happens even when no view is called
        // directly.
        this.mViewCommands.beforeApply(command);
        // When no view is attached, only the first call is made. No view is invoked and
        // mViewCommands.afterApply(command) is skipped.
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.setProgressVisible(visible);
            }

            // Reached only after every view in mViews returned normally. If one view throws, the
            // exception leaves the method and this second call never happens.
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ResetPasswordCommand uses SingleStateStrategy, which in Moxy empties the queue before adding
     * itself; after showSkeletonView(true) then showResetPassword(name, 3), a view attaching later
     * receives only showResetPassword(name, 3), plus anything queued after it.
     */
    @Override
    public void
    showResetPassword(final String username, final int code) {
        ResetPasswordCommand command = new ResetPasswordCommand(username, code);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showResetPassword(username, code);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Queued under the tag showRequestUnknownError, the same tag as the command from
     * showErrorWithMessage; with AddToEndStrategy both calls stay in the queue side by side and
     * replay in call order.
     */
    @Override
    public void
    showGenericError(final int errorCode) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showGenericError(errorCode);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * AddObjectCommand stores the caller's list object itself, not a copy, so whatever that list
     * holds at replay time is what a later view receives.
     */
    @Override
    public void
    showItems(final List<?> items) {
        AddObjectCommand command = new AddObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showItems(items);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * SetObjectCommand is also AddToEndStrategy, so paging accumulates: showItems(a),
     * showMoreItems(b), showMoreItems(c) leave three commands, and a view attaching later receives
     * those three calls in that order.
     */
    @Override
    public void
    showMoreItems(final List<?> items) {
        SetObjectCommand command = new SetObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showMoreItems(items);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The loading flag is queued under the tag loadingCommand; how repeated calls collapse in the
     * queue is set by ReplaceOnAddStrategy, not by this method.
     */
    @Override
    public void
    showLoading(final boolean visible) {
        // This is the only command in this class built with ReplaceOnAddStrategy; all the others
        // pass a class from Moxy\'s strategy package.
        LoadingCommand command = new LoadingCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showLoading(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * With AddToEndStrategy the open-dialog command stays queued after it runs, so each later
     * attach of a view replays openJalvedorDialog with the same jalvedorId and position.
     */
    @Override
    public void
    openJalvedorDialog(final String jalvedorId, final int position) {
        OpenJalvedorDialogCommand command = new OpenJalvedorDialogCommand(jalvedorId, position);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.openJalvedorDialog(jalvedorId, position);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The dormant notice is a SingleStateStrategy command tagged showUserDormantDialog, so calling
     * it discards every command queued before it, including list and title commands.
     */
    @Override
    public void
    showUserDormant(final boolean visible) {
        UserDormantDialogCommand command = new UserDormantDialogCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showUserDormant(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments, yet each call still builds a fresh SelfExcludedCommand; under
     * AddToEndStrategy two calls leave two queued entries and a later view receives
     * showSelfExcluded twice.
     */
    @Override
    public void
    showSelfExcluded() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showSelfExcluded();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Queued with AddToEndStrategy, so a share dialog shown once is shown again to each view that
     * attaches later for as long as the command stays in the queue.
     */
    @Override
    public void
    displayShareDialogWindow(final String shareUrl, final String title, final String message) {
        DisplayShareDialogCommand command = new DisplayShareDialogCommand(shareUrl, title, message);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.displayShareDialogWindow(shareUrl, title, message);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The token and userId strings stay referenced by the queued TokenExpiredCommand until a
     * SingleStateStrategy command clears the queue, because AddToEndStrategy removes nothing
     * earlier.
     */
    @Override
    public void
    showTokenExpired(final boolean forceLogout, final String userId, final String token) {
        TokenExpiredCommand command = new TokenExpiredCommand(forceLogout, userId, token);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showTokenExpired(forceLogout, userId, token);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Every toggle is queued: showSkeletonView(true) then showSkeletonView(false) replays true and
     * then false to a later view, in that order.
     */
    @Override
    public void
    showSkeletonView(final boolean visible) {
        SkeletonViewCommand command = new SkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showSkeletonView(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Another SingleStateStrategy command: it wipes the queue, so after a shutdown call a newly
     * attached view gets only showTemporaryShutdown and commands issued after it.
     */
    @Override
    public void
    showTemporaryShutdown() {
        TemporaryShutdownCommand command = new TemporaryShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showTemporaryShutdown();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Tagged showRequestError, separate from the showRequestUnknownError tag used by
     * showGenericError and showErrorWithMessage.
     */
    @Override
    public void
    showRequestError(final int errorCode) {
        RequestErrorCommand command = new RequestErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showRequestError(errorCode);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Arguments map by position: data is what ShareView names betId and flag is its tokenInput;
     * the pair is queued together so replay restores both at once.
     */
    @Override
    public void
    setData(final String data, final boolean flag) {
        SetDataCommand command = new SetDataCommand(data, flag);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.setData(data, flag);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The command is tagged showLoadingItemIndicator, and on replay its apply calls
     * updateListSkeleton with the stored flag.
     */
    @Override
    public void
    updateListSkeleton(final boolean visible) {
        LoadingItemIndicatorCommand command = new LoadingItemIndicatorCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.updateListSkeleton(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Live chat errors use SingleStateStrategy under the tag handleErrForLiveChatButton, so
     * showing one clears the queued list, title and button commands before it.
     */
    @Override
    public void
    showLiveChatError(final String errorMessage) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(errorMessage);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showLiveChatError(errorMessage);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Same pattern with RefreshingIndicatorCommand, tagged showRefreshingIndicator; each true or
     * false is queued and replayed in order.
     */
    @Override
    public void
    updateListLoading(final boolean visible) {
        RefreshingIndicatorCommand command = new RefreshingIndicatorCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.updateListLoading(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The whole RenroLioGenerateResponse object is held by the queued command and passed unchanged
     * to displayShareDialog on replay.
     */
    @Override
    public void
    displayShareDialog(final RenroLioGenerateResponse response) {
        ShareDialogResponseCommand command = new ShareDialogResponseCommand(response);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.displayShareDialog(response);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Unlike the dormant and reset-password notices, the blocked notice uses AddToEndStrategy, so
     * it adds to the queue instead of clearing it.
     */
    @Override
    public void
    showUserBlocked() {
        UserBlockedCommand command = new UserBlockedCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showUserBlocked();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * titleRes is an int resource id; two setTitle calls leave two queued commands, replayed to a
     * later view in call order.
     */
    @Override
    public void
    setTitle(final int titleRes) {
        SetTitleCommand command = new SetTitleCommand(titleRes);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.setTitle(titleRes);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Also reached through setTitle2020, so both entry points queue a SetJp2020TitleCommand and
     * reach views through setJp2020Title.
     */
    @Override
    public void
    setJp2020Title(final String title) {
        SetJp2020TitleCommand command = new SetJp2020TitleCommand(title);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.setJp2020Title(title);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * RequestUnknownErrorDetailCommand reuses the showRequestUnknownError tag of
     * showGenericError's command but replays showErrorWithMessage with both the message and the
     * code.
     */
    @Override
    public void
    showErrorWithMessage(final String message, final int errorCode) {
        RequestUnknownErrorDetailCommand command = new RequestUnknownErrorDetailCommand(message, errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showErrorWithMessage(message, errorCode);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The three values go to ShareView in the order share flag, rebet flag, bet id, which the
     * interface names canShowShareButton, canShowRebetButton and betId.
     */
    @Override
    public void
    showShareOrRebetButtons(final boolean shareEnabled, final boolean rebetEnabled, final String betId) {
        ShareOrRebetButtonsCommand command = new ShareOrRebetButtonsCommand(shareEnabled, rebetEnabled, betId);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator<ShareView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ShareView view = iterator.next();
                view.showShareOrRebetButtons(shareEnabled, rebetEnabled, betId);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Commands are non-static inner classes, so each one keeps a reference to its dispatcher. This
     * one and the next three pass SingleStateStrategy as the second super argument. The rest pass
     * AddToEndStrategy, except LoadingCommand.
     */
    public class UserDormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public UserDormantDialogCommand(final boolean visible) {
            // The first super argument is the tag string, the second the strategy class that the
            // queue consults when this command is added and applied.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        /**
         * The queue calls apply when it replays this command to a view; the cast to ShareView
         * holds because this view state is typed on ShareView and attaches only such views.
         */
        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showUserDormant(this.visible);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand {
        public final String errorMessage;

        public LiveChatErrorCommand(final String errorMessage) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showLiveChatError(this.errorMessage);
        }
    }

    /**
     * Carries both values of the reset prompt; username and code are final, so a replay repeats
     * exactly the original call.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final String username;
        public final int code;

        public ResetPasswordCommand(final String username, final int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.username = username;
            this.code = code;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showResetPassword(this.username, this.code);
        }
    }

    /**
     * Has no fields, so every instance replays the same showTemporaryShutdown call.
     */
    public class TemporaryShutdownCommand extends ViewCommand {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showTemporaryShutdown();
        }
    }

    public class UserBlockedCommand extends ViewCommand {
        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showUserBlocked();
        }
    }

    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showSelfExcluded();
        }
    }

    /**
     * Keeps forceLogout, userId and token together so the replayed showTokenExpired call gets
     * exactly the arguments of the original.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final boolean forceLogout;
        public final String userId;
        public final String token;

        public TokenExpiredCommand(final boolean forceLogout, final String userId, final String token) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.forceLogout = forceLogout;
            this.userId = userId;
            this.token = token;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showTokenExpired(this.forceLogout, this.userId, this.token);
        }
    }

    public class NotFoundViewCommand extends ViewCommand {
        public final boolean visible;

        public NotFoundViewCommand(final boolean visible) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).setProgressVisible(this.visible);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonViewCommand(final boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showSkeletonView(this.visible);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean visible;

        public LoadingCommand(final boolean visible) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.visible = visible;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showLoading(this.visible);
        }
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestErrorCommand(final int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showRequestError(this.errorCode);
        }
    }

    /**
     * Replays showGenericError, the method that built it, though its class name and tag speak of
     * an unknown request error.
     */
    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public RequestUnknownErrorCommand(final int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showGenericError(this.errorCode);
        }
    }

    public class RequestUnknownErrorDetailCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public RequestUnknownErrorDetailCommand(final String message, final int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    public class AddObjectCommand extends ViewCommand {
        /**
         * items is typed List<?>, so the command accepts any element type and passes the list to
         * showItems unchanged.
         */
        public final List<?> items;

        public AddObjectCommand(final List<?> items) {
            super("addObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showItems(this.items);
        }
    }

    /**
     * Despite its name, SetObjectCommand replays showMoreItems, not showItems.
     */
    public class SetObjectCommand extends ViewCommand {
        public final List<?> items;

        public SetObjectCommand(final List<?> items) {
            super("setObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showMoreItems(this.items);
        }
    }

    public class LoadingItemIndicatorCommand extends ViewCommand {
        public final boolean visible;

        public LoadingItemIndicatorCommand(final boolean visible) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).updateListSkeleton(this.visible);
        }
    }

    public class RefreshingIndicatorCommand extends ViewCommand {
        public final boolean visible;

        public RefreshingIndicatorCommand(final boolean visible) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).updateListLoading(this.visible);
        }
    }

    /**
     * position is copied as an int when the command is built, so replay uses the value from the
     * original call.
     */
    public class OpenJalvedorDialogCommand extends ViewCommand {
        public final String jalvedorId;
        public final int position;

        public OpenJalvedorDialogCommand(final String jalvedorId, final int position) {
            super("openJalvedorDialog", AddToEndStrategy.class);
            this.jalvedorId = jalvedorId;
            this.position = position;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).openJalvedorDialog(this.jalvedorId, this.position);
        }
    }

    /**
     * Holds the response from displayShareDialog; its tag matches DisplayShareDialogCommand below
     * even though the two replay different ShareView methods.
     */
    public class ShareDialogResponseCommand extends ViewCommand {
        public final RenroLioGenerateResponse response;

        public ShareDialogResponseCommand(final RenroLioGenerateResponse response) {
            super("displayShareDialogWindow", AddToEndStrategy.class);
            this.response = response;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).displayShareDialog(this.response);
        }
    }

    /**
     * Replays displayShareDialogWindow with the three strings in the order they were given.
     */
    public class DisplayShareDialogCommand extends ViewCommand {
        public final String shareUrl;
        public final String title;
        public final String message;

        public DisplayShareDialogCommand(final String shareUrl, final String title, final String message) {
            super("displayShareDialogWindow", AddToEndStrategy.class);
            this.shareUrl = shareUrl;
            this.title = title;
            this.message = message;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).displayShareDialogWindow(this.shareUrl, this.title, this.message);
        }
    }

    /**
     * betId travels with both flags so a replay restores the two buttons and the bet they refer to
     * in one call.
     */
    public class ShareOrRebetButtonsCommand extends ViewCommand {
        public final boolean shareEnabled;
        public final boolean rebetEnabled;
        public final String betId;

        public ShareOrRebetButtonsCommand(final boolean shareEnabled, final boolean rebetEnabled, final String betId) {
            super("showShareOrRebetButtons", AddToEndStrategy.class);
            this.shareEnabled = shareEnabled;
            this.rebetEnabled = rebetEnabled;
            this.betId = betId;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).showShareOrRebetButtons(this.shareEnabled, this.rebetEnabled, this.betId);
        }
    }

    public class SetJp2020TitleCommand extends ViewCommand {
        public final String title;

        public SetJp2020TitleCommand(final String title) {
            super("setJp2020Title", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).setJp2020Title(this.title);
        }
    }

    public class SetDataCommand extends ViewCommand {
        public final String data;
        public final boolean flag;

        public SetDataCommand(final String data, final boolean flag) {
            super("setData", AddToEndStrategy.class);
            this.data = data;
            this.flag = flag;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).setData(this.data, this.flag);
        }
    }

    public class SetTitleCommand extends ViewCommand {
        public final int titleRes;

        public SetTitleCommand(final int titleRes) {
            super("setTitle", AddToEndStrategy.class);
            this.titleRes = titleRes;
        }

        @Override
        public void
        apply(MvpView view) {
            ((ShareView) view).setTitle(this.titleRes);
        }
    }

    /**
     * Unlike the methods above, this one leaves the queue bookkeeping and the loop over mViews to
     * ViewStateCalls.apply, handing it the queue, the views and a new EmptyCommand from
     * app.ui.mvp.
     */
    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    /**
     * Same delegation with an ErrorMessageCommand carrying messageResId; the strategy it uses is
     * set in that class, not here.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    /** The jackpot 2020 title goes through the same command as setJp2020Title. */
    @Override
    public void setTitle2020(String title) {
        // Because only one command type is queued, a view that attaches later receives
        // setJp2020Title even when the presenter called setTitle2020.
        setJp2020Title(title);
    }
}
