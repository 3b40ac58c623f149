/*
 * Action0 that RegistrationPresenter runs on doOnSubscribe, so the view shows its loading
 * indicator as the step-one request starts.
 */
package app.auth.registration2;

public final class LoadingShowAction implements rx.functions.Action0 {
    public final RegistrationPresenter presenter;

    public LoadingShowAction(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
