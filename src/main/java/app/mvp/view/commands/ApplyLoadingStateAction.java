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

    public ApplyLoadingStateAction(RafikiPresenter rafikiPresenter, boolean z, boolean z2, boolean z3) {
        this.presenter = rafikiPresenter;
        this.loading = z;
        this.cached = z2;
        this.refreshed = z3;
    }

    @Override
    public final void call() {
        RafikiPresenter rafikiPresenter = this.presenter;
        boolean z = this.loading;
        boolean z2 = this.cached;
        boolean z3 = this.refreshed;
        // RafikiPresenter passes (showLoading, firstPage, fromPullRefresh), so cached holds
        // firstPage and refreshed holds fromPullRefresh. Example: loadRafikis(true, false, true)
        // gives updateListLoading(false), updateListSkeleton(true) and showLoading(true).
        MvpView v = rafikiPresenter.view;
        if (v instanceof ListView2) {
            ((ListView2) v).updateListLoading(z3);
            ((ListView2) rafikiPresenter.view).updateListSkeleton(z2);
        }
        ((AppView) rafikiPresenter.view).showLoading(z);
    }
}
