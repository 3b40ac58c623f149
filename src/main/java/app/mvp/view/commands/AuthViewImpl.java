/*
 * Keeps the AuthView calls made by a presenter as commands that can be replayed later. Each method
 * is paired with one inner ViewCommand subclass: its final fields hold the call's arguments, and
 * its apply(view) makes the same call again. Each command goes to mViewCommands both before and
 * after the live views in mViews are called. The strategy class that each constructor passes
 * (AddToEndStrategy, SingleStateStrategy or ReplaceOnAddStrategy) decides how Moxy's stored
 * command list changes. The three methods at the end are not declared by AuthView itself. They
 * hand mViewCommands, mViews and a command from app.ui.mvp to ViewStateCalls.apply instead of
 * writing the sequence out.
 */
package app.mvp.view.commands;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Each AuthView method builds a command that holds its arguments and passes it to
 * mViewCommands.beforeApply(command). Only when a view is attached does it then call the same method on
 * every AuthView in mViews, and after that .b with the same command. The command's apply(view) method can
 * repeat that call on a given view with the stored arguments.
 */
public class AuthViewImpl extends MvpViewState<AuthView> implements AuthView {

    /**
     * Login and the int go into the command unchanged. The int is neither parsed nor range-checked
     * here, so any value, negative ones included, is stored and replayed as given.
     */
    @Override
    public void showResetPassword(String login, int phoneNumberForCalling) {
        ViewCommand command = new ShowResetPasswordCommand(login, phoneNumberForCalling);

        // This runs before the empty-views check, so the command is passed on even when the method returns
        // early.
        mViewCommands.beforeApply(command);
        // When this is true, no view in mViews gets the call and the .mViewCommands step below is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Views are called in mViews' iteration order. If one view throws, the views after it are
        // skipped and afterApply below never runs for this command.
        for (AuthView view : mViews) {
            view.showResetPassword(login, phoneNumberForCalling);
        }
        // This runs after every view in mViews has been called.
        mViewCommands.afterApply(command);
    }

