/*
 * Stands between a presenter and the LanguageView instances attached to it. Each interface call is
 * wrapped in a command object, recorded in the inherited command queue under that command's
 * strategy, and then forwarded to every attached view. The queue lets a view that attaches later,
 * or reattaches after being recreated, receive the calls it missed, because the base class replays
 * queued commands through each command's apply. Each nested command class stores its call's
 * arguments in final fields and can re-issue that one call on a LanguageView.
 */
package app.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.preferences.PreferenceSource;
import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

/**
 * Because the class implements LanguageView directly, every interface method needs an override
 * here, including those from AppView. Each override pairs with a command class so the call can be
 * queued and replayed. mViews and mViewCommands come from MvpViewState.
 */
public class LanguageViewBroadcaster extends MvpViewState<LanguageView> implements LanguageView {
    @Override
    public void setProgressVisible(boolean visible) {
        ProgressVisibleCommand cmd = new ProgressVisibleCommand(visible);
        // beforeApply runs before the attached-view check, so the command is recorded even when no
        // view is attached and is replayed once one attaches.
        mViewCommands.beforeApply(cmd);
        // mViews is null or empty when nothing is attached. In that case no view receives the call
        // and afterApply is skipped, leaving the queue as beforeApply left it.
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.setProgressVisible(visible);
            }
            // afterApply runs only after at least one view has received the call, letting the
            // strategy adjust the queue once the command has been executed.
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // ProgressVisibleCommand and ErrorMessageCommand are shared command classes from the mvp
        // package rather than nested ones, so their queuing rules are set there.
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageResId);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showErrorMessage(messageResId);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void updateLanguage(String lang) {
        UpdateLanguageCommand cmd = new UpdateLanguageCommand(lang);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.updateLanguage(lang);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showResetPassword(String title, int errorCode) {
        // ShowResetPasswordCommand uses SingleStateStrategy, so recording it empties the queue
        // first. A view attaching afterwards sees only this call and later ones, not an earlier
        // configureView or updateLanguage.
        ShowResetPasswordCommand cmd = new ShowResetPasswordCommand(title, errorCode);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showResetPassword(title, errorCode);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showGenericError(int i) {
        // The view method is showGenericError, but the command class and tag say request unknown
        // error. showErrorWithMessage below reuses that same tag with a message added.
        ShowRequestUnknownErrorCommand cmd = new ShowRequestUnknownErrorCommand(i);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showGenericError(i);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showLoading(boolean z) {
        // LoadingCommand is the only nested command on ReplaceOnAddStrategy, a strategy from the
        // app's mvp package, so its queuing differs from the other nested commands.
        LoadingCommand cmd = new LoadingCommand(z);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showLoading(z);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showUserDormant(boolean z) {
        // This is also SingleStateStrategy: a dormant-user call wipes the queue and displaces
        // every earlier command from what a new view replays.
        ShowUserDormantDialogCommand cmd = new ShowUserDormantDialogCommand(z);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showUserDormant(z);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showSelfExcluded() {
        // There is no argument to store, so the command is built empty and replay simply repeats
        // the call.
        ShowSelfExcludedErrorCommand cmd = new ShowSelfExcludedErrorCommand();
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showSelfExcluded();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void setNewLanguage(boolean showHeader, String title) {
        SetNewLanguageCommand cmd = new SetNewLanguageCommand(showHeader, title);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.setNewLanguage(showHeader, title);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        TokenExpiredCommand cmd = new TokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showTokenExpired(loggedOut, title, message);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showSkeletonView(boolean showSkeleton) {
        ShowSkeletonViewCommand cmd = new ShowSkeletonViewCommand(showSkeleton);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showSkeletonView(showSkeleton);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // SingleStateStrategy again, so showing the shutdown screen clears any setup calls queued
        // before it.
        ShowTemporarilyShutdownCommand cmd = new ShowTemporarilyShutdownCommand();
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showTemporaryShutdown();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand cmd = new ShowRequestErrorCommand(i);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showRequestError(i);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        // Also SingleStateStrategy; the string is kept as the command's buttonText.
        HandleLiveChatErrorCommand cmd = new HandleLiveChatErrorCommand(str);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showLiveChatError(str);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showAlreadySelectedLanguage() {
        ShowAlreadySelectedLanguageCommand cmd = new ShowAlreadySelectedLanguageCommand();
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showAlreadySelectedLanguage();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrorCommand cmd = new ShowUserBlockedErrorCommand();
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showUserBlocked();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void configureView(boolean showHeader, String title, String subtitle, boolean showBack, PreferenceSource configRepository) {
        // The command keeps the PreferenceSource reference itself. A view attaching later gets the
        // same object that was passed here, in whatever state that object is in by then.
        ConfigureViewCommand cmd = new ConfigureViewCommand(showHeader, title, subtitle, showBack, configRepository);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.configureView(showHeader, title, subtitle, showBack, configRepository);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    @Override
    public void showErrorWithMessage(String str, int i) {
        // ShowRequestUnknownErrorDetailCommand shares the tag showRequestUnknownError with the
        // command used by showGenericError, though the two are distinct classes that call
        // different view methods.
        ShowRequestUnknownErrorDetailCommand cmd = new ShowRequestUnknownErrorDetailCommand(str, i);
        mViewCommands.beforeApply(cmd);
        if (!(mViews == null || mViews.isEmpty())) {
            for (LanguageView vs : mViews) {
                vs.showErrorWithMessage(str, i);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Each nested command is a non-static inner class, so every instance keeps a reference to this
     * broadcaster while it sits in the queue. Its constructor fixes the tag and strategy, and
     * apply re-issues the one call.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean userDormant;

        public ShowUserDormantDialogCommand(boolean z) {
            // The tag given to ViewCommand names the command, here showUserDormantDialog. It need
            // not match the view method's name.
            super("showUserDormantDialog", SingleStateStrategy.class);
            userDormant = z;
        }

        /**
         * Runs during replay. The cast holds because only LanguageView instances attach to this
         * state, and the value captured at construction is passed back unchanged.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showUserDormant(userDormant);
        }
    }

    public class HandleLiveChatErrorCommand extends ViewCommand {
        public final String buttonText;

        public HandleLiveChatErrorCommand(String str) {
            // Like the other SingleStateStrategy commands, recording this one leaves it as the
            // oldest entry in the queue, with only later commands after it.
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            buttonText = str;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showLiveChatError(buttonText);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand {
        public final String title;
        public final int errorCode;

        /**
         * The String argument goes into title and the int into errorCode; both are replayed
         * unchanged.
         */
        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", SingleStateStrategy.class);
            title = str;
            errorCode = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showResetPassword(title, errorCode);
        }
    }

    public class ShowTemporarilyShutdownCommand extends ViewCommand {
        public ShowTemporarilyShutdownCommand() {
            // The tag showTemporalyShutdownActivity is the name the queue knows this command by,
            // so it is kept exactly as written.
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showTemporaryShutdown();
        }
    }

    public class ShowUserBlockedErrorCommand extends ViewCommand {
        public ShowUserBlockedErrorCommand() {
            // AddToEndSingleStrategy removes an earlier queued command of the same kind and
            // appends this one at the end, so repeated calls leave one entry, the latest.
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showUserBlocked();
        }
    }

    public class ShowSelfExcludedErrorCommand extends ViewCommand {
        public ShowSelfExcludedErrorCommand() {
            // This queues the same way as the blocked-user command: at most one entry, moved to
            // the end on each call.
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showSelfExcluded();
        }
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        /**
         * The arguments are stored in order: z into loggedOut, str into title, str2 into message.
         */
        public TokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            loggedOut = z;
            title = str;
            message = str2;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showTokenExpired(loggedOut, title, message);
        }
    }

    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean showSkeleton;

        public ShowSkeletonViewCommand(boolean z) {
            // Only the latest of a pair of calls is kept. After showSkeletonView(true) then
            // showSkeletonView(false), a view attaching later replays just false.
            super("showSkeletonView", AddToEndSingleStrategy.class);
            showSkeleton = z;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showSkeletonView(showSkeleton);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean z) {
            // How repeated loading calls collapse in the queue depends on ReplaceOnAddStrategy
            // from the app's mvp package, not on the Moxy strategies used elsewhere here.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            loading = z;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showLoading(loading);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand {
        /**
         * type holds the int passed to showRequestError and is returned as-is on replay.
         */
        public final int type;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndSingleStrategy.class);
            type = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showRequestError(type);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int type;

        public ShowRequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            type = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showGenericError(type);
        }
    }

    /**
     * This command carries both the message and the int, so replay calls showErrorWithMessage
     * rather than showGenericError.
     */
    public class ShowRequestUnknownErrorDetailCommand extends ViewCommand {
        public final String message;
        public final int type;

        public ShowRequestUnknownErrorDetailCommand(String str, int i) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            message = str;
            type = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showErrorWithMessage(message, type);
        }
    }

    public class UpdateLanguageCommand extends ViewCommand {
        public final String lang;

        public UpdateLanguageCommand(String str) {
            // Calling updateLanguage with "en" and then "fr" leaves one queued command holding
            // "fr", so a late view is told only the latest language.
            super("updateLanguage", AddToEndSingleStrategy.class);
            lang = str;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).updateLanguage(lang);
        }
    }

    public class ShowAlreadySelectedLanguageCommand extends ViewCommand {
        public ShowAlreadySelectedLanguageCommand() {
            // There is nothing to carry. Replay repeats the already-selected notice once, since
            // repeated calls collapse to a single entry.
            super("showAlreadySelectedLanguage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).showAlreadySelectedLanguage();
        }
    }

    public class SetNewLanguageCommand extends ViewCommand {
        public final boolean showHeader;
        public final String title;

        /**
         * z is stored as showHeader and str as title, matching the order in which setNewLanguage
         * receives them.
         */
        public SetNewLanguageCommand(boolean z, String str) {
            super("setNewLanguage", AddToEndSingleStrategy.class);
            showHeader = z;
            title = str;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).setNewLanguage(showHeader, title);
        }
    }

    public class ConfigureViewCommand extends ViewCommand {
        public final boolean showHeader;
        public final String title;
        public final String subtitle;
        public final boolean showBack;
        /**
         * Holds the PreferenceSource handed to configureView as a reference, not a snapshot of its
         * values.
         */
        public final PreferenceSource configRepository;

        /**
         * Arguments map in order: z to showHeader, str to title, str2 to subtitle, z2 to showBack,
         * lr to configRepository. For example, configureView(true, "A", "B", false, p) is replayed
         * as configureView(true, "A", "B", false, p).
         */
        public ConfigureViewCommand(boolean z, String str, String str2, boolean z2, PreferenceSource lr) {
            super("configureView", AddToEndSingleStrategy.class);
            showHeader = z;
            title = str;
            subtitle = str2;
            showBack = z2;
            configRepository = lr;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((LanguageView) mvpView).configureView(showHeader, title, subtitle, showBack, configRepository);
        }
    }
}
