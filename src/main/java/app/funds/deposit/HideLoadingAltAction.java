package app.funds.deposit;

public final class HideLoadingAltAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;
    public HideLoadingAltAction(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This throws ClassCastException unless presenter.view is a WithdrawView2.
     */
    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