    /**
     * showGenericError is recorded by ShowRequestUnknownErrorCommand, so a replay through apply
     * calls showGenericError with the stored code: a call with 500 is replayed with 500.
     */
    @Override
    public void showGenericError(int code) {
        ViewCommand command = new ShowRequestUnknownErrorCommand(code);

        // Under this command's AddToEndStrategy, beforeApply appends it to the stored list. Every
        // such call, including those made while no view is attached, stays there in order for
        // later apply(view) replay.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showGenericError(code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * showItems builds an AddObjectCommand, while showMoreItems below builds a SetObjectCommand.
     * Go by the method each apply calls, not by the command names.
     */
    @Override
    public void showItems(List<?> items) {
        ViewCommand command = new AddObjectCommand(items);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showItems(items);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * SetObjectCommand's apply calls showMoreItems, so a replay restores this exact call and not
     * showItems.
     */
    @Override
    public void showMoreItems(List<?> items) {
        ViewCommand command = new SetObjectCommand(items);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showMoreItems(items);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * This is the only method here whose command uses ReplaceOnAddStrategy, a class from
     * app.ui.mvp. How repeated loading calls are kept therefore depends on that class, not on
     * Moxy's built-in strategies.
     */
    @Override
    public void showLoading(boolean loading) {
        ViewCommand command = new LoadingCommand(loading);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean isButtonAcceptVisible) {
        // With SingleStateStrategy, beforeApply clears the stored list and keeps only this
        // command. Earlier loading, list or error commands are dropped from what a later attach
        // replays.
        ViewCommand command = new ShowUserDormantDialogCommand(isButtonAcceptVisible);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showUserDormant(isButtonAcceptVisible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * There are no arguments, so the command has no fields and a replay is always the bare
     * showSelfExcluded() call.
     */
    @Override
    public void showSelfExcluded() {
        ViewCommand command = new ShowSelfExcludedErrCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * None of the three values is checked, and null strings are kept. For example,
     * showTokenExpired(true, null, "x") replays with tokenChecked true, modalId null and the
     * message "x".
     */
    @Override
    public void showTokenExpired(boolean tokenChecked,
                               String modalId,
                               String temporalyShutdownMessage) {
        ViewCommand command = new OnTokenExpiredCommand(tokenChecked, modalId, temporalyShutdownMessage);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showTokenExpired(tokenChecked, modalId, temporalyShutdownMessage);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The loading flag ends up in the command's showSkeletonView field and comes back as the only
     * argument of showSkeletonView.
     */
    @Override
    public void showSkeletonView(boolean loading) {
        ViewCommand command = new ShowSkeletonViewCommand(loading);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showSkeletonView(loading);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * These parameter names differ from AuthView's failId, errMsg and bannerLink, but only
     * position matters. setParameters("a", "b", "c") stores failId "a", errMsg "b" and bannerLink
     * "c", and the views get them in that order.
     */
    @Override
    public void setParameters(String id, String command, String data) {
        // The local is named viewCommand because Java forbids a local variable named command while
        // a parameter already uses that name.
        ViewCommand viewCommand = new SetParametersCommand(id, command, data);

        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.setParameters(id, command, data);
        }
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * The command uses SingleStateStrategy, so this call empties the stored list and leaves only
     * itself to replay.
     */
    @Override
    public void showTemporaryShutdown() {
        ViewCommand viewCommand = new ShowTemporalyShutdownActivityCommand();

        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showTemporaryShutdown();
        }
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * This differs from showGenericError only in the command it builds: ShowRequestErrorCommand
     * replays showRequestError(code), not showGenericError.
     */
    @Override
    public void showRequestError(int code) {
        ViewCommand viewCommand = new ShowRequestErrorCommand(code);

        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showRequestError(code);
        }
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * The loading flag is stored in ShowLoadingItemIndicatorCommand's field named visible and
     * comes back as updateListSkeleton(visible).
     */
    @Override
    public void updateListSkeleton(boolean loading) {
        ViewCommand viewCommand = new ShowLoadingItemIndicatorCommand(loading);

        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.updateListSkeleton(loading);
        }
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * The string is kept as given, null included. Because this command uses SingleStateStrategy,
     * any later single-state command removes it from the stored list.
     */
    @Override
    public void showLiveChatError(String command) {
        ViewCommand viewCommand = new HandleErrForLiveChatButtonCommand(command);

        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showLiveChatError(command);
        }
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * updateListLoading maps to ShowRefreshingIndicatorCommand, not to LoadingCommand. It is
     * therefore appended under AddToEndStrategy rather than handled by ReplaceOnAddStrategy as
     * showLoading is.
     */
    @Override
    public void updateListLoading(boolean loading) {
        ViewCommand command = new ShowRefreshingIndicatorCommand(loading);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.updateListLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Like showSelfExcluded, this takes no arguments, so every replay is the same bare call.
     */
    @Override
    public void showUserBlocked() {
        ViewCommand command = new ShowUserBlockedErrCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Message and code are stored together and replayed together. ("Timeout", 408) comes back as
     * ("Timeout", 408), with the message first.
     */
    @Override
    public void showErrorWithMessage(String message, int code) {
        ViewCommand command = new ShowRequestErrorMessageCommand(message, code);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AuthView view : mViews) {
            view.showErrorWithMessage(message, code);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * These command classes are inner, non-static classes, so each instance keeps a reference to
     * the enclosing AuthViewImpl. The view given to apply() must be an AuthView, or the cast throws
     * ClassCastException.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String phone;
        public final int phoneNumberForCalling;

        /**
         * The first argument is stored as phone, though the view method calls it login. Only its
         * position matters when apply() passes it back.
         */
        public ShowResetPasswordCommand(String phone, int phoneNumberForCalling) {
            // SingleStateStrategy is passed here and by the dormant-dialog, shutdown-activity and live-chat
            // commands. Every other command in this class passes AddToEndStrategy or ReplaceOnAddStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            this.phone = phone;
            this.phoneNumberForCalling = phoneNumberForCalling;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showResetPassword(phone, phoneNumberForCalling);
        }
    }

    /**
     * Only showGenericError builds this command, and its apply replays that method with the stored
     * code.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showGenericError(code);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showLoading(loading);
        }
    }

    public class AddObjectCommand extends ViewCommand {
        /**
         * This holds the caller's list itself, not a copy. Changes made to that list after the
         * call show up when apply(view) runs.
         */
        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            super("addObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showItems(items);
        }
    }

    public class SetObjectCommand extends ViewCommand {
        /**
         * Like AddObjectCommand's items, this holds the caller's list itself, so changes made to
         * that list later are seen when apply runs.
         */
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showMoreItems(items);
        }
    }

    public class ShowUserDormantDialogCommand extends ViewCommand {
        /**
         * Holds showUserDormant's isButtonAcceptVisible argument under a shorter name, and apply
         * passes it back unchanged.
         */
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showUserDormant(visible);
        }
    }

    /**
     * The command carries no state, so every instance replays the same call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showSelfExcluded();
        }
    }

    /**
     * The three values are kept in the same order the view method takes them, so apply() can pass them
     * straight back.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean tokenChecked;
        public final String modalId;
        public final String temporalyShutdownMessage;

        public OnTokenExpiredCommand(boolean tokenChecked, String modalId, String temporalyShutdownMessage) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.tokenChecked = tokenChecked;
            this.modalId = modalId;
            this.temporalyShutdownMessage = temporalyShutdownMessage;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showTokenExpired(tokenChecked, modalId, temporalyShutdownMessage);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean showSkeletonView;

        /**
         * The constructor parameter is named loading, but the value is stored in showSkeletonView,
         * the field apply reads.
         */
        public ShowSkeletonViewCommand(boolean loading) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.showSkeletonView = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showSkeletonView(showSkeletonView);
        }
    }

    /**
     * The field names follow AuthView's parameters, not the id, command and data names used by
     * setParameters in this class.
     */
    public class SetParametersCommand extends ViewCommand {
        public final String failId;
        public final String errMsg;
        public final String bannerLink;

        public SetParametersCommand(String failId,
                                    String errMsg,
                                    String bannerLink) {
            super("setParameters", AddToEndStrategy.class);
            this.failId = failId;
            this.errMsg = errMsg;
            this.bannerLink = bannerLink;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).setParameters(failId, errMsg, bannerLink);
        }
    }

    /**
     * The command has no fields. Its SingleStateStrategy clears the stored list on each call.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showTemporaryShutdown();
        }
    }

    /**
     * It stores only an int code, like ShowRequestUnknownErrorCommand, but it replays
     * showRequestError rather than showGenericError.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showRequestError(code);
        }
    }

    /**
     * Built only by updateListSkeleton, which is the method its apply calls.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand {
        public final boolean visible;

        public ShowLoadingItemIndicatorCommand(boolean visible) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).updateListSkeleton(visible);
        }
    }

    /**
     * Only showLiveChatError builds this command, and its command field holds that method's string
     * argument.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String command;

        public HandleErrForLiveChatButtonCommand(String command) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.command = command;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showLiveChatError(command);
        }
    }

    /**
     * Built only by updateListLoading, which is the method its apply calls.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand {
        public final boolean loading;

        public ShowRefreshingIndicatorCommand(boolean loading) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).updateListLoading(loading);
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showUserBlocked();
        }
    }

    /**
     * Built only by showErrorWithMessage. apply passes message first and code second, the same
     * order the constructor takes them.
     */
    public class ShowRequestErrorMessageCommand extends ViewCommand {
        public final String message;
        public final int code;

        public ShowRequestErrorMessageCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MvpView view) {
            ((AuthView) view).showErrorWithMessage(message, code);
        }
    }

    /**
     * AuthView does not declare showEmpty, so this overrides an inherited method. Each call builds
     * a new EmptyCommand and passes it to ViewStateCalls.apply with the shared mViewCommands and
     * mViews.
     */
    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // The resource id goes into ErrorMessageCommand as is. Nothing here checks that it names a
        // real resource.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // A new ProgressVisibleCommand holding the flag is built on each call. The handling
        // before, during and after the view calls is left to ViewStateCalls.apply.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
