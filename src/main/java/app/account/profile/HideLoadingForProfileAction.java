/*
 * Rx action that hides ProfilePresenter4's loading indicator by calling showLoading(false) on its
 * view.
 */
package app.account.profile;

public final class HideLoadingForProfileAction implements rx.functions.Action0 {
    public final ProfilePresenter4 presenter;

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }

    public HideLoadingForProfileAction(ProfilePresenter4 presenter) {
        this.presenter = presenter;
    }
}
