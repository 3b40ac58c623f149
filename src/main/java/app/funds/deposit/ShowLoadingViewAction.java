package app.funds.deposit;

public final class ShowLoadingViewAction implements rx.functions.Action0 {
    public final CashOutPresenter loader;
    public ShowLoadingViewAction(CashOutPresenter presenter) {
        loader = presenter;
    }

    /**
     * This throws ClassCastException unless loader.view is a WithdrawView.
     */
    @Override
    public final void call() {
        loader.view.showLoading(true);
    }
}
