/*
 * Rx callback that the ProfilePresenter3 constructor passes to doOnSubscribe, so the view shows
 * loading when the profile fetch starts.
 */
package app.account.profile;

public final class ShowLoadingAction3 implements rx.functions.Action0 {

    public final ProfilePresenter3 presenter;

    public ShowLoadingAction3(ProfilePresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
