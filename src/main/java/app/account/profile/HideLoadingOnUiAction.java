package app.account.profile;

import rx.functions.Action0;

/**
 * Calls showLoading(false) on presenter.view, which must be a JalvedorPresenter.
 */
public final class HideLoadingOnUiAction implements Action0 {
    public final ProfilePresenter3 presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }

    public HideLoadingOnUiAction(ProfilePresenter3 presenter) {
        this.presenter = presenter;
    }
}
