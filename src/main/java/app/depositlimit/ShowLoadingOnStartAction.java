package app.depositlimit;

import m.s.a;

/**
 * Sets loading to true through the presenter's view state, exactly as ShowLoadingAction does.
 */
public final class ShowLoadingOnStartAction implements a {
    public final DepositLimitPresenter presenter;

    public ShowLoadingOnStartAction(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((DepositLimitView) this.presenter.viewState).showLoading(true);
    }
}
