/*
 * Turns loading off through the presenter's view directly with showLoading(false), carrying no
 * append or refresh flags.
 */
package app.dravenor;

public final class HideLoadingAction2 implements rx.functions.Action0 {
    public final DraveNorDetailsPresenter presenter;

    public HideLoadingAction2(DraveNorDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
