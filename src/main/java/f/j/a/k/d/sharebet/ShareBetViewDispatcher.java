package f.j.a.k.d.sharebet;

import app.ui.mvp.ReplaceOnAddStrategy;

// Records view commands and replays them to the attached ShareBetView instances.
public class ShareBetViewDispatcher extends f.d.a.l.a<ShareBetView> implements ShareBetView {

    /**
     * Each command keeps its call's arguments in final fields, so a replay later repeats the
     * original values.
     */
    public class ShowUserDormantDialogCommand extends f.d.a.l.b {
        public final boolean visible;

        public ShowUserDormantDialogCommand(boolean visible) {
            // Uses strategy d_2, as do LiveChatErrCommand, ResetPasswordCommand and
            // ShutdownCommand. LoadingCommand uses ReplaceOnAddStrategy, and the rest use b.
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showUserDormant(this.visible);
        }
    }

    public class LiveChatErrCommand extends f.d.a.l.b {
        public final String message;

        public LiveChatErrCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showLiveChatError(this.message);
        }
    }

    public class ResetPasswordCommand extends f.d.a.l.b {
        public final int errorCode;
        public final String password;

        /**
         * Takes password before errorCode, the same order as showResetPassword.
         */
        public ResetPasswordCommand(String password, int errorCode) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.password = password;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showResetPassword(this.password, this.errorCode);
        }
    }

    public class ShutdownCommand extends f.d.a.l.b {
        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showTemporaryShutdown();
        }
    }

    public class BlockedErrCommand extends f.d.a.l.b {
        public BlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showUserBlocked();
        }
    }

    public class SelfExcludedErrCommand extends f.d.a.l.b {
        public SelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {
        public final boolean isLoggedOut;
        public final String refreshToken;
        public final String token;

        /**
         * The token and refresh token stay in this command for as long as the command is kept.
         */
        public TokenExpiredCommand(boolean isLoggedOut, String token, String refreshToken) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isLoggedOut = isLoggedOut;
            this.token = token;
            this.refreshToken = refreshToken;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showTokenExpired(this.isLoggedOut, this.token, this.refreshToken);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {
        public final boolean visible;

        public SkeletonViewCommand(boolean visible) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showSkeletonView(this.visible);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command in this dispatcher built with ReplaceOnAddStrategy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showLoading(this.loading);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestErrorCommand(int errorCode) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showRequestError(this.errorCode);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestUnknownErrorCommand(int errorCode) {
            // Shares the tag "showRequestUnknownError" with RequestUnknownErrorWithCodeCommand,
            // although the two call different view methods.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = errorCode;
        }

        /**
         * Calls showGenericError, not showRequestError; the command name does not follow the view
         * method.
         */
        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showGenericError(this.errorCode);
        }
    }

    public class RequestUnknownErrorWithCodeCommand extends f.d.a.l.b {
        public final int errorCode;
        public final String message;

        /**
         * Takes message before errorCode, matching showErrorWithMessage.
         */
        public RequestUnknownErrorWithCodeCommand(String message, int errorCode) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).showErrorWithMessage(this.message, this.errorCode);
        }
    }

    public class ShareBetCodeAndUrlCommand extends f.d.a.l.b {
        public final String shareBetCode;
        public final String shareBetUrl;

        public ShareBetCodeAndUrlCommand(String shareBetCode, String shareBetUrl) {
            super("setShareBetCodeAndUrl", f.d.a.l.d.b.class);
            this.shareBetCode = shareBetCode;
            this.shareBetUrl = shareBetUrl;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((ShareBetView) view).setShareBetCodeAndUrl(this.shareBetCode, this.shareBetUrl);
        }
    }

    /**
     * Every view method below follows the same order. It builds the command and records it through
     * its strategy, then stops if i() is true. Otherwise it calls each attached view directly and
     * makes the second strategy call. Because recording comes first, an early return still keeps
     * the command for replay.
     */
    @Override
    public void showResetPassword(String password, int errorCode) {
        ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand(password, errorCode);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        // Recorded before the i() check, so the command is kept even when no view is called
        // directly.
        commands.a(resetPasswordCommand).a(commands.a_3, resetPasswordCommand);
        if (i()) {
            return;
        }
        // Views are called directly here, not through the command's a(view); both paths must stay
        // in step.
        for (ShareBetView view : this.c) {
            view.showResetPassword(password, errorCode);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        // Runs only after every view has been called; an exception thrown by a view skips this
        // step.
        commandsAfterApply.a(resetPasswordCommand).b(commandsAfterApply.a_3, resetPasswordCommand);
    }

    @Override
    public void showGenericError(int errorCode) {
        // RequestUnknownErrorCommand's a(view) also ends in showGenericError, so a direct call and
        // a replay show the same thing.
        RequestUnknownErrorCommand requestUnknownErrorCommand = new RequestUnknownErrorCommand(errorCode);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(requestUnknownErrorCommand).a(commands.a_3, requestUnknownErrorCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showGenericError(errorCode);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(requestUnknownErrorCommand).b(commandsAfterApply.a_3, requestUnknownErrorCommand);
    }

    @Override
    public void showLoading(boolean loading) {
        // Same sequence as the others; only the strategy attached to LoadingCommand differs.
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(loadingCommand).a(commands.a_3, loadingCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showLoading(loading);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(loadingCommand).b(commandsAfterApply.a_3, loadingCommand);
    }

    @Override
    public void showUserDormant(boolean visible) {
        ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(visible);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(showUserDormantDialogCommand).a(commands.a_3, showUserDormantDialogCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showUserDormant(visible);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(showUserDormantDialogCommand).b(commandsAfterApply.a_3, showUserDormantDialogCommand);
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedErrCommand selfExcludedErrCommand = new SelfExcludedErrCommand();
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(selfExcludedErrCommand).a(commands.a_3, selfExcludedErrCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showSelfExcluded();
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(selfExcludedErrCommand).b(commandsAfterApply.a_3, selfExcludedErrCommand);
    }

    @Override
    public void showTokenExpired(boolean isLoggedOut, String token, String refreshToken) {
        // Argument order matches TokenExpiredCommand's constructor: isLoggedOut, then token, then
        // refreshToken.
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(isLoggedOut, token, refreshToken);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(tokenExpiredCommand).a(commands.a_3, tokenExpiredCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showTokenExpired(isLoggedOut, token, refreshToken);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(tokenExpiredCommand).b(commandsAfterApply.a_3, tokenExpiredCommand);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        SkeletonViewCommand skeletonViewCommand = new SkeletonViewCommand(visible);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(skeletonViewCommand).a(commands.a_3, skeletonViewCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showSkeletonView(visible);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(skeletonViewCommand).b(commandsAfterApply.a_3, skeletonViewCommand);
    }

    @Override
    public void showTemporaryShutdown() {
        // The command carries no arguments, so every replay makes the same call.
        ShutdownCommand shutdownCommand = new ShutdownCommand();
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(shutdownCommand).a(commands.a_3, shutdownCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showTemporaryShutdown();
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(shutdownCommand).b(commandsAfterApply.a_3, shutdownCommand);
    }

    @Override
    public void showRequestError(int errorCode) {
        RequestErrorCommand requestErrorCommand = new RequestErrorCommand(errorCode);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(requestErrorCommand).a(commands.a_3, requestErrorCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showRequestError(errorCode);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(requestErrorCommand).b(commandsAfterApply.a_3, requestErrorCommand);
    }

    @Override
    public void showLiveChatError(String message) {
        LiveChatErrCommand liveChatErrCommand = new LiveChatErrCommand(message);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(liveChatErrCommand).a(commands.a_3, liveChatErrCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showLiveChatError(message);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(liveChatErrCommand).b(commandsAfterApply.a_3, liveChatErrCommand);
    }

    @Override
    public void showUserBlocked() {
        // Strategy b here, unlike the d_2 commands such as ShutdownCommand.
        BlockedErrCommand blockedErrCommand = new BlockedErrCommand();
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(blockedErrCommand).a(commands.a_3, blockedErrCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showUserBlocked();
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(blockedErrCommand).b(commandsAfterApply.a_3, blockedErrCommand);
    }

    @Override
    public void setShareBetCodeAndUrl(String shareBetCode, String shareBetUrl) {
        // This is the only command whose target method ShareBetView itself declares; the others
        // target AppView methods.
        ShareBetCodeAndUrlCommand shareBetCodeAndUrlCommand = new ShareBetCodeAndUrlCommand(shareBetCode, shareBetUrl);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(shareBetCodeAndUrlCommand).a(commands.a_3, shareBetCodeAndUrlCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.setShareBetCodeAndUrl(shareBetCode, shareBetUrl);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(shareBetCodeAndUrlCommand).b(commandsAfterApply.a_3, shareBetCodeAndUrlCommand);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // Uses the tag shared with RequestUnknownErrorCommand, but replays through
        // showErrorWithMessage with the message kept.
        RequestUnknownErrorWithCodeCommand requestUnknownErrorWithCodeCommand = new RequestUnknownErrorWithCodeCommand(message, errorCode);
        f.d.a.l.c_2<ShareBetView> commands = this.b;
        commands.a(requestUnknownErrorWithCodeCommand).a(commands.a_3, requestUnknownErrorWithCodeCommand);
        if (i()) {
            return;
        }
        for (ShareBetView view : this.c) {
            view.showErrorWithMessage(message, errorCode);
        }
        f.d.a.l.c_2<ShareBetView> commandsAfterApply = this.b;
        commandsAfterApply.a(requestUnknownErrorWithCodeCommand).b(commandsAfterApply.a_3, requestUnknownErrorWithCodeCommand);
    }
}
