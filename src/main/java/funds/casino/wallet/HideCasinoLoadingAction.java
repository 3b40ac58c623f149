/*
 * Clears the casino presenter's loading indicator by calling showLoading(false) on its view
 * whenever the action runs.
 */
package funds.casino.wallet;

public final class HideCasinoLoadingAction implements rx.functions.Action0 {
    public final CasinoWalletPresenter presenter;

    public HideCasinoLoadingAction(CasinoWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
