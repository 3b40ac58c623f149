/*
 * Rx callback that updateProfile passes to doOnSubscribe, so loading is shown as soon as the save
 * request starts.
 */
package app.account.profile;

public final class ShowLoadingOnSaveAction implements rx.functions.Action0 {

    public final ProfilePresenter3 presenter;

    public ShowLoadingOnSaveAction(ProfilePresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
