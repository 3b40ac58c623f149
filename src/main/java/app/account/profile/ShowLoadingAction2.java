/*
 * Rx action that shows ProfilePresenter2's loading indicator by calling showLoading(true) on its
 * view.
 */
package app.account.profile;

public final class ShowLoadingAction2 implements rx.functions.Action0 {
    public final ProfilePresenter2 presenter;

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }

    public ShowLoadingAction2(ProfilePresenter2 presenter) {
        this.presenter = presenter;
    }
}
