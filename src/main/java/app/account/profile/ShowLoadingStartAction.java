/*
 * Rx action, passed to doOnSubscribe by ProfilePresenter2's profile fetch, that shows its view's
 * loading indicator.
 */
package app.account.profile;

public final class ShowLoadingStartAction implements rx.functions.Action0 {
    public final ProfilePresenter2 presenter;

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }

    public ShowLoadingStartAction(ProfilePresenter2 presenter) {
        this.presenter = presenter;
    }
}
