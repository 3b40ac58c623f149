/*
 * Turns off every loading indicator on the presenter's view: list progress and skeleton if it is a
 * ListView2, then showLoading(false).
 */
package app.mvp.view.commands;

import app.ui.mvp.AppView;
import app.ui.mvp.ListView2;
import com.arellomobile.mvp.MvpView;

import rx.functions.Action0;

public final class HideLoadingAction implements Action0 {
    public final RafikiPresenter presenter;

    public HideLoadingAction(RafikiPresenter rafikiPresenter) {
        this.presenter = rafikiPresenter;
    }

    @Override
    public final void call() {
        RafikiPresenter rafikiPresenter = this.presenter;
        MvpView v = rafikiPresenter.view;
        // Runs as the doOnTerminate of loadRafikis, so it undoes ApplyLoadingStateAction after
        // completion and after an error alike.
        if (v instanceof ListView2) {
            ((ListView2) v).updateListLoading(false);
            ((ListView2) rafikiPresenter.view).updateListSkeleton(false);
        }
        ((AppView) rafikiPresenter.view).showLoading(false);
    }
}
