package app.mvp.view.commands;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.List;

/**
 * Each AuthView method builds a command that holds its arguments and passes it to
 * b.a(command).a(b.a_3, command). Only when i() is false does it then call the same method on
 * every AuthView in c, and after that .b with the same command. The command's a(view) method can
 * repeat that call on a given view with the stored arguments.
 */
public class AuthViewImpl extends f.d.a.l.a<AuthView> implements AuthView {

    @Override
    public void showResetPassword(String login, int phoneNumberForCalling) {
        f.d.a.l.b command = new ShowResetPasswordCommand(login, phoneNumberForCalling);

        // This runs before the i() check, so the command is passed on even when the method returns
        // early.
        b.a(command).a(b.a_3, command);
        // When this is true, no view in c gets the call and the .b step below is skipped.
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showResetPassword(login, phoneNumberForCalling);
        }
        // This runs after every view in c has been called. If c is empty the loop does nothing and
        // this line still runs.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(int code) {
        f.d.a.l.b command = new ShowRequestUnknownErrorCommand(code);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showRequestUnknownError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void addObject(List<?> items) {
        f.d.a.l.b command = new AddObjectCommand(items);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.addObject(items);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setObject(List<?> items) {
        f.d.a.l.b command = new SetObjectCommand(items);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.setObject(items);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean loading) {
        f.d.a.l.b command = new LoadingCommand(loading);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showLoading(loading);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormantDialog(boolean isButtonAcceptVisible) {
        f.d.a.l.b command = new ShowUserDormantDialogCommand(isButtonAcceptVisible);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showUserDormantDialog(isButtonAcceptVisible);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcludedErr() {
        f.d.a.l.b command = new ShowSelfExcludedErrCommand();

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showSelfExcludedErr();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onTokenExpired(boolean tokenChecked,
                               String modalId,
                               String temporalyShutdownMessage) {
        f.d.a.l.b command = new OnTokenExpiredCommand(tokenChecked, modalId, temporalyShutdownMessage);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.onTokenExpired(tokenChecked, modalId, temporalyShutdownMessage);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean loading) {
        f.d.a.l.b command = new ShowSkeletonViewCommand(loading);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showSkeletonView(loading);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setParameters(String id, String command, String data) {
        // Arguments go in by position: id becomes failId, command becomes errMsg and data becomes
        // bannerLink. The local is named viewCommand because the parameter command already uses
        // that name.
        f.d.a.l.b viewCommand = new SetParametersCommand(id, command, data);

        b.a(viewCommand).a(b.a_3, viewCommand);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.setParameters(id, command, data);
        }
        b.a(viewCommand).b(b.a_3, viewCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        f.d.a.l.b viewCommand = new ShowTemporalyShutdownActivityCommand();

        b.a(viewCommand).a(b.a_3, viewCommand);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showTemporalyShutdownActivity();
        }
        b.a(viewCommand).b(b.a_3, viewCommand);
    }

    @Override
    public void showRequestError(int code) {
        f.d.a.l.b viewCommand = new ShowRequestErrorCommand(code);

        b.a(viewCommand).a(b.a_3, viewCommand);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showRequestError(code);
        }
        b.a(viewCommand).b(b.a_3, viewCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean loading) {
        f.d.a.l.b viewCommand = new ShowLoadingItemIndicatorCommand(loading);

        b.a(viewCommand).a(b.a_3, viewCommand);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showLoadingItemIndicator(loading);
        }
        b.a(viewCommand).b(b.a_3, viewCommand);
    }

    @Override
    public void handleErrForLiveChatButton(String command) {
        // The local is named viewCommand because the parameter is called command.
        f.d.a.l.b viewCommand = new HandleErrForLiveChatButtonCommand(command);

        b.a(viewCommand).a(b.a_3, viewCommand);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.handleErrForLiveChatButton(command);
        }
        b.a(viewCommand).b(b.a_3, viewCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean loading) {
        f.d.a.l.b command = new ShowRefreshingIndicatorCommand(loading);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showRefreshingIndicator(loading);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlockedErr() {
        f.d.a.l.b command = new ShowUserBlockedErrCommand();

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showUserBlockedErr();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestErrorMessage(String message, int code) {
        f.d.a.l.b command = new ShowRequestErrorMessageCommand(message, code);

        b.a(command).a(b.a_3, command);
        if (i()) {
            return;
        }
        for (AuthView view : c) {
            view.showRequestErrorMessage(message, code);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * These command classes are inner, non-static classes, so each instance keeps a reference to
     * the enclosing AuthViewImpl. The view given to a() must be an AuthView, or the cast throws
     * ClassCastException.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String phone;
        public final int phoneNumberForCalling;

        /**
         * The first argument is stored as phone, though the view method calls it login. Only its
         * position matters when a() passes it back.
         */
        public ShowResetPasswordCommand(String phone, int phoneNumberForCalling) {
            // d_2 is passed here and by the dormant-dialog, shutdown-activity and live-chat
            // commands. Every other command in this class passes b or ReplaceOnAddStrategy.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.phone = phone;
            this.phoneNumberForCalling = phoneNumberForCalling;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showResetPassword(phone, phoneNumberForCalling);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showRequestUnknownError(code);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command here that passes ReplaceOnAddStrategy, and its string
            // differs from the view method name showLoading.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showLoading(loading);
        }
    }

    public class AddObjectCommand extends f.d.a.l.b {
        /**
         * This holds the caller's list itself, not a copy. Changes made to that list after the
         * call show up when a(view) runs.
         */
        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            super("addObject", f.d.a.l.d.b.class);
            this.items = items;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).addObject(items);
        }
    }

    public class SetObjectCommand extends f.d.a.l.b {
        /**
         * This holds the caller's list by reference, the same as AddObjectCommand.
         */
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", f.d.a.l.d.b.class);
            this.items = items;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).setObject(items);
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        /**
         * This is set from isButtonAcceptVisible in showUserDormantDialog.
         */
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showUserDormantDialog(visible);
        }
    }

    public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showSelfExcludedErr();
        }
    }

