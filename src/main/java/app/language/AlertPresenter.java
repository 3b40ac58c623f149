package app.language;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Forwards every AlertView call to each view in c. Each forward is wrapped in a command object
 * that is handed to b once before the loop and once after it. Each nested command class keeps that
 * call's arguments in final fields, so its a method repeats exactly the original call on one view.
 */
public class AlertPresenter extends f.d.a.l.a<AlertView> implements AlertView {

    @Override
    public void showResetPassword(String email, int code) {
        // The command is built and passed to b before i() is checked, so it reaches b even when
        // the early return below skips every view.
        ResetPasswordCommand command = new ResetPasswordCommand(email, code);
        b.a(command).a(b.a_3, command);

        // When i() is true, neither the views nor the second b call run. The other forwarding
        // methods here follow this same order.
        if (i()) return;
        for (AlertView view : c) {
            view.showResetPassword(email, code);
        }
        // This runs only after every view in c has received the call.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(int code) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(code);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showRequestUnknownError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showLoading(loading);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormantDialog(boolean dormant) {
        UserDormantCommand command = new UserDormantCommand(dormant);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showUserDormantDialog(dormant);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcludedErr() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showSelfExcludedErr();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onTokenExpired(boolean expired, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(expired, title, message);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.onTokenExpired(expired, title, message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShutdownCommand command = new ShutdownCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showTemporalyShutdownActivity();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int tag) {
        RequestErrorCommand command = new RequestErrorCommand(tag);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showRequestError(tag);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void handleErrForLiveChatButton(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.handleErrForLiveChatButton(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlockedErr() {
        UserBlockedCommand command = new UserBlockedCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showUserBlockedErr();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void setWebURL(String url) {
        SetWebUrlCommand command = new SetWebUrlCommand(url);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.setWebURL(url);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(String message, int tag) {
        RequestErrorMessageCommand command = new RequestErrorMessageCommand(message, tag);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (AlertView view : c) {
            view.showRequestUnknownError(message, tag);
        }
        b.a(command).b(b.a_3, command);
    }

    /**
     * Holds email and code so that a can repeat showResetPassword with the same values.
     */
    public class ResetPasswordCommand extends f.d.a.l.b {

        public final String email;
        public final int code;

        public ResetPasswordCommand(String email, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.code = code;
        }

        /**
         * Casts to AlertView, so a view that does not implement it throws ClassCastException here.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showResetPassword(email, code);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {

        public final int code;

        public RequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showRequestUnknownError(code);
        }
    }

    /**
     * This shares the name "showRequestUnknownError" and the class argument with
     * RequestUnknownErrorCommand. Renaming either one breaks that pairing.
     */
    public class RequestErrorMessageCommand extends f.d.a.l.b {

        public final String message;
        public final int tag;

        public RequestErrorMessageCommand(String message, int tag) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = message;
            this.tag = tag;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showRequestUnknownError(message, tag);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command in this class built with ReplaceOnAddStrategy. Its name
            // "loadingCommand" also differs from the method name showLoading.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showLoading(loading);
        }
    }

    public class UserDormantCommand extends f.d.a.l.b {

        public final boolean dormant;

        public UserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dormant = dormant;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showUserDormantDialog(dormant);
        }
    }

    public class SelfExcludedCommand extends f.d.a.l.b {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showSelfExcludedErr();
        }
    }

    /**
     * closeable receives the expired argument of onTokenExpired.
     */
    public class TokenExpiredCommand extends f.d.a.l.b {

        public final boolean closeable;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean closeable, String title, String message) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.closeable = closeable;
            this.title = title;
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).onTokenExpired(closeable, title, message);
        }
    }

    public class SkeletonViewCommand extends f.d.a.l.b {

        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showSkeletonView(show);
        }
    }

    public class ShutdownCommand extends f.d.a.l.b {

        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showTemporalyShutdownActivity();
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {

        public final int tag;

        public RequestErrorCommand(int tag) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.tag = tag;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showRequestError(tag);
        }
    }

    public class LiveChatErrorCommand extends f.d.a.l.b {

        public final String message;

        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).handleErrForLiveChatButton(message);
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b {

        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).showUserBlockedErr();
        }
    }

    /**
     * The field is webUrl, but the call it repeats is setWebURL.
     */
    public class SetWebUrlCommand extends f.d.a.l.b {

        public final String webUrl;

        public SetWebUrlCommand(String webUrl) {
            super("setWebURL", f.d.a.l.d.b.class);
            this.webUrl = webUrl;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((AlertView) mvpView).setWebURL(webUrl);
        }
    }
}
