package app.depositlimit;

import m.s.a;

/**
 * Sets loading to false through the presenter's view state, exactly as HideLoadingAction does.
 */
public final class HideLoadingOnCompleteAction implements a {
    public final DepositLimitPresenter presenter;

    public HideLoadingOnCompleteAction(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((DepositLimitView) this.presenter.viewState).showLoading(false);
    }
}
