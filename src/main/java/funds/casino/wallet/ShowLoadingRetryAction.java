/*
 * Switches the wallet presenter's loading indicator on via showLoading(true), matching what
 * ShowLoadingAction does when invoked.
 */
package funds.casino.wallet;

public final class ShowLoadingRetryAction implements rx.functions.Action0 {

    public final WalletPresenter presenter;

    public ShowLoadingRetryAction(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
