/*
 * An Rx Action0 that switches the presenter view's loading indicator on each time it is called,
 * holding only the presenter.
 */
package app.jalvedor;

public final class ProgressShowAction implements rx.functions.Action0 {
    public final JalveDorPresenter presenter;

    public ProgressShowAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
