/*
 * Shows the wallet loading indicator; WalletPresenter attaches it with doOnSubscribe so it fires
 * when the balance fetch is subscribed.
 */
package funds.casino.wallet;

public final class ShowLoadingAction implements rx.functions.Action0 {
    public final WalletPresenter presenter;

    public ShowLoadingAction(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
