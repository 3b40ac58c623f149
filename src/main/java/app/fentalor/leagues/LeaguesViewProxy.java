package app.fentalor.leagues;

import java.util.Iterator;
import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Each LeaguesView call here is wrapped in a command, which goes through this.b.a(command).a(...)
 * first. Only when this.i() is false are the LeaguesView objects in this.c called directly,
 * followed by this.b.a(command).b(...) with the same command. Every method below keeps that order.
 */
public class LeaguesViewProxy extends f.d.a.l.a<LeaguesView> implements LeaguesView {

    public LeaguesViewProxy() {
    }

    /**
     * Wrapped in ShowNotFoundCommand, named "showNotFoundView". The flag reaches each view's
     * setProgressVisible unchanged.
     */
    @Override
    public void setProgressVisible(boolean notFound) {
        LeaguesViewProxy.ShowNotFoundCommand command = new ShowNotFoundCommand(notFound);
        // This first hand-off happens even when the view loop below is skipped.
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            // Each element is cast to LeaguesView; any other type in this.c throws
            // ClassCastException and stops the loop.
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.setProgressVisible(notFound);
            }

            // Reached only after every view has returned; an exception from a view leaves this
            // call out.
            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * LeaguesListSubscriber passes false when items arrive, and true when none arrive and no
     * indicator was asked for.
     */
    @Override
    public void disableLeagueFilter(boolean disable) {
        DisableLeagueFilterCommand command = new DisableLeagueFilterCommand(disable);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.disableLeagueFilter(disable);
            }

