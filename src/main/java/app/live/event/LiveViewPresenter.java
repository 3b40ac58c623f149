package app.live.event;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;

import java.math.BigDecimal;
import java.util.List;

// Records each view call as a command and forwards it to every attached view.
public class LiveViewPresenter extends f.d.a.l.a<LiveView> implements LiveView {

    /**
     * Every method below keeps the same order. It wraps the arguments in a command and passes that
     * command to the a call on b before any view sees it. Then, only when i() returns false, it
     * calls each view in c and passes the same command to b again. When i() is true, no view is
     * called here and the second b call is skipped.
     */
    @Override
    public void showProgressBar(boolean z) {
        ProgressBarCommand progressBarCommand = new ProgressBarCommand(z);
        this.b.a(progressBarCommand).a(this.b.a_3, progressBarCommand);
        // If c is empty, the loop does nothing, but the second b call still runs whenever i() is
        // false.
        if (!i()) {
            for (LiveView progressBar : this.c) {
                progressBar.showProgressBar(z);
            }
            // This stays inside the if block and after the loop, so it runs only for calls that
            // went through the forwarding branch.
            this.b.a(progressBarCommand).b(this.b.a_3, progressBarCommand);
        }
    }

    /**
     * The three arguments go to each view in declared order. The shown code does not check for a
     * null widgetUrl, so one reaches the views and the command unchanged.
     */
    @Override
    public void setLtBgWidget(long j, boolean z, String str) {
        SetLtBgWidgetCommand setLtBgWidgetCommand = new SetLtBgWidgetCommand(j, z, str);
        this.b.a(setLtBgWidgetCommand).a(this.b.a_3, setLtBgWidgetCommand);
        if (!i()) {
            for (LiveView ltBgWidget : this.c) {
                ltBgWidget.setLtBgWidget(j, z, str);
            }
            this.b.a(setLtBgWidgetCommand).b(this.b.a_3, setLtBgWidgetCommand);
        }
    }

    @Override
    public void setHeaderText(LiveEvent liveEvent) {
        SetHeaderTextCommand setHeaderTextCommand = new SetHeaderTextCommand(liveEvent);
        this.b.a(setHeaderTextCommand).a(this.b.a_3, setHeaderTextCommand);
        if (!i()) {
            for (LiveView headerText : this.c) {
                headerText.setHeaderText(liveEvent);
            }
            this.b.a(setHeaderTextCommand).b(this.b.a_3, setHeaderTextCommand);
        }
    }

    /**
     * The same token, balance and versionId references go to the views and into the command, so
     * the command's a method repeats the call with those same objects.
     */
    @Override
    public void loadLiveStream(QuareVikToken quareVikToken, BigDecimal bigDecimal, String str, boolean z) {
        LoadLiveStreamCommand loadLiveStreamCommand = new LoadLiveStreamCommand(quareVikToken, bigDecimal, str, z);
        this.b.a(loadLiveStreamCommand).a(this.b.a_3, loadLiveStreamCommand);
        if (!i()) {
            for (LiveView loadLiveStream : this.c) {
                loadLiveStream.loadLiveStream(quareVikToken, bigDecimal, str, z);
            }
            this.b.a(loadLiveStreamCommand).b(this.b.a_3, loadLiveStreamCommand);
        }
    }

    @Override
    public void openHelpDialog(String str) {
        OpenHelpCommand openHelpCommand = new OpenHelpCommand(str);
        this.b.a(openHelpCommand).a(this.b.a_3, openHelpCommand);
        if (!i()) {
            for (LiveView openHelpDialog : this.c) {
                openHelpDialog.openHelpDialog(str);
            }
            this.b.a(openHelpCommand).b(this.b.a_3, openHelpCommand);
        }
    }

