/*
 * Records each HomeView call as a ViewCommand and forwards it to the views in mViews, so the
 * stored commands can re-issue those calls through apply() on a view handed to them later. Twenty
 * inner command classes each hold one call's arguments in final fields, together with a string tag
 * and a strategy class. Twenty of the twenty-one methods build their own such command, while
 * showErrorMessage hands an ErrorMessageCommand to ViewStateCalls.apply instead. The command list
 * mViewCommands and the view collection mViews come from MvpViewState, and they are the only state
 * the methods share. Several tags differ from the method their apply() calls, so a tag does not
 * name the replayed method.
 */
package app.jalvedor.market;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;

/**
 * Turns each HomeView call into a command object and then calls the same method on every HomeView
 * in mViews. Every method keeps one order: mViewCommands.beforeApply(command), then the empty-views check, then the
 * loop, then mViewCommands.afterApply(command). New methods should follow the same order.
 */
public class HomeViewState extends MvpViewState<HomeView> implements HomeView {

    @Override
    public void setProgressVisible(boolean visible) {
        // The command class is ShowNotFoundViewCommand with the tag "showNotFoundView", but its
        // apply calls setProgressVisible. No other command here replays that method.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        // This runs before the empty-views check, so the command is passed to mViewCommands even when no view gets
        // called.
        mViewCommands.beforeApply(command);

        // When no view is attached, the views in mViews are not called and the closing mViewCommands call for this
        // command is skipped.
        if (mViews == null || mViews.isEmpty()) return;

        // Views are called in the iteration order of mViews. If one view's method throws, the
        // remaining views are not called and afterApply is skipped for this command.
        for (HomeView view : mViews)
            view.setProgressVisible(visible);

        // This uses the same the command list and command as the opening call, and runs only after every view
        // in mViews has been called.
        mViewCommands.afterApply(command);
    }

