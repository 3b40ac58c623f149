/*
 * Running this action calls the held CashOutPresenter's three-argument showLoading with true,
 * false, false.
 */
package app.funds.deposit;

public final class ShowDialogAction implements rx.functions.Action0 {
    public final CashOutPresenter loader;
    public ShowDialogAction(CashOutPresenter presenter) {
        loader = presenter;
    }

    @Override
    public final void call() {
        loader.showLoading(true, false, false);
    }
}
