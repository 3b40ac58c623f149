package app.layout;

import app.ui.mvp.ReplaceOnAddStrategy;

import app.di.registry.f_2;

/** 
 * Command pattern for each view method.
 * 
 */
public class LayoutViewProxy extends f.d.a.l.a<LayoutView> implements LayoutView
{
    /**
     * Every method below follows the same order. It builds a command with the call's arguments,
     * makes the first b.a(command) call, and returns if i() is true. Otherwise it calls each view
     * in c and then makes the second call. That second call is skipped on the early return.
     */
    @Override
    public void showResetPassword(String requestId, int language)
    {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(requestId, language);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showResetPassword(requestId, language);
        b.a(command).b(b.a_3, command);
    }
    public class ShowResetPasswordCommand extends f.d.a.l.b
    {
        public final String text;
        public final int code;
        /**
         * requestId is stored in text and language in code, and a() passes them back in that
         * order.
         */
        public ShowResetPasswordCommand(String requestId, int language)
        {
            // Unlike most commands here, it is built with f.d.a.l.d.d_2 rather than f.d.a.l.d.b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.text = requestId;
            this.code = language;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showResetPassword(text, code); }
    }
    @Override 
    public void showGenericError(int status)
    {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(status);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showGenericError(status);
        b.a(command).b(b.a_3, command);
    }
    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b
    {
        public final int errorCode;
        public ShowRequestUnknownErrorCommand(int status)
        {
            // Uses the same name string as ShowRequestErrorMessageCommand, so a change to either
            // name affects both.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = status;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showGenericError(errorCode); }
    }
    @Override 
    public void showLoading(boolean show)
    {
        LoadingCommand command = new LoadingCommand(show);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showLoading(show);
        b.a(command).b(b.a_3, command);
    }
    public class LoadingCommand extends f.d.a.l.b
    {
        public final boolean show;
        public LoadingCommand(boolean show)
        {
            // This is the only command here built with ReplaceOnAddStrategy.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showLoading(show); }
    }
    @Override
    public void setMultiLayout(boolean isMultiLayout)
    {
        SetMultiLayoutCommand command = new SetMultiLayoutCommand(isMultiLayout);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.setMultiLayout(isMultiLayout);
        b.a(command).b(b.a_3, command);
    }
    public class SetMultiLayoutCommand extends f.d.a.l.b
    {
        public final boolean isMultiLayout;
        public SetMultiLayoutCommand(boolean isMultiLayout)
        {
            // The stored flag is the one passed to setMultiLayout, so a() repeats exactly that
            // call.
            super("setMultiLayout", f.d.a.l.d.b.class);
            this.isMultiLayout = isMultiLayout;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).setMultiLayout(isMultiLayout); }
    }
    @Override
    public void showUserDormant(boolean logoutError)
    {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(logoutError);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showUserDormant(logoutError);
        b.a(command).b(b.a_3, command);
    }
    public class ShowUserDormantDialogCommand extends f.d.a.l.b
    {
        /**
         * Despite its name, this field holds the logoutError flag passed to showUserDormant.
         */
        public final boolean isMultiLayout;
        public ShowUserDormantDialogCommand(boolean isMultiLayout)
        {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.isMultiLayout = isMultiLayout;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showUserDormant(isMultiLayout); }
    }
    @Override
    public void showSelfExcluded()
    {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showSelfExcluded();
        b.a(command).b(b.a_3, command);
    }
    public class ShowSelfExcludedErrCommand extends f.d.a.l.b
    {
        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showSelfExcluded(); }
    }
    @Override
    public void showTokenExpired(boolean logout, String errCode, String statusCode)
    {
        TokenExpiredCommand command = new TokenExpiredCommand(logout, errCode, statusCode);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showTokenExpired(logout, errCode, statusCode);
        b.a(command).b(b.a_3, command);
    }
    public class TokenExpiredCommand extends f.d.a.l.b
    {
        /**
         * The field names do not match the arguments: token holds errCode and tokenType holds
         * statusCode. a() passes them back in the original order.
         */
        public final boolean logout;
        public final String token;
        public final String tokenType;
        public TokenExpiredCommand(boolean logout, String token, String tokenType)
        {
            // The command name is "onTokenExpired", which differs from the method name
            // showTokenExpired.
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.logout = logout;
            this.token = token;
            this.tokenType = tokenType;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showTokenExpired(logout, token, tokenType); }
    }
    @Override
    public void showSkeletonView(boolean show)
    {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showSkeletonView(show);
        b.a(command).b(b.a_3, command);
    }
    public class ShowSkeletonViewCommand extends f.d.a.l.b
    {
        public final boolean show;
        public ShowSkeletonViewCommand(boolean show)
        {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showSkeletonView(show); }
    }
    @Override
    public void themeWasConfigured()
    {
        ThemeConfiguredCommand command = new ThemeConfiguredCommand();
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.themeWasConfigured();
        b.a(command).b(b.a_3, command);
    }
    public class ThemeConfiguredCommand extends f.d.a.l.b
    {
        public ThemeConfiguredCommand()
        {
            // Carries no arguments, so every instance of this command replays the same call.
            super("themeWasConfigured", f.d.a.l.d.b.class);
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).themeWasConfigured(); }
    }
    @Override
    public void showTemporaryShutdown()
    {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showTemporaryShutdown();
        b.a(command).b(b.a_3, command);
    }
    public class ShowTemporalyShutdownCommand extends f.d.a.l.b
    {
        public ShowTemporalyShutdownCommand()
        {
            // The name string is "showTemporalyShutdownActivity", not the method name.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showTemporaryShutdown(); }
    }
    @Override
    public void showRequestError(int errorCode)
    {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showRequestError(errorCode);
        b.a(command).b(b.a_3, command);
    }
    public class ShowRequestErrorCommand extends f.d.a.l.b
    {
        public final int code;
        public ShowRequestErrorCommand(int code)
        {
            super("showRequestError", f.d.a.l.d.b.class);
            this.code = code;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showRequestError(code); }
    }
    @Override
    public void showLiveChatError(String statusCode)
    {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(statusCode);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showLiveChatError(statusCode);
        b.a(command).b(b.a_3, command);
    }
    public class HandleLiveChatErrCommand extends f.d.a.l.b
    {
        public final String code;
        public HandleLiveChatErrCommand(String code)
        {
            // The name string is "handleErrForLiveChatButton". The status code is kept as passed,
            // including null.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.code = code;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showLiveChatError(code); }
    }
    @Override
    public void showUserBlocked()
    {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showUserBlocked();
        b.a(command).b(b.a_3, command);
    }
    public class ShowUserBlockedErrCommand extends f.d.a.l.b
    {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showUserBlocked(); }
    }
    @Override
    public void showErrorWithMessage(String s, int errorCode)
    {
        ShowRequestErrorMessageCommand command = new ShowRequestErrorMessageCommand(s, errorCode);
        b.a(command).a(b.a_3, command);
        if (i())
            return;
        for (LayoutView v : c) v.showErrorWithMessage(s, errorCode);
        b.a(command).b(b.a_3, command);
    }
    public class ShowRequestErrorMessageCommand extends f.d.a.l.b
    {
        public final String text;
        public final int code;
        public ShowRequestErrorMessageCommand(String text, int code)
        {
            // Shares the name "showRequestUnknownError" with ShowRequestUnknownErrorCommand, while
            // carrying an extra message text.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.text = text;
            this.code = code;
        }
        @Override
        public void a(f_2 v) { ((LayoutView) v).showErrorWithMessage(text, code); }
    }
}
