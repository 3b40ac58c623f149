package app.dravenor;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

/**
 * Hands every view call to the attached views and keeps it as a command,
 * so that views attached later get the same state.
 */
public class BetDetailsPresenter extends f.d.a.l.a<BetDetailsView> implements
        BetDetailsView{

    /**
     * Every view method below keeps the same order: record the command, check i(), call each view
     * in c, then call b.a(command).b. Keep that order when adding a method.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
        // The command goes to b.a(command).a before the i() check, so it is handed over even when
        // no view gets the call.
        b.a(command).a(b.a_3, command);
        // When i() is true, no view in c is called and the closing b.a(command).b step is skipped
        // as well.
        if (i()) return;
        for (BetDetailsView view : c) {
            view.setProgressVisible(visible);
        }
        // This runs only after every view in c has taken the call. An exception thrown by a view
        // skips it.
        b.a(command).b(b.a_3, command);
    }

    /**
     * Keeps the flag so a(viewer) can repeat setProgressVisible. Its tag is "showNotFoundView",
     * not the method name, so match commands by tag.
     */
    public class ShowNotFoundViewCommand extends f.d.a.l.b {
        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", f.d.a.l.d.b.class);
            this.visible = visible;
        }
        public final boolean visible;
        /**
         * The cast throws ClassCastException if viewer is not a BetDetailsView. The same holds for
         * every command below.
         */
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).setProgressVisible(visible);
        }
    }

    /**
     * The message and the status code are stored in one command, so a(viewer) repeats them as the
     * same pair.
     */
    @Override
    public void showResetPassword(String readableMsg, int statusCode) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(readableMsg,
                statusCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showResetPassword(readableMsg, statusCode);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Built with f.d.a.l.d.d_2, as are the commands for showUserDormant, showTemporaryShutdown and
     * showLiveChatError. Most others use f.d.a.l.d.b.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public ShowResetPasswordCommand(String readableMsg, int statusCode) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.readableMsg = readableMsg;
            this.statusCode = statusCode;
        }
        public final String readableMsg;
        public final int statusCode;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showResetPassword(readableMsg, statusCode);
        }
    }

    /**
     * The int is passed on as given. Nothing here checks its value.
     */
    @Override
    public void showGenericError(int layout) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(layout);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showGenericError(layout);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Its tag "showRequestUnknownError" is the same string that
     * ShowRequestUnknownErrorMessageCommand uses, though the two call different view methods.
     */
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public ShowRequestUnknownErrorCommand(int layout) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.layout = layout;
        }
        public final int layout;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showGenericError(layout);
        }
    }

    @Override
    public void showItems(List<?> objects) {
        // showItems is backed by AddObjectCommand, and showMoreItems by SetObjectCommand. Keep
        // that pairing if either name changes.
        AddObjectCommand command = new AddObjectCommand(objects);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showItems(objects);
        }
        b.a(command).b(b.a_3, command);
    }

    public class AddObjectCommand extends f.d.a.l.b {
        public AddObjectCommand(List<?> objects) {
            super("addObject", f.d.a.l.d.b.class);
            // Stores the list reference it was given, not a copy. Changes made to that list after
            // this call are what a(viewer) passes on.
            this.objects = objects;
        }
        public final List<?> objects;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showItems(objects);
        }
    }

    @Override
    public void showMoreItems(List<?> list) {
        SetObjectCommand command = new SetObjectCommand(list);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showMoreItems(list);
        }
        b.a(command).b(b.a_3, command);
    }

    public class SetObjectCommand extends f.d.a.l.b {
        public SetObjectCommand(List<?> list) {
            super("setObject", f.d.a.l.d.b.class);
            // Stores the caller's list reference, not a copy, so later changes to that list reach
            // a(viewer).
            this.list = list;
        }
        public final List<?> list;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showMoreItems(list);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        LoadingCommand command = new LoadingCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showLoading(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    public class LoadingCommand extends f.d.a.l.b {
        public LoadingCommand(boolean visible) {
            // The only command here built with ReplaceOnAddStrategy. The rest pass strategy
            // classes from f.d.a.l.d.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showLoading(visible);
        }
    }

    @Override
    public void showUserDormant(boolean visible) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showUserDormant(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public ShowUserDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showUserDormant(visible);
        }
    }

    @Override
    public void showResetFilterButton(boolean visible) {
        ShowResetFilterButtonCommand command = new ShowResetFilterButtonCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showResetFilterButton(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowResetFilterButtonCommand extends f.d.a.l.b {
        public ShowResetFilterButtonCommand(boolean visible) {
            // The only command here that uses f.d.a.l.d.c_2.
            super("showResetFilterButton", f.d.a.l.d.c_2.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showResetFilterButton(visible);
        }
    }

    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showSelfExcluded();
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        /**
         * Carries no data, so every instance repeats the same call. The same applies to the other
         * no-argument commands.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showSelfExcluded();
        }
    }

    @Override
    public void showTokenExpired(boolean visible, String readableMsg, String token) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(visible, readableMsg, token);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showTokenExpired(visible, readableMsg, token);
        }
        b.a(command).b(b.a_3, command);
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b {
        /**
         * All three values are kept together so a(viewer) repeats the exact call, including a null
         * token or message.
         */
        public OnTokenExpiredCommand(boolean visible, String readableMsg, String token) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.visible = visible;
            this.readableMsg = readableMsg;
            this.token = token;
        }
        public final boolean visible;
        public final String readableMsg;
        public final String token;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showTokenExpired(visible, readableMsg, token);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showSkeletonView(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public ShowSkeletonViewCommand(boolean visible) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showSkeletonView(visible);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showTemporaryShutdown();
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showTemporaryShutdown();
        }
    }

    @Override
    public void showRequestError(int message) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(message);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showRequestError(message);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public ShowRequestErrorCommand(int message) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.message = message;
        }
        public final int message;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showRequestError(message);
        }
    }

    @Override
    public void updateListSkeleton(boolean visible) {
        // updateListSkeleton is backed by ShowLoadingItemIndicatorCommand, whose tag does not
        // follow the method name.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.updateListSkeleton(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowLoadingItemIndicatorCommand extends f.d.a.l.b {
        public ShowLoadingItemIndicatorCommand(boolean visible) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).updateListSkeleton(visible);
        }
    }

    @Override
    public void showLiveChatError(String msg) {
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(msg);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showLiveChatError(msg);
        }
        b.a(command).b(b.a_3, command);
    }

    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
        public HandleErrForLiveChatButtonCommand(String msg) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.msg = msg;
        }
        public final String msg;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showLiveChatError(msg);
        }
    }

    @Override
    public void updateListLoading(boolean visible) {
        // updateListLoading is backed by ShowRefreshingIndicatorCommand, whose tag does not follow
        // the method name.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(visible);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.updateListLoading(visible);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowRefreshingIndicatorCommand extends f.d.a.l.b {
        public ShowRefreshingIndicatorCommand(boolean visible) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.visible = visible;
        }
        public final boolean visible;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).updateListLoading(visible);
        }
    }

    @Override
    public void setCurrency(String currency) {
        SetCurrencyCommand command = new SetCurrencyCommand(currency);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.setCurrency(currency);
        }
        b.a(command).b(b.a_3, command);
    }

    public class SetCurrencyCommand extends f.d.a.l.b {
        public SetCurrencyCommand(String currency) {
            super("setCurrency", f.d.a.l.d.b.class);
            this.currency = currency;
        }
        public final String currency;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).setCurrency(currency);
        }
    }

    @Override
    public void disableCalendarButtons() {
        // Enable and disable are separate command objects. A later enableCalendarButtons does not
        // change this command.
        DisableCalendarButtonsCommand command = new DisableCalendarButtonsCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.disableCalendarButtons();
        }
        b.a(command).b(b.a_3, command);
    }

    public class DisableCalendarButtonsCommand extends f.d.a.l.b {
        public DisableCalendarButtonsCommand() {
            super("disableCalendarButtons", f.d.a.l.d.b.class);
        }
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).disableCalendarButtons();
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showUserBlocked();
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showUserBlocked();
        }
    }

    @Override
    public void enableCalendarButtons() {
        EnableCalendarButtonsCommand command = new EnableCalendarButtonsCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.enableCalendarButtons();
        }
        b.a(command).b(b.a_3, command);
    }

    public class EnableCalendarButtonsCommand extends f.d.a.l.b {
        public EnableCalendarButtonsCommand() {
            super("enableCalendarButtons", f.d.a.l.d.b.class);
        }
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).enableCalendarButtons();
        }
    }

    @Override
    public void showErrorWithMessage(String errorMsg, int statusCode) {
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(errorMsg,
                statusCode);
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.showErrorWithMessage(errorMsg, statusCode);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ShowRequestUnknownErrorMessageCommand extends f.d.a.l.b {
        public ShowRequestUnknownErrorMessageCommand(String errorMsg, int statusCode) {
            // Shares its tag with ShowRequestUnknownErrorCommand, but repeats showErrorWithMessage
            // with the message and code.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorMsg = errorMsg;
            this.statusCode = statusCode;
        }
        public final String errorMsg;
        public final int statusCode;
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).showErrorWithMessage(errorMsg, statusCode);
        }
    }

    @Override
    public void changeLinkText() {
        ChangeLinkTextCommand command = new ChangeLinkTextCommand();
        b.a(command).a(b.a_3, command);
        if (i()) return;
        for (BetDetailsView view : c) {
            view.changeLinkText();
        }
        b.a(command).b(b.a_3, command);
    }

    public class ChangeLinkTextCommand extends f.d.a.l.b {
        public ChangeLinkTextCommand() {
            super("changeLinkText", f.d.a.l.d.b.class);
        }
        @Override
        public void a(f.d.a.f_2 viewer) {
            ((BetDetailsView) viewer).changeLinkText();
        }
    }

}
