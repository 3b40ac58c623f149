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
     * command to the a call on mViewCommands before any view sees it. Then, only when a view is attached, it
     * calls each view in mViews and passes the same command to mViewCommands again. When no view is attached, no view is
     * called here and the second mViewCommands call is skipped.
     */
    @Override
    public void showProgressBar(boolean z) {
        ProgressBarCommand progressBarCommand = new ProgressBarCommand(z);
        this.mViewCommands.beforeApply(progressBarCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView progressBar : this.mViews) {
                progressBar.showProgressBar(z);
            }
            // This stays inside the if block and after the loop, so it runs only for calls that
            // went through the forwarding branch.
            this.mViewCommands.afterApply(progressBarCommand);
        }
    }

    /**
     * The three arguments go to each view in declared order. The shown code does not check for a
     * null widgetUrl, so one reaches the views and the command unchanged.
     */
    @Override
    public void setLtBgWidget(long j, boolean z, String str) {
        SetLtBgWidgetCommand setLtBgWidgetCommand = new SetLtBgWidgetCommand(j, z, str);
        this.mViewCommands.beforeApply(setLtBgWidgetCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView ltBgWidget : this.mViews) {
                ltBgWidget.setLtBgWidget(j, z, str);
            }
            this.mViewCommands.afterApply(setLtBgWidgetCommand);
        }
    }

    @Override
    public void setHeaderText(LiveEvent liveEvent) {
        SetHeaderTextCommand setHeaderTextCommand = new SetHeaderTextCommand(liveEvent);
        this.mViewCommands.beforeApply(setHeaderTextCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView headerText : this.mViews) {
                headerText.setHeaderText(liveEvent);
            }
            this.mViewCommands.afterApply(setHeaderTextCommand);
        }
    }

    /**
     * The same token, balance and versionId references go to the views and into the command, so
     * the command's a method repeats the call with those same objects.
     */
    @Override
    public void loadLiveStream(QuareVikToken quareVikToken, BigDecimal bigDecimal, String str, boolean z) {
        LoadLiveStreamCommand loadLiveStreamCommand = new LoadLiveStreamCommand(quareVikToken, bigDecimal, str, z);
        this.mViewCommands.beforeApply(loadLiveStreamCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView loadLiveStream : this.mViews) {
                loadLiveStream.loadLiveStream(quareVikToken, bigDecimal, str, z);
            }
            this.mViewCommands.afterApply(loadLiveStreamCommand);
        }
    }

    @Override
    public void openHelpDialog(String str) {
        OpenHelpCommand openHelpCommand = new OpenHelpCommand(str);
        this.mViewCommands.beforeApply(openHelpCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView openHelpDialog : this.mViews) {
                openHelpDialog.openHelpDialog(str);
            }
            this.mViewCommands.afterApply(openHelpCommand);
        }
    }

    /**
     * There is no range check here, so zero or a negative count reaches each view as given.
     */
    @Override
    public void setMultiLiveMaxGames(long j) {
        SetMultiLiveMaxGamesCommand setMultiLiveMaxGamesCommand = new SetMultiLiveMaxGamesCommand(j);
        this.mViewCommands.beforeApply(setMultiLiveMaxGamesCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView multiLiveMaxGames : this.mViews) {
                multiLiveMaxGames.setMultiLiveMaxGames(j);
            }
            this.mViewCommands.afterApply(setMultiLiveMaxGamesCommand);
        }
    }

    @Override
    public void setCdnUrl(String str, boolean z) {
        SetCdnUrlCommand setCdnUrlCommand = new SetCdnUrlCommand(str, z);
        this.mViewCommands.beforeApply(setCdnUrlCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView cdnUrl : this.mViews) {
                cdnUrl.setCdnUrl(str, z);
            }
            this.mViewCommands.afterApply(setCdnUrlCommand);
        }
    }

    /**
     * This method is wrapped in NotFoundCommand, whose tag is showNotFoundView. The command still
     * calls setProgressVisible on each view.
     */
    @Override
    public void setProgressVisible(boolean b) {
        NotFoundCommand notFoundCommand = new NotFoundCommand(b);
        this.mViewCommands.beforeApply(notFoundCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView notFound : this.mViews) {
                notFound.setProgressVisible(b);
            }
            this.mViewCommands.afterApply(notFoundCommand);
        }
    }

    /**
     * RequestErrorTextCommand carries the tag showRequestUnknownError. RequestUnknownErrorCommand,
     * built by showGenericError below, uses the same tag.
     */
    @Override
    public void showErrorWithMessage(String str, int i) {
        RequestErrorTextCommand requestErrorTextCommand = new RequestErrorTextCommand(str, i);
        this.mViewCommands.beforeApply(requestErrorTextCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView errorWithMessage : this.mViews) {
                errorWithMessage.showErrorWithMessage(str, i);
            }
            this.mViewCommands.afterApply(requestErrorTextCommand);
        }
    }

    @Override
    public void showGenericError(int i) {
        RequestUnknownErrorCommand requestUnknownErrorCommand = new RequestUnknownErrorCommand(i);
        this.mViewCommands.beforeApply(requestUnknownErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView genericError : this.mViews) {
                genericError.showGenericError(i);
            }
            this.mViewCommands.afterApply(requestUnknownErrorCommand);
        }
    }

    /**
     * The list reference is forwarded and stored as is. An empty or null list reaches every view
     * and the command without a check.
     */
    @Override
    public void showMoreItems(List<?> list) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        this.mViewCommands.beforeApply(setObjectCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView moreItems : this.mViews) {
                moreItems.showMoreItems(list);
            }
            this.mViewCommands.afterApply(setObjectCommand);
        }
    }

    /**
     * This is the only method whose command is built with ReplaceOnAddStrategy instead of an
     * Moxy strategy class.
     */
    @Override
    public void showLoading(boolean z) {
        LoadingCommand loadingCommand = new LoadingCommand(z);
        this.mViewCommands.beforeApply(loadingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView loading : this.mViews) {
                loading.showLoading(z);
            }
            this.mViewCommands.afterApply(loadingCommand);
        }
    }

    @Override
    public void updateListLoading(boolean z) {
        RefreshingCommand refreshingCommand = new RefreshingCommand(z);
        this.mViewCommands.beforeApply(refreshingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView updateListLoading : this.mViews) {
                updateListLoading.updateListLoading(z);
            }
            this.mViewCommands.afterApply(refreshingCommand);
        }
    }

    @Override
    public void updateListSkeleton(boolean z) {
        LoadingItemCommand loadingItemCommand = new LoadingItemCommand(z);
        this.mViewCommands.beforeApply(loadingItemCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView updateListSkeleton : this.mViews) {
                updateListSkeleton.updateListSkeleton(z);
            }
            this.mViewCommands.afterApply(loadingItemCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        RequestErrorCommand requestErrorCommand = new RequestErrorCommand(i);
        this.mViewCommands.beforeApply(requestErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView requestError : this.mViews) {
                requestError.showRequestError(i);
            }
            this.mViewCommands.afterApply(requestErrorCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand temporaryShutdownCommand = new TemporaryShutdownCommand();
        this.mViewCommands.beforeApply(temporaryShutdownCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView showTemporaryShutdown : this.mViews) {
                showTemporaryShutdown.showTemporaryShutdown();
            }
            this.mViewCommands.afterApply(temporaryShutdownCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand selfExcludedCommand = new SelfExcludedCommand();
        this.mViewCommands.beforeApply(selfExcludedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView showSelfExcluded : this.mViews) {
                showSelfExcluded.showSelfExcluded();
            }
            this.mViewCommands.afterApply(selfExcludedCommand);
        }
    }

    @Override
    public void showUserDormant(boolean z) {
        DormantDialogCommand dormantDialogCommand = new DormantDialogCommand(z);
        this.mViewCommands.beforeApply(dormantDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView showUserDormant : this.mViews) {
                showUserDormant.showUserDormant(z);
            }
            this.mViewCommands.afterApply(dormantDialogCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand userBlockedCommand = new UserBlockedCommand();
        this.mViewCommands.beforeApply(userBlockedCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView showUserBlocked : this.mViews) {
                showUserBlocked.showUserBlocked();
            }
            this.mViewCommands.afterApply(userBlockedCommand);
        }
    }

    /**
     * The boolean comes first and the two strings keep their order. The command stores them in the
     * same sequence for its a method.
     */
    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(z, str, str2);
        this.mViewCommands.beforeApply(tokenExpiredCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView showTokenExpired : this.mViews) {
                showTokenExpired.showTokenExpired(z, str, str2);
            }
            this.mViewCommands.afterApply(tokenExpiredCommand);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand(str, i);
        this.mViewCommands.beforeApply(resetPasswordCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView showResetPassword : this.mViews) {
                showResetPassword.showResetPassword(str, i);
            }
            this.mViewCommands.afterApply(resetPasswordCommand);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        LiveChatErrorCommand liveChatErrorCommand = new LiveChatErrorCommand(str);
        this.mViewCommands.beforeApply(liveChatErrorCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView showLiveChatError : this.mViews) {
                showLiveChatError.showLiveChatError(str);
            }
            this.mViewCommands.afterApply(liveChatErrorCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        SkeletonCommand skeletonCommand = new SkeletonCommand(z);
        this.mViewCommands.beforeApply(skeletonCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (LiveView showSkeletonView : this.mViews) {
                showSkeletonView.showSkeletonView(z);
            }
            this.mViewCommands.afterApply(skeletonCommand);
        }
    }

    /**
     * Each nested command keeps the call's arguments in final fields and gives super a tag string
     * and a class. Its a method casts the received view to LiveView, so a view of any other type
     * throws ClassCastException.
     */
    public class OpenHelpCommand extends ViewCommand {
        public final String helpTopic;

        public OpenHelpCommand(String str) {
            super("openHelpDialog", AddToEndStrategy.class);
            this.helpTopic = str;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).openHelpDialog(this.helpTopic);
        }
    }

    /**
     * streamId holds the versionId argument and autoplay holds the isNewEvent flag. The a method
     * passes them back in loadLiveStream's parameter order.
     */
    public class LoadLiveStreamCommand extends ViewCommand {
        public final BigDecimal amount;
        public final boolean autoplay;
        public final String streamId;
        public final QuareVikToken token;

        public LoadLiveStreamCommand(QuareVikToken quareVikToken, BigDecimal bigDecimal, String str, boolean z) {
            super("loadLiveStream", AddToEndStrategy.class);
            this.token = quareVikToken;
            this.amount = bigDecimal;
            this.streamId = str;
            this.autoplay = z;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).loadLiveStream(this.token, this.amount, this.streamId, this.autoplay);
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

    /**
     * maxGames is a long, matching the interface, so the value is not narrowed on the way to the
     * view.
     */
    public class SetMultiLiveMaxGamesCommand extends ViewCommand {
        public final long maxGames;

        public SetMultiLiveMaxGamesCommand(long j) {
            super("setMultiLiveMaxGames", AddToEndStrategy.class);
            this.maxGames = j;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setMultiLiveMaxGames(this.maxGames);
        }
    }

    public class SetCdnUrlCommand extends ViewCommand {
        public final boolean isDownframeEnabled;
        public final String url;

        public SetCdnUrlCommand(String str, boolean z) {
            super("setCdnUrl", AddToEndStrategy.class);
            this.url = str;
            this.isDownframeEnabled = z;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setCdnUrl(this.url, this.isDownframeEnabled);
        }
    }

    public class SetLtBgWidgetCommand extends ViewCommand {
        public final boolean removePreviousWidget;
        public final long selectionId;
        public final String widgetUrl;

        public SetLtBgWidgetCommand(long j, boolean z, String str) {
            // The tag spells BG in capitals, so it differs from the method name setLtBgWidget.
            super("setLtBGWidget", AddToEndStrategy.class);
            this.selectionId = j;
            this.removePreviousWidget = z;
            this.widgetUrl = str;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setLtBgWidget(this.selectionId, this.removePreviousWidget, this.widgetUrl);
        }
    }

    /**
     * This command is tagged showLoadingItemIndicator but forwards to updateListSkeleton.
     */
    public class LoadingItemCommand extends ViewCommand {
        public final boolean visible;

        public LoadingItemCommand(boolean z) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).updateListSkeleton(this.visible);
        }
    }

    /**
     * time holds the string argument and days holds the int, passed back in that order.
     */
    public class ResetPasswordCommand extends ViewCommand {
        public final int days;
        public final String time;

        public ResetPasswordCommand(String str, int i) {
            // ResetPassword, LiveChatError, TemporaryShutdown and DormantDialog pass SingleStateStrategy
            // here. The other commands pass AddToEndStrategy, except LoadingCommand.
            super("showResetPassword", SingleStateStrategy.class);
            this.time = str;
            this.days = i;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showResetPassword(this.time, this.days);
        }
    }

    /**
     * The tag handleErrForLiveChatButton does not match the method it calls, showLiveChatError.
     */
    public class LiveChatErrorCommand extends ViewCommand {
        public final String message;

        public LiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showLiveChatError(this.message);
        }
    }

    /**
     * isQuareVik is the first argument of showTokenExpired, and title and details are the two
     * strings in order.
     */
    public class TokenExpiredCommand extends ViewCommand {
        public final String details;
        public final boolean isQuareVik;
        public final String title;

        public TokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isQuareVik = z;
            this.title = str;
            this.details = str2;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showTokenExpired(this.isQuareVik, this.title, this.details);
        }
    }

    public class RequestErrorCommand extends ViewCommand {
        public final int errCode;

        public RequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.errCode = i;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showRequestError(this.errCode);
        }
    }

    /**
     * The message is stored before the code, matching showErrorWithMessage's parameter order.
     */
    public class RequestErrorTextCommand extends ViewCommand {
        public final int errCode;
        public final String message;

        public RequestErrorTextCommand(String str, int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = str;
            this.errCode = i;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showErrorWithMessage(this.message, this.errCode);
        }
    }

    public class RequestUnknownErrorCommand extends ViewCommand {
        public final int errCode;

        public RequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errCode = i;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showGenericError(this.errCode);
        }
    }

    /**
     * This command carries no arguments, so every instance repeats the identical call.
     */
    public class SelfExcludedCommand extends ViewCommand {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showSelfExcluded();
        }
    }

    /**
     * This command is tagged setObject but forwards the stored list to showMoreItems.
     */
    public class SetObjectCommand extends ViewCommand {
        public final List<?> items;

        public SetObjectCommand(List<?> list) {
            super("setObject", AddToEndStrategy.class);
            this.items = list;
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

    /**
     * The visible flag goes to setProgressVisible, despite the showNotFoundView tag.
     */
    public class NotFoundCommand extends ViewCommand {
        public final boolean visible;

        public NotFoundCommand(boolean z) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).setProgressVisible(this.visible);
        }
    }

    /**
     * This command is tagged showRefreshingIndicator and forwards to updateListLoading.
     */
    public class RefreshingCommand extends ViewCommand {
        public final boolean visible;

        public RefreshingCommand(boolean z) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).updateListLoading(this.visible);
        }
    }

    public class SkeletonCommand extends ViewCommand {
        public final boolean visible;

        public SkeletonCommand(boolean z) {
            super("showSkeletonView", AddToEndStrategy.class);
            this.visible = z;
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

        public ProgressBarCommand(boolean z) {
            super("showProgressBarIndicator", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showProgressBar(this.visible);
        }
    }

    public class LoadingCommand extends ViewCommand {
        public final boolean visible;

        public LoadingCommand(boolean z) {
            // This is the only command given ReplaceOnAddStrategy, so its handling follows that
            // class rather than the Moxy strategy classes used elsewhere.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showLoading(this.visible);
        }
    }

    /**
     * The boolean is forwarded unchanged to showUserDormant, whatever its value.
     */
    public class DormantDialogCommand extends ViewCommand {
        public final boolean visible;

        public DormantDialogCommand(boolean z) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView liveView) {
            ((LiveView) liveView).showUserDormant(this.visible);
        }
    }

    @Override
    public void showEmpty() {
        ViewStateCalls.apply(mViewCommands, mViews, new EmptyCommand());
    }

    @Override
    public void showItems(List<?> items) {
        ViewStateCalls.apply(mViewCommands, mViews, new ItemsCommand(items, false));
    }

    @Override
    public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }
}
