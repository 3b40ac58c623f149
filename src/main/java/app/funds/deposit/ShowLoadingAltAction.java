package app.funds.deposit;

public final class ShowLoadingAltAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;
    public ShowLoadingAltAction(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This matches ShowLoadingAction3, and presenter.view must be a WithdrawView2.
     */
    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
