/*
 * Stands between a presenter and its MarketsView instances: each MarketsView or AppView call
 * becomes a ViewCommand holding the arguments, is forwarded to the views attached at that moment,
 * and is kept in mViewCommands for views attached later. Each command names a tag and a strategy
 * class, and mViewCommands uses that strategy to decide which saved commands survive a new one.
 * NavigationViewStateProvider creates the instances.
 */
package app.sports.markets;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Each MarketsView call is turned into a command holding its arguments. The command first goes to
 * mViewCommands.beforeApply(command), then to every view in mViews unless no view is attached, and last to
 * mViewCommands.afterApply(command). A new view method needs the same three steps in the same order,
 * plus a command class whose apply() replays the call.
 */
public class MarketsViewState extends MvpViewState<MarketsView> implements MarketsView {

    @Override
    public void setSportsScrolled(boolean yes) {
        // The flag is copied into the command's scrolled field, so a replay passes the boolean
        // given here.
        SetSportsScrolledCommand command = new SetSportsScrolledCommand(yes);
        // This runs before the empty-views check, so the command is handed over even when no view is
        // called.
        mViewCommands.beforeApply(command);

        // When no view is attached, both the view loop and the closing mViewCommands call are skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every view in mViews gets exactly the arguments the command holds.
        for (MarketsView view : mViews) {
            view.setSportsScrolled(yes);
        }

        // Runs only after all views in mViews have been called.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setSportsList(List<Sport> sports) {
        // SetSportsListCommand keeps the list reference it is given, not a copy, so later changes
        // to that list are visible when the command is applied again.
        SetSportsListCommand command = new SetSportsListCommand(sports);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.setSportsList(sports);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setDefaultMarkets(Markets loggedInFavMarkets, Markets navMarket, long sportId) {
        // navMarket may be null, as MarketsPresenter passes null when navigationMarkets is empty;
        // the command stores and forwards it unchanged, and apply() keeps the order
        // loggedInFavMarkets, navMarket, sportId.
        SetDefaultMarketsCommand command = new SetDefaultMarketsCommand(loggedInFavMarkets,
                navMarket, sportId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.setDefaultMarkets(loggedInFavMarkets, navMarket, sportId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String password, int code) {
        // This and every method after it, except the command classes, come from AppView rather
        // than from MarketsView's own declarations, yet follow the same record-forward-record
        // order.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(password, code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showResetPassword(password, code);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int errorCode) {
        // The command's class and tag say unknown error, yet its apply() calls showGenericError
        // with the same errorCode.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showGenericError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // Both true and false build and record a LoadingCommand; no value is skipped before
        // beforeApply.
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showLoading(loading);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean isDormant) {
        // The flag is forwarded to every attached view as given; true and false are recorded
        // alike.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormant);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showUserDormant(isDormant);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // No arguments are taken, so the command has no fields and carries only its tag and
        // strategy.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showSelfExcluded();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean isLoggedIn, String token, String userId) {
        // token and userId are stored as given, null included, and apply() passes all three back
        // in parameter order.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLoggedIn, token, userId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showTokenExpired(isLoggedIn, token, userId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // ShowSkeletonViewCommand stores the flag in its show field; showing and hiding are
        // recorded alike.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showSkeletonView(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // Like showSelfExcluded and showUserBlocked, this call has no arguments and its command
        // has no fields.
        ShowTemporarilyShutdownCommand command = new ShowTemporarilyShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showTemporaryShutdown();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errorCode) {
        // The tag "showRequestError" belongs to this command alone, unlike the
        // "showRequestUnknownError" tag that two other commands share.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // The message is stored as given and reaches each attached view unchanged.
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showLiveChatError(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // The command's tag, "showUserBlockedErr", differs from the method name.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showUserBlocked();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // The message and code are stored together, so a replay delivers them as the pair given
        // here.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message, errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MarketsView view : mViews) {
            view.showErrorWithMessage(message, errorCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Every command class here is an inner, non-static class, so each command instance keeps a
     * reference to the MarketsViewState that created it.
     */
    public class SetSportsScrolledCommand extends ViewCommand {
        public final boolean scrolled;

        public SetSportsScrolledCommand(boolean scrolled) {
            // Tag and strategy class go to the superclass. Most commands here use AddToEndSingleStrategy,
            // while HandleLiveChatErrCommand, ShowTemporarilyShutdownCommand,
            // ShowUserDormantDialogCommand and ShowResetPasswordCommand use SingleStateStrategy.
            super("setSportsScrolled", AddToEndSingleStrategy.class);

            this.scrolled = scrolled;
        }

        /**
         * The cast in apply() means a command may only be applied to a MarketsView.
         */
        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).setSportsScrolled(scrolled);
        }
    }

    /**
     * The sports field is final, but only the reference is fixed; the list contents can still
     * change through the caller's reference.
     */
    public class SetSportsListCommand extends ViewCommand {
        public final List<Sport> sports;

        public SetSportsListCommand(List<Sport> sports) {
            super("setSportsList", AddToEndSingleStrategy.class);

            this.sports = sports;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).setSportsList(sports);
        }
    }

    /**
     * Stores the constructor argument named loggedInMarkets in the field loggedInFavMarkets;
     * replay calls setDefaultMarkets with the three fields in declaration order.
     */
    public class SetDefaultMarketsCommand extends ViewCommand {
        public final Markets loggedInFavMarkets, navMarket;
        public final long sportId;

        public SetDefaultMarketsCommand(Markets loggedInMarkets, Markets navMarket, long sportId) {
            super("setDefaultMarkets", AddToEndSingleStrategy.class);

            this.loggedInFavMarkets = loggedInMarkets;
            this.navMarket = navMarket;
            this.sportId = sportId;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).setDefaultMarkets(loggedInFavMarkets, navMarket, sportId);
        }
    }

    /**
     * Keeps only the error code; unlike ShowErrorMessageCommand it carries no message text.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showRequestError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);

            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showGenericError(errorCode);
        }
    }

    /**
     * Tagged "onTokenExpired" while replaying showTokenExpired; the three final fields mirror the
     * method's parameters.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean isLoggedIn;
        public final String token;
        public final String userId;

        public OnTokenExpiredCommand(boolean isLoggedIn, String token, String userId) {
            super("onTokenExpired", AddToEndSingleStrategy.class);

            this.isLoggedIn = isLoggedIn;
            this.token = token;
            this.userId = userId;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showTokenExpired(isLoggedIn, token, userId);
        }
    }

    /**
     * Has no fields, so every instance replays an identical showSelfExcluded call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showSelfExcluded();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showUserBlocked();
        }
    }

    /**
     * The constructor's msg parameter becomes the message field; the tag
     * "handleErrForLiveChatButton" differs from the method name.
     */
    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String message;

        public HandleLiveChatErrCommand(String msg) {
            // Uses SingleStateStrategy rather than AddToEndSingleStrategy.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);

            this.message = msg;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showLiveChatError(message);
        }
    }

    /**
     * Tagged "showTemporalyShutdownActivity" while replaying showTemporaryShutdown; it has no
     * fields.
     */
    public class ShowTemporarilyShutdownCommand extends ViewCommand {
        public ShowTemporarilyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showTemporaryShutdown();
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // The tag "loadingCommand" differs from the method name, and ReplaceOnAddStrategy is
            // used instead of a Moxy strategy class.
            super("loadingCommand", ReplaceOnAddStrategy.class);

            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showLoading(loading);
        }
    }

