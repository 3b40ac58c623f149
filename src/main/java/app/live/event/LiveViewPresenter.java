/*
 * Implements the LiveView calls by turning each call into a command object, queuing it in the
 * inherited mViewCommands, and then invoking the same method on each view in mViews. The nested
 * command classes hold the arguments, and their apply method repeats the call on a view, which
 * lets MvpViewState replay the queue onto a view that attaches later. Which queued commands
 * survive depends on the strategy class each command passes to its super constructor. The last
 * three methods hand their work to ViewStateCalls.apply instead of repeating the sequence inline.
 */
package app.live.event;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;

import java.math.BigDecimal;
import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.EmptyCommand;
import app.ui.mvp.ItemsCommand;
import app.ui.mvp.ErrorMessageCommand;

// Records each view call as a command and forwards it to every attached view.
public class LiveViewPresenter extends MvpViewState<LiveView> implements LiveView {

    /**
     * Every method below keeps the same order. It wraps the arguments in a command and passes that
     * command to mViewCommands.beforeApply before any view sees it. Then, only when a view is attached, it
     * calls each view in mViews and passes the same command to mViewCommands again. When no view is attached, no view is
     * called here and the second mViewCommands call is skipped.
     */
    @Override
    public void showProgressBar(boolean visible) {
        // A new command is built on every call, even with no view attached, because the queue, not
        // the views, is what keeps the call for later.
        ProgressBarCommand progressBarCommand = new ProgressBarCommand(visible);
        // Queuing comes before the views are called. With AddToEndStrategy, a call made while
        // mViews is empty still lands in the queue. For example, showProgressBar(true) then
        // showProgressBar(false) with no view attached leaves both commands queued in that order,
        // and a replay ends with the bar hidden.
        this.mViewCommands.beforeApply(progressBarCommand);
        // The test covers both an unset and an empty view set. In either case the loop and
        // afterApply are skipped, and the command stays only in the queue.
        if (mViews != null && !mViews.isEmpty()) {
            // Attached views get the call directly with the original arguments. The command object
            // itself is not applied to them here.
            for (LiveView view : this.mViews) {
                view.showProgressBar(visible);
            }
            // afterApply runs once after all views have been called, not once per view. For
            // AddToEndStrategy and SingleStateStrategy, Moxy's afterApply leaves the queue
            // unchanged.
            this.mViewCommands.afterApply(progressBarCommand);
        }
    }

