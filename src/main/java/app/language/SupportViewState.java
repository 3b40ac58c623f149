package app.language;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

/**
 * Each call is wrapped in a command whose a method replays it on a given view. That view must be a
 * SupportView, or the cast throws ClassCastException.
 */
public class SupportViewState extends f.d.a.l.a<SupportView> implements SupportView {
    @Override
    public void showResetPassword(String login, int code) {
        // Every method here follows one order. The command goes through the first call on b before
        // i() is checked, so it gets there even on an early return.
        f.d.a.l.b com = new ResetPasswordCommand(login, code);
        this.b.a(com).a(this.b.a_3, com);

        // When i() is true, no view in c is called and the second call on b is skipped.
        if(i()) {
            return;
        }

        // If a view throws, the loop stops and the second call on b is never reached for this
        // command.
        for (SupportView v:c) {
            v.showResetPassword(login, code);
        }
        // This runs only after every view in c has received the call.
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void showGenericError(int code) {
        f.d.a.l.b com = new RequestUnknownErrorCommand(code);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (SupportView v:c) {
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

        for (SupportView v:c) {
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

        for (SupportView v:c) {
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

        for (SupportView v:c) {
            v.showSelfExcluded();
        }
        this.b.a(com).b(this.b.a_3, com);

    }

    @Override
    public void showTokenExpired(boolean e, String s, String s1) {
        // s and s1 are stored and forwarded unchanged, with no null check here.
        f.d.a.l.b com = new TokenExpiredCommand(e, s, s1);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (SupportView v:c) {
            v.showTokenExpired(e, s, s1);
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

        for (SupportView v:c) {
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

        for (SupportView v:c) {
            v.showTemporaryShutdown();
        }
        this.b.a(com).b(this.b.a_3, com);
    }

    @Override
    public void setSupportData(AppConfigResponse response) {
        // The command holds a reference to response, not a copy. Later changes to that object show
        // up when the command's a method runs.
        f.d.a.l.b com = new SupportDataCommand(response);
        this.b.a(com).a(this.b.a_3, com);

        if(i()) {
            return;
        }

        for (SupportView v:c) {
            v.setSupportData(response);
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

        for (SupportView v:c) {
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

        for (SupportView v:c) {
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

        for (SupportView v:c) {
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

        for (SupportView v:c) {
            v.showErrorWithMessage(message, code);
        }

        this.b.a(com).b(this.b.a_3, com);
    }

    /**
     * These commands mirror HelpViewState's but cast to SupportView, so they replay only onto
     * views implementing SupportView.
     */
    public class ResetPasswordCommand extends f.d.a.l.b {
        /**
         * The fields are final, so a replay uses the values from the original call.
         */
        public final String login;
        public final int code;

        public ResetPasswordCommand(String l, int c) {
            // The first super argument is a fixed string and does not always match the replayed
            // method, so renaming a method leaves it unchanged.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            login = l; code = c;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SupportView) mvpView).showResetPassword(login, code);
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
            ((SupportView) mvpView).showGenericError(errorCode);
        }
    }

    public class ShutdownActivityCommand extends f.d.a.l.b {

        public ShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SupportView) mvpView).showTemporaryShutdown();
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
            ((SupportView) mvpView).showUserDormant(show);
        }
    }

    public class SelfExcludedErrorCommand extends f.d.a.l.b {
        public SelfExcludedErrorCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SupportView) mvpView).showSelfExcluded();
        }
    }

    public class UserBlockedErrorCommand extends f.d.a.l.b {
        public UserBlockedErrorCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SupportView) mvpView).showUserBlocked();
        }
    }

    public class TokenExpiredCommand extends f.d.a.l.b {

        public final boolean expired;
        public final String st;
        public final String ed;

        public TokenExpiredCommand(boolean e, String s, String r) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.expired = e; this.st = s; this.ed = r;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SupportView) mvpView).showTokenExpired(expired, st, ed);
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
            ((SupportView) mvpView).showSkeletonView(show);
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
            ((SupportView) mvpView).showLiveChatError(text);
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
            ((SupportView) mvpView).showRequestError(errorCode);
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
            ((SupportView) mvpView).showLoading(show);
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
            ((SupportView) mvpView).showErrorWithMessage(message, errorCode);
        }
    }

    /**
     * This command exists only here. HelpViewState has no support-data command.
     */
    public class SupportDataCommand extends f.d.a.l.b {
        public final AppConfigResponse supportData;

        public SupportDataCommand(AppConfigResponse supportData) {
            super("setSupportData", f.d.a.l.d.b.class);
            this.supportData = supportData;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((SupportView) mvpView).setSupportData(supportData);
        }
    }
}