            this.b.a(command).b(this.b.a_3, command);
        }

    }

    /**
     * Phone and type travel together in one command and reach each view in the same order.
     */
    @Override
    public void showResetPassword(String phone, int type) {
        LeaguesViewProxy.ShowResetPasswordCommand command = new ShowResetPasswordCommand(phone, type);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showResetPassword(phone, type);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Uses ShowRequestUnknownErrorCommand, whose name it shares with the with-code variant below.
     */
    @Override
    public void showGenericError(int msg) {
        LeaguesViewProxy.ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(msg);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showGenericError(msg);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Forwards the list to showMoreItems; LeaguesListSubscriber calls this only with a non-empty
     * list.
     */
    @Override
    public void showMoreItems(List<?> sportList) {
        LeaguesViewProxy.SetObjectCommand command = new SetObjectCommand(sportList);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showMoreItems(sportList);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * The show flag is stored in LoadingCommand and forwarded to each view unchanged.
     */
    @Override
    public void showLoading(boolean show) {
        LeaguesViewProxy.LoadingCommand command = new LoadingCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showLoading(show);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * The flag is forwarded as is; false is passed through too, not filtered out.
     */
    @Override
    public void showUserDormant(boolean show) {
        LeaguesViewProxy.ShowDormantDialogCommand command = new ShowDormantDialogCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showUserDormant(show);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * No arguments; AllLeaguesSubscriber calls this before setLeaguesList on every non-null
     * result.
     */
    @Override
    public void clearLeaguesFilter() {
        LeaguesViewProxy.ClearLeaguesFilterCommand command = new ClearLeaguesFilterCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.clearLeaguesFilter();
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Takes no arguments, so every command of this kind carries the same content.
     */
    @Override
    public void showSelfExcluded() {
        LeaguesViewProxy.ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showSelfExcluded();
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Wrapped in SetAuthenticatedCommand, named "setAuthenticated", and forwarded unchanged.
     */
    @Override
    public void setAuthenticated(boolean isAuthenticated) {
        LeaguesViewProxy.SetAuthenticatedCommand command = new SetAuthenticatedCommand(isAuthenticated);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.setAuthenticated(isAuthenticated);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * The three values keep their order (expired, userId, accessToken); the command stores them
     * under other field names.
     */
    @Override
    public void showTokenExpired(boolean expired, String userId, String accessToken) {
        LeaguesViewProxy.TokenExpiredCommand command = new TokenExpiredCommand(expired, userId, accessToken);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showTokenExpired(expired, userId, accessToken);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * showSkeletonView and updateListSkeleton use different commands with different names.
     */
    @Override
    public void showSkeletonView(boolean show) {
        LeaguesViewProxy.ShowSkeletonCommand command = new ShowSkeletonCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showSkeletonView(show);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * No arguments; forwarded to each view as showTemporaryShutdown.
     */
    @Override
    public void showTemporaryShutdown() {
        LeaguesViewProxy.ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showTemporaryShutdown();
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * msg is an int here, unlike showErrorWithMessage, which takes a String and a code.
     */
    @Override
    public void showRequestError(int msg) {
        LeaguesViewProxy.ShowRequestErrorCommand command = new ShowRequestErrorCommand(msg);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showRequestError(msg);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Maps to ShowLoadingItemIndicatorCommand; its field is named load but carries the show flag.
     */
    @Override
    public void updateListSkeleton(boolean show) {
        LeaguesViewProxy.ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.updateListSkeleton(show);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * The message string is passed through untouched, null included.
     */
    @Override
    public void showLiveChatError(String message) {
        LeaguesViewProxy.LiveChatErrorCommand command = new LiveChatErrorCommand(message);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showLiveChatError(message);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Maps to ShowRefreshingIndicatorCommand, named "showRefreshingIndicator".
     */
    @Override
    public void updateListLoading(boolean show) {
        LeaguesViewProxy.ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.updateListLoading(show);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * AllLeaguesSubscriber sends a list whose first element is the id-0 entry; the same list
     * object is kept and forwarded.
     */
    @Override
    public void setLeaguesList(List<?> leagues) {
        LeaguesViewProxy.SetLeaguesListCommand command = new SetLeaguesListCommand(leagues);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.setLeaguesList(leagues);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * No arguments; forwarded to each view as showUserBlocked.
     */
    @Override
    public void showUserBlocked() {
        LeaguesViewProxy.ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showUserBlocked();
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * Shares the name "showRequestUnknownError" with showGenericError's command, but carries a
     * String and a code.
     */
    @Override
    public void showErrorWithMessage(String msg, int code) {
        LeaguesViewProxy.ShowRequestUnknownErrorWithCodeCommand command = new ShowRequestUnknownErrorWithCodeCommand(msg, code);
        this.b.a(command).a(this.b.a_3, command);
        if (!this.i()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                LeaguesView leaguesView = (LeaguesView)iterator.next();
                leaguesView.showErrorWithMessage(msg, code);
            }

            this.b.a(command).b(this.b.a_3, command);
        }
    }

    /**
     * These are inner classes, so each command also holds the proxy that created it. a(view)
     * replays the stored arguments on a LeaguesView; any other view type throws
     * ClassCastException.
     */
    public class LiveChatErrorCommand extends f.d.a.l.b {

        public final String message;

        public LiveChatErrorCommand(String message) {
            // Uses f.d.a.l.d.d_2, as do the reset-password, shutdown and dormant commands.
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.message = message;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showLiveChatError(this.message);
        }
    }

    /**
     * Keeps phone and type as given; replay passes them back in that order.
     */
    public class ShowResetPasswordCommand extends f.d.a.l.b {
        public final String phone;
        public final int type;

        public ShowResetPasswordCommand(String phone, int type) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.phone = phone;
            this.type = type;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showResetPassword(this.phone, this.type);
        }
    }

    public class ShowTemporaryShutdownCommand extends f.d.a.l.b {
        public ShowTemporaryShutdownCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showTemporaryShutdown();
        }
    }

    /**
     * Uses f.d.a.l.d.b like ShowSelfExcludedCommand; neither holds any state.
     */
    public class ShowUserBlockedCommand extends f.d.a.l.b {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedCommand extends f.d.a.l.b {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showSelfExcluded();
        }
    }

    /**
     * The fields hold expired, userId and accessToken from showTokenExpired under these names;
     * replay keeps that order.
     */
    public class TokenExpiredCommand extends f.d.a.l.b {

        public final boolean accessDenied;
        public final String trace;
        public final String extraData;

        public TokenExpiredCommand(boolean accessDenied, String trace, String extraData) {
            super("onTokenExpired",
                    f.d.a.l.d.b.class);
            this.accessDenied = accessDenied;
            this.trace = trace;
            this.extraData = extraData;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showTokenExpired(this.accessDenied, this.trace, this.extraData);
        }
    }

    /**
     * The name is "showNotFoundView"; replay calls setProgressVisible with the stored flag.
     */
    public class ShowNotFoundCommand extends f.d.a.l.b {

        public final boolean show;

        public ShowNotFoundCommand(boolean show) {
            super("showNotFoundView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).setProgressVisible(this.show);
        }
    }

    public class ShowSkeletonCommand extends f.d.a.l.b {

        public final boolean show;

        public ShowSkeletonCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.b.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 homeView) {
            ((LeaguesView) homeView).showSkeletonView(this.show);
        }
    }

    public class LoadingCommand extends f.d.a.l.b {
        public final boolean show;

        public LoadingCommand(boolean show) {
            // The only command in this proxy given ReplaceOnAddStrategy; all others use a class
            // from f.d.a.l.d.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.show = show;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showLoading(this.show);
        }
    }

    public class ShowRequestErrorCommand extends f.d.a.l.b {

        public final int msg;

        public ShowRequestErrorCommand(int msg) {
            super("showRequestError", f.d.a.l.d.b.class);
            this.msg = msg;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showRequestError(this.msg);
        }
    }

    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {

        public final int msg;

        public ShowRequestUnknownErrorCommand(int msg) {
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.msg = msg;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showGenericError(this.msg);
        }
    }

    public class ShowRequestUnknownErrorWithCodeCommand extends f.d.a.l.b {

        public final String msg;
        public final int code;

        public ShowRequestUnknownErrorWithCodeCommand(String msg, int code) {
            // Same name as ShowRequestUnknownErrorCommand, so the two commands share
            // "showRequestUnknownError" while replaying different view methods.
            super("showRequestUnknownError", f.d.a.l.d.b.class);
            this.msg = msg;
            this.code = code;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showErrorWithMessage(this.msg, this.code);
        }
    }

    public class SetObjectCommand extends f.d.a.l.b {

        public final List<?> spts;

        public SetObjectCommand(List<?> sptList) {
            super("setObject", f.d.a.l.d.b.class);
            // The reference is kept as is; later changes to that list show when a(view) runs.
            this.spts = sptList;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showMoreItems(this.spts);
        }
    }

    /**
     * Field load carries updateListSkeleton's show flag.
     */
    public class ShowLoadingItemIndicatorCommand extends f.d.a.l.b {
        public final boolean load;

        public ShowLoadingItemIndicatorCommand(boolean load) {
            super("showLoadingItemIndicator", f.d.a.l.d.b.class);
            this.load = load;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).updateListSkeleton(this.load);
        }
    }

    /**
     * Field load carries updateListLoading's show flag.
     */
    public class ShowRefreshingIndicatorCommand extends f.d.a.l.b {
        public final boolean load;

        public ShowRefreshingIndicatorCommand(boolean load) {
            super("showRefreshingIndicator", f.d.a.l.d.b.class);
            this.load = load;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).updateListLoading(this.load);
        }
    }

    public class SetAuthenticatedCommand extends f.d.a.l.b {

        public final boolean isAuthenticated;

        public SetAuthenticatedCommand(boolean isAuthenticated) {
            super("setAuthenticated", f.d.a.l.d.b.class);
            this.isAuthenticated = isAuthenticated;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).setAuthenticated(this.isAuthenticated);
        }
    }

    /**
     * Uses f.d.a.l.d.d_2, unlike the other commands carrying one boolean.
     */
    public class ShowDormantDialogCommand extends f.d.a.l.b {

        public final boolean dorm;

        public ShowDormantDialogCommand(boolean dorm) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.dorm = dorm;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).showUserDormant(this.dorm);
        }
    }

    /**
     * When built from setLeaguesList, this holds the caller's list itself, not a copy.
     */
    public class SetLeaguesListCommand extends f.d.a.l.b {

        public final List<?> leagueList;

        public SetLeaguesListCommand(List<?> leagueList) {
            super("setLeaguesList",
                    f.d.a.l.d.b.class);
            this.leagueList = leagueList;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).setLeaguesList(this.leagueList);
        }
    }

    /**
     * Holds no arguments; any two instances replay the same call.
     */
    public class ClearLeaguesFilterCommand extends f.d.a.l.b {

        public ClearLeaguesFilterCommand() {
            super("clearLeaguesFilter",
                    f.d.a.l.d.b.class);
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).clearLeaguesFilter();
        }
    }

    /**
     * Replays disableLeagueFilter with the stored flag.
     */
    public class DisableLeagueFilterCommand extends f.d.a.l.b {

        public final boolean disable;

        public DisableLeagueFilterCommand(boolean disable) {
            super("disableLeagueFilter",
                    f.d.a.l.d.b.class);
            this.disable = disable;
        }

        @Override
        public void a(f.d.a.f_2 view) {
            ((LeaguesView) view).disableLeagueFilter(this.disable);
        }
    }
}
