/*
 * Stands between callers and the attached CommandView instances as a Moxy view state. Each
 * CommandView call becomes one of the nested ViewCommand objects, and that object's strategy class
 * decides how mViewCommands keeps it. A stored command repeats its call through apply() when
 * MvpViewState restores a view. So each view call has a live path over mViews and a replay path
 * from the stored command, and both must use the same arguments. The inherited mViews and
 * mViewCommands are the only state the methods share. showEmpty and showErrorMessage pass their
 * commands to ViewStateCalls.apply instead of looping here.
 */
package app.dravenor.presenter;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import java.util.Iterator;
import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ErrorMessageCommand;

// Passes every view call through the command strategies, then forwards it to the attached views.
public class ViewCommandPresenter extends MvpViewState<CommandView> implements CommandView {
    /**
     * Each command stores a tag string and a class from Moxy\'s strategy package (or ReplaceOnAddStrategy), and
     * its apply(view) repeats one CommandView call with the fields captured in the constructor.
     * apply(view) casts its argument, so passing a view that is not a CommandView throws
     * ClassCastException.
     */
    public class DisableCalendarButtonsCommand extends ViewCommand {
        /**
         * Each construction needs an enclosing ViewCommandPresenter, because the command classes
         * are inner classes, not static ones.
         */
        public DisableCalendarButtonsCommand() {
            // Under Moxy's AddToEndStrategy, beforeApply appends the command to the stored list
            // and afterApply leaves it there, so calls are kept and replayed in call order.
            // Example: disable, enable, disable stores three commands, and a restored view
            // receives the three calls in that order.
            super("disableCalendarButtons", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).disableCalendarButtons();
        }
    }

    public class EnableCalendarButtonsCommand extends ViewCommand {
        public EnableCalendarButtonsCommand() {
            // Stored in the same list as the disable commands, so a view restored after
            // disableCalendarButtons then enableCalendarButtons gets both calls, disable first.
            super("enableCalendarButtons", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).enableCalendarButtons();
        }
    }

    public class AddObjectCommand extends ViewCommand {
        /**
         * The constructor keeps the caller's list by reference and makes no copy. Changes made to
         * that list after addObject returns are seen whenever apply() runs for this command.
         */
        public final List<?> items;
        /**
         * items may be null or empty; it is stored as given, and apply() passes that same
         * reference to showItems.
         */
        public AddObjectCommand(List<?> items) {
            // The tag reads addObject, yet apply() calls showItems; the view method comes from
            // apply(), not from the tag string.
            super("addObject", AddToEndStrategy.class);
            this.items = items;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showItems(this.items);
        }
    }

    public class SetObjectCommand extends ViewCommand {
        /**
         * Kept by reference with no copy, like AddObjectCommand.items, so later changes to the
         * caller's list show up on replay.
         */
        public final List<?> items;
        public SetObjectCommand(List<?> items) {
            // The tag reads setObject while apply() calls showMoreItems. Both list commands
            // append, so showItems(A) then showMoreItems(B) replays as showItems(A) followed by
            // showMoreItems(B), never merged.
            super("setObject", AddToEndStrategy.class);
            this.items = items;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showMoreItems(this.items);
        }
    }

