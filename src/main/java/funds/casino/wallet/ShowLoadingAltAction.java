/*
 * Calls showLoading(true) on the wallet presenter's view, the same effect ShowLoadingAction has
 * when it runs.
 */
package funds.casino.wallet;

public final class ShowLoadingAltAction implements rx.functions.Action0{
    public final WalletPresenter presenter;

    public ShowLoadingAltAction(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
