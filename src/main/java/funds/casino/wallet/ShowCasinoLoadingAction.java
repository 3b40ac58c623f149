/*
 * Turns on the casino presenter's loading indicator by calling showLoading(true) on its view when
 * the action runs.
 */
package funds.casino.wallet;

public final class ShowCasinoLoadingAction implements rx.functions.Action0{
    public final CasinoWalletPresenter presenter;
    public ShowCasinoLoadingAction(CasinoWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
