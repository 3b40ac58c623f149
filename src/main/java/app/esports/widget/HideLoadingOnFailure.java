/*
 * Rx action that calls showLoading(false) on the presenter's view; used in doOnTerminate, so it
 * runs after success or error.
 */
package app.esports.widget;

public final class HideLoadingOnFailure implements rx.functions.Action0 {
    public final ESportsPresenter presenter;

    public HideLoadingOnFailure(ESportsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
