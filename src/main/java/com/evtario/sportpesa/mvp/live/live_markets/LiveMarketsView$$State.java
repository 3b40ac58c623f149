/*
 * Turns each LiveMarketsView call made on it into a command object that stores the call's
 * arguments and can replay the same call on any view through apply. Each wrapper method first
 * hands its command to mViewCommands.a. If mViews is null or empty it returns there; otherwise it
 * calls the same method directly on each view in mViews, in iteration order, and then hands the
 * same command instance to mViewCommands.b. The only shared state is the inherited mViewCommands
 * and mViews, which every method touches in that fixed order.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

/**
 * The type argument LiveMarketsView fixes both the element type of mViews and the view type that
 * every command's apply receives, and implementing the interface lets a caller use this object
 * wherever a LiveMarketsView is expected.
 */
public class LiveMarketsView$$State
        extends com.arellomobile.mvp.b.a_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView>
        implements com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView {

    /**
     * Keeps the LiveEvent reference it was given, not a copy, so a later apply hands the view that
     * same object, including any changes made to it in the meantime.
     */
    public class SetHeaderTextCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final com.evtario.sportpesa.data.models.live.LiveEvent liveEvent;

        SetHeaderTextCommand(com.evtario.sportpesa.data.models.live.LiveEvent liveEvent) {
            // The first argument is the method name. The second is a class object that every
            // command in this file passes unchanged, so commands differ only by that name string
            // and by their stored arguments.
            super("setHeaderText", com.arellomobile.mvp.b.a.b_2.class);
            this.liveEvent = liveEvent;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            // Replays the call with the value captured at construction, not with whatever the
            // presenter would pass now.
            mvpView.setHeaderText(liveEvent);
        }
    }

    @Override
    public void setHeaderText(com.evtario.sportpesa.data.models.live.LiveEvent liveEvent) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetHeaderTextCommand setHeaderTextCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetHeaderTextCommand(liveEvent);
        // This call sits before the null/empty check, so the command reaches mViewCommands even
        // when no view is attached.
        mViewCommands.a(setHeaderTextCommand);

        // Null and empty are handled alike. Returning here also skips the mViewCommands.b call at
        // the end.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Calls the view directly rather than through setHeaderTextCommand.apply. Both paths give
        // the view the same argument, because apply uses the field set from this very parameter.
        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.setHeaderText(liveEvent);
        }

        // Receives the same instance that was given to mViewCommands.a, and only after every view
        // has returned. An exception thrown by a view ends the method before this line.
        mViewCommands.b(setHeaderTextCommand);
    }

    /**
     * content is stored as given. Nothing here rejects null or an empty string, so either reaches
     * the view as is.
     */
    public class OpenHelpDialogCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final String content;

        OpenHelpDialogCommand(String content) {
            super("openHelpDialog", com.arellomobile.mvp.b.a.b_2.class);
            this.content = content;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.openHelpDialog(content);
        }
    }

    @Override
    public void openHelpDialog(String content) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.OpenHelpDialogCommand openHelpDialogCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.OpenHelpDialogCommand(content);
        mViewCommands.a(openHelpDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.openHelpDialog(content);
        }

        mViewCommands.b(openHelpDialogCommand);
    }

    /**
     * For show = false the field holds false, and each later apply calls
     * showProgressBarIndicator(false). Showing and hiding are therefore separate command instances
     * with the same name.
     */
    public class ShowProgressBarIndicatorCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        ShowProgressBarIndicatorCommand(boolean show) {
            super("showProgressBarIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showProgressBarIndicator(show);
        }
    }

    @Override
    public void showProgressBarIndicator(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowProgressBarIndicatorCommand showProgressBarIndicatorCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowProgressBarIndicatorCommand(show);
        mViewCommands.a(showProgressBarIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showProgressBarIndicator(show);
        }

        mViewCommands.b(showProgressBarIndicatorCommand);
    }

    /**
     * The field name multiMaxGames differs from the interface's parameter name maxGames. The long
     * is passed through with no range check, so zero or a negative value reaches the view
     * unchanged.
     */
    public class SetMultiLiveMaxGamesCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final long multiMaxGames;

        SetMultiLiveMaxGamesCommand(long multiMaxGames) {
            super("setMultiLiveMaxGames", com.arellomobile.mvp.b.a.b_2.class);
            this.multiMaxGames = multiMaxGames;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.setMultiLiveMaxGames(multiMaxGames);
        }
    }

    @Override
    public void setMultiLiveMaxGames(long multiMaxGames) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetMultiLiveMaxGamesCommand setMultiLiveMaxGamesCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetMultiLiveMaxGamesCommand(multiMaxGames);
        mViewCommands.a(setMultiLiveMaxGamesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.setMultiLiveMaxGames(multiMaxGames);
        }

        mViewCommands.b(setMultiLiveMaxGamesCommand);
    }

    /**
     * Stores the URL string without parsing or validating it, so a malformed or null value is
     * replayed exactly as received.
     */
    public class SetCdnUrlCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final String cdnUrl;

        SetCdnUrlCommand(String cdnUrl) {
            super("setCdnUrl", com.arellomobile.mvp.b.a.b_2.class);
            this.cdnUrl = cdnUrl;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.setCdnUrl(cdnUrl);
        }
    }

    @Override
    public void setCdnUrl(String cdnUrl) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetCdnUrlCommand setCdnUrlCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetCdnUrlCommand(cdnUrl);
        mViewCommands.a(setCdnUrlCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.setCdnUrl(cdnUrl);
        }

        mViewCommands.b(setCdnUrlCommand);
    }

    /**
     * Uses its own name string, so refreshing, progress-bar, loading-item and loading indicators
     * each produce separate commands even though all carry only a boolean.
     */
    public class ShowRefreshingIndicatorCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showRefreshingIndicator(show);
        }

        mViewCommands.b(showRefreshingIndicatorCommand);
    }

    /**
     * The show flag is captured once at construction and is final, so one command always replays
     * the same value.
     */
    public class ShowLoadingItemIndicatorCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(showLoadingItemIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showLoadingItemIndicator(show);
        }

        mViewCommands.b(showLoadingItemIndicatorCommand);
    }

    /**
     * Holds the caller's list reference, not a snapshot. Elements added to or removed from that
     * list after setObject returns are what a later apply delivers. The wildcard type means no
     * element type is checked here.
     */
    public class SetObjectCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final java.util.List<?> list;

        SetObjectCommand(java.util.List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.setObject(list);
        }
    }

    @Override
    public void setObject(java.util.List<?> list) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetObjectCommand setObjectCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetObjectCommand(list);
        mViewCommands.a(setObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.setObject(list);
        }

        mViewCommands.b(setObjectCommand);
    }

    /**
     * Like SetObjectCommand, it keeps the list by reference under a different name string, so the
     * two calls stay distinguishable by name.
     */
    public class AddObjectCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final java.util.List<?> list;

        AddObjectCommand(java.util.List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.addObject(list);
        }
    }

    @Override
    public void addObject(java.util.List<?> list) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.AddObjectCommand addObjectCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.AddObjectCommand(list);
        mViewCommands.a(addObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.addObject(list);
        }

        mViewCommands.b(addObjectCommand);
    }

    /**
     * Carries no arguments, so any two instances differ only by identity. The name string is all
     * that identifies the call.
     */
    public class ClearAllDataCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.clearAllData();
        }
    }

    @Override
    public void clearAllData() {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ClearAllDataCommand clearAllDataCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.clearAllData();
        }

        mViewCommands.b(clearAllDataCommand);
    }

    /**
     * The String overload of showRequestUnknownError. The error text is stored and forwarded
     * unchanged.
     */
    public class ShowRequestUnknownErrorCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }

    @Override
    public void showRequestUnknownError(String error) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showRequestUnknownError(error);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * Java needs a distinct class name for the int overload, hence the 1 suffix. It still passes
     * the same name string as the String overload, so only the field type tells the two commands
     * apart.
     */
    public class ShowRequestUnknownError1Command extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestUnknownError1Command showRequestUnknownError1Command
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showRequestUnknownError(errorRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * messageIndex is stored as given. Nothing here checks its range before views receive it.
     */
    public class ShowRequestErrorCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }

    @Override
    public void showRequestError(int messageIndex) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestErrorCommand showRequestErrorCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestErrorCommand(messageIndex);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showRequestError(messageIndex);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * The field is named errorRes although the method is showRequestResponseMessage. The int is
     * forwarded unchanged.
     */
    public class ShowRequestResponseMessageCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showRequestResponseMessage(errorRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * A separate boolean command from the progress-bar, refreshing and loading-item indicators,
     * each identified by its own name string.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * Captures whether the not-found view should be shown. apply replays that boolean unchanged.
     */
    public class ShowNotFoundViewCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowNotFoundViewCommand showNotFoundViewCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * The only command here with two arguments. Both are final, so a replay always sees the pair
     * captured together.
     */
    public class OnTokenExpiredCommand extends com.arellomobile.mvp.b.b_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView) {
            // Passes the two stored values in declared order, the blocked flag first and then the
            // message.
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.OnTokenExpiredCommand onTokenExpiredCommand
                = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView mvpView : mViews) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }
}