    /**
     * The constructor parameter named active is what ends up in isDormant, and apply() passes it
     * on unchanged.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean isDormant;

        public ShowUserDormantDialogCommand(boolean active) {
            super("showUserDormantDialog", SingleStateStrategy.class);

            this.isDormant = active;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showUserDormant(isDormant);
        }
    }

    /**
     * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, although each
     * replays a different view method: this one showErrorWithMessage, that one showGenericError.
     */
    public class ShowErrorMessageCommand extends ViewCommand {
        public final String message;
        public final int errorCode;

        public ShowErrorMessageCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);

            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showErrorWithMessage(message, errorCode);
        }
    }

    /**
     * Holds both arguments in final fields and replays showResetPassword with them in the same
     * order.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String password;
        public final int code;

        public ShowResetPasswordCommand(String password, int code) {
            super("showResetPassword", SingleStateStrategy.class);

            this.password = password;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showResetPassword(password, code);
        }
    }

    /**
     * Tagged "showSkeletonView", the same string as the view method it replays.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndSingleStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((MarketsView) view).showSkeletonView(show);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // ErrorMessageCommand and ProgressVisibleCommand come from app.ui.mvp, so their tags and
        // strategies are set there; these two methods keep the same beforeApply, views, afterApply
        // order in compact form.
        ErrorMessageCommand command = new ErrorMessageCommand(messageResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (MarketsView view : mViews) {
            view.showErrorMessage(messageResId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ProgressVisibleCommand command = new ProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (MarketsView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }
}
