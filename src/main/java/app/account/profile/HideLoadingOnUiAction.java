package app.account.profile;

import rx.functions.Action0;

/**
 * Calls showLoading(false) on presenter.view, which must be a JalvedorPresenter.
 */
public final class HideLoadingOnUiAction implements Action0 {
    public final JalveDorView presenter;

    @Override
    public final void call() {
        ((JalvedorPresenter)this.presenter.view).showLoading(false);
    }

    public HideLoadingOnUiAction(JalveDorView presenter) {
        this.presenter = presenter;
    }
}
