/*
 * Rx action that shows ProfilePresenter4's loading indicator by calling showLoading(true) on its
 * view.
 */
package app.account.profile;

public final class ShowLoadingForProfileAction implements rx.functions.Action0 {
    public final ProfilePresenter4 presenter;

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }

    public ShowLoadingForProfileAction(ProfilePresenter4 presenter) {
        this.presenter = presenter;
    }
}
