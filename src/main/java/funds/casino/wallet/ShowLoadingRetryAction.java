package funds.casino.wallet;

/**
 * Turns the loading indicator on for a WalletPresenter, like ShowLoadingAction.
 */
public final class ShowLoadingRetryAction implements m.s.a {

    public final WalletPresenter presenter;

    public ShowLoadingRetryAction(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.d.showLoading(true);
    }
}
