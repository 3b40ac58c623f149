/*
 * Counterpart of SecondLoadingHideAction for PostRegistrationPresenter: call() passes true to
 * showLoading on that presenter's view, turning the indicator on.
 */
package app.auth.registration2;

public final class SecondLoadingShowAction implements rx.functions.Action0 {
    public final PostRegistrationPresenter presenter;

    public SecondLoadingShowAction(PostRegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
