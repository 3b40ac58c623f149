package app.funds.deposit;

public final class ShowLoadingAltAction implements m.s.a {
    public final DepositPresenter presenter;
    public ShowLoadingAltAction(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This matches ShowLoadingAction3, and presenter.d must be a DepositView.
     */
    @Override
    public final void call() {
        ((DepositView) presenter.d).showLoading(true);
    }
}
