/*
 * Hides the presenter's loading indicator; the presenter runs it when the guest parameters request
 * terminates.
 */
package app.velrimex;

public final class HideLoadingOnceAction implements rx.functions.Action0 {
    public final VelrimexPresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }

    public HideLoadingOnceAction(VelrimexPresenter presenter) {
        this.presenter = presenter;
    }
}