    /**
     * There is no range check here, so zero or a negative count reaches each view as given.
     */
    @Override
    public void setMultiLiveMaxGames(long j) {
        SetMultiLiveMaxGamesCommand setMultiLiveMaxGamesCommand = new SetMultiLiveMaxGamesCommand(j);
        this.b.a(setMultiLiveMaxGamesCommand).a(this.b.a_3, setMultiLiveMaxGamesCommand);
        if (!i()) {
            for (LiveView multiLiveMaxGames : this.c) {
                multiLiveMaxGames.setMultiLiveMaxGames(j);
            }
            this.b.a(setMultiLiveMaxGamesCommand).b(this.b.a_3, setMultiLiveMaxGamesCommand);
        }
    }

    @Override
    public void setCdnUrl(String str, boolean z) {
        SetCdnUrlCommand setCdnUrlCommand = new SetCdnUrlCommand(str, z);
        this.b.a(setCdnUrlCommand).a(this.b.a_3, setCdnUrlCommand);
        if (!i()) {
            for (LiveView cdnUrl : this.c) {
                cdnUrl.setCdnUrl(str, z);
            }
            this.b.a(setCdnUrlCommand).b(this.b.a_3, setCdnUrlCommand);
        }
    }

    /**
     * This method is wrapped in NotFoundCommand, whose tag is showNotFoundView. The command still
     * calls setProgressVisible on each view.
     */
    @Override
    public void setProgressVisible(boolean b) {
        NotFoundCommand notFoundCommand = new NotFoundCommand(b);
        this.b.a(notFoundCommand).a(this.b.a_3, notFoundCommand);
        if (!i()) {
            for (LiveView notFound : this.c) {
                notFound.setProgressVisible(b);
            }
            this.b.a(notFoundCommand).b(this.b.a_3, notFoundCommand);
        }
    }

    /**
     * RequestErrorTextCommand carries the tag showRequestUnknownError. RequestUnknownErrorCommand,
     * built by showGenericError below, uses the same tag.
     */
    @Override
    public void showErrorWithMessage(String str, int i) {
        RequestErrorTextCommand requestErrorTextCommand = new RequestErrorTextCommand(str, i);
        this.b.a(requestErrorTextCommand).a(this.b.a_3, requestErrorTextCommand);
        if (!i()) {
            for (LiveView errorWithMessage : this.c) {
                errorWithMessage.showErrorWithMessage(str, i);
            }
            this.b.a(requestErrorTextCommand).b(this.b.a_3, requestErrorTextCommand);
        }
    }

    @Override
    public void showGenericError(int i) {
        RequestUnknownErrorCommand requestUnknownErrorCommand = new RequestUnknownErrorCommand(i);
        this.b.a(requestUnknownErrorCommand).a(this.b.a_3, requestUnknownErrorCommand);
        if (!i()) {
            for (LiveView genericError : this.c) {
                genericError.showGenericError(i);
            }
            this.b.a(requestUnknownErrorCommand).b(this.b.a_3, requestUnknownErrorCommand);
        }
    }

