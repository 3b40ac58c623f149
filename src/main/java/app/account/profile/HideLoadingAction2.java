/*
 * Rx action that hides ProfilePresenter2's loading indicator by calling showLoading(false) on its
 * view.
 */
package app.account.profile;

public final class HideLoadingAction2 implements rx.functions.Action0 {
    public final ProfilePresenter2 presenter;

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }

    public HideLoadingAction2(ProfilePresenter2 presenter) {
        this.presenter = presenter;
    }
}
