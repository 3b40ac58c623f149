/*
 * Action0 that RegistrationPresenter runs on doOnTerminate, turning the view's loading indicator
 * off once the step-one request ends.
 */
package app.auth.registration2;

public final class LoadingHideAction implements rx.functions.Action0 {
    public final RegistrationPresenter presenter;

    public LoadingHideAction(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