    /**
     * The list reference is forwarded and stored as is. An empty or null list reaches every view
     * and the command without a check.
     */
    @Override
    public void showMoreItems(List<?> list) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        this.b.a(setObjectCommand).a(this.b.a_3, setObjectCommand);
        if (!i()) {
            for (LiveView moreItems : this.c) {
                moreItems.showMoreItems(list);
            }
            this.b.a(setObjectCommand).b(this.b.a_3, setObjectCommand);
        }
    }

    /**
     * This is the only method whose command is built with ReplaceOnAddStrategy instead of an
     * f.d.a.l.d class.
     */
    @Override
    public void showLoading(boolean z) {
        LoadingCommand loadingCommand = new LoadingCommand(z);
        this.b.a(loadingCommand).a(this.b.a_3, loadingCommand);
        if (!i()) {
            for (LiveView loading : this.c) {
                loading.showLoading(z);
            }
            this.b.a(loadingCommand).b(this.b.a_3, loadingCommand);
        }
    }

    @Override
    public void updateListLoading(boolean z) {
        RefreshingCommand refreshingCommand = new RefreshingCommand(z);
        this.b.a(refreshingCommand).a(this.b.a_3, refreshingCommand);
        if (!i()) {
            for (LiveView updateListLoading : this.c) {
                updateListLoading.updateListLoading(z);
            }
            this.b.a(refreshingCommand).b(this.b.a_3, refreshingCommand);
        }
    }

    @Override
    public void updateListSkeleton(boolean z) {
        LoadingItemCommand loadingItemCommand = new LoadingItemCommand(z);
        this.b.a(loadingItemCommand).a(this.b.a_3, loadingItemCommand);
        if (!i()) {
            for (LiveView updateListSkeleton : this.c) {
                updateListSkeleton.updateListSkeleton(z);
            }
            this.b.a(loadingItemCommand).b(this.b.a_3, loadingItemCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        RequestErrorCommand requestErrorCommand = new RequestErrorCommand(i);
        this.b.a(requestErrorCommand).a(this.b.a_3, requestErrorCommand);
        if (!i()) {
            for (LiveView requestError : this.c) {
                requestError.showRequestError(i);
            }
            this.b.a(requestErrorCommand).b(this.b.a_3, requestErrorCommand);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        TemporaryShutdownCommand temporaryShutdownCommand = new TemporaryShutdownCommand();
        this.b.a(temporaryShutdownCommand).a(this.b.a_3, temporaryShutdownCommand);
        if (!i()) {
            for (LiveView showTemporaryShutdown : this.c) {
                showTemporaryShutdown.showTemporaryShutdown();
            }
            this.b.a(temporaryShutdownCommand).b(this.b.a_3, temporaryShutdownCommand);
        }
    }

    @Override
    public void showSelfExcluded() {
        SelfExcludedCommand selfExcludedCommand = new SelfExcludedCommand();
        this.b.a(selfExcludedCommand).a(this.b.a_3, selfExcludedCommand);
        if (!i()) {
            for (LiveView showSelfExcluded : this.c) {
                showSelfExcluded.showSelfExcluded();
            }
            this.b.a(selfExcludedCommand).b(this.b.a_3, selfExcludedCommand);
        }
    }

    @Override
    public void showUserDormant(boolean z) {
        DormantDialogCommand dormantDialogCommand = new DormantDialogCommand(z);
        this.b.a(dormantDialogCommand).a(this.b.a_3, dormantDialogCommand);
        if (!i()) {
            for (LiveView showUserDormant : this.c) {
                showUserDormant.showUserDormant(z);
            }
            this.b.a(dormantDialogCommand).b(this.b.a_3, dormantDialogCommand);
        }
    }

    @Override
    public void showUserBlocked() {
        UserBlockedCommand userBlockedCommand = new UserBlockedCommand();
        this.b.a(userBlockedCommand).a(this.b.a_3, userBlockedCommand);
        if (!i()) {
            for (LiveView showUserBlocked : this.c) {
                showUserBlocked.showUserBlocked();
            }
            this.b.a(userBlockedCommand).b(this.b.a_3, userBlockedCommand);
        }
    }

    /**
     * The boolean comes first and the two strings keep their order. The command stores them in the
     * same sequence for its a method.
     */
    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(z, str, str2);
        this.b.a(tokenExpiredCommand).a(this.b.a_3, tokenExpiredCommand);
        if (!i()) {
            for (LiveView showTokenExpired : this.c) {
                showTokenExpired.showTokenExpired(z, str, str2);
            }
            this.b.a(tokenExpiredCommand).b(this.b.a_3, tokenExpiredCommand);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand(str, i);
        this.b.a(resetPasswordCommand).a(this.b.a_3, resetPasswordCommand);
        if (!i()) {
            for (LiveView showResetPassword : this.c) {
                showResetPassword.showResetPassword(str, i);
            }
            this.b.a(resetPasswordCommand).b(this.b.a_3, resetPasswordCommand);
        }
    }

    @Override
    public void showLiveChatError(String str) {
        LiveChatErrorCommand liveChatErrorCommand = new LiveChatErrorCommand(str);
        this.b.a(liveChatErrorCommand).a(this.b.a_3, liveChatErrorCommand);
        if (!i()) {
            for (LiveView showLiveChatError : this.c) {
                showLiveChatError.showLiveChatError(str);
            }
            this.b.a(liveChatErrorCommand).b(this.b.a_3, liveChatErrorCommand);
        }
    }

    @Override
    public void showSkeletonView(boolean z) {
        SkeletonCommand skeletonCommand = new SkeletonCommand(z);
        this.b.a(skeletonCommand).a(this.b.a_3, skeletonCommand);
        if (!i()) {
            for (LiveView showSkeletonView : this.c) {
                showSkeletonView.showSkeletonView(z);
            }
            this.b.a(skeletonCommand).b(this.b.a_3, skeletonCommand);
        }
    }

    /**
     * Each nested command keeps the call's arguments in final fields and gives super a tag string
     * and a class. Its a method casts the received view to LiveView, so a view of any other type
     * throws ClassCastException.
     */
    public class OpenHelpCommand extends f.d.a.l.b {
        public final String helpTopic;

        public OpenHelpCommand(String str) {
            super("openHelpDialog", f.d.a.l.d.b.class);
            this.helpTopic = str;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).openHelpDialog(this.helpTopic);
        }
    }

    /**
     * streamId holds the versionId argument and autoplay holds the isNewEvent flag. The a method
     * passes them back in loadLiveStream's parameter order.
     */
    public class LoadLiveStreamCommand extends f.d.a.l.b {
        public final BigDecimal amount;
        public final boolean autoplay;
        public final String streamId;
        public final QuareVikToken token;

        public LoadLiveStreamCommand(QuareVikToken quareVikToken, BigDecimal bigDecimal, String str, boolean z) {
            super("loadLiveStream", f.d.a.l.d.b.class);
            this.token = quareVikToken;
            this.amount = bigDecimal;
            this.streamId = str;
            this.autoplay = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).loadLiveStream(this.token, this.amount, this.streamId, this.autoplay);
        }
    }

    public class SetHeaderTextCommand extends f.d.a.l.b {
        public final LiveEvent event;

        public SetHeaderTextCommand(LiveEvent liveEvent) {
            super("setHeaderText", f.d.a.l.d.b.class);
            this.event = liveEvent;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).setHeaderText(this.event);
        }
    }

    /**
     * maxGames is a long, matching the interface, so the value is not narrowed on the way to the
     * view.
     */
    public class SetMultiLiveMaxGamesCommand extends f.d.a.l.b {
        public final long maxGames;

        public SetMultiLiveMaxGamesCommand(long j) {
            super("setMultiLiveMaxGames", f.d.a.l.d.b.class);
            this.maxGames = j;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).setMultiLiveMaxGames(this.maxGames);
        }
    }

    public class SetCdnUrlCommand extends f.d.a.l.b {
        public final boolean isDownframeEnabled;
        public final String url;

        public SetCdnUrlCommand(String str, boolean z) {
            super("setCdnUrl", f.d.a.l.d.b.class);
            this.url = str;
            this.isDownframeEnabled = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).setCdnUrl(this.url, this.isDownframeEnabled);
        }
    }

    public class SetLtBgWidgetCommand extends f.d.a.l.b {
        public final boolean removePreviousWidget;
        public final long selectionId;
        public final String widgetUrl;

        public SetLtBgWidgetCommand(long j, boolean z, String str) {
            // The tag spells BG in capitals, so it differs from the method name setLtBgWidget.
            super("setLtBGWidget", f.d.a.l.d.b.class);
            this.selectionId = j;
            this.removePreviousWidget = z;
            this.widgetUrl = str;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).setLtBgWidget(this.selectionId, this.removePreviousWidget, this.widgetUrl);
        }
    }

    /**
     * This command is tagged showLoadingItemIndicator but forwards to updateListSkeleton.
     */
    public class LoadingItemCommand extends f.d.a.l.b {
        public final boolean visible;

        public LoadingItemCommand(boolean z) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).updateListSkeleton(this.visible);
        }
    }

    /**
     * time holds the string argument and days holds the int, passed back in that order.
     */
    public class ResetPasswordCommand extends f.d.a.l.b {
        public final int days;
        public final String time;

        public ResetPasswordCommand(String str, int i) {
            // ResetPassword, LiveChatError, TemporaryShutdown and DormantDialog pass f.d.a.l.d.d_2
            // here. The other commands pass f.d.a.l.d.b, except LoadingCommand.
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.time = str;
            this.days = i;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showResetPassword(this.time, this.days);
        }
    }

    /**
     * The tag handleErrForLiveChatButton does not match the method it calls, showLiveChatError.
     */
    public class LiveChatErrorCommand extends f.d.a.l.b {
        public final String message;

        public LiveChatErrorCommand(String str) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = str;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showLiveChatError(this.message);
        }
    }

    /**
     * isQuareVik is the first argument of showTokenExpired, and title and details are the two
     * strings in order.
     */
    public class TokenExpiredCommand extends f.d.a.l.b {
        public final String details;
        public final boolean isQuareVik;
        public final String title;

        public TokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", f.d.a.l.d.b.class);
            this.isQuareVik = z;
            this.title = str;
            this.details = str2;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showTokenExpired(this.isQuareVik, this.title, this.details);
        }
    }

    public class RequestErrorCommand extends f.d.a.l.b {
        public final int errCode;

        public RequestErrorCommand(int i) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.errCode = i;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showRequestError(this.errCode);
        }
    }

    /**
     * The message is stored before the code, matching showErrorWithMessage's parameter order.
     */
    public class RequestErrorTextCommand extends f.d.a.l.b {
        public final int errCode;
        public final String message;

        public RequestErrorTextCommand(String str, int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.message = str;
            this.errCode = i;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showErrorWithMessage(this.message, this.errCode);
        }
    }

    public class RequestUnknownErrorCommand extends f.d.a.l.b {
        public final int errCode;

        public RequestUnknownErrorCommand(int i) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.errCode = i;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showGenericError(this.errCode);
        }
    }

    /**
     * This command carries no arguments, so every instance repeats the identical call.
     */
    public class SelfExcludedCommand extends f.d.a.l.b {
        public SelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showSelfExcluded();
        }
    }

    /**
     * This command is tagged setObject but forwards the stored list to showMoreItems.
     */
    public class SetObjectCommand extends f.d.a.l.b {
        public final List<?> items;

        public SetObjectCommand(List<?> list) {
            super("setObject", f.d.a.l.d.b.class);
            this.items = list;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showMoreItems(this.items);
        }
    }

    public class TemporaryShutdownCommand extends f.d.a.l.b {
        public TemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showTemporaryShutdown();
        }
    }

    /**
     * The visible flag goes to setProgressVisible, despite the showNotFoundView tag.
     */
    public class NotFoundCommand extends f.d.a.l.b {
        public final boolean visible;

        public NotFoundCommand(boolean z) {
            super("showNotFoundView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).setProgressVisible(this.visible);
        }
    }

    /**
     * This command is tagged showRefreshingIndicator and forwards to updateListLoading.
     */
    public class RefreshingCommand extends f.d.a.l.b {
        public final boolean visible;

        public RefreshingCommand(boolean z) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).updateListLoading(this.visible);
        }
    }

    public class SkeletonCommand extends f.d.a.l.b {
        public final boolean visible;

        public SkeletonCommand(boolean z) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showSkeletonView(this.visible);
        }
    }

    public class UserBlockedCommand extends f.d.a.l.b {
        public UserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showUserBlocked();
        }
    }

    public class ProgressBarCommand extends f.d.a.l.b {
        public final boolean visible;

        public ProgressBarCommand(boolean z) {
            super("showProgressBarIndicator", f.d.a.l.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showProgressBar(this.visible);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean visible;

        public LoadingCommand(boolean z) {
            // This is the only command given ReplaceOnAddStrategy, so its handling follows that
            // class rather than the f.d.a.l.d classes used elsewhere.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showLoading(this.visible);
        }
    }

    /**
     * The boolean is forwarded unchanged to showUserDormant, whatever its value.
     */
    public class DormantDialogCommand extends f.d.a.l.b {
        public final boolean visible;

        public DormantDialogCommand(boolean z) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.visible = z;
        }

        @Override
        public void a(f.d.a.f_2 liveView) {
            ((LiveView) liveView).showUserDormant(this.visible);
        }
    }
}
