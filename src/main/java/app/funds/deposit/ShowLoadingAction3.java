package app.funds.deposit;

public final class ShowLoadingAction3 implements rx.functions.Action0 {
    public final DepositPresenter presenter;
    public ShowLoadingAction3(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The body is the same as ShowLoadingAltAction's, and presenter.view must be a WithdrawView2 for
     * the cast.
     */
    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
