package app.funds.deposit;

/**
 * Turns the loading indicator off once the Pesalink account details have loaded.
 */
public final class HidePesalinkLoadingAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    public HidePesalinkLoadingAction(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
