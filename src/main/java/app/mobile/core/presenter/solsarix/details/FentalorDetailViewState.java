/*
 * Each view method here wraps its call and arguments in a Command and hands it to mViewCommands,
 * whose strategy decides whether it stays queued. It then runs the call on every attached view and
 * lets the strategy act again. The queue and the attached views are inherited from MvpViewState,
 * and the commands left in the queue are what later views receive.
 */
package app.mobile.core.presenter.solsarix.details;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.List;

/**
 * Records the calls to FentalorDetailView and replays them to views that attach later: list and
 * progress state keep their last value, one-off errors run once.
 */
public class FentalorDetailViewState extends MvpViewState<FentalorDetailView> implements FentalorDetailView {

    /**
     * One lambda per call site, holding the arguments captured when the view method was invoked.
     */
    interface Call {
        void on(FentalorDetailView view);
    }

    /**
     * The class is inner, not static, so each Command keeps a reference to the view state that
     * made it. apply only forwards to the captured Call.
     */
    public class Command extends ViewCommand<FentalorDetailView> {
        public final Call call;

        public Command(String tag, Class<? extends StateStrategy> strategy, Call call) {
            super(tag, strategy);
            this.call = call;
        }

        @Override
        public void apply(FentalorDetailView view) {
            call.on(view);
        }
    }

    public final void run(String tag, Class<? extends StateStrategy> strategy, Call call) {
        Command command = new Command(tag, strategy, call);
        // beforeApply runs first, even when no view is attached, so the command is queued before
        // anything is shown.
        mViewCommands.beforeApply(command);
        // Returning here skips afterApply, so a OneExecutionStateStrategy command issued with no
        // view stays queued until a view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Calls the Call directly instead of command.apply, which does the same thing.
        for (FentalorDetailView view : mViews) {
            call.on(view);
        }
        // For OneExecutionStateStrategy this removes the command again, so it reached only the
        // views attached now.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        run("setProgressVisible", AddToEndSingleStrategy.class, view -> view.setProgressVisible(visible));
    }

    @Override
    public void showResetPassword(String tittle, int errorCode) {
        run("showResetPassword", OneExecutionStateStrategy.class, view -> view.showResetPassword(tittle, errorCode));
    }

    @Override
    public void showErrorMessage(int messageResId) {
        run("showErrorMessage", AddToEndSingleStrategy.class, view -> view.showErrorMessage(messageResId));
    }

    @Override
    public void showGenericError(int messageIndex) {
        run("showGenericError", AddToEndSingleStrategy.class, view -> view.showGenericError(messageIndex));
    }

    @Override
    public void showLoading(boolean loading) {
        run("showLoading", AddToEndSingleStrategy.class, view -> view.showLoading(loading));
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        run("showUserDormant", OneExecutionStateStrategy.class, view -> view.showUserDormant(isDormantMoreThan150Days));
    }

    @Override
    public void showSelfExcluded() {
        run("showSelfExcluded", OneExecutionStateStrategy.class, view -> view.showSelfExcluded());
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        run("showTokenExpired", OneExecutionStateStrategy.class, view -> view.showTokenExpired(loggedOut, title, message));
    }

    @Override
    public void showSkeletonView(boolean visible) {
        run("showSkeletonView", AddToEndSingleStrategy.class, view -> view.showSkeletonView(visible));
    }

    @Override
    public void showTemporaryShutdown() {
        run("showTemporaryShutdown", OneExecutionStateStrategy.class, view -> view.showTemporaryShutdown());
    }

    @Override
    public void showRequestError(int messageIndex) {
        run("showRequestError", AddToEndSingleStrategy.class, view -> view.showRequestError(messageIndex));
    }

    @Override
    public void showLiveChatError(String message) {
        run("showLiveChatError", OneExecutionStateStrategy.class, view -> view.showLiveChatError(message));
    }

    @Override
    public void showUserBlocked() {
        run("showUserBlocked", OneExecutionStateStrategy.class, view -> view.showUserBlocked());
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        run("showErrorWithMessage", AddToEndSingleStrategy.class, view -> view.showErrorWithMessage(message, errorCode));
    }

    @Override
    public void showItems(List<?> items) {
        // The lambda captures the list reference, not its elements, so later changes to that list
        // are seen when the command is replayed.
        run("showItems", AddToEndSingleStrategy.class, view -> view.showItems(items));
    }

    @Override
    public void showMoreItems(List<?> items) {
        run("showMoreItems", AddToEndSingleStrategy.class, view -> view.showMoreItems(items));
    }

    @Override
    public void showEmpty() {
        run("showEmpty", AddToEndSingleStrategy.class, view -> view.showEmpty());
    }

    @Override
    public void updateListSkeleton(boolean visible) {
        run("updateListSkeleton", AddToEndSingleStrategy.class, view -> view.updateListSkeleton(visible));
    }

    @Override
    public void updateListLoading(boolean loading) {
        run("updateListLoading", AddToEndSingleStrategy.class, view -> view.updateListLoading(loading));
    }
}