    /**
     * The three values are kept in the same order the view method takes them, so a() can pass them
     * straight back.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean tokenChecked;
        public final String modalId;
        public final String temporalyShutdownMessage;

        public OnTokenExpiredCommand(boolean tokenChecked, String modalId, String temporalyShutdownMessage) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.tokenChecked = tokenChecked;
            this.modalId = modalId;
            this.temporalyShutdownMessage = temporalyShutdownMessage;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).onTokenExpired(tokenChecked, modalId, temporalyShutdownMessage);
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        /**
         * This is set from the constructor argument loading and passed unchanged to
         * showSkeletonView.
         */
        public final boolean showSkeletonView;

        public ShowSkeletonViewCommand(boolean loading) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.showSkeletonView = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showSkeletonView(showSkeletonView);
        }
    }

    public class SetParametersCommand extends f.d.a.l.b {
        public final String failId;
        public final String errMsg;
        public final String bannerLink;

        public SetParametersCommand(String failId,
                                    String errMsg,
                                    String bannerLink) {
            super("setParameters", f.d.a.l.d.b.class);
            this.failId = failId;
            this.errMsg = errMsg;
            this.bannerLink = bannerLink;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).setParameters(failId, errMsg, bannerLink);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showTemporalyShutdownActivity();
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showRequestError(code);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowLoadingItemIndicatorCommand(boolean visible) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showLoadingItemIndicator(visible);
        }
    }

    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
        public final String command;

        public HandleErrForLiveChatButtonCommand(String command) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.command = command;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).handleErrForLiveChatButton(command);
        }
    }

    public class ShowRefreshingIndicatorCommand extends f.d.a.l.b {
        public final boolean loading;

        public ShowRefreshingIndicatorCommand(boolean loading) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showRefreshingIndicator(loading);
        }
    }

    public class ShowUserBlockedErrCommand extends f.d.a.l.b {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showUserBlockedErr();
        }
    }

    public class ShowRequestErrorMessageCommand extends f.d.a.l.b {
        public final String message;
        public final int code;

        public ShowRequestErrorMessageCommand(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((AuthView) view).showRequestErrorMessage(message, code);
        }
    }
}
