/*
 * Implements RxJava's Action0 so that, when invoked, it hides the given presenter's loading
 * indicator by calling showLoading(false) on its view.
 */
package app.auth.registration;

public final class LoadingDismissAction implements rx.functions.Action0 {

    public final RegistrationPresenter presenter;

    public LoadingDismissAction(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