    public class SetFromDateCommand extends ViewCommand {
        public final String date;
        /**
         * date is stored exactly as given, null included; nothing here parses it or checks its
         * format.
         */
        public SetFromDateCommand(String date) {
            super("setFromDate", AddToEndStrategy.class);
            this.date = date;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).setFromDate(this.date);
        }
    }

    public class SetToDateCommand extends ViewCommand {
        public final String date;
        public SetToDateCommand(String date) {
            // From and to dates are separate commands, so replay follows call order: setToDate(b)
            // then setFromDate(a) reaches a restored view as setToDate(b), then setFromDate(a).
            super("setToDate", AddToEndStrategy.class);
            this.date = date;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).setToDate(this.date);
        }
    }

    public class ShowLoadingCommand extends ViewCommand {
        public final boolean visible;
        public ShowLoadingCommand(boolean visible) {
            // This is the only command here built with ReplaceOnAddStrategy. Every other command
            // uses a class from Moxy\'s strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            // visible is the only value apply() passes to showLoading, so a replay sends the flag
            // captured at construction, not any later value.
            this.visible = visible;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showLoading(this.visible);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        /**
         * errorCode is kept as a plain int and passed on unchanged; zero or negative codes are not
         * treated specially.
         */
        public final int errorCode;
        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showRequestError(this.errorCode);
        }
    }

    public class ShowRequestErrorDetailCommand extends ViewCommand {
        public final String message;
        public final int errorCode;
        public ShowRequestErrorDetailCommand(String message, int errorCode) {
            // This tag is the same string that ShowRequestUnknownErrorCommand uses.
            // AddToEndStrategy does not look at tags, so both kinds are appended side by side
            // rather than one replacing the other.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errorCode;
        public ShowRequestUnknownErrorCommand(int errorCode) {
            // apply() calls showGenericError, not a method named after the tag.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showGenericError(this.errorCode);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand {
        public final boolean visible;
        public ShowRefreshingIndicatorCommand(boolean visible) {
            // The tag reads showRefreshingIndicator, but apply() calls updateListLoading with the
            // captured flag.
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((CommandView)view).updateListLoading(this.visible);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand {
        public final boolean visible;
        public ShowLoadingItemIndicatorCommand(boolean visible) {
            // The tag reads showLoadingItemIndicator, but apply() calls updateListSkeleton. This
            // command is separate from ShowSkeletonViewCommand, which calls showSkeletonView.
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((CommandView)view).updateListSkeleton(this.visible);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean visible;
        public ShowSkeletonViewCommand(boolean visible) {
            // Each showSkeletonView(true) and showSkeletonView(false) call is appended, so a
            // restored view receives every toggle in order, and the last call it gets carries the
            // most recent flag.
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showSkeletonView(this.visible);
        }
    }

    public class ShowDormantDialogCommand extends ViewCommand {
        public final boolean visible;
        public ShowDormantDialogCommand(boolean visible) {
            // SingleStateStrategy is used here and by ShowResetPasswordCommand, ShowTemporaryShutdownCommand and
            // HandleLiveChatErrorCommand. Most other commands use AddToEndStrategy.
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = visible;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showUserDormant(this.visible);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand {
        /**
         * forced receives the loggedOut argument of showTokenExpired and is passed back as the
         * first argument of the same view method.
         */
        public final boolean forced;
        /**
         * title and message are stored exactly as given, including null; nothing here checks them.
         */
        public final String title;
        public final String message;
        public OnTokenExpiredCommand(boolean forced, String title, String message) {
            // Appended like most commands, so two token-expired calls are both replayed to a
            // restored view, each with its own title and message.
            super("onTokenExpired", AddToEndStrategy.class);
            this.forced = forced;
            this.title = title;
            this.message = message;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showTokenExpired(this.forced, this.title, this.message);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand {
        public final boolean visible;
        /**
         * The tag reads showNotFoundView, but apply() calls setProgressVisible with the captured
         * flag.
         */
        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = visible;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).setProgressVisible(this.visible);
        }
    }

    public class ShowSelfExcludedErrorCommand extends ViewCommand {
        /**
         * Carries no data, yet every call still builds and stores a fresh instance, so three calls
         * replay showSelfExcluded three times.
         */
        public ShowSelfExcludedErrorCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showSelfExcluded();
        }
    }

    public class ShowUserBlockedErrorCommand extends ViewCommand {
        /**
         * Same shape as ShowSelfExcludedErrorCommand: no fields, appended on each call, and
         * replayed once per stored instance.
         */
        public ShowUserBlockedErrorCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showUserBlocked();
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final String email;
        public final int code;

        /**
         * Under SingleStateStrategy a second call drops the first. showResetPassword(e, 1) then
         * showResetPassword(e, 2) leaves only the code 2 command stored, and any earlier commands
         * are gone as well.
         */
        public ShowResetPasswordCommand(String email, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = code;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showResetPassword(this.email, this.code);
        }
    }

    public class ShowTemporaryShutdownCommand extends ViewCommand {

        /**
         * Has no fields. Its SingleStateStrategy clears every stored command, so a view restored
         * afterwards receives only showTemporaryShutdown until later calls add more.
         */
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showTemporaryShutdown();
        }
    }

    public class ShowCompleteUserProfileDialogCommand extends ViewCommand {
        public ShowCompleteUserProfileDialogCommand() {
            // Appended under AddToEndStrategy, whose afterApply leaves it stored, so it can be
            // replayed to views restored after this call, not just the views attached now.
            super("showCompleteUserProfileDialog", AddToEndStrategy.class);
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showCompleteUserProfileDialog();
        }
    }
    public class ShowTransferChipsDialogCommand extends ViewCommand {
        /**
         * Moxy's OneExecutionStateStrategy adds the command in beforeApply and removes it in
         * afterApply. When views are attached, the forwarding method reaches afterApply and
         * nothing stays stored. When none are, the early return keeps it stored until a restored
         * view runs it once.
         */
        public ShowTransferChipsDialogCommand() {
            // OneExecutionStateStrategy is used by this command alone.
            super("showTransferChipsDialog", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showTransferChipsDialog();
        }
    }

    public class HandleLiveChatErrorCommand extends ViewCommand {

        public final String message;
        /**
         * message is stored as given, null included. Because this command uses
         * SingleStateStrategy, the call also wipes all earlier stored commands, such as items or
         * dates.
         */
        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }
        @Override
        public void apply(MvpView view) {
            ((CommandView)view).showLiveChatError(this.message);
        }
    }

    /**
     * Every forwarding method below follows these same steps in this order. Build the command,
     * make the opening mViewCommands call, return if no view is attached, otherwise call each view in mViews, then make the
     * closing mViewCommands call.
     */
    @Override
    public void disableCalendarButtons() {
        DisableCalendarButtonsCommand command = new DisableCalendarButtonsCommand();
        // This call comes before the empty-views check, so the command reaches mViewCommands even when no view ends up
        // being called.
        this.mViewCommands.beforeApply(command);
        // Returning here skips both the loop and the closing mViewCommands call below.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // The iterator is raw and each element is cast to CommandView, so any other type in mViews
        // throws ClassCastException. Views are called in mViews' iteration order.
        Iterator iterator = this.mViews.iterator();

        // If any view's method throws, the loop stops there: later views are not called, and the
        // afterApply below never runs for this command.
        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.disableCalendarButtons();
        }

        // Reached only after every view was called. For AddToEndStrategy and SingleStateStrategy
        // this leaves the stored list as it is; for OneExecutionStateStrategy it removes the
        // command.
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void enableCalendarButtons() {
        // The command and the loop must call the same view method with the same arguments.
        // Otherwise apply() on this command and the live loop would do different things.
        EnableCalendarButtonsCommand command = new EnableCalendarButtonsCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.enableCalendarButtons();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showItems(List<?> items) {
        // The loop passes the items parameter, the same reference that command.items holds, so the
        // live call and a replay hand views one list object.
        AddObjectCommand command = new AddObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            // Every view receives the same list instance; if one view modifies it, later views in
            // the loop and the stored command see that change.
            view.showItems(items);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showMoreItems(List<?> items) {
        SetObjectCommand command = new SetObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            // As in showItems, all views and the stored SetObjectCommand share one list reference.
            view.showMoreItems(items);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setFromDate(String date) {
        // A null date is neither rejected nor replaced; it reaches the command and every view
        // unchanged.
        SetFromDateCommand command = new SetFromDateCommand(date);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.setFromDate(date);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setToDate(String date) {
        // Independent of setFromDate: nothing here compares the to date with the from date or
        // checks their order.
        SetToDateCommand command = new SetToDateCommand(date);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.setToDate(date);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean visible) {
        // The effect of beforeApply on the stored list here is decided by ReplaceOnAddStrategy's
        // code, not by the Moxy strategies the neighbouring methods use.
        ShowLoadingCommand command = new ShowLoadingCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showLoading(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void updateListLoading(boolean visible) {
        // updateListLoading is paired with ShowRefreshingIndicatorCommand; renaming either side
        // means keeping this pairing and the command's apply() in step.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.updateListLoading(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void updateListSkeleton(boolean visible) {
        // updateListSkeleton is paired with ShowLoadingItemIndicatorCommand, not with
        // ShowSkeletonViewCommand.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.updateListSkeleton(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // Each call appends, so repeated true and false toggles made with no view attached pile up
        // and are all replayed on the next restore.
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showSkeletonView(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errorCode)
    {
        // errorCode goes to both the command and every view unchanged.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showRequestError(errorCode);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode)
    {
        // message comes first and errorCode second in the constructor, the loop and apply(), so
        // all three paths hand the view the same pair.
        ShowRequestErrorDetailCommand command = new ShowRequestErrorDetailCommand(message, errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showErrorWithMessage(message, errorCode);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showGenericError(int errorCode)
    {
        // showGenericError stores a ShowRequestUnknownErrorCommand, whose tag matches the one used
        // by the command of showErrorWithMessage.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errorCode);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showGenericError(errorCode);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormant(boolean visible) {
        // SingleStateStrategy clears the stored list in beforeApply, which runs before the
        // empty-views check, so the clear happens even when no view is attached.
        ShowDormantDialogCommand command = new ShowDormantDialogCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showUserDormant(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message)
    {
        // loggedOut becomes the command's forced field; title and message may be null and are
        // forwarded as given.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showTokenExpired(loggedOut, title, message);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean visible){
        // setProgressVisible is recorded as ShowNotFoundViewCommand under the tag
        // showNotFoundView.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.setProgressVisible(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // There are no arguments, so the command and the loop cannot disagree on values; only the
        // view method called in apply() must match.
        ShowSelfExcludedErrorCommand command = new ShowSelfExcludedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showSelfExcluded();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Same no-argument pattern as showSelfExcluded, with its own command and tag.
        ShowUserBlockedErrorCommand command = new ShowUserBlockedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showUserBlocked();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String email, int code){
        // email and code reach the command and the views unchanged; SingleStateStrategy leaves
        // only this command stored once beforeApply returns.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showResetPassword(email, code);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporaryShutdown() {
        // Clears all stored commands before the views are called, so even with no view attached
        // the stored state becomes just this command.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showTemporaryShutdown();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showCompleteUserProfileDialog()
    {
        // Appended under AddToEndStrategy, so with no view attached the command waits in the
        // stored list and is applied when a view is restored.
        ShowCompleteUserProfileDialogCommand command = new ShowCompleteUserProfileDialogCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showCompleteUserProfileDialog();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTransferChipsDialog()
    {
        // Example with no view: beforeApply stores the command, the return skips afterApply, and
        // the dialog call waits. With two views, both are called and afterApply then removes it.
        ShowTransferChipsDialogCommand command = new ShowTransferChipsDialogCommand();
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showTransferChipsDialog();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLiveChatError(String message) {
        // message is forwarded as given, and SingleStateStrategy leaves this command as the only
        // stored one.
        HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            CommandView view = (CommandView)iterator.next();
            view.showLiveChatError(message);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showEmpty() {
        // Unlike the methods above, the command handling and view calls happen inside
        // ViewStateCalls.apply, which receives the stored-command list, the views and a new
        // EmptyCommand.
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // messageResId goes into a new ErrorMessageCommand; how it is stored and sent to mViews is
        // decided by ViewStateCalls.apply.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
