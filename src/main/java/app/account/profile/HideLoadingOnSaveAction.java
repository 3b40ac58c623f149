/*
 * Rx callback that updateProfile passes to doOnTerminate, so the loading indicator is hidden once
 * the save request succeeds or fails.
 */
package app.account.profile;

public final class HideLoadingOnSaveAction implements rx.functions.Action0 {

    public final ProfilePresenter3 presenter;

    public HideLoadingOnSaveAction(ProfilePresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
