/*
 * Shows the presenter's loading indicator; the presenter runs it when the guest parameters request
 * is subscribed.
 */
package app.velrimex;

public final class ShowLoadingOnceAction implements rx.functions.Action0 {
    public final VelrimexPresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }

    public ShowLoadingOnceAction(VelrimexPresenter presenter) {
        this.presenter = presenter;
    }
}
