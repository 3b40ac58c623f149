/*
 * An RxJava Action0 that pushes one loading state to the presenter's current view when run: list
 * progress and skeleton flags if the view is a list view, then the general loading indicator.
 */
package app.mvp.view.commands;

import app.ui.mvp.AppView;
import app.ui.mvp.ListView2;
import com.arellomobile.mvp.MvpView;

import rx.functions.Action0;

public final class ApplyLoadingStateAction implements Action0 {
    public final RafikiPresenter presenter;
    public final boolean loading;
    public final boolean cached;
    public final boolean refreshed;

    public ApplyLoadingStateAction(RafikiPresenter rafikiPresenter, boolean loading, boolean cached, boolean refreshed) {
        this.presenter = rafikiPresenter;
        this.loading = loading;
        this.cached = cached;
        this.refreshed = refreshed;
    }

    @Override
    public final void call() {
        RafikiPresenter rafikiPresenter = this.presenter;
        boolean loading = this.loading;
        boolean cached = this.cached;
        boolean refreshed = this.refreshed;
        MvpView v = rafikiPresenter.view;
        // From loadRafikis, cached is firstPage and refreshed is fromPullRefresh, so a plain first
        // load sets the skeleton to true and list loading to false. The showLoading cast below
        // requires the view to be an AppView.
        if (v instanceof ListView2) {
            ((ListView2) v).updateListLoading(refreshed);
            ((ListView2) rafikiPresenter.view).updateListSkeleton(cached);
        }
        ((AppView) rafikiPresenter.view).showLoading(loading);
    }
}
