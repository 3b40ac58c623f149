/*
 * Keeps the view state for PellaDexView. Each view call is recorded as a ViewCommand in
 * mViewCommands and sent to the views currently in mViews, so a view that attaches later can be
 * brought up to date from the recorded commands. Each command class stores the call's arguments
 * and replays them in apply. Its strategy class decides how the command changes the recorded list.
 * showEmpty and showErrorMessage hand their commands to ViewStateCalls.apply instead of repeating
 * the steps inline.
 */
package app.pelladex.mvp;

import java.util.Iterator;
import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;

/**
 * Turns each PellaDexView call into a command and forwards it to the views in mViews. Every method
 * takes the same steps in the same order. First it builds a command from the arguments, then
 * passes it to mViewCommands with the command list. Only when a view is attached does it call every view in mViews, and after that it
 * passes the command to mViewCommands a second time through the other method. A new view method should repeat
 * these steps in this order.
 */
public class PellaDexViewState extends MvpViewState<PellaDexView> implements PellaDexView {

    /**
     * The command recorded here is ShowNotFoundViewCommand, tagged showNotFoundView, yet its apply
     * calls setProgressVisible. A replay therefore repeats this same call with the stored
     * isVisible.
     */
    @Override
    public void setProgressVisible(boolean isVisible) {
        // ShowNotFoundViewCommand uses AddToEndStrategy, so each call appends another entry;
        // calling with true and then false leaves two commands that replay in that order.
        PellaDexViewState.ShowNotFoundViewCommand command = new PellaDexViewState.ShowNotFoundViewCommand(isVisible);
        // This runs whether or not views are reached, so mViewCommands sees the command even when no view is attached.
        this.mViewCommands.beforeApply(command);
        // When no view is attached no view is called here. The command given to mViewCommands above is then the only
        // record of the call.
        if (mViews != null && !mViews.isEmpty()) {
            // The raw Iterator returns Object, which is why each element is cast to PellaDexView
            // below.
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.setProgressVisible(isVisible);
            }

            // This second call on the same command comes only after every view in mViews has been
            // called.
            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * ShowResetPasswordCommand uses SingleStateStrategy, so under Moxy's rules beforeApply first
     * clears every recorded command and keeps only this one. A view that attaches afterwards gets
     * only the reset password call replayed, not earlier items or loading state.
     */
    @Override
    public void showResetPassword(String text, int error) {
        PellaDexViewState.ShowResetPasswordCommand command = new PellaDexViewState.ShowResetPasswordCommand(text, error);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showResetPassword(text, error);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Recorded as ShowRequestUnknownErrorCommand, whose apply calls showGenericError with the
     * stored error int. The command is appended, so two errors in a row are both replayed in
     * order.
     */
    @Override
    public void showGenericError(int error) {
        PellaDexViewState.ShowRequestUnknownErrorCommand command = new PellaDexViewState.ShowRequestUnknownErrorCommand(error);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showGenericError(error);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * showItems is recorded as AddObjectCommand and showMoreItems as SetObjectCommand, and both
     * append. After a first page and two more pages the record holds three list commands, replayed
     * in that order on an attaching view.
     */
    @Override
    public void showItems(List<?> items) {
        // The command keeps the same list reference that the views receive, so a later change to
        // that list also changes what a replay shows.
        PellaDexViewState.AddObjectCommand command = new PellaDexViewState.AddObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showItems(items);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Same steps as showItems; apply on SetObjectCommand calls showMoreItems again with the stored
     * page.
     */
    @Override
    public void showMoreItems(List<?> items) {
        PellaDexViewState.SetObjectCommand command = new PellaDexViewState.SetObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showMoreItems(items);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * This one-argument showLoading is the view method, distinct from the three-argument
     * showLoading the actions call on the presenter. LoadingCommand passes ReplaceOnAddStrategy
     * from app.ui.mvp, so what repeated loading calls leave in the record follows that class's
     * rules, not the add-to-end rule.
     */
    @Override
    public void showLoading(boolean isLoading) {
        PellaDexViewState.LoadingCommand command = new PellaDexViewState.LoadingCommand(isLoading);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showLoading(isLoading);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Under SingleStateStrategy this call wipes every earlier record, including item pages. apply
     * replays showUserDormant with the stored show flag, even when that flag is false.
     */
    @Override
    public void showUserDormant(boolean show) {
        PellaDexViewState.ShowUserDormantDialogCommand command = new PellaDexViewState.ShowUserDormantDialogCommand(show);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showUserDormant(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments; each call appends a fresh ShowSelfExcludedErrCommand, so repeated calls
     * are all replayed.
     */
    @Override
    public void showSelfExcluded() {
        PellaDexViewState.ShowSelfExcludedErrCommand command = new PellaDexViewState.ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showSelfExcluded();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * The three arguments are stored as given in OnTokenExpiredCommand's fields message, device
     * and handled, and passed back in the same order on replay. Null strings are stored without
     * any check.
     */
    @Override
    public void showTokenExpired(boolean message, String device, String handled) {
        PellaDexViewState.OnTokenExpiredCommand command = new PellaDexViewState.OnTokenExpiredCommand(message, device, handled);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showTokenExpired(message, device, handled);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Appended like the other boolean toggles, so every show and hide call is kept and replayed in
     * order, ending with the last value.
     */
    @Override
    public void showSkeletonView(boolean toShow) {
        PellaDexViewState.ShowSkeletonViewCommand command = new PellaDexViewState.ShowSkeletonViewCommand(toShow);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showSkeletonView(toShow);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Uses SingleStateStrategy and takes no arguments. After this call the record starts again
     * with this command alone, and later appended commands follow it.
     */
    @Override
    public void showTemporaryShutdown() {
        PellaDexViewState.ShowTemporalyShutdownActivityCommand command = new PellaDexViewState.ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showTemporaryShutdown();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Recorded as ShowRequestErrorCommand, which keeps only the int error and replays
     * showRequestError with it.
     */
    @Override
    public void showRequestError(int error) {
        PellaDexViewState.ShowRequestErrorCommand command = new PellaDexViewState.ShowRequestErrorCommand(error);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showRequestError(error);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Recorded as ShowLoadingItemIndicatorCommand with the tag showLoadingItemIndicator, while its
     * apply calls updateListSkeleton, so the tag and the view method have different names.
     */
    @Override
    public void updateListSkeleton(boolean loading) {
        PellaDexViewState.ShowLoadingItemIndicatorCommand command = new PellaDexViewState.ShowLoadingItemIndicatorCommand(loading);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.updateListSkeleton(loading);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * HandleErrForLiveChatButtonCommand uses SingleStateStrategy, so a live chat error also clears
     * the recorded items and loading commands before this one is kept.
     */
    @Override
    public void showLiveChatError(String err) {
        PellaDexViewState.HandleErrForLiveChatButtonCommand command = new PellaDexViewState.HandleErrForLiveChatButtonCommand(err);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showLiveChatError(err);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Recorded as ShowRefreshingIndicatorCommand; apply calls updateListLoading with the stored
     * flag.
     */
    @Override
    public void updateListLoading(boolean loading) {
        PellaDexViewState.ShowRefreshingIndicatorCommand command = new PellaDexViewState.ShowRefreshingIndicatorCommand(loading);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.updateListLoading(loading);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Appends a ShowUserBlockedErrCommand, which has no fields; its apply calls showUserBlocked.
     */
    @Override
    public void showUserBlocked() {
        PellaDexViewState.ShowUserBlockedErrCommand command = new PellaDexViewState.ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showUserBlocked();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * ShowRequestUnknownErrorWithMessageCommand carries the same tag, showRequestUnknownError, as
     * the command built by showGenericError. Both append, and apply picks the view method by
     * class, so this one calls showErrorWithMessage.
     */
    @Override
    public void showErrorWithMessage(String error, int code) {
        PellaDexViewState.ShowRequestUnknownErrorWithMessageCommand command = new PellaDexViewState.ShowRequestUnknownErrorWithMessageCommand(error, code);
        this.mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                PellaDexView view = (PellaDexView) iterator.next();
                view.showErrorWithMessage(error, code);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Four commands pass SingleStateStrategy to super: dormant dialog, live chat error, reset password
     * and temporary shutdown. LoadingCommand uses ReplaceOnAddStrategy, and all the others use
     * AddToEndStrategy. Each command is a non-static inner class, so it keeps a reference to its
     * PellaDexViewState.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        /**
         * The flag passed to showUserDormant. It is final, so a replay always sends the value from
         * the original call.
         */
        public final boolean show;

        public ShowUserDormantDialogCommand(boolean show) {
            // The first argument to super is the command tag, showUserDormantDialog. The second
            // names the strategy class that mViewCommands uses for this command.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.show = show;
        }

        /**
         * Replays the stored value on the given view. A view that is not a PellaDexView fails
         * this cast.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showUserDormant(this.show);
        }
    }

    /**
     * Built only by showLiveChatError; it keeps the err string and replays showLiveChatError with
     * it.
     */
    public class HandleErrForLiveChatButtonCommand extends ViewCommand {
        public final String err;

        public HandleErrForLiveChatButtonCommand(String err) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showLiveChatError(this.err);
        }
    }

    /**
     * Built only by showResetPassword, storing text and error in call order for replay.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String text;
        public final int error;

        public ShowResetPasswordCommand(String text, int error) {
            super("showResetPassword", SingleStateStrategy.class);
            this.text = text;
            this.error = error;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showResetPassword(this.text, this.error);
        }
    }

    /**
     * Built only by showTemporaryShutdown; its tag is spelled showTemporalyShutdownActivity, and
     * apply calls showTemporaryShutdown.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showTemporaryShutdown();
        }
    }

    /**
     * Built only by showUserBlocked; it holds no data, so every instance replays the same
     * showUserBlocked call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showUserBlocked();
        }
    }

    /**
     * Built only by showSelfExcluded; it has no fields, and apply calls showSelfExcluded.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showSelfExcluded();
        }
    }

    /**
     * Built only by showTokenExpired; apply passes message, device and handled back in that order.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean message;
        public final String device;
        public final String handled;

        public OnTokenExpiredCommand(boolean message, String device, String handled) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.message = message;
            this.device = device;
            this.handled = handled;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showTokenExpired(this.message, this.device, this.handled);
        }
    }

    /**
     * Built only by setProgressVisible; despite its tag showNotFoundView, apply calls
     * setProgressVisible with isVisible.
     */
    public class ShowNotFoundViewCommand extends ViewCommand {
        public final boolean isVisible;

        public ShowNotFoundViewCommand(boolean isVisible) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).setProgressVisible(this.isVisible);
        }
    }

    /**
     * Built only by showSkeletonView; apply replays showSkeletonView with toShow.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean toShow;

        public ShowSkeletonViewCommand(boolean toShow) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.toShow = toShow;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showSkeletonView(this.toShow);
        }
    }

    /**
     * Built only by the one-argument showLoading; apply replays it with isLoading.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean isLoading;

        public LoadingCommand(boolean isLoading) {
            // This is the only command that does not pass a Moxy strategy class to super.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showLoading(this.isLoading);
        }
    }

    /**
     * Built only by showRequestError; it replays showRequestError with the stored int.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int error;

        public ShowRequestErrorCommand(int error) {
            super("showRequestError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showRequestError(this.error);
        }
    }

    /**
     * Built only by showGenericError; apply calls showGenericError, not a method named after the
     * tag.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int error;

        public ShowRequestUnknownErrorCommand(int error) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showGenericError(this.error);
        }
    }

    /**
     * Built only by showErrorWithMessage; it keeps error and code and replays
     * showErrorWithMessage.
     */
    public class ShowRequestUnknownErrorWithMessageCommand extends ViewCommand {
        public final String error;
        public final int code;

        public ShowRequestUnknownErrorWithMessageCommand(String error, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showErrorWithMessage(this.error, this.code);
        }
    }

    /**
     * Built only by showItems; the list is kept in the field events, and apply calls showItems
     * with it.
     */
    public class AddObjectCommand extends ViewCommand {
        public final List<?> events;

        public AddObjectCommand(List<?> events) {
            super("addObject", AddToEndStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showItems(this.events);
        }
    }

    /**
     * Built only by showMoreItems; apply calls showMoreItems with events, though the tag is
     * setObject.
     */
    public class SetObjectCommand extends ViewCommand {
        public final List<?> events;

        public SetObjectCommand(List<?> events) {
            super("setObject", AddToEndStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).showMoreItems(this.events);
        }
    }

    /**
     * Built only by updateListSkeleton; apply calls updateListSkeleton with loading.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand {
        public final boolean loading;

        public ShowLoadingItemIndicatorCommand(boolean loading) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).updateListSkeleton(this.loading);
        }
    }

    /**
     * Built only by updateListLoading; apply calls updateListLoading with loading.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand {
        public final boolean loading;

        public ShowRefreshingIndicatorCommand(boolean loading) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PellaDexView) mvpView).updateListLoading(this.loading);
        }
    }

    /**
     * Passes an EmptyCommand, together with mViewCommands and mViews, to ViewStateCalls.apply
     * instead of taking the inline steps that the other methods repeat.
     */
    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    /**
     * Takes the same route as showEmpty, with an ErrorMessageCommand built from messageResId.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
