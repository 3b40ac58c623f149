package app.depositlimit;

import m.s.a;

/**
 * Turns the loading indicator off through the presenter's view state. It has the same effect as
 * HideLoadingOnCompleteAction.
 */
public final class HideLoadingAction implements a {
    public final DepositLimitPresenter presenter;

    public HideLoadingAction(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((DepositLimitView) this.presenter.viewState).showLoading(false);
    }
}
