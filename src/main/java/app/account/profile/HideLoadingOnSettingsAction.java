/*
 * Rx callback that turns off the loading indicator on the view of the AvatarPresenter it was built
 * with.
 */
package app.account.profile;

public final class HideLoadingOnSettingsAction implements rx.functions.Action0 {

    public final AvatarPresenter presenter;

    public HideLoadingOnSettingsAction(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
