package app.language;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Each call is wrapped in a command whose a method replays the same call on the view it is given.
 * That view must be a HelpView, or the cast throws ClassCastException.
 */
public class HelpViewState extends f.d.a.l.a<HelpView> implements HelpView {

    @Override
    public void showResetPassword(String login, int code) {

        // Every method here follows the same order. The command goes through the first call on b
        // before i() is checked, so it gets there even when the method returns early.
        f.d.a.l.b com = new ResetPasswordCommand(login, code);
        this.b.a(com).a(this.b.a_3, com);

        // When i() is true, no view in c is called and the second call on b is skipped.
        if(i()) {
            return;
        }

        // If a view throws, the loop stops and the second call on b is never reached for this
        // command.
        for (HelpView v:c) {
            v.showResetPassword(login, code);
        }
        // This runs only after every view in c has received the call.
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void setWebURL(String url, String type) {
        f.d.a.l.b com = new WebUrlCommand(url, type);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.setWebURL(url, type);
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showGenericError(int code) {
        // The name RequestUnknownErrorCommand differs from this method's name, but it replays
        // showGenericError with the same code.
        f.d.a.l.b com = new RequestUnknownErrorCommand(code);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showGenericError(code);
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showLoading(boolean show) {
        // Same steps as above. Only LoadingCommand uses ReplaceOnAddStrategy instead of an
        // f.d.a.l.d class.
        f.d.a.l.b com = new LoadingCommand(show);
        this.b.a(com).a(this.b.a_3, com);
        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showLoading(show);
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showUserDormant(boolean show) {
        f.d.a.l.b com = new DormantDialogCommand(show);
        this.b.a(com).a(this.b.a_3, com);
        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showUserDormant(show);
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showSelfExcluded() {
        f.d.a.l.b com = new SelfExcludedErrorCommand();
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showSelfExcluded();
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showTokenExpired(boolean e, String st, String ed) {
        // st and ed are stored and forwarded as given, with no null or format check here.
        f.d.a.l.b com = new TokenExpiredCommand(e, st, ed);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showTokenExpired(e, st, ed);
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showSkeletonView(boolean show) {
        f.d.a.l.b com = new SkeletonViewCommand(show);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showSkeletonView(show);
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showTemporaryShutdown() {
        f.d.a.l.b com = new ShutdownActivityCommand();
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showTemporaryShutdown();
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showRequestError(int code) {
        f.d.a.l.b com = new RequestErrorCommand(code);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showRequestError(code);
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showLiveChatError(String text) {
        f.d.a.l.b com = new LiveChatErrorCommand(text);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showLiveChatError(text);
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showUserBlocked() {
        f.d.a.l.b com = new UserBlockedErrorCommand();
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showUserBlocked();
        }

        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showErrorWithMessage(String message, int code) {
        // message is kept as given and may be null; nothing here checks it.
        f.d.a.l.b com = new RequestUnknownErrorWithMessageCommand(message, code);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (HelpView v:c) {
            v.showErrorWithMessage(message, code);
        }

        this.b.a(com).b(this.b.a_3, com);
    }

    /**
     * The first super argument is a fixed string that does not always match the replayed method.
     * Renaming a HelpView method leaves it unchanged.
     */
    public class ResetPasswordCommand extends f.d.a.l.b {
        /**
         * The fields are final, so a replay always uses the values from the original call.
         */
        public final String login;
        public final int code;

        public ResetPasswordCommand(String l, int c) {
            // Four commands here pass d_2; most of the rest pass f.d.a.l.d.b.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            login = l; code = c;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showResetPassword(login, code);
        }
    }

    public class WebUrlCommand extends f.d.a.l.b {
        public final String url;
        public final String type;

        public WebUrlCommand(String u, String t) {
            super("setWebURL", f.d.a.l.d.b.class);
            this.url = u; this.type = t;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).setWebURL(url, type);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showGenericError(errorCode);
        }
    }

    public class ShutdownActivityCommand extends f.d.a.l.b {

        public ShutdownActivityCommand() {
            // The string stays as written even though the method is showTemporaryShutdown.
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showTemporaryShutdown();
        }
    }

    public class DormantDialogCommand extends f.d.a.l.b {
        public final boolean show;

        public DormantDialogCommand(boolean s) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.show = s;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showUserDormant(show);
        }
    }

    public class SelfExcludedErrorCommand extends f.d.a.l.b {
        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showSelfExcluded();
        }
    }

    public class UserBlockedErrorCommand extends f.d.a.l.b {
        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showUserBlocked();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {

        public final boolean expired;
        public final String st;
        public final String ed;

        public TokenExpiredCommand(boolean e, String s, String r) {
            // The replay passes expired, st and ed back in their original order.
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.expired = e; this.st = s; this.ed = r;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showTokenExpired(expired, st, ed);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {

        public final boolean show;

        public SkeletonViewCommand(boolean s) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = s;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showSkeletonView(show);
        }
    }

    public class LiveChatErrorCommand extends f.d.a.l.b {
        public final String text;

        public LiveChatErrorCommand(String text) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.text = text;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showLiveChatError(text);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int errorCode;

        public RequestErrorCommand(int code) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showRequestError(errorCode);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public LoadingCommand(boolean sh) {
            // ReplaceOnAddStrategy comes from app.ui.mvp, unlike the f.d.a.l.d classes used by the
            // other commands.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = sh;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showLoading(show);
        }
    }

    public class RequestUnknownErrorWithMessageCommand extends f.d.a.l.b {
        public final String message;
        public final int errorCode;

       public RequestUnknownErrorWithMessageCommand(String message, int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
           this.errorCode = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((HelpView) mvpView).showErrorWithMessage(message, errorCode);
        }
    }
}
