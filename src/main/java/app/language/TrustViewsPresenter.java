package app.language;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;

import app.preferences.PreferenceSource;
import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Forwards every TrustViewsView call to each view in c. Each call is wrapped in a command handed
 * to b before and after the loop, and each nested command stores the arguments so its a method can
 * repeat the call on one view. Unlike AlertPresenter, there is no setWebURL here; there is
 * configureTrustViews instead.
 */
public class TrustViewsPresenter extends f.d.a.l.a<TrustViewsView> implements TrustViewsView {

    @Override
    public void showResetPassword(String email, int code) {
        // The command reaches b before i() is checked, so it is passed on even when no view is
        // called.
        ResetPasswordCommand command = new ResetPasswordCommand(email, code);
        b.a(command).a(b.a_3, command);

        // When i() is true, the loop and the second b call are both skipped. Every forwarding
        // method in this class uses this order.
        if (i()) return;
        for (TrustViewsView view : c) {
            view.showResetPassword(email, code);
        }
        // This is reached only after all views in c got the call.
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(int code) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(code);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showRequestUnknownError(code);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showLoading(loading);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserDormantDialog(boolean dormant) {
        UserDormantCommand command = new UserDormantCommand(dormant);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showUserDormantDialog(dormant);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSelfExcludedErr() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showSelfExcludedErr();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void onTokenExpired(boolean expired, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(expired, title, message);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.onTokenExpired(expired, title, message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showSkeletonView(show);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShutdownCommand command = new ShutdownCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showTemporalyShutdownActivity();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestError(int tag) {
        RequestErrorCommand command = new RequestErrorCommand(tag);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showRequestError(tag);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void handleErrForLiveChatButton(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.handleErrForLiveChatButton(message);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showUserBlockedErr() {
        UserBlockedCommand command = new UserBlockedCommand();
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showUserBlockedErr();
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void configureTrustViews(CustomUrl primary, CustomUrl secondary, String cdnService, PreferenceSource configStore) {
        // The command keeps a reference to configStore itself, so repeating the call hands a view
        // that same PreferenceSource object.
        ConfigureTrustViewsCommand command = new ConfigureTrustViewsCommand(primary, secondary, cdnService, configStore);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.configureTrustViews(primary, secondary, cdnService, configStore);
        }
        b.a(command).b(b.a_3, command);
    }

    @Override
    public void showRequestUnknownError(String message, int tag) {
        RequestErrorMessageCommand command = new RequestErrorMessageCommand(message, tag);
        b.a(command).a(b.a_3, command);

        if (i()) return;
        for (TrustViewsView view : c) {
            view.showRequestUnknownError(message, tag);
        }
        b.a(command).b(b.a_3, command);
    }

    public class ResetPasswordCommand extends f.d.a.l.b {

        public final String email;
        public final int code;

        public ResetPasswordCommand(String email, int code) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((TrustViewsView) mvpView).showResetPassword(email, code);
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
            ((TrustViewsView) mvpView).showRequestUnknownError(code);
        }
    }

    /**
     * This has the same name "showRequestUnknownError" and class argument as
     * RequestUnknownErrorCommand. Keep the two in step when renaming.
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
            ((TrustViewsView) mvpView).showRequestUnknownError(message, tag);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command here using ReplaceOnAddStrategy. Its name "loadingCommand"
            // is not the method name.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        /**
         * Casts to TrustViewsView; any other view type throws ClassCastException.
         */
        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((TrustViewsView) mvpView).showLoading(loading);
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
            ((TrustViewsView) mvpView).showUserDormantDialog(dormant);
        }
    }

    public class SelfExcludedCommand extends f.d.a.l.b {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((TrustViewsView) mvpView).showSelfExcludedErr();
        }
    }

    /**
     * closeable carries the expired argument passed to onTokenExpired.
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
            ((TrustViewsView) mvpView).onTokenExpired(closeable, title, message);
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
            ((TrustViewsView) mvpView).showSkeletonView(show);
        }
    }

    public class ShutdownCommand extends f.d.a.l.b {

        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((TrustViewsView) mvpView).showTemporalyShutdownActivity();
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
            ((TrustViewsView) mvpView).showRequestError(tag);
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
            ((TrustViewsView) mvpView).handleErrForLiveChatButton(message);
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b {

        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((TrustViewsView) mvpView).showUserBlockedErr();
        }
    }

    /**
     * Holds the two CustomUrl values, the CDN name and the PreferenceSource reference, all final,
     * for replaying configureTrustViews.
     */
    public class ConfigureTrustViewsCommand extends f.d.a.l.b {

        public final CustomUrl primary;
        public final CustomUrl secondary;
        public final String cdnService;
        public final PreferenceSource configStore;

        public ConfigureTrustViewsCommand(CustomUrl primary, CustomUrl secondary, String cdnService, PreferenceSource configStore) {
            super("configureTrustViews", f.d.a.l.d.b.class);
            this.primary = primary;
            this.secondary = secondary;
            this.cdnService = cdnService;
            this.configStore = configStore;
        }

        @Override
        public void a(f.d.a.f_2 mvpView) {
            ((TrustViewsView) mvpView).configureTrustViews(primary, secondary, cdnService, configStore);
        }
    }
}
