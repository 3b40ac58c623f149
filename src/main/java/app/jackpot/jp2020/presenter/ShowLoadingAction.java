/*
 * An RxJava action holding a Jp2020Presenter. The presenter's constructor runs it on subscription,
 * so the view shows its loading state (true).
 */
package app.jackpot.jp2020.presenter;

import rx.functions.Action0;

public final class ShowLoadingAction implements Action0 {
    public final Jp2020Presenter presenter;

    public ShowLoadingAction(Jp2020Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
