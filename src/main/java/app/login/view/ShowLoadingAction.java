/*
 * An rx Action0 that calls showLoading(true) on the given presenter's viewState each time it is
 * called.
 */
package app.login.view;

public final /* synthetic */ class ShowLoadingAction implements rx.functions.Action0 {

    public final /* synthetic */ RegistrationPresenter presenter;

    public ShowLoadingAction(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.viewState.showLoading(true);
    }
}
