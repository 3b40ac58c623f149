package app.funds.deposit;

/**
 * Calls showLoading(true) on the presenter's d, cast to WithdrawView.
 */
public final class ShowWithdrawDialogAction implements rx.functions.Action0 {
    public final WithdrawPresenter presenter;

    public ShowWithdrawDialogAction(WithdrawPresenter withdrawPresenter) {
        this.presenter = withdrawPresenter;
    }

    @Override
    public final void call() {
        ((WithdrawView) this.presenter.view).showLoading(true);
    }
}
