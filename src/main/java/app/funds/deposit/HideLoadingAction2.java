package app.funds.deposit;

public final class HideLoadingAction2 implements rx.functions.Action0 {
    public final CashOutPresenter loader;
    public HideLoadingAction2(CashOutPresenter presenter) {
        loader = presenter;
    }

    /**
     * This throws ClassCastException unless loader.view is a WithdrawView.
     */
    @Override
    public final void call() {
        loader.view.showLoading(false);
    }
}
