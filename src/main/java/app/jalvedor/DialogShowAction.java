/*
 * An Rx Action0 whose call turns on the presenter view's loading indicator; it holds only the
 * presenter reference.
 */
package app.jalvedor;

public final class DialogShowAction implements rx.functions.Action0 {
    public final JalveDorPresenter presenter;

    public DialogShowAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
