package app.language;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

/**
 * Forwards every AlertView call to each view in c. Each forward is wrapped in a command object
 * that is handed to b once before the loop and once after it. Each nested command class keeps that
 * call's arguments in final fields, so its a method repeats exactly the original call on one view.
 */
public class AlertPresenter extends MvpViewState<AlertView> implements AlertView {

    @Override
    public void showResetPassword(String email, int code) {
        // The command is built and passed to b before i() is checked, so it reaches b even when
        // the early return below skips every view.
        ResetPasswordCommand command = new ResetPasswordCommand(email, code);
        mViewCommands.beforeApply(command);

        // When i() is true, neither the views nor the second b call run. The other forwarding
        // methods here follow this same order.
        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showResetPassword(email, code);
        }
        // This runs only after every view in c has received the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(int code) {
        RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(code);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showRequestUnknownError(code);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        LoadingCommand command = new LoadingCommand(loading);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDormantDialog(boolean dormant) {
        UserDormantCommand command = new UserDormantCommand(dormant);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showUserDormantDialog(dormant);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcludedErr() {
        SelfExcludedCommand command = new SelfExcludedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showSelfExcludedErr();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onTokenExpired(boolean expired, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(expired, title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.onTokenExpired(expired, title, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        SkeletonViewCommand command = new SkeletonViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showSkeletonView(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShutdownCommand command = new ShutdownCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showTemporalyShutdownActivity();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int tag) {
        RequestErrorCommand command = new RequestErrorCommand(tag);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showRequestError(tag);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void handleErrForLiveChatButton(String message) {
        LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.handleErrForLiveChatButton(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlockedErr() {
        UserBlockedCommand command = new UserBlockedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showUserBlockedErr();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setWebURL(String url) {
        SetWebUrlCommand command = new SetWebUrlCommand(url);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.setWebURL(url);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(String message, int tag) {
        RequestErrorMessageCommand command = new RequestErrorMessageCommand(message, tag);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (AlertView view : mViews) {
            view.showRequestUnknownError(message, tag);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Holds email and code so that a can repeat showResetPassword with the same values.
     */
    public class ResetPasswordCommand extends ViewCommand {

        public final String email;
        public final int code;

        public ResetPasswordCommand(String email, int code) {
            super("showResetPassword", SingleStateStrategy.class);
            this.email = email;
            this.code = code;
        }

        /**
         * Casts to AlertView, so a view that does not implement it throws ClassCastException here.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showResetPassword(email, code);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {

        public final int code;

        public RequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showRequestUnknownError(code);
        }
    }

    /**
     * This shares the name "showRequestUnknownError" and the class argument with
     * RequestUnknownErrorCommand. Renaming either one breaks that pairing.
     */
    public class RequestErrorMessageCommand extends ViewCommand {

        public final String message;
        public final int tag;

        public RequestErrorMessageCommand(String message, int tag) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.tag = tag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showRequestUnknownError(message, tag);
        }
    }

    public class LoadingCommand extends ViewCommand {

        public final boolean loading;

        public LoadingCommand(boolean loading) {
            // This is the only command in this class built with ReplaceOnAddStrategy. Its name
            // "loadingCommand" also differs from the method name showLoading.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showLoading(loading);
        }
    }

    public class UserDormantCommand extends ViewCommand {

        public final boolean dormant;

        public UserDormantCommand(boolean dormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.dormant = dormant;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showUserDormantDialog(dormant);
        }
    }

    public class SelfExcludedCommand extends ViewCommand {

        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showSelfExcludedErr();
        }
    }

    /**
     * closeable receives the expired argument of onTokenExpired.
     */
    public class TokenExpiredCommand extends ViewCommand {

        public final boolean closeable;
        public final String title;
        public final String message;

        public TokenExpiredCommand(boolean closeable, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.closeable = closeable;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).onTokenExpired(closeable, title, message);
        }
    }

    public class SkeletonViewCommand extends ViewCommand {

        public final boolean show;

        public SkeletonViewCommand(boolean show) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showSkeletonView(show);
        }
    }

    public class ShutdownCommand extends ViewCommand {

        public ShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showTemporalyShutdownActivity();
        }
    }

    public class RequestErrorCommand extends ViewCommand {

        public final int tag;

        public RequestErrorCommand(int tag) {
            super("showRequestError", AddToEndStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showRequestError(tag);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand {

        public final String message;

        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).handleErrForLiveChatButton(message);
        }
    }

    public class UserBlockedCommand extends ViewCommand {

        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).showUserBlockedErr();
        }
    }

    /**
     * The field is webUrl, but the call it repeats is setWebURL.
     */
    public class SetWebUrlCommand extends ViewCommand {

        public final String webUrl;

        public SetWebUrlCommand(String webUrl) {
            super("setWebURL", AddToEndStrategy.class);
            this.webUrl = webUrl;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AlertView) mvpView).setWebURL(webUrl);
        }
    }
}
