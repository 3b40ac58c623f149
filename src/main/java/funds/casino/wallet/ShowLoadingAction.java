package funds.casino.wallet;

/**
 * Turns the loading indicator on; WalletPresenter attaches it to its balance request.
 */
public final class ShowLoadingAction implements m.s.a {
    public final WalletPresenter presenter;

    public ShowLoadingAction(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.d.showLoading(true);
    }
}
