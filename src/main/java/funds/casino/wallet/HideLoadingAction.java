/*
 * Hides the wallet loading indicator; WalletPresenter runs it through doOnTerminate after the
 * balance fetch completes or fails.
 */
package funds.casino.wallet;

public final class HideLoadingAction implements rx.functions.Action0 {

    public final WalletPresenter presenter;

    public HideLoadingAction(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
