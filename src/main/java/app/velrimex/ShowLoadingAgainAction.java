/*
 * Shows the presenter's loading indicator; the presenter runs it when the logged-in token request
 * is subscribed.
 */
package app.velrimex;

public final class ShowLoadingAgainAction implements rx.functions.Action0 {
    public final VelrimexPresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }

    public ShowLoadingAgainAction(VelrimexPresenter presenter) {
        this.presenter = presenter;
    }
}
