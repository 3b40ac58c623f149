package app.funds.deposit;

/**
 * Calls showLoading(false) on the presenter's d, cast to WithdrawView.
 */
public final class HideWithdrawProgressAction2 implements rx.functions.Action0 {
    public final WithdrawPresenter presenter;

    public HideWithdrawProgressAction2(WithdrawPresenter withdrawPresenter) {
        this.presenter = withdrawPresenter;
    }

    @Override
    public final void call() {
        ((WithdrawView) this.presenter.view).showLoading(false);
    }
}
