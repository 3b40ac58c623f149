/*
 * Rx callback that turns on the loading indicator on the view of the ProfilePresenter3 it was
 * built with.
 */
package app.account.profile;

public final class ShowLoadingOnFetchAction implements rx.functions.Action0 {

    public final ProfilePresenter3 presenter;

    public ShowLoadingOnFetchAction(ProfilePresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
