package app.funds.deposit;

public final class HideLoadingAltAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;
    public HideLoadingAltAction(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This throws ClassCastException unless presenter.view is a DepositView.
     */
    @Override
    public final void call() {
        ((DepositView) presenter.view).showLoading(false);
    }
}
