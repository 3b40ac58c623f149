package app.funds.deposit;

public final class HideLoadingAltAction implements m.s.a {
    public final DepositPresenter presenter;
    public HideLoadingAltAction(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This throws ClassCastException unless presenter.d is a DepositView.
     */
    @Override
    public final void call() {
        ((DepositView) presenter.d).showLoading(false);
    }
}
