/*
 * Turns the wallet presenter's loading indicator off through showLoading(false), the same call
 * HideLoadingAction makes when invoked.
 */
package funds.casino.wallet;

public final class HideLoadingRetryAction implements rx.functions.Action0 {

    public final WalletPresenter presenter;

    public HideLoadingRetryAction(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