    @Override
    public void setLtBgWidget(long selectionId, boolean removePreviousWidget, String widgetUrl) {
        // The arguments go into the command in the same order as the method's parameters, and
        // apply passes them back to setLtBgWidget in that order.
        SetLtBgWidgetCommand setLtBgWidgetCommand = new SetLtBgWidgetCommand(selectionId, removePreviousWidget, widgetUrl);
        this.mViewCommands.beforeApply(setLtBgWidgetCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.setLtBgWidget(selectionId, removePreviousWidget, widgetUrl);
            }
            this.mViewCommands.afterApply(setLtBgWidgetCommand);
        }
    }

    @Override
    public void setHeaderText(LiveEvent liveEvent) {
        // The LiveEvent reference is stored as given. A replay therefore passes the same object,
        // with whatever state that object holds at replay time.
        SetHeaderTextCommand setHeaderTextCommand = new SetHeaderTextCommand(liveEvent);
        this.mViewCommands.beforeApply(setHeaderTextCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.setHeaderText(liveEvent);
            }
            this.mViewCommands.afterApply(setHeaderTextCommand);
        }
    }

    /**
     * The same token, balance and versionId references go to the views and into the command, so
     * the command's apply method repeats the call with those same objects.
     */
    @Override
    public void loadLiveStream(QuareVikToken quareVikToken, BigDecimal balance, String versionId, boolean isNewEvent) {
        LoadLiveStreamCommand loadLiveStreamCommand = new LoadLiveStreamCommand(quareVikToken, balance, versionId, isNewEvent);
        // LoadLiveStreamCommand uses AddToEndStrategy, so each call adds another entry. Three
        // calls made while detached give a view three loadLiveStream calls in a row when the queue
        // is replayed.
        this.mViewCommands.beforeApply(loadLiveStreamCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.loadLiveStream(quareVikToken, balance, versionId, isNewEvent);
            }
            this.mViewCommands.afterApply(loadLiveStreamCommand);
        }
    }

    @Override
    public void openHelpDialog(String topic) {
        // The topic goes into the command's helpTopic field, which is the value apply later passes
        // to openHelpDialog.
        OpenHelpCommand openHelpCommand = new OpenHelpCommand(topic);
        this.mViewCommands.beforeApply(openHelpCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.openHelpDialog(topic);
            }
            this.mViewCommands.afterApply(openHelpCommand);
        }
    }

    @Override
    public void setMultiLiveMaxGames(long maxGames) {
        // maxGames is a primitive long, so the command holds its own copy of the value, and later
        // calls do not change it.
        SetMultiLiveMaxGamesCommand setMultiLiveMaxGamesCommand = new SetMultiLiveMaxGamesCommand(maxGames);
        this.mViewCommands.beforeApply(setMultiLiveMaxGamesCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.setMultiLiveMaxGames(maxGames);
            }
            this.mViewCommands.afterApply(setMultiLiveMaxGamesCommand);
        }
    }

    @Override
    public void setCdnUrl(String baseUrl, boolean isDownframeEnabled) {
        // baseUrl is stored in the command's url field next to the flag. The field name differs
        // from the parameter name, but the value passes through unchanged.
        SetCdnUrlCommand setCdnUrlCommand = new SetCdnUrlCommand(baseUrl, isDownframeEnabled);
        this.mViewCommands.beforeApply(setCdnUrlCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.setCdnUrl(baseUrl, isDownframeEnabled);
            }
            this.mViewCommands.afterApply(setCdnUrlCommand);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // setProgressVisible is recorded as a NotFoundCommand tagged showNotFoundView. Its apply
        // calls setProgressVisible with the stored flag.
        NotFoundCommand notFoundCommand = new NotFoundCommand(visible);
        this.mViewCommands.beforeApply(notFoundCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.setProgressVisible(visible);
            }
            this.mViewCommands.afterApply(notFoundCommand);
        }
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // message and errorCode reach RequestErrorTextCommand as message and errCode, and apply
        // passes them back to showErrorWithMessage in that order.
        RequestErrorTextCommand requestErrorTextCommand = new RequestErrorTextCommand(message, errorCode);
        this.mViewCommands.beforeApply(requestErrorTextCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showErrorWithMessage(message, errorCode);
            }
            this.mViewCommands.afterApply(requestErrorTextCommand);
        }
    }

    @Override
    public void showGenericError(int messageIndex) {
        // RequestUnknownErrorCommand carries the same tag string as RequestErrorTextCommand. Both
        // use AddToEndStrategy, which appends without reading tags, so each call is queued as its
        // own entry.
        RequestUnknownErrorCommand requestUnknownErrorCommand = new RequestUnknownErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(requestUnknownErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showGenericError(messageIndex);
            }
            this.mViewCommands.afterApply(requestUnknownErrorCommand);
        }
    }

    @Override
    public void showMoreItems(List<?> items) {
        // The command holds the caller's list, not a copy. A replay therefore passes whatever that
        // list contains at replay time.
        SetObjectCommand setObjectCommand = new SetObjectCommand(items);
        this.mViewCommands.beforeApply(setObjectCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showMoreItems(items);
            }
            this.mViewCommands.afterApply(setObjectCommand);
        }
    }

    /**
     * This is the only method whose command is built with ReplaceOnAddStrategy instead of an
     * Moxy strategy class.
     */
    @Override
    public void showLoading(boolean loading) {
        LoadingCommand loadingCommand = new LoadingCommand(loading);
        this.mViewCommands.beforeApply(loadingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showLoading(loading);
            }
            this.mViewCommands.afterApply(loadingCommand);
        }
    }

    @Override
    public void updateListLoading(boolean loading) {
        // updateListLoading is recorded as RefreshingCommand. That command's field is named
        // visible but carries this loading flag, and its apply calls updateListLoading.
        RefreshingCommand refreshingCommand = new RefreshingCommand(loading);
        this.mViewCommands.beforeApply(refreshingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.updateListLoading(loading);
            }
            this.mViewCommands.afterApply(refreshingCommand);
        }
    }

    @Override
    public void updateListSkeleton(boolean visible) {
        // updateListSkeleton maps to LoadingItemCommand, tagged showLoadingItemIndicator. Replay
        // calls updateListSkeleton, not showSkeletonView, which has its own SkeletonCommand.
        LoadingItemCommand loadingItemCommand = new LoadingItemCommand(visible);
        this.mViewCommands.beforeApply(loadingItemCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.updateListSkeleton(visible);
            }
            this.mViewCommands.afterApply(loadingItemCommand);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        // RequestErrorCommand is tagged showRequestError and is appended like the other
        // AddToEndStrategy commands. Apply passes the stored messageIndex back to
        // showRequestError.
        RequestErrorCommand requestErrorCommand = new RequestErrorCommand(messageIndex);
        this.mViewCommands.beforeApply(requestErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showRequestError(messageIndex);
            }
            this.mViewCommands.afterApply(requestErrorCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        // TemporaryShutdownCommand has no fields. With SingleStateStrategy, queuing it clears
        // everything already queued. If SetHeaderText and LoadLiveStream commands were waiting,
        // only this command remains for a view that attaches afterwards.
        TemporaryShutdownCommand temporaryShutdownCommand = new TemporaryShutdownCommand();
        this.mViewCommands.beforeApply(temporaryShutdownCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(temporaryShutdownCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        // SelfExcludedCommand, like UserBlockedCommand, carries no arguments and is appended to
        // the end of the queue, so repeated calls each stay queued and each is replayed.
        SelfExcludedCommand selfExcludedCommand = new SelfExcludedCommand();
        this.mViewCommands.beforeApply(selfExcludedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showSelfExcluded();
            }
            this.mViewCommands.afterApply(selfExcludedCommand);
        }
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        // The dormant command uses SingleStateStrategy, so queuing it discards earlier queued
        // commands, including any other SingleStateStrategy command that was waiting.
        DormantDialogCommand dormantDialogCommand = new DormantDialogCommand(isDormantMoreThan150Days);
        this.mViewCommands.beforeApply(dormantDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showUserDormant(isDormantMoreThan150Days);
            }
            this.mViewCommands.afterApply(dormantDialogCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand userBlockedCommand = new UserBlockedCommand();
        this.mViewCommands.beforeApply(userBlockedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showUserBlocked();
            }
            this.mViewCommands.afterApply(userBlockedCommand);
        }
    }

    /**
     * The boolean comes first and the two strings keep their order. The command stores them in the
     * same sequence for its apply method.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(loggedOut, title, message);
        this.mViewCommands.beforeApply(tokenExpiredCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showTokenExpired(loggedOut, title, message);
            }
            this.mViewCommands.afterApply(tokenExpiredCommand);
        }
    }

    @Override
    public void showResetPassword(String title, int messageResId) {
        // showResetPassword's command clears the queue before adding itself. An AddToEndStrategy
        // command queued afterwards, such as setHeaderText, is then appended after it, giving a
        // queue of two.
        ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand(title, messageResId);
        this.mViewCommands.beforeApply(resetPasswordCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showResetPassword(title, messageResId);
            }
            this.mViewCommands.afterApply(resetPasswordCommand);
        }
    }

    @Override
    public void showLiveChatError(String message) {
        // LiveChatErrorCommand is tagged handleErrForLiveChatButton. Through SingleStateStrategy,
        // it empties the queue before adding itself, so it replays with nothing queued ahead of
        // it.
        LiveChatErrorCommand liveChatErrorCommand = new LiveChatErrorCommand(message);
        this.mViewCommands.beforeApply(liveChatErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showLiveChatError(message);
            }
            this.mViewCommands.afterApply(liveChatErrorCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean visible) {
        // showSkeletonView is kept apart from updateListSkeleton: each has its own command, and
        // replay calls the matching method.
        SkeletonCommand skeletonCommand = new SkeletonCommand(visible);
        this.mViewCommands.beforeApply(skeletonCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView view : this.mViews) {
                view.showSkeletonView(visible);
            }
            this.mViewCommands.afterApply(skeletonCommand);
        }
    }

    /**
     * Each nested command keeps the call's arguments in final fields and gives super a tag string
     * and a class. Its apply method casts the received view to LiveView, so a view of any other type
     * throws ClassCastException.
     */
    public class OpenHelpCommand extends ViewCommand {
        /**
         * OpenHelpCommand is an inner, non-static class, so each instance also holds a reference
         * to this presenter. Its final field makes a replay repeat the topic it was created with.
         */
        public final String helpTopic;

        public OpenHelpCommand(String topic) {
            super("openHelpDialog", AddToEndStrategy.class);
            this.helpTopic = topic;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).openHelpDialog(this.helpTopic);
        }
    }

    public class LoadLiveStreamCommand extends ViewCommand {
        /**
         * These four fields mirror the parameters of loadLiveStream. The constructor assigns them
         * in parameter order, and apply reads them back in that same order.
         */
        public final BigDecimal balance;
        public final boolean isNewEvent;
        public final String versionId;
        public final QuareVikToken token;

        public LoadLiveStreamCommand(QuareVikToken quareVikToken, BigDecimal balance, String versionId, boolean isNewEvent) {
            super("loadLiveStream", AddToEndStrategy.class);
            this.token = quareVikToken;
            this.balance = balance;
            this.versionId = versionId;
            this.isNewEvent = isNewEvent;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).loadLiveStream(this.token, this.balance, this.versionId, this.isNewEvent);
        }
    }

    public class SetHeaderTextCommand extends ViewCommand {
        public final LiveEvent event;

        public SetHeaderTextCommand(LiveEvent liveEvent) {
            super("setHeaderText", AddToEndStrategy.class);
            this.event = liveEvent;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setHeaderText(this.event);
        }
    }

    public class SetMultiLiveMaxGamesCommand extends ViewCommand {
        public final long maxGames;

        public SetMultiLiveMaxGamesCommand(long maxGames) {
            super("setMultiLiveMaxGames", AddToEndStrategy.class);
            this.maxGames = maxGames;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setMultiLiveMaxGames(this.maxGames);
        }
    }

    public class SetCdnUrlCommand extends ViewCommand {
        /**
         * apply passes url first and then the flag, matching the parameter order of setCdnUrl.
         */
        public final boolean isDownframeEnabled;
        public final String url;

        public SetCdnUrlCommand(String url, boolean isDownframeEnabled) {
            super("setCdnUrl", AddToEndStrategy.class);
            this.url = url;
            this.isDownframeEnabled = isDownframeEnabled;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setCdnUrl(this.url, this.isDownframeEnabled);
        }
    }

    public class SetLtBgWidgetCommand extends ViewCommand {
        /**
         * selectionId, removePreviousWidget and widgetUrl are stored as given, and apply passes
         * them back to setLtBgWidget in the order the constructor takes them.
         */
        public final boolean removePreviousWidget;
        public final long selectionId;
        public final String widgetUrl;

        public SetLtBgWidgetCommand(long selectionId, boolean removePreviousWidget, String widgetUrl) {
            super("setLtBGWidget", AddToEndStrategy.class);
            this.selectionId = selectionId;
            this.removePreviousWidget = removePreviousWidget;
            this.widgetUrl = widgetUrl;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setLtBgWidget(this.selectionId, this.removePreviousWidget, this.widgetUrl);
        }
    }

    public class LoadingItemCommand extends ViewCommand {
        public final boolean visible;

        public LoadingItemCommand(boolean visible) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).updateListSkeleton(this.visible);
        }
    }

    public class ResetPasswordCommand extends ViewCommand {
        public final int messageResId;
        public final String title;

        public ResetPasswordCommand(String title, int messageResId) {
            // ResetPassword, LiveChatError, TemporaryShutdown and DormantDialog pass SingleStateStrategy
            // here. The other commands pass AddToEndStrategy, except LoadingCommand.
            super("showResetPassword", SingleStateStrategy.class);
            this.title = title;
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showResetPassword(this.title, this.messageResId);
        }
    }

    public class LiveChatErrorCommand extends ViewCommand {
        public final String message;

        public LiveChatErrorCommand(String message) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showLiveChatError(this.message);
        }
    }

    public class TokenExpiredCommand extends ViewCommand {
        public final String message;
        public final boolean loggedOut;
        public final String title;

        public TokenExpiredCommand(boolean loggedOut, String title, String message) {
            // With AddToEndStrategy, two showTokenExpired calls made while no view is attached
            // give two queued commands, and a view replays both in order.
            super("onTokenExpired", AddToEndStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showTokenExpired(this.loggedOut, this.title, this.message);
        }
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int messageIndex;

        public RequestErrorCommand(int messageIndex) {
            super("showRequestError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showRequestError(this.messageIndex);
        }
    }

    public class RequestErrorTextCommand extends ViewCommand {
        /**
         * errCode holds the errorCode argument of showErrorWithMessage, and message holds the
         * text, both unchanged.
         */
        public final int errCode;
        public final String message;

        public RequestErrorTextCommand(String message, int errCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errCode = errCode;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showErrorWithMessage(this.message, this.errCode);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int messageIndex;

        public RequestUnknownErrorCommand(int messageIndex) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showGenericError(this.messageIndex);
        }
    }

    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showSelfExcluded();
        }
    }

    public class SetObjectCommand extends ViewCommand {
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showMoreItems(this.items);
        }
    }

    public class TemporaryShutdownCommand extends ViewCommand {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showTemporaryShutdown();
        }
    }

    public class NotFoundCommand extends ViewCommand {
        public final boolean visible;

        public NotFoundCommand(boolean visible) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setProgressVisible(this.visible);
        }
    }

    public class RefreshingCommand extends ViewCommand {
        public final boolean visible;

        public RefreshingCommand(boolean visible) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).updateListLoading(this.visible);
        }
    }

    public class SkeletonCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonCommand(boolean visible) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showSkeletonView(this.visible);
        }
    }

    public class UserBlockedCommand extends ViewCommand {
        public UserBlockedCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showUserBlocked();
        }
    }

    public class ProgressBarCommand extends ViewCommand {
        public final boolean visible;

        public ProgressBarCommand(boolean visible) {
            // Tagged showProgressBarIndicator; apply calls showProgressBar with the stored flag,
            // so queued true and false calls replay in the order they were made.
            super("showProgressBarIndicator", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showProgressBar(this.visible);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean visible;

        public LoadingCommand(boolean visible) {
            // This is the only command given ReplaceOnAddStrategy, so its handling follows that
            // class rather than the Moxy strategy classes used elsewhere.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showLoading(this.visible);
        }
    }

    public class DormantDialogCommand extends ViewCommand {
        /**
         * Stores the boolean as given, and apply passes it back to showUserDormant unchanged.
         */
        public final boolean isDormantMoreThan150Days;

        public DormantDialogCommand(boolean isDormantMoreThan150Days) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.isDormantMoreThan150Days = isDormantMoreThan150Days;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showUserDormant(this.isDormantMoreThan150Days);
        }
    }

    @Override
    public void showEmpty() {
        // Instead of the inline sequence above, this passes the inherited queue, the view set and
        // a new EmptyCommand to ViewStateCalls.apply. The order of queuing and view calls is then
        // set by that helper.
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showItems(List<?> items) {
        // The items list and the literal false go into ItemsCommand unchanged. The helper receives
        // the same mViewCommands and mViews that the methods above use.
        ViewStateCalls.apply(mViewCommands, mViews, new ItemsCommand(items, false));
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // The resource id goes into ErrorMessageCommand, which is handed to ViewStateCalls.apply
        // together with the same queue and view set as the two delegated calls above.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
