/*
 * Rx action calling showLoading(false); the guest request runs it through doOnTerminate, after
 * either completion or error.
 */
package app.esports.widget;

public final class HideLoadingOnSuccess implements rx.functions.Action0 {
    public final ESportsPresenter presenter;

    public HideLoadingOnSuccess(ESportsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
