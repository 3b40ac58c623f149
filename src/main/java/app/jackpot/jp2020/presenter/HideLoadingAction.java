/*
 * An RxJava action holding a Jp2020Presenter. The presenter's constructor runs it through
 * doOnTerminate, so the view's loading state is switched off by passing false.
 */
package app.jackpot.jp2020.presenter;

import rx.functions.Action0;

public final class HideLoadingAction implements Action0 {
    public final Jp2020Presenter presenter;

    public HideLoadingAction(Jp2020Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
