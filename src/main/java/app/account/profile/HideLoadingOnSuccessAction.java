/*
 * Rx callback passed to doOnTerminate of the profile fetch, so it hides the loading indicator
 * after success and after error alike.
 */
package app.account.profile;

public final class HideLoadingOnSuccessAction implements rx.functions.Action0 {

    public final ProfilePresenter3 presenter;

    public HideLoadingOnSuccessAction(ProfilePresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
