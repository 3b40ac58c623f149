package app.depositlimit;

import m.s.a;

/**
 * Turns the loading indicator on through the presenter's view state. It has the same effect as
 * ShowLoadingOnStartAction.
 */
public final class ShowLoadingAction implements a {
    public final DepositLimitPresenter presenter;

    public ShowLoadingAction(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((DepositLimitView) this.presenter.viewState).showLoading(true);
    }
}
