package funds.casino.wallet;

/**
 * Turns the loading indicator on for a CasinoWalletPresenter, not a WalletPresenter.
 */
public final class ShowCasinoLoadingAction implements m.s.a{
    public final CasinoWalletPresenter presenter;
    public ShowCasinoLoadingAction(CasinoWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.d.showLoading(true);
    }
}
