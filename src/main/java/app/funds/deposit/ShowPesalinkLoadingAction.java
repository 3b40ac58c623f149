package app.funds.deposit;

/**
 * Turns the loading indicator on while the Pesalink account details load.
 */
public final class ShowPesalinkLoadingAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    public ShowPesalinkLoadingAction(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
