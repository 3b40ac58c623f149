package app.jalvedor.odds;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.Map;

/**
 * Implements JalveDorView by turning each call into a command object. The command holds the call's
 * arguments, and its a method replays the matching JalveDorView method. Each a method casts the
 * view it receives to JalveDorView and throws ClassCastException for any other view type.
 */
public class JalveDorViewStateProxy extends f.d.a.l.a<JalveDorView> implements JalveDorView {

    /**
     * This is the only command here built with ReplaceOnAddStrategy; every other command takes a
     * strategy class from f.d.a.l.d.
     */
    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showLoading(this.show);
        }
    }

    /**
     * Holds the three showTokenExpired arguments in their original order, so flag, title and
     * message reach the view exactly as they were passed.
     */
    public class OnTokenExpiredCommand extends f.d.a.l.b {
        public final boolean flag;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean flag, String title, String message) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.flag = flag;
            this.title = title;
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showTokenExpired(this.flag, this.title, this.message);
        }
    }

    /**
     * The map is stored by reference, not copied, so changes made to it after queuing are visible
     * when the command is replayed. It may be null.
     */
    public class SetAlreadySelectedOddsCommand extends f.d.a.l.b {
        public final Map<Long, Object> odds;

        public SetAlreadySelectedOddsCommand(Map<Long, Object> odds) {
            super("setAlreadySelectedOdds", f.d.a.l.d.d_2.class);
            this.odds = odds;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).setAlreadySelectedOdds(this.odds);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showGenericError(this.code);
        }
    }

    public class ShowRequestErrorDetailsCommand extends f.d.a.l.b {
        public final String message;
        public final int code;

        public ShowRequestErrorDetailsCommand(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showErrorWithMessage(this.message, this.code);
        }
    }

    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showResetPassword(this.message, this.code);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showRequestError(this.code);
        }
    }

    public class ShowSelfExcludedCommand extends f.d.a.l.b {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showSelfExcluded();
        }
    }

    public class ShowSkeletonViewCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showSkeletonView(this.show);
        }
    }

    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedCommand extends f.d.a.l.b {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showUserBlocked();
        }
    }

    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean show;

        public ShowUserDormantDialogCommand(boolean show) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showUserDormant(this.show);
        }
    }

    public class HandleLiveChatErrorCommand extends f.d.a.l.b {
        public final String message;

        public HandleLiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((JalveDorView) view).showLiveChatError(this.message);
        }
    }

    /**
     * The order matters. The command goes to the queue first, so it is recorded even when no view
     * gets the direct call. Only when i() returns false is every view in c called, followed by a
     * second queue step with the same command instance. Every method below follows this pattern.
     */
    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> map) {
        SetAlreadySelectedOddsCommand setAlreadySelectedOddsCommand = new SetAlreadySelectedOddsCommand(map);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(setAlreadySelectedOddsCommand).a(commandQueue.a_3, setAlreadySelectedOddsCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.setAlreadySelectedOdds(map);
            }
            commandQueue = this.b;
            commandQueue.a(setAlreadySelectedOddsCommand).b(commandQueue.a_3, setAlreadySelectedOddsCommand);
        }
    }

    /**
     * Backed by OnTokenExpiredCommand; z, str and str2 are forwarded unchanged.
     */
    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(onTokenExpiredCommand).a(commandQueue.a_3, onTokenExpiredCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showTokenExpired(z, str, str2);
            }
            commandQueue = this.b;
            commandQueue.a(onTokenExpiredCommand).b(commandQueue.a_3, onTokenExpiredCommand);
        }
    }

    /**
     * Backed by ShowUserDormantDialogCommand, which carries the single show flag.
     */
    @Override
    public void showUserDormant(boolean z) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(z);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showUserDormantDialogCommand).a(commandQueue.a_3, showUserDormantDialogCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showUserDormant(z);
            }
            commandQueue = this.b;
            commandQueue.a(showUserDormantDialogCommand).b(commandQueue.a_3, showUserDormantDialogCommand);
        }
    }

    /**
     * Backed by ShowSkeletonViewCommand; the flag is forwarded as given.
     */
    @Override
    public void showSkeletonView(boolean z) {
        ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(z);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showSkeletonViewCommand).a(commandQueue.a_3, showSkeletonViewCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showSkeletonView(z);
            }
            commandQueue = this.b;
            commandQueue.a(showSkeletonViewCommand).b(commandQueue.a_3, showSkeletonViewCommand);
        }
    }

    /**
     * Backed by LoadingCommand, which differs from the rest only in its strategy class.
     */
    @Override
    public void showLoading(boolean z) {
        LoadingCommand loadingCommand = new LoadingCommand(z);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(loadingCommand).a(commandQueue.a_3, loadingCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showLoading(z);
            }
            commandQueue = this.b;
            commandQueue.a(loadingCommand).b(commandQueue.a_3, loadingCommand);
        }
    }

    /**
     * Backed by ShowSelfExcludedCommand, which carries no data.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showSelfExcludedCommand).a(commandQueue.a_3, showSelfExcludedCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showSelfExcluded();
            }
            commandQueue = this.b;
            commandQueue.a(showSelfExcludedCommand).b(commandQueue.a_3, showSelfExcludedCommand);
        }
    }

    /**
     * Backed by ShowUserBlockedCommand, which carries no data.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showUserBlockedCommand).a(commandQueue.a_3, showUserBlockedCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showUserBlocked();
            }
            commandQueue = this.b;
            commandQueue.a(showUserBlockedCommand).b(commandQueue.a_3, showUserBlockedCommand);
        }
    }

    /**
     * Backed by ShowTemporaryShutdownCommand, which carries no data.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporaryShutdownCommand showTemporaryShutdownCommand = new ShowTemporaryShutdownCommand();
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showTemporaryShutdownCommand).a(commandQueue.a_3, showTemporaryShutdownCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showTemporaryShutdown();
            }
            commandQueue = this.b;
            commandQueue.a(showTemporaryShutdownCommand).b(commandQueue.a_3, showTemporaryShutdownCommand);
        }
    }

    /**
     * Backed by ShowRequestErrorCommand, with the code forwarded unchanged.
     */
    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showRequestErrorCommand).a(commandQueue.a_3, showRequestErrorCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showRequestError(i);
            }
            commandQueue = this.b;
            commandQueue.a(showRequestErrorCommand).b(commandQueue.a_3, showRequestErrorCommand);
        }
    }

    /**
     * Backed by ShowResetPasswordCommand; message and code keep their argument order.
     */
    @Override
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showResetPasswordCommand).a(commandQueue.a_3, showResetPasswordCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showResetPassword(str, i);
            }
            commandQueue = this.b;
            commandQueue.a(showResetPasswordCommand).b(commandQueue.a_3, showResetPasswordCommand);
        }
    }

    /**
     * Backed by ShowRequestUnknownErrorCommand rather than a command named after this method; the
     * code is forwarded as given.
     */
    @Override
    public void showGenericError(int i) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(i);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showRequestUnknownErrorCommand).a(commandQueue.a_3, showRequestUnknownErrorCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showGenericError(i);
            }
            commandQueue = this.b;
            commandQueue.a(showRequestUnknownErrorCommand).b(commandQueue.a_3, showRequestUnknownErrorCommand);
        }
    }

    /**
     * Backed by HandleLiveChatErrorCommand; the message string is forwarded unchanged.
     */
    @Override
    public void showLiveChatError(String str) {
        HandleLiveChatErrorCommand handleLiveChatErrorCommand = new HandleLiveChatErrorCommand(str);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(handleLiveChatErrorCommand).a(commandQueue.a_3, handleLiveChatErrorCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showLiveChatError(str);
            }
            commandQueue = this.b;
            commandQueue.a(handleLiveChatErrorCommand).b(commandQueue.a_3, handleLiveChatErrorCommand);
        }
    }

    /**
     * Backed by ShowRequestErrorDetailsCommand; message and code keep their argument order.
     */
    @Override
    public void showErrorWithMessage(String str, int i) {
        ShowRequestErrorDetailsCommand showRequestErrorDetailsCommand = new ShowRequestErrorDetailsCommand(str, i);
        f.d.a.l.c_2<JalveDorView> commandQueue = this.b;
        commandQueue.a(showRequestErrorDetailsCommand).a(commandQueue.a_3, showRequestErrorDetailsCommand);
        if (!i()) {
            for (JalveDorView jalveDorView : this.c) {
                jalveDorView.showErrorWithMessage(str, i);
            }
            commandQueue = this.b;
            commandQueue.a(showRequestErrorDetailsCommand).b(commandQueue.a_3, showRequestErrorDetailsCommand);
        }
    }
}