    /**
     * Keeps both showResetPassword arguments in final fields, so every replay through apply()
     * passes the same email and code that the original call received.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String email;

        public final int code;

        public ShowResetPasswordCommand(String email, int code) {
            // The same strategy class SingleStateStrategy is also used by the dormant, shutdown, live
            // chat and max favorites commands. The other commands use AddToEndSingleStrategy or
            // ReplaceOnAddStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = code;
        }

        /**
         * The cast throws ClassCastException if the view passed in is not a HomeView. The same
         * holds for every apply() in this class.
         */
        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showResetPassword(email, code);
        }
    }

    /**
     * With Moxy's SingleStateStrategy, beforeApply clears the stored commands and keeps only this
     * one. A view that attaches afterwards is therefore given this call and nothing recorded
     * before it.
     */
    @Override
    public void showResetPassword(String email, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showResetPassword(email, code);

        mViewCommands.afterApply(command);
    }

    /**
     * The apply() method calls showGenericError, not a method named after this class.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        /**
         * Holds the same int that showGenericError received. apply() passes it back to
         * showGenericError, not to any method named after the tag.
         */
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(int errCode) {
            // The tag string "showRequestUnknownError" is also used by
            // ShowRequestUnknownErrorMessageCommand, so the tag alone cannot tell a
            // showGenericError command from a showErrorWithMessage one.
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            errorCode = errCode;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showGenericError(errorCode);
        }
    }

    @Override
    public void showGenericError(int err) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(err);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showGenericError(err);

        mViewCommands.afterApply(command);
    }

    public class ShowEventIsNotAvailableAnymoreCommand extends ViewCommand {

        /**
         * Has no fields, so every instance replays the same argument-free call.
         */
        public ShowEventIsNotAvailableAnymoreCommand() {
            super("showEventIsNotAvailableAnymore", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showEventIsNotAvailableAnymore();
        }
    }

    @Override
    public void showEventIsNotAvailableAnymore() {
        ShowEventIsNotAvailableAnymoreCommand command = new ShowEventIsNotAvailableAnymoreCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showEventIsNotAvailableAnymore();

        mViewCommands.afterApply(command);
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean visible) {
            // This is the only command here built with ReplaceOnAddStrategy instead of a class
            // under Moxy\'s strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            // The field is named loading but takes the constructor's visible argument. Both mean
            // the flag that apply() passes to showLoading.
            loading = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showLoading(loading);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showLoading(loading);

        mViewCommands.afterApply(command);
    }

    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean isDormantAccount;

        /**
         * The boolean is stored unchanged, so a false value is recorded and replayed just like
         * true.
         */
        public ShowUserDormantDialogCommand(boolean isDormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            isDormantAccount = isDormant;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showUserDormant(isDormantAccount);
        }
    }

    @Override
    public void showUserDormant(boolean isDormant) {
        // Because this command uses SingleStateStrategy, recording it drops whatever was stored
        // before. For example, setFavorites then showUserDormant(true) leaves only the dormant
        // call to be replayed.
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(isDormant);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showUserDormant(isDormant);

        mViewCommands.afterApply(command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand {

        /**
         * Has no arguments. Its tag ends in "Err" while apply() calls showSelfExcluded.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showSelfExcluded();
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showSelfExcluded();

        mViewCommands.afterApply(command);
    }

    public class SetFavoritesCommand extends ViewCommand {
        public final List<Favorite> favorites;

        public SetFavoritesCommand(List<Favorite> f) {
            super("setFavorites", AddToEndSingleStrategy.class);
            // The list reference is stored as passed, not copied, so later changes to the list are
            // seen whenever apply() runs.
            favorites = f;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).setFavorites(favorites);
        }
    }

    @Override
    public void setFavorites(List<Favorite> favorites) {
        // The same list object goes into the command and to every view, so a change any view makes
        // to that list also alters what the command replays later.
        SetFavoritesCommand command = new SetFavoritesCommand(favorites);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.setFavorites(favorites);

        mViewCommands.afterApply(command);
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean isClientAllowedToBet;

        public final String clientId;

        public final String documentId;

        /**
         * All three values, including null strings, are stored as passed. The tag reads
         * "onTokenExpired" while apply() calls showTokenExpired.
         */
        public OnTokenExpiredCommand(boolean isAllowedToBet, String clientId, String documentId) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            isClientAllowedToBet = isAllowedToBet;
            this.clientId = clientId;
            this.documentId = documentId;
        }

        @Override
        public void apply(MvpView view) {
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
        // The constructor takes its arguments in the same order the method receives them, and that
        // order is repeated in both the loop and apply().
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(
                isClientAllowedToBet,
                clientId,
                documentId
        );
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showTokenExpired(
                    isClientAllowedToBet,
                    clientId,
                    documentId
            );

        mViewCommands.afterApply(command);
    }

    /**
     * Declared after setProgressVisible, which creates it near the top of the class. Java resolves
     * inner classes regardless of where they appear, so moving it changes nothing.
     */
    public class ShowNotFoundViewCommand extends ViewCommand {
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).setProgressVisible(visible);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;

        /**
         * The constructor argument and field are both named visible, while showSkeletonView names
         * the same flag show.
         */
        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showSkeletonView(visible);
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showSkeletonView(show);

        mViewCommands.afterApply(command);
    }

    /**
     * The class name and tag both spell "Temporaly", while apply calls showTemporaryShutdown.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showTemporaryShutdown();
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // This is another SingleStateStrategy command, so recording it clears earlier commands
        // such as a stored setMatchEvent or setMarketTitles call.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showTemporaryShutdown();

        mViewCommands.afterApply(command);
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errorCode;

        /**
         * This tag differs from the one shared by the two unknown-error commands, so
         * showRequestError commands stay distinct from them by tag.
         */
        public ShowRequestErrorCommand(int err) {
            super("showRequestError", AddToEndSingleStrategy.class);
            errorCode = err;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        // The error code is forwarded unchanged. There is no range check, so zero or negative
        // codes reach the views as given.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showRequestError(errorCode);

        mViewCommands.afterApply(command);
    }

    public class SetUserAuthenticatedCommand extends ViewCommand {
        public final boolean authenticated;

        /**
         * The flag is kept in a final field, so a command replays the authentication state from
         * the moment it was created, not the current one.
         */
        public SetUserAuthenticatedCommand(boolean authenticated) {
            super("setUserAuthenticated", AddToEndSingleStrategy.class);
            this.authenticated = authenticated;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).setUserAuthenticated(authenticated);
        }
    }

    @Override
    public void setUserAuthenticated(boolean authenticated) {
        SetUserAuthenticatedCommand command = new SetUserAuthenticatedCommand(authenticated);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.setUserAuthenticated(authenticated);

        mViewCommands.afterApply(command);
    }

    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String message;

        /**
         * The message string, null included, is stored as passed and later given to
         * showLiveChatError unchanged.
         */
        public HandleErrForLiveChatButtonCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showLiveChatError(message);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        // Because of SingleStateStrategy, a live chat error replaces all stored commands. After
        // showSkeletonView(true) and then this call, only the live chat error remains to be
        // replayed.
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(
                message
        );
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showLiveChatError(message);

        mViewCommands.afterApply(command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {

        /**
         * Has no arguments. The tag ends in "Err" while apply() calls showUserBlocked.
         */
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showUserBlocked();
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showUserBlocked();

        mViewCommands.afterApply(command);
    }

    public class SetMatchEventCommand extends ViewCommand {
        public final Match match;

        public SetMatchEventCommand(Match match) {
            super("setMatchEvent", AddToEndSingleStrategy.class);
            // The Match reference is stored as passed, so changes made to it later show up when
            // apply() replays it.
            this.match = match;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).setMatchEvent(match);
        }
    }

    @Override
    public void setMatchEvent(Match mMatch) {
        // The parameter is named mMatch, though it is a parameter, not a field. The same reference
        // goes to the command and to each view.
        SetMatchEventCommand command = new SetMatchEventCommand(mMatch);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.setMatchEvent(mMatch);

        mViewCommands.afterApply(command);
    }

    public class ShowMaxFavoritesMsgCommand extends ViewCommand {

        /**
         * Has no arguments and uses SingleStateStrategy, like the dormant, shutdown, live chat and
         * reset-password commands.
         */
        public ShowMaxFavoritesMsgCommand() {
            super("showMaxFavoritesMsg", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showMaxFavoritesMsg();
        }
    }

    @Override
    public void showMaxFavoritesMsg() {
        ShowMaxFavoritesMsgCommand command = new ShowMaxFavoritesMsgCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showMaxFavoritesMsg();

        mViewCommands.afterApply(command);
    }

    public class ShowQuareVikIconCommand extends ViewCommand {
        public final boolean keepState;

        public final long milliseconds;

        /**
         * Both values are copied as given, with no range check. A zero or negative millis value is
         * stored and replayed as is.
         */
        public ShowQuareVikIconCommand(boolean keep, long millis) {
            super("showQuareVikIcon", AddToEndSingleStrategy.class);
            keepState = keep;
            milliseconds = millis;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showQuareVikIcon(keepState, milliseconds);
        }
    }

    @Override
    public void showQuareVikIcon(boolean keepState, long milliseconds) {
        // keepState and milliseconds keep the same order in the command, the loop and apply(), so
        // both reach each view together.
        ShowQuareVikIconCommand command = new ShowQuareVikIconCommand(
                keepState, milliseconds
        );
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showQuareVikIcon(keepState, milliseconds);

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorMessageCommand extends ViewCommand {
        public final String message;

        public final int errorCode;

        /**
         * The tag is the same string used by ShowRequestUnknownErrorCommand, but apply() here
         * calls showErrorWithMessage with both the message and the code.
         */
        public ShowRequestUnknownErrorMessageCommand(String message, int err) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            errorCode = err;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).showErrorWithMessage(message, errorCode);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // The message and code are stored and forwarded in the same order that
        // showErrorWithMessage receives them.
        ShowRequestUnknownErrorMessageCommand command =
                new ShowRequestUnknownErrorMessageCommand(message, errorCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.showErrorWithMessage(message, errorCode);

        mViewCommands.afterApply(command);
    }

    public class SetMarketTitlesCommand extends ViewCommand {
        public final List<String> titles;

        public SetMarketTitlesCommand(List<String> titles) {
            super("setMarketTitles", AddToEndSingleStrategy.class);
            // The titles list is kept by reference, not copied, so changes made to it after this
            // call appear whenever apply() replays it.
            this.titles = titles;
        }

        @Override
        public void apply(MvpView view) {
            ((HomeView) view).setMarketTitles(titles);
        }
    }

    @Override
    public void setMarketTitles(List<String> titles) {
        // Every view receives the same list object that the command stores.
        SetMarketTitlesCommand command = new SetMarketTitlesCommand(titles);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (HomeView view : mViews)
            view.setMarketTitles(titles);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the other methods, this passes the command list, the views and a new
        // ErrorMessageCommand together to ViewStateCalls.apply, so how the command is recorded and
        // forwarded is decided there rather than in this class.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
