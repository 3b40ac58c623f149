package app.account.profile;

/**
 * Turns on the loading indicator of the ProfilePresenter3's view.
 */
public final class ShowLoadingOnFetchAction implements m.s.a {

    public final ProfilePresenter3 presenter;

    public ShowLoadingOnFetchAction(ProfilePresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
