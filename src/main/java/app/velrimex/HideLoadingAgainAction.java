/*
 * Hides the presenter's loading indicator; the presenter runs it when the logged-in token request
 * terminates.
 */
package app.velrimex;

public final class HideLoadingAgainAction implements rx.functions.Action0 {
    public final VelrimexPresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }

    public HideLoadingAgainAction(VelrimexPresenter presenter) {
        this.presenter = presenter;
    }
}
